/*
 * Shows statistics in two panes: a line chart with entry, out and balance totals, and a table.
 * Both are fetched through the inherited mStorageStatisticsPresent for a date range, an optional
 * customer and a grouping. Clicks on the date fields, the period popup, the grouping popup and the
 * customer popup each rewrite shared state (the two date texts, periodType, type, cus_id) and then
 * issue ystjinfo requests, usually with ystjexcel as well. Results come back through success and
 * error, keyed by the code in objects[0]: 0 for chart data, 10 for table rows, 1 for a customer
 * page. Customer paging state is shared between the customer popup's listeners and those two
 * callbacks.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.example.zhouwei.library.CustomPopWindow;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.ClientAdapter;
import com.brinevio.erp.adapter.other.YSTJAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.Bean.ClientCustomerBean;
import com.brinevio.erp.mvp.module.Bean.YstjExcelBean;
import com.brinevio.erp.mvp.module.Bean.YstjInfoBean;
import com.brinevio.erp.utils.ConvertUtil;
import com.brinevio.erp.utils.SurfaceUtils.ChartUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements OnClickListener so that one onClick switch handles the back, clear, filter, date,
 * period and customer views registered in initViews.
 */
public class YSTJDetailActivity extends BaseActivity implements View.OnClickListener {

    private LineChart lineChart;
    private EditText mAddressbook;
    private TextView mDescribe;
    private TextView mEt_state_time;
    private TextView mEt_over_time;
    private ImageView mIv_time;
    private ImageView iv_a, clear;
    private TextView mTv_sx;
    private ArrayList<String> rtlist = new ArrayList<>();
    //定义参数
    private int mYear;
    /**
     * mMonth is 1-based. mByMonth is the raw 0-based Calendar month, which equals the previous
     * month's 1-based number whenever mMonth is above 1.
     */
    private int mMonth;
    private int mByMonth;
    private int mDay;
    private TextView mTv_rq, tv_ent, tv_out, tv_last;
    private RelativeLayout mRl_statement;

    /**
     * Grouping sent to ystjinfo as its fifth argument. Only the grouping popup in handle changes
     * it, to BY_DAY, BY_WEEK or BY_MONTH.
     */
    private String type = "BY_DAY";
    /**
     * Period sent with customer-pick and clear reloads. The period popup in handleLogic1 rewrites
     * it. Date picks and grouping picks send CUSTOM without storing it here.
     */
    private String periodType = "THIS_MONTH";
    private RelativeLayout mRl_time;
    private TextView mTv_time;
    /**
     * Shared by the filter and period popups. Each popup's click handler dismisses whichever one
     * was built last.
     */
    private CustomPopWindow mCustomPopWindow;
    private RecyclerView rv_ystj;
    private List<ClientCustomerBean.DataBeanX.DataBean> mClientcusData;
    private ClientCustomerBean mClientcustomer;
    private TextView mView;
    private PopupWindow mLyPop;
    private ClientAdapter mClientAdapter;
    private TwinklingRefreshLayout mRefresh;
    private String keyword = "";
    private boolean isSearch;
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Page of the customer list last requested. Load-more raises it before the request, a failed
     * load-more lowers it back, and refresh and search responses reset it to 1.
     */
    private int currentPage = 1;
    /**
     * Customer rows that item clicks look up by position. Plain and refresh responses replace it.
     */
    private List<ClientCustomerBean.DataBeanX.DataBean> mAllData = new ArrayList<>();
    /**
     * Customer filter for statistics requests. It is null until a customer is picked; the clear
     * button sets it to an empty string.
     */
    private String cus_id;
    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private RadioGroup rg;
    private RadioButton name, dept;
    private LinearLayout ll_pic, ll_excel;
    /**
     * Last chart payload; moneyChart reads its list from this field rather than taking a
     * parameter.
     */
    private YstjInfoBean.DataBeanX mData1;

