/*
 * Drives a sign-out screen for an inspection record: it loads the record's detail through
 * mInspectionsPresent, shows two sign entries and a doorplate choice, and lets the user take
 * camera pictures that are watermarked with the current address. Camera results go from
 * onActivityResult through imagpj into mJBNewPresent.upLoad. Each upload result arrives in success
 * with what 2 and becomes one grid entry holding the server paths joined by "|", plus one
 * addressList entry. Saving, from the title bar or the back dialog, joins those paths and
 * addresses and posts them with ysdetailssignout, and the screen closes when success is called
 * with 3. The shared address field is filled by location() or the location listener and should be
 * set before pictures are watermarked.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 签退
 */
public class InspectionsSignOutActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView mRight_icon;
    private RelativeLayout mRl_right;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    private TextView tv7;
    private LinearLayout ll_clear;
    private TextView tv_clear;
    private String mId;
    private String mOp;
    /**
     * Doorplate options offered by showType; rebuilt on every ll_clear tap.
     */
    private List<String> mListchoose = new ArrayList<>();
    private ListView mPopListView;
    /**
     * Set to null whenever the picker is dismissed, so it only refers to a popup that is on
     * screen.
     */
    private PopupWindow mPopupWindow;
    private GridView photos;
    /**
     * Last batch returned by the picture selector; imagpj rewrites each item's compressPath before
     * upload.
     */
    private List<LocalMedia> select;
    private PhotoAdapter mAdapter;
    private ImageView takePhoto;
    /**
     * Remaining picture slots, recomputed on each camera tap as 9 minus the adapter count.
     */
    private int mInt;
    /**
     * Backing list of the photo grid. Entries without a compressPath are server pictures whose
     * cutPath is the server prefix plus one or more "|" separated paths; entries with one are
     * local files still to upload.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Rebuilt on each save with the local entries of selectList that still need uploading.
     */
    private List<LocalMedia> selectListChild = new ArrayList<>();
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * "1" when tv_clear reads 有厂牌 and "2" otherwise; set just before each save.
     */
    private String doorplate;
    private TextView qt_time;
    /**
     * Detail loaded in success with what 0. Saving reads its sign-out list, so the detail has to
     * arrive before the user saves.
     */
    private HCDetailBean hcDetailBean;
    /**
     * Holds only the bean being sent; it is cleared before each add, so element 0 is always the
     * new record.
     */
    private List<HCDetailBean.DataBean.PlantdetailBean.SignidpicsBean> signinlist = new ArrayList<>();
    private HCDetailBean.DataBean.PlantdetailBean.SignidpicsBean signinbean;
    /**
     * Plant detail id from the loaded detail, sent as the first argument of ysdetailssignout.
     */
    private String bcId;
    /**
     * Address text drawn on pictures and recorded per upload; empty until location() or the
     * listener sets it.
     */
    private String address="";
    /**
     * Gets one address per successful upload in success with what 2, at the same moment as that
     * upload's selectList entry. onDelete removes the same index from both lists, and saving joins
     * it with "|".
     */
    private List<String> addressList =new ArrayList<>();
    String locationProvider;  //位置提供器
    double lng;  //经度
    double lat;   //纬度
    String addressStr = "no address \n";  //显示地址信息
    /**
     * One listener instance, so location() can remove it before adding it again and onDestroy can
     * remove it for good.
     */
    private final MyLocationListener mLocationListener = new MyLocationListener();
    /**
     * Requested together with code 100 in initDatas; onRequestPermissionsResult checks only the
     * first result, which is coarse location in this order.
     */
    public static final String[] LOCATIONGPS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};


    @Override
    public int getLayoutId() {
        return R.layout.activity_inspections_signout;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRl_right.setOnClickListener(this);
        mRight_icon = (TextView) $(R.id.right_icon);
        // The right title button is the save action handled under rl_right in onClick.
        mRight_icon.setText("保存");
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("签退");
        tv2 = (TextView) $(R.id.tv2);
        tv3 = (TextView) $(R.id.tv3);
        tv4 = (TextView) $(R.id.tv4);
        tv5 = (TextView) $(R.id.tv5);
        tv6 = (TextView) $(R.id.tv6);
        tv7 = (TextView) $(R.id.tv7);
        ll_clear = (LinearLayout) $(R.id.ll_clear);
        ll_clear.setOnClickListener(this);
        tv_clear = (TextView) $(R.id.tv_clear);
        photos = (GridView) $(R.id.photos);
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        takePhoto = (ImageView) $(R.id.takePhoto);
        takePhoto.setOnClickListener(this);

        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            // Opens a preview of every grid picture, starting at the tapped one. Archives are not
            // previewed; the user is told to view them on a PC instead.
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // Paths are taken in the order compressPath, path, cutPath, so a local
                    // watermarked file wins over a server URL. The preview list below uses the
                    // same order.
                    String pictureType ="";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType=media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType=media.getPath();
                    } else if (!TextUtils.isEmpty(media.getCutPath())) {
                        pictureType=media.getCutPath();
                    }
                    // Only the tapped entry's ending is checked; for a server entry holding
                    // several paths that is the last one, so prefix plus a.jpg|b.zip counts as an
                    // archive.
                    if(pictureType.endsWith("rar")||pictureType.endsWith("zip")){
                        ToastUtil.showToast("您好,请去PC端查看");
                    }else{
                        ArrayList<String> picturetype2 = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                picturetype2.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                picturetype2.add(selectList.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                                picturetype2.add(selectList.get(i).getCutPath());
                            }
                        }
                        Intent intent = new Intent(InspectionsSignOutActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", picturetype2);
                        intent.putExtra("position", position);
                        // A missing preview activity is caught and ignored, so the tap then does
                        // nothing.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }

                }
            }

            @Override
            public void onDelete(int pos, View v) {
                selectList.remove(pos);
                addressList.remove(pos);
                mAdapter.setSelect(selectList);
            }
        });
        qt_time = (TextView) $(R.id.qt_time);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    select = PictureSelector.obtainMultipleResult(data);
                    showDialog(true);
                    mJBNewPresent.upLoad(imagpj(select));
                    break;
            }
        }
    }

    /**
     * Replaces each image's compressPath with a watermarked copy: the compressed file is decoded,
     * the current address is drawn at the bottom right by CommonUtil_p, the bitmap is saved, and
     * the new file's path is stored back into the same LocalMedia, which is returned in the same
     * list.
     */
    private List<LocalMedia> imagpj(List<LocalMedia> images) {
        for (int i = 0; i < images.size(); i++) {
            FileInputStream is = null;
            try {
                is = new FileInputStream(images.get(i).getCompressPath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            // The stream is closed right after decoding; it is still null when the file could not
            // be opened.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Uses address as it is at this moment, so if no location has resolved yet it is empty
            // or the cached address_img value.
            Bitmap bitmaps = CommonUtil_p.createWaterMaskRightBottom(this, bitmap, CommonUtil_p.CreateWatermark(address), 4, 4);
            images.get(i).setCompressPath(CommonUtil_p.saveBitmap(this, bitmaps));
        }
        return images;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                // Back asks whether to save. Yes runs commit(), which leaves the screen only when
                // the server reply reaches success; no finishes at once without saving.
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
                // The code follows the picker text, not the loaded detail, so a choice made in
                // showType is what gets sent.
                if (tv_clear.getText().equals("有厂牌")) {
                    doorplate = "1";
                } else {
                    doorplate = "2";
                }
                // Splits the grid: entries without a compressPath are already on the server, and
                // their cutPath with the server prefix stripped is joined with "|"; local entries
                // are collected for upload. Example: entries prefix+a.jpg|b.jpg and prefix+c.jpg
                // give paths a.jpg|b.jpg|c.jpg.
                selectListChild.clear();
                String paths = "";
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).getCompressPath()==null||selectList.get(i).getCompressPath().equals("")){
                        if (paths.equals("")) {
                            paths = selectList.get(i).getCutPath().replace("http://erp.vendor.example/","");
                        } else {
                            paths = paths + "|" + selectList.get(i).getCutPath().replace("http://erp.vendor.example/","");
                        }
                    }else{
                        selectListChild.add(selectList.get(i));
                    }
                }
                // Joins addresses with "|" and no trailing separator: [X, Y] gives X|Y, and an
                // empty list gives "".
                String addres="";
                for (int i = 0; i < addressList.size(); i++) {
                    if(i==addressList.size()-1){
                        addres = addres+addressList.get(i);
                    }else{
                        addres = addres+addressList.get(i)+"|";
                    }
                }
                // Pending local pictures are uploaded first and nothing is sent yet. Their result
                // comes back as success with what 2, which only adds a grid entry, so the user has
                // to save again to send the record.
                if(selectListChild.size()>0){
                    mJBNewPresent.upLoad(selectListChild);
                }else{
                    if (paths.equals("")){
                        ToastUtil.showToast("图片不能为空");
                    }else{
                        // Both values come from shared preferences with a null default.
                        String u_id = SharedPreferenceUtils.getStringData("u_id", null);
                        String u_name = SharedPreferenceUtils.getStringData("u_truename", null);
                        int mark = 0;
                        // mark becomes 1 when the current u_id appears among the sign-out pictures.
                        // The sign-out is sent only while mark stays 0.
                        for (int i = 0; i < hcDetailBean.getData().getPlantdetail().getSignoutpics().size(); i++) {
                            if (hcDetailBean.getData().getPlantdetail().getSignoutpics().get(i).getUid().equals(u_id)){
                                mark=1;
                            }
                        }
                        // When the user already has a record, nothing is sent and no message is
                        // shown.
                        if (mark==1){
                        }else{
                            // Builds the single sign-out record from the user id and name, the
                            // joined picture paths, the joined addresses and the current device
                            // time as yyyy-MM-dd HH:mm:ss.
                            signinbean = new HCDetailBean.DataBean.PlantdetailBean.SignidpicsBean();
                            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date date = new Date(System.currentTimeMillis());   //获得系统时间.
                            String currentTime = sDateFormat.format(date);
                            signinbean.setUid(u_id);
                            signinbean.setName(u_name);
                            signinbean.setPic(paths);
                            signinbean.setAddress(addres);
                            signinbean.setTime(currentTime);
                            signinlist.clear();
                            signinlist.add(signinbean);
                            // The record is serialized with toJson and posted with bcId and the
                            // doorplate code.
                            String senddata = toJson(signinlist.get(0));
                            mInspectionsPresent.ysdetailssignout(bcId, senddata, doorplate);
                        }
                    }
                }
                break;
            case R.id.takePhoto:
                // Refreshes address before the camera opens, so the watermark uses the latest
                // address known at that point.
                location();
                // Example: with the adapter reporting 7 entries mInt is 2 and the camera opens; at
                // 9 it is 0 and the limit toast shows. Each uploaded batch counts as one entry.
                mInt = 9 - mAdapter.getCount();
                if (mInt > 0) {
                    PictureUtil.getInstance().fromCamera(this);
                } else {
                    ToastUtil.showToast("最多添加9张");
                }
                break;
            case R.id.ll_clear:
                // A fresh option list each time, handed to showType with tv_clear as the field to
                // fill.
                mListchoose = new ArrayList<>();
                mListchoose.add("有厂牌");
                mListchoose.add("无厂牌");
                showType(mListchoose, tv_clear);
                break;
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // 动态权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            PermissionUtils.requestPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION, 0);
        }

        // Missing fine location requests all three LOCATIONGPS permissions at once with code 100.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, LOCATIONGPS, 100);
        }
        // Runs without waiting for any grant. onRequestPermissionsResult calls it again once the
        // code 100 request is granted.
        location();
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mOp = intent.getStringExtra("op");
        showDialog(true);
        mInspectionsPresent.hcdetail(mOp, mId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                location();
            }
        }

    }

    /**
     * Uses the client's last known fix when there is one: a non-empty address is used and cached
     * under address_img, and an empty one falls back to that cache. With no fix it registers
     * mLocationListener and starts the client, so the address arrives later through the callback.
     */
    public void location() {
        BDLocation lastKnownLocation = ErpApp.mLocationClient.getLastKnownLocation();
        if (lastKnownLocation != null) {
            if (lastKnownLocation.getAddrStr() == null || lastKnownLocation.getAddrStr().equals("")) {
                address = SharedPreferenceUtils.getStringData("address_img", "");
            } else {
                address = lastKnownLocation.getAddrStr();
                SharedPreferenceUtils.setStringData("address_img",address);
            }
        } else {
            ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
            ErpApp.mLocationClient.registerLocationListener(mLocationListener);
            ErpApp.mLocationClient.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ErpApp.mLocationClient.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ErpApp.mLocationClient.stop();
        ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
    }

    @Override
    public void success(Object... args) {
        int what = (int) args[0];
        showDialog(false);
        switch (what) {
            case 0:
                // Expects at least two sign entries with at least two detail values each; tv2 to
                // tv4 show the first entry and tv5 to tv7 the second.
                hcDetailBean = (HCDetailBean) args[1];
                bcId = hcDetailBean.getData().getPlantdetail().getId();
                tv2.setText("●  " + hcDetailBean.getData().getInformation().getSign().get(0).getName());
                tv3.setText(hcDetailBean.getData().getInformation().getSign().get(0).getDetail().get(0).getVal());
                tv4.setText(hcDetailBean.getData().getInformation().getSign().get(0).getDetail().get(1).getVal());
                tv5.setText("●  " + hcDetailBean.getData().getInformation().getSign().get(1).getName());
                tv6.setText(hcDetailBean.getData().getInformation().getSign().get(1).getDetail().get(0).getVal());
                tv7.setText(hcDetailBean.getData().getInformation().getSign().get(1).getDetail().get(1).getVal());
                // Any doorplate other than "1" shows 无厂牌, which saving turns back into "2".
                if (hcDetailBean.getData().getPlantdetail().getDoorplate().equals("1")) {
                    tv_clear.setText("有厂牌");
                } else {
                    tv_clear.setText("无厂牌");
                }
                String u_id = SharedPreferenceUtils.getStringData("u_id", null);
                // Outtime, when present, is shown in parentheses; null or empty clears the label.
                if (hcDetailBean.getData().getPlantdetail().getOuttime()==null||hcDetailBean.getData().getPlantdetail().getOuttime().equals("")){
                    qt_time.setText("");
                }else{
                    qt_time.setText("("+hcDetailBean.getData().getPlantdetail().getOuttime()+")");
                }
                // If the current user already has non-empty sign-out pictures, save and camera are
                // hidden, mAdapter.gettype(false) is called, and each "|" separated path becomes
                // its own grid entry with the server prefix. Example: a.jpg|b.jpg gives two
                // entries.
                for (int i = 0; i < hcDetailBean.getData().getPlantdetail().getSignoutpics().size(); i++) {
                    if (hcDetailBean.getData().getPlantdetail().getSignoutpics().get(i).getUid().equals(u_id)){
                        if (hcDetailBean.getData().getPlantdetail().getSignoutpics().get(i).getPic() != null && !hcDetailBean.getData().getPlantdetail().getSignoutpics().get(i).getPic().equals("")) {
                            mRl_right.setVisibility(View.GONE);
                            takePhoto.setVisibility(View.GONE);
                            mAdapter.gettype(false);
                            String pic = hcDetailBean.getData().getPlantdetail().getSignoutpics().get(i).getPic();
                            String[] split = pic.split("\\|");
                            ArrayList<String> urllist = new ArrayList<>();
                            for (int j = 0; j < split.length; j++) {
                                urllist.add(split[j]);
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath("http://erp.vendor.example/"+split[j]);
                                localMedia.setPictureType("");
                                selectList.add(localMedia);
                            }
                            mAdapter.setSelect(selectList);
                        }
                    }
                }
                break;
            case 2:
                showDialog(false);
                //清空PictureSelector在裁剪压缩后未被手动释放的资源
                PictureFileUtils.deleteCacheDirFile(this);
                // Joins the uploaded paths with "|": [a.jpg, b.jpg] gives a.jpg|b.jpg. Paths held
                // in the filePath field follow after one more separator.
                StringBuilder filePath = new StringBuilder();
                List<String> arrayList = (List<String>) args[1];
                for (int i = 0; i < arrayList.size(); i++) {
                    filePath.append(arrayList.get(i));
                    if (i != arrayList.size() - 1) {
                        filePath.append("|");
                    }
                }
                if (this.filePath.size() > 0){
                    filePath.append("|");
                    for (int i = 0; i < this.filePath.size(); i++) {
                        filePath.append(this.filePath.get(i));
                        if (i != this.filePath.size() - 1) {
                            filePath.append("|");
                        }
                    }
                }
                String pathlist = filePath.toString();
                // The whole batch becomes one grid entry with no compressPath, so the next save
                // treats it as already uploaded and strips the prefix off again.
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCutPath("http://erp.vendor.example/"+pathlist);
                localMedia.setPictureType("");
                selectList.add(localMedia);
                mAdapter.notifyDataSetChanged();
                // Records one address per batch, taken when the upload result arrives.
                addressList.add(address);
                break;
            case 3:
                // Shows the server's message and closes the screen.
                BaseBean base = (BaseBean) args[1];
                ToastUtil.showToast(base.getMsg());
                finish();
                break;
        }
    }

    @Override
    public void error(Object... args) {
        showDialog(false);
        ToastUtil.showToast("操作失败,请重试");
    }

    /**
     * Shows a full-width popup at the bottom that lists the options. Picking one writes it into
     * the given TextView. Cancel, the background view or a pick all dismiss the popup and clear
     * mPopupWindow.
     */
    private void showType(final List<String> list, final TextView textView) {
        final View contentView = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) contentView.findViewById(R.id.title);
        title.setText("请选择");
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = (ListView) contentView.findViewById(R.id.pop);
        contentView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        mPopListView.setAdapter(new BkExtrasJBAdapter(list));
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        mPopListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        if (mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }
                        textView.setText(list.get(position));
                    }
                });
    }

    /**
     * Runs the same save steps as the title bar button, for the back dialog. It does not finish
     * the screen itself; that happens only when the server reply reaches success with what 3.
     */
    private void commit() {
        if (tv_clear.getText().equals("有厂牌")) {
            doorplate = "1";
        } else {
            doorplate = "2";
        }
        String addres="";
        selectListChild.clear();
        String paths = "";
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).getCompressPath()==null||selectList.get(i).getCompressPath().equals("")){
                if (paths.equals("")) {
                    paths = selectList.get(i).getCutPath().replace("http://erp.vendor.example/","");
                } else {
                    paths = paths + "|" + selectList.get(i).getCutPath().replace("http://erp.vendor.example/","");
                }
            }else{
                selectListChild.add(selectList.get(i));
            }
        }
        for (int i = 0; i < addressList.size(); i++) {
            if(i==addressList.size()-1){
                addres = addres+addressList.get(i);
            }else{
                addres = addres+addressList.get(i)+"|";
            }
        }
        if(selectListChild.size()>0){
            mJBNewPresent.upLoad(selectListChild);
        }else{
            if (paths.equals("")){
                ToastUtil.showToast("图片不能为空");
            }else{
                String u_id = SharedPreferenceUtils.getStringData("u_id", null);
                String u_name = SharedPreferenceUtils.getStringData("u_truename", null);
                int mark = 0;
                // mark becomes 1 if the current u_id already appears among the sign-out pictures.
                for (int i = 0; i < hcDetailBean.getData().getPlantdetail().getSignoutpics().size(); i++) {
                    if (hcDetailBean.getData().getPlantdetail().getSignoutpics().get(i).getUid().equals(u_id)){
                        mark=1;
                    }
                }
                // When the user already has a record nothing is sent and no message is shown, so
                // choosing yes in the back dialog leaves the screen open.
                if (mark==1){
                }else{
                    signinbean = new HCDetailBean.DataBean.PlantdetailBean.SignidpicsBean();
                    SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(System.currentTimeMillis());   //获得系统时间.
                    String currentTime = sDateFormat.format(date);
                    signinbean.setUid(u_id);
                    signinbean.setName(u_name);
                    signinbean.setPic(paths);
                    signinbean.setAddress(addres);
                    signinbean.setTime(currentTime);
                    signinlist.clear();
                    signinlist.add(signinbean);
                    String senddata = toJson(signinlist.get(0));
                    mInspectionsPresent.ysdetailssignout(bcId, senddata, doorplate);
                }
            }
        }
    }

    /**
     * Receives fixes after location() starts the client; each fix updates the shared address field
     * used by the next watermark and upload.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A fix without an address falls back to the cached value. Unlike location(), the
            // callback does not store the address.
            address = TextUtils.isEmpty(location.getAddrStr()) ? SharedPreferenceUtils.getStringData("address_img", "") : location.getAddrStr();
            // Every received fix is shown to the user as a toast.
            ToastUtil.showToast(address);
        }
    }
}
