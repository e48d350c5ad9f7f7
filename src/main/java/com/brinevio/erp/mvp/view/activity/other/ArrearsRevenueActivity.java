/*
 * Shows 欠款 or 收佣 statistics, chosen by whether the Intent's "name" extra contains that word,
 * either as a paged list or as a two-series chart with a row list beneath it. Presenter results
 * come back through success, where args[0] picks the path: 1 carries a
 * StatistictdfinancesthreeBean page for the list, and 0 carries a LogisticSYQKResponse for the
 * chart. The fields month, page and isHash are shared by the month picker, the popup, the
 * pull-to-refresh callbacks and success. Resetting to page 1 with isHash false makes the next list
 * response replace the adapter, while load-more sets isHash so that page is appended. type is set
 * by the radio group and chooses whether the chart plots counts (0) or fee totals (1).
 */
package com.brinevio.erp.mvp.view.activity.other;

import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.QkAndSyAdapter;
import com.brinevio.erp.adapter.extras.QjExtrasSelectAdapter;
import com.brinevio.erp.adapter.other.OtherCkAdapter;
import com.brinevio.erp.adapter.other.OtherQKAdapter;
import com.brinevio.erp.adapter.other.OtherSyAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.extras.admin.QjExtrasResponse;
import com.brinevio.erp.mvp.module.other.LogisticSYQKResponse;
import com.brinevio.erp.mvp.module.other.StatistictdfinancesthreeBean;
import com.brinevio.erp.utils.Height;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.chart.ReceivableView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