    @Override
    protected void initViews() {
        lineChart = (LineChart) $(R.id.lineChart);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("应收统计");
        iv_a = (ImageView) $(R.id.iv_a);
        iv_a.setVisibility(View.GONE);

        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        clear = (ImageView) $(R.id.clear);
        mTv_rq = (TextView) $(R.id.tv_rq);

        mRl_statement = (RelativeLayout) $(R.id.rl_statement);

        rg = (RadioGroup) $(R.id.rg);
        name = (RadioButton) $(R.id.name);
        dept = (RadioButton) $(R.id.dept);
        ll_pic = (LinearLayout) $(R.id.ll_pic);
        ll_excel = (LinearLayout) $(R.id.ll_excel);
        rv_ystj = (RecyclerView) $(R.id.rv_ystj);
        tv_ent = (TextView) $(R.id.tv_ent);
        tv_out = (TextView) $(R.id.tv_out);
        tv_last = (TextView) $(R.id.tv_last);
        // 切换图表与表格
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.dept:
                        ll_pic.setVisibility(View.GONE);
                        ll_excel.setVisibility(View.VISIBLE);
                        dept.setTextColor(getResources().getColor(R.color.white));
                        name.setTextColor(getResources().getColor(R.color.topblack));

                        break;
                    case R.id.name:
                        ll_pic.setVisibility(View.VISIBLE);
                        ll_excel.setVisibility(View.GONE);
                        name.setTextColor(getResources().getColor(R.color.white));
                        dept.setTextColor(getResources().getColor(R.color.topblack));
                        break;
                    default:
                        break;
                }
            }
        });
        // Checked after the listener is attached, so a change of checked state runs the listener
        // and applies the chart-pane visibility and colours.
        name.setChecked(true);

        mRl_time = (RelativeLayout) $(R.id.rl_time);
        mTv_time = (TextView) $(R.id.tv_time);
        mIv_time = (ImageView) $(R.id.iv_time);
        mTv_sx = (TextView) $(R.id.tv_sx);
        mView = (TextView) $(R.id.view);

        mIv_time.setVisibility(View.GONE);
        mTv_sx.setVisibility(View.VISIBLE);
        //时间
        mEt_state_time = (TextView) $(R.id.et_state_time);
        mEt_over_time = (TextView) $(R.id.et_over_time);
        mAddressbook = (EditText) $(R.id.addressbook);
        // Not focusable, so a tap goes to the click listener that opens the customer popup instead
        // of starting text entry.
        mAddressbook.setFocusable(false);
        mRl_left.setOnClickListener(this);
        clear.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRl_statement.setOnClickListener(this);
        mEt_state_time.setOnClickListener(this);
        mEt_over_time.setOnClickListener(this);
        mRl_time.setOnClickListener(this);
        mAddressbook.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mTv_sx.setText("按天");
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Month and day are read from the clock once here. The period popup later builds today,
        // this month and last month from these cached ints.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mByMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Built by concatenating ints, so there is no zero padding: month 3 and day 5 end in -3-5.
        String day = mYear + "-" + mMonth + "-" + mDay;
        mEt_state_time.setText(day);
        mEt_over_time.setText(day);
        // Loads customer page 1, 10 rows, with an empty keyword. With no refresh or load-more
        // pending, success stores it straight into mAllData.
        mStorageStatisticsPresent.customer(keyword, currentPage, 10);
        // The first chart request passes today as both start and end together with THIS_MONTH and
        // no customer. The table request uses the same single day.
        mStorageStatisticsPresent.ystjinfo(day, day, "0", "THIS_MONTH", type, "", "");
        mStorageStatisticsPresent.ystjexcel(day, day, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ystjdetail;

    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.clear:
                //清除选定的客户
                mAddressbook.setHint("请选择客户");
                // Only the hint is reset, so the customer name that was shown as the hint goes
                // back to the placeholder. Both reloads then run with an empty cus_id, the stored
                // periodType and the current date fields.
                cus_id = "";
                mStorageStatisticsPresent.ystjinfo(mEt_state_time.getText().toString(), mEt_over_time.getText().toString(), "0", periodType, type, cus_id, "");
                mStorageStatisticsPresent.ystjexcel(mEt_state_time.getText().toString(), mEt_over_time.getText().toString(), cus_id);

                break;

            case R.id.rl_right:
                // The filter popup is inflated anew on each click; handle wires its grouping
                // options before it drops down under rl_right.
                final View contentView = LayoutInflater.from(this).inflate(R.layout.filtrate_item, null);
                handle(contentView);
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                            }
                        })
                        .create()
                        .showAsDropDown(mRl_right, 0, 0);
                break;
            case R.id.et_state_time:
                et_tongyi_time(mEt_state_time);
                break;
            case R.id.et_over_time:
                et_tongyi_time(mEt_over_time);
                break;
            case R.id.rl_time:
                // Opening the period popup is refused while the grouping label still reads the
                // placeholder text.
                if (mTv_sx.getText().toString().equals("筛选")) {
                    ToastUtil.showToast("请筛选展示的格式");
                    return;
                }
                WindowManager windowManager = getWindowManager();
                Display display = windowManager.getDefaultDisplay();
                // Period popup, wired by handleLogic1, drops down under rl_time.
                final View contentView1 = LayoutInflater.from(this).inflate(R.layout.navigation_item1, null);
                handleLogic1(contentView1);
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView1)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                            }
                        })
                        .create()
                        .showAsDropDown(mRl_time, 0, 0);
                break;
            case R.id.addressbook:
                //选择客户逻辑
                showStateList();
                break;
        }
    }


    @Override
    public void success(Object... objects) {
        // This local type is the response code, and it shadows the grouping field of the same name
        // inside this method.
        int type = (int) objects[0];
        // Any response hides the loading dialog that the period popup shows.
        showDialog(false);
        switch (type) {
            case 0:
                YstjInfoBean info = (YstjInfoBean) objects[1];
                mData1 = info.getData();
                moneyChart();
                tv_ent.setText(info.getData().getEnt());
                tv_out.setText(info.getData().getOut());

                // Balance is ent minus out: ent 100.5 and out 40 give 60.5. String.valueOf on a
                // double always prints a decimal point, so 100 minus 40 shows as 60.0. A
                // non-numeric ent or out makes Double.valueOf throw NumberFormatException.
                double ent = Double.valueOf(info.getData().getEnt());
                double out = Double.valueOf(info.getData().getOut());
                String last = String.valueOf(ent - out);
                tv_last.setText(last);

                break;
            case 10:


                YstjExcelBean excelbean = (YstjExcelBean) objects[1];
                // A one-column vertical grid, so rows stack like a list. A new layout manager is
                // set on every table response.
                rv_ystj.setLayoutManager(new GridLayoutManager(YSTJDetailActivity.this, 1, GridLayoutManager.VERTICAL, false));

                // Folds every stock group's rows into the first group's list, starting at index 1.
                // Groups of 2, 3 and 1 rows leave 6 rows in group 0. At least one group must be
                // present, or get(0) throws.
                for (int i = 1; i < excelbean.getData().getStock().size(); i++) {
                    excelbean.getData().getStock().get(0).getStock_data().addAll(excelbean.getData().getStock().get(i).getStock_data());
                }
                // mdata keeps the merged list so that error has a list to clear and hand to the
                // empty adapter.
                mdata = excelbean.getData().getStock().get(0).getStock_data();
                ystjAdapter = new YSTJAdapter(excelbean.getData().getStock().get(0).getStock_data(), YSTJDetailActivity.this);
                rv_ystj.setAdapter(ystjAdapter);
                break;

            case 1:
                mClientcustomer = (ClientCustomerBean) objects[1];
                mClientcusData = mClientcustomer.getData().getData();
                // Refresh response: the adapter rows and mAllData both become page 1, and the
                // refresh animation on mRefresh is ended.
                if (isRefresh) {
                    isRefresh = false;
                    mClientAdapter.setData(mClientcusData);
                    mClientAdapter.notifyDataSetChanged();
                    mAllData = mClientcusData;
                    currentPage = 1;
                    mRefresh.finishRefreshing();
                } else if (isLoadMore) {
                    isLoadMore = false;
                    // The adapter holds mAllData itself, so this one append serves both.
                    mClientAdapter.addDatas(mClientcusData);
                    mRefresh.finishLoadmore();
                } else {

                    // Plain response, from the initial load or a search keystroke: mAllData
                    // becomes this page. The adapter itself is only updated below, when isSearch
                    // is set.
                    mAllData = mClientcusData;
                }
                // isSearch is set by each keystroke and cleared by a load-more, so search
                // responses replace the adapter data and load-more pages are appended.
                if (isSearch) {
                    mClientcusData = mClientcustomer.getData().getData();
                    mClientAdapter.setData(mClientcusData);
                    mClientAdapter.notifyDataSetChanged();
                }
                break;

        }
    }

    /**
     * Builds a full-screen customer popup on each call, with a new adapter over the current
     * mAllData and a new mRefresh. success and error later use that mRefresh to end refresh or
     * load-more animations, so those paths depend on this popup having been opened.
     */
    private void showStateList() {
        View view = View.inflate(this, R.layout.pop_ly_client, null);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name.setText("客户列表");
        EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setHint("请输入客户名称");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change resets to page 1 and sends its own request for the new keyword.
                // The responses arrive as plain responses and replace the list.
                isSearch = true;
                keyword = s.toString();
                currentPage = 1;
                mStorageStatisticsPresent.customer(keyword, 1, 10);
            }
        });
        TextView close = (TextView) view.findViewById(R.id.close);
        //刷新控件
        mRefresh = (TwinklingRefreshLayout) view.findViewById(R.id.refresh);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A refresh is ignored while a refresh or load-more is pending. Both flags are
                // cleared when a customer response or failure arrives.
                if (!isRefresh && !isLoadMore) {
                    isRefresh = true;
                    mStorageStatisticsPresent.customer(keyword, 1, 10);
                }
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more has no pending check. The page number is advanced before the request.
                // Paging uses the keyword field, which tracks the text typed into ed_search.
                isLoadMore = true;
                isSearch = false;
                currentPage++;
                mStorageStatisticsPresent.customer(keyword, currentPage, 10);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing and nulling lets the item-click handler and this one agree on whether
                // the popup is still open.
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);


        //设置布局管理器
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL));

        // The adapter starts from mAllData, so reopening the popup shows the rows last stored
        // there.
        mClientAdapter = new ClientAdapter(mAllData);
        recyclerView.setAdapter(mClientAdapter);

        mLyPop = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        // 解决遮盖软键盘
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        // Focusable so the search field inside the popup can take keyboard input.
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(view, Gravity.CENTER, 0, 0);

        mClientAdapter.setOnLYItemClickListener(new ClientAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int position) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                // The tapped position is looked up in mAllData. The chosen name goes into the
                // hint, not the text, which is why clear resets the hint.
                mAddressbook.setHint(mAllData.get(position).getCus_full_name());
                cus_id = mAllData.get(position).getCus_id();
                // Reloads chart and table for the current date fields, the stored periodType and
                // grouping, and the new customer.
                mStorageStatisticsPresent.ystjinfo(mEt_state_time.getText().toString(), mEt_over_time.getText().toString(), "0", periodType, type, cus_id, "");
                mStorageStatisticsPresent.ystjexcel(mEt_state_time.getText().toString(), mEt_over_time.getText().toString(), cus_id);
            }
        });
    }

    /**
     * Reverses the payload list in place before plotting, so mData1 itself ends up in reversed
     * order. Each label becomes an x-axis value. Each total_amount, converted by
     * ConvertUtil.convertToFloat with 0 as its second argument, becomes the y value.
     */
    private void moneyChart() {
        List<String> mlistX = new ArrayList<>();
        List<Entry> listYR = new ArrayList<>();

        List<YstjInfoBean.DataBeanX.DataBean> pt_data = mData1.getData();
        Collections.reverse(pt_data);
        for (int i = 0; i < pt_data.size(); i++) {
            mlistX.add(pt_data.get(i).getLabel());
            //表格折线初始化
            float today_amount = ConvertUtil.convertToFloat(pt_data.get(i).getTotal_amount(), 0);
            // Entry pairs the value with index i, which matches position i in mlistX. Payload rows
            // A, B, C therefore plot as C at 0, B at 1 and A at 2.
            listYR.add(new Entry(today_amount, i));
        }

        ChartUtil.showChart(this, lineChart, mlistX, listYR, "", "", "");
    }

    /**
     * Table rows last shown. A table success replaces them with the merged list, and a table
     * failure empties them.
     */
    List<YstjExcelBean.DataBean.StockBean.StockDataBean> mdata = new ArrayList<>();
    YSTJAdapter ystjAdapter;

    //加载错误
    @Override
    public void error(Object... objects) {
        int type = (int) objects[0];
        showDialog(false);
        if (type == 1) {
            // Clearing whichever customer flag was pending lets later refreshes pass the pending
            // check in onRefresh again.
            if (isRefresh) {
                isRefresh = false;
                mRefresh.finishRefreshing();
            }
            if (isLoadMore) {
                isLoadMore = false;
                // Undoes the increment from onLoadMore. A failed request for page 3 leaves
                // currentPage at 2, so the next load-more asks for page 3 again.
                currentPage--;
                mRefresh.finishLoadmore();
            }
        }
        // On a table failure (code 10) the table is reset to an empty adapter.
        if (type == 10) {
            Exception exception = (Exception) objects[1];
            mdata.clear();
            ystjAdapter = new YSTJAdapter(mdata, YSTJDetailActivity.this);
            rv_ystj.setAdapter(ystjAdapter);
        }
    }

    /**
     * Wires the grouping popup. Each option dismisses the popup, stores the grouping and sets its
     * label, then reloads only the chart with CUSTOM as the period and the current date fields.
     * The table is not re-requested, and periodType is left unchanged.
     */
    private void handle(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();

                }
                switch (view.getId()) {


                    case R.id.tv_today:
                        type = "BY_DAY";
                        mTv_sx.setText("按天");
                        mStorageStatisticsPresent.ystjinfo(mEt_state_time.getText().toString(), mEt_over_time.getText().toString(), "0", "CUSTOM", type, cus_id, "");
                        break;
                    case R.id.tv_week:
                        type = "BY_WEEK";
                        mTv_sx.setText("按周");
                        mStorageStatisticsPresent.ystjinfo(mEt_state_time.getText().toString(), mEt_over_time.getText().toString(), "0", "CUSTOM", type, cus_id, "");
                        break;
                    case R.id.tv_month:
                        type = "BY_MONTH";
                        mTv_sx.setText("按月");
                        mStorageStatisticsPresent.ystjinfo(mEt_state_time.getText().toString(), mEt_over_time.getText().toString(), "0", "CUSTOM", type, cus_id, "");
                        break;

                }
            }


        };
        contentView.findViewById(R.id.tv_today).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_week).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_month).setOnClickListener(listener);


    }


    /**
     * Wires the period popup. Each option dismisses the popup, stores periodType, writes start and
     * end into the two date fields and a label into mTv_time, requests chart and table, and then
     * shows the loading dialog that success or error hides.
     */
    private void handleLogic1(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                String startTime1;
                String stopTime1;
                switch (v.getId()) {
                    case R.id.tv_today:
                        // Today is sent as CUSTOM, with start equal to end.
                        periodType = "CUSTOM";
                        String startTime3 = mYear + "-" + mMonth + "-" + mDay;
                        mStorageStatisticsPresent.ystjinfo(startTime3, startTime3, "0", periodType, type, cus_id, "");
                        mStorageStatisticsPresent.ystjexcel(startTime3, startTime3, cus_id);
                        mEt_state_time.setText(startTime3);
                        mEt_over_time.setText(startTime3);
                        mTv_time.setText("今日");
                        showDialog(true);
                        break;
                    case R.id.tv_week://本周
                        periodType = "THIS_WEEK";
                        // getTimeOfWeekStart uses the default locale's first weekday, while the
                        // last-week branch below forces Monday.
                        long timesWeekmorning = getTimeOfWeekStart();
                        Date date = new Date(timesWeekmorning);
                        // Here the start is zero-padded by SimpleDateFormat while the end is built
                        // unpadded from the cached ints, so both date styles appear in one range.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String start = simpleDateFormat.format(date);
                        startTime1 = mYear + "-" + mMonth + "-" + mDay;
                        mEt_state_time.setText(start);
                        mEt_over_time.setText(startTime1);
                        mTv_time.setText("本周");
                        mStorageStatisticsPresent.ystjinfo(start, startTime1, "0", periodType, type, cus_id, "");
                        mStorageStatisticsPresent.ystjexcel(start, startTime1, cus_id);
                        showDialog(true);
                        break;
                    // The view with id tv_this_month selects last week.
                    case R.id.tv_this_month://上周
                        periodType = "LAST_WEEK";
                        //日历对象创建
                        Calendar calendar = Calendar.getInstance();
                        //设置周几表示一周的开始
                        calendar.setFirstDayOfWeek(Calendar.MONDAY);
                        //日期回退七天
                        calendar.add(Calendar.DAY_OF_MONTH, -7);
                        //设定一周的第一天,
                        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                        //获取上周第一天的date
                        Date date1 = calendar.getTime();
                        //设置上周最后一天
                        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                        //获取上周最后一天的date
                        Date date2 = calendar.getTime();
                        //设置日期格式
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        // Going back seven days lands inside last week, and with Monday as the
                        // week start, setting MONDAY and then SUNDAY stays within that week. From
                        // a Wednesday this gives the Monday nine days back and the Sunday three
                        // days back. From a Sunday it gives the Monday thirteen days back and the
                        // Sunday seven days back.
                        String start1 = df.format(date1);
                        String stop1 = df.format(date2);
                        mEt_state_time.setText(start1);
                        mEt_over_time.setText(stop1);
                        mTv_time.setText("上周");
                        mStorageStatisticsPresent.ystjinfo(start1, stop1, "0", periodType, type, cus_id, "");
                        mStorageStatisticsPresent.ystjexcel(start1, stop1, cus_id);
                        showDialog(true);
                        break;
                    case R.id.tv_month://本月
                        periodType = "THIS_MONTH";
                        // Month start is day 1 of the cached month, and the end is the cached day.
                        startTime1 = mYear + "-" + mMonth + "-1";
                        stopTime1 = mYear + "-" + mMonth + "-" + mDay;
                        mEt_state_time.setText(startTime1);
                        mEt_over_time.setText(stopTime1);
                        mTv_time.setText("本月");
                        mStorageStatisticsPresent.ystjinfo(startTime1, stopTime1, "0", periodType, type, cus_id, "");
                        mStorageStatisticsPresent.ystjexcel(startTime1, stopTime1, cus_id);
                        showDialog(true);
                        break;
                    // The view with id tv_this_year selects last month.
                    case R.id.tv_this_year://上月
                        periodType = "LAST_MONTH";
                        int last1 = getMonthOfDay(mYear, mMonth);
                        mTv_time.setText("上月");
                        if (mMonth == 1) {
                            // 一月的上月是去年十二月
                            int last2 = getMonthOfDay(mYear - 1, 12);
                            // getMonthOfDay with month 12 returns 31 for any year, so this range
                            // ends on day 31.
                            startTime1 = (mYear - 1) + "-12-1";
                            stopTime1 = (mYear - 1) + "-12-" + last2;
                            mEt_state_time.setText(startTime1);
                            mEt_over_time.setText(stopTime1);
                            mStorageStatisticsPresent.ystjinfo(startTime1, stopTime1, "0", periodType, type, cus_id, "");
                            mStorageStatisticsPresent.ystjexcel(startTime1, stopTime1, cus_id);
                        } else {
                            // Here mByMonth equals mMonth minus one. For mMonth 3 it is 2, and
                            // getMonthOfDay gives 28, or 29 in a leap year, as the end day.
                            int last = getMonthOfDay(mYear, mByMonth);
                            mEt_state_time.setText(mYear + "-" + mByMonth + "-1");
                            mEt_over_time.setText(mYear + "-" + mByMonth + "-" + last);
                            mStorageStatisticsPresent.ystjinfo(mYear + "-" + mByMonth + "-1", mYear + "-" + mByMonth + "-" + last, "0", periodType, type, cus_id, "");
                            mStorageStatisticsPresent.ystjexcel(mYear + "-" + mByMonth + "-1", mYear + "-" + mByMonth + "-" + last, cus_id);
                        }
                        showDialog(true);
                        break;

                }
            }
        };
        contentView.findViewById(R.id.tv_today).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_week).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_this_month).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_month).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_this_year).setOnClickListener(listener);
    }


    /**
     * 本周
     */
    public static long getTimeOfWeekStart() {
        // Takes today at midnight by zeroing hour, minute, second and millisecond. It then moves
        // to the locale's first weekday within the same week, so the result falls on or before
        // today.
        Calendar cd = Calendar.getInstance();
        cd.set(Calendar.HOUR_OF_DAY, 0);
        cd.clear(Calendar.MINUTE);
        cd.clear(Calendar.SECOND);
        cd.clear(Calendar.MILLISECOND);
        cd.set(Calendar.DAY_OF_WEEK, cd.getFirstDayOfWeek());
        return cd.getTimeInMillis();
    }

    /**
     * 获取该月总共几天
     * @param year 年
     * @param month 月
     */
    public static int getMonthOfDay(int year, int month) {
        int day = 0;
        // Because && binds tighter than ||, this reads as: divisible by 4 and not by 100, or
        // divisible by 400. 1900 gives false and 2000 gives true.
        boolean flag = year % 4 == 0 && year % 100 != 0 || year % 400 == 0;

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
                day = flag ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
        }
        // A month outside 1 to 12 matches no case and returns 0.
        return day;
    }

    /**
     * Opens a date picker preset to the current date. Picking writes year-month-day into the given
     * field and reloads chart and table with CUSTOM, using both fields' current text, so the other
     * end of the range is sent unchanged.
     */
    private void et_tongyi_time(final TextView textView) {
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2016, 8, 29);
        Calendar calendar = Calendar.getInstance();
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setResetWhileWheel(false);
        picker.setContentPadding(30, 50);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                textView.setText(year + "-" + month + "-" + day);
                mStorageStatisticsPresent.ystjinfo(mEt_state_time.getText().toString(), mEt_over_time.getText().toString(), "0", "CUSTOM", type, cus_id, "");
                mStorageStatisticsPresent.ystjexcel(mEt_state_time.getText().toString(), mEt_over_time.getText().toString(), cus_id);
            }
        });
        // While wheeling, the title shows the pending date, built from the wheel just moved plus
        // the other two current selections.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * A LinearLayoutManager whose smooth scrolls end with the target item centred instead of
     * merely brought into view.
     */
    public static class CenterLayoutManager extends LinearLayoutManager {

        public CenterLayoutManager(Context context) {
            super(context);
        }

        public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // Creates a new centring scroller on each call, aimed at the requested position.
            RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        private static class CenterSmoothScroller extends LinearSmoothScroller {

            CenterSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Returns the offset that moves the view's centre onto the box's centre, and
                // ignores snapPreference. A box from 0 to 1000 and a view from 100 to 300 give 500
                // minus 200, which is 300.
                return (boxStart + (boxEnd - boxStart) / 2) -
                        (viewStart + (viewEnd - viewStart) / 2);
            }
        }
    }

}
