/*
 * Displays inbound storage statistics for a date range: four summary totals (count, volume,
 * weight, amount) and a line chart of one chosen measure per period, with the period grouping
 * given by the type string. initDatas sends the first statistics request and the first customer
 * page through the presenters. Replies come back to success(): tag 0 stores mData1, fills the
 * totals and draws the amount chart, and tag 1 feeds the paged customer list. Popups let the user
 * change the grouping, pick a preset or calendar range, filter by customer, or jump to sibling
 * statistics screens, and each range change sends a request with the current type. mYear, mMonth
 * and mDay are captured once in initDatas and build every preset range; a nested centring layout
 * manager and two static date helpers complete the file.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnMultiChooseListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.ClientAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.Bean.ClientCustomerBean;
import com.brinevio.erp.mvp.module.Bean.StorageStatisticsBean;
import com.brinevio.erp.utils.ConvertUtil;
import com.brinevio.erp.utils.MaskPopupWindow;
import com.brinevio.erp.utils.SurfaceUtils.ChartUtil;
import com.brinevio.erp.utils.TimeUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Activity that routes its clickable views through one onClick switch and handles presenter
 * replies in success() and error(); the selected range lives in the two date fields and the last
 * statistics reply in mData1.
 */
public class StorageStatisticsActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private TextView mTv_rq, mTv_js, mTv_tj, mTv_je, mTv_zl, mDescribe;
    private EditText mEt_state_time, mEt_over_time, mAddressbook;
    private RelativeLayout mRl_right;
    private RelativeLayout mRl_statement, mTv_storage_client;
    private Button mMakeSure;
    private TextView mTv_money, mTv_number, mTv_volume, mTv_weight, mTv_time;
    private RelativeLayout mTv_storage, mRl_time;
    private LineChart lineChart;
    /**
     * Dates tapped in the calendar popup, in tap order; a full pair of two ends the pick and
     * empties the list.
     */
    private ArrayList<String> rtlist = new ArrayList<>();
    private CustomPopWindow mCustomPopWindow;
    /**
     * Grouping sent with every statistics request; handle() switches it between BY_DAY, BY_WEEK
     * and BY_MONTH, and a change only takes effect with the next range request.
     */
    private String type = "BY_DAY";
    private ClientCustomerBean mClientcustomer;
    /**
     * Last statistics reply; the four chart methods read only this, so switching measure redraws
     * without a new request, and it stays null until a tag 0 reply arrives.
     */
    private StorageStatisticsBean.DataBean mData1;
    private ClientAdapter mClientAdapter;
    private LinearLayout mBottomButton;
    private ImageView mIv_time;
    private TextView mTv_sx, mView;
    /**
     * Customer search text, sent with every customer page request, including refresh and
     * load-more.
     */
    private String keyword = "";
    /**
     * isRefresh and isLoadMore mark which kind of customer request is pending, so success() and
     * error() know whether to replace or append and which refresh spinner to stop.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    private boolean isSearch;
    private PopupWindow mLyPop;
    private TwinklingRefreshLayout mRefresh;
    /**
     * Page of the customer list last requested; load-more raises it before sending, and error()
     * lowers it again when that request fails.
     */
    private int currentPage = 1;
    /**
     * List behind the customer adapter's positions; item clicks look up names and ids here, so it
     * is kept in step with whatever the adapter shows.
     */
    private List<ClientCustomerBean.DataBeanX.DataBean> mAllData = new ArrayList<>();
    private List<ClientCustomerBean.DataBeanX.DataBean> mClientcusData;
    /**
     * Today's year, month (1 to 12) and day, captured once in initDatas; preset ranges use these
     * values, not the clock at click time.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Previous month as 1 to 12, or 0 when today is in January; in March, for example,
     * Calendar.MONTH is 2, so mMonth is 3 and mByMonth is 2, February.
     */
    private int mByMonth;

    /**
     * Looks up every view, hides the time icon in favour of the grouping label, and sends all taps
     * to onClick.
     */
    @Override
    protected void initViews() {
        lineChart = (LineChart) $(R.id.lineChart);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("入库统计");
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mTv_js = (TextView) $(R.id.tv_js);
        mTv_tj = (TextView) $(R.id.tv_tj);
        mTv_zl = (TextView) $(R.id.tv_zl);
        mTv_je = (TextView) $(R.id.tv_je);
        mTv_rq = (TextView) $(R.id.tv_rq);
        mRl_statement = (RelativeLayout) $(R.id.rl_statement);
        mTv_storage_client = (RelativeLayout) $(R.id.tv_storage_client);
        mTv_money = (TextView) $(R.id.tv_money);
        mTv_volume = (TextView) $(R.id.tv_volume);
        mTv_number = (TextView) $(R.id.tv_number);
        mTv_weight = (TextView) $(R.id.tv_weight);
        mMakeSure = (Button) $(R.id.makeSure);
        mTv_storage = (RelativeLayout) $(R.id.tv_storage);
        mRl_time = (RelativeLayout) $(R.id.rl_time);
        mTv_time = (TextView) $(R.id.tv_time);
        mBottomButton = (LinearLayout) $(R.id.bottomButton);
        mIv_time = (ImageView) $(R.id.iv_time);
        mTv_sx = (TextView) $(R.id.tv_sx);
        mView = (TextView) $(R.id.view);
        mIv_time.setVisibility(View.GONE);
        mTv_sx.setVisibility(View.VISIBLE);
        mEt_state_time = (EditText) $(R.id.et_state_time);
        mEt_over_time = (EditText) $(R.id.et_over_time);
        mAddressbook = (EditText) $(R.id.addressbook);
        // The three fields are non-focusable, so a tap reaches onClick instead of opening the
        // keyboard; their text is only ever set from code.
        mEt_state_time.setFocusable(false);
        mEt_over_time.setFocusable(false);
        mAddressbook.setFocusable(false);
        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRl_statement.setOnClickListener(this);
        mTv_storage_client.setOnClickListener(this);
        mTv_money.setOnClickListener(this);
        mTv_volume.setOnClickListener(this);
        mTv_number.setOnClickListener(this);
        mTv_weight.setOnClickListener(this);
        mMakeSure.setOnClickListener(this);
        mTv_storage.setOnClickListener(this);
        mEt_state_time.setOnClickListener(this);
        mEt_over_time.setOnClickListener(this);
        mRl_time.setOnClickListener(this);
        mAddressbook.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_storage_statistics;
    }

    /**
     * Sets the grouping label, captures today's date, shows it as both ends of the range and sends
     * the first statistics and customer requests.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        // Matches the initial BY_DAY value of type.
        mTv_sx.setText("按天");
        Calendar instance = Calendar.getInstance();
        mYear = instance.get(Calendar.YEAR);
        mMonth = instance.get(Calendar.MONTH) + 1;//月是从0开始,一月为0,二月为1,按照标准月来说加1
        mByMonth = instance.get(Calendar.MONTH);//上个月的月份
        mDay = instance.get(Calendar.DAY_OF_MONTH);//日期

        // Month and day are not zero-padded: on the 5th of March the string reads year-3-5, unlike
        // the yyyy-MM-dd strings built for the week ranges.
        String s1 = mYear + "-" + mMonth + "-" + mDay;
        mEt_state_time.setText(s1);
        mEt_over_time.setText(s1);
        // The first load covers today only, as both start and end; the customer page is fetched
        // now so that mAllData is ready when the customer popup opens.
        mStorageStatisticsPresent.enterstorage(s1, s1, "THIS_MONTH", type);
        mStorageStatisticsPresent.customer(keyword, currentPage, 10);
    }

    /**
     * Dispatches taps on the header, range, measure and navigation views; measure tabs redraw from
     * mData1, while range choices go through popups that send new requests.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.rl_right:
                // Grouping popup; handle() binds its three options before the popup is built.
                View popView = LayoutInflater.from(this).inflate(R.layout.filtrate_item, null);
                handle(popView);
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(popView)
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
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_time:
                // The range popup opens only while the grouping label shows a grouping rather than
                // the placeholder text.
                if (mTv_sx.getText().toString().equals("筛选")) {
                    ToastUtil.showToast("请筛选展示的格式");
                } else {
                    // The popup spans the screen width at a fixed 600 px height and drops below
                    // mView.
                    Display display2 = getWindowManager().getDefaultDisplay();
                    View poptietu = LayoutInflater.from(this).inflate(R.layout.navigation_item1, null);
                    handleLogic1(poptietu);
                    mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                            .setView(poptietu)
                            .size(display2.getWidth(), 600)
                            .enableBackgroundDark(true)
                            .setBgDarkAlpha(0.7f)
                            .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {

                                }
                            })
                            .create()
                            .showAsDropDown(mView, 0, 0);
                }

                break;
            case R.id.rl_statement:
                // Report switcher popup; handleLogic() binds its entries, and the handled ones
                // replace this screen.
                Display display = getWindowManager().getDefaultDisplay();
                View popView1 = LayoutInflater.from(this).inflate(R.layout.statement_item, null);
                handleLogic(popView1);
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(popView1)
                        .size(display.getWidth(), 650)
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
            case R.id.tv_storage_client:
                intent.setClass(StorageStatisticsActivity.this, StorageClientActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_money:
                // Each measure tab turns itself blue and the other three gray, then redraws the
                // chart from the stored mData1 without a new request.
                mTv_money.setTextColor(Color.parseColor("#0099FF"));
                mTv_volume.setTextColor(Color.parseColor("#666666"));
                mTv_number.setTextColor(Color.parseColor("#666666"));
                mTv_weight.setTextColor(Color.parseColor("#666666"));
                moneyChart();

                break;
            case R.id.tv_volume:
                mTv_money.setTextColor(Color.parseColor("#666666"));
                mTv_volume.setTextColor(Color.parseColor("#0099FF"));
                mTv_number.setTextColor(Color.parseColor("#666666"));
                mTv_weight.setTextColor(Color.parseColor("#666666"));
                volumeChart();
                break;
            case R.id.tv_number:
                mTv_money.setTextColor(Color.parseColor("#666666"));
                mTv_volume.setTextColor(Color.parseColor("#666666"));
                mTv_number.setTextColor(Color.parseColor("#0099FF"));
                mTv_weight.setTextColor(Color.parseColor("#666666"));
                numberChart();
                break;
            case R.id.tv_weight:
                mTv_money.setTextColor(Color.parseColor("#666666"));
                mTv_volume.setTextColor(Color.parseColor("#666666"));
                mTv_number.setTextColor(Color.parseColor("#666666"));
                mTv_weight.setTextColor(Color.parseColor("#0099FF"));
                weightChart();
                break;
            // Opens the detail screen with the start and end date text as currently shown,
            // whichever preset or calendar pick set it.
            case R.id.makeSure:
                intent.setClass(StorageStatisticsActivity.this, StorageDetailsActivity.class);
                String state = mEt_state_time.getText().toString().trim();
                String over = mEt_over_time.getText().toString().trim();
                intent.putExtra("et_state_time", state);
                intent.putExtra("et_over_time", over);
                startActivity(intent);
                break;
            case R.id.tv_storage:
                intent.setClass(StorageStatisticsActivity.this, StorageStaffActivity.class);
                startActivity(intent);
                break;
            case R.id.addressbook:
                showStateList();
                break;
            default:
                break;
        }
    }

    /**
     * object[0] is the reply tag and object[1] the parsed bean; the loading dialog is hidden
     * before either branch runs.
     */
    @Override
    public void success(Object... object) {
        int tag = (int) object[0];
        showDialog(false);
        switch (tag) {
            case 1:
                // Tag 1 is a customer page. A refresh replaces the adapter data and resets the
                // page to 1, and a load-more appends to both the adapter and mAllData. Any other
                // reply, such as the first load or a search, only replaces mAllData, which leaves
                // mClientAdapter alone; that adapter is still null until the popup is first
                // opened.
                mClientcustomer = (ClientCustomerBean) object[1];
                mClientcusData = mClientcustomer.getData().getData();
                if (isRefresh) {
                    isRefresh = false;
                    mClientAdapter.setData(mClientcusData);
                    mClientAdapter.notifyDataSetChanged();
                    mAllData = mClientcusData;
                    currentPage = 1;
                    mRefresh.finishRefreshing();
                } else if (isLoadMore) {
                    isLoadMore = false;
                    mClientAdapter.addDatas(mClientcusData);
                    mAllData.addAll(mClientcusData);
                    mRefresh.finishLoadmore();
                } else {
                    mAllData = mClientcusData;
                }
                // A search result replaces the adapter contents with the returned page; a refresh or
                // load-more clears isSearch.
                if (isSearch) {
                    mClientcusData = mClientcustomer.getData().getData();
                    mClientAdapter.setData(mClientcusData);
                    mClientAdapter.notifyDataSetChanged();
                }
                break;
            case 0:
                // Tag 0 is a statistics reply: the four totals go into their text views, and the
                // chart returns to amount, matching the blue amount tab set by each range change.
                StorageStatisticsBean enterstorageBean = (StorageStatisticsBean) object[1];
                mData1 = enterstorageBean.getData();
                mTv_js.setText(mData1.getSummary().getTotal_num_sum() + "");
                mTv_tj.setText(mData1.getSummary().getTotal_volume_sum() + "");
                mTv_zl.setText(mData1.getSummary().getTotal_weight_sum() + "");
                mTv_je.setText(mData1.getSummary().getTotal_amount_sum() + "");
                moneyChart();
                break;
            default:
                break;
        }

    }

    /**
     * Hides the dialog and unwinds whichever customer request was pending. A failed load-more
     * lowers currentPage so the next load-more asks for the same page again; a failed request for
     * page 3 leaves currentPage at 2.
     */
    @Override
    public void error(Object... object) {
        showDialog(false);
        if (isRefresh) {
            isRefresh = false;
            mRefresh.finishRefreshing();
        }
        if (isLoadMore) {
            isLoadMore = false;
            currentPage -= 1;
            mRefresh.finishLoadmore();
        }
    }

    /**
     * Builds a full-screen customer picker over mAllData with search, pull-to-refresh and
     * load-more; picking a customer closes it and requests statistics for the current range
     * filtered by that customer's id.
     */
    private void showStateList() {
        View view = View.inflate(this, R.layout.pop_ly_client, null);
        EditText ed_search = view.findViewById(R.id.ed_search);
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke restarts from page 1 with the new keyword; the reply reaches
                // success() with isSearch set, which swaps the adapter contents.
                isSearch = true;
                keyword = s.toString();
                currentPage = 1;
                mStorageStatisticsPresent.customer(keyword, 1, 10);
            }
        });
        TextView close = view.findViewById(R.id.close);
        mRefresh = view.findViewById(R.id.refresh);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Ignored while a refresh or load-more is still pending, so one reply cannot be
                // handled as the other.
                if (isRefresh || isLoadMore) {
                    return;
                } else {
                    isRefresh = true;
                    isSearch = false;
                    mStorageStatisticsPresent.customer(keyword, 1, 10);
                }

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Clearing isSearch makes success() append the page instead of replacing the shown
                // list.
                isLoadMore = true;
                isSearch = false;
                currentPage += 1;
                mStorageStatisticsPresent.customer(keyword, currentPage, 10);
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mLyPop is nulled after dismissal, so the same check in the item click skips a
                // popup that is already gone.
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText("客户列表");
        EditText ed_search1 = view.findViewById(R.id.ed_search);
        ed_search1.setHint("请输入客户名称");
        ed_search1.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSearch = true;
                mGodownEntryPresent.jcKhProduct(s.toString(), 1, 15);
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // A one-column vertical staggered grid, which lays the items out as a plain list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        // The adapter starts from mAllData, filled by the customer page fetched in initDatas.
        mClientAdapter = new ClientAdapter(mAllData);
        recyclerView.setAdapter(mClientAdapter);

        //实例化PopupWindow
        mLyPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Outside touch, a background drawable and focus together let a tap outside dismiss the
        // popup and let the search field take input; ADJUST_RESIZE keeps the popup above the
        // keyboard.
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(view, Gravity.CENTER, 0, 0);
        mClientAdapter.setOnLYItemClickListener(new ClientAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int position) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                // The position indexes mAllData, which success() sets to the same page the adapter
                // shows. The name becomes the field's hint, and the request reuses the range text
                // and type and adds the customer id.
                mAddressbook.setHint(mAllData.get(position).getCus_full_name());
                String cus_id = mAllData.get(position).getCus_id();
                mStorageStatisticsPresent.enterstorage1(mEt_state_time.getText().toString(), mEt_over_time.getText().toString(), "THIS_MONTH", type, cus_id);
            }
        });
    }


    /**
     * 重量图表
     */
    private void weightChart() {
        // Builds parallel lists: item i gives the x label at index i and its weight sum, converted
        // to float, as the y value at x index i. ChartUtil then redraws lineChart from both lists.
        ArrayList<String> xValues = new ArrayList<>();
        List<Entry> yValues = new ArrayList<>();
        // mData1 is set by a tag 0 response in success(); until then there is nothing to plot.
        if (mData1 == null) {
            ToastUtil.showToast("对不起请求网络失败,请稍后重试");
            return;
        }
        List<StorageStatisticsBean.DataBean.ItemsBean> items = mData1.getItems();
        for (int i = 0; i < items.size(); i++) {
            xValues.add(items.get(i).getLabel());
            float TotalNum = ConvertUtil.convertToFloat(items.get(i).getTotal_weight_sum(), 0);
            yValues.add(new Entry(TotalNum, i));
        }
        ChartUtil.showChart(this, lineChart, xValues, yValues, "", "", "");
    }

    /**
     * 数量图表
     */
    private void numberChart() {
        // Same steps as the weight chart, plotting each item's total count instead.
        ArrayList<String> xValues = new ArrayList<>();
        List<Entry> yValues = new ArrayList<>();
        if (mData1 == null) {
            ToastUtil.showToast("对不起请求网络失败,请稍后重试");
            return;
        }
        List<StorageStatisticsBean.DataBean.ItemsBean> items = mData1.getItems();
        for (int i = 0; i < items.size(); i++) {
            xValues.add(items.get(i).getLabel());
            float TotalNum = ConvertUtil.convertToFloat(items.get(i).getTotal_num_sum(), 0);
            yValues.add(new Entry(TotalNum, i));
        }
        ChartUtil.showChart(this, lineChart, xValues, yValues, "", "", "");
    }

    /**
     * 体积图表
     */
    private void volumeChart() {
        // Same steps with each item's volume sum; the null case shows the same toast through an
        // else branch instead of an early return.
        ArrayList<String> xValues = new ArrayList<>();
        List<Entry> yValues = new ArrayList<>();
        if (mData1 != null) {
            List<StorageStatisticsBean.DataBean.ItemsBean> items = mData1.getItems();
            for (int i = 0; i < items.size(); i++) {
                xValues.add(items.get(i).getLabel());
                float TotalNum = ConvertUtil.convertToFloat(items.get(i).getTotal_volume_sum(), 0);
                yValues.add(new Entry(TotalNum, i));
            }
            ChartUtil.showChart(this, lineChart, xValues, yValues, "", "", "");
        } else {
            ToastUtil.showToast("对不起请求网络失败,请稍后重试");
        }

    }

    /**
     * 总金额图表
     */
    private void moneyChart() {
        // Same steps with each item's amount sum; success() draws this chart after every
        // statistics reply.
        ArrayList<String> xValues = new ArrayList<>();
        List<Entry> yValues = new ArrayList<>();
        if (mData1 == null) {
            ToastUtil.showToast("对不起请求网络失败,请稍后重试");
            return;
        }
        List<StorageStatisticsBean.DataBean.ItemsBean> items = mData1.getItems();
        for (int i = 0; i < items.size(); i++) {
            xValues.add(items.get(i).getLabel());
            float TotalNum = ConvertUtil.convertToFloat(items.get(i).getTotal_amount_sum(), 0);
            yValues.add(new Entry(TotalNum, i));
        }
        ChartUtil.showChart(this, lineChart, xValues, yValues, "", "", "");
    }


    /**
     * Opens a calendar popup for a custom range: the user taps two dates, and the second tap fills
     * both date fields, sets the range label to custom and requests statistics for that span.
     */
    private void calendar() {
        MaskPopupWindow maskPopupWindow = new MaskPopupWindow(StorageStatisticsActivity.this);
        View view = LayoutInflater.from(this).inflate(R.layout.calendar_item, null);
        View maskView = new View(this);
        // A nearly transparent light-gray mask sits over the window behind the popup, attached
        // through mRl_statement's window token.
        maskView.setBackgroundColor(0x0FE5E5E5);
        maskPopupWindow.setMaskView(maskView);
        maskPopupWindow.addMaskView(mRl_statement.getWindowToken());
        maskPopupWindow.setContentView(view);
        maskPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        maskPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        maskPopupWindow.setOutsideTouchable(true);
        maskPopupWindow.setFocusable(true);
        maskPopupWindow.setBgAnimation(10);
        maskPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        maskPopupWindow.showAsDropDown(mRl_statement);
        List<String> list = new ArrayList<>();
        final CalendarView calendar = view.findViewById(R.id.calendar);
        final TextView title = view.findViewById(R.id.title);
        ImageView rew = view.findViewById(R.id.lastMonth);
        ImageView forward = view.findViewById(R.id.iv_nextMonth);
        final StringBuilder sb = new StringBuilder();
        // Drops picks left over from an earlier opening, so the pair count starts from zero.
        rtlist.clear();
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendar.lastMonth();

            }
        });
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendar.nextMonth();

            }
        });
        // The selectable and disabled spans are passed as year.month and year.month.day strings,
        // built from the captured date; list is empty, so no date starts selected.
        calendar.setStartEndDate("2017.1", mYear + ".12")
                .setDisableStartEndDate("2017.10.7", mYear + "." + mMonth + "." + mDay)
                .setInitDate(mYear + "." + mMonth)
                .setMultiDate(list)
                .init();

        // The title first uses year.month; page changes later rewrite it in the 年/月 form.
        title.setText(mYear + "." + mMonth);

        for (String rq : list) {
            sb.append("选中：" + rq + "\n");
        }
        calendar.setOnMultiChooseListener(new OnMultiChooseListener() {
            @Override
            public void onMultiChoose(View view, DateBean date, boolean isChoose) {
                // The picked date is built from the solar array without padding, so a deselect
                // produces the same string that was added and remove() finds it.
                final String rq = date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2];
                // A selection appends the tapped date and a deselect removes that date. Two
                // entries close the picker; the earlier date becomes the start date.
                if (isChoose) {
                    rtlist.add(rq);
                    sb.append("选中：" + rq + "\n");
                } else {
                    rtlist.remove(rq);
                    sb.append("取消：" + rq + "\n");
                }

                // rtlist never holds more than two picks: on the second, the range is applied and
                // rtlist is cleared, so the surrounding loop acts at most once per tap even when
                // several dates are marked.
                if (isChoose) {
                    for (DateBean dateBean : calendar.getMultiDate()) {
                        if (rtlist.size() == 2) {
                            maskPopupWindow.dismiss();
                            String trim1 = rtlist.get(0);
                            String trim2 = rtlist.get(1);
                            if (TimeUtils.getTimeCompareSize(trim1, trim2) == 1) {
                                String t = trim1;
                                trim1 = trim2;
                                trim2 = t;
                            }
                            mEt_state_time.setText(trim1);
                            mEt_over_time.setText(trim2);
                            mTv_time.setText("自定义");
                            // Range changes reset the measure tabs to amount, since the reply
                            // redraws the amount chart.
                            mStorageStatisticsPresent.enterstorage(trim1, trim2, "THIS_MONTH", type);
                            rtlist.clear();
                            mTv_money.setTextColor(Color.parseColor("#0099FF"));
                            mTv_volume.setTextColor(Color.parseColor("#666666"));
                            mTv_number.setTextColor(Color.parseColor("#666666"));
                            mTv_weight.setTextColor(Color.parseColor("#666666"));
                            showDialog(true);
                        }
                    }
                }
            }
        });
        calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                title.setText(date[0] + "年" + date[1] + "月");
            }

        });
    }

    /**
     * Binds the three grouping options; each closes the popup, sets type and shows the matching
     * label, but sends no request.
     */
    private void handle(View popView) {

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                int i = view.getId();
                if (i == R.id.tv_month) {
                    type = "BY_MONTH";
                    mTv_sx.setText("按月");
                } else if (i == R.id.tv_week) {
                    type = "BY_WEEK";
                    mTv_sx.setText("按周");
                } else if (i == R.id.tv_today) {
                    type = "BY_DAY";

                    mTv_sx.setText("按天");

                }
            }
        };
        popView.findViewById(R.id.tv_today).setOnClickListener(clickListener);
        popView.findViewById(R.id.tv_week).setOnClickListener(clickListener);
        popView.findViewById(R.id.tv_month).setOnClickListener(clickListener);

    }

    /**
     * Binds the range presets. Each one closes the popup, fills the two date fields and the range
     * label, resets the tabs to amount, sends the statistics request with a period name and shows
     * the loading dialog. The custom entry opens the calendar instead.
     */
    private void handleLogic1(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.tv_today:
                        final String dqrq = mYear + "-" + mMonth + "-" + mDay;
                        // Today is sent with the CUSTOM period name; start and end are both today.
                        mStorageStatisticsPresent.enterstorage(dqrq, dqrq, "CUSTOM", type);
                        mEt_state_time.setText(dqrq);
                        mEt_over_time.setText(dqrq);
                        mTv_time.setText("今日");
                        mTv_money.setTextColor(Color.parseColor("#0099FF"));
                        mTv_volume.setTextColor(Color.parseColor("#666666"));
                        mTv_number.setTextColor(Color.parseColor("#666666"));
                        mTv_weight.setTextColor(Color.parseColor("#666666"));
                        showDialog(true);
                        break;
                    case R.id.tv_this_year:
                        //上月
                        int monthOfDay = getMonthOfDay(mYear, mByMonth);
                        mTv_time.setText("上月");
                        mTv_money.setTextColor(Color.parseColor("#0099FF"));
                        mTv_volume.setTextColor(Color.parseColor("#666666"));
                        mTv_number.setTextColor(Color.parseColor("#666666"));
                        mTv_weight.setTextColor(Color.parseColor("#666666"));
                        if (mMonth == 1) {
                            int lastYear = mYear - 1;
                            int monthOfDay1 = getMonthOfDay(lastYear, 12);
                            mEt_state_time.setText(lastYear + "-12-1");
                            mEt_over_time.setText(lastYear + "-12-" + monthOfDay1);
                            mStorageStatisticsPresent.enterstorage(lastYear + "-12-1", lastYear + "-12-" + monthOfDay1, "LAST_MONTH", type);
                        } else {
                            mEt_state_time.setText(mYear + "-" + mByMonth + "-" + "1");

                            mEt_over_time.setText(mYear + "-" + mByMonth + "-" + monthOfDay);

                            mStorageStatisticsPresent.enterstorage(mYear + "-" + mByMonth + "-" + "1", mYear + "-" + mByMonth + "-" + monthOfDay, "LAST_MONTH", type);
                        }
                        showDialog(true);
                        break;
                    case R.id.tv_this_month:
                        //上周
                        mTv_time.setText("上周");
                        mTv_money.setTextColor(Color.parseColor("#0099FF"));
                        mTv_volume.setTextColor(Color.parseColor("#666666"));
                        mTv_number.setTextColor(Color.parseColor("#666666"));
                        mTv_weight.setTextColor(Color.parseColor("#666666"));


                        //以周一为一周的开始
                        Calendar thisCal = Calendar.getInstance();
                        thisCal.setFirstDayOfWeek(Calendar.MONDAY);
                        //回退一周
                        thisCal.add(Calendar.DAY_OF_MONTH, -7);
                        thisCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                        Date startDay = thisCal.getTime();
                        thisCal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                        Date endDay = thisCal.getTime();

                        // These dates are zero-padded yyyy-MM-dd, unlike the strings built from
                        // mYear, mMonth and mDay.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String format = sdf.format(startDay);
                        String format1 = sdf.format(endDay);
                        mEt_state_time.setText(format);
                        mEt_over_time.setText(format1);
                        mStorageStatisticsPresent.enterstorage(format, format1, "LAST_WEEK", type);
                        showDialog(true);
                        break;
                    case R.id.tv_week:
                        mTv_time.setText("本周");
                        mTv_money.setTextColor(Color.parseColor("#0099FF"));
                        mTv_volume.setTextColor(Color.parseColor("#666666"));
                        mTv_number.setTextColor(Color.parseColor("#666666"));
                        mTv_weight.setTextColor(Color.parseColor("#666666"));
                        // Starts on Monday, like the range set for last week.
                        long weekStart = getTimeOfWeekStart();
                        Date date = new Date(weekStart);
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String format2 = dateFormat.format(date);
                        // The week runs from this Monday to today, so the end is the captured date
                        // rather than Sunday.
                        final String time1 = mYear + "-" + mMonth + "-" + mDay;
                        mEt_state_time.setText(format2);
                        mEt_over_time.setText(time1);
                        mStorageStatisticsPresent.enterstorage(format2, time1, "THIS_WEEK", type);
                        showDialog(true);
                        break;
                    case R.id.tv_month:
                        // This month runs from day 1 to today's captured day.
                        final String state = mYear + "-" + mMonth + "-" + "1";
                        final String over = mYear + "-" + mMonth + "-" + mDay;
                        mEt_state_time.setText(state);
                        mEt_over_time.setText(over);
                        mTv_time.setText("本月");
                        mTv_money.setTextColor(Color.parseColor("#0099FF"));
                        mTv_volume.setTextColor(Color.parseColor("#666666"));
                        mTv_number.setTextColor(Color.parseColor("#666666"));
                        mTv_weight.setTextColor(Color.parseColor("#666666"));
                        mStorageStatisticsPresent.enterstorage(state, over, "THIS_MONTH", type);
                        showDialog(true);
                        break;
                    case R.id.tv_custom:
                        calendar();
                        break;
                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.tv_today).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_week).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_this_month).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_month).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_this_year).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_custom).setOnClickListener(listener);
    }

    /**
     * Binds the report switcher; each handled entry starts its report and finishes this activity,
     * so report screens replace one another rather than stack.
     */
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.tv_overstock:
                        startActivity(OverstockStatisticsActivity.class, false);
                        finish();
                        break;
                    case R.id.tv_inventory:
                        startActivity(InventoryActivity.class, false);
                        finish();
                        break;
                    case R.id.tv_receivable:
                        startActivity(LogisticsReceivableStatisticsActivity.class, false);
                        finish();
                        break;
                    case R.id.tv_delivery:
                        startActivity(LogisticsStockStatisticsActivity.class, false);
                        finish();
                        break;
                    case R.id.tv_profit:
                        startActivity(ProfitsStatisticalActivity.class, false);
                        finish();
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

    /**
     * LinearLayoutManager whose smooth scroll brings the target item to the centre of the list
     * instead of the nearest edge.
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
            // A new scroller is made for each call and aimed at the requested position; its offset
            // rule below does the centring.
            CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
            centerSmoothScroller.setTargetPosition(position);
            startSmoothScroll(centerSmoothScroller);
        }

        private static class CenterSmoothScroller extends LinearSmoothScroller {

            CenterSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Returns the distance from the view's centre to the box's centre: with the box at
                // 0 to 1000 and the view at 100 to 300, the result is 500 - 200 = 300, which moves
                // the view's centre onto the box's. snapPreference is not used.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        }
    }

    /**
     * 获取本周第一天零点的时间戳
     *
     * @return
     */
    public static long getTimeOfWeekStart() {
        Calendar cal = Calendar.getInstance();
        // Setting HOUR_OF_DAY to 0 and clearing the smaller fields gives local midnight today
        // before the shift to Monday; the result is in epoch milliseconds.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND);
        // Moves within the current week to Monday, keeping the time at midnight.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        return cal.getTimeInMillis();
    }

    /**
     * Returns the number of days in a month numbered 1 to 12, using the Gregorian leap rule; any
     * other month, including 0, returns 0.
     */
    public static int getMonthOfDay(int year, int month) {

        int day = 0;

        boolean leayyear;

        // A year divisible by 4 but not by 100 is a leap year, and the 400 check adds years like
        // 2000 back: 1900 gives February 28 days, 2000 gives 29.
        leayyear = year % 4 == 0 && year % 100 != 0;

        if (year % 400 == 0)

            leayyear = true;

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

            case 4:
            case 6:
            case 9:
            case 11:

                day = 30;

                break;

            case 2:

                if (leayyear)

                    day = 29;

                else

                    day = 28;

        }

        return day;

    }
}
