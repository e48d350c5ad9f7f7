/*
 * Shows one human-resources demand request and lets the viewer act on it: approve, reject to an
 * earlier step, push a notice, forward it to a colleague for an opinion, take it back or reopen it
 * for editing. initViews binds every widget and initDatas reads the Intent flags and sends the
 * first requests. Each answer comes back through success, where objs[0] is a flag that selects the
 * case and objs[1] is the payload. Case 0 fills the page and builds the approval-flow list, and
 * the clicks handled in onClick then read the stored mResponse. The four popups share the one
 * mPopupWindow field and are shown one at a time.
 */
package com.brinevio.erp.mvp.view.activity.personal.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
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
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter_v1;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.person.HrResponse;
import com.brinevio.erp.mvp.module.extras.person.HrExtrasResponse;
import com.brinevio.erp.mvp.view.activity.personal.personnew.HrNewActivity;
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

/**
 * 人力需求详情
 */
public class HrDetailActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout bottomButton;
    private RelativeLayout receiveMessage;
    private TextView receiver;
    private RecyclerView detailInfo;
    private RelativeLayout rl_left;
    private RelativeLayout backto;
    private TextView backname;
    private TextView hr_arriveDate;
    private TextView hr_workplace;
    private TextView hr_remark;
    private TextView hr_sex;
    private TextView hr_age;
    private TextView hr_marrystate;
    private TextView hr_eduhis;
    private TextView hr_major;
    private TextView hr_foreign;
    private TextView hr_channel;
    private TextView hr_worktime;
    private TextView hr_workskill;
    private TextView hr_protocolsal;
    private TextView hr_workduties;
    private TextView hr_workreq;
    private TextView hr_detail;
    private TextView hr_dept;
    private Button turnDown;
    /**
     * Detail payload stored by case 0 of success. toEditActivity and nearly every click branch
     * read it, so they depend on that answer having arrived.
     */
    private HrResponse mResponse;
    /**
     * Flow entries: the history items first, then the pending workflow steps. It is rebuilt on
     * each case 0 and passed to the editor by toEditActivity.
     */
    private ArrayList mList;
    private List<HistoryBean> mHistory;
    private Button makeSure;
    private EditText opinion;
    private TextView describe;
    private RelativeLayout rl_right;
    private TextView right_icon;
    private ImageView hr_state;
    private TextView hr_applypost;
    private TextView hr_applyno;
    private ImageView img_icon;
    private TextView name;
    private TextView hr_applydate;
    /**
     * Candidates for forwarding, stored by case 5. zhuanyueTo returns without opening a popup
     * while this is still null.
     */
    private QsTargetResponse tResponse;

    /**
     * True when the Intent extra "isFromFinish" is set. It controls the completed-by row, the
     * take-back label and where a successful take-back leads.
     */
    private boolean mIsFromFinish;
    /**
     * Record id from the "mId" extra. It is sent with the detail, reject and approve requests.
     */
    private String mId;
    /**
     * Flow prefix from the "op" extra. It goes with the detail, reject, approve and take-back
     * requests, and it is handed on as "prefix" when the flow list is opened.
     */
    private String mOp;
    /**
     * Value of the chosen reject target, set only by the item click in showBackTo. turnDown
     * refuses to send while it is empty.
     */
    private String mVal;
    private String mApplyTime;


    /**
     * Comma-joined ids of the chosen push recipients, built by the confirm button in showMakeSure.
     * It stays null if no recipients were ever picked.
     */
    private String makesureId;
    /**
     * Comma-joined names that match makesureId in the same order. They are also shown in receiver.
     */
    private String makesureName;
    private RelativeLayout mRl_v1;
    private LinearLayout mRl_v2;
    private RelativeLayout mHr_zhuanyue;
    private TextView mHr_zhuanyuename;

    /**
     * Push recipients checked at the last confirm. It is cleared before each rebuild so that
     * confirming again does not stack entries.
     */
    private List<MakeBean> select = new ArrayList<>();
    private RelativeLayout zhuanyue;
    private TextView zhuanyuename;
    /**
     * True when the Intent extra "prepare" is set. It turns on the action panel and switches the
     * top-right button and the take-back result to the forward-request logic.
     */
    private boolean mIsFromPrepare;
    private LinearLayout optionll;
    private LinearLayout accomplish_ll;
    private TextView accomplish_tv;
    private LinearLayout ll_zhuanyue;
    private TextView tv_zhuangyuename;
    private TextView tv_zhuanyue;
    /**
     * Name of the forward reviewer. It is taken from the existing forward record in case 0, or
     * from the last pick in zhuanyueTo.
     */
    private String zs_uname;
    /**
     * Id of the forward reviewer. Because case 0 may already fill it, the confirm in zhuanyueTo
     * passes its empty check whenever an earlier forward exists.
     */
    private String zs_uid;
    private EditText zhuanyueopinion;
    /**
     * Department user list stored by case 3. hr_zhuanyueTo reads it directly, so that popup needs
     * this answer to have arrived first.
     */
    private HrExtrasResponse response;
    private EditText mEt_hr_remark;


    /**
     * Binds every widget by id. The single-column GridLayoutManager makes the flow RecyclerView
     * behave as a plain vertical list. The title set here is later replaced by initDatas and again
     * by case 0 of success.
     */
    @Override
    protected void initViews() {
        // 已完成
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);

        // 推送接收人的控件
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        // 驳回对象的控件
        backto = (RelativeLayout) $(R.id.backto);
        backname = (TextView) $(R.id.backname);
        // 转阅
        zhuanyue = (RelativeLayout) $(R.id.zhuanyue);
        zhuanyuename = (TextView) $(R.id.zhuanyuename);
        // 转阅审核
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
        // 列表
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
        // 头部
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        describe = (TextView) $(R.id.describe);
        describe.setText("人力需求申请详情");
        right_icon = (TextView) $(R.id.right_icon);
        img_icon = (ImageView) $(R.id.img_icon);
        // 底部同意驳回
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        opinion = (EditText) $(R.id.opinion);
        // 数据展示
        name = (TextView) $(R.id.name);
        hr_dept = (TextView) $(R.id.hr_dept);
        hr_state = (ImageView) $(R.id.hr_state);
        hr_applydate = (TextView) $(R.id.hr_applydate);
        hr_applypost = (TextView) $(R.id.hr_applypost);
        hr_applyno = (TextView) $(R.id.hr_applyno);
        hr_arriveDate = (TextView) $(R.id.hr_arriveDate);
        hr_workplace = (TextView) $(R.id.hr_workplace);
        hr_remark = (TextView) $(R.id.hr_remark);
        hr_sex = (TextView) $(R.id.hr_sex);
        hr_age = (TextView) $(R.id.hr_age);
        hr_marrystate = (TextView) $(R.id.hr_marrystate);
        hr_eduhis = (TextView) $(R.id.hr_eduhis);
        hr_major = (TextView) $(R.id.hr_major);
        hr_foreign = (TextView) $(R.id.hr_foreign);
        hr_channel = (TextView) $(R.id.hr_channel);
        hr_worktime = (TextView) $(R.id.hr_worktime);
        hr_workskill = (TextView) $(R.id.hr_workskill);
        hr_protocolsal = (TextView) $(R.id.hr_protocolsal);
        hr_workduties = (TextView) $(R.id.hr_workduties);
        hr_workreq = (TextView) $(R.id.hr_workreq);
        hr_detail = (TextView) $(R.id.hr_detail);

        mTv_read = (TextView) $(R.id.tv_read);
        mHr_zhuanyue = (RelativeLayout) $(R.id.hr_zhuanyue);
        mEt_hr_remark = (EditText) $(R.id.et_hr_remark);
        mHr_zhuanyuename = (TextView) $(R.id.hr_zhuanyuename);
        mRl_v1 = (RelativeLayout) $(R.id.rl_v1);
        mRl_v2 = (LinearLayout) $(R.id.rl_v2);
    }

    private TextView mTv_read;
    /**
     * Sends the department-user request first, then reads the entry flags and sets the matching
     * visibility, then asks for the detail. The layout it sets up before any data arrives is the
     * prepare layout when that flag is set, and otherwise the read-only layout.
     */
    @Override
    public void initDatas() {
        mHRNewPresent.hrExtras();

        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // The prepare entry shows the forward row, the approve/reject bar and the opinion box.
        // Every other entry hides the bar and both recruiter-assignment blocks.
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
        } else {
            bottomButton.setVisibility(View.GONE);
            // 已完结隐藏
            accomplish_ll.setVisibility(View.GONE);

            mRl_v1.setVisibility(View.GONE);
            mRl_v2.setVisibility(View.GONE);
        }
        int message = getIntent().getIntExtra("message", 0);
        // A message value of 1 hides the action bar even for the prepare entry, because this check
        // runs after the branch above.
        if (message == 1) {
            bottomButton.setVisibility(View.GONE);
        }
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String name = getIntent().getStringExtra("name");  //流程名
        describe.setText(name + "详情");
        mApplyTime = getIntent().getStringExtra("applyTime");

        // Asks for the detail with the flow prefix and record id. The answer is handled in case 0
        // of success.
        mFiledPersonDetailPresent.filedPersonDetail(mOp, mId);

    }

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        backto.setOnClickListener(this);

        // 转阅
        zhuanyue.setOnClickListener(this);
        // 拨号与关闭转阅审核
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        mHr_zhuanyue.setOnClickListener(this);

    }

    /**
     * Hides the loading dialog first, then casts objs[1] according to the flag. Outcome flags show
     * the server text when it is not "success" and otherwise toast and close the page, except case
     * 4, which routes the user on.
     */
    @Override
    public void success(Object... objs) {
        showDialog(false);
        int flag = (int) objs[0];
        switch (flag) {
            case 0:
                // 请求数据
                mResponse = (HrResponse) objs[1];
                // Prefetches the forward candidates with an empty keyword. This means tResponse is
                // usually ready before the forward popup is opened.
                mQSNewPresent.target("hr", mResponse.getData().getHr_id(), "", "");

                String hr_workdetail = mResponse.getData().getHr_workdetail();
                String hr_workuname = mResponse.getData().getHr_workuname();
                // A non-empty work detail means a recruiter was already assigned, so the remark
                // box and the chosen name are shown and filled. The value must not be null,
                // because equals is called on it.
                if (!hr_workdetail.equals("")) {
                    mEt_hr_remark.setVisibility(View.VISIBLE);
                    mHr_zhuanyue.setVisibility(View.VISIBLE);
                    mEt_hr_remark.setText(hr_workdetail);
                    mHr_zhuanyuename.setText(hr_workuname);
                }

                // When is_set is "1", the prepare entry shows the recruiter picker and the remark
                // box even if no recruiter was assigned yet.
                if (mResponse.getData().getIs_set().equals("1")) {
                    if (mIsFromPrepare) {
                        mHr_zhuanyue.setVisibility(View.VISIBLE);
                        mEt_hr_remark.setVisibility(View.VISIBLE);
                    }
                }

                describe.setText(mResponse.getData().getFname() + "详情");
                // 已完结特殊处理
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponse.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }

                // Decides what the top-right button does. Completed entries show "取回" only when
                // take-back is allowed. Prepare entries follow the forward record. Other entries
                // choose between hiding the button, take-back and edit.
                if (mIsFromFinish) {
                    if (mResponse.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    // 未完结
                    right_icon.setText("");
                    // A null zs_state means no forward request exists yet. "0" means the reviewer
                    // has answered, so their opinion is shown. "2" means an answer is still
                    // awaited. Any other state only shows the reviewer's name.
                    if (mResponse.getZsexist().getZs_state() != null) {
                        zs_uid = mResponse.getZsexist().getZs_uid();
                        zs_uname = mResponse.getZsexist().getZs_uname();
                        if (mResponse.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mResponse.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(mResponse.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if (mResponse.getZsexist().getZs_state().equals("2")) {
                            // 等待审核
                            right_icon.setText("取回");
                            // While the answer is awaited, approve and reject are hidden, the
                            // forward row stops taking clicks, and the phone and close icons stand
                            // in for the arrow.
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
                    // 未完结

                    if (Integer.parseInt(mResponse.getData().getHr_state()) > 2) {
                        // 隐藏右上角数据
                        rl_right.setVisibility(View.GONE);
                    } else if (mResponse.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else if (!mResponse.getData().isTakeback()
                            && mResponse.getData().getHr_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        // 当前用户为接收人
                        right_icon.setText("编辑");

                        // Created once and reused. The same instance is dismissed from inside its
                        // own yes and no listeners.
                        if (mShowDialog == null) {
                            mShowDialog = new ShowDialog(this);
                        }
                        // Back and outside touches are disabled, so the prompt closes only through
                        // "确定", which opens the editor, or through "取消".
                        mShowDialog.setDissmissByBack(false)
                                .setDissmissByOutside(false)
                                .setMessage("人力需求申请未提交，是否编辑?", Color.BLACK)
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
                                })
                                .show();

                    } else {
                        rl_right.setVisibility(View.GONE);
                    }

                }
                name.setText(mResponse.getData().getHr_applyuname());
                Glide.with(this).load(mResponse.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this, mResponse.getData().getUsertruepic(), img_icon);
                // Only state "0" shows the not-audited badge. Every other state shows the audited
                // one.
                if (mResponse.getData().getHr_state().equals("0")) {
                    hr_state.setImageResource(R.mipmap.unauditting);
                } else {
                    hr_state.setImageResource(R.mipmap.auditting);
                }
                hr_applydate.setText(DateFormatTool.format(mResponse.getData().getHr_applydate()));  //申请日期
                hr_applypost.setText(mResponse.getData().getHr_applypost());  //申请职位
                hr_applyno.setText(mResponse.getData().getHr_applyno());  //申请人数
                hr_arriveDate.setText(mResponse.getData().getHr_arriveDate());  //到岗时间 ArriveDate
                hr_workplace.setText(mResponse.getData().getHr_workplace());  //Workplace
                hr_remark.setText(mResponse.getData().getHr_remark());  //Remark
                hr_sex.setText(mResponse.getData().getHr_sex());  //Sex
                hr_age.setText(mResponse.getData().getHr_age());  //Age
                hr_marrystate.setText(mResponse.getData().getHr_marrystate());  //Marrystate
                hr_eduhis.setText(mResponse.getData().getHr_eduhis());  //Eduhis
                hr_major.setText(mResponse.getData().getHr_major());  //Major
                hr_foreign.setText(mResponse.getData().getHr_foreign());  //Foreign
                hr_channel.setText(mResponse.getData().getHr_channel());  //Channel
                hr_worktime.setText(mResponse.getData().getHr_worktime());  //Worktime 工作经验
                hr_workskill.setText(mResponse.getData().getHr_workskill());  //工作技能
                hr_protocolsal.setText(mResponse.getData().getHr_protocolsal());  //协议工资
                hr_workduties.setText(mResponse.getData().getHr_workduties());  //Workduties 工作职责
                hr_workreq.setText(mResponse.getData().getHr_workreq());  //Workreq 岗位要求
                hr_detail.setText(mResponse.getData().getHr_detail());  //Detail 职位描述

                // Can be null. In that case the pending-step loop below is skipped.
                List<WorkflowBeanX> workflow = mResponse.getWorkflow();

                // 流程
                mHistory = mResponse.getHistory();
                mList = new ArrayList<>();
                // Each history item becomes a finished FlowBean: the role goes in as truename, the
                // assessor time as accepttime, and the current hr_state as the step.
                for (int i = 0; i < mHistory.size(); i++) {
                    FlowBean bean = new FlowBean();
                    bean.setPhone(mHistory.get(i).getPhone());
                    bean.setAccepttime(mHistory.get(i).getAs_assessortime());
                    bean.setTruename(mHistory.get(i).getAs_role()); //角色
                    bean.setState(mHistory.get(i).getAs_state()); //状态
                    bean.setOp(mHistory.get(i).getAs_op());
                    bean.setId(mHistory.get(i).getAs_id());
                    bean.setU_id(mHistory.get(i).getAs_roleid());
                    bean.setStep(mResponse.getData().getHr_state());//步骤
                    bean.setZsAssessor(mHistory.get(i).getZsAssessor());

                    mList.add(bean);
                }

                String step = mResponse.getData().getHr_state();//步骤
                if (!TextUtils.isEmpty(step)) {
                    // Appends the steps still ahead. They start at index step-1, and that first
                    // one is marked "审核中". For example, with hr_state "3" and five workflow
                    // entries, indexes 2, 3 and 4 are added and index 2 is marked in review. A
                    // step of "0" adds nothing.
                    if (Integer.parseInt(step) != 0 && workflow != null) {
                        int i = Integer.parseInt(step) - 1;
                        int step1 = i;
                        for (; i < workflow.size(); i++) {
                            FlowBean bean = new FlowBean();
                            bean.setPhone(workflow.get(i).getPhone());
                            bean.setId(workflow.get(i).getId());
                            bean.setU_id(workflow.get(i).getUid());
                            bean.setTruename(workflow.get(i).getTruename()); //角色
                            bean.setOp("");
                            bean.setState(step); //状态
                            if (i == step1) {
                                bean.setAccepttime("审核中");
                            }
                            mList.add(bean);
                        }
                    }
                }

                // The history count tells the adapter where the pending entries begin in mList,
                // because the history items fill indexes 0 to count-1.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));

                break;
            case 8:
                BaseBean baseBean = (BaseBean) objs[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }
                break;
            // 获取需要转阅的人员
            case 5:
                // Hides the loading dialog a second time, so a repeated search still clears it.
                showDialog(false);
                tResponse = (QsTargetResponse) objs[1];
                // 弹窗未打开时只保存数据
                if (zhuanYueToAdapter != null && mPopListView != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            case 6:
                BaseBean baseBean1 = (BaseBean) objs[1];
                if (baseBean1.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean1.getData());
                }
                break;
            case 16:
                BaseBean baseBean2 = (BaseBean) objs[1];
                if (baseBean2.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean2.getData());
                }
                break;
            case 17:
                BaseBean baseBean3 = (BaseBean) objs[1];
                if (baseBean3.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean3.getData());
                }
                break;
            // Take-back result. A failure shows nothing. A prepare entry stays on the page,
            // because the click handler has already restored the action bar.
            case 4:
                // 取回
                BaseBean baseBean5 = (BaseBean) objs[1];
                if (baseBean5.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");

                    if (mIsFromPrepare) {
                        return;
                    } else {
                        // Open entries go straight to the editor. Completed entries jump to the
                        // flow list at step 1 under the same prefix and name, and this page
                        // closes.
                        if (!mIsFromFinish) {
                            toEditActivity();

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
                break;
            // 人力需求接口
            case 3:
                // Stored for the recruiter picker. Nothing in the view changes when it arrives.
                response = (HrExtrasResponse) objs[1];
                break;

        }
    }

    /**
     * Copies what the text views currently display, such as the formatted apply date, into extras
     * for the editor. It also passes the record id, the fid, the history length and the flow list,
     * then closes this page so the edited request replaces it.
     */
    private void toEditActivity() {
        Intent intent = new Intent(this, HrNewActivity.class);
        intent.putExtra("applydate", hr_applydate.getText().toString());  // 申请日期
        intent.putExtra("applypost", hr_applypost.getText().toString());   //申请职位
        intent.putExtra("applyno", hr_applyno.getText().toString());  // 申请人数
        intent.putExtra("arriveDate", hr_arriveDate.getText().toString());// 到岗时间
        intent.putExtra("workplace", hr_workplace.getText().toString());// 工作地点
        intent.putExtra("remark", hr_remark.getText().toString());// 备注
        intent.putExtra("sex", hr_sex.getText().toString()); // 性别
        intent.putExtra("age", hr_age.getText().toString());// 年龄
        intent.putExtra("marrystate", hr_marrystate.getText().toString());// 婚姻状况
        intent.putExtra("eduhis", hr_eduhis.getText().toString());// 教育背景
        intent.putExtra("major", hr_major.getText().toString());// 专业要求
        intent.putExtra("foreign", hr_foreign.getText().toString());// 外语要求
        intent.putExtra("channel", hr_channel.getText().toString());// 招聘渠道
        intent.putExtra("worktime", hr_worktime.getText().toString());// 工作经验
        intent.putExtra("workskill", hr_workskill.getText().toString());// 工作技能
        intent.putExtra("protocolsal", hr_protocolsal.getText().toString());// 协议工资
        intent.putExtra("workduties", hr_workduties.getText().toString());// 工作职责
        intent.putExtra("workreq", hr_workreq.getText().toString());// 岗位要求
        intent.putExtra("detail", hr_detail.getText().toString());// 职位描述
        intent.putExtra("id", mResponse.getData().getHr_id()); // id
        intent.putExtra("fid", mResponse.getData().getFid()); // fid
        intent.putExtra("isFromEdit", true);
        intent.putExtra("length", mHistory.size());
        intent.putStringArrayListExtra("flow", mList);
        startActivity(intent);
        finish();
    }

    /**
     * Only dismisses the loading dialog. Nothing is shown to the user and no state changes.
     */
    @Override
    public void error(Object... objs) {
        showDialog(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hr_detail;
    }

    /**
     * The single popup slot used by all four pickers. The dismiss paths set it to null, so the
     * next picker creates a fresh one.
     */
    private PopupWindow mPopupWindow;
    /**
     * The list view of the most recent picker built by hr_zhuanyueTo or zhuanyueTo. Case 5 pushes
     * forward results into it.
     */
    private ListView mPopListView;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    private ZhuanYueToAdapter_v1 zhuanYueToAdapter1;
    /**
     * Recruiter chosen in hr_zhuanyueTo. Together with hr_uid it is sent by the approve request,
     * and both are null if nobody was chosen.
     */
    private String hr_uname;
    private String hr_uid;
    private ShowDialog mShowDialog;

    /**
     * Dispatches every registered click. Most branches read mResponse and so assume the detail has
     * loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.hr_zhuanyue:
                // 选择负责招聘的同事

                hr_zhuanyueTo();
                break;
            case R.id.rl_right:
                // In the prepare entry the button only acts while it reads "取回". It withdraws the
                // forward request by its id and restores approve/reject right away, without
                // waiting for the result in case 4.
                if (mIsFromPrepare) {
                    // 取回转阅
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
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
                    // 详情页右上角取回操作
                    if (mResponse.getData().isTakeback()) {
                        mJBNewPresent.takeBack(mOp, mResponse.getData().getHr_id());
                    } else if (!mResponse.getData().isTakeback()
                            && mResponse.getData().getHr_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        // 当前用户为接收人
                        toEditActivity();
                    }
                }
                break;
            case R.id.turnDown:
                // Rejecting needs both an opinion and a target from showBackTo. The recipient is
                // checked again because the applicant may have taken the request back since the
                // page loaded.
                String string01 = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(string01)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                // The preference default here is "", not the null used in the label check. Either
                // way, a missing user id matches no real recipient.
                if (mResponse.getData().getHr_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, string01, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.makeSure:
                // Approving accepts an empty opinion. The push text is built from the makesure
                // string resource using the applicant name, "人事", the current user's real name and
                // the opinion.
                String string02 = opinion.getText().toString().trim();
                // 推送消息
                ClickMakeSureBean bean = new ClickMakeSureBean();
                bean.setContent(String.format(getResources().getString(R.string.makesure),
                        mResponse.getData().getHr_applyuname(),
                        "人事",
                        SharedPreferenceUtils.getStringData("u_truename", null),
                        string02));
                bean.setName(makesureName);
                bean.setUid(makesureId);

                String hr_zhuanyuename = mHr_zhuanyuename.getText().toString().trim();
                String hr_remark = mEt_hr_remark.getText().toString().trim();
                // Once a recruiter is named, a remark for them becomes required. If no recruiter
                // is named, the remark may stay empty.
                if (!hr_zhuanyuename.equals("") && hr_remark.equals("")) {
                    ToastUtil.showToast("请填写对负责招聘人员的备注信息");
                    return;
                }
                if (mResponse.getData().getHr_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.makeSure_hr(mId, mOp, string02, bean, hr_uname, hr_uid, mEt_hr_remark.getText()
                            .toString().trim());
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.receiveMessage:
                // Picking push recipients is blocked until an opinion is typed, because the
                // opinion becomes part of the push text.
                if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }

                showMakeSure(mResponse.getArrUsers_jpush());

                break;

            // 驳回对象
            case R.id.backto:

                showBackTo(mResponse.getArrUsers());

                break;

            // 转阅申请
            case R.id.zhuanyue:
                zhuanyueTo();
                break;
            // Calls the forward reviewer. Without CALL_PHONE it only asks for the permission and
            // returns, so the user has to tap again after granting it.
            case R.id.iv_tel:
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
            // Same withdrawal as the "取回" branch above. It also clears the reviewer name shown in
            // the forward row.
            case R.id.iv_close:
                //取回
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", mResponse.getZsexist().getZs_id());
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
     * Opens the recruiter picker over the department users in response. Search filters that list
     * locally, unlike the forward picker, which asks the server. The popup is focusable so its
     * search box can take keyboard input.
     */
    private void hr_zhuanyueTo() {
        View inflate = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择转发同事");
        EditText ed_search = (EditText) inflate.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the department users whose name holds the text; they are the same beans,
                // so confirm still finds the checked one in the full list.
                List<HrExtrasResponse.HrDeptuserBean> found = new ArrayList<>();
                for (HrExtrasResponse.HrDeptuserBean user : response.getHr_deptuser()) {
                    if (user.getU_truename().contains(s.toString())) {
                        found.add(user);
                    }
                }
                zhuanYueToAdapter1.reflash(found);
            }

        });
        View bgview = inflate.findViewById(R.id.bgview);
        // Tapping the dim background closes the picker without changing the choice.
        bgview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        View tv_cancel = inflate.findViewById(R.id.cancel);
        tv_cancel.setVisibility(View.GONE);
        View tv_save = inflate.findViewById(R.id.tv_save);
        tv_save.setVisibility(View.VISIBLE);
        ((TextView) tv_save).setText("确认");
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans the full list, not the filtered view, for flagged users. If several are
                // flagged, the last one wins. If none is flagged, the popup stays open and nothing
                // changes.
                for (int i = 0; i < response.getHr_deptuser().size(); i++) {
                    if (response.getHr_deptuser().get(i).isIsclick()) {
                        hr_uname = response.getHr_deptuser().get(i).getU_truename();
                        hr_uid = response.getHr_deptuser().get(i).getU_id();
                        mPopupWindow.dismiss();
                        mHr_zhuanyuename.setText(hr_uname);
                    }
                }
            }
        });
        mPopListView = (ListView) inflate.findViewById(R.id.pop);
        zhuanYueToAdapter1 = new ZhuanYueToAdapter_v1(response.getHr_deptuser());
        mPopListView.setAdapter(zhuanYueToAdapter1);

        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Opens the forward-reviewer picker over tResponse. Each keystroke sends a new target query
     * with the typed name, and case 5 then refreshes the list.
     */
    private void zhuanyueTo() {
        if (tResponse == null) {
            return;
        }
        View inflate = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择转阅人");
        EditText ed_search = (EditText) inflate.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("hr", mResponse.getData().getHr_id(), ed_search.getText().toString(),
                        "");
            }

        });
        View bgview = inflate.findViewById(R.id.bgview);
        bgview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        View tv_cancel = inflate.findViewById(R.id.cancel);
        tv_cancel.setVisibility(View.GONE);
        View tv_save = inflate.findViewById(R.id.tv_save);
        tv_save.setVisibility(View.VISIBLE);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last flagged candidate wins. If none is flagged, zs_uid keeps its earlier
                // value.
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
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Creates a new forward request when none exists and edits the existing one
                // otherwise. Both calls use the record's number.
                if (mResponse.getZsexist().getZs_state() == null) {
                    // 尚未提交转阅申请，添加
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponse.getData().getHr_number());
                } else {
                    mWXNewPresent.editZS(mResponse.getZsexist().getZs_id(), "1210", zs_uid, zs_uname,
                            mResponse.getData().getHr_number());
                }
                // Switches the view to the waiting state at once, before cases 16 or 17 report the
                // result.
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待" + zs_uname + "审批意见");
                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
            }
        });
        mPopListView = (ListView) inflate.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);

        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Forward-status icons, bound in initViews. The phone and close icons appear only while a
     * reviewer's answer is awaited, and the arrow appears otherwise.
     */
    private ImageView iv_tel;
    private ImageView iv_go;
    private ImageView iv_close;

    /**
     * 展示驳回对象
     *
     * @param bailor
     */
    private void showBackTo(List<ArrUsersBean> bailor) {
        // Single-choice popup. Picking an entry closes it and stores that entry's name and value
        // as the reject target. Only the cancel button and an item pick dismiss it.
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
        pop.setAdapter(new ShowBackToAdapter(bailor));
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
     * 展示推送人
     *
     * @param bailor
     */
    private void showMakeSure(List<MakeBean> bailor) {
        // Multi-choice popup. Item taps flip the check flag on the MakeBean objects themselves, so
        // earlier ticks are still there when it is reopened.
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
        View makesure = inflate.findViewById(R.id.makesure);
        makesure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

                select.clear();
                StringBuffer name = new StringBuffer();
                StringBuffer id = new StringBuffer();
                // Collects the checked beans in list order, then joins them. For example, with A
                // (val 3) and B (val 7) checked, the result is "A,B" and "3,7". The last item gets
                // no trailing comma.
                for (MakeBean bean : bailor) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }

                }

                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        name.append(select.get(i).getName());
                        id.append(select.get(i).getVal());
                    } else {
                        name.append(select.get(i).getName() + ",");
                        id.append(select.get(i).getVal() + ",");
                    }

                }

                // If nothing is checked, both become empty strings and the receiver label is
                // cleared.
                makesureName = name.toString();
                makesureId = id.toString();

                receiver.setText(makesureName);

            }
        });

        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        MakeSureAdapter makeSureAdapter = new MakeSureAdapter(bailor);
        pop.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the tapped entry and redraws the list so the tick follows the tap.
                MakeBean makeBean = bailor.get(position);
                makeBean.setCheck(!makeBean.isCheck());
                makeSureAdapter.notifyDataSetChanged();

            }
        });
    }

}
