/*
 * Shows an inventory statistics screen whose tabbed pages are filtered by a date range, a
 * warehouse and a customer held in this activity's public fields. Two requests start in initDatas,
 * and their results come back through success: code 1 carries the warehouse list and code 2
 * carries a page of customers. The user changes the filters through a strip of months, a preset
 * range menu, a two-date calendar pick, a warehouse sheet and a paged, searchable customer pop-up.
 * Every filter change writes the new values into the fields first, then sets a new
 * BasePagerAdapter on the ViewPager and refreshes the TabPageIndicator. The warehouse sheet and
 * the customer pop-up share the mLyPop field, so only one of them is tracked at a time.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.zhouwei.library.CustomPopWindow;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnMultiChooseListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JcKHProductAdapter;
import com.brinevio.erp.adapter.extras.yw.ReperAdapter;
import com.brinevio.erp.adapter.extras.yw.StoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.activity.DepotBean;
import com.brinevio.erp.mvp.module.activity.JcClientBean;
import com.brinevio.erp.mvp.view.fragment.FragmentFactory;
import com.brinevio.erp.mvp.view.fragment.StorItem;
import com.brinevio.erp.utils.CommonUtils;
import com.brinevio.erp.utils.ConvertUtil;
import com.brinevio.erp.utils.MaskPopupWindow;
import com.brinevio.erp.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import shanyao.tabpagerindictor.TabPageIndicator;

public class InventoryParticularActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRv_yesterday;
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TabPageIndicator mIndicator;
    private ViewPager mViewPager;
    private RelativeLayout mRl_right;
    private RelativeLayout mRl_statement;
    private TextView mTv_rq;
    private ImageView mIv_a;
    private RelativeLayout mRl_depot;
    private TextView mTv_depot_name;
    private RelativeLayout mRl_client;
    private TextView mTv1;
    private int mYear;
    /**
     * Labels for the month strip, one per month from January to the current month, in "year.month"
     * form without zero padding. The strip's click handler parses these by position.
     */
    private List<String> list = new ArrayList<>();
    private int mMonth;
    private int mDay;
    /**
     * The range start and end are plain "year-month-day" strings. The presets, the strip and the
     * calendar build them without zero padding, except for the week preset's start date.
     */
    public String time_atart = "";
    public String time_over = "";
    private StoAdapter mAdapter;
    private DepotBean mDepot;
    /**
     * An empty string means every warehouse. It is reset to empty whenever a strip month is picked
     * or the range menu is opened.
     */
    public String depotId = "";
    private List<JcClientBean.DataBeanX.DataBean> mData;
    private PopupWindow mLyPop;
    private JcKHProductAdapter mProductAdapter;
    /**
     * An empty string means no customer has been chosen. Only a pick in the customer pop-up
     * changes it.
     */
    public String customerId = "";
    private JcClientBean mClientbean;
    private TwinklingRefreshLayout mRefresh;
    /**
     * Holds the dates picked so far in the custom calendar, as "y-m-d" strings. It is cleared each
     * time the calendar opens and again once a range has been applied.
     */
    private ArrayList<String> rtlist = new ArrayList<>();
    private CustomPopWindow mCustomPopWindow;

    @Override
    protected void initViews() {
        // The pager adapter and the indicator are connected here, before setTabPagerIndicator
        // styles the tabs. The indicator takes its tab titles from the adapter through the
        // ViewPager.
        mRv_yesterday = (RecyclerView) $(R.id.rv_yesterday);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("库存统计详细");
        mIndicator = (TabPageIndicator) $(R.id.indicator);
        mViewPager = (ViewPager) $(R.id.viewPager);
        //适配器
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
        //设置库存适配器
        mViewPager.setAdapter(adapter);
        mIndicator.setViewPager(mViewPager);
        //设置indicator的属性
        setTabPagerIndicator();
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRl_statement = (RelativeLayout) $(R.id.rl_statement);
        mTv_rq = (TextView) $(R.id.tv_rq);
        mIv_a = (ImageView) $(R.id.iv_a);
        mRl_depot = (RelativeLayout) $(R.id.rl_depot);
        mTv_depot_name = (TextView) $(R.id.tv_depot_name);
        mRl_client = (RelativeLayout) $(R.id.rl_client);
        mTv1 = (TextView) $(R.id.tv1);

        // The arrow icon next to the range label starts hidden.
        mIv_a.setVisibility(View.GONE);

        mRl_statement.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRl_left.setOnClickListener(this);
        mRl_depot.setOnClickListener(this);
        mRl_client.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Both requests return asynchronously through success. mDepot stays null until code 1
        // arrives, and the customer list stays unset until code 2 arrives.
        mSubscribPresent.depot();
        mGodownEntryPresent.jcLIst();

        //日期
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added to get the month number used in every date
        // string and label in this class.
        mYear = c.get(Calendar.YEAR); // 获取当前年份
        mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        // The default range runs from the first of the current month to today. On the fifth day of
        // month 3, for example, it reads "<year>-3-01" to "<year>-3-5".
        time_atart = mYear + "-" + mMonth + "" + "-" + "01";
        time_over = mYear + "-" + mMonth + "" + "-" + mDay;

        for (int i = 1; i < mMonth + 1; i++) {
            list.add(mYear + "." + i);
        }

        // Each label is wrapped in a StorItem so StoAdapter can render it as a multi-item entity.
        List<MultiItemEntity> resList = new ArrayList<MultiItemEntity>();
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            resList.add(new StorItem(s));
        }
        //添加适配器
        mAdapter = new StoAdapter(resList);
        // The last entry, the current month, starts highlighted and scrolled into view.
        mRv_yesterday.smoothScrollToPosition(resList.size() - 1);
        mAdapter.setThisPosition(resList.size() - 1);
        // Uses the layout manager nested in StorageClientActivity, turned horizontal so the months
        // form a single scrolling row.
        StorageClientActivity.CenterLayoutManager manager = new StorageClientActivity.CenterLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRv_yesterday.setAdapter(mAdapter);
        mRv_yesterday.setLayoutManager(manager);
        mRv_yesterday.smoothScrollToPosition(resList.size());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_name:
                        // Splits the label by position. The first four characters are the year and
                        // everything after the dot is the month, so a label ending in ".11" gives
                        // month 11. The month's last day then comes from getMonthOfDay.
                        String s = list.get(position);
                        String substring = s.substring(0, 4);
                        String strings = s.substring(5);
                        int monthOfDay = getMonthOfDay(ConvertUtil.convertToInt(substring, 0), ConvertUtil.convertToInt(strings, 0));
                        time_atart = substring + "-" + strings + "-" + 1;
                        time_over = substring + "-" + strings + "-" + monthOfDay;
                        // Picking a month also clears the warehouse filter and its label, but
                        // leaves customerId unchanged.
                        depotId = "";
                        BasePagerAdapter adapter1 = new BasePagerAdapter(getSupportFragmentManager());
                        mViewPager.setAdapter(adapter1);
                        mIndicator.notifyDataSetChanged();

                        // Moves the highlight to the tapped month and redraws the strip so only
                        // that entry shows as selected.
                        mRv_yesterday.smoothScrollToPosition(position);
                        mAdapter.setThisPosition(position);
                        mAdapter.notifyDataSetChanged();
                        mTv_depot_name.setText("全部仓库");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Handles taps on the back button, the range menu, the warehouse picker and the customer
        // picker. Other clickable views fall through to default.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                navigation();
                break;

            case R.id.rl_depot:
                // The warehouse sheet opens only after the depot request has succeeded. Until
                // then, tapping does nothing.
                if (mDepot != null) {
                    warehouse(mDepot.getData().getData());
                }
                break;
            case R.id.rl_client:
                showProductList();
                break;

            default:
                break;
        }
    }

    /**
     * Builds one page per entry in the Inventory_titles string array. The array's length sets the
     * page count, and its entries supply the tab titles. FragmentFactory creates the fragment for
     * each position.
     */
    static class BasePagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        String[] titles = CommonUtils.getStringArray(R.array.Inventory_titles);//标题显示的资源

        public BasePagerAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            //返回viewPager的fragment
            return FragmentFactory.InventoryParticularFragment(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            //返回标题
            return titles[position];
        }
    }

    @Override
    public void success(Object... args) {
        // The first argument is a result code and the second is the response object. Codes other
        // than 1 and 2 are ignored.
        switch ((int) args[0]) {
            case 1:
                mDepot = (DepotBean) args[1];
                break;
            case 2:
                mClientbean = (JcClientBean) args[1];
                mData = mClientbean.getData().getData();
                // A refresh response replaces the adapter's list, makes that page the whole of
                // mAllData and resets currentPage to 1, then stops the pull-down spinner.
                mHasmore = mClientbean.isHasmore();
                if (isRefresh) {
                    isRefresh = false;
                    mProductAdapter.setData(mData);
                    mProductAdapter.notifyDataSetChanged();
                    mAllData = mData;
                    currentPage = 1;
                    mRefresh.finishRefreshing();
                } else if (isLoadMore) {
                    // A load-more response appends its page to both the adapter and mAllData, so
                    // positions in the adapter keep matching positions in mAllData.
                    isLoadMore = false;
                    mProductAdapter.addDatas(mData);
                    mAllData.addAll(mData);
                    mRefresh.finishLoadmore();
                } else {
                    // Any other response, for example the first customer request or a search,
                    // replaces mAllData with the page it carries.
                    mAllData = mData;
                }
                // isSearch is set by the search box and cleared by a refresh or load-more, so only a
                // search response replaces the adapter data with that response page alone.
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

    @Override
    public void error(Object... args) {
        // On failure, both busy flags are cleared and the spinners stopped so the user can pull
        // again.
        if (isRefresh) {
            isRefresh = false;
            mRefresh.finishRefreshing();
        }
        if (isLoadMore) {
            isLoadMore = false;
            // currentPage was incremented before the load-more request, so it is decremented here.
            // The next load-more then asks for the same page again.
            currentPage--;
            mRefresh.finishLoadmore();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_particular;
    }


    private boolean isSearch;
    private boolean mHasmore;
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    int currentPage = 1;
    private List<JcClientBean.DataBeanX.DataBean> mAllData = new ArrayList<>();

    /**
     * Builds a full-screen customer pop-up. Its list starts with the last loaded page and grows or
     * is replaced by pull-to-refresh, load-more and search, all of which call jcKhProduct and come
     * back through success.
     */
    private void showProductList() {
        View view = View.inflate(this, R.layout.pop_ly_product, null);
        TextView close = view.findViewById(R.id.close);
        mRefresh = view.findViewById(R.id.refresh);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The guard keeps a refresh from starting while another refresh or a load-more is
                // still pending.
                if (!isRefresh && !isLoadMore) {
                    isRefresh = true;
                    isSearch = false;
                    mGodownEntryPresent.jcKhProduct("", 1, 10);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page number is advanced before the request. error rolls it back if the
                // request fails. The page size is 10 items.
                isLoadMore = true;
                isSearch = false;
                currentPage++;
                mGodownEntryPresent.jcKhProduct("", currentPage, 10);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText("客户列表");
        EditText ed_search = view.findViewById(R.id.ed_search);
        ed_search.setHint("请输入客户名称");
        ed_search.addTextChangedListener(new EditTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke sends a search for page 1 with 15 items. success then replaces
                // the list with that single page.
                isSearch = true;
                mGodownEntryPresent.jcKhProduct(s.toString(), 1, 15);
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // mProductAdapter is created here, so success can only update the list through this
        // adapter after the pop-up has been opened once.
        mProductAdapter = new JcKHProductAdapter(mData);
        recyclerView.setAdapter(mProductAdapter);
        // Focusable is needed for the search box to receive key input, and the resize mode lets
        // the pop-up shrink above the soft keyboard. A background drawable lets touches outside
        // the pop-up dismiss it.
        mLyPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(view, Gravity.CENTER, 0, 0);

        mProductAdapter.setOnLYItemClickListener(new JcKHProductAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int position) {
                // The pop-up is dismissed and the field is nulled so the close checks elsewhere
                // see no open pop-up.
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }

                // The name and id are read from mAllData at the tapped position, the list that
                // refresh and load-more keep aligned with the adapter. The warehouse and date
                // filters stay as they are.
                String cus_full_name = mAllData.get(position).getCus_full_name();
                mTv1.setText(cus_full_name);

                customerId = mAllData.get(position).getCus_id();
                BasePagerAdapter adapter1 = new BasePagerAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(adapter1);
                mIndicator.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows the given warehouses in a bottom sheet. Picking one stores its id in depotId, shows
     * its name in the label and rebuilds the pager. The sheet is stored in mLyPop, the same field
     * the customer pop-up uses.
     */
    private void warehouse(List<DepotBean.DataBeanX.DataBean> date) {
        View view = View.inflate(this, R.layout.subscribe_item, null);
        TextView tv_name = view.findViewById(R.id.title);
        tv_name.setText("请选择预约仓库");
        RelativeLayout rl_jz = view.findViewById(R.id.rl_jz);
        // The rl_jz row of this shared layout is hidden for the warehouse picker.
        rl_jz.setVisibility(View.GONE);
        View cancel = view.findViewById(R.id.cancel);


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        ListView lv = view.findViewById(R.id.pop);
        lv.setAdapter(new ReperAdapter(date));
        // The sheet is full width and as tall as its content, and it is anchored to the bottom of
        // the window.
        mLyPop = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                String depot_name = date.get(position).getDepot_name();
                mTv_depot_name.setText(depot_name);

                depotId = date.get(position).getId();
                BasePagerAdapter adapter1 = new BasePagerAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(adapter1);
                mIndicator.notifyDataSetChanged();
            }
        });
    }

    /**
     * Opening the range menu first resets the warehouse filter to all warehouses. It then shows
     * the preset choices as a masked drop-down under the statement bar. Each preset sets both ends
     * of the range, rebuilds the pager, shows the range label, hides the month strip and closes
     * the menu.
     */
    private void navigation() {
        mTv_depot_name.setText("全部仓库");
        depotId = "";
        final MaskPopupWindow pop = new MaskPopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.navigation_item, null);
        View maskView = new View(this);
        maskView.setBackgroundColor(0x0FE5E5E5);
        pop.setMaskView(maskView);
        // The mask view is added with the statement bar's window token, so the token must exist,
        // that is, the bar must be attached to a window.
        pop.addMaskView(mRl_statement.getWindowToken());
        pop.setContentView(view);
        pop.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setBgAnimation(10);

        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAsDropDown(mRl_statement);
        view.findViewById(R.id.tv_today).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the other presets, this hides the month strip and shows the range label
                // with the chosen range.
                time_atart = mYear + "-" + mMonth + "" + "-" + mDay;
                time_over = mYear + "-" + mMonth + "" + "-" + mDay;
                BasePagerAdapter adapter1 = new BasePagerAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(adapter1);
                mIndicator.notifyDataSetChanged();
                mTv_rq.setVisibility(View.VISIBLE);
                mRv_yesterday.setVisibility(View.GONE);
                mTv_rq.setText(time_atart + "至" + time_over);
                pop.dismiss();
            }
        });
        view.findViewById(R.id.tv_week).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The week starts at midnight on the locale's first day of the week. The date is
                // formatted as zero-padded "yyyy-MM-dd", unlike the unpadded end date built from
                // the int fields.
                long timeOfWeekStart = getTimeOfWeekStart();
                Date data = new Date(timeOfWeekStart);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String time = format.format(data);
                time_atart = time;
                time_over = mYear + "-" + mMonth + "" + "-" + mDay;
                BasePagerAdapter adapter1 = new BasePagerAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(adapter1);
                mIndicator.notifyDataSetChanged();
                mTv_rq.setVisibility(View.VISIBLE);
                mRv_yesterday.setVisibility(View.GONE);
                mTv_rq.setText(time_atart + "至" + time_over);
                pop.dismiss();
            }
        });
        view.findViewById(R.id.tv_this_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "This month" runs from day 1 of the current month to today.
                time_atart = mYear + "-" + mMonth + "" + "-" + 1;
                time_over = mYear + "-" + mMonth + "" + "-" + mDay;
                BasePagerAdapter adapter1 = new BasePagerAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(adapter1);
                mIndicator.notifyDataSetChanged();
                mTv_rq.setVisibility(View.VISIBLE);
                mRv_yesterday.setVisibility(View.GONE);
                mTv_rq.setText(time_atart + "至" + time_over);
                pop.dismiss();
            }
        });
        view.findViewById(R.id.tv_this_year).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "This year" runs from the first of January to today.
                time_atart = mYear + "-" + "1" + "-" + 1;
                time_over = mYear + "-" + mMonth + "" + "-" + mDay;
                BasePagerAdapter adapter1 = new BasePagerAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(adapter1);
                mIndicator.notifyDataSetChanged();
                mTv_rq.setVisibility(View.VISIBLE);
                mRv_yesterday.setVisibility(View.GONE);
                mTv_rq.setText(time_atart + "至" + time_over);
                pop.dismiss();
            }
        });
        view.findViewById(R.id.tv_custom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu closes before the calendar opens because both drop down from the same
                // anchor.
                pop.dismiss();
                calendar();
            }
        });
    }


    /**
     * Opens a calendar in multi-choose mode. Dates picked there are collected in rtlist until two
     * are pending, which then become the range.
     */
    private void calendar() {
        final MaskPopupWindow pop = new MaskPopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.calendar_item, null);
        View maskView = new View(this);
        maskView.setBackgroundColor(0x0FE5E5E5);
        pop.setMaskView(maskView);
        pop.addMaskView(mRl_statement.getWindowToken());
        pop.setContentView(view);
        pop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setBgAnimation(10);

        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAsDropDown(mRl_statement);
        final List<String> multiDate = new ArrayList<>();
        final CalendarView calendar = (CalendarView) view.findViewById(R.id.calendar);
        final TextView title = (TextView) view.findViewById(R.id.title);
        ImageView lastMonth = (ImageView) view.findViewById(R.id.lastMonth);
        ImageView nextMonth = (ImageView) view.findViewById(R.id.iv_nextMonth);

        final StringBuilder sb = new StringBuilder();
        // Any dates left from a calendar that was closed before two were picked are discarded
        // here. They would otherwise count toward the pair.
        rtlist.clear();
        lastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.lastMonth();
            }
        });
        nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.nextMonth();
            }
        });

        // Browsing runs to the end of the current year and choosing to today. setInitDate opens
        // on the current month, in the same "yyyy.m" form as the month strip.
        calendar.setStartEndDate("2017.1", mYear + "." + 12)
                .setDisableStartEndDate("2017.10.7", mYear + "." + mMonth + "." + mDay)
                .setInitDate(mYear + "." + mMonth)
                .setMultiDate(multiDate)
                .init();
        title.setText(mYear + "." + mMonth);

        for (String date : multiDate) {
            sb.append("选中：" + date + "\n");
        }

        calendar.setOnMultiChooseListener(new OnMultiChooseListener() {
            // A chosen date is added to rtlist and a deselected date is removed from it. When two
            // entries are pending the earlier date becomes the start and the later the end,
            // whatever the tap order.
            @Override
            public void onMultiChoose(View v, DateBean date, boolean isZoom) {
                int[] solar = date.getSolar();
                // The date is built from the solar array as "year-month-day" without padding, the
                // same form the presets use.
                String da = solar[0] + "-" + solar[1] + "-" + solar[2];
                if (isZoom) {
                    rtlist.add(da);
                    sb.append("选中：" + da + "\n");
                } else {
                    // A deselected date is removed by string equality, which matches the form it
                    // was added in.
                    rtlist.remove(da);
                    sb.append("取消：" + da + "\n");
                }
                if (isZoom) {
                    List<DateBean> list1 = calendar.getMultiDate();
                    // The body can run at most once per callback, because rtlist is cleared inside
                    // it once it has been applied.
                    for (DateBean d : list1) {
                        if (rtlist.size() == 2) {
                            boolean inOrder = TimeUtils.getTimeCompareSize(rtlist.get(0), rtlist.get(1)) != 1;
                            time_atart = rtlist.get(inOrder ? 0 : 1);
                            time_over = rtlist.get(inOrder ? 1 : 0);
                            BasePagerAdapter adapter1 = new BasePagerAdapter(getSupportFragmentManager());
                            mViewPager.setAdapter(adapter1);
                            mIndicator.notifyDataSetChanged();
                            mTv_rq.setVisibility(View.VISIBLE);
                            mRv_yesterday.setVisibility(View.GONE);
                            mTv_rq.setText(time_atart + "至" + time_over);
                            rtlist.clear();
                            pop.dismiss();
                        }
                    }
                }
            }
        });

        calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // Page changes show the title with year and month characters, while the initial
                // title uses the "year.month" form.
                title.setText(date[0] + "年" + date[1] + "月");
            }
        });
    }

    /**
     * Returns the epoch milliseconds of midnight at the start of the current week in the default
     * time zone and locale. Setting DAY_OF_WEEK moves the date within the same week, so the result
     * is never after today.
     */
    public static long getTimeOfWeekStart() {
        Calendar c = Calendar.getInstance();//获取日期对象
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.clear(Calendar.MINUTE);
        c.clear(Calendar.SECOND);
        c.clear(Calendar.MILLISECOND);
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        return c.getTimeInMillis();
    }

    /**
     * Styles the tabs: a light grey divider with 10dp padding, a white underline, yellow text for
     * the selected tab and grey text for the others. The 16sp text size is converted to pixels.
     */
    private void setTabPagerIndicator() {
        mIndicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME);
        mIndicator.setDividerColor(Color.parseColor("#e5e5e5"));
        mIndicator.setDividerPadding(CommonUtils.dip2px(this, 10));
        mIndicator.setIndicatorColor(Color.parseColor("#ffffff"));
        mIndicator.setTextColorSelected(Color.parseColor("#FBC700"));
        mIndicator.setTextColor(Color.parseColor("#666666"));
        mIndicator.setTextSize(CommonUtils.sp2px(this, 16));

    }

    /**
     * Returns the number of days in the given month. A month outside 1 to 12 matches no case and
     * yields 0, so a label that fails to parse ends the range on day 0.
     */
    public static int getMonthOfDay(int year, int month) {
        boolean isLeapYear = false;//默认不闰年

        //1.判断是否闰年
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
            isLeapYear = true;
        } else {
            isLeapYear = false;
        }

        //2.获得天数
        int day = 0;
        switch (month) {
            case 1:
                day = 31;
                break;
            case 2:
                day = isLeapYear ? 29 : 28;
                break;
            case 3:
                day = 31;
                break;
            case 5:
                day = 31;
                break;
            case 4:
                day = 30;
                break;
            case 6:
                day = 30;
                break;
            case 7:
                day = 31;
                break;
            case 8:
                day = 31;
                break;
            case 9:
                day = 30;
                break;
            case 10:
                day = 31;
                break;
            case 11:
                day = 30;
                break;
            case 12:
                day = 31;
                break;
        }

        return day;
    }


}
