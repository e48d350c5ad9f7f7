/*
 * Lets the user add a new raw-material entry to an inspection detail record, or edit an existing
 * one when the intent's type is 1. The entry has a name, five choice fields and photos. initDatas
 * reads the intent and asks the presenter for the record; success code 0 stores its lists and, in
 * edit mode, fills the form. Saving runs through commit: new photos are first uploaded through
 * mJBNewPresent (code 2 builds the pipe-joined pic string), then the bean goes out as JSON through
 * ysdetails (code 3 returns it to the caller). Gallery picks are stamped with the current location
 * address before they are shown.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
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

/**
 * 添加原材料
 */
public class AddRawMaterialsActivity extends BaseActivity implements View.OnClickListener {


    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView mRight_icon;

    /**
     * Rebuilt on each choice tap and handed to showType, whose popup rows are exactly these
     * strings.
     */
    private List<String> mListString = new ArrayList<>();
    private TextView isgl;
    private TextView iskc;
    private TextView ispf;
    private TextView issc;
    private TextView isrk;
    private LinearLayout ispf_l;
    private LinearLayout isrk_l;
    private LinearLayout issc_l;
    private LinearLayout isgl_l;
    private LinearLayout iskc_l;
    private PopupWindow mPopupWindow;
    private ListView mPopListView;
    private EditText name;

