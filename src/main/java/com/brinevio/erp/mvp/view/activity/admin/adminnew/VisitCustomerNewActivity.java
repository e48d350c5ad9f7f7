/*
 * Collects a visit record for the entry named by the cus_id extra and submits it through one of
 * several save calls, chosen by the "op" extra. initViews binds the widgets and the photo adapter,
 * initDatas reads the extras, starts location updates and requests the visit-category options, and
 * initListeners wires the taps. A confirm tap either saves straight away or first uploads photos,
 * and the uploaded URLs come back as success code 2, which checks the form again and then saves.
 * The location listener keeps overwriting the latitude, longitude and address fields that the
 * "mykh" and "gys" saves read when they are sent, and onDestroy stops it.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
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

import cn.qqtheme.framework.picker.DateTimePicker;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.ActivityManagerUtils;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.extras.CustomerSearchAdapter;
import com.brinevio.erp.adapter.extras.TypehAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.InfocusBean;
import com.brinevio.erp.mvp.module.Bean.VisitcusotherBean;
import com.brinevio.erp.mvp.view.activity.admin.detail.CustomerDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MyCustomerActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.OrganizationCusidActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.SupplierDetialActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.TimeUtils1;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 添加拜访
 */

public class VisitCustomerNewActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout mCvisit_visittime;
    private String cus_id;
    /**
     * The contact popup is rebuilt on each search_people call and set to null when one of its own
     * handlers dismisses it.
     */
    private PopupWindow mPopupWindow;
    private ListView mPopListView;
    private TextView mCvisit_admin;
    private String cvisit_admin;
    /**
     * The category popup, with the same lifecycle as mPopupWindow but built by type_l.
     */
    private PopupWindow mPopupWindow1;
    private ListView mPopListView1;
    private TextView mCvisit_style;
    private String cvisit_style;
    private EditText mCvisit_content;
    private String cvisit_content;
    private EditText mCvisit_result;
    private String cvisit_result;
    private CustomDatePicker mPicker;
    private float[] mTimeZone;
    private TextView describe;
    private String from_type;
    private RelativeLayout rl_right;
    private TextView right_icon;
    private RelativeLayout rl_left;
    private GridView photos;
    private PhotoAdapter mAdapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    private ImageView takePhoto;
    /**
     * Remaining photo slots out of 9, recomputed on each takePhoto tap.
     */
    private int mInt;
    private List<LocalMedia> select;
    private TextView time_tv;
    private String visitTime;
    private RelativeLayout bfry;
    private EditText visit_man;
    /**
     * Refreshed from visit_man only in the gyskh save without attachments; otherwise it keeps its
     * last value, which starts as an empty string.
     */
    private String cvisit_man = "";
    private RelativeLayout fujian;
    private ImageView tv_search;
    /**
     * Chooses the title, whether the search icon shows, which save call runs and where a
     * successful save goes; the branches handle "mykh", "gyskh", "my_jg" and "gys".
     */
    private String mOp = "";
    private TextView tv_leixing;
    private EditText et_cvisit_result;
    /**
     * Filled by success code 3 in reply to the request made in initDatas; type_l lists these
     * entries in its popup.
     */
    private List<VisitcusotherBean.CvisitCategoryDTO> cvisit_category;
    private String cvisit_category1;
    /**
     * Rebuilt on each confirm tap from the selectList entries that have a compressed path; this is
     * what the upload in onClick sends.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private LocationClient mLocationClient;
    /**
     * Registered in startLocate and unregistered in onDestroy; each fix overwrites mLatitude,
     * mLongitude and mAddrStr.
     */
    public BDLocationListener myListener = new MyLocationListener1();
    /**
     * Both coordinates stay 0.0 until the first fix arrives, so a save sent earlier carries "0.0"
     * for each coordinate string.
     */
    private double mLongitude;
    private double mLatitude;
    /**
     * Null until a fix supplies an address; it is passed unchanged to the mykh and gys saves.
     */
    private String mAddrStr;
    /**
     * Each entry is appended after the uploaded URLs in success case 2, with "|" between entries.
     */
    private ArrayList<String> filePath = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_visit_customer;
    }


    @Override
    public void initDatas() {
        super.initDatas();
        //开启定位
        startLocate();
        right_icon.setText("确定");
        Intent intent = getIntent();
        cus_id = intent.getStringExtra("cus_id");
        from_type = intent.getStringExtra("cus_type");
        mOp = intent.getStringExtra("op");
        // Only "mykh" shows the contact search icon; every other op, including a missing one, gets
        // the supplier title and hides the icon.
        if ("mykh".equals(mOp)) {
            describe.setText("拜访客户");
            tv_search.setVisibility(View.VISIBLE);
        } else {
            describe.setText("供应商拜访");
            tv_search.setVisibility(View.GONE);
        }
        //拜访方式网络请求
        mNoticePresent.visitcusother();

    }


    @Override
    public void initListeners() {
        super.initListeners();
        mCvisit_visittime.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        // Tapping a tile previews all photos from that position, unless the tapped item's path
        // ends in rar or zip, which shows a hint instead.
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // 预览图片
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> strings = new ArrayList<>();
                    String pictureType = "";
                    // The compressed path is preferred over the original path; an item with
                    // neither leaves an empty string, which goes on to preview.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // Builds the preview list with the same compressed-then-original
                        // preference, leaving out items that have neither path.
                        for (int i1 = 0; i1 < selectList.size(); i1++) {
                            if (!TextUtils.isEmpty(selectList.get(i1).getCompressPath())) {
                                strings.add(selectList.get(i1).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i1).getPath())) {
                                strings.add(selectList.get(i1).getPath());
                            }

                        }
                        Intent intent = new Intent(VisitCustomerNewActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", strings);
                        intent.putExtra("position", position);
                        // If no activity can handle the intent, the exception is swallowed and the
                        // tap does nothing.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes the item from the list that backs the form and hands that list back to
                // the adapter to redraw.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }

        });
        tv_search.setOnClickListener(this);
        tv_leixing.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        mCvisit_visittime = (LinearLayout) $(R.id.cvisit_visittime);
        mCvisit_admin = (TextView) $(R.id.cvisit_admin);
        mCvisit_style = (TextView) $(R.id.cvisit_style);
        mCvisit_content = (EditText) $(R.id.cvisit_content);
        mCvisit_result = (EditText) $(R.id.cvisit_result);
        describe = (TextView) $(R.id.describe);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        right_icon = (TextView) $(R.id.right_icon);
        photos = (GridView) $(R.id.photos);
        // 图片适配器
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        takePhoto = (ImageView) $(R.id.takePhoto);

        time_tv = (TextView) $(R.id.time_tv);
        // The visit time starts as the current time from TimeUtils1; the picker later replaces it
        // with a date only.
        String currentTime = TimeUtils1.getCurrentTime();
        time_tv.setText(currentTime);
        bfry = (RelativeLayout) $(R.id.bfry);
        // The visit-person row is hidden, so visit_man stays off screen on this form.
        bfry.setVisibility(View.GONE);
        visit_man = (EditText) $(R.id.visit_man);
        fujian = (RelativeLayout) $(R.id.fujian);
        tv_search = (ImageView) $(R.id.tv_search);
        tv_leixing = (TextView) $(R.id.tv_leixing);
        et_cvisit_result = (EditText) $(R.id.et_cvisit_result);
    }

    @Override
    public void success(Object... args) {
        // args[0] is a result code: 0 and 1 end a request, 2 carries uploaded URLs, 3 carries the
        // visit options, and 100 carries the customer's contacts.
        int code = (int) args[0];
        switch (code) {
            case 0:
                showDialog(false);
                break;
            case 1:
                showDialog(false);
                // Only a data value of exactly "success" counts as saved; any other value just
                // hides the dialog.
                if (((BaseBean) args[1]).getData().equals("success")) {
                    ToastUtil.showToast("拜访成功");
                    // For cus_type "2", the matching detail screen is closed and opened again with
                    // the same id; the my_jg branch passes that id as "id" rather than "cus_id".
                    if (from_type.equals("2")) {
                        if (mOp.equals("gyskh")) {
                            ActivityManagerUtils.getInstance().finishActivityclass(CustomerDetailActivity.class);
                            Intent intent = new Intent(this, SupplierDetialActivity.class);
                            intent.putExtra("cus_id", cus_id);
                            startActivity(intent);
                        } else if (mOp.equals("mykh")) {
                            ActivityManagerUtils.getInstance().finishActivityclass(MyCustomerActivity.class);
                            Intent intent = new Intent(this, MyCustomerActivity.class);
                            intent.putExtra("cus_id", cus_id);
                            startActivity(intent);
                        } else if (mOp.equals("my_jg")) {
                            ActivityManagerUtils.getInstance().finishActivityclass(OrganizationCusidActivity.class);
                            Intent intent = new Intent(this, OrganizationCusidActivity.class);
                            intent.putExtra("id", cus_id);
                            startActivity(intent);
                        } else if (mOp.equals("gys")) {
                            finish();
                        }
                    }
                    // Runs after every save that returns "success", whatever the cus_type.
                    finish();
                }
                break;
            case 2:
                //拼接上传路径，以|分隔
                StringBuilder stringBuilder = new StringBuilder();
                // Example: URLs ["a","b"] and an empty filePath give "a|b"; with filePath ["c"]
                // the result is "a|b|c".
                List<String> url = (List<String>) args[1];
                for (int i = 0; i < url.size(); i++) {
                    stringBuilder.append(url.get(i));
                    if (i != url.size() - 1) stringBuilder.append("|");
                }
                if (filePath.size()>0){
                    stringBuilder.append("|");
                    for (int j = 0; j < filePath.size(); j++) {
                        stringBuilder.append(filePath.get(j));
                        if (j!=filePath.size()-1){
                            stringBuilder.append("|");
                        }
                    }

                }
                //拜访时间
                visitTime = time_tv.getText().toString();
                if (TextUtils.isEmpty(visitTime)) {
                    ToastUtil.showToast("拜访时间");
                    showDialog(false);
                    return;
                }
                //联系人
                cvisit_admin = mCvisit_admin.getText().toString();
                if (TextUtils.isEmpty(cvisit_admin)) {
                    ToastUtil.showToast("请填写联系人");
                    showDialog(false);
                    return;
                }
                //拜访方式
                cvisit_style = mCvisit_style.getText().toString();
                //拜访内容
                cvisit_content = mCvisit_content.getText().toString();
                if (TextUtils.isEmpty(cvisit_content)) {
                    ToastUtil.showToast("请填写内容");
                    showDialog(false);
                    return;
                }
                //删除图片缓存
                PictureFileUtils.deleteCacheDirFile(this);
                // Each op sends a different set of fields: gyskh adds the visit person and the
                // result from mCvisit_result, mykh adds the result from et_cvisit_result plus
                // category and location, my_jg sends only the core fields, and gys adds location.
                if (mOp.equals("gyskh")) {
                    cvisit_result = mCvisit_result.getText().toString();
                    VisitCustomerNewPresent.Save_s(cus_id, visitTime, cvisit_man, cvisit_admin, cvisit_style, cvisit_content, cvisit_result, stringBuilder.toString());
                } else if (mOp.equals("mykh")) {
                    cvisit_category1 = tv_leixing.getText().toString();
                    cvisit_result = et_cvisit_result.getText().toString();
                    VisitCustomerNewPresent.Save(cus_id, visitTime, cvisit_admin, cvisit_style, cvisit_content, cvisit_result, stringBuilder.toString(), mAddrStr, mLatitude + "", mLongitude + "", mAddrStr, cvisit_category1);
                } else if (mOp.equals("my_jg")) {
                    VisitCustomerNewPresent.save_o(cus_id, visitTime, cvisit_admin, cvisit_content, stringBuilder.toString());
                } else if (mOp.equals("gys")) {
                    VisitCustomerNewPresent.suppliervisit(cus_id, visitTime, cvisit_admin, cvisit_content, stringBuilder.toString(), mLatitude + "", mLongitude + "", mAddrStr);
                }
                break;
            case 3:
                VisitcusotherBean visitcusotherBean = (VisitcusotherBean) args[1];
                cvisit_category = visitcusotherBean.getCvisit_category();
                break;
            case 100:
                InfocusBean infocusBean = (InfocusBean) args[1];
                // Reply to the tv_search request; an empty contact list shows a hint instead of
                // the picker.
                List<InfocusBean.DataBean.LinkmansBean> linkmans = infocusBean.getData().getLinkmans();
                if (linkmans.size() > 0) {
                    search_people(linkmans);
                } else {
                    ToastUtil.showToast("该客户没有可选择的联系人，需要在客户详情添加");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void error(Object... args) {
        // Every failed request hides the progress dialog and shows the same generic message.
        showDialog(false);
        ToastUtil.showToast("请求失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with PictureConfig.CHOOSE_REQUEST is handled; any other result leaves
        // select and the adapter unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                select = PictureSelector.obtainMultipleResult(data);
                // The new items are appended through the adapter, and from then on select is
                // non-null, which sends the confirm tap down the upload path.
                mAdapter.addSelect(select);
            }

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cvisit_visittime:
                //选择日期时间
                et_tongyi_time();
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // select is set only after a picker result comes back. Once it is set, this branch
                // uploads the form's photos (selectList) that have a compressed path, and the save
                // happens later in success case 2.
                if (select != null) {
                    // Cleared first so that items from an earlier attempt are not sent again.
                    list.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).getCompressPath() != null) {
                            list.add(selectList.get(i));
                        }
                    }
                    //设置dialog
                    showDialog(true);
                    // The dialog stays up until success case 0 or 1 or a failed check in case 2 hides it.
                    mJBNewPresent.upLoad(list);
                } else {
                    //拜访时间
                    visitTime = time_tv.getText().toString();
                    if (TextUtils.isEmpty(visitTime)) {
                        ToastUtil.showToast("拜访时间");
                        return;
                    }
                    //联系人
                    cvisit_admin = mCvisit_admin.getText().toString();
                    if (TextUtils.isEmpty(cvisit_admin)) {
                        ToastUtil.showToast("请填写联系人");
                        return;
                    }
                    //拜访方式
                    cvisit_style = mCvisit_style.getText().toString();
                    //拜访内容
                    cvisit_content = mCvisit_content.getText().toString();
                    if (TextUtils.isEmpty(cvisit_content)) {
                        ToastUtil.showToast("请填写内容");
                        return;
                    }
                    //拜访结果
                    cvisit_result = mCvisit_result.getText().toString();
                    saveJB();
                }
                break;
            case R.id.takePhoto:
                //调用拍照
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                PictureUtil.getInstance().fromCamera(this);
                break;
            case R.id.tv_leixing:
                // Passes whatever case 3 has stored so far.
                type_l(cvisit_category);
                break;
            case R.id.tv_search:
                // The contacts come back as success code 100, which opens the contact picker.
                customerDetail.customerDetail1(cus_id);
                break;
        }
    }

    /**
     * Shows a bottom popup of visit categories; picking one writes its val into tv_leixing, which
     * the mykh save reads as the category.
     */
    private void type_l(List<VisitcusotherBean.CvisitCategoryDTO> linkmansBeanList) {
        View popView = View.inflate(this, R.layout.pop_work_flow_company, null);
        ((TextView) popView.findViewById(R.id.title)).setText("请选择拜访方式");
        popView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow1.isShowing()) {
                    mPopupWindow1.dismiss();
                    // Nulling the field means each type_l call builds a new popup; a dismissal
                    // caused by an outside touch leaves the field set until the next call replaces
                    // it.
                    mPopupWindow1 = null;
                }
            }
        });
        mPopListView1 = (ListView) popView.findViewById(R.id.pop);
        popView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow1.isShowing()) {
                    mPopupWindow1.dismiss();
                    mPopupWindow1 = null;
                }
            }
        });

        TypehAdapter typehAdapter = new TypehAdapter(linkmansBeanList);
        mPopListView1.setAdapter(typehAdapter);

        mPopupWindow1 = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置点击PopupWindow以外的地方会让PopupWindow消失
        mPopupWindow1.setOutsideTouchable(true);
        // 显示在底部
        mPopupWindow1.showAtLocation(popView, Gravity.BOTTOM, 0, 0);

        mPopListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 点击后关闭PopupWindow
                if (mPopupWindow1.isShowing()) {
                    mPopupWindow1.dismiss();
                    mPopupWindow1 = null;
                }
                tv_leixing.setText(linkmansBeanList.get(position).getVal());
                // Sets the chosen category text to black.
                tv_leixing.setTextColor(Color.parseColor("#000000"));
            }
        });
    }

    /**
     * With no photos, the save is sent at once with an empty or null attachment argument depending
     * on the op; with photos, selectList is uploaded and the save continues in success case 2.
     */
    private void saveJB() {
        // 无附件直接提交，有附件先上传
        if (selectList.size() == 0) {

            if (mOp.equals("gyskh")) {
                if (TextUtils.isEmpty(cvisit_content)) {
                    ToastUtil.showToast("请填写拜访内容");
                    return;
                }
                cvisit_man = visit_man.getText().toString();
                // The gyskh and my_jg saves pass null for attachments, while the mykh and gys
                // saves pass an empty string.
                VisitCustomerNewPresent.Save_s(cus_id, visitTime, cvisit_man, cvisit_admin, cvisit_style, cvisit_content, cvisit_result, null);
            } else if (mOp.equals("mykh")) {
                cvisit_category1 = tv_leixing.getText().toString();
                cvisit_result = et_cvisit_result.getText().toString();
                VisitCustomerNewPresent.Save(cus_id, visitTime, cvisit_admin, cvisit_style, cvisit_content, cvisit_result, "", mAddrStr, mLatitude + "", mLongitude + "", mAddrStr, cvisit_category1);
            } else if (mOp.equals("my_jg")) {
                VisitCustomerNewPresent.save_o(cus_id, visitTime, cvisit_admin, cvisit_content, null);
            } else if (mOp.equals("gys")) {
                VisitCustomerNewPresent.suppliervisit(cus_id, visitTime, cvisit_admin, cvisit_content, "", mLatitude + "", mLongitude + "", mAddrStr);
            }
        } else {
            VisitCustomerNewPresent.upLoad(selectList);
        }

    }

    private void et_tongyi_time() {
        DateTimePicker picker = new DateTimePicker(this, 3);
        // Dates run from 2017-01-01 to today, and times from 1:00 to 23:30.
        picker.setDateRangeStart(2017, 1, 1);
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so 1 is added; on March 5 the range ends at year, 3, 5.
        picker.setDateRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setTimeRangeStart(1, 0);
        picker.setTimeRangeEnd(23, 30);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFFFF0000);
        picker.setDividerColor(0xFFFF0000);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Only the date part is written; the picked hour and minute are dropped.
                time_tv.setText(year + "-" + month + "-" + day);
            }
        });
        picker.show();
    }

    private void startLocate() {
        // -----------location config ------------
        mLocationClient = new LocationClient(getApplicationContext());

        mLocationClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll requests coordinates in Baidu's latitude and longitude system, which is the
        // system the saves send.
        option.setCoorType("bd09ll");
        // Requests the address with each fix, so that getAddrStr can return the value stored in
        // mAddrStr.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered before the client stops, so no later fix reaches this
        // activity's fields.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Bottom popup of the customer's contacts; picking one writes that contact's name into
     * mCvisit_admin, the field the save requires.
     */
    private void search_people(List<InfocusBean.DataBean.LinkmansBean> linkmansBeanList) {
        View popView = View.inflate(this, R.layout.pop_work_flow_company, null);
        ((TextView) popView.findViewById(R.id.title)).setText("选择联系人");
        popView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = (ListView) popView.findViewById(R.id.pop);
        popView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        CustomerSearchAdapter searchAdapter = new CustomerSearchAdapter(linkmansBeanList);
        mPopListView.setAdapter(searchAdapter);

        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置点击PopupWindow以外的地方会让PopupWindow消失
        mPopupWindow.setOutsideTouchable(true);
        // 显示在底部
        mPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);

        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 点击后关闭PopupWindow
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mCvisit_admin.setText(linkmansBeanList.get(position).getCusl_name());
            }
        });
    }

    /**
     * An inner class, so each fix can write straight into the activity's location fields; it also
     * logs the fix details under the Locator tag.
     */
    public class MyLocationListener1 implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            Log.e("Locator", "定位type = " + location.getLocType());
            Log.e("Locator", "定位时间 = " + location.getTime());
            // These values are only stored here; they are read when a save is sent.
            mLatitude = location.getLatitude();
            Log.e("Locator", "定位纬度 = " + mLatitude);
            mLongitude = location.getLongitude();
            Log.e("Locator", "定位经度 = " + mLongitude);
            Log.e("Locator", "定位精准度 = " + location.getRadius());
            mAddrStr = location.getAddrStr();
            Log.e("Locator", "当前地址 = " + mAddrStr);
        }
    }
}
