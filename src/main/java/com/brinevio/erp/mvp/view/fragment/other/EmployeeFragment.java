/*
 * Shows employee statistics on one screen: a three-bar histogram of this month's counts, a stacked
 * bar chart of today's absences, and a department pie chart with a row list for the group picked
 * in a spinner. initViews, initListener and initDatas look up the views, attach listeners and
 * start the requests through mEmployeePresent. Replies come back through success, whose first
 * argument tells which payload follows. The spinner writes the field type before asking for
 * department data, and success reads it to pick which of the six pie charts to fill. When a detail
 * row is tapped, the last EmployeeResponse is handed to EmployeeDetailActivity through
 * EmployeeSingle.
 */
package com.brinevio.erp.mvp.view.fragment.other;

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
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.other.EmployeeResponse;
import com.brinevio.erp.mvp.module.other.StaffstatisticsResponse;
import com.brinevio.erp.mvp.view.activity.other.detail.EmployeeDetailActivity;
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

/**
 * 员工fragment
 */
public class EmployeeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Tappable rows that open EmployeeDetailActivity; onClick tells them apart by view id.
     */
    private RelativeLayout todetail,toTodaydetail;
    private Histogram histogram;
    private TextView job, offucial;
    /**
     * Six pie charts, one per spinner group; after a department reply only the one matching type
     * is visible.
     */
    private PieChart pieChart,pieChart1,pieChart2,pieChart3,pieChart4,pieChart5;
    /**
     * Latest index-0 reply. It stays null until that reply arrives, and it is what onClick saves
     * into EmployeeSingle.
     */
    private EmployeeResponse mResponse;
    private StaffstatisticsResponse staffstatisticsResponse;
    private StackBarChartView stackBarChartView;
    private Spinner spinner;
    private List<String> data_list;
    private ArrayAdapter<String> arr_adapter;
    private ListView charList;
    /**
     * Group key set by the spinner (all, zhishu, wlkj, scwl, wl or my). It is empty until the
     * first selection, and while empty a department reply fills no pie chart.
     */
    private String type = "";
    /**
     * Largest of the three monthly counts from the last index-0 reply.
     */
    int max;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_employee;
    }

    /**
     * Dispatches on datas[0]: 0 carries an EmployeeResponse for the histogram and stacked bar
     * chart, and 3 carries a StaffstatisticsResponse for the pie chart and department list. Any
     * other index is ignored. datas[1] is cast without a check, so its type must match the index.
     */
    @Override
    public void success(Object... datas) {
        int index = (int) datas[0];
        switch (index) {
            case 0:
                mResponse = (EmployeeResponse) datas[1];
                EmployeeResponse.CountBean count = mResponse.getCount();
                job.setText(count.getJob() + "");
                offucial.setText(count.getOffucial() + "");
                List numbers = new LinkedList();
                numbers.add(count.getEntry_count());
                numbers.add(count.getReworker_count());
                numbers.add(count.getDimission_count());

                // Picks the largest of the entry, reworker and dimission counts; for example 3, 7
                // and 5 give 7, and the histogram then receives 12 as its maximum.
                max = ((count.getEntry_count() > count.getReworker_count()) ? count.getEntry_count() :
                        count.getReworker_count()) > count.getDimission_count() ? (count.getEntry_count() >
                        count.getReworker_count() ? count.getEntry_count() : count.getReworker_count()) :
                        count.getDimission_count();

                histogram.setMaxAndDatas(max + 5, 2, numbers);
                histogram.refresh();


                //请假,外出,出差
                List<EmployeeResponse.QjBean> qj = mResponse.getQj();
                List wq = mResponse.getWq();
                List cc = mResponse.getCc();

                List qj_list = new ArrayList();
                int wqSize = wq == null ? 0 : wq.size();
                int ccSize = cc == null ? 0 : cc.size();
                // The largest of the three list sizes, plus one, becomes the stacked chart's
                // scale; for example qj of 4, wq of 2 and cc of 0 give 4, which is passed as 5.
                int yinshuliang = qj.size() >= wqSize ? qj.size() : wqSize;
                int shishuliang = yinshuliang >= ccSize ? yinshuliang : ccSize;
                int qingjia = 0;
                int chuchai = 0;
                int waichu = 0;
                int other = 0;
                // Splits qj by category id: "5", "1" and "4" each get their own counter, and every
                // other id goes to other, so the four counters always sum to qj.size().
                for (int i = 0; i < qj.size(); i++) {
                    if (qj.get(i).getQj_categoryid().equals("5")) {
                        qingjia++;
                    } else if (qj.get(i).getQj_categoryid().equals("1")) {
                        chuchai++;
                    } else if (qj.get(i).getQj_categoryid().equals("4")) {
                        waichu++;
                    } else {
                        other++;
                    }
                }
                // Each series has three slots matching the labels set in initDatas. All qj counts
                // sit in slot 0, wq's size in slot 1 and cc's size in slot 2. For example, ids 5,
                // 5, 1 and 9 put 2, 1, 0 and 1 in slot 0 of the four qj series.
                qj_list.add(Double.parseDouble("" + qingjia));
                qj_list.add(0d);
                qj_list.add(0d);

                List wq_list = new LinkedList();
                wq_list.add(0d);
                // A null or empty wq leaves slot 1 at zero; otherwise the slot holds the number of
                // entries.
                if (wq != null && wq.size() > 0) {
                    wq_list.add(Double.parseDouble(wq.size() + ""));
                } else {
                    wq_list.add(0d);
                }
                wq_list.add(0d);

                List cc_list = new LinkedList();
                cc_list.add(0d);
                cc_list.add(0d);
                if (cc != null && cc.size() > 0) {
                    cc_list.add(Double.parseDouble(cc.size() + ""));
                } else {
                    cc_list.add(0d);
                }

                List cj_list = new LinkedList();
                cj_list.add(Double.parseDouble("" + chuchai));
                cj_list.add(0d);
                cj_list.add(0d);

                List wc_list = new LinkedList();
                wc_list.add(Double.parseDouble("" + waichu));
                wc_list.add(0d);
                wc_list.add(0d);

                List other_list = new LinkedList();
                other_list.add(Double.parseDouble("" + other));
                other_list.add(0d);
                other_list.add(0d);

                // Series are handed to setDatas in this order: the four qj category series, then
                // wq, then cc.
                List<List<Double>> data = new LinkedList<>();
                data.add(qj_list);
                data.add(cj_list);
                data.add(wc_list);
                data.add(other_list);
                data.add(wq_list);
                data.add(cc_list);

                stackBarChartView.setDatas(data, shishuliang + 1);
                stackBarChartView.refreshChart();
                break;
            case 3:
                // Builds one PieData per department in reply order. The count arrives as a string,
                // and Float.parseFloat throws NumberFormatException if it is not numeric, which
                // ends the handler before any chart is updated.
                staffstatisticsResponse = (StaffstatisticsResponse) datas[1];
                ArrayList<PieData> list = new ArrayList<>();
                // Colours are assigned by position: the department in row i gets ints[i], so
                // colours follow the order of the response and repeat past the last entry.
                int[] ints={R.color.fbc700,R.color.red,R.color.colorPrimary,R.color.colorPrimaryDark,
                        R.color.colorAccent,R.color.login_button_bg,R.color.scanLogin,R.color.blue,R.color.blues,
                        R.color.itemline,R.color.cc,R.color.sick,R.color.llbackground,R.color.alertdialog_line,
                        R.color.actionsheet_blue,R.color.actionsheet_gray,R.color.green_pressed,R.color.split_line,
                        R.color.scan_bg};
                for (int i = 0; i < staffstatisticsResponse.getData().size(); i++) {
                    PieData data1 = new PieData();
                    data1.setName(staffstatisticsResponse.getData().get(i).getDept_name());
                    data1.setColor(getResources().getColor(ints[i % ints.length]));
                    data1.setValue(Float.parseFloat(staffstatisticsResponse.getData().get(i).getStaffcount_count()));
                    list.add(data1);
                }
                // type is read when the reply arrives, not when the request was sent, so the chart
                // chosen follows the latest spinner selection. An empty or unknown type matches no
                // case and leaves every pie chart as it was, while the list below is still
                // refreshed.
                switch (type) {
                    case "all":
                        pieChart.setVisibility(View.VISIBLE);
                        pieChart1.setVisibility(View.GONE);
                        pieChart2.setVisibility(View.GONE);
                        pieChart3.setVisibility(View.GONE);
                        pieChart4.setVisibility(View.GONE);
                        pieChart5.setVisibility(View.GONE);
                        pieChart.setPieData(list);
                        break;
                    case "zhishu":
                        pieChart.setVisibility(View.GONE);
                        pieChart1.setVisibility(View.VISIBLE);
                        pieChart2.setVisibility(View.GONE);
                        pieChart3.setVisibility(View.GONE);
                        pieChart4.setVisibility(View.GONE);
                        pieChart5.setVisibility(View.GONE);
                        pieChart1.setPieData(list);
                        break;
                    case "wlkj":
                        pieChart.setVisibility(View.GONE);
                        pieChart2.setVisibility(View.VISIBLE);
                        pieChart1.setVisibility(View.GONE);
                        pieChart3.setVisibility(View.GONE);
                        pieChart4.setVisibility(View.GONE);
                        pieChart5.setVisibility(View.GONE);
                        pieChart2.setPieData(list);
                        break;
                    case "scwl":
                        pieChart.setVisibility(View.GONE);
                        pieChart3.setVisibility(View.VISIBLE);
                        pieChart2.setVisibility(View.GONE);
                        pieChart1.setVisibility(View.GONE);
                        pieChart4.setVisibility(View.GONE);
                        pieChart5.setVisibility(View.GONE);
                        pieChart3.setPieData(list);
                        break;
                    case "wl":
                        pieChart.setVisibility(View.GONE);
                        pieChart4.setVisibility(View.VISIBLE);
                        pieChart2.setVisibility(View.GONE);
                        pieChart3.setVisibility(View.GONE);
                        pieChart1.setVisibility(View.GONE);
                        pieChart5.setVisibility(View.GONE);
                        pieChart4.setPieData(list);
                        break;
                    case "my":
                        pieChart.setVisibility(View.GONE);
                        pieChart5.setVisibility(View.VISIBLE);
                        pieChart2.setVisibility(View.GONE);
                        pieChart3.setVisibility(View.GONE);
                        pieChart4.setVisibility(View.GONE);
                        pieChart1.setVisibility(View.GONE);
                        pieChart5.setPieData(list);
                        break;
                }
                // The list gets the same DataBean list as the chart, then is resized so that every
                // row shows.
                ChartItemAdapter adapter = new ChartItemAdapter(getContext(),staffstatisticsResponse.getData());
                charList.setAdapter(adapter);
                setListViewHeight(charList);
                break;
        }
    }

    /**
     * Failures are ignored, so the views keep whatever they last showed.
     */
    @Override
    public void error(Object... datas) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViews() {
        // Every field set here is used by initListener, initDatas and success, so this must run
        // before them.
        toTodaydetail = (RelativeLayout)$(R.id.totodaydetail);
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
    public void initListener() {
        todetail.setOnClickListener(this);
        toTodaydetail.setOnClickListener(this);
    }

    /**
     * Sets the chart labels, requests the employee counts, and builds the group spinner, whose
     * selections request department data.
     */
    @Override
    public void initDatas() {
        Calendar ca = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the + 1; for example March reads as 2 and shows 3.
        histogram.setTitles("本月(" + (ca.get(Calendar.MONTH) + 1) + "月)");

        List titles = new LinkedList();
        titles.add("入职人数");
        titles.add("转正人数");
        titles.add("离职人数");
        histogram.setTabBelow(titles);

        List titles_qj = new LinkedList();
        titles_qj.add("请假人数");
        titles_qj.add("外出人数");
        titles_qj.add("出差人数");

        // Formats today's month and day in the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        stackBarChartView.setDate("今日(" + format.format(new Date()) + ")");

        stackBarChartView.setTabBelow(titles_qj);

        mEmployeePresent.getEmply();

        // These labels double as the switch keys in onItemSelected, so renaming one means changing
        // both.
        data_list = new ArrayList<>();
        data_list.add("集团");
        data_list.add("直属机构");
        data_list.add("网络科技");
        data_list.add("远航货运");
        data_list.add("物流");
        data_list.add("贸易");
        arr_adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item, data_list);
        //第三步：为适配器设置下拉列表下拉时的菜单样式。
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //第四步：将适配器添加到下拉列表上
        spinner.setAdapter(arr_adapter);
        //第五步：为下拉列表设置各种事件的响应，这个事响应菜单被选中
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Maps the chosen label to a group key and stores it in type before the request, so
            // success can pick the matching pie chart. It then requests that group's statistics. A
            // label with no case does neither.
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (arr_adapter.getItem(position)) {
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
                    case "远航货运":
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

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    /**
     * Saves mResponse into EmployeeSingle before launching EmployeeDetailActivity, passing em 0
     * for todetail and 1 for totodaydetail. If the index-0 reply has not arrived yet, null is
     * saved.
     */
    @Override
    public void onClick(View v) {
        EmployeeSingle.getInstance().save(mResponse);
        Intent intent = new Intent(getActivity(), EmployeeDetailActivity.class);
        switch (v.getId()) {
            case R.id.todetail:
                intent.putExtra("em",0);
                break;
            case R.id.totodaydetail:
                intent.putExtra("em", 1);
                break;
        }
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Gives the list a fixed height equal to all its rows plus dividers, so every row is laid out
     * at once. For example, three rows of 40 px with 2 px dividers give 120 + 2 × 2 = 124. Each
     * row is built fresh with no recycled view, and measure(0, 0) is an unspecified spec, so each
     * row reports its natural height.
     */
    public  void setListViewHeight(ListView listView) {

        ListAdapter listAdapter = listView.getAdapter();

        // With no adapter there is nothing to measure, and the height is left unchanged.
        if (listAdapter == null) {

            return;

        }

        int totalHeight = 0;

        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {//listAdapter.getCount()返回数据项的数目

            View listItem = listAdapter.getView(i, null, listView);

            listItem.measure(0, 0);  //计算子项View 的宽高

            totalHeight += listItem.getMeasuredHeight();  //统计所有子项的总高度

        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        // Dividers sit only between rows, hence count − 1; Math.max keeps an empty list from
        // getting a negative divider total.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));

//listView.getDividerHeight()获取子项间分隔符占用的高度

//params.height最后得到整个ListView完整显示需要的高度

        listView.setLayoutParams(params);

    }

    /**
     * Shows one row per department with its name and staff count, both as the text received. It
     * keeps a reference to the list it was given rather than its own copy.
     */
    public class ChartItemAdapter extends BaseAdapter{
        private LayoutInflater mInflater;
        private List<StaffstatisticsResponse.DataBean> mDatas;

        public ChartItemAdapter(Context context, List<StaffstatisticsResponse.DataBean> datas) {
            this.mInflater = LayoutInflater.from(context);
            this.mDatas = datas;
        }

        public int getCount() {
            return mDatas.size();
        }

        public Object getItem(int position) {
            return mDatas.get(position);
        }

        /**
         * Ids are positions, so they do not stay attached to an item if the data changes.
         */
        public long getItemId(int position) {
            return position;
        }

        /**
         * Caches the two TextViews of a row so a recycled row skips findViewById.
         */
        private class ViewHolder {
            TextView dept_name;
            TextView staffcount_count;
        }

        /**
         * Inflates and tags a new row only when no recycled view is passed; otherwise it reuses
         * the holder from the tag. In both cases both texts are rebound for the given position.
         */
        public View getView(int position, View v, ViewGroup group) {
            ViewHolder holder = null;
            if (v == null) {
                v = mInflater.inflate(R.layout.chart_list_item, group, false);
                holder = new ViewHolder();
                holder.dept_name = ((TextView) v.findViewById(R.id.dept_name));
                holder.staffcount_count = ((TextView) v.findViewById(R.id.staffcount_count));

                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }

            StaffstatisticsResponse.DataBean bean = mDatas.get(position);
            holder.dept_name.setText(bean.getDept_name());
            holder.staffcount_count.setText(bean.getStaffcount_count());
            return v;
        }

    }
}
