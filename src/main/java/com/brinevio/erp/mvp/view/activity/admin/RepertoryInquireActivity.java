/*
 * Shows an inventory query screen that lists stock rows in a grid and lets the user narrow them by
 * depot or by customer, or open a camera scanner. Requests go through mRepertoryInquire, and every
 * reply comes back to success(), which reads a numeric code in the first argument and stores the
 * typed result in a field. Code 1 rebuilds the grid from a RepertoryBean. Codes 2 to 4 keep the
 * depot list and the two customer lists that the popups later show. Picking a depot or a customer
 * in a popup clears the other filter's label and asks for inventories again with only that id
 * filled in.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.Manifest;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JcKHProductAdapter;
import com.brinevio.erp.adapter.YxKHProductAdapter;
import com.brinevio.erp.adapter.extras.yw.ReperAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.Bean.RepertoryBean;
import com.brinevio.erp.mvp.module.activity.DepotBean;
import com.brinevio.erp.mvp.module.activity.JcClientBean;
import com.brinevio.erp.mvp.module.activity.YxClientBean;
import com.brinevio.erp.mvp.view.activity.login.CommonScanActivity;
import com.brinevio.erp.mvp.view.fragment.RepertoryAdapter;
import com.brinevio.erp.mvp.view.fragment.RepertoryItem;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for clicks on the back area, the scan area, the depot label and the customer label; the
 * two popups are built on demand and dropped by setting their fields to null when dismissed.
 */
public class RepertoryInquireActivity extends BaseActivity implements View.OnClickListener {
    private TextView mDescribe;
    private RelativeLayout mRl_left;
    private RecyclerView mRv_inquire;
    private TextView mIv_entrepot;
    private TextView mTv_client;
    private CheckBox mCb_repertory;
    private RelativeLayout mRl_right;
    private PopupWindow mPopupWindow;
    /**
     * Latest inventory reply; showInvenList() reads its nested data list, so it must be set before
     * that call.
     */
    private RepertoryBean mRepertorybean;
    /**
     * Stays null until a code-2 reply arrives, and until then a tap on the depot label does
     * nothing.
     */
    private DepotBean mDepotbean;
    private PopupWindow mLyPop;
    private RepertoryAdapter mAdapter;
    /**
     * Depot id chosen in the depot popup, passed as the second argument of inventories() with the
     * customer argument left empty.
     */
    private String mDepotId;
    private boolean isRepertory;
    private JcClientBean mClientbean;
    private JcClientBean JcClientBean;
    /**
     * Customer rows from the latest code-3 reply, shown by the "all" tab of the customer popup.
     */
    private List<JcClientBean.DataBeanX.DataBean> mData;
    /**
     * Customer id chosen in the customer popup; depending on the tab it comes from
     * getCustomer_id() or getCus_id().
     */
    private String mClientId;
    private JcKHProductAdapter mProductAdapter;
    /**
     * Set to true by typing in either tab's search box; from then on, code-3 and code-4 replies
     * also refresh the matching popup adapter.
     */
    private boolean isSearch;
    private YxClientBean mJcClientBean;
    /**
     * Customer rows from the latest code-4 reply, shown when the customer popup opens and by its
     * in-stock tab.
     */
    private List<YxClientBean.DataBeanX.DataBean> mYxData;
    private YxKHProductAdapter mYxKHProductAdapter;
    private JcClientBean.DataBeanX.DataBean mDataBean;

