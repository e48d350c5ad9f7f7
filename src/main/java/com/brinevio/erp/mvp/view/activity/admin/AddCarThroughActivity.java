/*
 * Runs a form for releasing a supplier's vehicle from a reservation. The user enters or picks a
 * plate, then picks a supplier, a warehouse and one or more storage positions, lists cargo lines
 * with piece counts, and saves. The intent extra TYPE sets the mode: "1" loads an existing record
 * from the server and sends every cargo add, edit and delete straight back, while any other value
 * stages cargo lines in the local AddCarDao store and posts them all on save. Requests go through
 * mCarThroughPresent and mGodownEntryPresent, and every reply comes back through success, whose
 * first argument is an integer code that picks the branch. query lists whatever the store holds,
 * so the back arrow, the back key and a successful save all empty it.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.CarSuppliersAdapter;
import com.brinevio.erp.adapter.extras.yw.AddCarAdapter;
import com.brinevio.erp.adapter.extras.yw.AddCarListAdapter;
import com.brinevio.erp.adapter.extras.yw.WarehouseAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.AddCarListBean;
import com.brinevio.erp.mvp.module.Bean.CarListBean;
import com.brinevio.erp.mvp.module.Bean.EntryDetailsBean;
import com.brinevio.erp.mvp.module.Bean.LeaveDetailsBean;
import com.brinevio.erp.mvp.module.Bean.SuppliersBean;
import com.brinevio.erp.mvp.module.activity.CkClientBean;
import com.brinevio.erp.mvp.module.activity.KwClientBean;
import com.brinevio.erp.mvp.view.fragment.AddCarItem;
import com.brinevio.erp.mvp.view.fragment.GodownAdapter1;
import com.brinevio.erp.utils.AddCarDao;
import com.brinevio.erp.utils.ConvertUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.zhl.cbdialog.CBDialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener itself so that initViews can register this for every clickable view,
 * and onClick then switches on the view id.
 */
