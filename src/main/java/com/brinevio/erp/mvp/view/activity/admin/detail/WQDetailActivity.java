/*
 * Shows one outing sign-card approval request, loaded by the id and op passed in the intent, and
 * lets the current user act on it. initDatas reads intent flags that choose one of three modes
 * (opened from the finished list, from the pending "prepare" list, or otherwise) and then starts
 * the detail load. success and error receive presenter replies keyed by an integer type in
 * objects[0], with the payload in objects[1]. The type-0 reply fills mWQResponse and the views and
 * builds the approval-flow list. onClick runs the reject, confirm, take-back, forward-to-reviewer,
 * call and edit actions. Those actions read mWQResponse and the values that the popups store in
 * fields (mVal, makesureId/makesureName, zs_uid/zs_uname), so most clicks assume the detail has
 * already loaded.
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
import android.util.Log;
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
import com.brinevio.erp.mvp.module.activity.detail.admin.WqResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.WQNewActivity;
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
 * Presenter fields such as mGoOutAndAdminPresent, mQSNewPresent, mJBNewPresent and mWXNewPresent
 * are inherited, since they are not declared here; their replies come back through success and
 * error.
 */
public class WQDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView accomplish_tv;
    private LinearLayout accomplish_ll;
    private RelativeLayout receiveMessage;
    private TextView receiver;
    private RelativeLayout zhuanyue;
    private TextView zhuanyuename;
    private LinearLayout ll_zhuanyue;
    private EditText zhuanyueopinion;
    private TextView tv_zhuanyue;
    private TextView tv_zhuangyuename;
    private ImageView iv_tel;
    private ImageView iv_go;
    private ImageView iv_close;
    private LinearLayout optionll, bottomButton;
    private Button turnDown, makeSure;
    private TextView right_icon;
    private RelativeLayout backto;
    private TextView backname;
    private RecyclerView detailInfo;
    private TextView name;
    private TextView wq_dept;
    private ImageView wq_state;
    private TextView wq_applydate;
    private TextView wq_startdate;
    private TextView wq_enddate;
    private TextView wq_totalhour;
    private TextView wq_detail;
    private TextView describe;
    private ImageView img_icon;
    /**
     * Record id and its op prefix from the intent; every reject, confirm and take-back request is
     * sent with this pair.
     */
    private String mId, mOp;
    private ShowDialog mShowDialog;
    private EditText opinion;
    /**
     * Holds only the popup currently shown. Each popup handler dismisses it and sets it to null,
     * and each show method replaces it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Reject target value chosen in showBackTo; turnDown refuses to send while it is empty.
     */
    private String mVal;
    /**
     * Set by the type-0 reply; most click handlers and toWqEditActivity dereference it.
     */
    private WqResponse mWQResponse;
    private List<HistoryBean> mHistory;
    private RelativeLayout rl_left, rl_right;
    /**
     * True when opened from the finished list; it shows the read-by row and limits the right
     * action to take-back.
     */
    private boolean mIsFromFinish;
    /**
     * True when opened from the pending list; it enables the forward row, the opinion box and the
     * reject/confirm buttons.
     */
    private boolean mIsFromPrepare;
    private ListView mPopListView;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * Candidate reviewers for forwarding, from the type-5 reply; the forward row does nothing
     * until this arrives.
     */
    private QsTargetResponse tResponse;
    /**
     * Name and id of the chosen forward reviewer. The type-0 reply seeds them from an existing
     * record, and the tv_save handler in zhuanyueTo overwrites them.
     */
    private String zs_uname;
    private String zs_uid;
    private List<HistoryBean> mHistoryx;
    /**
     * Flow rows shown in detailInfo: history entries first, then the remaining workflow steps. It
     * is also passed to the edit screen.
     */
    private ArrayList<FlowBean> mList;
    private ArrayList<FlowBean> mListx;


    /**
     * Assigns each view field used later in this class. detailInfo also gets its non-scrolling
     * layout manager here, before success attaches an adapter.
     */
    @Override
    protected void initViews() {
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        backto = ((RelativeLayout) $(R.id.backto));
        backname = ((TextView) $(R.id.backname));
        zhuanyue = ((RelativeLayout) $(R.id.zhuanyue));
        zhuanyuename = ((TextView) $(R.id.zhuanyuename));
        ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
        zhuanyueopinion = (EditText) $(R.id.zhuanyueopinion);
        tv_zhuanyue = ((TextView) $(R.id.tv_zhuanyue));
        tv_zhuangyuename = ((TextView) $(R.id.tv_zhuangyuename));
        iv_tel = ((ImageView) $(R.id.iv_tel));
        iv_go = (ImageView) $(R.id.iv_go);
        iv_close = ((ImageView) $(R.id.iv_close));
        optionll = ((LinearLayout) $(R.id.optionll));
        turnDown = ((Button) $(R.id.turnDown));
        makeSure = ((Button) $(R.id.makeSure));
        right_icon = (TextView) $(R.id.right_icon);
        name = (TextView) $(R.id.name);
        wq_dept = (TextView) $(R.id.wq_dept);
        wq_state = (ImageView) $(R.id.wq_state);
        wq_applydate = (TextView) $(R.id.wq_applydate);
        wq_startdate = (TextView) $(R.id.wq_startdate);
        wq_enddate = (TextView) $(R.id.wq_enddate);
        wq_totalhour = (TextView) $(R.id.wq_totalhour);
        wq_detail = (TextView) $(R.id.wq_detail);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        stopScrollRecy(detailInfo);
        describe = (TextView) $(R.id.describe);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        opinion = (EditText) $(R.id.opinion);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        img_icon = (ImageView) $(R.id.img_icon);


    }

    /**
     * Every registered view routes to onClick below; iv_go is not registered and only changes
     * visibility.
     */
    @Override
    public void initListeners() {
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
 * Reused buffer of checked push recipients, cleared on each confirm in the showMakeSure popup.
 */
private  List<MakeBean> select=new ArrayList<>();
    /**
     * Comma-joined ids and names of the push recipients, built in showMakeSure and sent with the
     * confirm request. They stay null if that popup was never confirmed.
     */
    private String makesureId;
    private String makesureName;

    /**
     * Makes the RecyclerView stop scrolling by itself, so a scrolling parent can move the whole
     * page.
     */
    private void stopScrollRecy(RecyclerView view) {

        // setNestedScrollingEnabled is only available on View from API 21 (LOLLIPOP), hence the
        // version check.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setNestedScrollingEnabled(false);
        }

        // One-column grid whose manager reports that it cannot scroll in either direction.
        final ScrollGridLayoutManager manager = new ScrollGridLayoutManager(this, 1){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        view.setLayoutManager(manager);

    }

    @Override
    public void initDatas() {
        super.initDatas();

        // Both flags default to false, which gives the third mode: right-side take-back or edit,
        // with no action buttons.
        this.mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);

        this.mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
        }
