/*
 * Lists purchase contracts in pages of 10 inside a pull-to-refresh layout, using the customer id
 * and condition read from the hosting PurchaseContractTradeActivity. initDatas loads page 1, a
 * pull-down reloads page 1, and a pull-up asks for the next page while the last response reports
 * more. isRefresh and isLoadMore mark which request is in flight, so success can replace or append
 * rows and a second gesture is ignored while one runs. success handles codes 0 and 1 the same way,
 * and error clears the flags and rolls back the page counter.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PurchaseContractTradeAdapter;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractBean;
import com.brinevio.erp.mvp.view.activity.Maoyi.PurchaseContractDetailActivity;
import com.brinevio.erp.mvp.view.activity.Maoyi.PurchaseContractTradeActivity;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

public class PurchaseContractTradeFragment extends BaseFragment implements View.OnClickListener {
    private ListView mRv_trade;
    private RelativeLayout toolbar;
    private LinearLayout rl_img;
    /**
     * Query condition copied from the host activity and sent with every request.
     */
    private String mCondition;
    private int mCid;
    private PurchaseContractTradeAdapter radapter;
    private List<PurchaseContractBean.DataBeanX.DataBean> mData1;
    TwinklingRefreshLayout refresh;
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Last page requested; it is reset to 1 after a refresh and stepped back after a failed
     * load-more.
     */
    int currentPage = 1;
    /**
     * Last response received; its hasmore flag decides whether a pull-up fetches another page.
     */
    private PurchaseContractBean purchaseContractBean;
    @Override
    public int getLayoutId() {
        // The cast requires a PurchaseContractTradeActivity host, or it throws ClassCastException.
        PurchaseContractTradeActivity activity= (PurchaseContractTradeActivity) getActivity();
        mCondition=activity.mCondition;
        mCid=activity.mCid;
        return R.layout.activity_admin_tradefo;
    }

    @Override
    public void initViews() {
        toolbar = (RelativeLayout) $(R.id.toolbarR);
        toolbar.setVisibility(View.GONE);
        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        mRv_trade = (ListView) $(R.id.rv_trade);
        rl_img = (LinearLayout) $(R.id.rl_img);
        initListeners();
    }
    public void initListeners() {
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down during any running request is dropped, so two responses cannot race
                // over the flags.
                if (isRefresh || isLoadMore) {
                    return;
                }

                isRefresh = true;
                mTradePresent.purchase_contract(mCid, mCondition,10, 1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (isRefresh || isLoadMore) {
                    refresh.finishLoadmore();
                    return;
                }

                // Before the first response the bean is null and the pull-up only toasts. For
                // example, after page 2 with hasmore true, currentPage becomes 3.
                if (purchaseContractBean != null && purchaseContractBean.getData().isHasmore()) {
                    isLoadMore = true;
                    currentPage++;
                    mTradePresent.purchase_contract(mCid,mCondition, 10, currentPage);
                } else {
                    ToastUtil.showToast("没有更多数据了");
                    refresh.finishLoadmore();
                }
            }
        });
    }
    @Override
    public void success(Object... o) {
        switch ((int) o[0]) {
            case 0:
            case 1:
                //整理数据
                purchaseContractBean= (PurchaseContractBean) o[1];
                mData1 = purchaseContractBean.getData().getData();
                // Refresh: page 1 replaces the adapter, and the empty image shows when it has no
                // rows.
                if (isRefresh) {
                    if (mData1.size() <= 0) {
                        rl_img.setVisibility(View.VISIBLE);
                        refresh.setVisibility(View.GONE);
                    } else {
                        rl_img.setVisibility(View.GONE);
                        refresh.setVisibility(View.VISIBLE);
                    }
                    isRefresh = false;
                    radapter = new PurchaseContractTradeAdapter(mData1, getActivity());
                    mRv_trade.setAdapter(radapter);
                    refresh.finishRefreshing();
                    // After a refresh the counter is 1, so the next pull-up asks for page 2.
                    currentPage = 1;
                } else if (isLoadMore) {
                    isLoadMore = false;
                    // Load-more: the page is appended to the existing adapter, so radapter must
                    // already exist from an earlier load.
                    radapter.addData(mData1, getActivity());
                    refresh.finishLoadmore();
                }
                else {
                    // Initial load from initDatas, with neither flag set: same display as a
                    // refresh, but no refresh animation is finished.
                    if (mData1.size() <= 0) {
                        rl_img.setVisibility(View.VISIBLE);
                        refresh.setVisibility(View.GONE);
                    } else {
                        rl_img.setVisibility(View.GONE);
                        refresh.setVisibility(View.VISIBLE);
                    }
                    radapter = new PurchaseContractTradeAdapter(mData1, getActivity());
                    mRv_trade.setAdapter(radapter);
                }

                // The click listener is set again on every response and reads from the adapter's
                // rows, which hold every loaded page.
                mRv_trade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(getContext(), PurchaseContractDetailActivity.class);
                        // The position indexes the adapter's accumulated rows, so taps on appended
                        // pages resolve correctly.
                        intent.putExtra("purchase_id",radapter.getData().get(position).getId());
                        intent.putExtra("purchase_code",radapter.getData().get(position).getPurchase_code());
                        startActivity(intent);
                    }
                });
                break;
            default:
                break;
        }
    }


    @Override
    public void initDatas() {
        super.initDatas();
        mTradePresent.purchase_contract(mCid,mCondition, 10, 1);
    }

    @Override
    public void error(Object... o) {
        // Only the in-flight gesture is unwound; the empty image and the list keep their previous
        // state.
        if (isRefresh) {
            isRefresh = false;
            refresh.finishRefreshing();
        }
        if (isLoadMore) {
            isLoadMore = false;
            // Undoes the increment from onLoadMore so the same page is asked for again; a failed
            // page 3 leaves currentPage at 2.
            currentPage--;
            refresh.finishLoadmore();
        }
    }

    @Override
    public void onClick(View view) {

    }

}
