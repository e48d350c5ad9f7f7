/*
 * Runs an inspection form that loads a detail record by the intent's op and id, fills its text
 * fields and a photo grid from it, and saves the edits back. Photos in selectList are of two
 * kinds: entries with only a cut path come from the record's payrollpic string, while entries
 * picked from the gallery are watermarked with the current address and carry a compress path. On
 * save, compress-path photos are uploaded first; the success callback with index 2 then joins the
 * returned paths with the kept cut paths and submits the form. With nothing to upload, the form is
 * submitted at once. The form values are copied into fields at save time, and the index 2 callback
 * reuses them, so they must be set before that callback runs.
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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import com.brinevio.erp.adapter.BkExtrasJBAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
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

public class InspectionsServiceActivity extends BaseActivity implements View.OnClickListener {
    private TextView mDescribe;
    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private EditText et_djsum;
    private EditText et_day;
    private LinearLayout ll_busy;
    private TextView tv_busy;
    private EditText et_cf;
    private GridView photos;
    private ImageView takePhoto;
    private PhotoAdapter mAdapter;
    /**
     * Shared photo list, handed to PhotoAdapter at construction. A non-empty compress path marks a
     * new local image that must be uploaded. A cut path with the base URL marks an image already
     * stored on the server.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Free photo slots left under the limit of 100, worked out each time the take-photo button is
     * tapped.
     */
    private int mInt;
    private String mOp;
    private String mId;
    private ListView mPopListView;
    private PopupWindow mPopupWindow;
    /**
     * Option values for the busy field. It is rebuilt from the loaded record every time the busy
     * row is tapped.
     */
    private List<String> mListchoose = new ArrayList<>();
    private RelativeLayout mRl_right;
    /**
     * The five strings below hold the form values captured on save. They are read again when the
     * upload result comes back in success case 2.
     */
    private String sitepeoplesum;
    private String allepeoplesum;
    private String classes;
    private String epeoplebusy;
    private String allarea;
    private HCDetailBean hcDetailBean;
    private String bcId;
    /**
     * Most recent picker result, after imagpj has replaced each compress path with a watermarked
     * copy.
     */
    private List<LocalMedia> select;
    /**
     * Save-time subset of selectList whose entries have a compress path, meaning they still need
     * uploading. It is cleared and refilled on every save.
     */
    private List<LocalMedia> selectListChild = new ArrayList<>();
    private EditText et_xcsum;
    private ArrayList<String> filePath = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspections_service;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRl_right.setOnClickListener(this);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setText("保存");
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("企业营运情况核查");

        et_xcsum = (EditText) $(R.id.et_xcsum);
        et_djsum = (EditText) $(R.id.et_djsum);
        et_day = (EditText) $(R.id.et_day);
        ll_busy = (LinearLayout) $(R.id.ll_busy);
        ll_busy.setOnClickListener(this);
        tv_busy = (TextView) $(R.id.tv_busy);
        et_cf = (EditText) $(R.id.et_cf);

        photos = (GridView) $(R.id.photos);


        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        takePhoto = (ImageView) $(R.id.takePhoto);
        takePhoto.setOnClickListener(this);
        // Taps on a photo open a full-screen preview; the delete icon removes that photo from the
        // shared list and refreshes the grid.
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // Preview list: each image uses its compress path, else its path, else its cut
                // path. Images with none are left out.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String path;
                    String compressPath = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        compressPath = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        compressPath = media.getPath();
                    } else if (!TextUtils.isEmpty(media.getCutPath())) {
                        compressPath = media.getCutPath();
                    }
                    // Entries ending in rar or zip are archives, not images, so a toast is shown
                    // instead of the preview.
                    if (compressPath.endsWith("rar") || compressPath.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        ArrayList<String> list = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                path = selectList.get(i).getCompressPath();
                                list.add(path);
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                path = selectList.get(i).getPath();
                                list.add(path);
                            } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                                path = selectList.get(i).getCutPath();
                                list.add(path);
                            }

                        }
                        Intent intent = new Intent(InspectionsServiceActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", list);
                        // The tapped index becomes the preview's starting page. It is an index
                        // into selectList, not into the filtered list.
                        intent.putExtra("position", position);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException exception) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removing the entry here also drops it from the next save, because save builds
                // payrollpic and the upload set from selectList.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    select = PictureSelector.obtainMultipleResult(data);
                    mAdapter.addSelect(imagpj(select));
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takePhoto:

                // Refreshes the address before the picker opens, because imagpj stamps that
                // address onto every chosen image.
                location();
                // Example: with 97 photos in the grid, 3 more may be picked. With 100 or more, a
                // toast is shown and the picker does not open.
                mInt = 100 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加100张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(InspectionsServiceActivity.this, mInt);
                break;
            case R.id.ll_busy:
                // The options come from the loaded record, so the tap does nothing until the
                // detail request has succeeded.
                if (hcDetailBean == null) {
                    break;
                }
                mListchoose = new ArrayList<>();
                // Flattens the detail values of every busy group into one list, in group order.
                // The chosen value is written into tv_busy.
                for (int i = 0; i < hcDetailBean.getData().getInformation().getBusy().size(); i++) {
                    for (int i2 = 0; i2 < hcDetailBean.getData().getInformation().getBusy().get(i).getDetail().size(); i2++) {
                        mListchoose.add(hcDetailBean.getData().getInformation().getBusy().get(i).getDetail().get(i2).getVal());
                    }

                }
                showType(mListchoose, tv_busy);
                break;
            case R.id.rl_left:
                // Back asks whether to save. Choosing yes calls commit, and the screen closes only
                // when the save succeeds (success case 3). Choosing no finishes right away without
                // saving.
                new AlertDialog.Builder(this).setTitle("保存").setMessage("需要保存吗？").setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        commit();
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();

                break;
            case R.id.rl_right:
                if (hcDetailBean == null) {
                    ToastUtil.showToast("数据加载中,请稍后再试");
                    break;
                }
                // Shows the loading dialog, which success or error hides. The steps below are the
                // same as commit.
                showDialog(true);
                sitepeoplesum = et_xcsum.getText().toString().trim();
                allepeoplesum = et_djsum.getText().toString().trim();
                classes = et_day.getText().toString().trim();
                epeoplebusy = tv_busy.getText().toString().trim();
                allarea = et_cf.getText().toString().trim();
                String payrollpic = "";
                selectListChild.clear();
                for (int i = 0; i < selectList.size(); i++) {
                    // Photos with a compress path go to the upload set. Every other photo adds its
                    // cut path, minus the base URL, to a string joined with "|".
                    if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().equals("")) {
                        selectListChild.add(selectList.get(i));
                    } else {
                        if (payrollpic.equals("")) {
                            payrollpic = selectList.get(i).getCutPath().replace("http://erp.company.example/", "");
                        } else {
                            payrollpic += "|" + selectList.get(i).getCutPath().replace("http://erp.company.example/", "");
                        }
                    }
                }
                // If there are new images, the upload goes first, and the submit then happens in
                // success case 2. Otherwise the form is submitted here with the joined existing
                // paths.
                if (selectListChild.size() > 0) {
                    mJBNewPresent.upLoad(selectListChild);
                } else {
                    // Stores the joined string on the record and reads it back, so the request and
                    // the in-memory record hold the same value.
                    hcDetailBean.getData().getPlantdetail().setPayrollpic(payrollpic);
                    payrollpic = hcDetailBean.getData().getPlantdetail().getPayrollpic();
                    mInspectionsPresent.ysdetailsinfo(bcId, sitepeoplesum, allepeoplesum, classes, epeoplebusy, allarea, payrollpic);
                }


                break;
        }
    }


    @Override
    public void initDatas() {
        super.initDatas();

        // Coarse location is requested with code 0 through the helper. Fine location is requested
        // with code 100 together with the rest of LOCATIONGPS. Only code 100 is handled in
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION, 0);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, LOCATIONGPS, 100);
        }

        // Starts resolving an address at once, so a watermark address may be ready before the
        // first photo is picked.
        location();
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mOp = intent.getStringExtra("op");
        // Loads the record. Its response arrives in success with index 0, which enables the busy
        // picker and saving.
        mInspectionsPresent.hcdetail(mOp, mId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // Checks only the first result, which is coarse location because it comes first in
            // LOCATIONGPS, and then retries location.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                location();
            }
        }
    }

    /**
     * Shared state for location: address is the text imagpj stamps onto photos, and
     * mLocationListener is registered at most once on the app-wide client.
     */
    private List<String> addressList = new ArrayList<>();
    private MyLocationListener mLocationListener;
    private String address = "";

    /**
     * Uses the client's last known fix when there is one. A non-empty street address is cached
     * under "address_img"; an empty one falls back to that cached value. With no fix, it starts
     * the client and lets the listener set the address later.
     */
    public void location() {
        BDLocation lastKnownLocation = ErpApp.mLocationClient.getLastKnownLocation();
        if (lastKnownLocation != null) {

            if (lastKnownLocation.getAddrStr() != null && !lastKnownLocation.getAddrStr().equals("")) {
                address = lastKnownLocation.getAddrStr();
                SharedPreferenceUtils.setStringData("address_img", address);

            } else {
                address = SharedPreferenceUtils.getStringData("address_img", "");

            }
        } else {
            // One listener is registered the first time no last known location is found.
            if (mLocationListener == null) {
                mLocationListener = new MyLocationListener();
                ErpApp.mLocationClient.registerLocationListener(mLocationListener);
            }
            ErpApp.mLocationClient.start();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the app-wide client whenever this screen leaves the foreground. A later location()
        // call starts it again.
        ErpApp.mLocationClient.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also unregisters this screen's listener, so the shared client does not keep calling into
        // a destroyed activity.
        ErpApp.mLocationClient.stop();
        if (mLocationListener != null) {
            ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
        }
    }

    @Override
    public void success(Object... values) {
        // values[0] picks the case: 0 is the loaded record, 2 is a list of uploaded paths, and 3
        // is the save response. values[1] holds the payload for that case.
        int index = (int) values[0];
        showDialog(false);
        switch (index) {
            case 0:
                hcDetailBean = (HCDetailBean) values[1];
                // Keeps the record id. Every save sends it to identify the record.
                bcId = hcDetailBean.getData().getPlantdetail().getId();
                et_xcsum.setText(hcDetailBean.getData().getPlantdetail().getSitepeoplesum());
                et_djsum.setText(hcDetailBean.getData().getPlantdetail().getAllepeoplesum());
                et_day.setText(hcDetailBean.getData().getPlantdetail().getClasses());
                tv_busy.setText(hcDetailBean.getData().getPlantdetail().getEpeoplebusy());
                et_cf.setText(hcDetailBean.getData().getPlantdetail().getAllarea());
                if (hcDetailBean.getData().getPlantdetail().getPayrollpic() != null && !hcDetailBean.getData().getPlantdetail().getPayrollpic().equals("")) {
                    // The pipe is escaped because split takes a regex. Example: "a.jpg|b.jpg"
                    // becomes two entries whose cut paths are the base URL followed by a.jpg and
                    // b.jpg, and they later turn back into this same string on save.
                    String[] wagePics = hcDetailBean.getData().getPlantdetail().getPayrollpic().split("\\|");
                    ArrayList<String> pics = new ArrayList<>();
                    for (int i = 0; i < wagePics.length; i++) {
                        pics.add(wagePics[i]);
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCutPath("http://erp.company.example/" + wagePics[i]);
                        localMedia.setPictureType("");
                        selectList.add(localMedia);
                    }
                    mAdapter.setSelect(selectList);
                }
                break;
            case 3:
                BaseBean baseBean = (BaseBean) values[1];
                // Reaching this case means the save went through, which is the only way a save
                // leads to the screen closing.
                finish();
                break;
            case 2:
                showDialog(false);
                // Removes the picture library's cached files once the upload has returned.
                PictureFileUtils.deleteCacheDirFile(this);
                StringBuilder builder = new StringBuilder();
                List<String> file = (List<String>) values[1];
                // Joins the returned paths with "|". Example: ["x.jpg","y.jpg"] gives
                // "x.jpg|y.jpg".
                for (int i = 0; i < file.size(); i++) {
                    builder.append(file.get(i));
                    if (i != file.size() - 1) {
                        builder.append("|");
                    }
                }
                if (filePath.size() > 0) {
                    builder.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        builder.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            builder.append("|");
                        }

                    }
                }

                String payrollpic = builder.toString();
                // Appends each existing server photo, with the base URL removed. Example: a cut
                // path of the base URL plus "c.jpg" added to "x.jpg|y.jpg" gives
                // "x.jpg|y.jpg|c.jpg".
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).getCutPath() != null && !selectList.get(i).getCutPath().equals("")) {
                        payrollpic += "|" + selectList.get(i).getCutPath().replace("http://erp.company.example/", "");
                    }
                }
                hcDetailBean.getData().getPlantdetail().setPayrollpic(payrollpic);
                payrollpic = hcDetailBean.getData().getPlantdetail().getPayrollpic();
                // Submits using the form values saved in fields before the upload. Its response
                // comes back in case 3.
                mInspectionsPresent.ysdetailsinfo(bcId, sitepeoplesum, allepeoplesum, classes, epeoplebusy, allarea, payrollpic);
                break;
        }
    }

    @Override
    public void error(Object... values) {
        // Any failed request hides the loading dialog. The entered data and photos stay in place
        // so the user can try again.
        showDialog(false);
        ToastUtil.showToast("请求失败");
    }

    /**
     * Builds a new bottom popup each time it is called. Cancel, a tap on the background view, or
     * picking an item dismisses it and clears mPopupWindow. Picking an item also writes that value
     * into the given text view.
     */
    private void showType(List<String> allType, TextView textView) {

        final View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        ((TextView) inflate.findViewById(R.id.title)).setText("请选择");
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }


            }
        });
        mPopListView = (ListView) inflate.findViewById(R.id.pop);
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        BkExtrasJBAdapter bkExtrasAdapter = new BkExtrasJBAdapter(allType);
        mPopListView.setAdapter(bkExtrasAdapter);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                textView.setText(allType.get(position));
            }
        });
    }


    private void commit() {
        // The same guard as the save button: no record means there is no id and no payrollpic
        // field to fill.
        if (hcDetailBean == null) {
            ToastUtil.showToast("数据加载中,请稍后再试");
            return;
        }
        sitepeoplesum = et_xcsum.getText().toString().trim();
        allepeoplesum = et_djsum.getText().toString().trim();
        classes = et_day.getText().toString().trim();
        epeoplebusy = tv_busy.getText().toString().trim();
        allarea = et_cf.getText().toString().trim();
        String payrollpic = "";
        selectListChild.clear();
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().equals("")) {
                selectListChild.add(selectList.get(i));
            } else {
                if (payrollpic.equals("")) {
                    payrollpic = selectList.get(i).getCutPath().replace("http://erp.company.example/", "");
                } else {
                    payrollpic += "|" + selectList.get(i).getCutPath().replace("http://erp.company.example/", "");
                }
            }
        }
        // Uploads first when new images exist. The submit, and then closing the screen, follow in
        // success.
        if (selectListChild.size() > 0) {
            mJBNewPresent.upLoad(selectListChild);
        } else {
            hcDetailBean.getData().getPlantdetail().setPayrollpic(payrollpic);
            payrollpic = hcDetailBean.getData().getPlantdetail().getPayrollpic();
            mInspectionsPresent.ysdetailsinfo(bcId, sitepeoplesum, allepeoplesum, classes, epeoplebusy, allarea, payrollpic);
        }
    }

    // Stamps the current address as a watermark onto each compressed image.
    private List<LocalMedia> imagpj(List<LocalMedia> select) {
        // Each image is decoded from its compressed file, stamped in the lower right with a
        // watermark built from the current address, and saved again. The saved file's path
        // replaces the compress path, so the watermarked copy is the one uploaded on save.
        for (int i = 0; i < select.size(); i++) {
            FileInputStream fs = null;
            try {
                fs = new FileInputStream(select.get(i).getCompressPath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(fs);
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Bitmap bit2 = CommonUtil_p.createWaterMaskRightBottom(this, bitmap, CommonUtil_p.CreateWatermark(address), 4, 4);
            select.get(i).setCompressPath(CommonUtil_p.saveBitmap(this, bit2));

        }
        return select;

    }

    /**
     * Permissions requested together with code 100. Coarse location comes first, and that is the
     * entry onRequestPermissionsResult checks.
     */
    public static final String[] LOCATIONGPS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
            .READ_PHONE_STATE};

    /**
     * Receives fixes once the client is started by location(). It sets the address, or the cached
     * "address_img" value when the fix has no street address, and shows it in a toast.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            address = TextUtils.isEmpty(location.getAddrStr()) ? SharedPreferenceUtils.getStringData("address_img", "") : location.getAddrStr();
            ToastUtil.showToast(address);

        }

    }

    String locationProvider;
    double lat;
    double lng;
    String addressStr = "no address \n";


}
