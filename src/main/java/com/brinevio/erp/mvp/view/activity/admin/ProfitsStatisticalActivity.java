/*
 * Shows profit statistics for a chosen date range as a pie chart of per-customer profit, with a
 * list of the same rows under it. Every range choice ends in mInventoryPresent.profit(start, end,
 * "CUSTOM"), and the answer comes back through success() or error(). A range can come from the
 * horizontal month strip, from the today, week, month or year options of the navigation popup, or
 * from two days picked in the calendar popup. In success(), getPieData() must run before the list
 * rows are built, because initData() creates the colour lists those rows read; this is how a
 * customer's slice and row share a colour. mYear, mMonth and mDay are set once in initDatas(), and
 * every popup option builds its date strings from them.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.zhouwei.library.CustomPopWindow;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnMultiChooseListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.extras.yw.StoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.ProfitBean;
import com.brinevio.erp.mvp.module.Bean.ProfitBean1;
import com.brinevio.erp.mvp.view.activity.StatisticalSoreActivity;
import com.brinevio.erp.mvp.view.fragment.ProfitsStatisticalAdapter;
import com.brinevio.erp.mvp.view.fragment.StorItem;
import com.brinevio.erp.utils.ConvertUtil;
import com.brinevio.erp.utils.TimeUtils;
import com.brinevio.erp.utils.MaskPopupWindow;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 利润统计
 */