    @Override
    protected  void initViews(){
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("库存查询");
        mRl_left = (RelativeLayout)$(R.id.rl_left);
        mRv_inquire = (RecyclerView)$(R.id.rv_inquire);
        mIv_entrepot = (TextView)$(R.id.iv_entrepot);
        mTv_client = (TextView)$(R.id.tv_client);
        mCb_repertory = (CheckBox)$(R.id.cb_repertory);
        mRl_right = (RelativeLayout)$(R.id.rl_right);
        mRl_right.setOnClickListener(this);
        mRl_left.setOnClickListener(this);
        mIv_entrepot.setOnClickListener(this);
        mTv_client.setOnClickListener(this);
        mCb_repertory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    ToastUtil.showToast("选中");
                }else {
                    ToastUtil.showToast("取消选中");
                }
            }
        });
    }

    @Override
    public void initDatas() {
        // The four requests below are fired without waiting on each other, so their replies can
        // reach success() in any order.
        super.initDatas();
        // Empty customer and depot arguments request inventories without either filter; the last
        // two arguments are 1 and 10000.
        mRepertoryInquire.inventories("","",1,10000);
        mRepertoryInquire.depot();
        mRepertoryInquire.getInventorCustomer("");
        mRepertoryInquire.jcLIst("",1,15);
    }

    @Override
    public void error(Object... os) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repertory_inquire;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; any other id falls through the switch and does
        // nothing.
        switch (view.getId()){
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // RxPermissions asks for the camera at runtime and emits true only when it is
                // granted; only then does the scanner open.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // 已经获取权限
                                    Intent intent = new Intent(RepertoryInquireActivity.this,
                                            CommonScanActivity.class);
                                    // Request code 0; the result comes back in onActivityResult().
                                    startActivityForResult(intent, 0);

                                } else {
                                    // 未获取权限
                                    Toast.makeText(RepertoryInquireActivity.this, "相机权限被拒绝，无法扫描二维码", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            case R.id.iv_entrepot:
                // Until the depot reply arrives there is no list to show, so the tap is ignored
                // rather than dereferencing null.
                if (mDepotbean == null) {
                    break;
                }
                // Resets the customer label, because choosing a depot reloads inventories without
                // a customer filter.
                mTv_client.setText("客户");
                showCcEmployee(mDepotbean.getData().getData());
                break;
            case R.id.tv_client:
                // Resets the depot label, because choosing a customer reloads inventories without
                // a depot filter.
                mIv_entrepot.setText("仓库选择");
                showProductList();
                break;
        }
    }

    @Override
    public void success(Object... os) {
        // The first argument is the reply code and the second the payload; a code outside 1 to 4
        // is ignored, and a non-Integer first argument fails the cast.
        switch ((int)os[0]){
            case 1:
                // Code 1: keep the inventory reply and rebuild the grid from it straight away.
                mRepertorybean = (RepertoryBean) os[1];
                showInvenList();
                break;
            case 2:
                // Code 2: only stored; it is read when the depot label is tapped.
                mDepotbean = (DepotBean) os[1];
                break;
            case 3:
                mClientbean = (JcClientBean) os[1];
                // Code 3: the list is always stored, but the popup adapter is refreshed only after
                // a search has started.
                mData = mClientbean.getData().getData();
                if (isSearch){
                    mData = mClientbean.getData().getData();
                    // Relies on mProductAdapter having been created by the "all" tab, since
                    // isSearch alone does not show which tab set it.
                    mProductAdapter.setData(mData);
                    mProductAdapter.notifyDataSetChanged();
                }
                break;
            case 4:
                mJcClientBean = (YxClientBean) os[1];
                // Code 4: same pattern as code 3, but for the in-stock customer list and its
                // adapter.
                mYxData = mJcClientBean.getData().getData();
                if (isSearch){
                    mYxData = mJcClientBean.getData().getData();
                    mYxKHProductAdapter.setData(mYxData);
                    mYxKHProductAdapter.notifyDataSetChanged();
                }
                break;
            default:
                    break;
        }
    }
    //仓库选择弹窗
    private void showCcEmployee(List<DepotBean.DataBeanX.DataBean> date) {
        // Reuses the subscribe_item layout and hides its rl_jz section so only the title, cancel
        // button and list are shown.
        View view = View.inflate(this, R.layout.subscribe_item,null);
        RelativeLayout rl_jz = (RelativeLayout)view.findViewById(R.id.rl_jz);
        rl_jz.setVisibility(View.GONE);
        TextView mTitle = view.findViewById(R.id.title);
        mTitle.setText("请选择仓库");
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nulling the field after dismiss means the next tap on the depot label builds a
                // fresh popup.
                if(mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = (ListView) view.findViewById(R.id.pop);
        listView.setAdapter(new ReperAdapter(date));
        // Full width, content height, anchored to the bottom of the window.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM,0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The popup closes before the selection is applied, so the label and reload below
                // run after it is gone.
                if(mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // position indexes the same list handed to ReperAdapter, so the name and id come
                // from the tapped row.
                mIv_entrepot.setText(date.get(position).getDepot_name());
                mDepotId = date.get(position).getId();
                isRepertory = true;
                // Reloads with the depot id in the second argument and an empty customer argument,
                // which replaces the grid once code 1 returns.
                mRepertoryInquire.inventories("",mDepotId,1,10000);
            }
        });
    }
    //客户列表
    private void showProductList() {
        // Builds the full-screen customer popup with a search box, two tab buttons and a list that
        // starts on the in-stock customers.
        View view = View.inflate(this,R.layout.pop_ly_reper, null);
        TextView tv_name = (TextView)view.findViewById(R.id.tv_name);
        tv_name.setText("客户列表");
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mLyPop != null && mLyPop.isShowing()){
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        final Button bt_zc = (Button)view.findViewById(R.id.bt_zc);
        final Button bt_all = (Button)view.findViewById(R.id.bt_all);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // A one-column staggered grid, which lays rows out like a vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Starts with mYxData, so the list shows whatever the last code-4 reply held when the
        // popup opened.
        mYxKHProductAdapter = new YxKHProductAdapter(mYxData);
        recyclerView.setAdapter(mYxKHProductAdapter);
        mYxKHProductAdapter.setOnLYItemClickListener(new YxKHProductAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int i) {
                //隐藏弹窗
                if(mLyPop != null && mLyPop.isShowing()){
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                //获取客户名称设置名称
                String cus_full_name = mYxData.get(i).getCustomer().getCus_full_name();
                mTv_client.setText(cus_full_name);
                // The in-stock rows carry the customer id directly, while the name comes from the
                // nested customer object.
                mClientId = mYxData.get(i).getCustomer_id();
                // Reloads with only the customer filter set; the depot label was already reset
                // when the popup opened.
                mRepertoryInquire.inventories(mClientId,"",1,10000);
            }
        });
        //点击在仓时切换为在仓客户列表
        bt_zc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the in-stock tab and clears the other by swapping the two background
                // colors.
                bt_zc.setBackgroundColor(Color.parseColor("#E5E5E5"));
                bt_all.setBackgroundColor(Color.parseColor("#FFFFFF"));
                ToastUtil.showToast("点击了在仓");
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                // A new adapter replaces the old one, so the click listener must be set again
                // below.
                mYxKHProductAdapter = new YxKHProductAdapter(mYxData);
                recyclerView.setAdapter(mYxKHProductAdapter);
                final EditText mEditText = (EditText) view.findViewById(R.id.ed_search);
                mEditText.setHint("请输入客户名称");
                mEditText.addTextChangedListener(new EditTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each keystroke flags searching and requests the in-stock customer list
                        // for the typed text; the code-4 reply then refreshes this adapter.
                        isSearch = true;
                        mRepertoryInquire.getInventorCustomer(s.toString());
                    }
                });
                mYxKHProductAdapter.setOnLYItemClickListener(new YxKHProductAdapter.OnKUItemClickListener() {
                    @Override
                    public void itemClick(int i) {
                        if(mLyPop != null && mLyPop.isShowing()){
                            mLyPop.dismiss();
                            mLyPop = null;
                        }
                        String cus_full_name = mYxData.get(i).getCustomer().getCus_full_name();
                        mTv_client.setText(cus_full_name);
                        mClientId = mYxData.get(i).getCustomer_id();
                        // Same as the first in-stock item handler except that it passes 100000
                        // instead of 10000 as the last argument.
                        mRepertoryInquire.inventories(mClientId,"",1,100000);
                    }
                });
            }
        });
        bt_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the "all" tab and switches the list to the code-3 customer rows.
                bt_zc.setBackgroundColor(Color.parseColor("#FFFFFF"));
                bt_all.setBackgroundColor(Color.parseColor("#E5E5E5"));
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                // Built from the current mData; the reference is kept so that code-3 replies can
                // refresh it while searching.
                mProductAdapter = new JcKHProductAdapter(mData);
                recyclerView.setAdapter(mProductAdapter);
                final EditText mEditText = (EditText) view.findViewById(R.id.ed_search);
                mEditText.setHint("请输入客户名称");
                mEditText.addTextChangedListener(new EditTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        isSearch = true;
                        // Typing requests the full customer list for the text with 1 and 500 as
                        // the last two arguments; its rows arrive as mData through code 3.
                        mRepertoryInquire.jcLIst(s.toString(),1,500);
                    }
                });
                mProductAdapter.setOnLYItemClickListener(new JcKHProductAdapter.OnKUItemClickListener() {
                    @Override
                    public void itemClick(int i) {
                        if(mLyPop != null && mLyPop.isShowing()){
                            mLyPop.dismiss();
                            mLyPop = null;
                        }

                        // The tapped row is kept in mDataBean, and its name and getCus_id() fill
                        // the label and the filter.
                        mDataBean = mData.get(i);
                        String cus_full_name = mDataBean.getCus_full_name();
                        mTv_client.setText(cus_full_name);
                        mClientId = mData.get(i).getCus_id();
                        mRepertoryInquire.inventories(mClientId,"",1,10000);
                    }
                });
            }
        });
        // Fills the whole window so the search box and list can use the screen.
        mLyPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        // Resizes the popup when the soft keyboard appears, so the list stays above it.
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A non-null background lets setOutsideTouchable() take effect on older platform versions.
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        //设置焦点
        mLyPop.setFocusable(true);
        // Focusable, so the search box can take keyboard input; shown centred over the whole
        // window.
        mLyPop.showAtLocation(view, Gravity.CENTER,0,0);
    }
    /**
     * Turns each inventory row into a RepertoryItem and shows them in a three-column grid; a null
     * data list in the reply would throw here.
     */
    private void showInvenList() {
        List<RepertoryBean.DataBeanX.DataBean> data = mRepertorybean.getData().getData();
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        // Copies the fields one to one in reply order, so the grid keeps the server's ordering.
        for (int i = 0; i < data.size(); i++) {
            String name = data.get(i).getName();
            String enter_num = data.get(i).getEnter_num();
            String total_volume = data.get(i).getTotal_volume();
            String total_scal = data.get(i).getTotal_scal();
            String depot_name = data.get(i).getDepot_name();
            List<RepertoryBean.DataBeanX.DataBean.PositionArrBean> position_arr = data.get(i).getPosition_arr();
            String cus_full_name = data.get(i).getCus_full_name();
            String image = data.get(i).getImage();
            String id = data.get(i).getId();
            //添加库存的实体类
            RepertoryItem repertoryItem = new RepertoryItem(name,enter_num,total_volume,total_scal,depot_name,position_arr,
                    cus_full_name,image,id);
            list.add(repertoryItem);
        }
        // A new adapter and layout manager are made on every reply, so the previous grid is
        // replaced rather than appended to.
        mAdapter = new RepertoryAdapter(list);
        // With 3 spans, an item of view type 3 takes 1 span, so three fit in a row, while any
        // other type takes all 3 and fills the row.
        final GridLayoutManager manager= new GridLayoutManager(this,3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 类型为3的条目占一格，其余占满一行
                return mAdapter.getItemViewType(position)==3
                        ?1:manager.getSpanCount();
            }
        });
        mRv_inquire.setAdapter(mAdapter);
        mRv_inquire.setLayoutManager(manager);
    }

    /**
     * Only forwards to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