public class ArrearsRevenueActivity extends BaseActivity {
    private RecyclerView outRe;
    private ReceivableView histogram;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView descripe;
    private TextView total;
    private TextView money;
    private RadioButton name;
    private RadioButton dept;
    private RadioGroup rg;
    private LinearLayout chart_l;
    /**
     * Chart metric: 0 plots counts and 1 plots fee totals. It is read when the chart response
     * arrives, so its value at that moment decides the series.
     */
    private int type = 0;
    private ListView mList;
    private RelativeLayout mListLin;
    private PullToRefreshLayout refresh;
    /**
     * Month filter reused by refresh and load-more. The picker sets it to year-month, and list
     * mode sets it to an empty string.
     */
    private String month = "全部";
    /**
     * Current list page. Every list request asks for 20 rows.
     */
    private int page = 1;
    /**
     * True while a load-more request is outstanding, which tells success to append to
     * qkAndSyAdapter instead of building a new adapter.
     */
    private boolean isHash = false;
    private String mName;
    private TextView right_icon;
    private ListView mPopListView;
    private PopupWindow mPopupWindow;
    /**
     * Display-mode options for the popup. Their insertion order gives each option its position in
     * showSelectOther.
     */
    private List<QjExtrasResponse.BailorBean> mType = new ArrayList<>();
    private OtherCkAdapter mAdapter;
    /**
     * Kept across list responses so later pages can be appended with addData.
     */
    private QkAndSyAdapter qkAndSyAdapter;
    private TextView all_fees;

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each tab change sets type and the header unit, then requests chart data again, so the
        // chart and the row list are rebuilt with the chosen metric.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.name:
                        type = 0;
                        total.setText("合计（人）");
                        name.setTextColor(getResources().getColor(R.color.white));
                        dept.setTextColor(getResources().getColor(R.color.topblack));
                        mPresent.getsyqkStatistics();
                        showDialog(true);
                        break;
                    case R.id.dept:
                        type = 1;
                        total.setText("合计（元）");
                        dept.setTextColor(getResources().getColor(R.color.white));
                        name.setTextColor(getResources().getColor(R.color.topblack));
                        mPresent.getsyqkStatistics();
                        showDialog(true);
                        break;
                }
            }
        });
        // If dept is not already checked, checking it here runs the listener above, which sets
        // type to 1 and sends the first chart request.
        dept.setChecked(true);
    }


    @Override
    protected void initViews() {
        outRe = (RecyclerView) $(R.id.outRe);
        histogram = (ReceivableView) $(R.id.histogram);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        descripe = (TextView) $(R.id.describe);
        // Tapping the title opens the year-month picker. The title is visible only in list mode.
        descripe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onYearMonthPicker();
            }
        });
        rg = (RadioGroup) $(R.id.rg);
        name = (RadioButton) $(R.id.name);
        dept = (RadioButton) $(R.id.dept);
        total = (TextView) $(R.id.total);
        money = (TextView) $(R.id.money);
        money.setVisibility(View.GONE);
        chart_l = (LinearLayout) $(R.id.chart_l);
        mList = (ListView) $(R.id.mList);
        mListLin = (RelativeLayout) $(R.id.list_lin);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("图表");
        // These two beans serve only as labelled popup options. showSelectOther acts on the tapped
        // position, and the ids set here are not read in this file.
        QjExtrasResponse.BailorBean bean = new QjExtrasResponse.BailorBean();
        bean.setU_id("1");
        bean.setU_truename("列表统计");
        QjExtrasResponse.BailorBean bean1 = new QjExtrasResponse.BailorBean();
        bean1.setU_id("2");
        bean1.setU_truename("图表统计");
        mType.add(bean);
        mType.add(bean1);
        right_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectOther(mType);
            }
        });
        refresh = (PullToRefreshLayout) $(R.id.refresh);
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh always asks for page 1 of the current month and clears isHash, so
                // success replaces the list instead of appending.
                page = 1;
                mPresent.Statistictdfinancesthree(month, 1, 20);
                isHash = false;

                // The spinner is stopped after a fixed two seconds, whether or not the response
                // has arrived by then.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        refresh.finishRefresh();
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                // page is incremented before the request, so after a refresh to page 1 the
                // load-more requests go 2, 3 and so on.
                page++;
                isHash = true;
                mPresent.Statistictdfinancesthree(month, page, 20);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        refresh.finishLoadMore();
                    }
                }, 2000);
            }
        });
       all_fees = (TextView) $(R.id.all_fees);
    }

    /**
     * Builds and shows a new bottom popup on each call. Every dismiss path here sets mPopupWindow
     * to null, so the next call always creates a fresh window.
     */
    private void showSelectOther(List<QjExtrasResponse.BailorBean> mType) {

        View contentView = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) contentView.findViewById(R.id.title);
        title.setText("请选择显示方式");
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = (ListView) contentView.findViewById(R.id.pop);
        contentView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        // The adapter gets the option beans, and the click handler below acts only on the tapped
        // position.
        mPopListView.setAdapter(new QjExtrasSelectAdapter(mType));
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

                // Position 0 is the "列表统计" entry added in initViews, so the order of mType decides
                // the mode. List mode resets page and isHash, so the page-1 response replaces the
                // list.
                if (position == 0){
                    right_icon.setText("列表");
                    chart_l.setVisibility(View.GONE);
                    mListLin.setVisibility(View.VISIBLE);
                    rg.setVisibility(View.GONE);
                    descripe.setText("全部-"+mName);
                    descripe.setVisibility(View.VISIBLE);
                    // An empty month asks for all months. Later refresh and load-more calls reuse
                    // it until the picker sets a month.
                    month = "";
                    page = 1;
                    isHash = false;

                    mPresent.Statistictdfinancesthree("", 1, 20);
                }else{
                    // Chart mode only swaps visibility and sends no request, so the chart shows
                    // the data from the last chart response.
                    right_icon.setText("图表");
                    chart_l.setVisibility(View.VISIBLE);
                    mListLin.setVisibility(View.GONE);
                    rg.setVisibility(View.VISIBLE);
                    descripe.setText("");
                    descripe.setVisibility(View.GONE);

                }
            }
        });

    }

    @Override
    public void initDatas() {
        outRe.setLayoutManager(new GridLayoutManager(this, 1));
        // mName decides, through its text, whether qk or sy data is used in success, so it must be
        // non-null before any response arrives.
        mName = getIntent().getStringExtra("name");
        descripe.setText(mName);
        descripe.setVisibility(View.GONE);

        showDialog(true);
        // The first list request uses an empty month and page 1. page and isHash still hold their
        // initial 1 and false, so the response builds a new adapter.
        mPresent.Statistictdfinancesthree("", 1, 20);
    }

    @Override
    public void success(Object... args) {
        // args[0] is unboxed to int, so it must be an Integer. Codes other than 0 and 1 are
        // ignored.
        switch ((int) args[0]) {
            case 1:
                StatistictdfinancesthreeBean bean = (StatistictdfinancesthreeBean) args[1];
                // The header total comes from the qk or sy part, chosen by mName. If mName
                // contains neither word, the header keeps its previous text.
                if (mName.contains("欠款")){
                    all_fees.setText("欠款统计："+bean.getQk().getAll_fees());
                }
                else if (mName.contains("收佣")){
                    all_fees.setText("收佣统计："+bean.getSy().getAll_fees());
                }
                if (bean != null){
                    // Appending needs both a pending load-more and an existing adapter. Otherwise
                    // a new QkAndSyAdapter is built from this page alone and isHash is cleared.
                    if (isHash && qkAndSyAdapter != null){

                        if (mName.contains("欠款")){
                            // In append mode an empty page shows a toast and returns before
                            // addData, so the list stays as it was.
                            if (bean.getQk().getRes().size()==0) {
                                ToastUtil.showToast("暂无数据");
                                return;
                            }
                        } else if(mName.contains("收佣")){
                            if (bean.getSy().getRes().size()==0) {
                                ToastUtil.showToast("暂无数据");
                                return;
                            }
                        }

                        qkAndSyAdapter.addData(bean);
                    }else{
                        isHash = false;
                        qkAndSyAdapter = new QkAndSyAdapter(ArrearsRevenueActivity.this,bean,mName);
                        mList.setAdapter(qkAndSyAdapter);
                    }


                }
                break;
            case 0:
                // Chart response. The 欠款 branch works on qk rows and the 收佣 branch does the same
                // steps on sy rows.
                LogisticSYQKResponse qkAndSy = (LogisticSYQKResponse) args[1];
                {
                    if (mName.contains("欠款")){
                        datas.clear();
                        List<LogisticSYQKResponse.QkBean> qk = qkAndSy.getQk();
                        OtherQKAdapter adapter = new OtherQKAdapter(qk, type);
                        // The row list under the chart receives the raw rows together with the
                        // current type.
                        outRe.setAdapter(adapter);

                        List<LogisticSYQKResponse.QkBean> linkedList  = qkAndSy.getQk();
                        List<LogisticSYQKResponse.QkBean> linkedList2 = qkAndSy.getQk();


                        // The title runs from the first row's date to the last row's date, in
                        // server order, followed by mName. With no rows, the title from the
                        // previous response is kept.
                        if (qk.size() > 0) {
                            title = qk.get(0).getDate() + "至" + qk.get(qk.size() - 1).getDate() + mName;
                        }
                        List<LogisticSYQKResponse.QkBean> lineData0 = new ArrayList<>();
                        List<Double> lineData1 = new LinkedList<>();
                        List<Double> lineData2 = new LinkedList<>();

                        List<String> mLabels = new ArrayList<>();
                        int maxDate0 = 0;
                        // The first pass builds the previous-year series. It uses last_count for
                        // type 0, or last_totalfees passed through Height.convertToDouble with 0
                        // as the second argument for type 1.
                        for (LogisticSYQKResponse.QkBean beanwer : qk) {
                            // setTitle and setHeaderId change the row objects themselves. The
                            // second pass overwrites them, so after both passes every row holds 今年
                            // and header id 2.
                            beanwer.setTitle("同比");
                            beanwer.setHeaderId(1);
                            int last_count = beanwer.getLast_count();
                            if (last_count>= maxDate0) {
                                maxDate0 = last_count;
                            }

                            if (type == 0) {
                                lineData1.add(Double.valueOf(Double.valueOf(beanwer.getLast_count())));
                            } else if (type == 1) {
                                lineData1.add(Double.valueOf(Height.convertToDouble(String.valueOf(beanwer.getLast_totalfees()),0)));
                            }
                            // The label is the second dash-separated part of getDate() followed by
                            // 月. A date with no dash makes strings[1] throw
                            // ArrayIndexOutOfBoundsException.
                            String last_date = beanwer.getDate();
                            String[] strings = last_date.split("-");
                            mLabels.add(strings[1]+"月");
                        }

                        // The second pass builds the current-year series from count or totalfees,
                        // in the same row order as the first pass, so index i refers to the same
                        // row in both series.
                        for (LogisticSYQKResponse.QkBean beanwer : qk) {
                            beanwer.setTitle("今年");
                            beanwer.setHeaderId(2);
                            if (type == 0) {
                                lineData2.add(Double.valueOf(beanwer.getCount()));
                            } else if (type == 1) {
                                lineData2.add(Double.valueOf(beanwer.getTotalfees()));
                            }
                        }
                        // Running maximum of each series, starting from 0. An empty series or one
                        // with only negative values leaves it at 0.
                        Double lineData11 = (double) 0;
                        for (int i = 0; i < lineData1.size(); i++) {
                            Double aDouble = lineData1.get(i);
                            if (lineData11<=aDouble){
                                lineData11 = aDouble;
                            }
                        }

                        Double lineData21 = (double) 0;
                        for (int i = 0; i < lineData2.size(); i++) {
                            Double aDouble = lineData2.get(i);
                            if (lineData21<=aDouble){
                                lineData21 = aDouble;
                            }
                        }

                        lineData0.addAll(linkedList);
                        lineData0.addAll(linkedList2);

                        // Both series and the labels are reversed together, so index i still
                        // matches across all three, while the chart shows the rows in reverse of
                        // the server order.
                        Collections.reverse(lineData1);
                        Collections.reverse(lineData2);
                        Collections.reverse(mLabels);
                        histogram.setLabels(mLabels);
                        // Axis scale: the larger maximum is truncated to int and raised by 5, the
                        // top is that value plus a fifth of it, and the step is that fifth. For
                        // example, 87.4 gives 92, a top of 92 + 18 = 110 and a step of 18. With no
                        // data the value is 5, the top 6 and the step 1.
                        int lineData21i = new Double(lineData21).intValue()+5;
                        int lineData11i = new Double(lineData11).intValue()+5;
                        // Ties go to the else branch, which uses the previous-year maximum. The
                        // >1000 test does not change the arguments passed in either branch.
                        if (lineData11 < lineData21) {
                            if (lineData21>1000){
                                histogram.setDatas(lineData1, lineData2,lineData21i+lineData21i/5, title,lineData21i/5);
                            }else{
                                histogram.setDatas(lineData1, lineData2,lineData21i+lineData21i/5, title,lineData21i/5);
                            }
                        } else {
                            if (lineData11>1000){
                                histogram.setDatas(lineData1, lineData2,lineData11i+lineData11i/5, title,lineData11i/5);
                            }else{
                                histogram.setDatas(lineData1, lineData2,lineData11i+lineData11i/5, title,lineData11i/5);
                            }
                        }
                        // Called after the labels and data are set, so the view redraws with both.
                        histogram.refreshChart();

                    }else if (mName.contains("收佣")){
                        // The same steps as the 欠款 branch, applied to sy rows, with the same
                        // type-dependent metric.
                        List<LogisticSYQKResponse.SyBean> sy = qkAndSy.getSy();
                        OtherSyAdapter adapter = new OtherSyAdapter(sy, type);
                        outRe.setAdapter(adapter);
                        List<LogisticSYQKResponse.SyBean> linkedList  = qkAndSy.getSy();
                        List<LogisticSYQKResponse.SyBean> linkedList2 = qkAndSy.getSy();
                        if (sy.size() > 0) {
                            title = sy.get(0).getDate() + "至" + sy.get(sy.size() - 1).getDate() + mName;
                        }
                        List<LogisticSYQKResponse.SyBean> lineData0 = new ArrayList<>();
                        List<Double> lineData1 = new LinkedList<>();
                        List<Double> lineData2 = new LinkedList<>();

                        List<String> mLabels = new ArrayList<>();
                        int maxDate0 = 0;
                        for (LogisticSYQKResponse.SyBean beanwer : sy) {
                            beanwer.setTitle("同比");
                            beanwer.setHeaderId(1);
                            int last_count = beanwer.getLast_count();
                            if (last_count>= maxDate0) {
                                maxDate0 = last_count;
                            }

                            if (type == 0) {
                                lineData1.add(Double.valueOf(Double.valueOf(beanwer.getLast_count())));
                            } else if (type == 1) {
                                lineData1.add(Double.valueOf(Height.convertToDouble(String.valueOf(beanwer.getLast_totalfees()),0)));
                            }
                            String last_date = beanwer.getDate();
                            String[] strings = last_date.split("-");
                            // As above, a date without a dash makes strings[1] throw, and reaching
                            // it needs a non-empty sy list.
                            mLabels.add(strings[1]+"月");
                        }

                        for (LogisticSYQKResponse.SyBean beanwer : sy) {
                            beanwer.setTitle("今年");
                            beanwer.setHeaderId(2);
                            if (type == 0) {
                                lineData2.add(Double.valueOf(beanwer.getCount()));
                            } else if (type == 1) {
                                lineData2.add(Double.valueOf(beanwer.getTotalfees()));
                            }
                        }
                        Double lineData11 = (double) 0;
                        for (int i = 0; i < lineData1.size(); i++) {
                            Double aDouble = lineData1.get(i);
                            if (lineData11<=aDouble){
                                lineData11 = aDouble;
                            }
                        }

                        Double lineData21 = (double) 0;
                        for (int i = 0; i < lineData2.size(); i++) {
                            Double aDouble = lineData2.get(i);
                            if (lineData21<=aDouble){
                                lineData21 = aDouble;
                            }
                        }

                        lineData0.addAll(linkedList);
                        lineData0.addAll(linkedList2);

                        // The series and labels are reversed together here too, so they stay
                        // aligned by index.
                        Collections.reverse(lineData1);
                        Collections.reverse(lineData2);
                        Collections.reverse(mLabels);
                        histogram.setLabels(mLabels);
                        // The axis top and step are computed exactly as in the 欠款 branch, plus 5
                        // and then plus a fifth.
                        int lineData21i = new Double(lineData21).intValue()+5;
                        int lineData11i = new Double(lineData11).intValue()+5;
                        if (lineData11 < lineData21) {
                            if (lineData21>1000){
                                histogram.setDatas(lineData1, lineData2,lineData21i+lineData21i/5, title,lineData21i/5);
                            }else{
                                histogram.setDatas(lineData1, lineData2,lineData21i+lineData21i/5, title,lineData21i/5);
                            }
                        } else {
                            if (lineData11>1000){
                                histogram.setDatas(lineData1, lineData2,lineData11i+lineData11i/5, title,lineData11i/5);
                            }else{
                                histogram.setDatas(lineData1, lineData2,lineData11i+lineData11i/5, title,lineData11i/5);
                            }
                        }
                        histogram.refreshChart();
                    }
                    // Runs for every chart response, whichever kind mName names, and also when it
                    // names neither.
                    showDialog(false);
                }
                break;
        }

    }

    /**
     * Chart title, written in success and kept between responses when a response has no rows.
     */
    String title;
    List<Integer> datas = new LinkedList<>();
    /**
     * Current year and month, recomputed each time the picker opens.
     */
    private int year1 = 0;
    private int month1 = 0;

    /**
     * Opens a year-month picker preselected at the current month and limited to the range set
     * below. A pick switches the list to that month.
     */
    public void onYearMonthPicker() {
        Calendar calendar = Calendar.getInstance();
        // The time zone is set before the fields are read, so near a month boundary the
        // preselected month follows GMT+8 rather than the device zone.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        year1 = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, hence the +1 before it is given to the picker.
        month1 = calendar.get(Calendar.MONTH) + 1;
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setWidth(picker.getScreenWidthPixels());
        picker.setRangeStart(2010, 10, 14);
        picker.setRangeEnd(2029, 11, 11);

        picker.setSelectedItem(year1, month1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Stored for later refresh and load-more calls. page and isHash are reset so the
                // first page replaces the list.
                ArrearsRevenueActivity.this.month = year + "-" + month;
                page = 1;
                isHash = false;
                // The title shows the picked year-month, then mName. It is visible only when list
                // mode has made the title visible.
                descripe.setText(ArrearsRevenueActivity.this.month + "-" + mName);
                mPresent.Statistictdfinancesthree(ArrearsRevenueActivity.this.month, 1, 20);
            }
        });
        picker.show();
    }

    @Override
    public void error(Object... args) {
        // Errors only close the dialog. Fields such as page and isHash keep the values already set
        // for the failed request.
        showDialog(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statisticlogistics;
    }


}