    private HCDetailBean hcDetailBean;
    /**
     * Source of the ispf options; only the first entry's detail values are offered.
     */
    private List<HCDetailBean.DataBean.InformationBean.OftenBean> oftenBean;
    /**
     * The bean built by addList in add mode; code 3 returns it to the caller when type is not 1.
     */
    private HCDetailBean.DataBean.PlantdetailBean.MaterialBean materialBean;
    private ImageView takePhoto;
    private GridView photos;
    private PhotoAdapter mAdapter;
    /**
     * Photos on screen, shared with mAdapter. Entries with a compress path are local gallery
     * picks. Entries with only a cut path are server photos loaded in edit mode.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Subset of selectList holding only the photos with a compress path; edit mode uploads just
     * these.
     */
    private List<LocalMedia> selectListChild = new ArrayList<>();
    /**
     * Its entries are joined after the uploaded URLs when code 2 builds the pic string.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * Null until success code 0 arrives; commit refuses to save while it is null.
     */
    private List<HCDetailBean.DataBean.PlantdetailBean.MaterialBean> materialBeanList;
    /**
     * Index into materialBeanList of the entry being edited, taken from the intent with default 0.
     */
    private int position;
    private String bcId;
    /**
     * Equal to 1 for editing an existing entry; any other value adds a new one. success declares a
     * local of the same name, so it reads this one as this.type.
     */
    private int type;
    private Button delete;
    private String mOp;
    private String mId;
    /**
     * Number of photo slots still free under the 100-photo cap.
     */
    private int mInt;
    private List<LocalMedia> select;

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("新增原材料");
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setOnClickListener(this);
        mRight_icon.setText("保存");
        name = (EditText) $(R.id.name);
        iskc = (TextView) $(R.id.iskc);
        issc = (TextView) $(R.id.issc);
        isgl = (TextView) $(R.id.isgl);
        isrk = (TextView) $(R.id.isrk);
        ispf = (TextView) $(R.id.ispf);
        iskc_l = (LinearLayout) $(R.id.iskc_l);
        issc_l = (LinearLayout) $(R.id.issc_l);
        isgl_l = (LinearLayout) $(R.id.isgl_l);
        isrk_l = (LinearLayout) $(R.id.isrk_l);
        ispf_l = (LinearLayout) $(R.id.ispf_l);
        iskc_l.setOnClickListener(this);
        issc_l.setOnClickListener(this);
        isgl_l.setOnClickListener(this);
        isrk_l.setOnClickListener(this);
        ispf_l.setOnClickListener(this);
        takePhoto = (ImageView) $(R.id.takePhoto);
        photos = (GridView) $(R.id.photos);
        // The adapter is built over selectList, so removals and setSelect calls on that list drive
        // what the grid shows.
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        takePhoto.setOnClickListener(this);

        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> urlList = new ArrayList<>();
                    // The tapped item's own path prefers the compress path. Server photos have
                    // neither path, so pictureType stays empty and they go to the preview.
                    String pictureType = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    // Archive attachments cannot be previewed; a toast sends the user to the
                    // desktop client instead.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // The preview gets every photo path, using the compress path first, the
                        // original path second and the cut path third, along with the tapped index.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                urlList.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                urlList.add(selectList.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                                urlList.add(selectList.get(i).getCutPath());
                            }
                        }
                        Intent startActivity = new Intent(AddRawMaterialsActivity.this, PreViewActivity.class);
                        startActivity.putStringArrayListExtra("pics", urlList);
                        startActivity.putExtra("position", position);
                        // If no activity can handle the intent, the exception is swallowed and the
                        // tap simply does nothing.
                        try {
                            startActivity(startActivity);
                        } catch (ActivityNotFoundException e) {

                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // The pic strings are rebuilt from selectList on every save, so a photo removed
                // here is also dropped from the stored record.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });

        delete = (Button) $(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends a delete for the edited entry's id. The id must parse as an integer, or
                // Integer.parseInt throws NumberFormatException. Code 0 makes this button visible
                // only in edit mode.
                mInspectionsPresent.delInS("del", Integer.parseInt(materialBeanList.get(position).getId()));

            }
        });

    }

    /**
     * Add-mode save. It builds a bean from the form and appends it to materialBeanList, so code 2
     * can find it later as the last element.
     */
    private void addList() {
        materialBean = new HCDetailBean.DataBean.PlantdetailBean.MaterialBean();
        // If all six inputs are empty, nothing is saved; the progress dialog that commit opened is
        // hidden and a toast asks for input.
        if (isgl.getText().toString().equals("") && name.getText().toString().equals("") && iskc.getText().toString().equals("") &&
                issc.getText().toString().equals("") && isrk.getText().toString().equals("") && ispf.getText().toString().equals("")) {
            showDialog(false);
            ToastUtil.showToast("请输入内容！");
        } else {
            materialBean.setIsgl(isgl.getText().toString());
            materialBean.setName(name.getText().toString());
            materialBean.setIskc(iskc.getText().toString());
            materialBean.setIssc(issc.getText().toString());
            materialBean.setIsrk(isrk.getText().toString());
            materialBean.setIspf(ispf.getText().toString());
            // Starts with an empty pic so that a save without photos sends an empty picture field.
            materialBean.setPic("");
            materialBeanList.add(materialBean);
            // With photos, the upload goes first and code 2 submits the bean; without photos, the
            // JSON is submitted at once.
            if (selectList.size() > 0) {
                mJBNewPresent.upLoad(selectList);
            } else {
                String json = toJson(materialBean);
                mInspectionsPresent.ysdetails(bcId, "", json, "", "", "", "", "", "", "");
            }
        }
    }

    @Override
    public void success(Object... object) {
        // The first element is a result code chosen by the caller; the second is that call's
        // payload.
        int type = (int) object[0];
        switch (type) {
            case 0:
                hcDetailBean = (HCDetailBean) object[1];
                oftenBean = hcDetailBean.getData().getInformation().getOften();
                materialBeanList = hcDetailBean.getData().getPlantdetail().getMaterial();
                bcId = hcDetailBean.getData().getPlantdetail().getId();
                if (this.type == 1) {
                    delete.setVisibility(View.VISIBLE);
                    name.setText(materialBeanList.get(position).getName());
                    iskc.setText(materialBeanList.get(position).getIskc());
                    issc.setText(materialBeanList.get(position).getIssc());
                    isgl.setText(materialBeanList.get(position).getIsgl());
                    isrk.setText(materialBeanList.get(position).getIsrk());
                    ispf.setText(materialBeanList.get(position).getIspf());
                    // pic holds pipe-separated relative paths. Each becomes a LocalMedia with only
                    // the cut path set, to the fixed server prefix plus the path. That cut path is
                    // how the rest of the class recognizes an already uploaded photo. For example,
                    // "a.jpg|b.jpg" yields two grid entries.
                    if (materialBeanList.get(position).getPic() != null && !materialBeanList.get(position).getPic().equals("")) {
                        String[] split = materialBeanList.get(position).getPic().split("\\|");
                        List<String> mListPath = new ArrayList<>();
                        for (int i = 0; i < split.length; i++) {
                            mListPath.add(split[i]);
                            LocalMedia e = new LocalMedia();
                            e.setCutPath("http://erp.example/" + split[i]);
                            e.setPictureType("");
                            selectList.add(e);
                        }
                        mAdapter.setSelect(selectList);
                    }
                }
                break;
            case 6:
                // Hides the dialog and closes the screen without setting a result.
                showDialog(false);
                BaseBean baseBean = (BaseBean) object[1];
                finish();
                break;
            case 2:
                showDialog(false);
                // Clears the picker library's cache directory once the upload has answered.
                PictureFileUtils.deleteCacheDirFile(this);
                // Joins the uploaded URLs with "|". For example, ["u1","u2"] becomes "u1|u2".
                StringBuilder stringBuilder = new StringBuilder();
                List<String> urlPath = (List<String>) object[1];
                for (int i = 0; i < urlPath.size(); i++) {
                    stringBuilder.append(urlPath.get(i));
                    if (i != urlPath.size() - 1) {
                        stringBuilder.append("|");
                    }
                }
                if (filePath.size() > 0) {
                    stringBuilder.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        stringBuilder.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            stringBuilder.append("|");
                        }
                    }
                }
                String pic = stringBuilder.toString();
                // Appends the server photos still in the grid, with the server prefix stripped
                // back off. One entry with prefix + "s1" turns "u1|u2" into "u1|u2|s1".
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).getCutPath() != null && !selectList.get(i).getCutPath().equals("")) {
                        pic = pic + "|" + selectList.get(i).getCutPath().replace("http://erp.example/", "");
                    }
                }
                String json = "";

                // Edit mode stamps the entry at position. Add mode stamps the last entry, which
                // addList appended just before the upload.
                if (this.type == 1) {
                    materialBeanList.get(position).setPic(pic);
                    json = toJson(materialBeanList.get(position));
                } else {
                    materialBeanList.get(materialBeanList.size() - 1).setPic(pic);
                    json = toJson(materialBeanList.get(materialBeanList.size() - 1));
                }
                mInspectionsPresent.ysdetails(bcId, "", json, "", "", "", "", "", "", "");
                break;
            case 3:
                showDialog(false);
                BaseBean baseBean1 = (BaseBean) object[1];
                // Only a "success" reply returns the saved bean to the caller, with result code 1
                // under the key materialBean. The screen closes either way.
                if (baseBean1.getData().equals("success")) {
                    Intent intent = new Intent(AddRawMaterialsActivity.this, RawMaterialsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("materialBean", this.type == 1 ? materialBeanList.get(position) : materialBean);
                    intent.putExtras(bundle);
                    setResult(1, intent);
                }
                finish();
                break;
        }
    }

    @Override
    public void error(Object... object) {
        // Every failed request ends the same way: the dialog is hidden, a generic toast is shown,
        // and the form stays open for a retry.
        showDialog(false);
        ToastUtil.showToast("请求失败");
    }

    /**
     * 返回界面布局文件ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_raw_materials;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                // Back asks whether to save. Yes runs commit, which closes the screen once the
                // save succeeds; no closes the screen without saving.
                new android.support.v7.app.AlertDialog.Builder(this).setTitle("保存").setMessage("需要保存吗？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                commit();
                            }
                        })
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finish();
                            }
                        }).show();

                break;
            case R.id.right_icon:
                commit();
                break;
            case R.id.takePhoto:
                // Refreshes the address first, so the watermark on the coming picks uses the
                // latest location.
                location();
                // With 97 photos shown, mInt is 3 and the gallery allows three more picks; at 100
                // or more it stops with a toast.
                mInt = 100 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加100张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(this, mInt);
                break;
            // Four of the choice fields offer only yes and no.
            case R.id.iskc_l:
                mListString = new ArrayList<>();
                mListString.add("是");
                mListString.add("否");
                showType(mListString, iskc);
                break;
            case R.id.issc_l:
                mListString = new ArrayList<>();
                mListString.add("是");
                mListString.add("否");
                showType(mListString, issc);
                break;
            case R.id.isgl_l:
                mListString = new ArrayList<>();
                mListString.add("是");
                mListString.add("否");
                showType(mListString, isgl);
                break;
            case R.id.isrk_l:
                mListString = new ArrayList<>();
                mListString.add("是");
                mListString.add("否");
                showType(mListString, isrk);
                break;
            case R.id.ispf_l:

                mListString = new ArrayList<>();
                // If the detail has not loaded, or offers no options, no popup opens.
                if (oftenBean == null || oftenBean.isEmpty()) break;
                for (int i = 0; i < oftenBean.get(0).getDetail().size(); i++) {
                    mListString.add(oftenBean.get(0).getDetail().get(i).getVal());
                }
                showType(mListString, ispf);
                break;

        }
    }

    /**
     * Opens the progress dialog at once; each path closes it on validation failure, on error, or
     * on the reply.
     */
    private void commit() {
        showDialog(true);
        if (materialBeanList == null) {
            showDialog(false);
            ToastUtil.showToast("数据加载中，请稍后");
        } else if (type == 1) {
            // Edit mode writes the form straight into the existing bean, so the caller's list
            // holds the edits even before the request returns.
            materialBeanList.get(position).setIsgl(isgl.getText().toString());
            materialBeanList.get(position).setName(name.getText().toString());
            materialBeanList.get(position).setIskc(iskc.getText().toString());
            materialBeanList.get(position).setIssc(issc.getText().toString());
            materialBeanList.get(position).setIsrk(isrk.getText().toString());
            materialBeanList.get(position).setIspf(ispf.getText().toString());
            String pic = "";
            selectListChild.clear();
            // Splits the grid in two. Entries with a compress path are new picks and must be
            // uploaded. The others are server photos, whose stripped cut paths are joined here,
            // e.g. "s1|s2".
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().equals("")) {
                    selectListChild.add(selectList.get(i));
                } else if (pic.equals("")) {
                    pic = selectList.get(i).getCutPath().replace("http://erp.example/", "");
                } else {
                    pic = pic + "|" + selectList.get(i).getCutPath().replace("http://erp.example/", "");
                }
            }
            // If anything needs uploading, this local pic string is dropped and code 2 rebuilds
            // the full string from selectList after the upload.
            if (selectListChild.size() > 0) {
                mJBNewPresent.upLoad(selectListChild);
            } else {
                materialBeanList.get(position).setPic(pic);
                String json = toJson(materialBeanList.get(position));
                mInspectionsPresent.ysdetails(bcId, "", json, "", "", "", "", "", "", "");
            }
        } else {
            addList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick is handled. The picks are watermarked before the adapter
        // receives them.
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
    public void initDatas() {
        super.initDatas();
        // Asks for coarse location with request code 0 when it has not been granted; the watermark
        // address depends on it.
        if (ActivityCompat.checkSelfPermission(AddRawMaterialsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED){
            PermissionUtils.requestPermission(AddRawMaterialsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION,0);
        }

        location();

        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mOp = intent.getStringExtra("op");
        // Absent extras fall back to add mode and position 0.
        this.type = intent.getIntExtra("type", 0);
        this.position = intent.getIntExtra("position", 0);
        // The detail arrives later as success code 0. Until then materialBeanList stays null.
        mInspectionsPresent.hcdetail(mOp, mId);
    }
    /**
     * 拍水印照片需要用到的参数
     */
    String locationProvider;
    double lat;
    double lng;
    String addressStr = "no address \n";
    /**
     * Latest location text. Set by location() and by the listener, and read by imagpj for the
     * watermark text.
     */
    private String address = "";
    private List<String> addressList = new ArrayList<>();
    private MyLocationListener mLocationListener;


    /**
     * Uses the shared client's last known location when one exists. A non-empty address is cached
     * in shared preferences under "address_img"; an empty one falls back to that cached value.
     * Without a last known location, it starts the client and the address arrives later through
     * the listener.
     */
    public void location(){
        BDLocation bdLocation = ErpApp.mLocationClient.getLastKnownLocation();
        if (bdLocation!=null){
            if (bdLocation.getAddrStr()!=null&&!bdLocation.getAddrStr().equals("")){
                address = bdLocation.getAddrStr();
                SharedPreferenceUtils.setStringData("address_img",address);
            }else{
                address = SharedPreferenceUtils.getStringData("address_img","");
            }

            ToastUtil.showToast(address);
        }else{
            // The null check keeps repeated calls from registering a second listener on the shared
            // client.
            if (mLocationListener == null) {
                mLocationListener = new AddRawMaterialsActivity.MyLocationListener();
                ErpApp.mLocationClient.registerLocationListener(mLocationListener);
            }
            ErpApp.mLocationClient.start();
        }
    }

    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Overwrites the address with whatever the callback carries; unlike location(), there
            // is no fallback to the cached value.
            address = location.getAddrStr();
            ToastUtil.showToast(address);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops location updates while the screen is not in the foreground; the next location()
        // call starts the client again.
        ErpApp.mLocationClient.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ErpApp.mLocationClient.stop();
        // Unregisters and drops the listener so the shared client no longer holds this activity.
        if (mLocationListener != null) {
            ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationListener = null;
        }
    }

    /**
     * 显示选项弹窗，选中后填入对应的文本框
     */
    private void showType(List<String> Record, TextView zdy) {
        final List<String> textRecord = Record;
        View mView = View.inflate(this, R.layout.pop_work_flow, null);
        ((TextView) mView.findViewById(R.id.title)).setText("请选择");
        // Each dismiss path also sets mPopupWindow to null; every showType call creates a fresh
        // window.
        mView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = (ListView) mView.findViewById(R.id.pop);
        mView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView.setAdapter(new BkExtrasJBAdapter(Record));
        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // Shown full-width at the bottom of the screen; touches outside the window can dismiss it.
        mPopupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The chosen row's text becomes the target field's value, which commit and addList
                // later read as plain text.
                zdy.setText(textRecord.get(position));
            }
        });
    }


    /**
     * 添加水印
     */
    private List<LocalMedia> imagpj(List<LocalMedia> mList) {
        // Each pick is handled in turn. The file at its compress path is decoded and stamped at
        // the bottom right with text built from the current address. The result is saved to a new
        // file, and that path replaces the compress path. The list is changed in place and
        // returned.
        Bitmap bitmap = null;
        for (int i = 0; i < mList.size(); i++) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(mList.get(i).getCompressPath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // The stream is closed as soon as the bitmap is decoded, before the watermark is
            // drawn.
            bitmap = BitmapFactory.decodeStream(fis);
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            bitmap = CommonUtil_p.createWaterMaskRightBottom(this, bitmap, CommonUtil_p.CreateWatermark(address), 4, 4);
            String path = CommonUtil_p.saveBitmap(this, bitmap);
            // Because the new path is a compress path, commit treats the photo as new and uploads
            // it.
            mList.get(i).setCompressPath(path);
        }
        return mList;
    }

}
