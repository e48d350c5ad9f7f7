/*
 * Shows one attendance confirmation record and lets the user take it back. initDatas reads the
 * record id and op from the launching Intent and asks the clocking presenter to load them. The
 * presenter replies through success: code 0 fills the header, the attendance statistics and an
 * approval timeline, and code 4 reports the take-back result. The timeline puts completed history
 * entries first, then the workflow approvers from the one under review onward. Take-back is sent
 * only once a record with the take-back flag has loaded; when it succeeds the screen opens
 * PrepareWorkListActivity and closes itself.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.ClockingBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class KQFinishedActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_right;
    private RecyclerView mDetailInfo;
    private RelativeLayout mBackto;
    private TextView mReceiver;
    private EditText mOpinion;
    private RelativeLayout mReceiveMessage;
    private Button mTurnDown;
    private Button mMakeSure;
    /**
     * Record id from the Intent extra "mId"; sent with mOp to the presenter when the record is
     * loaded.
     */
    private String mId;
    /**
     * Op from the Intent extra "op"; used again for take-back and passed on as "prefix" when
     * take-back succeeds.
     */
    private String mOp;
    private String mVal;
    private List<ClockingBean.HistoryBean> mHistory;
    private List<ClockingBean.WorkflowBeanX> mWorkflow;
    /**
     * Stays null until the first code-0 reply, which is why onClick checks it before taking back.
     */
    private ClockingBean mClockingbean;
    /**
     * Rebuilt from scratch on each code-0 reply: the history rows come first, then the pending
     * workflow rows.
     */
    private ArrayList<FlowBean> mFlowBeanList;
    private PopupWindow mPopupWindow;
    private TextView mBackname;
    private ImageView mImg_icon;
    private TextView mName;
    private TextView mDept;
    private TextView mTv_name;
    private TextView mTv_num;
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
    private TextView mRight_icon;
    private RelativeLayout mRl_left;//返回
    private TextView mDescribe;//描述


    @Override
    protected void initViews() {
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mDescribe = (TextView) $(R.id.describe);//描述
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe.setText("考勤确认");
        mRl_left.setOnClickListener(this);

        mDetailInfo = (RecyclerView) $(R.id.detailInfo);
        // Set the list up before any adapter is attached so every timeline row is laid out inside
        // the page.
        stopScrollRecy(mDetailInfo);
        mBackto = (RelativeLayout) $(R.id.backto);
        mReceiver = (TextView) $(R.id.receiver);
        mBackname = (TextView) $(R.id.backname);
        mOpinion = (EditText) $(R.id.opinion);
        mReceiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        mTurnDown = (Button) $(R.id.turnDown);
        mMakeSure = (Button) $(R.id.makeSure);
        mName = (TextView) $(R.id.name);
        mDept = (TextView) $(R.id.dept);
        mImg_icon = (ImageView) $(R.id.img_icon);
        mTv_name = (TextView) $(R.id.tv_name);
        mTv_num = (TextView) $(R.id.tv_num);
        mTv_bumen = (TextView) $(R.id.tv_bumen);
        mTv_center = (TextView) $(R.id.tv_center);
        mTv_deadline = (TextView) $(R.id.tv_deadline);
        mTv_month = (TextView) $(R.id.tv_month);
        mTv_should_att = (TextView) $(R.id.tv_should_att);
        mTv_leave = (TextView) $(R.id.tv_leave);
        mTv_sickleave = (TextView) $(R.id.tv_sickleave);
        mTv_buka = (TextView) $(R.id.tv_buka);
        mTv_absenteeism = (TextView) $(R.id.tv_absenteeism);
        mTv_late_num = (TextView) $(R.id.tv_late_num);
        mTv_late_times = (TextView) $(R.id.tv_late_times);
        mTv_absent = (TextView) $(R.id.tv_absent);
        mTv_fact_att = (TextView) $(R.id.tv_fact_att);
        mTv_leavedetail = (TextView) $(R.id.tv_leavedetail);
        mTv_unclock = (TextView) $(R.id.tv_unclock);
        mRight_icon = (TextView) $(R.id.right_icon);
        mBackto.setOnClickListener(this);
        mReceiveMessage.setOnClickListener(this);
        mTurnDown.setOnClickListener(this);
        mMakeSure.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clocking1;
    }


    @Override
    public void initDatas() {
        super.initDatas();
        // Both extras may be absent, and they are passed to the presenter as they are.
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        mClockingPresent.clocking(mId, mOp);
    }


    @Override
    public void success(Object... objects) {
        // The presenter puts a result code in objects[0] and the payload in objects[1]; codes
        // other than 0 and 4 are ignored.
        switch ((int) objects[0]) {
            case 0:
                mClockingbean = (ClockingBean) objects[1];
                ClockingBean.DataBean data = mClockingbean.getData();
                String url = data.getUsertruepic();
                Glide.with(this).load(url).into(mImg_icon);
                mName.setText(data.getKq_applyuname());
                mDept.setText(data.getKq_dept());
                mTv_name.setText(data.getKquser().getU_truename());
                mTv_num.setText(data.getKquser().getU_name());
                mTv_bumen.setText(data.getKquser().getU_dept());
                mTv_center.setText(data.getKquser().getU_center());
                mTv_deadline.setText(data.getAttStatistics().getDeadline());
                mTv_month.setText(data.getAttStatistics().getMonth());
                mTv_should_att.setText(data.getAttStatistics().getShould_att());
                mTv_leave.setText(data.getAttStatistics().getLeave());
                mTv_sickleave.setText(data.getAttStatistics().getSickleave());
                mTv_buka.setText(data.getAttStatistics().getPaternity_leave());
                mTv_absenteeism.setText(data.getAttStatistics().getAbsenteeism());
                mTv_late_num.setText(data.getAttStatistics().getLate_num());
                mTv_late_times.setText(data.getAttStatistics().getLate_times());
                mTv_absent.setText(data.getAttStatistics().getAbsent());
                mTv_fact_att.setText(data.getAttStatistics().getFact_att());
                mTv_leavedetail.setText(data.getAttStatistics().getLeavedetail());
                mTv_unclock.setText(data.getAttStatistics().getUnclock());
                // Without the take-back flag the icon is hidden rather than left with its layout
                // text.
                if (mClockingbean.getData().isTakeback()) {
                    mRight_icon.setText("取回");
                } else {
                    mRight_icon.setVisibility(View.GONE);
                }
                mHistory = mClockingbean.getHistory();
                mWorkflow = mClockingbean.getWorkflow();
                mFlowBeanList = new ArrayList<>();

                // Each completed review step becomes one timeline row that keeps its time, state
                // and op.
                for (ClockingBean.HistoryBean historyBean : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(historyBean.getPhone());
                    flowBean.setAccepttime(historyBean.getAs_assessortime());
                    flowBean.setTruename(historyBean.getAs_role());
                    flowBean.setState(historyBean.getAs_state());
                    flowBean.setOp(historyBean.getAs_op());
                    flowBean.setId(historyBean.getAs_id());
                    flowBean.setU_id(historyBean.getAs_roleid());
                    mFlowBeanList.add(flowBean);
                }
                String state = mClockingbean.getData().getKq_state();

                //如果不是已完成状态，并且干系人不为空
                int step;
                // State "0" or an empty state adds no pending rows, so a finished record shows
                // only its history; a state that is not an integer makes parseInt throw here.
                if (!TextUtils.isEmpty(state) && Integer.parseInt(state) != 0 && mWorkflow != null) {
                    // The state counts approvers from 1, so the index is one lower: with state "3"
                    // and five workflow entries, indices 2, 3 and 4 are added.
                    step = Integer.parseInt(state) - 1;//正处于审核中的干系人

                    // A step at or beyond the workflow size adds nothing; a state below 0 gives a
                    // negative start index and get(i) throws.
                    for (int i = step; i < mWorkflow.size(); i++) {
                        FlowBean flowBean = new FlowBean();
                        flowBean.setPhone(mWorkflow.get(i).getPhone());
                        flowBean.setTruename(mWorkflow.get(i).getTruename());
                        // Every pending row carries the record's overall state, not a state of its
                        // own.
                        flowBean.setState(state);
                        flowBean.setId(mWorkflow.get(i).getId());
                        flowBean.setU_id(mWorkflow.get(i).getUid());
                        flowBean.setTels(mWorkflow.get(i).getTels());
                        // Only the first pending row, the approver now reviewing, gets "审核中" in
                        // place of an accept time.
                        if (i == step) {
                            flowBean.setAccepttime("审核中");
                        }
                        mFlowBeanList.add(flowBean);
                    }
                }
                // The history count is passed too; it equals the number of rows at the front of
                // the list that came from history.
                mDetailInfo.setAdapter(new JbHistoryRecycleAdapter(mFlowBeanList, mHistory.size()));
                break;
            case 4:
                BaseBean baseBean = (BaseBean) objects[1];
                // Only a data value of exactly "success" counts; any other value leaves the screen
                // as it is with no message.
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    Intent intent = new Intent(KQFinishedActivity.this, PrepareWorkListActivity.class);
                    // The list screen gets back the name this screen was opened with and the same
                    // op as "prefix", opening at step 1.
                    intent.putExtra("name", getIntent().getStringExtra("name"));
                    intent.putExtra("prefix", mOp);
                    intent.putExtra("step", 1);
                    startActivity(intent);
                    // Finishing removes this detail screen, so going back from the list skips the
                    // record that was taken back.
                    finish();
                }
                break;

        }
    }

    @Override
    public void error(Object... objects) {

    }

    private void stopScrollRecy(RecyclerView recyclerView) {
        // The version check guards this call on versions below Lollipop (API 21); older devices
        // rely only on the layout manager below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recyclerView.setNestedScrollingEnabled(false);
        }
        // A one-column grid whose scrolling is turned off in both directions, so the list moves
        // with the page instead of scrolling by itself.
        recyclerView.setLayoutManager(new ScrollGridLayoutManager(this, 1) {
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
    public void onClick(View v) {
        // Views registered in initViews that have no case here do nothing when clicked.
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
            case R.id.right_icon:
                //取回
                if (mClockingbean != null && mClockingbean.getData().isTakeback()) {
                    // The take-back request goes through the JB presenter, and its reply comes
                    // back as code 4 in success.
                    mJBNewPresent.takeBack(mOp, mClockingbean.getData().getKq_id());
                }
                break;

        }
    }
}
