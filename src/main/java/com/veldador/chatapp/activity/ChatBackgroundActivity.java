/*
 * Lets the user choose a chat background image for one conversation, taken from the gallery
 * through Matisse or from the camera through CameraActivity, then previews it and stores it on
 * publish. The conversation record arrives serialized in the "chat_info" extra set by startIntent.
 * Both picking paths set mFile and call loadPreview, which shows the preview and the publish
 * button. Publishing copies the file with FileUtil.saveFile and writes the returned path to the
 * ChatBackground column of that conversation's row. It then posts EVENT_CHAT_BACKGROUND_REFRESH
 * with the updated entry and closes the page.
 */
package com.veldador.chatapp.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.veldador.chatapp.EventCenter;
import com.veldador.chatapp.ModuleApp;
import com.veldador.chatapp.R;
import com.veldador.chatapp.database.MessageItemEntry;
import com.veldador.chatapp.gen.MessageItemEntryDao;
import com.veldador.chatapp.utils.FileUtil;
import com.veldador.chatapp.utils.FileUtils;
import com.veldador.chatapp.utils.GlideEngine;
import com.veldador.chatapp.utils.PermissionUtils;
import com.veldador.chatapp.view.GifSizeFilter;
import com.veldador.chatapp.view.LineControllerView;
import com.veldador.chatapp.view.input.IUIKitCallBack;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义聊天背景页
 */
public class ChatBackgroundActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Conversation being edited, read from the "chat_info" extra in init; saveChatBackground needs
     * it for the database keys and the event payload.
     */
    private MessageItemEntry mChatInfo;
    private TextView mTitleTv;
    private ImageView mPageTitleLeftIcon;
    private LineControllerView mSelectPhotoLcv;
    private LineControllerView mTakePhotoLcv;
    private Button mBtnPublish;
    private ImageView mIvPreview;

    /**
     * Image currently chosen; stays null until a gallery pick or camera capture succeeds, and each
     * later pick replaces it.
     */
    private File mFile;

    /**
     * Null context or chat info makes this a no-op; the "chat_info" key must match the one init
     * reads back.
     */
    public static void startIntent(Context context, MessageItemEntry chatInfo) {
        if (context == null || chatInfo == null) {
            return;
        }
        Intent intent = new Intent(context, ChatBackgroundActivity.class);
        intent.putExtra("chat_info", chatInfo);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.page_title_left_icon) {
            finish();
        } else if (id == R.id.lcv_select_photo) {
            selectPhoto();
        } else if (id == R.id.lcv_take_photo) {
            takePhoto();
        } else if (id == R.id.btn_publish) {
            // Passes the current selection, which may still be null; saveChatBackground returns
            // without effect in that case.
            saveChatBackground(mFile);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_chat_background;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // finish() does not return from init, so the view lookups below still run after it is
        // called here or at the null check below.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
        }
        if (bundle != null) {
            mChatInfo = (MessageItemEntry) bundle.getSerializable("chat_info");
            if (mChatInfo == null) {
                finish();
            }
        }
        mTitleTv = $(R.id.page_title_tv);
        mTitleTv.setText(getString(R.string.chat_background_title));
        mPageTitleLeftIcon = $(R.id.page_title_left_icon);
        mPageTitleLeftIcon.setOnClickListener(this);
        mSelectPhotoLcv = $(R.id.lcv_select_photo);
        mSelectPhotoLcv.setCanNav(true);
        mSelectPhotoLcv.setOnClickListener(this);
        mTakePhotoLcv = $(R.id.lcv_take_photo);
        mTakePhotoLcv.setCanNav(true);
        mTakePhotoLcv.setOnClickListener(this);
        mBtnPublish = $(R.id.btn_publish);
        mIvPreview = $(R.id.iv_preview);
        mBtnPublish.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the gallery picker's request code 1012 from selectPhoto is handled here; camera
        // results arrive through CameraActivity.mCallBack instead.
        if (requestCode != 1012) {
            return;
        }

        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 1012) {
            List<Uri> images = Matisse.obtainResult(data);
            // Only the first URI is used, matching maxSelectable(1); the URI is resolved to a file
            // path for saving while the URI itself feeds the preview.
            if (images.size() > 0) {
                mFile = new File(FileUtils.getPathFromUri(images.get(0)));
                loadPreview(images.get(0));
            }
        }
    }


    /**
     * 图库选择
     */
    private void selectPhoto() {
        //读文件权限
        String[] perms = {"android.permission.READ_EXTERNAL_STORAGE"};
        if (!PermissionUtils.checkPermission(this, perms[0])) return;
        // Request code 1012 links this picker to onActivityResult; selection is limited to one
        // image, without the original-image option.
        Matisse.from(this)
                .choose(MimeType.ofImage())//图片类型
                .theme(R.style.MyPickImageTheme)//主题
                .countable(true)//在item中显示选择的顺序
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .maxSelectable(1)//最大图片选择数量
                .originalEnable(false)//是否选原图
                .maxOriginalSize(10)//原图最大size
                .imageEngine(new GlideEngine())//加载图片的引擎
                .forResult(1012);
    }

    /**
     * 摄像头拍摄
     */
    private void takePhoto() {
        //摄像头权限
        String[] perms = {"android.permission.CAMERA"};
        // Returns without opening the camera when the permission check fails.
        if (!PermissionUtils.checkPermission(this, perms[0])) return;
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("camera_type", 257);
        // The camera page reports back through this static callback rather than onActivityResult,
        // so it must be assigned before startActivity; any later assignment replaces it.
        CameraActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // A null or empty path shows a toast through the application context and keeps any
                // earlier selection in mFile.
                if (data == null || TextUtils.isEmpty(data.toString())) {
                    if (ModuleApp.getInstance().getApplication() != null) {
                        Toast.makeText(ModuleApp.getInstance().getApplication(), "照片获取失败！", Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                //背景图
                mFile = new File(data.toString());
                // The path is turned into a URI so the camera result goes through the same
                // loadPreview as a gallery pick.
                loadPreview(FileUtil.getUriFromPath(data.toString()));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        };
        this.startActivity(intent);
    }

    private void loadPreview(Uri resource) {
        // runOnUiThread runs the body at once on the UI thread, or posts it there otherwise. Both
        // picking paths can therefore call this from either thread. It clears the title, reveals
        // the preview and publish button, and loads the image.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTitleTv.setText("");
                mIvPreview.setVisibility(View.VISIBLE);
                mBtnPublish.setVisibility(View.VISIBLE);
                Glide.with(ModuleApp.getInstance().getApplication()).load(resource).into(mIvPreview);
            }
        });
    }

    /**
     * Nothing is stored, and the page stays open, when mChatInfo or the file is null, or when
     * saveFile returns an empty or null path.
     */
    private void saveChatBackground(File file) {
        if (mChatInfo == null || file == null) {
            return;
        }
        String path = FileUtil.saveFile(file);
        if (!TextUtils.isEmpty(path)) {
            // Updates the in-memory entry as well as the database row keyed by user id and other
            // id, so the posted event carries the new background path.
            mChatInfo.setChatBackground(path);
            MessageItemEntry.updateColumn(mChatInfo.getUserId(), mChatInfo.getAnotherId(),
                    new String[]{MessageItemEntryDao.Properties.ChatBackground.columnName},
                    new String[]{path});
            EventBus.getDefault().post(EventCenter.create("EVENT_CHAT_BACKGROUND_REFRESH", mChatInfo));
            finish();
        }
    }
}
