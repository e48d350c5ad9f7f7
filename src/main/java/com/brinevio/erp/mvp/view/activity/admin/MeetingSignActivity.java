/*
 * Lists meeting records in a one-column RecyclerView inside a TwinklingRefreshLayout with
 * pull-to-refresh and load-more. initDatas starts the first request through
 * mMeetingSignPresent.listData, and results arrive in success with tag 0. The isRefresh and
 * isLoadMore flags tell success which kind of request the result answers: a refresh replaces the
 * adapter data, a load-more appends to it, and neither flag means the first load. While either
 * flag is set, further refresh or load-more gestures start no request. An empty result on a
 * refresh or first load shows the rl_img view and hides the refresh layout.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.admintrasaction.MeetingSignAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.activity.navbars.MeetingSignResponse;
import com.brinevio.erp.utils.toast.ToastUtil;

public class MeetingSignActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_left,rl_right,rl_img;
    private TextView describe;
    private RecyclerView rl;
    private TwinklingRefreshLayout refresh;
    private MeetingSignAdapter mAdapter;
    private MeetingSignResponse mMeetingSignResponse;
    /**
     * Set when a gesture starts a request and cleared in the matching branch of success; both
     * false means the next result is treated as the first load.
     */
    private boolean isRefresh=false,isLoadMore=false;
    /**
     * Incremented before each load-more request and reset to 1 after a refresh completes, so a
     * load-more after a refresh makes it 2.
     */
    int currentPage=1;
    @Override
    protected void initViews() {
        rl_left= (RelativeLayout) $(R.id.rl_left);
        rl_right= (RelativeLayout) $(R.id.rl_right);
        describe= (TextView) $(R.id.describe);
        rl= (RecyclerView) $(R.id.recyclerView);
        describe.setText("会议管理");
        rl_right.setVisibility(View.GONE);
        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        rl_img= (RelativeLayout) $(R.id.rl_img);
    }

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if(!isRefresh && !isLoadMore){
                    isRefresh=true;
                    mMeetingSignPresent.listData();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if(!isRefresh && !isLoadMore){
                    // Before any response has arrived there is no hasmore value to check, so the
                    // load-more indicator is closed at once.
                    if (mMeetingSignResponse==null){
                        refresh.finishLoadmore();
                    }else if (mMeetingSignResponse.isHasmore()){
                        isLoadMore=true;
                        currentPage++;
                        mMeetingSignPresent.listData();
                    }else{
                        ToastUtil.showToast("没有更多数据了");
                        refresh.finishLoadmore();
                    }
                }

            }
        });
    }

    @Override
    public void initDatas() {
        mMeetingSignPresent.listData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_meeting_sign;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void success(Object... args) {
        int tag =(Integer)args[0];
        if (tag==0){
            // Replaces the previous response, including for load-more, so the stored object always
            // holds only the latest page.
            mMeetingSignResponse= (MeetingSignResponse) args[1];
            // A new one-column GridLayoutManager is set on every tag 0 result.
            GridLayoutManager manager = new GridLayoutManager(this,1);
            rl.setLayoutManager(manager);
            // Refresh and load more reuse mAdapter, which the first-load branch below creates; a
            // refresh creates it if it does not exist yet.
            if (isRefresh){
                if (mMeetingSignResponse.getData().size()<=0){
                    rl_img.setVisibility(View.VISIBLE);
                    refresh.setVisibility(View.GONE);
                }else {
                    rl_img.setVisibility(View.GONE);
                    refresh.setVisibility(View.VISIBLE);
                }
                isRefresh=false;
                if (mAdapter==null){
                    mAdapter=new MeetingSignAdapter(mMeetingSignResponse.getData());
                    rl.setAdapter(mAdapter);
                }else {
                    mAdapter.setData(mMeetingSignResponse.getData());
                }
                refresh.finishRefreshing();
                // The page counter is reset only after the refresh data has been applied.
                currentPage=1;
            }else if(isLoadMore){
                isLoadMore=false;
                // Appends the page without the empty-list check, so the placeholder and list
                // visibility stay as they were.
                mAdapter.addData(mMeetingSignResponse.getData());
                refresh.finishLoadmore();
            }else {
                if (mMeetingSignResponse.getData().size()<=0){
                    rl_img.setVisibility(View.VISIBLE);
                    refresh.setVisibility(View.GONE);
                }else {
                    rl_img.setVisibility(View.GONE);
                    refresh.setVisibility(View.VISIBLE);
                }
                // The first load always builds a new adapter, replacing any existing one, and
                // refresh and load-more later reuse it.
                mAdapter=new MeetingSignAdapter(mMeetingSignResponse.getData());
                rl.setAdapter(mAdapter);
            }

        }
    }

    @Override
    public void error(Object... args) {

    }
}
