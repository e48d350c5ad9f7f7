/*
 * Runs a sign-in screen for an inspection record. It loads the record's details, lets the user
 * take sign-in photos and exterior photos, and lets them pick one of two plate options, then sends
 * all three back through mInspectionsPresent. Sign-in photos are watermarked with the current
 * address and uploaded at once through mJBNewPresent, and each upload result becomes one grid
 * entry with its address stored in addressList; exterior photos are only watermarked and shown
 * until save. Saving uploads any entries that still hold a local compressed path; if exterior
 * photos are among them, success() with type 2 builds and sends the record, and otherwise it is
 * sent at once. The shared field pictype tells onActivityResult() and success() which photo list a
 * result belongs to, and the address field, filled by location(), feeds both the watermark and
 * addressList.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * mInspectionsPresent, mJBNewPresent, $() and toJson() are inherited, not declared here; presenter
 * results come back through the overridden success() and error(), tagged by an Integer type code
 * in o[0].
 */
public class JZInspectionsSignActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left, mRl_right;
    /**
     * Options for the plate popup; the ll_clear click rebuilds this list each time, so repeated
     * taps never stack duplicate options.
     */
    private List<String> mListchoose = new ArrayList<>();
    private ListView mPopListView;

    /**
     * op and id come from the launching Intent and are passed unchanged to jzdetail() in
     * initDatas().
     */
    private String mOp;
    private String mId;
    /**
     * Id of the plantdetail part of the loaded record, set in success() type 0 and sent as the
     * first argument of jzdetails_sign().
     */
    private String bcId;
    private TextView tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10, mRight_icon, mDescribe;
    private LinearLayout ll_clear;
    private TextView tv_clear;
    private JZDetailBean jzDetailBean;
    private GridView photos;
    private ImageView takePhoto;
    private PhotoAdapter mAdapter;
    /**
     * Sign-in grid entries: already-uploaded ones carry the fixed URL prefix plus the server path
     * in cutPath, while freshly taken ones carry a local compressPath.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Scratch list refilled on every save with the sign-in entries that still need uploading; it
     * is cleared before each pass so entries are never sent twice.
     */
    private List<LocalMedia> selectListChild = new ArrayList<>();
    /**
     * Any entries here are appended, pipe-separated, after the returned server paths in success()
     * type 2.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * Holds the most recent picker result for sign-in photos before it is watermarked and
     * uploaded.
     */
    private List<LocalMedia> select;
    private PopupWindow mPopupWindow;
    private int mInt;
    private GridView photos1;
    private ImageView takePhoto1;
    /**
     * "0" selects the sign-in list and "1" the exterior list; it is set before the camera opens,
     * before a preview and before each upload, and is read when that result arrives.
     */
    private String pictype;
    private PhotoAdapter mAdapter1;
    private List<LocalMedia> selectList1 = new ArrayList<>();
    private List<LocalMedia> selectListChild1 = new ArrayList<>();
    private List<LocalMedia> select1;
    /**
     * "1" or "2", derived from the text of tv_clear at save time.
     */
    private String doorplate;
    /**
     * Holds at most one bean, since it is cleared before each add, and only its first element is
     * serialized into signidpics.
     */
    private List<JZDetailBean.DataBean.PlantdetailBean.SignidpicsBean> signinlist = new ArrayList<>();
    private JZDetailBean.DataBean.PlantdetailBean.SignidpicsBean signinbean;
    /**
     * JSON for the current user's new sign-in record; it is assigned only when the user has no
     * record yet, and otherwise keeps its earlier value, which is null until first set.
     */
    private String signidpics;
    private String appearancepic;
    double lat;
    double lng;
    String locationProvider;
    String addressStr = "no address \n";
    /**
     * One address is appended here in success() type 2 for each sign-in grid entry added by an
     * upload; on save the list is joined with "|" into the record's address.
     */
    private List<String> addressList = new ArrayList<>();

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
        tv8 = (TextView) $(R.id.tv8);
        tv9 = (TextView) $(R.id.tv9);
        tv10 = (TextView) $(R.id.tv10);
        ll_clear = (LinearLayout) $(R.id.ll_clear);
        ll_clear.setOnClickListener(this);
        tv_clear = (TextView) $(R.id.tv_clear);
        photos = (GridView) $(R.id.photos);
        // Both grids are backed by the field lists themselves, and the later setSelect(),
        // addSelect() and notifyDataSetChanged() calls refresh what is shown.
        mAdapter = new PhotoAdapter(selectList);
        /**
         * 签到时照片
         */
        photos.setAdapter(mAdapter);
        takePhoto = (ImageView) $(R.id.takePhoto);
        /**
         * 企业外观时照片
         */
        photos1 = (GridView) $(R.id.photos1);
        mAdapter1 = new PhotoAdapter(selectList1);
        photos1.setAdapter(mAdapter1);
        takePhoto1 = (ImageView) $(R.id.takePhoto1);
        takePhoto.setOnClickListener(this);
        // A tap picks the display path of the entry in the order compressPath, then path, then
        // cutPath; archive files get a toast instead of a preview; otherwise the preview opens on
        // the full list at the tapped position.
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    pictype = "0";
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> pics = new ArrayList<>();
                    String lastpics = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        lastpics = media.getCompressPath();
                    } else {
                        if (!TextUtils.isEmpty(media.getPath())) {
                            lastpics = media.getPath();
                        } else if (!TextUtils.isEmpty(media.getCutPath())) {
                            lastpics = media.getCutPath();
                        }
                    }
                    // The suffix test has no dot, so any path that merely ends in those letters
                    // also counts, for example a path ending in "azip".
                    if (lastpics.endsWith("rar") || lastpics.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // Builds the preview list with the same path priority for each entry; an
                        // entry with none of the three paths set is left out.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                pics.add(selectList.get(i).getCompressPath());
                            } else {
                                if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                    pics.add(selectList.get(i).getPath());
                                } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                                    pics.add(selectList.get(i).getCutPath());
                                }
                            }
                        }

                        Intent intent = new Intent(JZInspectionsSignActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", pics);
                        intent.putExtra("position", position);
                        // If no activity can handle the preview Intent, the exception is swallowed
                        // and the tap does nothing.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes the photo and its address and refreshes the grid.
                selectList.remove(position);
                // Entries restored in success() type 0 have no address, so addressList can be
                // shorter than selectList; this bound check prevents an IndexOutOfBoundsException.
                if (position < addressList.size()) {
                    addressList.remove(position);
                }
                mAdapter.setSelect(selectList);
            }
        });
        takePhoto1.setOnClickListener(this);
        // Same preview logic as the sign-in grid, but applied to the exterior list and marked with
        // pictype "1".
        mAdapter1.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList1.size() > 0) {
                    pictype = "1";
                    LocalMedia media = selectList1.get(position);
                    ArrayList<String> pics = new ArrayList<>();
                    String lastpics = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        lastpics = media.getCompressPath();
                    } else {
                        if (!TextUtils.isEmpty(media.getPath())) {
                            lastpics = media.getPath();
                        } else if (!TextUtils.isEmpty(media.getCutPath())) {
                            lastpics = media.getCutPath();
                        }
                    }
                    if (lastpics.endsWith("rar") || lastpics.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        for (int i = 0; i < selectList1.size(); i++) {
                            if (!TextUtils.isEmpty(selectList1.get(i).getCompressPath())) {
                                pics.add(selectList1.get(i).getCompressPath());
                            } else {
                                if (!TextUtils.isEmpty(selectList1.get(i).getPath())) {
                                    pics.add(selectList1.get(i).getPath());
                                } else if (!TextUtils.isEmpty(selectList1.get(i).getCutPath())) {
                                    pics.add(selectList1.get(i).getCutPath());
                                }
                            }
                        }
                        Intent intent = new Intent(JZInspectionsSignActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", pics);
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
                // Exterior photos have no per-photo address, so only the list entry is removed.
                selectList1.remove(position);
                mAdapter1.setSelect(selectList1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that are successful and carry the picture library's CHOOSE_REQUEST code are
        // handled; anything else is ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Sign-in photos are watermarked and uploaded immediately behind a progress dialog,
            // and the server paths come back in success() type 2.
            if (pictype.equals("0")) {
                select = PictureSelector.obtainMultipleResult(data);
                showDialog(true);
                mJBNewPresent.upLoad(imagpj(select));
            }
            // Exterior photos are watermarked and added to the grid locally; their upload waits
            // until save.
            if (pictype.equals("1")) {
                select1 = PictureSelector.obtainMultipleResult(data);
                mAdapter1.addSelect(imagpj(select1));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                // Back asks whether to save: "yes" runs commit(), and the screen closes only when
                // success() type 1 arrives; "no" closes it without sending anything.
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
                        }).show();
                break;
            case R.id.ll_clear:
                mListchoose = new ArrayList<>();
                mListchoose.add("有厂牌");
                mListchoose.add("无厂牌");
                showType(mListchoose, tv_clear);
                break;
            case R.id.takePhoto:
                // Refreshes address before the camera opens, so that the watermark applied in
                // onActivityResult() uses the newest known address.
                location();
                pictype = "0";
                PictureUtil.getInstance().fromCamera(this);
                break;
            case R.id.takePhoto1:
                location();
                pictype = "1";
                PictureUtil.getInstance().fromCamera(this);
                break;
            case R.id.rl_right:
                // Performs the same steps as commit(), except that the progress dialog is shown
                // first.
                showDialog(true);
                // If the label equals the first option, doorplate becomes "1"; any other text,
                // including the second option, gives "2".
                if (tv_clear.getText().equals("有厂牌")) {
                    doorplate = "1";
                } else {
                    doorplate = "2";
                }
                // Splits the sign-in list: entries with a non-empty compressPath are local and
                // queued for upload, while the rest have the URL prefix stripped and are
                // pipe-joined; for example, cutPaths of prefix+"p1|p2" and prefix+"p3" give
                // "p1|p2|p3".
                selectListChild.clear();
                String signPics = "";
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().equals("")) {
                        selectListChild.add(selectList.get(i));
                    } else {
                        if (signPics.equals("")) {
                            signPics = selectList.get(i).getCutPath().replace("http://erp.example/", "");
                        } else {
                            signPics += ("|" + selectList.get(i).getCutPath().replace("http://erp.example/", ""));
                        }
                    }
                }
                String address = "";
                // Joins addresses with "|" and no trailing separator, so ["A","B"] gives "A|B" and
                // an empty list gives "".
                for (int i = 0; i < addressList.size(); i++) {
                    if (i == addressList.size() - 1) {
                        address += addressList.get(i);
                    } else {
                        address += (addressList.get(i) + "|");
                    }
                }
                selectListChild1.clear();
                String appearance = "";
                for (int i = 0; i < selectList1.size(); i++) {
                    if (selectList1.get(i).getCompressPath() != null && !selectList1.get(i).getCompressPath().equals("")) {
                        selectListChild1.add(selectList1.get(i));
                    } else {
                        if (appearance.equals("")) {
                            appearance = selectList1.get(i).getCutPath().replace("http://erp.example/", "");
                        } else {
                            appearance += ("|" + selectList1.get(i).getCutPath().replace("http://erp.example/", ""));
                        }
                    }
                }
                // Uploads the local sign-in photos; pictype "0" makes success() type 2 append the
                // result to the sign-in grid.
                if (selectListChild.size() > 0) {
                    pictype = "0";
                    mJBNewPresent.upLoad(selectListChild);
                }
                // When local exterior photos exist, the submission is sent from success() type 2
                // after their upload; otherwise it is sent right here.
                if (selectListChild1.size() > 0) {
                    pictype = "1";
                    mJBNewPresent.upLoad(selectListChild1);
                } else {
                    // True when no sign-in entry has already been uploaded.
                    boolean empty = signPics.equals("");
                    boolean b = true;
                    String u_id = SharedPreferenceUtils.getStringData("u_id", null);
                    String u_truename = SharedPreferenceUtils.getStringData("u_truename", null);

                    // b ends false if any existing sign-in record carries the current user's id,
                    // so each user contributes at most one record.
                    for (int i = 0; i < jzDetailBean.getData().getPlantdetail().getSignidpics().size(); i++) {
                        if (jzDetailBean.getData().getPlantdetail().getSignidpics().get(i).getUid().equals(u_id)) {
                            b = false;
                        }
                    }
                    // A new record is built only for a user who has none yet and has at least one
                    // uploaded sign-in path; it is stamped with the local time in "yyyy-MM-dd
                    // HH:mm:ss" format.
                    if (b && !empty) {
                        signinbean = new JZDetailBean.DataBean.PlantdetailBean.SignidpicsBean();
                        SimpleDateFormat st = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = new Date(System.currentTimeMillis());
                        signinbean.setUid(u_id);
                        signinbean.setName(u_truename);
                        signinbean.setPic(signPics);
                        signinbean.setAddress(address);
                        signinbean.setTime(st.format(date));

                        signinlist.clear();
                        signinlist.add(signinbean);
                        signidpics = toJson(signinlist.get(0));
                    }
                    // Writes the joined exterior paths into the loaded bean, then reads them back
                    // for the request.
                    jzDetailBean.getData().getPlantdetail().setAppearancepic(appearance);
                    appearancepic = jzDetailBean.getData().getPlantdetail().getAppearancepic();
                    mInspectionsPresent.jzdetails_sign(bcId, signidpics, doorplate, appearancepic);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Requested together under code 100 when fine location is missing;
     * onRequestPermissionsResult() checks only the first entry.
     */
    public static final String LOCATIONGPS[] = {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, READ_PHONE_STATE};

    /**
     * Used only when the location client has no last-known location; location() registers it once
     * and it stays registered until onDestroy().
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Falls back to the address cached under "address_img" when the fix has no address
            // text, and shows the result in a toast.
            address = TextUtils.isEmpty(location.getAddrStr()) ? SharedPreferenceUtils.getStringData("address_img", "") : location.getAddrStr();
            ToastUtil.showToast(address);
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Coarse and fine location are checked separately; a missing fine permission triggers one
        // request for the whole LOCATIONGPS array.
        if (ActivityCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(this, ACCESS_COARSE_LOCATION, 0);
        }
        if (ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, LOCATIONGPS, 100);
        }
        location();
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mOp = intent.getStringExtra("op");
        // The loaded detail returns through success() type 0, which fills the screen.
        mInspectionsPresent.jzdetail(mOp, mId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    location();
                }
                break;
        }
    }

    /**
     * Current address text, written by location() and by the listener, and read by the watermark
     * in imagpj() and by success() type 2.
     */
    private String address = "";

    private MyLocationListener mLocationListener;

    /**
     * Uses the client's last-known fix when there is one; otherwise it starts the client and waits
     * for the listener.
     */
    public void location() {
        BDLocation location = ErpApp.mLocationClient.getLastKnownLocation();
        if (location != null) {
            if (location.getAddrStr() != null && !location.getAddrStr().equals("")) {
                address = location.getAddrStr();
                // Caches the address so that a later fix without address text can fall back to it.
                SharedPreferenceUtils.setStringData("address_img", address);
            } else {
                // A fix without address text reuses the cached value, or "" when nothing has been
                // cached.
                address = SharedPreferenceUtils.getStringData("address_img", "");
            }
        } else {
            // Registers the listener once per activity, so repeated calls never add duplicate
            // listeners; start() still runs on every call.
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
        // The shared client is stopped whenever the screen pauses; the next location() call starts
        // it again.
        ErpApp.mLocationClient.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ErpApp.mLocationClient.stop();
        // Removes only the listener that this activity registered.
        if (mLocationListener != null) {
            ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
        }
    }

    @Override
    public void success(Object... o) {
        int type = (Integer) o[0];
        showDialog(false);
        switch (type) {
            case 0:
                jzDetailBean = (JZDetailBean) o[1];
                bcId = jzDetailBean.getData().getPlantdetail().getId();
                // Fixed indices are read here, so the record needs at least two sign entries, one
                // facade entry, and two detail items in each of those entries; fewer would throw
                // IndexOutOfBoundsException.
                tv2.setText("●  " + jzDetailBean.getData().getInformation().getSign().get(0).getName());
                tv3.setText(jzDetailBean.getData().getInformation().getSign().get(0).getDetail().get(0).getVal());
                tv4.setText(jzDetailBean.getData().getInformation().getSign().get(0).getDetail().get(1).getVal());
                tv5.setText("●  " + jzDetailBean.getData().getInformation().getSign().get(1).getName());
                tv6.setText(jzDetailBean.getData().getInformation().getSign().get(1).getDetail().get(0).getVal());
                tv7.setText(jzDetailBean.getData().getInformation().getSign().get(1).getDetail().get(1).getVal());
                tv8.setText("●  " + jzDetailBean.getData().getInformation().getFacadeexplain().get(0).getName());
                tv9.setText(jzDetailBean.getData().getInformation().getFacadeexplain().get(0).getDetail().get(0).getVal());
                tv10.setText(jzDetailBean.getData().getInformation().getFacadeexplain().get(0).getDetail().get(1).getVal());

                // Maps the stored doorplate back to a label: "1" shows the first option and
                // anything else shows the second.
                if (jzDetailBean.getData().getPlantdetail().getDoorplate().equals("1")) {
                    tv_clear.setText("有厂牌");
                } else {
                    tv_clear.setText("无厂牌");
                }
                String u_id = SharedPreferenceUtils.getStringData("u_id", null);
                // If the current user already has a record with photos, the camera button is
                // hidden, gettype(false) is applied, and each pipe-separated path becomes its own
                // entry; for example, "a|b" gives two entries, prefix+"a" and prefix+"b".
                for (int i = 0; i < jzDetailBean.getData().getPlantdetail().getSignidpics().size(); i++) {
                    if ((jzDetailBean.getData().getPlantdetail().getSignidpics().get(i).getUid().equals(u_id))) {
                        if (jzDetailBean.getData().getPlantdetail().getSignidpics().get(i).getPic() != null && !jzDetailBean.getData().getPlantdetail().getSignidpics().get(i).getPic().equals("")) {
                            takePhoto.setVisibility(View.GONE);
                            mAdapter.gettype(false);
                            String[] split = jzDetailBean.getData().getPlantdetail().getSignidpics().get(i).getPic().split("\\|");
                            ArrayList<String> pics = new ArrayList<>();
                            for (int j = 0; j < split.length; j++) {
                                String pic = split[j];
                                pics.add(pic);
                                LocalMedia media = new LocalMedia();
                                media.setCutPath("http://erp.example/" + split[j]);
                                media.setPictureType("");
                                selectList.add(media);
                            }
                            mAdapter.setSelect(selectList);
                        }
                    }
                }
                // Stored exterior photos are restored the same way for any user, and the camera
                // button stays visible.
                if (jzDetailBean.getData().getPlantdetail().getAppearancepic() != null && !jzDetailBean.getData().getPlantdetail().getAppearancepic().equals("")) {
                    String[] split = jzDetailBean.getData().getPlantdetail().getAppearancepic().split("\\|");
                    ArrayList<String> pics = new ArrayList<>();
                    for (int j = 0; j < split.length; j++) {
                        String pic = split[j];
                        pics.add(pic);
                        LocalMedia media = new LocalMedia();
                        media.setCutPath("http://erp.example/" + split[j]);
                        media.setPictureType("");
                        selectList1.add(media);
                    }
                    mAdapter1.setSelect(selectList1);
                }


                break;
            case 1:
                // The server accepted the submission, so its message is shown and the screen
                // closes.
                ToastUtil.showToast(((BaseBean) o[1]).getMsg());
                this.finish();
                break;
            case 2:
                //上传图片成功
                showDialog(false);
                // Clears the picture library's cache directory once the upload has returned.
                PictureFileUtils.deleteCacheDirFile(this);
                StringBuilder sb = new StringBuilder();
                List<String> data = (List<String>) o[1];
                // Joins the returned paths with "|", for example ["p1","p2"] gives "p1|p2"; when
                // filePath holds ["f"], the result becomes "p1|p2|f".
                for (int i = 0; i < data.size(); i++) {
                    sb.append(data.get(i));
                    if (i != data.size() - 1) {
                        sb.append("|");
                    }
                }
                if (filePath.size() > 0) {
                    sb.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        sb.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            sb.append("|");
                        }
                    }
                }
                // All the returned paths become a single grid entry, together with one address
                // entry; on save, stripping the prefix gives back "p1|p2", so the joined sign-in
                // string stays pipe-separated.
                if (pictype.equals("0")) {
                    String pics = sb.toString();
                    LocalMedia media = new LocalMedia();
                    media.setCutPath("http://erp.example/" + pics);
                    media.setPictureType("");
                    selectList.add(media);
                    addressList.add(address);
                    mAdapter.notifyDataSetChanged();
                }
                // Builds the final submission: the returned paths, followed by the stripped
                // cutPath of every exterior entry that has one.
                if (pictype.equals("1")) {
                    //企业外观时
                    String appearance = sb.toString();
                    for (int i = 0; i < selectList1.size(); i++) {
                        if (selectList1.get(i).getCutPath() != null && !selectList1.get(i).getCutPath().equals("")) {
                            appearance += ("|" + selectList1.get(i).getCutPath().replace("http://erp.example/", ""));
                        }
                    }
                    //获取签到图片
                    String signPics = "";
                    // Gathers every sign-in entry that has a cutPath, including entries appended
                    // by earlier uploads.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).getCutPath() != null && !selectList.get(i).getCutPath().equals("")) {
                            if (signPics.equals("")) {
                                signPics = selectList.get(i).getCutPath().replace("http://erp.example/", "");
                            } else {
                                signPics += ("|" + selectList.get(i).getCutPath().replace("http://erp.example/", ""));
                            }
                        }
                    }


                    boolean b = true;
                    u_id = SharedPreferenceUtils.getStringData("u_id", null);
                    String u_truename = SharedPreferenceUtils.getStringData("u_truename", null);

                    for (int i = 0; i < jzDetailBean.getData().getPlantdetail().getSignidpics().size(); i++) {
                        if (jzDetailBean.getData().getPlantdetail().getSignidpics().get(i).getUid().equals(u_id)) {
                            b = false;
                        }
                    }
                    // Unlike the save path, this branch has no empty check, so a user without a
                    // record gets one even when signPics is "".
                    if (b) {
                        signinbean = new JZDetailBean.DataBean.PlantdetailBean.SignidpicsBean();
                        SimpleDateFormat st = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = new Date(System.currentTimeMillis());
                        signinbean.setUid(u_id);
                        signinbean.setName(u_truename);
                        signinbean.setPic(signPics);
                        // TextUtils.join gives the same "A|B" form as the manual loops used on
                        // save.
                        signinbean.setAddress(TextUtils.join("|", addressList));
                        signinbean.setTime(st.format(date));

                        signinlist.clear();
                        signinlist.add(signinbean);
                        signidpics = toJson(signinlist.get(0));
                    }
                    jzDetailBean.getData().getPlantdetail().setAppearancepic(appearance);
                    appearancepic = jzDetailBean.getData().getPlantdetail().getAppearancepic();
                    mInspectionsPresent.jzdetails_sign(bcId, signidpics, doorplate, appearancepic);
                }

                break;
            default:
                break;
        }

    }

    /**
     * Shows a bottom popup listing types; cancel, a tap on the background, or a choice each
     * dismiss it and null the field, and a choice writes the chosen string into tv.
     */
    private void showType(final List<String> types, final TextView tv) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = view.findViewById(R.id.title);
        title.setText("请选择");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        mPopListView.setAdapter(new BkExtrasJBAdapter(types));
        mPopupWindow = new PopupWindow(view, MATCH_PARENT, WRAP_CONTENT);
        // Touches outside the popup window can also dismiss it, besides the bgview handler.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                String s = types.get(position);
                tv.setText(s);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_jzinspections_signin;
    }

    /**
     * Repeats the save branch of onClick() for the back dialog, but without the progress dialog;
     * see the steps there.
     */
    private void commit() {
        if (tv_clear.getText().equals("有厂牌")) {
            doorplate = "1";
        } else {
            doorplate = "2";
        }
        selectListChild.clear();
        String signPics = "";
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().equals("")) {
                selectListChild.add(selectList.get(i));
            } else {
                if (signPics.equals("")) {
                    signPics = selectList.get(i).getCutPath().replace("http://erp.example/", "");
                } else {
                    signPics += ("|" + selectList.get(i).getCutPath().replace("http://erp.example/", ""));
                }
            }
        }
        selectListChild1.clear();
        String appearance = "";
        for (int i = 0; i < selectList1.size(); i++) {
            if (selectList1.get(i).getCompressPath() != null && !selectList1.get(i).getCompressPath().equals("")) {
                selectListChild1.add(selectList1.get(i));
            } else {
                if (appearance.equals("")) {
                    appearance = selectList1.get(i).getCutPath().replace("http://erp.example/", "");
                } else {
                    appearance += ("|" + selectList1.get(i).getCutPath().replace("http://erp.example/", ""));
                }
            }
        }

        String address = "";
        for (int i = 0; i < addressList.size(); i++) {
            if (i == addressList.size() - 1) {
                address += addressList.get(i);
            } else {
                address += (addressList.get(i) + "|");
            }
        }

        if (selectListChild.size() > 0) {
            pictype = "0";
            mJBNewPresent.upLoad(selectListChild);
        }
        if (selectListChild1.size() > 0) {
            pictype = "1";
            mJBNewPresent.upLoad(selectListChild1);
        } else {
            boolean empty = signPics.equals("");
            boolean b = true;
            String u_id = SharedPreferenceUtils.getStringData("u_id", null);
            String u_truename = SharedPreferenceUtils.getStringData("u_truename", null);

            for (int i = 0; i < jzDetailBean.getData().getPlantdetail().getSignidpics().size(); i++) {
                if (jzDetailBean.getData().getPlantdetail().getSignidpics().get(i).getUid().equals(u_id)) {
                    b = false;
                }
            }
            if (b && !empty) {
                signinbean = new JZDetailBean.DataBean.PlantdetailBean.SignidpicsBean();
                SimpleDateFormat st = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(System.currentTimeMillis());
                signinbean.setUid(u_id);
                signinbean.setName(u_truename);
                signinbean.setPic(signPics);
                signinbean.setAddress(address);
                signinbean.setTime(st.format(date));

                signinlist.clear();
                signinlist.add(signinbean);
                signidpics = toJson(signinlist.get(0));
            }
            jzDetailBean.getData().getPlantdetail().setAppearancepic(appearance);
            appearancepic = jzDetailBean.getData().getPlantdetail().getAppearancepic();
            mInspectionsPresent.jzdetails_sign(bcId, signidpics, doorplate, appearancepic);
        }
    }

    @Override
    public void error(Object... o) {
        showDialog(false);
        ToastUtil.showToast("请求失败");
    }

    /**
     * For each entry, decodes the compressed image file, stamps the current address at the bottom
     * right, saves the new bitmap, and points compressPath at it; the list is changed in place and
     * then returned.
     */
    private List<LocalMedia> imagpj(List<LocalMedia> list) {
        for (int i = 0; i < list.size(); i++) {
            FileInputStream fis = null;
            try {
                // A missing file is only logged, and fis stays null for the decode below.
                fis = new FileInputStream(list.get(i).getCompressPath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The watermark text comes from address at the moment of the call, and the last two
            // arguments, 4 and 4, are passed straight to the helper.
            Bitmap watermark = CommonUtil_p.createWaterMaskRightBottom(JZInspectionsSignActivity.this, bitmap, CommonUtil_p.CreateWatermark(address), 4, 4);
            String s = CommonUtil_p.saveBitmap(JZInspectionsSignActivity.this, watermark);
            // The saved path replaces compressPath, so upload and preview use the watermarked copy
            // instead of the original.
            list.get(i).setCompressPath(s);
        }
        return list;
    }
}
