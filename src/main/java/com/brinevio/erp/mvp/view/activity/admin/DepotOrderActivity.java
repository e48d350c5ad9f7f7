/*
 * Lists warehouse-entry reservation orders in a three-column grid and lets the user narrow them to
 * one customer, picked from a full-screen popup. For a chosen order it opens a bottom popup that
 * lists cars, where a car plate is selected or typed to add an entry record. Every server reply
 * comes back through success(Object...), whose first argument is an int code that decides how the
 * second argument is cast and used. The isRefresh and isLoadMore flags decide whether a car-list
 * reply replaces the popup's rows, appends to them, or opens the popup. Confirming a car reads the
 * entry details stored by reply code 7, so that reply must arrive before the user confirms.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.CarAdapter;
import com.brinevio.erp.adapter.DepotKHAdapter1;
import com.brinevio.erp.adapter.JcKHProductAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.CarBean;
import com.brinevio.erp.mvp.module.Bean.CarListBean;
import com.brinevio.erp.mvp.module.Bean.EntryDetailsBean;
import com.brinevio.erp.mvp.module.activity.JcClientBean;
import com.brinevio.erp.mvp.module.activity.YxClientBean1;
import com.brinevio.erp.mvp.module.activity.detail.admin.DepotOrderBean;
import com.brinevio.erp.mvp.view.activity.admin.detail.NewGodownEntryActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.SeekGodowntryActivity;
import com.brinevio.erp.mvp.view.fragment.DepotAdapter;
import com.brinevio.erp.mvp.view.fragment.DepotOrderItem;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Gets its presenters, $() view lookup and the lifecycle that calls initViews and initDatas from
 * BaseActivity; as the click listener for the header and search views, it routes their taps
 * through onClick.
 */
public class DepotOrderActivity  extends BaseActivity implements View.OnClickListener{

    private RelativeLayout mRl_left;
    private RelativeLayout mRl_sous;
    private RecyclerView mRv_yuyue;
    private RelativeLayout mRl_right;
    private TextView mDescribe;
    /**
     * Last reservation-order reply; the grid's item listener reads its rows by adapter position.
     */
    private DepotOrderBean mDepotorderbean;
    private DepotAdapter mAdapter;
    private String mId;
    private LinearLayout mSearchInfo;
    private EditText mAddressbook;
    private ImageView mCancelSearch;
    /**
     * Bottom car popup from showFreight; set to null after dismiss, so its button handlers only
     * run while it is the live popup.
     */
    private PopupWindow mLyPop;
    /**
     * Full-screen customer picker from showProductList; nulled on dismiss so that later item
     * clicks skip the dismiss call.
     */
    private PopupWindow mLyPop1;
    private JcClientBean mClientbean;
    private YxClientBean1 mJcClientBean;
    /**
     * Full customer list and valid-reservation customer list, filled by reply codes 3 and 4 and
     * handed to the picker adapters.
     */
    private List<JcClientBean.DataBeanX.DataBean> mData;
    private List<YxClientBean1.DataBeanX.DataBean> mYxData;
    /**
     * Set once the user types in the picker's search box; after that, customer replies also
     * refresh the visible picker adapter.
     */
    private boolean isSearch;
    private JcKHProductAdapter mProductAdapter;
    private JcClientBean.DataBeanX.DataBean mDataBean;
    private DepotKHAdapter1 mYxKHProductAdapter;
    private String mClientId;
    /**
     * Entry details of the order last opened with rl_ente; its existing car records are resent
     * together with any new car.
     */
    private EntryDetailsBean mEntrydetailsbean;
    private CarAdapter mAdapter1;
    /**
     * mCarBeans gathers every record sent to addcar; mCarBeans1 holds only the car typed in this
     * popup before it is appended to mCarBeans.
     */
    private ArrayList<CarBean> mCarBeans = new ArrayList<>();
    private ArrayList<CarBean> mCarBeans1 = new ArrayList<>();
    private TwinklingRefreshLayout mRefresh;
    private List<CarListBean.DataBean> mDataCar;
    private CarBean mCarBean;
    /**
     * isRefresh and isLoadMore are paging flags for the car list; when both are false, a car-list
     * reply opens a new popup instead of updating one.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    private boolean isHaseMore = false;
    /**
     * Page of car records last requested; onLoadMore raises it before asking, and a finished
     * refresh sets it back to 1.
     */
    int currentPage = 1;
    /**
     * Id of the order whose car popup is open; it is passed to showFreight and used for paging and
     * for addcar.
     */
    private String id;

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads the unfiltered order list each time the activity becomes visible, so orders
        // created in the entry screens show up on return.
        mGodownEntryPresent.warehouse("",1,10000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same reload as onStart; both callbacks run on a return from another activity, so the
        // list is requested again here.
        mGodownEntryPresent.warehouse("",1,10000);
    }
    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("进仓预约单");
        mRl_left.setOnClickListener(this);
        mRl_sous = (RelativeLayout) $(R.id.rl_sous);
        mRv_yuyue = (RecyclerView) $(R.id.rv_yuyue);
        mRl_right = (RelativeLayout) $(R.id.rl_right);

