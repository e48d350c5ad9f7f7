/*
 * Shows a request form tied to a record whose fields arrive as mt_* Intent extras, and drives its
 * submit, take-back and edit cycle. initDatas picks a mode from the mq_state extra. When it is 0,
 * the workflow template is loaded through mLeavePresent.createapplys_mq and comes back as result
 * code 1. Otherwise the existing request is loaded through mGoOutAndAdminPresent.goOut and comes
 * back as code 2. success stores fid, mq_id and isEdit, and onClick later reads them to choose
 * between Confirm, Confirm_bianji and takeBack. The text of right_icon acts as the mode switch for
 * the right header button.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.MqDetailResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.extras.NewWorkFlowMq;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LeaveActivity extends BaseActivity implements View.OnClickListener {
    private EditText leave;
    private TextView tv1, tv2, tv3, tv4, tv5, tv12;
    private TextView right_icon;
    private RecyclerView detailInfo;
    private TextView describe;
    private RelativeLayout rl_right;
    private RelativeLayout rl_left;
    /**
     * This is the current workflow step parsed from the server's mq_state. Pending steps are
     * listed starting at index mStart - 1.
     */
    private int mStart;
    /**
     * Holds the mq_state Intent extra, where 0 means a new request. In success case 2 a local
     * variable shadows it, so that code reads it as this.mq_state.
     */
    private int mq_state = 0;
    private String mLeave;
    private String mq_id;
    private String mMt_id;
    private List<HistoryBean> mHistory;
    private List<WorkflowBeanX> mWorkflow;
    private ArrayList<FlowBean> mList;
    /**
     * Workflow id sent with every submission. It stays 0 until result code 1 or 2 has been parsed.
     */
    private int fid = 0;
    /**
     * When true, submission calls Confirm_bianji with mq_id so the existing request is updated
     * instead of a new one being created.
     */
    private boolean isEdit = false;
    private ShowDialog mShowDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_leave;
    }

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        describe = (TextView) $(R.id.describe);
        describe.setText("请假");
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("提交");
        leave = (EditText) $(R.id.leave);
        tv1 = (TextView) $(R.id.tv1);
        tv2 = (TextView) $(R.id.tv2);
        tv3 = (TextView) $(R.id.tv3);
        tv4 = (TextView) $(R.id.tv4);
        tv5 = (TextView) $(R.id.tv5);
        tv12 = (TextView) $(R.id.tv12);
        detailInfo = (RecyclerView) $(R.id.detailInfo);

    }

    @Override
    public void initDatas() {
        mMt_id = getIntent().getStringExtra("mt_id");
        tv1.setText(getIntent().getStringExtra("mt_compere"));
        tv2.setText(getIntent().getStringExtra("mt_date"));
        tv3.setText(getIntent().getStringExtra("mt_addrs"));
        tv4.setText(getIntent().getStringExtra("mt_score"));
        tv5.setText(getIntent().getStringExtra("mt_titl"));
        tv12.setText(getIntent().getStringExtra("mt_detail"));
        mq_state = getIntent().getIntExtra("mq_state", 0);
        // In new mode the list is horizontal and shows the workflow steps. Detail mode replaces
        // this with a vertical manager in success case 2.
        if (mq_state == 0) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(manager);
            mLeavePresent.createapplys_mq();
        } else {
            // mq_id is read only in this branch. In new mode it stays null, and isEdit stays
            // false, so Confirm, which does not take it, is used.
            mq_id = getIntent().getStringExtra("mq_id");
            right_icon.setText("取回");
            mGoOutAndAdminPresent.goOut("mq", mq_id);
            // The reason field stays locked until a take-back succeeds or editing is allowed.
            leave.setEnabled(false);
        }
    }

    @Override
    public void initListeners() {
        rl_right.setOnClickListener(this);
        rl_left.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_right:
                // The click branches on the displayed label, which initDatas and success set. Any
                // change to those label strings must also be made here.
                if (right_icon.getText().equals("取回")) {
                    mJBNewPresent.takeBack("mq", mq_id);
                } else if (right_icon.getText().equals("提交")) {
                    mLeave = leave.getText().toString().trim();
                    // A reason that is empty after trimming stops the submission with a toast.
                    if (TextUtils.isEmpty(mLeave)) {
                        ToastUtil.showToast("请填写请假理由");
                        return;
                    }
                    if (!isEdit) {
                        mLeavePresent.Confirm(fid, mLeave, mMt_id);
                    } else {
                        mLeavePresent.Confirm_bianji(fid, mLeave, mMt_id, mq_id);
                    }
                }

                // Any other label, such as the empty one set when editing is declined or the one
                // set after a take-back, makes this click do nothing.
                break;
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void success(Object... args) {
        // Handled result codes are 0 (new request submitted), 1 (workflow template), 2 (request
        // detail), 4 (take-back reply) and 5 (edited request submitted). Any other code is
        // ignored.
        switch ((int) args[0]) {
            case 0:
                BaseBean ColtrolBean = (BaseBean) args[1];
                ToastUtil.showToast("提交成功");
                finish();
                break;
            case 1:
                NewWorkFlowMq workflow = (NewWorkFlowMq) args[1];
                // Only the first workflow entry is used. Its fid string is parsed into the int
                // sent with Confirm.
                detailInfo.setAdapter(new WorkFlowAdapter(workflow.getNew_workflow().get(0).getRulelist()));
                fid = Integer.parseInt(workflow.getNew_workflow().get(0).getFid());
                break;
            case 2:
                MqDetailResponse mqDetail = (MqDetailResponse) args[1];
                leave.setText(mqDetail.getData().getMq_detail());
                fid = Integer.parseInt(mqDetail.getData().getFid());
                mHistory = mqDetail.getHistory();
                mWorkflow = mqDetail.getWorkflow();
                mList = new ArrayList<>();
                // Finished steps come from the history list. Pending steps are appended
                // afterwards, and mHistory.size() tells the adapter where the history rows end.
                for (HistoryBean historyBean : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(historyBean.getPhone());
                    flowBean.setAccepttime(historyBean.getAs_assessortime());
                    flowBean.setTruename(historyBean.getAs_role());
                    flowBean.setState(historyBean.getAs_state());
                    flowBean.setOp(historyBean.getAs_op());
                    flowBean.setId(historyBean.getAs_id());
                    flowBean.setU_id(historyBean.getAs_roleid());
                    flowBean.setStep(mqDetail.getData().getMq_state());
                    mList.add(flowBean);
                }
                // This local is the server-side state. It shadows the field that holds the Intent
                // extra.
                String mq_state = mqDetail.getData().getMq_state();
                if (!TextUtils.isEmpty(mq_state)) {
                    if (Integer.parseInt(mq_state) != 0) {
                        if (mWorkflow != null) {
                            mStart = Integer.parseInt(mq_state);
                            // For example, mq_state "2" with four workflow entries gives i = 1, 2,
                            // 3: three pending rows, the first of them marked as under review.
                            for (int i = mStart - 1; i < mWorkflow.size(); i++) {
                                FlowBean flowBean = new FlowBean();
                                flowBean.setPhone(mWorkflow.get(i).getPhone());
                                flowBean.setTruename(mWorkflow.get(i).getTruename());
                                flowBean.setOp("");
                                flowBean.setState(mq_state);
                                flowBean.setId(mWorkflow.get(i).getId());
                                flowBean.setU_id(mWorkflow.get(i).getUid());
                                flowBean.setTels(mWorkflow.get(i).getTels());
                                // Only the step currently being processed gets the status text in
                                // place of an accept time.
                                if (i == mStart - 1) {
                                    flowBean.setAccepttime("审核中");
                                }
                                mList.add(flowBean);
                            }
                        }
                    }

                }
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                detailInfo.setLayoutManager(manager);
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                // An Intent state of 2 opens the request straight into edit mode, skipping the
                // server-state checks below.
                if (this.mq_state == 2) {
                    isEdit = true;
                    right_icon.setText("提交");
                    leave.setEnabled(true);
                } else {
                    // A server state above 2 hides the right button, so no action is offered.
                    if (!TextUtils.isEmpty(mqDetail.getData().getMq_state()) && Integer.parseInt(mqDetail.getData().getMq_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else {
                        // When the server allows a take-back, the button switches to the label
                        // that onClick routes to takeBack.
                        if (mqDetail.getData().isTakeback()) {
                            right_icon.setText("取回");

                        } else {
                            if (!mqDetail.getData().isTakeback()) {
                                // The request's recipient id is compared with the stored u_id. A
                                // match offers editing; otherwise the right button is hidden.
                                if (mqDetail.getData().getMq_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                                    right_icon.setText("提交");
                                    isEdit = true;

                                    if (mShowDialog == null) {
                                        mShowDialog = new ShowDialog(this);
                                    }
                                    // Back and outside taps are disabled, so the dialog closes
                                    // only through its two buttons.
                                    mShowDialog
                                            .setDissmissByBack(false)
                                            .setDissmissByOutside(false)
                                            .setMessage("可编辑，是否编辑?", 0xff000000)
                                            .setTitle("提示", Color.parseColor("#57caa1"))
                                            .setYesColor("确定", Color.parseColor("#57caa1"))
                                            .setCancleColor("取消", Color.parseColor("#555555"))
                                            .setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                                @Override
                                                public void onYesClick() {
                                                    mShowDialog.dismiss();
                                                    // Accepting unlocks the field. The label is already
                                                    // the submit one and isEdit is true, so the next
                                                    // click calls Confirm_bianji.
                                                    leave.setEnabled(true);
                                                }
                                            })
                                            .setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                                                @Override
                                                public void onNoClick() {
                                                    mShowDialog.dismiss();
                                                    // Declining blanks the label, so later clicks on the
                                                    // right button do nothing.
                                                    right_icon.setText("");
                                                }
                                            })
                                            .show();

                                } else {
                                    rl_right.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }


                break;
            case 4:
                BaseBean baseBean = (BaseBean) args[1];
                // The take-back succeeded only when the reply's data equals "success".
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    leave.setEnabled(true);
                    right_icon.setText("编辑");
                    // Reloads the detail so that case 2 recomputes the buttons. The label set just
                    // above may be replaced when that reply arrives.
                    mGoOutAndAdminPresent.goOut("mq", mq_id);
                } else {
                    ToastUtil.showToast("不能取回");
                }
                break;

            // The edited request was accepted; the screen closes just as it does after a new
            // submission.
            case 5:
                BaseBean bean = (BaseBean) args[1];
                ToastUtil.showToast("提交成功");
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void error(Object... args) {

    }
}
