/*
 * Shows the details of one release-order application and lets the user take it back. initDatas
 * reads the "mId" and "op" extras and asks the presenter to load the record. The result arrives in
 * success with code 0, which fills the header, the booking-note grid, the photo grid and the
 * approval flow, and stores the bean that the click handlers check. A take-back request is sent
 * only when the loaded data's takeback flag is true. Its reply comes back with code 4; on
 * "success" the screen opens the work list and closes.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.JbPicAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FdReleaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.mvp.view.fragment.FdReleaseAdapter;
import com.brinevio.erp.mvp.view.fragment.FdReleaseItem;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class FdReleaseDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mImg_icon;
    private TextView mDescribe;
    private TextView mRight_icon;
    private RecyclerView mDetailInfo;
    private GridView mPhoto;
    private LinearLayout mAnnex;
    private RecyclerView mRVBxinfo;
    private TextView mName;
    private TextView mDept;
    private TextView mTv_name;
    private TextView mTv_time;
    private TextView mShuoming;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ftrelease_details;
    }

    /**
     * Both come from the launching intent; mOp is sent with the load and take-back requests and
     * forwarded as "prefix" after a take-back.
     */
    private String mId, mOp;
    private FdReleaseAdapter mAdapter ;

    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;

    private List<FdReleaseBean.HistoryBean> mHistory;
    private List<FdReleaseBean.WorkflowBeanX> mWorkflow;
    /**
     * Holds the completed history entries first, followed by the workflow nodes still waiting for
     * review.
     */
    private ArrayList<FlowBean> mFlowBeanList;
    /**
     * Stays null until the load result arrives, so the click handlers test it before reading its
     * data.
     */
    private FdReleaseBean mFdreleasebean;
    private FdReleaseBean.DataBean mData;
    private JbPicAdapter mJbPicAdapter;
    /**
     * Number of booking notes, which is also the number of detail items built for mRVBxinfo.
     */
    private int mSize;
    /**
     * Image list from the loaded data; the preview screen receives the whole list plus the tapped
     * index.
     */
    private ArrayList<String> mPics;

    @Override
    protected void initViews() {
        mImg_icon = (ImageView) $(R.id.img_icon);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("放单申请详情");
        mRight_icon = (TextView) $(R.id.right_icon);
        mDetailInfo = (RecyclerView) $(R.id.detailInfo);
        // 详细信息布局
        stopScrollRecy(mDetailInfo);

        mPhoto = (GridView) $(R.id.photo);
        // Turns off the over-scroll glow on the photo grid.
        mPhoto.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAnnex = (LinearLayout) $(R.id.annex);
        mRVBxinfo = (RecyclerView) $(R.id.bxinfo);

        mName = (TextView) $(R.id.name);
        mDept = (TextView) $(R.id.dept);
        mTv_name = (TextView) $(R.id.tv_name);
        mTv_time = (TextView) $(R.id.tv_time);
        mShuoming = (TextView) $(R.id.shuoming);


        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);


        // The right icon and the right panel lead to the same take-back branch; the left panel
        // closes the screen.
        mRight_icon.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRl_left.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");

        // The reply is delivered to success with result code 0.
        mFdreleasePresent.fdrelease(mId,mOp);
        // Tapping a photo opens PreViewActivity on that photo, with the full list available for
        // paging.
        mPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FdReleaseDetailsActivity.this, PreViewActivity.class);
                intent.putStringArrayListExtra("pics", mPics);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_icon:
                // Clicks before the data loads, or on a record whose takeback flag is false, do
                // nothing.
                if (mFdreleasebean != null && mFdreleasebean.getData().isTakeback()){
                    mJBNewPresent.takeBack(mOp, mFdreleasebean.getData().getFd_id());
                }
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                if (mFdreleasebean != null && mFdreleasebean.getData().isTakeback()){
                    mJBNewPresent.takeBack(mOp, mFdreleasebean.getData().getFd_id());
                }
                break;
        }

    }

    /**
     * Failures are ignored here, so the screen stays as it was and shows no message.
     */
    @Override
    public void error(Object... objects) {

    }

    @Override
    public void success(Object... objects) {

        // objects[0] is a result code that selects the branch and objects[1] is its payload; codes
        // other than 0 and 4 are ignored.
        int position = (int) objects[0];
        switch (position) {
            case 0:
                mFdreleasebean = (FdReleaseBean) objects[1];
                List<FdReleaseBean.DataBean.BookingnoteBean> bnoteList = mFdreleasebean.getData().getBookingnote();
                mPics =(ArrayList<String>) mFdreleasebean.getData().getPics();

                List<MultiItemEntity> res = new ArrayList<>();
                mSize = bnoteList.size();

                mData = mFdreleasebean.getData();
                Glide.with(this).load(mData.getUsertruepic()).into(mImg_icon);
                mName.setText(mData.getFd_applyuname());
                mDept.setText(mData.getFd_dept());
                mTv_name.setText(mData.getFd_applyuname());
                String time = DateFormatTool.formatNo(mData.getFd_applydate());
                mTv_time.setText(time);

                String shuoming = mData.getFd_detail();
                mShuoming.setText(shuoming);
                // Each booking note becomes one item whose title has a 1-based index, so the third
                // note is titled "放单详情3".
                for (int i = 0; i < mSize; i++) {
                    String name = "放单详情" + (i+1);
                    String bnote_billnum = bnoteList.get(i).getBnote_billnum();
                    String bnote_operator = bnoteList.get(i).getBnote_operator();
                    String bnote_cus = bnoteList.get(i).getBnote_cus();
                    String bnote_num = bnoteList.get(i).getBnote_num();

                    String bnote_fsailingdate = bnoteList.get(i).getBnote_fsailingdate();
                    String bnote_fportdate = bnoteList.get(i).getBnote_fportdate();
                    String bnote_service = bnoteList.get(i).getBnote_service();

                    FdReleaseItem item = new FdReleaseItem(name,
                            bnote_billnum,
                            bnote_operator,
                            bnote_cus,
                            bnote_num,
                            bnote_fsailingdate,
                            bnote_fportdate,
                            bnote_service);
                    res.add(item);
                }
                mAdapter = new FdReleaseAdapter(res);
                // A three-column grid, where a span count of 3 means full width.
                final GridLayoutManager manager = new GridLayoutManager(this, 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Items of view type 3 take one column, so three fit on a row. Every other
                        // type returns the full span of 3 and fills its own row.
                        int type = mAdapter.getItemViewType(position);
                        if (type == 3) {
                            return 1;
                        } else {
                            return manager.getSpanCount();
                        }
                    }
                });
                mRVBxinfo.setAdapter(mAdapter);
                mRVBxinfo.setLayoutManager(manager);

                // Records that cannot be taken back hide the button. The right panel keeps its
                // listener, but onClick checks the flag again.
                if (mFdreleasebean.getData().isTakeback()){
                    mRight_icon.setText("取回");
                }else {
                    mRight_icon.setVisibility(View.GONE);
                }
                // The attachment section is shown only when there is at least one picture;
                // otherwise it keeps its layout default.
                if (mPics.size() != 0) {
                    mAnnex.setVisibility(View.VISIBLE);
                    mJbPicAdapter = new JbPicAdapter(mPics);
                    mPhoto.setAdapter(mJbPicAdapter);
                }

                mHistory = mFdreleasebean.getHistory();
                mWorkflow = mFdreleasebean.getWorkflow();

                // 组装审批流程：先加入历史记录，再加入待审核的流程节点
                mFlowBeanList = new ArrayList<>();
                // Each history entry is copied into a FlowBean; its role goes into the truename
                // slot and its review time into accepttime.
                for (FdReleaseBean.HistoryBean history :mHistory){
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(history.getPhone());
                    flowBean.setAccepttime(history.getAs_assessortime());
                    flowBean.setTruename(history.getAs_role());
                    flowBean.setState(history.getAs_state());
                    flowBean.setOp(history.getAs_op());
                    flowBean.setId(history.getAs_id());
                    flowBean.setU_id(history.getAs_roleid());
                    mFlowBeanList.add(flowBean);
                }
                String state = mFdreleasebean.getData().getFd_state();
                // fd_state is treated as a 1-based step number, so pending nodes start at index
                // state − 1. For example, state "2" with four workflow nodes adds nodes 1 to 3 and
                // marks node 1 "审核中". An empty state or "0" adds no pending nodes.
                if (!TextUtils.isEmpty(state) && Integer.parseInt(state) != 0 && mWorkflow != null) {
                    int startPosition = Integer.parseInt(state) - 1;
                    for (int i = startPosition; i < mWorkflow.size(); i++) {
                        FlowBean flowBean = new FlowBean();
                        flowBean.setPhone(mWorkflow.get(i).getPhone());
                        flowBean.setTruename(mWorkflow.get(i).getTruename());
                        // Every pending node gets the record's overall state string rather than a
                        // state of its own.
                        flowBean.setState(state);
                        flowBean.setId(mWorkflow.get(i).getId());
                        flowBean.setU_id(mWorkflow.get(i).getUid());
                        flowBean.setTels(mWorkflow.get(i).getTels());
                        if (i == startPosition) {
                            flowBean.setAccepttime("审核中");
                        }
                        mFlowBeanList.add(flowBean);
                    }
                }

                // The history count is where the pending nodes begin in mFlowBeanList.
                mDetailInfo.setAdapter(new JbHistoryRecycleAdapter(mFlowBeanList, mHistory.size()));
                break;

            case 4: // 取回

                // Only the exact reply "success" leads on; any other value leaves the screen open
                // and shows no toast.
                String data_ = ((BaseBean) objects[1]).getData();
                if (data_.equals("success")) {
                    ToastUtil.showToast("取回成功");

                    // Opens the work list with the original "name" extra, mOp as the prefix and
                    // step 1, then finishes this screen so the user does not return to a record
                    // that has been taken back.
                    Intent intent = new Intent(this, PrepareWorkListActivity.class);
                    intent.putExtra("name", getIntent().getStringExtra("name"));
                    intent.putExtra("prefix", mOp);
                    intent.putExtra("step", 1);
                    startActivity(intent);
                    finish();
                }
                break;

        }

    }

    /**
     * RecyclerView嵌套时禁止其滚动，消除item卡顿
     */
    private void stopScrollRecy(RecyclerView recyclerView) {
        // setNestedScrollingEnabled is called only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recyclerView.setNestedScrollingEnabled(false);
        }
        // A one-column layout manager that refuses to scroll in both directions, so the list is
        // laid out in full and scrolls with its parent.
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
}