        mSearchInfo = (LinearLayout) $(R.id.searchInfo);
        mAddressbook = (EditText) $(R.id.addressbook);
        mCancelSearch = (ImageView) $(R.id.cancelSearch);
        // Repeats the lookup on the line above; the result is the same view.
        mCancelSearch = (ImageView) $(R.id.cancelSearch);
        // With focus disabled, a tap on the field fires onClick and opens the customer picker
        // instead of the soft keyboard.
        mAddressbook.setFocusable(false);
        mRl_right.setOnClickListener(this);
        mRl_sous.setOnClickListener(this);
        mSearchInfo.setOnClickListener(this);
        mAddressbook.setOnClickListener(this);
        mCancelSearch.setOnClickListener(this);

    }
    @Override
    public void initDatas() {
        super.initDatas();
        mGodownEntryPresent.warehouse("",1,10000);
        // Loads both customer lists ahead of time, so mData and mYxData are filled before the
        // picker popup reads them.
        mRepertoryInquire.jcLIst("",1,10000);
        mRepertoryInquire.getcustomer("");
    }
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                intent = new Intent(this, NewGodownEntryActivity.class);
                // Opens the new-entry screen with TYPE set to "2"; that screen reads the value.
                intent.putExtra("TYPE", "2");
                startActivity(intent);
                break;
            case R.id.rl_sous:
                startActivity(new Intent(this, SeekGodowntryActivity.class));
                break;
            case R.id.addressbook:
            case R.id.searchInfo:
                showProductList();
                break;
            case R.id.cancelSearch:
                // Puts the prompt text back and asks for orders with an empty customer id, the
                // same call the lifecycle methods use for the full list.
                mAddressbook.setText("请选择预约客户");
                mGodownEntryPresent.warehouse("",1,10000);
                break;
        }
    }
    @Override
    public void success(Object... str) {
        // str[0] is the reply code and str[1] the matching bean; a code not listed here is
        // ignored.
        switch ((int) str[0]) {
            case 1:
                mDepotorderbean = (DepotOrderBean) str[1];
                final List<DepotOrderBean.DataBeanX.DataBean> databean = mDepotorderbean.getData().getData();
                List<MultiItemEntity> data = new ArrayList<>();
                // Turns each order into a DepotOrderItem for the multi-type adapter; mId ends up
                // holding the last order's id.
                for (int i = 0; i < databean.size(); i++) {
                    String customer_name = databean.get(i).getCustomer_name();
                    String telephone = databean.get(i).getTelephone();
                    String start_time = databean.get(i).getStart_time();
                    String end_time = databean.get(i).getEnd_time();
                    String depot_name = databean.get(i).getDepot().getDepot_name();
                    List<DepotOrderBean.DataBeanX.DataBean.PositionArrBean> position_arr = databean.get(i).getPosition_arr();
                    mId = databean.get(i).getId();
                    String status_str = databean.get(i).getStatus_str();
                    data.add(new DepotOrderItem(customer_name, telephone, start_time, end_time, depot_name, position_arr, status_str,mId));
                }
                mAdapter = new DepotAdapter(data);
                // Three columns: items of view type 3 take one span and share a row, any other
                // type takes all 3 spans. For example, a full-width row followed by three type-3
                // cells fills two rows.
                final GridLayoutManager manager = new GridLayoutManager(this, 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int i) {
                        return mAdapter.getItemViewType(i) == 3 ? 1 : manager.getSpanCount();
                    }
                });
                mRv_yuyue.setAdapter(mAdapter);
                mRv_yuyue.setLayoutManager(manager);
                // Positions from the child-click listener index into databean, the list captured
                // for this reply; a later reply builds a new adapter with its own list.
                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent;
                        switch (view.getId()){
                            case R.id.rl_ente:
                                // Asks for the order's entry details (reply code 7) first, then
                                // remembers the id and asks for the first 10 car records. With
                                // both paging flags false, that car reply opens showFreight.
                                mGodownEntryPresent.entryDetails(databean.get(position).getId());
                                id = databean.get(position).getId();
                                mGodownEntryPresent.sub_car("",databean.get(position).getId(),1,10);
                                break;
                            case R.id.rl_through:
                                // Passes the order's id, customer name, reserve number and time
                                // window to the car-pass screen.
                                intent = new Intent(DepotOrderActivity.this,AddCarThroughActivity.class);
                                intent.putExtra("sub_id",databean.get(position).getId());
                                intent.putExtra("name",databean.get(position).getCustomer_name());
                                intent.putExtra("odd",databean.get(position).getReserve_id());
                                intent.putExtra("start_time",databean.get(position).getStart_time());
                                intent.putExtra("end_time",databean.get(position).getEnd_time());
                                startActivity(intent);
                                break;
                        }

                    }
                });
                break;
            case 2:
                CarListBean carListBean = (CarListBean) str[1];
                mDataCar = carListBean.getData();
                // When the hasmore value is stored, the paging code below does not read it.
                isHaseMore = carListBean.isHasmore();
                // A pull-to-refresh reply replaces the rows and stops the spinner; a load-more
                // reply appends rows; any other reply is the first page and opens the popup for
                // the order in id.
                if (isRefresh) {
                    isRefresh = false;
                    mAdapter1.setDatas(mDataCar);
                    mRefresh.finishRefreshing();
                    currentPage = 1;
                } else if(isLoadMore){
                    isLoadMore = false;
                    mAdapter1.addDatas(mDataCar);
                    mRefresh.finishLoadmore();
                }else{
                    showFreight(mDataCar,id);
                }

                break;
            case 3://全部客户.
                mClientbean = (JcClientBean)str[1];
                mData = mClientbean.getData().getData();
                // Before the user has typed, a reply only updates mData; once isSearch is set, the
                // open "all customers" adapter is also refreshed with the results.
                if(isSearch){
                    mData = mClientbean.getData().getData();
                    mProductAdapter.setData(mData);
                    mProductAdapter.notifyDataSetChanged();
                }
                break;
            case 4://有效预约客户
                mJcClientBean = (YxClientBean1)str[1];
                mYxData = mJcClientBean.getData().getData();
                // Same pattern for the valid-reservation list: the new results reach the adapter
                // only after a search has started.
                if(isSearch){
                    mYxData = mJcClientBean.getData().getData();
                    mYxKHProductAdapter.setData(mYxData);
                    mYxKHProductAdapter.notifyDataSetChanged();
                }
                break;
            case 7:
                mEntrydetailsbean = (EntryDetailsBean) str[1];
                break;
            case 5://添加车辆
                BaseBean baseBean = (BaseBean) str[1];
                // Reply codes are compared as strings. On "200" every car tick is cleared and both
                // record lists are emptied, so the next popup starts fresh. On "401" the server
                // message is shown, and any other code shows nothing.
                if ("200".equals(baseBean.getCode())) {
                    for (CarListBean.DataBean item : mDataCar) {
                        item.setChecked(false);
                    }
                    mCarBeans.clear();
                    mCarBeans1.clear();
                    ToastUtil.showToast("添加成功");
                } else if ("401".equals(baseBean.getCode())) {
                    ToastUtil.showToast(baseBean.getMsg());
                }
                break;
        }
    }

    /**
     * Builds the full-screen customer picker. It opens on the valid-reservation tab, and the two
     * buttons swap the list between that tab and all customers by putting a new adapter on the
     * same RecyclerView.
     */
    private void showProductList() {
        View inflate = View.inflate(this, R.layout.pop_ly_reper, null);
        TextView tv_name = (TextView) inflate.findViewById(R.id.tv_name);
        EditText ed_search = (EditText) inflate.findViewById(R.id.ed_search);
        ed_search.setHint("请输入客户名称查询");
        tv_name.setText("客户列表");
        TextView close = (TextView) inflate.findViewById(R.id.close);
        final Button bt_zc = (Button) inflate.findViewById(R.id.bt_zc);
        final Button bt_all = (Button) inflate.findViewById(R.id.bt_all);
        bt_zc.setText("有效预约客户");
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The popup first shows mYxData as it was stored at the moment it opened.
        mYxKHProductAdapter = new DepotKHAdapter1(mYxData);
        recyclerView.setAdapter(mYxKHProductAdapter);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses and clears the field; the check also makes a second tap harmless.
                if (mLyPop1 != null && mLyPop1.isShowing()) {
                    mLyPop1.dismiss();
                    mLyPop1 = null;
                }
            }
        });
        mYxKHProductAdapter.setOnLYItemClickListener(new DepotKHAdapter1.OnKUItemClickListener() {
            @Override
            public void itemClick(int i) {
                if (mLyPop1 != null && mLyPop1.isShowing()) {
                    mLyPop1.dismiss();
                    mLyPop1 = null;
                }
                // Picking a customer sets the field text and mClientId, then reloads the order
                // list filtered by that customer id.
                mDataBean = mData.get(i);
                String name = mYxData.get(i).getCustomer_name();
                mAddressbook.setText(name);
                mClientId = mData.get(i).getCus_id();
                mGodownEntryPresent.warehouse(mClientId,1,10000);
            }
        });
        bt_zc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grey background marks the active tab and white marks the other one.
                bt_zc.setBackgroundColor(Color.parseColor("#E5E5E5"));
                bt_all.setBackgroundColor(Color.parseColor("#FFFFFF"));
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                mYxKHProductAdapter = new DepotKHAdapter1(mYxData);
                recyclerView.setAdapter(mYxKHProductAdapter);
                EditText ed_search = (EditText) inflate.findViewById(R.id.ed_search);
                ed_search.setHint("请输入客户名称");
                // Each typed change asks for customers that match the text; the result arrives as
                // a reply and is shown because isSearch is now true.
                ed_search.addTextChangedListener(new EditTextWatcher(){
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        isSearch = true;
                        mRepertoryInquire.getcustomer(s.toString());
                    }
                });
                mYxKHProductAdapter.setOnLYItemClickListener(new DepotKHAdapter1.OnKUItemClickListener() {
                    @Override
                    public void itemClick(int i) {
                        if (mLyPop1 != null && mLyPop1.isShowing()) {
                            mLyPop1.dismiss();
                            mLyPop1 = null;
                        }
                        String name = mYxData.get(i).getCustomer_name();
                        mAddressbook.setText(name);
                        mClientId = mData.get(i).getCus_id();
                        mGodownEntryPresent.warehouse(mClientId,1,10000);
                    }
                });
            }
        });
        bt_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bt_zc.setBackgroundColor(Color.parseColor("#FFFFFF"));
                bt_all.setBackgroundColor(Color.parseColor("#E5E5E5"));
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                // The "all customers" tab shows mData through its own adapter, which reply code 3
                // refreshes while searching.
                mProductAdapter = new JcKHProductAdapter(mData);
                recyclerView.setAdapter(mProductAdapter);
                EditText ed_search = (EditText) inflate.findViewById(R.id.ed_search);
                ed_search.setHint("请输入客户名称");
                ed_search.addTextChangedListener(new EditTextWatcher(){
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        isSearch = true;
                        // Searches all customers by the typed text, asking for page 1 with 15
                        // rows.
                        mRepertoryInquire.jcLIst(s.toString(),1,15);
                    }
                });
                mProductAdapter.setOnLYItemClickListener(new JcKHProductAdapter.OnKUItemClickListener() {
                    @Override
                    public void itemClick(int i) {
                        if (mLyPop1 != null && mLyPop1.isShowing()) {
                            mLyPop1.dismiss();
                            mLyPop1 = null;
                        }
                        mDataBean = mData.get(i);
                        String name = mDataBean.getCus_full_name();
                        mAddressbook.setText(name);
                        mClientId = mData.get(i).getCus_id();
                        // On this tab, picking a customer asks mRepertoryInquire for inventories
                        // with the customer id, instead of reloading the order list.
                        mRepertoryInquire.inventories(mClientId,"",1,10000);

                    }
                });
            }
        });
        // The popup fills the screen. Resize mode keeps the search box above the keyboard. The
        // ColorDrawable background together with outside-touchable lets touches outside the
        // content dismiss the popup.
        mLyPop1 = new PopupWindow(inflate, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        mLyPop1.setOutsideTouchable(true);
        mLyPop1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//防止虚拟软键盘被弹出菜单遮住
        mLyPop1.setBackgroundDrawable(new ColorDrawable());
        mLyPop1.setFocusable(true);
        mLyPop1.showAtLocation(inflate, Gravity.CENTER, 0, 0);
    }

    /**
     * The mData parameter hides the field of the same name, so this method sees only the car rows
     * passed in; ids is the order id used for paging and saving.
     */
    private void showFreight(List<CarListBean.DataBean> mData,String ids) {
        // The time is taken when the popup is built, so a typed car is stamped with the moment the
        // popup opened, not the moment of confirm.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        // New lists for each popup, so records from a previous order are not carried over.
        mCarBeans = new ArrayList<>();
        mCarBeans1 = new ArrayList<>();
        final View inflate1 = View.inflate(this, R.layout.depot_item1, null);
        TextView title = (TextView) inflate1.findViewById(R.id.title);
        title.setText("车辆进出记录");
        final EditText et_salesman = (EditText) inflate1.findViewById(R.id.et_salesman);
        mRefresh = (TwinklingRefreshLayout) inflate1.findViewById(R.id.refresh);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull is ignored while a refresh or load-more request is still waiting;
                // otherwise page 1 of 10 rows is asked for again.
                if (isRefresh || isLoadMore) {
                } else {
                    isRefresh = true;
                    mGodownEntryPresent.sub_car("",ids,1,10);

                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page number is raised before the request; for example, after the first page
                // the next call asks for page 2 with 10 rows, and the reply is appended.
                isLoadMore = true;
                currentPage++;
                mGodownEntryPresent.sub_car("",ids,currentPage,10);
            }

        });
        inflate1.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop.isShowing()) {
                    // With no typed plate and no collected record, a toast asks for a plate. A
                    // typed plate (including one copied in by tapping a row) sends the existing
                    // records plus the new one.
                    if (mCarBeans.size() == 0 && "".equals(et_salesman.getText().toString().trim())) {
                        ToastUtil.showToast("请选择或者输入车牌");
                    } else if(!"".equals(et_salesman.getText().toString().trim())){
                        // The order's existing entry records from the stored details are copied
                        // into mCarBeans first, so addcar receives the full list and not just the
                        // new car.
                        List<EntryDetailsBean.DataBean.EnterCarBean> enter_car = mEntrydetailsbean.getData().getEnter_car();
                        for (int i = 0; i <enter_car.size() ; i++) {
                            CarBean carBean = new CarBean();
                            carBean.setDate_time(enter_car.get(i).getDate_time());
                            carBean.setEnter_car(enter_car.get(i).getEnter_car());
                            mCarBeans.add(carBean);
                        }
                        CarBean carBean = new CarBean();
                        carBean.setDate_time(format.format(date));
                        carBean.setEnter_car(et_salesman.getText().toString().trim());
                        mCarBeans1.add(carBean);
                        mCarBeans.addAll(mCarBeans1);
                        // Sends the whole list for this order; the result comes back as reply code
                        // 5, which clears the selection.
                        mStoragePresent.addcar(ids,mCarBeans);
                        mLyPop.dismiss();
                        mLyPop = null;
                    }
                }
            }
        });
        inflate1.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop.isShowing()) {
                    // Cancel clears every tick and both record lists, so nothing selected here
                    // carries over to the next popup.
                    for (CarListBean.DataBean item : mDataCar) {
                        item.setChecked(false);
                    }
                    mCarBeans.clear();
                    mCarBeans1.clear();
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        ListView pop = (ListView) inflate1.findViewById(R.id.pop);
        // The popup is only built when the reply held a car list; with null, nothing is shown.
        if (mData != null) {
            mAdapter1 = new CarAdapter(this, mData);
            pop.setAdapter(mAdapter1);
            pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Single choice: all ticks are cleared, then the tapped row is ticked and its
                    // plate number is copied into the text field.
                    for (CarListBean.DataBean item : mDataCar) {
                        item.setChecked(false);
                    }
                    mDataCar.get(position).setChecked(true);
                    et_salesman.setText(mDataCar.get(position).getCar_number());
                    mAdapter1.notifyDataSetChanged();
                }
            });
            // Full width and content height, shown at the bottom of the screen.
            mLyPop = new PopupWindow(inflate1, LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLyPop.setFocusable(true);
            mLyPop.setOutsideTouchable(true);
            mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//防止虚拟软键盘被弹出菜单遮住
            mLyPop.showAtLocation(inflate1, Gravity.BOTTOM, 0, 0);
            // Sets the activity window alpha to 0.2 with dim-behind, so the page fades behind the
            // popup until dismiss restores it.
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.alpha = 0.2f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(attributes);
            mLyPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Any dismiss, by button or outside touch, brings the window back to full
                    // opacity.
                    darkenBackground(1f);// 恢复原来的值
                }
            });
        }
    }
    /* * 设置窗口背景透明度 */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
    @Override
    public void error(Object... str) {

    }
    @Override
    public int getLayoutId() {
        // The layout supplies every view id that initViews looks up.
        return R.layout.activity_godownentry;
    }
}
