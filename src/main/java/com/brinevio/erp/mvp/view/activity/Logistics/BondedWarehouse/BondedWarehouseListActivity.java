/*
 * Shows bonded-warehouse records in one of two modes, picked by tab, and loads each list through
 * mBonderWarehousePresent: mode "1" calls bondedenter_list with "0", and mode "2" calls
 * bondedouter_list with "2". Results come back through success, which replaces the adapter's rows
 * or appends to them depending on the isRefresh and isLoadMore flags, and then finishes the
 * matching TwinklingRefreshLayout animation. error, tab changes and success all clear these flags,
 * so at most one refresh or load-more runs at a time. The adapter puts a date header over the
 * first row of each day, and a tap on a row opens a detail screen chosen by the current mode.
 */
package com.brinevio.erp.mvp.view.activity.Logistics.BondedWarehouse;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BondedWarhouseListBean;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BondedWarehouseListActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_left;
    private TextView describe;
    private TextView right_icon;
    private TabLayout mTvTabs;
    private EditText content;
    private LinearLayout search_list;
    private RecyclerView recyclerView;
    private TwinklingRefreshLayout refresh;
    /**
     * True from a pull-to-refresh until its success or error arrives, so success knows to replace
     * the rows and reset the page.
     */
    private boolean isRefresh = false;
    /**
     * True from a load-more until its response arrives, so success appends the rows rather than
     * replacing them.
     */
    private boolean isLoadMore = false;
    /**
     * onLoadMore sends a request only while this is true; otherwise it shows a toast and stops the
     * animation.
     */
    private boolean isHaseMore = false;
    /**
     * Starts at 1, goes up by one on each load-more that is allowed, and returns to 1 after a
     * refresh succeeds.
     */
    int currentPage = 1;
    /**
     * Filled from the search box when search is tapped, and sent again on refresh, load-more and
     * resume; a tab change sends an empty keyword but leaves this value as it is.
     */
    private String keyword = "";
    private DynamicHomeAdapter mDynamicHomeAdapter;
    /**
     * Mode flag: "1" picks the inbound list request and "2" the outbound one; every request branch
     * here tests this value.
     */
    private String isoffer = "1";
    private BondedWarhouseListBean bondedWarhouseListBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bonded_warehouse_list;
    }

    public class DynamicHomeAdapter extends RecyclerView.Adapter<DynamicHomeAdapter.DynamicHolder> {
        /**
         * Set from the parent when a holder is created, and used only for inflating rows.
         */
        private Context mContext;
        private List<BondedWarhouseListBean.DataBeanX.DataBean> mDatas = new ArrayList<>();
        /**
         * The mode that the current rows were loaded under, copied in by setDatas, so row titles
         * and click targets match the data rather than a tab switched in the meantime.
         */
        private String isoffer;

        @Override
        public DynamicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            mContext = parent.getContext();
            DynamicHolder holder = new DynamicHolder(View.inflate(mContext, R.layout.bonded_warehouse_item, null));
            return holder;
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onBindViewHolder(DynamicHolder holder, final int position) {
            // Every bound row gets a click listener, and the detail id is read from mDatas at
            // click time using the position captured here.
            holder.itemView.setTag(position);
            final BondedWarhouseListBean.DataBeanX.DataBean bean = mDatas.get(position);
            holder.cus_full_name.setText(bean.getCustomer().getCus_full_name());
            holder.created_name.setText(bean.getCreated_name());
            holder.container_amount.setText(bean.getContainer_amount());
            holder.tv_num.setText(bean.getContainer_num());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    if(isoffer.equals("2")){
                        intent.setClass(BondedWarehouseListActivity.this, BondedWarehouseCKDetailActivity.class);
                    }else{
                        intent.setClass(BondedWarehouseListActivity.this, BondedWarehouseDetailActivity.class);
                    }
                    intent.putExtra("id",mDatas.get(position).getId());
                    startActivity(intent);
                }
            });
            // The first ten characters of create_time are taken as the day key, so a create_time
            // shorter than ten characters throws here.
            String time = bean.getCreate_time().substring(0, 10);
            String week = getWeek(time);
            holder.tv_head_time.setText(bean.getCreate_time().substring(0, 10) + "    " + week);
            // The header shows only when this row's day key differs from the row above it; for
            // days A, A, B at positions 0, 1 and 2, the headers are visible, hidden and visible.
            if (position > 0) {
                String tt = mDatas.get(position - 1).getCreate_time().substring(0, 10);
                if (time.equals(tt)) {
                    holder.l_head_time.setVisibility(View.GONE);
                } else {
                    holder.l_head_time.setVisibility(View.VISIBLE);
                }
            } else {
                holder.l_head_time.setVisibility(View.VISIBLE);
            }
            // Mode "2" rows show the bill number and hide l_aa; every other mode shows the agent
            // number and shows l_aa.
            if(isoffer.equals("2")){
                holder.agent_number_title.setText("出库单号：");
                holder.l_aa.setVisibility(View.GONE);
                holder.agent_number.setText(bean.getBill_num());
            }else{
                holder.agent_number_title.setText("外运编号：");
                holder.l_aa.setVisibility(View.VISIBLE);
                holder.agent_number.setText(bean.getAgent_number());
            }
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * Clears the old list and then keeps the caller's list by reference, so a later addDatas
         * appends into that same list object.
         */
        public void setDatas(List<BondedWarhouseListBean.DataBeanX.DataBean> mDatas, String isoffer) {
            this.mDatas.clear();
            this.mDatas = mDatas;
            this.isoffer = isoffer;
            notifyDataSetChanged();
        }

        /**
         * Appends the next page after the rows already shown and keeps the stored mode unchanged.
         */
        public void addDatas(List<BondedWarhouseListBean.DataBeanX.DataBean> mDatas) {
            this.mDatas.addAll(mDatas);
            notifyDataSetChanged();
        }

        public List<BondedWarhouseListBean.DataBeanX.DataBean> getData() {
            return this.mDatas;
        }

        public class DynamicHolder extends RecyclerView.ViewHolder {
            TextView cus_full_name;
            TextView agent_number;
            TextView created_name;
            TextView container_amount;
            TextView tv_head_time;
            TextView tv_num;
            TextView agent_number_title;
            LinearLayout l_head_time;
            LinearLayout l_aa;

            public DynamicHolder(View itemView) {
                super(itemView);
                cus_full_name = itemView.findViewById(R.id.cus_full_name);
                agent_number = itemView.findViewById(R.id.agent_number);
                created_name = itemView.findViewById(R.id.created_name);
                container_amount = itemView.findViewById(R.id.container_amount);
                tv_head_time = itemView.findViewById(R.id.tv_head_time);
                l_head_time = itemView.findViewById(R.id.l_head_time);
                l_aa = itemView.findViewById(R.id.l_aa);
                tv_num = itemView.findViewById(R.id.tv_num);
                agent_number_title = itemView.findViewById(R.id.agent_number_title);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A search sends the box text with the request for the current mode; neither search nor
        // tab change sets isRefresh or isLoadMore, so success takes its plain replace branch.
        switch (v.getId()) {
            case R.id.rl_left:
                BondedWarehouseListActivity.this.finish();
                break;
            case R.id.search_list:
                keyword = content.getText().toString();
                if (isoffer.equals("1")) {
                    mBonderWarehousePresent.bondedenter_list("0", keyword);
                } else {
                    mBonderWarehousePresent.bondedouter_list("2", keyword);
                }
                break;
        }
    }

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        describe = (TextView) $(R.id.describe);
        describe.setText("保税仓储");
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("");
        rl_left.setOnClickListener(this);
        content = (EditText) $(R.id.content);
        search_list = (LinearLayout) $(R.id.search_list);
        search_list.setOnClickListener(this);
        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        recyclerView = (RecyclerView) $(R.id.recyclerView);
        // A GridLayoutManager with one span lays the rows out as a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The adapter starts with an empty list and a null mode; setDatas must run before any row
        // is bound, because binding reads isoffer.
        mDynamicHomeAdapter = new BondedWarehouseListActivity.DynamicHomeAdapter();
        recyclerView.setAdapter(mDynamicHomeAdapter);
        mTvTabs = (TabLayout) $(R.id.tab_layout);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The first request always uses the inbound mode, which matches isoffer's starting value
        // of "1".
        mBonderWarehousePresent.bondedenter_list("0", keyword);
    }

    @Override
    public void success(Object... o) {
        // Result codes 0 and 1 are handled the same way; the code is expected in o[0] and the
        // parsed BondedWarhouseListBean in o[1].
        switch ((int) o[0]) {
            case 0:
                bondedWarhouseListBean = (BondedWarhouseListBean) o[1];
                // A refresh response replaces the rows and resets the page, a load-more response
                // appends, and any other response, such as from a search, a tab change or resume,
                // replaces the rows.
                if (isRefresh) {
                    {
                        isRefresh = false;
                        mDynamicHomeAdapter.setDatas(bondedWarhouseListBean.getData().getData(),isoffer);
                        refresh.finishRefreshing();
                        currentPage = 1;
                    }
                } else if (isLoadMore) {
                    {
                        isLoadMore = false;
                        mDynamicHomeAdapter.addDatas(bondedWarhouseListBean.getData().getData());
                        refresh.finishLoadmore();
                    }
                } else {
                    mDynamicHomeAdapter.setDatas(bondedWarhouseListBean.getData().getData(),isoffer);
                }

                break;
            case 1:
                bondedWarhouseListBean = (BondedWarhouseListBean) o[1];
                if (isRefresh) {
                    {
                        isRefresh = false;
                        mDynamicHomeAdapter.setDatas(bondedWarhouseListBean.getData().getData(),isoffer);
                        refresh.finishRefreshing();
                        currentPage = 1;
                    }
                } else if (isLoadMore) {
                    {
                        isLoadMore = false;
                        mDynamicHomeAdapter.addDatas(bondedWarhouseListBean.getData().getData());
                        refresh.finishLoadmore();
                    }
                } else {
                    mDynamicHomeAdapter.setDatas(bondedWarhouseListBean.getData().getData(),isoffer);
                }
                break;

        }


    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The mode is picked by matching the tab's label text, so renaming a tab label in the
        // layout stops that tab from switching modes.
        mTvTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String text = tab.getText().toString();
                switch (text) {
                    case "待入库":
                        isoffer = "1";
                        mBonderWarehousePresent.bondedenter_list("0", "");
                        break;
                    case "待出库":
                        isoffer = "2";
                        mBonderWarehousePresent.bondedouter_list("2", "");
                        break;

                }
                // Any running refresh or load-more animation is finished and both flags are
                // cleared, so the response for the new tab replaces the list.
                if (isRefresh) {
                    refresh.finishRefreshing();
                }
                if (isLoadMore) {
                    refresh.finishLoadmore();
                }
                isLoadMore = false;
                isRefresh = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Ignores the pull while another request is still pending, so two responses cannot
                // overlap and both flags are never set together.
                if (isRefresh || isLoadMore) {
                    return;
                }
                {
                    // currentPage is set back to 1 before the request, and success sets it to 1
                    // again when the response arrives.
                    currentPage = 1;
                    isRefresh = true;
                    if (isoffer.equals("1")) {
                        mBonderWarehousePresent.bondedenter_list("0", keyword);
                    } else {
                        mBonderWarehousePresent.bondedouter_list("2", keyword);

                    }
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Unlike onRefresh, this guard also finishes the load-more animation, because the
                // layout has already started it.
                if (isRefresh || isLoadMore) {
                    refresh.finishLoadmore();
                    return;
                }
                if (!isHaseMore) {
                    ToastUtil.showToast("没有更多数据了");
                    refresh.finishLoadmore();
                    return;
                }
                isLoadMore = true;
                // The page count goes up before the request is sent, and the request reuses the
                // current mode and keyword.
                currentPage = currentPage + 1;
                if (isoffer.equals("1")) {
                    mBonderWarehousePresent.bondedenter_list("0", keyword);
                } else {
                    mBonderWarehousePresent.bondedouter_list("2", keyword);
                }
            }
        });
    }

    @Override
    public void error(Object... o) {
        // Each pending flag is cleared and its animation finished, so the user can pull again
        // after a failure.
        if (isRefresh) {
            isRefresh = false;
            refresh.finishRefreshing();
        }
        if (isLoadMore) {
            isLoadMore = false;
            refresh.finishLoadmore();
        }
        ToastUtil.showToast("加载失败");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The current mode's list is reloaded with the stored keyword every time the activity
        // returns to the foreground, for example after coming back from a detail screen.
        if (isoffer.equals("1")) {
            mBonderWarehousePresent.bondedenter_list("0", keyword);
        } else {
            mBonderWarehousePresent.bondedouter_list("2", keyword);
        }
    }

    /**
     * Parses a "yyyy-MM-dd" day key and adds a weekday suffix to the prefix in Week.
     */
    private String getWeek(String timeString) {
        String Week = "星期";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            // If parsing fails, the Calendar keeps the current time, so the suffix shows today's
            // weekday instead.
            c.setTime(sdf.parse(timeString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and exactly one of the
        // seven checks matches.
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            Week += "天";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            Week += "一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            Week += "二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            Week += "三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            Week += "四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            Week += "五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            Week += "六";
        }
        return Week;
    }
}
