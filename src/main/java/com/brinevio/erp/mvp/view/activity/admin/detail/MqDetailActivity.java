/*
 * Shows the details of one "mq" record and lets the current user act on it. Intent extras pick one
 * of three modes: finished ("isFromFinish"), awaiting this user's approval ("prepare"), or the
 * plain view. initDatas asks the inherited presenter for the record, and every reply comes back
 * through success(), whose first argument selects a case. The detail reply fills the header and
 * builds an approval timeline from the history plus the remaining workflow steps, then requests
 * the forwarding-target list that the forwarding popup needs. Click handlers send confirm, reject,
 * take-back and forward requests, and the three bottom popups share mPopupWindow, which each
 * dismiss path sets back to null.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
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
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.MqDetailResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.LeaveActivity;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 会议请假详情
 */
public class MqDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView describe;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView right_icon;
    private ImageView img_icon;
    private TextView name;
    private TextView dept;
    private ImageView state;
    private TextView info;
    private TextView mt_titl;
    private TextView mq_detail;
    private TextView create_time;
    private RecyclerView detailInfo;
    private RelativeLayout backto;
    private TextView backname;
    private RelativeLayout zhuanyue;
    private TextView zhuanyuename;
    private LinearLayout optionll;
    private LinearLayout bottomButton;
    private LinearLayout ll_zhuanyue;
    private EditText zhuanyueopinion;
    private TextView tv_zhuanyue;
    private TextView tv_zhuangyuename;
    private ImageView iv_tel;
    private ImageView iv_go;
    private ImageView iv_close;
    /**
     * Shared by the forwarding, reject-target and push-recipient popups; opening one replaces the
     * reference, and each dismiss path sets it to null.
     */
    private PopupWindow mPopupWindow;
    private EditText opinion;
    private ListView mPopListView;
    /**
     * Created only in zhuanyueTo, so case 5 can refresh the popup list only after that popup has
     * been built at least once.
     */
    private ZhuanYueToAdapter zhuanYueToAdapter;
    private RelativeLayout receiveMessage;
    private TextView receiver;

    /**
     * Set from the "isFromFinish" extra; in this mode the top-right label only offers take-back,
     * and it is hidden when the record can't be taken back.
     */
    private boolean mIsFromFinish;
    /**
     * Set from the "prepare" extra; this mode shows the opinion area, forwarding row and action
     * buttons, and its top-right take-back acts on the forwarding record instead of the request
     * itself.
     */
    private boolean mIsFromPrepare;
    /**
     * Created on the first detail reply that needs it and reused after that, so a later reply
     * shows the same dialog object again.
     */
    private ShowDialog mShowDialog;
    /**
     * Finished steps from the detail reply; they go into mList first, and their count tells the
     * timeline adapter how many leading rows are history.
     */
    private List<HistoryBean> mHistory;
    /**
     * Full workflow of the record; only the steps from index mq_state - 1 onward are appended to
     * the timeline.
     */
    private List<WorkflowBeanX> mWorkflow;
    private ArrayList<FlowBean> mList;
    /**
     * mq_state parsed as an int and used as the 1-based position of the current step in mWorkflow.
     */
    private int mStart;
    private int fid = 0;
    /**
     * Value of the reject target chosen in showBackTo; turnDown refuses to send while it is empty.
     */
    private String mVal;
    private Button turnDown ,makeSure;
    /**
     * Record id from the "mId" extra, used for the detail, confirm and reject requests.
     */
    private String mId;
    /**
     * Forwarding user; filled from the existing forwarding record in case 2 (prepare mode) or from
     * the last checked row when the forwarding popup is saved.
     */
    private String zs_uid;
    private String zs_uname;

    private MqDetailResponse mqDetailResponse;
    /**
     * Comma-joined names and values of the push recipients picked in showMakeSure; they stay null
     * until that popup's confirm is tapped and are copied into the confirm bean as they are.
     */
    private String makesureName;
    private String makesureId;
    /**
     * Reused buffer of checked recipients, cleared each time the push popup is confirmed.
     */
    private List<MakeBean> select = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_leave_detail;
    }

    /**
     * Binds each view through the inherited $ lookup and registers this activity as the click
     * listener for the title bar, action buttons, forwarding row, call, close and push-recipient
     * views.
     */
    @Override
    protected void initViews() {

        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_left.setOnClickListener(this);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setOnClickListener(this);
        // The label starts empty; case 2 sets it or hides it, and onClick branches on this text.
        right_icon.setText("");
        describe = (TextView) $(R.id.describe);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        opinion = (EditText) $(R.id.opinion);
        img_icon = (ImageView) $(R.id.img_icon);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        state = (ImageView) $(R.id.state);
        info = (TextView) $(R.id.info);
        mt_titl = (TextView) $(R.id.mt_titl);
        mq_detail = (TextView) $(R.id.mq_detail);
        create_time = (TextView) $(R.id.create_time);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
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

        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiveMessage.setOnClickListener(this);
        receiver = (TextView) $(R.id.receiver);
    }

    @Override
    public void initDatas() {
        // The mode extras are read before super.initDatas() and default to false when absent,
        // which gives the plain view.
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);

        super.initDatas();
        if (mIsFromPrepare) {
            optionll.setVisibility(View.VISIBLE);
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
        } else {
            optionll.setVisibility(View.GONE);
            bottomButton.setVisibility(View.GONE);
        }
        // A "message" extra of 1 hides the bottom buttons even in prepare mode, overriding the
        // visibility set just above.
        int message = getIntent().getIntExtra("message",0);
        if(message == 1){
            bottomButton.setVisibility(View.GONE);
        }

        mId = getIntent().getStringExtra("mId");

        String requiredata = getIntent().getStringExtra("name");
        // Provisional title from the "name" extra; case 2 replaces it with the record's own fname.
        describe.setText(requiredata + "详情");
        // Starts the detail request; the header, timeline and top-right action stay unfilled until
        // success() handles the reply.
        mGoOutAndAdminPresent.goOut("mq", mId);
    }

    /**
     * args[0] is a case code and args[1] the reply object, whose type each case fixes by its cast;
     * codes not listed are ignored.
     */
    @Override
    public void success(Object... args) {

        switch ((int) args[0]) {
            case 2:
                mqDetailResponse = (MqDetailResponse) args[1];

                // Requests the forwarding-target list straight away with an empty keyword; the
                // reply (case 5) fills tResponse, and zhuanyueTo does nothing until it has
                // arrived.
                mQSNewPresent.target("mq", mqDetailResponse.getData().getMq_id(), "", "");
                describe.setText(mqDetailResponse.getData().getFname() + "详情");
                Glide.with(this).load(mqDetailResponse.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(MqDetailActivity.this, mqDetailResponse.getData().getUsertruepic(), img_icon);
                name.setText(mqDetailResponse.getData().getMq_applyuname());
                dept.setText(mqDetailResponse.getData().getMq_dept());
                // State "0" shows the unauditting icon; any other value shows the auditting one.
                if (mqDetailResponse.getData().getMq_state().equals("0")) {
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }
                mq_detail.setText(mqDetailResponse.getData().getMq_detail());
                mt_titl.setText(mqDetailResponse.getData().getMt_details().getMt_titl());
                // The apply date arrives as a string of epoch seconds; getDateToString scales it
                // to milliseconds before formatting.
                create_time.setText(getDateToString(Long.parseLong(mqDetailResponse.getData().getMq_applydate())));
                fid = Integer.parseInt(mqDetailResponse.getData().getFid());

                mHistory = mqDetailResponse.getHistory();
                mWorkflow = mqDetailResponse.getWorkflow();
                mList = new ArrayList<>();

                // History rows come first: the name column holds as_role, the user id holds
                // as_roleid, and each row carries the record's current mq_state as its step.
                for (HistoryBean historyBean : mHistory) {
                    FlowBean bean = new FlowBean();
                    bean.setPhone(historyBean.getPhone());
                    bean.setAccepttime(historyBean.getAs_assessortime());
                    bean.setTruename(historyBean.getAs_role());
                    bean.setState(historyBean.getAs_state());
                    bean.setOp(historyBean.getAs_op());
                    bean.setId(historyBean.getAs_id());
                    bean.setU_id(historyBean.getAs_roleid());
                    bean.setStep(mqDetailResponse.getData().getMq_state());
                    bean.setZsAssessor(historyBean.getZsAssessor());
                    mList.add(bean);
                }

                String mq_state = mqDetailResponse.getData().getMq_state();

                // Pending steps are appended only when mq_state is a non-empty, non-zero number
                // and a workflow exists. Example: mq_state "3" with five workflow steps runs i =
                // 2, 3, 4, adding three rows, and only the row for index 2 (the current step) is
                // labelled "审核中"; mq_state "0" adds no pending rows.
                if (!TextUtils.isEmpty(mq_state) && Integer.parseInt(mq_state) != 0 && mWorkflow != null) {
                    mStart = Integer.parseInt(mq_state);
                    for (int i = mStart - 1; i < mWorkflow.size(); i++) {
                        FlowBean bean = new FlowBean();
                        bean.setPhone(mWorkflow.get(i).getPhone());
                        bean.setId(mWorkflow.get(i).getId());
                        bean.setU_id(mWorkflow.get(i).getUid());
                        bean.setTruename(mWorkflow.get(i).getTruename());
                        bean.setOp("");
                        bean.setId(mWorkflow.get(i).getId());
                        bean.setU_id(mWorkflow.get(i).getUid());
                        bean.setState(mq_state);
                        if (i == mStart - 1) {
                            bean.setAccepttime("审核中");
                        }
                        mList.add(bean);
                    }
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                detailInfo.setLayoutManager(layoutManager);
                // The adapter receives mHistory.size() as the number of leading history rows,
                // because the pending rows follow them in mList.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));

                // The top-right action depends on the mode; in the finished mode it reads "取回"
                // only when isTakeback is true and is hidden otherwise.
                if (mIsFromFinish) {
                    if (mqDetailResponse.getData().isTakeback()) {
                        right_icon.setText("取回");
                    }else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setText("");
                    // A non-null zs_state means a forwarding record exists, and its user is copied
                    // into zs_uid/zs_uname so a later save in zhuanyueTo starts from them. State
                    // "0" shows that user's opinion box, "2" switches to the same waiting layout
                    // zhuanyueTo sets after saving, and any other state only shows the name.
                    if (mqDetailResponse.getZsexist().getZs_state() != null) {
                        zs_uid = mqDetailResponse.getZsexist().getZs_uid();
                        zs_uname = mqDetailResponse.getZsexist().getZs_uname();
                        if(mqDetailResponse.getZsexist().getZs_state().equals("0")){
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mqDetailResponse.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(mqDetailResponse.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        }else if(mqDetailResponse.getZsexist().getZs_state().equals("2")){
                            right_icon.setText("取回");
                            zhuanyuename.setText(mqDetailResponse.getZsexist().getZs_uname());

                            // While waiting on the forwarding user, the forwarding row can't be
                            // tapped and confirm/reject are hidden; the call and close icons
                            // replace the arrow until a take-back restores them.
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + mqDetailResponse.getZsexist().getZs_uname() + "审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        }else{
                            zhuanyuename.setText(mqDetailResponse.getZsexist().getZs_uname());
                        }
                    }
                } else {
                    // Plain view: mq_state above 2 hides the whole right area, for example "3";
                    // otherwise isTakeback gives "取回"; otherwise the label becomes "提交" only when
                    // the record's receiver is the stored user id, and the right area is hidden in
                    // every other case.
                    if (!TextUtils.isEmpty(mqDetailResponse.getData().getMq_state())
                            && Integer.parseInt(mqDetailResponse.getData().getMq_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else if (mqDetailResponse.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        if (!mqDetailResponse.getData().isTakeback()
                                && mqDetailResponse.getData().getMq_recvuid()
                                .equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                            right_icon.setText("提交");

                            // Created once and reused, so repeated detail replies reuse the same
                            // dialog.
                            if (mShowDialog == null) {
                                mShowDialog = new ShowDialog(this);
                            }

                            // The dialog can't be closed by back or an outside touch, so the user
                            // must pick a button; the yes button dismisses it and calls
                            // openForEditing, which also closes this screen.
                            mShowDialog.setDissmissByBack(false).setDissmissByOutside(false)
                                    .setMessage("该事件已被驳回，是否前往查看?", Color.BLACK)
                                    .setTitle("提示", Color.parseColor("#57caa1"))
                                    .setYesColor("立即前往", Color.parseColor("#57caa1"))
                                    .setCancleColor("等等再说", Color.parseColor("#555555"))
                                    .setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            mShowDialog.dismiss();
                                            openForEditing();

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
                }
                break;
            case 4:
                // Take-back reply: on "success", outside prepare mode the record reopens for
                // editing; in prepare mode onClick restored the buttons before sending, so only
                // the toast is shown.
                BaseBean baseBean = (BaseBean) args[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if(!mIsFromPrepare){
                        openForEditing();
                    }

                } else {
                    ToastUtil.showToast("不能取回");
                }
                break;
            case 5:
                // Target-list reply; tResponse is replaced on every reply, including replies to
                // search typing, and the list is rebound only when the forwarding popup's adapter
                // exists.
                showDialog(false);
                tResponse = (QsTargetResponse) args[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            case 6:
                // Cases 6, 8, 16 and 17 share one pattern: data "success" shows a toast and closes
                // the screen, and any other data string is shown as is through ToastTestUtil.
                BaseBean turnDownBean = (BaseBean) args[1];
                if (turnDownBean.getData().equals("success"))
                {
                    ToastUtil.showToast("驳回成功");
                    finish();

                }else {
                    ToastTestUtil.showToast(turnDownBean.getData());
                }
                break;
            case 8:
                BaseBean makesureBean = (BaseBean) args[1];
                if (makesureBean.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(makesureBean.getData());
                }
                break;
            case 16:

                BaseBean baseBean1 = (BaseBean) args[1];
                if (baseBean1.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean1.getData());
                }
                break;
            case 17:
                BaseBean baseBean2 = (BaseBean) args[1];
                if (baseBean2.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean2.getData());
                }
                break;
        }
    }

    /**
     * Empty, so a failed request shows no message and leaves the views as they are.
     */
    @Override
    public void error(Object... args) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.right_icon:
                // In prepare mode the label acts only when it reads "取回": it takes back the
                // forwarding record by zs_id and puts the confirm/reject buttons back at once,
                // without waiting for the case 4 reply.
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", mqDetailResponse.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                } else if (right_icon.getText().toString().equals("提交")) {
                    openForEditing();
                } else {
                    mJBNewPresent.takeBack("mq", mqDetailResponse.getData().getMq_id());
                }

                break;
            case R.id.backto:
                // The chosen reject target lands in backname and mVal, which turnDown checks.
                showBackTo(mqDetailResponse.getArrUsers());
                break;
            case R.id.zhuanyue:
                zhuanyueTo();
                break;
            case R.id.makeSure:
                // Unlike reject, confirm accepts an empty opinion.
                String opinionText = opinion.getText().toString().trim();

                ClickMakeSureBean clickMakeSureBean = new ClickMakeSureBean();

                // The makesure string resource is filled with four arguments in this order:
                // applicant name, "会议请假", the current user's true name from preferences, and the
                // opinion; name and uid come from showMakeSure and are null if that popup was
                // never confirmed.
                clickMakeSureBean.setContent(String.format(getResources().getString(R.string.makesure), mqDetailResponse.getData().getMq_applyuname(), "会议请假", SharedPreferenceUtils.getStringData("u_truename", null), opinionText));
                clickMakeSureBean.setName(makesureName);
                clickMakeSureBean.setUid(makesureId);

                // The request is sent only when the stored u_id equals the record's receiver id;
                // otherwise the toast tells the user they can't act, for example because the
                // applicant took the record back.
                if (mqDetailResponse.getData().getMq_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.makeSure(mId, "mq", opinionText,clickMakeSureBean);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }

                break;
            case R.id.receiveMessage:
                String reMsg = opinion.getText().toString().trim();
                // Push recipients can be picked only after an opinion has been typed.
                if(TextUtils.isEmpty(reMsg)){
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                showMakeSure(mqDetailResponse.getArrUsers_jpush());
                break;
            case R.id.turnDown:
                String reason = opinion.getText().toString().trim();

                // Checks run in order: an opinion, then a reject target from the backto popup,
                // then the receiver match; the first failing check shows its toast and stops the
                // request.
                if (TextUtils.isEmpty(reason)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                } else if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }

                if (mqDetailResponse.getData().getMq_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, "mq", reason, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }

                break;
            case R.id.iv_tel:
                // Phone number of the forwarding user from the forwarding record; null or empty
                // stops here with a toast.
                String tel = mqDetailResponse.getZsexist().getTel();
                if(tel == null || tel.equals("")){
                    ToastUtil.showToast("号码为空！");
                    return;
                }

                // Without CALL_PHONE the tap only requests the permission (request code 0) and
                // places no call; once it is granted, a later tap dials at once with ACTION_CALL.
                int checkPermission2 = ActivityCompat.checkSelfPermission(MqDetailActivity.this, Manifest.permission.CALL_PHONE);
                if (checkPermission2 != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(MqDetailActivity.this, Manifest.permission.CALL_PHONE, 0);
                }else{
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                    startActivity(intent);
                }
                break;
            case R.id.iv_close:
                // Cancels a pending forward: clears the shown name and the label, takes back the
                // forwarding record by zs_id, and restores the confirm/reject layout, the same
                // steps as the prepare-mode take-back.
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", mqDetailResponse.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);

                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);

                break;
        }
    }


    /**
     * Opens the record in LeaveActivity for editing (mq_state 2, with the meeting's fields) and closes
     * this screen.
     */
    private void openForEditing() {
        Intent intent = new Intent(MqDetailActivity.this, LeaveActivity.class);
        intent.putExtra("mq_state", 2);
        intent.putExtra("mq_id", mqDetailResponse.getData().getMq_id());
        intent.putExtra("mt_id", mqDetailResponse.getData().getMq_mtid());
        intent.putExtra("mt_compere", mqDetailResponse.getData().getMt_details().getMt_compere());
        intent.putExtra("mt_date", mqDetailResponse.getData().getMt_details().getMt_startdate());
        intent.putExtra("mt_addrs", mqDetailResponse.getData().getMt_details().getMt_addrs());
        intent.putExtra("mt_score", mqDetailResponse.getData().getMt_details().getMt_score());
        intent.putExtra("mt_titl", mqDetailResponse.getData().getMt_details().getMt_titl());
        intent.putExtra("mt_detail", mqDetailResponse.getData().getMt_details().getMt_detail());
        startActivity(intent);
        // Finishing here means pressing back in LeaveActivity doesn't return to this detail
        // screen.
        finish();
    }

    /**
     * Builds the forwarding popup from the cached target list; it returns silently if case 5
     * hasn't supplied tResponse yet.
     */
    private void zhuanyueTo() {
        if (tResponse == null) {
            return;
        }
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择转阅人");
        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        // Each change to the search text requests the target list again with that text as the
        // keyword, and case 5 swaps the new rows into zhuanYueToAdapter.
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("mq", mqDetailResponse.getData().getMq_id(), ed_search.getText().toString(), "");
            }
        });

        // A tap on the background dismisses the popup; its cancel button is hidden and the save
        // button shown instead.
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
                // Scans every row, so the last row with isclick set wins. When none is clicked,
                // zs_uid keeps its earlier value, for example from the forwarding record loaded in
                // case 2, so the empty check stops only when neither source gave a user.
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
                // Without an existing forwarding record saveZS creates one; otherwise editZS
                // updates it by zs_id. Both calls pass the literal "1210" and the record's
                // mq_number.
                if(mqDetailResponse.getZsexist().getZs_state() == null){

                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mqDetailResponse.getData().getMq_number());

                }else{
                    mWXNewPresent.editZS(mqDetailResponse.getZsexist().getZs_id(),"1210", zs_uid, zs_uname, mqDetailResponse.getData().getMq_number());
                }
                // The layout switches to the waiting state as soon as the request is sent, before
                // any reply arrives.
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
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // Focusable so the popup's search EditText can take keyboard input; the other two popups
        // are not set focusable.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Latest forwarding-target list; null until case 5 runs for the first time.
     */
    private QsTargetResponse tResponse;

    /**
     * Treats time as epoch seconds and multiplies it by 1000 as a long, then formats in the
     * default time zone; for example 0 gives "1970-01-01 00:00:00" when that zone is UTC.
     */
    public static String getDateToString(long time) {
        Date d = new Date(time * 1000L);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(d);
    }

    /**
     * Lists the reject targets; tapping a row dismisses the popup and stores that row's name and
     * value, and cancel dismisses it without changing mVal.
     */
    private void showBackTo(final List<ArrUsersBean> beans) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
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
        ListView pop = (ListView) view.findViewById(R.id.pop);
        ShowBackToAdapter adapter = new ShowBackToAdapter(beans);
        pop.setAdapter(adapter);

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                backname.setText(beans.get(position).getName());
                mVal = beans.get(position).getVal();

            }
        });
    }

    /**
     * Lists the push recipients with toggle checks; confirm turns the checked rows into
     * makesureName/makesureId and shows the names in receiver.
     */
    private void showMakeSure(final List<MakeBean> beans) {
        View view = View.inflate(this, R.layout.pop_make_sure, null);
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

                // Checked beans are collected in list order and then joined with commas, with no
                // trailing comma. Example: checked A (val 7) and B (val 9) give "A,B" and "7,9";
                // with none checked both become empty strings.
                select.clear();
                StringBuffer sb = new StringBuffer();
                StringBuffer sbVal = new StringBuffer();
                for (MakeBean bean : beans) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        sb.append(select.get(i).getName());
                        sbVal.append(select.get(i).getVal());
                    } else {
                        sb.append(select.get(i).getName() + ",");
                        sbVal.append(select.get(i).getVal() + ",");
                    }
                }

                makesureName = sb.toString();
                makesureId = sbVal.toString();

                receiver.setText(makesureName);
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter adapter = new MakeSureAdapter(beans);
        pop.setAdapter(adapter);

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row tap flips the check stored on the MakeBean itself and redraws the list, so
                // the confirm button reads the state straight from the beans.
                MakeBean bean = beans.get(position);
                bean.setCheck(!bean.isCheck());
                adapter.notifyDataSetChanged();

            }
        });
    }
}
