/*
 * Shows a list loaded 15 items at a time through mFBAPresent.fbamoneys and opens AddFbaActivity
 * for the tapped item. initDatas and pull-to-refresh request page 1, while load-more requests
 * mNextRequestPage. The shared isRefresh flag, set before each request, tells success and error
 * whether the reply replaces or extends the list. error also rolls the page counter back after a
 * failed load-more.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.FBAAdapter_v1;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.FBANewBean;
import com.brinevio.erp.mvp.view.activity.admin.AddFbaActivity;

import java.util.List;

public class FBANewActivity extends BaseActivity implements View.OnClickListener{

    private RelativeLayout mRl_right;
    private RecyclerView mRv_clientele;
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    /**
     * Set before each request and read when the reply arrives in success or error to pick between
     * replacing and appending.
     */
    private boolean isRefresh;
    private SwipeRefreshLayout mSw_clientele;
    private FBAAdapter_v1 mAdapter;
    /**
     * Page 1 comes from initDatas or a refresh, so the first load-more asks for page 2.
     */
    private int mNextRequestPage=2;
    private FBANewBean mFBABean;
    private List<FBANewBean.DataBean> mData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fba_new;
    }

    @Override
    protected void initViews() {
      //初始化View
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRl_right.setVisibility(View.GONE);
        mRl_left = (RelativeLayout) $(R.id.rl_left);

        mSw_clientele = (SwipeRefreshLayout) $(R.id.sw_clientele);
        mRv_clientele = (RecyclerView) $(R.id.rv_clientele);

        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("选择模板");
        mAdapter =new FBAAdapter_v1(R.layout.fba_new_item);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRv_clientele.setAdapter(mAdapter);
        mRv_clientele.setLayoutManager(new LinearLayoutManager(this));
        mSw_clientele.setColorSchemeColors(Color.rgb(47, 223, 189));
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                mFBAPresent.fbamoneys(15, mNextRequestPage, "");
                // Advanced as soon as the request is sent, so error subtracts one again when the
                // load fails. For example, a failed request for page 3 leaves the counter at 3
                // rather than 4.
                mNextRequestPage += 1;
            }
        });
        mSw_clientele.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mNextRequestPage = 2;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                mFBAPresent.fbamoneys(15, 1, "");
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ll_fba:
                        Intent intent = new Intent(FBANewActivity.this, AddFbaActivity.class);
                        // The id is read from the adapter's current data at the tapped position.
                        // Finishing afterwards removes this list from the back stack.
                        intent.putExtra("id",((FBANewBean.DataBean) adapter.getData().get(position)).getId());
                        startActivity(intent);
                        finish();
                        break;
                }
            }
        });
      //初始化点击监听
        mRl_left.setOnClickListener(this);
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
    public void initDatas() {
        super.initDatas();
        isRefresh = false;
        mFBAPresent.fbamoneys(15, 1, "");
    }

    @Override
    public void success(Object... objects) {
        // Only replies tagged 0 in the first value are handled. The second value is cast to
        // FBANewBean.
        if ((int)objects[0] == 0) {
            mSw_clientele.setRefreshing(false);
            mFBABean = (FBANewBean)objects[1];
            mData = mFBABean.getData();
            setData(isRefresh, mData);
        }
    }

    @Override
    public void error(Object... objects) {
        mSw_clientele.setRefreshing(false);
        // A failed refresh keeps the old list and turns load-more back on, since onRefresh
        // disabled it.
        if (isRefresh) {
            mAdapter.setEnableLoadMore(true);
        } else {
            mNextRequestPage -= 1;
            mAdapter.loadMoreFail();
        }
    }


    /**
     * A refresh replaces the whole list, even with null or empty data. A load-more appends only
     * non-empty pages.
     */
    private void setData(boolean isRefresh, List  data){
        int size = data == null?0:data.size();
        if(isRefresh){
            mAdapter.setNewData(data);
        }else{
            if(size > 0){
                mAdapter.addData(data);
            }
        }
        // A page shorter than the page size of 15 means there are no further pages. For example,
        // 15 items calls loadMoreComplete so the next page can still be asked for, while 7 items
        // ends loading. After a refresh, true is passed so the end footer stays hidden.
        if(size < 15){
            mAdapter.loadMoreEnd(isRefresh);

        }else{
            mAdapter.loadMoreComplete();
        }
    }
}
