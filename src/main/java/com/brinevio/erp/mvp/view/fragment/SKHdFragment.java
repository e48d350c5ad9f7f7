/*
 * Keeps a pull-to-refresh, paged ListView of payee rows for type "5", loaded through
 * mPreparePresent.skpayeesearch with the keyword from the host's et_salesman box, and returns the
 * tapped row to the host activity. Loads begin in initDatas, onRefresh or onLoadMore. Each answer
 * lands in success or error, which read the shared isRefresh and isLoadMore flags to pick how to
 * rebuild the list and which spinner to close. currentPage and isHaseMore carry paging between
 * calls.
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
import com.brinevio.erp.adapter.SKNew1Adapter;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.activity.SKPayeeBean;
import com.brinevio.erp.mvp.view.activity.other.SKPlayerActivity;
import com.brinevio.erp.utils.toast.ToastUtil;

public class SKHdFragment extends BaseFragment {
    private TwinklingRefreshLayout refresh;
    private ListView lv_sk;
    private String type;
    private String keyword = "";
    private SKNew1Adapter skNewAdapter;
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * The response's hasmore value. When it is false, load-more shows a toast instead of
     * requesting.
     */
    private boolean isHaseMore = false;
    /**
     * The last page the list contains. initDatas and a successful refresh reset it to 1.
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
                // The row comes from the adapter set by the latest success call, so the position
                // indexes the rows that adapter holds.
                SKPayeeBean.DataBean item = (SKPayeeBean.DataBean) skNewAdapter.getItem(position);
                String cus_id = item.getId();
                String cus_name = item.getCus_full_name();
                String ucenterid = item.getUcenterid();
                Intent intent = new Intent();
                intent.putExtra("cus_name", cus_name);
                intent.putExtra("cus_id", cus_id);
                intent.putExtra("ucenterid", ucenterid);
                SKPlayerActivity activity = (SKPlayerActivity) getActivity();
                // Result code 1 with three extras taken from the row. This works only when the
                // host is SKPlayerActivity.
                activity.setResult(1, intent);
                activity.finish();
            }
        });
        //刷新
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Only one gesture-driven request at a time. A pull during a pending one just
                // closes its spinner.
                if (!isRefresh && !isLoadMore) {
                    isRefresh = true;
                    // Refresh picks up whatever is now typed in the box. Later load-more pages
                    // reuse this same keyword.
                    keyword = ((EditText) getActivity().findViewById(R.id.et_salesman)).getText().toString().trim();
                    mPreparePresent.skpayeesearch(type, keyword, 1);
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
                        // Incremented before the request goes out. error decrements it if the
                        // request fails.
                        currentPage++;
                        mPreparePresent.skpayeesearch(type, keyword, currentPage);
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
        type = "5";
        currentPage = 1;
        keyword = ((EditText) getActivity().findViewById(R.id.et_salesman)).getText().toString().trim();
        mPreparePresent.skpayeesearch(type, keyword, 1);
    }

    @Override
    public void error(Object... msg) {
        // A failed refresh keeps the rows shown. A failed load-more restores currentPage, for
        // example from 4 back to 3, so the next pull retries page 4.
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
        // objects[1] holds the response bean.
        SKPayeeBean bean = (SKPayeeBean) objects[1];
        isHaseMore = bean.isHasmore();
        if (isRefresh) {
            isRefresh = false;
            skNewAdapter = new SKNew1Adapter(bean.getData());
            lv_sk.setAdapter(skNewAdapter);
            refresh.finishRefreshing();
            currentPage = 1;
        } else if (isLoadMore) {
            isLoadMore = false;
            // Pages are merged by copying the rows the current adapter holds, putting them ahead
            // of the new page's list, and setting a fresh adapter. For example, 20 existing rows
            // and 5 new ones give 25 rows.
            List<SKPayeeBean.DataBean> rows = new ArrayList<>();
            for (int i = 0; i < skNewAdapter.getCount(); i++) {
                rows.add((SKPayeeBean.DataBean) skNewAdapter.getItem(i));
            }
            bean.getData().addAll(0, rows);
            skNewAdapter = new SKNew1Adapter(bean.getData());
            lv_sk.setAdapter(skNewAdapter);
            refresh.finishLoadmore();
        } else {
            // This is a plain load from initDatas. The rows are replaced, and the page count was
            // already reset there.
            skNewAdapter = new SKNew1Adapter(bean.getData());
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
