/*
 * Shows one customer record that is waiting for a "申请成交" decision and lets the current handler
 * confirm it, reject it to an earlier step, pick push receivers, or route it to a zhuanyue person.
 * initDatas reads the launch extras and starts two presenter requests. Every presenter result
 * comes back through success as an integer code with a payload, or through error. Result code 0
 * stores the record in mClientelebean and fills the screen; most other codes finish the activity
 * on a "success" reply. Most click actions read mClientelebean, so they need that first load to
 * have finished. The three pickers share a single mPopupWindow slot.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.KhPpinionAdapter;
import com.brinevio.erp.adapter.extras.yw.KHAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.ClienteleBean1;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class KHBacklogActivity extends BaseActivity implements View.OnClickListener {


    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private TextView mRight_icon;
    private TextView right_icon;
    private TextView mDescribe;
    private RecyclerView mDetailInfo;
    private RelativeLayout mBackto;
    private TextView mBackname;
    private TextView mReceiver;
    private EditText mOpinion;
    /**
     * History rows of the loaded record. Their count is the index in mFlowBeanList where the
     * workflow rows begin, and toEditActivity passes it on as "length".
     */
    private List<ClienteleBean1.HistoryBean> mHistory;
    /**
     * Workflow steps of the record. Only the steps from index kh_state - 1 onward are appended to
     * the step list.
     */
    private List<ClienteleBean1.WorkflowBeanX> mWorkflow;
    private Button turnDown;
    private Button makeSure;
    private String mOp;
    /**
     * Record id from the "mId" extra. It is sent with mOp on load, confirm and reject, and passed
     * as "mid" to the edit screens.
     */
    private String mId;
    private String mKh_state;
    /**
     * Val of the step picked in showBackTo. It stays empty until a pick is made, and the reject
     * branch refuses to send while it is empty.
     */
    private String mVal;
    private ImageView mState;
    /**
     * Rows shown in mDetailInfo, rebuilt on each code 0 result: history rows first, then the
     * remaining workflow steps.
     */
    private ArrayList<FlowBean> mFlowBeanList;
    /**
     * The loaded record, null until success code 0 arrives. The reject, backname and receiver
     * branches check for null; the other readers need the load to have finished first.
     */
    private ClienteleBean1 mClientelebean;
    private TextView mTv_name;
    private TextView mDept;
    private LinearLayout mLl_qt;
    private TextView mTv_qt__gs_name;
    private TextView mTv_qt__lxr;
    private TextView mTv_qt__phone;
    private TextView mTv_qt__yw;
    private TextView mTv_qt__time;
    private TextView mTv_qt_go;
    private LinearLayout mLl_wl;
    private TextView mTv_wl__jc_name;
    private TextView mTv_wl_name;
    private TextView mTv_wl_port;
    private TextView mTv_wl_gj;
    private TextView mTv_wl_kh;
    private TextView mTv_wl_yw;
    private TextView mTv_wl_hz;
    private TextView mTv_wl_hz_time;
    private TextView mTv_wl_go;
    private RelativeLayout zhuanyue;
    private TextView zhuanyuename;
    private LinearLayout ll_zhuanyue;
    private EditText zhuanyueopinion;
    private LinearLayout mLl_yijian;
    private RelativeLayout mReceiveMessage;
    private LinearLayout mBottomButton1;
    private ShowDialog mShowDialog;
    private TextView mTv_wl_js;
    /**
     * Company id taken from the record. "17" keeps the ll_wl block and sends yx "1" to the edit
     * screens; any other value keeps ll_qt and sends "0".
     */
    private String company_id;
    private TextView mTv_wl_remake;
    /**
     * One popup slot shared by the zhuanyue, push-receiver and reject-target pickers. Each picker
     * replaces it when shown and nulls it when it closes through its own buttons.
     */
    private PopupWindow mPopupWindow;
    /**
     * Push receivers that were ticked at the last confirm in showMakeSure. It is cleared and
     * refilled on every confirm.
     */
    private List<ClienteleBean1.ArrUsersJpushBean> select = new ArrayList<>();
    /**
     * Comma-joined names and vals of the selected receivers, copied onto the ClickMakeSureBean at
     * confirm. Both stay null if the picker was never confirmed.
     */
    private String makesureName, makesureId;
    private TextView mTv_qt__remake;

    /**
     * Looks up every view by id through $ and registers this activity as click listener for each
     * control that onClick handles. iv_go and the detail list get no listener.
     */
    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        right_icon = (TextView) $(R.id.right_icon);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("申请成交 - 办理中详情");
        mDetailInfo = (RecyclerView) $(R.id.detailInfo);
        // Runs before any adapter is set, so the non-scrolling layout manager is already in place
        // when success code 0 attaches the step adapter.
        stopScrollRecy(mDetailInfo);
        mBackname = (TextView) $(R.id.backname);
        mReceiver = (TextView) $(R.id.receiver);
        mOpinion = (EditText) $(R.id.opinion);
        mTv_name = (TextView) $(R.id.tv_name);
        mDept = (TextView) $(R.id.dept);
        mLl_qt = (LinearLayout) $(R.id.ll_qt);
        mTv_qt__gs_name = (TextView) $(R.id.tv_qt__gs_name);
        mTv_qt__lxr = (TextView) $(R.id.tv_qt__lxr);
        mTv_qt__phone = (TextView) $(R.id.tv_qt__phone);
        mTv_qt__yw = (TextView) $(R.id.tv_qt__yw);
        mTv_qt__time = (TextView) $(R.id.tv_qt__time);
        mTv_qt__remake = (TextView) $(R.id.tv_qt__remake);
        mTv_qt_go = (TextView) $(R.id.tv_qt_go);
        mTv_qt_go.setOnClickListener(this);

        mLl_wl = (LinearLayout) $(R.id.ll_wl);
        mTv_wl__jc_name = (TextView) $(R.id.tv_wl__jc_name);
        mTv_wl_name = (TextView) $(R.id.tv_wl_name);
        mTv_wl_port = (TextView) $(R.id.tv_wl_port);
        mTv_wl_gj = (TextView) $(R.id.tv_wl_gj);
        mTv_wl_kh = (TextView) $(R.id.tv_wl_kh);
        mTv_wl_yw = (TextView) $(R.id.tv_wl_yw);
        mTv_wl_hz = (TextView) $(R.id.tv_wl_hz);
        mTv_wl_hz_time = (TextView) $(R.id.tv_wl_hz_time);
        mTv_wl_js = (TextView) $(R.id.tv_wl_js);
        mTv_wl_remake = (TextView) $(R.id.tv_wl_remake);
        mTv_wl_go = (TextView) $(R.id.tv_wl_go);
        mTv_wl_go.setOnClickListener(this);

        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        mBackto = (RelativeLayout) $(R.id.backto);
        zhuanyue = (RelativeLayout) $(R.id.zhuanyue);
        zhuanyuename = (TextView) $(R.id.zhuanyuename);
        ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
        zhuanyueopinion = (EditText) $(R.id.zhuanyueopinion);
        tv_zhuanyue = (TextView) $(R.id.tv_zhuanyue);
        tv_zhuangyuename = (TextView) $(R.id.tv_zhuangyuename);
        iv_tel = (ImageView) $(R.id.iv_tel);
        iv_go = (ImageView) $(R.id.iv_go);
        iv_close = (ImageView) $(R.id.iv_close);
        mLl_yijian = (LinearLayout) $(R.id.ll_yijian);
        mReceiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        mBottomButton = (LinearLayout) $(R.id.bottomButton);
        mState = (ImageView) $(R.id.state);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mBackname.setOnClickListener(this);
        mReceiver.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_backlog;
    }

    /**
     * The views from initViews must already exist here, because this method sets their visibility
     * before any data arrives.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        // Empty arguments ask for the full candidate list. Success code 5 stores it as a
        // QsTargetResponse, and zhuanyueTo does nothing until that has happened.
        mQSNewPresent.target("", "", "", "");
        mOp = getIntent().getStringExtra("op");
        mId = getIntent().getStringExtra("mId");
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        // With "prepare" true, the zhuanyue row and the action buttons are shown. Otherwise the
        // reject-target, opinion, push-receiver and button rows are hidden, leaving a read-only
        // view.
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            mBottomButton.setVisibility(View.VISIBLE);
        } else {
            mBackto.setVisibility(View.GONE);
            mLl_yijian.setVisibility(View.GONE);
            mReceiveMessage.setVisibility(View.GONE);
            mBottomButton.setVisibility(View.GONE);
        }
        // A "message" extra of 1 hides the buttons even in prepare mode, because this check runs
        // after the branch above.
        if (getIntent().getIntExtra("message", 0) == 1) {
            mBottomButton.setVisibility(View.GONE);
        }
        // The record comes back as success code 0, which fills the whole screen.
        mAddCustomerDetailPresent.customerapp(mOp, mId);
    }

    /**
     * Dispatches clicks by view id. Each branch that sends a request goes through a presenter, and
     * its reply comes back through success or error.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left : //返回
                finish();
                break;
            // Both edit links build the same intent for CustomerDetailEditActivity1. company_id is
            // set only by success code 0, so this branch needs the load to have finished.
            case R.id.tv_qt_go : //编辑
                Intent intent1 = new Intent(this, CustomerDetailEditActivity1.class);
                intent1.putExtra("mid", mId);
                intent1.putExtra("op", mOp);
                intent1.putExtra("id", company_id);
                if (company_id.equals("17")) {
                    intent1.putExtra("yx", "1");
                } else {
                    intent1.putExtra("yx", "0");
                }
                intent1.putExtra("delete", "1");
                intent1.putExtra("bj", "0");
                intent1.putExtra("new", "1");
                intent1.putExtra("type", "0");
                startActivity(intent1);
                break;
            case R.id.tv_wl_go : //编辑
                Intent intent = new Intent(this, CustomerDetailEditActivity1.class);
                intent.putExtra("mid", mId);
                intent.putExtra("op", mOp);
                intent.putExtra("id", company_id);
                if (company_id.equals("17")) {
                    intent.putExtra("yx", "1");
                } else {
                    intent.putExtra("yx", "0");
                }
                intent.putExtra("delete", "1");
                intent.putExtra("bj", "0");
                intent.putExtra("new", "1");
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.turnDown : //驳回
                // The checks run in order: a non-empty trimmed opinion, a picked reject target, a
                // loaded record, and a stored user id equal to kh_recvuid. Only after all of them
                // pass is the progress dialog shown and the request sent.
                String opinion = mOpinion.getText().toString().trim();
                if (TextUtils.isEmpty(opinion)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                if (mClientelebean == null) {
                    return;
                }
                // Compares against the "u_id" preference, whose default is "". A mismatch means
                // this user does not hold the record now, and the toast names a take-back by the
                // applicant as one cause.
                if (mClientelebean.getData().getKh_recvuid().equals(
                        SharedPreferenceUtils.getStringData("u_id", ""))) {
                    // error hides this dialog. Success code 6 finishes the activity instead.
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, opinion, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }

                break;
            case R.id.makeSure : //确定
                // The opinion goes with the confirm, and the push receivers picked in showMakeSure
                // with it as the pushed text.
                ClickMakeSureBean clickMakeSureBean = new ClickMakeSureBean();
                // The four slots of R.string.makesure get, in order, the shown applicant name,
                // "成交", the current user's "u_truename" and the trimmed opinion. For example,
                // applicant A, user B and opinion "ok" fill them as A, 成交, B, ok.
                clickMakeSureBean.setContent(String.format(getResources().getString(R.string.makesure), mTv_name.getText().toString(), "成交", SharedPreferenceUtils.getStringData("u_truename", null), mOpinion.getText().toString().trim()));
                clickMakeSureBean.setName(makesureName);
                clickMakeSureBean.setUid(makesureId);
                // The reply arrives as success code 1, which finishes the activity on "success".
                mAddCustomerDetailPresent.increase(mOp, mId, mOpinion.getText().toString().trim(), clickMakeSureBean);
                break;
            case R.id.rl_right : //取回
                // Acts only in prepare mode and only while right_icon reads "取回"; success code 0
                // sets that text when zs_state is "2". Clearing the text first makes a second tap
                // do nothing. The branch then restores the reject and confirm buttons and the edit
                // arrow.
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        // The take-back reply is handled in success code 4.
                        mJBNewPresent.takeBack("zs", mClientelebean.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                }
                break;
            case R.id.backname : //驳回对象
                if (mClientelebean != null) {
                    showBackTo(mClientelebean.getArrUsers());
                }
                break;

            case R.id.zhuanyue :
                zhuanyueTo();
                break;
            // Performs the same take-back and UI reset as the 取回 branch, but without the text
            // check, and it also clears the shown zhuanyue name.
            case R.id.iv_close :
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", mClientelebean.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;

            case R.id.iv_tel :
                // Reads zsexist from the loaded record, so the record must be loaded before the
                // phone icon is tapped.
                String tel = mClientelebean.getZsexist().getTel();
                if (tel == null || tel.equals("")) {
                    ToastUtil.showToast("号码为空！");
                } else {
                    // If CALL_PHONE is not granted, this branch requests it with code 0 and
                    // returns, so the user has to tap again after granting.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=
                            PackageManager
                                    .PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                        return;
                    }
                    // ACTION_CALL starts the call directly instead of opening a dialer, which is
                    // why the permission check is needed.
                    Intent intent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                    startActivity(intent2);
                }
                break;
            case R.id.receiver : // 推送给
                // The picker opens only when there is an opinion, because at confirm the picked
                // receivers get that opinion as the pushed text.
                if (TextUtils.isEmpty(mOpinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                } else if (mClientelebean != null) {
                    showMakeSure(mClientelebean.getArrUsers_jpush());
                }
                break;
            default :
                break;
        }
    }

    /**
     * args[0] is the Integer result code and args[1] is its payload. Codes 1, 16, 17 and 6 finish
     * the activity on a "success" data reply and show any other reply through ToastTestUtil. Codes
     * not listed are ignored.
     */
    @Override
    public void success(Object... args) {
        switch ((Integer) args[0]) {
            //申请成交办理中详情
            case 0 :
                mClientelebean = (ClienteleBean1) args[1];
                final ClienteleBean1.DataBean data = mClientelebean.getData();
                company_id = data.getCompany_id();
                // Only one of the two blocks stays visible, but both are filled below from
                // basicInfo whatever the company.
                if (company_id.equals("17")) {
                    mLl_qt.setVisibility(View.GONE);
                } else {
                    mLl_wl.setVisibility(View.GONE);
                }


                mKh_state = data.getKh_state();
                // Any state other than "0", including an unknown one, gets the auditting icon.
                if (mKh_state.equals("0")) {
                    mState.setImageResource(R.mipmap.unauditting);
                } else {
                    mState.setImageResource(R.mipmap.auditting);
                }
                // If linkMans is null or empty, get(0) throws. The applicant name is set before
                // that.
                try {
                    String companyname = data.getKh_applyuname();
                    mTv_name.setText(companyname);
                    String cus_cont_tel = data.getKh_info().getLinkMans().get(0).getCusl_name(); //联系人
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mDept.setText(data.getDept());


                // Only some of these reads sit in their own try blocks, so a failure in one of
                // those leaves just that field empty and lets the rest run.
                mTv_qt__gs_name.setText(data.getKh_info().getBasicInfo().getCus_full_name());
                try {
                    mTv_qt__lxr.setText(data.getKh_info().getBasicInfo().getCusl_name());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mTv_qt__phone.setText(data.getKh_info().getBasicInfo().getCus_tel());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mTv_qt__yw.setText(data.getKh_info().getBasicInfo().getCus_coop_type());
                mTv_qt__time.setText(data.getKh_info().getBasicInfo().getCooperate_time());
                mTv_qt__remake.setText(data.getKh_info().getBasicInfo().getCus_other());

                mTv_wl__jc_name.setText(data.getKh_info().getBasicInfo().getCus_short_name());
                mTv_wl_name.setText(data.getKh_info().getBasicInfo().getCus_full_name());
                mTv_wl_port.setText(data.getKh_info().getBasicInfo().getCus_harbour());
                mTv_wl_gj.setText(data.getKh_info().getBasicInfo().getCus_country());
                mTv_wl_kh.setText(data.getKh_info().getBasicInfo().getCus_source());
                mTv_wl_yw.setText(data.getKh_info().getBasicInfo().getCus_coop_type());
                mTv_wl_hz.setText(data.getKh_info().getBasicInfo().getCus_status());
                mTv_wl_hz_time.setText(data.getKh_info().getBasicInfo().getCooperate_time());
                mTv_wl_js.setText(data.getKh_info().getBasicInfo().getCus_final());
                try {
                    mTv_wl_remake.setText(data.getKh_info().getBasicInfo().getCus_other());
                } catch (Exception e) {
                    e.printStackTrace();
                }


                //准入
                if (mIsFromPrepare) {
                    right_icon.setText("");
                    if (mClientelebean.getZsexist().getZs_state() != null) {
                        // Kept so that saving again in zhuanyueTo() without a new pick still has a
                        // reader id and name.
                        zs_uid = mClientelebean.getZsexist().getZs_uid();
                        zs_uname = mClientelebean.getZsexist().getZs_uname();
                        if (mClientelebean.getZsexist().getZs_state().equals("0")) { //待审核
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mClientelebean.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(mClientelebean.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if (mClientelebean.getZsexist().getZs_state().equals("2")) { //审核同意
                            // Produces the same waiting layout as the save in zhuanyueTo: action
                            // buttons hidden, a waiting text shown, and the close icon in place of
                            // the arrow.
                            right_icon.setText("取回");
                            zhuanyuename.setText(mClientelebean.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + mClientelebean.getZsexist().getZs_uname() + "审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        } else { //申请转阅


                            zhuanyuename.setText(mClientelebean.getZsexist().getZs_uname());

                        }
                    }
                }


                mHistory = mClientelebean.getHistory();
                mWorkflow = mClientelebean.getWorkflow();
                mFlowBeanList = new ArrayList<>();
                // Each history row copies phone, time, role, state, op, id and role id. Every row
                // gets the record's kh_state as its step.
                for (ClienteleBean1.HistoryBean historyBean : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(historyBean.getPhone());
                    flowBean.setAccepttime(historyBean.getAs_assessortime());
                    flowBean.setTruename(historyBean.getAs_role());
                    flowBean.setState(historyBean.getAs_state());
                    flowBean.setOp(historyBean.getAs_op());
                    flowBean.setId(historyBean.getAs_id());
                    flowBean.setU_id(historyBean.getAs_roleid());
                    flowBean.setStep(mClientelebean.getData().getKh_state());
                    flowBean.setZsAssessor(historyBean.getZsAssessor());
                    mFlowBeanList.add(flowBean);
                }
                // Example: kh_state "2" with four workflow steps gives position 1, so steps 1, 2
                // and 3 are appended and step 1 gets "审核中" as its accept time. A state of "0", an
                // empty state, or a state above the workflow size adds no workflow rows.
                String kh_state = mClientelebean.getData().getKh_state();
                if (!TextUtils.isEmpty(kh_state)) {
                    int parseInt = Integer.parseInt(kh_state);
                    if (parseInt != 0 && mWorkflow != null) {
                        int position = Integer.parseInt(kh_state) - 1;
                        for (int i = position; i < mWorkflow.size(); i++) {
                            FlowBean flowBean = new FlowBean();
                            flowBean.setPhone(mWorkflow.get(i).getPhone());
                            flowBean.setTruename(mWorkflow.get(i).getTruename());
                            // Workflow rows carry the record's kh_state rather than a state of
                            // their own.
                            flowBean.setState(kh_state);
                            flowBean.setId(mWorkflow.get(i).getId());
                            flowBean.setU_id(mWorkflow.get(i).getUid());
                            flowBean.setTels(mWorkflow.get(i).getTels());
                            if (i == position) {
                                flowBean.setAccepttime("审核中");
                            }
                            mFlowBeanList.add(flowBean);
                        }
                    }
                }


                // The second argument is the history count, which is also the index of the first
                // appended workflow row.
                mDetailInfo.setAdapter(new JbHistoryRecycleAdapter(mFlowBeanList, mHistory.size()));
                break;
            //须通过审核，通过情况
            case 1 :
                // Confirm result: "success" closes the screen, and any other data is shown as
                // returned.
                BaseBean baseBean = (BaseBean) args[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }
                break;

            //准入、申请转阅
            case 16 :
                // Codes 16 and 17 differ only in their toast. Both follow a save from the zhuanyue
                // picker.
                BaseBean baseBean1 = (BaseBean) args[1];
                if (baseBean1.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean1.getData());
                }
                break;
            case 17 :
                BaseBean baseBean2 = (BaseBean) args[1];
                if (baseBean2.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean2.getData());
                }

                break;
            //客户驳回
            case 6 :
                BaseBean baseBean3 = (BaseBean) args[1];
                if (baseBean3.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean3.getData());
                }

                break;
            //取回
            case 4 :
                // Unlike the other codes, a successful take-back leaves the screen open, because
                // onClick has already reset the UI locally.
                BaseBean baseBean4 = (BaseBean) args[1];
                if (baseBean4.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {
                        return;
                    }
                } else {
                    ToastTestUtil.showToast(baseBean4.getData());
                }
                break;
            case 5 :
                // Hides the progress dialog and stores the candidates. The open picker is
                // refreshed only while its adapter and list exist; otherwise the data is kept for
                // the next zhuanyueTo.
                showDialog(false);
                tResponse = (QsTargetResponse) args[1];
                if (zhuanYueToAdapter != null && mPopListView != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
        }
    }

    /**
     * Latest zhuanyue candidate list, null until the first code 5 reply. Both the picker's adapter
     * and its save handler read it.
     */
    private QsTargetResponse tResponse;

    /**
     * Builds a bottom popup listing the tResponse candidates, with a search box and a save button.
     * It returns at once if no candidate list has arrived yet.
     */
    private void zhuanyueTo() {
        if (tResponse == null) {
            return;
        }
        final View inflate = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择转阅人");

        final EditText ed_search = (EditText) inflate.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        // Each text change requests the list again with the typed text as the third argument. The
        // reply replaces the adapter data through success code 5.
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("", "", ed_search.getText().toString(), "");
            }
        });

        View bgview = inflate.findViewById(R.id.bgview);
        // A tap on the background behind the sheet closes it and frees the shared slot.
        bgview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        inflate.findViewById(R.id.cancel).setVisibility(View.GONE);
        View tv_save = inflate.findViewById(R.id.tv_save);
        tv_save.setVisibility(View.VISIBLE);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //遍历集合
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    if (tResponse.getData().get(i).isIsclick()) {
                        //保存名字
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid = tResponse.getData().get(i).getU_id();
                    }
                }
                // Only an empty zs_uid blocks the save. An id kept from earlier lets the save go
                // through without a new pick.
                if (TextUtils.isEmpty(zs_uid)) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                // A null zs_state sends a new saveZS; otherwise editZS is sent with the existing
                // zs_id. The kh_number and "1210" are passed as they are.
                if (mClientelebean.getZsexist().getZs_state() == null) { //申请转阅
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mClientelebean.getData().getKh_number());
                } else { //修改转阅
                    mWXNewPresent.editZS(mClientelebean.getZsexist().getZs_id(), "1210", zs_uid, zs_uname,
                            mClientelebean.getData().getKh_number());
                }


                // The waiting layout is applied at once, before the reply arrives. Success codes
                // 16 and 17 then close the screen on "success".
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待" + zs_uname + "审批意见");
                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        mPopListView = (ListView) inflate.findViewById(R.id.pop);
        // A new adapter over tResponse's list is made on each open. It is kept in a field so that
        // success code 5 can refresh it.
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        // 3.创建一个popuwindow实例
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams
                .WRAP_CONTENT);
        // 4.设置点击除了pop框区域时可以消失
        mPopupWindow.setOutsideTouchable(true);
        // Focusable so the search box can take keyboard input; the other two pickers do not set
        // this.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Id and name of the chosen zhuanyue person. They are set from zsexist on load or by the
     * picker's save, and both are sent with saveZS or editZS.
     */
    private String zs_uid;
    private String zs_uname;
    private TextView tv_zhuanyue;
    private  TextView tv_zhuangyuename;
    private ImageView iv_go;
    private ImageView iv_close;
    private ImageView iv_tel;
    private ZhuanYueToAdapter zhuanYueToAdapter;

    private ListView mPopListView;
    /**
     * Value of the "prepare" extra. It gates the zhuanyue area, the take-back branch and the
     * initial visibility of the buttons.
     */
    private boolean mIsFromPrepare;
    private LinearLayout mBottomButton;
    private boolean mIsFromFinish;

    /**
     * Shows a bottom popup of push users. Tapping an item toggles its check flag, and confirm
     * closes the popup and builds the receiver strings.
     */
    private void showMakeSure(final List<ClienteleBean1.ArrUsersJpushBean> arrUsers) {
        View inflate = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择推送人");
        View cancel = inflate.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        View makeSure = inflate.findViewById(R.id.makesure);
        makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The ticks live on the beans themselves, not in select, which is rebuilt from
                // those flags on each confirm.
                select.clear();
                StringBuffer sb = new StringBuffer();
                StringBuffer sb1 = new StringBuffer();
                for (ClienteleBean1.ArrUsersJpushBean data : arrUsers) {
                    if (data.isCheck()) {
                        select.add(data);
                    }
                }
                // Example: ticked A with val "3" and B with val "7" give "A,B" and "3,7". With
                // nothing ticked both strings are empty and the receiver label is cleared.
                for (int j = 0; j < select.size(); j++) {
                    if (j == select.size() - 1) {
                        sb.append(select.get(j).getName());
                        sb1.append(select.get(j).getVal());
                    } else {
                        sb.append(select.get(j).getName() + ",");
                        sb1.append(select.get(j).getVal() + ",");
                    }
                }
                makesureName = sb.toString();
                makesureId = sb1.toString();
                mReceiver.setText(makesureName);
            }
        });

        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        final KhPpinionAdapter addressAdapter = new KhPpinionAdapter(arrUsers);
        pop.setAdapter(addressAdapter);
        // 3.创建一个popuwindow实例
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        // 4.设置点击除了pop框区域时可以消失
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        // Tapping only flips the flag and redraws the list. Nothing is recorded until confirm.
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClienteleBean1.ArrUsersJpushBean arrUsersJpushBean = arrUsers.get(position);
                arrUsersJpushBean.setCheck(!arrUsersJpushBean.isCheck());
                addressAdapter.notifyDataSetChanged();
            }
        });
    }

    //请选择驳回到
    private void showBackTo(final List<ClienteleBean1.ArrUsersBean> arrUsers) {
        // Shows a bottom popup of earlier steps. A single tap picks one, closes the popup and sets
        // both the label and mVal, which the reject branch requires.
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择驳回到");
        View cancel = inflate.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        pop.setAdapter(new KHAdapter(arrUsers));
        // 3.创建一个popuwindow实例
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        // 4.设置点击除了pop框区域时可以消失
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // A later pick overwrites the earlier one, and the label and mVal always come from
                // the same item.
                mBackname.setText(arrUsers.get(position).getName());
                mVal = arrUsers.get(position).getVal();

            }
        });
    }

    /**
     * Shared failure path for every request: it hides the progress dialog and shows a generic
     * toast. args is ignored and the screen stays open.
     */
    @Override
    public void error(Object... args) {
        showDialog(false);
        ToastUtil.showToast("操作失败");
    }

    /**
     * Turns off nested scrolling on Lollipop and later, and installs a one-span grid manager that
     * refuses vertical and horizontal scrolling. The list itself therefore never scrolls, and
     * scrolling is left to its parents.
     */
    private void stopScrollRecy(RecyclerView rv_schedule) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rv_schedule.setNestedScrollingEnabled(false);
        }
        ScrollGridLayoutManager manger = new ScrollGridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        rv_schedule.setLayoutManager(manger);
    }

    /**
     * Opens CustomerDetailEditActivity with the record's fid, the same extras as the other edit
     * links, and "length" set to the history count, then closes this screen. It needs
     * mClientelebean and mHistory to be loaded.
     */
    private void toEditActivity() {
        Intent intent = new Intent(this, CustomerDetailEditActivity.class);
        intent.putExtra("fid", mClientelebean.getData().getFid());
        intent.putExtra("mid", mId);
        intent.putExtra("op", mOp);
        intent.putExtra("id", company_id);
        if (company_id.equals("17")) {
            intent.putExtra("yx", "1");
        } else {
            intent.putExtra("yx", "0");
        }
        intent.putExtra("delete", "1");
        intent.putExtra("bj", "0");
        intent.putExtra("new", "1");
        intent.putExtra("type", "0");
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        intent.putExtra("length", mHistory.size());
        startActivity(intent);
        finish();
    }
}
