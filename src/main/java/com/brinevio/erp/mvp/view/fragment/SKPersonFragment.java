/*
 * Shows a pull-to-refresh, paged list of collection accounts fetched through
 * mPreparePresent.skpaycodesearch with ea_isparsonal "1" and the host's et_salesman text. A tapped
 * row returns the account's name, number, id, bank account and currency to the host. initDatas,
 * onRefresh and onLoadMore start requests, and success or error complete them. The shared
 * isRefresh and isLoadMore flags decide whether an answer replaces the list or extends it.
 * currentPage and isHaseMore hold the paging state that load-more relies on.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.SKNewAdapter;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.activity.SKPaycodeBean;
import com.brinevio.erp.mvp.view.activity.other.SKPaycodeActivity;
import com.brinevio.erp.utils.NetUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

public class SKPersonFragment extends BaseFragment {
    private ListView lv_sk;
    /**
     * Sent as the first search argument. initDatas sets it, and refresh and load-more reuse it.
     */
    private String ea_isparsonal;
    /**
     * Read from the host's search box when a search or refresh starts.
     */
    private String keyword;
    private SKNewAdapter skNewAdapter;
    private TwinklingRefreshLayout refresh;
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * From the hasmore field of the last SKPaycodeBean. A false value makes a pull up end with a
     * toast.
     */
    private boolean isHaseMore = false;
    /**
     * The last page merged into the list. It is reset by initDatas and by a successful refresh.
     */
    int currentPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sk;
    }

    @Override
    public void initViews() {
        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        lv_sk = (ListView) $(R.id.lv_sk);
        lv_sk.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection is returned only while a network connection is available.
                // Otherwise a toast is shown and the host stays open.
                if (NetUtil.isNetworkAvalible(getActivity())) {

                    // The row comes from the adapter set by the latest success call, so the
                    // position indexes the rows that adapter holds.
                    SKPaycodeBean.DataBean item = (SKPaycodeBean.DataBean) skNewAdapter.getItem(position);
                    String ea_accountname = item.getEa_accountname();
                    String ea_account = item.getEa_account();
                    String ea_id = item.getEa_id();
                    String ea_bankaccount = item.getEa_bankaccount();
                    String ea_currency = item.getEa_currency();
                    Intent intent = new Intent();
                    intent.putExtra("ea_accountname", ea_accountname);
                    intent.putExtra("ea_account", ea_account);
                    intent.putExtra("ea_id", ea_id);
                    intent.putExtra("ea_bankaccount", ea_bankaccount);
                    intent.putExtra("ea_currency", ea_currency);

                    SKPaycodeActivity activity = (SKPaycodeActivity) getActivity();
                    // Result code 1 with the five ea_ extras. The cast requires the host to be
                    // SKPaycodeActivity.
                    activity.setResult(1, intent);
                    activity.finish();

                } else {
                    ToastUtil.showToast("当前网络不可用，请打开网络连接");
                }
            }
        });
        //刷新
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // While any gesture request is pending, a new pull only closes its spinner. This
                // stops two answers from both setting the adapter.
                if (!isRefresh && !isLoadMore) {
                    isRefresh = true;
                    keyword = ((EditText) getActivity().findViewById(R.id.et_salesman)).getText().toString().trim();
                    mPreparePresent.skpaycodesearch(ea_isparsonal, keyword, 1);
                } else {
                    refresh.finishRefreshing();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (!isRefresh && !isLoadMore) {
                    if (isHaseMore) {
                        isLoadMore = true;
                        currentPage++;
                        // The keyword stored at the last refresh or initDatas is reused, so page 2
                        // onward belongs to the same search as page 1.
                        mPreparePresent.skpaycodesearch(ea_isparsonal, keyword, currentPage);
                    } else {
                        ToastUtil.showToast("没有更多数据了");
                        refresh.finishLoadmore();
                    }
                } else {
                    refresh.finishLoadmore();
                }
            }
        });

    }

    @Override
    public void initDatas() {
        ea_isparsonal = "1";
        // Paging restarts before the first-page request, so a later load-more asks for page 2.
        currentPage = 1;
        keyword = ((EditText) getActivity().findViewById(R.id.et_salesman)).getText().toString().trim();
        mPreparePresent.skpaycodesearch(ea_isparsonal, keyword, 1);
    }

    @Override
    public void error(Object... msg) {
        // Each flag is cleared on its own. A failed refresh leaves the current rows. A failed
        // load-more steps the page back, for example from 2 to 1, so the next pull requests page 2
        // again.
        if (isRefresh) {
            isRefresh = false;
            refresh.finishRefreshing();
        }
        if (isLoadMore) {
            isLoadMore = false;
            currentPage--;
            refresh.finishLoadmore();
        }
    }


    @Override
    public void success(Object... objects) {
        // The account bean is read from objects[1].
        SKPaycodeBean bean = (SKPaycodeBean) objects[1];
        isHaseMore = bean.isHasmore();
        if (isRefresh) {
            isRefresh = false;
            skNewAdapter = new SKNewAdapter(bean.getData());
            lv_sk.setAdapter(skNewAdapter);
            refresh.finishRefreshing();
            currentPage = 1;
        } else if (isLoadMore) {
            isLoadMore = false;
            // The existing rows are copied out of the adapter and inserted before the new page,
            // and a new SKNewAdapter is set. For example, 20 shown rows and 8 new ones make a
            // 28-row list.
            List<SKPaycodeBean.DataBean> rows = new ArrayList<>();
            for (int i = 0; i < skNewAdapter.getCount(); i++) {
                rows.add((SKPaycodeBean.DataBean) skNewAdapter.getItem(i));
            }
            bean.getData().addAll(0, rows);
            skNewAdapter = new SKNewAdapter(bean.getData());
            lv_sk.setAdapter(skNewAdapter);
            refresh.finishLoadmore();
        } else {
            // This is the initial load from initDatas. The list is replaced, and paging was reset
            // before the request.
            skNewAdapter = new SKNewAdapter(bean.getData());
            lv_sk.setAdapter(skNewAdapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, using the keyword in the host's search box.
        initDatas();
    }
}
