/*
 * Displays customer, supplier and service-organization statistics. initViews binds the views, and
 * initDatas sets month titles and asks mEmployeePresent for two loads. The results come back
 * through success, keyed by an integer code. Code 1 carries a ClientResponse that fills three
 * groups of count labels and three four-slice pie charts. Code 10 carries a
 * CustomerstatisticsResponse whose monthly rows feed a line chart. initViews must run before
 * initDatas and success, because both write to the fields it assigns.
 */
package com.brinevio.erp.mvp.view.activity.other;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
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

public class ClientActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Section headings for customers, suppliers and service organizations, each given the current
     * month in initDatas.
     */
    private TextView ftitle, stitle, ttitle;
    /**
     * Customer counts from code 1: four status labels show the count in parentheses, while the
     * new-this-month, visit and total counts are bare numbers.
     */
    private TextView ok, yx, no, gz, newAdd, meet, clientAll;
    /**
     * Supplier counts, shown the same way as the customer ones but with no visit count.
     */
    private TextView sup_ok, sup_yx, sup_no, sup_gz, sup_newAdd, sup_clientAll;
    /**
     * Service-organization counts, shown the same way as the supplier ones.
     */
    private TextView ser_ok, ser_yx, ser_no, ser_gz, ser_newAdd, ser_clientAll;
    /**
     * Each of the three pies is given four slices in success, one per status.
     */
    private PieChart clientf;
    private PieChart apply_client;
    private PieChart ser_client;
    private TextView mDescribe;
    private RelativeLayout mRl_left, mRl_right;
    private LineChart lineChart;
    /**
     * Shared by the three title lines in initDatas.
     */
    private SimpleDateFormat mFormat;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_client;
    }

    @Override
    public void initViews() {
        // $ looks up each view by id, and the cast must match the widget type in the layout or a
        // ClassCastException is thrown here.
        ftitle = (TextView) $(R.id.ftitle);
        clientf = (PieChart) $(R.id.clientf);
        mDescribe = (TextView) $(R.id.describe);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        // Only the left header area is used, as a back button; the right one is hidden.
        mRl_right.setVisibility(View.GONE);
        mRl_left.setOnClickListener(this);
        mDescribe.setText("客户数据");

        ok = (TextView) $(R.id.ok);
        yx = (TextView) $(R.id.yx);
        no = (TextView) $(R.id.no);
        gz = (TextView) $(R.id.gz);
        newAdd = (TextView) $(R.id.newAdd);
        meet = (TextView) $(R.id.meet);
        clientAll = (TextView) $(R.id.clientAll);

        sup_ok = (TextView) $(R.id.sup_ok);
        sup_yx = (TextView) $(R.id.sup_yx);
        sup_no = (TextView) $(R.id.sup_no);
        sup_gz = (TextView) $(R.id.sup_gz);
        sup_newAdd = (TextView) $(R.id.sup_newAdd);
        sup_clientAll = (TextView) $(R.id.sup_clientAll);

        stitle = (TextView) $(R.id.stitle);
        apply_client = (PieChart) $(R.id.apply_client);

        ser_client = (PieChart) $(R.id.ser_client);
        ser_ok = (TextView) $(R.id.ser_ok);
        ser_yx = (TextView) $(R.id.ser_yx);
        ser_no = (TextView) $(R.id.ser_no);
        ser_gz = (TextView) $(R.id.ser_gz);
        ser_newAdd = (TextView) $(R.id.ser_newAdd);
        ser_clientAll = (TextView) $(R.id.ser_clientAll);
        ttitle = (TextView) $(R.id.ttitle);

        // Filled by the code 10 branch of success.
        lineChart = (LineChart) $(R.id.hius);

    }

    private LinkedList<String> labels = new LinkedList<>();//x轴标签
    private LinkedList<SplineData> chartData = new LinkedList<>();
    @Override
    public void initDatas() {


        // MM月 gives a two-digit month followed by 月, so in March each title reads like 本月客户(03月).
        mFormat = new SimpleDateFormat("MM月");
        ftitle.setText("本月客户(" + mFormat.format(new Date()) + ")");
        stitle.setText("本月供应商(" + mFormat.format(new Date()) + ")");
        ttitle.setText("本月服务机构(" + mFormat.format(new Date()) + ")");

        // Both requests start here, and their answers reach success as codes 1 and 10 in whatever
        // order they arrive. Each case writes only its own views, so the order does not matter.
        mEmployeePresent.getClient();
        mEmployeePresent.getStatisticCustomersResponse();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void success(Object... obj) {

        // obj[0] must be an Integer code and obj[1] the matching payload. Any code other than 1 or
        // 10 matches no case and changes nothing.
        int code = (int) obj[0];
        switch (code) {
            case 1:
                ClientResponse response = (ClientResponse) obj[1];


                ok.setText("成交客户(" + response.getCus_ok() + ")");
                yx.setText("意向客户(" + response.getCus_yx() + ")");
                no.setText("流失客户(" + response.getCus_no() + ")");
                gz.setText("跟踪客户(" + response.getCus_gz() + ")");
                // Appending "" turns the number into a String so that setText(CharSequence) is
                // called. The int overload would treat the number as a string resource id.
                newAdd.setText(response.getCus_month() + "");
                meet.setText(response.getCus_visit() + "");
                clientAll.setText(response.getCus_all() + "");

                sup_ok.setText("成交供应商(" + response.getSup_ok() + ")");
                sup_yx.setText("意向供应商(" + response.getSup_yx() + ")");
                sup_no.setText("流失供应商(" + response.getSup_no() + ")");
                sup_gz.setText("跟踪供应商(" + response.getSup_gz() + ")");
                sup_newAdd.setText(response.getSup_month() + "");
                sup_clientAll.setText(response.getSup_all() + "");

                ser_ok.setText("成交机构量(" + response.getSer_ok() + ")");
                ser_yx.setText("意向机构量(" + response.getSer_yx() + ")");
                ser_no.setText("流失机构量(" + response.getSer_no() + ")");
                ser_gz.setText("跟踪机构量(" + response.getSer_gz() + ")");
                ser_newAdd.setText(response.getSer_month() + "");
                ser_clientAll.setText(response.getSer_all() + "");

                // The service pie has four slices, like the other two pies.
                ArrayList<PieData> seriseData = new ArrayList<PieData>();

                // Slices are added in the order deal, intent, tracking, lost, which differs from
                // the label order above. The colors fbc700, out, sick and other are used in that
                // same order in all three pies, so each status has one color everywhere.
                PieData seriseda = new PieData();
                //设置扇区数据
                seriseda.setValue(response.getSer_ok());
                seriseda.setName("成交机构量");
                seriseda.setColor(getResources().getColor(R.color.fbc700));
                seriseData.add(seriseda);

                PieData pieceria = new PieData();
                //设置扇区数据
                pieceria.setValue(response.getSer_yx());
                pieceria.setName("意向机构量");
                pieceria.setColor(getResources().getColor(R.color.out));
                seriseData.add(pieceria);

                PieData piecergz = new PieData();
                //设置扇区数据
                piecergz.setValue(response.getSer_gz());
                piecergz.setName("跟踪机构量");
                piecergz.setColor(getResources().getColor(R.color.sick));
                seriseData.add(piecergz);


                PieData pierceri = new PieData();
                //设置扇区数据
                pierceri.setValue(response.getSer_no());
                pierceri.setName("流失机构量");
                pierceri.setColor(getResources().getColor(R.color.other));
                seriseData.add(pierceri);

                // Each call builds a new list, so a repeated code 1 response redraws the pie from
                // the new counts rather than adding slices.
                ser_client.setPieData(seriseData);


                // Supplier pie, built from the sup_ counts with the same slice order and colors.
                ArrayList<PieData> applyData = new ArrayList<PieData>();

                PieData apply = new PieData();
                //设置扇区数据
                apply.setValue(response.getSup_ok());
                apply.setName("成交供应商");
                apply.setColor(getResources().getColor(R.color.fbc700));
                applyData.add(apply);

                PieData applya = new PieData();
                //设置扇区数据
                applya.setValue(response.getSup_yx());
                applya.setName("意向供应商");
                applya.setColor(getResources().getColor(R.color.out));
                applyData.add(applya);

                PieData appleya = new PieData();
                //设置扇区数据
                appleya.setValue(response.getSup_gz());
                appleya.setName("跟踪供应商");
                appleya.setColor(getResources().getColor(R.color.sick));
                applyData.add(appleya);


                PieData aev = new PieData();
                //设置扇区数据
                aev.setValue(response.getSup_no());
                aev.setName("流失供应商");
                aev.setColor(getResources().getColor(R.color.other));
                applyData.add(aev);

                apply_client.setPieData(applyData);

                // Customer pie, built from the cus_ counts with the same slice order and colors.
                ArrayList<PieData> clientData = new ArrayList<PieData>();

                PieData clientfs = new PieData();
                //设置扇区数据
                clientfs.setValue(response.getCus_ok());
                clientfs.setName("成交客户");
                clientfs.setColor(getResources().getColor(R.color.fbc700));
                clientData.add(clientfs);

                PieData dsf = new PieData();
                //设置扇区数据
                dsf.setValue(response.getCus_yx());
                dsf.setName("意向客户");
                dsf.setColor(getResources().getColor(R.color.out));
                clientData.add(dsf);

                PieData ewq = new PieData();
                //设置扇区数据
                ewq.setValue(response.getCus_gz());
                ewq.setName("跟踪客户");
                ewq.setColor(getResources().getColor(R.color.sick));
                clientData.add(ewq);

                PieData aeve = new PieData();
                //设置扇区数据
                aeve.setValue(response.getCus_no());
                aeve.setName("流失客户");
                aeve.setColor(getResources().getColor(R.color.other));
                clientData.add(aeve);


                clientf.setPieData(clientData);

                break;

            case 10:

                CustomerstatisticsResponse customerstatisticsResponse = (CustomerstatisticsResponse) obj[1];
                // New lists on every code 10 response, so the chart shows only the latest series.
                LinkedList<String> labels = new LinkedList<>();
                LinkedList<Double> data = new LinkedList<>();

                // Each row adds one label and one value at the same index, so labels.get(i) names
                // data.get(i). For example, rows with months A and B and counts 4 and 7 give
                // labels [A, B] and data [4.0, 7.0]. An empty row list gives the chart two empty
                // lists.
                for (int i = 0; i < customerstatisticsResponse.getData().size(); i++) {
                    labels.add(customerstatisticsResponse.getData().get(i).getMonth());
                    data.add(Double.valueOf(customerstatisticsResponse.getData().get(i).getCount()));
                }
                // The title and both aligned lists are handed to the chart together.
                lineChart.setDatas("新增客户一览",labels, data);


                break;
        }
    }

    @Override
    public void error(Object... obj) {

    }
}
