/*
 * Shows outbound stock statistics for a chosen date range: seven summary values and a line chart
 * with one point per returned item. Each way of choosing a range ends in a call to
 * mInventoryPresent.outer with start and end strings and a grouping of BY_DAY or BY_MONTH. The
 * ways are the current month at start, a month from the horizontal month strip, a preset from the
 * navigation popup, or two days picked in the calendar popup. success() stores the returned
 * OuterBean in mOuter, fills the summary views and draws the chart. The money and volume tabs
 * later redraw from mOuter, so they need one successful response first. Today's year, month and
 * day are read once in initDatas and reused by every preset and by the calendar.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.zhouwei.library.CustomPopWindow;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnMultiChooseListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.extras.yw.StoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.OuterBean;
import com.brinevio.erp.mvp.view.fragment.StorItem;
import com.brinevio.erp.utils.ConvertUtil;
import com.brinevio.erp.utils.TimeUtils;
import com.brinevio.erp.utils.MaskPopupWindow;
import com.brinevio.erp.utils.SurfaceUtils.ChartUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements OnClickListener so that onClick handles every top-level view registered in initViews.
 */
public class LogisticsStockStatisticsActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left,mRl_statement,mRl_right;
    private TextView mDescribe,mTv_rq,mTv_tj,mTv_zl,mTv_je,mTv_income,mTv_js
            ,mTv_costing,mTv_gross,mTv_money,mTv_volume;
    private RecyclerView mRv_yesterday;
    /**
     * Both fields are bound to the same R.id.makeSure view in initViews: the text is set through
     * one and the click listener through the other.
     */
    private Button mMakeSure,makeSure;
    /**
     * Today's year, month (1 to 12) and day, set once in initDatas; the presets and the calendar
     * build their request strings from them.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Most recent successful response; null until the first one arrives, and both chart methods
     * show the failure toast instead of drawing while it is null.
     */
    private OuterBean mOuter;
    private LineChart lineChart;
    private List<OuterBean.DataBean.ItemsBean> mItems;
    /**
     * Statement popup opened from rl_statement; kept in a field so the listener built in
     * handleLogic can dismiss it.
     */
    private CustomPopWindow mCustomPopWindow;
    /**
     * Month labels in "year.month" form for the strip, in the same order as the adapter items, so
     * an item position indexes the matching label.
     */
    private List<String> list = new ArrayList<>();
    private TextView mTv_storage_client;
    private StoAdapter mAdapter;
    private ArrayList<String> rtlist=new ArrayList<>();//区间日期

    /**
     * Binds the views through $(), sets the header title and button text, and registers this
     * activity as listener for the seven clickable views that onClick dispatches.
     */
    @Override
    protected void initViews() {
        mRv_yesterday = (RecyclerView) $(R.id.rv_yesterday);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("出库统计");
        mRl_statement = (RelativeLayout) $(R.id.rl_statement);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mTv_rq = (TextView) $(R.id.tv_rq);
        mMakeSure = (Button) $(R.id.makeSure);
        mMakeSure.setText("产看详情");
        mTv_js = (TextView) $(R.id.tv_js);
        mTv_tj = (TextView) $(R.id.tv_tj);
        mTv_zl = (TextView) $(R.id.tv_zl);
        mTv_je = (TextView) $(R.id.tv_je);
        mTv_income = (TextView) $(R.id.tv_income);
        mTv_costing = (TextView) $(R.id.tv_costing);
        mTv_gross = (TextView) $(R.id.tv_gross);
        lineChart = (LineChart) $(R.id.lineChart);
        mTv_money = (TextView) $(R.id.tv_money);
        mTv_volume = (TextView) $(R.id.tv_volume);
        makeSure = (Button) $(R.id.makeSure);
        mTv_storage_client = (TextView) $(R.id.tv_storage_client);
        mRl_left.setOnClickListener(this);
        mRl_statement.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mTv_money.setOnClickListener(this);
        mTv_volume.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        mTv_storage_client.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_stock;
    }

    @Override
    public void initDatas() {
        super.initDatas();

        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);//取年
        // Calendar.MONTH counts from 0, so the +1 gives the 1 to 12 month used in every request
        // string and label.
        mMonth = calendar.get(Calendar.MONTH)+1;//取月
        mDay = calendar.get(Calendar.DAY_OF_MONTH);//取天
        // First request spans day 1 of this month to today, unpadded: in month 3 on day 5 it sends
        // year-3-1 and year-3-5, grouped by day.
        mInventoryPresent.outer(mYear+"-"+mMonth+"-1",mYear+"-"+mMonth+"-"+mDay,"CUSTOM","BY_DAY");
        // The loading dialog is hidden in success() or error().
        showDialog(true);
        // One label per month from 1 up to the current month, so in month 3 the list holds year.1,
        // year.2 and year.3; later months and earlier years never appear in the strip.
        for (int i = 1; i < mMonth+1; i++) {
            list.add(mYear+"."+(i));

        }

        final List<MultiItemEntity> entities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String rm = list.get(i);

            entities.add(new StorItem(rm));
        }
        // Each StorItem wraps one label, so entities and list stay the same length, which the item
        // click handler relies on when it indexes list by position.
        mAdapter = new StoAdapter(entities);
        mRv_yesterday.smoothScrollToPosition(entities.size() - 1);
        // The last item, the current month, starts highlighted to match the range of the first
        // request.
        mAdapter.setThisPosition(entities.size() - 1);
        StorageClientActivity.CenterLayoutManager centerLayoutManager = new StorageClientActivity.CenterLayoutManager(this);
        centerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向的线性布局样式
        mRv_yesterday.setAdapter(mAdapter);
        mRv_yesterday.setLayoutManager(centerLayoutManager);
        // Scrolls to the current month again now that the adapter and layout manager are both
        // attached.
        mRv_yesterday.smoothScrollToPosition(entities.size() - 1);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the rl_name child start a new request; other child clicks are
                // ignored.
                if(view.getId() == R.id.rl_name){
                    String s = list.get(position);
                    // The label is split at the dot: the first four characters are the year and
                    // everything from index 5 is the month, so year.11 gives month 11. A
                    // four-digit year is required for this split.
                    String substring = s.substring(0, 4);

                    String substring1 = s.substring(5);

                    // Last day of the chosen month, so the request covers the whole month: month 2
                    // gives 29 in a leap year and 28 otherwise, month 4 gives 30.
                    int monthOfDay = getMonthOfDay(ConvertUtil.convertToInt(substring, 0), ConvertUtil.convertToInt(substring1, 0));

                    String s1 = substring+"-"+substring1+"-1";
                    String s2 = substring+"-"+substring1+"-"+monthOfDay;
                    mInventoryPresent.outer(s1,s2,"CUSTOM","BY_DAY");
                    // Scroll and highlight follow the tapped month, and notifyDataSetChanged
                    // rebinds every item with the new highlighted position.
                    mRv_yesterday.smoothScrollToPosition(position);
                    mAdapter.setThisPosition(position);
                    mAdapter.notifyDataSetChanged();
                    showDialog(true);
                }
            }
        });

    }


    /**
     * Dispatches clicks from the views registered in initViews. The money and volume tabs only
     * recolor themselves and redraw from the stored mOuter; they send no new request.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_left:  finish();break;
            case R.id.rl_statement:
                // The popup takes the full display width and a fixed height of 450 pixels and
                // drops down under rl_statement; handleLogic wires its entries before it is
                // created and shown.
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                final View inflate = LayoutInflater.from(this).inflate(R.layout.statement_item, null);
                handleLogic(inflate);
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(inflate)
                        .enableBackgroundDark(true)
                        .size(defaultDisplay.getWidth(),450)
                        .setAnimationStyle(R.style.ActionSheetDialogAnimation)
                        .setBgDarkAlpha(0.7f)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                            }
                        })
                        .create()
                        .showAsDropDown(mRl_statement, 0, 0);
                break;
            case R.id.rl_right: navigation();break;
            case R.id.tv_money:
                mTv_money.setTextColor(Color.parseColor("#0099FF"));
                mTv_volume.setTextColor(Color.parseColor("#666666"));
                moneyChart();
                break;
            case R.id.tv_volume:
                mTv_money.setTextColor(Color.parseColor("#666666"));
                mTv_volume.setTextColor(Color.parseColor("#0099FF"));
                // The volume tab draws container_profit values; see volumeChart.
                volumeChart();
                break;   //利润
            case R.id.tv_storage_client: startActivity(EntrepotRankingActivity.class,false);break; //仓库客户排行
            case R.id.makeSure: startActivity(LogisticsStockDetailsActivity.class,false);break;  //产看详情


        }
    }

    @Override
    public void error(Object... args) {
        showDialog(false);
        ToastUtil.showToast("对不起请求网络失败,请稍后重试");
    }

    @Override
    public void success(Object... args) {
        showDialog(false);
        if((int)args[0]==0){
            mOuter = (OuterBean)args[1];
            mItems = mOuter.getData().getItems();
            mTv_js.setText(mOuter.getData().getSummary().getContainer_count());
            mTv_tj.setText(mOuter.getData().getSummary().getContainer_volume());
            mTv_zl.setText(mOuter.getData().getSummary().getContainer_weight());
            mTv_je.setText(mOuter.getData().getSummary().getContainer_amount());
            mTv_income.setText(mOuter.getData().getSummary().getContainer_income());
            mTv_costing.setText(mOuter.getData().getSummary().getContainer_expenditure());
            mTv_gross.setText(mOuter.getData().getSummary().getContainer_profit());

            // After each response the chart resets to the money tab, whatever tab was selected
            // before.
            moneyChart();
            mTv_money.setTextColor(Color.parseColor("#0099FF"));
            mTv_volume.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * Plots one point per item with its container_profit as the value and the item index as the x
     * position, labelled by getLabel. 0.0f is passed as the fallback for a value that cannot be
     * converted.
     */
    private void volumeChart() {
        List<String> label = new ArrayList<>();
        List<Entry> list = new ArrayList<>();
        if(mOuter!=null){
            List<OuterBean.DataBean.ItemsBean> items = mOuter.getData().getItems();
            for (int i = 0; i < items.size(); i++) {
                label.add(items.get(i).getLabel());
                float f = ConvertUtil.convertToFloat(items.get(i).getContainer_profit(), 0.0f);
                Entry entry = new Entry(f, i);
                list.add(entry);

            }
            ChartUtil.showChart(this,lineChart,label,list,"","","");
        }else{
            ToastUtil.showToast("对不起请求网络失败,请稍后重试");
        }

    }

    /**
     * Same plot as volumeChart but with container_count values; it returns early with the toast
     * when no response has arrived yet.
     */
    private void moneyChart() {
        List<String> label = new ArrayList<>();
        List<Entry> list = new ArrayList<>();
        if(mOuter==null){
            ToastUtil.showToast("对不起请求网络失败,请稍后重试");
            return;
        }
        List<OuterBean.DataBean.ItemsBean> items = mOuter.getData().getItems();
        for (int i = 0; i < items.size(); i++) {
            label.add(items.get(i).getLabel());
            float f = ConvertUtil.convertToFloat(items.get(i).getContainer_count(), 0.0f);
            Entry entry = new Entry(f, i);
            list.add(entry);

        }
        ChartUtil.showChart(this,lineChart,label,list,"","","");
    }
    /**
     * Opens a full-width preset menu under rl_statement with a faint mask behind it. Each preset
     * hides the month strip, shows the range in mTv_rq as start至end, requests it and closes the
     * menu. The custom entry opens the calendar instead.
     */
    private void navigation() {
        final MaskPopupWindow mask = new MaskPopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.navigation_item, null);
        View menuMask = new View(this);
        int color = 0x0fe5e5e5; //0xAARRGGBB.
        menuMask.setBackgroundColor(color);
        mask.setMaskView(menuMask);
        mask.addMaskView(mRl_statement.getWindowToken());
        mask.setContentView(view);
        mask.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        mask.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mask.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mask.setOutsideTouchable(true);
        mask.setFocusable(true);
        mask.setBgAnimation(10);
        // An empty BitmapDrawable background, together with outside touch and focus, lets a tap
        // outside the menu dismiss it.
        mask.setBackgroundDrawable(new BitmapDrawable());
        mask.showAsDropDown(mRl_statement);


        view.findViewById(R.id.tv_today).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Today is both the start and the end, so the range covers a single day.
                String s = mYear + "-" + mMonth + "-" + mDay;
                mRv_yesterday.setVisibility(View.GONE);
                mTv_rq.setVisibility(View.VISIBLE);
                mTv_rq.setText(s+ "至" +s);
                mInventoryPresent.outer(s,s,"CUSTOM","BY_DAY");
                mask.dismiss();

            }
        });
        view.findViewById(R.id.tv_week).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The week start is formatted zero-padded as yyyy-MM-dd while the end keeps the
                // unpadded form: a start of yyyy-03-02 can pair with an end of yyyy-3-5.
                long timeOfWeekStart = getTimeOfWeekStart();
                Date date = new Date(timeOfWeekStart);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String s = format.format(date);
                String s1 = mYear + "-" + mMonth + "-" + mDay;
                mRv_yesterday.setVisibility(View.GONE);
                mTv_rq.setVisibility(View.VISIBLE);
                mTv_rq.setText(s+ "至" + s1);
                mInventoryPresent.outer(s,s1,"CUSTOM","BY_DAY");
                mask.dismiss();
            }
        });
        view.findViewById(R.id.tv_this_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From day 1 of the current month to today, grouped by day.
                String s = mYear + "-" + mMonth + "-" + 1;
                String s1 = mYear + "-" + mMonth + "-" + mDay;
                mRv_yesterday.setVisibility(View.GONE);
                mTv_rq.setVisibility(View.VISIBLE);
                mTv_rq.setText(s+ "至" + s1);
                mInventoryPresent.outer(s,s1,"CUSTOM","BY_DAY");
                mask.dismiss();
            }
        });
        view.findViewById(R.id.tv_this_year).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = mYear + "-" + 1 + "-" + 1;
                String s1 = mYear + "-" + mMonth + "-" + mDay;
                mRv_yesterday.setVisibility(View.GONE);
                mTv_rq.setVisibility(View.VISIBLE);
                mTv_rq.setText(s+ "至" + s1);
                // The year preset is the only one that requests BY_MONTH grouping; all other
                // ranges ask for BY_DAY.
                mInventoryPresent.outer(s,s1,"CUSTOM","BY_MONTH");
                mask.dismiss();
            }
        });
        view.findViewById(R.id.tv_custom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the menu before the calendar popup opens at the same anchor.
                mask.dismiss();
                calendar();
            }
        });

    }

    /**
     * Shows a month calendar popup in which the user picks two days. Once two are held it closes,
     * shows the range in mTv_rq and requests it by day. The arrows page the calendar and the title
     * follows the page.
     */
    private void calendar() {
        final MaskPopupWindow mask = new MaskPopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.calendar_item, null);
        View menuMask = new View(this);
        int color = 0x0fe5e5e5; //0xAARRGGBB.
        menuMask.setBackgroundColor(color);
        mask.setMaskView(menuMask);
        mask.addMaskView(mRl_statement.getWindowToken());
        mask.setContentView(view);
        mask.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        mask.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mask.setOutsideTouchable(true);
        mask.setFocusable(true);
        mask.setBgAnimation(10);
        mask.setBackgroundDrawable(new BitmapDrawable());
        mask.showAsDropDown(mRl_statement);

        final List<String> list = new ArrayList<>();
        final CalendarView calendar = (CalendarView) view.findViewById(R.id.calendar);
        final TextView title = (TextView) view.findViewById(R.id.title);
        ImageView iv_lastMonth = (ImageView) view.findViewById(R.id.lastMonth);
        ImageView iv_nextMonth = (ImageView) view.findViewById(R.id.iv_nextMonth);
        final StringBuilder sb = new StringBuilder();
        // Clearing here drops any single pick left from an earlier opening that was dismissed
        // before a second pick.
        rtlist.clear();
        iv_lastMonth.setOnClickListener(new View.OnClickListener() {//上一月
            @Override
            public void onClick(View view) {
                calendar.lastMonth();
            }
        });
        iv_nextMonth.setOnClickListener(new View.OnClickListener() {//下一月
            @Override
            public void onClick(View view) {
                calendar.nextMonth();
            }
        });
        // Months can be browsed from 2017.1 to the end of the current year, and days chosen up to today.
        calendar.setStartEndDate("2017.1", this.mYear + ".12")//起始终止年月
                .setDisableStartEndDate("2017.10.7", this.mYear + "." + this.mMonth + "." + this.mDay)//设置不可点击的日期范围
                .setInitDate(this.mYear + "." + this.mMonth)//设置起始显示年月
                .setMultiDate(list)
                .init();
        // The title starts in year.month form and switches to the 年/月 form set in onPagerChanged
        // once the user pages.
        title.setText(this.mYear + "." + this.mMonth);
        for (String s : list) {
            sb.append("选中：" + s + "\n");
        }
        calendar.setOnMultiChooseListener(new OnMultiChooseListener() {
            @Override
            public void onMultiChoose(View v, DateBean date, boolean isClick) {
                // getSolar gives year, month and day, joined unpadded, so a pick reads like
                // year-3-5. Removal on deselection matches by this same string.
                String s = date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2];
                // rtlist is a field; it is emptied each time the calendar opens.
                if (isClick) {
                    rtlist.add(s);
                    sb.append("选中：" + s + "\n");
                } else {
                    // Deselecting removes the date that was deselected.
                    rtlist.remove(s);
                    sb.append("取消：" + s + "\n");
                }
                if(isClick){
                    for (DateBean dateBean:calendar.getMultiDate()){
                        // The range is sent as soon as two picks are held, the earlier date as
                        // the start, whatever the pick order. This check runs
                        // inside the loop, so at least one date must be in getMultiDate. After
                        // clear() the size test fails for the remaining iterations, so only one
                        // request is sent.
                        if(rtlist.size() == 2){
                            mask.dismiss();
                            mRv_yesterday.setVisibility(View.GONE);
                            mTv_rq.setVisibility(View.VISIBLE);
                            //上界日期
                            String top = rtlist.get(0);
                            String bottom = rtlist.get(1);
                            if (TimeUtils.getTimeCompareSize(top, bottom) == 1) {
                                top = rtlist.get(1);
                                bottom = rtlist.get(0);
                            }
                            mTv_rq.setText(top+ "至" + bottom);
                            mInventoryPresent.outer(top,bottom,"CUSTOM","BY_DAY");
                            rtlist.clear();
                        }
                    }
                }
            }
        });
        calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                title.setText(date[0] + "年" + date[1] + "月");
            }
        });

    }

    /**
     * Wires the statement popup's entries to one listener that dismisses the popup, then opens the
     * chosen statistics screen and finishes this one. tv_delivery opens this same activity class.
     * tv_cope gets the listener but has no case, so tapping it only dismisses the popup.
     */
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.tv_storage:
                        startActivity(StorageStatisticsActivity.class,false);
                        finish();
                        break;
                    case R.id.tv_delivery:
                        startActivity(LogisticsStockStatisticsActivity.class,false);
                        finish();
                        break;
                    case R.id.tv_inventory:
                        startActivity(InventoryActivity.class,false);
                        finish();
                        break;
                    case R.id.tv_overstock:
                        startActivity(OverstockStatisticsActivity.class,false);
                        finish();
                        break;
                    case R.id.tv_receivable:
                        startActivity(LogisticsReceivableStatisticsActivity.class,false);
                        finish();
                        break;
                    case R.id.tv_profit:
                        startActivity(ProfitsStatisticalActivity.class,false);
                        finish();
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
     * 获取本周第一天时间的时间戳
     * @return
     */
    public static long getTimeOfWeekStart() {
        // Moves today to midnight, then sets DAY_OF_WEEK to the locale's first day of the week.
        // With Sunday as the first day, a Wednesday yields the preceding Sunday at 00:00 local
        // time, returned in milliseconds.
        Calendar cd = Calendar.getInstance();
        cd.set(Calendar.HOUR_OF_DAY, 0);
        cd.clear(Calendar.MINUTE);
        cd.clear(Calendar.SECOND);
        cd.clear(Calendar.MILLISECOND);
        cd.set(Calendar.DAY_OF_WEEK, cd.getFirstDayOfWeek());
        long timeInMillis = cd.getTimeInMillis();

        return timeInMillis;
    }

    /**
     * 获取指定月份的天数
     * @param year
     * @param month
     * @return
     */
    public static int getMonthOfDay(int year,int month){
        // Stays 0 for a month outside 1 to 12, since the default branch leaves it unchanged.
        int day=0;
        // Gregorian leap rule, since && binds tighter than ||: a year divisible by 4 but not by
        // 100 is leap, one divisible by 100 but not by 400 is not, and one divisible by 400 is.
        boolean flag = year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
        switch(month)
        {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day=31;break;
            case 4:
            case 6:
            case 9:
            case 11:
                day=30;break;
            case 2:
                if(flag)
                    day=29;
                else
                    day=28;
                break;
            default:break;

        }

        return day;
    }

}
