/*
 * Shows one 申购 request in detail and lets the current handler act on it: confirm, turn it down,
 * forward it to another reviewer, take it back, push a message, or reopen it for editing.
 * initDatas reads the launch extras, sets the visibility mode (prepare screen, message, finished
 * list or plain view) and asks for the detail. success() then dispatches on the integer flag in
 * result[0]. Flag 0 fills the header, item list, reason and a merged approval timeline from the
 * SgResponse, stores it in mResponseSg for the click handlers, and requests the forwarding
 * candidate list. Later flags report the outcome of the actions started in onClick and its three
 * popups, which share one PopupWindow field.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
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
import com.brinevio.erp.adapter.SgDeleteAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.SgResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.SGNewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Reads the network results only through success() and error(), and handles every click itself
 * through onClick, so each new clickable view must be added both to initListeners and to the
 * switch in onClick.
 */
public class SGDetailActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout optionll;
    private RecyclerView detailInfo;
    private LinearLayout accomplish_ll;
    private TextView accomplish_tv;
    /**
     * Single slot shared by the forwarding, turn-down and push-recipient popups; each dismiss path
     * sets it back to null, so it is only non-null while one of them is showing or has just been
     * built.
     */
    private PopupWindow mPopupWindow;
    private ListView mPopListView;
    /**
     * zhuanyuename shows the chosen forwarding reviewer, tv_zhuanyue shows the "waiting for" line,
     * and tv_zhuangyuename labels that reviewer's opinion.
     */
    private TextView zhuanyuename, tv_zhuanyue, tv_zhuangyuename; //转阅人姓名
    private ImageView iv_tel, iv_go, iv_close;//转阅的电话，箭头,关闭按钮
    private TextView backname, name, describe, sg_dept, sg_reason, sg_applyTime;
    private ImageView img_icon, rf_state;
    private TextView right_icon;
    private RelativeLayout backto, rl_right, rl_left, receiveMessage, zhuanyue;
    private Button turnDown, makeSure;
    private EditText zhuanyueopinion;
    /**
     * Forwarding reviewer id and name, filled from the existing forwarding record in success() or
     * from the candidate marked in the forwarding popup; zs_uid must be non-empty before a
     * forwarding request is sent.
     */
    private String zs_uname, zs_uid;
    private EditText opinion;
    private String mId, mOp;
    /**
     * mVal holds the value of the step picked in the turn-down popup and stays null until one is
     * picked, which blocks the turn-down request; mApplyTime is read from the intent but not used
     * elsewhere in this class.
     */
    private String mVal, mApplyTime;
    /**
     * Set when the activity is opened from the finished list; it shows the accomplish row and,
     * after a successful take-back, sends the user to PrepareWorkListActivity.
     */
    private boolean mIsFromFinish;
    /**
     * Set when opened from the prepare screen; it shows the option and button areas and makes the
     * right button act only on the forwarding record.
     */
    private boolean mIsFromPrepare;
    /**
     * Forwarding candidate list from flag 5; it stays null until that result arrives, and
     * zhuanyueTo refuses to open the popup while it is null.
     */
    private QsTargetResponse tResponse;
    private LinearLayout ll_zhuanyue, bottomButton;
    /**
     * Comma-joined names and ids of the push recipients chosen in showMakeSure; both are null
     * until that popup is confirmed and are passed as they are into the confirm request.
     */
    private String makesureName;
    private TextView receiver;
    private String makesureId;
    /**
     * Working list rebuilt on each confirm of the push popup from the checked MakeBean entries.
     */
    private List<MakeBean> select = new ArrayList<>();
    private SgResponse mResponseSg;
    private ShowDialog mShowDialog;
    /**
     * "1" makes the confirm button require the scroll view to be at its bottom; it is set in
     * success() for operable requests and again when iv_xl is tapped.
     */
    private String bottom = "0";
    private List<HistoryBean> mHistory;
    /**
     * Timeline rows shown in detailInfo and passed to the edit screen: the history entries first,
     * then the workflow steps still pending.
     */
    private ArrayList<FlowBean> mList;
    private GifImageView mIv_xl;
    private RecyclerView mRv_deletes;
    private SgDeleteAdapter mAdapter;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * "0" only when opened from the prepare screen and not from a message; only then can success()
     * turn on the scroll-to-read gate.
     */
    private String showGif = "0";
    private NestedScrollView mNsv;
    /**
     * Row holding iv_xl; it is visible only while the scroll-to-read gate is on.
     */
    private RelativeLayout mRl_gd;

    @Override
    protected void initViews() {
        // Adds a fixed 150-pixel bottom margin below the detail block so that its end is not
        // covered by the bottom buttons.
        LinearLayout linearLayout = $(R.id.ll_detailInfo);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.bottomMargin = 150;
        linearLayout.setLayoutParams(layoutParams);
        accomplish_tv = $(R.id.accomplish_tv);
        accomplish_ll = $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        backto = (RelativeLayout) $(R.id.backto);
        backname = (TextView) $(R.id.backname);
        zhuanyue = (RelativeLayout) $(R.id.zhuanyue);
        zhuanyuename = (TextView) $(R.id.zhuanyuename);
        ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
        zhuanyueopinion = (EditText) $(R.id.zhuanyueopinion);
        tv_zhuanyue = (TextView) $(R.id.tv_zhuanyue);
        tv_zhuangyuename = $(R.id.tv_zhuangyuename);
        iv_tel = $(R.id.iv_tel);
        iv_go = $(R.id.iv_go);
        iv_close = $(R.id.iv_close);

        optionll = (LinearLayout) $(R.id.optionll);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        right_icon = (TextView) $(R.id.right_icon);
        sg_dept = (TextView) $(R.id.sg_dept);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // Must run before detailInfo gets an adapter, because it installs the non-scrolling layout
        // manager that lets the list expand inside the NestedScrollView.
        stopScrollRecy(detailInfo); //RecycleView+ScrollView冲突处理
        describe = (TextView) $(R.id.describe);
        name = (TextView) $(R.id.name);
        rf_state = (ImageView) $(R.id.rf_state);
        sg_applyTime = (TextView) $(R.id.sg_applyTime);
        sg_reason = (TextView) $(R.id.sg_reason);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        opinion = (EditText) $(R.id.opinion);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        img_icon = (ImageView) $(R.id.img_icon);
        mRv_deletes = $(R.id.rv_deletes);
        mIv_xl = $(R.id.iv_xl);
        mNsv = $(R.id.nsv);
        mRl_gd = $(R.id.rl_gd);
    }

    /*
            解决ScrollView和RecycleView冲突问题
         */
    private void stopScrollRecy(RecyclerView detail) {
        // setNestedScrollingEnabled exists only from API 21, so older devices rely on the layout
        // manager below alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            detail.setNestedScrollingEnabled(false);
        }

        // Refusing both scroll directions makes the RecyclerView lay out all of its rows and hand
        // every gesture to the enclosing scroll view.
        detail.setLayoutManager(new ScrollGridLayoutManager(this, 1) {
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
        mIv_xl.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        super.initDatas();
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);

        // Prepare mode shows the actions and forwarding row and leaves showGif at "0"; any other
        // entry hides them and sets showGif to "1", which keeps the scroll gate off.
        if (mIsFromPrepare) {//判断是从准备界面过来，
            optionll.setVisibility(View.VISIBLE);
            zhuanyue.setVisibility(View.VISIBLE);//转阅
            bottomButton.setVisibility(View.VISIBLE);
            showGif = "0";
        } else {
            optionll.setVisibility(View.GONE);
            bottomButton.setVisibility(View.GONE);
            showGif = "1";
        }

        // A message entry overrides the branch above even in prepare mode: buttons hidden and the
        // gate off.
        if (getIntent().getIntExtra("message", 0) == 1) {//判断是从消息传过来，不显示底部按钮
            bottomButton.setVisibility(View.GONE);
            showGif = "1";
        }
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String stringExtra = getIntent().getStringExtra("name");
        // Provisional title from the launch extra; success() replaces it with the form name from
        // the server.
        describe.setText(stringExtra + "详情");
        mApplyTime = getIntent().getStringExtra("applyTime");
        // mOp is the document type and mId the document id; the same pair is later sent with
        // confirm and turn-down.
        mFiledDetailPresent.filedDetail(mOp, mId);
    }

    @Override
    public void success(Object... result) {
        showDialog(false);
        int flag = (int) result[0];
        switch (flag) {
            case 0:
                mResponseSg = (SgResponse) result[1];
                describe.setText(mResponseSg.getData().getFname() + "详情");
                // The gate turns on only when is_op is "2" and showGif is "0"; for example a
                // prepare-screen entry with is_op "2" gives bottom "1" and shows the arrow row,
                // while a message entry always gives "0".
                if (mResponseSg.getIs_op().equals("2") && showGif.equals("0")) {
                    bottom = "1";
                    mRl_gd.setVisibility(View.VISIBLE);
                } else {
                    bottom = "0";
                    mRl_gd.setVisibility(View.GONE);
                }
                // Loads the forwarding candidates with an empty search text; the answer arrives as
                // flag 5 and is kept in tResponse.
                mQSNewPresent.target("sg", mResponseSg.getData().getSg_id(), "", ""); //获取添加转阅人列表 op 单据类型 id 单据id

                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponseSg.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                name.setText(mResponseSg.getData().getSg_applyuname());
                // Only state "0" uses the unaudited icon; every other state, including an empty
                // one, shows the auditing icon.
                if (mResponseSg.getData().getSg_state().equals("0")) {
                    rf_state.setImageResource(R.mipmap.unauditting);
                } else {
                    rf_state.setImageResource(R.mipmap.auditting);
                }
                // Right button mode: finished list shows take-back or nothing, prepare mode
                // depends on the forwarding record, and otherwise it depends on state, the
                // takeback flag and the receiver id.
                if (mIsFromFinish) {
                    if (mResponseSg.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) { //准备界面
                    right_icon.setText("");
                    // A null forwarding state means no forwarding record exists, so the forwarding
                    // row stays in its idle look and zs_uid stays unset.
                    if (mResponseSg.getZsexist().getZs_state() != null) {

                        zs_uid = mResponseSg.getZsexist().getZs_uid();
                        zs_uname = mResponseSg.getZsexist().getZs_uname();

                        // State "0" shows the forwarding reviewer's returned opinion in
                        // ll_zhuanyue and leaves the name field empty for a new choice.
                        if (mResponseSg.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mResponseSg.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(mResponseSg.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if (mResponseSg.getZsexist().getZs_state().equals("2")) { //等待转阅人审批
                            // The "取回" text is what onClick checks to decide whether tapping the
                            // right button takes the forwarding back.
                            right_icon.setText("取回");
                            zhuanyuename.setText(mResponseSg.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + mResponseSg.getZsexist().getZs_uname() + "审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        } else {
                            zhuanyuename.setText(mResponseSg.getZsexist().getZs_uname());
                        }
                    }

                } else {
                    // States above 2 (for example "3") hide the right button; "1" and "2" fall
                    // through to the takeback and receiver checks.
                    if (Integer.parseInt(mResponseSg.getData().getSg_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else {
                        if (mResponseSg.getData().isTakeback()) {
                            right_icon.setText("取回");
                        } else if (mResponseSg.getData().getSg_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                            right_icon.setText("编辑");
                            // The dialog is built once and reused if another flag 0 result
                            // arrives, so listeners are set again on the same instance.
                            if (mShowDialog == null) {
                                mShowDialog = new ShowDialog(this);
                            }
                            // Back and outside taps cannot dismiss it, so the user must choose yes
                            // (edit, which finishes this screen) or no.
                            mShowDialog
                                    .setDissmissByBack(false).setDissmissByOutside(false)
                                    .setMessage("申购单还未提交，是否编辑?", 0xff000000)
                                    .setTitle("提示", Color.parseColor("#57caa1"))
                                    .setYesColor("确定", Color.parseColor("#57caa1"))
                                    .setCancleColor("取消", Color.parseColor("#555555"))
                                    .setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            mShowDialog.dismiss();
                                            toEditActivity();
                                        }
                                    })
                                    .setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                                        @Override
                                        public void onNoClick() {
                                            mShowDialog.dismiss();
                                        }
                                    }).show();
                        } else {
                            rl_right.setVisibility(View.GONE);
                        }
                    }
                }


                // Glide loads the avatar into img_icon; HeadImagePreview is then given the same
                // URL and view.
                Glide.with(this)
                        .load(mResponseSg.getData().getUsertruepic())
                        .into(img_icon);
                HeadImagePreview.preview(this, mResponseSg.getData().getUsertruepic(), img_icon);
                sg_dept.setText(mResponseSg.getData().getDept());
                sg_applyTime.setText(DateFormatTool.format(mResponseSg.getData().getSg_applydate()));


                // A fresh adapter is created on every flag 0 result, so a repeated detail load
                // replaces the item list rather than appending.
                mAdapter = new SgDeleteAdapter(R.layout.sg_delete_item);
                mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                mRv_deletes.setAdapter(mAdapter);
                mRv_deletes.setLayoutManager(new LinearLayoutManager(this));
                mAdapter.setNewData(mResponseSg.getData().getSg_details());
                sg_reason.setText(mResponseSg.getData().getSg_detail());
                //流程
                mHistory = mResponseSg.getHistory();
                List<WorkflowBeanX> workflow = mResponseSg.getWorkflow();
                mList = new ArrayList<>();
                // Each history record becomes one finished timeline row; setTruename receives the
                // role text, and the step is the current request state, not that record's own.
                for (HistoryBean historyBean : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(historyBean.getPhone());
                    flowBean.setAccepttime(historyBean.getAs_assessortime());
                    flowBean.setTruename(historyBean.getAs_role());
                    flowBean.setState(historyBean.getAs_state());
                    flowBean.setOp(historyBean.getAs_op());
                    flowBean.setId(historyBean.getAs_id());
                    flowBean.setU_id(historyBean.getAs_roleid());
                    flowBean.setStep(mResponseSg.getData().getSg_state());
                    flowBean.setZsAssessor(historyBean.getZsAssessor());
                    mList.add(flowBean);
                }
                String sg_state = mResponseSg.getData().getSg_state();
                // Pending steps are added only for a non-empty, non-zero state, so state "0" shows
                // history only.
                if (!TextUtils.isEmpty(sg_state) && Integer.parseInt(sg_state) != 0) {
                    if (workflow != null) {
                        // Workflow is zero-based while the state is one-based: with state "3" and
                        // five workflow steps, i runs 2, 3, 4, adding three pending rows.
                        for (int i = Integer.parseInt(sg_state) - 1; i < workflow.size(); i++) {
                            FlowBean flowBean = new FlowBean();
                            flowBean.setPhone(workflow.get(i).getPhone());
                            flowBean.setTruename(workflow.get(i).getTruename());
                            flowBean.setOp("");
                            flowBean.setState(sg_state);
                            flowBean.setId(workflow.get(i).getId());
                            flowBean.setU_id(workflow.get(i).getUid());
                            flowBean.setTels(workflow.get(i).getTels());
                            // Only the first pending row, the step now being handled, gets the
                            // "审核中" label in place of an accept time.
                            if (i == Integer.parseInt(sg_state) - 1) {
                                flowBean.setAccepttime("审核中");
                            }
                            mList.add(flowBean);
                        }
                    }
                }
                // The history count lets the adapter tell where finished rows end and pending rows
                // begin in mList.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;
            case 4:
                BaseBean baseDao4 = (BaseBean) result[1];
                String data = baseDao4.getData();
                // Only "success" counts; any other reply to the take-back is ignored here without
                // a message.
                if (data.equals("success")) {
                    ToastUtil.showToast("取回成功");
                    // A forwarding take-back from the prepare screen stays here, because onClick
                    // has already restored the buttons.
                    if (mIsFromPrepare) {
                        return;
                    }
                    if (mIsFromFinish) {
                        Intent intent = new Intent(this, PrepareWorkListActivity.class);
                        intent.putExtra("name", getIntent().getStringExtra("name"));
                        intent.putExtra("prefix", mOp);
                        intent.putExtra("step", 1);
                        startActivity(intent);
                        finish();
                    } else {
                        // toEditActivity finishes this screen; the text change on the next line
                        // affects a view that is already closing.
                        toEditActivity();
                        right_icon.setText("编辑");
                    }
                }
                break;
            case 5: { //转阅人列表
                // The result can arrive while the popup is closed, so the list is only stored for
                // zhuanyueTo to use later.
                showDialog(false);
                tResponse = (QsTargetResponse) result[1];

                // the adapter only exists once the forwarding popup has been opened
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            }
            case 6: { //驳回
                BaseBean baseDao6 = (BaseBean) result[1];
                String data6 = baseDao6.getData();
                // Success closes the screen; any other reply text is shown as is through
                // ToastTestUtil.
                if (data6.equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(data6);
                }
                break;
            }
            case 8: { //确认（同意）
                BaseBean baseDao5 = (BaseBean) result[1];
                String data5 = baseDao5.getData();
                // Same pattern as turn-down: close on "success", otherwise show the server text.
                if (data5.equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(data5);
                }
                break;
            }
            case 16: {//新增转阅
                BaseBean baseDao6 = (BaseBean) result[1];
                String data6 = baseDao6.getData();
                // Reply to a new forwarding record, sent from the popup when no forwarding state
                // existed.
                if (data6.equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(data6);
                }
                break;
            }
            case 17: {//修改转阅
                BaseBean baseDao6 = (BaseBean) result[1];
                String data6 = baseDao6.getData();
                // Reply to an update of the existing forwarding record, sent when a forwarding
                // state was already present.
                if (data6.equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(data6);
                }
                break;
            }
        }
    }

    /**
     * Opens SGNewActivity in edit mode with the reason, form id, request id, item list and
     * timeline, then finishes this screen; it needs mResponseSg and mHistory, so it can only run
     * after a flag 0 result.
     */
    private void toEditActivity() {
        Intent intent = new Intent(this, SGNewActivity.class);
        // The cast requires getSg_details() to return an ArrayList, since putSerializable needs a
        // serializable list.
        ArrayList<SgResponse.DataBean.SgDetailsBean> sgDetails = (ArrayList<SgResponse.DataBean.SgDetailsBean>) mResponseSg.getData().getSg_details();
        intent.putExtra("reason", sg_reason.getText().toString().trim());
        intent.putExtra("isFromEdit", true);
        intent.putExtra("fid", mResponseSg.getData().getFid());
        intent.putExtra("id", mResponseSg.getData().getSg_id());
        Bundle bundle = new Bundle();
        bundle.putSerializable("flow1", sgDetails);
        bundle.putSerializable("flow", mList);
        intent.putExtras(bundle);
        // The history count is sent along with the timeline so the edit screen can split mList the
        // same way detailInfo does.
        intent.putExtra("size", mHistory.size());
        startActivity(intent);
        finish();
    }

    @Override
    public void error(Object... error) {
        showDialog(false);
        int flag = (int) error[0];
        switch (flag) {
            case 0:
                Exception e = (Exception) error[1];
                ToastTestUtil.showToast(e.getMessage());
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // In prepare mode the right button only takes back a pending forwarding, and only
                // when its text is "取回"; otherwise the tap does nothing.
                if (mIsFromPrepare) {//准备界面的取回转阅
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        // The UI is reset to the idle forwarding look before the reply arrives,
                        // the same reset iv_close performs.
                        mJBNewPresent.takeBack("zs", mResponseSg.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                    break;
                }
                // Outside prepare mode a takeback-enabled request is taken back (result flag 4);
                // otherwise the tap opens the edit screen only for the current receiver.
                if (mResponseSg.getData().isTakeback()) {
                    mJBNewPresent.takeBack(mOp, mResponseSg.getData().getSg_id());
                } else if (!mResponseSg.getData().isTakeback()) {
                    if (mResponseSg.getData().getSg_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        toEditActivity();
                    }
                }
                break;
            case R.id.makeSure:
                // With the gate on, the child height is compared with the visible bottom: a
                // 2000-pixel child in an 800-pixel view passes at scrollY 1200 (800 + 1200 = 2000)
                // but not at 1000 (1800).
                if (bottom.equals("1")) {
                    int scrollY = mNsv.getScrollY();
                    int height = mNsv.getChildAt(0).getHeight();
                    int havedScroll = mNsv.getHeight() + scrollY;
                    if (height <= havedScroll) {
                        String opinionContent = opinion.getText().toString().trim();
                        ClickMakeSureBean clickMakeSureBean = new ClickMakeSureBean();
                        // The push text is built from the makesure string resource with the
                        // applicant, the type label, the current user's name and the opinion, in
                        // that order.
                        clickMakeSureBean.setContent(String.format(getResources().getString(R.string.makesure),
                                mResponseSg.getData().getSg_applyuname(),
                                "申购", SharedPreferenceUtils.getStringData("u_truename", null),
                                opinionContent));
                        clickMakeSureBean.setName(makesureName);
                        clickMakeSureBean.setUid(makesureId);
                        // The action is sent only if the logged-in user is still the receiver; a
                        // default of "" keeps a missing user id from matching.
                        if (mResponseSg.getData().getSg_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                            showDialog(true);
                            mJBNewPresent.makeSure(mId, mOp, opinionContent, clickMakeSureBean);
                        } else {
                            ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                        }
                    } else {
                        ToastUtil.showToast(" 请查看审核人员意见");
                    }
                } else {
                    // Without the gate the same confirm request is built and sent with no scroll
                    // check.
                    String opinionContent = opinion.getText().toString().trim();
                    ClickMakeSureBean clickMakeSureBean = new ClickMakeSureBean();
                    clickMakeSureBean.setContent(String.format(getResources().getString(R.string.makesure),
                            mResponseSg.getData().getSg_applyuname(),
                            "申购", SharedPreferenceUtils.getStringData("u_truename", null),
                            opinionContent));
                    clickMakeSureBean.setName(makesureName);
                    clickMakeSureBean.setUid(makesureId);
                    if (mResponseSg.getData().getSg_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                        showDialog(true);
                        mJBNewPresent.makeSure(mId, mOp, opinionContent, clickMakeSureBean);
                    } else {
                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    }
                }
                break;
            case R.id.turnDown:
                // Turn-down needs both a non-empty opinion and a step chosen in the turn-down
                // popup (mVal), checked in that order.
                String opinionNO = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(opinionNO)) {
                    ToastUtil.showToast("请填写意见");
                } else {
                    if (TextUtils.isEmpty(mVal)) {
                        ToastUtil.showToast("请选择驳回对象");
                        return;
                    }
                    // Same receiver check as confirm; the reply arrives as flag 6.
                    if (mResponseSg.getData().getSg_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                        showDialog(true);
                        mJBNewPresent.turnDown(mId, mOp, opinionNO, mVal);
                    } else {
                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    }
                }
                break;
            case R.id.backto:
                // Opens the step picker whose choice fills backname and mVal.
                showBackTo(mResponseSg.getArrUsers());
                break;
            case R.id.zhuanyue: //点击转阅事件
                zhuanyueTo();
                break;
            case R.id.iv_tel: //拨打电话
                String telNumber = mResponseSg.getZsexist().getTel();
                if (telNumber != null && !telNumber.equals("")) {
                    // Without CALL_PHONE only the permission request is made; the call is not
                    // placed, so the user must tap again after granting.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telNumber));
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.showToast("号码为空！");
                }
                break;
            case R.id.iv_close: //取回转阅
                // Takes the forwarding back with its record id and restores the confirm and
                // turn-down buttons without waiting for the reply.
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", mResponseSg.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;
            case R.id.receiveMessage:
                // A push needs an opinion first, since that text goes into the push content built
                // at confirm.
                String s = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                showMakeSure(mResponseSg.getArrUsers_jpush());
                break;
            case R.id.iv_xl:
                // Turns the gate on and scrolls to the end; posting to a Handler runs the scroll
                // after the current layout pass.
                bottom = "1";
                final Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mNsv.fullScroll(View.FOCUS_DOWN);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Opens the forwarding picker; if the candidate list has not arrived yet it asks for it again
     * and returns, so the user must tap once more.
     */
    private void zhuanyueTo() {
        if (tResponse == null) {
            ToastUtil.showToast("转阅人列表加载中，请稍后再试");
            if (mResponseSg != null) {
                mQSNewPresent.target("sg", mResponseSg.getData().getSg_id(), "", "");
            }
            return;
        }
        final View view = View.inflate(this, R.layout.pop_work_flow_fy, null);

        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择转阅人");

        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        // Every keystroke asks for a filtered list; each answer comes back as flag 5, and because
        // zhuanYueToAdapter exists by then the open list is refreshed.
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mQSNewPresent.target("sg", mResponseSg.getData().getSg_id(), ed_search.getText().toString(), ""); //获取添加转阅人列表 op 单据类型 id 单据id
            }
        });

        // Tapping the dimmed background closes the popup and clears the shared field.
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
            public void onClick(View v) {
                // If several candidates are marked the last one wins; if none are, zs_uid and
                // zs_uname keep their earlier values, and with none at all the user is asked to
                // pick one.
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    if (tResponse.getData().get(i).isIsclick()) {
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid = tResponse.getData().get(i).getU_id();
                    }
                }
                // zs_uid may still hold the id from an existing forwarding record, so a previous
                // reviewer passes this check when nothing is marked.
                if (TextUtils.isEmpty(zs_uid)) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }

                // With no forwarding state a new record is saved (flag 16); otherwise the existing
                // record id is updated (flag 17).
                if (mResponseSg.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponseSg.getData().getSg_number());
                } else {
                    mWXNewPresent.editZS(mResponseSg.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponseSg.getData().getSg_number());
                }

                // The waiting state is shown before the server replies; success then closes the
                // screen on "success".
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

        mPopListView = (ListView) view.findViewById(R.id.pop);

        // Created only here, which is why flag 5 results refresh the list only after the popup has
        // been opened once.
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());

        mPopListView.setAdapter(zhuanYueToAdapter);

        // Focusable so the search EditText can receive the keyboard; the other two popups are not
        // focusable.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Lists the steps the request can be turned down to; choosing one closes the popup and stores
     * its display name and value.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
        final View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择驳回到");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView popList = (ListView) view.findViewById(R.id.pop);
        ShowBackToAdapter showAdapter = new ShowBackToAdapter(bailor);
        popList.setAdapter(showAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // The listener is attached after showing, and the list index is used directly into bailor,
        // so the adapter must keep the list's order.
        popList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                backname.setText(bailor.get(i).getName());
                mVal = bailor.get(i).getVal();
            }
        });
    }

    /**
     * Lets the user check any number of push recipients; checks are stored on the MakeBean objects
     * themselves, so they persist if the popup is reopened with the same list.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        final View view = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title = (TextView) view.findViewById(R.id.title);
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
                // Rebuilt from scratch on every confirm, so unchecking someone removes them from
                // the result.
                select.clear();
                StringBuffer sb = new StringBuffer();//初始化一个StringBuffer对象
                StringBuffer sb1 = new StringBuffer();//初始化一个StringBuffer对象

                for (MakeBean dao : bailor) {//遍历所有推送人，收集选中的

                    if (dao.isCheck()) {

                        select.add(dao);

                    }
                }

                // The comma goes after every name except the last: checked A, B and C give
                // "A,B,C"; with none checked both strings are empty.
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        sb.append(select.get(i).getName());// 将select列表存储的人名添加到sb中
                        sb1.append(select.get(i).getVal());// 将select列表存储的id添加到sb1中
                    } else {
                        sb.append(select.get(i).getName() + ",");// 将select列表存储的人名添加到sb中
                        sb1.append(select.get(i).getVal() + ",");// 将select列表存储的id添加到sb1中
                    }
                }
                // Empty strings replace any earlier choice, so confirming with nothing checked
                // clears the recipients.
                makesureName = sb.toString();
                makesureId = sb1.toString();

                receiver.setText(makesureName);
            }
        });
        ListView popList = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter makeSureAdapter = new MakeSureAdapter(bailor);
        popList.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each tap flips the check on that entry and redraws the list so the change shows.
                MakeBean resultsBeanX = bailor.get(i);
                resultsBeanX.setCheck(!resultsBeanX.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sg_detail;
    }
}
