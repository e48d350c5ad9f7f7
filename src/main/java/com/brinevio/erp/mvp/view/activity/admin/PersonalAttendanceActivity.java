/*
 * Shows a month-scoped personal attendance screen: a pager with two fragment pages (attendance and
 * summary) under a MagicIndicator tab strip, and a header whose year-month text opens a year-month
 * picker. initViews wires the header views and shows the current month. initDatas then builds the
 * fragment and title lists, the pager adapter and the tab navigator in that order, because the
 * navigator reads mTitles and binds to the pager. Picking a month updates time_child, year_new and
 * month_new, then replaces the pager adapter and the navigator while keeping the shown page. A
 * search icon swaps the date header for a search bar with a cancel button.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.TitleFragmentPagerAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.present.fragment.PersonalAttendanceFragment;
import com.brinevio.erp.mvp.present.fragment.PersonalCollectFragment;

import java.util.ArrayList;
import java.util.Calendar;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PersonalAttendanceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Replaced by a new instance on every month pick; only the latest one is attached to the
     * pager.
     */
    public TitleFragmentPagerAdapter adapter;
    /**
     * Both lists are replaced in init(). mFragments feeds the pager adapter and mTitles gives the
     * tab count and labels, so position i in one must match position i in the other.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<>();
    private   TextView mDescribe;
    private RelativeLayout mRl_left;
    private ImageView mIv_time;
    private TextView mRight_icon;
    private ImageView mIv_grabble;
    /**
     * The selected month as year, dash and unpadded month: March 2024 is stored as "2024-3", while
     * the header shows "2024-03". It is public, so it can be read from outside this class.
     */
    public String time_child = "";
    /**
     * Index of the last tapped tab title; swiping between pages does not update it in this class.
     */
    public  int indexPage =0;
    private MagicIndicator mEvaluate_magic;
    private ViewPager mVp_evaluate_viewpager;
    private RelativeLayout mRl_sousuo;
    private ImageView mIv_salesman;
    /**
     * Captured once when the activity object is created. mMonth1 adds 1 because Calendar months
     * count from 0, so March gives 2 + 1 = 3.
     */
    Calendar c = Calendar.getInstance();
    //获取系统年月
    int mYear1 = c.get(Calendar.YEAR);
    int mMonth1 = c.get(Calendar.MONTH) + 1;
    /**
     * These start as the creation-time month and are overwritten by each picker choice; they
     * preselect the picker wheels the next time it opens.
     */
    private int year_new = mYear1;
    private int month_new = mMonth1;

    @Override
    public int getLayoutId() {
        return  R.layout.activity_personal_attendance;
    }

    @Override
    protected void initViews() {

        mDescribe = (TextView) $(R.id.describe);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mIv_time = (ImageView) $(R.id.iv_time);
        mRight_icon = (TextView) $(R.id.right_icon);
        mIv_grabble = (ImageView) $(R.id.iv_grabble);
        mRl_sousuo = (RelativeLayout) $(R.id.rl_sousuo);
        mIv_salesman = (ImageView) $(R.id.iv_salesman);
        // The right-side text button stays hidden until the search icon is tapped, which turns it
        // into the cancel button.
        mRight_icon.setVisibility(View.GONE);

        // Placeholder that is overwritten right below with the current month.
        mDescribe.setText("请选择时间");
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH)+1;
        // Months below 10 get a leading zero in the header: month 3 of 2024 shows "2024-03", and
        // month 11 shows "2024-11".
        if (month<10){
            mDescribe.setText(year+"-0"+month);
        }else {
            mDescribe.setText(year+"-"+month);
        }
        // Unlike the header, this keeps the month unpadded, so the two strings differ for January
        // to September.
        time_child = year+"-"+month;
        mIv_time.setImageResource(R.mipmap.down_list);
        mDescribe.setOnClickListener(this);
        mIv_grabble.setOnClickListener(this);
        mIv_salesman.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mRl_left.setOnClickListener(this);

    }

    @Override
    public void initDatas() {
        // The pager, fragments and tab strip are built here rather than in initViews, after the
        // base class's own data setup has run.
        super.initDatas();
        init();
    }

    @Override
    public void onClick(View view) {
        // The date text opens the picker. The search icon hides the date text, its arrow and
        // itself, and shows the search bar plus a "取消" cancel button. Cancel restores exactly the
        // views the search icon changed. The left area closes the screen.
        switch (view.getId()){
            case R.id.describe://请选择时间
                et_tongyi_time();
                break;
            case R.id.iv_grabble://搜索
                mRl_sousuo.setVisibility(View.VISIBLE);
                mDescribe.setVisibility(View.GONE);
                mIv_time.setVisibility(View.GONE);
                mIv_grabble.setVisibility(View.GONE);
                mRight_icon.setVisibility(View.VISIBLE);
                mRight_icon.setText("取消");
                break;
            case R.id.right_icon://取消按钮
                mRl_sousuo.setVisibility(View.GONE);
                mDescribe.setVisibility(View.VISIBLE);
                mIv_time.setVisibility(View.VISIBLE);
                mIv_grabble.setVisibility(View.VISIBLE);
                mRight_icon.setVisibility(View.GONE);
                break;
            case R.id.rl_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public void success(Object... args) {
        // args[0] must be a boxed Integer result type; type 0 is accepted but does nothing here,
        // as is the matching case in error().
        int type = (int) args[0];
        switch (type){
            case 0:

                break;
        }
    }

    @Override
    public void error(Object... args) {
        int type = (int) args[0];
        switch (type){
            case 0:

                break;
        }

    }


    private void init() {

        // Index 0 is the attendance page and index 1 the summary page; the title strings are added
        // in the same order so each tab label sits over its fragment.
        mFragments = new ArrayList<>();
        mFragments.add(new PersonalAttendanceFragment());
        mFragments.add(new PersonalCollectFragment());

        mTitles = new ArrayList<>();
        mTitles.add("个人考勤");
        mTitles.add("个人汇总");

        // Must run after both lists are filled, because the adapter and the navigator read them.
        initView();
    }

    private void initView() {
       mEvaluate_magic = (MagicIndicator) findViewById(R.id.evaluate_magic);
        mVp_evaluate_viewpager = (ViewPager) findViewById(R.id.vp_evaluate_viewpager);
        // The adapter gets only the fragment list; tab labels come from the navigator, which reads
        // mTitles.
        adapter = new TitleFragmentPagerAdapter(mFragments,getSupportFragmentManager());
        mVp_evaluate_viewpager.setAdapter(adapter);
        initViews1();
    }

    /**
     * Builds a new CommonNavigator over mTitles and binds it to the pager. It runs once at start
     * and again after each month pick, replacing the previous navigator on the indicator.
     */
    private void initViews1() {

        mEvaluate_magic.setBackgroundColor(Color.WHITE);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setScrollPivotX(0.8F);
        CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Two tabs, one per title.
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends from gray to black as the pager scrolls
                // toward its page.
                SimplePagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setTextSize(15);
                pagerTitleView.setNormalColor(Color.GRAY);
                pagerTitleView.setSelectedColor(Color.BLACK);
                pagerTitleView.setText(mTitles.get(index));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                       // A tap switches the pager to that index and stores it in indexPage. The
                       // search icon is made visible only for index 2; for any other index, both
                       // the search icon and the search bar are hidden.
                       mVp_evaluate_viewpager.setCurrentItem(index);
                       indexPage = index;
                        if (index==2){
                            mIv_grabble.setVisibility(View.VISIBLE);
                        }else {
                            mIv_grabble.setVisibility(View.GONE);
                            mRl_sousuo.setVisibility(View.GONE);
                        }
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Line indicator whose width wraps the title text, 2 dp tall, in the c_FBC700
                // color. The accelerate and decelerate interpolators make its start and end edges
                // move at different speeds during a swipe.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setColors();
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.c_FBC700));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every index returns 2.0, so in adjust mode the tabs split the strip width
                // equally.
                if (index == 0) {
                    return 2.0f;
                } else if (index == 1) {
                    return 2.0f;
                }
                return 2.0f;
            }
        };

        // Adjust mode spreads the titles over the full indicator width using getTitleWeight,
        // instead of letting them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(navigatorAdapter);
        mEvaluate_magic.setNavigator(navigator);

        // Keeps the indicator position and selected title in step with pager swipes and page
        // changes.
        ViewPagerHelper.bind(mEvaluate_magic, mVp_evaluate_viewpager);
    }
    /**
     * 时间
     */
    private void et_tongyi_time() {
        // Year-and-month picker. The range limits which months can be chosen, and setSelectedItem
        // opens it on the last picked month, or on the current month before any pick.
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2016, 8, 29);
        picker.setSelectedItem(year_new, month_new);
        picker.setResetWhileWheel(false);
        picker.setContentPadding(30, 50);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The picker hands back strings. parseInt turns a month such as "03" into 3, so
                // the header shows the string as given while time_child gets the number, e.g.
                // "2024-03" versus "2024-3".
                year_new = Integer.parseInt(year);
                month_new = Integer.parseInt(month);
                mDescribe.setText(year+"-"+month);
                time_child = year+"-"+month_new;
                // A fresh adapter over the same fragment list is set for the new month. The pager
                // is then moved back to the page it showed before. The navigator is rebuilt and
                // rebound to the pager.
                int shownPage = mVp_evaluate_viewpager.getCurrentItem();
                // setAdapter moves the ViewPager back to its first page, which is why the shown
                // page is read just above and set again right after.
                adapter = new TitleFragmentPagerAdapter(mFragments,getSupportFragmentManager());
                mVp_evaluate_viewpager.setAdapter(adapter);
                mVp_evaluate_viewpager.setCurrentItem(shownPage);
                initViews1();
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // While the wheels turn, the picker title previews the current combination as
                // year-month. For example, turning the year to 2020 with month "05" selected shows
                // "2020-05"; the day callback keeps the same format.
                picker.setTitleText(year + "-" + picker.getSelectedMonth());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month);
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth());
            }
        });
        picker.show();
    }
}
