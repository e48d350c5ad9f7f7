/*
 * Shows payees of type "3" for SKPlayerActivity to pick from, loading them page by page. initDatas
 * and pull-to-refresh fetch page 1 through mPreparePresent.skpayeesearch with the keyword from
 * et_salesman, and load-more asks for the next page. success uses the isRefresh and isLoadMore
 * flags to decide between replacing and appending, and error undoes what the pending request
 * changed. A tap sends the row's id, full name and ucenterid back as result code 1 and closes the
 * host.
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

public class SKCdFragment extends BaseFragment {
    private String keyword="";
    private String type;
    private ListView lv_sk;
    private TwinklingRefreshLayout refresh;
    /**
     * These flags mark which request is in flight. A pull that arrives while either is set is
     * ended immediately, so two searches never run at once.
     */
    private boolean isRefresh=false;
    private boolean isLoadMore=false;
    private boolean isHaseMore=false;
    int currentPage=1;
    private SKNew1Adapter skNewAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_sk;
    }

    @Override
    public void initViews() {
        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        lv_sk=(ListView)$(R.id.lv_sk);
        lv_sk.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SKPayeeBean.DataBean item = (SKPayeeBean.DataBean) skNewAdapter.getItem(position);
                String cus_id = item.getId();
                String cus_full_name = item.getCus_full_name();
                String ucenterid = item.getUcenterid();
                Intent intent=new Intent();
                intent.putExtra("cus_name",cus_full_name);
                intent.putExtra("cus_id",cus_id);
                intent.putExtra("ucenterid",ucenterid);
                // The host must be an SKPlayerActivity, or this cast throws ClassCastException.
                SKPlayerActivity skpayeeActivity= (SKPlayerActivity) getActivity();
                skpayeeActivity.setResult(1,intent);
                skpayeeActivity.finish();
            }
        });
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if (isRefresh||isLoadMore){
                    refresh.finishRefreshing();
                    return;
                }
                isRefresh=true;
                // Only a refresh or initDatas updates the keyword, so paging keeps using the text
                // from the last full search even after the box is edited.
                keyword=((EditText)getActivity().findViewById(R.id.et_salesman)).getText().toString().trim();
                mPreparePresent.skpayeesearch(type,keyword,1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (isRefresh||isLoadMore){
                    refresh.finishLoadmore();
                    return;
                }

                if (isHaseMore){
                    isLoadMore=true;
                    // Incremented before asking. If the request fails, error decrements it again,
                    // so going from 2 to 3 and failing returns to 2.
                    currentPage+=1;
                    mPreparePresent.skpayeesearch(type,keyword,currentPage);
                }else {
                    ToastUtil.showToast("没有更多数据了");
                    refresh.finishLoadmore();
                }

            }
        });
    }

    @Override
    public void initDatas() {
        type="3";
        keyword=((EditText)getActivity().findViewById(R.id.et_salesman)).getText().toString().trim();
        mPreparePresent.skpayeesearch(type,keyword,1);

    }

    @Override
    public void success(Object... objects) {

        SKPayeeBean skPayeeBean= (SKPayeeBean) objects[1];
        // The keyword is taken from the host's search box when a search or refresh starts.
        isHaseMore=skPayeeBean.isHasmore();

        // A refresh builds a fresh adapter from page 1. The final else handles responses to
        // initDatas, which set no flag, and likewise restarts at page 1.
        if (isRefresh){
            isRefresh=false;
            skNewAdapter=new SKNew1Adapter(skPayeeBean.getData());
            lv_sk.setAdapter(skNewAdapter);
            refresh.finishRefreshing();
            currentPage=1;

        }else if (isLoadMore){
            isLoadMore=false;
            // Each page is added below the earlier pages.
            List<SKPayeeBean.DataBean> rows=new ArrayList<>();
            // The adapter always exists by this point, since load-more needs isHaseMore, which is
            // only set to true in success alongside an adapter assignment.
            for (int i=0;i<skNewAdapter.getCount();i++){
                rows.add((SKPayeeBean.DataBean) skNewAdapter.getItem(i));
            }
            // Inserting the shown rows at index 0 puts them above the new page. For example, 15
            // shown plus 15 fetched gives 30, with the 15 older rows on top.
            skPayeeBean.getData().addAll(0,rows);
            skNewAdapter=new SKNew1Adapter(skPayeeBean.getData());
            lv_sk.setAdapter(skNewAdapter);
            refresh.finishLoadmore();
        }else {
            skNewAdapter=new SKNew1Adapter(skPayeeBean.getData());
            lv_sk.setAdapter(skNewAdapter);
            currentPage=1;
        }
    }

    @Override
    public void error(Object... objects) {
        if (isRefresh){
            isRefresh=false;
            refresh.finishRefreshing();
        }
        // Rolling back the page number lets the next load-more ask for the same page again.
        if (isLoadMore){
            isLoadMore=false;
            currentPage-=1;
            refresh.finishLoadmore();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment repeats the first-page search and replaces the list.
        initDatas();
    }
}
