/*
 * Lists export contracts in pages of ten, filtered by values taken from the hosting
 * ExportContractTradeActivity, and opens ExportContractDetailActivity for a tapped row. Requests
 * go through mTradePresent.export_contract and come back in success or error. The flags isRefresh
 * and isLoadMore are set by the TwinklingRefreshLayout listeners. They tell success whether to
 * replace the list, append to it or treat the result as the first load, and they tell error which
 * spinner to stop. currentPage tracks the last page requested, so load-more can ask for the next
 * one.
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
import com.brinevio.erp.adapter.ExportContractTradeAdapter;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.maoyi.ExportContractBean;
import com.brinevio.erp.mvp.view.activity.Maoyi.ExportContractDetailActivity;
import com.brinevio.erp.mvp.view.activity.Maoyi.ExportContractTradeActivity;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

public class ExportContractTradeFragment extends BaseFragment implements View.OnClickListener {

    private RelativeLayout toolbar;
    private ListView mRv_trade;
    private ExportContractTradeAdapter radapter;
    private LinearLayout rl_img;
    private ExportContractBean exportContractBean;

    /**
     * Holds only the rows of the latest response; the full list on screen lives in the adapter.
     */
    private List<ExportContractBean.DataBeanX.DataBean> mData1;
    /**
     * At most one of these flags is true, because each listener checks both flags before starting
     * a request.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    TwinklingRefreshLayout refresh;
    /**
     * Last page requested; it rises on load-more and drops back if that request fails.
     */
    int currentPage = 1;
    private String mCondition;
    private int mCid;

    @Override
    public int getLayoutId() {
        // The cast assumes the host is ExportContractTradeActivity. The filter values copied here
        // are sent with every export_contract request this fragment makes.
        ExportContractTradeActivity activity = (ExportContractTradeActivity) getActivity();
        mCondition = activity.mCondition;
        mCid = activity.mCid;
        return R.layout.activity_admin_tradefo;
    }

    @Override
    public void initViews() {
        toolbar = (RelativeLayout) $(R.id.toolbarR);
        toolbar.setVisibility(View.GONE);
        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        mRv_trade = (ListView) $(R.id.rv_trade);
        rl_img = (LinearLayout) $(R.id.rl_img);
        // The listeners use the refresh view found above, so they are attached only after the
        // lookups.
        initListeners();
    }

    @Override
    public void success(Object... args) {
        // Codes 0 and 1 are handled the same way; other codes are ignored.
        switch ((int) args[0]) {
            case 0:
            case 1:
                exportContractBean = (ExportContractBean) args[1];
                mData1 = exportContractBean.getData().getData();
                // Each newly loaded row starts unchecked.
                for (int i = 0; i < mData1.size(); i++) {
                    mData1.get(i).setIschecked(false);
                }
                if (isRefresh) {
                    if (mData1.size() <= 0) {
                        rl_img.setVisibility(View.VISIBLE);
                        refresh.setVisibility(View.GONE);

                    } else {
                        rl_img.setVisibility(View.GONE);
                        refresh.setVisibility(View.VISIBLE);

                    }
                    isRefresh = false;
                    // Refresh replaces the adapter with page 1 alone and resets the page counter,
                    // dropping rows appended earlier.
                    radapter = new ExportContractTradeAdapter(mData1, getActivity(), updateState);
                    mRv_trade.setAdapter(radapter);
                    refresh.finishRefreshing();
                    currentPage = 1;
                } else if (isLoadMore) {
                    isLoadMore = false;
                    // Load-more appends to the existing adapter and leaves the empty-state views
                    // alone, since earlier pages are still shown.
                    radapter.addData(mData1, getActivity(), updateState);
                    refresh.finishLoadmore();
                } else {
                    // First load, with neither flag set: the same empty-state handling and adapter
                    // replacement as a refresh, but with no spinner to stop.
                    if (mData1.size() <= 0) {
                        rl_img.setVisibility(View.VISIBLE);
                        refresh.setVisibility(View.GONE);
                    } else {
                        rl_img.setVisibility(View.GONE);
                        refresh.setVisibility(View.VISIBLE);

                    }
                    radapter = new ExportContractTradeAdapter(mData1, getActivity(), updateState);
                    mRv_trade.setAdapter(radapter);
                }
                mRv_trade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        Intent intent = new Intent(getContext(), ExportContractDetailActivity.class);
                        // Reads from the adapter's data rather than mData1, so positions stay
                        // correct after pages are appended.
                        intent.putExtra("export_id", radapter.getData().get(position).getId());
                        intent.putExtra("export_code", radapter.getData().get(position).getExport_code());
                        startActivity(intent);
                    }
                });


                break;
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The initial load asks for page 1 with ten rows per page.
        mTradePresent.export_contract(mCid, mCondition, 10, 1);
    }

    @Override
    public void error(Object... args) {
        if (isRefresh) {
            isRefresh = false;
            refresh.finishRefreshing();
        }
        if (isLoadMore) {
            isLoadMore = false;
            // Undoes the increment made in onLoadMore. For example, if page 2 fails, currentPage
            // returns to 1 and the next load-more asks for page 2 again.
            currentPage--;
            refresh.finishLoadmore();
        }
    }

    /**
     * Row callback passed to every adapter created here; it only shows a toast.
     */
    private ExportContractTradeAdapter.UpdateList updateState = new ExportContractTradeAdapter.UpdateList() {
        @Override
        public void myOnClick(int position, View view) {
            //点击后的回调
            ToastUtil.showToast("1");
        }
    };

    public void initListeners() {
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Ignored while any request is in flight, so two responses never compete over the
                // flags.
                if (!isRefresh && !isLoadMore) {
                    isRefresh = true;
                    mTradePresent.export_contract(mCid, mCondition, 10, 1);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (!isRefresh && !isLoadMore && exportContractBean != null) {
                    // The hasmore value from the last response decides whether another page is
                    // requested; if not, only a toast appears.
                    if (exportContractBean.getData().isHasmore()) {
                        isLoadMore = true;
                        currentPage++;
                        mTradePresent.export_contract(mCid, mCondition, 10, currentPage);
                    } else {
                        ToastUtil.showToast("没有更多数据了");
                        refresh.finishLoadmore();
                    }
                } else {
                    // Another request is still running or no result has arrived yet, so only the
                    // load-more spinner is stopped.
                    refresh.finishLoadmore();
                }
            }
        });
    }
}
