/*
 * Shows a paged, searchable list of payee companies and hands the tapped one back to the hosting
 * SKPlayerActivity. Every load calls mPreparePresent.skpayeesearch with type "6", the text from
 * the host's search box and a page number. The result arrives in success or error. Pull-to-refresh
 * and load-more share the isRefresh and isLoadMore flags, so only one request runs at a time.
 * success reads those flags to decide whether to replace the list, append a page, or show a first
 * load.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.SKNew1Adapter;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.activity.SKPayeeBean;
import com.brinevio.erp.mvp.view.activity.other.SKPlayerActivity;
import com.brinevio.erp.utils.toast.ToastUtil;

//收款企业Fragment
public class SKQyFragment extends BaseFragment {
    private ListView lv_sk;
    private TwinklingRefreshLayout refresh;
    private SKNew1Adapter skNewAdapter;
    private String type;
    private String keyword = "";
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Copied from the hasmore flag of the latest successful response. While it is false, load-more
     * is refused with a toast and sends no request.
     */
    private boolean isHaseMore = false;
    /**
     * The last page requested. Load-more raises it before sending the request, and error lowers it
     * again, so a failed page can be requested once more.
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
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SKPayeeBean.DataBean dataBean = (SKPayeeBean.DataBean) skNewAdapter.getItem(i);
                String cus_id = dataBean.getId();
                String name = dataBean.getCus_full_name();
                String ucenterid = dataBean.getUcenterid();
                Intent intent = new Intent();
                intent.putExtra("cus_name", name);
                intent.putExtra("cus_id", cus_id);
                intent.putExtra("ucenterid", ucenterid);
                // The host must be SKPlayerActivity. It receives result code 1 with the customer
                // name, id and ucenterid, then finishes, which closes the picker.
                SKPlayerActivity activity = (SKPlayerActivity) getActivity();
                activity.setResult(1, intent);
                activity.finish();
            }
        });

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A request is already pending, so the spinner is closed at once. Starting another
                // request here would overwrite the flag that success and error rely on.
                if (isRefresh || isLoadMore) {
                    refresh.finishRefreshing();
                    return;
                }
                //下拉刷新
                isRefresh = true;
                // The search text is read again so a refresh uses what is typed now. It is stored
                // in keyword so later load-more pages use the same search.
                keyword = ((EditText) getActivity().findViewById(R.id.et_salesman)).getText().toString().trim();
                mPreparePresent.skpayeesearch(type, keyword, 1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (isRefresh || isLoadMore) {
                    refresh.finishLoadmore();
                    return;
                }
                if (!isHaseMore) {
                    ToastUtil.showToast("没有更多数据了");
                    refresh.finishLoadmore();
                    return;
                }
                //上拉拉取更多
                isLoadMore = true;
                // For example, after page 2 has loaded, this requests page 3. If that request
                // fails, error sets currentPage back to 2.
                currentPage++;
                mPreparePresent.skpayeesearch(type, keyword, currentPage);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 with type "6" and the keyword in the host's search box.
        initDatas();
    }

    @Override
    public void initDatas() {
        type = "6";
        keyword = ((EditText) getActivity().findViewById(R.id.et_salesman)).getText().toString().trim();
        mPreparePresent.skpayeesearch(type, keyword, 1);
    }

    @Override
    public void success(Object... data) {
        // data[1] holds the response bean. data[0] is not read here.
        SKPayeeBean skPayeeBean = (SKPayeeBean) data[1];
        isHaseMore = skPayeeBean.isHasmore();
        if (isRefresh) {
            isRefresh = false;
            skNewAdapter = new SKNew1Adapter(skPayeeBean.getData());
            lv_sk.setAdapter(skNewAdapter);
            refresh.finishRefreshing();
            // A refresh restarts paging, so the next load-more asks for page 2.
            currentPage = 1;
        } else if (isLoadMore) {
            isLoadMore = false;
            // The adapter is rebuilt from a new list instead of being extended, so its current
            // rows are copied first and the new page is added after them.
            ArrayList<SKPayeeBean.DataBean> allData = new ArrayList<>();
            for (int i = 0; i < skNewAdapter.getCount(); i++) {
                allData.add((SKPayeeBean.DataBean) skNewAdapter.getItem(i));
            }
            allData.addAll(skPayeeBean.getData());
            skNewAdapter = new SKNew1Adapter(allData);
            lv_sk.setAdapter(skNewAdapter);
            refresh.finishLoadmore();
        } else {
            // Neither flag is set, so this is a load started by initDatas. The list is replaced
            // and paging starts again.
            skNewAdapter = new SKNew1Adapter(skPayeeBean.getData());
            lv_sk.setAdapter(skNewAdapter);
            currentPage = 1;
        }
    }

    @Override
    public void error(Object... data) {
        // A failed first load (no flag set) changes nothing here. Only a pending refresh or
        // load-more has its flag cleared and its animation stopped.
        if (isRefresh) {
            isRefresh = false;
            refresh.finishRefreshing();
        } else if (isLoadMore) {
            isLoadMore = false;
            currentPage--;
            refresh.finishLoadmore();
        }
    }
}
