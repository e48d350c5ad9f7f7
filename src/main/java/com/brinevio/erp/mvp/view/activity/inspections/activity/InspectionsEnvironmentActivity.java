/*
 * Edits the office and production-environment part of an inspection record and saves it back
 * through the presenter. initDatas requests the record, and success code 0 fills the labels, text
 * fields and two photo grids: office photos in selectList and mAdapter, workshop photos in
 * selectList1 and mAdapter1. The pictype field ("0" or "1") is set before the picker opens or a
 * preview starts. It routes the picker result, the upload, any retry and the upload callback to
 * the matching grid. Picked photos get the cached location address as a watermark before upload,
 * and the returned URLs are appended to the grid. commit then joins each grid's paths with "|" and
 * sends them with the field values, so it only acts once the record has loaded.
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
import android.view.WindowManager;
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
import com.brinevio.erp.adapter.PhotoInspectionsAdapter;
import com.brinevio.erp.base.BaseActivity;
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

/**
 * Most callbacks depend on hcDetailBean and pictype. Saving and the cleanliness pickers do nothing
 * until the detail has loaded, and pictype must be set before any picker result or upload callback
 * arrives.
 */
public class InspectionsEnvironmentActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private TextView mRight_icon;
    private TextView mDescribe;
    private ListView mPopListView;
    private PopupWindow mPopupWindow;
    /**
     * Options for the cleanliness popup. It is rebuilt on every tap, so the last list shown is the
     * one kept.
     */
    private List<String> mListchoose = new ArrayList<>();
    /**
     * Office photos shown in the first grid; the adapter is built on this same list instance, so
     * changes here need a notify or setSelect call to show.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Workshop photos backing the second grid, handled the same way as the office list.
     */
    private List<LocalMedia> selectList1 = new ArrayList<>();
    /**
     * Filled during commit with office entries that still carry a compress path; those entries are
     * left out of the joined path string.
     */
    private List<LocalMedia> selectListChild = new ArrayList<>();
    private List<LocalMedia> selectListChild1 = new ArrayList<>();
    private TextView tv_clear;
    private TextView tv_clear1;
    private ImageView takePhoto;

    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    private TextView tv7;
    private EditText et_cj;
    private EditText et_cj1;

    /**
     * "0" targets the office grid and "1" the workshop grid; picker results, uploads and retries
     * all read it.
     */
    private String pictype;
    /**
     * Last batch picked for the office grid, already watermarked; error() uploads it again on a
     * retry.
     */
    private List<LocalMedia> select;
    /**
     * Last batch picked for the workshop grid, kept for retries in the same way.
     */
    private List<LocalMedia> select1;
    private GridView photos;
    private PhotoInspectionsAdapter mAdapter;
    private ImageView takePhoto1;
    private PhotoInspectionsAdapter mAdapter1;
    private GridView photos1;
    private ArrayList<String> filePath = new ArrayList<>();
    private LinearLayout ll_clear;
    private LinearLayout ll_clear1;
    /**
     * Upload retries since the last save tap; both save paths reset it to 0 before committing.
     */
    private int retryNum = 0;
    private String mId;
    private String mOp;
    private HCDetailBean hcDetailBean;
    /**
     * Record id taken from the loaded plant detail and passed as the first argument when saving.
     */
    private String bcId;
    private String officecleanliness;
    private String office;
    private String workshopsum;
    private String workshopcleanliness;
    private String workshoparea;
    private String otherarea;
    private String officepic;
    private String workshoppic;
    String locationProvider;
    String addressStr = "no address \n";
    /**
     * Requested together under request code 100. onRequestPermissionsResult checks only the first
     * entry, coarse location.
     */
    public static final String[] LOCATIONGPS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
    private int mInt;
    /**
     * Address drawn into every watermark. It starts empty and is filled from the location client
     * or the cached "address_img" preference.
     */
    private String address="";
    double lat;
    double lng;
    private List<String> addressList = new ArrayList<>();
    /**
     * One listener instance for the activity's lifetime, so the unregister calls in location() and
     * onDestroy remove the same object that was registered.
     */
    private final MyLocationListener mLocationListener = new MyLocationListener();
    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRl_right.setOnClickListener(this);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setText("保存");
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("办公和生产环境");
        tv2 = (TextView) $(R.id.tv2);
        tv3 = (TextView) $(R.id.tv3);
        tv4 = (TextView) $(R.id.tv4);
        tv5 = (TextView) $(R.id.tv5);
        tv6 = (TextView) $(R.id.tv6);
        tv7 = (TextView) $(R.id.tv7);
        ll_clear = (LinearLayout) $(R.id.ll_clear);
        ll_clear.setOnClickListener(this);
        tv_clear = (TextView) $(R.id.tv_clear);
        et_bgs = (EditText) $(R.id.et_bgs);
        et_cj = (EditText) $(R.id.et_cj);
        ll_clear1 = (LinearLayout) $(R.id.ll_clear1);
        ll_clear1.setOnClickListener(this);
        tv_clear1 = (TextView) $(R.id.tv_clear1);
        et_cj1 = (EditText) $(R.id.et_cj1);
        et_ss = (EditText) $(R.id.et_ss);
        photos = (GridView) $(R.id.photos);
        // The adapter shares selectList rather than copying it, which is why onDelete only needs
        // notifyDataSetChanged after removing from the list.
        mAdapter = new PhotoInspectionsAdapter(selectList);
        photos.setAdapter(mAdapter);
        takePhoto = (ImageView) $(R.id.takePhoto);
        takePhoto.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new PhotoInspectionsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                //预览
                if (selectList.size() > 0) {
                    pictype="0";
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> list = new ArrayList<>();
                    String path = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        path = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getCutPath())) {
                        path = media.getCutPath();
                    }
                    // Archive attachments are not previewed; a toast is shown instead.
                    if (path.endsWith("rar") || path.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // The preview gets every displayable path in the grid plus the tapped
                        // position, so it can page through all the office photos.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                list.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                                list.add(selectList.get(i).getCutPath());
                            }
                        }
                        Intent intent = new Intent(InspectionsEnvironmentActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", list);
                        intent.putExtra("position", position);
                        // If no activity can handle the preview intent, the exception is caught
                        // and nothing happens.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Only the local list changes here; the server sees the removal when commit
                // rebuilds the path string from the remaining entries.
                selectList.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        photos1 = (GridView) $(R.id.photos1);
        mAdapter1 = new PhotoInspectionsAdapter(selectList1);
        photos1.setAdapter(mAdapter1);
        takePhoto1 = (ImageView) $(R.id.takePhoto1);
        takePhoto1.setOnClickListener(this);
        mAdapter1.setOnItemClickListener(new PhotoInspectionsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                //预览
                if (selectList1.size() > 0) {
                    // The workshop preview also falls back to getPath between the compress and cut
                    // paths, unlike the office grid.
                    pictype="1";
                    LocalMedia media = selectList1.get(position);
                    ArrayList<String> list = new ArrayList<>();
                    String path = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        path = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        path = media.getPath();
                    } else if (!TextUtils.isEmpty(media.getCutPath())) {
                        path = media.getCutPath();
                    }
                    if (path.endsWith("rar") || path.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        for (int i = 0; i < selectList1.size(); i++) {
                            if (!TextUtils.isEmpty(selectList1.get(i).getCompressPath())) {
                                list.add(selectList1.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList1.get(i).getPath())) {
                                list.add(selectList1.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList1.get(i).getCutPath())) {
                                list.add(selectList1.get(i).getCutPath());
                            }
                        }
                        Intent intent = new Intent(InspectionsEnvironmentActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", list);
                        intent.putExtra("position", position);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                selectList1.remove(position);
                mAdapter1.notifyDataSetChanged();
            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled; a cancelled pick leaves both grids and the
        // progress dialog unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            showDialog(true);
            // pictype was set when the photo button was tapped, so the batch goes to the grid that
            // opened the picker. The list is kept in select or select1 before watermarking so
            // error() can send it again.
            if (pictype.equals("0")) {
                select = PictureSelector.obtainMultipleResult(data);
                mJBNewPresent.upLoad(addWatermarkToImages(select));
            }
            if (pictype.equals("1")) {
                select1 = PictureSelector.obtainMultipleResult(data);
                mJBNewPresent.upLoad(addWatermarkToImages(select1));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                // Leaving the screen asks whether to save. "Yes" resets the retry count and
                // commits, and the activity closes only when success code 3 arrives. "No" finishes
                // at once and drops any edits.
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("保存").setMessage("需要保存吗？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                retryNum = 0;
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
                retryNum = 0;
                commit();
                break;
            case R.id.ll_clear:
                // The popup options come from the loaded detail, so nothing opens before it has
                // arrived.
                if (hcDetailBean == null) break;
                mListchoose = new ArrayList<>();
                // Flattens the detail values of every environmentoption group into one list. For
                // example, groups with values [A,B] and [C] give the options A, B, C. The workshop
                // picker builds the same list.
                for (int k=0;k<hcDetailBean.getData().getInformation().getEnvironmentoption().size();k++){
                    for (int j=0;j<hcDetailBean.getData().getInformation().getEnvironmentoption().get(k).getDetail().size();j++){
                        mListchoose.add(hcDetailBean.getData().getInformation().getEnvironmentoption().get(k).getDetail().get(j).getVal());
                    }
                }
                showType(mListchoose, tv_clear);
                break;
            case R.id.ll_clear1:
                if (hcDetailBean == null) break;
                mListchoose = new ArrayList<>();
                for (int k=0;k<hcDetailBean.getData().getInformation().getEnvironmentoption().size();k++){
                    for (int j=0;j<hcDetailBean.getData().getInformation().getEnvironmentoption().get(k).getDetail().size();j++){
                        mListchoose.add(hcDetailBean.getData().getInformation().getEnvironmentoption().get(k).getDetail().get(j).getVal());
                    }
                }
                showType(mListchoose, tv_clear1);
                break;
            case R.id.takePhoto:
                pictype = "0";
                // Refreshes the watermark address before the picker opens. If there is no
                // last-known fix, this starts the client and the address arrives later in the
                // listener.
                location();
                // Each grid holds at most 100 photos. With 97 already in the grid, mInt is 3 and
                // the picker allows 3 more; at 100 or more, only the toast is shown.
                mInt = 100 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加100张");
                } else {
                    PictureUtil.getInstance().fromGallery(this, mInt);
                }
                break;
            case R.id.takePhoto1:
                pictype = "1";
                location();
                mInt = 100 - mAdapter1.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加100张");
                } else {
                    PictureUtil.getInstance().fromGallery(this, mInt);
                }
                break;
        }
    }
    @Override
    public void initDatas() {
        super.initDatas();
        // Coarse and fine location are checked separately. A missing fine-location grant requests
        // the whole LOCATIONGPS set with code 100, which onRequestPermissionsResult watches.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION, 0);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, LOCATIONGPS, 100);
        }
        // Tries for an address right away so the first watermark has one even if the user does not
        // wait for a new fix.
        location();
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mOp = intent.getStringExtra("op");
        // The "op" and "id" extras from the launching intent select which record the presenter
        // loads; the reply comes back as success code 0.
        mInspectionsPresent.hcdetail(mOp, mId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the LOCATIONGPS request is handled, and a grant of its first permission triggers a
        // new address lookup.
        if (requestCode  == 100){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                location();
            }
        }
    }
    /**
     * Updates address for watermarks. A non-empty address is cached under "address_img" so that a
     * later fix without an address string can reuse the last one. Each call without a fix
     * registers the single shared listener.
     */
    public void location() {
        // The location client is a static on the application object and is shared app-wide, which
        // is why this screen stops it in onPause and onDestroy.
        BDLocation location = ErpApp.mLocationClient.getLastKnownLocation();
        if (location != null) {
            if (location.getAddrStr() != null && !location.getAddrStr().equals("")) {
                address = location.getAddrStr();
                SharedPreferenceUtils.setStringData("address_img", address);
            } else {
                address = SharedPreferenceUtils.getStringData("address_img", "");
            }
        }else{
            // Unregistering first keeps the listener from being added twice when location() runs
            // several times without a fix.
            ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
            ErpApp.mLocationClient.registerLocationListener(mLocationListener);
            ErpApp.mLocationClient.start();
        }
    }
    /**
     * Receives fixes after location() starts the client and updates the same address field that
     * addWatermarkToImages reads. Each fix also shows the resulting address as a toast.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Uses the fix's address when present and caches it; otherwise keeps the cached one.
            if (location.getAddrStr() != null && !location.getAddrStr().equals("")) {
                address = location.getAddrStr();
                SharedPreferenceUtils.setStringData("address_img", address);
            } else {
                address = SharedPreferenceUtils.getStringData("address_img", "");
            }
            ToastUtil.showToast(address);
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Stops updates while the screen is hidden. The next location() call with no fix starts
        // the client again.
        ErpApp.mLocationClient.stop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen's listener so the shared client no longer calls back into a
        // destroyed activity.
        ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
        ErpApp.mLocationClient.stop();
    }

    @Override
    public void success(Object... obj) {
        // obj[0] is the request's method code and the rest is its payload. The progress dialog is
        // closed for every code.
        int methodCode = (int) obj[0];
        showDialog(false);
        switch (methodCode) {
            case 0:
                hcDetailBean = (HCDetailBean) obj[1];
                // Code 0 carries the HCDetailBean. The labels read fixed positions: environment
                // entry 0 with detail 0, and entry 1 with details 0 to 2, so the server must
                // return at least that many entries.
                bcId = hcDetailBean.getData().getPlantdetail().getId();
                tv2.setText("●  " + hcDetailBean.getData().getInformation().getEnvironment().get(0).getName());
                tv3.setText(hcDetailBean.getData().getInformation().getEnvironment().get(0).getDetail().get(0).getVal());
                tv4.setText("●  " + hcDetailBean.getData().getInformation().getEnvironment().get(1).getName());
                tv5.setText(hcDetailBean.getData().getInformation().getEnvironment().get(1).getDetail().get(0).getVal());
                tv6.setText(hcDetailBean.getData().getInformation().getEnvironment().get(1).getDetail().get(1).getVal());
                tv7.setText(hcDetailBean.getData().getInformation().getEnvironment().get(1).getDetail().get(2).getVal());
                tv_clear.setText(hcDetailBean.getData().getPlantdetail().getOfficecleanliness());
                et_bgs.setText(hcDetailBean.getData().getPlantdetail().getOffice());
                et_cj.setText(hcDetailBean.getData().getPlantdetail().getWorkshopsum());
                tv_clear1.setText(hcDetailBean.getData().getPlantdetail().getWorkshopcleanliness());
                et_cj1.setText(hcDetailBean.getData().getPlantdetail().getWorkshoparea());
                et_ss.setText(hcDetailBean.getData().getPlantdetail().getOtherarea());
                // Stored photo paths are one "|"-separated string. "a.jpg|b.jpg" becomes two grid
                // entries whose cut path is the stored value and whose picture type is empty.
                if (hcDetailBean.getData().getPlantdetail().getOfficepic() != null && !hcDetailBean.getData().getPlantdetail().getOfficepic().equals("")){
                    String[] officepics = hcDetailBean.getData().getPlantdetail().getOfficepic().split("\\|");
                    ArrayList<String> lista = new ArrayList<>();
                    for (int i = 0; i < officepics.length; i++) {
                        lista.add(officepics[i]);
                        LocalMedia allList = new LocalMedia();
                        allList.setCutPath(officepics[i]);
                        allList.setPictureType("");
                        selectList.add(allList);
                    }
                    mAdapter.setSelect(selectList);
                }
                if (hcDetailBean.getData().getPlantdetail().getWorkshoppic() != null && !hcDetailBean.getData().getPlantdetail().getWorkshoppic().equals("")) {
                    String[] workshoppics = hcDetailBean.getData().getPlantdetail().getWorkshoppic().split("\\|");
                    ArrayList<String> listb = new ArrayList<>();
                    for (int i = 0; i < workshoppics.length; i++) {
                        listb.add(workshoppics[i]);
                        LocalMedia allList = new LocalMedia();
                        allList.setCutPath(workshoppics[i]);
                        allList.setPictureType("");
                        selectList1.add(allList);
                    }
                    mAdapter1.setSelect(selectList1);
                }
                break;
            // Code 2 is an upload reply. obj[1] is the list of returned URLs, and the picker's
            // cache directory is cleared once the upload has finished.
            case 2:
                showDialog(false);
                PictureFileUtils.deleteCacheDirFile(this);
                StringBuilder builderNew = new StringBuilder();
                List<String> mList = (List<String>) obj[1];
                // Joins the URLs with "|" between items. For example, ["u1","u2"] gives "u1|u2",
                // which is split again below into one grid entry per URL.
                for (int i = 0; i < mList.size(); i++) {
                    builderNew.append(mList.get(i));
                    if (i != mList.size() - 1) {
                        builderNew.append("|");
                    }
                }
                // Any entries already in filePath follow the returned URLs, after one extra
                // separator.
                if (filePath.size() > 0) {
                    builderNew.append("|");
                    for (int k = 0; k < filePath.size(); k++) {
                        builderNew.append(filePath.get(k));
                        if (k != filePath.size() - 1) {
                            builderNew.append("|");
                        }
                    }
                }
                // The new entries have only a cut path, so commit later treats them as stored
                // photos and puts them in the saved string.
                if (pictype.equals("0")) {
                    String picpathNew = builderNew.toString();
                    // Each uploaded file becomes its own grid entry.
                    for (String url : picpathNew.split("\\|")) {
                        LocalMedia allList = new LocalMedia();
                        allList.setCutPath(url);
                        selectList.add(allList);
                    }
                    mAdapter.setSelect(selectList);
                }
                if (pictype.equals("1")) {
                    String picpathNew = builderNew.toString();
                    for (String url : picpathNew.split("\\|")) {
                        LocalMedia allList = new LocalMedia();
                        allList.setCutPath(url);
                        selectList1.add(allList);
                    }
                    mAdapter1.setSelect(selectList1);
                }
                break;
            // Code 3 closes the screen; the stored values are not reloaded.
            case 3:
                finish();
                break;
        }
    }
    @Override
    public void error(Object... obj) {
        int methodCode = (int) obj[0];
        showDialog(false);
        switch (methodCode) {
            case 2:
                // Upload failures (code 2) upload the picked photos again while retryNum is 0..5,
                // which allows six retries; the seventh failure shows the network message. Saving
                // manually resets the count.
                if (retryNum > 5) {
                    ToastUtil.showToast("上传图片失败次数过多，请检查网络，再重新点击保存!");
                } else {
                    retryNum++;
                    showDialog(true);
                    // Sends the same watermarked batch again, so the retry does not add a second
                    // watermark.
                    mJBNewPresent.upLoad(pictype.equals("0") ? select : select1);
                }

                break;
            // Any other failed request shows a generic retry toast and clears nothing.
            default:
                ToastUtil.showToast("请求失败，请重试!");
                break;
        }
    }
    private EditText et_bgs;
    private EditText et_ss;

    /**
     * Shows a bottom popup listing the given options. Choosing one writes its text into textView,
     * and commit later reads that text as the cleanliness value.
     */
    private void showType(List<String> work,TextView textView) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView tv = (TextView) view.findViewById(R.id.title);
        tv.setText("请选择");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel, the background and an item tap all dismiss the popup and clear
                // mPopupWindow. A new window is created on the next showType call.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = (ListView) view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        BkExtrasJBAdapter mBkExtrasJBAdapter = new BkExtrasJBAdapter(work);
        mPopListView.setAdapter(mBkExtrasJBAdapter);
        // Full width and wrapped height, anchored to the bottom of the window. Outside touches are
        // allowed to dismiss it.
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                textView.setText(work.get(position));
            }
        });
    }
    /**
     * Collects the field values and both photo strings and sends them in one save request; success
     * code 3 then closes the screen.
     */
    private void commit() {

        // Without the loaded detail there is no bcId or plant record to update, so the save is
        // skipped and no dialog is shown.
        if (hcDetailBean == null) return;
        showDialog(true);
        officecleanliness = tv_clear.getText().toString().trim();
        office = et_bgs.getText().toString().trim();
        workshopsum = et_cj.getText().toString().trim();
        workshopcleanliness = tv_clear1.getText().toString().trim();
        workshoparea = et_cj1.getText().toString().trim();
        otherarea = et_ss.getText().toString().trim();

        StringBuilder builderNew = new StringBuilder();
        selectListChild.clear();
        // Entries that still have a compress path are set aside in selectListChild, and only the
        // others are joined. Each cut path loses the server's URL prefix, so the full URLs
        // ".../p1.jpg" and ".../p2.jpg" are saved as "p1.jpg|p2.jpg".
        for (int j = 0; j < selectList.size(); j++) {
            if (selectList.get(j).getCompressPath() != null && !selectList.get(j).getCompressPath().equals("")) {
                selectListChild.add(selectList.get(j));
            } else {
                // The separator goes in only after the first item, so the string never starts with
                // "|".
                if (builderNew.toString().equals("")) {
                    builderNew.append(selectList.get(j).getCutPath().replace("http://erp.example/", ""));
                } else {
                    builderNew.append("|" + selectList.get(j).getCutPath().replace("http://erp.example/", ""));
                }
            }
        }
        String picpathNew = builderNew.toString();
        StringBuilder builderNew1 = new StringBuilder();
        selectListChild1.clear();
        for (int j = 0; j < selectList1.size(); j++) {
            if (selectList1.get(j).getCompressPath() != null && !selectList1.get(j).getCompressPath().equals("")) {
                selectListChild1.add(selectList1.get(j));
            } else {
                if (builderNew1.toString().equals("")) {
                    builderNew1.append(selectList1.get(j).getCutPath().replace("http://erp.example/", ""));
                } else {
                    builderNew1.append("|" + selectList1.get(j).getCutPath().replace("http://erp.example/", ""));
                }
            }
        }
        String picpathNew1 = builderNew1.toString();
        // The joined strings are written back into hcDetailBean and read out again, so the bean
        // keeps the same photo values that were sent.
        hcDetailBean.getData().getPlantdetail().setOfficepic(picpathNew);
        officepic = hcDetailBean.getData().getPlantdetail().getOfficepic();
        hcDetailBean.getData().getPlantdetail().setWorkshoppic(picpathNew1);
        workshoppic = hcDetailBean.getData().getPlantdetail().getWorkshoppic();
        // The second argument is sent empty. Photo strings go alongside their areas: office values
        // with the office photos, and workshop values with the workshop photos.
        mInspectionsPresent.ysdetailsother(bcId, "", officecleanliness, office,officepic,workshopsum,workshopcleanliness,workshoparea,otherarea,workshoppic);
    }
    /**
     * Modifies the list in place and returns the same list. Each item's compress path is replaced
     * by the path of a new file carrying the address watermark, so later uploads and retries use
     * the stamped copies.
     */
    private List<LocalMedia> addWatermarkToImages(List<LocalMedia> list) {
        for (int i = 0; i < list.size(); i++) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(list.get(i).getCompressPath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The stream is closed right after decoding, once the bitmap no longer needs it.
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            //右下角
            Bitmap watermarked = CommonUtil_p.createWaterMaskRightBottom(this, bitmap, CommonUtil_p.CreateWatermark(address), 4, 4);

            String path = CommonUtil_p.saveBitmap(this, watermarked);
            list.get(i).setCompressPath(path);
        }
        return list;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_inspections_environment;
    }
}
