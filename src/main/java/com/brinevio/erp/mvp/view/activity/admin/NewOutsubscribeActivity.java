/*
 * Screen for creating a new outbound reservation, or for editing and deleting an existing one. On
 * start it requests the customer, warehouse and container lists, and also the record's details
 * when the intent type is "1". Every reply reaches success() tagged by an integer in object[0],
 * and the tagged case fills the form, stores a list or closes the screen. Popups let the user pick
 * a customer, warehouse or container, and each pick stores the chosen id (mId, mCkId,
 * mContainerId) that the save handler later validates and passes to the presenter. mLyPop points
 * at the popup most recently shown, so that its close handlers can dismiss it.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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

import cn.qqtheme.framework.picker.DateTimePicker;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JcKHProductAdapter;
import com.brinevio.erp.adapter.extras.yw.ContainerSelectAdapter;
import com.brinevio.erp.adapter.extras.yw.WarehouseAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.ContainerBean;
import com.brinevio.erp.mvp.module.Bean.OutsubscribeDetailsBean;
import com.brinevio.erp.mvp.module.activity.CkClientBean;
import com.brinevio.erp.mvp.module.activity.JcClientBean;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.Calendar;
import java.util.List;

/**
 * 添加 编辑出仓预约单
 */

public class NewOutsubscribeActivity extends BaseActivity implements View.OnClickListener {


