/*
 * Shows the FBA quote list in a vertical RecyclerView with swipe-to-refresh and load-more, ten
 * records per page. Both paths call fba_list, and the presenter answers through success with flag
 * 0. isRefresh is set by whichever path ran last and tells setData whether to replace the rows or
 * append them. Row buttons open the edit screen or the image screen for that quote, and the right
 * header button opens the screen for a new quote.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.FBAAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.FBABean;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.FBANewActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.FbaImageActivity;

import java.util.List;

public class FBAListActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private TextView mDescribe;
    private SwipeRefreshLayout mSw_clientele;
    private RecyclerView mRv_clientele;
    private FBABean mFBABean;
    private List<FBABean.DataBean> mData;
    private FBAAdapter mAdapter;
    /**
     * Starts true so the first page loaded by initDatas replaces the adapter's empty data instead
     * of appending to it.
     */
    private boolean isRefresh = true;
    /**
     * Refresh sets this back to 1. Load-more increments it and then requests that page.
     */
    private int mNextRequestPage = 1;
    private LinearLayout mRl_img;

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("FBA报价");
        mRl_img = (LinearLayout) $(R.id.rl_img);
        mSw_clientele = (SwipeRefreshLayout) $(R.id.sw_clientele);
        mRv_clientele = (RecyclerView) $(R.id.rv_clientele);
        mAdapter = new FBAAdapter(R.layout.adapter_fba_item);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRv_clientele.setAdapter(mAdapter);
        mRv_clientele.setLayoutManager(new LinearLayoutManager(this));
        //设置刷新
        mSw_clientele.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSw_clientele.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mNextRequestPage = 1;
                isRefresh = true;
                // Load-more is switched off while a refresh runs, so scrolling cannot request a
                // later page before page 1 has replaced the rows.
                mAdapter.setEnableLoadMore(false);
                mFBAPresent.fba_list(10, 1 ,"");
            }
        });
        //加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                mNextRequestPage++;
                mFBAPresent.fba_list(10, mNextRequestPage ,"");
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both row buttons read the quote at the clicked position; rl_redact passes only
                // its id to FbaRedactActivity, while tv_image_fba also passes explain_id.
                FBABean.DataBean item = (FBABean.DataBean) adapter.getItem(position);
                String id = item.getId();
                String explain_id = item.getExplain_id();
                switch (view.getId()){
                    case R.id.rl_redact:
                        Intent intent=new Intent(FBAListActivity.this,FbaRedactActivity.class);
                        intent.putExtra("id",id);
                        startActivity(intent);
                        break;
                    case R.id.tv_image_fba:
                        Intent intent1=new Intent(FBAListActivity.this,FbaImageActivity.class);
                        intent1.putExtra("explain_id",explain_id);
                        intent1.putExtra("id",id);
                        startActivity(intent1);
                        break;
                }

            }
        });
        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mFBAPresent.fba_list(10, 1 ,"");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fba_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                startActivity(FBANewActivity.class,false);
                break;
        }
    }

    @Override
    public void success(Object... obj) {
        int flag = (int) obj[0];
        switch (flag) {
            case 0:
                // The spinner is stopped for every result, whether it came from a refresh or a
                // load-more.
                mSw_clientele.setRefreshing(false);
                mFBABean = (FBABean) obj[1];
                mData = mFBABean.getData();
                // mRl_img is hidden once a page with any record arrives; nothing in this class
                // makes it visible again.
                if(mData.size()>0){
                  mRl_img.setVisibility(View.GONE);
                }
                setData(isRefresh, mData);
                break;
        }
    }

    /**
     * Applies one page: a refresh replaces all rows with data, while a load-more appends only a
     * non-empty page. A page shorter than ten ends load-more; otherwise the footer is reset for
     * the next page.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // For example, a refresh returning 7 rows calls loadMoreEnd(true), hiding the end footer,
        // while a load-more returning 7 calls loadMoreEnd(false) and shows it; exactly 10 rows
        // keeps load-more open.
        if (size < 10) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void error(Object... obj) {

    }

}