public class ProfitsStatisticalActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Horizontal strip of "year.month" labels, one per month from January to the current month. A
     * popup range choice hides it and shows mTv_rq in its place, and nothing in this class shows
     * the strip again.
     */
    private RecyclerView mRv_yesterday;
    private PieChart mPieChart;
    private RecyclerView mRv_lr;
    /**
     * Kept in a field so the shared listener from handleLogic() can dismiss the popup it belongs
     * to.
     */
    private CustomPopWindow mCustomPopWindow;
    private RelativeLayout mRl_statement;
    private RelativeLayout mRl_right;
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    /**
     * Latest response with tag 0; its detail rows feed both the chart and the list.
     */
    private ProfitBean mProfit;
    /**
     * Detail rows of the latest response, read by index in initData() and success(). Position i
     * here is pie slice i and list row i.
     */
    private List<ProfitBean.DataBean.DetailBean> mData;
    /**
     * Today's date, set once in initDatas() and reused by every popup option. Strings built from
     * these ints carry no zero padding, e.g. 2024-3-9.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Month labels such as "2024.3", in the same order as the adapter items, so a click position
     * indexes straight into this list.
     */
    private List<String> list = new ArrayList<>();
    private StoAdapter mAdapter;
    private TextView mTv_rq;
    private ArrayList arrayList;

    private ArrayList<Entry> yContent;//第一个表的值
    private ArrayList<String> xContents;//第一个表项的对应名字
    private ArrayList<Integer> colors;//绘制表体的颜色
    /**
     * The chart colours as ints, in the same order as the hex strings in colors2.
     */
    private ArrayList<Integer> colors1;
    /**
     * The same five colours as hex strings, given to each list row so the row matches its pie
     * slice.
     */
    private ArrayList<String> colors2;
    /**
     * Days picked in the calendar popup, as unpadded "year-month-day" strings; a range is sent
     * once two are held.
     */
    private ArrayList<String> rtlist = new ArrayList<>();
    private RelativeLayout mRl_detail;
    /**
     * Rows for the list under the chart, rebuilt on each successful response.
     */
    private List<ProfitBean1> mData1=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_profits_statistical;
    }

    @Override
    protected void initViews() {

        mDescribe = (TextView) $(R.id.describe);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe.setText("利润统计");

        mRv_yesterday = (RecyclerView) $(R.id.rv_yesterday);

        mPieChart = (PieChart) $(R.id.pieChart);

        mRv_lr = (RecyclerView) $(R.id.rv_lr);

        mRl_statement = (RelativeLayout) $(R.id.rl_statement);

        mRl_right = (RelativeLayout) $(R.id.rl_right);

        mTv_rq = (TextView) $(R.id.tv_rq);
        mRl_detail = (RelativeLayout) $(R.id.rl_detail);


        // All four clickable regions share onClick(), which switches on the view id.
        mRl_left.setOnClickListener(this);
        mRl_statement.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRl_detail.setOnClickListener(this);

    }

    @Override
    public void initDatas() {
        super.initDatas();

        //初始化当天时间
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to get the month number used in labels and
        // date strings.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        //初始化本月数据
        mInventoryPresent.profit(mYear + "-" + mMonth + "-" + "1", mYear + "-" + mMonth + "-" + mDay, "CUSTOM");

        // On 9 March 2024 the first request covers 2024-3-1 to 2024-3-9. The dialog shown here is
        // hidden again by success() or error().
        showDialog(true);


        //初始化年月

        for (int i = 1; i < mMonth + 1; i++) {
            // One label per month so far this year; in March 2024 that gives 2024.1, 2024.2 and
            // 2024.3.
            list.add(mYear + "." + i);
        }
        List<MultiItemEntity> mMultiItemEntities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String content = list.get(i);
            mMultiItemEntities.add(new StorItem(content));
        }

        mAdapter = new StoAdapter(mMultiItemEntities);
        mRv_yesterday.smoothScrollToPosition(mMultiItemEntities.size());
        // The last label, the current month, starts highlighted, which matches the month requested
        // above.
        mAdapter.setThisPosition(mMultiItemEntities.size() - 1);
        StorageClientActivity.CenterLayoutManager manager = new StorageClientActivity.CenterLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRv_yesterday.setAdapter(mAdapter);
        mRv_yesterday.setLayoutManager(manager);
        // Repeated now that the adapter and layout manager are attached, so the strip can scroll
        // to its end.
        mRv_yesterday.smoothScrollToPosition(mMultiItemEntities.size());


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.rl_name:

                        // The label is split by position: characters 0 to 3 are the year, and
                        // everything after the dot at index 4 is the month. This assumes a
                        // four-digit year.
                        String substring = list.get(position);
                        String substring1 = substring.substring(0, 4);
                        String substring2 = substring.substring(5);
                        int i = ConvertUtil.convertToInt(substring1, 0);
                        int i1 = ConvertUtil.convertToInt(substring2, 0);
                        // For example, "2024.2" gives year 2024, month 2 and 29 days, so the
                        // request covers 2024-2-1 to 2024-2-29.
                        int day = getMonthOfDay(i, i1);
                        String weekday5 = substring1 + "-" + substring2 + "-" + "1";
                        String weekday6 = substring1 + "-" + substring2 + "-" + day;

                        mInventoryPresent.profit(weekday5, weekday6, "CUSTOM");
                        mRv_yesterday.smoothScrollToPosition(position);
                        // The highlight moves to the clicked month, and the whole strip is redrawn
                        // so the old highlight is cleared.
                        mAdapter.setThisPosition(position);
                        mAdapter.notifyDataSetChanged();
                        showDialog(true);
                        break;
                }
            }
        });
    }

    @Override
    public void error(Object... objects) {
        // The dialog is hidden on failure too, so it does not stay up after a failed request.
        showDialog(false);
        ToastUtil.showToast("加载失败");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;

            case R.id.rl_statement:
                // handleLogic() wires the entries before the popup is built. The listeners read
                // mCustomPopWindow only when clicked, and by then it has been assigned below.
                View contentView = LayoutInflater.from(this).inflate(R.layout.statement_item, null);
                handleLogic(contentView);
                // The popup drops below mRl_right and dims the rest of the screen while it is
                // open.
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .setAnimationStyle(R.style.ActionSheetDialogAnimation)
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {

                            }
                        })
                        .create()
                        .showAsDropDown(mRl_right, 0, 0);

                break;

            case R.id.rl_right:
                navigation();
                break;
            case R.id.rl_detail:
                // Opens the detail screen without finishing this one.
                startActivity(StatisticalSoreActivity.class,false);
                break;
        }
    }






    @Override
    public void success(Object... objects) {
        showDialog(false);


        // Only a response tagged 0 is handled, and objects[1] then holds the ProfitBean. Any other
        // tag leaves the chart and list as they were.
        if ((Integer) objects[0] == 0) {

            mProfit = (ProfitBean) objects[1];

            // Cleared first so rows from the previous range do not pile up with the new ones.
            mData1.clear();

            mData = mProfit.getData().getDetail();

            // This must run before the loop below: getPieData() calls initData(), and initData()
            // creates the colors2 list that the loop reads.
            PieData pieData = getPieData();
            showChart(mPieChart, pieData);



            for (int i = 0; i <mData.size() ; i++) {
                ProfitBean1 profitBean1 = new ProfitBean1();
                profitBean1.setCustomer_name(mData.get(i).getCustomer_name());
                profitBean1.setProfit(mData.get(i).getProfit());
                profitBean1.setProfitrate(mData.get(i).getProfitrate());
                // Row i gets the hex colour at index i, the same colour that slice i took from
                // colors1.
                profitBean1.setColor(colors2.get(i));
                mData1.add(profitBean1);
            }


            // A new adapter is built and attached on each response instead of refreshing the old
            // one.
            ProfitsStatisticalAdapter profitsStatisticalAdapter = new ProfitsStatisticalAdapter();
            profitsStatisticalAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
            profitsStatisticalAdapter.setNewData(mData1);
            mRv_lr.setAdapter(profitsStatisticalAdapter);
            mRv_lr.setLayoutManager(new LinearLayoutManager(this));

        }


    }

    private void navigation() {
        // The popup is a local, so each tap on rl_right builds a fresh one. The option listeners
        // below capture it so they can dismiss it.
        final MaskPopupWindow window = new MaskPopupWindow(this);

        View contentView = LayoutInflater.from(this).inflate(R.layout.navigation_item, null);

        View bkView = new View(this);
        bkView.setBackgroundColor(0xfe5e5e5);
        window.setMaskView(bkView);
        // The mask uses the window token of mRl_statement, so that view must already be attached
        // when this runs.
        window.addMaskView(mRl_statement.getWindowToken()); // 添加蒙版
        window.setContentView(contentView);
        window.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBgAnimation(10);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAsDropDown(mRl_statement);
        TextView tv_today = contentView.findViewById(R.id.tv_today);
        tv_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For today, start and end are the same day, e.g. 2024-3-9 to 2024-3-9.
                String weekday = mYear + "-" + mMonth + "-" + mDay;

                mInventoryPresent.profit(weekday, weekday, "CUSTOM");


                window.dismiss();
                // Each preset hides the month strip and shows the chosen range, joined by 至, in
                // mTv_rq.
                mRv_yesterday.setVisibility(View.GONE);
                mTv_rq.setVisibility(View.VISIBLE);
                mTv_rq.setText(weekday);
            }
        });

        TextView tv_week = contentView.findViewById(R.id.tv_week);
        tv_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String weekday = mYear + "-" + mMonth + "-" + mDay;
                // The week start arrives as milliseconds from StorageClientActivity. It is
                // formatted with zero padding (yyyy-MM-dd), unlike the end string, which is built
                // from the int fields.
                long timeOfWeekStart = StorageClientActivity.getTimeOfWeekStart();
                Date date = new Date(timeOfWeekStart);
                //将日期变为 yyyy-MM-dd类型
                SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
                String weekday1 = sim.format(date);

                mInventoryPresent.profit(weekday1, weekday, "CUSTOM");

                window.dismiss();
                mRv_yesterday.setVisibility(View.GONE);
                mTv_rq.setVisibility(View.VISIBLE);
                mTv_rq.setText(weekday1 + "至" + weekday);
            }
        });

        TextView tv_this_month = contentView.findViewById(R.id.tv_this_month);
        tv_this_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This month runs from day 1 of mMonth to today.
                String weekday1 = mYear + "-" + mMonth + "-" + "1";
                String weekday = mYear + "-" + mMonth + "-" + mDay;

                mInventoryPresent.profit(weekday1, weekday, "CUSTOM");

                window.dismiss();
                mRv_yesterday.setVisibility(View.GONE);
                mTv_rq.setVisibility(View.VISIBLE);
                mTv_rq.setText(weekday1 + "至" + weekday);
            }
        });

        TextView tv_this_year = contentView.findViewById(R.id.tv_this_year);
        tv_this_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This year runs from 1 January to today.
                String weekday1 = mYear + "-" + "1" + "-" + "1";
                String weekday = mYear + "-" + mMonth + "-" + mDay;

                mInventoryPresent.profit(weekday1, weekday, "CUSTOM");

                window.dismiss();
                mRv_yesterday.setVisibility(View.GONE);
                mTv_rq.setVisibility(View.VISIBLE);
                mTv_rq.setText(weekday1 + "至" + weekday);
            }
        });

        TextView tv_custom = contentView.findViewById(R.id.tv_custom);
        tv_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a custom range, this popup closes and the calendar popup takes over.
                window.dismiss();

                calendar(); // 显示日历
            }
        });


    }


    private void calendar() {
        // Built the same way as the navigation popup. The user picks two days in it, and the range
        // from the earlier day to the later one is requested.
        final MaskPopupWindow window = new MaskPopupWindow(this);

        View contentView = LayoutInflater.from(this).inflate(R.layout.calendar_item, null);

        View bkView = new View(this);
        bkView.setBackgroundColor(0xfe5e5e5);
        window.setMaskView(bkView);
        window.addMaskView(mRl_statement.getWindowToken()); // 添加蒙版
        window.setContentView(contentView);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBgAnimation(10);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAsDropDown(mRl_statement);

        // multiData starts empty, so no days are preselected and the loop further down appends
        // nothing.
        List multiData = new ArrayList();
        final CalendarView calendar = contentView.findViewById(R.id.calendar);

        final TextView title = contentView.findViewById(R.id.title);
        ImageView lastMonth = contentView.findViewById(R.id.lastMonth);
        ImageView iv_nextMonth = contentView.findViewById(R.id.iv_nextMonth);


        final StringBuilder sb = new StringBuilder();
        // Picks left from an earlier calendar popup are dropped, so a new popup always counts its
        // picks from zero.
        rtlist.clear();


        /**
         * 上个月按钮监听
         */
        lastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                calendar.lastMonth();
            }
        });

        /**
         * 下个月按钮监听
         */
        iv_nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.nextMonth();
            }
        });

        /**
         * 设置能选择的日期范围、不可选日期范围、初始月份和多选日期
         */
        calendar.setStartEndDate("2017.1", mYear + "." + mMonth)
                .setDisableStartEndDate("2017.10.7", mYear + "." + mMonth + "." + mDay)
                .setInitDate(mYear + "." + mMonth)
                .setMultiDate(multiData)
                .init();


        /**
         *  显示当前年月
         */
        title.setText(mYear + "." + mMonth);


        for (Object item : multiData) {
            sb.append("选中：" + (String) item + "\n");
        }

        /**
         * 多选监听（日期格式：2017-1-9）
         */
        calendar.setOnMultiChooseListener(new OnMultiChooseListener() {
            @Override
            public void onMultiChoose(View v, DateBean date, boolean isClick) {
                // getSolar() gives year, month and day in that order. The joined string, e.g.
                // 2024-3-9, must be built the same way on select and deselect, or rtlist.remove()
                // would not find the match.
                String weekday = date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2];
                if (isClick) {
                    rtlist.add(weekday);
                    sb.append("选中：" + weekday + "\n");
                } else {
                    // A deselect drops its own date from the list.
                    rtlist.remove(weekday);
                    sb.append("取消：" + weekday + "\n");
                }


                // Only a select can complete a pair; a deselect just shrinks rtlist.
                if(isClick){
                    List<DateBean> mMultiDateList = calendar.getMultiDate();

                    for (DateBean item : mMultiDateList) {
                        // Fires once two dates are in rtlist. The earlier date becomes the start
                        // and the later the end, whatever the click order.
                        // rtlist is cleared here, so later passes of this loop find size 0 and do
                        // nothing. An empty multi-date list never reaches this check.
                        if (rtlist.size() == 2) {
                            window.dismiss();
                            mRv_yesterday.setVisibility(View.GONE);
                            mTv_rq.setVisibility(View.VISIBLE);
                            String weekday1 = rtlist.get(0);
                            String weekday2 = rtlist.get(1);
                            // For example, picking 2024-3-20 and then 2024-3-5 swaps them, so the
                            // request covers 2024-3-5 to 2024-3-20.
                            if (TimeUtils.getTimeCompareSize(weekday1, weekday2) == 1) {
                                weekday1 = rtlist.get(1);
                                weekday2 = rtlist.get(0);
                            }
                            mTv_rq.setText(weekday1 + "至" + weekday2);
                            mInventoryPresent.profit(weekday1, weekday2, "CUSTOM");
                            rtlist.clear();
                            mRv_yesterday.setVisibility(View.GONE);
                            mTv_rq.setVisibility(View.VISIBLE);
                            mTv_rq.setText(weekday1 + "至" + weekday2);
                        }
                    }
                }
            }
        });

        calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // date[0] is the year and date[1] the month of the page now shown. The title then
                // switches from the "2024.3" style set above to a 年/月 label.
                title.setText(date[0] + "年" + date[1] + "月");
            }
        });
    }

    private void handleLogic(View contentView) {
        // One listener serves every entry. It dismisses the popup first, then opens the chosen
        // statistics screen and finishes this one so the screens do not stack.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.tv_delivery:
                        startActivity(LogisticsStockStatisticsActivity.class, false);
                        finish();
                        break;
                    case R.id.tv_inventory:
                        startActivity(InventoryActivity.class, false);
                        finish();
                        break;
                    case R.id.tv_overstock:
                        startActivity(OverstockStatisticsActivity.class, false);
                        finish();
                        break;
                    case R.id.tv_profit:
                        // The profit entry targets this same class, so it swaps this screen for a
                        // fresh one of the same kind.
                        startActivity(ProfitsStatisticalActivity.class, false);
                        finish();
                        break;
                    case R.id.tv_receivable:
                        startActivity(LogisticsReceivableStatisticsActivity.class, false);
                        finish();
                        break;
                    case R.id.tv_storage:
                        startActivity(StorageStatisticsActivity.class, false);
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
        // tv_cope has no case in the switch, so tapping it only dismisses the popup.
        contentView.findViewById(R.id.tv_cope).setOnClickListener(listener);
    }



    /**
     * 显示饼状图
     *
     * @param pieChart 控件
     * @param pieData  饼状图数据
     */
    private void showChart(PieChart pieChart, PieData pieData) {
        // The hole and the translucent ring are sized as percentages of the chart radius, with the
        // ring 4 points wider than the hole.
        pieChart.setHoleRadius(60f);  //半径
        pieChart.setTransparentCircleRadius(64f); // 半透明圈
        pieChart.setDescription("用户所占百分比(%)");
        pieChart.setDrawCenterText(true);  //饼状图中间可以添加文字
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationAngle(90); // 初始旋转角度

        pieChart.setRotationEnabled(true); // 可以手动旋转

        // display percentage values
        pieChart.setUsePercentValues(true);  //显示成百分比
        // Because percent values are on, slice labels show each customer's share of the total
        // rather than the raw profit.
        pieChart.setCenterText("利润前三名");  //饼状图中间的文字
        //设置数据
        pieChart.setData(pieData);

        // The legend lists the customer names from xContents, each with its slice colour.
        Legend mLegend = pieChart.getLegend();  //设置比例图
        mLegend.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);  //左上方显示
        mLegend.setForm(Legend.LegendForm.CIRCLE);  //设置比例图的形状，默认是方形 SQUARE圆形  CIRCLE线条 LINE

        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(5f);

        // Both axes animate over 1000 ms each time new data is set.
        pieChart.animateXY(1000, 1000);
    }

    /**
     * @return PieData
     */
    private PieData getPieData() {
        // initData() rebuilds yContent, xContents and colors from mData, so it must run before
        // those lists are read here.
        initData();
        PieDataSet dataSet = new PieDataSet(yContent, null);
        dataSet.setSliceSpace(0f); //设置个饼状图之间的距离
        dataSet.setColors(colors);
        // Turns 5 dp into pixels: at 480 dpi the factor is 3, so a touched slice shifts out by 15
        // px.
        dataSet.setSelectionShift(5f * (getResources().getDisplayMetrics().densityDpi / 160.0f));

        // Slice i is labelled xContents[i], the customer name, because each Entry carries i as its
        // index.
        PieData pieData = new PieData(xContents, dataSet);

        return pieData;
    }

    private void initData() {
        // Every colour, label and value list is recreated on each call, so nothing carries over
        // from an earlier range.
        colors = new ArrayList<Integer>();


        colors1 = new ArrayList<Integer>();
        colors2 = new ArrayList<String>();
        colors2.add("#FFC000");
        colors2.add("#52C89A");
        colors2.add("#009CFF");
        colors2.add("#9400D3");
        colors2.add("#021EEF");
        colors1.add(Color.parseColor("#FFC000"));
        colors1.add(Color.parseColor("#52C89A"));
        colors1.add(Color.parseColor("#009CFF"));
        colors1.add(Color.parseColor("#9400D3"));
        colors1.add(Color.parseColor("#021EEF"));


        // colors takes the first mData.size() entries of colors1, one per slice, in row order.
        for (int i = 0; i < mData.size(); i++) {
            colors.add(colors1.get(i));
        }

        //饼图对应的名字
        xContents = new ArrayList<>(); //xVals类型为ArrayList<String>
        for (int i = 0; i < mData.size(); i++) {
            xContents.add(mData.get(i).getCustomer_name());
        }

        //饼图对应的数据
        arrayList = new ArrayList<>();

        yContent = new ArrayList<>();

        for (int i = 0; i < mData.size(); i++) {
            arrayList.add(mData.get(i).getCustomer_name());
            // Profit is rounded to three decimals: "12.34567" becomes 12345.67, rounds to 12346,
            // then divides back to 12.346.
            float b = Math.round(ConvertUtil.convertToFloat(mData.get(i).getProfit(), 0) * 1000) / 1000.0f;

            yContent.add(new Entry(b, i));
        }
    }

    /**
     * @return 某个月的天数
     */
    public static int getMonthOfDay(int year, int month) {
        // day stays 0 for a month outside 1 to 12, since no case matches.
        int day = 0;
        boolean leayyear;
        // Gregorian leap rule: 2024 and 2000 are leap years, but 1900 is not, because it divides
        // by 100 but not by 400.
        leayyear = year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = leayyear ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
        }
        return day;
    }
}
