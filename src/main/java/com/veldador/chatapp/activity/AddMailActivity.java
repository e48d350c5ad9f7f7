/*
 * Composes and publishes a post made of text plus up to nine photos. Photos come from the gallery
 * picker, or from CameraActivity followed by a crop screen, and can be pruned in a preview screen;
 * every result lands in onActivityResult, which either appends to the adapter's list or replaces
 * it. Publishing copies the adapter's images into waitUploadImages, and uploadImage then walks
 * that list one image at a time, compressing and uploading each one, with urls.size() acting as
 * the cursor. Once every image has a name, a single post request sends the text and the picture
 * links, and the screen closes.
 */
package com.veldador.chatapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageCropActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.veldador.chatapp.EventCenter;
import com.veldador.chatapp.ModuleApp;
import com.veldador.chatapp.R;
import com.veldador.chatapp.adapter.AddMailPhotosAdapter;
import com.veldador.chatapp.bean.AddMailPhoto;
import com.veldador.chatapp.dialog.SelectPopupWindow;
import com.veldador.chatapp.utils.PermissionUtils;
import com.veldador.chatapp.view.ImageCompressHelper;
import com.veldador.chatapp.view.input.IUIKitCallBack;
import com.veldador.chatapp.websocket.HttpManager;
import com.veldador.chatapp.websocket.WebAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class AddMailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Starts this screen from any Context; no extras are passed, so each launch begins with an
     * empty photo list.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, AddMailActivity.class);
        context.startActivity(intent);
    }

    private Button btn_publish;
    private EditText et_content;
    private RecyclerView rv_photos;

    /**
     * Grid adapter holding the add tile (view type 0) and the chosen photos (view type 1); its
     * getImages() result sets both the picker limit and the upload queue.
     */
    private AddMailPhotosAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_mail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // $ looks views up through the decor view, which BaseActivity caches before it calls init.
        btn_publish = $(R.id.btn_publish);
        et_content = $(R.id.et_content);
        rv_photos = $(R.id.rv_photos);
        mAdapter = new AddMailPhotosAdapter();
        mAdapter.setOnPhotoItemClickListener(new AddMailPhotosAdapter.OnPhotoItemClickListener() {
            @Override
            public void onClick(AddMailPhoto addMailPhoto, List<AddMailPhoto> addMailPhotos, int position) {
                // View type 0 is the add tile and opens the gallery/camera chooser; any other tile
                // opens the preview-and-delete screen at that position.
                if (addMailPhoto.getViewType() == 0) {
                    // The popup and its listener are built on the first tap and reused for later
                    // taps.
                    if ( mPopupWindow == null) {
                        mPopupWindow = new SelectPopupWindow(AddMailActivity.this);
                        mPopupWindow.setOnItemClickListener(new SelectPopupWindow.OnItemClickListener() {
                            @Override
                            public void onGallery() {
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setFocusWidth(800);
                                // The crop frame of 800x533 and the output of 1000x667 both keep a
                                // 3:2 ratio.
                                ImagePicker.getInstance().setFocusHeight(533);
                                ImagePicker.getInstance().setOutPutX(1000);
                                ImagePicker.getInstance().setOutPutY(667);

                                ImagePicker.getInstance().setMultiMode(true);
                                ImagePicker.getInstance().setShowCamera(false);
                                // Caps the picker so the total never goes past nine; for example,
                                // with 4 photos already added it allows 5 more.
                                ImagePicker.getInstance().setSelectLimit(9 - mAdapter.getImages().size());
                                Intent intent = new Intent(AddMailActivity.this, ImageGridActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                            }

                            @Override
                            public void onCamera() {
                                // The camera is started only when PermissionUtils reports the
                                // camera permission; otherwise this handler does nothing further.
                                if (PermissionUtils.checkPermission(AddMailActivity.this, "android.permission.CAMERA")) {
                                    Intent intent = new Intent(AddMailActivity.this, CameraActivity.class);
                                    intent.putExtra("camera_type", 257);
                                    // The photo comes back through this static callback on
                                    // CameraActivity rather than through onActivityResult, so the
                                    // callback must be assigned before the camera screen starts.
                                    CameraActivity.mCallBack = new IUIKitCallBack() {
                                        @Override
                                        public void onSuccess(Object objects) {
                                            if (objects == null || TextUtils.isEmpty(objects.toString())) {
                                                Toast.makeText(AddMailActivity.this, "照片获取失败！", Toast.LENGTH_LONG).show();
                                            }
                                            try {
                                                ImageItem imageItem = new ImageItem();
                                                imageItem.path = objects.toString();
                                                //imageItem设置裁剪配置
                                                ImagePicker.getInstance().clearSelectedImages();
                                                // Makes the captured file the only selected image so
                                                // the crop screen works on it; the crop result
                                                // returns under request 1002 and is appended like a
                                                // gallery pick.
                                                ImagePicker.getInstance().addSelectedImageItem(0, imageItem, true);
                                                //跳转到裁剪界面

                                                Intent intent2 = new Intent(AddMailActivity.this, ImageCropActivity.class);
                                                startActivityForResult(intent2, 1002);
                                            } catch (Exception e) {
                                            }
                                        }

                                        @Override
                                        public void onError(String module, int errCode, String errMsg) {

                                        }
                                    };
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    mPopupWindow.show(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                } else {
                    Intent intent = new Intent(AddMailActivity.this, ImagePreviewDelActivity.class);
                    // Passes the current photo list so the preview can delete items; the edited
                    // list returns under request 1003.
                    intent.putExtra("extra_image_items", (ArrayList<ImageItem>) mAdapter.getImages());
                    intent.putExtra("selected_image_position", position);
                    intent.putExtra("extra_from_items", true);
                    startActivityForResult(intent, 1003);
                }
            }
        });
        // Publishing stays enabled only while the adapter holds at least one photo.
        mAdapter.setOnImageCountChangeListener(new AddMailPhotosAdapter.OnImageCountChangeListener() {
            @Override
            public void onChange(int count) {
                changePublishBtnEnabled(count > 0);
            }
        });
        rv_photos.setHasFixedSize(true);
        // Three photo tiles per row.
        rv_photos.setLayoutManager(new GridLayoutManager(this, 3));
        rv_photos.setAdapter(mAdapter);

        // The add tile is handed to the adapter separately from the photo list, and the photo list
        // starts empty.
        AddMailPhoto addMailPhoto = new AddMailPhoto();
        addMailPhoto.setViewType(0);
        addMailPhoto.setAddPhotoDrawable(R.drawable.ic_add_photo_picker);
        mAdapter.setAddMailPhoto(addMailPhoto);
        mAdapter.setData(new ArrayList<AddMailPhoto>());
        btn_publish.setOnClickListener(this);
        $(R.id.iv_back).setOnClickListener(this);
    }

    private SelectPopupWindow mPopupWindow;

    /**
     * Request code for the gallery picker; the crop screen uses 1002 and the preview uses 1003.
     */
    public static final int REQUEST_CODE_SELECT = 6;
    private static final int REQUEST_CODE_CAMERA = 8;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker and the crop screen both answer with RESULT_CODE_ITEMS, and their items are
        // appended; the preview answers with RESULT_CODE_BACK, and its list replaces the current
        // one.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && (requestCode == REQUEST_CODE_SELECT || requestCode == 1002)) {
                try {
                    // Any exception here, such as one caused by a missing extra, is caught and
                    // leaves the list unchanged.
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    List<AddMailPhoto> photoAdd = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        AddMailPhoto imageItem = new AddMailPhoto();
                        imageItem.setViewType(1);
                        imageItem.setImageItem(images.get(i));
                        photoAdd.add(imageItem);
                    }
                    if (photoAdd.size() > 0) {
                        mAdapter.addData(photoAdd);
                    }
                } catch (Exception e) {
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            try {
                if (data != null && requestCode == 1003) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    List<AddMailPhoto> photoAdd = new ArrayList<>();
                    if (images != null) {
                        for (int i = 0; i < images.size(); i++) {
                            AddMailPhoto imageItem = new AddMailPhoto();
                            imageItem.setViewType(1);
                            imageItem.setImageItem(images.get(i));
                            photoAdd.add(imageItem);
                        }
                    }
                    // Replaces rather than appends, so photos deleted in the preview disappear; a
                    // null list clears every photo.
                    mAdapter.setData(photoAdd);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_publish) {
            // Blocks repeat taps while uploading; the button is re-enabled only on failure,
            // because success closes the screen.
            loading(true);
            btn_publish.setEnabled(false);
            // urls is reset on each tap but uploadedUrls is kept, so a retry after a failed upload
            // reuses the names of images already sent.
            urls.clear();
            waitUploadImages.clear();
            waitUploadImages.addAll(mAdapter.getImages());
            uploadImage();
        }
    }

    /**
     * Snapshot of the images to send; urls.size() is the index of the next one to process.
     */
    protected List<ImageItem> waitUploadImages = new ArrayList<>();

    /**
     * Maps a local image path to the name the server returned for it, and lasts for the life of
     * the activity.
     */
    protected HashMap<String, String> uploadedUrls = new HashMap<>();

    protected List<String> urls = new ArrayList<>();

    /**
     * Handles one image per call and runs again until urls matches waitUploadImages in size, then
     * sends the post. Example with three images, where the second was uploaded on an earlier
     * attempt: the first is uploaded, the second is taken from uploadedUrls and the method
     * recurses at once, the third is uploaded, and with urls.size() == 3 the else branch publishes
     * picture1 to picture3.
     */
    private void uploadImage() {
        if (waitUploadImages.size() > urls.size()) {
            String path = waitUploadImages.get(urls.size()).path;
            if (uploadedUrls.containsKey(path)) {
                urls.add(uploadedUrls.get(path));
                uploadImage();
                return;
            }
            // Each compressed copy gets a random name in the external cache dir, so repeated
            // uploads never overwrite each other.
            final File file = new File(getExternalCacheDir(), UUID.randomUUID().toString() + ".jpg");
            ImageCompressHelper.process(new File(path), file, 0, new ImageCompressHelper.OnCompletionListener() {

                @Override
                public void onSuccess(File compressedImg) {
                    HttpManager.getInstance().uploadFile("http://img.example/", compressedImg, new HttpManager.ResponseCallback() {
                        @Override
                        public void onFail() {
                            loading(false);
                            btn_publish.setEnabled(true);
                        }

                        @Override
                        public void onError(String msg) {
                            loading(false);
                            btn_publish.setEnabled(true);
                        }

                        @Override
                        public void onSuccess(Object from) {
                            try {
                                // The key is the image at index urls.size() read before the add
                                // below, which is the image just uploaded.
                                uploadedUrls.put(waitUploadImages.get(urls.size()).path, (String) from);
                                urls.add((String) from);
                                // The next step runs after 100 ms through the button's handler, on
                                // the main thread.
                                btn_publish.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        uploadImage();
                                    }
                                }, 100);
                            } catch (Exception e) {
                            }
                        }
                    });
                }

                // A compression failure ends the run the same way an upload failure does.
                @Override
                public void onFail() {
                    loading(false);
                    btn_publish.setEnabled(true);
                }
            });

        } else {
            //全部完成
            Map<String, String> params = new ArrayMap<>();
            for (int i = 0; i < urls.size(); i++) {
                // Fields are numbered from 1 and each name gets the image host prefix; for
                // example, urls.get(0) is sent as picture1.
                params.put("picture" + (i + 1), "http://img.example/" + urls.get(i));
            }
            HttpManager.post().url(WebAPI.FRIENDCIRCLE_PUBLISH)
                    .addParams("user_id", ModuleApp.getInstance().getLoginUserId())
                    .addParams("ucCenterId", ModuleApp.getInstance().getLoginUcenterId())
                    .addParams("information", et_content.getText().toString())
                    .addParamsList(params)
                    .execute(new HttpManager.ResponseCallback<Object>() {

                        @Override
                        public void onFail() {
                            loading(false);
                            btn_publish.setEnabled(true);
                        }

                        @Override
                        public void onError(String msg) {
                            loading(false);
                            btn_publish.setEnabled(true);
                        }

                        @Override
                        public void onSuccess(Object from) {
                            // Tells other screens to reload before this one closes; the button
                            // stays disabled because the activity finishes.
                            EventBus.getDefault().post(EventCenter.create("EVENT_FRIENDCIRCLE_REFRESH"));
                            loading(false);
                            finish();
                        }
                    });
        }
    }

    private void changePublishBtnEnabled(boolean canPublish) {
        btn_publish.setEnabled(canPublish);
    }
}
