/*
 * Shows a paged list of customer records for the host MyCustomerActivity, fetched ten at a time
 * through mTradePresent.trade using the host's condition and id. initDatas copies those values
 * from the host, reloads page 1 and attaches pull-to-refresh and load-more listeners. In success,
 * the isRefresh and isLoadMore flags decide whether a list reply replaces the rows or is appended
 * to them. Tapping a row stores its id and name and asks customerDetail for details, and a tag 0
 * reply then opens CustomerDetailActivity. An adapter row callback calls cusmove, and a tag 5
 * reply reloads page 1.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.InfocusBean;
import com.brinevio.erp.mvp.module.activity.TradeBean;
import com.brinevio.erp.mvp.view.activity.admin.detail.CustomerDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MyCustomerActivity;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

public class MyCustomerFragment extends BaseFragment implements View.OnClickListener {

    private ListView mRv_trade;
    TwinklingRefreshLayout refresh;
    private LinearLayout rl_img;
    private AdminTradeAdapter_new radapter;
    private TradeBean.ResBean.DataBean mDataBean;
    private List<TradeBean.ResBean.DataBean> mData1;
    /**
     * Number of the last page requested. It starts at 1, is raised before each load-more request
     * and is lowered again if that request fails.
     */
    int currentPage = 1;
    /**
     * At most one of these is set while a refresh or load-more reply is pending. When both are
     * false, the next list reply is handled as a first load.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Last list reply. Load-more stays blocked until this is set, because its hasmore flag decides
     * whether another page exists.
     */
    private TradeBean mTradebean;
    private InfocusBean mCarthrougbean;
    /**
     * Set by the last row tap and read when the detail reply arrives, so the detail screen opens
     * for the most recently tapped row.
     */
    private String mCus_id;
    private int mPosition;
    private String mCid;
    private String mCondition;
    private String mCus_full_name;
    private Button new_build;
    private RelativeLayout toolbar;
    private String mMessage;


    @Override
    public int getLayoutId() {
        return R.layout.activity_admin_tradefo;
    }

    @Override
    public void initViews() {
        // The fragment's toolbar is hidden. The new-customer button is shown and hands its click
        // to the host's addCus.
        toolbar = (RelativeLayout) $(R.id.toolbarR);
        toolbar.setVisibility(View.GONE);

        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        mRv_trade = (ListView) $(R.id.rv_trade);
        rl_img = (LinearLayout) $(R.id.rl_img);
        new_build = (Button) $(R.id.new_build);
        new_build.setVisibility(View.VISIBLE);
        new_build.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host must be a MyCustomerActivity, otherwise this cast throws.
                MyCustomerActivity activity = (MyCustomerActivity) getActivity();
                activity.addCus();
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();

        // Requests page 1 with a page size of 10. mCondition and mCid are still null here unless
        // initDatas has already copied them from the host.
        mTradePresent.trade(mCondition, mCid, 10, 1);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        MyCustomerActivity activity = (MyCustomerActivity) getActivity();
        this.mMessage = activity.mMessage;
        this.mCondition = activity.mCondition;
        this.mCid = activity.mCid;



        // radapter is null before the first list reply, so the clear is skipped then.
        if (radapter != null) {
            radapter.setClear();
        }
        mTradePresent.trade(mCondition, mCid, 10, 1);

        // The listeners use the refresh view, so initViews must have run first.
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initListeners() {

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Only one request runs at a time. These flags are cleared in success or error
                // when the matching reply arrives.
                if (isRefresh || isLoadMore) {
                    refresh.finishRefreshing();
                    return;
                }
                isRefresh = true;
                mTradePresent.trade(mCondition, mCid, 10, 1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more needs a first reply in mTradebean. Without one, or while another
                // request is pending, the spinner is just stopped.
                if (isRefresh || isLoadMore || mTradebean == null) {
                    refresh.finishLoadmore();
                    return;
                }
                if (mTradebean.getRes().isHasmore()) {
                    isLoadMore = true;
                    // Example: after pages 1 and 2 this asks for page 3. If that fails, error sets
                    // currentPage back to 2, so the next load-more asks for page 3 again.
                    currentPage++;
                    mTradePresent.trade(mCondition, mCid, 10, currentPage);
                } else {
                    ToastUtil.showToast("没有更多数据了");
                    refresh.finishLoadmore();
                }
            }
        });
    }

    /**
     * Row callback from the adapter: sends the tapped row's cus_id, as a string, to cusmove.
     */
    private AdminTradeAdapter_new.DeleteList mDeleteList = new AdminTradeAdapter_new.DeleteList() {

        @Override
        public void myOnClick(int position, View v) {
            TradeBean.ResBean.DataBean dataBean1 = (TradeBean.ResBean.DataBean) radapter.getItem(position);
            String cusId2 = String.valueOf(dataBean1.getCus_id());
            mTradePresent.cusmove(cusId2);

        }
    };

    @Override
    public void success(Object... o) {
        // o[0] is an int tag and o[1] the reply bean for it. Tags other than 0, 1 and 5 are
        // ignored.
        switch ((int) o[0]) {
            case 1:
                mTradebean = (TradeBean) o[1];
                mData1 = mTradebean.getRes().getData();
                // Saved so the tag 0 branch can pass it to CustomerDetailActivity as the "id"
                // extra.
                SharedPreferenceUtils.setStringData("mCenter", mTradebean.getCenter());

                if (isRefresh) {
                    /*
                     * 下拉刷新
                     */
                    if (mData1.size() <= 0) {
                        rl_img.setVisibility(View.VISIBLE);
                        refresh.setVisibility(View.GONE);
                    } else {
                        rl_img.setVisibility(View.GONE);
                        refresh.setVisibility(View.VISIBLE);
                    }
                    isRefresh = false;
                    // A refresh replaces the adapter with a new one and resets paging to page 1.
                    radapter = new AdminTradeAdapter_new(mData1, getActivity(), mDeleteList);
                    mRv_trade.setAdapter(radapter);
                    refresh.finishRefreshing();
                    currentPage = 1;
                } else if (isLoadMore) {
                    /*
                     * 上滑加载更多
                     */
                    isLoadMore = false;
                    // Load-more appends to the existing adapter and leaves the empty placeholder
                    // as it is, even when the page is empty.
                    radapter.addData(mData1, getActivity());
                    refresh.finishLoadmore();
                } else {
                    /*
                     * 第一次加载数据
                     */
                    if (mData1.size() <= 0) {
                        rl_img.setVisibility(View.VISIBLE);
                        refresh.setVisibility(View.GONE);
                    } else {
                        rl_img.setVisibility(View.GONE);
                        refresh.setVisibility(View.VISIBLE);
                    }
                    radapter = new AdminTradeAdapter_new(mData1, getActivity(), mDeleteList);
                    mRv_trade.setAdapter(radapter);
                    currentPage = 1;
                }


                // The listener is set again on every list reply. It reads rows from the current
                // radapter, so a tap matches the rows on screen.
                mRv_trade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mDataBean = (TradeBean.ResBean.DataBean) radapter.getItem(position);
                        mPosition = position;
                        List<TradeBean.ResBean.DataBean> list = radapter.data1;
                        mCus_full_name = list.get(position).getCus_full_name();
                        mCus_id = mDataBean.getCus_id();

                        customerDetail.customerDetail(mCus_id);



                    }
                });

                break;
            case 0:
                mCarthrougbean = (InfocusBean) o[1];
                // The sizes of the reply's visitscus and linkmans lists are passed on as strings.
                int size = mCarthrougbean.getData().getVisitscus().size();
                int size1 = mCarthrougbean.getData().getLinkmans().size();

                String mCenter = SharedPreferenceUtils.getStringData("mCenter", "");

                // cus_id and short_name come from the last row tap, and id comes from the center
                // saved by the last list reply.
                Intent intent = new Intent(getActivity(), CustomerDetailActivity.class);
                intent.putExtra("cus_id", mCus_id);
                intent.putExtra("id", mCenter);
                intent.putExtra("mSize", size + "");
                intent.putExtra("mSizeLx", size1 + "");
                intent.putExtra("short_name", mCus_full_name);
                startActivity(intent);
                break;
            case 5://转入移入我的
                BaseBean baseBean = (BaseBean) o[1];
                ToastUtil.showToast(baseBean.getMsg());
                // Reloads page 1 without setting isRefresh, so the reply takes the first-load
                // branch and rebuilds the adapter.
                mTradePresent.trade(mCondition, mCid, 10, 1);
                break;
        }
    }

    @Override
    public void error(Object... o) {
        // Only clears pending state. A failed refresh stops its spinner, and a failed load-more
        // also undoes the page increment; a failed first load changes nothing.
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
    public void onClick(View v) {

    }
}
