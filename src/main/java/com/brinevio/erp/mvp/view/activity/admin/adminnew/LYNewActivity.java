/*
 * Runs a screen for creating or editing a requisition: the user picks a workflow, adds product
 * rows through popups, writes a reason, and submits through the mLYNewPresent presenter. Presenter
 * replies arrive in success with a code in values[0] (0 workflow list, 1 product list, 2 save
 * result, 3 edit result), and failures arrive in error. The flags isWordFlow and isPP1 record
 * which user action started a pending request, so the matching popup opens when its reply lands.
 * The chosen workflow id mFid drives the rest: it sets the product type, the ly_from code and the
 * client or reason label, and it gates adding rows and submitting. The total shown in totalMoney
 * is float text: it is summed from the rows when editing starts, adjusted on each add and delete,
 * and reset to 0 when a workflow is picked.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.LyProductAdapter;
import com.brinevio.erp.adapter.admintrasaction.LYWordAdapter;
import com.brinevio.erp.adapter.extras.LYNewAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.LYProductResponse;
import com.brinevio.erp.mvp.module.activity.LyBean;
import com.brinevio.erp.mvp.module.extras.admin.LYExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LYNewActivity extends BaseActivity implements View.OnClickListener {
    private TextView workflow_tv;
    private EditText mClientName;
    private EditText mProductNum;
    private TextView mProductName;
    private TextView unit;
    private TextView size;
    private TextView mClientNameTv;
    private TextView price;
    private TextView zprice;
    private TextView totalMoney;
    private LinearLayout ly_work_flow;
    private LinearLayout add;
    private EditText ly_reason;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView describe;
    private TextView tv_count;
    private TextView right_icon;
    private RecyclerView detailInfo;
    private RecyclerView mRecyclerView;
    private Button new_commit;
    private ListView mPopListView;
    /**
     * Holds whichever bottom popup is open, either the add-row form or the workflow picker; each
     * dismiss path sets it back to null.
     */
    private PopupWindow mPopupWindow;
    private String new_name;
    private String new_op;
    private String new_id;
    /**
     * Id of the selected workflow. While it is empty or null, adding rows and submitting are
     * refused. Its values "80", "16" and "15" choose the product type, the form labels and
     * ly_from.
     */
    private String mFname;
    private String mFid;
    private LYWordAdapter mAdapter;
    /**
     * Cached workflow list from the extras request; once it is set, tapping the workflow row opens
     * the picker without a new request.
     */
    private LYExtrasResponse mResponse;
    /**
     * Full-screen product search popup, kept apart from mPopupWindow because it opens on top of
     * the add-row form and writes its pick back into that form's views.
     */
    private PopupWindow mLyPop;
    /**
     * Product last picked in the search popup; the fields below copy its values so makeSure can
     * build a row from them without reading the product again.
     */
    private LYProductResponse.DataBean mCurrentProduct;
    private List<LYProductResponse.DataBean> mData;
    /**
     * Set by the first keystroke in the product search box and never cleared here, so every later
     * product reply refreshes the list adapter.
     */
    private boolean isSearch;
    private LyProductAdapter mProductAdapter;
    private String mProductId;
    private String mStockNum;
    private String mPrice;
    private String mFdw;
    private String mUnit;
    private String mSpec;
    private String mId;
    /**
     * True when the screen was opened with an existing requisition in the intent; it switches the
     * title, the history display and the submit call.
     */
    private boolean mIsFraomEdit;
    /**
     * Product type sent with product queries: "2" for mFid "80", "3" for "16", "1" for "15". Any
     * other mFid keeps the previous value. "2" also selects the cargo fields and stock_number
     * checks; other values use the sx_ fields.
     */
    String type = null;
    private String ctn = "";
    /**
     * Rows to submit. In edit mode the list from the intent replaces this one before initDatas
     * hands it to LYWordAdapter.
     */
    List<LyBean> lybeans = new ArrayList<>();
    /**
     * Sent with save and edit: "2" when mFid is "80", otherwise "1".
     */
    private String ly_from;
    /**
     * Set just before a workflow request that the user started by tapping the workflow row, so the
     * reply opens the picker; the reply clears it again.
     */
    boolean isWordFlow = false;
    /**
     * ctn and cargo_no are only assigned for type "2" products; for other types the last assigned
     * values, initially empty, go into new rows.
     */
    private String cargo_no = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_lynew;
    }

    @Override
    protected void initViews() {

        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        describe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        ly_work_flow = (LinearLayout) $(R.id.ly_work_flow);
        mRecyclerView = (RecyclerView) $(R.id.recyclerView);
        add = (LinearLayout) $(R.id.add);
        ly_reason = (EditText) $(R.id.ly_reason);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        workflow_tv =  (TextView) $(R.id.jb_workflow_tv);
        tv_count = (TextView) $(R.id.tv_count);
        totalMoney = (TextView)$(R.id.totalMoney);
        new_commit = (Button) $(R.id.new_commit);
    }

    @Override
    public void initListeners() {
        EditTextLimitUtil.limit(ly_reason, tv_count);
        rl_right.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        ly_work_flow.setOnClickListener(this);
        add.setOnClickListener(this);
        // mAdapter must already exist at this point; it is created at the end of initDatas.
        mAdapter.setOnItemClickDeleteListener(new LYWordAdapter.OnItemClickDeleteListener() {
            @Override
            public void itemClickDelete(int position) {
                LyBean removed = lybeans.remove(position);
                // Removing a row subtracts its price × number from the displayed total. For
                // example, a total of "16.0" minus a row with price "2" and number "3" leaves
                // "10.0".
                float total = Float.valueOf(totalMoney.getText().toString()) - Float.valueOf(removed.getPrice()) * Float.valueOf(removed.getNumber());
                totalMoney.setText(total + "");
                mAdapter.notifyDataSetChanged();
            }
        });

        new_commit.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");
        mFid = intent.getStringExtra("fid");
        mId = intent.getStringExtra("ly_id");
        String detail1 = intent.getStringExtra("detail1");
        ArrayList titles = (ArrayList) intent.getSerializableExtra("flows");
        int length = intent.getIntExtra("length", 0);
        // Edit mode brings the workflow id, the requisition id, the reason text, the existing rows
        // and the approval history through these extras.
        mIsFraomEdit = intent.getBooleanExtra("isFraomEdit", false);

        if (mIsFraomEdit) {
            right_icon.setText("");
            // This replaces the field's list before the adapter is built at the end of this
            // method, so the adapter shows the existing rows.
            lybeans = (List<LyBean>)intent.getSerializableExtra("lybeans");
            ly_from = "80".equals(mFid) ? "2" : "1";
            float total = 0;
            // The starting total is the sum of price × number over the incoming rows; for rows (2,
            // 3) and (1.5, 2) it is 6 + 3 = 9.0.
            for (int i = 0; i < lybeans.size(); i++) {
                total +=Float.valueOf(lybeans.get(i).getPrice())*Float.valueOf(lybeans.get(i).getNumber());
            }
            totalMoney.setText(total+"");
            describe.setText("领用申请编辑");
            // This fetches workflows without setting isWordFlow. The reply caches mResponse and
            // only writes the workflow name whose fid matches mFid into workflow_tv; no picker
            // opens.
            mLYNewPresent.extras();
            ly_reason.setText(detail1);
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            // In edit mode detailInfo first lists the approval history from the intent; picking
            // another workflow later swaps in that workflow's rule list.
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(titles, length));
        } else {
            right_icon.setText("历史记录");
            describe.setText("新建领用申请");
            // A new requisition starts with a horizontal, empty detailInfo; the rule list of the
            // chosen workflow is attached when a workflow is picked.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(linearLayoutManager);
        }


        right_icon.setTextSize(12);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mAdapter = new LYWordAdapter(lybeans, mFid);
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void success(Object... values) {
        switch ((int) values[0]) {
            case 0:
                showDialog(false);
                mResponse = (LYExtrasResponse) values[1];
                // The picker opens only when the request came from a tap on the workflow row; the
                // flag then goes back to false, so later replies do not reopen it.
                if (isWordFlow) {
                    showWordFlow(mResponse.getNew_workflow());
                    isWordFlow = !isWordFlow;
                }
                if (mIsFraomEdit) {
                    for (LYExtrasResponse.NewWorkflowBean bean : mResponse.getNew_workflow()) {
                        if (bean.getFid().equals(mFid)) {
                            workflow_tv.setText(bean.getFname());
                        }
                    }
                }

                break;
            case 1:
                showDialog(false);
                LYProductResponse plResponse = (LYProductResponse) values[1];
                // The first product reply after a tap on the product field opens the search popup
                // with that data. isPP1 is cleared so a later reply does not open a second popup.
                if (isPP1) {
                    isPP1 = !isPP1;
                    mData = plResponse.getData();
                    showProductList();
                }
                // Search replies replace mData and hand it to the open adapter. Item positions
                // therefore index into the same list that makeSure later reads.
                if (isSearch) {
                    mData = plResponse.getData();
                    mProductAdapter.setData(mData);
                    mProductAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                showDialog(false);
                BaseBean response = (BaseBean) values[1];
                // A save counts as done only when data is exactly "success". Any other text is
                // shown and the screen stays open, so the user can submit again.
                if (response.getData().equals("success")) {
                    ToastUtil.showToast("领用提交成功，待审核");
                    finish();
                }else{
                    ToastTestUtil.showToast(response.getData());
                }
                break;
            case 3:
                showDialog(false);
                BaseBean baseResponse = (BaseBean) values[1];
                // The edit reply uses the same check, with its own success message.
                if (baseResponse.getData().equals("success")) {
                    ToastUtil.showToast("领用编辑成功，待审核");
                    finish();
                }else{
                    ToastTestUtil.showToast(baseResponse.getData());
                }
                break;
            default:
                break;

        }

    }

    @Override
    public void error(Object... values) {
        showDialog(false);
        // values[1] carries the exception. Pending request flags are cleared and a message is
        // shown.
        Exception e = (Exception) values[1];
        isWordFlow = false;
        isPP1 = false;
        ToastUtil.showToast("请求失败，请重试");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Rows can only be added after a workflow is chosen, because the form's labels and the
            // product type depend on mFid.
            case R.id.add:
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                showInPut();
                break;
            case R.id.rl_right:
                // Opens the history screen, passing on the name, op and id extras that this screen
                // received.
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_left:
                finish();
                break;
            case R.id.ly_work_flow:
                // The workflow picker reuses mPopupWindow, so an open add-row form is closed
                // first.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                // The first tap fetches the workflow list and opens the picker when the reply
                // arrives; later taps use the cached list at once.
                if (mResponse == null) {
                    showDialog(true);
                    isWordFlow = true;
                    mLYNewPresent.extras();
                } else {
                    showWordFlow(mResponse.getNew_workflow());
                }

                break;
            case R.id.new_commit:
                // Checks run in order: workflow chosen, non-blank reason, at least one row. The
                // first failure shows a message and stops.
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                String reason = ly_reason.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtil.showToast("详细说明不能为空");
                    return;
                }
                if (lybeans.size() < 1) {
                    ToastUtil.showToast("您没有添加任何产品");
                    return;
                }

                showDialog(true);
                // Edit mode sends the existing requisition id as well; both calls pass the current
                // rows and ly_from.
                if (mIsFraomEdit) {
                    mLYNewPresent.editLY(mId, mFid, reason, lybeans, ly_from);
                } else {
                    mLYNewPresent.saveLY(mFid, reason, lybeans, ly_from);
                }
                break;
            // pp_ll1 is the product field inside the add-row form, whose click listener is this
            // activity. It maps mFid to a product type and requests the full product list with an
            // empty search.
            case R.id.pp_ll1:
                if (TextUtils.equals(mFid, "80")) {
                    type = "2";
                } else if (TextUtils.equals(mFid, "16")) {
                    type = "3";
                } else if (TextUtils.equals(mFid, "15")) {
                    type = "1";
                }
                showDialog(true);
                isPP1 = true;
                mLYNewPresent.lyProduct(type, "");
                break;

        }
    }

    /**
     * Shows the product list from mData in a full-screen popup. Typing in the search box queries
     * again with the typed text, and tapping an item fills the add-row form.
     */
    private void showProductList() {
        View view = View.inflate(this, R.layout.pop_ly_product, null);
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        EditText edSearch = (EditText) view.findViewById(R.id.ed_search);
        edSearch.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSearch = true;
                // Every text change sends a new query with the current text and the current type.
                mLYNewPresent.lyProduct(type, s.toString());
            }
        });
        RecyclerView productRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        productRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mProductAdapter = new LyProductAdapter(mData, type);

        productRecyclerView.setAdapter(mProductAdapter);
        productRecyclerView.addItemDecoration(new DividerItemDecoration(LYNewActivity.this, DividerItemDecoration.VERTICAL));
        // Full-screen and focusable, so the search box can take keyboard input and a tap outside
        // closes the popup.
        mLyPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(view, Gravity.CENTER, 0, 0);
        mProductAdapter.setOnLYItemClickListener(new LyProductAdapter.OnLYItemClickListener() {
            @Override
            public void itemClick(int position) {
                // The popup closes before the pick is applied, and mLyPop is nulled so the close
                // button check stays correct.
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                mCurrentProduct = mData.get(position);
                // Type "2" products identify by cargo_id and report stock in stock_number with
                // model as spec; other types use sx_product_id, sx_stock_num and spec.
                if ("2".equals(type)) {
                    String name = mCurrentProduct.getName();
                    String cargo_id = mCurrentProduct.getCargo_id();
                    mProductId = cargo_id;
                    mStockNum = mCurrentProduct.getStock_number();
                    mPrice = mCurrentProduct.getPrice();
                    price.setText(mPrice);
                    mFdw = mCurrentProduct.getFdw();
                    mUnit = mCurrentProduct.getUnit();
                    size.setText(mUnit);
                    cargo_no = mCurrentProduct.getCargo_no();
                    mSpec = mCurrentProduct.getModel();
                    unit.setText(mSpec);
                    ctn = mCurrentProduct.getCtn();
                    mProductName.setText(name);
                } else {
                    String sx_stock_name = mCurrentProduct.getSx_stock_name();
                    String sx_product_id = mCurrentProduct.getSx_product_id();
                    mProductId = sx_product_id;
                    mStockNum = mCurrentProduct.getSx_stock_num();
                    mPrice = mCurrentProduct.getPrice();
                    price.setText(mPrice);
                    mFdw = mCurrentProduct.getFdw();
                    mUnit = mCurrentProduct.getUnit();
                    size.setText(mUnit);
                    mSpec = mCurrentProduct.getSpec();
                    unit.setText(mSpec);
                    mProductName.setText(sx_stock_name);
                }
            }
        });

    }

    /**
     * Set when the product field is tapped, so the next product reply opens the search popup.
     */
    boolean isPP1;

    /**
     * Builds the add-row form in mPopupWindow. Picking a product fills its views, the quantity is
     * checked against stock as it is typed, and makeSure appends a row and raises the total.
     */
    private void showInPut() {
        View view = View.inflate(this, R.layout.add_ly_info, null);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });



        mProductName = (TextView) view.findViewById(R.id.productName);
        mClientNameTv = (TextView) view.findViewById(R.id.tv1);
        mProductNum = (EditText) view.findViewById(R.id.productNum);
        size = (TextView) view.findViewById(R.id.size);
        unit = (TextView) view.findViewById(R.id.unit);
        price = (TextView) view.findViewById(R.id.price);
        zprice = (TextView) view.findViewById(R.id.zprice);
        // Setting the price when a product is picked recomputes the line total from the quantity
        // already typed, e.g. quantity "3" and price "1.5" give "4.5"; if either field is empty it
        // shows "0".
        price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!"".equals(mProductNum.getText().toString()) && !"".equals(price.getText().toString())) {
                    zprice.setText(Float.valueOf(mProductNum.getText().toString()) * Float.valueOf(price.getText().toString()) + "");
                } else {
                    zprice.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mProductNum.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field with setText("") below calls this watcher again; the early
                // return stops that second call from parsing an empty string.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                long number = Long.parseLong(s.toString());
                // A quantity typed before any product is picked is cleared with a prompt.
                if (mCurrentProduct != null) {
                    if ("2".equals(type)) {
                        // A quantity above the stock clears the field and shows the stock count. A
                        // null stock value takes the same path, so no quantity is accepted.
                        if (mCurrentProduct.getStock_number() != null && number <= Integer.parseInt(mCurrentProduct.getStock_number())) {
                            if (!price.getText().toString().equals("")) {
                                zprice.setText(Integer.valueOf(mProductNum.getText().toString()) * Float.valueOf(price.getText().toString()) + "");

                            } else {
                                zprice.setText("0");
                            }
                        } else {
                            ToastUtil.showToast("当前库存只有" + mCurrentProduct.getStock_number() + "件产品");
                            mProductNum.setText("");
                        }
                    } else {
                        if (mCurrentProduct.getSx_stock_num() != null && number <= Long.parseLong(mCurrentProduct.getSx_stock_num())) {
                            if (!price.getText().toString().equals("")) {
                                zprice.setText(Integer.valueOf(mProductNum.getText().toString()) * Float.valueOf(price.getText().toString()) + "");
                            } else {
                                zprice.setText("0");
                            }

                        } else {
                            ToastUtil.showToast("当前库存只有" + mCurrentProduct.getSx_stock_num() + "件产品");
                            mProductNum.setText("");
                        }
                    }

                } else {
                    ToastUtil.showToast("请选择产品后再添加数量");
                    mProductNum.setText("");
                }
            }
        });
        mClientName = (EditText) view.findViewById(R.id.clientName);
        // The free-text field is labelled as the client for mFid "80" and as the reason for "16"
        // and "15"; other ids keep the layout's label.
        if (TextUtils.equals(mFid, "80")) {
            mClientNameTv.setText("客户");
            mClientName.setHint("请填写客户信息");
        } else if (TextUtils.equals(mFid, "16")) {
            mClientNameTv.setText("原因");
            mClientName.setHint("请填写原因");
        } else if (TextUtils.equals(mFid, "15")) {
            mClientNameTv.setText("原因");
            mClientName.setHint("请填写原因");
        }
        LinearLayout llPrice = (LinearLayout) view.findViewById(R.id.pp_ll1);
        Button cancel = (Button) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        Button makeSure = (Button) view.findViewById(R.id.makeSure);
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // The product field's click goes to onClick, where the product list is requested.
        llPrice.setOnClickListener(this);

        makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String productName = mProductName.getText().toString().trim();
                String number = mProductNum.getText().toString().trim();
                String clientName = mClientName.getText().toString().trim();
                if (TextUtils.isEmpty(productName)) {
                    ToastUtil.showToast("请选择领用产品");
                    return;
                }
                if (TextUtils.isEmpty(number)) {
                    ToastUtil.showToast("请填写领用数量");
                    return;
                }
                // The client name is required only for workflow "80"; for the other workflows the
                // field may stay blank.
                if (TextUtils.isEmpty(clientName) && TextUtils.equals(mFid, "80")) {
                    ToastUtil.showToast("请填写客户名称");
                    return;
                }
                // Stock is checked again at confirm time, because the typed quantity may not have
                // passed through the watcher's check, e.g. after a product change.
                if ("2".equals(type)) {
                    if (mCurrentProduct.getStock_number() != null && Long.parseLong(number) <= Long.parseLong(mCurrentProduct.getStock_number())) {
                    } else {
                        ToastUtil.showToast("库存不足，请填写领用数量");
                        return;
                    }
                } else {
                    if (mCurrentProduct.getSx_stock_num() != null && Long.parseLong(number) <= Long.parseLong(mCurrentProduct.getSx_stock_num())) {

                    } else {
                        ToastUtil.showToast("库存不足，请填写领用数量");
                        return;
                    }
                }
                LyBean bean = new LyBean();
                bean.setClient(clientName);
                bean.setName(productName);
                bean.setNumber(number);
                bean.setInStock(mStockNum);
                bean.setPid(mProductId);
                bean.setPrice(mPrice);
                bean.setFdw(mFdw);
                bean.setCtn(ctn);
                bean.setSpec(mSpec);
                bean.setCargo_no(cargo_no);
                bean.setLy_unit(mUnit);
                // The value stored on the row is the new running total, not the row's own amount:
                // total "10.0" plus price "2" × number "3" stores and shows "16.0".
                float totalPrice = Float.valueOf(totalMoney.getText().toString())+Float.valueOf(mPrice)*Float.valueOf(number);
                bean.setLy_total_prices(totalPrice+"");
                mAdapter.setData(bean, mFid);
                totalMoney.setText(totalPrice+"");
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
    }


    /**
     * Opens the workflow picker in mPopupWindow. Choosing an entry sets mFid, ly_from and the rule
     * list shown in detailInfo, then clears all rows and the total.
     */
    private void showWordFlow(final List<LYExtrasResponse.NewWorkflowBean> new_workflow) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择工作流");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = (ListView) view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView.setAdapter(new LYNewAdapter(new_workflow));
        // Unlike the add-row form this popup is not made focusable; it only needs taps on the
        // list.
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mFname = new_workflow.get(position).getFname();
                workflow_tv.setText(mFname);
                // ly_from follows the new mFid here just as it does when edit mode starts, so a
                // changed workflow changes what is submitted.
                mFid = new_workflow.get(position).getFid();
                if ("80".equals(mFid)) {
                    ly_from = "2";
                } else {
                    ly_from = "1";

                }
                // Edit mode started with a grid showing the history; it switches to the horizontal
                // layout that new requisitions use for rule lists.
                if (mIsFraomEdit) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LYNewActivity.this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(linearLayoutManager);
                }


                detailInfo.setAdapter(new WorkFlowAdapter(new_workflow.get(position).getRulelist()));
                // Picking a workflow, even the same one, drops every product row added so far. The
                // total shown in totalMoney is reset to 0.
                if (lybeans != null) {
                    lybeans.clear();
                }
                totalMoney.setText("0");
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
