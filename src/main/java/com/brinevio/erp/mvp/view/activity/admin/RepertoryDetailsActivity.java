/*
 * Shows one stock item. initDatas reads the id extra and requests its details, and success fills
 * the header texts and builds the movement list from the code-1 reply.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.InventoriesDetailsBean;
import com.brinevio.erp.mvp.view.fragment.RepertoryDatailsAdapter;
import com.brinevio.erp.mvp.view.fragment.RepertoryDetailsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stock detail of one inventory item (extra "id"): its name, depot and stock on hand, and the list
 * of its inbound and outbound movements. An inbound row opens the receipt note it came from.
 */
public class RepertoryDetailsActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView mTv_name;
    private TextView mTv_depot_name;
    private TextView mTv_enter_num;
    private TextView mTv_total_volume;
    private RecyclerView mRv_details;
    private String mId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_repertory_details;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("库存详情");
        mTv_name = (TextView) $(R.id.tv_name);
        mTv_depot_name = (TextView) $(R.id.tv_depot_name);
        mTv_enter_num = (TextView) $(R.id.tv_enter_num);
        mTv_total_volume = (TextView) $(R.id.tv_total_volume);
        mRv_details = (RecyclerView) $(R.id.rv_view);
        mRv_details.setLayoutManager(new LinearLayoutManager(this));
        mRl_left.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The id is passed on as received. If the extra is absent it is null and is still sent.
        mId = getIntent().getStringExtra("id");
        // The reply arrives in success under code 1.
        mRepertoryInquire.inventoriesDetails(mId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void success(Object... os) {
        // Code 1, the details reply, is the only one handled.
        switch ((int) os[0]) {
            case 1:
                InventoriesDetailsBean bean = (InventoriesDetailsBean) os[1];
                InventoriesDetailsBean.DataBean data = bean.getData();
                mTv_name.setText(data.getName());
                mTv_depot_name.setText(data.getDepot_name());
                mTv_enter_num.setText(data.getEnter_num());
                // The total volume is shown with the unit m³ appended to the raw string.
                mTv_total_volume.setText(data.getTotal_volume() + "m³");
                List<MultiItemEntity> list = new ArrayList<>();
                List<InventoriesDetailsBean.DataBean.RecordBean> record = data.getRecord();
                // A null record list is allowed and leaves the list empty, because the null check
                // is part of the loop condition.
                for (int i = 0; record != null && i < record.size(); i++) {
                    InventoriesDetailsBean.DataBean.RecordBean r = record.get(i);
                    // Each record becomes one row item carrying its type text, date, serial
                    // number, current and moved quantity, depot and id.
                    list.add(new RepertoryDetailsItem(r.getType_str(), r.getDate(), r.getSerial_number(),
                            r.getCurrent_num(), r.getDepot_name(), r.getNumber(), r.getId()));
                }
                // A new adapter is made for every reply, so a repeated reply replaces the list
                // rather than appending to it.
                mRv_details.setAdapter(new RepertoryDatailsAdapter(list));
                break;
        }
    }

    /**
     * Failures leave the screen blank, with no message shown.
     */
    @Override
    public void error(Object... os) {

    }
}
