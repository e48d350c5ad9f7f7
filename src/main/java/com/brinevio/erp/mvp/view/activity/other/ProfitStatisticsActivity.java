/*
 * Shows an export or import profit report as a bar chart of this year against last year by month,
 * plus a list of the same months. The radio group picks the report: it sets the title and the
 * shared field type ("0" or "1") and requests data through mPresent.getLogisticsInfo. A success of
 * request type 0 carries both lists; they are reversed for the chart, the chosen one is turned
 * into two profit series and month labels, and an axis maximum and step are derived from the
 * largest value. The lists are then reversed back and the chosen one is shown in the list below
 * the chart.
 */
package com.brinevio.erp.mvp.view.activity.other;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.other.StatisticlogisticsResponse;
import com.brinevio.erp.mvp.view.fragment.ProfitStatisticsAdapter;
import com.brinevio.erp.utils.Height;
import com.brinevio.erp.widget.chart.SpinnerBarChartView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ProfitStatisticsActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView outRe;
    private RelativeLayout rl_left;
    private TextView mName1;
    private String mName;
    /**
     * Chart that receives the labels, both series, the axis maximum, the title and the step, then
     * redraws.
     */
    private SpinnerBarChartView reverseview;

    @Override
    protected void initViews() {
        outRe = (RecyclerView) $(R.id.outRe);
        reverseview = (SpinnerBarChartView) $(R.id.reverseview);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        mBy_ck = (RadioButton) $(R.id.by_ck);
        mBy_jk = (RadioButton) $(R.id.by_jk);
        mRg = (RadioGroup) $(R.id.rg);
        mName1 = (TextView) $(R.id.name);
        mBy_ck.setOnClickListener(this);
        mBy_jk.setOnClickListener(this);
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked button; type is set before the request so the
                // response is drawn for this choice.
                switch (i) {
                    case R.id.by_ck:
                        mName1.setText("出口利润统计报表");
                        type = "0";
                        mBy_ck.setTextColor(getResources().getColor(R.color.white));
                        mBy_jk.setTextColor(getResources().getColor(R.color.topblack));
                        mPresent.getLogisticsInfo();
                        showDialog(true);
                        break;
                    case R.id.by_jk:
                        mName1.setText("进口利润统计报表");
                        type = "1";
                        mBy_jk.setTextColor(getResources().getColor(R.color.white));
                        mBy_ck.setTextColor(getResources().getColor(R.color.topblack));
                        mPresent.getLogisticsInfo();
                        showDialog(true);
                        break;
                    default:
                        break;
                }
            }
        });
        // When this changes the checked state it fires the group listener, which sets type "0",
        // the export title and the colours, and starts a request.
        mBy_ck.setChecked(true);
    }

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initDatas() {
        mName = getIntent().getStringExtra("name");
        // Shows the loading dialog first; success or error hides it.
        showDialog(true);
        mPresent.getLogisticsInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profit_statistics;
    }

    @Override
    public void success(Object... baseBeen) {
        // Any other request type is ignored and the dialog stays up.
        int   requestType  = (int) baseBeen[0];
        if (requestType==0) {

            StatisticlogisticsResponse detailResponse = (StatisticlogisticsResponse) baseBeen[1];
            List<StatisticlogisticsResponse.CktdBean> cktd = detailResponse.getCktd();
            List<StatisticlogisticsResponse.CktdBean> jktd = detailResponse.getJktd();
            // The chart title is taken from the reversed import list in both modes; with first
            // date a and last date b it reads "a至b利润统计", and it is empty if that list has no
            // items.
            Collections.reverse(jktd);
            String s = jktd.isEmpty() ? "" : jktd.get(0).getDate() + "至" + jktd.get(jktd.size() - 1).getDate() + "利润统计";

            Collections.reverse(cktd);

            List<StatisticlogisticsResponse.CktdBean> cktds = new ArrayList();

            List<Double> thisYearProfits = new LinkedList<Double>();//空列表
            List<Double> lastYearProfits = new LinkedList<Double>();//空列表
            List<String> monthLabels = new ArrayList<String>();//空列表

            double amax = 0;
            // Both profit lists are in units of 10,000, so 25000 becomes 2.5. A month label is the
            // second "-" part of a date plus "月", so "x-07" becomes "07月". Every date must contain
            // a "-".
            if ("0".equals(type)) {
                for (StatisticlogisticsResponse.CktdBean c : cktd) {
                    // The second loop sets the same beans again, so every bean ends with title 去年
                    // and header id 2.
                    c.setTitle("今年");
                    c.setHeaderId(1);
                    double i = c.getProfit();
                    if (i >= amax) {
                        amax = i;
                    }
                    // The value goes to text and back to a double, so the stored value is the same
                    // quotient.
                    String s1 = i / 10000.0 + "";

                    thisYearProfits.add(Double.parseDouble(s1));
                    monthLabels.add(c.getDate().split("-")[1] + "月");
                }

                for (StatisticlogisticsResponse.CktdBean c : cktd) {
                    c.setTitle("去年");
                    c.setHeaderId(2);
                    double i = c.getLast_profit();
                    if (i >= amax) {
                        amax = i;
                    }
                    lastYearProfits.add(c.getLast_profit() / 10000.0);
                }
            } else {
                for (StatisticlogisticsResponse.CktdBean c : jktd) {
                    c.setTitle("今年");
                    c.setHeaderId(1);
                    double i = c.getProfit();
                    if (i >= amax) {
                        amax = i;
                    }
                    String s1 = i / 10000.0 + "";

                    thisYearProfits.add(Double.parseDouble(s1));
                    monthLabels.add(c.getDate().split("-")[1] + "月");
                }

                for (StatisticlogisticsResponse.CktdBean c : jktd) {
                    c.setTitle("去年");
                    c.setHeaderId(2);
                    double i = c.getLast_profit();
                    if (i >= amax) {
                        amax = i;
                    }
                    lastYearProfits.add(c.getLast_profit() / 10000.0);
                }
            }
            cktds.addAll(cktd);
            cktds.addAll(jktd);

            // One label per item of the chosen list, in reversed order, matching the order of both
            // series.
            reverseview.setLabels(monthLabels);

            // Starts at 0, so if every value is negative the maximum stays 0.
            Double amax2 = 0.0d;
            for (int i = 0; i < thisYearProfits.size(); i++) {
                Double aDouble = thisYearProfits.get(i);
                Double b = aDouble;
                if (amax2 <= b) {
                    amax2 = b;
                }
            }
            Double amax21 = 0.0d;
            for (int i = 0; i < lastYearProfits.size(); i++) {
                Double aDouble = lastYearProfits.get(i);
                Double b = aDouble;
                if (amax21 <= b) {
                    amax21 = b;
                }
            }
            // v is the larger of the two series maxima, in units of 10,000.
            double v = amax2 < amax21 ? amax21 : amax2;

            // Truncates v to a whole number, for example 347.8 becomes "347"; the following steps
            // then work on its digits.
            String s1 = String.valueOf(new Double(v).intValue());
            int length = s1.length();
            String[] split = s1.split("");
            String s2 = "";
            // Round the maximum down to its leading digit followed by zeros
            for (int i = 0; i < s1.length(); i++) {
                // With s1 "347", s2 becomes "3", then "30", then "300".
                if (i == 0) {
                    s2 = split[0];
                } else {
                    s2 = s2 + "0";
                }
            }
            int convertToInt = Height.convertToInt(s2, 0);

            // Axis maximum is (m + 5) + (m + 5) / 5, where m is the larger of c and the rounded-up
            // maximum, and the step is c / 5, where c is convertToInt. For example, a maximum of
            // 300 gives c = 300, an axis maximum of 305 + 61 = 366 and a step of 60.
            int i = Math.max(convertToInt, (int) Math.ceil(v)) + 5;

            reverseview.setDatas(thisYearProfits, lastYearProfits, i + i / 5, s, convertToInt / 5);

            // Redraw only after labels and data are both set, so the chart draws from this
            // response.
            reverseview.refreshChart();

            // Undoes the earlier reversal so the list shows items in the order the server sent
            // them.
            Collections.reverse(jktd);
            Collections.reverse(cktd);
            // A new adapter is built on each response and holds only the list for the current
            // type.
            ProfitStatisticsAdapter adapter = new ProfitStatisticsAdapter();
            if ("0".equals(type)) {
                adapter.setNewData(cktd);
            } else {
                adapter.setNewData(jktd);
            }
            outRe.setAdapter(adapter);
            outRe.setLayoutManager(new LinearLayoutManager(this));
            showDialog(false);
        }
    }


    @Override
    public void error(Object... baseBeen) {
        // Hides the loading dialog and shows a short failure toast; the previous chart and list
        // stay as they were.
        showDialog(false);
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }


    /**
     * "0" goes with the by_ck button (export title) and "1" with by_jk (import title); success
     * reads it to pick a list.
     */
    private String type = "0";
    private RadioButton mBy_ck;
    private RadioButton mBy_jk;
    private RadioGroup mRg;

    /**
     * Both cases do nothing here; switching is done by the radio group listener in initViews.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.by_ck:

                break;
            case R.id.by_jk:

                break;
            default:
                break;
        }
    }
}
