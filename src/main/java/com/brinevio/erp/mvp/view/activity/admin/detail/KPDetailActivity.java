/*
 * Shows one invoicing application, loaded by the id passed in the intent, and lets the current
 * handler act on it. initDatas reads the intent extras, decides which action areas are visible and
 * requests the detail. Every reply returns through success, keyed by the numeric code in
 * params[0]; case 0 fills the header, the rows and the flow list from a KPDetailBean and preloads
 * the candidates for forwarding the record for review. The click handlers, the three bottom popups
 * and the edit path all read the kpDetailBean stored there, so they rely on case 0 having run.
 * Flags from the intent decide whether the top-right action takes the record back, edits it or
 * works on the forwarding entry.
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
import com.brinevio.erp.adapter.work.KPDetailAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.MailBosBean;
import com.brinevio.erp.mvp.module.activity.KPDetailBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.Utility;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Detail of an invoicing application (bl): the applicant, the billing company, the invoice rows
 * (each opens AddKPDetailActivity read-only; at the invoicing step its handler may fill the invoice
 * number, which comes back here over EventBus) and the flow, with the approval actions. Confirming
 * sends the rows along (makeSure_kp).
 */
public class KPDetailActivity extends BaseActivity implements View.OnClickListener {

    private ImageView state;
    private ImageView img_icon;
    private TextView name;
    private TextView dept;
    private TextView tv_time;
    private TextView tv_custom;
    private ListView fyafter;

    private RelativeLayout zhuanyue;
    private TextView zhuanyuename;
    private LinearLayout ll_zhuanyue;
    private EditText zhuanyueopinion;
    private TextView tv_zhuanyue;
    private TextView tv_zhuangyuename;
    private ImageView iv_tel;
    private ImageView iv_go;
    private ImageView iv_close;

    private Button turnDown;
    private Button makeSure;
    private TextView right_icon;
    private RecyclerView detailInfo;
    private TextView describe;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private EditText opinion;
    private LinearLayout optionll;
    private LinearLayout bottomButton;
    private RelativeLayout receiveMessage;
    private List<HistoryBean> mHistory;
    /**
     * Value of the step picked in the reject popup; turnDown refuses to send while this is empty.
     */
    private String mVal;
    /**
     * Id of the application, from the "mId" extra; kpInfo, makeSure_kp and turnDown all use it.
     */
    private String mId;
    /**
     * Push recipients ticked in the last confirmed push popup; it is cleared and rebuilt on every
     * confirm.
     */
    private List<MakeBean> select = new ArrayList<>();
    private RelativeLayout backto;
    /**
     * Completed history entries first, then the pending steps; this is the list handed to the flow
     * adapter and to the edit screen as "flow".
     */
    private ArrayList<FlowBean> mList;
    private KPDetailBean kpDetailBean;
    private TextView receiver;
    /**
     * Shared by all three popups on this screen, so only one is tracked at a time; every dismiss
     * path also sets it to null.
     */
    private PopupWindow mPopupWindow;
    private ListView mPopListView;
    /**
     * Forwarding candidates from the target request sent in case 0. It stays null until case 5
     * arrives, and the forward popup cannot open before then.
     */
    private QsTargetResponse tResponse;
    /**
     * Name and id of the person the record is forwarded to. They are seeded from the existing
     * forwarding entry in case 0 and overwritten by a pick in the forward popup.
     */
    private String zs_uname;
    private String zs_uid;
    /**
     * Comma-joined names and ids of the push recipients, built when the push popup is confirmed.
     * Both stay null until then and are sent with the confirmation.
     */
    private String makesureName;
    private String makesureId;
    private TextView backname;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * True when the screen was opened from the finished list; it takes precedence over
     * mIsFromPrepare when case 0 sets up the top-right action.
     */
    private boolean mIsFromFinish;
    private boolean mIsFromPrepare;
    private ShowDialog mShowDialog;
    /**
     * Prefix of the record type from the "op" extra, sent with take-back, confirm and reject.
     */
    private String mOp;
    private KPDetailAdapter kpDetailAdapter;
    /**
     * Set once a row has come back over EventBus; onResume checks it.
     */
    private boolean mRowsPosted;

