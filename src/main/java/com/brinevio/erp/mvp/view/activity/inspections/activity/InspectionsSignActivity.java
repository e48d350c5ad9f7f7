/*
 * Drives the sign-in step of an inspection: it loads the inspection detail, shows two sign
 * sections and a doorplate choice, and lets the user add camera photos watermarked with the
 * current address. When the screen opens, initDatas asks for location permissions, starts
 * location() and requests the detail, which success case 0 shows. A photo comes back through
 * onActivityResult, is watermarked by imagpj and uploaded; success case 2 then appends one server
 * entry to selectList and one address to addressList. Saving, from the save button or the back
 * dialog through commit(), joins those lists with '|' and sends a JSON sign record, and success
 * case 3 closes the screen.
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
 * 签到界面
 */
public class InspectionsSignActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private TextView mRight_icon;
    private TextView mDescribe;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    private PopupWindow mPopupWindow;
    private TextView tv_clear,qt_time;
    private LinearLayout ll_clear;
    private TextView tv7;
    private String mId;
    private String mOp;
    private HCDetailBean hcDetailBean;
    private ListView mPopListView;

    private GridView photos;
    private String bcId;
    private ImageView takePhoto;
    private PhotoAdapter mAdapter;
    /**
     * Requested together with request code 100 in initDatas when fine location is missing;
     * onRequestPermissionsResult looks only at the first result of that request.
     */
    public static final String[] LOCATIONGPS = {android.Manifest.permission
            .ACCESS_COARSE_LOCATION, android.Manifest.permission
            .ACCESS_FINE_LOCATION, android.Manifest.permission
            .READ_PHONE_STATE};
    /**
     * Free photo slots, computed as 9 minus the adapter count when the camera button is tapped.
     */
    private int mInt;

    /**
     * Latest camera result; imagpj rewrites the compress path of each entry in place before
     * upload.
     */
    private List<LocalMedia> select;
    /**
     * "1" when the doorplate label reads 有厂牌, otherwise "2"; it is set just before a record is
     * built.
     */
    private String doorplate;
    private HCDetailBean.DataBean.PlantdetailBean.SignidpicsBean signinbean;
    /**
     * Backs the photo grid. Entries with a compress path are local files still to upload; entries
     * with only a cut path hold server names behind the URL prefix.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Rebuilt on every save from the selectList entries that have a compress path.
     */
    private List<LocalMedia> selectListChild = new ArrayList<>();
    /**
     * Used only when the location client has no last known fix; it is registered once by
     * location().
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // An empty address from the fix falls back to the value stored under "address_img".
            // The new address is not written back to preferences here.
            address = TextUtils.isEmpty(bdLocation.getAddrStr()) ? SharedPreferenceUtils.getStringData("address_img", "") : bdLocation.getAddrStr();
            ToastUtil.showToast(address);
        }
    }
    double lng, lat;
    /**
     * Address used for the watermark text and recorded in addressList for each finished upload.
     */
    String address = "";
    String addressStr = "no address \n";
    String locationProvider;
    /**
     * Any entries are appended, '|'-separated, after the uploaded names in success case 2.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * Holds the single record built on save; it is cleared before each add, so it has at most one
     * element.
     */
    private List<HCDetailBean.DataBean.PlantdetailBean.SignidpicsBean> signinlist=new ArrayList<>();


    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRl_right.setOnClickListener(this);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setText("保存");
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("签到");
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
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> pics = new ArrayList<>();
                    String pictureType = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    } else if (!TextUtils.isEmpty(media.getCutPath())) {
                        pictureType = media.getCutPath();
                    }
                    // Archive uploads cannot be previewed here, so the user is told to view them
                    // on a PC instead.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                        return;
                    }
                    // Builds the full preview list with the same path order used for the tapped
                    // item.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                            pics.add(selectList.get(i).getCompressPath());
                        } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                            pics.add(selectList.get(i).getPath());
                        } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                            pics.add(selectList.get(i).getCutPath());
                        }
                    }
                    Intent intent = new Intent(InspectionsSignActivity.this, PreViewActivity.class);
                    intent.putStringArrayListExtra("pics", pics);
                    intent.putExtra("position", position);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {

                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // addressList gets one entry per upload batch in case 2, so the address at the
                // same index is dropped along with the photo.
                selectList.remove(position);
                addressList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
        qt_time = (TextView) $(R.id.qt_time);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera or picker result is handled; cancelled results change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    select = PictureSelector.obtainMultipleResult(data);
                    // The progress dialog is closed again in success or error.
                    showDialog(true);
                    mJBNewPresent.upLoad(imagpj(select));
                    break;
            }
        }
    }

    /**
     * For each image it decodes the compressed file, stamps the current address in the
     * bottom-right corner, saves the new bitmap and points the entry's compress path at it. The
     * same list is returned to the caller.
     */
    private List<LocalMedia> imagpj(List<LocalMedia> imgs) {
        for (int i = 0; i < imgs.size(); i++) {
            FileInputStream fs = null;
            try {

                fs = new FileInputStream(imgs.get(i).getCompressPath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            //根据FileInputStream获取图片资源
            Bitmap bt = BitmapFactory.decodeStream(fs);
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The watermark uses address as it stands when the result returns, which is after the
            // location() refresh done on the camera tap.
            Bitmap mark = CommonUtil_p.createWaterMaskRightBottom(InspectionsSignActivity.this, bt, CommonUtil_p.CreateWatermark(address),4,4);
            String  compressPath= CommonUtil_p.saveBitmap(InspectionsSignActivity.this, mark);
            imgs.get(i).setCompressPath(compressPath);
        }
        return imgs;
    }
     private List<String> addressList=new ArrayList<>();
    private MyLocationListener mLocationListener;
    @Override
    public void success(Object... obj) {
        // obj[0] selects which request finished: 0 for detail, 2 for upload, 3 for sign submit.
        // obj[1] carries the payload.
        int id = (int) obj[0];
        showDialog(false);
        switch (id) {
            case 0:

                hcDetailBean = (HCDetailBean) obj[1];
                bcId = hcDetailBean.getData().getPlantdetail().getId();
                // Assumes the detail has at least two sign sections, each with at least two detail
                // rows.
                tv2.setText("●  " + hcDetailBean.getData().getInformation().getSign().get(0).getName());
                tv3.setText(hcDetailBean.getData().getInformation().getSign().get(0).getDetail().get(0).getVal());
                tv4.setText(hcDetailBean.getData().getInformation().getSign().get(0).getDetail().get(1).getVal());
                tv5.setText("●  "+hcDetailBean.getData().getInformation().getSign().get(1).getName());
                tv6.setText(hcDetailBean.getData().getInformation().getSign().get(1).getDetail().get(0).getVal());
                tv7.setText(hcDetailBean.getData().getInformation().getSign().get(1).getDetail().get(1).getVal());
                // Maps "1" to the 有厂牌 label and anything else to 无厂牌, which is the reverse of the
                // mapping used on save.
                if (hcDetailBean.getData().getPlantdetail().getDoorplate().equals("1")) {
                    tv_clear.setText("有厂牌");
                } else {
                    tv_clear.setText("无厂牌");
                }

                String u_id = SharedPreferenceUtils.getStringData("u_id", null);
                // A non-empty htime is shown in parentheses; otherwise the label is cleared.
                if (hcDetailBean.getData().getPlantdetail().getHtime() != null && !hcDetailBean.getData().getPlantdetail().getHtime().equals("")) {
                    qt_time.setText("("+hcDetailBean.getData().getPlantdetail().getHtime()+")");
                } else {
                    qt_time.setText("");
                }
                for (int i = 0; i < hcDetailBean.getData().getPlantdetail().getSignidpics().size(); i++) {
                    // 当前用户已签到时只显示已上传的图片
                    if (hcDetailBean.getData().getPlantdetail().getSignidpics().get(i).getUid().equals(u_id)&&hcDetailBean.getData().getPlantdetail().getSignidpics().get(i).getPic()!=null&&!hcDetailBean.getData().getPlantdetail().getSignidpics().get(i).getPic().equals("")){
                        mRl_right.setVisibility(View.GONE);
                        takePhoto.setVisibility(View.GONE);
                        mAdapter.gettype(false);
                        String pics = hcDetailBean.getData().getPlantdetail().getSignidpics().get(i).getPic();
                        // The pipe is escaped because split takes a regex. For example,
                        // "a.jpg|b.jpg" gives two grid entries.
                        String[] split = pics.split("\\|");
                        ArrayList<String> list1 = new ArrayList<>();
                        for (int j = 0; j < split.length; j++) {
                            list1.add(split[j]);
                            LocalMedia photo = new LocalMedia();
                            photo.setCutPath(split[j]);
                            photo.setPictureType("");
                            selectList.add(photo);
                        }
                        mAdapter.setSelect(selectList);
                    }
                }
                break;
            case 3:
                // Sign record accepted: show the server message and close.
                ToastUtil.showToast(((BaseBean) obj[1]).getMsg());
                finish();
                break;

                // Upload finished. Returned names are joined with '|'; for example,
                // ["x.jpg","y.jpg"] becomes "x.jpg|y.jpg".
                case 2:
                    showDialog(false);
                    // Clears the picture library's cache folder once the files are on the server.
                    PictureFileUtils.deleteCacheDirFile(InspectionsSignActivity.this);
                    StringBuilder builder = new StringBuilder();
                    List<String> uploads = (List<String>) obj[1];
                    for (int i = 0; i < uploads.size(); i++) {
                        builder.append(uploads.get(i));
                        if (i != uploads.size() - 1)
                            builder.append("|");
                    }
                    if (filePath.size() > 0) {
                        builder.append("|");
                        for (int i = 0; i < filePath.size(); i++) {
                            builder.append(filePath.get(i));
                            if (i != filePath.size() - 1)
                                builder.append("|");
                        }
                    }
                    String path = builder.toString();
                    LocalMedia photo = new LocalMedia();
                    // The whole batch becomes one grid entry with the URL prefix, so the adapter
                    // can load it. Save strips the prefix again to recover the joined names.
                    photo.setCutPath("http://erp.example/" + path);
                    photo.setPictureType("");
                    selectList.add(photo);
                    mAdapter.notifyDataSetChanged();
                    // One address per upload batch, kept in step with the grid entry added just
                    // above.
                    addressList.add(address);
                    break;

        }
    }

    @Override
    public void error(Object... s) {
        showDialog(false);
        ToastUtil.showToast("操作失败,请重试");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspections_signin;
    }

    List<String> mListchoose = new ArrayList<>();

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back asks whether to save: "是" runs commit() and "否" just finishes.
        if (id == R.id.rl_left) {
            new AlertDialog.Builder(this)
                    .setTitle("保存")
                    .setMessage("需要保存吗？")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                       commit();
                        }
                    })
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .show();
        } else if (id == R.id.ll_clear) {
            // Offers the two doorplate labels in a bottom popup; the choice is written into
            // tv_clear.
            mListchoose = new ArrayList<>();
            mListchoose.add("有厂牌");
            mListchoose.add("无厂牌");
            showType(mListchoose, tv_clear);
        } else if (id == R.id.rl_right) {
            if (tv_clear.getText().equals("有厂牌")) {
                doorplate = "1";
            } else {
                doorplate = "2";
            }
            // Splits selectList into local files still to upload and server names. The server
            // names are stripped of the URL prefix and joined with '|'.
            selectListChild.clear();
            //签到的图片路径
            String pics ="";
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().equals("")) {
                    selectListChild.add(selectList.get(i));
                } else {
                    if (pics.equals("")) {
                        pics = selectList.get(i).getCutPath().replace("http://erp.example/", "");
                    } else {
                        pics += "|" + selectList.get(i).getCutPath().replace("http://erp.example/", "");
                    }
                }
            }

            //签到的地址
            String adaress="";
            // Joins the recorded addresses with '|'; for example, ["A","B"] gives "A|B" with no
            // trailing separator.
            for (int i = 0; i < addressList.size(); i++) {
                if (i==addressList.size()-1){
                    adaress+=addressList.get(i);
                }else {
                    adaress+=addressList.get(i)+"|";
                }
            }
            // Pending local files are only uploaded in this pass, and no sign record is sent. With
            // no pending files, at least one server picture is required.
            if (selectListChild.size() > 0) {
                mJBNewPresent.upLoad(selectListChild);
            } else{
                if (pics.equals("")){
                    ToastUtil.showToast("图片不能为空");
                } else {
                String u_id = SharedPreferenceUtils.getStringData("u_id", null);
                String realname = SharedPreferenceUtils.getStringData("u_truename", null);
                // c becomes 1 when the current user already has a sign entry in the loaded detail.
                // A new record is built and sent only when no such entry exists.
                int c = 0;
                for (int i = 0; i < hcDetailBean.getData().getPlantdetail().getSignidpics().size(); i++) {
                    if (hcDetailBean.getData().getPlantdetail().getSignidpics().get(i).getUid().equals(u_id)) {
                        c = 1;
                    }
                }
                if (c == 1) {

                } else {
                    signinbean=new HCDetailBean.DataBean.PlantdetailBean.SignidpicsBean();
                    // The record carries user id, real name, joined pictures, joined addresses and
                    // the local time as yyyy-MM-dd HH:mm:ss.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date d1 = new Date(System.currentTimeMillis());
                    signinbean.setUid(u_id);
                    signinbean.setName(realname);
                    signinbean.setPic(pics);
                    signinbean.setAddress(adaress);
                    signinbean.setTime(sdf.format(d1));
                    signinlist.clear();
                    signinlist.add(signinbean);
                    // Only the single bean is serialized, not the list wrapping it.
                    String s = toJson(signinlist.get(0));
                    // Needs hcDetailBean and bcId from the detail response in case 0.
                    mInspectionsPresent.ysdetailssign(bcId, s, doorplate);
                }
            }
            }

        } else if (id == R.id.takePhoto) {
            // Refreshes the address first, so the watermark on the returning photo uses a current
            // value.
            location();
            // For example, with 3 grid items 6 slots remain; with 9 the toast appears and the
            // camera is not opened. Each upload batch counts as one item.
            mInt = 9 - mAdapter.getCount();
            if (mInt <= 0) {
                ToastUtil.showToast("最多添加9张");
            } else {
                PictureUtil.getInstance().fromCamera(InspectionsSignActivity.this);

            }
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Coarse location goes through PermissionUtils with code 0; a missing fine location
        // permission triggers a request for all three with code 100.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager
                .PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(this, Manifest
                    .permission.ACCESS_COARSE_LOCATION, 0);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager
                        .PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, LOCATIONGPS, 100);

        }
        // Location starts before the detail request so an address may be ready by the time a photo
        // is taken.
        location();
        Intent intent = getIntent();
        // id and op come from the launching intent and are passed to the detail request.
        mId = intent.getStringExtra("id");
        mOp = intent.getStringExtra("op");
        showDialog(true);
        mInspectionsPresent.hcdetail(mOp, mId);
    }

    /**
     * Shows the list in a full-width popup at the bottom. Cancel, a tap on the background, or
     * picking an item dismisses it and clears mPopupWindow; a picked item's text goes into
     * textView.
     */
    private void showType(List<String> list, TextView textView) {
        View popView = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) popView.findViewById(R.id.title);
        title.setText("请选择");
        popView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = (ListView) popView.findViewById(R.id.pop);
        popView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView.setAdapter(new BkExtrasJBAdapter(list));
        mPopupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                String s = list.get(position);
                textView.setText(s);

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location is retried only for the code-100 request and only when its first permission was
        // granted.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                location();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared location client and unregisters this screen's listener, if one was
        // registered, so it no longer gets fixes.
        ErpApp.mLocationClient.stop();
        if (mLocationListener != null) {
            ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationListener = null;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        //关闭定位
        ErpApp.mLocationClient.stop();
    }
    /**
     * A last known fix with an address updates address and stores it under "address_img". A fix
     * without an address reuses the stored one. With no fix at all, the listener is registered
     * once, the client is started, and address is filled in later by MyLocationListener.
     */
    public  void location(){
        BDLocation location = ErpApp.mLocationClient.getLastKnownLocation();
        if(location!=null){
            if(location.getAddrStr()!=null&&!location.getAddrStr().equals("")) {
                address = location.getAddrStr();
                SharedPreferenceUtils.setStringData("address_img",address);
            }else {
                address = SharedPreferenceUtils.getStringData("address_img","");
            }
        }else{
            //定位初始化
            if (mLocationListener == null) {
                mLocationListener = new MyLocationListener();
                ErpApp.mLocationClient.registerLocationListener(mLocationListener);
            }
            ErpApp.mLocationClient.start();
        }
    }
   /**
    * Does the same steps as the save button: doorplate mapping, splitting pending and server
    * pictures, joining addresses, then either uploading or sending the sign record.
    */
   private void  commit(){
       if (tv_clear.getText().equals("有厂牌")) {
           doorplate = "1";
       } else {
           doorplate = "2";
       }
       String pics = "";
       selectListChild.clear();
       //签到的图片路径
       for (int i = 0; i < selectList.size(); i++) {
           if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().equals("")) {
               selectListChild.add(selectList.get(i));
           } else {
               if (pics.equals("")) {
                   pics = selectList.get(i).getCutPath().replace("http://erp.example/", "");
               } else {
                   pics += "|" + selectList.get(i).getCutPath().replace("http://erp.example/", "");
               }
           }
       }
       String adaress="";
       //签到的地址
       for (int i = 0; i < addressList.size(); i++) {
           if (i==addressList.size()-1){
               adaress+=addressList.get(i);
           }else {
               adaress+=addressList.get(i)+"|";
           }
       }

       // Pending local files are uploaded without sending a record; the record goes out on a later
       // save once only server pictures remain.
       if (selectListChild.size() > 0) {
           mJBNewPresent.upLoad(selectListChild);
       }
       else{
           if (pics.equals("")){
               ToastUtil.showToast("图片不能为空");
           }
           else {
               String u_id = SharedPreferenceUtils.getStringData("u_id", null);
               String realname = SharedPreferenceUtils.getStringData("u_truename", null);
               int c = 0;
               // A record is sent only when the current user has no existing sign entry; otherwise
               // nothing is submitted.
               for (int i = 0; i < hcDetailBean.getData().getPlantdetail().getSignidpics().size(); i++) {
                   if (hcDetailBean.getData().getPlantdetail().getSignidpics().get(i).getUid().equals(u_id)) {
                       c = 1;
                   }
               }
               if (c == 1) {

               } else {
                   signinbean=new HCDetailBean.DataBean.PlantdetailBean.SignidpicsBean();
                   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                   Date d1 = new Date(System.currentTimeMillis());
                   signinbean.setUid(u_id);
                   signinbean.setName(realname);
                   signinbean.setPic(pics);
                   signinbean.setAddress(adaress);
                   signinbean.setTime(sdf.format(d1));
                   signinlist.clear();
                   signinlist.add(signinbean);
                   String s = toJson(signinlist.get(0));
                   mInspectionsPresent.ysdetailssign(bcId, s, doorplate);
               }
           }
       }

   }
}
