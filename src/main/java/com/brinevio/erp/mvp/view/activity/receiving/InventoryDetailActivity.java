/*
 * Shows one customer's stock lines in one depot, can filter them to a picked day, and opens a
 * cargo-position popup for a tapped line. The depot and customer ids come in as intent extras and
 * are passed to the inherited mReceivingPresent. Its replies come back through success, with an op
 * code in args[0]: op 1 rebuilds the list and records the customer's name and id, and op 2 fills
 * the popup. Picking a day sends the detail request again with that day and shows the clear
 * button, which sends the first request again. The header's right button passes the depot and the
 * customer values learned from op 1 on to ReceivingDetailsActivity.
 */
package com.brinevio.erp.mvp.view.activity.receiving;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.InventoryDetailAdapter;
import com.brinevio.erp.adapter.ReceiptCargoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.InventoryDetailBean;
import com.brinevio.erp.mvp.module.Bean.ReceiptCargoBean;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class InventoryDetailActivity extends BaseActivity implements View.OnClickListener {

    private String mDepot_id;
    private String mCustomer_id;
    private RecyclerView mRv_detail;
    private InventoryDetailBean mInventoryDetailBean;
    private List<InventoryDetailBean.DataBeanX.DataBean> mData;
    private InventoryDetailAdapter mAdapter;
    private TextView mTv_inventory;
    /**
     * Customer id taken from the first row of the op-1 list, apart from mCustomer_id, which came
     * from the intent; only this one is forwarded by rl_right.
     */
    private String customer_id;
    private String mCustomer_name;
    private TextView mTv_time;
    /**
     * A yyyy-MM-dd formatter created in initDatas and used to start the date picker on today's
     * date.
     */
    private SimpleDateFormat mSdf;
    private CustomDatePicker mPicker;
    private RelativeLayout mRl_delete;
    /**
     * The cargo popup while it is open; the close button dismisses it and sets it back to null.
     */
    private PopupWindow mLyPop;
    private ReceiptCargoBean mReceiptcargobean;
    private ReceiptCargoBean.DataBean mReceiptdata;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_detail;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mSdf = new SimpleDateFormat("yyyy-MM-dd");
        Intent intent = getIntent();
        mDepot_id = intent.getStringExtra("depot_id");
        mCustomer_id = intent.getStringExtra("customer_id");
        // The first request, for the unfiltered list; its result arrives in success as op 1.
        mReceivingPresent.inventory_detail(mDepot_id, mCustomer_id, "");
    }

    @Override
    protected void initViews() {
        $(R.id.rl_left).setOnClickListener(this);
        $(R.id.rl_right).setOnClickListener(this);
        $(R.id.rl_select_time).setOnClickListener(this);
        TextView describe = (TextView) $(R.id.describe);
        describe.setText("存货明细");
        TextView right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("收货");
        mRv_detail = (RecyclerView) $(R.id.rv_detail);
        mTv_inventory = (TextView) $(R.id.tv_inventory);
        mTv_time = (TextView) $(R.id.tv_time);
        mRl_delete = (RelativeLayout) $(R.id.rl_delete);
        // The clear-filter button stays hidden until the picker callback picks a day.
        mRl_delete.setVisibility(View.GONE);
        mRl_delete.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // Opens the receiving screen with type "1", passing customer_id and mCustomer_name
                // as the last op-1 result set them; both stay null until some op-1 list has had a
                // first row.
                Intent intent1 = new Intent(this, ReceivingDetailsActivity.class);
                intent1.putExtra("id", mDepot_id);
                intent1.putExtra("customer_id", customer_id);
                intent1.putExtra("mCustomer_name", mCustomer_name);
                intent1.putExtra("type", "1");
                startActivity(intent1);
                break;
            case R.id.rl_delete:
                // Sends the same request as initDatas again, puts the time label back to its
                // unlimited text and hides this button again.
                mReceivingPresent.inventory_detail(mDepot_id, mCustomer_id, "");
                mTv_time.setText("不限时");
                mRl_delete.setVisibility(View.GONE);
                break;
            case R.id.rl_select_time:
                initDatePicker(mSdf.format(new Date()), mTv_time);
                break;
        }

    }


    @Override
    public void success(Object... args) {
        // The cast unboxes an Integer, so a non-Integer first argument throws ClassCastException.
        int op = (int) args[0];
        switch (op) {
            case 1:
                mInventoryDetailBean = (InventoryDetailBean) args[1];
                mData = mInventoryDetailBean.getData().getData();
                // An empty list makes get(0) throw; the catch keeps the old name and id, leaves
                // the label as it was, and still lets the list below be built.
                try {
                    mCustomer_name = mData.get(0).getCustomer_name();
                    customer_id = mData.get(0).getCustomer_id();
                    mTv_inventory.setText(mCustomer_name);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Each op-1 result builds a new adapter, layout manager and click listener instead
                // of updating the old ones.
                mAdapter = new InventoryDetailAdapter(R.layout.item_inventory, mData);
                mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                mRv_detail.setAdapter(mAdapter);
                mRv_detail.setLayoutManager(new LinearLayoutManager(this));
                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.rl_click:
                                // Reads the mData field at click time, so the position indexes the
                                // list from the latest op-1 result.
                                String id = mData.get(position).getId();

                                mReceivingPresent.receipt_cargo(id);
                                // The dialog shown here is closed by showDialog(false) when the
                                // op-2 reply arrives.
                                showDialog(true);
                                break;
                        }

                    }
                });

                break;
            case 2:
                mReceiptcargobean = (ReceiptCargoBean) args[1];
                showDialog(false);
                // showProductList reads this field, so it must be set before that call.
                mReceiptdata = mReceiptcargobean.getData();
                mReceiptdata.getReceipt_cargo_position();
                showProductList();
                break;
        }
    }

    @Override
    public void error(Object... args) {

    }

    /**
     * Builds a date picker limited to the range given below and opens it on selectTime; the chosen
     * text is cut to its first ten characters, the yyyy-MM-dd part, and a shorter string would
     * throw StringIndexOutOfBoundsException.
     */
    private void initDatePicker(String selectTime, TextView v) {
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                v.setText(time.substring(0, 10));
                // Sends the detail request again, filtered by the picked day, and shows the clear
                // button that undoes this filter.
                mReceivingPresent.inventory_detail(mDepot_id, mCustomer_id, time.substring(0, 10));
                mRl_delete.setVisibility(View.VISIBLE);
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");
        mPicker.show(selectTime); // 弹出日期时间/不含时分/不含日期 选择器
        mPicker.showSpecificTime(false); // 不显示时和分
        mPicker.setIsLoop(true); // 允许循环滚动
    }


    /**
     * Opens a full-screen popup that shows the cargo number, name and carton count from
     * mReceiptdata, with a list of its cargo positions.
     */
    private void showProductList() {
        View view = View.inflate(this, R.layout.pop_inventory, null);
        TextView mTv_hh = (TextView) view.findViewById(R.id.tv_hh);
        TextView mTv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView mTv_num = (TextView) view.findViewById(R.id.tv_num);
        // This local shadows the field of the same name: it is the popup's own list, not the
        // activity's list.
        RecyclerView mRv_detail = (RecyclerView) view.findViewById(R.id.rv_detail);
        mTv_hh.setText(mReceiptdata.getCargo_no());
        mTv_name.setText(mReceiptdata.getName());
        mTv_num.setText(mReceiptdata.getCtn());
        ImageView mIv_close = (ImageView) view.findViewById(R.id.close);
        mIv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the close button be tapped after the popup has already been
                // cleared.
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });

        mLyPop = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A focusable popup with a background and outside touch turned on takes key input such as
        // back, and can be dismissed by a touch outside it.
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(view, Gravity.CENTER, 0, 0);
        // The adapter is attached after showAtLocation, so the rows fill in once the popup is
        // already visible.
        ReceiptCargoAdapter mAdapter = new ReceiptCargoAdapter(R.layout.item_receipt_cargo, mReceiptdata.getReceipt_cargo_position());
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRv_detail.setAdapter(mAdapter);
        mRv_detail.setLayoutManager(new LinearLayoutManager(this));
    }

}
