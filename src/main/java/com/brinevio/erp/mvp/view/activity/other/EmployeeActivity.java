/*
 * Shows employee statistics on three charts and a list. The histogram holds this month's entries,
 * regularisations and departures, and the stacked bar chart holds today's leave, out-of-office and
 * business-trip counts. A pie chart with a department list follows the company picked in the
 * spinner. initDatas sets the chart labels, requests employee data and registers the spinner,
 * whose selection stores type and requests statistics for that key. Results arrive in success,
 * keyed by args[0]: case 0 fills both bar charts and keeps the response in mResponse, and case 3
 * fills the pie chart matching type and the list. onClick passes mResponse to EmployeeSingle
 * before opening the detail screen.
 */
package com.brinevio.erp.mvp.view.activity.other;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.other.EmployeeResponse;
import com.brinevio.erp.mvp.module.other.StaffstatisticsResponse;
import com.brinevio.erp.mvp.view.activity.other.detail.EmployeeDetailActivity;
import com.brinevio.erp.mvp.view.fragment.other.EmployeeSingle;
import com.brinevio.erp.widget.chart.Histogram;
import com.brinevio.erp.widget.chart.PieChart;
import com.brinevio.erp.widget.chart.PieData;
import com.brinevio.erp.widget.chart.StackBarChartView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class EmployeeActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout todetail;
    private RelativeLayout toTodaydetail;
    private TextView job;
    private TextView offucial;

    private PieChart pieChart;
    private PieChart pieChart1;
    private PieChart pieChart2;
    private PieChart pieChart3;
    private PieChart pieChart4;
    private PieChart pieChart5;



    private Spinner spinner;
    private List<String> data_list;
    private ArrayAdapter<String> arr_adapter;
    /**
     * Key of the last spinner choice, read by success case 3 to pick the pie chart. It stays empty
     * until a selection is made, and then the default branch shows no chart, though the list is
     * still filled.
     */
    private String type = "";

    /**
     * Largest of the three monthly counts from the last case-0 response.
     */
    int max;

    private ListView charList;
    private StackBarChartView stackBarChartView;
    private Histogram histogram;
    private EmployeeResponse mResponse;
    private StaffstatisticsResponse staffstatisticsResponse;

    private TextView mDescribe;
    private RelativeLayout mRl_right;
    private RelativeLayout mRl_left;

    @Override
    public void success(Object... args) {

        // args[0] picks the result kind and args[1] carries the response; codes other than 0 and 3
        // do nothing.
        int type_case = (int) args[0];
        switch (type_case) {
            case 0:
                mResponse = (EmployeeResponse) args[1];

                EmployeeResponse.CountBean count = mResponse.getCount();
                job.setText(count.getJob() + "");
                offucial.setText(count.getOffucial() + "");

                List<Integer> y1 = new LinkedList<>();
                y1.add(count.getEntry_count());
                y1.add(count.getReworker_count());
                y1.add(count.getDimission_count());
                // Larger of entries and regularisations, e.g. 3 and 7 give 7.
                max = count.getEntry_count() > count.getReworker_count() ? count.getEntry_count() : count.getReworker_count();
                // Keeps that value if it beats departures, otherwise takes departures: with
                // departures 5 max stays 7, with 9 it becomes 9; a tie takes departures, which is
                // equal anyway.
                max = max > count.getDimission_count() ? (count.getEntry_count() > count.getReworker_count() ? count.getEntry_count() : count.getReworker_count()) : count.getDimission_count();
                // The histogram's upper value is five above the tallest bar, e.g. 7 gives 12; the
                // three values follow the order of the labels set in initDatas.
                histogram.setMaxAndDatas(max + 5, 2, y1);
                histogram.refresh();

                List<EmployeeResponse.QjBean> qj = mResponse.getQj();
                List<EmployeeResponse.WqBean> wq = mResponse.getWq();
                List<EmployeeResponse.CcBean> cc = mResponse.getCc();

                List<Double> y2 = new ArrayList<>();
                // wq and cc may be null and count as empty, but qj.size() is called directly, so
                // qj must be non-null here.
                int wqSize = wq == null ? 0 : wq.size();
                int ccSize = cc == null ? 0 : cc.size();
                int max2 = qj.size() >= wqSize ? qj.size() : wqSize;
                // max3 is the largest of the three list sizes, e.g. leave 4, out 2, trips 0 give
                // 4.
                int max3 = max2 >= ccSize ? max2 : ccSize;
                int count1 = 0;
                int count5 = 0;
                int count4 = 0;
                int count6 = 0;
                // Sorts leave records by category id into "5", "1", "4" and everything else;
                // continue makes each record count once. Ids "5","1","1","7" give count5=1,
                // count1=2, count4=0, count6=1. A null id throws.
                for (int i = 0; i < qj.size(); i++) {
                    if (qj.get(i).getQj_categoryid().equals("5")) {
                        count5++;
                        continue;
                    }
                    if (qj.get(i).getQj_categoryid().equals("1")) {
                        count1++;
                        continue;
                    }

                    if (qj.get(i).getQj_categoryid().equals("4")) {
                        count4++;

                    } else {
                        count6++;
                    }
                }
                // Each series has three slots matching the three bottom labels (leave, out,
                // business trip); leave series fill only slot 0.
                y2.add(Double.parseDouble("" + count5));
                y2.add(0.0);
                y2.add(0.0);

                // Out-of-office series fills only slot 1, with the number of wq records; null or
                // empty gives 0.
                List<Double> y6 = new LinkedList<>();
                y6.add(0.0);
                if (wq != null && wq.size() > 0) {
                    y6.add(Double.parseDouble(wq.size() + ""));
                } else {
                    y6.add(0.0);
                }


                y6.add(0.0);


                // Business-trip series fills only slot 2, with the number of cc records.
                List<Double> y5 = new LinkedList<>();
                y5.add(0.0);
                y5.add(0.0);
                if (cc != null && cc.size() > 0) {
                    y5.add(Double.parseDouble(cc.size() + ""));
                } else {
                    y5.add(0.0);
                }

                List<Double> y3 = new LinkedList<>();
                y3.add(Double.parseDouble("" + count1));
                y3.add(0.0);
                y3.add(0.0);

                List<Double> y4 = new LinkedList<>();
                y4.add(Double.parseDouble("" + count4));
                y4.add(0.0);
                y4.add(0.0);

                List<Double> y7 = new LinkedList<>();
                y7.add(Double.parseDouble("" + count6));
                y7.add(0.0);
                y7.add(0.0);



                // Series order passed to the chart: leave categories 5, 1, 4, other, then out,
                // then business trip.
                List<List<Double>> list = new LinkedList<>();
                list.add(y2);
                list.add(y3);
                list.add(y4);
                list.add(y7);
                list.add(y6);
                list.add(y5);


                // Scale is one above the longest list, e.g. 4 gives 5; the four leave series sum
                // to qj.size(), so the leave column never passes it.
                stackBarChartView.setDatas(list, max3 + 1);
                stackBarChartView.refreshChart();
                break;
            case 3:
                staffstatisticsResponse = (StaffstatisticsResponse) args[1];
                ArrayList<PieData> pieDatas = new ArrayList<PieData>();
                // Colors are taken by position and repeat when the department list is longer
                // than this array (19 entries).
                int color[] = {R.color.fbc700, R.color.red, R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent, R.color.login_button_bg, R.color.scanLogin, R.color.blue, R.color.blues, R.color.itemline, R.color.cc, R.color.sick, R.color.llbackground, R.color.alertdialog_line, R.color.actionsheet_blue, R.color.actionsheet_gray, R.color.green_pressed, R.color.split_line, R.color.scan_bg};
                // One slice per department, valued by parsing staffcount_count as a float; a
                // non-numeric string throws NumberFormatException. Colour index wraps, e.g. i=20
                // gives color[1].
                for (int i = 0; i < staffstatisticsResponse.getData().size(); i++) {
                    PieData pieData = new PieData();
                    pieData.setName(staffstatisticsResponse.getData().get(i).getDept_name());

                    pieData.setColor(getResources().getColor(color[i % color.length]));
                    pieData.setValue(Float.parseFloat(staffstatisticsResponse.getData().get(i).getStaffcount_count()));
                    pieDatas.add(pieData);

                }

                // Six charts share the same place; only the one matching type becomes visible and
                // gets the data, and the other five are hidden.
                switch (type) {
                    case "all":
                        pieChart.setVisibility(View.VISIBLE);
                        pieChart1.setVisibility(View.GONE);
                        pieChart2.setVisibility(View.GONE);
                        pieChart3.setVisibility(View.GONE);
                        pieChart4.setVisibility(View.GONE);
                        pieChart5.setVisibility(View.GONE);
                        pieChart.setPieData(pieDatas);
                        break;
                    case "zhishu":
                        pieChart.setVisibility(View.GONE);
                        pieChart1.setVisibility(View.VISIBLE);
                        pieChart2.setVisibility(View.GONE);
                        pieChart3.setVisibility(View.GONE);
                        pieChart4.setVisibility(View.GONE);
                        pieChart5.setVisibility(View.GONE);
                        pieChart1.setPieData(pieDatas);
                        break;

                    case "wlkj":
                        pieChart.setVisibility(View.GONE);
                        pieChart2.setVisibility(View.VISIBLE);
                        pieChart1.setVisibility(View.GONE);
                        pieChart3.setVisibility(View.GONE);
                        pieChart4.setVisibility(View.GONE);
                        pieChart5.setVisibility(View.GONE);
                        pieChart2.setPieData(pieDatas);
                        break;
                    case "scwl":
                        pieChart.setVisibility(View.GONE);
                        pieChart3.setVisibility(View.VISIBLE);
                        pieChart2.setVisibility(View.GONE);
                        pieChart1.setVisibility(View.GONE);
                        pieChart4.setVisibility(View.GONE);
                        pieChart5.setVisibility(View.GONE);
                        pieChart3.setPieData(pieDatas);
                        break;
                    case "wl":
                        pieChart.setVisibility(View.GONE);
                        pieChart4.setVisibility(View.VISIBLE);
                        pieChart2.setVisibility(View.GONE);
                        pieChart3.setVisibility(View.GONE);
                        pieChart1.setVisibility(View.GONE);
                        pieChart5.setVisibility(View.GONE);
                        pieChart4.setPieData(pieDatas);
                        break;
                    case "my":
                        pieChart.setVisibility(View.GONE);
                        pieChart5.setVisibility(View.VISIBLE);
                        pieChart2.setVisibility(View.GONE);
                        pieChart3.setVisibility(View.GONE);
                        pieChart4.setVisibility(View.GONE);
                        pieChart1.setVisibility(View.GONE);
                        pieChart5.setPieData(pieDatas);
                        break;

                    default:
                        break;
                }

                // A new adapter is built for every response. setListViewHeight must run after
                // setAdapter because it measures rows through the adapter.
                ChartItemAdapter adapter = new ChartItemAdapter(this, staffstatisticsResponse.getData());
                charList.setAdapter(adapter);

                setListViewHeight(charList);

                break;


        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void error(Object... args) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_employee;
    }

    @Override
    public void initViews() {
        mDescribe = (TextView) $(R.id.describe);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        // The right header button is hidden; the left one closes the screen through onClick.
        mRl_right.setVisibility(View.GONE);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mDescribe.setText("员工数据");





        toTodaydetail = (RelativeLayout) $(R.id.totodaydetail);
        stackBarChartView = (StackBarChartView) $(R.id.stackBarChartView);
        todetail = (RelativeLayout) $(R.id.todetail);
        histogram = (Histogram) $(R.id.histogram);
        job = (TextView) $(R.id.job);
        offucial = (TextView) $(R.id.offucial);

        pieChart = (PieChart) $(R.id.pieChart);
        pieChart1 = (PieChart) $(R.id.pieChart1);
        pieChart2 = (PieChart) $(R.id.pieChart2);
        pieChart3 = (PieChart) $(R.id.pieChart3);
        pieChart4 = (PieChart) $(R.id.pieChart4);
        pieChart5 = (PieChart) $(R.id.pieChart5);

        spinner = (Spinner) $(R.id.spinner);
        charList = (ListView) $(R.id.charList);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        todetail.setOnClickListener(this);

        toTodaydetail.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initDatas() {
        /**
         * 初始化横向月统计图
         */
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 2 is shown as "3月".
        int month = calendar.get(Calendar.MONTH);
        histogram.setTitles("本月(" + (month + 1) + "月)");
        List<String> path = new LinkedList<>();
        // Label order must match the order of values added to y1 in success.
        path.add("入职人数");
        path.add("转正人数");
        path.add("离职人数");
        histogram.setTabBelow(path);

        /**
         * 当日的图表
         */
        List<String> stackPath = new LinkedList<>();
        // Label order must match the three slots of every stacked series built in success.
        stackPath.add("请假人数");
        stackPath.add("外出人数");
        stackPath.add("出差人数");
        // Pattern gives two-digit month and day with the Chinese unit characters.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
        stackBarChartView.setDate("今日(" + dateFormat.format(new Date()) + ")");
        stackBarChartView.setTabBelow(stackPath);

        mEmployeePresent.getEmply();


        // These labels are matched as exact strings in onItemSelected, so changing one here
        // without the matching case sends no request for it.
        data_list = new ArrayList();
        data_list.add("集团");
        data_list.add("直属机构");
        data_list.add("网络科技");
        data_list.add("硕程物流");
        data_list.add("物流");
        data_list.add("贸易");
        arr_adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, data_list);
        //为适配器设置下拉列表下拉时的菜单样式。
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将适配器添加到下拉列表上
        spinner.setAdapter(arr_adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // type is set before the request so success case 3 can choose the chart for this
                // key.
                String data = arr_adapter.getItem(position);
                switch (data) {
                    case "集团":
                        type = "all";
                        mEmployeePresent.getStaffstatistics("all");
                        break;
                    case "直属机构":
                        type = "zhishu";
                        mEmployeePresent.getStaffstatistics("zhishu");
                        break;
                    case "网络科技":
                        type = "wlkj";
                        mEmployeePresent.getStaffstatistics("wlkj");
                        break;
                    case "硕程物流":
                        type = "scwl";
                        mEmployeePresent.getStaffstatistics("scwl");
                        break;
                    case "物流":
                        type = "wl";
                        mEmployeePresent.getStaffstatistics("wl");
                        break;
                    case "贸易":
                        type = "my";
                        mEmployeePresent.getStaffstatistics("my");
                        break;


                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // mResponse is saved on every click, including the back button; before any case-0 result
        // it is null.
        EmployeeSingle.getInstance().save(mResponse);
        switch (v.getId()) {
            case R.id.todetail:
                Intent intent = new Intent(EmployeeActivity.this, EmployeeDetailActivity.class);
                // The detail screen gets "em" 0 from the monthly block and 1 from the today block.
                intent.putExtra("em", 0);
                startActivity(intent);
                break;
            case R.id.totodaydetail:
                Intent intent1 = new Intent(EmployeeActivity.this, EmployeeDetailActivity.class);
                intent1.putExtra("em", 1);
                startActivity(intent1);
                break;
            case R.id.rl_left:
                finish();
                break;

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Fixes the list's height to the sum of all row heights plus dividers, so every row is laid
     * out at once.
     */
    public void setListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // Each row is built without a recycled view and measured with measure(0,0), which is
            // unspecified in both directions.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: 3 rows of 40 with divider 1 give 122, and an empty
        // adapter gives 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1 ));
        listView.setLayoutParams(params);
    }

    /**
     * One row per department showing its name and staff count.
     */
    public class ChartItemAdapter extends BaseAdapter {
        private List<StaffstatisticsResponse.DataBean> mDatas;
        private LayoutInflater mInflater;

        private class ViewHolder {
            public TextView dept_name;
            public TextView staffcount_count;
        }

        public ChartItemAdapter(Context context, List<StaffstatisticsResponse.DataBean> datas) {
            mInflater = LayoutInflater.from(context);
            mDatas = datas;
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;

            // A recycled row already holds its ViewHolder in the tag; new rows are inflated
            // without attaching and get a holder stored.
            if (convertView != null) {
                viewHolder = (ViewHolder) convertView.getTag();

            } else {
                convertView = mInflater.inflate(R.layout.chart_list_item, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.dept_name = (TextView) convertView.findViewById(R.id.dept_name);
                viewHolder.staffcount_count = (TextView) convertView.findViewById(R.id.staffcount_count);
                convertView.setTag(viewHolder);
            }

            final StaffstatisticsResponse.DataBean demoWord = mDatas.get(position);
            viewHolder.dept_name.setText(demoWord.getDept_name());
            // Count is shown as the raw string from the response, unlike the pie chart, which
            // parses it.
            viewHolder.staffcount_count.setText(demoWord.getStaffcount_count());

            return convertView;
        }


    }
}
