/*
 * Records a receipt of goods into one depot. The user picks a customer from a paged, searchable
 * client list and picks storage positions from a second searchable list, both shown in full-screen
 * popups. The user then types a name, a cargo number and a count and submits them. initDatas
 * starts the first position and client requests, and success routes each reply by the code in
 * object[0]. The position selection lives in the isShow flags of the beans in mData. The confirm
 * button turns those flags into rows in rv_kw, and submit sends those rows, so a confirm must
 * happen before submit. Both popups share mLyPop.
 */
package com.brinevio.erp.mvp.view.activity.receiving;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JcKHProductAdapter;
import com.brinevio.erp.adapter.ReceivingKwAdapter;
import com.brinevio.erp.adapter.ReceivingPositionAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean1;
import com.brinevio.erp.mvp.module.Bean.ReceiptPositionBean;
import com.brinevio.erp.mvp.module.Bean.ReceivingAddkwBean;
import com.brinevio.erp.mvp.module.activity.JcClientBean;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReceivingDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Depot id from the "id" extra. It is sent with every position request and with the submit,
     * and is passed on as depot_id after a successful submit.
     */
    private String mIdCk;
    private TextView mTv_kh_list;
    private RecyclerView rv_kw;
    /**
     * Master list of the depot's position beans. Their isShow flags are the selection that the
     * confirm button reads.
     */
    private List<ReceiptPositionBean.DataBean> mData;
    /**
     * List the position popup is showing. A search reply replaces it, but its entries are the
     * beans of mData wherever the ids match.
     */
    private List<ReceiptPositionBean.DataBean> mShownData;
    private ReceivingPositionAdapter mAdapter;
    private ReceiptPositionBean mReceiptPositionBean;
    /**
     * Rebuilt on every confirm, with one entry per selected position.
     */
    private List<ReceivingAddkwBean> addKw = new ArrayList<>();
    private ReceivingAddkwBean mAddkwBean;
    /**
     * Entry list taken from the current rv_kw adapter. It is handed to the next adapter on confirm
     * and sent on submit.
     */
    private List<ReceivingAddkwBean> mAddkwBeans;
    private ReceivingKwAdapter mAdapterKw;
    private PopupWindow mLyPop;
    private EditText mEt_name;
    private EditText mEt_cargo_no;
    private EditText mEt_num;
    private List<JcClientBean.DataBeanX.DataBean> mData1;
    private JcClientBean mClientbean;
    /**
     * Stored from each client reply; the refresh and load-more paths here do not read it.
     */
    private boolean isHaseMore = false;
    /**
     * isRefresh and isLoadMore mark which client request is in flight, so success knows how to
     * merge the rows and success or error knows which spinner to stop.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    private TwinklingRefreshLayout mRefresh;
    private JcKHProductAdapter mProductAdapter;
    /**
     * Client rows in the order the popup lists them. An item click uses its position as an index
     * into this list.
     */
    private List<JcClientBean.DataBeanX.DataBean> mAllData = new ArrayList<>();
    /**
     * Last page asked for by load-more; error steps it back when that request fails.
     */
    int currentPage = 1;
    private boolean isSearch;
    /**
     * Current client search text. It is sent with every client request, including refresh and
     * load-more.
     */
    private String mKeyWord = "";
    private String type; //1: last tap deselected a position, 0: last tap selected one
    private int mPosition;
    private String mU_cid;
    /**
     * Customer sent on submit. It is preset from the intent when the type extra is "1", and
     * otherwise set by picking a client in the popup.
     */
    private String customerId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_receiving_details;
    }

    @Override
    protected void initViews() {
        // Sets the title bar text and the right-hand action text, whose click is the submit.
        TextView describe = (TextView) $(R.id.describe);
        describe.setText("收货详情");
        TextView rightIcon = (TextView) $(R.id.right_icon);
        rightIcon.setText("提交");

        mTv_kh_list = (TextView) $(R.id.tv_kh_list);
        rv_kw = (RecyclerView) $(R.id.rv_kw);

        mEt_name = (EditText) $(R.id.et_name);
        mEt_cargo_no = (EditText) $(R.id.et_cargo_no);
        mEt_num = (EditText) $(R.id.et_num);

        // All four clicks are handled by onClick below, switched on the view id.
        $(R.id.rl_left).setOnClickListener(this);
        $(R.id.rl_right).setOnClickListener(this);
        $(R.id.tv_add_kw).setOnClickListener(this);
        mTv_kh_list.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Reads u_cid from SharedPreferences with an empty-string default; it goes with every
        // client list request.
        mU_cid = SharedPreferenceUtils.getStringData("u_cid", "");
        Intent intent = getIntent();
        mIdCk = intent.getStringExtra("id");
        // This local type is separate from the field type, which records position taps.
        String type = intent.getStringExtra("type");
        if (type.equals("1")){
             customerId = intent.getStringExtra("customer_id");
            String mCustomer_name = intent.getStringExtra("mCustomer_name");
            mTv_kh_list.setText(mCustomer_name);
        }

        // Asks for all positions (empty search text) and the first page of 10 clients; both
        // answers come back through success.
        mReceivingPresent.receipt_position(mIdCk, "");
        mReceivingPresent.receiving_list(mKeyWord, 1, 10, mU_cid);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // mAdapterKw is created only by the confirm button in the position popup, so a
                // submit before any confirm only shows a toast and sends nothing.
                if (mAdapterKw == null) {
                    ToastUtil.showToast("请选择库位");
                    return;
                }
                mAddkwBeans = mAdapterKw.getAddkwBeans();

                // The three fields are sent as typed; nothing here checks them for being empty.
                String name = mEt_name.getText().toString();
                String no = mEt_cargo_no.getText().toString();
                String num = mEt_num.getText().toString();

                // The server's answer arrives in success as case 3.
                mReceivingPresent.depot_receipt_cargo(mIdCk,customerId, name, no, num, mAddkwBeans);

                break;
            case R.id.tv_kh_list:
                showProductList();
                break;
            case R.id.tv_add_kw:
                // mData stays null until the first position reply arrives, so the popup cannot
                // open before that.
                if (mData != null) {
                    showStateList();
                } else {
                    ToastUtil.showToast("暂无库位");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void success(Object... object) {
        // object[0] picks the kind of reply, and object[1] holds the bean for it.
        switch ((int) object[0]) {
            case 1:
                mReceiptPositionBean = (ReceiptPositionBean) object[1];
                mShownData = mReceiptPositionBean.getData();
                // mData keeps every position of the depot from the first reply (no search text).
                // A search reply shows the beans mData already holds for its positions, so the
                // selections made before the search stay.
                if (mData == null) {
                    mData = mShownData;
                } else {
                    // Example: mData holds ids 5, 7 and 9, with 7 selected. A search reply holds a
                    // fresh bean for 7 at index 0. That slot is replaced by mData's bean, so 7
                    // still shows as selected.
                    for (int i = 0; i < mShownData.size(); i++) {
                        for (ReceiptPositionBean.DataBean bean : mData) {
                            if (bean.getId().equals(mShownData.get(i).getId())) {
                                mShownData.set(i, bean);
                            }
                        }
                    }
                }
                // mAdapter exists only after the position popup has been opened once. Before that,
                // the new list is just stored.
                if (mAdapter != null) {
                    mAdapter.refresh(mShownData);
                }
                break;
            case 2:

                mClientbean = (JcClientBean) object[1];
                mData1 = mClientbean.getData().getData();
                isHaseMore = mClientbean.isHasmore();
                // Refresh: the adapter gets a copy of the new page, mAllData becomes the reply
                // list itself, and the page counter goes back to 1.
                if (isRefresh) {
                    isRefresh = false;
                    mProductAdapter.setData(new ArrayList<JcClientBean.DataBeanX.DataBean>(mData1));
                    mProductAdapter.notifyDataSetChanged();
                    mAllData = mData1;
                    currentPage = 1;
                    mRefresh.finishRefreshing();
                } else if (isLoadMore) {
                    isLoadMore = false;
                    mProductAdapter.addDatas(mData1);
                    mAllData.addAll(mData1);
                    mRefresh.finishLoadmore();
                } else {
                    // Initial or search reply: mAllData is replaced, but the adapter changes only
                    // in the isSearch block below.
                    mAllData = mData1;
                }
                // While a search is active, the adapter is given a copy of mAllData as its whole
                // data set, so the visible rows match mAllData.
                if (isSearch) {
                    mData1 = mClientbean.getData().getData();
                    mProductAdapter.setData(new ArrayList<JcClientBean.DataBeanX.DataBean>(mAllData));
                    mProductAdapter.notifyDataSetChanged();
                }
                break;

            case 3:
                BaseBean1 bean1 = (BaseBean1) object[1];
                // A code of 200 opens InventoryDetailActivity for this depot and customer and
                // finishes this screen. Any other code only shows the message.
                if (bean1.getCode() == 200) {
                    ToastUtil.showToast(bean1.getMsg());
                    Intent intent=new Intent(this,InventoryDetailActivity.class);
                    intent.putExtra("depot_id",mIdCk);
                    intent.putExtra("customer_id",customerId);
                    startActivity(intent);
                    finish();
                }else {
                    ToastUtil.showToast(bean1.getMsg());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void error(Object... object) {
        // Clearing the flags lets the next pull start. On a failed load-more the page counter
        // steps back, so a failure at page 3 leaves it at 2 and the next load-more asks for 3
        // again.
        if (isRefresh) {
            isRefresh = false;
            mRefresh.finishRefreshing();
        }
        if (isLoadMore) {
            isLoadMore = false;
            currentPage--;
            mRefresh.finishLoadmore();
        }
    }

    /**
     * Builds a new popup and a new adapter on each open. The adapter is seeded with a copy of
     * mAllData, so rows loaded earlier appear at once.
     */
    private void showProductList() {
        View inflate = View.inflate(this, R.layout.pop_ly_product, null);
        TextView close = (TextView) inflate.findViewById(R.id.close);
        mRefresh = (TwinklingRefreshLayout) inflate.findViewById(R.id.refresh);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull to refresh is ignored while another client request is still running.
                if (!isRefresh && !isLoadMore) {
                    isRefresh = true;
                    mReceivingPresent.receiving_list(mKeyWord, 1, 10,mU_cid);
                } else {
                    return;
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page is counted up before the request, and error counts it back down if the
                // request fails.
                currentPage++;
                mReceivingPresent.receiving_list(mKeyWord, currentPage, 10,mU_cid);
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing and nulling mLyPop lets the next open build a fresh popup.
                if (mLyPop != null) {
                    if (mLyPop.isShowing()) {
                        mLyPop.dismiss();
                        mLyPop = null;
                    }
                }
            }
        });
        TextView tvName = (TextView) inflate.findViewById(R.id.tv_name);
        tvName.setText("客户列表");
        EditText edName = (EditText) inflate.findViewById(R.id.ed_search);
        edName.setHint("请输入客户名称");
        edName.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once set, isSearch stays true for the rest of the activity, so every later
                // client reply also resets the adapter to mAllData. Each change asks for page 1
                // with no refresh or load flag, so the reply takes the plain branch in success.
                isSearch = true;
                mKeyWord = s.toString();
                currentPage = 1;
                mReceivingPresent.receiving_list(mKeyWord, 1, 10,mU_cid);
            }
        });
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);


        // A one-column staggered grid lays the clients out as a single vertical list.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        mProductAdapter = new JcKHProductAdapter(new ArrayList<JcClientBean.DataBeanX.DataBean>(mAllData));
        recyclerView.setAdapter(mProductAdapter);
        mLyPop = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        // The popup fills the screen. Being focusable lets the search field take keyboard input,
        // and ADJUST_RESIZE shrinks the popup when the keyboard shows.
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        mProductAdapter.setOnLYItemClickListener(new JcKHProductAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int position) {
                if (mLyPop != null) {
                    if (mLyPop.isShowing()) {
                        mLyPop.dismiss();
                        mLyPop = null;
                    }
                }
                // position indexes mAllData, which matches the adapter rows as long as both were
                // filled by the same replies.
                String cus_full_name = mAllData.get(position).getCus_full_name();
                mTv_kh_list.setText(cus_full_name);
                customerId = mAllData.get(position).getCus_id();
            }
        });
    }

    /**
     * Opens the position picker. Its confirm button turns the selection into rv_kw rows.
     */
    private void showStateList() {
        View inflate = View.inflate(this, R.layout.pop_receivinng_item, null);
        TextView close = (TextView) inflate.findViewById(R.id.close);

        TextView tv_yes_kw = (TextView) inflate.findViewById(R.id.tv_yes_kw);
        tv_yes_kw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null) {
                    if (mLyPop.isShowing()) {
                        mLyPop.dismiss();
                        mLyPop = null;
                    }
                }
                // Entries follow mData order. For example, with ids 5, 7 and 9 and only 5 and 9
                // selected, addKw gets two entries, for 5 and for 9, each with placeholder piece
                // text.
                addKw.clear();
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isShow()) {
                        mAddkwBean = new ReceivingAddkwBean();
                        mAddkwBean.setName(mData.get(i).getPosition_name());
                        mAddkwBean.setPieces("请输入存放件数");
                        mAddkwBean.setPosition_id(mData.get(i).getId());
                        addKw.add(mAddkwBean);
                    }
                }

                if (mAdapterKw != null) {
                    // Entries from the previous adapter are kept and passed to the new one.
                    mAddkwBeans = mAdapterKw.getAddkwBeans();
                    if ("1".equals(type)) {
                        try {
                            // mPosition is the index of the last tapped position in mData. Its
                            // entries, found by position id, are removed here only when that tap
                            // deselected it. A failure is caught and printed, and the list is left
                            // unchanged.
                            for (int i = mAddkwBeans.size() - 1; i >= 0; i--) {
                                if (mData.get(mPosition).getId().equals(mAddkwBeans.get(i).getPosition_id())) {
                                    mAddkwBeans.remove(i);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // A new adapter is built on each confirm from addKw, its size and the earlier
                // entries. mAddkwBeans is still null at the first confirm.
                mAdapterKw = new ReceivingKwAdapter(R.layout.kw_item, addKw, addKw.size(), mAddkwBeans);
                mAdapterKw.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                rv_kw.setAdapter(mAdapterKw);
                rv_kw.setLayoutManager(new LinearLayoutManager(ReceivingDetailsActivity.this));


            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null) {
                    if (mLyPop.isShowing()) {
                        mLyPop.dismiss();
                        mLyPop = null;
                    }
                }
            }
        });
        TextView tvName = (TextView) inflate.findViewById(R.id.tv_name);
        tvName.setText("仓位列表");
        EditText edName = (EditText) inflate.findViewById(R.id.ed_search);
        edName.setHint("请输入仓位名称");
        edName.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change asks for matching positions, and success case 1 merges the
                // reply into mShownData.
                mReceivingPresent.receipt_position(mIdCk, s.toString());

            }
        });
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        // Each open starts from the full mData list, so any narrowing from an earlier search is
        // dropped.
        mShownData = mData;
        mAdapter = new ReceivingPositionAdapter(mShownData);
        recyclerView.setAdapter(mAdapter);
        // Positions are laid out six per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);
        mLyPop = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        mAdapter.setStateClickListener(new ReceivingPositionAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int position) {
                // A tap flips the shown position's isShow flag. type and mPosition (its index in
                // mData) record the tap so the next confirm can drop the matching entry when the
                // tap was a deselect.
                if (mShownData.get(position).isShow()) {
                    type = "1";
                    mShownData.get(position).setIsShow(false);
                } else {
                    type = "0";
                    mShownData.get(position).setIsShow(true);
                }
                // The tapped bean is the same object that mData holds after a merge, so indexOf
                // finds its place in mData even while a search list is shown.
                mPosition = mData.indexOf(mShownData.get(position));
                // Redraws the list so the flipped flag is visible.
                mAdapter.refresh(mShownData);


            }
        });
    }

}
