/*
 * Shows this month's customer, supplier and service-organization figures as three pie charts with
 * count labels, plus a line chart of new customers per month. initViews binds every view field,
 * and initDatas then writes month titles and starts two presenter requests, so the views must be
 * bound before initDatas or success touch them. Results come back through success, where the tag
 * in objects[0] picks the branch. Tag 1 carries the status counts for labels and pies, and tag 10
 * carries the monthly series for the line chart. The two branches touch separate views, so their
 * arrival order does not matter.
 */
package com.brinevio.erp.mvp.view.fragment.other;

import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.other.ClientResponse;
import com.brinevio.erp.mvp.module.other.CustomerstatisticsResponse;
import com.brinevio.erp.widget.chart.LineChart;
import com.brinevio.erp.widget.chart.PieChart;
import com.brinevio.erp.widget.chart.PieData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;

import org.xclcharts.chart.SplineData;

public class ClientFragment extends BaseFragment {

    /**
     * Pie charts filled in success: clientf from the cus_* counts, apply_client from the sup_*
     * counts and ser_client from the ser_* counts.
     */
    private PieChart clientf, apply_client, ser_client;
    /**
     * Unprefixed labels show cus_* values, sup_ labels show sup_* values and ser_ labels show
     * ser_* values; ttitle, ftitle and stitle hold the month headings set in initDatas.
     */
    private TextView ok, yx, no, gz, newAdd, meet, clientAll, sup_ok, ttitle, ftitle, sup_clientAll, stitle,
            sup_yx, sup_no, sup_gz, sup_newAdd, ser_ok, ser_yx, ser_no, ser_gz, ser_newAdd, ser_clientAll;
    private LineChart lineChart;
    /**
     * x轴标签集合
     */
    private LinkedList<String> labels = new LinkedList<String>();
    /**
     * 图表数据
     */
    private LinkedList<SplineData> chartData = new LinkedList<SplineData>();
    /**
     * Formats only the current month, so March renders as "03月" and ftitle reads "本月客户(03月)"; it
     * uses the device's default locale.
     */
    private SimpleDateFormat mFormat;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_client;
    }

    @Override
    public void initViews() {
        ftitle = $(R.id.ftitle);
        clientf = $(R.id.clientf);
        ok = $(R.id.ok);
        yx = $(R.id.yx);
        no = $(R.id.no);
        gz = $(R.id.gz);
        newAdd = $(R.id.newAdd);
        meet = $(R.id.meet);
        clientAll = $(R.id.clientAll);
        sup_ok = $(R.id.sup_ok);
        sup_yx = $(R.id.sup_yx);
        sup_no = $(R.id.sup_no);
        sup_gz = $(R.id.sup_gz);
        sup_newAdd = $(R.id.sup_newAdd);
        sup_clientAll = $(R.id.sup_clientAll);
        stitle = $(R.id.stitle);
        apply_client = $(R.id.apply_client);
        ser_client = $(R.id.ser_client);
        ser_ok = $(R.id.ser_ok);
        ser_yx = $(R.id.ser_yx);
        ser_no = $(R.id.ser_no);
        ser_gz = $(R.id.ser_gz);
        ser_newAdd = $(R.id.ser_newAdd);
        ser_clientAll = $(R.id.ser_clientAll);
        ttitle = $(R.id.ttitle);
        lineChart = $(R.id.hius);
    }

    @Override
    public void initDatas() {
        // Titles are built here once, so they keep the month from when the fragment loaded.
        mFormat = new SimpleDateFormat("MM月");
        ftitle.setText("本月客户(" + mFormat.format(new Date()) + ")");
        stitle.setText("本月供应商(" + mFormat.format(new Date()) + ")");
        ttitle.setText("本月服务机构(" + mFormat.format(new Date()) + ")");
        // Starts both data loads; the replies are handled in success under tags 1 and 10.
        mEmployeePresent.getClient();
        mEmployeePresent.getStatisticCustomersResponse();
    }

    @Override
    public void success(Object... objects) {
        // objects[0] must unbox to an int tag and objects[1] must match the type that tag expects,
        // or the cast throws ClassCastException; any other tag does nothing.
        switch ((int) objects[0]) {
            case 1://客户饼状图
                ClientResponse bean1 = (ClientResponse) objects[1];
                ok.setText("成交客户(" + bean1.getCus_ok() + ")");
                yx.setText("意向客户(" + bean1.getCus_yx() + ")");
                no.setText("流失客户(" + bean1.getCus_no() + ")");
                gz.setText("跟踪客户(" + bean1.getCus_gz() + ")");
                // Appending "" turns the numeric value into its string form, so these labels show
                // a bare number with no caption.
                newAdd.setText(bean1.getCus_month() + "");
                meet.setText(bean1.getCus_visit() + "");
                clientAll.setText(bean1.getCus_all() + "");
                sup_ok.setText("成交供应商(" + bean1.getSup_ok() + ")");
                sup_yx.setText("意向供应商(" + bean1.getSup_yx() + ")");
                sup_no.setText("流失供应商(" + bean1.getSup_no() + ")");
                sup_gz.setText("跟踪供应商(" + bean1.getSup_gz() + ")");
                sup_newAdd.setText(bean1.getSup_month() + "");
                sup_clientAll.setText(bean1.getSup_all() + "");
                ser_ok.setText("成交机构量(" + bean1.getSer_ok() + ")");
                ser_yx.setText("意向机构量(" + bean1.getSer_yx() + ")");
                ser_no.setText("流失机构量(" + bean1.getSer_no() + ")");
                ser_gz.setText("跟踪机构量(" + bean1.getSer_gz() + ")");
                ser_newAdd.setText(bean1.getSer_month() + "");
                ser_clientAll.setText(bean1.getSer_all() + "");

                // Each pie is built from four slices in the same order, ok, yx, gz, no, and uses
                // the same four colors in those positions, so a color stands for the same status
                // in all three charts.
                ArrayList<PieData> chartData2 = new ArrayList<PieData>();
                PieData pieData8 = new PieData();
                pieData8.setValue(bean1.getSer_ok());
                pieData8.setName("成交机构量");
                pieData8.setColor(getResources().getColor(R.color.fbc700));
                chartData2.add(pieData8);
                PieData pieData9 = new PieData();
                pieData9.setValue(bean1.getSer_yx());
                pieData9.setName("意向机构量");
                pieData9.setColor(getResources().getColor(R.color.out));
                chartData2.add(pieData9);
                PieData pieData10 = new PieData();
                pieData10.setValue(bean1.getSer_gz());
                pieData10.setName("跟踪机构量");
                pieData10.setColor(getResources().getColor(R.color.sick));
                chartData2.add(pieData10);
                PieData pieData11 = new PieData();
                pieData11.setValue(bean1.getSer_no());
                pieData11.setName("流失机构量");
                pieData11.setColor(getResources().getColor(R.color.other));
                chartData2.add(pieData11);
                ser_client.setPieData(chartData2);

                // Supplier pie, built the same way from the sup_* counts for apply_client.
                ArrayList<PieData> chartData = new ArrayList<PieData>();
                PieData pieData3 = new PieData();
                pieData3.setValue(bean1.getSup_ok());
                pieData3.setName("成交供应商");
                pieData3.setColor(getResources().getColor(R.color.fbc700));
                chartData.add(pieData3);
                PieData pieData4 = new PieData();
                pieData4.setValue(bean1.getSup_yx());
                pieData4.setName("意向供应商");
                pieData4.setColor(getResources().getColor(R.color.out));
                chartData.add(pieData4);
                PieData pieData5 = new PieData();
                pieData5.setValue(bean1.getSup_gz());
                pieData5.setName("跟踪供应商");
                pieData5.setColor(getResources().getColor(R.color.sick));
                chartData.add(pieData5);
                PieData pieData6 = new PieData();
                pieData6.setValue(bean1.getSup_no());
                pieData6.setName("流失供应商");
                pieData6.setColor(getResources().getColor(R.color.other));
                chartData.add(pieData6);
                apply_client.setPieData(chartData);

                // Customer pie, built the same way from the cus_* counts for clientf.
                ArrayList<PieData> chartData1 = new ArrayList<PieData>();
                PieData pieData1 = new PieData();
                pieData1.setValue(bean1.getCus_ok());
                pieData1.setName("成交客户");
                pieData1.setColor(getResources().getColor(R.color.fbc700));
                chartData1.add(pieData1);
                PieData pieData2 = new PieData();
                pieData2.setValue(bean1.getCus_yx());
                pieData2.setName("意向客户");
                pieData2.setColor(getResources().getColor(R.color.out));
                chartData1.add(pieData2);
                PieData pieData7 = new PieData();
                pieData7.setValue(bean1.getCus_gz());
                pieData7.setName("跟踪客户");
                pieData7.setColor(getResources().getColor(R.color.sick));
                chartData1.add(pieData7);
                PieData pieData222 = new PieData();
                pieData222.setValue(bean1.getCus_no());
                pieData222.setName("流失客户");
                pieData222.setColor(getResources().getColor(R.color.other));
                chartData1.add(pieData222);
                clientf.setPieData(chartData1);
                break;
            case 10://客户报表
                // The line chart is rebuilt from fresh lists on each reply, so a repeated reply
                // replaces the series rather than adding to it.
                CustomerstatisticsResponse bean10 = (CustomerstatisticsResponse) objects[1];
                LinkedList<String> months = new LinkedList<String>();
                LinkedList<Double> value = new LinkedList<Double>();
                // months and value are filled in step at the same index, so the month label and the
                // count of each point stay paired when setDatas draws them. An empty data list
                // reaches the chart with no points.
                for (int i = 0; i < bean10.getData().size(); i++) {
                    months.add(bean10.getData().get(i).getMonth());
                    // Each count is boxed as a Double because setDatas takes Double values; a
                    // count of 5 is drawn as 5.0.
                    value.add(Double.valueOf(bean10.getData().get(i).getCount()));
                }
                // Months become the x-axis labels and the counts become the plotted values under
                // the title "新增客户一览".
                lineChart.setDatas("新增客户一览", months, value);
                break;
        }

    }

    /**
     * Failures are ignored, so after an error the labels and charts keep whatever they last
     * showed, which is the layout defaults if no reply has arrived.
     */
    @Override
    public void error(Object... objects) {

    }
}
