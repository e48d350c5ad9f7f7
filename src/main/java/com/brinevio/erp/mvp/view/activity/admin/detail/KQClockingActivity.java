/*
 * Shows one attendance-confirmation record and lets the current handler confirm it, reject it back
 * to a chosen step, pick push-notification recipients, or hand it to another person for an opinion
 * and later take that hand-off back. initViews looks up the views and routes their clicks to
 * onClick, and initDatas reads the intent extras and fires the person-list and detail requests.
 * Each reply comes back through success with an int code in args[0] and the response in args[1],
 * and the switch there fills the screen or finishes. mClockingbean is set only by the detail reply
 * and is read by most click branches, so those clicks need the detail loaded first. The three
 * pickers share mPopupWindow and hand their choices to later requests through mVal and
 * zs_uid/zs_uname.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.extras.ClochingSureAdapter;
import com.brinevio.erp.adapter.extras.yw.KQClochingAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.ClockingBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for every clickable view wired in initViews, so onClick switches on
 * the view id rather than using separate listeners.
 */
public class KQClockingActivity extends BaseActivity implements View.OnClickListener{


    /**
     * Step list of the approval flow; stopScrollRecy makes it non-scrolling so it lays out fully
     * inside the page.
     */
    private RecyclerView mDetailInfo;
    private RelativeLayout mBackto;
    private TextView mReceiver;
    private TextView mBackname;
    private EditText mOpinion;
    private RelativeLayout mReceiveMessage;
    /**
     * Shared by the hand-off, reject-to and push pickers; each show replaces it and each dismiss
     * sets it to null, so it refers only to the most recent popup.
     */
    private PopupWindow mPopupWindow;
    private Button mTurnDown;
    private Button mMakeSure;
    private LinearLayout mBottomButton;
    private LinearLayout mOptionll;
    /**
     * Assigned only in success code 0; the backto, receiveMessage, turnDown, rl_right, iv_tel and
     * iv_close branches all dereference it.
     */
    private ClockingBean mClockingbean;
    private BaseBean mBaseBeanfinish;
    /**
     * mId and mOp come from the "mId" and "op" extras and are passed unchanged to the detail,
     * confirm and reject requests.
     */
    private String mId;
    private String mOp;
    private TextView mName;
    private TextView mDept;
    private ImageView mImg_icon;
    private TextView mTv_num;
    private TextView mTv_name;
    private TextView mTv_bumen;
    private TextView mTv_center;
    private TextView mTv_deadline;
    private TextView mTv_month;
    private TextView mTv_should_att;
    private TextView mTv_leave;
    private TextView mTv_sickleave;
    private TextView mTv_buka;
    private TextView mTv_absenteeism;
    private TextView mTv_late_num;
    private TextView mTv_late_times;
    private TextView mTv_absent;
    private TextView mTv_fact_att;
    private TextView mTv_leavedetail;
    private TextView mTv_unclock;
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    /**
     * History entries come first in mFlowBeanList, followed by the workflow entries that are still
     * pending; both lists are replaced on each detail reply.
     */
    private List<ClockingBean.HistoryBean> mHistory;
    private List<ClockingBean.WorkflowBeanX> mWorkflow;
    private ArrayList<FlowBean> mFlowBeanList;
    private TextView right_icon;
    private RelativeLayout mRl_right;
    private String mUid;
    /**
     * From the "prepare" extra; it decides whether the bottom buttons and the hand-off row show
     * and whether the hand-off state in the detail reply is applied.
     */
    private boolean mIsFromPrepare;
    private RelativeLayout zhuanyue;
    private ListView mPopListView;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * Latest person list from reply code 5; null until the first reply, which the hand-off click
     * checks before opening its picker.
     */
    private QsTargetResponse tResponse;
    /**
     * Cleared and rebuilt from the checked beans each time the push picker is confirmed.
     */
    private List<ClockingBean.ArrUsersJpushBean> select = new ArrayList<> ();
    /**
     * makesureName and makesureId hold the comma-joined names and values of the checked push
     * recipients.
     */
    private String makesureName;
    private String makesureId;
    private TextView zhuanyuename;
    private LinearLayout ll_zhuanyue;
    private EditText zhuanyueopinion;
    private TextView tv_zhuanyue;
    private TextView tv_zhuangyuename;
    private ImageView iv_tel;
    private ImageView iv_go;
    private ImageView iv_close;
    /**
     * Value of the chosen reject target; it stays null until showBackTo's list is tapped, and
     * turnDown refuses to send while it is empty.
     */
    private String mVal;
    /**
     * Chosen hand-off person; set by the picker's save button or restored from the stored hand-off
     * record in reply code 0.
     */
    private String zs_uname;
    private String zs_uid;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clocking;
    }

    @Override
    protected void initViews() {
        mOptionll = (LinearLayout) $ (R.id.optionll);
        mRl_right = (RelativeLayout) $ (R.id.rl_right);
        mDescribe = (TextView) $ (R.id.describe);
        mRl_left = (RelativeLayout) $ (R.id.rl_left);
        // Placeholder title; reply code 0 replaces it with the record's fname followed by "详情"
        // (details).
        mDescribe.setText ("考勤确认详情");
        mOptionll.setVisibility (View.VISIBLE);
        mRl_left.setOnClickListener (this);
        mDetailInfo = (RecyclerView) $ (R.id.detailInfo);
        // Must run before an adapter is set, because it installs the layout manager the list uses.
        stopScrollRecy (mDetailInfo);
        mBackto = (RelativeLayout) $ (R.id.backto);
        mReceiver = (TextView) $ (R.id.receiver);
        mBackname = (TextView) $ (R.id.backname);
        right_icon = (TextView) $ (R.id.right_icon);
        zhuanyue = (RelativeLayout) $ (R.id.zhuanyue);
        zhuanyuename = (TextView) $ (R.id.zhuanyuename);
        ll_zhuanyue = (LinearLayout) $ (R.id.ll_zhuanyue);
        zhuanyueopinion = (EditText) $ (R.id.zhuanyueopinion);
        tv_zhuanyue = (TextView) $ (R.id.tv_zhuanyue);
        tv_zhuangyuename = (TextView) $ (R.id.tv_zhuangyuename);
        iv_tel = (ImageView) $ (R.id.iv_tel);
        iv_go = (ImageView) $ (R.id.iv_go);
        iv_close = (ImageView) $ (R.id.iv_close);
        mOpinion = (EditText) $ (R.id.opinion);
        mReceiveMessage = (RelativeLayout) $ (R.id.receiveMessage);
        mTurnDown = (Button) $ (R.id.turnDown);
        mMakeSure = (Button) $ (R.id.makeSure);
        mBottomButton = (LinearLayout) $ (R.id.bottomButton);
        mName = (TextView) $ (R.id.name);
        mDept = (TextView) $ (R.id.dept);
        mImg_icon = (ImageView) $ (R.id.img_icon);
        mTv_name = (TextView) $ (R.id.tv_name);

        mTv_num = (TextView) $ (R.id.tv_num);
        mTv_bumen = (TextView) $ (R.id.tv_bumen);
        mTv_center = (TextView) $ (R.id.tv_center);
        mTv_deadline = (TextView) $ (R.id.tv_deadline);
        mTv_month = (TextView) $ (R.id.tv_month);
        mTv_should_att = (TextView) $ (R.id.tv_should_att);
        mTv_leave = (TextView) $ (R.id.tv_leave);
        mTv_sickleave = (TextView) $ (R.id.tv_sickleave);
        mTv_buka = (TextView) $ (R.id.tv_buka);
        mTv_absenteeism = (TextView) $ (R.id.tv_absenteeism);
        mTv_late_num = (TextView) $ (R.id.tv_late_num);
        mTv_late_times = (TextView) $ (R.id.tv_late_times);
        mTv_absent = (TextView) $ (R.id.tv_absent);
        mTv_fact_att = (TextView) $ (R.id.tv_fact_att);
        mTv_leavedetail = (TextView) $ (R.id.tv_leavedetail);
        mTv_unclock = (TextView) $ (R.id.tv_unclock);
        mBackto.setOnClickListener (this);
        mReceiveMessage.setOnClickListener (this);
        mTurnDown.setOnClickListener (this);
        mMakeSure.setOnClickListener (this);
        mRl_right.setOnClickListener (this);
        zhuanyue.setOnClickListener (this);
        iv_tel.setOnClickListener (this);
        iv_close.setOnClickListener (this);

    }

    @Override
    public void onClick(View v) {
        // Most branches read mClockingbean, so a tap before the detail reply arrives has no data
        // to work on.
        switch (v.getId ()) {
            case R.id.rl_left:
                finish ();
                break;
            case R.id.backto: //驳回到
                showBackTo (mClockingbean.getArrUsers ());
                break;
            case R.id.receiveMessage: //接受消息
                // The push picker opens only once an opinion has been typed; whitespace-only text
                // counts as empty.
                if (TextUtils.isEmpty (mOpinion.getText ().toString ().trim ())) {
                    ToastUtil.showToast ("如果要推送消息，请填写意见信息");
                } else {
                    showMakeSure (mClockingbean.getArrUsers_jpush ());
                }

                break;
            case R.id.turnDown: //驳回
                // Checks run in order (opinion, then reject target, then handler) and each failure
                // returns before any request is sent.
                String trim = mOpinion.getText ().toString ().trim ();
                if (TextUtils.isEmpty (trim)) {
                    ToastUtil.showToast ("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty (mVal)) {
                    ToastUtil.showToast ("请选择驳回对象");
                    return;
                }

                // The record's kq_recvuid must equal the u_id saved in shared preferences;
                // otherwise the toast says the current user cannot act, perhaps because the
                // applicant took the record back.
                if (mClockingbean.getData ().getKq_recvuid ().equals (SharedPreferenceUtils.getStringData ("u_id", ""))) {
                    // The progress dialog stays up until reply code 6 or error hides it.
                    showDialog (true);
                    mJBNewPresent.turnDown (mId, mOp, trim, mVal);
                } else {
                    ToastUtil.showToast ("当前流程您无法操作，可能被申请人取回");
                }

                break;
            case R.id.makeSure:
                checkingYes ();
                break;
            case R.id.rl_right:
                // Take-back is offered only in prepare mode, and only when reply code 0 has set
                // the right label to "取回" (take back) for a record in state "2".
                if (mIsFromPrepare) {
                    if (right_icon.getText ().toString ().equals ("取回")) {
                        right_icon.setText ("");
                        // Sends the take-back for the stored hand-off id and puts the
                        // approve/reject buttons and the go arrow back, hiding the waiting text,
                        // phone and close icons.
                        mJBNewPresent.takeBack ("zs", mClockingbean.getZsexist ().getZs_id ());
                        mTurnDown.setVisibility (View.VISIBLE);
                        mMakeSure.setVisibility (View.VISIBLE);
                        tv_zhuanyue.setVisibility (View.GONE);
                        iv_tel.setVisibility (View.GONE);
                        iv_close.setVisibility (View.GONE);
                        iv_go.setVisibility (View.VISIBLE);
                        zhuanyue.setClickable (true);
                    }
                }
                break;
            case R.id.zhuanyue:
                // If the person list has not arrived, it is requested again with empty filters and
                // the user is asked to wait; the picker opens only on a later tap.
                if (tResponse == null) {
                    mQSNewPresent.target ("", "", "", "");
                    ToastUtil.showToast ("数据加载中，请稍后");
                    break;
                }
                zhuanyueTo ();
                break;
            case R.id.iv_tel:
                // Dials the phone number of the person the record was handed to; an empty or null
                // number only shows a toast.
                String phone = mClockingbean.getZsexist ().getTel ();
                if (phone != null && !phone.equals ("")) {
                    if (ActivityCompat.checkSelfPermission (this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // Asks for CALL_PHONE with request code 0 and returns without calling, so
                        // the user has to tap again after granting to place the call.
                        PermissionUtils.requestPermission (this, Manifest.permission.CALL_PHONE, 0);
                        return;
                    } else {
                        Intent intent = new Intent (Intent.ACTION_CALL, Uri.parse ("tel:" + phone));
                        startActivity (intent);
                    }
                } else {
                    ToastUtil.showToast ("号码为空！");
                }
                break;
            case R.id.iv_close:
                //取回
                zhuanyuename.setText ("");
                right_icon.setText ("");
                mJBNewPresent.takeBack ("zs", mClockingbean.getZsexist ().getZs_id ());
                mTurnDown.setVisibility (View.VISIBLE);
                mMakeSure.setVisibility (View.VISIBLE);
                tv_zhuanyue.setVisibility (View.GONE);
                iv_tel.setVisibility (View.GONE);
                iv_close.setVisibility (View.GONE);
                iv_go.setVisibility (View.VISIBLE);
                zhuanyue.setClickable (true);
                break;
        }
    }

    /**
     * Bottom popup listing tResponse's people. The search box refines the list through reply code
     * 5, which refreshes zhuanYueToAdapter, and the save button sends the hand-off and switches
     * the screen to its waiting state.
     */
    private void zhuanyueTo() {
        //弹出转阅人选择框
        View inflate = View.inflate (this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) inflate.findViewById (R.id.title);
        title.setText ("请选择转阅人");
        EditText ed_search = (EditText) inflate.findViewById (R.id.ed_search);
        ed_search.setVisibility (View.VISIBLE);
        ed_search.setHint ("请输入姓名");
        ed_search.addTextChangedListener (new EditTextWatcher () {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke sends a new person request with the typed text as the third
                // argument; replies refresh the list as they arrive.
                mQSNewPresent.target ("", "", ed_search.getText ().toString (), "");
            }

        });
        // Tapping the dimmed background closes the popup without saving a choice.
        inflate.findViewById (R.id.bgview).setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing ()) {
                    mPopupWindow.dismiss ();
                    mPopupWindow = null;
                }
            }
        });
        inflate.findViewById (R.id.cancel).setVisibility (View.GONE);
        inflate.findViewById (R.id.tv_save).setVisibility (View.VISIBLE);
        inflate.findViewById (R.id.tv_save).setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                // The last item whose isIsclick is true wins; if nothing is ticked, zs_uid keeps
                // any earlier value, such as the one restored from the record, and the empty check
                // passes.
                for (int j = 0; j < tResponse.getData ().size (); j++) {
                    if (tResponse.getData ().get (j).isIsclick ()) {
                        zs_uname = tResponse.getData ().get (j).getU_truename ();
                        zs_uid = tResponse.getData ().get (j).getU_id ();
                    }
                }
                if (TextUtils.isEmpty (zs_uid)) {
                    ToastUtil.showToast ("请选择转阅人");
                    return;
                }
                //请求接口转阅接口
                //如果中间表没有数据 走保存接口，否则走修改接口
                if (mClockingbean.getZsexist ().getZs_state () == null) {
                    //需要保存
                    mWXNewPresent.saveZS ("1210", zs_uid, zs_uname, mClockingbean.getData ().getKq_number ());
                } else {
                    //需要修改
                    mWXNewPresent.editZS (mClockingbean.getZsexist ().getZs_id (), "1210", zs_uid, zs_uname, mClockingbean.getData ().getKq_number ());
                }
                // The screen switches to the waiting state as soon as the request is sent, before
                // reply 16 or 17 confirms it.
                mTurnDown.setVisibility (View.GONE);
                mMakeSure.setVisibility (View.GONE);
                iv_tel.setVisibility (View.VISIBLE);
                tv_zhuanyue.setVisibility (View.VISIBLE);
                tv_zhuanyue.setText ("等待" + zs_uname + "审批意见");
                iv_go.setVisibility (View.GONE);
                iv_close.setVisibility (View.VISIBLE);
                if (mPopupWindow != null && mPopupWindow.isShowing ()) {
                    mPopupWindow.dismiss ();
                    mPopupWindow = null;
                }
            }
        });

        // The adapter wraps tResponse's data list, so reply code 5 can refresh this adapter while
        // the popup is open.
        mPopListView = (ListView) inflate.findViewById (R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter (tResponse.getData ());
        mPopListView.setAdapter (zhuanYueToAdapter);
        // Focusable is set so the search box inside the popup can take keyboard input.
        mPopupWindow = new PopupWindow (inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable (true);
        mPopupWindow.setFocusable (true);
        mPopupWindow.showAtLocation (inflate, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sends the confirm for the same id and op that loaded the detail; reply code 1 handles the
     * result.
     */
    private void checkingYes() {
        mClockingPresent.clocking1 (mId, mOp);
    }

    @Override
    public void initDatas() {
        super.initDatas ();
        mUid = SharedPreferenceUtils.getStringData ("u_id", "");
        mQSNewPresent.target ("", "", "", "");
        mIsFromPrepare = getIntent ().getBooleanExtra ("prepare", false);
        if (mIsFromPrepare) {
            zhuanyue.setVisibility (View.VISIBLE);
            zhuanyue.setVisibility (View.VISIBLE);
            mBottomButton.setVisibility (View.VISIBLE);
            mOptionll.setVisibility (View.VISIBLE);
        } else {
            mBottomButton.setVisibility (View.GONE);
            mOptionll.setVisibility (View.GONE);
        }

        // An extra "message" equal to 1 hides the bottom buttons even in prepare mode.
        if (getIntent ().getIntExtra ("message", 0) == 1) {
            mBottomButton.setVisibility (View.GONE);
        }
        mId = getIntent ().getStringExtra ("mId");
        mOp = getIntent ().getStringExtra ("op");
        mClockingPresent.clocking (mId, mOp);//考勤确认详情接口
    }

    @Override
    public void success(Object... args) {
        switch ((int) args[0]) {
            // Codes 16 and 17 are replies to saving and editing a hand-off; "success" in data
            // closes the screen, and any other text is shown as a toast.
            case 16:
                BaseBean baseBeanzs = (BaseBean) args[1];
                if (baseBeanzs.getData ().equals ("success")) {
                    ToastUtil.showToast ("转阅申请成功");
                    finish ();
                } else {
                    ToastTestUtil.showToast (baseBeanzs.getData ());
                }
                break;
            case 17:
                BaseBean baseBeanzs1 = (BaseBean) args[1];
                if (baseBeanzs1.getData ().equals ("success")) {
                    ToastUtil.showToast ("转阅申请修改成功");
                    finish ();
                } else {
                    ToastTestUtil.showToast (baseBeanzs1.getData ());
                }
                break;
            // Detail reply: fills the header and statistics, builds the step list, and in prepare
            // mode restores the hand-off state.
            case 0:
                //获取考勤确认信息
                mClockingbean = (ClockingBean) args[1];
                mDescribe.setText (mClockingbean.getData ().getFname () + "详情");
                ClockingBean.DataBean data = mClockingbean.getData ();
                Glide.with (this).load (data.getUsertruepic ()).into (mImg_icon);
                mName.setText (data.getKq_applyuname ());
                mDept.setText (data.getKq_dept ());

                mTv_name.setText (data.getKquser ().getU_truename ());
                mTv_num.setText (data.getKquser ().getU_name ());
                mTv_bumen.setText (data.getKquser ().getU_dept ());
                mTv_center.setText (data.getKquser ().getU_center ());
                mTv_deadline.setText (data.getAttStatistics ().getDeadline ());
                mTv_month.setText (data.getAttStatistics ().getMonth ());
                mTv_should_att.setText (data.getAttStatistics ().getShould_att ());
                mTv_leave.setText (data.getAttStatistics ().getLeave ());
                mTv_sickleave.setText (data.getAttStatistics ().getSickleave ());
                mTv_buka.setText (data.getAttStatistics ().getPaternity_leave ());
                mTv_absenteeism.setText (data.getAttStatistics ().getAbsenteeism ());
                mTv_late_num.setText (data.getAttStatistics ().getLate_num ());
                mTv_late_times.setText (data.getAttStatistics ().getLate_times ());
                mTv_absent.setText (data.getAttStatistics ().getAbsent ());
                mTv_fact_att.setText (data.getAttStatistics ().getFact_att ());
                mTv_leavedetail.setText (data.getAttStatistics ().getLeavedetail ());
                mTv_unclock.setText (data.getAttStatistics ().getUnclock ());

                // Each history entry becomes one FlowBean, with the role shown as the name and the
                // record's kq_state stored as its step.
                mHistory = mClockingbean.getHistory ();
                mWorkflow = mClockingbean.getWorkflow ();
                mFlowBeanList = new ArrayList<> ();
                for (ClockingBean.HistoryBean historyBean : mHistory) { //拼接流程
                    FlowBean flowBean = new FlowBean ();
                    flowBean.setPhone (historyBean.getPhone ());
                    flowBean.setAccepttime (historyBean.getAs_assessortime ());
                    flowBean.setTruename (historyBean.getAs_role ());
                    flowBean.setState (historyBean.getAs_state ());
                    flowBean.setOp (historyBean.getAs_op ());
                    flowBean.setId (historyBean.getAs_id ());
                    flowBean.setU_id (historyBean.getAs_roleid ());
                    flowBean.setStep (mClockingbean.getData ().getKq_state ());
                    flowBean.setZsAssessor (historyBean.getZsAssessor ());
                    mFlowBeanList.add (flowBean);
                }

                // Pending steps are appended from workflow index kq_state-1. For example, kq_state
                // "3" with 5 workflow entries adds indices 2, 3 and 4, and index 2 is marked "审核中"
                // (under review). State "0" adds none, and a non-numeric state makes parseInt
                // throw.
                String kq_state = mClockingbean.getData ().getKq_state ();//再拼接后续流程
                if (!TextUtils.isEmpty (kq_state)) {//步骤 (0--结束 )
                    if (Integer.parseInt (kq_state) != 0) {

                        if (mWorkflow != null) {
                            int temp = Integer.parseInt (kq_state) - 1;
                            for (int i = temp; i < mWorkflow.size (); i++) {
                                FlowBean flowBean = new FlowBean ();
                                flowBean.setPhone (mWorkflow.get (i).getPhone ());
                                flowBean.setTruename (mWorkflow.get (i).getTruename ());
                                flowBean.setState (kq_state);
                                flowBean.setId (mWorkflow.get (i).getId ());
                                flowBean.setU_id (mWorkflow.get (i).getUid ());
                                flowBean.setTels (mWorkflow.get (i).getTels ());
                                if (i == temp) {
                                    flowBean.setAccepttime ("审核中");
                                }
                                mFlowBeanList.add (flowBean);
                            }
                        }
                    }
                }
                // A null zs_state means no hand-off record exists. "0" shows that person's opinion
                // box, "2" restores the waiting state and offers take-back through the right
                // label, and any other state shows the name only.
                if (mIsFromPrepare) {
                    right_icon.setText ("");
                    //中间表有数据 判断是否失效
                    if (mClockingbean.getZsexist ().getZs_state () != null) {
                        // Restores the earlier forwardee id and name, so an edit sent without a
                        // new pick keeps them.
                        zs_uid = mClockingbean.getZsexist ().getZs_uid ();
                        zs_uname = mClockingbean.getZsexist ().getZs_uname ();
                        //判断中间表是否有值
                        if (mClockingbean.getZsexist ().getZs_state ().equals ("0")) {
                            zhuanyuename.setText ("");
                            tv_zhuangyuename.setText (mClockingbean.getZsexist ().getZs_uname () + "意见：");
                            zhuanyueopinion.setText (mClockingbean.getZsexist ().getZs_explain ());
                            ll_zhuanyue.setVisibility (View.VISIBLE);
                        } else if (mClockingbean.getZsexist ().getZs_state ().equals ("2")) {//取回
                            right_icon.setText ("取回");
                            zhuanyuename.setText (mClockingbean.getZsexist ().getZs_uname ());
                            zhuanyue.setClickable (false);
                            mTurnDown.setVisibility (View.GONE);
                            mMakeSure.setVisibility (View.GONE);
                            iv_tel.setVisibility (View.VISIBLE);
                            tv_zhuanyue.setVisibility (View.VISIBLE);
                            tv_zhuanyue.setText ("等待" + mClockingbean.getZsexist ().getZs_uname () + "审批意见");
                            iv_go.setVisibility (View.GONE);
                            iv_close.setVisibility (View.VISIBLE);
                        } else {
                            zhuanyuename.setText (mClockingbean.getZsexist ().getZs_uname ());
                        }

                    }
                }
                // Passes the combined list along with the number of history entries, which sit at
                // its front.
                mDetailInfo.setAdapter (new JbHistoryRecycleAdapter (mFlowBeanList, mHistory.size ()));
                break;
            // Only a "success" reply shows a toast and finishes; any other reply leaves the screen
            // unchanged and shows no message.
            case 1: //确认
                mBaseBeanfinish = (BaseBean) args[1];
                if (mBaseBeanfinish.getData ().equals ("success")) {
                    ToastUtil.showToast ("确认成功");
                    finish ();
                }
                break;
            // Hides the progress dialog opened in the turnDown branch before checking the reply.
            case 6://驳回
                showDialog (false);
                mBaseBeanfinish = (BaseBean) args[1];
                if (mBaseBeanfinish.getData ().equals ("success")) {
                    ToastUtil.showToast ("驳回成功");
                    finish ();
                }
                break;
            // A successful take-back only shows a toast; both the prepare-mode return and the
            // break end the method, so the screen stays open.
            case 4://取回
                BaseBean baseBean = (BaseBean) args[1];
                if (baseBean.getData ().equals ("success")) {
                    ToastUtil.showToast ("取回成功");
                    if (mIsFromPrepare) {
                        return;
                    }

                }
                break;
            // Stores the person list; the picker adapter exists only after the hand-off picker has
            // been opened once, and only then is it refreshed in place.
            case 5: //target人员信息
                showDialog (false);
                tResponse = (QsTargetResponse) args[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash (tResponse.getData ());
                    mPopListView.setAdapter (zhuanYueToAdapter);
                }

                break;


        }
    }

    @Override
    public void error(Object... args) {
        showDialog (false);
    }

    /**
     * Turns off nested scrolling on API 21 and later, and uses a one-column layout manager that
     * refuses both scroll directions, so the list scrolls with its parent.
     */
    private void stopScrollRecy(RecyclerView fileListXrv) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fileListXrv.setNestedScrollingEnabled (false);
        }
        fileListXrv.setLayoutManager (new ScrollGridLayoutManager (this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
    }

    /**
     * Single-choice picker for the step to reject to; tapping an entry closes the popup, shows its
     * name and stores its value in mVal for the turnDown branch.
     */
    private void showBackTo(final List<ClockingBean.ArrUsersBean> bailor) {

        View inflate = View.inflate (this, R.layout.pop_work_flow, null);
        TextView title = (TextView) inflate.findViewById (R.id.title);
        title.setText ("请选择驳回到");

        inflate.findViewById (R.id.cancel).setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing ()) {
                    mPopupWindow.dismiss ();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) inflate.findViewById (R.id.pop);
        KQClochingAdapter kqClochingAdapter = new KQClochingAdapter (bailor);
        pop.setAdapter (kqClochingAdapter);
        mPopupWindow = new PopupWindow (inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable (true);
        mPopupWindow.showAtLocation (inflate, Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener (new AdapterView.OnItemClickListener () {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing ()) {
                    mPopupWindow.dismiss ();
                    mPopupWindow = null;
                }
                mBackname.setText (bailor.get (position).getName ());
                mVal = bailor.get (position).getVal ();
            }
        });
    }

    /**
     * Multi-choice picker for push recipients. Taps toggle isCheck on the beans themselves, so
     * checks survive between openings of the same list, and the confirm button collects the
     * checked beans in list order.
     */
    private void showMakeSure(final List<ClockingBean.ArrUsersJpushBean> bailor) {

        View inflate = View.inflate (this, R.layout.pop_make_sure, null);
        TextView title = (TextView) inflate.findViewById (R.id.title);
        title.setText ("请选择推送人");

        inflate.findViewById (R.id.cancel).setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing ()) {
                    mPopupWindow.dismiss ();
                    mPopupWindow = null;
                }
            }
        });
        inflate.findViewById (R.id.makesure).setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing ()) {
                    mPopupWindow.dismiss ();
                    mPopupWindow = null;
                }
                select.clear ();
                StringBuffer sbName = new StringBuffer ();
                StringBuffer sbId = new StringBuffer ();
                for (ClockingBean.ArrUsersJpushBean bean : bailor) {
                    if (bean.isCheck ()) {
                        select.add (bean);
                    }
                }
                // Joins with commas and no trailing comma: checked A (v1) and C (v3) give "A,C"
                // and "v1,v3", while no checks give empty strings and clear the receiver label.
                for (int i = 0; i < select.size (); i++) {
                    if (i == select.size () - 1) {
                        sbName.append (select.get (i).getName ());
                        sbId.append (select.get (i).getVal ());
                    } else {
                        sbName.append (select.get (i).getName () + ",");
                        sbId.append (select.get (i).getVal () + ",");
                    }
                }
                makesureName = sbName.toString ();
                makesureId = sbId.toString ();
                mReceiver.setText (makesureName);
            }
        });

        ListView pop = (ListView) inflate.findViewById (R.id.pop);
        ClochingSureAdapter adapter = new ClochingSureAdapter (bailor);
        pop.setAdapter (adapter);
        mPopupWindow = new PopupWindow (inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable (true);
        mPopupWindow.showAtLocation (inflate, Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener (new AdapterView.OnItemClickListener () {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClockingBean.ArrUsersJpushBean arrUsersJpushBean = bailor.get (position);
                // Flips the bean's own flag and redraws, so the adapter reads the check state
                // straight from the beans.
                arrUsersJpushBean.setCheck (!arrUsersJpushBean.isCheck ());
                adapter.notifyDataSetChanged ();

            }
        });
    }
}