public class AddCarThroughActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mIv_log;
    private EditText mEt_car_plate;
    private TextView mTv_add_into;
    private RecyclerView mRv_add_car_list;
    private EditText mEt_remark;
    private Button mBt_delete;
    private ImageView mImg_icon;
    private TextView mBk_name;
    private TextView mTv_monad;
    private TextView mTv_time;
    private TextView mTv_total_num;
    private LeaveDetailsBean mLeavedetailsbean;

    private AddCarListAdapter mAdapter;
    /**
     * Reservation id from the intent. It keys the detail loads, the record delete, cargo edits and
     * both save calls.
     */
    private String mSub_id;
    private EntryDetailsBean mEntrydetailsbean;
    /**
     * Set only when a plate is picked from the entered-car list. It stays null when the plate is
     * typed, and only the new-record save sends it.
     */
    private String mDate_time;
    private PopupWindow mLyPop;
    private PopupWindow mPopupWindow;
    private CarListBean mCarlistbean;
    private List<CarListBean.DataBean> mCarData;
    /**
     * Id of the loaded release record, taken from the type-4 reply. addCargo sends it, so adding
     * cargo in edit mode relies on the details having arrived.
     */
    private String mId;
    private KwClientBean mKwclientbean;
    private CkClientBean mCkclientbean;
    private RelativeLayout mEl_1;
    private GodownAdapter1 mAdapter1;
    /**
     * What-code for myHandler and the only one it acts on.
     */
    public static final int UPDATE = 1;
    private ArrayList<AddCarListBean> mAddCarListBeans = new ArrayList<>();
    /**
     * Snapshot of the staged store taken by query. The delete listener indexes it by adapter
     * position, which matches because the snapshot and the adapter list are built in the same
     * query call. The save path re-reads it before sending.
     */
    private ArrayList<AddCarListBean> mAddCarBean;
    /**
     * Mode flag from the intent. Only the exact string "1" selects edit-existing mode, and null or
     * any other value means a new record.
     */
    private String mTYPE;
    private String mName;
    private String mOdd;
    private String mStart_time;
    private String mEnd_time;
    private TextView mRight_icon;
    private CarSuppliersAdapter mProductAdapter;
    /**
     * Supplier rows from the latest type-9 reply. The supplier popup's adapter starts from this
     * list, and its item clicks index into it.
     */
    private List<SuppliersBean.DataBeanX.DataBean> mData1;
    /**
     * Set true on the first keystroke in the supplier search box and never reset, so every later
     * type-9 reply also refreshes mProductAdapter.
     */
    private boolean isSearch;
    private SuppliersBean mSuppliersbean;
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private RelativeLayout mRl_supplier;
    private RelativeLayout mRl_ck;
    private RelativeLayout mRl_cw;
    private TextView mTv_gys;
    private TextView mTv_ck;
    private TextView mTv_kuwei;
    private RelativeLayout mRl_right;
    /**
     * Placeholder text that the position click compares with the warehouse label to tell whether a
     * warehouse has been chosen in new-record mode.
     */
    private String warehouses = "请选择仓库";
    /**
     * Main-thread handler: an UPDATE message rebuilds the staged cargo list through query. The
     * delete click posts UPDATE from a short-lived thread, so the rebuild runs later as a separate
     * message instead of inside the adapter's own click callback.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE:
                    query();
                    break;
            }
            super.handleMessage(msg);

        }
    };


    /**
     * Binds every view and routes all clicks to onClick. rl_right and right_icon share one case,
     * so either one triggers save.
     */
    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mDescribe.setText("供应商车辆放行单");
        mEt_car_plate = (EditText) $(R.id.et_car_plate);
        mTv_add_into = (TextView) $(R.id.tv_add_into);
        mRv_add_car_list = (RecyclerView) $(R.id.rv_add_car_list);
        mEt_remark = (EditText) $(R.id.et_remark);
        mBt_delete = (Button) $(R.id.bt_delete);
        mImg_icon = (ImageView) $(R.id.img_icon);
        mBk_name = (TextView) $(R.id.bk_name);
        mTv_monad = (TextView) $(R.id.tv_monad);
        mTv_time = (TextView) $(R.id.tv_time);
        mTv_total_num = (TextView) $(R.id.tv_total_num);
        mRl_supplier = (RelativeLayout) $(R.id.rl_supplier);
        mRl_ck = (RelativeLayout) $(R.id.rl_ck);
        mRl_cw = (RelativeLayout) $(R.id.rl_cw);
        mTv_gys = (TextView) $(R.id.tv_gys);
        mTv_ck = (TextView) $(R.id.tv_ck);
        mTv_kuwei = (TextView) $(R.id.tv_kuwei);
        mIv_log = (ImageView) $(R.id.iv_log);
        mRl_left.setOnClickListener(this);
        mBt_delete.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mEt_car_plate.setOnClickListener(this);
        mTv_add_into.setOnClickListener(this);
        mRl_supplier.setOnClickListener(this);
        mRl_ck.setOnClickListener(this);
        mRl_cw.setOnClickListener(this);
        mIv_log.setOnClickListener(this);
    }

    /**
     * Reads the reservation fields from the intent, fills the header, shows the staged cargo and
     * fires every initial request. The replies arrive later through success, so fields such as
     * mCkclientbean and mEntrydetailsbean stay null until then.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        mSub_id = intent.getStringExtra("sub_id");
        mTYPE = intent.getStringExtra("TYPE");
        mName = intent.getStringExtra("name");
        mOdd = intent.getStringExtra("odd");
        mStart_time = intent.getStringExtra("start_time");
        mEnd_time = intent.getStringExtra("end_time");
        // In edit mode the existing record is requested and the delete button is shown. The plate
        // field stops taking focus, so a tap on it reaches onClick, which refuses a change.
        if ("1".equals(mTYPE)) {
            mCarThroughPresent.leaveDetails(mSub_id);
            mEt_car_plate.setFocusable(false);
            mBt_delete.setVisibility(View.VISIBLE);
            mBk_name.setText(mName);
            mRight_icon.setText("编辑");
        }
        mRight_icon.setText("保存");
        mTv_monad.setText("预约单号 :" + mOdd);
        mTv_time.setText(mStart_time + "至" + mEnd_time);
        mBk_name.setText(mName);
        // Shows staged lines from the local store in either mode. In edit mode the type-4 reply
        // later replaces this adapter with the server's cargo.
        query();
        mCarThroughPresent.Carleave(1, 10000);
        // An empty search string preloads the supplier list into mData1, so the supplier popup has
        // rows before any search.
        mCarThroughPresent.logisticsSuppliers("");
        mGodownEntryPresent.car("");
        // The entry details feed the plate picker's list of cars for this reservation.
        mGodownEntryPresent.entryDetails(mSub_id);
        mGodownEntryPresent.CkLIst();
    }

    /**
     * An empty string means not chosen. Save checks supplier, warehouse and positions in that
     * order and stops at the first empty one.
     */
    private String mSupplier_id = "";
    private String mCangkuid = "";
    /**
     * Comma-joined position ids, for example 4,7. It is cleared whenever the positions are
     * reopened or a new warehouse is chosen.
     */
    private String mKuweiid = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the cargo popup in add mode. The type "1" is not "3", so no existing cargo row
            // is edited and index 0 is ignored.
            case R.id.tv_add_into:
                showProductList("1", 0);
                break;
            case R.id.bt_delete:
                // Deletes the whole record. The delete button is made visible only in edit mode.
                mCarThroughPresent.deleteDetails(mSub_id);
                break;
            case R.id.rl_supplier:
                // Opens the supplier search popup. A pick there sets both the label and
                // mSupplier_id.
                showProductList();
                break;
            case R.id.et_car_plate:
                // The plate of an existing record cannot be changed. For a new record,
                // mEntrydetailsbean is set only by the type-7 response; until it arrives the
                // plate has to be typed.
                if ("1".equals(mTYPE)) {
                    ToastUtil.showToast("对不起不可选择车牌");
                } else {
                    List<EntryDetailsBean.DataBean.EnterCarBean> enter_car = mEntrydetailsbean == null ? null : mEntrydetailsbean.getData().getEnter_car();
                    if (enter_car != null) {
                        showCcEmployee(enter_car);
                    } else {
                        ToastUtil.showToast("对不起请手动输入车牌");
                    }
                }
                break;
            case R.id.iv_log:
                // Information dialog only. Its button listener is empty, and touching outside the
                // dialog closes it.
                new CBDialogBuilder(this)
                        .setTouchOutSideCancelable(true)
                        .showCancelButton(false)
                        .setTitle("提示")
                        .setMessage("预约单中进入的未放行车辆")
                        .setConfirmButtonText("我知道了")
                        .setDialogAnimation(CBDialogBuilder.DIALOG_STYLE_PROGRESS_AVLOADING)
                        .setButtonClickListener(true, new CBDialogBuilder.onDialogbtnClickListener() {
                            @Override
                            public void onDialogbtnClick(Context context, Dialog dialog, int which) {

                            }
                        })
                        .create().show();
                break;
            case R.id.rl_cw:
                // Clears earlier position ids first, because the confirm handler in showFreight
                // appends each selected id to mKuweiid. Without this, reopening the picker would
                // repeat ids.
                mKuweiid = "";
                // In edit mode the picker opens once position data has arrived. In new-record mode
                // the warehouse label must differ from the placeholder, and a chosen warehouse
                // whose positions have not yet arrived opens nothing.
                if ("1".equals(mTYPE)) {
                    if (mKwclientbean == null) {
                        ToastUtil.showToast("请选择仓库");
                    } else {
                        if (mKwclientbean != null) {
                            List<KwClientBean.DataBeanX.DataBean> date = mKwclientbean.getData().getData();
                            showFreight(date);
                        }
                    }
                } else {
                    if (mTv_ck.getText().toString().equals(warehouses)) {
                        ToastUtil.showToast("请选择仓库");
                    } else {
                        if (mKwclientbean != null) {
                            List<KwClientBean.DataBeanX.DataBean> date = mKwclientbean.getData().getData();
                            showFreight(date);
                        }
                    }
                }
                break;
            case R.id.rl_ck:
                // Opens the warehouse picker only after the warehouse list reply has arrived. The
                // position label is reset at once because positions belong to one warehouse.
                if (mCkclientbean != null) {
                    List<CkClientBean.DataBeanX.DataBean> date = mCkclientbean.getData().getData();
                    if (date != null) {
                        showCk(date);
                        mTv_kuwei.setText("请选择库位");
                    }
                }
                break;
            case R.id.right_icon:
            case R.id.rl_right:
                // Save validates plate, supplier, warehouse and positions in that order and shows
                // one prompt for the first missing value. Nothing is sent until all four are
                // non-empty.
                String plate_number = mEt_car_plate.getText().toString();
                if ("".equals(plate_number)) {
                    ToastUtil.showToast("请选择车牌");
                } else if ("".equals(mSupplier_id)) {
                    ToastUtil.showToast("请选择供应商");
                } else if ("".equals(mCangkuid)) {
                    ToastUtil.showToast("请选择仓库");
                } else if ("".equals(mKuweiid)) {
                    ToastUtil.showToast("请选择库位");
                } else {
                    String remark = mEt_remark.getText().toString();
                    if ("".equals(remark)) {
                        remark = "";
                    }
                    // Re-reads the staged lines so that lines added through the popup's next
                    // button, which skips query, are included.
                    mAddCarBean = (ArrayList<AddCarListBean>) AddCarDao.queryLove();
                    // Edit mode updates the record without a date. New-record mode also sends
                    // mDate_time from the plate picker. A 200 reply in the type-30 branch clears
                    // the store and closes the screen.
                    if ("1".equals(mTYPE)) {
                        mCarThroughPresent.addLeave1(mSub_id, plate_number, remark, mAddCarBean, mSupplier_id, mCangkuid, mKuweiid);
                    } else {
                        mCarThroughPresent.addLeave(mSub_id, plate_number, remark, mAddCarBean, mSupplier_id, mCangkuid, mKuweiid, mDate_time);
                    }
                }
                break;
            case R.id.rl_left:
                // Clears staged lines before leaving, as onBackPressed does.
                AddCarDao.deleteLoveAll();
                finish();
                break;
        }
    }

    @Override
    public void success(Object... args) {
        int type = (int) args[0];
        switch (type) {
            // Warehouse list used by the warehouse picker.
            case 1:
                mCkclientbean = (CkClientBean) args[1];
                break;
            case 2:
                mCarlistbean = (CarListBean) args[1];
                mCarData = mCarlistbean.getData();
                break;
            // Positions of the chosen warehouse, which the rl_cw click reads.
            case 3:
                mKwclientbean = (KwClientBean) args[1];
                break;
            case 4:
                // Edit-mode details. The supplier, warehouse and positions are filled together
                // with their ids, so an untouched record passes the save checks. The cargo grid is
                // then rebuilt from the server's list.
                mLeavedetailsbean = (LeaveDetailsBean) args[1];
                LeaveDetailsBean.DataBean data = mLeavedetailsbean.getData();
                mId = data.getId();
                Glide.with(this).load(data.getSubscribe().getCustomer().getCus_head_pic()).into(mImg_icon);
                mTv_gys.setText(data.getSupplier().getCus_full_name());
                mSupplier_id = data.getSupplier().getCus_id();
                mTv_ck.setText(data.getDepot().getDepot_name());
                mCangkuid = data.getDepot().getId();
                String areaText = "";
                // Joins the positions two ways: names with 、 for the label and ids with commas for
                // mKuweiid. For example, positions A (id 5) and B (id 9) give the label A、B and
                // mKuweiid 5,9. An empty list leaves the label blank and mKuweiid unchanged.
                for (int i = 0; i < data.getPosition_arr().size(); i++) {
                    if (areaText.equals("")) {
                        areaText = data.getPosition_arr().get(i).getPosition_name();
                        mKuweiid = data.getPosition_arr().get(i).getId();
                    } else {
                        areaText = areaText + "、" + data.getPosition_arr().get(i).getPosition_name();
                        mKuweiid = mKuweiid + "," + data.getPosition_arr().get(i).getId();
                    }
                }
                mTv_kuwei.setText(areaText);
                // The header switches to the record's own reservation number and time window,
                // replacing the intent values set in initDatas.
                mTv_monad.setText("单号 :" + data.getSubscribe().getReserve_id());
                mTv_time.setText(data.getSubscribe().getStart_time() + "至" + data.getSubscribe().getEnd_time());
                data.getSubscribe().getEnter_car();
                mEt_car_plate.setText(data.getLeave_car());
                ArrayList<MultiItemEntity> jinCarList = new ArrayList<>();
                List<LeaveDetailsBean.DataBean.LeaveCargoBean> leave_cargo = data.getLeave_cargo();
                // Each server cargo line becomes an AddCarItem. Unlike query, the total shown
                // comes from the server's total_num, not from a local sum.
                for (int i = 0; i < leave_cargo.size(); i++) {
                    String name = leave_cargo.get(i).getName();
                    String number = leave_cargo.get(i).getNumber();
                    AddCarItem jinCarItem = new AddCarItem(name, number);
                    jinCarList.add(jinCarItem);
                }
                mAdapter = new AddCarListAdapter(jinCarList);
                // Three-column grid in which items of view type 3 take a single column and every
                // other type spans the full row.
                final GridLayoutManager manager = new GridLayoutManager(this, 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return mAdapter.getItemViewType(position) == 3 ? 1 : manager.getSpanCount();
                    }
                });
                mRv_add_car_list.setAdapter(mAdapter);
                mRv_add_car_list.setLayoutManager(manager);

                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                        switch (view.getId()) {
                            case R.id.iv_delete:
                                // Delete sends the server id of the cargo at the same index in the
                                // stored reply. The indexes line up because the adapter list was
                                // built from that list in order.
                                final List<LeaveDetailsBean.DataBean.LeaveCargoBean> cargo = mLeavedetailsbean.getData().getLeave_cargo();
                                mCarThroughPresent.deleteCargo(cargo.get(position).getId());
                                break;
                        }
                    }
                });
                mTv_total_num.setText("总件数 :" + data.getTotal_num());
                mEt_remark.setText(data.getRemark());

                break;
            case 5:
                // A 200 reply reloads the record so the grid shows the change. A 401 reply shows
                // the server message, and any other code shows nothing. The add and edit branches
                // below follow the same pattern.
                final BaseBean bean = (BaseBean) args[1];
                if ("200".equals(bean.getCode())) {
                    ToastUtil.showToast("删除成功");
                    mCarThroughPresent.leaveDetails(mSub_id);
                } else if ("401".equals(bean.getCode())) {
                    ToastUtil.showToast(bean.getMsg());
                }
                break;
            case 6:
                BaseBean bean1 = (BaseBean) args[1];
                if ("200".equals(bean1.getCode())) {
                    ToastUtil.showToast("添加产品成功");
                    mCarThroughPresent.leaveDetails(mSub_id);
                } else if ("401".equals(bean1.getCode())) {
                    ToastUtil.showToast(bean1.getMsg());
                }
                break;
            case 7:
                // Kept only for the plate picker; nothing is drawn here.
                mEntrydetailsbean = (EntryDetailsBean) args[1];
                break;
            case 8:
                BaseBean bean2 = (BaseBean) args[1];
                if ("200".equals(bean2.getCode())) {
                    ToastUtil.showToast("编辑产品成功");
                    mCarThroughPresent.leaveDetails(mSub_id);
                } else if ("401".equals(bean2.getCode())) {
                    ToastUtil.showToast(bean2.getMsg());
                }
                break;
            case 9:
                // mData1 is replaced on every reply so that item clicks index the newest list. The
                // popup's adapter is refreshed only once a search has started.
                mSuppliersbean = (SuppliersBean) args[1];
                mData1 = mSuppliersbean.getData().getData();
                if (isSearch) {
                    mData1 = mSuppliersbean.getData().getData();
                    mProductAdapter.setData(mData1);
                    mProductAdapter.notifyDataSetChanged();
                }
                break;
            case 10:
                final BaseBean bean3 = (BaseBean) args[1];
                // On 200 the record is gone, so the screen closes.
                if ("200".equals(bean3.getCode())) {
                    ToastUtil.showToast("删除成功");
                    finish();
                } else if ("401".equals(bean3.getCode())) {
                    ToastUtil.showToast(bean3.getMsg());
                }
                break;
            case 30:
                BaseBean bean4 = (BaseBean) args[1];
                // Save accepted: the staged lines are cleared before finishing, since they have
                // been sent.
                if ("200".equals(bean4.getCode())) {
                    ToastUtil.showToast("添加成功");
                    AddCarDao.deleteLoveAll();
                    finish();
                } else if ("401".equals(bean4.getCode())) {
                    ToastUtil.showToast(bean4.getMsg());
                }
                break;
        }
    }

    @Override
    public void error(Object... args) {

    }


    /**
     * Full-screen popup for entering a cargo name and piece count. Both fields must be non-empty,
     * but the count is not checked as a number here. In edit mode confirm sends the line to the
     * server: type "3" edits the cargo at postion, and anything else adds to record mId. In
     * new-record mode it stages the line locally.
     */
    private void showProductList(final String type, final int postion) {
        final View view = View.inflate(this, R.layout.add_car_product, null);
        TextView close = view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                    // Refreshes the staged list on close, because next adds lines without
                    // redrawing. Edit mode has no next button and nothing staged to show.
                    if (!"1".equals(mTYPE)) {
                        query();
                    }
                }
            }
        });
        TextView tv_yes = view.findViewById(R.id.tv_yes);
        final EditText et_name = view.findViewById(R.id.et_name);
        final EditText et_num = view.findViewById(R.id.et_num);
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    final String name = et_name.getText().toString();
                    if ("".equals(name)) {
                        ToastUtil.showToast("请输入产品名称");
                    } else {
                        final String num = et_num.getText().toString();
                        if ("".equals(num)) {
                            ToastUtil.showToast("请输入产品件数");
                        } else {
                            if ("1".equals(mTYPE)) {
                                if (type.equals("3")) {
                                    mCarThroughPresent.redactCargo(mLeavedetailsbean.getData().getLeave_cargo().get(postion).getId(), mSub_id, name, num);
                                    mLyPop.dismiss();
                                    mLyPop = null;
                                } else {
                                    mCarThroughPresent.addCargo(mId, name, num);
                                    mLyPop.dismiss();
                                    mLyPop = null;
                                }
                            } else {
                                // New-record mode: the line is stored, query redraws the grid and
                                // total, and the popup closes.
                                AddCarListBean addCarListBean = new AddCarListBean();
                                addCarListBean.setType(1);
                                addCarListBean.setName(name);
                                addCarListBean.setNumber(num);
                                AddCarDao.insertLove(addCarListBean);
                                query();
                                mLyPop.dismiss();
                                mLyPop = null;
                                ToastUtil.showToast("添加成功");
                            }
                        }
                    }
                }
            }
        });
        TextView tv_next = view.findViewById(R.id.tv_next);
        // Next keeps the popup open for entering several lines in a row. It is hidden in edit
        // mode, where each line is its own server call.
        if ("1".equals(mTYPE)) {
            tv_next.setVisibility(View.GONE);
        } else {
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLyPop != null && mLyPop.isShowing()) {
                        String name = et_name.getText().toString();
                        if ("".equals(name)) {
                            ToastUtil.showToast("请输入产品名称");
                        } else {
                            String num = et_num.getText().toString();
                            if ("".equals(num)) {
                                ToastUtil.showToast("请输入产品件数");
                            } else {
                                AddCarListBean addCarListBean = new AddCarListBean();
                                addCarListBean.setType(1);
                                addCarListBean.setName(name);
                                addCarListBean.setNumber(num);
                                // Stores the line without calling query or clearing the fields.
                                // The grid catches up when the popup is closed.
                                AddCarDao.insertLove(addCarListBean);
                                ToastUtil.showToast("添加成功");
                            }
                        }
                    }
                }
            });
        }
        TextView name = (TextView) view.findViewById(R.id.tv_name);
        name.setText("添加产品");
        // mLyPop is shared with the supplier popup. Every close path nulls it, and the handlers
        // check that it is showing before acting, so a stale click does nothing.
        mLyPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Supplier picker with live search. Each text change marks isSearch and requests suppliers for
     * the typed text, and the type-9 reply pushes the new rows into mProductAdapter.
     */
    private void showProductList() {
        View view = View.inflate(this, R.layout.pop_ly_product, null);
        TextView close = view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        TextView name = (TextView) view.findViewById(R.id.tv_name);
        name.setText("供应商列表");
        EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setHint("请输入供应商名称");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSearch = true;
                mCarThroughPresent.logisticsSuppliers(s.toString());
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // Starts from whatever mData1 holds: the preload from initDatas or the last search result.
        mProductAdapter = new CarSuppliersAdapter(mData1);
        recyclerView.setAdapter(mProductAdapter);
        mLyPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(view, Gravity.CENTER, 0, 0);
        mProductAdapter.setOnLYItemClickListener(new CarSuppliersAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int postion) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                // Indexes mData1, the list last handed to the adapter, so the clicked position
                // matches the row shown.
                mTv_gys.setText(mData1.get(postion).getCus_full_name());
                mSupplier_id = mData1.get(postion).getCus_id();
            }
        });
    }


    /**
     * Bottom sheet listing reservation cars for the plate field. Picking one fills the plate and
     * records its date_time for the new-record save.
     */
    private void showCcEmployee(List<EntryDetailsBean.DataBean.EnterCarBean> date) {
        View view1 = View.inflate(this, R.layout.subscribe_item, null);
        TextView title = (TextView) view1.findViewById(R.id.title);
        title.setText("请选择车牌");
        RelativeLayout rl_jz = view1.findViewById(R.id.rl_jz);
        rl_jz.setVisibility(View.GONE);
        view1.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = view1.findViewById(R.id.pop);
        // only cars that have entered but not yet left
        final List<EntryDetailsBean.DataBean.EnterCarBean> car = new ArrayList<EntryDetailsBean.DataBean.EnterCarBean>();
        // A car is listed only when getLeave_car equals the empty string exactly. A row whose
        // leave_car is null or holds a plate is skipped.
        for (int i = 0; i < date.size(); i++) {
            if ("".equals(date.get(i).getLeave_car())) {
                car.add(date.get(i));
            }
        }
        AddCarAdapter adapter1 = new AddCarAdapter(car);
        listView.setAdapter(adapter1);
        // mPopupWindow is shared by the plate, warehouse and position pickers. Each close nulls
        // it, and opening another picker overwrites the reference.
        mPopupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Indexes the filtered list car, not date, because the adapter shows car.
                mEt_car_plate.setText(car.get(position).getEnter_car());
                mDate_time = car.get(position).getDate_time();
            }
        });
    }

    /**
     * Rebuilds the new-record cargo grid from the local store: each staged line becomes an
     * AddCarItem and its piece count is added to the total. A fresh adapter and layout manager are
     * installed on every call.
     */
    private void query() {
        mAddCarBean = (ArrayList<AddCarListBean>) AddCarDao.queryLove();
        ArrayList<MultiItemEntity> BeiCarList = new ArrayList<>();
        // Counts are summed as a float, so the total shows a decimal. Staged counts 3 and 2 show
        // as 5.0, and 1.5 and 2 show as 3.5.
        float times = 0;
        for (int i = 0; i < mAddCarBean.size(); i++) {
            String name = mAddCarBean.get(i).getName();
            String number = mAddCarBean.get(i).getNumber();
            AddCarItem jinCarItem = new AddCarItem(name, number);
            BeiCarList.add(jinCarItem);
            times += ConvertUtil.convertToFloat(number, 0f);
        }
        mTv_total_num.setText("总件数 :" + times);
        mAdapter = new AddCarListAdapter(BeiCarList);
        final GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter.getItemViewType(position) == 3 ? 1 : manager.getSpanCount();
            }
        });
        mRv_add_car_list.setAdapter(mAdapter);
        mRv_add_car_list.setLayoutManager(manager);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Removes the staged line by the store id found at the clicked position in
                        // the mAddCarBean snapshot, then asks myHandler to rebuild. The toast
                        // appears before the rebuild runs.
                        AddCarDao.deleteId(mAddCarBean.get(position).getId());
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                myHandler.sendEmptyMessage(UPDATE);
                            }
                        }.start();
                        ToastUtil.showToast("删除成功");
                        break;
                }
            }
        });
    }

    /**
     * Warehouse picker. Choosing a warehouse stores its id, clears the position ids and requests
     * that warehouse's positions, which arrive in the type-3 branch and gate the position picker.
     */
    private void showCk(final List<CkClientBean.DataBeanX.DataBean> date) {
        View view1 = View.inflate(this, R.layout.subscribe_item, null);
        TextView title = (TextView) view1.findViewById(R.id.title);
        title.setText("请选择仓库");
        RelativeLayout rl_jz = view1.findViewById(R.id.rl_jz);
        rl_jz.setVisibility(View.GONE);
        view1.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = view1.findViewById(R.id.pop);
        WarehouseAdapter adapter1 = new WarehouseAdapter(date);
        listView.setAdapter(adapter1);
        mPopupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mTv_ck.setText(date.get(position).getDepot_name());
                mCangkuid = date.get(position).getId();
                mKuweiid = "";
                mGodownEntryPresent.KwLIst(mCangkuid);
            }
        });
    }

    /**
     * Multi-select position picker. On confirm the selection is read from
     * GodownAdapter1.getIsSelected(), indexed in step with date. The activity window is dimmed
     * while the sheet is up and restored on any dismiss.
     */
    private void showFreight(final List<KwClientBean.DataBeanX.DataBean> date) {
        View view1 = View.inflate(this, R.layout.subscribe_item1, null);

        mEl_1 = (RelativeLayout) view1.findViewById(R.id.el_1);
        mEl_1.setVisibility(View.GONE);
        TextView title = (TextView) view1.findViewById(R.id.title);
        title.setText("请选择库位");
        TextView tv_yes = view1.findViewById(R.id.tv_yes);
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;

                    String data = "";
                    // Builds the label with commas and appends each selected id to mKuweiid, which
                    // rl_cw cleared. For example, selecting rows 0 and 2, named X and Z with ids 4
                    // and 7, gives the label X,Z and mKuweiid 4,7. With nothing selected the label
                    // keeps its text and mKuweiid stays empty, so save asks for a position.
                    for (int i = 0; i < GodownAdapter1.getIsSelected().size(); i++) {
                        if (GodownAdapter1.getIsSelected().get(i)) {
                            if ("".equals(data)) {
                                data = date.get(i).getPosition_name();
                            } else {
                                data = data + "," + date.get(i).getPosition_name();
                            }
                            if ("".equals(mKuweiid)){
                                mKuweiid = date.get(i).getId();
                            }else{
                                mKuweiid = mKuweiid + "," + date.get(i).getId();
                            }

                            mTv_kuwei.setText(data);
                        }
                    }
                }
            }
        });
        view1.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = view1.findViewById(R.id.pop);
        mAdapter1 = new GodownAdapter1(this, date);
        listView.setAdapter(mAdapter1);
        mPopupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
        // Lowers the activity window's alpha to 0.2 while the sheet shows. The dismiss listener
        // below restores it.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.2f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(attributes);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }

    /**
     * Sets the activity window's alpha, with 1f restoring full opacity. FLAG_DIM_BEHIND is added
     * again on each call.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * The back key discards staged lines as the back arrow does, so a cancelled form leaves
     * nothing in the store.
     */
    @Override
    public void onBackPressed() {
        AddCarDao.deleteLoveAll();
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_car_through;
    }
}