// A message extra of 1 hides the buttons even in prepare mode, because this check runs after the
// block above.
if (getIntent().getIntExtra("message",0)==1){
bottomButton.setVisibility(View.GONE);
}

        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String name = getIntent().getStringExtra("name");
        // Temporary title from the intent; the type-0 reply replaces it with getFname() + "详情".
        describe.setText(name + "详情");
        // Starts the detail load. The WqResponse reply is handled as type 0 in success.
        mGoOutAndAdminPresent.goOut(mOp, mId);

    }

    /**
     * objects[0] must be an Integer method type and objects[1] the matching payload. Unlisted
     * types fall through to default and change nothing.
     */
    @Override
    public void success(Object... objects) {
        showDialog(false);
        int methodType = (int) objects[0];
        switch (methodType) {
            case 0:
                mWQResponse = (WqResponse) objects[1];
                // Requests the forward-candidate list with an empty name filter. The
                // QsTargetResponse reply is stored by case 5, which the forward row needs.
                mQSNewPresent.target("wq", mWQResponse.getData().getWq_id(), "", "");
                describe.setText(mWQResponse.getData().getFname() + "详情");
                Glide.with(this).load(mWQResponse.getData().getUsertruepic()).into(img_icon);
                // Glide loads the avatar, then HeadImagePreview is given the same URL and view,
                // presumably for an enlarge-on-tap preview.
                HeadImagePreview.preview(this,mWQResponse.getData().getUsertruepic(), img_icon);
                name.setText(mWQResponse.getData().getWq_applyuname());
                wq_dept.setText(mWQResponse.getData().getDept());
                String wq_state = mWQResponse.getData().getWq_state();
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mWQResponse.getJpushed().getRm_uname()); //已阅人信息
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                // Mode decides the right-side action: the finished mode offers take-back or hides
                // it, prepare mode depends on the forward record, and the default mode depends on
                // state and ownership.
                if (mIsFromFinish) {
                    if (mWQResponse.getData().isTakeback()){
                        right_icon.setText("取回");
                    }else  {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setText("");
                    // A null zs_state means no forward record exists. "0" shows that reviewer's
                    // opinion. "2" puts the screen into the same waiting layout that tv_save sets.
                    // Any other state only shows the reviewer name.
                    if (mWQResponse.getZsexist().getZs_state() != null) {
                        zs_uid = mWQResponse.getZsexist().getZs_uid();
                        zs_uname = mWQResponse.getZsexist().getZs_uname();
                        if (mWQResponse.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mWQResponse.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(mWQResponse.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if (mWQResponse.getZsexist().getZs_state().equals("2")) {
                            right_icon.setText("取回");
                            zhuanyuename.setText(mWQResponse.getZsexist().getZs_uname());
                            // While waiting on the reviewer, the forward row cannot be reopened.
                            // iv_close or the "取回" right action restores it.
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + mWQResponse.getZsexist().getZs_uname() + "审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        } else {
                            zhuanyuename.setText(mWQResponse.getZsexist().getZs_uname());
                        }
                    }
                } else {
                    // Wq_state must be a numeric string here or Integer.parseInt throws
                    // NumberFormatException. Above state 2 the right action is hidden.
                    if (Integer.parseInt(mWQResponse.getData().getWq_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else {
                        if (mWQResponse.getData().isTakeback()){
                            right_icon.setText("取回");
                        }else if (!mWQResponse.getData().isTakeback()&&mWQResponse.getData().getWq_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                            right_icon.setText("编辑");
                            // The dialog is created once and reused on later loads.
                            if (mShowDialog == null) {
                                mShowDialog = new ShowDialog(this);
                            }
                            mShowDialog.setDissmissByBack(false)
                                    .setDissmissByOutside(false)
                                    .setMessage("外出签卡还未提交，是否编辑?", Color.BLACK)
                                    .setTitle("提示", Color.parseColor("#57caa1"))
                                    .setYesColor("确定", Color.parseColor("#57caa1"))
                                    .setCancleColor("取消", Color.parseColor("#555555"))
                                    .setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            mShowDialog.dismiss();
                                            toWqEditActivity();
                                        }
                                    })
                                    .setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                                        @Override
                                        public void onNoClick() {
                                            mShowDialog.dismiss();
                                        }
                                    })
                                    .show();
                        } else {
                            rl_right.setVisibility(View.GONE);
                        }
                    }
                }

                //0 未审批
                if (wq_state.equals("0")) {
                    this.wq_state.setImageResource(R.mipmap.unauditting);
                } else {
                    this.wq_state.setImageResource(R.mipmap.auditting);
                }
                wq_applydate.setText(DateFormatTool.format(mWQResponse.getData().getWq_applydate()));
                wq_startdate.setText(DateFormatTool.format(mWQResponse.getData().getWq_startdate()));
                wq_enddate.setText(DateFormatTool.format(mWQResponse.getData().getWq_enddate()));
                wq_totalhour.setText(mWQResponse.getData().getWq_totalhour() + "小时");
                wq_detail.setText(mWQResponse.getData().getWq_detail());
                mHistory = mWQResponse.getHistory();
                List<WorkflowBeanX> workflow = mWQResponse.getWorkflow();
                mList = new ArrayList<>();
                // One row per history entry. The displayed name comes from as_role and the user id
                // from as_roleid, and each row carries the request's current state as its step.
                for (HistoryBean historyBean : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(historyBean.getPhone());
                    flowBean.setAccepttime(historyBean.getAs_assessortime());
                    flowBean.setTruename(historyBean.getAs_role());
                    flowBean.setState(historyBean.getAs_state());
                    flowBean.setOp(historyBean.getAs_op());
                    flowBean.setId(historyBean.getAs_id());
                    flowBean.setU_id(historyBean.getAs_roleid());
                    flowBean.setStep(mWQResponse.getData().getWq_state());
                    flowBean.setZsAssessor(historyBean.getZsAssessor());
                    mList.add(flowBean);
                }
                String wq_state1 = mWQResponse.getData().getWq_state();
                // Appends the pending workflow steps starting at index state-1. For example, state
                // "2" gives end = 1, so workflow[1] onward are added and workflow[1] is marked
                // "审核中" (under review). State "0" or empty adds none.
                if (!TextUtils.isEmpty(wq_state1) && Integer.parseInt(wq_state1) != 0) {
                    int end = Integer.parseInt(wq_state1) - 1;
                    for (int i = end; i < workflow.size(); i++) {
                        FlowBean flowBean = new FlowBean();
                        flowBean.setPhone(workflow.get(i).getPhone());
                        flowBean.setTruename(workflow.get(i).getTruename());
                        flowBean.setOp("");
                        flowBean.setState(wq_state1);
                        flowBean.setId(workflow.get(i).getId());
                        flowBean.setU_id(workflow.get(i).getUid());
                        flowBean.setTels(workflow.get(i).getTels());
                        if (i == end) {
                            flowBean.setAccepttime("审核中");
                        }
                        mList.add(flowBean);
                    }

                }
                // The adapter gets the history row count too, which marks where the completed rows
                // in mList end.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;
            // Take-back reply; only the data value "success" acts, and any other value is ignored
            // silently.
            case 4:
                BaseBean result1 = (BaseBean) objects[1];
                if (result1.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (!mIsFromPrepare) {
                        right_icon.setText("编辑");
                        // 3802 is the String hashCode of "wq" (119*31 + 113), so together with
                        // equals this test is simply mOp being "wq".
                        if (mOp.hashCode() == 3802 && mOp.equals("wq")) {
                            // Outside the finished mode the editor opens directly. From the
                            // finished mode the app returns to the pending list at step 1 and
                            // closes this screen.
                            if (!mIsFromFinish) {
                                toWqEditActivity();
                                right_icon.setText("编辑");
                            } else {
                                Intent intent = new Intent(this, PrepareWorkListActivity.class);
                                intent.putExtra("name", getIntent().getStringExtra("name"));
                                intent.putExtra("prefix", mOp);
                                intent.putExtra("step", 1);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }

                }
                break;
            // Replies to saving (16) and editing (17) a forward request; success closes the
            // screen, otherwise the server's data text is shown.
            case 16:
                BaseBean result7 = (BaseBean) objects[1];
                if (result7.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(result7.getData());
                }
                break;
            case 17:
                BaseBean result5 = (BaseBean) objects[1];
                if (result5.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(result5.getData());
                }
                break;
            // Search results for forward candidates. The adapter is refreshed only once zhuanyueTo
            // has created it, so the first reply just stores tResponse.
            case 5:
                showDialog(false);
                tResponse = (QsTargetResponse) objects[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            // Reject reply (6) and confirm reply (8) share one pattern: close on "success",
            // otherwise show the returned text.
            case 6:
                BaseBean result6 = (BaseBean) objects[1];
                if (result6.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(result6.getData());
                }
                break;
            case 8:
                BaseBean result8 = (BaseBean) objects[1];
                if (result8.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(result8.getData());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the editor with the displayed text rather than the raw fields. For example, the total
     * is sent as "3小时" when getWq_totalhour() is "3". This screen then finishes.
     */
    private void toWqEditActivity() {
        Intent intent = new Intent(this, WQNewActivity.class);
        intent.putExtra("fid", mWQResponse.getData().getFid());
        intent.putExtra("id", mWQResponse.getData().getWq_id());
        intent.putExtra("start", wq_startdate.getText().toString().trim());
        intent.putExtra("end", wq_enddate.getText().toString().trim());
        intent.putExtra("total", wq_totalhour.getText().toString().trim());
        intent.putExtra("reason", wq_detail.getText().toString().trim());
        Bundle bundle = new Bundle();
        // FlowBean must be Serializable for putSerializable to accept mList.
        bundle.putSerializable("flow", mList);
        intent.putExtras(bundle);
        // mHistory is null if no detail has loaded, so the size falls back to 0.
        intent.putExtra("size", mHistory == null ? 0 : mHistory.size());
        intent.putExtra("isFromEdit", true);
        startActivity(intent);
        finish();
    }

    /**
     * Mirrors success: objects[0] is the method type, and for type 0 objects[1] must be an
     * Exception.
     */
    @Override
    public void error(Object... objects) {
        showDialog(false);
        int type = (int) objects[0];
        switch (type) {
            case 0:
                // The detail load (type 0) reports its failure only to the log. Transfer, reject
                // and confirm failures show a message.
                Log.i("@@@@@", "error: " + ((Exception) objects[1]).getMessage());
                break;
            // Reverts the waiting layout that tv_save set before the forward request went out,
            // giving the reject/confirm buttons back.
            case 16:
            case 17:
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                ToastUtil.showToast("转阅申请失败");
                break;
            case 6:
            case 8:
                ToastUtil.showToast("操作失败");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wq_detail;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backto:
                // The reject-target choices come from arrUsers in the loaded detail.
                showBackTo(mWQResponse.getArrUsers());
                break;
            // Cancels the pending forward by taking back record type "zs" with its zs_id. The
            // layout is restored immediately, without waiting for the reply.
            case R.id.iv_close:
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", mWQResponse.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;
            case R.id.iv_tel:
                // Reviewer phone from the forward record; null or empty stops here with a toast.
                String tel = mWQResponse.getZsexist().getTel();
                if (tel == null || tel.equals("")) {
                    ToastUtil.showToast("号码为空！");
                    return;
                }
                // ACTION_CALL needs the CALL_PHONE runtime permission. When it is missing,
                // permission is requested with code 0 and no call is placed from this branch.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                } else {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel)));
                }
                break;
            case R.id.makeSure:
                // An empty opinion is allowed here, unlike turnDown.
                String content1 = opinion.getText().toString().trim();
                ClickMakeSureBean clickMakeSureBean = new ClickMakeSureBean();
                // Fills R.string.makesure with, in order, the applicant name, the form name, the
                // current user's true name and the opinion. This text is sent with the recipients.
                clickMakeSureBean.setContent(String.format(getResources().getString(R.string.makesure), mWQResponse.getData().getWq_applyuname(), "外出签卡", SharedPreferenceUtils.getStringData("u_truename", null),
                        content1));
                clickMakeSureBean.setName(makesureName);
                clickMakeSureBean.setUid(makesureId);
                // Only the current receiver (wq_recvuid equal to the stored u_id) may confirm.
                // Otherwise the request was probably taken back, as the toast says.
                if (mWQResponse.getData().getWq_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))){
                    showDialog(true);
                    mJBNewPresent.makeSure(mId, mOp, content1, clickMakeSureBean);
                }else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }

                break;
            case R.id.receiveMessage:
                // Push recipients can only be chosen after an opinion is entered.
                if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                showMakeSure(mWQResponse.getArrUsers_jpush());
                break;
            case R.id.rl_left:
                finish();
                break;

            case R.id.rl_right:
                // In prepare mode the right action only works when it reads "取回", and it cancels
                // the forward exactly as iv_close does. An empty label does nothing.
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", mWQResponse.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);

                    }
                } else {
                    // In the other modes the right action follows the same rule as success: take
                    // back if allowed, otherwise edit if the user is the receiver.
                    if (mWQResponse.getData().isTakeback()){
                        mJBNewPresent.takeBack(mOp, mWQResponse.getData().getWq_id());
                    } else if (!mWQResponse.getData().isTakeback()&&mWQResponse.getData().getWq_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        toWqEditActivity();
                    }
                }
                break;
            case R.id.turnDown:
                // Rejecting needs both an opinion and a target picked in showBackTo, checked in
                // that order, and the same receiver check as confirm.
                String content = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                if (mWQResponse.getData().getWq_recvuid().equals(SharedPreferenceUtils.getStringData("u_id",""))){
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, content, mVal);
                }else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }

                break;
            case R.id.zhuanyue:
                // tResponse stays null until the type-5 reply arrives, so early taps are ignored.
                if (tResponse != null) {
                    zhuanyueTo();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Single-choice popup: picking a row shows its name in backname and stores its value in mVal,
     * which turnDown sends.
     */
    private void showBackTo(List<ArrUsersBean> bailor) {
        View popView = View.inflate(this, R.layout.pop_work_flow, null);
        ((TextView) popView.findViewById(R.id.title)).setText("请选择驳回到");
        popView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView popList = (ListView) popView.findViewById(R.id.pop);
        ShowBackToAdapter backToAdapter = new ShowBackToAdapter(bailor);
        popList.setAdapter(backToAdapter);
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        popList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
     * Multi-choice popup: tapping a row flips isCheck on the bean itself and redraws. The confirm
     * button then collects the checked beans into the recipient fields.
     */
    private void showMakeSure(List<MakeBean> bailor) {
        View popView = View.inflate(this, R.layout.pop_make_sure, null);
        ((TextView) popView.findViewById(R.id.title)).setText("请选择推送人");
        popView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        popView.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Cleared first so a second confirm does not keep earlier picks.
                select.clear();
                StringBuffer uname=new StringBuffer();
                StringBuffer uid=new StringBuffer();
                for (MakeBean bean : bailor) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }
                // Joins with commas and no trailing one. For example, checked A (val 1) and B (val
                // 2) give name "A,B" and id "1,2". With no checks, both become empty.
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        uname.append(select.get(i).getName());
                        uid.append(select.get(i).getVal());
                    } else {
                        uname.append(select.get(i).getName() + ",");
                        uid.append(select.get(i).getVal() + ",");
                    }

                }
                makesureName = uname.toString();
                makesureId = uid.toString();
                receiver.setText(makesureName);
            }
        });
        ListView popList = (ListView) popView.findViewById(R.id.pop);
        final MakeSureAdapter backToAdapter = new MakeSureAdapter(bailor);
        popList.setAdapter(backToAdapter);
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        popList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bailor.get(position).setCheck(!bailor.get(position).isCheck());
                backToAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Reviewer picker with live search: each text change re-requests the candidates filtered by
     * the typed name, and case 5 in success refreshes zhuanYueToAdapter.
     */
    private void zhuanyueTo() {
        View popView = View.inflate(this, R.layout.pop_work_flow_fy, null);
        ((TextView) popView.findViewById(R.id.title)).setText("请选择转阅人");
        final EditText ed_search = (EditText) popView.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("wq", mWQResponse.getData().getWq_id(), ed_search.getText().toString(), "");
            }
        });
        // Tapping the background view closes the popup without saving.
        popView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        popView.findViewById(R.id.cancel).setVisibility(View.GONE);
        popView.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        popView.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the marked row; if several are marked, the last one wins. When none is
                // marked, zs_uid keeps its earlier value from the existing record or a prior save.
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    if (tResponse.getData().get(i).isIsclick()) {
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid = tResponse.getData().get(i).getU_id();
                    }
                }
                if (TextUtils.isEmpty(zs_uid)) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                // No existing forward state means a new record is saved. Otherwise the existing
                // record is edited by its zs_id. Both calls pass the same fixed code and the
                // request number.
                if (mWQResponse.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mWQResponse.getData().getWq_number());
                } else {
                    mWXNewPresent.editZS(mWQResponse.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mWQResponse.getData().getWq_number());
                }
                // Switches to the waiting layout before the reply; the 16/17 branch in error
                // reverts it.
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待" + zs_uname + "审批意见");
                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = (ListView) popView.findViewById(R.id.pop);
        // tResponse is non-null here, because onClick only calls this method after the type-5
        // reply.
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // Focusable so the search EditText inside the popup can take keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
    }
}
