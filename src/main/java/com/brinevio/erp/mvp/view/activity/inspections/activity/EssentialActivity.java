/*
 * Shows an inspection record's basic information, read-only: text fields from the server detail
 * plus two photo grids. initDatas requests the detail with op "ys". Success code 0 fills the text
 * views and adds at most one server picture to each grid, and hides that grid's row when its
 * picture field is empty. Separately, the "pics" and "pics1" intent extras are split on background
 * threads. Non-image paths go into filePath and filePath1. Image paths are downloaded, saved under
 * Constant.PATH_IMG and appended to the matching grid on the UI thread. Tapping a picture opens
 * PreViewActivity, and delete removes the entry only locally.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.Constant;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PhotoAdapter1;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.view.activity.inspections.bean.HCDetailBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 基本信息
 */
public class EssentialActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private TextView mDescribe;
    /**
     * Right header button. initViews hides it, so this screen has no add action.
     */
    private RelativeLayout mRl_right;
    private HCDetailBean mHCDetailBean;
    private TextView mTv_dz;
    private TextView mTv_jy;
    private TextView mTv_ys;
    private TextView mTv_sf_name;
    private TextView mTv_zw;
    private TextView mTv_phone;
    private TextView mTv_time;
    private TextView mTv_sq;
    private TextView mTv_sq_time;
    private LinearLayout mLl;
    private LinearLayout mLl2;
    private GridView mPhotos_yc;
    /**
     * Adapter of the first grid. It is built over selectList and is handed the list again through
     * setSelect after each change so it redraws.
     */
    private PhotoAdapter1 mAdapter;
    private GridView mPhotos_yc1;
    private PhotoAdapter1 mAdapter1;
    /**
     * Entries of the first grid. Both the server picture from success and downloads from "pics"
     * feed this list, so their order depends on which finishes first.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectList1 = new ArrayList<>();
    //非图片的文件路径
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * Non-image paths from "pics1". The background thread writes to this list directly.
     */
    private ArrayList<String> filePath1 = new ArrayList<>();
    private TextView mTv_depe_name;
    @Override
    public int getLayoutId() {
        return R.layout.activity_essential;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void success(Object... obj) {
        switch ((int)obj[0]){
            case 0:
                mHCDetailBean = (HCDetailBean) obj[1];
                // The plant detail supplies every text field except the apply date, which is read
                // one level up from the data object.
                HCDetailBean.DataBean.PlantdetailBean plantdetail = mHCDetailBean.getData().getPlantdetail();
                mTv_depe_name.setText(plantdetail.getName());
                mTv_dz.setText(plantdetail.getRegisteredaddress());
                mTv_jy.setText(plantdetail.getBusinessaddress());
                mTv_ys.setText(plantdetail.getInspectorname());
                mTv_sf_name.setText(plantdetail.getIntervieweename());
                mTv_zw.setText(plantdetail.getIntervieweeduty());
                mTv_phone.setText(plantdetail.getIntervieweetel());
                mTv_time.setText(plantdetail.getVisittime());
                mTv_sq.setText(plantdetail.getApplyname());
                mTv_sq_time.setText(mHCDetailBean.getData().getYs_applydate());

                String notificationpic = plantdetail.getNotificationpic();
                // An empty picture path hides the whole first picture row. Otherwise a single
                // entry is built with only the cut path set: the relative server path with the
                // base URL in front.
                if (notificationpic.equals("")) {
                    mLl.setVisibility(View.GONE);
                } else {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCutPath("http://erp.example/" + notificationpic);
                    localMedia.setPictureType("");
                    selectList.add(localMedia);
                    // The full list is passed again so the grid redraws with the new entry.
                    mAdapter.setSelect(selectList);
                }

                String receiptpic = plantdetail.getReceiptpic();
                // Same rule as the notification picture, but for the second row and grid.
                if (receiptpic.equals("")) {
                    mLl2.setVisibility(View.GONE);
                } else {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCutPath("http://erp.example/" + receiptpic);
                    localMedia.setPictureType("");
                    selectList1.add(localMedia);
                    mAdapter1.setSelect(selectList1);
                }
                break;
        }
    }

    @Override
    public void error(Object... obj) {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // Detail request with op "ys". The reply arrives in success as code 0.
        mInspectionsPresent.details("ys", id);

        // Paths for the first grid, relative to the base URL. If the extra is absent or empty, no
        // thread is started.
        final ArrayList<String> mPic = intent.getStringArrayListExtra("pics");
        if (mPic != null && mPic.size() > 0) {
            new Thread(new Runnable() {
                // Holds the bitmap of the current download. It is overwritten on each pass of the
                // loop.
                private Bitmap mImage;
                @Override
                public void run() {
                    // Entries collect here off the UI thread and are handed over in one step, so
                    // this thread never touches selectList or the adapter.
                    final List<LocalMedia> loaded = new ArrayList<>();
                    for (int i = 0; i < mPic.size(); i++) {
                        // A path counts as an image when it ends with png, jpg, jpeg, gif, bmp or
                        // a bare dot, matched without requiring a leading dot. For example,
                        // "d/report.pdf" goes to filePath, while "d/a.jpg" is downloaded.
                        if(!mPic.get(i).endsWith("png")&&!mPic.get(i).endsWith("jpg")&&!mPic.get(i).endsWith("jpeg")
                                &&!mPic.get(i).endsWith("gif")&&!mPic.get(i).endsWith("bmp")&&!mPic.get(i).endsWith(".")){
                            filePath.add(mPic.get(i));
                        }else {
                            //获取图片
                            mImage = ImageService.getImage("http://erp.example/" + mPic.get(i));
                            //保存图片
                            File file = new File(Constant.PATH_IMG);
                            // Creates the save folder before the first write. mkdirs also creates
                            // any missing parent folders.
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // A download that yields a null bitmap is skipped, so the grid can end
                            // up with fewer entries than there were image paths.
                            if (mImage != null) {
                                // The file name is the current time in milliseconds, the index and
                                // ".jpg", for example "5321_0.jpg".
                                String name = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia();
                                // The path that saveBitmap returns becomes the cut path. That is
                                // the field the preview uses when the compress and plain paths are
                                // empty.
                                localMedia.setCutPath(name);
                                localMedia.setPictureType("");
                                loaded.add(localMedia);
                            }
                        }
                    }
                    // Posts the loaded entries to the UI thread. There they are appended after
                    // anything success has already added.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            selectList.addAll(loaded);
                            mAdapter.setSelect(selectList);
                        }
                    });
                }
            }).start();
        }
        // The listener is set at once, so the grid may still be empty or only partly filled when
        // the user taps.
        mAdapter.setOnItemClickListener(new PhotoAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards the get below against an empty list.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> ylist = new ArrayList<>();
                    String pictureType = "";
                    // Only the compress and plain paths are checked. Entries built in this class
                    // set only the cut path, so pictureType stays empty for them and they go to
                    // the preview.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    // rar and zip attachments are not previewed. The toast asks the user to view
                    // them on a PC.
                    if (pictureType.endsWith("rar")||pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    }else {
                        // The preview gets every entry's path. Entries with no compress, plain
                        // or cut path are left out.
                        for (int j = 0; j < selectList.size(); j++) {
                            if (!TextUtils.isEmpty(selectList.get(j).getCompressPath())){
                                ylist.add(selectList.get(j).getCompressPath());
                            }else if (!TextUtils.isEmpty(selectList.get(j).getPath())){
                                ylist.add(selectList.get(j).getPath());
                            }else if (!TextUtils.isEmpty(selectList.get(j).getCutPath())){
                                ylist.add(selectList.get(j).getCutPath());
                            }
                        }
                        Intent intent = new Intent(EssentialActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", ylist);
                        // The tapped grid index is sent along with the path list.
                        intent.putExtra("position", position);
                        // If no activity handles the intent, the exception is caught and the tap
                        // does nothing.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }

                    }
                }
            }

            @Override
            public void onDelete(final int position, View v) {
                // Removes the entry from the local list and redraws. No request is sent from here,
                // and the saved file is left in place.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });

        // The second grid's own attachment paths ("pics1"), read as the first grid's. They feed
        // the second grid and filePath1.
        final ArrayList<String> mPic1 = intent.getStringArrayListExtra("pics1");
        // Both download threads can run at the same time, each saving into Constant.PATH_IMG and
        // filling its own local list.
        if (mPic1 != null && mPic1.size() > 0) {
            new Thread(new Runnable() {
                private Bitmap mImage;
                @Override
                public void run() {
                    // Collected off the UI thread for the same reason as the first grid's list.
                    final List<LocalMedia> loaded = new ArrayList<>();
                    for (int i = 0; i < mPic1.size(); i++) {
                        if(!mPic1.get(i).endsWith("png")&&!mPic1.get(i).endsWith("jpg")&&!mPic1.get(i).endsWith("jpeg")
                                &&!mPic1.get(i).endsWith("gif")&&!mPic1.get(i).endsWith("bmp")&&!mPic1.get(i).endsWith(".")){
                            filePath1.add(mPic1.get(i));
                        }else {
                            //获取图片
                            mImage = ImageService.getImage("http://erp.example/" + mPic1.get(i));
                            //保存图片
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // A null bitmap is skipped here as well, so selectList1 receives only
                            // the images that downloaded.
                            if (mImage != null) {
                                String name = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(name);
                                localMedia.setPictureType("");
                                loaded.add(localMedia);
                            }
                        }
                    }
                    // Appends to the second grid on the UI thread, after any entry already added
                    // by success.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            selectList1.addAll(loaded);
                            mAdapter1.setSelect(selectList1);
                        }
                    });
                }
            }).start();
        }

        // Same tap rules as the first grid, applied to selectList1 and opening the same
        // PreViewActivity.
        mAdapter1.setOnItemClickListener(new PhotoAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList1.size() > 0) {
                    LocalMedia media = selectList1.get(position);
                    ArrayList<String> ylist = new ArrayList<>();
                    String pictureType = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    // Archive paths are detected only from the compress or plain path, so entries
                    // that carry only a cut path always reach the preview.
                    if (pictureType.endsWith("rar")||pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    }else {
                        for (int j = 0; j < selectList1.size(); j++) {
                            if (!TextUtils.isEmpty(selectList1.get(j).getCompressPath())){
                                ylist.add(selectList1.get(j).getCompressPath());
                            }else if (!TextUtils.isEmpty(selectList1.get(j).getPath())){
                                ylist.add(selectList1.get(j).getPath());
                            }else if (!TextUtils.isEmpty(selectList1.get(j).getCutPath())){
                                ylist.add(selectList1.get(j).getCutPath());
                            }
                        }
                        Intent intent = new Intent(EssentialActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", ylist);
                        intent.putExtra("position", position);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }

                    }
                }
            }
            @Override
            public void onDelete(final int position, View v) {
                // Local removal only; the second grid redraws from selectList1.
                selectList1.remove(position);
                mAdapter1.setSelect(selectList1);
            }
        });
    }



    /**
     * 初始化布局
     */
    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRl_left.setOnClickListener(this);
        mDescribe.setText("基本信息");
        // No add or edit action is offered on this read-only screen.
        mRl_right.setVisibility(View.GONE);
        mTv_depe_name = (TextView) $(R.id.tv_depe_name);
        mTv_dz = (TextView) $(R.id.tv_dz);
        mTv_jy = (TextView) $(R.id.tv_jy);
        mTv_ys = (TextView) $(R.id.tv_ys);
        mTv_sf_name = (TextView) $(R.id.tv_sf_name);
        mTv_zw = (TextView) $(R.id.tv_zw);
        mTv_phone = (TextView) $(R.id.tv_phone);
        mTv_time = (TextView) $(R.id.tv_time);
        mTv_sq = (TextView) $(R.id.tv_sq);
        mTv_sq_time = (TextView) $(R.id.tv_sq_time);
        mLl = (LinearLayout) $(R.id.ll);
        mLl2 = (LinearLayout) $(R.id.ll2);

        mPhotos_yc = (GridView) $(R.id.photos_yc);
        // The adapters are built here over the same list objects that initDatas and success fill
        // later. initDatas also registers listeners on them, so initViews must run first.
        mAdapter = new PhotoAdapter1(selectList);
        mPhotos_yc.setAdapter(mAdapter);

        mPhotos_yc1 = (GridView) $(R.id.photos_yc1);
        mAdapter1 = new PhotoAdapter1(selectList1);
        mPhotos_yc1.setAdapter(mAdapter1);
    }
}