    private RelativeLayout mRl_left, mRl_right;
    private TextView mRight_icon, mDescribe;
    private RelativeLayout mRl_yw, mRl_ks_time, mRl_warehouse;
    private TextView mTv_kehu, mTv_ks_time, mTv_warehouse;
    private EditText mEt_bill_num, mEt_contacts, mEt_contacts_phone, mEt_remark;
    private CheckBox mCb_one, mCb_two;
    /**
     * Edit mode when this equals "1", read from the intent extra "type"; any other value,
     * including a missing extra, means create mode.
     */
    private String mType;
    /**
     * Chosen customer id; "" means no customer yet, and save refuses to continue. It is set by a
     * customer pick or by the details reply.
     */
    private String mId = "";
    /**
     * Id of the reservation record itself, filled only by the details reply; the edit and delete
     * requests send it.
     */
    private String mId1;
    /**
     * Whichever popup was shown last; close handlers clear it once they dismiss that same popup.
     */
    private PopupWindow mLyPop;
    /**
     * Latest customer list from a tag-2 reply; the customer adapter and its item click both index
     * into it.
     */
    private List<JcClientBean.DataBeanX.DataBean> mData;
    private JcClientBean mClientbean;
    /**
     * Becomes true at the first keystroke in the customer search box and never resets, so that
     * every later tag-2 reply also refreshes the open list.
     */
    private boolean isSearch;
    private JcKHProductAdapter mProductAdapter;
    private JcClientBean.DataBeanX.DataBean mDataBean;
    private CkClientBean mCkclientbean;
    /**
     * Chosen warehouse id; "" blocks saving.
     */
    private String mCkId = "";
    /**
     * Platform code sent on save: "0" for the first checkbox, "1" for the second.
     */
    private String platform = "";
    private Button mBt_delete;
    /**
     * Record id from the intent extra "id", used only to request the details in edit mode.
     */
    private String mOneId = "";
    private RelativeLayout mRl_container;
    private TextView mTv_containerId;
    /**
     * Chosen container id; save does not check it, so "" is sent when nothing was picked.
     */
    private String mContainerId = "";
    private ContainerBean mContainerbean;
    /**
     * Stays null until the tag-6 reply arrives; the container row checks for this before opening
     * its popup.
     */
    private List<ContainerBean.DataBeanX.DataBean> mContainerData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_outsubscribe;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("出仓预约单");
        mRight_icon.setText("保存");
        mRl_yw = (RelativeLayout) $(R.id.rl_yw);
        mTv_kehu = (TextView) $(R.id.tv_kehu);
        mTv_ks_time = (TextView) $(R.id.tv_ks_time);
        mRl_ks_time = (RelativeLayout) $(R.id.rl_ks_time);
        mRl_warehouse = (RelativeLayout) $(R.id.rl_warehouse);
        mTv_warehouse = (TextView) $(R.id.tv_warehouse);
        mEt_bill_num = (EditText) $(R.id.et_bill_num);
        mEt_contacts = (EditText) $(R.id.et_contacts);
        mEt_contacts_phone = (EditText) $(R.id.et_contacts_phone);
        mEt_remark = (EditText) $(R.id.et_remark);
        mBt_delete = (Button) $(R.id.bt_delete);
        mRl_container = (RelativeLayout) $(R.id.rl_container);
        mTv_containerId = (TextView) $(R.id.tv_containerId);
        mCb_one = (CheckBox) $(R.id.cb_one);
        mCb_two = (CheckBox) $(R.id.cb_two);
        // The two checkboxes act like a radio pair: checking one clears the other. Unchecking
        // leaves both clear, which the save handler rejects.
        mCb_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mCb_two.setChecked(false);
                }
            }
        });
        mCb_two.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mCb_one.setChecked(false);
                }
            }
        });
        mRl_yw.setOnClickListener(this);
        mRl_ks_time.setOnClickListener(this);
        mRl_warehouse.setOnClickListener(this);
        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mBt_delete.setOnClickListener(this);
        mRl_container.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        mOneId = intent.getStringExtra("id");
        // In edit mode the delete button is shown and the details are requested with the intent's
        // id; the three list requests go out in both modes.
        if ("1".equals(mType)) {
            mBt_delete.setVisibility(View.VISIBLE);
            mOutsubscribePresent.outsubscribeDetails(mOneId);
        }
        mGodownEntryPresent.jcLIst();
        mGodownEntryPresent.CkLIst();
        mOutsubscribePresent.container();
    }

    @Override
    public void error(Object... object) {

    }

    @Override
    public void success(Object... object) {
        // object[0] is an integer tag naming the reply and object[1] is its payload bean; tags
        // with no case are ignored.
        switch ((int) object[0]) {
            // The tag-0 details fill both the visible form and the hidden ids, so saving without
            // changes resends the stored values.
            case 0:
                OutsubscribeDetailsBean detailsBean = (OutsubscribeDetailsBean) object[1];
                OutsubscribeDetailsBean.DataBean data = detailsBean.getData();
                mTv_kehu.setText(data.getCustomer_name());
                mEt_bill_num.setText(data.getLading_bill());
                mTv_ks_time.setText(data.getLoading_date());
                mEt_contacts.setText(data.getContact());
                mEt_contacts_phone.setText(data.getTelephone());
                mTv_warehouse.setText(data.getDepot().getDepot_name());
                platform = data.getPlatform();
                // Any platform other than "0", including null, checks the second box, and its
                // listener then clears the first.
                if ("0".equals(platform)) {
                    mCb_one.setChecked(true);
                } else {
                    mCb_two.setChecked(true);
                }
                mEt_remark.setText(data.getRemark());
                mId = data.getCustomer_id();
                mId1 = data.getId();
                mCkId = data.getDepot().getId();
                mTv_containerId.setText(data.getContainer_str());
                mContainerId = data.getContainer_id();
                break;
            // The warehouse list is kept whole and is unwrapped only when the warehouse row is
            // tapped.
            case 1:
                mCkclientbean = (CkClientBean) object[1];
                break;
            // Each customer reply replaces mData. Once a search has started, the list is also
            // pushed into the open popup's adapter, which keeps the rows shown and the item-click
            // lookup in step.
            case 2:
                mClientbean = (JcClientBean) object[1];
                mData = mClientbean.getData().getData();
                if (isSearch) {
                    mData = mClientbean.getData().getData();
                    mProductAdapter.setData(mData);
                    mProductAdapter.notifyDataSetChanged();
                }
                break;
            // Tags 3, 4 and 5 are the results of add, edit and delete. Code "200" shows a toast
            // and closes the screen, "401" shows the server's message, and any other code leaves
            // the screen silently as it is.
            case 3:
                BaseBean addBean = (BaseBean) object[1];
                if ("200".equals(addBean.getCode())) {
                    ToastUtil.showToast("保存成功");
                    finish();
                } else if ("401".equals(addBean.getCode())) {
                    ToastUtil.showToast(addBean.getMsg());
                }
                break;
            case 4:
                BaseBean compileBean = (BaseBean) object[1];
                if ("200".equals(compileBean.getCode())) {
                    ToastUtil.showToast("编辑成功");
                    finish();
                } else if ("401".equals(compileBean.getCode())) {
                    ToastUtil.showToast(compileBean.getMsg());
                }
                break;
            case 5:
                BaseBean deleteBean = (BaseBean) object[1];
                if ("200".equals(deleteBean.getCode())) {
                    ToastUtil.showToast("删除成功");
                    // After a delete the list screen is started before this one finishes, so the
                    // user does not return to a form for a removed record.
                    startActivity(OutsubscribeActivity.class, false);
                    finish();
                } else if ("401".equals(deleteBean.getCode())) {
                    ToastUtil.showToast(deleteBean.getMsg());
                }
                break;
            // The container list is stored unwrapped, ready for the container popup.
            case 6:
                mContainerbean = (ContainerBean) object[1];
                mContainerData = mContainerbean.getData().getData();
                break;
        }
    }


    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // Checks run in a fixed order and stop at the first failure with a toast. For example,
            // a bill number of "  " trims to "" and is rejected before the date is looked at.
            case R.id.rl_right:
                if ("".equals(mId)) {
                    ToastUtil.showToast("请选择客户");
                    return;
                }
                String bill_num = mEt_bill_num.getText().toString().trim();
                if ("".equals(bill_num)) {
                    ToastUtil.showToast("请输入提单号");
                    return;
                }
                String ks_time = mTv_ks_time.getText().toString();
                // The date text still reads the placeholder "选择装柜日期" when no date was picked; a
                // picked date or one loaded from the details replaces it.
                if ("选择装柜日期".equals(ks_time)) {
                    ToastUtil.showToast("请选择装柜日期");
                    return;
                }
                String contacts = mEt_contacts.getText().toString().trim();
                if ("".equals(contacts)) {
                    ToastUtil.showToast("请输入联系人");
                    return;
                }
                String contacts_phone = mEt_contacts_phone.getText().toString().trim();
                if ("".equals(contacts_phone)) {
                    ToastUtil.showToast("请输入联系人号码");
                    return;
                }
                if ("".equals(mCkId)) {
                    ToastUtil.showToast("请选择仓库");
                    return;
                }
                String remark = mEt_remark.getText().toString().trim();

                if ("".equals(remark)) {
                    remark = "";
                }
                // The first box maps to "0" and the second to "1". If both are clear, save stops
                // here.
                boolean one_checked = mCb_one.isChecked();
                boolean two_checked = mCb_two.isChecked();
                if (one_checked) {
                    platform = "0";
                } else if (two_checked) {
                    platform = "1";
                } else {
                    ToastUtil.showToast("请选择靠台");
                    return;
                }
                // Edit sends the record id mId1 first and an extra "" before the container id;
                // create sends no record id.
                if ("1".equals(mType)) {//编辑

                    mOutsubscribePresent.compileOutsubscribe(mId1, mId, bill_num, ks_time, contacts, contacts_phone, mCkId, platform, remark, "", mContainerId);
                } else {//新增
                    mOutsubscribePresent.addOutsubscribe(mId, bill_num, ks_time, contacts, contacts_phone, mCkId, platform, remark, mContainerId);
                }
                break;
            case R.id.rl_ks_time:
                etTongyiTime();
                break;
            // A null bean means the warehouse reply has not arrived, so a network toast is shown;
            // a null inner list opens nothing.
            case R.id.rl_warehouse:
                if (mCkclientbean == null) {
                    ToastUtil.showToast("请检查网络");
                    break;
                }
                List<CkClientBean.DataBeanX.DataBean> ccdate = mCkclientbean.getData().getData();
                if (ccdate != null) {
                    showCcEmployee(ccdate);
                }
                break;
            case R.id.rl_yw:
                showProductList();
                break;
            // Deletes by mId1, which only the details reply sets.
            case R.id.bt_delete://删除预约出仓单
                mOutsubscribePresent.deleteOutsubscribe(mId1);
                break;
            case R.id.rl_container:
                // Guards against tapping before the tag-6 reply has arrived.
                if (mContainerData == null) {
                    ToastUtil.showToast("请检查网络");
                    break;
                }
                showContainer(mContainerData);
                break;
        }
    }

    /**
     * Shows the warehouses in a bottom popup built from subscribe_item with its rl_jz section
     * hidden. A tap stores the warehouse's name and id, and cancel just closes the popup.
     */
    private void showCcEmployee(final List<CkClientBean.DataBeanX.DataBean> date) {
        View view = View.inflate(this, R.layout.subscribe_item, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择仓库");
        RelativeLayout rl_jz = (RelativeLayout) view.findViewById(R.id.rl_jz);
        rl_jz.setVisibility(View.GONE);
        View cancel = view.findViewById(R.id.cancel);
        final PopupWindow ccPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ccPop.isShowing()) {
                    ccPop.dismiss();
                    // Checks identity before clearing, so a newer popup stored in mLyPop is not
                    // dropped by an older one's handler.
                    if (mLyPop == ccPop) {
                        mLyPop = null;
                    }
                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        WarehouseAdapter dateAdapter = new WarehouseAdapter(date);
        pop.setAdapter(dateAdapter);
        mLyPop = ccPop;
        mLyPop.setOutsideTouchable(true);
        mLyPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (ccPop.isShowing()) {
                    ccPop.dismiss();
                    if (mLyPop == ccPop) {
                        mLyPop = null;
                    }
                }
                // Index i refers to the same list handed to the adapter, so the name and id come
                // from the tapped row.
                String depot_name = date.get(i).getDepot_name();
                mTv_warehouse.setText(depot_name);
                mCkId = date.get(i).getId();
            }
        });


    }

    /**
     * Same bottom-popup pattern as the warehouse picker, listing container types; a tap stores the
     * container name for display and its id in mContainerId.
     */
    private void showContainer(final List<ContainerBean.DataBeanX.DataBean> date) {
        View view = View.inflate(this, R.layout.subscribe_item, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择柜型");
        RelativeLayout rl_jz = (RelativeLayout) view.findViewById(R.id.rl_jz);
        rl_jz.setVisibility(View.GONE);
        View cancel = view.findViewById(R.id.cancel);
        final PopupWindow containerPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (containerPop.isShowing()) {
                    containerPop.dismiss();
                    if (mLyPop == containerPop) {
                        mLyPop = null;
                    }
                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        ContainerSelectAdapter dateAdapter = new ContainerSelectAdapter(date);
        pop.setAdapter(dateAdapter);
        mLyPop = containerPop;
        mLyPop.setOutsideTouchable(true);
        mLyPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (containerPop.isShowing()) {
                    containerPop.dismiss();
                    if (mLyPop == containerPop) {
                        mLyPop = null;
                    }
                }
                String depot_name = date.get(i).getContainer_name();
                mTv_containerId.setText(depot_name);
                mContainerId = date.get(i).getId();
            }
        });


    }

    /**
     * Opens a date-time picker whose range runs from now until 31 December of next year at 23:30,
     * and writes only the date to the loading-date field.
     */
    private void etTongyiTime() {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so 1 is added to get the calendar month the picker
        // range expects.
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(mYear, mMonth, mDay);
        picker.setTimeRangeStart(hour, minute);
        picker.setDateRangeEnd(mYear + 1, 12, 31);
        picker.setTimeRangeEnd(23, 30);
        int color = 0x99000000;
        picker.setTopLineColor(color);
        picker.setLabelTextColor(color);
        picker.setDividerColor(color);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Hour and minute are dropped, so the saved loading date is only the year, month
                // and day joined by dashes, as the picker supplies them.
                mTv_ks_time.setText(year + "-" + month + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * Opens a full-screen, focusable customer popup with a search box. Each keystroke requests
     * page 1 of 15 customers filtered by the typed text, and the reply comes back as tag 2.
     */
    private void showProductList() {
        View propup = View.inflate(this, R.layout.pop_ly_product, null);
        TextView close = (TextView) propup.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        TextView tv_name = (TextView) propup.findViewById(R.id.tv_name);
        tv_name.setText("客户列表");
        EditText et_search = (EditText) propup.findViewById(R.id.ed_search);
        et_search.setHint("请输入客户名称");
        et_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSearch = true;
                // The search is sent on every text change, empty text included, and each reply
                // replaces the list.
                mGodownEntryPresent.jcKhProduct(s.toString(), 1, 15);
            }
        });
        RecyclerView recyclerView = (RecyclerView) propup.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The adapter starts with whatever mData holds at this moment, which is the last customer
        // list received.
        mProductAdapter = new JcKHProductAdapter(mData);
        recyclerView.setAdapter(mProductAdapter);
        mLyPop = new PopupWindow(propup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        // Focusable lets the search field take keyboard input, and the resize mode keeps the list
        // visible above the keyboard.
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(propup, Gravity.CENTER, 0, 0);
        mProductAdapter.setOnLYItemClickListener(new JcKHProductAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int position) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                // The position indexes mData, which the tag-2 replies keep equal to the adapter's
                // list. The pick sets the customer's full name for display and its id in mId.
                mDataBean = mData.get(position);
                String name = mDataBean.getCus_full_name();
                mTv_kehu.setText(name);
                mId = mData.get(position).getCus_id();
            }
        });
    }
}