    @Override
    protected void initViews() {
        state = (ImageView) $(R.id.state);
        img_icon = (ImageView) $(R.id.img_icon);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        tv_time = (TextView) $(R.id.tv_time);
        tv_custom = (TextView) $(R.id.tv_custom);
        fyafter = (ListView) $(R.id.fyafter);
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

        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        right_icon = (TextView) $(R.id.right_icon);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // The row list is laid out inside the page, so its own scrolling is turned off here,
        // before any adapter is set.
        stopScrollRecy(detailInfo);
        describe = (TextView) $(R.id.describe);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        opinion = (EditText) $(R.id.opinion);
        optionll = (LinearLayout) $(R.id.optionll);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Each call re-reads every extra, because onResume also calls this method.
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String name = getIntent().getStringExtra("name");
        describe.setText(name + "详情");
        //判断是否从已完结详情界面进入
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // From the prepare list the forwarding area, the buttons and the opinion field are shown;
        // otherwise the buttons and the opinion are hidden and the forwarding area keeps its
        // layout visibility.
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
        }
        //判断是否是接收消息界面
        int message = getIntent().getIntExtra("message", 0);
        // A value of 1 hides the buttons even in prepare mode, because this check runs after the
        // one above.
        if (message == 1) {
            bottomButton.setVisibility(View.GONE);
        }
        // The answer arrives in success as case 0, and nothing on the screen is filled before
        // then.
        mShowItemInfoPresent.kpInfo(mId);

    }

    @Override
    public void initListeners() {
        receiveMessage.setOnClickListener(this);
        backto.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every case below that reads kpDetailBean needs the detail from case 0; a tap before the
        // reply arrives finds it null.
        switch (v.getId()) {
            case R.id.backto:
                // The picked step is stored in mVal and shown in backname, ready for turnDown.
                showBackTo(kpDetailBean.getArrUsers());
                break;
            case R.id.iv_close:
                //取回
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", kpDetailBean.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;
            case R.id.iv_tel:
                // An empty or missing number gives a toast instead of a call.
                String tel = kpDetailBean.getZsexist().getTel();
                if (tel != null && !tel.equals("")) {
                    int isAllow = ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
                    if (isAllow != PackageManager.PERMISSION_GRANTED) {
                        //申请权限
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                    } else {
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel)));
                    }
                } else {
                    ToastUtil.showToast("号码为空！");
                }
                break;
            case R.id.makeSure:
                // The trimmed opinion is sent as is and may be empty; only turnDown and the push
                // popup insist on one.
                String trim = opinion.getText().toString().trim();
                ClickMakeSureBean clickMakeSureBean = new ClickMakeSureBean();
                String string = getResources().getString(R.string.makesure);
                // The message text comes from a format resource filled with the applicant's name,
                // the record type label, the current user's u_truename and the opinion.
                String content = String.format(string, kpDetailBean.getData().getBl_applyuname(),
                        "开票申请", SharedPreferenceUtils.getStringData("u_truename", null), trim);
                clickMakeSureBean.setContent(content);
                clickMakeSureBean.setName(makesureName);
                clickMakeSureBean.setUid(makesureId);
                // Only the user whose u_id equals bl_recvuid may confirm. The screen closes only
                // on success, which is reported later as code 8.
                if (kpDetailBean.getData().getBl_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    // The rows are serialized as they are now held, so invoice numbers that
                    // AddKPDetailActivity posted back are included.
                    mJBNewPresent.makeSure_kp(mId, mOp, trim, clickMakeSureBean, new Gson().toJson(kpDetailBean.getData().getDetailList()));
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.receiveMessage:
                //接收推送
                String bl_makesureopinion = opinion.getText().toString().trim();
                // An opinion is required before any push recipients can be picked, since the
                // pushed message is built from it.
                if (TextUtils.isEmpty(bl_makesureopinion)) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                } else {
                    showMakeSure(kpDetailBean.getArrUsers_jpush());

                }
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // Both branches end in the finish() below, so the screen closes even when nothing
                // was taken back or edited.
                if (mIsFromPrepare) {
                    //从准备单界面进入，右上角显示为“取回”时执行取回
                    String beTaken = right_icon.getText().toString();
                    // "取回" is set as the label in case 0 when the forwarding entry is waiting, and
                    // it is cleared after use so a second tap does nothing.
                    if (beTaken.equals("取回")){
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", kpDetailBean.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                } else {
                    //可以取回
                    if (kpDetailBean.getData().isTakeback()) {
                        // The take-back is sent and the screen closes right away; its reply is
                        // handled in case 4.
                        mJBNewPresent.takeBack(mOp, kpDetailBean.getData().getBl_id());
                        //否则不能取回，并且是申请人，执行编辑操作
                    } else if (!kpDetailBean.getData().isTakeback() && kpDetailBean.getData().getBl_recvuid().equals
                            (SharedPreferenceUtils.getStringData("u_id", null))) {
                        //跳转到编辑界面
                        toEditActivity();
                    }
                }
                finish();
                break;
            case R.id.turnDown:
                // The checks run in order: the opinion first, then the target step, then whether
                // the stored u_id matches bl_recvuid.
                String opinion_bl = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(opinion_bl)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                } else {
                    if (kpDetailBean.getData().getBl_recvuid().equals(SharedPreferenceUtils.getStringData("u_id",
                            ""))) {
                        showDialog(true);
                        mJBNewPresent.turnDown(mId, mOp, opinion_bl, mVal);
                    } else {
                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    }
                }
                break;
            case R.id.zhuanyue:
                // The candidate list comes from the target request sent in case 0, so tapping too
                // early gives only a toast.
                if (tResponse == null) {
                    ToastUtil.showToast("转阅人加载中，请稍后");
                    return;
                }
                zhuanyueTo();
                break;
            default:
                break;
        }
    }

    @Override
    public void success(Object... params) {
        // The progress dialog is hidden for every reply, including ones that did not start it.
        showDialog(false);
        int state = (int) params[0];

        switch (state) {
            case 0:
                kpDetailBean = (KPDetailBean) params[1];
                // The target request preloads the forwarding candidates with an empty search; its
                // reply is case 5.
                mQSNewPresent.target("bl", kpDetailBean.getData().getBl_id(), "", "");
                describe.setText(kpDetailBean.getData().getFname() + "详情");

                Glide.with(this).load(kpDetailBean.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this,kpDetailBean.getData().getUsertruepic(),img_icon);
                KPDetailBean.DataBean data = kpDetailBean.getData();
                name.setText(data.getBl_applyuname());
                dept.setText(data.getBl_dept());
                String bl_state = kpDetailBean.getData().getBl_state();
                // bl_state must be non-null here; "0" counts as not yet approved and any other
                // value as approved.
                if (bl_state.equals("0")) {
                    //显示未审批图标
                    this.state.setImageResource(R.mipmap.unauditting);
                } else {
                    //显示已审批的图标
                    this.state.setImageResource(R.mipmap.auditting);
                }
                Glide.with(this).load("http://erp.example/" + data.getUsertruepic()).into
                        (img_icon);
                tv_time.setText(timedate(data.getBl_applydate()));
                tv_custom.setText(data.getBl_company());

                // The adapter gets the rows, the whole bean and an empty mail list;
                // onShowMessageEvent later swaps in updated rows through setData.
                kpDetailAdapter = new KPDetailAdapter(data.getDetailList(), this, data, new ArrayList<MailBosBean>(), kpDetailBean);
                fyafter.setAdapter(kpDetailAdapter);
                // The ListView sits inside a scrolling page, so its height is set to fit all rows
                // and has to be recalculated whenever the rows change.
                Utility.setListViewHeightBasedOnChildren(fyafter);

                //判断流程是否可以取回
                if (mIsFromFinish) {
                    if (kpDetailBean.getData().isTakeback()) {
                        //显示出取回按钮
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    //从准备单传递过来，使用准备单的编辑权限
                    right_icon.setText("");
                    // A null zs_state means there is no forwarding entry yet, and then none of the
                    // forwarding views are changed.
                    if (kpDetailBean.getZsexist().getZs_state() != null) {
                        zs_uid = kpDetailBean.getZsexist().getZs_uid();
                        zs_uname = kpDetailBean.getZsexist().getZs_uname();

                        // "0" shows the forwarded person's opinion, "2" means it is still waiting
                        // for them and allows take-back, and any other value only shows their
                        // name.
                        if (kpDetailBean.getZsexist().getZs_state().equals("0")) {
                            //审批不通过，显示转阅对象的意见

                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(kpDetailBean.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(kpDetailBean.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if (kpDetailBean.getZsexist().getZs_state().equals("2")) {
                            right_icon.setText("取回");
                            zhuanyuename.setText(kpDetailBean.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);

                            //待转阅对象进行审核
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + kpDetailBean.getZsexist().getZs_uname() + "审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                            //可以取回
                        } else {
                            //显示通过的转阅对象
                            zhuanyuename.setText(kpDetailBean.getZsexist().getZs_uname());
                        }
                    }
                } else {
                    //需要判断当前经办人是否和当前申请人一致
                    if (Integer.parseInt(kpDetailBean.getData().getBl_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else {
                        if (kpDetailBean.getData().isTakeback()) {
                            //显示出取回按钮
                            right_icon.setText("取回");
                        } else {
                            // Editing is offered only when the record cannot be taken back and the
                            // stored u_id matches bl_recvuid. The dialog opens straight away and
                            // also leads to toEditActivity.
                            if (!kpDetailBean.getData().isTakeback() && kpDetailBean.getData().getBl_recvuid().equals
                                    (SharedPreferenceUtils.getStringData("u_id", null))) {
                                //显示编辑按钮，跳转到编辑界面
                                right_icon.setText("编辑");
                                // The dialog is created once and reused, because case 0 can run
                                // again on resume.
                                if (mShowDialog == null) {
                                    mShowDialog = new ShowDialog(this);
                                }
                                mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage("开票申请还未提交，是否编辑?",
                                        Color.BLACK).setTitle("提示", Color.parseColor("#57caa1")).setYesColor
                                        ("确定", Color.parseColor("#57caa1")).setCancleColor("取消", Color.parseColor
                                        ("#555555")).setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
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
                    }
                }

                List<WorkflowBeanX> workflow = kpDetailBean.getWorkflow();
                mHistory = kpDetailBean.getHistory();
                mList = new ArrayList<>();

                // Each history entry becomes a completed flow entry; as_role fills the truename
                // slot and as_assessortime the accept time.
                for (HistoryBean history : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(history.getPhone());
                    flowBean.setAccepttime(history.getAs_assessortime());
                    flowBean.setTruename(history.getAs_role());
                    flowBean.setState(history.getAs_state());
                    flowBean.setOp(history.getAs_op());
                    flowBean.setId(history.getAs_id());
                    flowBean.setU_id(history.getAs_roleid());
                    flowBean.setZsAssessor(history.getZsAssessor());
                    mList.add(flowBean);
                }

                // Pending steps are appended only when bl_state is a non-zero number. It is read
                // as a 1-based position in workflow, so bl_state "3" starts at workflow.get(2).
                // The first appended entry (j == 0) is labelled as under review and the rest are
                // later steps. If bl_state - 1 is not below workflow.size(), nothing is appended.
                if (!TextUtils.isEmpty(bl_state) && Integer.parseInt(bl_state) != 0) {
                    if (workflow != null) {
                        for (int i = Integer.parseInt(bl_state) - 1, j = 0; i < workflow.size(); i++,
                                j++) {
                            FlowBean flowBean = new FlowBean();
                            flowBean.setPhone(workflow.get(i).getPhone());
                            flowBean.setTruename(workflow.get(i).getTruename());
                            // Pending steps carry an empty op and bl_state as their state, and
                            // only the first of them gets an accept time label.
                            flowBean.setOp("");
                            flowBean.setU_id(workflow.get(i).getUid());
                            flowBean.setTels(workflow.get(i).getTels());
                            flowBean.setState(bl_state);
                            if (j == 0) {
                                flowBean.setAccepttime("审核中");
                            }
                            mList.add(flowBean);
                        }
                    }
                }

                // The second argument is the number of completed entries at the head of mList.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;
            case 4:
                BaseBean baseBean = (BaseBean) params[1];
                // A take-back reply counts as successful only when data equals "success"; any
                // other reply is ignored without a message.
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if(mIsFromPrepare){
                        //从准备单传递到界面，则不会呈现取回按钮
                    }else{
                        // Outside prepare mode, a take-back from a non-finished screen relabels
                        // the top-right action for editing. From the finished list it opens the
                        // in-progress list at step 1 with the same name and prefix, then closes
                        // this screen.
                        if (!mIsFromFinish) {
                            right_icon.setText("编辑");
                        } else {
                            //如果从已完结界面跳转过来，则在当前界面不显示取回按钮
                            if (!mIsFromFinish) {
                                right_icon.setText("编辑");
                            } else {
                                //跳转到流转中界面
                                Intent intent = new Intent(KPDetailActivity.this, PrepareWorkListActivity.class);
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
            case 5:
                showDialog(false);
                // The candidates are stored, and the popup list is refreshed only if the forward
                // popup has already been built; this is also how search results from the popup's
                // text watcher reach it.
                tResponse = (QsTargetResponse) params[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            case 6:
                BaseBean baseBean1 = (BaseBean) params[1];
                // On "success" the screen closes; any other data string is shown as the message.
                // Cases 8, 16 and 17 follow the same pattern.
                if (baseBean1.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean1.getData());
                }
                break;
            case 8:
                BaseBean baseBean2 = (BaseBean) params[1];
                if (baseBean2.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean2.getData());
                }
                break;
            case 16:
                BaseBean baseBean3 = (BaseBean) params[1];
                if (baseBean3.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean3.getData());
                }
                break;
            case 17:
                BaseBean baseBean4 = (BaseBean) params[1];
                if (baseBean4.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean4.getData());
                }
                break;
            default:
                break;
        }


    }

    @Override
    public void error(Object... params) {
        // Every failure only hides the progress dialog; no code has further handling.
        showDialog(false);
        int state = (int) params[0];
        switch (state) {
            case 4:
                break;
        }
    }

    /**
     * Builds the forward popup over tResponse, so the caller must make sure tResponse is set.
     * Picking a person and saving creates or edits the forwarding entry.
     */
    private void zhuanyueTo() {

        View contentView = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) contentView.findViewById(R.id.title);
        title.setText("请选择转阅人");

        final EditText ed_search = (EditText) contentView.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each keystroke sends a new target request with the typed text, and the results
                // come back through case 5.
                mQSNewPresent.target("bl", kpDetailBean.getData().getBl_id(), ed_search.getText().toString(), "");

            }
        });

        //点击屏幕消失popwindow
        View bgView = contentView.findViewById(R.id.bgview);
        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

            }
        });
        contentView.findViewById(R.id.cancel).setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop scans the whole list, so if several entries are marked clicked the last
                // one wins. If none is marked, zs_uid keeps its earlier value from case 0 or a
                // previous save.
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
                // With no existing forwarding entry a new one is saved; otherwise the existing
                // zs_id is edited. Either reply arrives as case 16 or 17.
                if (kpDetailBean.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, kpDetailBean.getData().getBl_number());
                } else {
                    mWXNewPresent.editZS(kpDetailBean.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, kpDetailBean.getData().getBl_number());
                }
                // The UI switches to the waiting state at once, before the server replies.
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
        mPopListView = (ListView) contentView.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);

        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // Focusable, so the search field inside the popup can take keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

    }

    @Override
    public int getLayoutId() {
        // Registered here, as in KPNewActivity, for the rows AddKPDetailActivity posts back;
        // BaseActivity unregisters on destroy.
        isNeedEventBus = true;
        EventBus.getDefault().register(this);
        return R.layout.activity_kpdetail;
    }

    /**
     * A single-column grid layout manager that refuses scrolling in both directions, so the flow
     * list grows with its content and scrolls with the page.
     */
    private void stopScrollRecy(RecyclerView recyclerView) {
        // setNestedScrollingEnabled exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recyclerView.setNestedScrollingEnabled(false);
        }
        recyclerView.setLayoutManager(new ScrollGridLayoutManager(this, 1) {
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
     * Lets the user tick push recipients from the given list. Ticks are toggled on the MakeBean
     * objects themselves, so they carry over to later openings with the same list.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        View contentView = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title = (TextView) contentView.findViewById(R.id.title);
        title.setText("请选择推送人");
        //取消出弹窗
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        contentView.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // select is rebuilt from scratch, so only the ticks present at the moment of
                // confirming count.
                select.clear();

                StringBuffer stringBuffer = new StringBuffer();
                StringBuffer sbTruename = new StringBuffer();
                for (MakeBean bail : bailor) {
                    if (bail.isCheck()) {
                        select.add(bail);
                    }
                }

                // Names and vals are joined with commas and no trailing comma: ticking A (val 7)
                // and B (val 9) gives makesureName "A,B" and makesureId "7,9". With nothing ticked
                // both become empty strings.
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        stringBuffer.append(select.get(i).getName());
                        sbTruename.append(select.get(i).getVal());
                    } else {
                        stringBuffer.append(select.get(i).getName() + ",");
                        sbTruename.append(select.get(i).getVal() + ",");
                    }
                }
                //获取到当前选中的一系列改名字
                makesureName = stringBuffer.toString();
                makesureId = sbTruename.toString();
                receiver.setText(makesureName);
            }
        });
        ListView pop = (ListView) contentView.findViewById(R.id.pop);
        MakeSureAdapter makeSureAdapter = new MakeSureAdapter(bailor);
        pop.setAdapter(makeSureAdapter);

        //设置PopupWindow的View
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setOutsideTouchable(true);
        //显示PopupWindow
        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                boolean check = bailor.get(position).isCheck();
                MakeBean makeBean = bailor.get(position);
                makeBean.setCheck(!check);
                // Only the adapter is refreshed on a tap; the chosen values are collected when the
                // popup is confirmed.
                makeSureAdapter.notifyDataSetChanged();
                //当点击确定时再取值
            }
        });
    }

    /**
     * Lets the user pick the step to reject back to; the pick only sets backname and mVal, and the
     * reject itself is sent from turnDown.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
        View contentView = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) contentView.findViewById(R.id.title);
        title.setText("请选择驳回到");
        //取消出弹窗
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) contentView.findViewById(R.id.pop);
        pop.setAdapter(new ShowBackToAdapter(bailor));

        //设置PopupWindow的View
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setOutsideTouchable(true);
        //显示PopupWindow
        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //关闭popwindow并将驳回到的名字显示到右边
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                backname.setText(bailor.get(position).getName());

                //获取value，向后台传递参数
                mVal = bailor.get(position).getVal();

            }
        });

    }

    public static String times(String date) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd-aa-bb");
        long lcc = Long.valueOf(date);
        int i = Integer.parseInt(date);
        String times = sf.format(new Date(i * 1000L));
        return times;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unless a row has been posted back, every return to the foreground re-reads the extras,
        // resets the button visibility and reloads the detail, so case 0 runs again.
        if (!mRowsPosted) {
            // Only onShowMessageEvent sets mRowsPosted and nothing here clears it, so once a row
            // has come back, later resumes keep the locally changed rows instead of reloading
            // them.
            initDatas();
        }
    }

    /**
     * 把秒级时间戳转化成日期
     */
    public static String timedate(String date) {
        // The value is a timestamp in seconds, formatted in the device's default time zone:
        // "86400" gives 1970-01-02 00:00:00 in UTC.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lcc = Long.valueOf(date);
        // Both parses throw NumberFormatException for null or non-digit input, and
        // Integer.parseInt also throws for values above 2147483647. Multiplying by 1000L keeps the
        // milliseconds in long range.
        int i = Integer.parseInt(date);
        String times = sf.format(new Date(i * 1000L));
        return times;
    }

    /**
     * Needs kpDetailBean and mHistory from case 0. The rows go along as they are ("strdata"). This
     * screen closes afterwards.
     */
    private void toEditActivity() {
        Intent intent = new Intent(KPDetailActivity.this, KPNewActivity.class);
        KPDetailBean.DataBean dataBean = kpDetailBean.getData();
        // The company, its id and the detail text go as plain extras, and isFromEdit marks the
        // start as an edit of the existing bl_id.
        intent.putExtra("fid", dataBean.getFid());
        intent.putExtra("id", dataBean.getBl_id());
        intent.putExtra("bl_company", dataBean.getBl_company());
        intent.putExtra("bl_companyid", dataBean.getBl_companyid());
        intent.putExtra("bl_detail", dataBean.getBl_detail());
        intent.putExtra("isFromEdit", true);

        Bundle bundle = new Bundle();
        bundle.putSerializable("flow", mList);
        // The rows are copied into a new ArrayList so the extra is a Serializable ArrayList
        // whatever List type getDetailList returns.
        bundle.putSerializable("strdata", new ArrayList<>(dataBean.getDetailList()));
        intent.putExtras(bundle);
        // length tells the receiving screen how many entries at the head of "flow" are completed
        // history.
        intent.putExtra("length", mHistory.size());
        startActivity(intent);
        finish();
    }

    /**
     * A row sent back by AddKPDetailActivity (the invoice number filled in at the invoicing step)
     * replaces the row at its position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(KPDetailBean.DataBean.DetailListBean event) {
        // Needs case 0 to have run, so that the bean and the adapter exist, and pos must be a
        // valid index in the rows: pos 1 replaces the second row, while an index outside the list
        // throws IndexOutOfBoundsException.
        kpDetailBean.getData().getDetailList().set(event.getPos(), event);
        mRowsPosted = true;
        kpDetailAdapter.setData(kpDetailBean.getData().getDetailList());
        // The list height is recalculated because the replaced row may have a different height.
        Utility.setListViewHeightBasedOnChildren(fyafter);
    }
}
