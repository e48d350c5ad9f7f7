/*
 * Drives a form for creating or editing a transportation enquiry. An empty "id" extra means create
 * mode; any other id puts the screen in edit mode and requests that enquiry's details, which
 * success (type 0) copies into the form. Ports and the shipping company are picked in
 * PortListActivity, which answers through an EventBus BaseEventMsg whose type ("1", "2" or "3")
 * matches the type extra sent out. Dates come from a CustomDatePicker and the business kind from a
 * popup list. On submit the four box tokens are joined with "|", the fields are validated, and
 * either a create or an edit call is posted; success closes the screen when the code is "200".
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.extras.YWxzAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.PortsBean;
import com.brinevio.erp.mvp.module.Bean.TraDetailBean;
import com.brinevio.erp.receiver.BaseEvent;
import com.brinevio.erp.receiver.BaseEventMsg;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.TimeUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Form state lives in these fields: the ids picked alongside each visible name, the per-checkbox
 * tokens and the remark are read together when the right header button is tapped.
 */
public class NewTransportationActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView mRight_icon;
    private RelativeLayout mRl_right;
    private TextView mTv_name;
    private TextView mTv_time;
    private PopupWindow mPopupWindow;
    /**
     * Empty string selects create mode; otherwise it is the enquiry id passed to the detail, edit
     * and delete calls.
     */
    private String mId;
    private Button mBt_delete;
    private LinearLayout mLl_delete;
    private TextView mTv_qyg;
    private TextView mTv_mdg;
    private TextView mTv_hgs;
    private TextView mTv_xz;
    private TextView tv_khr;
    private TextView mTv_nationality;
    private TextView mTv_jz_time;
    private CheckBox mCb_1;
    private CheckBox mCb_2;
    private CheckBox mCb_3;
    private CheckBox mCb_4;
    private EditText mEt_bz;
    private TextView tv_offer;
    private List<PortsBean.DataBean> mData;
    /**
     * Holds the two business-kind options added in initDatas; their list position is what the
     * popup hands back in showWorkFlow_v3.
     */
    private List<String> mNameList = new ArrayList<>();
    private TraDetailBean mTradetailbean;
    /**
     * Ids sent next to the port and shipping-company names; filled either from the loaded detail
     * or from a PortListActivity event.
     */
    private String mQygId;
    private String mMdgId;
    private String mHgsId;
    /**
     * Each cb_ field holds its checkbox's token while checked and "" otherwise, so submit can join
     * only the non-empty ones.
     */
    private String cb_1 = "";
    private String cb_2 = "";
    private String cb_3 = "";
    private String cb_4 = "";
    /**
     * Rebuilt on each submit as the "|"-joined list of checked tokens.
     */
    private String sun_cb = "";
    private List<String> sun_name = new ArrayList<>();
    private String mBz;
    /**
     * Tokens split from the loaded bontype; only read while restoring the checkboxes.
     */
    private List<String> num = new ArrayList<>();
    /**
     * Paired with the nationality text and sent with it; set by a destination-port pick or by the
     * loaded detail.
     */
    private String mCountry_en;
    private CustomDatePicker mPicker;
    private SimpleDateFormat mSdf;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_transportation;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register in initViews; without it the bus would keep the
        // finished activity and keep calling Event on its views.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        // Registering first ensures the port picks from PortListActivity can be delivered to Event
        // while this screen is alive.
        EventBus.getDefault().register(this);
        mId = getIntent().getStringExtra("id");
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mTv_name = (TextView) $(R.id.tv_name);
        mTv_time = (TextView) $(R.id.tv_time);
        tv_offer = (TextView) $(R.id.tv_offer);
        mLl_delete = (LinearLayout) $(R.id.ll_delete);
        mBt_delete = (Button) $(R.id.bt_delete);
        // In create mode the right header text is set to the submit label at once; in edit mode it
        // is only set later in success, and only for the enquiry's own applicant.
        if (mId.equals("")) {
            mRight_icon.setText("提交");
            mDescribe .setText("新增海运询价");
        }else {
            mDescribe.setText("编辑海运询价");
            // Requests the enquiry details; success handles a TraDetailBean under type 0.
            mTransportationEnquiryPresent.enquirys_detail(mId, "1");
        }
        mTv_qyg = (TextView) $(R.id.tv_qyg);
        mTv_mdg = (TextView) $(R.id.tv_mdg);
        mTv_hgs = (TextView) $(R.id.tv_hgs);
        mTv_xz = (TextView) $(R.id.tv_xz);
        tv_khr = (TextView) $(R.id.tv_khr);
        mTv_nationality = (TextView) $(R.id.tv_nationality);
        mTv_jz_time = (TextView) $(R.id.tv_jz_time);
        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mTv_qyg.setOnClickListener(this);
        mTv_mdg.setOnClickListener(this);
        mTv_hgs.setOnClickListener(this);
        mTv_xz.setOnClickListener(this);
        mBt_delete.setOnClickListener(this);
        tv_khr.setOnClickListener(this);
        mTv_jz_time.setOnClickListener(this);
        mCb_1 = (CheckBox) $(R.id.cb_1);
        mCb_2 = (CheckBox) $(R.id.cb_2);
        mCb_3 = (CheckBox) $(R.id.cb_3);
        mCb_4 = (CheckBox) $(R.id.cb_4);
        mEt_bz = (EditText) $(R.id.et_bz);
        // These listeners also fire when success calls setChecked(true), so loading an enquiry
        // refills cb_1..cb_4 as well as the boxes.
        mCb_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_1 = "boxmoney20";
                } else {
                    cb_1 = "";
                }
            }
        });
        mCb_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_2 = "boxmoney40";
                } else {
                    cb_2 = "";
                }
            }
        });
        mCb_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_3 = "boxmoney40HQ";
                } else {
                    cb_3 = "";
                }
            }
        });
        mCb_4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_4 = "boxmoney45";
                } else {
                    cb_4 = "";
                }
            }
        });
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mTransportationEnquiryPresent.ports("10000", "");
        mTransportationEnquiryPresent.shippings("10000", "");
        // Used to give each date picker today's date as its starting value; the onClick date cases
        // rely on it being set here.
        mSdf = new SimpleDateFormat("yyyy-MM-dd");
        // Position 0 is the first option and position 1 the second, matching what the popup list
        // shows.
        mNameList.add("拼柜");
        mNameList.add("整柜");
    }

    @Override
    public void success(Object... o) {
        // o[0] is the result kind and o[1] its payload: 0 is the loaded detail, 2 a submit result
        // and 4 a delete result; any other kind is ignored.
        int type = (int) o[0];
        switch (type) {
            case 0:
                mTradetailbean = (TraDetailBean) o[1];
                TraDetailBean.DataBean data = mTradetailbean.getData();
                // Compares the stored "u_id" with the applicant id: the applicant gets the submit
                // action and the delete row, anyone else has both hidden, so they cannot resubmit
                // or delete.
                if (SharedPreferenceUtils.getStringData("u_id", "").equals(data.getApplyuid())) {
                    mRight_icon.setText("提交");
                    mLl_delete.setVisibility(View.VISIBLE);
                } else {
                    mRl_right.setVisibility(View.GONE);
                    mLl_delete.setVisibility(View.GONE);
                }
                mQygId = data.getRiseportid();
                mTv_qyg.setText(data.getRiseport());
                mMdgId = data.getGoalportid();
                mTv_mdg.setText(data.getGoalport());
                mHgsId = data.getShippinghouseid();
                mTv_hgs.setText(data.getShippinghouse());
                tv_khr.setText(data.getSaildate());
                mTv_xz.setText(data.getOffertype());
                mTv_name.setText(data.getApplyuname());
                mTv_time.setText(data.getDate());
                mCountry_en = data.getCountry_en();
                mTv_nationality.setText(data.getCountry_na());
                mTv_jz_time.setText(data.getCloseday());
                // The remark is shown as a hint rather than text and kept in mBz, so a submit with
                // the field left empty sends the loaded remark back.
                mEt_bz.setHint(data.getDetail());
                mBz = data.getDetail();
                List<TraDetailBean.DataBean.OfferlistBean> offerlist = data.getOfferlist();
                // When the offer list is null the offer count text is left as it is.
                if (offerlist!=null){
                    tv_offer.setText(offerlist.size()+"");
                }
                // Example: bontype "boxmoney20|boxmoney45" splits into num = ["boxmoney20",
                // "boxmoney45"], so boxes 1 and 4 are checked and their listeners set cb_1 and
                // cb_4.
                String bontype = data.getBontype();
                StringTokenizer st = new StringTokenizer(bontype, "|");
                while (st.hasMoreTokens()) {
                    num.add(st.nextToken());
                }
                if (bontype.contains("|")) {
                    for (int i = 0; i < num.size(); i++) {
                        String str = num.get(i);
                        if (str.equals("boxmoney20")) {
                            mCb_1.setChecked(true);
                        } else if (str.equals("boxmoney40")) {
                            mCb_2.setChecked(true);
                        } else if (str.equals("boxmoney40HQ")) {
                            mCb_3.setChecked(true);
                        } else if (str.equals("boxmoney45")) {
                            mCb_4.setChecked(true);
                        }
                    }
                } else {
                    // Single-token case; a token that matches none of the four names leaves every
                    // box unchecked.
                    if (bontype.equals("boxmoney20")) {
                        mCb_1.setChecked(true);
                    } else if (bontype.equals("boxmoney40")) {
                        mCb_2.setChecked(true);
                    } else if (bontype.equals("boxmoney40HQ")) {
                        mCb_3.setChecked(true);
                    } else if (bontype.equals("boxmoney45")) {
                        mCb_4.setChecked(true);
                    }
                }
                break;
            case 2:
                BaseBean baseBean = (BaseBean) o[1];
                // Only code "200" shows the success toast and closes; any other submit result
                // leaves the form open with no message.
                if (baseBean.getCode().equals("200")) {
                    ToastUtil.showToast("提交成功");
                    finish();
                }
                break;
            case 4:
                BaseBean baseBean1 = (BaseBean) o[1];
                if (baseBean1.getCode().equals("200")) {
                    ToastUtil.showToast("删除成功");
                    finish();
                }else {
                    // Unlike submit, a failed delete shows the server's message.
                    ToastUtil.showToast(baseBean1.getMsg());
                }
                break;
        }
    }
    @Override
    public void error(Object... o) {

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;

            case R.id.tv_qyg:
                // Each port or shipping pick sends a type extra ("1", "2", "3") that comes back as
                // BaseEvent type in Event, telling it which field to fill.
                Intent intent = new Intent(NewTransportationActivity.this, PortListActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.tv_mdg:
                Intent intent1 = new Intent(NewTransportationActivity.this, PortListActivity.class);
                intent1.putExtra("type", "2");
                startActivity(intent1);
                break;
            case R.id.tv_hgs:
                Intent intent2 = new Intent(NewTransportationActivity.this, PortListActivity.class);
                intent2.putExtra("type", "3");
                startActivity(intent2);
                break;
            case R.id.tv_khr:
                // Opens a picker starting today; its result is written into tv_khr as a date only.
                initDatePicker(mSdf.format(new Date()), tv_khr);
                break;
            case R.id.tv_xz:
                showWorkFlow_v3(mNameList);
                break;
            case R.id.tv_jz_time:
                initDatePicker(mSdf.format(new Date()), mTv_jz_time);
                break;
            case R.id.rl_right:
                // The date comparison runs before any other check, and only a result of 3 lets
                // submission continue; any other value shows the date-order toast and stops.
                int time = TimeUtils.getTimeCompareSize(mTv_jz_time.getText().toString(), tv_khr.getText().toString());
                if (time!=3){
                    ToastUtil.showToast("截止报价日期不能大于开航日");
                    return;
                }else {
                    // Cleared each time so repeated taps don't keep adding the same tokens.
                    sun_name.clear();
                    sun_cb = "";
                    if (!"".equals(cb_1)) {
                        sun_name.add(cb_1);
                    }
                    if (!"".equals(cb_2)) {
                        sun_name.add(cb_2);
                    }
                    if (!"".equals(cb_3)) {
                        sun_name.add(cb_3);
                    }
                    if (!"".equals(cb_4)) {
                        sun_name.add(cb_4);
                    }
                    // Example: with boxes 1 and 3 checked, sun_name is ["boxmoney20",
                    // "boxmoney40HQ"] and sun_cb becomes "boxmoney20|boxmoney40HQ"; with none
                    // checked it stays "".
                    for (int i = 0; i < sun_name.size(); i++) {
                        if (sun_cb.equals("")) {
                            sun_cb = sun_name.get(i);
                        } else {
                            sun_cb = sun_cb + "|" + sun_name.get(i);
                        }
                    }
                    String time_kh = tv_khr.getText().toString().trim();
                    // Each required field still showing the please-select placeholder stops
                    // submission with its own toast; the shipping company is not among them.
                    if ("请选择".equals(mTv_qyg.getText().toString())){
                        ToastUtil.showToast("请选择起运港");
                        return;
                    }
                    if ("请选择".equals(mTv_mdg.getText().toString())){
                        ToastUtil.showToast("请选择目的港");
                        return;
                    }
                    if ("请选择".equals(time_kh)){
                        ToastUtil.showToast("请输入开航日");
                        return;
                    }
                    if ("请选择".equals(mTv_xz.getText().toString())){
                        ToastUtil.showToast("请选择业务性质");
                        return;
                    }
                    if ("请选择".equals(mTv_jz_time.getText().toString())){
                        ToastUtil.showToast("请选择截止日期");
                        return;
                    }
                    // The shipping company is optional: its placeholder is sent as an empty name,
                    // while mHgsId is sent as it stands.
                    String s =mTv_hgs.getText().toString();
                   if (s.equals("请选择")){
                       s="";
                   }
                    // An edit whose field is left empty keeps the remark loaded with the enquiry
                    // (shown as the hint).
                    mBz = mId.equals("") || mEt_bz.length() > 0 ? mEt_bz.getText().toString().trim() : mBz;
                    // Both calls take the same fields in the same order; the edit call adds mId in
                    // front.
                    if (mId.equals("")) {
                        mTransportationEnquiryPresent.enquirys_post(mTv_qyg.getText().toString(), mQygId, mTv_mdg.getText().toString(), mMdgId, s, mHgsId,
                                time_kh, mTv_xz.getText().toString(), sun_cb, mTv_nationality.getText().toString(), mCountry_en, mTv_jz_time.getText().toString(), mBz);
                    } else {
                        mTransportationEnquiryPresent.enquirys_post_compile(mId, mTv_qyg.getText().toString(), mQygId, mTv_mdg.getText().toString(), mMdgId,
                                s, mHgsId, time_kh,
                                mTv_xz.getText().toString(), sun_cb, mTv_nationality.getText().toString(), mCountry_en, mTv_jz_time.getText().toString(), mBz);
                    }
                }
                break;
            case R.id.bt_delete:
                // The result arrives in success as type 4.
                mTransportationEnquiryPresent.enquirys_delete(mId);
                break;
        }
    }

    /**
     * Delivered on the main thread because it writes to views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BaseEventMsg event) {
        ArrayList<BaseEvent> message = event.getMessage();
        // An empty message list is ignored, and only the first event is read.
        if (message.size()!=0) {
            String type = message.get(0).getType();
            if ("1".equals(type)){
                mTv_qyg.setText(message.get(0).getName());
                mQygId = message.get(0).getId();
            }else if ("2".equals(type)){
                mTv_mdg.setText(message.get(0).getName());
                mMdgId = message.get(0).getId();
                // A destination pick also supplies the country name and English code, which are
                // submitted with the enquiry.
                mTv_nationality.setText(message.get(0).getCountry_na());
                mCountry_en = message.get(0).getCountry_en();
            }else if ("3".equals(type)){
                mTv_hgs.setText(message.get(0).getName());
                mHgsId = message.get(0).getId();
            }
        }
    }
    /**
     * Builds a new picker each call, limited to the 2010 to 2099 range, and writes the picked
     * value into the given TextView.
     */
    private void initDatePicker(String str, final TextView view) {
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String timestamp) {
                // Keeps the first 10 characters, the "yyyy-MM-dd" part of the "yyyy-MM-dd HH:mm"
                // value the picker returns.
                view.setText(timestamp.substring(0, 10));
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");
        mPicker.show(str);
        // 不显示时和分
        mPicker.showSpecificTime(false);
        // 允许循环滚动
        mPicker.setIsLoop(true);
    }
    /**
     * Shows a full-screen popup listing the options; cancel or a tap on the background dismisses
     * it, and a tapped row sets mTv_xz.
     */
    private void showWorkFlow_v3(List<String> workflow) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = view.findViewById(R.id.title);
        title.setText("请选择业务性质");
        // 取消
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    // Cleared after dismissal so the next showWorkFlow_v3 call builds a fresh
                    // window.
                    mPopupWindow = null;
                }

            }
        });

        ListView pop = view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        pop.setAdapter(new YWxzAdapter(workflow));
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);

        // Centred over the whole decor view, so the MATCH_PARENT window covers the screen and its
        // background view catches outside taps.
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);


        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

                // The clicked position indexes straight into the list passed in, so position 0
                // sets the first option.
                mTv_xz.setText(workflow.get(position));

            }
        });
    }
}
