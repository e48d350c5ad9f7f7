/*
 * Shows a year-over-year logistics statistic as a list and a two-series bar chart, choosing
 * export, import or receivable data by the "name" extra. initListeners checks the amount button,
 * which fires the radio listener; the listener records the mode in type and asks the presenter for
 * data. success then reads the response section matching the name and fills the list adapter. It
 * builds one series from the last_ fields and one from the current-year fields, and scales the
 * chart from the larger maximum. type is shared between the listener and success, so each response
 * is drawn in the mode selected when it arrives.
 */
package com.brinevio.erp.mvp.view.activity.other;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.other.OtherCkAdapter;
import com.brinevio.erp.adapter.other.OtherJkAdapter;
import com.brinevio.erp.adapter.other.OtherbaojianAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.other.StatisticlogisticsResponse;
import com.brinevio.erp.utils.Height;
import com.brinevio.erp.widget.chart.ReceivableView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class StatisticlogisticsActivity extends BaseActivity {
    private RelativeLayout rl_left;

    private RelativeLayout rl_right;

    private TextView descripe;

    /**
     * Chart filled by success with month labels, two value series, an axis top, a title and an
     * axis step, then redrawn with refreshChart.
     */
    private ReceivableView histogram;

    private RecyclerView outRe;

    private RadioGroup rg;

    /**
     * Despite its id, checking this button selects count mode (type 0).
     */
    private RadioButton name;

    /**
     * Checking this button selects amount mode (type 1); it is checked at start.
     */
    private RadioButton dept;

    private OtherCkAdapter mAdapter;

    /**
     * Chart title built in success from the first and last row dates; an empty response list
     * leaves the previous value, which is null before the first response.
     */
    String title;

    /**
     * 0 charts counts and 1 charts amounts divided by 10000; written only by the radio listener
     * and read in success while building the series.
     */
    private int type = 0;

    private TextView total;

    private String mName;

    @Override
    protected void initViews() {
        outRe = (RecyclerView) $(R.id.outRe);
        histogram = (ReceivableView) $(R.id.histogram);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        descripe = (TextView) $(R.id.describe);
        rl_right.setVisibility(View.GONE);
        rg = (RadioGroup) $(R.id.rg);
        name = (RadioButton) $(R.id.name);
        dept = (RadioButton) $(R.id.dept);
        total = (TextView) $(R.id.total);
    }

    @Override
    public void initDatas() {
        // A grid with one span per row, so the RecyclerView lays out as a single vertical list.
        outRe.setLayoutManager(new GridLayoutManager(this,1));
        // success calls contains on this value, so the activity must be started with this extra or
        // the first response throws a NullPointerException.
        mName = getIntent().getStringExtra("name");
        descripe.setText(mName);
        // The label text is set but hidden; the name is still used to choose the data section and
        // appears in the chart title.
        descripe.setVisibility(View.GONE);
        // This dialog stays up until success or error hides it; the request itself is sent by the
        // radio listener.
        showDialog(true);
    }

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                          @Override
                                          public void onCheckedChanged(RadioGroup group, int checkedId) {
                                              switch (checkedId) {
                                                  // totals as order counts
                                                  case R.id.name:
                                                      // Count mode: the total header and both chart series
                                                      // switch to the count fields.
                                                      type = 0;
                                                      total.setText("合计（单）");
                                                      name.setTextColor(getResources().getColor(R.color.white));
                                                      dept.setTextColor(getResources().getColor(R.color.topblack));
                                                      // A new request on every mode change, because
                                                      // success reads type only while it builds the series
                                                      // from a fresh response.
                                                      mPresent.getLogisticsInfo();
                                                      showDialog(true);
                                                      break;
                                                  // totals as amounts
                                                  case R.id.dept:
                                                      // Amount mode: the chart series come from the fee or
                                                      // profit fields, scaled down by 10000.
                                                      type = 1;
                                                      total.setText("合计（元）");
                                                      dept.setTextColor(getResources().getColor(R.color.white));
                                                      name.setTextColor(getResources().getColor(R.color.topblack));
                                                      mPresent.getLogisticsInfo();
                                                      showDialog(true);
                                                  default:
                                                      break;
                                              }
                                          }

                                      }

        );

        // Checking the button after the listener is attached makes RadioGroup call
        // onCheckedChanged, so this one line selects amount mode and triggers the first request;
        // above setOnCheckedChangeListener it would load nothing.
        dept.setChecked(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statisticlogistics;
    }

    List<Integer> datas = new LinkedList<>();
    @Override
    public void success(Object... obj) {
        // obj[0] is the request code and obj[1] the response; only code 0 is handled, and any
        // other code leaves the loading dialog showing.
        if ((int) obj[0] == 0) {
            StatisticlogisticsResponse response = (StatisticlogisticsResponse) obj[1];
            // The section is chosen by substring in this order, so a name containing 出口 is treated
            // as export even if it also contains another keyword.
            if (mName.contains("出口")) {
                datas.clear();
                List<StatisticlogisticsResponse.CktdBean> cktd = response.getCktd();
                mAdapter = new OtherCkAdapter(cktd);
                outRe.setAdapter(mAdapter);


                List<StatisticlogisticsResponse.CktdBean> cktd1 = response .getCktd();
                // This OtherJkAdapter, given the rows and the current type, is the adapter left on
                // the list; it replaces the OtherCkAdapter set just above.
                OtherJkAdapter mAdapter = new OtherJkAdapter(cktd,type);
                outRe.setAdapter(mAdapter);


                List<StatisticlogisticsResponse.CktdBean> data = response .getCktd();
                List<StatisticlogisticsResponse.CktdBean> compare = response .getCktd();

                if(cktd1.size()>0){
                    // The title runs from the last row's date to the first row's, matching the
                    // chart order once the series are reversed below.
                    title = cktd1.get(cktd1.size() - 1).getDate() + "至" + cktd1.get(0).getDate() + mName;
                }

                int lastValue = 0;
                List<StatisticlogisticsResponse.CktdBean> dataList = new ArrayList<>();
                List<Double> currentValue = new LinkedList<>();
                List<Double> lastYValue = new LinkedList<>();
                List<String> xValues = new ArrayList<>();
                // First pass: every row is tagged 同比 with header id 1, and its last_ values go
                // into currentValue in list order.
                for (StatisticlogisticsResponse.CktdBean bean : cktd1) {
                    bean.setTitle("同比");
                    bean.setHeaderId(1);
                    int convertToInt = Height.convertToInt(bean.getLast_count(), 0);
                    if (convertToInt >= lastValue) {
                        lastValue = convertToInt;
                    }
                    if (type == 0) {
                        currentValue.add(Height.convertToDouble(bean.getLast_count(), 0.0));
                    } else if (type == 1) {
                        // Both branches divide by 10000, but only the branch at or below 10000
                        // casts to double first; if the getter returns an integer type, 25000
                        // becomes 2 while 5000 becomes 0.5.
                        if (bean.getLast_totalfees() > 10000) {
                            currentValue.add(Height.convertToDouble(String.valueOf(bean.getLast_totalfees() / 10000),0.0));
                        } else {
                            currentValue.add(Height.convertToDouble(((String.valueOf((double) bean.getLast_totalfees() / 10000))),0.0));
                        }
                    }
                    // The label is the text after the first '-' plus 月; a date with no '-' throws
                    // ArrayIndexOutOfBoundsException.
                    xValues.add(bean.getDate().split("-")[1] + "月");
                }
                // Second pass over the same rows: each row is retagged 今年 with header id 2, and
                // its current-year value goes into lastYValue, so both series and the labels stay
                // index-aligned.
                for (StatisticlogisticsResponse.CktdBean bean : cktd1) {
                    bean.setTitle("今年");
                    bean.setHeaderId(2);
                    if (type == 0) {
                        // Double.valueOf accepts a number or numeric text; text that does not
                        // parse throws NumberFormatException.
                        lastYValue.add(Double.valueOf(bean.getCount()));
                    } else if (type == 1) {
                        if (bean.getTotalfees() > 10000) {
                            lastYValue.add(Height.convertToDouble(String.valueOf(bean.getTotalfees() / 10000),0.0));
                        } else {
                            lastYValue.add(Height.convertToDouble(((String.valueOf((double) bean.getTotalfees() / 10000))),0.0));
                        }
                    }
                }
                // Largest value of each series; because the search starts at 0.0, an empty or
                // all-negative series yields 0.
                Double lastMax = 0.0;
                for (int i = 0; i < currentValue.size(); i++) {
                    Double value = currentValue.get(i);
                    if (lastMax <= value) {
                        lastMax = value;
                    }
                }
                Double max = 0.0;
                for (int i = 0; i < lastYValue.size(); i++) {
                    Double value = lastYValue.get(i);
                    if (max <= value) {
                        max = value;
                    }
                }
                dataList.addAll(data);
                dataList.addAll(compare);
                // Reversing the three lists together flips the chart order while keeping each
                // month label with its two values.
                Collections.reverse(currentValue);
                Collections.reverse(lastYValue);
                Collections.reverse(xValues);
                histogram.setLabels(xValues);
                // Truncated toward zero for the axis; for example, 123.7 becomes 123.
                int intMax = new Double(max).intValue();
                int intlastMax = new Double(lastMax).intValue();
                // The larger maximum M sets the axis, with top M + M/5 + 5 and step M/5; M = 123
                // gives top 152 and step 24, and any M below 5 gives a step of 0. On a tie the
                // else branch uses lastMax, which is equal.
                if (lastMax < max) {

                    if (max > 1000) {
                        histogram.setDatas(currentValue, lastYValue, intMax + intMax / 5 + 5, title, intMax / 5);
                    } else {
                        histogram.setDatas(currentValue, lastYValue, intMax + intMax / 5 + 5, title, intMax / 5);
                    }
                } else {
                    if (lastMax > 1000) {
                        histogram.setDatas(currentValue, lastYValue, intlastMax + intlastMax / 5 + 5, title, intlastMax / 5);
                    } else {
                        histogram.setDatas(currentValue, lastYValue, intlastMax + intlastMax / 5 + 5, title, intlastMax / 5);
                    }
                }
                // Redraw only after labels and data are both set, so the chart never draws a
                // half-updated state.
                histogram.refreshChart();

            } else if (mName.contains("进口")) {

                // Import section: the same steps as the export branch, fed from getJktd.
                List<StatisticlogisticsResponse.CktdBean> jktd = response .getJktd();
                List<StatisticlogisticsResponse.CktdBean> jktd1 = response .getJktd();
                OtherJkAdapter mAdapter1 = new OtherJkAdapter(jktd,type);
                outRe.setAdapter(mAdapter1);

                List<StatisticlogisticsResponse.CktdBean> jktd2 = response .getJktd();
                List<StatisticlogisticsResponse.CktdBean> jktd3 = response .getJktd();

                if(jktd1.size()>0){
                    // Same date-range title form as the export chart, built from the first and
                    // last import rows.
                    title = jktd1.get(jktd1.size() - 1).getDate() + "至" + jktd1.get(0).getDate() + mName;
                }

                int lastValue = 0;
                List<StatisticlogisticsResponse.CktdBean> dataList = new ArrayList<>();
                List<Double> currentValue = new LinkedList<>();
                List<Double> lastYValue = new LinkedList<>();
                List<String> xValues = new ArrayList<>();
                // Tags, scaling and month labels follow the export loops exactly, so the two
                // charts stay comparable.
                for (StatisticlogisticsResponse.CktdBean bean : jktd1) {
                    bean.setTitle("同比");
                    bean.setHeaderId(1);
                    int convertToInt = Height.convertToInt(bean.getLast_count(), 0);
                    if (convertToInt >= lastValue) {
                        lastValue = convertToInt;
                    }
                    if (type == 0) {
                        currentValue.add(Height.convertToDouble(bean.getLast_count(), 0.0));
                    } else if (type == 1) {
                        if (bean.getLast_totalfees() > 10000) {
                            currentValue.add(Height.convertToDouble(String.valueOf(bean.getLast_totalfees() / 10000),0.0));
                        } else {
                            currentValue.add(Height.convertToDouble(((String.valueOf((double) bean.getLast_totalfees() / 10000))),0.0));
                        }
                    }
                    xValues.add(bean.getDate().split("-")[1] + "月");
                }
                for (StatisticlogisticsResponse.CktdBean bean : jktd1) {
                    bean.setTitle("今年");
                    bean.setHeaderId(2);
                    if (type == 0) {
                        lastYValue.add(Double.valueOf(bean.getCount()));
                    } else if (type == 1) {
                        if (bean.getTotalfees() > 10000) {
                            lastYValue.add(Height.convertToDouble(String.valueOf(bean.getTotalfees() / 10000),0.0));
                        } else {
                            lastYValue.add(Height.convertToDouble(((String.valueOf((double) bean.getTotalfees() / 10000))),0.0));
                        }
                    }
                }
                Double lastMax = 0.0;
                for (int i = 0; i < currentValue.size(); i++) {
                    Double value = currentValue.get(i);
                    if (lastMax <= value) {
                        lastMax = value;
                    }
                }
                Double max = 0.0;
                for (int i = 0; i < lastYValue.size(); i++) {
                    Double value = lastYValue.get(i);
                    if (max <= value) {
                        max = value;
                    }
                }
                dataList.addAll(jktd2);
                dataList.addAll(jktd3);
                Collections.reverse(currentValue);
                Collections.reverse(lastYValue);
                Collections.reverse(xValues);
                histogram.setLabels(xValues);
                int intMax = new Double(max).intValue();
                int intlastMax = new Double(lastMax).intValue();
                // Same axis rule as the export chart: the larger maximum M gives top M + M/5 + 5
                // and step M/5.
                if (lastMax < max) {

                    if (max > 1000) {
                        histogram.setDatas(currentValue, lastYValue, intMax + intMax / 5 + 5, title, intMax / 5);
                    } else {
                        histogram.setDatas(currentValue, lastYValue, intMax + intMax / 5 + 5, title, intMax / 5);
                    }
                } else {
                    if (lastMax > 1000) {
                        histogram.setDatas(currentValue, lastYValue, intlastMax + intlastMax / 5 + 5, title, intlastMax / 5);
                    } else {
                        histogram.setDatas(currentValue, lastYValue, intlastMax + intlastMax / 5 + 5, title, intlastMax / 5);
                    }
                }
                histogram.refreshChart();

            }else if(mName.contains("应收统计")){
                // Receivable section: it reads getBaojian, uses OtherbaojianAdapter and adds 报检 to
                // the title; counts work as above, but amounts come from the profit fields.
                List<StatisticlogisticsResponse.BaojianBean> baojian = response .getBaojian();
                List<StatisticlogisticsResponse.BaojianBean> baojian1 = response .getBaojian();
                OtherbaojianAdapter mAdapter2 = new OtherbaojianAdapter(baojian,type);
                outRe.setAdapter(mAdapter2);


                List<StatisticlogisticsResponse.BaojianBean> baojian2 = response .getBaojian();
                List<StatisticlogisticsResponse.BaojianBean> baojian3 = response .getBaojian();

                if(baojian1.size()>0){
                    title = baojian1.get(baojian1.size() - 1).getDate() + "至" + baojian1.get(0).getDate() + "报检" + mName;
                }


                int lastValue = 0;
                List<StatisticlogisticsResponse.BaojianBean> dataList = new ArrayList<>();
                List<Double> currentValue = new LinkedList<>();
                List<Double> lastYValue = new LinkedList<>();
                List<String> xValues = new ArrayList<>();
                for (StatisticlogisticsResponse.BaojianBean bean : baojian1) {
                    bean.setTitle("同比");
                    bean.setHeaderId(1);
                    int convertToInt = Height.convertToInt(bean.getLast_count(), 0);
                    if (convertToInt >= lastValue) {
                        lastValue = convertToInt;
                    }
                    if (type == 0) {
                        currentValue.add(Height.convertToDouble(bean.getLast_count(), 0.0));
                    } else if (type == 1) {
                        // last_profit is scaled by 10000 in the same way as the fee fields in the
                        // other branches.
                        if (bean.getLast_profit() > 10000) {
                            currentValue.add(Height.convertToDouble(String.valueOf(bean.getLast_profit() / 10000),0.0));
                        } else {
                            currentValue.add(Height.convertToDouble(((String.valueOf((double) bean.getLast_profit() / 10000))),0.0));
                        }
                    }
                    xValues.add(bean.getDate().split("-")[1] + "月");
                }
                for (StatisticlogisticsResponse.BaojianBean bean : baojian1) {
                    bean.setTitle("今年");
                    bean.setHeaderId(2);
                    if (type == 0) {
                        lastYValue.add(Double.valueOf(bean.getCount()));
                    } else if (type == 1) {
                        // Integer.valueOf is used for the comparison and on the large path, so
                        // 35000 gives 3 while 5000 goes through Double.valueOf and gives 0.5; if
                        // getProfit returns text, a decimal point makes Integer.valueOf throw
                        // NumberFormatException.
                        if (Integer.valueOf(bean.getProfit()) > 10000) {
                            lastYValue.add(Height.convertToDouble(String.valueOf(Integer.valueOf(bean.getProfit()) / 10000),0.0));
                        } else {
                            lastYValue.add(Height.convertToDouble(((String.valueOf(Double.valueOf(bean.getProfit()) / 10000.0))),0.0));
                        }
                    }
                }
                Double lastMax = 0.0;
                for (int i = 0; i < currentValue.size(); i++) {
                    Double value = currentValue.get(i);
                    if (lastMax <= value) {
                        lastMax = value;
                    }
                }
                Double max = 0.0;
                for (int i = 0; i < lastYValue.size(); i++) {
                    Double value = lastYValue.get(i);
                    if (max <= value) {
                        max = value;
                    }
                }
                dataList.addAll(baojian2);
                dataList.addAll(baojian3);
                Collections.reverse(currentValue);
                Collections.reverse(lastYValue);
                Collections.reverse(xValues);
                histogram.setLabels(xValues);
                int intMax = new Double(max).intValue();
                int intlastMax = new Double(lastMax).intValue();
                if (lastMax < max) {

                    if (max > 1000) {
                        histogram.setDatas(currentValue, lastYValue, intMax + intMax / 5 + 5, title, intMax / 5);
                    } else {
                        histogram.setDatas(currentValue, lastYValue, intMax + intMax / 5 + 5, title, intMax / 5);
                    }
                } else {
                    if (lastMax > 1000) {
                        histogram.setDatas(currentValue, lastYValue, intlastMax + intlastMax / 5 + 5, title, intlastMax / 5);
                    } else {
                        histogram.setDatas(currentValue, lastYValue, intlastMax + intlastMax / 5 + 5, title, intlastMax / 5);
                    }
                }
                histogram.refreshChart();

            }
            // Hidden after whichever branch ran, including when mName matches none of the three
            // keywords and nothing is redrawn.
            showDialog(false);
        }
    }

    @Override
    public void error(Object... obj) {
        // On failure only the dialog is hidden; the list and chart keep whatever the last
        // successful response drew.
        showDialog(false);
    }


    /**
     * Uses the pattern's two fixed decimals, for example 3.14159 gives 3.14; DecimalFormat rounds
     * HALF_EVEN by default and uses the default locale's symbols, so the separator may not be a
     * dot.
     */
    public static String doubleToString(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        String p = decimalFormat.format(value);//format 返回的是字符串
        return p;
    }
}
