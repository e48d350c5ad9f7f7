/*
 * Shows one trade acceptance record: a basic-info grid, four status tabs with item counts, a
 * statistics block and a product list. initDatas reads the launching intent, sets up the controls
 * that depend on the current user's role and requests counts and the first list. Every presenter
 * reply comes back through success() as a numeric code (2, 3, 4, 6 or 7), and each code updates a
 * different part of the screen. The shared fields type, op and isLog decide which tab is
 * requested, how list rows behave and whether batch controls show. Refresh, resume and batch
 * actions all re-request the list for the current type.
 */
package com.brinevio.erp.mvp.view.activity.Maoyi;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.CheckDetailItemAdapter;
import com.brinevio.erp.adapter.CheckUponTradeCusInfoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.BaseBean1;
import com.brinevio.erp.mvp.module.Bean.CheckUponTradeBean;
import com.brinevio.erp.mvp.module.Bean.StatisticsBean;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptProductCount;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptProductIndex;
import com.brinevio.erp.mvp.module.maoyi.ErptradeInspectorIndex;
import com.brinevio.erp.mvp.view.fragment.CheckAdapter;
import com.brinevio.erp.mvp.view.fragment.CheckItem;
import com.brinevio.erp.mvp.view.fragment.CheckOneItem;
import com.brinevio.erp.mvp.view.fragment.StatisticsAdapter;
import com.brinevio.erp.mvp.view.fragment.StatisticsItem;
import com.brinevio.erp.mvp.view.fragment.StatisticsOneItem;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles clicks for the four status tabs and the top-right action text through onClick; other
 * controls use inline listeners.
 */
