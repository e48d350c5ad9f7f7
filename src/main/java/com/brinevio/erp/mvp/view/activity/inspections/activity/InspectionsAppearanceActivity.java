/*
 * Edits the plant-appearance photo set of one inspection record. It loads the record, shows its
 * photos in a grid, adds watermarked gallery picks, and submits the photo list back. Photos live
 * in selectList as LocalMedia: server photos carry only a cut path, and the save logic treats any
 * entry with a compress path as a local file to upload. Requests go through mJBNewPresent and
 * mInspectionsPresent, and their results come back through success with a type code in args[0]: 0
 * for the detail, 2 for upload URLs, 3 for the submit. The app-wide location client supplies the
 * address stamped on each picked photo, held in address and cached in shared preferences.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PhotoInspectionsAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.HCDetailBean;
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

public class InspectionsAppearanceActivity extends BaseActivity implements View.OnClickListener {
    private GridView photos;

    private PhotoInspectionsAdapter mAdapter;
    /**
     * The same list instance backs the grid adapter, so its order is the grid's order and its
     * positions are the adapter's positions.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Rebuilt on each save from the entries that have a non-empty compress path.
     */
    private List<LocalMedia> selectListChild = new ArrayList<>();

    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private TextView mRight_icon;
    private TextView mDescribe;


    private String mId;
    private String mOp;
    /**
     * Number of photos that can still be picked under the 100-photo limit.
     */
    private int mInt;
    /**
     * Null until the detail load succeeds; both save paths check it because bcId and the plant
     * detail come from it.
     */
    private HCDetailBean hcDetailBean;
    private String bcId;
    private ImageView takePhoto;
    /**
     * Last picker result; it is watermarked in place before upload.
     */
    private List<LocalMedia> select;
    private ArrayList<String> filePath =new ArrayList<>();
    private TextView tv2;

    double lat;
    double lng;
    String locationProvider;
    String addressStr = "no address \n";
    /**
     * Watermark text; empty until location() or the listener fills it.
     */
    private String address = "";
    private List<String> addressList = new ArrayList<>();
    /**
     * Registered on the shared client at most once, and removed in onDestroy.
     */
    private MyLocationListener mLocationListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspections_appearance;
    }

    @Override
    protected void initViews() {
        mRl_left =  (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mRl_right =  (RelativeLayout) $(R.id.rl_right);
        mRl_right.setOnClickListener(this);
        mRight_icon =  (TextView) $(R.id.right_icon);
        mRight_icon.setText("保存");
        mDescribe =  (TextView) $(R.id.describe);
        mDescribe.setText("厂房外观");
        tv2 = (TextView) $(R.id.tv2);

        photos =  (GridView) $(R.id.photos);

        mAdapter = new PhotoInspectionsAdapter(selectList);
        photos.setAdapter(mAdapter);

        takePhoto =  (ImageView) $(R.id.takePhoto);
        takePhoto.setOnClickListener(this);

        mAdapter.setOnItemClickListener(new PhotoInspectionsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> mImages = new ArrayList<>();
                    String pictureType = "";
                    // Path priority is compress, then original, then cut; a photo loaded from the
                    // server has only a cut path, so it falls to the last branch.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    } else if (!TextUtils.isEmpty(media.getCutPath())) {
                        pictureType = media.getCutPath();
                    }
                    // Archives are matched only by file suffix and are not previewed.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")){

                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // Builds the preview list across all entries with the same path priority;
                        // the tapped position is passed alongside it.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                mImages.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                mImages.add(selectList.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                                mImages.add(selectList.get(i).getCutPath());
                            }
                        }
                        Intent imgIntent = new Intent(InspectionsAppearanceActivity.this, PreViewActivity.class);
                        imgIntent.putStringArrayListExtra("pics", mImages);
                        imgIntent.putExtra("position", position);
                        // If no activity can open the preview, the exception is caught and the tap
                        // does nothing.
                        try {
                            startActivity(imgIntent);
                        }catch (ActivityNotFoundException e){
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removal changes only the local list; the server sees it at the next save because
                // the saved string is rebuilt from selectList.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only a successful picker return is handled; cancelling leaves the grid unchanged.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                showDialog(true);
                select = PictureSelector.obtainMultipleResult(data);
                // Each picked image is watermarked first, so the uploaded files are the stamped
                // copies. The dialog shown above is hidden in success type 2 or in error.
                mJBNewPresent.upLoad(addWatermarkToImages(select));
            }
        }

    }

    @Override
    public void success(Object... args) {
        // Type code that selects which request this result belongs to.
        int mType = (Integer) args[0];
        showDialog(false);
        switch (mType){
            case 0: //验厂明细

                hcDetailBean = (HCDetailBean) args[1]; //基本信息
                // This id is the first argument of every submit.
                bcId = hcDetailBean.getData().getPlantdetail().getId();//获取bcid
                // Reads index 0 of both the facade list and its detail list.
                tv2.setText(hcDetailBean.getData().getInformation().getFacade().get(0).getDetail().get(0).getVal());

                // appearancepic is '|'-separated. For example "p/a.jpg|p/b.jpg" yields two grid
                // entries with those cut paths, appended after whatever selectList already holds.
                if (hcDetailBean.getData().getPlantdetail().getAppearancepic() != null && !hcDetailBean.getData().getPlantdetail().getAppearancepic().equals("")) {

                    String[] split = hcDetailBean.getData().getPlantdetail().getAppearancepic().split("\\|");
                    List<String> imgList = new ArrayList<>();
                    for (int i = 0; i < split.length; i++) {
                        imgList.add(split[i]);

                        LocalMedia media = new LocalMedia();
                        media.setCutPath(split[i]);
                        media.setPictureType("");

                        selectList.add(media);
                    }

                    mAdapter.setSelect(selectList);
                }
                break;
            case 2:
                showDialog(false);
                // Clears the picture library's cache directory once the upload has returned.
                PictureFileUtils.deleteCacheDirFile(this);

                // Joins the returned URLs with '|', for example ["u1","u2"] gives "u1|u2"; any
                // filePath entries follow after one more '|'.
                StringBuilder sb = new StringBuilder();
                List<String> urlList = (List<String>) args[1];
                for (int i = 0; i < urlList.size(); i++) {
                    sb.append(urlList.get(i));
                    if (i != (urlList.size() - 1)){
                        sb.append("|");
                    }
                }
                if (filePath.size() > 0) {
                    sb.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        sb.append(filePath.get(i));
                        if (i != (filePath.size() - 1)){
                            sb.append("|");
                        }
                    }
                }
                String substring = sb.toString();

                // Each URL from one upload goes into its own entry. The save loops join cut
                // paths with '|', so they come out as separate items in appearancepic.
                for (String url : substring.split("\\|")) {
                    LocalMedia media = new LocalMedia();
                    media.setCutPath(url);
                    selectList.add(media);
                }

                mAdapter.setSelect(selectList);
                break;
            case 3://验厂提交
                // A submit success shows the server message and closes the screen; this is the
                // only place either save path ends the activity.
                ToastUtil.showToast(((BaseBean)args[1]).getMsg());
                finish();
                break;
        }
    }

    @Override
    public void error(Object... args) {
        // Any failed request, whether detail, upload or submit, hides the dialog and shows the
        // same retry message.
        showDialog(false);
        ToastUtil.showToast("操作失败,请重试");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_left:
                // Back asks whether to save. Yes calls commit, which closes the screen only after
                // the submit succeeds; No leaves without saving.
                new AlertDialog.Builder(this)
                        .setTitle("保存")
                        .setMessage("需要保存吗？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                commit();
                            }
                        })
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .show();
                break;
            case R.id.rl_right://保存
                if (hcDetailBean == null) {
                    ToastUtil.showToast("数据加载中,请稍后再试");
                    break;
                }
                showDialog(true);

                selectListChild.clear();

                // Entries without a compress path are joined by '|' with the fixed server prefix
                // stripped, so the prefix plus "up/a.jpg" and a plain "up/b.jpg" give
                // "up/a.jpg|up/b.jpg". Entries with a compress path are collected in
                // selectListChild instead, and this button submits without uploading them.
                String hf = "";
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).getCompressPath() == null || selectList.get(i).getCompressPath().equals("")) {
                        if (hf.equals("")) {
                            hf = selectList.get(i).getCutPath().replace("http://erp.example/","");
                        } else {
                            hf = hf + "|" + selectList.get(i).getCutPath().replace("http://erp.example/","");
                        }
                    } else {
                        selectListChild.add(selectList.get(i));
                    }
                }

                // Writes the string into the bean and reads it back for the submit.
                hcDetailBean.getData().getPlantdetail().setAppearancepic(hf);

                String appearancepic = hcDetailBean.getData().getPlantdetail().getAppearancepic();
                // Only the appearance field is sent; the other eight fields are empty strings.
                mInspectionsPresent.ysdetailsother(bcId, appearancepic,
                        "", "", "", "", "", "", "", "");
                break;
            case R.id.takePhoto://拍照 //上传图片
                // Refreshes the address before picking so the watermark uses the latest location.
                location();

                // With 97 photos in the grid, 3 more may be picked; at 100 or more the picker is
                // not opened.
                mInt = 100 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加100张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(this, mInt);
                break;
        }
    }

    private void commit() {
        if (hcDetailBean == null) {
            ToastUtil.showToast("数据加载中,请稍后再试");
            return;
        }
        showDialog(true);

        selectListChild.clear();

        String hf = "";
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).getCompressPath() == null || selectList.get(i).getCompressPath().equals("")) {
                if (hf.equals("")) {
                    hf = selectList.get(i).getCutPath().replace("http://erp.example/","");
                } else {
                    hf = hf + "|" + selectList.get(i).getCutPath().replace("http://erp.example/","");
                }
            } else {
                selectListChild.add(selectList.get(i));
            }
        }
        // If any local files exist, only the upload starts here and no submit is sent in this
        // branch. The upload result arrives in success type 2, which adds the returned URLs to the
        // grid.
        if (selectListChild.size() > 0) {
            mJBNewPresent.upLoad(selectListChild);
        } else {
            hcDetailBean.getData().getPlantdetail().setAppearancepic(hf);

            String appearancepic = hcDetailBean.getData().getPlantdetail().getAppearancepic();
            mInspectionsPresent.ysdetailsother(bcId, appearancepic,
                    "", "", "", "", "", "", "", "");
        }
    }
    @Override
    public void initDatas() {
        super.initDatas();

        // Coarse location is requested through the helper with code 0. If fine location is
        // missing, the whole LOCATIONGPS set is requested with code 100, and
        // onRequestPermissionsResult handles that request.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            PermissionUtils.requestPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION, 0);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(InspectionsAppearanceActivity.this,LOCATIONGPS,100);
        }
        // Location is tried at once, even before any permission has been granted.
        location();

        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mOp = intent.getStringExtra("op");
        // The detail load result arrives in success type 0 and fills hcDetailBean, bcId and the
        // grid.
        mInspectionsPresent.hcdetail(mOp,mId); //验厂明细
    }

    /**
     * Order matters: the permission-result handler checks only grantResults[0], the
     * coarse-location entry.
     */
    public static final String[] LOCATIONGPS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE};

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries location() only for code 100 when the first permission, coarse location, was
        // granted.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            location();
        }
    }

    public void location(){
        //获取上次的地址
        BDLocation lastKnownLocation = ErpApp.mLocationClient.getLastKnownLocation();
        if (lastKnownLocation != null){
            // A non-empty address from the last fix is used and cached under "address_img";
            // otherwise the cached value is used.
            if (lastKnownLocation.getAddrStr() != null && !lastKnownLocation.getAddrStr().equals("")){
                address = lastKnownLocation.getAddrStr();
                SharedPreferenceUtils.setStringData("address_img", address);
            }else {
                address = SharedPreferenceUtils.getStringData("address_img","");
            }
        }else {
            // With no last fix, the listener is registered once and the client is started; address
            // is then filled later, when a fix arrives.
            if (mLocationListener == null) {
                mLocationListener = new MyLocationListener();
                ErpApp.mLocationClient.registerLocationListener(mLocationListener);
            }
            ErpApp.mLocationClient.start();
        }
    }
    public class MyLocationListener implements BDLocationListener {

        @Override

        public void onReceiveLocation(BDLocation location) {
            // Falls back to the cached address when the fix has none; the new address is shown as
            // a toast but not written to the cache.
            address = TextUtils.isEmpty(location.getAddrStr()) ? SharedPreferenceUtils.getStringData("address_img", "") : location.getAddrStr();
            ToastUtil.showToast(address);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the shared client whenever the screen leaves the foreground; location() starts it
        // again only when there is no last fix.
        ErpApp.mLocationClient.stop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ErpApp.mLocationClient.stop();
        if (mLocationListener != null) {
            // The listener is removed so the shared client no longer calls back into this
            // destroyed activity.
            ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationListener = null;
        }
    }
    private List<LocalMedia> addWatermarkToImages(List<LocalMedia> result) {
        // Each picked image is read from its compress path and decoded to a bitmap, and the stream
        // is closed right after decoding.
        for (int i = 0; i < result.size(); i++) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(result.get(i).getCompressPath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            Bitmap image = BitmapFactory.decodeStream(fis);
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The watermark text is whatever address holds when this runs.
            Bitmap bitmapWatermark = CommonUtil_p.CreateWatermark(address);
            //图片右下
            Bitmap bitmap = CommonUtil_p.createWaterMaskRightBottom(InspectionsAppearanceActivity.this,image,bitmapWatermark,4,4);

            // The saved file's path replaces the compress path, so the upload sends the stamped
            // copy. The input list is changed in place and returned.
            String s = CommonUtil_p.saveBitmap(this, bitmap);
            result.get(i).setCompressPath(s);
        }
        return result;
    }
}
