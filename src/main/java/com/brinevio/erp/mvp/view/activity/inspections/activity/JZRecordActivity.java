/*
 * Records photos in eight groups for one inspection record and saves them back as text. Each group
 * pairs a GridView, a PhotoAdapter and its own LocalMedia list. On start, initDatas asks for
 * location permissions, reads the "id" and "op" extras and requests the detail; success code 0
 * then fills the lists from pipe-separated file names. A capture button stores its group key in
 * pictype, refreshes the address and opens the camera; onActivityResult watermarks the shots with
 * that address and uploads them, and success code 2 files the returned names under pictype. Saving
 * joins every list's cutPath values back into eight pipe-separated strings for jzdetails_record.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.view.activity.inspections.bean.JZDetailBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.CommonUtil_p;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A single onClick serves the back header, the save header and the eight capture buttons; the
 * photo taps and deletes go through per-adapter listeners set up in initViews.
 */
public class JZRecordActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private TextView mRight_icon;
    private TextView mDescribe;
    private ImageView takePhoto;
    private ImageView takePhoto1;
    private ImageView takePhoto2;
    private ImageView takePhoto3;
    private ImageView takePhoto4;
    private ImageView takePhoto5;
    private ImageView takePhoto6;
    private ImageView takePhoto7;
    private GridView photos;
    private GridView photos1;
    private GridView photos2;
    private GridView photos3;
    private GridView photos4;
    private GridView photos5;
    private GridView photos6;
    private GridView photos7;
    private TextView tv2;
    private TextView tv3;
    private JZDetailBean jzDetailBean;
    /**
     * Holds the group key "0" to "7" as a string; a capture button or a tap on a thumbnail sets
     * it, and onActivityResult and success code 2 read it to find the group, so it must be set
     * before the camera opens.
     */
    private String pictype;
    /**
     * Holds the last camera result of group 0 after watermarking; select1 to select7 do the same
     * for the other groups, and each is replaced on every capture for its group.
     */
    private List<LocalMedia> select;
    private List<LocalMedia> select1;
    private List<LocalMedia> select2;
    private List<LocalMedia> select3;
    private List<LocalMedia> select4;
    private List<LocalMedia> select5;
    private List<LocalMedia> select6;
    private List<LocalMedia> select7;
    /**
     * 系统拍照请求码
     */
    public static final int CAMERA_SUCCESS_CODE = 188;

    /**
     * The list the group-0 adapter is built on; the adapter is given this list object and every
     * change is pushed with setSelect, so it is the single source that saving reads.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectListChild = new ArrayList<>();
    private ArrayList<String> filePath = new ArrayList<>();

    private List<LocalMedia> selectList1 = new ArrayList<>();
    private List<LocalMedia> selectListChild1 = new ArrayList<>();
    /**
     * mAdapter through mAdapter7 wrap selectList through selectList7, one per group, in the same
     * index order as the pictype keys.
     */
    private PhotoAdapter mAdapter, mAdapter1, mAdapter2, mAdapter3, mAdapter4, mAdapter5, mAdapter6, mAdapter7;//适配器

    private List<LocalMedia> selectList2 = new ArrayList<>();
    private List<LocalMedia> selectListChild2 = new ArrayList<>();

    private List<LocalMedia> selectList3 = new ArrayList<>();
    private List<LocalMedia> selectListChild3 = new ArrayList<>();
    private List<LocalMedia> selectList4 = new ArrayList<>();
    private List<LocalMedia> selectListChild4 = new ArrayList<>();
    private List<LocalMedia> selectList5 = new ArrayList<>();
    private List<LocalMedia> selectListChild5 = new ArrayList<>();
    private List<LocalMedia> selectList6 = new ArrayList<>();
    private List<LocalMedia> selectListChild6 = new ArrayList<>();
    private List<LocalMedia> selectList7 = new ArrayList<>();
    private List<LocalMedia> selectListChild7 = new ArrayList<>();
    /**
     * Set in takephoto to the number of photos still allowed in the chosen group, 100 minus the
     * adapter count.
     */
    private int mInt;
    /**
     * mOp and mId come from the starting intent and are passed as-is to jzdetail in initDatas.
     */
    private String mOp;
    private String mId;
    /**
     * The plant detail id taken from the code-0 response; it is the first argument of every save,
     * so it is null if saving runs before that response arrives.
     */
    private String bcId;
    /**
     * These eight strings are cleared and rebuilt from the lists on every save, one per group, in
     * the order jzdetails_record takes them.
     */
    private String u_line_farpic = "";
    private String u_line_nearpic = "";
    private String u_line_pic = "";
    private String u_line_onpic = "";
    private String kcpic = "";
    private String kckxpic = "";
    private String materialnearpic = "";
    private String materialpanoramapic = "";
    /**
     * Requested together with request code 100 when fine location is missing; coarse location is
     * first, which is the entry onRequestPermissionsResult checks.
     */
    public static final String[] LOCATIONGPS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
    double lng;
    double lat;
    String locationProvider;
    String addressStr = "no address " + "\n";
    /**
     * Text drawn as the watermark; location() and the listener fill it, falling back to the
     * "address_img" preference when the fix carries no address string.
     */
    private String address = "";
    private List<String> addressList = new ArrayList<>();
    /**
     * Created at most once, in location(), registered with the app-wide location client and
     * unregistered in onDestroy.
     */
    private MyLocationListener mLocationListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jzrecord;
    }

    @Override
    protected void initViews() {
        // The left header acts as back and opens the save prompt; the right header is relabelled
        // in the next lines and runs the save directly.
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRl_right.setOnClickListener(this);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setText("保存");
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("产线记录");
        tv2 = (TextView) $(R.id.tv2);
        tv3 = (TextView) $(R.id.tv3);
        //产线 远景图
        photos = (GridView) $(R.id.photos);
        // Group 0, saved as u_line_farpic; tapping a thumbnail opens PreViewActivity with plain
        // paths, unlike groups 1 to 7, which use the picker library's preview.
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        takePhoto = (ImageView) $(R.id.takePhoto);
        takePhoto.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // A tap only reacts when the list has items, so the get(position) below is only
                // reached with a non-empty list.
                if (selectList.size() > 0) {
                    // Tapping a thumbnail also re-points pictype at this group, so a code-2 upload
                    // result arriving afterwards is filed here.
                    pictype = "0";
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> list = new ArrayList<>();
                    // Despite its name, this holds the chosen file path or address, and its ending
                    // decides whether a preview is possible.
                    String pictureType = "";
                    // The compressed path is preferred over the original one, then the cut path.
                    // If all are empty, pictureType stays "" and the preview goes ahead.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        //已压缩路径
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        //未压缩路径
                        pictureType = media.getPath();
                    } else if (!TextUtils.isEmpty(media.getCutPath())) {
                        pictureType = media.getCutPath();
                    }
                    //rar和zip包无法在此预览，提示去PC端查看
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // Items with no path at all are skipped, so the list can be shorter than
                        // selectList. "position" still refers to the full list.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                //已压缩路径
                                list.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                //未压缩路径
                                list.add(selectList.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                                list.add(selectList.get(i).getCutPath());
                            }
                        }

                        // PreViewActivity receives every usable path under "pics" and the tapped
                        // index under "position".
                        Intent intent = new Intent(JZRecordActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", list);
                        intent.putExtra("position", position);
                        // If no activity can handle the intent the exception is swallowed, so the
                        // tap simply does nothing.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }

                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removing shifts later items down one index; since saving rebuilds its strings
                // from this list, a deleted photo is left out of the next save.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });


        //产线 近景图
        photos1 = (GridView) $(R.id.photos1);
        // Group 1, saved as u_line_nearpic; taps preview through the picker library according to
        // the item's picture type.
        mAdapter1 = new PhotoAdapter(selectList1);
        photos1.setAdapter(mAdapter1);
        takePhoto1 = (ImageView) $(R.id.takePhoto1);
        takePhoto1.setOnClickListener(this);
        mAdapter1.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList1.size() > 0) {
                    pictype = "1";
                    LocalMedia media = selectList1.get(position);
                    // Items built from the server carry an empty picture type, set in success(),
                    // and pictureToVideo turns the type string into the 1, 2 or 3 used by the
                    // switch.
                    String pictureType = media.getPictureType();
                    // Marking items as cut makes the library preview take cutPath, which is where
                    // this activity keeps the server address of each photo.
                    media.setCut(true);
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    // Per the case comments, 1 previews images, 2 video and 3 audio from getPath;
                    // any other value leaves the tap without effect.
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            for (int i = 0; i < selectList1.size(); i++) {
                                selectList1.get(i).setCut(true);
                            }

                            PictureSelector.create(JZRecordActivity.this).externalPicturePreview(position, selectList1);

                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(JZRecordActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(JZRecordActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Same removal rule as group 0: the list shrinks, the adapter is refreshed, and
                // the next save omits the removed entry.
                selectList1.remove(position);
                mAdapter1.setSelect(selectList1);
            }
        });


        // Group 2, saved as u_line_pic; it follows the same tap, preview and delete steps as group
        // 1.
        photos2 = (GridView) $(R.id.photos2);
        mAdapter2 = new PhotoAdapter(selectList2);
        photos2.setAdapter(mAdapter2);
        takePhoto2 = (ImageView) $(R.id.takePhoto2);
        takePhoto2.setOnClickListener(this);
        mAdapter2.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList2.size() > 0) {
                    // Records group "2" so a later upload result is added to selectList2.
                    pictype = "2";
                    LocalMedia media = selectList2.get(position);
                    String pictureType = media.getPictureType();
                    media.setCut(true);
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            for (int i = 0; i < selectList2.size(); i++) {
                                selectList2.get(i).setCut(true);
                            }

                            PictureSelector.create(JZRecordActivity.this).externalPicturePreview(position, selectList2);

                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(JZRecordActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(JZRecordActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                selectList2.remove(position);
                mAdapter2.setSelect(selectList2);
            }
        });


        // Group 3, saved as u_line_onpic; the handlers mirror group 1 with selectList3 and
        // mAdapter3.
        photos3 = (GridView) $(R.id.photos3);
        mAdapter3 = new PhotoAdapter(selectList3);
        photos3.setAdapter(mAdapter3);
        takePhoto3 = (ImageView) $(R.id.takePhoto3);
        takePhoto3.setOnClickListener(this);
        mAdapter3.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList3.size() > 0) {
                    // Records group "3" so a later upload result is added to selectList3.
                    pictype = "3";
                    LocalMedia media = selectList3.get(position);
                    String pictureType = media.getPictureType();
                    media.setCut(true);
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            for (int i = 0; i < selectList3.size(); i++) {
                                selectList3.get(i).setCut(true);
                            }

                            PictureSelector.create(JZRecordActivity.this).externalPicturePreview(position, selectList3);

                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(JZRecordActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(JZRecordActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                selectList3.remove(position);
                mAdapter3.setSelect(selectList3);
            }
        });


        // Group 4, saved as kcpic; the handlers mirror group 1 with selectList4 and mAdapter4.
        photos4 = (GridView) $(R.id.photos4);
        mAdapter4 = new PhotoAdapter(selectList4);
        photos4.setAdapter(mAdapter4);
        takePhoto4 = (ImageView) $(R.id.takePhoto4);
        takePhoto4.setOnClickListener(this);
        mAdapter4.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList4.size() > 0) {
                    // Records group "4" so a later upload result is added to selectList4.
                    pictype = "4";
                    LocalMedia media = selectList4.get(position);
                    String pictureType = media.getPictureType();
                    media.setCut(true);
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            for (int i = 0; i < selectList4.size(); i++) {
                                selectList4.get(i).setCut(true);
                            }

                            PictureSelector.create(JZRecordActivity.this).externalPicturePreview(position, selectList4);

                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(JZRecordActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(JZRecordActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                selectList4.remove(position);
                mAdapter4.setSelect(selectList4);
            }
        });


        // Group 5, saved as kckxpic; the handlers mirror group 1 with selectList5 and mAdapter5.
        photos5 = (GridView) $(R.id.photos5);
        mAdapter5 = new PhotoAdapter(selectList5);
        photos5.setAdapter(mAdapter5);
        takePhoto5 = (ImageView) $(R.id.takePhoto5);
        takePhoto5.setOnClickListener(this);
        mAdapter5.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList5.size() > 0) {
                    // Records group "5" so a later upload result is added to selectList5.
                    pictype = "5";
                    LocalMedia media = selectList5.get(position);
                    String pictureType = media.getPictureType();
                    media.setCut(true);
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            for (int i = 0; i < selectList5.size(); i++) {
                                selectList5.get(i).setCut(true);
                            }

                            PictureSelector.create(JZRecordActivity.this).externalPicturePreview(position, selectList5);

                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(JZRecordActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(JZRecordActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                selectList5.remove(position);
                mAdapter5.setSelect(selectList5);
            }
        });


        //物料近景
        photos6 = (GridView) $(R.id.photos6);
        // Group 6, saved as materialnearpic; the handlers mirror group 1 with selectList6 and
        // mAdapter6.
        mAdapter6 = new PhotoAdapter(selectList6);
        photos6.setAdapter(mAdapter6);
        takePhoto6 = (ImageView) $(R.id.takePhoto6);
        takePhoto6.setOnClickListener(this);
        mAdapter6.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList6.size() > 0) {
                    // Records group "6" so a later upload result is added to selectList6.
                    pictype = "6";
                    LocalMedia media = selectList6.get(position);
                    String pictureType = media.getPictureType();
                    media.setCut(true);
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            for (int i = 0; i < selectList6.size(); i++) {
                                selectList6.get(i).setCut(true);
                            }

                            PictureSelector.create(JZRecordActivity.this).externalPicturePreview(position, selectList6);

                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(JZRecordActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(JZRecordActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                selectList6.remove(position);
                mAdapter6.setSelect(selectList6);
            }
        });


        //物料全景
        photos7 = (GridView) $(R.id.photos7);
        // Group 7, saved as materialpanoramapic; the handlers mirror group 1 with selectList7 and
        // mAdapter7.
        mAdapter7 = new PhotoAdapter(selectList7);
        photos7.setAdapter(mAdapter7);
        takePhoto7 = (ImageView) $(R.id.takePhoto7);
        takePhoto7.setOnClickListener(this);
        mAdapter7.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList7.size() > 0) {
                    // Records group "7" so a later upload result is added to selectList7.
                    pictype = "7";
                    LocalMedia media = selectList7.get(position);
                    String pictureType = media.getPictureType();
                    media.setCut(true);
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            for (int i = 0; i < selectList7.size(); i++) {
                                selectList7.get(i).setCut(true);
                            }

                            PictureSelector.create(JZRecordActivity.this).externalPicturePreview(position, selectList7);

                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(JZRecordActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(JZRecordActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                selectList7.remove(position);
                mAdapter7.setSelect(selectList7);
            }
        });
    }

    /**
     * 照片加水印
     * @param selectList
     * @return
     */
    private List<LocalMedia> addWatermarkToImages(List<LocalMedia> selectList) {
        // Works in place: each item's compressed file is decoded, stamped with the current
        // address, written out again, and the item's compressPath is pointed at the new file; the
        // same list object is returned.
        for (int i = 0; i < selectList.size(); i++) {
            Bitmap image;
            FileInputStream fis1 = null;
            try {
                // Reads compressPath, so the camera result is expected to carry a compressed file;
                // if that path cannot be opened, fis1 stays null.
                fis1 = new FileInputStream(selectList.get(i).getCompressPath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            image = BitmapFactory.decodeStream(fis1);
            if (fis1 != null) {
                try {
                    // The stream is closed only after decodeStream has read the whole image, and
                    // only when it was opened.
                    fis1.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // The text comes from address as it stands when the result arrives, so it reflects the
            // latest location() or listener update.
            Bitmap   watermarkedImage = CommonUtil_p.createWaterMaskRightBottom(this, image, CommonUtil_p.CreateWatermark(address), 4, 4);//在右下角加文字水印

            // saveBitmap returns the path of the stamped copy, which replaces compressPath so
            // later readers of that field get the watermarked file.
            String b = CommonUtil_p.saveBitmap(this, watermarkedImage);
            selectList.get(i).setCompressPath(b);
        }
        return selectList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (resultCode == RESULT_OK) {
            // The progress dialog opens before the watermarking; success() and error() both call
            // showDialog(false).
            showDialog(true);
            // 图片选择结果回调
            if (requestCode == CAMERA_SUCCESS_CODE) {
                // The eight checks are independent ifs, but at most one can match because pictype
                // holds a single key from "0" to "7".
                if (pictype.equals("0")) {
                    // obtainMultipleResult turns the returned intent into LocalMedia items, which
                    // are then stamped and passed to upLoad.
                    select = PictureSelector.obtainMultipleResult(data);
                    //加水印
                    select = addWatermarkToImages(select);
                    // The stamped list goes to upLoad; the names it yields are expected back
                    // through success code 2, which adds them to the group named by pictype.
                    mJBNewPresent.upLoad(select);
                }
                if (pictype.equals("1")) {
                    select1 = PictureSelector.obtainMultipleResult(data);
                    //加水印
                    select1 = addWatermarkToImages(select1);
                    mJBNewPresent.upLoad(select1);
                }
                if (pictype.equals("2")) {
                    select2 = PictureSelector.obtainMultipleResult(data);
                    //加水印
                    select2 = addWatermarkToImages(select2);
                    mJBNewPresent.upLoad(select2);
                }
                if (pictype.equals("3")) {
                    select3 = PictureSelector.obtainMultipleResult(data);
                    //加水印
                    select3 = addWatermarkToImages(select3);
                    mJBNewPresent.upLoad(select3);
                }
                if (pictype.equals("4")) {
                    select4 = PictureSelector.obtainMultipleResult(data);
                    //加水印
                    select4 = addWatermarkToImages(select4);
                    mJBNewPresent.upLoad(select4);
                }
                if (pictype.equals("5")) {
                    select5 = PictureSelector.obtainMultipleResult(data);
                    //加水印
                    select5 = addWatermarkToImages(select5);
                    mJBNewPresent.upLoad(select5);
                }
                if (pictype.equals("6")) {
                    select6 = PictureSelector.obtainMultipleResult(data);
                    //加水印
                    select6 = addWatermarkToImages(select6);
                    mJBNewPresent.upLoad(select6);
                }
                if (pictype.equals("7")) {
                    select7 = PictureSelector.obtainMultipleResult(data);
                    //加水印
                    select7 = addWatermarkToImages(select7);
                    mJBNewPresent.upLoad(select7);
                }
            }
        }
    }

    /**
     * 请求成功的回调
     */
    @Override
    public void success(Object... objects) {
        // objects[0] is an int code choosing the branch, and objects[1] carries that branch's
        // payload: a JZDetailBean for code 0, a list of file names for code 2.
        int codeT = (int) objects[0];
        showDialog(false);
        switch (codeT) {
            case 0:
                jzDetailBean = (JZDetailBean) objects[1];
                // bcId is kept for saving; without this response every save passes a null id.
                bcId = jzDetailBean.getData().getPlantdetail().getId();
                // Uses the first photoexplain entry and the first value of its first detail, so
                // both lists must be non-empty in the response.
                tv2.setText("●  " + jzDetailBean.getData().getInformation().getPhotoexplain().get(0).getName());
                tv3.setText(jzDetailBean.getData().getInformation().getPhotoexplain().get(0).getDetail().get(0).getVal());
                //已有图片
                if (jzDetailBean.getData().getPlantdetail().getU_line_farpic() != null && !jzDetailBean.getData().getPlantdetail().getU_line_farpic().equals("")) {
                    // split takes a regular expression, so the pipe is escaped to be matched
                    // literally.
                    String[] split = jzDetailBean.getData().getPlantdetail().getU_line_farpic().split("\\|");
                    ArrayList<String> mlist = new ArrayList<>();
                    for (int i = 0; i < split.length; i++) {
                        mlist.add(split[i]);
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCutPath("http://erp.example/" + split[i]);
                        // The empty picture type marks these as server items; the tap handlers of
                        // groups 1 to 7 pass it to pictureToVideo.
                        localMedia.setPictureType("");
                        // Items are appended, so anything already in the list keeps its place
                        // ahead of the loaded pictures.
                        selectList.add(localMedia);
                    }
                    mAdapter.setSelect(selectList);
                }
                // Near-view names fill selectList1 and mAdapter1 the same way.
                if (jzDetailBean.getData().getPlantdetail().getU_line_nearpic() != null && !jzDetailBean.getData().getPlantdetail().getU_line_nearpic().equals("")) {
                    String[] split = jzDetailBean.getData().getPlantdetail().getU_line_nearpic().split("\\|");
                    ArrayList<String> mlist = new ArrayList<>();
                    for (int i = 0; i < split.length; i++) {
                        mlist.add(split[i]);
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCutPath("http://erp.example/" + split[i]);
                        localMedia.setPictureType("");
                        selectList1.add(localMedia);
                    }
                    mAdapter1.setSelect(selectList1);
                }
                // u_line_pic names fill selectList2 and mAdapter2.
                if (jzDetailBean.getData().getPlantdetail().getU_line_pic() != null && !jzDetailBean.getData().getPlantdetail().getU_line_pic().equals("")) {
                    String[] split = jzDetailBean.getData().getPlantdetail().getU_line_pic().split("\\|");
                    ArrayList<String> mlist = new ArrayList<>();
                    for (int i = 0; i < split.length; i++) {
                        mlist.add(split[i]);
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCutPath("http://erp.example/" + split[i]);
                        localMedia.setPictureType("");
                        selectList2.add(localMedia);
                    }
                    mAdapter2.setSelect(selectList2);
                }
                // u_line_onpic names fill selectList3 and mAdapter3.
                if (jzDetailBean.getData().getPlantdetail().getU_line_onpic() != null && !jzDetailBean.getData().getPlantdetail().getU_line_onpic().equals("")) {
                    String[] split = jzDetailBean.getData().getPlantdetail().getU_line_onpic().split("\\|");
                    ArrayList<String> mlist = new ArrayList<>();
                    for (int i = 0; i < split.length; i++) {
                        mlist.add(split[i]);
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCutPath("http://erp.example/" + split[i]);
                        localMedia.setPictureType("");
                        selectList3.add(localMedia);
                    }
                    mAdapter3.setSelect(selectList3);
                }
                // kcpic names fill selectList4 and mAdapter4.
                if (jzDetailBean.getData().getPlantdetail().getKcpic() != null && !jzDetailBean.getData().getPlantdetail().getKcpic().equals("")) {
                    String[] split = jzDetailBean.getData().getPlantdetail().getKcpic().split("\\|");
                    ArrayList<String> mlist = new ArrayList<>();
                    for (int i = 0; i < split.length; i++) {
                        mlist.add(split[i]);
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCutPath("http://erp.example/" + split[i]);
                        localMedia.setPictureType("");
                        selectList4.add(localMedia);
                    }
                    mAdapter4.setSelect(selectList4);
                }
                // kckxpic names fill selectList5 and mAdapter5.
                if (jzDetailBean.getData().getPlantdetail().getKckxpic() != null && !jzDetailBean.getData().getPlantdetail().getKckxpic().equals("")) {
                    String[] split = jzDetailBean.getData().getPlantdetail().getKckxpic().split("\\|");
                    ArrayList<String> mlist = new ArrayList<>();
                    for (int i = 0; i < split.length; i++) {
                        mlist.add(split[i]);
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCutPath("http://erp.example/" + split[i]);
                        localMedia.setPictureType("");
                        selectList5.add(localMedia);
                    }
                    mAdapter5.setSelect(selectList5);
                }
                // materialnearpic names fill selectList6 and mAdapter6.
                if (jzDetailBean.getData().getPlantdetail().getMaterialnearpic() != null && !jzDetailBean.getData().getPlantdetail().getMaterialnearpic().equals("")) {
                    String[] split = jzDetailBean.getData().getPlantdetail().getMaterialnearpic().split("\\|");
                    ArrayList<String> mlist = new ArrayList<>();
                    for (int i = 0; i < split.length; i++) {
                        mlist.add(split[i]);
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCutPath("http://erp.example/" + split[i]);
                        localMedia.setPictureType("");
                        selectList6.add(localMedia);
                    }
                    mAdapter6.setSelect(selectList6);
                }
                // materialpanoramapic names fill selectList7 and mAdapter7.
                if (jzDetailBean.getData().getPlantdetail().getMaterialpanoramapic() != null && !jzDetailBean.getData().getPlantdetail().getMaterialpanoramapic().equals("")) {
                    String[] split = jzDetailBean.getData().getPlantdetail().getMaterialpanoramapic().split("\\|");
                    ArrayList<String> mlist = new ArrayList<>();
                    for (int i = 0; i < split.length; i++) {
                        mlist.add(split[i]);
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCutPath("http://erp.example/" + split[i]);
                        localMedia.setPictureType("");
                        selectList7.add(localMedia);
                    }
                    mAdapter7.setSelect(selectList7);
                }
                break;
            case 1:
                // Code 1 closes the screen; it is the only finish in success(), so it is what ends
                // the screen after the back-button save path.
                finish();
                break;
            case 2:
                showDialog(false);
                // Clears the picker library's cache directory once the upload result is in,
                // removing local camera files that are no longer needed.
                PictureFileUtils.deleteCacheDirFile(this);
                // Code 2 carries the uploaded file names; each becomes a server item with the
                // prefixed cutPath, like the code-0 items.
                List<String> data = (List<String>) objects[1];
                ArrayList<String> mlist = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    mlist.add(data.get(i));
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCutPath("http://erp.example/" + data.get(i));
                    localMedia.setPictureType("");

                    // pictype picks the target group; for example pictype "6" with two names
                    // appends both to selectList6 and refreshes mAdapter6 after each, while a key
                    // outside "0" to "7" files nothing.
                    switch (pictype) {
                        case "0":
                            selectList.add(localMedia);
                            mAdapter.setSelect(selectList);
                            break;
                        case "1":
                            selectList1.add(localMedia);
                            mAdapter1.setSelect(selectList1);
                            break;
                        case "2":
                            selectList2.add(localMedia);
                            mAdapter2.setSelect(selectList2);
                            break;
                        case "3":
                            selectList3.add(localMedia);
                            mAdapter3.setSelect(selectList3);
                            break;
                        case "4":
                            selectList4.add(localMedia);
                            mAdapter4.setSelect(selectList4);
                            break;
                        case "5":
                            selectList5.add(localMedia);
                            mAdapter5.setSelect(selectList5);
                            break;
                        case "6":
                            selectList6.add(localMedia);
                            mAdapter6.setSelect(selectList6);
                            break;
                        case "7":
                            selectList7.add(localMedia);
                            mAdapter7.setSelect(selectList7);
                            break;
                    }
                }
                break;
        }
    }

    /**
     * 请求失败的回调
     */
    @Override
    public void error(Object... objects) {
        // Closes the progress dialog opened by the capture or save path and shows a retry toast;
        // lists and fields are left unchanged.
        showDialog(false);
        ToastUtil.showToast("操作失败,请重试");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                // Yes runs commit(), which does not call finish(), so the screen stays until a
                // code-1 success; no closes the screen without saving.
                AlertDialog mDialog = new AlertDialog.Builder(this)
                        .setTitle("保存")//设置对话框标题
                        .setMessage("需要保存吗？")//设置显示的内容
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {//添加确定按钮
                            @Override
                            public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                                commit();

                            }

                        }).setNegativeButton("否", new DialogInterface.OnClickListener() {//添加返回按钮
                            @Override
                            public void onClick(DialogInterface dialog, int which) {//响应事件
                                finish();
                            }

                        }).show();
                break;
            case R.id.rl_right:
                // The right header does the same joining as commit(), then closes the screen right
                // after sending instead of waiting for the reply.
                showDialog(true);
                // The fields are cleared first so that repeated saves do not keep appending to
                // strings from the previous save.
                u_line_farpic = u_line_nearpic = u_line_pic = u_line_onpic = "";
                kcpic = kckxpic = materialnearpic = materialpanoramapic = "";
                // For example cutPaths of prefix+"a.jpg", empty and prefix+"b.jpg" give
                // u_line_farpic "a.jpg|b.jpg": empty entries are skipped and the prefix is removed
                // from each name.
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).getCutPath() != null && !selectList.get(i).getCutPath().equals("")) {
                        // A field that already holds text is extended rather than replaced.
                        if (u_line_farpic.equals("")) {
                            u_line_farpic = selectList.get(i).getCutPath().replace("http://erp.example/", "");
                        } else {
                            u_line_farpic = u_line_farpic + "|" + selectList.get(i).getCutPath().replace("http://erp.example/", "");
                        }
                    }
                }
                // selectList1 is joined into u_line_nearpic the same way.
                for (int i = 0; i < selectList1.size(); i++) {
                    if (selectList1.get(i).getCutPath() != null && !selectList1.get(i).getCutPath().equals("")) {
                        if (u_line_nearpic.equals("")) {
                            u_line_nearpic = selectList1.get(i).getCutPath().replace("http://erp.example/", "");
                        } else {
                            u_line_nearpic = u_line_nearpic + "|" + selectList1.get(i).getCutPath().replace("http://erp.example/", "");
                        }
                    }
                }
                // selectList2 is joined into u_line_pic.
                for (int i = 0; i < selectList2.size(); i++) {
                    if (selectList2.get(i).getCutPath() != null && !selectList2.get(i).getCutPath().equals("")) {
                        if (u_line_pic.equals("")) {
                            u_line_pic = selectList2.get(i).getCutPath().replace("http://erp.example/", "");
                        } else {
                            u_line_pic = u_line_pic + "|" + selectList2.get(i).getCutPath().replace("http://erp.example/", "");
                        }
                    }
                }
                // selectList3 is joined into u_line_onpic.
                for (int i = 0; i < selectList3.size(); i++) {
                    if (selectList3.get(i).getCutPath() != null && !selectList3.get(i).getCutPath().equals("")) {
                        if (u_line_onpic.equals("")) {
                            u_line_onpic = selectList3.get(i).getCutPath().replace("http://erp.example/", "");
                        } else {
                            u_line_onpic = u_line_onpic + "|" + selectList3.get(i).getCutPath().replace("http://erp.example/", "");
                        }
                    }
                }
                // selectList4 is joined into kcpic.
                for (int i = 0; i < selectList4.size(); i++) {
                    if (selectList4.get(i).getCutPath() != null && !selectList4.get(i).getCutPath().equals("")) {
                        if (kcpic.equals("")) {
                            kcpic = selectList4.get(i).getCutPath().replace("http://erp.example/", "");
                        } else {
                            kcpic = kcpic + "|" + selectList4.get(i).getCutPath().replace("http://erp.example/", "");
                        }
                    }
                }
                // selectList5 is joined into kckxpic.
                for (int i = 0; i < selectList5.size(); i++) {
                    if (selectList5.get(i).getCutPath() != null && !selectList5.get(i).getCutPath().equals("")) {
                        if (kckxpic.equals("")) {
                            kckxpic = selectList5.get(i).getCutPath().replace("http://erp.example/", "");
                        } else {
                            kckxpic = kckxpic + "|" + selectList5.get(i).getCutPath().replace("http://erp.example/", "");
                        }
                    }
                }
                // selectList6 is joined into materialnearpic.
                for (int i = 0; i < selectList6.size(); i++) {
                    if (selectList6.get(i).getCutPath() != null && !selectList6.get(i).getCutPath().equals("")) {
                        if (materialnearpic.equals("")) {
                            materialnearpic = selectList6.get(i).getCutPath().replace("http://erp.example/", "");
                        } else {
                            materialnearpic = materialnearpic + "|" + selectList6.get(i).getCutPath().replace("http://erp.example/", "");
                        }
                    }
                }
                // selectList7 is joined into materialpanoramapic.
                for (int i = 0; i < selectList7.size(); i++) {
                    if (selectList7.get(i).getCutPath() != null && !selectList7.get(i).getCutPath().equals("")) {
                        if (materialpanoramapic.equals("")) {
                            materialpanoramapic = selectList7.get(i).getCutPath().replace("http://erp.example/", "");
                        } else {
                            materialpanoramapic = materialpanoramapic + "|" + selectList7.get(i).getCutPath().replace("http://erp.example/", "");
                        }
                    }
                }
                // The argument order is fixed: the id, then the four u_line strings, then kcpic,
                // kckxpic and the two material strings.
                mInspectionsPresent.jzdetails_record(bcId, u_line_farpic, u_line_nearpic, u_line_pic, u_line_onpic, kcpic, kckxpic, materialnearpic, materialpanoramapic);
                finish();
                break;
            //产线 远景
            case R.id.takePhoto:
                // pictype must be set before the camera opens because onActivityResult uses it to
                // pick the group; location() runs first to refresh the watermark address.
                pictype = "0";
                location();
                takephoto(mAdapter);
                break;
            //近景
            case R.id.takePhoto1:
                // Group 1 capture; its result lands in select1 and, once uploaded, in selectList1.
                pictype = "1";
                location();
                takephoto(mAdapter1);
                break;
            case R.id.takePhoto2:
                // Group 2 capture, checked against mAdapter2's count.
                pictype = "2";
                location();
                takephoto(mAdapter2);
                break;
            case R.id.takePhoto3:
                // Group 3 capture, checked against mAdapter3's count.
                pictype = "3";
                location();
                takephoto(mAdapter3);
                break;
            case R.id.takePhoto4:
                // Group 4 capture, checked against mAdapter4's count.
                pictype = "4";
                location();
                takephoto(mAdapter4);
                break;
            case R.id.takePhoto5:
                // Group 5 capture, checked against mAdapter5's count.
                pictype = "5";
                location();
                takephoto(mAdapter5);
                break;
            //物料近景
            case R.id.takePhoto6:
                // Group 6 capture, checked against mAdapter6's count.
                pictype = "6";
                location();
                takephoto(mAdapter6);
                break;
            //物料全景
            case R.id.takePhoto7:
                // Group 7 capture, checked against mAdapter7's count.
                pictype = "7";
                location();
                takephoto(mAdapter7);
                break;
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Coarse location goes through PermissionUtils with request code 0, which
        // onRequestPermissionsResult does not handle.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION, 0);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // When fine location is missing, the whole LOCATIONGPS set is requested with code 100,
            // whose grant reruns location().
            ActivityCompat.requestPermissions(this, LOCATIONGPS, 100);
        }
        // Runs right away whether or not permission is granted yet, so the first address may come
        // from the cached preference.
        location();

        Intent intent = getIntent();
        // The "id" and "op" extras feed jzdetail; the code-0 branch of success() expects a
        // JZDetailBean as its payload.
        mId = intent.getStringExtra("id");
        mOp = intent.getStringExtra("op");
        mInspectionsPresent.jzdetail(mOp, mId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled, and only grantResults[0] is read, which is coarse
        // location since it comes first in LOCATIONGPS.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                location();
            }
        }
    }

    /**
     * 定位
     */
    public void location() {
        // With a last known fix, the address is taken at once: an empty address string falls back
        // to the cached "address_img" value, and a non-empty one is stored there for later
        // fallbacks.
        BDLocation l = ErpApp.mLocationClient.getLastKnownLocation();
        if (l != null) {
            if (l.getAddrStr() == null || l.getAddrStr().equals("")) {
                address = SharedPreferenceUtils.getStringData("address_img", "");
            } else {
                address = l.getAddrStr();
                SharedPreferenceUtils.setStringData("address_img", address);
            }
        } else {
            // With no fix, the listener is created and registered only once, and the client is
            // started; address is then filled in asynchronously, so a capture made right away may
            // stamp the previous address.
            if (mLocationListener == null) {
                mLocationListener = new MyLocationListener();
                ErpApp.mLocationClient.registerLocationListener(mLocationListener);
            }
            ErpApp.mLocationClient.start();
        }
    }

    /**
     * Each fix replaces address, using the cached "address_img" value when the fix has no address
     * string, and shows the result as a toast; unlike location(), it does not update the cache.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            address = TextUtils.isEmpty(location.getAddrStr()) ? SharedPreferenceUtils.getStringData("address_img", "") : location.getAddrStr();
            ToastUtil.showToast(address);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The location client is shared across the app, so it is stopped whenever this screen
        // leaves the foreground.
        ErpApp.mLocationClient.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matters because the client outlives this screen and would otherwise keep
        // calling back into a destroyed activity.
        ErpApp.mLocationClient.stop();
        if (mLocationListener != null) {
            ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
        }
    }

    /**
     * 拍照
     *
     * @param adapter
     */
    private void takephoto(PhotoAdapter adapter) {
        // For example 98 photos in the group leave 2 and the camera opens; 100 or more gives zero
        // or less, shows the limit toast and opens nothing.
        mInt = 100 - adapter.getCount();
        if (mInt <= 0) {
            ToastUtil.showToast("最多添加100张");
            return;
        }
        // The camera result comes back through onActivityResult, which handles only
        // CAMERA_SUCCESS_CODE and uses pictype to pick the group.
        PictureUtil.getInstance().fromCamera(JZRecordActivity.this);
    }

    /**
     * 提交修改
     */
    private void commit() {
        // Builds the same eight strings as the right-header save and sends them; unlike that path
        // it does not call finish().
        showDialog(true);
        u_line_farpic = u_line_nearpic = u_line_pic = u_line_onpic = "";
        kcpic = kckxpic = materialnearpic = materialpanoramapic = "";
        // Only entries with a non-empty cutPath are joined, with the server prefix removed, and
        // the fields are reset before joining.
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).getCutPath() != null && !selectList.get(i).getCutPath().equals("")) {
                if (u_line_farpic.equals("")) {
                    u_line_farpic = selectList.get(i).getCutPath().replace("http://erp.example/", "");
                } else {
                    u_line_farpic = u_line_farpic + "|" + selectList.get(i).getCutPath().replace("http://erp.example/", "");
                }
            }
        }
        for (int i = 0; i < selectList1.size(); i++) {
            if (selectList1.get(i).getCutPath() != null && !selectList1.get(i).getCutPath().equals("")) {
                if (u_line_nearpic.equals("")) {
                    u_line_nearpic = selectList1.get(i).getCutPath().replace("http://erp.example/", "");
                } else {
                    u_line_nearpic = u_line_nearpic + "|" + selectList1.get(i).getCutPath().replace("http://erp.example/", "");
                }
            }
        }
        for (int i = 0; i < selectList2.size(); i++) {
            if (selectList2.get(i).getCutPath() != null && !selectList2.get(i).getCutPath().equals("")) {
                if (u_line_pic.equals("")) {
                    u_line_pic = selectList2.get(i).getCutPath().replace("http://erp.example/", "");
                } else {
                    u_line_pic = u_line_pic + "|" + selectList2.get(i).getCutPath().replace("http://erp.example/", "");
                }
            }
        }
        for (int i = 0; i < selectList3.size(); i++) {
            if (selectList3.get(i).getCutPath() != null && !selectList3.get(i).getCutPath().equals("")) {
                if (u_line_onpic.equals("")) {
                    u_line_onpic = selectList3.get(i).getCutPath().replace("http://erp.example/", "");
                } else {
                    u_line_onpic = u_line_onpic + "|" + selectList3.get(i).getCutPath().replace("http://erp.example/", "");
                }
            }
        }
        for (int i = 0; i < selectList4.size(); i++) {
            if (selectList4.get(i).getCutPath() != null && !selectList4.get(i).getCutPath().equals("")) {
                if (kcpic.equals("")) {
                    kcpic = selectList4.get(i).getCutPath().replace("http://erp.example/", "");
                } else {
                    kcpic = kcpic + "|" + selectList4.get(i).getCutPath().replace("http://erp.example/", "");
                }
            }
        }
        for (int i = 0; i < selectList5.size(); i++) {
            if (selectList5.get(i).getCutPath() != null && !selectList5.get(i).getCutPath().equals("")) {
                if (kckxpic.equals("")) {
                    kckxpic = selectList5.get(i).getCutPath().replace("http://erp.example/", "");
                } else {
                    kckxpic = kckxpic + "|" + selectList5.get(i).getCutPath().replace("http://erp.example/", "");
                }
            }
        }
        for (int i = 0; i < selectList6.size(); i++) {
            if (selectList6.get(i).getCutPath() != null && !selectList6.get(i).getCutPath().equals("")) {
                if (materialnearpic.equals("")) {
                    materialnearpic = selectList6.get(i).getCutPath().replace("http://erp.example/", "");
                } else {
                    materialnearpic = materialnearpic + "|" + selectList6.get(i).getCutPath().replace("http://erp.example/", "");
                }
            }
        }
        for (int i = 0; i < selectList7.size(); i++) {
            if (selectList7.get(i).getCutPath() != null && !selectList7.get(i).getCutPath().equals("")) {
                if (materialpanoramapic.equals("")) {
                    materialpanoramapic = selectList7.get(i).getCutPath().replace("http://erp.example/", "");
                } else {
                    materialpanoramapic = materialpanoramapic + "|" + selectList7.get(i).getCutPath().replace("http://erp.example/", "");
                }
            }
        }
        // Same argument order as the header save: the id, then the eight joined strings in group
        // order 0 to 7.
        mInspectionsPresent.jzdetails_record(bcId, u_line_farpic, u_line_nearpic, u_line_pic, u_line_onpic, kcpic, kckxpic, materialnearpic, materialpanoramapic);
    }
}
