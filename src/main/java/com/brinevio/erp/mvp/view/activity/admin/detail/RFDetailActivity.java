/*
 * Shows one leave-cancellation request, approves or rejects it, forwards it to a reviewer, and
 * lets the applicant take it back or edit it. initDatas reads the intent flags that pick the mode
 * and asks for the detail. Each server reply comes back through success with an int code in
 * objects[0] and the payload in objects[1]. Code 0 fills the screen, builds the approval timeline
 * and, through a second request, loads the forward candidates. The click handlers read
 * mResponseRf, so they depend on that first reply, and mVal or makesureName only hold values after
 * their picker popups have been used.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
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

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.RfResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.RFNewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for every view registered in initListeners and tells them apart in
 * onClick by view id.
 */
public class RFDetailActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout accomplish_ll;
    private ImageView img_icon;
    private TextView accomplish_tv;
    /**
     * Request id from the intent, sent with the detail load, with makeSure and with turnDown.
     */
    private String mId;
    /**
     * Request type prefix from the intent, used for the detail load, approve, reject and the
     * request's own take-back; it is also passed on as "prefix" when reopening the prepare list.
     */
    private String mOp;
    private String mApplyTime;
    private RelativeLayout receiveMessage;
    private TextView receiver;
    private TextView dept;
    private RelativeLayout backto;
    private TextView backname;
    private RelativeLayout zhuanyue;
    private TextView zhuanyuename;
    private LinearLayout bottomButton;
    private Button turnDown;
    private Button makeSure;
    private ImageView iv_tel;
    private ImageView iv_close;
    private ImageView iv_go;
    private TextView tv_zhuangyuename;
    private TextView tv_zhuanyue;
    private EditText opinion;
    private TextView rf_dept;
    private RecyclerView detailInfo;
    private TextView describe;
    private ImageView rf_state;
    private TextView right_icon;
    private TextView name;
    private TextView rf_applyTime;
    private TextView rf_qj_startTime;
    private TextView rf_endTime;
    private TextView rf_total_time;
    private TextView rf_type;
    private TextView rf_qj_Why;
    private TextView rf_xj_time;
    private TextView rf_xj_end_time;
    private TextView rf_xj_total_time;
    private TextView rf_xj_reason;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    /**
     * Created on first use in success code 0 and reused after that.
     */
    private ShowDialog mShowDialog;
    /**
     * Reference number of the request; a "cc" prefix switches the detail block to business-trip
     * fields, and the value is forwarded to the edit screen.
     */
    private String mRf_r_number;
    /**
     * Timeline rows, completed history first and then pending workflow steps; rebuilt on each
     * code-0 reply and serialized into the edit intent.
     */
    private ArrayList<FlowBean> mList;
    /**
     * Its size marks how many leading rows of mList are finished history; both the timeline
     * adapter and the edit screen receive it.
     */
    private List<HistoryBean> mHistory;
    /**
     * Detail reply; stays null until success code 0, and most click handlers dereference it
     * without checking.
     */
    private RfResponse mResponseRf;
    /**
     * True when opened from the finished list: the sender row shows, and a take-back returns to
     * the prepare list instead of the editor.
     */
    private boolean mIsFromFinish;
    /**
     * One slot shared by the reject, push and forward pickers; every dismiss path sets it back to
     * null.
     */
    private PopupWindow mPopupWindow;
    /**
     * Kept so that search replies (success code 5) can rebind the forward picker's list while it
     * is open.
     */
    private ListView mPopListView;
    /**
     * Forward candidates; null until the first code-5 reply, and zhuanyueTo will not open its
     * popup before then.
     */
    private QsTargetResponse tResponse;
    /**
     * Forward reviewer's name, taken either from the existing forward record or from the picker's
     * selection.
     */
    private String zs_uname;
    /**
     * Forward reviewer's id; saving a new forward without an existing record is refused while this
     * is null.
     */
    private String zs_uid;
    private LinearLayout ll_zhuanyue;
    private EditText zhuanyueopinion;
    private LinearLayout optionll;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * True for the approver's view: it reveals the forward row, the approve/reject buttons and the
     * opinion box, and changes what the top-right action means.
     */
    private boolean mIsFromPrepare;

    /**
     * Binds every view from activity_rf_detail through the base class's $ lookup; it must run
     * before initListeners and initDatas touch these fields.
     */
    @Override
    protected void initViews() {
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        dept = (TextView) $(R.id.dept);
        backto = (RelativeLayout) $(R.id.backto);
        backname = (TextView) $(R.id.backname);
        zhuanyue = (RelativeLayout) $(R.id.zhuanyue);
        zhuanyuename = (TextView) $(R.id.zhuanyuename);
        ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
        zhuanyueopinion = (EditText) $(R.id.zhuanyueopinion);
        tv_zhuanyue = (TextView) $(R.id.tv_zhuanyue);
        tv_zhuangyuename = (TextView) $(R.id.tv_zhuangyuename);
        iv_tel = (ImageView) $(R.id.iv_tel);
        iv_go = (ImageView) $(R.id.iv_go);
        iv_close = (ImageView) $(R.id.iv_close);
        optionll = (LinearLayout) $(R.id.optionll);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        rf_dept = (TextView) $(R.id.rf_dept);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // Applied right after the lookup so the timeline list never scrolls on its own.
        stopScrollRecy(detailInfo);
        describe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        name = (TextView) $(R.id.name);
        rf_state = (ImageView) $(R.id.rf_state);
        rf_applyTime = (TextView) $(R.id.rf_applyTime);
        rf_qj_startTime = (TextView) $(R.id.rf_qj_startTime);
        rf_endTime = (TextView) $(R.id.rf_endTime);
        rf_total_time = (TextView) $(R.id.rf_total_time);
        rf_type = (TextView) $(R.id.rf_type);
        rf_qj_Why = (TextView) $(R.id.rf_qj_Why);
        rf_xj_time = (TextView) $(R.id.rf_xj_time);
        rf_xj_end_time = (TextView) $(R.id.rf_xj_end_time);
        rf_xj_total_time = (TextView) $(R.id.rf_xj_total_time);
        rf_xj_reason = (TextView) $(R.id.rf_xj_reason);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        opinion = (EditText) $(R.id.opinion);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        img_icon = (ImageView) $(R.id.img_icon);
    }

    /**
     * Registers this activity for nine views only; iv_go and the other views have no click handler
     * here.
     */
    @Override
    public void initListeners() {
        super.initListeners();
        receiveMessage.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    /**
     * Gives the list a one-column ScrollGridLayoutManager whose overrides refuse scrolling in both
     * directions, so the RecyclerView itself never scrolls.
     */
    private void stopScrollRecy(RecyclerView view) {
        // setNestedScrollingEnabled exists on View only from API 21, so it is guarded by the
        // version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setNestedScrollingEnabled(false);
        }
        view.setLayoutManager(new ScrollGridLayoutManager(this, 1) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * Reused buffer of checked push recipients; cleared each time the push picker is confirmed.
     */
    private List<MakeBean> select = new ArrayList<>();
    /**
     * Value of the chosen reject target; while it is empty, turnDown refuses to send.
     */
    private String mVal;
    /**
     * Comma-joined names and ids from the push picker; both stay null until that picker is
     * confirmed, and then they go into the approve payload.
     */
    private String makesureName, makesureId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rf_detail;
    }

    /**
     * Reads the mode flags before the first request, so the layout is already set up when the
     * reply arrives.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // Prepare mode shows the forward row, buttons and opinion area; any other mode hides the
        // buttons and opinion area and leaves the forward row as the layout has it.
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
        }
        // Runs after the mode check, so message == 1 hides the buttons even in prepare mode.
        int message = getIntent().getIntExtra("message", 0);
        if (message == 1) {
            bottomButton.setVisibility(View.GONE);
        }

        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String name = getIntent().getStringExtra("name");
        // Interim title from the intent name; success code 0 replaces it with the server's form
        // name.
        describe.setText(name + "详情");
        mApplyTime = getIntent().getStringExtra("applyTime");
        // Starts the detail load; the result arrives in success with code 0, and a failure arrives
        // in error with index 0.
        mFiledDetailPresent.filedDetail(mOp, mId);
    }

    /**
     * Hides the loading indicator first, then dispatches on the reply code. Code 0 is the detail,
     * 4 a take-back, 5 the forward candidates, 6 a reject, 8 an approve, and 16 and 17 a forward
     * save and edit. In the other BaseBean cases only the data string "success" counts as success.
     */
    @Override
    public void success(Object... objects) {
        showDialog(false);
        switch ((int) objects[0]) {
            case 0:
                mResponseRf = (RfResponse) objects[1];
                // Fetches the forward candidates with an empty search right away, so tResponse is
                // filled (case 5) before the forward row is tapped.
                mQSNewPresent.target("rf", mResponseRf.getData().getRf_id(), "", "");
                describe.setText(mResponseRf.getData().getFname() + "详情");
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponseRf.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }

                // Sets the meaning of the top-right action. Finish mode offers take-back or hides
                // it. Prepare mode follows the forward record. Otherwise a state above 2 hides it;
                // if not, it offers take-back when allowed, or edit when the current user is the
                // receiver. In every other case it is hidden.
                if (mIsFromFinish) {
                    if (mResponseRf.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else
                        right_icon.setVisibility(View.GONE);
                } else if (mIsFromPrepare){
                    right_icon.setText("");
                    // A null zs_state means no forward record exists, so the forward row keeps its
                    // defaults and zs_uid stays null.
                    if (mResponseRf.getZsexist().getZs_state()!=null ){
                        zs_uid = mResponseRf.getZsexist().getZs_uid();
                        zs_uname = mResponseRf.getZsexist().getZs_uname();
                        // State "0" fills in the reviewer's opinion block and leaves the row's
                        // name empty. State "2" puts the screen into waiting mode: approve and
                        // reject are hidden, the phone and cancel icons are shown, and the row
                        // stops taking clicks.
                        if (mResponseRf.getZsexist().getZs_state().equals("0")){
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mResponseRf.getZsexist().getZs_uname() +"意见：");
                            zhuanyueopinion.setText(mResponseRf.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        }else if (mResponseRf.getZsexist().getZs_state().equals("2")){
                            right_icon.setText("取回");
                            zhuanyuename.setText(mResponseRf.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待"+mResponseRf.getZsexist().getZs_uname()+"审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        }else {
                            zhuanyuename.setText(mResponseRf.getZsexist().getZs_uname());
                        }
                    }
                } else if (Integer.parseInt(mResponseRf.getData().getRf_state()) > 2) {
                    rl_right.setVisibility(View.GONE);
                } else {
                    if (mResponseRf.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else if (!mResponseRf.getData().isTakeback() && mResponseRf.getData().getRf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        right_icon.setText("编辑");
                        if (mShowDialog == null) {
                            mShowDialog = new ShowDialog(this);
                        }
                        // Tapping back or outside cannot dismiss the dialog. Yes opens the editor,
                        // which also finishes this activity; No only closes the dialog.
                        mShowDialog.
                                setDissmissByBack(false).
                                setDissmissByOutside(false).
                                setMessage("销假单还未提交，是否编辑?", Color.BLACK).
                                setTitle("提示", Color.parseColor("#57caa1")).
                                setYesColor("确定", Color.parseColor("#57caa1")).
                                setCancleColor("取消", Color.parseColor("#555555")).
                                setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        mShowDialog.dismiss();
                                        toEditActivity();
                                    }
                                }).
                                setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        mShowDialog.dismiss();
                                    }
                                }).
                                show();

                    } else
                        rl_right.setVisibility(View.GONE);
                }

                Glide.with(this).load(mResponseRf.getData().getUsertruepic()).into(img_icon);
                // Loads the applicant photo into img_icon, then hands the same URL and view to
                // HeadImagePreview.
                HeadImagePreview.preview(this, mResponseRf.getData().getUsertruepic(), img_icon);
                name.setText(mResponseRf.getData().getRf_applyuname());
                rf_dept.setText(mResponseRf.getData().getDept());

                // Only state "0" gets the unauditting icon; every other state, including the
                // pending ones, shows auditting.
                if (mResponseRf.getData().getRf_state().equals("0")) {
                    rf_state.setImageResource(R.mipmap.unauditting);
                } else {
                    rf_state.setImageResource(R.mipmap.auditting);

                }
                rf_applyTime.setText(DateFormatTool.format(mResponseRf.getData().getRf_applydate()));
                mRf_r_number = mResponseRf.getData().getRf_r_number();
                // Business-trip numbers ("cc" prefix) show raw dates and a total in days only.
                // Leave numbers format their dates through DateFormatTool and show days plus
                // hours, e.g. 1 and 4 give "1天4小时".
                if (mRf_r_number.startsWith("cc")) {
                    rf_qj_startTime.setText(mResponseRf.getData().getDetail().getCc_datestart());
                    rf_endTime.setText(mResponseRf.getData().getDetail().getCc_dateend());
                    rf_total_time.setText(mResponseRf.getData().getDetail().getCc_alldate() + "天");
                    rf_type.setText("出差");
                    rf_qj_Why.setText(mResponseRf.getData().getDetail().getCc_reasons());
                } else {
                    rf_qj_startTime.setText(DateFormatTool.format(mResponseRf.getData().getDetail().getQj_startdate()));
                    rf_endTime.setText(DateFormatTool.format(mResponseRf.getData().getDetail().getQj_enddate()));
                    rf_total_time.setText(mResponseRf.getData().getDetail().getQj_days() + "天" + mResponseRf.getData().getDetail().getQj_hours() + "小时");
                    rf_type.setText(mResponseRf.getData().getDetail().getQj_category());
                    rf_qj_Why.setText(mResponseRf.getData().getDetail().getQj_detail());
                }
                // The rf_* values describe the cancellation itself and are shown as sent, without
                // date formatting.
                rf_xj_time.setText(mResponseRf.getData().getRf_startdate());
                rf_xj_end_time.setText(mResponseRf.getData().getRf_enddate());
                rf_xj_total_time.setText(mResponseRf.getData().getRf_dates() + "天" + mResponseRf.getData().getRf_hours() + "小时");
                rf_xj_reason.setText(mResponseRf.getData().getRf_detail());
                mHistory = mResponseRf.getHistory();
                List<WorkflowBeanX> workflow = mResponseRf.getWorkflow();
                mList = new ArrayList<>();
                // Each history entry becomes a completed row, and every row carries the request's
                // current state as its step.
                for (HistoryBean bean : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(bean.getPhone());
                    flowBean.setAccepttime(bean.getAs_assessortime());
                    flowBean.setTruename(bean.getAs_role());
                    flowBean.setState(bean.getAs_state());
                    flowBean.setOp(bean.getAs_op());
                    flowBean.setId(bean.getAs_id());
                    flowBean.setU_id(bean.getAs_roleid());
                    flowBean.setStep(mResponseRf.getData().getRf_state());
                    flowBean.setZsAssessor(bean.getZsAssessor());
                    mList.add(flowBean);
                }
                String rf_state = mResponseRf.getData().getRf_state();
                // Pending rows are added only when the state is non-empty, not "0", and a workflow
                // exists; a state of "0" shows history alone.
                if (!TextUtils.isEmpty(rf_state) && Integer.parseInt(rf_state) != 0 && workflow != null) {
                    // Starts at workflow index state-1. With state "3" and five workflow steps, i
                    // runs 2, 3, 4, giving three pending rows, and only the row at index 2 is
                    // stamped "审核中".
                    for (int i = Integer.parseInt(rf_state) - 1; i < workflow.size(); i++) {
                        FlowBean flowBean = new FlowBean();
                        flowBean.setPhone(workflow.get(i).getPhone());
                        flowBean.setTruename(workflow.get(i).getTruename());
                        flowBean.setOp("");
                        flowBean.setState(rf_state);
                        flowBean.setId(workflow.get(i).getId());
                        flowBean.setU_id(workflow.get(i).getUid());
                        flowBean.setTels(workflow.get(i).getTels());
                        if (i == Integer.parseInt(rf_state) - 1) {
                            flowBean.setAccepttime("审核中");
                        }
                        mList.add(flowBean);
                    }
                }
                // The history size tells the adapter where finished rows stop and pending rows
                // begin.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;
            // Take-back reply; only "success" has any effect.
            case 4:
                BaseBean bean = (BaseBean) objects[1];
                String data = bean.getData();
                if (data.equals("success")) {
                    ToastUtil.showToast("取回成功");
                    // In prepare mode this reply follows a forward take-back whose button changes
                    // were already made in onClick, so nothing more is done here.
                    if (mIsFromPrepare){
                        return ;
                    }
                    // An applicant on a normal view goes straight to the editor. From the finished
                    // list, the prepare list reopens at step 1 with the same name and prefix, and
                    // this screen closes.
                    if (!mIsFromFinish) {
                        toEditActivity();
                        right_icon.setText("编辑");
                    } else {
                        Intent intent = new Intent(RFDetailActivity.this, PrepareWorkListActivity.class);
                        intent.putExtra("name", getIntent().getStringExtra("name"));
                        intent.putExtra("prefix", mOp);
                        intent.putExtra("step", 1);
                        startActivity(intent);
                        finish();
                    }
                }
                break;
            // Stores the latest candidate list. The open picker is refreshed only if it has been
            // built, which is why a search reply replaces the visible list.
            case 5:
                showDialog(false);
                tResponse = (QsTargetResponse) objects[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            // Reject reply: success closes the screen, and any other data string is shown as a
            // test toast.
            case 6:
                BaseBean bresopn = (BaseBean) objects[1];
                String api = bresopn.getData();
                if (api.equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(api);
                }
                break;
            // Approve reply, handled the same way as a reject.
            case 8:
                BaseBean baseBean = (BaseBean) objects[1];
                String data1 = baseBean.getData();
                if (data1.equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(data1);
                }
                break;
            // Reply to saving a new forward; the waiting UI was already set before sending, and
            // success closes the screen.
            case 16:
                BaseBean bean1 = (BaseBean) objects[1];
                if (bean1.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                }else {
                    ToastTestUtil.showToast(bean1.getData());
                }
                break;
            // Reply to changing an existing forward record.
            case 17:
                BaseBean base = (BaseBean) objects[1];
                if (base.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                }else {
                    ToastTestUtil.showToast(base.getData());
                }
                break;

        }
    }

    /**
     * Opens the editor with the cancellation values read back from the displayed TextViews. Start
     * and end are trimmed, but the reason is not. It needs a completed code-0 reply because it
     * reads mResponseRf and mHistory, and it finishes this screen, so a return goes past it.
     */
    private void toEditActivity() {
        String fid = mResponseRf.getData().getFid();
        String xj_start = rf_xj_time.getText().toString().trim();
        String xj_end = rf_xj_end_time.getText().toString().trim();
        String xj_reason = rf_xj_reason.getText().toString();
        //携带方向到下个界面的数据
        Intent intent = new Intent(RFDetailActivity.this, RFNewActivity.class);
        intent.putExtra("xj_start", xj_start);
        intent.putExtra("xj_end", xj_end);
        intent.putExtra("day", mResponseRf.getData().getRf_dates());
        intent.putExtra("hour", mResponseRf.getData().getRf_hours());
        intent.putExtra("xj_reason", xj_reason);
        intent.putExtra("mRf_r_number", mRf_r_number);
        intent.putExtra("isFromEdit", true);
        intent.putExtra("fid", fid);
        intent.putExtra("workflow", mResponseRf.getData().getOldwork());
        intent.putExtra("id", mResponseRf.getData().getRf_id());
        intent.putExtra("length", mHistory.size());
        Bundle bundle = new Bundle();
        // The whole timeline travels as a Serializable under "flow", together with "length" so the
        // editor can tell history rows from pending rows.
        bundle.putSerializable("flow", mList);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Hides the loading indicator for every failure, but shows a message only for index 0, the
     * detail load.
     */
    @Override
    public void error(Object... objects) {
        showDialog(false);
        int index = (int) objects[0];
        if (index == 0) {
            ToastTestUtil.showToast(((Exception) objects[1]).getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the reject-target picker, which sets backname and mVal.
            case R.id.backto:
                showBackTo(mResponseRf.getArrUsers());
                break;
            // Cancels an active forward: clears the reviewer name and action label, asks for a
            // "zs" take-back by the record's zs_id, and restores approve/reject. The reply then
            // arrives in success case 4.
            case R.id.iv_close:
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", mResponseRf.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;
            // A null or empty number stops with a toast. Without CALL_PHONE permission it only
            // asks for it (request code 0) and does not dial.
            case R.id.iv_tel:
                String tel = mResponseRf.getZsexist().getTel();
                if (tel==null || tel.equals("")){
                    ToastUtil.showToast("号码为空！");
                    return;
                }
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                } else {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel)));
                }
                break;
            // The push content fills R.string.makesure with the applicant name, "销假", the current
            // user's true name and the trimmed opinion. Name and uid are null if the push picker
            // was never confirmed. Only the current receiver may approve; the "" default means a
            // missing id never matches.
            case R.id.makeSure:
                String trim = opinion.getText().toString().trim();
                final ClickMakeSureBean bean = new ClickMakeSureBean();
                bean.setContent(String.format(getResources().getString(R.string.makesure), mResponseRf.getData().getRf_applyuname(), "销假", SharedPreferenceUtils.getStringData("u_truename", null), trim));
                bean.setName(makesureName);
                bean.setUid(makesureId);
                if (mResponseRf.getData().getRf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.makeSure(mId, mOp, trim, bean);
                } else ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                break;
            // An opinion is required before recipients can be picked, because the push message
            // carries it.
            case R.id.receiveMessage:
                String trim1 = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(trim1)) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                showMakeSure(mResponseRf.getArrUsers_jpush());
                break;
            case R.id.rl_left:
                finish();
                break;
            // In prepare mode this only acts when the label reads "取回", and then it works like
            // iv_close except that the row's name is kept. Otherwise take-back calls use mOp and
            // the request id (reply in case 4), and the receiver gets the editor.
            case R.id.rl_right:
                if (mIsFromPrepare){
                    if (right_icon.getText().toString().equals("取回")){
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", mResponseRf.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                    return;
                }
                if (mResponseRf.getData().isTakeback()) {
                    mJBNewPresent.takeBack(mOp, mResponseRf.getData().getRf_id());
                } else {
                    if (!mResponseRf.getData().isTakeback() && mResponseRf.getData().getRf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {

                        toEditActivity();
                    }
                }
                break;
            // Needs both a non-empty opinion and a target from the reject picker, and only the
            // current receiver may send it.
            case R.id.turnDown:
                String trim2 = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(trim2)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                if (mResponseRf.getData().getRf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {

                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, trim2, mVal);
                } else ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                break;
            case R.id.zhuanyue:
                zhuanyueTo();
                break;
        }
    }

    /**
     * Single-choice popup over the reject targets. A tap dismisses it and stores that item's name
     * for display and its val in mVal.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {


        View view = View.inflate(this, R.layout.pop_work_flow, null);
        final TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择驳回到");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dismiss paths null the shared slot, so a later picker always creates a new
                // PopupWindow.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = (ListView) view.findViewById(R.id.pop);
        ShowBackToAdapter adapter = new ShowBackToAdapter(bailor);
        listView.setAdapter(adapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                backname.setText(bailor.get(position).getName());
                mVal = bailor.get(position).getVal();

            }
        });
    }

    /**
     * Multi-choice popup for push recipients. The check flags live on the MakeBean objects from
     * the detail reply, so reopening the picker keeps earlier ticks until the detail is reloaded.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        View view = View.inflate(this, R.layout.pop_make_sure, null);
        final TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择推送人");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Rebuilds the selection in list order from the checked flags, dropping any
                // earlier confirmation.
                select.clear();
                StringBuffer rstr = new StringBuffer();
                StringBuffer rstr1 = new StringBuffer();
                for (MakeBean b : bailor) {
                    if (b.isCheck()) select.add(b);
                }
                // Joins with commas and no trailing comma: checked A (val 7) and B (val 9) give
                // "A,B" and "7,9"; nothing checked gives two empty strings.
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        rstr.append(select.get(i).getName());
                        rstr1.append(select.get(i).getVal());
                    } else {
                        rstr.append(select.get(i).getName() + ",");
                        rstr1.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = rstr.toString();
                makesureId = rstr1.toString();
                receiver.setText(makesureName);
            }
        });
        ListView listView = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter adapter = new MakeSureAdapter(bailor);
        listView.setAdapter(adapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggling changes the shared bean in place, then redraws the list so the tick
                // shows.
                MakeBean bean = bailor.get(position);
                bean.setCheck(!bean.isCheck());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Without candidates loaded, it only asks for them and returns. The code-5 reply does not open
     * the popup, because no adapter exists yet, so the user has to tap again.
     */
    private void zhuanyueTo() {
        if (tResponse == null) {
            if (mResponseRf != null) {
                mQSNewPresent.target("rf", mResponseRf.getData().getRf_id(), "", "");
            }
            return;
        }
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        final TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择转阅人");
        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        // Each text change sends a new candidate request with the typed name, and the reply (case
        // 5) rebinds mPopListView.
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("rf", mResponseRf.getData().getRf_id(), ed_search.getText().toString(), "");
            }
        });
        // Tapping the background dims and closes the popup without saving.
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.cancel).setVisibility(View.GONE);
        view.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//转阅页面点击保存
                // Keeps the last candidate marked as clicked. If none is marked, zs_uid and
                // zs_uname keep their earlier values, which may come from an existing forward
                // record.
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    if (tResponse.getData().get(i).isIsclick()){
                         zs_uname = tResponse.getData().get(i).getU_truename();
                         zs_uid = tResponse.getData().get(i).getU_id();
                    }
                }
                // A missing choice is refused only when no forward record exists; with an existing
                // record, the old reviewer is resent.
                if (mResponseRf.getZsexist().getZs_state() == null && zs_uid == null) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                // With no existing record, a new forward is saved (reply code 16); otherwise the
                // record with zs_id is changed (code 17). Both calls pass "1210" and the request's
                // number.
                if (mResponseRf.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210",zs_uid, zs_uname, mResponseRf.getData().getRf_number());
                } else {
                    mWXNewPresent.editZS(mResponseRf.getZsexist().getZs_id(),"1210",zs_uid, zs_uname, mResponseRf.getData().getRf_number());
                }
                // Switches to waiting mode before the reply arrives; the success codes 16 and 17
                // then close the screen.
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待"+zs_uname+"审批意见");
                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        // Stored in fields so that search replies in success case 5 can rebind this list.
        mPopListView = (ListView) view.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setOutsideTouchable(true);
        // The popup has to be focusable for the search field to take keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

}
