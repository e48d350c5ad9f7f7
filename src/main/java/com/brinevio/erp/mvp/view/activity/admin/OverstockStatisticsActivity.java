/*
 * Shows an overstock statistics screen: a pie chart and a list of up to five customers ranked by
 * remaining stock as of a chosen date. initDatas requests today's data with type "0". The switch
 * and the calendar popup make the same presenter call with type "0" or "1" and the current date,
 * and success draws the chart and list from each response. getPieData calls initData, which
 * rebuilds the label, value and color lists from mData, and success then uses colors2 to tag each
 * list row with its slice's color. The type and mCurrentTime fields are shared by the switch, the
 * calendar and the chart, so each new request keeps the other setting, and a second popup links to
 * other statistics screens.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.SurpluBean;
import com.brinevio.erp.mvp.module.Bean.SurpluBean1;
import com.brinevio.erp.mvp.view.fragment.OverstockStatisticsAdapter;
import com.brinevio.erp.utils.ConvertUtil;
import com.brinevio.erp.utils.TimeUtils1;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 余货统计
 */
public class OverstockStatisticsActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private TextView mDescribe;
    private RelativeLayout mRl_detail;
    private RelativeLayout mRl_statement;
    /**
     * Holds whichever popup was shown last, either the report menu or the calendar; both dismiss
     * paths call dissmiss on this field, so opening one popup replaces the reference to the other.
     */
    private CustomPopWindow mCustomPopWindow;
    private TextView mTv_time;
    private CalendarView mCalendar;
    private TextView mTitle;
    /**
     * mYear and mMonth hold the current year and the one-based month, used to build the calendar's
     * initial date and its title.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private PieChart mPieChart;
    private SurpluBean mSurplu;
    /**
     * Date sent with every surplu request; it starts as TimeUtils1's current date and is
     * overwritten by a calendar pick, so toggling the switch later reuses the picked date.
     */
    private String mCurrentTime;
    /**
     * Rows of the last response; initData and success both read it, so success must assign it
     * before getPieData runs.
     */
    private List<SurpluBean.DataBean> mData;
    private ArrayList arrayList;
    private ArrayList<String> xContents;
    private ArrayList<Integer> colors;
    private ArrayList<Entry> yContent;
    private ArrayList<Integer> colors1;
    private TextView mTv_client;
    /**
     * Same five colors as colors1 but as hex strings, handed to the list rows so row i carries the
     * color of pie slice i.
     */
    private ArrayList<String> colors2;
    private RecyclerView mRv_yh;
    /**
     * Rows for the RecyclerView, cleared and refilled on each successful response.
     */
    private List<SurpluBean1> mData1 = new ArrayList<>();
    /**
     * Query type sent to the presenter: "0" for the top five by remaining stock, "1" for the top
     * five overdue; showChart also reads it to pick the center text.
     */
    private String type = "0";


    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mDescribe = (TextView) $(R.id.describe);
        mRl_detail = (RelativeLayout) $(R.id.rl_detail);
        mRl_statement = (RelativeLayout) $(R.id.rl_statement);
        mPieChart = (PieChart) $(R.id.pieChart);
        mDescribe.setText("余货统计");
        mRl_right.setVisibility(View.GONE);
        mTv_time = (TextView) $(R.id.tv_time);
        mTv_client = (TextView) $(R.id.tv_client);
        mRv_yh = (RecyclerView) $(R.id.rv_yh);
        mRl_left.setOnClickListener(this);
        mRl_detail.setOnClickListener(this);
        mRl_statement.setOnClickListener(this);
        mTv_time.setOnClickListener(this);
        Switch sh = (Switch) $(R.id.sh);
        sh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The type field is set before the request because showChart reads it when the
                // response arrives, so the center text matches this query; the loading dialog
                // shown here is hidden in success.
                if (isChecked) {
                    mTv_client.setText("余货超期前五名客户");
                    type = "1";
                    mInventoryPresent.surplu(mCurrentTime, "1");
                    showDialog(true);
                } else {
                    mTv_client.setText("余货前五名客户");
                    type = "0";
                    mInventoryPresent.surplu(mCurrentTime, "0");
                    showDialog(true);
                }
            }
        });
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March gives 2 and mMonth becomes 3, matching the
        // one-based year.month.day strings the calendar view takes.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mCurrentTime = TimeUtils1.getCurrentTime(); //当前日期
        mTv_time.setText("截止" + mCurrentTime);
        // The first load uses type "0", the same value the type field starts with.
        mInventoryPresent.surplu(mCurrentTime, "0");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_statement:
                //弹出窗 报表
                Display display = getWindowManager().getDefaultDisplay();
                View contentView = LayoutInflater.from(this).inflate(R.layout.statement_item, null);
                // Click handlers are bound on the inflated view before the popup is built, since
                // handleLogic only needs the view.
                handleLogic(contentView);
                mCustomPopWindow =
                        new CustomPopWindow.PopupWindowBuilder(this)
                                .setView(contentView)
                                .enableBackgroundDark(true)
                                .size(display.getWidth(), 450)
                                .setAnimationStyle(R.style.ActionSheetDialogAnimation)
                                .setBgDarkAlpha(0.7f) // 控制亮度
                                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                    }
                                })
                                .create()
                                .showAsDropDown(mRl_statement, 0, 0);
                break;
            case R.id.tv_time:
                //时间
                time();
                break;
            case R.id.rl_detail:
                //详情跳转
                startActivity(OverstockDetailActivity.class,false);
                break;
            default:
                break;
        }
    }

    private void time() {
        // The calendar and its month buttons live in this inflated layout; handleLogic1 wires the
        // buttons, whose handlers use mCalendar, which is assigned on the next line.
        View contentView = LayoutInflater.from(this).inflate(R.layout.storage_client_layout, null);
        handleLogic1(contentView);
        mCalendar = contentView.findViewById(R.id.calendar);
        mTitle = contentView.findViewById(R.id.title);
        //初始化时间的范围
        mCalendar.setStartEndDate("2016.1", "2028.12")
                //设置不可点击的范围
                .setDisableStartEndDate("2016.10.10", "2028.10.10")
                //设置初始化时显示的日期
                .setInitDate(mYear + "." + mMonth + ".5")
                //设置单选
                .setSingleDate(mYear + "." + mMonth + ".5")
                .init();
        // The title shows year.month until a page change or a date pick replaces it; the calendar
        // opens on day 5 of the current month with that day preselected, so month 3 gives the
        // string year.3.5.
        mTitle.setText(mYear + "." + mMonth);
        //日期选中
        mCalendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                // getSolar() is read as year, month and day at indexes 0 to 2.
                mTitle.setText("当前日期：" + date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2] + "日");
                // When a date is picked, mCustomPopWindow refers to this calendar popup, assigned
                // below, so this call closes it.
                mCustomPopWindow.dissmiss();
                // The chosen date is kept in mCurrentTime and shown in the "截止" label, so toggling
                // the switch afterwards queries the same date.
                mCurrentTime = date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2];
                mTv_time.setText("截止" + mCurrentTime);
                // The request keeps the current type, so picking a date does not reset the
                // switch's query mode.
                mInventoryPresent.surplu((date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2]), type);
            }
        });
        mCalendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // Paging only updates the title; no request is sent until a date is picked.
                mTitle.setText(date[0] + "年" + date[1] + "月");
            }
        });
        // Unlike the report popup, no size is set here; it is anchored under the same
        // mRl_statement view.
        mCustomPopWindow =
                new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                            }
                        })
                        .create()
                        .showAsDropDown(mRl_statement, 0, 0);
    }

    @Override
    public void success(Object... args) {
        showDialog(false);
        // This local int shadows the String field type: args[0] selects the response kind, while
        // showChart still reads the field.
        int type = (int) args[0];
        switch (type) {
            case 0:
                // For kind 0, args[1] is the SurpluBean returned by a surplu request.
                mSurplu = (SurpluBean) args[1];
                mData1.clear();
                mData = mSurplu.getData();
                // getPieData must run before the loop below, because its initData call creates
                // colors2, which the loop indexes.
                PieData pieData1 = getPieData();
                showChart(mPieChart, pieData1);
                for (int i = 0; i < mData.size(); i++) {
                    SurpluBean1 surplu = new SurpluBean1();
                    surplu.setCustomer_id(mData.get(i).getCustomer_id());
                    surplu.setCustomer_name(mData.get(i).getCustomer_name());
                    surplu.setTotal_volume(mData.get(i).getTotal_volume());
                    surplu.setTotal_surplus(mData.get(i).getTotal_surplus());
                    // colors2 has five entries, so this indexing needs mData to hold at most five
                    // customers; row i gets the color of pie slice i.
                    surplu.setColor(colors2.get(i));
                    mData1.add(surplu);
                }
                // A new adapter and layout manager are installed on every response, replacing the
                // previous list.
                OverstockStatisticsAdapter adapter = new OverstockStatisticsAdapter();
                adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                adapter.setNewData(mData1);
                mRv_yh.setAdapter(adapter);
                mRv_yh.setLayoutManager(new LinearLayoutManager(OverstockStatisticsActivity.this));
                break;
            default:
                break;
        }
    }

    /**
     * 显示饼状图
     *
     * @param mPieChart
     * @param pieData
     */
    private void showChart(PieChart mPieChart, PieData pieData) {
        mPieChart.setHoleRadius(60f);  //半径
        mPieChart.setTransparentCircleRadius(64f); // 半透明圈
        mPieChart.setDescription("用户所占百分比(%)");
        mPieChart.setDrawCenterText(true); //饼状图中间是否加载文字
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setRotationAngle(90); // 初始旋转角度
        // enable rotation of the chart by touch
        mPieChart.setRotationEnabled(true); // 可以手动旋转（通过触摸）
        // display percentage values
        mPieChart.setUsePercentValues(true); //  显示成percentage格式
        // type is the String field that still holds the query sent, so the center text matches the
        // data shown.
        if (type.equals("0")) {
            mPieChart.setCenterText("余货前五名");  //饼状图中间的文字
        } else {
            mPieChart.setCenterText("超期前五名");  //饼状图中间的文字

        }
        mPieChart.setData(pieData);
        Legend mLegend = mPieChart.getLegend(); //设置比例图
        mLegend.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);  //最左边显示
        mLegend.setForm(Legend.LegendForm.CIRCLE);//设置比例图的形状 CIRCLE为圆形
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(5f);
        mPieChart.animateXY(1000, 1000); //设置动画
    }

    /**
     * 饼状图添加数据
     */
    private PieData getPieData() {
        // initData rebuilds yContent, colors and xContents from mData, and all three are read
        // below.
        initData();
        // 饼状数据集合
        PieDataSet mPieDataSet = new PieDataSet(yContent, null); //去掉data
        // 设置饼块之间的间隔
        mPieDataSet.setSliceSpace(0f);
        // 顺时针具体内容颜色的填充
        mPieDataSet.setColors(colors);
        // Converts 5 dp to pixels: densityDpi 480 gives 480 / 160 = 3, so a selected slice shifts
        // out 15 px.
        final float px = 5 * (getResources().getDisplayMetrics().densityDpi / 160f);
        mPieDataSet.setSelectionShift(px);
        // Labels in xContents line up with the entries through the index i that each Entry was
        // given.
        return new PieData(xContents, mPieDataSet);
    }

    private void initData() {
        // Every color and data list is recreated on each call, so nothing from an earlier response
        // remains.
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
        // colors1 holds five colors, so this loop also needs mData to have at most five rows;
        // slice j takes colors1 entry j.
        for (int j = 0; j < mData.size(); j++) {
            colors.add(colors1.get(j));
        }
        {   // 饼图
            xContents = new ArrayList<>();
            for (int i = 0; i < mData.size(); i++) {
                xContents.add(mData.get(i).getCustomer_name());
            }
            arrayList = new ArrayList<>();
            yContent = new ArrayList<>();
            for (int i = 0; i < mData.size(); i++) {
                arrayList.add(mData.get(i).getTotal_volume());
                float f1 = ConvertUtil.convertToFloat(mData.get(i).getTotal_volume(), 0);
                // Rounds the parsed volume to seven decimal places: 1.23456789 becomes 12345678.9,
                // rounds to 12345679, and divides back to about 1.2345679 at float precision.
                float f = (float) (Math.round(f1 * 10000000d) / 10000000d);
                // The second Entry argument is the slice index, which ties the value to the
                // xContents label at the same position.
                yContent.add(new Entry(f, i));
            }
        }
    }

    @Override
    public void error(Object... args) {

    }

    private void handleLogic1(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The month buttons only page the calendar; they leave the popup open.
                switch (v.getId()) {
                    case R.id.lastMonth:   //上一月
                        mCalendar.lastMonth();
                        break;
                    case R.id.iv_nextMonth: //下一月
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

    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu popup is closed first for every item, including those that do nothing
                // else.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.tv_storage:  //仓库统计
                        // Each jump to another statistics screen also finishes this one, so the
                        // screens replace each other instead of stacking.
                        startActivity(StorageStatisticsActivity.class,false);
                        finish();
                        break;
                    case R.id.tv_delivery: //配送统计
                        startActivity(LogisticsStockStatisticsActivity.class,false);
                        finish();
                        break;
                    case R.id.tv_inventory: //盘点统计
                        startActivity(InventoryActivity.class,false);
                        finish();
                        break;
                    case R.id.tv_overstock: //余货统计
                        // This is already the overstock screen, so its item only closes the popup.
                        break;
                    case R.id.tv_profit:  //利润统计
                        startActivity(ProfitsStatisticalActivity.class,false);
                        finish();
                        break;
                    case R.id.tv_receivable: //应收统计
                        startActivity(LogisticsReceivableStatisticsActivity.class,false);
                        finish();
                        break;
                    case R.id.tv_cope: //应付统计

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

    @Override
    public int getLayoutId() {
        return R.layout.activity_overstock_statistics;
    }
}
