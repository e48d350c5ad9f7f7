/*
 * Shows one PU record and lets the current user act on it: take it back, edit it, reject it,
 * confirm it, pick users to notify, or hand it to another reader through the zs record. initDatas
 * reads intent flags, sets which controls are visible and asks a presenter for the record. success
 * dispatches on the integer code in b[0]. Code 0 stores mResponse and fills the screen, including
 * a step list built from history plus the workflow steps not yet done. The other codes report
 * action results. Most click handlers read mResponse, so they expect code 0 to have run; the three
 * pickers share the mPopupWindow field.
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
import com.brinevio.erp.mvp.module.activity.detail.person.PUResponse;
import com.brinevio.erp.mvp.view.activity.personal.personnew.PUNewActivity;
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

public class PUDetailActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_left;
    private RelativeLayout rl_right, zhuanyue, receiveMessage;
    private TextView right_icon;
    private LinearLayout bottomButton, optionll, accomplish_ll, ll_zhuanyue;
    private RecyclerView detailInfo;
    /**
     * Record delivered with success code 0. It feeds the header, the step list and every
     * permission check in onClick, which reads it without a null check.
     */
    private PUResponse mResponse;
    /**
     * Candidate list delivered with success code 5. zhuanyueTo does nothing while this is still
     * null.
     */
    private QsTargetResponse tResponse;
    private EditText opinion;
    private Button turnDown, makeSure;
    /**
     * One slot shared by the zs picker, the reject-target picker and the notify picker. Each
     * dismiss handler sets it back to null, so only the most recent popup is held here.
     */
    private PopupWindow mPopupWindow;
    private ListView mPopListView;
    /**
     * The val of the reject target chosen in showBackTo. turnDown refuses to send while this is
     * empty.
     */
    private String mVal;
    private TextView describe, backname;
    /**
     * Set from the isFromFinish extra. It selects the branch used when the record is opened from
     * the finished list: the accomplish row is shown, take-back ends in PrepareWorkListActivity,
     * and take-back is offered only when isTakeback is true.
     */
    private boolean mIsFromFinish;
    /**
     * Set from the prepare extra. It shows the zs row and the action buttons and makes rl_right
     * work only as a take-back of the zs record.
     */
    private boolean mIsFromPrepare;
    /**
     * History entries from the response. Their count is passed both to the adapter and to the edit
     * screen as the length of the finished part of mList.
     */
    private List<HistoryBean> mHistory;
    private String mOp;
    private String mId;
    private ShowDialog mShowDialog;
    private TextView name;
    private TextView dept;
    private TextView tv1, receiver, accomplish_tv;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    private ImageView state, img_icon;
    private TextView tv_zhuanyue, tv_zhuangyuename;
    private ImageView iv_tel, iv_go, iv_close;

    /**
     * Step list given to JbHistoryRecycleAdapter: history entries first, then the workflow steps
     * from the current one onward. It is also passed as a Serializable extra by toEditActivity.
     */
    private ArrayList<FlowBean> mList;
    private RelativeLayout backto;
    private TextView zhuanyuename;
    /**
     * zs_uname and zs_uid hold the zs user. They are filled from an existing zs record when the
     * record loads, or from the picker's marked item, and are used to save or edit the zs record.
     */
    private String zs_uname;
    private EditText zhuanyueopinion;
    private String zs_uid;
    /**
     * Created only when zhuanyueTo opens its popup. Until then, code-5 results are stored in
     * tResponse without refreshing any list.
     */
    private ZhuanYueToAdapter zhuanYueToAdapter;


    /**
     * Looks up every view once. detailInfo gets a one-column GridLayoutManager, so the step list
     * renders as a single vertical column.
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
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        tv1 = (TextView) $(R.id.tv1);
        tv2 = (TextView) $(R.id.tv2);
        tv3 = (TextView) $(R.id.tv3);
        tv4 = (TextView) $(R.id.tv4);
        tv5 = (TextView) $(R.id.tv5);
        tv6 = (TextView) $(R.id.tv6);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        describe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        opinion = (EditText) $(R.id.opinion);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        detailInfo.setLayoutManager(new GridLayoutManager(this, 1));

    }

    /**
     * Reads the launch extras and then starts the load, so the visibility set here can be
     * overridden by success code 0. A message extra of 1 hides the bottom buttons even when
     * prepare is true, because that check runs after the prepare branch.
     */
    @Override
    public void initDatas() {
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        if (mIsFromPrepare) {
            // 准备事项列表点击进来
            zhuanyue.setVisibility(View.VISIBLE);// 转阅
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
        }
        if (getIntent().getIntExtra("message", 0) == 1) {
            bottomButton.setVisibility(View.GONE);
        }
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String name = getIntent().getStringExtra("name");
        // Temporary title built from the name extra; success code 0 replaces it with the record's
        // fname.
        describe.setText(name + "详情");

        // Only mOp and mId from the intent are sent; every later action uses mResponse or these
        // two values.
        mFiledPersonDetailPresent.filedPersonDetail(mOp, mId);
    }

    /**
     * zhuanyue, backto and iv_go-related rows are plain click targets. zhuanyue can be disabled
     * later with setClickable(false) while a zs request is pending.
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
     * The loading dialog is hidden for every code. Codes not listed here are ignored. Each
     * non-zero case casts b[1] to the type that case expects.
     */
    @Override
    public void success(Object... b) {
        showDialog(false);
        BaseBean baseBean;
        switch ((int) b[0]) {
            case 0:
                mResponse = (PUResponse) b[1];
                //转阅接口
                mQSNewPresent.target("pu", mResponse.getData().getPu_id(), "", "");

                describe.setText(mResponse.getData().getFname() + "详情");

                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponse.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }

                PUResponse.DataBean data = mResponse.getData();
                Glide.with(this).load(data.getUsertruepic()).into(img_icon);
                // Attaches the enlarge-on-tap preview to the same picture that Glide just loaded.
                HeadImagePreview.preview(PUDetailActivity.this, data.getUsertruepic(), img_icon);//点击图片放大功能
                tv1.setText(DateFormatTool.format(data.getPu_applydate()));
                tv2.setText(data.getPu_position());
                tv3.setText(data.getPu_zhicheng());
                tv4.setText(data.getPu_etime());
                tv5.setText(data.getPu_ptime());
                tv6.setText(data.getPu_reason());

                name.setText(data.getPu_applyuname());
                dept.setText(data.getPu_dept());

                // The right action is decided in priority order: finished list, then prepare list,
                // then a state number above 2 hides it, then isTakeback offers take-back, then a
                // matching receiver offers edit. For example, with state "1", isTakeback false and
                // pu_recvuid equal to the stored u_id, the label becomes edit and the edit prompt
                // opens.
                if (mIsFromFinish) {
                    if (mResponse.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setText("");
                    // A null zs_state means no zs record exists yet. In that case zs_uid stays
                    // unset and zhuanyueTo later saves a new record instead of editing one.
                    if (mResponse.getZsexist().getZs_state() != null) {
                        zs_uid = mResponse.getZsexist().getZs_uid();
                        zs_uname = mResponse.getZsexist().getZs_uname();
                        // State "0" shows the zs user's opinion box. State "2" means a reply is
                        // still awaited, so the reject and confirm buttons are hidden and only
                        // calling or withdrawing is offered. Any other state just shows the zs
                        // user's name.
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
                } else if (Integer.parseInt(mResponse.getData().getPu_state()) > 2) {
                    rl_right.setVisibility(View.GONE);
                } else if (mResponse.getData().isTakeback()) {
                    right_icon.setText("取回");
                } else if (!mResponse.getData().isTakeback()
                        && mResponse.getData().getPu_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                    right_icon.setText("编辑");
                    // Reuses one dialog instance across repeated loads. Both buttons dismiss it,
                    // and it cannot be closed with back or an outside tap.
                    if (mShowDialog == null) {
                        mShowDialog = new ShowDialog(this);
                    }
                    mShowDialog.setDissmissByBack(false)
                            .setDissmissByOutside(false)
                            .setMessage("公积金申请还未提交，是否编辑?", Color.BLACK)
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

                // Exact string "0" picks the first icon. Every other value, including an empty
                // one, picks the second.
                if (mResponse.getData().getPu_state().equals("0")) {
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }

                List<WorkflowBeanX> workflow = mResponse.getWorkflow();
                mHistory = mResponse.getHistory();
                mList = new ArrayList<>();
                // Each history entry becomes a finished step. Its step field is set to the
                // record's current state, not the entry's own state.
                for (HistoryBean history : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(history.getPhone());
                    flowBean.setAccepttime(history.getAs_assessortime());
                    flowBean.setTruename(history.getAs_role());
                    flowBean.setState(history.getAs_state());
                    flowBean.setOp(history.getAs_op());
                    flowBean.setId(history.getAs_id());
                    flowBean.setU_id(history.getAs_roleid());
                    flowBean.setStep(mResponse.getData().getPu_state());
                    flowBean.setZsAssessor(history.getZsAssessor());
                    mList.add(flowBean);
                }
                String step = mResponse.getData().getPu_state();
                // Adds workflow steps from the current step to the end. For example, state "3"
                // with five workflow entries gives index 2, so entries 2, 3 and 4 are added and
                // only entry 2 gets the in-progress text. State "0", an empty state or a missing
                // workflow adds nothing.
                if (!TextUtils.isEmpty(step) && Integer.parseInt(step) != 0 && workflow != null) {
                    int index = Integer.parseInt(step) - 1;
                    for (int i = index; i < workflow.size(); i++) {
                        FlowBean flowBean = new FlowBean();
                        flowBean.setPhone(workflow.get(i).getPhone());
                        flowBean.setId(workflow.get(i).getId());
                        flowBean.setU_id(workflow.get(i).getUid());
                        flowBean.setTruename(workflow.get(i).getTruename());
                        flowBean.setOp("");
                        flowBean.setState(step);
                        if (i == index)
                            flowBean.setAccepttime("审核中");
                        mList.add(flowBean);
                    }
                }

                // The history count tells the adapter where finished entries stop and pending ones
                // begin.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;

            // A take-back result is handled only when the data equals "success"; any other value
            // shows nothing. From the prepare list the screen stays open, because iv_close and
            // rl_right have already restored the buttons.
            case 4:
                BaseBean baseBeanTake = (BaseBean) b[1];
                if (baseBeanTake.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {// 准备事项取回成功
                        return;
                    }
                    if (!mIsFromFinish) {// 普通取回
                        toEditActivity();
                        right_icon.setText("编辑");
                    } else {// 已办事项取回
                        Intent intent = new Intent(this, PrepareWorkListActivity.class);
                        intent.putExtra("name", getIntent().getStringExtra("name"));
                        intent.putExtra("prefix", mOp);
                        intent.putExtra("step", 1);
                        startActivity(intent);
                        finish();
                    }
                }


                break;
            // Results from later name-filter searches land here. They replace the adapter data and
            // rebind it only if the picker was opened at least once.
            case 5://转阅反馈
                showDialog(false);

                tResponse = (QsTargetResponse) b[1];

                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            // Cases 6, 8, 16 and 17 share one pattern. On "success" they show a toast and close
            // the screen; otherwise the returned data text is shown as a toast.
            case 6:
                BaseBean baseBean1 = (BaseBean) b[1];
                if (baseBean1.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean1.getData());
                }
                break;
            case 8:
                baseBean = (BaseBean) b[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }
                break;
            case 16:// 转阅申请
                baseBean = (BaseBean) b[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }
                break;
            case 17:// 转阅申请修改
                baseBean = (BaseBean) b[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }
                break;

        }
    }

    /**
     * Any failure only hides the loading dialog, leaving the screen as it was.
     */
    @Override
    public void error(Object... b) {
        showDialog(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhuanyue:
                zhuanyueTo();

                break;
            // The number comes from the zs record. A null or empty number stops with a toast.
            // Without CALL_PHONE permission the permission is only requested, so the user must tap
            // again after granting it.
            case R.id.iv_tel:
                String tel = mResponse.getZsexist().getTel();
                if (tel == null || tel.equals("")) {
                    ToastUtil.showToast("号码为空！");
                    return;
                } else {
                    if (ActivityCompat.checkSelfPermission(PUDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // 权限尚未授权，申请权限。
                        PermissionUtils.requestPermission(PUDetailActivity.this, Manifest.permission.CALL_PHONE, 0);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                        startActivity(intent);
                    }
                }

                break;
            // Withdraws the zs request by its zs_id. The reject and confirm controls are restored
            // at once, without waiting for the take-back result.
            case R.id.iv_close:// 取回转阅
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
            case R.id.backto:
                // Opens the reject-target picker with the record's arrUsers; the choice is stored
                // in backname and mVal.
                showBackTo(mResponse.getArrUsers());
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // From the prepare list, rl_right only acts when its label is the take-back text
                // set by success for zs state "2". It then repeats the iv_close steps; with any
                // other label the tap does nothing.
                if (mIsFromPrepare) {// 准备事项代办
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
                    return;
                } else {
                    // Outside the prepare list, take-back uses the op from the intent and the
                    // pu_id of the record. Edit needs isTakeback false and the stored user to be
                    // the receiver.
                    if (mResponse.getData().isTakeback()) {
                        mJBNewPresent.takeBack(mOp, mResponse.getData().getPu_id());
                    } else if (!mResponse.getData().isTakeback()
                            && mResponse.getData().getPu_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        toEditActivity();
                    }
                }

                break;
            // A reject needs an opinion and a chosen target, checked in that order. It is sent
            // only if the stored u_id still equals pu_recvuid; otherwise a toast says the step
            // cannot be handled.
            case R.id.turnDown:
                String va = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(va)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                if (mResponse.getData().getPu_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {// 驳回接口
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, va, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.makeSure:

                // The confirm message fills the makesure string resource with applicant, a fixed
                // type label, the current user's name and the opinion. makesureName and makesureId
                // stay null unless the notify picker has been confirmed at least once.
                String content = opinion.getText().toString().trim();
                ClickMakeSureBean clickMakeSureBean = new ClickMakeSureBean();
                clickMakeSureBean.setContent(String.format(getResources().getString(R.string.makesure),
                        mResponse.getData().getPu_applyuname(),
                        "公积金", SharedPreferenceUtils.getStringData("u_truename", null), content));
                clickMakeSureBean.setName(makesureName);
                clickMakeSureBean.setUid(makesureId);
                if (mResponse.getData().getPu_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.makeSure(mId, mOp, content, clickMakeSureBean);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            // An opinion must be entered before the notify picker opens with arrUsers_jpush.
            case R.id.receiveMessage:
                String value = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(value)) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                showMakeSure(mResponse.getArrUsers_jpush());

                break;
        }
    }

    /**
     * Builds the zs picker from tResponse. Typing in the search box calls target again with the
     * typed text, and success code 5 refreshes this popup's list.
     */
    private void zhuanyueTo() {// 选择转阅人
        if (tResponse == null) {
            return;
        }
        final View view = View.inflate(this, R.layout.pop_work_flow_fy, null);

        TextView tvTips = (TextView) view.findViewById(R.id.title);
        tvTips.setText("请选择转阅人");

        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");

        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("pu", mResponse.getData().getPu_id(),
                        ed_search.getText().toString(), "");
            }

        });
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler calls isShowing on mPopupWindow directly, so it expects the popup
                // created below to still be in the shared field.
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
                // Walks every candidate and keeps the last one marked isclick. If none is marked,
                // zs_uid keeps any value loaded from an existing zs record, so the empty check
                // only stops the save when no earlier value exists.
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
                // With no zs record yet, a new one is saved. Otherwise the existing zs_id is
                // edited. Both calls send the fixed code 1210 and the record's pu_number.
                if (mResponse.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid,
                            zs_uname, mResponse.getData().getPu_number());
                } else {
                    mWXNewPresent.editZS(mResponse.getZsexist().getZs_id(), "1210", zs_uid,
                            zs_uname, mResponse.getData().getPu_number());
                }


                // Switches the screen to the waiting layout right after sending, the same layout
                // success uses for zs state "2", without waiting for the result.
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

        // Full width, content height, anchored at the bottom. It is focusable so the search box
        // can take keyboard input.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);


    }

    /**
     * Opens PUNewActivity in edit mode and closes this screen. It passes the reason text from tv6,
     * the ids, the history count and mList, so mResponse and mHistory must already be loaded.
     */
    private void toEditActivity() {
        String rose = tv6.getText().toString().trim();
        String id = mResponse.getData().getPu_id();
        String fid = mResponse.getData().getFid();
        Intent intent = new Intent(PUDetailActivity.this, PUNewActivity.class);
        intent.putExtra("roase", rose);
        intent.putExtra("id", id);
        intent.putExtra("fid", fid);
        intent.putExtra("length", mHistory.size());
        Bundle bundle = new Bundle();
        bundle.putSerializable("flow", mList);
        intent.putExtras(bundle);
        intent.putExtra("isFromEdit", true);
        startActivity(intent);
        finish();
    }

    /**
     * Lists users as reject targets. Tapping one closes the popup and stores its name in backname
     * and its val in mVal. The val is only sent when turnDown is pressed.
     */
    private void showBackTo(final List<ArrUsersBean> users) {
        View popView = View.inflate(this, R.layout.pop_work_flow, null);
        TextView tvTips = (TextView) popView.findViewById(R.id.title);
        tvTips.setText("请选择驳回到");
        popView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) popView.findViewById(R.id.pop);
        pop.setAdapter(new ShowBackToAdapter(users));
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                backname.setText(users.get(position).getName());
                mVal = users.get(position).getVal();
            }
        });

    }

    /**
     * Reused buffer of the notify users marked in the picker; it is cleared on every confirm.
     */
    private List<MakeBean> select = new ArrayList<>();
    private String makesureName;
    private String makesureId;

    /**
     * Multi-select picker. Item taps toggle isCheck on the shared MakeBean objects, so the marks
     * stay if the picker is opened again with the same list.
     */
    private void showMakeSure(final List<MakeBean> users) {
        View popView = View.inflate(this, R.layout.pop_make_sure, null);
        TextView tvTips = (TextView) popView.findViewById(R.id.title);
        tvTips.setText("请选择推送人");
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
                // Collects marked users and joins names and vals with commas and no trailing
                // comma. For example, marked A (val 1) and B (val 2) give "A,B" and "1,2". With
                // nothing marked, both become empty strings.
                select.clear();
                StringBuffer buffer = new StringBuffer();
                StringBuffer makesureid = new StringBuffer();
                for (MakeBean bean : users) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        buffer.append(select.get(i).getName());
                        makesureid.append(select.get(i).getVal());
                    } else {
                        buffer.append(select.get(i).getName() + ",");
                        makesureid.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = buffer.toString();
                makesureId = makesureid.toString();
                receiver.setText(makesureName);

            }
        });

        ListView pop = (ListView) popView.findViewById(R.id.pop);
        final MakeSureAdapter makeSureAdapter = new MakeSureAdapter(users);
        pop.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MakeBean makeBean = users.get(position);
                makeBean.setCheck(!makeBean.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Supplies the layout; initViews looks up its views.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_pudetail;
    }

}
