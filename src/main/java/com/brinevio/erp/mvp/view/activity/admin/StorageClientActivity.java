/*
 * Shows a storage ranking by client for a date range the user picks, with a tab pager whose pages
 * come from a fragment factory and a horizontal strip of this year's months. The range lives in
 * the public fields time_atart, time_over and type. Each way of picking a range (tapping a month,
 * the quick choices in the navigation popup, or two taps in a calendar popup) first rewrites those
 * fields and then swaps in a new pager adapter. initDatas must run after initViews, because it
 * fills views that initViews looks up. Helpers work out the start of the current week, the length
 * of a month, and a scroller that brings a tapped month to the middle of the strip.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.zhouwei.library.CustomPopWindow;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnMultiChooseListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.extras.yw.StoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.view.fragment.FragmentFactory;
import com.brinevio.erp.mvp.view.fragment.StorItem;
import com.brinevio.erp.utils.CommonUtils;
import com.brinevio.erp.utils.ConvertUtil;
import com.brinevio.erp.utils.TimeUtils;
import com.brinevio.erp.utils.MaskPopupWindow;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import shanyao.tabpagerindictor.TabPageIndicator;

/**
 * 入库排行/客户
 */
public class StorageClientActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Month labels of the form year-dash-month, from month 1 up to the current month. An index
     * here matches the same position in the month strip's adapter, and the click handler relies on
     * that.
     */
    private List<String> list = new ArrayList<>();

    private ViewPager mViewPager;
    private TabPageIndicator mIndicator;
    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    /**
     * Today's year, month (1-based) and day, set once in initDatas and reused by every range
     * choice.
     */
    private int mYear;
    private int mMonth;
    private RecyclerView mRv_yesterday;
    private RelativeLayout mRl_statement;
    private int mDay;
    private TextView mTv_rq;
    /**
     * Start and end of the selected range as year-month-day text, rewritten before each pager
     * adapter swap.
     */
    public String time_atart = "";
    public String time_over = "";
    public String type = "";
    private StoAdapter mAdapter;
    private CalendarView mCalendar;
    private CustomPopWindow mCustomPopWindow;
    private TextView mTitle;
    /**
     * Dates tapped in the custom calendar, in tap order. It is cleared when the calendar opens and
     * again once a pair has been turned into a range.
     */
    private ArrayList<String> rtlist = new ArrayList<>();

    @Override
    protected void initViews() {
        TextView describe = (TextView) $(R.id.describe);
        describe.setText("入库排行/客户");
        mIndicator = (TabPageIndicator) $(R.id.indicator);
        mViewPager = (ViewPager) $(R.id.viewPager);
        // The indicator builds its tabs from the pager's adapter, so the adapter is set before
        // setViewPager is called.
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mIndicator.setViewPager(mViewPager);
        setTabPagerIndicator();
        mRv_yesterday = (RecyclerView) $(R.id.rv_yesterday);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mTv_rq = (TextView) $(R.id.tv_rq);
        mRl_statement = (RelativeLayout) $(R.id.rl_statement);
        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRl_statement.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added; everything below uses the 1-based month.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DATE);
        String time_a = mYear + "-" + mMonth + "-" + "01";
        String time_o = mYear + "-" + mMonth + "-" + mDay;
        // The first load covers the first of the current month through today, before the user
        // chooses anything.
        mStorageStatisticsPresent.enterstorage(time_a, time_o, "THIS_MONTH", "BY_DAY");
        // For month 3 of year Y this adds "Y-1", "Y-2" and "Y-3", one label per month so far this
        // year.
        for (int i = 1; i < mMonth + 1; i++) {
            list.add(mYear + "-" + i);
        }
        ArrayList<MultiItemEntity> list_yesterday = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            list_yesterday.add(new StorItem(s));
        }
        mAdapter = new StoAdapter(list_yesterday);
        CenterLayoutManager layoutManager_yesterday = new CenterLayoutManager(this);
        layoutManager_yesterday.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRv_yesterday.setAdapter(mAdapter);
        mRv_yesterday.setLayoutManager(layoutManager_yesterday);
        // Aims at the end of the strip so the latest months are in view when the screen opens.
        mRv_yesterday.smoothScrollToPosition(list_yesterday.size());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.rl_name:
                        // substring(5) skips a four-digit year and its dash, so "Y-11" gives "11";
                        // a label that doesn't parse falls back to 0.
                        String replace = list.get(position).substring(5);
                        int i = ConvertUtil.convertToInt(replace, 0);
                        int monthOfDay = getMonthOfDay(mYear, i);
                        // The range covers the whole tapped month: for "Y-2" in a non-leap year,
                        // time_atart becomes "Y-2-1" and time_over "Y-2-28".
                        time_atart = list.get(position) + "-1";
                        time_over = mYear + "-" + replace + "-" + monthOfDay;
                        type = "1";
                        // A fresh adapter makes the pager rebuild its pages for the new range, and
                        // notifyDataSetChanged updates the tab titles to match.
                        BasePagerAdapter pagerAdapter = new BasePagerAdapter(getSupportFragmentManager());
                        mViewPager.setAdapter(pagerAdapter);
                        mIndicator.notifyDataSetChanged();
                        mRv_yesterday.smoothScrollToPosition(position);
                        // Marks the tapped month as the current one, then redraws the strip to
                        // show it.
                        mAdapter.setThisPosition(position);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Sets the tab style. Divider padding and text size are given in dp and sp and turned into
     * pixels for the current screen.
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_storage_client;
    }

    @Override
    public void success(Object... obj) {

    }

    @Override
    public void error(Object... obj) {

    }

    /**
     * Supplies one page per entry of the no_expand_titles string array. Page count and titles come
     * from the same array, so they always agree; each page's fragment comes from FragmentFactory
     * by its position.
     */
    static class BasePagerAdapter extends FragmentPagerAdapter {
        String[] titles = CommonUtils.getStringArray(R.array.no_expand_titles);

        public BasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return FragmentFactory.createForNoExpand(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * The back area closes the screen, the right area opens the range choices, and the statement
     * area opens a menu of other statistics screens just under the right area.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                navigation();
                break;
            case R.id.rl_statement:
                // The menu layout is inflated fresh on each tap and gets its listeners before the
                // popup is built around it.
                final View view_popupWindow_statement = LayoutInflater.from(StorageClientActivity.this).inflate(R.layout.statement_item, null);
                handleOnClick(view_popupWindow_statement);
                //创建并显示popWindow
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(StorageClientActivity.this)
                        .setView(view_popupWindow_statement)
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .setAnimationStyle(R.style.ActionSheetDialogAnimation)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                            }
                        })
                        .create()
                        .showAsDropDown(mRl_right, 0, 0);
                break;

        }
    }

    /**
     * Connects the calendar popup's previous and next arrows to page mCalendar back or forward by
     * one month. mCalendar must already be assigned when an arrow is tapped, and the custom-range
     * handler does that just after calling this method.
     */
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.lastMonth:
                        mCalendar.lastMonth();
                        break;
                    case R.id.iv_nextMonth:
                        mCalendar.nextMonth();
                        break;
                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.lastMonth).setOnClickListener(listener);
        contentView.findViewById(R.id.iv_nextMonth).setOnClickListener(listener);
    }

    /**
     * Handles the statistics menu. The receivable and delivery entries open their own screens and
     * close this one, so going back skips it; the other entries only show a toast with their name.
     */
    private void handleOnClick(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_storage: //入库统计
                        ToastUtil.showToast("入库统计");
                        break;
                    case R.id.tv_receivable://应收统计
                        startActivity(LogisticsReceivableStatisticsActivity.class, false);
                        finish();
                        break;
                    case R.id.tv_delivery://发货统计
                        startActivity(LogisticsStockStatisticsActivity.class, false);
                        finish();
                        break;
                    case R.id.tv_inventory: //库存统计
                        ToastUtil.showToast("库存统计");
                        break;
                    case R.id.tv_overstock: //余货统计
                        ToastUtil.showToast("余货统计");
                        break;
                    case R.id.tv_profit: //利润统计
                        ToastUtil.showToast("利润统计");
                        break;
                    case R.id.tv_cope: //应付统计
                        ToastUtil.showToast("应付统计");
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
     * Opens a full-width popup of quick range choices below the statement area. Each choice sets
     * the range, hides the month strip, shows the range in mTv_rq, replaces the pager adapter and
     * dismisses the popup.
     */
    private void navigation() {
        final MaskPopupWindow popupWindow = new MaskPopupWindow(this);
        View viewTitle = LayoutInflater.from(this).inflate(R.layout.navigation_item, null);
        View view = new View(StorageClientActivity.this);
        // A mostly transparent light-grey view, attached through the statement area's window token
        // to mask the screen behind the popup.
        view.setBackgroundColor(0x0FE5E5E5);
        popupWindow.setMaskView(view);
        popupWindow.addMaskView(mRl_statement.getWindowToken());
        popupWindow.setContentView(viewTitle);
        popupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);//若为false，弹出popupWindow后无法响应返回键
        popupWindow.setBgAnimation(10);
        // A background drawable is set so that outside touches can dismiss the popup together with
        // setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(mRl_statement);
        viewTitle.findViewById(R.id.tv_today).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Today only: start and end are the same day, so mTv_rq shows a single date rather
                // than a range.
                time_atart = mYear + "-" + (mMonth) + "-" + mDay;
                time_over = mYear + "-" + (mMonth) + "-" + mDay;
                type = "1";
                mRv_yesterday.setVisibility(View.GONE);
                mTv_rq.setVisibility(View.VISIBLE);
                mTv_rq.setText(time_atart);
                BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(adapter);
                popupWindow.dismiss();
            }
        });
        viewTitle.findViewById(R.id.tv_week).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The week starts at midnight on the locale's first day of the week, formatted
                // with zero-padding, while the end uses today's unpadded fields.
                long timeOfWeekStart = getTimeOfWeekStart();
                Date date = new Date(timeOfWeekStart);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                time_atart = sdf.format(date);
                time_over = mYear + "-" + (mMonth) + "-" + mDay;
                type = "1";
                mRv_yesterday.setVisibility(View.GONE);
                mTv_rq.setVisibility(View.VISIBLE);
                mTv_rq.setText(time_atart + "至" + time_over);
                BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(adapter);
                popupWindow.dismiss();
            }
        });
        viewTitle.findViewById(R.id.tv_this_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From the first of the current month to today.
                time_atart = mYear + "-" + (mMonth) + "-" + "1";
                time_over = mYear + "-" + (mMonth) + "-" + mDay;
                mRv_yesterday.setVisibility(View.GONE);
                mTv_rq.setVisibility(View.VISIBLE);
                mTv_rq.setText(time_atart + "至" + time_over);
                BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(adapter);
                popupWindow.dismiss();
            }
        });

        viewTitle.findViewById(R.id.tv_this_year).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From January 1 of the current year to today.
                time_atart = mYear + "-" + "1" + "-" + "1";
                time_over = mYear + "-" + (mMonth) + "-" + mDay;
                type = "1";
                mRv_yesterday.setVisibility(View.GONE);
                mTv_rq.setVisibility(View.VISIBLE);
                mTv_rq.setText(time_atart + "至" + time_over);
                BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(adapter);
                popupWindow.dismiss();
            }
        });

        viewTitle.findViewById(R.id.tv_custom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The custom choice swaps the quick-choice popup for a calendar popup in which two
                // taps on dates set the range.
                popupWindow.dismiss();
                //日历
                final View contentView = LayoutInflater.from(StorageClientActivity.this).inflate(R.layout.storage_client_layout, null);
                handleLogic(contentView);
                // Passed to the calendar as its pre-selected dates; it is empty, so the calendar
                // opens with nothing selected.
                final ArrayList<String> multiList = new ArrayList<>();
                final StringBuilder sb = new StringBuilder();
                rtlist.clear();
                mCalendar = (CalendarView) contentView.findViewById(R.id.calendar);
                mTitle = (TextView) contentView.findViewById(R.id.title);
                // Months can be browsed up to December of the current year, and the calendar opens
                // on the current month.
                mCalendar.setStartEndDate("2017.1", mYear + ".12")
                        .setDisableStartEndDate("2017.10.7", mYear + "." + mMonth + "." + mDay)
                        .setInitDate(mYear + "." + mMonth)
                        .setMultiDate(multiList)
                        .init();
                mTitle.setText(mYear + "." + mMonth);
                mCalendar.setOnMultiChooseListener(new OnMultiChooseListener() {
                    @Override
                    public void onMultiChoose(View date_view, DateBean date, boolean is_select) {
                        // Builds the date from the calendar's year, month and day parts with no
                        // zero-padding, so deselecting gives the same text and remove finds the
                        // entry added on selection.
                        String dates = date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2];
                        // Each selected date is added here and removed again when deselected.
                        if (is_select) {
                            rtlist.add(dates);
                            sb.append("选中：" + dates + "\n");
                        } else {
                            rtlist.remove(dates);
                            sb.append("取消：" + dates + "\n");
                        }
                        if (is_select) {
                            // The range is handled inside this loop over the calendar's selected
                            // dates. Once the first pass clears rtlist, later passes find fewer
                            // than two dates and do nothing.
                            List<DateBean> mul = mCalendar.getMultiDate();
                            for (DateBean d : mul) {
                                // The range is taken only once exactly two dates are held. The
                                // earlier date becomes the start, whatever the tap order.
                                if (rtlist.size() == 2) {
                                    // mCustomPopWindow at this point refers to the calendar popup,
                                    // because it is reassigned below when that popup is created.
                                    mCustomPopWindow.dissmiss();
                                    mRv_yesterday.setVisibility(View.GONE);
                                    mTv_rq.setVisibility(View.VISIBLE);
                                    String time_ato = rtlist.get(0);
                                    String time_over_rtlist = rtlist.get(1);
                                    // A result of 1 is treated as the first tapped date being the
                                    // later one, so the two are swapped.
                                    if (TimeUtils.getTimeCompareSize(time_ato, time_over_rtlist) == 1) {
                                        time_ato = rtlist.get(1);
                                        time_over_rtlist = rtlist.get(0);
                                    }
                                    mTv_rq.setText(time_ato + "至" + time_over_rtlist);
                                    // Clearing makes the next two taps begin a new pair, rather
                                    // than a third tap adding to the old one.
                                    rtlist.clear();
                                    time_atart = time_ato;
                                    time_over = time_over_rtlist;
                                    type = "1";
                                    BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
                                    mViewPager.setAdapter(adapter);
                                }
                            }
                        }
                    }
                });

                mCalendar.setOnPagerChangeListener(new OnPagerChangeListener() {
                    @Override
                    public void onPagerChanged(int[] date) {
                        // Keeps the popup's title in step with the month the calendar pages to.
                        mTitle.setText(date[0] + "年" + date[1] + "月");
                    }
                });
                //创建并显示popWindow
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(StorageClientActivity.this)
                        .setView(contentView)
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                            }
                        })
                        .create()
                        .showAsDropDown(mRl_right, 0, 0);
            }
        });
    }

    /**
     * Gives the epoch milliseconds of midnight at the start of the current week. The hour is set
     * to 0 and smaller fields are cleared, then the day of the week is moved to the locale's first
     * day within the same week. For a Sunday-first locale, calling this on a Wednesday gives the
     * preceding Sunday at 00:00.
     */
    public static long getTimeOfWeekStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        return calendar.getTimeInMillis();
    }

    /**
     * Returns how many days a month has, with month counted from 1; a month outside 1 to 12
     * returns 0. February has 29 days only in a leap year, which is a year divisible by 4 but not
     * by 100, or divisible by 400.
     */
    public static int getMonthOfDay(int year, int month) {
        int day = 0;
        boolean leap;
        leap = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
        switch (month) {
            case 1: //31
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4: //30
            case 6:
            case 9:
            case 11:
                return 30;
            case 2: //28 / 29
                if (leap) {
                    return 29;
                } else {
                    return 28;
                }
        }
        return day;
    }


    /**
     * A horizontal layout manager whose smooth scroll stops with the target item centred, not just
     * at the edge where it first becomes fully visible.
     */
    public static class CenterLayoutManager extends LinearLayoutManager {

        public CenterLayoutManager(Context context) {
            super(context);
        }

        public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                                   int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                           int position) {
            // A new scroller is made for each request, carrying the target position to
            // startSmoothScroll.
            RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(
                    recyclerView.getContext());
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        private static class CenterSmoothScroller extends LinearSmoothScroller {
            CenterSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                        int snapPreference) {
                // Returns the shift that lines up the view's centre with the centre of the box.
                // For a box from 0 to 1000 and a view from 100 to 300, this gives 500 - 200 = 300,
                // so the view moves 300 pixels. The snap preference is ignored.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        }
    }
}
