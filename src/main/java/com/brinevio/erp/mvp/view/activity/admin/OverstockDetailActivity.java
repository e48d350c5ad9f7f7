/*
 * Shows a surplus-goods summary filtered by cutoff date, warehouse and customer, and sends a new
 * query whenever any one filter changes. initDatas builds the first query from today's date and
 * also issues the jcLIst and depot requests. Results arrive in success(), keyed by a leading int:
 * 0 carries an OverstockBean, 1 a DepotBean and 2 a JcClientBean page of customers. mYear, mMonth,
 * mDay, type, depotId and customerId hold the current filter, and each query rebuilds its date
 * string from them, so changing one filter keeps the others. The customer and warehouse pickers
 * share the mLyPop field, and the customer list pages through refresh, load-more and search flags
 * that success() and error() clear.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.zhouwei.library.CustomPopWindow;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JcKHProductAdapter;
import com.brinevio.erp.adapter.Module.OverstockAdapter;
import com.brinevio.erp.adapter.Module.OverstockItem;
import com.brinevio.erp.adapter.Module.OverstockTwoItem;
import com.brinevio.erp.adapter.extras.yw.ReperAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.Bean.OverstockBean;
import com.brinevio.erp.mvp.module.activity.DepotBean;
import com.brinevio.erp.mvp.module.activity.JcClientBean;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Registered as the one click listener for the header, tabs, date controls and picker rows in
 * initViews; onClick dispatches on the view id.
 */
public class OverstockDetailActivity extends BaseActivity implements View.OnClickListener {

    //header
    private RelativeLayout mRl_left;
    /**
     * mTitle is reassigned to the calendar popup's title view each time time() inflates a new
     * popup.
     */
    private TextView mTitle, mTv_time;
    private RelativeLayout mRl_right;

    private TextView mDescribe;//余货统计详细
    private RecyclerView mRv_overstock;
    private TextView mTv_all_surplus;//余货总数量
    private TextView mTv_all_volume;//余货总体积
    private TextView mTv_all_num;//余货总个数
    private TextView mTv_eight;
    private TextView mTv_all;
    private RelativeLayout mRl_statement, mRl_depot, mRl_ck;
    private ImageView mIv_time;
    private TextView mTv2, mTv1;
    private CalendarView mCalendar;
    /**
     * Replaced by a new adapter on each non-empty summary response.
     */
    private OverstockAdapter mAdapter;
    private OverstockBean mOverstockbean;
    /**
     * Cutoff date of the current filter. mMonth is one-based, and the three parts are joined
     * without padding, so month 3 and day 7 give "-3-7", not "-03-07".
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Holds whichever detail group success() iterated last.
     */
    private List<OverstockBean.DataBean.DetailBean> mDetailBeans;
    /**
     * mListName gets every row's customer name across all groups, duplicates included; mList keeps
     * only the first occurrence of each non-null name, in order.
     */
    private ArrayList<String> mListName = new ArrayList<>();
    private ArrayList<String> mList = new ArrayList<>();
    /**
     * total_volume and total_surplus get one entry per row whose total_num is non-null, in row
     * order, so both lists stay the same length.
     */
    private ArrayList<String> total_volume = new ArrayList<>();
    private ArrayList<String> total_surplus = new ArrayList<>();
    /**
     * Set to "0" or "1" by the two tabs and passed again by the date, warehouse and customer
     * picks, so those picks keep the chosen tab.
     */
    private String type = "";
    private CustomPopWindow mCustomPopWindow;

    private JcKHProductAdapter mProductAdapter;
    /**
     * Shared by the customer and warehouse popups and set to null when either one is dismissed.
     */
    private PopupWindow mLyPop;
    private TwinklingRefreshLayout mRefresh;
    /**
     * These flags mark which customer-page request is pending, so case 2 of success() knows
     * whether to replace or append; error() clears them too.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Last requested customer page: reset to 1 on refresh, raised before each load-more, and
     * lowered again when a load-more fails.
     */
    int currentPage = 1;
    /**
     * Item clicks in the customer popup index into this list, so it must track the adapter's rows
     * in the same order.
     */
    private List<JcClientBean.DataBeanX.DataBean> mAllData = new ArrayList<>();
    private List<JcClientBean.DataBeanX.DataBean> mData;

