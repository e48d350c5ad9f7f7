/*
 * Shows the details of one logistics release record, titled "物流放单-已办详情" in the header. initDatas
 * reads an id and an op from the launching intent and asks mWmSinglePresent, which the base class
 * must declare since this class does not, to load the record. The result comes back through
 * success with flag 0, which fills the header fields, up to three image strips that open a
 * full-screen preview, and a timeline that puts past history before the pending workflow steps.
 * The right header button calls mJBNewPresent.takeBack, and a flag 4 result of "success" opens the
 * work list and closes this screen. initViews must bind the views before success runs.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.NoticeDocAdapter;
import com.brinevio.erp.adapter.WmSingAdapter;
import com.brinevio.erp.adapter.WmSingAdapter1;
import com.brinevio.erp.adapter.WmSingAdapter2;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.WmSingBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class WmSingDetailsActinity extends BaseActivity implements View.OnClickListener {
    private TextView mDescribe;
    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private RelativeLayout mRl_right;
    private RecyclerView mDetailInfo;
    /**
     * Timeline rows for the detail list: one row per history entry, followed by any pending
     * workflow steps. It is rebuilt on each flag 0 result.
     */
    private ArrayList<FlowBean> mFlowBeanList;
    private String mPersonId;
    /**
     * Record id from the "mId" extra, passed unchanged to the load request.
     */
    private String mId;
    private TextView mTv_name;
    private ImageView mImg_icon;
    private TextView mTv_transport_num;
    private TextView mTv_section;
    private TextView mTv_quarters;
    private TextView mEmploy_time1;
    private EditText mInterview_time;
    private TextView mTv_rq;
    private List<WmSingBean.HistoryBean> mHistory;
    private List<WmSingBean.WorkflowBeanX> mWorkflow;
    /**
     * Stays null until the first flag 0 result arrives; onClick checks for this before it reads
     * the record.
     */
    private WmSingBean mWmSingBean;
    private RelativeLayout mRl_xg;
    private RecyclerView mRv_related;
    private RelativeLayout mRl_tidan;
    private RelativeLayout mChandi;
    private RecyclerView mRv_lading;
    private RecyclerView mRv_place;
    /**
     * Operation key from the "op" extra; used for the load, for take-back, and forwarded as
     * "prefix" to the work list.
     */
    private String mOp;
    private LinearLayout mLl_kuaidi;


    @Override
    protected void initViews() {
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("物流放单-已办详情");
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mTv_name = (TextView) $(R.id.tv_name);
        mImg_icon = (ImageView) $(R.id.img_icon);
        mTv_transport_num = (TextView) $(R.id.tv_transport_num);
        mTv_section = (TextView) $(R.id.tv_section);
        mTv_quarters = (TextView) $(R.id.tv_quarters);
        mEmploy_time1 = (TextView) $(R.id.employ_time1);
        mInterview_time = (EditText) $(R.id.interview_time);
        mTv_rq = (TextView) $(R.id.tv_rq);
        mDetailInfo = (RecyclerView) $(R.id.detailInfo);
        // The timeline is made non-scrolling here, before any adapter is set, so it does not
        // scroll on its own.
        stopScrollRecy(mDetailInfo);
        mRv_lading = (RecyclerView) $(R.id.rv_lading);
        mRv_place = (RecyclerView) $(R.id.rv_place);
        mRv_related = (RecyclerView) $(R.id.rv_related);
        mRl_tidan = (RelativeLayout) $(R.id.rl_tidan);
        mChandi = (RelativeLayout) $(R.id.chandi);
        mRl_xg = (RelativeLayout) $(R.id.rl_xg);
        mLl_kuaidi = (LinearLayout) $(R.id.ll_kuaidi);
        // Makes the express field display-only, so the user cannot edit or focus it.
        mInterview_time.setFocusable(false);
        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
    }


    @Override
    public void initDatas() {
        super.initDatas();
        // A missing extra gives null here, and that null is passed to the presenter as it is.
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        mWmSinglePresent.wmsingle(mId, mOp);
    }

    @Override
    public void success(Object... obj) {
        // obj[0] says which result arrived: 0 is the record load and 4 is the take-back reply. No
        // other flag does anything, and obj[1] carries the payload.
        int flag = (int) obj[0];
        switch (flag) {
            case 0:
                mWmSingBean = (WmSingBean) obj[1];
                final WmSingBean.DataBean data = mWmSingBean.getData();
                // Only the label's visibility changes, so rl_right stays clickable; onClick checks
                // isTakeback again before it acts.
                if (mWmSingBean.getData().isTakeback()) {
                    mRight_icon.setText("取回");
                } else {
                    mRight_icon.setVisibility(View.GONE);
                }
                mTv_name.setText(data.getWf_applyuname());
                Glide.with(this).load(data.getUsertruepic()).into(mImg_icon);
                String wf_num = data.getWf_num();
                mTv_transport_num.setText(wf_num);
                mTv_section.setText(data.getWf_ope());
                mTv_quarters.setText(data.getWf_char());
                mEmploy_time1.setText(data.getWf_cusname());
                // An empty express number is shown as "无" instead of a blank field.
                if (data.getWf_express().equals("")) {
                    mInterview_time.setText("无");
                } else {
                    mInterview_time.setText(data.getWf_express());
                }
                final List<String> img_td = data.getImg_td();
                final List<String> img_cd = data.getImg_cd();
                final List<String> img_qg = data.getImg_qg();
                //提单图片
                if (img_td.size() == 0) {
                    // An empty image list hides its whole section, header included, and the list
                    // gets no adapter.
                    mRl_tidan.setVisibility(View.GONE);
                } else {
                    // Each non-empty strip gets its own horizontal manager, because one layout
                    // manager cannot serve two RecyclerViews.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mRv_lading.setLayoutManager(layoutManager);
                    // The cast requires the bean to hold a real ArrayList; any other List type
                    // throws ClassCastException here.
                    WmSingAdapter wmSingAdapter = new WmSingAdapter((ArrayList<String>) img_td, this);
                    mRv_lading.setAdapter(wmSingAdapter);
                    // A tap passes the whole list and the tapped index to the preview, so it opens
                    // on that image and can page through the rest. For example, tapping the third
                    // of five images sends position 2.
                    wmSingAdapter.setOnDocIemClickListener(new NoticeDocAdapter.OnDocIemClickListener() {
                        @Override
                        public void onDocClick(int position, View view) {
                            Intent intent1 = new Intent(WmSingDetailsActinity.this, PreViewActivity.class);
                            intent1.putStringArrayListExtra("pics", (ArrayList<String>) img_td);
                            intent1.putExtra("position", position);
                            startActivity(intent1);
                        }
                    });
                }
                //场地图片
                if (img_cd.size() == 0) {
                    // Site images follow the same hide-or-bind rule, using their own adapter
                    // class.
                    mChandi.setVisibility(View.GONE);
                } else {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mRv_place.setLayoutManager(layoutManager);
                    WmSingAdapter1 wmSingAdapter = new WmSingAdapter1((ArrayList<String>) img_cd, this);
                    mRv_place.setAdapter(wmSingAdapter);
                    wmSingAdapter.setOnDocIemClickListener(new NoticeDocAdapter.OnDocIemClickListener() {
                        @Override
                        public void onDocClick(int position, View view) {
                            Intent intent1 = new Intent(WmSingDetailsActinity.this, PreViewActivity.class);
                            intent1.putStringArrayListExtra("pics", (ArrayList<String>) img_cd);
                            intent1.putExtra("position", position);
                            startActivity(intent1);
                        }
                    });
                }
                //相关图片
                if (img_qg.size() == 0) {
                    // Related images follow the same rule as the two strips above.
                    mRl_xg.setVisibility(View.GONE);
                } else {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mRv_related.setLayoutManager(layoutManager);
                    WmSingAdapter2 wmSingAdapter = new WmSingAdapter2((ArrayList<String>) img_qg, this);
                    mRv_related.setAdapter(wmSingAdapter);
                    wmSingAdapter.setOnDocIemClickListener(new NoticeDocAdapter.OnDocIemClickListener() {
                        @Override
                        public void onDocClick(int position, View view) {
                            Intent intent1 = new Intent(WmSingDetailsActinity.this, PreViewActivity.class);
                            intent1.putStringArrayListExtra("pics", (ArrayList<String>) img_qg);
                            intent1.putExtra("position", position);
                            startActivity(intent1);
                        }
                    });
                }
                mHistory = mWmSingBean.getHistory();
                mWorkflow = mWmSingBean.getWorkflow();
                mFlowBeanList = new ArrayList<>();
                for (WmSingBean.HistoryBean historyBean : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    // History fields are renamed to fit FlowBean: the reviewer role becomes
                    // truename and the review time becomes accepttime.
                    flowBean.setPhone(historyBean.getPhone());
                    flowBean.setAccepttime(historyBean.getAs_assessortime());
                    flowBean.setTruename(historyBean.getAs_role());
                    flowBean.setState(historyBean.getAs_state());
                    flowBean.setOp(historyBean.getAs_op());
                    flowBean.setId(historyBean.getAs_id());
                    flowBean.setU_id(historyBean.getAs_roleid());
                    mFlowBeanList.add(flowBean);
                }
                String wf_state = mWmSingBean.getData().getWf_state();
                // The state must parse as an integer, or parseInt throws. A state of "0" or an
                // empty one adds no pending rows, so only history is shown.
                if (!TextUtils.isEmpty(wf_state) && Integer.parseInt(wf_state) != 0 && mWorkflow != null) {
                    // pending steps start at the current workflow state
                    int i1 = Integer.parseInt(wf_state) - 1;
                    // The workflow list is 0-based and the state is 1-based. For example, state
                    // "3" with five steps gives i1 = 2, which adds the steps at indices 2, 3 and
                    // 4. A state above the step count adds nothing.
                    for (int i = i1; i < mWorkflow.size(); i++) {
                        FlowBean flowBean1 = new FlowBean();
                        flowBean1.setPhone(mWorkflow.get(i).getPhone());
                        flowBean1.setTruename(mWorkflow.get(i).getTruename());
                        flowBean1.setOp(mWorkflow.get(i).getContent());
                        // Every pending row gets the record's overall state, not a state of its
                        // own.
                        flowBean1.setState(wf_state);
                        flowBean1.setId(mWorkflow.get(i).getId());
                        flowBean1.setU_id(mWorkflow.get(i).getUid());
                        flowBean1.setTels(mWorkflow.get(i).getTels());
                        // Only the first pending row, the current step, gets the "审核中" marker as
                        // its time; the later ones leave accepttime unset.
                        if (i == i1) {
                            flowBean1.setAccepttime("审核中");
                        }
                        mFlowBeanList.add(flowBean1);
                    }
                }
                // The second argument is the number of history rows, which is also the index of
                // the first pending row in mFlowBeanList.
                mDetailInfo.setAdapter(new JbHistoryRecycleAdapter(mFlowBeanList, mHistory.size()));
                //快递单号显示
                String u_id1 = SharedPreferenceUtils.getStringData("u_id", "");
                if (u_id1.equals("289")) {
                    mLl_kuaidi.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                BaseBean baseBean = (BaseBean) obj[1];
                // Only data that equals "success" exactly leads to navigation; any other value
                // gives no feedback and leaves the screen open.
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    Intent intent = new Intent(WmSingDetailsActinity.this, PrepareWorkListActivity.class);
                    // The work list gets this screen's own "name" extra, the op as "prefix" and
                    // step 1. finish() then takes this detail screen out of the back stack.
                    intent.putExtra("name", getIntent().getStringExtra("name"));
                    intent.putExtra("prefix", mOp);
                    intent.putExtra("step", 1);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void error(Object... obj) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // mWmSingBean is only set once the flag 0 result arrives, so a tap before then
                // does nothing.
                if (mWmSingBean != null && mWmSingBean.getData().isTakeback()) {
                    // The take-back uses the record's wf_id, not the mId extra that loaded the
                    // record.
                    mJBNewPresent.takeBack(mOp, mWmSingBean.getData().getWf_id());
                }
                break;
        }
    }

    /**
     * Fixes a list's size to its content for use inside a scrolling page. On API 21+ it turns off
     * nested scrolling, then installs a one-column grid manager that refuses scrolling in both
     * directions.
     */
    private void stopScrollRecy(RecyclerView recyclerView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recyclerView.setNestedScrollingEnabled(false);
        }
        ScrollGridLayoutManager gridLayoutManager = new ScrollGridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public int getLayoutId() {
        // This layout must define every id that initViews looks up with $.
        return R.layout.activity_wmsing;
    }
}
