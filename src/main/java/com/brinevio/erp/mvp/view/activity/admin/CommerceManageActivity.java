/*
 * Shows a paged detail list for the item whose title, op code and id arrive in the launching
 * intent, with pull-to-refresh and load-more. Every fetch asks the presenter for ten rows of one
 * page under mOp, and the result comes back through success with flag 0. The isRefresh and
 * isLoadMore flags record which kind of request is in flight. Success replaces the rows after a
 * refresh or a plain fetch and appends them after a load-more, while error clears the flag and
 * undoes the page step.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.ShowDetailAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.activity.ShowItemDetailInfoResponse;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

public class CommerceManageActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private ListView mDetailList;
    private ShowDetailAdapter mAdapter;
    private String mTitleName;
    private String mOp;
    private String mId;
    private TwinklingRefreshLayout mRefresh;
    private ShowItemDetailInfoResponse mResponse;
    private List<ShowItemDetailInfoResponse.DataBean> mData;
    /**
     * Page last requested; only load-more advances it, and error steps it back.
     */
    int currentPage = 1;
    private boolean isRefresh = false;
    private boolean isLoadMore = false;


    @Override
    public void initDatas() {
        super.initDatas();
        // Uses mDescribe, so initViews must have bound it before this runs.
        Intent intent = getIntent();
        mTitleName = intent.getStringExtra("name");
        mDescribe.setText(mTitleName);//标题
        mOp = intent.getStringExtra("op");
        mId = intent.getStringExtra("id");

    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDetailList = (ListView) $(R.id.detailList);
        mAdapter = new ShowDetailAdapter();
        mDetailList.setAdapter(mAdapter);
        mRefresh = (TwinklingRefreshLayout) $(R.id.refresh);

        mRl_left.setOnClickListener(this);
        mRefresh.setOnClickListener(this);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Ignores a refresh while another request is in flight, so the flags track only
                // one request at a time.
                if (isRefresh || isLoadMore) return;
                isRefresh = true;
                mShowItemInfoPresent.detaiInfo(mOp, 10, 1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (isRefresh || isLoadMore) {
                    mRefresh.finishLoadmore();
                    return;
                }
                // Load-more fetches only when the last response reported more rows; with no
                // response yet or hasmore false, it shows the no-more toast and closes the footer.
                if (mResponse != null && mResponse.isHasmore()) {
                    isLoadMore = true;
                    currentPage++;
                    mShowItemInfoPresent.detaiInfo(mOp, 10, currentPage);
                } else {
                    ToastUtil.showToast("没有更多数据了");
                    mRefresh.finishLoadmore();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming starts over at page 1 without setting either flag, so success treats it as a
        // plain fetch and replaces the rows.
        currentPage = 1;
        mShowItemInfoPresent.detaiInfo(mOp, 10, currentPage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commerce_manage;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void success(Object... obj) {
        int flag = (int) obj[0];
        switch (flag) {
            case 0:
                mResponse = (ShowItemDetailInfoResponse) obj[1];
                mData = mResponse.getData();
                if (mData != null) {
                    if (isRefresh) {
                        isRefresh = false;
                        mAdapter.setData(mData, mOp);
                        mRefresh.finishRefreshing();
                        currentPage = 1;
                    } else if (isLoadMore) {
                        isLoadMore = false;
                        mAdapter.addData(mData, mOp);
                        mRefresh.finishLoadmore();
                    } else {
                        mAdapter.setData(mData, mOp);
                    }
                }

                break;
        }
    }

    @Override
    public void error(Object... obj) {
        if (isLoadMore) {
            isLoadMore = false;
            // Undoes the increment so the next load-more asks for the same page again; for example
            // a failed page 3 leaves currentPage at 2, and the retry requests 3.
            currentPage--;
            mRefresh.finishLoadmore();
        }
        if (isRefresh) {
            isRefresh = false;
            mRefresh.finishRefreshing();
        }
    }
}
