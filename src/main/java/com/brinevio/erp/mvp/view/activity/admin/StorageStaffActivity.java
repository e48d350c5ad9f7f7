/*
 * Shows inbound storage rankings by staff as tabbed pages. The user can narrow the period by
 * tapping a month, by picking a preset range, or by picking two dates on a calendar. Each way of
 * choosing a period writes the public fields time_atart, time_over and type, then installs a fresh
 * BasePagerAdapter on the ViewPager and refreshes the tab indicator. initDatas uses the
 * RecyclerView and ViewPager that initViews looks up, so it needs initViews to have run first. The
 * statement menu and the calendar popup share mCustomPopWindow, and each one replaces that
 * reference when shown.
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
import com.brinevio.erp.utils.MaskPopupWindow;
import com.brinevio.erp.utils.TimeUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import shanyao.tabpagerindictor.TabPageIndicator;

public class StorageStaffActivity extends BaseActivity implements View.OnClickListener {
    private TabPageIndicator mIndicator;
    private ViewPager mViewPager;
    private RelativeLayout mRl_statement;
    /**
     * Month labels as year-month without padding, one per month from January to the current month.
     * Indexes match the strip's items, so a tapped position reads its label here.
     */
    private List<String> list = new ArrayList<>();
    private RecyclerView mRv_yesterday;
    private RelativeLayout mRl_right;
    private TextView mTitle;
    private CalendarView mCalendar;
    private TextView mTv_rq;
    /**
     * Today's date, captured once in initDatas with a 1-based month. Every preset range and the
     * calendar limits use these values, so they do not advance if the screen stays open past
     * midnight.
     */
    private int mYear, mMonth, mDay;
    /**
     * Calendar picks waiting to form a range. The list is emptied when the calendar popup opens
     * and when a pair is applied.
     */
    private ArrayList<String> rtlist = new ArrayList<>();
    /**
     * Period bounds as year-month-day strings. They are public, so code outside the activity can
     * read them, and they stay empty until the user chooses a period.
     */
    public String time_atart = "";
    public String time_over = "";
    /**
     * Set to "1" by every period change in this file.
     */
    public String type = "";
    private StoAdapter mAdapter;
    private RelativeLayout mRl_left;
    /**
     * Holds either the statement menu or the calendar popup, whichever was shown last.
     */
    private CustomPopWindow mCustomPopWindow;

    @Override
    protected void initViews() {
        TextView describe = (TextView) $(R.id.describe);
        describe.setText("入库排行/员工");
        mIndicator = (TabPageIndicator) $(R.id.indicator);
        mViewPager = (ViewPager) $(R.id.viewPager);
        // The adapter is attached first, so the indicator bound next has pages and titles to show;
        // styling is applied after binding.
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mIndicator.setViewPager(mViewPager);
        setTabPagerIndicator();
        mRv_yesterday = (RecyclerView) $(R.id.rv_yesterday);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mTv_rq = (TextView) $(R.id.tv_rq);
        mRl_statement = (RelativeLayout) $(R.id.rl_statement);
        // Back, period menu and statement menu all dispatch through onClick by view id.
        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRl_statement.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_storage_staff;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to get a value from 1 to 12.
        mMonth = c.get(Calendar.MONTH) + 1;//获取当前月份
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // Dates are built without zero padding, so the third day of month 3 reads Y-3-3. The first
        // request covers the first of this month up to today, passing the labels THIS_MONTH and
        // BY_DAY.
        String begin_time = mYear + "-" + mMonth + "-" + "01";
        String end_time = mYear + "-" + mMonth + "-" + mDay;
        mStorageStatisticsPresent.enterstorage(begin_time, end_time, "THIS_MONTH", "BY_DAY");
        // One label per month so far this year: in month 3 the list is Y-1, Y-2, Y-3.
        for (int i = 1; i < mMonth + 1; i++) {
            list.add(mYear + "-" + i);
        }
        List<MultiItemEntity> mults = new ArrayList<MultiItemEntity>();
        for (int i = 0; i < list.size(); i++) {
            String data = list.get(i);
            mults.add(new StorItem(data));
        }
        mAdapter = new StoAdapter(mults);
        StorageClientActivity.CenterLayoutManager layoutManager = new StorageClientActivity.CenterLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRv_yesterday.setAdapter(mAdapter);
        mRv_yesterday.setLayoutManager(layoutManager);
        // Scrolls toward the end of the strip, where the current month sits.
        mRv_yesterday.smoothScrollToPosition(mults.size());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the rl_name child change the period; taps on other child views are
                // ignored.
                if (view.getId() == R.id.rl_name) {
                    // The text after index 5 is the month, which assumes a four-digit year
                    // followed by a hyphen. Y-11 gives 11 and then 30 days, so the range is Y-11-1
                    // to Y-11-30. An unparsable month becomes 0, and getMonthOfDay returns 0 for
                    // it.
                    String substring = list.get(position).substring(5);
                    int i = ConvertUtil.convertToInt(substring, 0);
                    int monthOfDay = getMonthOfDay(mYear, i);
                    time_atart = list.get(position) + "-" + 1;
                    time_over = mYear + "-" + substring + "-" + monthOfDay;
                    type = "1";
                    // Every period change sets a new adapter and then tells the indicator to
                    // redraw its tabs.
                    BasePagerAdapter adapter1 = new BasePagerAdapter(getSupportFragmentManager());
                    mViewPager.setAdapter(adapter1);
                    mIndicator.notifyDataSetChanged();
                    mRv_yesterday.smoothScrollToPosition(position);
                    // Marks the tapped month as selected and redraws the strip. Unlike the popup
                    // ranges, this path leaves the strip visible.
                    mAdapter.setThisPosition(position);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Pages come from FragmentFactory by position, and the count and the titles both come from the
     * no_expand_titles array, so one page exists per title. Being a static class, it keeps no
     * reference to the activity.
     */
    static class BasePagerAdapter extends FragmentPagerAdapter {
        /**
         * Read in each new adapter, so every period change reloads the array.
         */
        String[] titles = CommonUtils.getStringArray(R.array.no_expand_titles);

        public BasePagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return FragmentFactory.StorageStaffFragment(position);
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
     * Applies the tab strip's mode, colors, divider padding and text size; it runs right after
     * setViewPager in initViews.
     */
    private void setTabPagerIndicator() {
        /**
         * 设置tpi
         */
        mIndicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME);
        mIndicator.setDividerColor(Color.parseColor("#e5e5e5"));
        mIndicator.setDividerPadding(CommonUtils.dip2px(this, 10.0f));
        mIndicator.setIndicatorColor(Color.parseColor("#ffffff"));
        mIndicator.setTextColorSelected(Color.parseColor("#FBC700"));
        mIndicator.setTextColor(Color.parseColor("#666666"));
        mIndicator.setTextSize(CommonUtils.sp2px(this, 16.0f));

    }

    @Override
    public void onClick(View view) {
        // rl_left closes the screen, rl_right opens the preset period menu, and rl_statement opens
        // the statement menu below rl_right.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                navigation();
                break;
            case R.id.rl_statement:
                // The listeners are attached before the popup exists. They read mCustomPopWindow
                // only when tapped, by which time the assignment below has stored this popup.
                final View contentView = LayoutInflater.from(this).inflate(R.layout.statement_item, null);
                handleOnClick(contentView);
                // Darkens the window behind to alpha 0.7 and drops the menu under rl_right with no
                // offset.
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f)
                        .setAnimationStyle(R.style.ActionSheetDialogAnimation)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {

                            }
                        }).create().showAsDropDown(mRl_right, 0, 0);
                break;
        }
    }

    /**
     * Both callbacks have empty bodies, so this activity takes no action when they are called.
     */
    @Override
    public void success(Object... obj) {

    }

    @Override
    public void error(Object... obj) {

    }

    /**
     * Routes taps on the statement menu. Delivery and receivable open other statistics screens,
     * dismiss the popup and finish this activity; the other entries only show a toast naming the
     * statistic.
     */
    private void handleOnClick(View contentView) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_storage:
                        ToastUtil.showToast("入库统计");
                        break;
                    case R.id.tv_delivery:
                        startActivity(LogisticsStockStatisticsActivity.class, false);
                        mCustomPopWindow.dissmiss();
                        finish();
                        break;
                    case R.id.tv_inventory:
                        ToastUtil.showToast("库存统计");
                        break;
                    case R.id.tv_overstock:
                        ToastUtil.showToast("余货统计");
                        break;
                    case R.id.tv_profit:
                        ToastUtil.showToast("利润统计");
                        break;
                    case R.id.tv_receivable:
                        startActivity(LogisticsReceivableStatisticsActivity.class, false);
                        mCustomPopWindow.dissmiss();
                        finish();
                        break;
                    case R.id.tv_cope:
                        ToastUtil.showToast("应付统计");
                        break;
                }
            }
        };
        // Every menu entry shares the one listener, which tells them apart by id.
        contentView.findViewById(R.id.tv_storage).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_delivery).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_inventory).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_overstock).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_profit).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_receivable).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_cope).setOnClickListener(onClickListener);
    }

    /**
     * Opens the preset period menu under rl_statement, with a mask view added on the window token
     * of rl_statement. Each preset hides the month strip, shows the chosen range in mTv_rq, resets
     * the pages and closes the menu.
     */
    private void navigation() {
        final MaskPopupWindow maskPopupWindow = new MaskPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.navigation_item, null);
        View maskView = new View(this);
        maskView.setBackgroundColor(0x0fe5e5e5);
        maskPopupWindow.setMaskView(maskView);
        maskPopupWindow.addMaskView(mRl_statement.getWindowToken());
        maskPopupWindow.setContentView(contentView);
        maskPopupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        maskPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        maskPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        maskPopupWindow.setOutsideTouchable(true);
        maskPopupWindow.setFocusable(true);
        maskPopupWindow.setBgAnimation(10);
        maskPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        maskPopupWindow.showAsDropDown(mRl_statement);

        // Today: start and end are both today's date, and the label shows that single date.
        contentView.findViewById(R.id.tv_today).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                time_atart = mYear + "-" + mMonth + "-" + mDay;
                time_over = mYear + "-" + mMonth + "-" + mDay;
                type = "1";
                mRv_yesterday.setVisibility(View.GONE);
                mTv_rq.setVisibility(View.VISIBLE);
                mTv_rq.setText(time_atart);
                BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(adapter);
                mIndicator.notifyDataSetChanged();
                maskPopupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_week).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The week runs from the locale's first weekday to today. The start is zero-padded
                // by yyyy-MM-dd, while the end is built unpadded from the stored fields.
                long timeOfWeekStart = getTimeOfWeekStart();
                Date date1 = new Date(timeOfWeekStart);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                time_atart = sdf.format(date1);
                time_over = mYear + "-" + mMonth + "-" + mDay;
                type = "1";
                mRv_yesterday.setVisibility(View.GONE);
                mTv_rq.setVisibility(View.VISIBLE);
                mTv_rq.setText(time_atart + "至" + time_over);
                BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(adapter);
                mIndicator.notifyDataSetChanged();
                maskPopupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_this_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From day 1 of the current month to today. The label joins start and end with 至.
                time_atart = mYear + "-" + mMonth + "-" + 1;
                time_over = mYear + "-" + mMonth + "-" + mDay;
                type = "1";
                mRv_yesterday.setVisibility(View.GONE);
                mTv_rq.setVisibility(View.VISIBLE);
                mTv_rq.setText(time_atart + "至" + time_over);
                BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(adapter);
                mIndicator.notifyDataSetChanged();
                maskPopupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_this_year).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From January 1 of the current year to today.
                time_atart = mYear + "-" + 1 + "-" + 1;
                time_over = mYear + "-" + mMonth + "-" + mDay;
                type = "1";
                mRv_yesterday.setVisibility(View.GONE);
                mTv_rq.setVisibility(View.VISIBLE);
                mTv_rq.setText(time_atart + "至" + time_over);
                BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(adapter);
                mIndicator.notifyDataSetChanged();
                maskPopupWindow.dismiss();
            }
        });
        // Custom: closes the preset menu and opens a calendar popup, where two picks form the
        // range.
        contentView.findViewById(R.id.tv_custom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                maskPopupWindow.dismiss();
                final View contentView = LayoutInflater.from(StorageStaffActivity.this).inflate(R.layout.storage_client_layout, null);
                // handleLogic runs before mCalendar is assigned. Its listeners read mCalendar only
                // on click, after the lookup below.
                handleLogic(contentView);
                List<String> multiDate = new ArrayList<String>();
                final StringBuilder builder = new StringBuilder();
                // Empties pending picks, so an unfinished pair from an earlier popup does not
                // carry over.
                rtlist.clear();
                mCalendar = (CalendarView) contentView.findViewById(R.id.calendar);
                mTitle = (TextView) contentView.findViewById(R.id.title);
                // The browsable span ends with the current year and the selectable span ends today.
                mCalendar.setStartEndDate("2017.1", mYear + ".12")
                        .setDisableStartEndDate("2017.10.7", mYear + "." + mMonth + "." + mDay)
                        .setInitDate(mYear + "." + mMonth)
                        .setMultiDate(multiDate)
                        .init();
                mTitle.setText(mYear + "." + mMonth);
                mCalendar.setOnMultiChooseListener(new OnMultiChooseListener() {
                    @Override
                    public void onMultiChoose(View v, DateBean date, boolean isClick) {
                        // Date text is built from the solar year, month and day without padding,
                        // matching the unpadded form used by the presets.
                        String s = date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2];
                        String solar = "选中：" + s + "\n";
                        if (isClick) {
                            rtlist.add(s);
                            builder.append(solar);
                        } else {
                            // An unselect removes its own date from rtlist.
                            rtlist.remove(s);
                            String string = "取消：" + s + "\n";
                            builder.append(string);

                        }
                        // Only a selection can complete a pair. The check sits inside the loop
                        // over the calendar's chosen dates, so it runs only if the calendar
                        // reports at least one.
                        if (isClick) {
                            List<DateBean> multiDate = mCalendar.getMultiDate();
                            for (DateBean dateBean : multiDate) {
                                // The range is applied once two dates are held. The earlier date
                                // becomes the start. Clearing rtlist
                                // makes the remaining loop passes do nothing, and the next pick
                                // starts a new pair.
                                if (rtlist.size() == 2) {
                                    // mCustomPopWindow refers to the calendar popup here, because
                                    // that popup was stored in the field when it was shown.
                                    mCustomPopWindow.dissmiss();
                                    mRv_yesterday.setVisibility(View.GONE);
                                    mTv_rq.setVisibility(View.VISIBLE);
                                    String s1 = rtlist.get(0);
                                    String s2 = rtlist.get(1);
                                    if (TimeUtils.getTimeCompareSize(s1, s2) == 1) {
                                        String t = s1;
                                        s1 = s2;
                                        s2 = t;
                                    }
                                    mTv_rq.setText(s1 + "至" + s2);
                                    rtlist.clear();
                                    time_atart = s1;
                                    time_over = s2;
                                    type = "1";
                                    BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
                                    mViewPager.setAdapter(adapter);
                                    mIndicator.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });

                // Keeps the title in step with the shown month. After paging it uses 年 and 月,
                // unlike the dotted title set at open.
                mCalendar.setOnPagerChangeListener(new OnPagerChangeListener() {
                    @Override
                    public void onPagerChanged(int[] date) {
                        mTitle.setText(date[0] + "年" + date[1] + "月");
                    }
                });
                // Stored in the shared field so the multi-choose callback can close it once a pair
                // is applied.
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(StorageStaffActivity.this)
                        .setView(contentView)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {

                            }
                        }).create().showAsDropDown(mRl_right, 0, 0);
            }
        });
    }

    /**
     * Wires the calendar popup's previous and next buttons to page mCalendar by one month.
     */
    private void handleLogic(View contentView) {

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.lastMonth:
                        mCalendar.lastMonth();
                        break;
                    case R.id.iv_nextMonth:
                        mCalendar.nextMonth();
                        break;
                }
            }
        };
        contentView.findViewById(R.id.lastMonth).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.iv_nextMonth).setOnClickListener(onClickListener);
    }

    /**
     * Returns local midnight at the start of the current week, where the first weekday comes from
     * the default locale. Hour is set to 0 and minute, second and millisecond are cleared before
     * the weekday moves. With Sunday first, a Wednesday gives the previous Sunday at 00:00:00.000.
     * With Monday first, a Sunday gives the Monday six days earlier.
     */
    public static long getTimeOfWeekStart() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND);
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        return cal.getTimeInMillis();
    }

    /**
     * Days in a month under the Gregorian leap rule: a leap year is divisible by 4 but not by 100,
     * or divisible by 400. February therefore has 29 days in 2000 and 28 in 1900. Months outside 1
     * to 12 give 0.
     */
    public static int getMonthOfDay(int year, int month) {
        boolean isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                return isLeapYear ? 29 : 28;
            default:
                return 0;
        }
    }

    /**
     * LinearLayoutManager whose smooth scrolls stop with the target item centered, not merely in
     * view. The constructors only pass their arguments to the superclass.
     */
    public static class CenterLayoutManager extends LinearLayoutManager {

        public CenterLayoutManager(Context context) {
            super(context);
        }


        public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }


        public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }


        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // Creates a new scroller on each call, aimed at the requested adapter position.
            RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }


        private static class CenterSmoothScroller extends LinearSmoothScroller {

            CenterSmoothScroller(Context context) {
                super(context);
            }


            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Returns the distance from the view's center to the box's center, and the
                // scroller moves the view by that amount. For a box from 0 to 1000 and a view from
                // 100 to 300, the result is 500 minus 200, so the view moves 300 px toward the
                // end. Both halves use integer division, so odd widths round toward zero.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        }
    }
}