public class CheckUponTradeDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the basic-info rows built in initDatas; its size becomes the child count of the header
     * item, so a second initDatas call would add a second row.
     */
    List<CheckUponTradeBean> banks = new ArrayList<>();
    /**
     * Cleared and refilled with one entry each time a list reply (code 6) arrives.
     */
    List<StatisticsBean> StatistList = new ArrayList<>();
    private RelativeLayout mRl_left;
    private RecyclerView mTv_statistics;
    private CheckAdapter mAdapter;

    @Override
    public void onClick(View v) {
        // Each tab branch greys the other three labels, blackens its own, stores its status code
        // in type (0 to 3) and requests that tab's list.
        switch (v.getId()) {
            case R.id.pending_accept://待验收
                warehousing.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                pending_warehouse.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                pending_return.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                pending_accept.setTextColor(getResources().getColor(R.color.black));
                type = 0;
                // The batch bar is shown and op set to 0 only when the stored user id matches the
                // assigned inspector's id and the screen is not in log mode; otherwise op and the
                // bar keep their earlier state.
                if (inspector_idS.equals(SharedPreferenceUtils.getStringData("u_id", ""))  && !isLog) {

                    botton_check.setVisibility(View.VISIBLE);
                    op = 0;
                }
                assigned_txt.setText("批量终结");
                // Throws NumberFormatException if the "id" extra was not an integer string; the
                // same parse appears in every request below.
                mTradePresent.accept_product_index(Integer.parseInt(mId), type);
                break;
            case R.id.warehousing://已入库
                pending_accept.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                pending_warehouse.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                pending_return.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                warehousing.setTextColor(getResources().getColor(R.color.black));
                type = 1;
                // op 1 is passed to CheckDetailItemAdapter for the three non-pending tabs, and the
                // batch bar is hidden because batch ending applies only to the pending-acceptance
                // tab.
                op = 1;
                botton_check.setVisibility(View.GONE);
                mTradePresent.accept_product_index(Integer.parseInt(mId), type);
                break;
            case R.id.pending_warehouse://待确认入库
                pending_accept.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                warehousing.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                pending_return.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                pending_warehouse.setTextColor(getResources().getColor(R.color.black));
                type = 2;
                op = 1;
                botton_check.setVisibility(View.GONE);
                mTradePresent.accept_product_index(Integer.parseInt(mId), type);
                break;
            case R.id.pending_return://待退货
                pending_accept.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                warehousing.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                pending_warehouse.setTextColor(getResources().getColor(R.color.actionsheet_gray));
                pending_return.setTextColor(getResources().getColor(R.color.black));
                type = 3;
                op = 1;
                botton_check.setVisibility(View.GONE);
                mTradePresent.accept_product_index(Integer.parseInt(mId), type);
                break;


            case R.id.right_icon://指派，添加
                // The action depends on the text initDatas put on right_icon: "指派" (no inspector
                // yet) loads inspectors, whose reply is code 2. "添加" (the current user is the
                // inspector) opens AddProductActivity with this record's id. Empty text does
                // nothing.
                if ("指派".equals(right_icon.getText().toString().trim())) {
                    mTradePresent.inspector_index();
                } else if ("添加".equals(right_icon.getText().toString().trim())) {
                    Intent intent = new Intent(this, AddProductActivity.class);
                    intent.putExtra("id", mId);
                    startActivity(intent);
                }
                break;

        }
    }

    private TextView mDescribe;
    private LinearLayout botton_check;
    private CheckBox check_all;
    private LinearLayout assigned;
    private TextView assigned_txt;
    private TextView pending_accept;
    private TextView warehousing;
    private TextView pending_warehouse;
    private TextView pending_return;
    private RecyclerView mTv_basic;
    private ListView mRv_trade;
    private TextView right_icon;
    TwinklingRefreshLayout refresh;

    @Override
    protected void initViews() {
        // $ is the inherited view lookup; the results are cast to the widget types the layout is
        // expected to hold.
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mTv_statistics = (RecyclerView) $(R.id.tv_statistics);
        mRl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDescribe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setOnClickListener(this);
        botton_check = (LinearLayout) $(R.id.botton_check);
        check_all = (CheckBox) $(R.id.check_all);
        // Sets or clears every row's checked flag, then builds a new adapter so the ListView
        // redraws with the new flags and the current op and type.
        check_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    // mData1 is first filled by a list reply, so toggling this box before any
                    // reply arrives would dereference a null list.
                    for (int i = 0; i < mData1.size(); i++) {
                        mData1.get(i).setIschecked(true);
                    }
                } else {
                    for (int i = 0; i < mData1.size(); i++) {
                        mData1.get(i).setIschecked(false);
                    }
                }

                radapter = new CheckDetailItemAdapter(mData1, CheckUponTradeDetailActivity.this, op, type);
                mRv_trade.setAdapter(radapter);
            }
        });
        assigned = (LinearLayout) $(R.id.assigned);
        assigned_txt = (TextView) $(R.id.assigned_txt);
        assigned.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Joins the ids of checked rows with commas, for example rows 12 and 15 checked
                // gives "12,15". Nothing checked shows a toast and sends no request. The result
                // returns as success code 7.
                String ids = "";
                // Reads the rows back from the adapter so checkbox changes made inside the list
                // rows are included.
                mData1 = radapter.getData();
                for (int i = 0; i < mData1.size(); i++) {
                    if (mData1.get(i).isIschecked()) {
                        if ("".equals(ids)) {
                            ids = mData1.get(i).getId();
                        } else {
                            ids = ids + "," + mData1.get(i).getId();
                        }
                    }
                }
                if ("".equals(ids)) {
                    ToastUtil.showToast("请选择产品");
                    return;
                }
                mTradePresent.warehouse_product_end(ids);
            }
        });
        mTv_basic = (RecyclerView) $(R.id.tv_basic);
        pending_accept = (TextView) $(R.id.pending_accept);
        warehousing = (TextView) $(R.id.warehousing);
        pending_warehouse = (TextView) $(R.id.pending_warehouse);
        pending_return = (TextView) $(R.id.pending_return);
        pending_accept.setOnClickListener(this);
        warehousing.setOnClickListener(this);
        pending_warehouse.setOnClickListener(this);
        pending_return.setOnClickListener(this);
        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // A pull is ignored while a refresh is in flight. isRefresh is cleared when
                // success code 6 arrives, and that handler also rebuilds the list and stops the
                // spinner; an error clears it and stops the spinner too.
                if (isRefresh || isLoadMore) {
                } else {
                    isRefresh = true;

                    mTradePresent.accept_product_index(Integer.parseInt(mId), type);

                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                if (isRefresh || isLoadMore) {
                } else {
                    refresh.finishLoadmore();
                    return;
                }
                refresh.finishLoadmore();
            }
        });
        mRv_trade = (ListView) $(R.id.rv_trade);

    }

    /**
     * Status code of the selected tab, resent on refresh, resume and after a batch end: 0 pending
     * acceptance, 1 warehoused, 2 pending warehouse confirmation, 3 pending return.
     */
    private int type = 0;
    /**
     * Passed to each new CheckDetailItemAdapter; 0 only when the current user is the assigned
     * inspector, and the tab logic above resets it to 1 for the other tabs.
     */
    private int op = 1;
    /**
     * Rows of the latest list reply; read by the check-all box, the batch button and the item
     * click handler.
     */
    private List<ErptradeAcceptProductIndex.DataBeanX.ListBean.DataBean> mData1;
    private CheckDetailItemAdapter radapter;
    private StatisticsAdapter mStatisticsAdapter;
    /**
     * Assigned inspector's user id from the intent; compared with the stored "u_id" preference to
     * decide edit rights and the status extra sent to the detail screen.
     */
    private String inspector_idS;
    private String mId;
    private ErptradeInspectorIndex erptradeInspectorIndex;
    private PopupWindow mPopupWindow;
    /**
     * Filtered inspector list from the search box; null or empty means the popup shows the full
     * list.
     */
    private List<ErptradeInspectorIndex.DataBean.ListBean> bailorChild;
    private ErptradeAcceptProductIndex erptradeAcceptProductIndex;

    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Read-only mode from the "isLog" extra; it hides the batch bar, action text and pending tab
     * and forces type 1 on resume.
     */
    private boolean isLog = false;
    @Override
    public void success(Object... args) {
        // args[0] is the reply code and args[1] the parsed response; each cast assumes the
        // presenter pairs that code with that bean type.
        switch ((int) args[0]) {
            case 2://指派控品员
                erptradeInspectorIndex = (ErptradeInspectorIndex) args[1];
                showCustomerInfo(erptradeInspectorIndex.getData().getList());
                break;
            case 3://指派控品员
                ToastUtil.showToast(((BaseBean) args[1]).getMsg());
                // A successful assignment closes this screen, so the caller must reload to see the
                // new inspector.
                finish();
                break;


            case 7://批量终结
                BaseBean1 baseBean = (BaseBean1) args[1];
                // Only a 200 code refetches counts and the current tab's list; the server message
                // is toasted either way.
                if (baseBean.getCode() == 200) {
                    mTradePresent.accept_product_count(Integer.parseInt(mId));
                    mTradePresent.accept_product_index(Integer.parseInt(mId), type);

                }
                ToastUtil.showToast(baseBean.getMsg());
                break;







            case 4:
                //验收-产品-数量
                ErptradeAcceptProductCount erptradeAcceptProductCount = (ErptradeAcceptProductCount) args[1];

                // Tab labels carry their counts in brackets, for example a pending count of 5
                // gives "待验收(5)".
                pending_accept.setText("待验收(" + erptradeAcceptProductCount.getData().getCount().getPending_accept() + ")");
                warehousing.setText("已入库(" + erptradeAcceptProductCount.getData().getCount().getWarehousing() + ")");
                pending_warehouse.setText("待确认入库(" + erptradeAcceptProductCount.getData().getCount().getPending_warehouse() + ")");
                pending_return.setText("待退货(" + erptradeAcceptProductCount.getData().getCount().getPending_return() + ")");
                break;
            case 6://列表

                erptradeAcceptProductIndex = (ErptradeAcceptProductIndex) args[1];

                // Rebuilds the statistics block from scratch: one "数据统计" header with a single
                // child holding total quantity, volume and weight.
                StatistList.clear();
                StatisticsBean statisticsBean = new StatisticsBean();
                statisticsBean.setTotal_num(erptradeAcceptProductIndex.getData().getCount().getSum_quantity());
                statisticsBean.setTotal_volume(erptradeAcceptProductIndex.getData().getCount().getSum_volume());
                statisticsBean.setTotal_weight(erptradeAcceptProductIndex.getData().getCount().getSum_weight());
                StatistList.add(statisticsBean);
                List<String> lv1List = new ArrayList<>();
                lv1List.add("数据统计");
                ArrayList<MultiItemEntity> mlist = new ArrayList<>();
                for (int i = 0; i < lv1List.size(); i++) {
                    String lv1 = lv1List.get(i);
                    StatisticsItem lv1Item = new StatisticsItem(lv1);


                    for (int j = 0; j < StatistList.size(); j++) {
                        String total_num = StatistList.get(j).getTotal_num();
                        String total_volume = StatistList.get(j).getTotal_volume();
                        String total_weight = StatistList.get(j).getTotal_weight();


                        StatisticsOneItem lv2Item = new StatisticsOneItem(total_num,
                                total_volume,
                                total_weight);

                        lv1Item.addSubItem(lv2Item);
                    }
                    mlist.add(lv1Item);
                }
                mStatisticsAdapter = new StatisticsAdapter(mlist);
                // Three-column grid in which view type 3 items take one column and every other
                // item spans all three, so the header fills a row and the values sit side by side.
                final GridLayoutManager manager3 = new GridLayoutManager(this, 3);
                manager3.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return mStatisticsAdapter.getItemViewType(position) == 3
                                ? 1 : manager3.getSpanCount();
                    }
                });
                mTv_statistics.setAdapter(mStatisticsAdapter);
                mTv_statistics.setLayoutManager(manager3);


                mData1 = erptradeAcceptProductIndex.getData().getList().getData();
                // New rows take their checked state from the check-all box, so a selected box
                // stays applied after a reload.
                if (check_all.isChecked()) {
                    for (int i = 0; i < mData1.size(); i++) {
                        mData1.get(i).setIschecked(true);
                    }
                } else {
                    for (int i = 0; i < mData1.size(); i++) {
                        mData1.get(i).setIschecked(false);
                    }
                }

                // A pull-refresh swaps in a new adapter and stops the spinner. A load-more appends
                // to the old adapter. A plain reply (tab switch, resume, batch end) also swaps in
                // a new adapter.
                if (isRefresh) {
                    isRefresh = false;
                    radapter = new CheckDetailItemAdapter(mData1, this, op, type);
                    mRv_trade.setAdapter(radapter);
                    refresh.finishRefreshing();

                } else if (isLoadMore) {
                    isLoadMore = false;
                    radapter.addData(mData1, this);
                    refresh.finishLoadmore();
                } else {
                    radapter = new CheckDetailItemAdapter(mData1, this, op, type);
                    mRv_trade.setAdapter(radapter);

                }
                // Reattached on every list reply. The position indexes mData1 as it stands at
                // click time.
                mRv_trade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(CheckUponTradeDetailActivity.this, AcceptProductReadActivity.class);
                        intent.putExtra("id", mData1.get(position).getId());
                        // Tab type travels as a string; status is "0" for the assigned inspector
                        // and "1" for anyone else.
                        intent.putExtra("type", String.valueOf(type));
                        intent.putExtra("isLog", isLog);
                        if (inspector_idS.equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                            intent.putExtra("status", "0");
                        } else {
                            intent.putExtra("status", "1");
                        }
                        startActivity(intent);
                    }
                });


                break;
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Requires the "inspector", "inspector_id" and "id" extras: trim, equals and parseInt are
        // called on them directly.
        Intent intent = getIntent();
        String cus_name = intent.getStringExtra("cus_name");
        String cabinet_code = intent.getStringExtra("cabinet_code");
        String manager = intent.getStringExtra("manager");
        String inspector = intent.getStringExtra("inspector");
        inspector_idS = intent.getStringExtra("inspector_id");
        String delivery_date = intent.getStringExtra("delivery_date");
        String prepackage_date = intent.getStringExtra("prepackage_date");
        String warehouse_code = intent.getStringExtra("warehouse_code");
        mId = intent.getStringExtra("id");
        mDescribe.setText(warehouse_code);
        // An empty inspector name shows "未指派" in the grid and offers assignment. Otherwise only
        // the assigned inspector gets the add action, and other users get blank, inert text.
        if ("".equals(inspector.trim())) {
            inspector = "未指派";
            right_icon.setText("指派");
        } else {
            if (SharedPreferenceUtils.getStringData("u_id", "").equals(inspector_idS)) {
                right_icon.setText("添加");
            } else {
                right_icon.setText("");
            }
        }

        String u_id = SharedPreferenceUtils.getStringData("u_id", "");

        // Gives the assigned inspector row editing (op 0) and the batch bar on the initial pending
        // tab; the isLog block below can hide the bar again.
        if (inspector_idS.equals(u_id)) {
            op = 0;

            botton_check.setVisibility(View.VISIBLE);
        }

        CheckUponTradeBean checkUponTradeBean = new CheckUponTradeBean();
        checkUponTradeBean.setCus_name(cus_name);
        checkUponTradeBean.setCabinet_code(cabinet_code);
        checkUponTradeBean.setManager(manager);
        checkUponTradeBean.setInspector(inspector);

        // The two dates are stored in each other's setters and read back crossed at the CheckItem
        // build, so the swaps cancel: CheckItem receives delivery_date then prepackage_date.
        checkUponTradeBean.setPrepackage_date(delivery_date);
        checkUponTradeBean.setDelivery_date(prepackage_date);
        banks.add(checkUponTradeBean);
        int childCount = banks.size();
        List<String> lv1List = new ArrayList<>();
        lv1List.add("基本信息");
        ArrayList<MultiItemEntity> mlist = new ArrayList<>();
        for (int i = 0; i < lv1List.size(); i++) {
            String lv1 = lv1List.get(i);
            CheckOneItem lv1Item = new CheckOneItem(lv1, childCount);

            for (int j = 0; j < banks.size(); j++) {
                String cus_nameS = banks.get(j).getCus_name();
                String cabinet_codeS = banks.get(j).getCabinet_code();
                String managerS = banks.get(j).getManager();
                String inspectorS = banks.get(j).getInspector();
                String delivery_dateS = banks.get(j).getPrepackage_date();
                String prepackage_dateS = banks.get(j).getDelivery_date();
                CheckItem lv2Item = new CheckItem(cus_nameS,
                        cabinet_codeS,
                        managerS,
                        inspectorS,
                        delivery_dateS,
                        prepackage_dateS);

                lv1Item.addSubItem(lv2Item);
            }
            mlist.add(lv1Item);
        }
        mAdapter = new CheckAdapter(mlist);
        // Same grid rule as the statistics block: type-3 items take one of three columns, headers
        // span the full row.
        final GridLayoutManager manager3 = new GridLayoutManager(this, 3);
        manager3.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter.getItemViewType(position) == 3
                        ? 1 : manager3.getSpanCount();
            }
        });
        mTv_basic.setAdapter(mAdapter);
        mTv_basic.setLayoutManager(manager3);


        // First load for the pending-acceptance tab (type 0); the count reply is code 4 and the
        // list reply code 6.
        mTradePresent.accept_product_count(Integer.parseInt(mId));
        mTradePresent.accept_product_index(Integer.parseInt(mId), 0);

        // Read after the requests and the role checks, so log mode overrides the visibility set
        // above.
        isLog = intent.getBooleanExtra("isLog", false);
        if (isLog) {
            botton_check.setVisibility(View.GONE);
            right_icon.setText("");
            pending_accept.setVisibility(View.GONE);
        }
    }


    /**
     * 选择控品员
     */
    private void showCustomerInfo(List<ErptradeInspectorIndex.DataBean.ListBean> list) {
        // 新弹窗从未筛选的完整列表开始
        bailorChild = null;
        // Builds a full-screen inspector picker with a close button, a name search and a list; the
        // confirm button is hidden because tapping a row assigns at once.
        View view = View.inflate(this, R.layout.pop_bank_info, null);
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismisses and drops the reference so a later popup starts fresh.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView mPopListView = (ListView) view.findViewById(R.id.pop);
        EditText search = (EditText) view.findViewById(R.id.inputInfo);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("指派控品员");
        TextView makeSure = (TextView) view.findViewById(R.id.makeSure);
        makeSure.setVisibility(View.GONE);
        // Same view as search, cast to TextView for the watcher.
        TextView inputInfo = (TextView) view.findViewById(R.id.inputInfo);

        inputInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps inspectors whose u_truename contains the trimmed text. If nothing matches,
                // the full list is shown again, so a query matching no one displays everybody.
                bailorChild = new ArrayList<>();
                // Filters the stored reply from code 2 rather than the list parameter; both come
                // from the same reply.
                for (int i = 0; i < erptradeInspectorIndex.getData().getList().size(); i++) {
                    if (erptradeInspectorIndex.getData().getList().get(i).getU_truename().contains(inputInfo.getText().toString().trim())) {
                        bailorChild.add(erptradeInspectorIndex.getData().getList().get(i));
                    }
                }
                if (bailorChild.size() == 0) {
                    mPopListView.setAdapter(new CheckUponTradeCusInfoAdapter(erptradeInspectorIndex.getData().getList()));
                }else {

                    mPopListView.setAdapter(new CheckUponTradeCusInfoAdapter(bailorChild));
                }


            }
        });

        mPopListView.setAdapter(new CheckUponTradeCusInfoAdapter(list));
        // Focusable so the search field can take keyboard input; outside touches are enabled.
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Refreshes mData1 from the list adapter before the assignment request; the reply
                // arrives as code 3.
                mData1 = radapter.getData();//将适配器中数据传给此data
                // 位置对应当前显示的（可能已筛选的）列表
                List<ErptradeInspectorIndex.DataBean.ListBean> shown =
                        (bailorChild != null && bailorChild.size() > 0) ? bailorChild : list;
                // The chosen u_id must be an integer string for parseInt.
                mTradePresent.assign_inspector(Integer.parseInt(shown.get(position).getU_id()), mId);
            }
        });

    }


    @Override
    public int getLayoutId() {
        // Layout inflated by the base activity for this screen.
        return R.layout.activity_check_upon_trade_detail;
    }

    @Override
    public void error(Object... args) {
        // Only an in-flight pull-refresh is unwound; other failed requests leave the screen as it
        // was.
        if (isRefresh) {
            isRefresh = false;
            refresh.finishRefreshing();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads counts and the current tab whenever the screen returns to the foreground, for
        // example after adding a product or viewing one.
        mTradePresent.accept_product_count(Integer.parseInt(mId));
        if (isLog) {
            // Log mode always reloads the warehoused tab, since its pending tab is hidden.
            type = 1;
        }
        mTradePresent.accept_product_index(Integer.parseInt(mId), type);
    }










}
