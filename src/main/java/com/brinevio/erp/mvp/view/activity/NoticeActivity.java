/*
 * Shows a pull-to-refresh, paged list of either notices or group regulations, chosen once by the
 * "type" intent extra ("0" for notices, anything else for regulations). initViews attaches only
 * the matching adapter, initDatas fetches page 1 with 10 rows, and the refresh layout's callbacks
 * fetch page 1 again or the next page. Results come back through success, keyed by a code in
 * args[0], and the isRefresh and isLoadMore flags decide whether the rows replace or extend the
 * list. The refresh callbacks start nothing while either flag is set, and success or error clears
 * it. Tapping a row opens a detail screen with that row's id.
 */
package com.brinevio.erp.mvp.view.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.DynamicHomeAdapter;
import com.brinevio.erp.adapter.SystemHomeAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.SystemBean;
import com.brinevio.erp.mvp.module.Notice;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

//公告规章制度
public class NoticeActivity extends BaseActivity implements View.OnClickListener{

    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView descripe;
    private RecyclerView dynamic;
    private GridLayoutManager mLayout;
    private TwinklingRefreshLayout refresh;
    /**
     * "0" selects the notice list and any other value the regulation list; read in initViews and
     * checked again before every request.
     */
    private String mType;
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Copied from the hasmore flag of the latest response; onLoadMore only requests another page
     * while it is true.
     */
    private boolean isHaseMore = false;
    /**
     * Number of the last requested page; starts at 1, is incremented before each load-more request
     * and decremented again if that request fails.
     */
    int currentPage = 1;
    private DynamicHomeAdapter mDynamicHomeAdapter;
    private SystemHomeAdapter mSystemHomeAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    public void success(Object... args) {
        // args[0] tells which request answered: 1 carries a Notice page, 4 a SystemBean page;
        // other codes are ignored.
        switch ((Integer) args[0]) {
            case 1:
                Notice notice = (Notice) args[1];
                isHaseMore = notice.isHasmore();
                List<Notice.DataBean> data = notice.getData();
                // A pull-to-refresh result replaces the rows and resets paging to page 1, and a
                // load-more result is appended. The first load from initDatas, with neither flag
                // set, just replaces the rows.
                if (isRefresh) {
                    isRefresh = false;
                    mDynamicHomeAdapter.setDatas(data);
                    refresh.finishRefreshing();
                    currentPage = 1;
                } else if (isLoadMore) {
                    isLoadMore = false;
                    mDynamicHomeAdapter.addDatas(data);
                    refresh.finishLoadmore();
                } else {
                    mDynamicHomeAdapter.setDatas(data);
                }
                break;
            case 4:
                SystemBean bean = (SystemBean) args[1];
                isHaseMore = bean.isHasmore();
                List<SystemBean.DataBean> data1 = bean.getData();
                // Same replace, append or initial-load handling as the notice case, applied to the
                // regulation adapter.
                if (isRefresh) {
                    isRefresh = false;
                    mSystemHomeAdapter.setDatas(data1);
                    refresh.finishRefreshing();
                    currentPage = 1;
                } else if (isLoadMore) {
                    isLoadMore = false;
                    mSystemHomeAdapter.addDatas(data1);
                    refresh.finishLoadmore();
                } else {
                    mSystemHomeAdapter.setDatas(data1);
                }
                break;
        }
    }

    @Override
    public void error(Object... args) {
        // Clears whichever flag is set and stops that spinner. A failed load-more also steps
        // currentPage back, so the next attempt asks for the same page: page 2 shown, load-more
        // sets 3, failure returns it to 2. An error on the initial load changes nothing.
        if (isRefresh) {
            isRefresh = false;
            refresh.finishRefreshing();
        } else if (isLoadMore) {
            isLoadMore = false;
            currentPage -= 1;
            refresh.finishLoadmore();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {
        // The intent must carry a "type" extra; mType is dereferenced here and in later methods
        // without a null check.
        mType = getIntent().getStringExtra("type");
        rl_left = (RelativeLayout)$(R.id.rl_left);
        rl_right = (RelativeLayout)$(R.id.rl_right);
        rl_right.setVisibility(View.GONE);
        descripe = (TextView) $(R.id.describe);
        if (mType.equals("0")) {
            descripe.setText("公告");
        } else {
            descripe.setText("集团制度");
        }
        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        dynamic = (RecyclerView) $(R.id.news);
        // A grid with one column, so rows lay out as a plain vertical list.
        mLayout = new GridLayoutManager(this,1);
        dynamic.setLayoutManager(mLayout);
        // Both adapters are built whatever the type, because initListeners registers click
        // listeners on both; only one is attached to the RecyclerView.
        mDynamicHomeAdapter = new DynamicHomeAdapter();
        mSystemHomeAdapter = new SystemHomeAdapter();
        if (mType.equals("0")) {
            dynamic.setAdapter(mDynamicHomeAdapter);
        } else {
            dynamic.setAdapter(mSystemHomeAdapter);
        }
    }

    @Override
    public void initDatas() {
       if (mType.equals("0")) {
           // Initial request for page 1 with 10 rows per page; the third argument goes to the
           // presenter unchanged. mNoticePresent and mAddCustomerDetailPresent are inherited, not
           // declared here.
           mNoticePresent.notice(1,10,2);
       } else {
           mAddCustomerDetailPresent.system(1,10,2);
       }

    }

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh started while another request is pending is closed at once instead of
                // sending a second request.
                if (!isRefresh && !isLoadMore) {
                    isRefresh = true;
                    if (mType.equals("0")) {
                        mNoticePresent.notice(1,10,2);
                    } else {
                        mAddCustomerDetailPresent.system(1,10,2);
                    }
                } else {
                    refresh.finishRefreshing();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Refuses to start while a refresh or another load-more is pending, and shows a
                // "no more data" toast when the last response said there are no further pages.
                if (isRefresh || isLoadMore) {
                    refresh.finishLoadmore();
                } else {
                    if (isHaseMore) {
                        isLoadMore = true;
                        currentPage += 1;
                        if (mType.equals("0")) {
                            mNoticePresent.notice(currentPage,10,2);
                        } else {
                            mAddCustomerDetailPresent.system(currentPage,10,2);
                        }
                    } else {
                        ToastUtil.showToast("没有更多数据了");
                        refresh.finishLoadmore();
                    }
                }
            }
        });

        mDynamicHomeAdapter.setOnDynamicItemClickListener(new DynamicHomeAdapter.OnDynamicItemClickListener() {
            @Override
            public void onDynamicItemClick(final int position, View view) {
                // The position indexes the adapter's current rows, so the id comes from the list
                // as it stands when tapped.
                final List<Notice.DataBean> data = mDynamicHomeAdapter.getData();
                Intent intent = new Intent(NoticeActivity.this,NoticeDetailActivity.class);
                intent.putExtra("id",data.get(position).getNoticeid());
                startActivity(intent);
            }
        });
        mSystemHomeAdapter.setOnDynamicItemClickListener(new SystemHomeAdapter.OnDynamicItemClickListener() {

            @Override
            public void onDynamicItemClick(int position, View view) {
                List<SystemBean.DataBean> data = mSystemHomeAdapter.getData();
                Intent intent = new Intent(NoticeActivity.this,SystemDetailActivity.class);
                // Regulation rows pass getId as the "id" extra, where notice rows pass
                // getNoticeid.
                intent.putExtra("id",data.get(position).getId());
                startActivity(intent);
            }
        });

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }
}