    private JcClientBean mClientbean;
    private boolean isHaseMore = false;
    private boolean isSearch;
    private DepotBean mDepot;
    /**
     * Both ids start empty and are sent unchanged until a warehouse or customer is picked.
     */
    private String depotId = "";
    private String customerId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_overstock_detail;
    }


    @Override
    protected void initViews() {
        mTv_time = (TextView) $(R.id.tv_time);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right.setVisibility(View.GONE);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("余货统计详细");

        mRv_overstock = (RecyclerView) $(R.id.rv_overstock);
        mTv_all_surplus = (TextView) $(R.id.tv_all_surplus);
        mTv_all_volume = (TextView) $(R.id.tv_all_volume);
        mTv_all_num = (TextView) $(R.id.tv_all_num);

        mTv_eight = (TextView) $(R.id.tv_eight);
        mTv_all = (TextView) $(R.id.tv_all);

        mRl_statement = (RelativeLayout) $(R.id.rl_statement);
        mIv_time = (ImageView) $(R.id.iv_time);
        mTv2 = (TextView) $(R.id.tv2);
        mRl_depot = (RelativeLayout) $(R.id.rl_depot);
        mRl_ck = (RelativeLayout) $(R.id.rl_ck);
        mTv1 = (TextView) $(R.id.tv1);
        ImageView iv = (ImageView) $(R.id.iv_a);
        iv.setVisibility(View.GONE);

        mRl_left.setOnClickListener(this);
        mTv_time.setOnClickListener(this);
        mTv_eight.setOnClickListener(this);
        mTv_all.setOnClickListener(this);
        mRl_statement.setOnClickListener(this);
        mIv_time.setOnClickListener(this);

        mRl_depot.setOnClickListener(this);
        mRl_ck.setOnClickListener(this);

    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Calendar.MONTH counts from 0, so adding 1 turns January's 0 into 1. This matches the
        // one-based month the picker writes back later.
        Calendar calendar1 = Calendar.getInstance();
        mYear = calendar1.get(Calendar.YEAR);
        mMonth = calendar1.get(Calendar.MONTH) + 1;
        mDay = calendar1.get(Calendar.DAY_OF_MONTH);
        mTv_time.setText("截止" + mYear + "-" + mMonth + "-" + mDay);

        // Matches the "0" sent in this first query, so later picks repeat it until tv_eight is
        // tapped.
        type = "0";
        mInventoryPresent.surplustatement(mYear + "-" + mMonth + "-" + mDay, "0", depotId, customerId);
        mGodownEntryPresent.jcLIst();
        mSubscribPresent.depot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // Each tab recolours itself and its partner, queries with the stored date and ids, and
            // records its flag in type for later picks.
            case R.id.tv_eight:
                mTv_eight.setTextColor(getResources().getColor(R.color.c_FBC700));
                mTv_all.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                mInventoryPresent.surplustatement(mYear + "-" + mMonth + "-" + mDay, "1", depotId, customerId);
                type = "1";

                break;
            case R.id.tv_all:
                mTv_eight.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                mTv_all.setTextColor(getResources().getColor(R.color.c_FBC700));
                mInventoryPresent.surplustatement(mYear + "-" + mMonth + "-" + mDay, "0", depotId, customerId);
                type = "0";
                break;
            case R.id.iv_time:
            case R.id.tv_time:
                time();
                break;
            case R.id.rl_ck:
                // The warehouse list opens only after case 1 of success() has stored mDepot;
                // before that the tap does nothing.
                if (mDepot != null) {
                    warehouse(mDepot.getData().getData());
                }
                break;
            case R.id.rl_depot:
                showProductList();
                break;
            default:
                break;
        }
    }

    @Override
    public void success(Object... str) {
        showDialog(false);
        switch ((int) str[0]) {
            case 0:
                mOverstockbean = (OverstockBean) str[1];
                // Totals are written before the empty check, so they update even when the response
                // has no detail rows.
                mTv_all_surplus.setText(mOverstockbean.getData().getAll_total().getAll_surplus() + "");
                mTv_all_volume.setText(mOverstockbean.getData().getAll_total().getAll_volume() + "");
                mTv_all_num.setText(mOverstockbean.getData().getAll_total().getAll_num() + "");

                // With no rows the list is only hidden; its old adapter stays attached until the
                // next non-empty response.
                if (mOverstockbean.getData().getDetail().size() == 0) {
                    ToastUtil.showToast("没有数据,请重新选择");
                    mRv_overstock.setVisibility(View.GONE);

                } else {
                    mRv_overstock.setVisibility(View.VISIBLE);
                    List<List<OverstockBean.DataBean.DetailBean>> detail = mOverstockbean.getData().getDetail();
                    ArrayList<MultiItemEntity> res = new ArrayList<>();

                    // 每次查询重新收集，避免与上次结果叠加
                    mListName.clear();
                    mList.clear();
                    total_volume.clear();
                    total_surplus.clear();

                    // Flattens every group into the name and totals lists; the groups themselves
                    // are read again below by index.
                    for (int i = 0; i < detail.size(); i++) {

                        mDetailBeans = detail.get(i);

                        for (int i1 = 0; i1 < mDetailBeans.size(); i1++) {

                            mListName.add(mDetailBeans.get(i1).getCustomer_name());

                            // Rows with a null total_num add no totals entry but still add their
                            // name above.
                            if (mDetailBeans.get(i1).getTotal_num() != null) {
                                total_volume.add(mDetailBeans.get(i1).getTotal_volume());
                                total_surplus.add(mDetailBeans.get(i1).getTotal_surplus());
                            }
                        }

                    }


                    // set.add returns false for a name already seen, so the names [A, A, B] give
                    // mList [A, B]. A null name is recorded in the set but never added to mList.
                    Set<String> set = new HashSet<>();
                    for (String str1 : mListName) {
                        if (set.add(str1) && str1 != null) mList.add(str1);
                    }

                    // The j-th distinct name is paired with detail.get(j), total_volume.get(j) and
                    // total_surplus.get(j). This requires each group to supply one new name and
                    // one totals row, in matching order. If mList is longer than either list, get
                    // throws IndexOutOfBoundsException.
                    for (int j = 0; j < mList.size(); j++) {
                        List<OverstockBean.DataBean.DetailBean> mDetailBean = detail.get(j);

                        String mtitle = mList.get(j);
                        String mtotal_volume = total_volume.get(j);
                        String mtotal_surplus = total_surplus.get(j);

                        // Each group becomes one expandable header item whose children are the
                        // group's rows as OverstockTwoItem entries.
                        OverstockItem item = new OverstockItem(mtitle, mtotal_volume, mtotal_surplus);

                        for (int k = 0; k < mDetailBean.size(); k++) {


                            String name1 = mDetailBean.get(k).getName();
                            String mmodel = mDetailBean.get(k).getModel();
                            String mbill_date = mDetailBean.get(k).getBill_date();
                            String mdays = mDetailBean.get(k).getDays();
                            String mnum = mDetailBean.get(k).getNum();
                            String msing_volume = mDetailBean.get(k).getSing_volume();
                            String mvolume = mDetailBean.get(k).getVolume();
                            String msurplus = mDetailBean.get(k).getSurplus();

                            item.addSubItem(new OverstockTwoItem(name1, mmodel, mbill_date, mdays, mnum, msing_volume, mvolume, msurplus));
                        }

                        res.add(item);

                    }
                    mAdapter = new OverstockAdapter(res);
                    // With 3 spans, an item of view type 3 takes 1 span, so three of them fit on a
                    // row; any other type returns getSpanCount() (3) and fills a whole row.
                    final GridLayoutManager manager = new GridLayoutManager(this, 3);
                    //类型为3的条目占一列，其余占满一行
                    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return (mAdapter.getItemViewType(position) == 3) ? 1 : manager.getSpanCount();
                        }
                    });

                    mRv_overstock.setAdapter(mAdapter);
                    mRv_overstock.setLayoutManager(manager);

                }
                break;
            case 1:
                // Kept only for the rl_ck tap, which passes its inner list to warehouse().
                mDepot = (DepotBean) str[1];
                break;
            case 2:
                mClientbean = (JcClientBean) str[1];


                // mData always holds the latest page. What happens to mAllData and the adapter
                // depends on which flag is pending.
                mData = mClientbean.getData().getData();
                isHaseMore = mClientbean.isHasmore();
                // A refresh replaces both the adapter rows and mAllData with page 1 and resets
                // currentPage so the next load-more asks for page 2.
                if (isRefresh) {
                    isRefresh = false;
                    mProductAdapter.setData(mData);
                    mProductAdapter.notifyDataSetChanged();

                    mAllData = mData;
                    currentPage = 1;
                    mRefresh.finishRefreshing();
                } else if (isLoadMore) {
                    isLoadMore = false;
                    mProductAdapter.addDatas(mData);
                    mAllData.addAll(mData);
                    mRefresh.finishLoadmore();
                } else {
                    // Reached by the first jcLIst response and by search responses. Only mAllData
                    // changes here; showProductList later hands it to a new adapter, and the
                    // isSearch block below updates an open adapter.
                    mAllData = mData;
                }
                // isSearch is set by the search box and cleared by a refresh or load-more, so only a
                // search response replaces the adapter data with that response's list.
                if (isSearch) {
                    mData = mClientbean.getData().getData();
                    mProductAdapter.setData(mData);
                    mProductAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Wires seven menu ids in a popup view to one listener. Every tap first dismisses
     * mCustomPopWindow; only tv_receivable and tv_delivery start another screen and then close
     * this one, and the rest fall to default.
     */
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {

                    case R.id.tv_receivable:
                        startActivity(LogisticsReceivableStatisticsActivity.class, false);
                        finish();
                        break;
                    case R.id.tv_delivery:
                        startActivity(LogisticsStockStatisticsActivity.class, false);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.tv_storage).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_delivery).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_inventory).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_overstock).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_profit).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_receivable).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_cope).setOnClickListener(listener);
    }

    /**
     * Each call inflates a new calendar popup below mDescribe, with the background dimmed, and
     * replaces mCustomPopWindow. The popup is dismissed once a date is chosen.
     */
    private void time() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.storage_client_layout, null);

        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                })
                .create()//创建PopupWindow
                .showAsDropDown(mDescribe, 0, 0);//显示PopupWindow

        mCalendar = contentView.findViewById(R.id.calendar);
        mTitle = (TextView) contentView.findViewById(R.id.title);
        mCalendar.setStartEndDate("2016.1", "2028.12")
                .setDisableStartEndDate("2016.10.10", "2028.10.10")
                .setInitDate(mYear + "." + mMonth + ".5")
                .setSingleDate(mYear + "." + mMonth + ".5");


        mCalendar.init();

        // The title shows the stored filter's year and month until a day is picked.
        mTitle.setText(mYear + "." + mMonth);


        mCalendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {

                // getSolar() is read as year, month and day. After a pick the time label switches
                // from the dash format set in initDatas to the 年月日 format.
                mTitle.setText("当前日期：" + date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2]);
                mTv_time.setText("截止" + date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日");
                // Uses the picked date with the current type flag and stores it in mYear, mMonth
                // and mDay, so later warehouse or customer picks query the same date.
                mYear = date.getSolar()[0];
                mMonth = date.getSolar()[1];
                mDay = date.getSolar()[2];
                mInventoryPresent.surplustatement(mYear + "-" + mMonth + "-" + mDay, type, depotId, customerId);

                // The popup is closed only after the query has been sent with the new date.
                mCustomPopWindow.dissmiss();
            }
        });
    }

    //客户列表
    private void showProductList() {
        // Each call builds a new popup and a new adapter over mAllData, so reopening shows the
        // customers loaded so far.
        View contentView = View.inflate(this, R.layout.pop_ly_product, null);
        final TextView close = (TextView) contentView.findViewById(R.id.close);

        mRefresh = (TwinklingRefreshLayout) contentView.findViewById(R.id.refresh);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Ignores a pull-to-refresh while a refresh or load-more is still pending, so two
                // responses cannot race on the same flags.
                if (isRefresh || isLoadMore) {
                    return;
                }
                isRefresh = true;
                isSearch = false;
                // A refresh asks for page 1 with 10 rows and an empty name filter, which is also
                // why it clears isSearch.
                mGodownEntryPresent.jcKhProduct("", 1, 10);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // currentPage is raised before the request; if it fails, error() lowers it so the
                // same page is asked for again.
                isLoadMore = true;
                isSearch = false;
                currentPage++;
                mGodownEntryPresent.jcKhProduct("", currentPage, 10);
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mLyPop && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }

            }
        });

        TextView name = contentView.findViewById(R.id.tv_name);
        name.setText("客户列表");

        EditText ed_search = contentView.findViewById(R.id.ed_search);
        ed_search.setHint("请输入客户名称");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change sends a page-1 request of 15 rows with the full current text.
                // isSearch then makes case 2 of success() push that response into the adapter.
                isSearch = true;
                mGodownEntryPresent.jcKhProduct(s.toString(), 1, 15);
            }
        });

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        // A staggered grid with one span lays the customers out as a plain vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mProductAdapter = new JcKHProductAdapter(mAllData);
        recyclerView.setAdapter(mProductAdapter);

        // The popup fills the screen and takes focus so the search box can receive the keyboard;
        // ADJUST_RESIZE lets the window shrink above the keyboard.
        mLyPop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        mProductAdapter.setOnLYItemClickListener(new JcKHProductAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int position) {

                if (null != mLyPop && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                // The position indexes mAllData, which refresh, load-more and search responses
                // keep in step with the adapter's rows.
                String cus_full_name = mAllData.get(position).getCus_full_name();
                mTv2.setText(cus_full_name);
                customerId = mAllData.get(position).getCus_id();
                // Choosing a customer queries with the current type flag and the stored date,
                // keeping the selected warehouse id.
                mInventoryPresent.surplustatement(mYear + "-" + mMonth + "-" + mDay, type, depotId, customerId);

            }
        });
    }

    @Override
    public void error(Object... str) {
        // Clears whichever paging flag is pending and stops its spinner. For example, a failed
        // request for page 3 sets currentPage back to 2, so the next load-more asks for page 3
        // again.
        showDialog(false);
        if (isRefresh) {
            isRefresh = false;
            mRefresh.finishRefreshing();
        }
        if (isLoadMore) {
            isLoadMore = false;
            currentPage--;
            mRefresh.finishLoadmore();
        }
    }

    //仓库
    private void warehouse(final List<DepotBean.DataBeanX.DataBean> date) {
        // Builds a bottom popup listing the given warehouses. Picking one stores its id and name,
        // then queries again.
        View contentView = View.inflate(this, R.layout.subscribe_item, null);
        TextView title = contentView.findViewById(R.id.title);
        title.setText("请选择预约仓库");
        RelativeLayout rl_jz = contentView.findViewById(R.id.rl_jz);
        // The rl_jz row of the shared subscribe_item layout is hidden for this picker.
        rl_jz.setVisibility(View.GONE);
        View cancel = contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        ListView listView = (ListView) contentView.findViewById(R.id.pop);
        ReperAdapter warehouseAdapter = new ReperAdapter(date);
        listView.setAdapter(warehouseAdapter);

        // Unlike the full-screen customer popup, this one wraps its content and sits at the
        // bottom; it replaces whatever mLyPop held before.
        mLyPop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                // The position indexes the same list that was handed to ReperAdapter, so the row
                // shown and the id stored match.
                String depot_name = date.get(position).getDepot_name();
                mTv1.setText(depot_name);
                depotId = date.get(position).getId();
                // Choosing a warehouse queries with the current type flag and the stored date,
                // keeping the selected customer id.
                mInventoryPresent.surplustatement(mYear + "-" + mMonth + "-" + mDay, type, depotId, customerId);
            }
        });
    }


}
