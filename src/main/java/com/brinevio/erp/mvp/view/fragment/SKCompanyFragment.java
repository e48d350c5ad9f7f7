/*
 * Lists receiving accounts with ea_isparsonal "0" for SKPaycodeActivity, with pull-to-refresh and
 * paging. initDatas and refresh request page 1 through mPreparePresent.skpaycodesearch using the
 * text from et_salesman, and load-more requests the next page with the stored keyword. success
 * decides from the isRefresh and isLoadMore flags whether to replace or extend the list, and error
 * clears those flags. Tapping a row returns the account's name, number, id, bank account and
 * currency to the host as result code 1, but only while a network connection is available.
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

public class SKCompanyFragment extends BaseFragment {
    /**
     * Read from the host's search box when a search or refresh starts.
     */
    private String keyword;
    private String ea_isparsonal;
    private ListView lv_sk;
    private TwinklingRefreshLayout refresh;
    /**
     * Set before a request and cleared when it answers or fails. While either is true, further
     * pulls are finished at once, so only one search is pending.
     */
    private boolean isRefresh=false;
    private boolean isLoadMore=false;
    private boolean isHaseMore=false;
    int currentPage=1;
    private SKNewAdapter skNewAdapter;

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
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                // Without a network the row is not returned and the host stays open, showing only
                // a toast.
                if (NetUtil.isNetworkAvalible(getActivity())){
                    SKPaycodeBean.DataBean item = (SKPaycodeBean.DataBean) skNewAdapter.getItem(position);
                    String ea_accountname = item.getEa_accountname();
                    String ea_account = item.getEa_account();
                    String ea_id = item.getEa_id();
                    String ea_bankaccount = item.getEa_bankaccount();
                    String ea_currency = item.getEa_currency();
                    Intent intent=new Intent();
                    intent.putExtra("ea_accountname",ea_accountname);
                    intent.putExtra("ea_account",ea_account);
                    intent.putExtra("ea_id",ea_id);
                    intent.putExtra("ea_bankaccount",ea_bankaccount);
                    intent.putExtra("ea_currency",ea_currency);
                    // The host must be an SKPaycodeActivity, or this cast throws
                    // ClassCastException.
                    SKPaycodeActivity paycodeActivity= (SKPaycodeActivity) getActivity();
                    paycodeActivity.setResult(1,intent);
                    paycodeActivity.finish();
                }else {
                    ToastUtil.showToast("当前网络不可用，请打开网络连接");
                }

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
                // The stored keyword starts as null, but initDatas assigns it before any request,
                // so load-more never sends null.
                keyword=((EditText)getActivity().findViewById(R.id.et_salesman)).getText().toString().trim();
                mPreparePresent.skpaycodesearch(ea_isparsonal,keyword,1);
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
                    // Advanced before the request so the next page is asked for. error rolls it
                    // back, so a failed fetch of page 4 leaves currentPage at 3.
                    currentPage+=1;
                    mPreparePresent.skpaycodesearch(ea_isparsonal,keyword,currentPage);
                }else {
                    ToastUtil.showToast("没有更多数据了");
                    refresh.finishLoadmore();
                }

            }
        });

    }

    @Override
    public void initDatas() {
        ea_isparsonal="0";
        keyword=((EditText)getActivity().findViewById(R.id.et_salesman)).getText().toString().trim();
        mPreparePresent.skpaycodesearch(ea_isparsonal,keyword,1);
    }

    @Override
    public void success(Object... objects) {
        SKPaycodeBean skPaycodeBean= (SKPaycodeBean) objects[1];
        isHaseMore=skPaycodeBean.isHasmore();

        // A refresh rebuilds the list from page 1 and ends the refresh animation. The else branch
        // serves initDatas responses, which set no flag, and also resets paging without touching
        // the refresh layout.
        if (isRefresh){
            isRefresh=false;
            skNewAdapter=new SKNewAdapter(skPaycodeBean.getData());
            lv_sk.setAdapter(skNewAdapter);
            refresh.finishRefreshing();
            currentPage=1;

        }else if (isLoadMore){
            isLoadMore=false;
            // Load-more adds the new page below the earlier pages.
            List<SKPaycodeBean.DataBean> rows=new ArrayList<>();
            // skNewAdapter is non-null here because isHaseMore turns true only in success, and
            // every branch of success assigns an adapter.
            for (int i=0;i<skNewAdapter.getCount();i++){
                rows.add((SKPaycodeBean.DataBean) skNewAdapter.getItem(i));
            }
            // The shown rows are inserted at index 0 of the new page's list, which is changed in
            // place. With 10 shown and 10 fetched, the adapter gets 20, with the older 10 first.
            skPaycodeBean.getData().addAll(0,rows);
            skNewAdapter=new SKNewAdapter(skPaycodeBean.getData());
            lv_sk.setAdapter(skNewAdapter);
            refresh.finishLoadmore();
        }else {
            skNewAdapter=new SKNewAdapter(skPaycodeBean.getData());
            lv_sk.setAdapter(skNewAdapter);
            currentPage=1;
        }
    }

    @Override
    public void error(Object... objects) {
        // The two checks are independent, and at most one flag is set at a time, so their order
        // does not matter.
        if (isLoadMore){
            isLoadMore=false;
            currentPage-=1;
            refresh.finishLoadmore();
        }
        if (isRefresh){
            isRefresh=false;
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume repeats the first-page search with neither flag set, replacing the list with
        // results for the current search box text.
        initDatas();
    }
}
