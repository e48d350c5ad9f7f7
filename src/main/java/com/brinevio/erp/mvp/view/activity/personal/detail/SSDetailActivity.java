/*
 * Displays one social-insurance application with its approval trail, and lets the current approver
 * reject, approve, push notices, or hand the item to a reviewer (转阅). initDatas reads the intent
 * flags and the record id, then requests the detail. Replies come back through success, keyed by
 * an integer code in args[0]; the detail reply fills the header, picks the right-hand action (取回,
 * 编辑 or none) and builds the FlowBean list for the history RecyclerView. Click handlers send the
 * opinion text and the choices stored by the bottom popups (mVal, makesureName/makesureId,
 * zs_uid/zs_uname) to the presenters, whose replies re-enter success. Every handler except the
 * back button reads mResponse, so the detail reply must arrive first.
 */
package com.brinevio.erp.mvp.view.activity.personal.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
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
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.person.SSResponse;
import com.brinevio.erp.mvp.view.activity.personal.personnew.SSNewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SSDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView accomplish_tv;
    private LinearLayout accomplish_ll;
    private ImageView img_icon, state;
    private RelativeLayout rl_left, rl_right, receiveMessage, backto;
    private TextView name, tv1, tv2, tv3, receiver, describe, right_icon, tv6, dept, tv4, tv5, backname;
    private EditText opinion, zhuanyueopinion;
    private Button turnDown, makeSure;
    private RecyclerView detailInfo;
    private LinearLayout bottomButton, ll_zhuanyue, optionll;
    /**
     * Approval history from the last detail reply. Its size marks how many leading rows of mList
     * are finished steps, and it is passed to the edit screen as "length".
     */
    private List<HistoryBean> mHistory;
    /**
     * Rows for the history list: one per past step, then the remaining workflow steps. It is also
     * handed to SSNewActivity as the "flow" extra.
     */
    private ArrayList<FlowBean> mList;
    private SSResponse mResponse;
    private QsTargetResponse tResponse;
    /**
     * mOp is the module key from the "op" extra and mId is the record id. mVal is the reject
     * target chosen in showBackTo; it stays null until a row is picked, and turnDown refuses to
     * send while it is empty.
     */
    private String mOp, mVal, mId;
    /**
     * Set from intent extras in initDatas. Together they pick one of three modes in success:
     * finished (isFromFinish), pending approval (prepare), or neither.
     */
    private boolean mIsFromFinish;
    private boolean mIsFromPrepare;
    private RelativeLayout zhuanyue;
    private TextView zhuanyuename;
    /**
     * Created lazily the first time the "not yet submitted, edit?" prompt is needed, then reused.
     */
    private ShowDialog mShowDialog;
    /**
     * makesureName and makesureId hold the comma-joined push recipients from showMakeSure. zs_uid
     * and zs_uname hold the transfer reviewer; success seeds them from an existing transfer record
     * and the picker overwrites them.
     */
    private String makesureName, makesureId, zs_uid, zs_uname;
    private TextView tv_zhuanyue,tv_zhuangyuename;
    private ImageView iv_tel,iv_go,iv_close;
    /**
     * Reused buffer of the rows ticked in the push popup; it is cleared before each confirm.
     */
    private List<MakeBean> select = new ArrayList<>();
    /**
     * Shared by all three bottom popups. Each button handler that dismisses the popup also sets
     * this field to null, and opening a new popup replaces the reference.
     */
    private PopupWindow mPopupWindow;
    private ListView mPopListView;
    /**
     * Lets the code-5 reply refill an already built transfer list. It stays null until zhuanyueTo
     * first builds the popup.
     */
    private ZhuanYueToAdapter zhuanYueToAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ssdetail;
    }

    /**
     * Reads the launch extras, sets which action areas show, and starts the detail request, whose
     * reply success handles as code 0. It uses the views assigned in initViews, so those must
     * already be set. In prepare mode the transfer row, buttons and opinion box are shown, but
     * message == 1 hides the buttons again, even in prepare mode.
     */
    @Override
    public void initDatas() {
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
        }
        int mIntExtra = getIntent().getIntExtra("message", 0);
        if (mIntExtra == 1) {
            bottomButton.setVisibility(View.GONE);
        }
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");//模块在流程中的key
        String mStringExtra = getIntent().getStringExtra("name");
        // Temporary title from the "name" extra; it is replaced by the record's form name once the
        // detail reply arrives.
        describe.setText(mStringExtra + "详情");//设置标题
        mFiledPersonDetailPresent.filedPersonDetail(mOp, mId);

    }

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);

    }

    /**
     * Looks up each view once through $. detailInfo gets a one-column grid, so its rows stack like
     * a list.
     */
    @Override
    protected void initViews() {
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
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
        state = (ImageView) $(R.id.state);
        img_icon = (ImageView) $(R.id.img_icon);
        name = (TextView) $(R.id.name);//申请人姓名
        dept = (TextView) $(R.id.dept);//所属部门
        tv1 = (TextView) $(R.id.tv1);//申请日期
        tv2 = (TextView) $(R.id.tv2);//所属岗位
        tv3 = (TextView) $(R.id.tv3);//岗位职称
        tv4 = (TextView) $(R.id.tv4);
        tv5 = (TextView) $(R.id.tv5);
        tv6 = (TextView) $(R.id.tv6);
        turnDown = (Button) $(R.id.turnDown);//驳回
        makeSure = (Button) $(R.id.makeSure);//同意
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        describe = (TextView) $(R.id.describe);//工作流详情描述
        right_icon = (TextView) $(R.id.right_icon);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        opinion = (EditText) $(R.id.opinion);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
    }

    /**
     * Single callback for all presenter replies: args[0] is a result code and args[1] the reply
     * object, cast per branch. Codes 0 (detail), 4 (take back), 5 (transfer candidates), 6
     * (reject), 8 (approve), 16 and 17 are handled. Any other code only hides the loading dialog.
     */
    @Override
    public void success(Object... args) {
        showDialog(false);
        switch ((int) args[0]) {
            case 0:
                mResponse = (SSResponse) args[1];
                // Prefetches the transfer candidates right away, so the first tap on the transfer
                // row can open the popup instead of only loading it.
                mQSNewPresent.target("ss", mResponse.getData().getSs_id(), "", "");

                describe.setText(mResponse.getData().getFname() + "详情");
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    // Finished-list entries show the push receiver, taken from the jpushed part of
                    // the reply.
                    accomplish_tv.setText(mResponse.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                Glide.with(this).load(mResponse.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this, mResponse.getData().getUsertruepic(), img_icon);
                SSResponse.DataBean data = mResponse.getData();

                tv1.setText(DateFormatTool.format(data.getSs_applydate()));//申请日期
                tv2.setText(data.getUser().getU_position());//职务

                tv3.setText(data.getUser().getZhichen());//职称
                tv4.setText(data.getUser().getU_etime());
                tv5.setText(data.getUser().getU_ptime());
                tv6.setText(data.getSs_roase());
                name.setText(data.getSs_applyuname());
                dept.setText(data.getSs_dept());
                // State "0" selects the unaudited stamp. Every other value shows the audited one.
                if (mResponse.getData().getSs_state().equals("0")) {
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }
                // Loads the user's picture path under the fixed server prefix. Glide replaces the
                // earlier request on img_icon, so this picture is the one shown.
                Glide.with(this).load("http://erp.example/" + data.getUser().getU_truepic()).into(img_icon);
                // In finished mode, 取回 is offered only when the reply allows a take-back;
                // otherwise the right label is hidden.
                if (mIsFromFinish) {
                    if (mResponse.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setText("");
                    if (mResponse.getZsexist().getZs_state() != null) {
                        // Seeds the transfer target, so a later save without a new pick reuses
                        // this reviewer.
                        zs_uid = mResponse.getZsexist().getZs_uid();
                        zs_uname = mResponse.getZsexist().getZs_uname();
                        // For state "0" the reviewer's explanation is shown as their opinion.
                        // State "2" means the transfer is still waiting: approve and reject are
                        // hidden, and call and cancel are offered. Any other state only shows the
                        // reviewer's name.
                        if (mResponse.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mResponse.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(mResponse.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if (mResponse.getZsexist().getZs_state().equals("2")) {
                            right_icon.setText("取回");
                            zhuanyuename.setText(mResponse.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + mResponse.getZsexist().getZs_uname() + "审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        } else {
                            zhuanyuename.setText(mResponse.getZsexist().getZs_uname());
                        }
                    }
                } else {
                    /*已审核不可操作*/
                    if (Integer.parseInt(mResponse.getData().getSs_state()) > 2) {
                        // States above 2 hide the right action entirely. For example, "3" hides
                        // it, while "2" falls through to the take-back and edit checks.
                        rl_right.setVisibility(View.GONE);
                    } else if (mResponse.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else if (!mResponse.getData().isTakeback() &&
                            mResponse.getData().getSs_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        // Only the user stored as receiver sees 编辑. They are also prompted to jump
                        // straight to the editor, and confirming closes this screen through
                        // toEditActivity.
                        right_icon.setText("编辑");
                        if (mShowDialog == null) {
                            mShowDialog = new ShowDialog(this);
                        }
                        // The dialog cannot be dismissed by back or by an outside touch, so the
                        // user must press 确定 or 取消.
                        mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage("社保申请还未提交，是否编辑?", Color.BLACK)
                                .setTitle("提示", Color.parseColor("#57caa1")).setYesColor("确定", Color.parseColor("#57caa1"))
                                .setCancleColor("取消", Color.parseColor("#555555")).setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                mShowDialog.dismiss();
                                toEditActivity();
                            }
                        }).setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                mShowDialog.dismiss();

                            }
                        }).show();
                    } else {
                        rl_right.setVisibility(View.GONE);
                    }
                }

                // Builds the timeline: history rows first, each tagged with the record's current
                // state as its step, then the pending workflow steps.
                List<WorkflowBeanX> workflow = mResponse.getWorkflow();
                mHistory = mResponse.getHistory();
                mList = new ArrayList<>();
                for (HistoryBean bean : mHistory) {
                    FlowBean mBean = new FlowBean();
                    mBean.setPhone(bean.getPhone());//联系方式
                    mBean.setAccepttime(bean.getAs_assessortime());//时间
                    mBean.setTruename(bean.getAs_role());//审核角色
                    mBean.setState(bean.getAs_state());//状态
                    mBean.setOp(bean.getAs_op());
                    mBean.setId(bean.getAs_id());
                    mBean.setU_id(bean.getAs_roleid());
                    mBean.setStep(mResponse.getData().getSs_state());
                    mBean.setZsAssessor(bean.getZsAssessor());
                    mList.add(mBean);
                }
                String ss_state = mResponse.getData().getSs_state();
                // Pending steps start at index ss_state − 1 and run to the end. For example, state
                // "3" with five workflow steps adds indices 2, 3 and 4, and only index 2, the
                // current step, is labeled 审核中. A state of "0", an empty state or a missing
                // workflow adds nothing.
                if (!TextUtils.isEmpty(ss_state) && Integer.parseInt(ss_state) != 0 && workflow != null) {
                    for (int i = Integer.parseInt(ss_state) - 1, n = i; i < workflow.size(); i++) {
                        FlowBean mBean = new FlowBean();
                        mBean.setPhone(workflow.get(i).getPhone());//联系方式
                        mBean.setTruename(workflow.get(i).getTruename());//审核角色
                        mBean.setOp("");
                        mBean.setState(ss_state);
                        mBean.setId(workflow.get(i).getId());
                        mBean.setU_id(workflow.get(i).getUid());
                        mBean.setTels(workflow.get(i).getTels());
                        if (i == n) {
                            mBean.setAccepttime("审核中");
                        }

                        mList.add(mBean);
                    }
                }
                // Passes the count of history rows, which sit at the front of mList.
                JbHistoryRecycleAdapter mAdapter = new JbHistoryRecycleAdapter(mList, mHistory.size());
                detailInfo.setAdapter(mAdapter);
                break;
            // Take-back reply. In approval mode nothing more happens, because the click handler
            // already reset the buttons. In the neither mode it opens the editor; from the
            // finished list it reopens the pending list at step 1 and closes this screen.
            case 4:
                // Any reply other than "success" is ignored without a message.
                if (((BaseBean) args[1]).getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {

                    } else if (!mIsFromFinish) {
                        toEditActivity();
                        right_icon.setText("编辑");
                    } else {
                        Intent mIntent = new Intent(this, PrepareWorkListActivity.class);
                        mIntent.putExtra("name", getIntent().getStringExtra("name"));
                        mIntent.putExtra("prefix", mOp);//模块在流程中的key
                        mIntent.putExtra("step", 1);
                        startActivity(mIntent);
                        finish();
                    }
                }
                break;


            // Stores the candidates for zhuanyueTo. If the popup was already built, the list is
            // refreshed and re-attached, so search results replace the old rows.
            case 5:
                showDialog(false);
                tResponse = (QsTargetResponse) args[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;

            case 6:  //驳回工作流
                BaseBean base = (BaseBean) args[1];
                if (base.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    // Server text other than "success" is shown as the message and the screen
                    // stays open. The approve and transfer branches below follow the same rule.
                    ToastTestUtil.showToast(base.getData());
                }
                break;
            case 8://同意
                BaseBean baseBean = (BaseBean) args[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }
                break;

            // Codes 16 and 17 confirm a new transfer and a changed one, going by their messages;
            // either success closes the screen.
            case 16:
                BaseBean mBaseBean16 = (BaseBean) args[1];
                if (mBaseBean16.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(mBaseBean16.getData());
                }
                break;

            case 17:
                BaseBean mBaseBean17 = (BaseBean) args[1];
                if (mBaseBean17.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(mBaseBean17.getData());
                }
                break;

        }
    }

    /**
     * Failures only hide the loading dialog. No message is shown and the screen state is left as
     * it was.
     */
    @Override
    public void error(Object... args) {
        showDialog(false);
    }

    /**
     * Dispatches by view id. All branches except rl_left read mResponse from the detail reply.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // Mirrors the labels set in success. In approval mode only a pending transfer can be
            // taken back. Otherwise a tap either takes back the record itself or, for its
            // receiver, opens the editor.
            case R.id.rl_right:
                if (mIsFromPrepare) {
                    // The label text decides the action, so a blank label does nothing.
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        //对zhuanyueliu 进行取回操作
                        mJBNewPresent.takeBack("zs", mResponse.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }

                } else {
                    if (mResponse.getData().isTakeback()) {
                        mJBNewPresent.takeBack(mOp, mResponse.getData().getSs_id());
                    } else if (!mResponse.getData().isTakeback() &&
                            mResponse.getData().getSs_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        toEditActivity();
                    }
                }
                break;
            case R.id.turnDown:
                // Reject needs both a non-blank opinion and a target from the backto popup. mVal
                // keeps the last pick between attempts.
                String opinionTurn = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(opinionTurn)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                // Only the receiver may act: the u_id saved in shared preferences must equal
                // ss_recvuid. If the record was taken back, the receiver changes and this check
                // fails.
                if (mResponse.getData().getSs_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, opinionTurn, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.makeSure:
                // Approve allows an empty opinion. The confirmation text fills the makesure
                // template with the applicant, "社保", the current user's name and the opinion. The
                // recipients are whatever showMakeSure last stored, which may still be null.
                String makesureOpcion = opinion.getText().toString().trim();
                ClickMakeSureBean clickMakesureBean = new ClickMakeSureBean();
                clickMakesureBean.setContent(String.format(getResources().getString(R.string.makesure),
                        mResponse.getData().getSs_applyuname(), "社保", SharedPreferenceUtils.getStringData("u_truename", null), makesureOpcion));
                clickMakesureBean.setName(makesureName);
                clickMakesureBean.setUid(makesureId);
                if (mResponse.getData().getSs_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.makeSure(mId, mOp, makesureOpcion, clickMakesureBean);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }

                break;
            case R.id.backto:
                // Reject targets come from arrUsers in the detail reply.
                showBackTo(mResponse.getArrUsers());
                break;
            case R.id.receiveMessage:
                String makesureOpcions = opinion.getText().toString().trim();
                // Pushing requires an opinion before the recipient picker opens.
                if (TextUtils.isEmpty(makesureOpcions)) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                } else {
                    showMakeSure(mResponse.getArrUsers_jpush());
                }
                break;
            case R.id.zhuanyue:
                zhuanyueTo();
                break;
            case R.id.iv_tel:
                // Dials the transfer reviewer's number. Without CALL_PHONE it requests the
                // permission and returns, so the user must tap again once it is granted.
                String tel = mResponse.getZsexist().getTel();
                if (tel != null && !tel.equals("")) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("号码为空！");
                }
                break;
            case R.id.iv_close:
                // Cancels a waiting transfer. It sends the same take-back request and makes the
                // same UI reset as the 取回 action, and it also clears the reviewer name.
                zhuanyuename.setText("");
                right_icon.setText("");
                //对zhuanyueliu 进行取回操作
                mJBNewPresent.takeBack("zs", mResponse.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the transfer picker. With no candidate list yet it only requests one and returns, and
     * the reply fills tResponse so the popup opens on the next tap. Each change in the search box
     * re-requests the candidates filtered by the typed text.
     */
    private void zhuanyueTo() {
        if (tResponse == null) {
            showDialog(true);
            mQSNewPresent.target("ss", mResponse.getData().getSs_id(), "", "");
            return;
        }
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择转阅人");
        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("ss", mResponse.getData().getSs_id(), ed_search.getText().toString(), "");
            }
        });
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
                // Takes the last row marked isclick. If no row is marked, a zs_uid seeded from an
                // existing transfer is kept, so the empty check fails only when neither exists.
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    if (tResponse.getData().get(i).isIsclick() == true) {
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid = tResponse.getData().get(i).getU_id();
                    }
                }
                if (TextUtils.isEmpty(zs_uid)) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                // A null zs_state means no transfer exists yet, so a new one is saved; otherwise
                // the existing one is edited by its zs_id.
                if (mResponse.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponse.getData().getSs_number());
                } else {
                    mWXNewPresent.editZS(mResponse.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponse.getData().getSs_number());
                }
                // Switches to the waiting layout immediately, matching the zs_state "2" layout in
                // success, before the save reply arrives.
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
        mPopListView = (ListView) view.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        // The popup spans the screen width and sits at the bottom.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets ed_search take keyboard input; the other two popups skip this because
        // they have no text field.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Lists the possible reject targets. Picking a row closes the popup, shows the name in
     * backname and stores its val in mVal for turnDown.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择驳回到");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView mListView = (ListView) view.findViewById(R.id.pop);
        ShowBackToAdapter mAdapter = new ShowBackToAdapter(bailor);
        mListView.setAdapter(mAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
     * Multi-select picker for push recipients. Each row tap toggles the check flag on the bean in
     * bailor and redraws the list. Confirm collects the checked rows in list order and joins names
     * and vals with commas; for example, A and C checked gives "A,C", and none checked gives empty
     * strings.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        View view = View.inflate(this, R.layout.pop_make_sure, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择推送人");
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
                select.clear();
                StringBuffer mBuffer = new StringBuffer();
                StringBuffer mBufferId = new StringBuffer();
                for (MakeBean bean : bailor) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }

                for (int i = 0; i < select.size(); i++) {
                    // The last item gets no trailing comma.
                    if (i == select.size() - 1) {
                        mBuffer.append(select.get(i).getName());
                        mBufferId.append(select.get(i).getVal());
                    } else {
                        mBuffer.append(select.get(i).getName() + ",");
                        mBufferId.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = mBuffer.toString();
                makesureId = mBufferId.toString();
                receiver.setText(makesureName);
            }
        });
        ListView mPopListView = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter mAdapter = new MakeSureAdapter(bailor);
        mPopListView.setAdapter(mAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MakeBean mBean = bailor.get(position);
                mBean.setCheck(!mBean.isCheck());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Opens SSNewActivity in edit mode with the reason as shown in tv6, the record and form ids,
     * the history count and the full timeline, then closes this screen. It reads mResponse and
     * mHistory, so it needs the detail reply first. The FlowBean rows must be serializable for the
     * bundle to be written.
     */
    private void toEditActivity() {
        String ss_roase = tv6.getText().toString().trim();
        String ss_id = mResponse.getData().getSs_id();
        String fid = mResponse.getData().getFid();
        Intent mIntent = new Intent(this, SSNewActivity.class);
        mIntent.putExtra("roase", ss_roase);
        mIntent.putExtra("id", ss_id);
        mIntent.putExtra("fid", fid);
        mIntent.putExtra("length", mHistory.size());
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("flow", mList);
        mIntent.putExtras(mBundle);
        mIntent.putExtra("isFromEdit", true);
        startActivity(mIntent);
        finish();
    }
}
