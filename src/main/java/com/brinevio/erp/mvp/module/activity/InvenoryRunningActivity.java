/*
 * Shows the stock-flow screen for one item. initDatas reads the "id" extra, opens a loading dialog
 * and asks mInventoryPresent for that item, and the reply arrives through success or error.
 * success fills the header views and the enter_cargo list only when the first argument is 0, while
 * error just closes the dialog.
 */
package com.brinevio.erp.mvp.module.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.InvenoryInventoriesBean;
import com.brinevio.erp.mvp.view.fragment.InventtoryRunningAdapter;
import com.brinevio.erp.utils.HeadImagePreview;

import java.util.List;

public class InvenoryRunningActivity extends BaseActivity implements View.OnClickListener{

    private RelativeLayout mRl_left;
    private ImageView mIv_a;
    private RelativeLayout mRl_right;
    private TextView mDescribe;
    private ImageView mIv_icon;
    private TextView mTv_name;
    private TextView mTv_cargo_no;
    private TextView mTv_enter_num;
    private TextView mTv_jc;
    private TextView mCustomer_name;
    private TextView mSupplier_name;
    private RecyclerView mRv_enter_cargo;
    private InvenoryInventoriesBean mInvenoryinventories;
    private String mId;

    @Override
    public void initDatas() {
        super.initDatas();
        // getStringExtra yields null when the extra is absent, and that null is passed on to
        // InvenoryInventories unchanged.
        mId = getIntent().getStringExtra("id");
        // Both success and error call showDialog(false), so whichever reply arrives dismisses this
        // dialog.
        showDialog(true);
        mInventoryPresent.InvenoryInventories(mId);
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mIv_a = (ImageView) $(R.id.iv_a);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mDescribe = (TextView) $(R.id.describe);
        // Hides iv_a and the right area, leaving rl_left as the only wired control.
        mIv_a.setVisibility(View.GONE);
        mRl_right.setVisibility(View.GONE);
        mDescribe.setText("库存流水");
        mIv_icon = (ImageView) $(R.id.iv_icon);
        mTv_name = (TextView) $(R.id.tv_name);
        mTv_cargo_no = (TextView) $(R.id.tv_cargo_no);
        mTv_enter_num = (TextView) $(R.id.tv_enter_num);
        mTv_jc = (TextView) $(R.id.tv_jc);
        mCustomer_name = (TextView) $(R.id.customer_name);
        mSupplier_name = (TextView) $(R.id.supplier_name);
        mRv_enter_cargo = (RecyclerView) $(R.id.rv_enter_cargo);
        mRl_left.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void success(Object... object) {
        showDialog(false);
        // object[0] must be a boxed Integer for this cast; object[1] is cast to
        // InvenoryInventoriesBean only when the code is 0, and any other code leaves the views
        // unchanged.
        if ((int) object[0]==0){
            mInvenoryinventories = (InvenoryInventoriesBean) object[1];
            // The same URL, the fixed host plus getImage(), is built twice: Glide loads it into
            // mIv_icon, then HeadImagePreview gets it with that same view.
            Glide.with(this)
                    .load("http://erp.example/" + mInvenoryinventories.getData().getImage())
                    .into(mIv_icon);
            HeadImagePreview.preview(this, "http://erp.example/" + mInvenoryinventories.getData().getImage(), mIv_icon);
            mTv_name.setText(mInvenoryinventories.getData().getName());
            mTv_cargo_no.setText("货号 :" + mInvenoryinventories.getData().getCargo_no());
            mTv_enter_num.setText("入库 :" + mInvenoryinventories.getData().getEnter_num() + "件");
            mTv_jc.setText("结存 :" + mInvenoryinventories.getData().getCurrent_num() + "件");
            mCustomer_name.setText("客户："+mInvenoryinventories.getData().getEnter().getCustomer_name());
            mSupplier_name.setText("供应商："+mInvenoryinventories.getData().getEnter().getSupplier_name());
            List<InvenoryInventoriesBean.DataBean.EnterBean.EnterCargoBean> enter_cargo = mInvenoryinventories.getData().getEnter().getEnter_cargo();
            // A fresh adapter is built on each successful reply and replaces any earlier one.
            InventtoryRunningAdapter adapter = new InventtoryRunningAdapter();
            adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
            adapter.setNewData(enter_cargo);
            mRv_enter_cargo.setAdapter(adapter);
            mRv_enter_cargo.setLayoutManager(new LinearLayoutManager(this));

        }

    }

    @Override
    public void error(Object... object) {
        showDialog(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invenory_running;
    }
}
