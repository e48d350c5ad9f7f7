/*
 * Shows the goods-in statistics for a date range. initDatas reads the start and end dates from the
 * launching intent, shows them, and asks the presenter for the data. The presenter answers through
 * success, which turns each returned record into a header row with one detail child and shows them
 * in a three-column grid. The back button on the left closes the screen.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.StorageEntcargoBean;
import com.brinevio.erp.mvp.view.fragment.StorageEntcargeAdapter;
import com.brinevio.erp.mvp.view.fragment.StorageEntcargeItem;
import com.brinevio.erp.mvp.view.fragment.StorageEntcargeItemOne;

import java.util.ArrayList;
import java.util.List;

/**
 * 入库统计详细
 */
public class StorageDetailsActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private ImageView mIv_a;
    private TextView mDescribe;
    private RecyclerView mRv_entrage_storage;
    private TextView mTv_time;
    private StorageEntcargeAdapter mStorageEntcargeAdapter;
    /**
     * Scratch buffer for one record's joined position names. success resets it for each record, so
     * it holds only the last record's value after the loop.
     */
    private String positionNames;

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mDescribe = (TextView) $(R.id.describe);
        mRv_entrage_storage = (RecyclerView) $(R.id.rv_entrage_storage);
        mTv_time = (TextView) $(R.id.tv_time);
        mIv_a = (ImageView) $(R.id.iv_a);
        // The right-hand button and the image are hidden, so only the left area takes clicks.
        // onClick treats it as back.
        mDescribe.setText("入库统计详细");
        mRl_left.setOnClickListener(this);
        mRl_right.setVisibility(View.GONE);
        mIv_a.setVisibility(View.GONE);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        // If an extra is missing, string concatenation prints it as "null" in the date label.
        String et_state_time = intent.getStringExtra("et_state_time");
        String et_over_time = intent.getStringExtra("et_over_time");
        mTv_time.setText("统计日期：" + et_state_time + "-" + et_over_time);

        // The reply arrives later through success or error, not as a return value.
        mStorageStatisticsPresent.StorageEntcargo("", et_state_time, et_over_time);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void success(Object... datas) {
        showDialog(false);
        // A first argument of 0 marks the branch that carries a bean in the second argument. Any
        // other code leaves the list unchanged.
        if ((int) datas[0] == 0) {
            StorageEntcargoBean storageEntcargoBean = (StorageEntcargoBean) datas[1];
            List<StorageEntcargoBean.DataBeanX.DataBean> data1 = storageEntcargoBean.getData().getData();
            ArrayList<MultiItemEntity> list = new ArrayList<>();
            for (int i = 0; i < data1.size(); i++) {
                String name = data1.get(i).getName();
                // The header shows only the record's name. The full details go into its single
                // child item, added on the next steps.
                StorageEntcargeItemOne storageEntcargeItemOne = new StorageEntcargeItemOne(name);

                String name1 = data1.get(i).getName();
                String price = data1.get(i).getPrice();
                String cargo_no = data1.get(i).getCargo_no();
                String number = data1.get(i).getNumber();

                List<StorageEntcargoBean.DataBeanX.DataBean.PositionArrBean> position_arr = data1.get(i).getPosition_arr();
                // The first name is assigned directly and later names are prefixed with "、". For
                // example, positions A1 and B2 give "A1、B2". An empty position list leaves the
                // text empty.
                positionNames="";
                for (int j = 0; j < position_arr.size(); j++) {
                    if (positionNames==""){
                        positionNames= position_arr.get(j).getPosition_name();
                    }else {
                        positionNames=positionNames+"、"+position_arr.get(j).getPosition_name();
                    }

                }
                String total_volume = data1.get(i).getTotal_volume();
                String total_scal = data1.get(i).getTotal_scal();
                String total_price = data1.get(i).getTotal_price();
                // Each detail item gets a one-entry list that always holds the same fixed picture,
                // whatever the record.
                List<String> pictures = new ArrayList<>();
                pictures.add("http://203.0.113.1:81/uploadfile/201812/154415305764.jpg");
                StorageEntcargeItem storageEntcargeItem = new StorageEntcargeItem(name1, price, cargo_no, number, positionNames, total_volume, total_scal, total_price, pictures, this);
                storageEntcargeItemOne.addSubItem(storageEntcargeItem);
                list.add(storageEntcargeItemOne);
            }

            // The adapter is rebuilt on each successful reply. The span lookup below reads this
            // field, so the field must be set before the grid lays out.
            mStorageEntcargeAdapter = new StorageEntcargeAdapter(list);
            // Items of view type 3 take one column, all others the full row
            final GridLayoutManager manager = new GridLayoutManager(this, 3);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (mStorageEntcargeAdapter.getItemViewType(position) == 3) ? 1 : manager.getSpanCount();
                }
            });
            mRv_entrage_storage.setAdapter(mStorageEntcargeAdapter);
            // With three spans, up to three type-3 items share a row, and a header fills a whole
            // row on its own.
            mRv_entrage_storage.setLayoutManager(manager);
        }

    }

    @Override
    public void error(Object... datas) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_storagedetails;
    }


}
