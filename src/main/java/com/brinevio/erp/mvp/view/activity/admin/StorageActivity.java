/*
 * Lists logistics storage-in documents in a RecyclerView and opens a form for creating a new one.
 * The list is requested from mStoragePresent in initDatas and again in every onStart. success with
 * code 1 turns each record into a StorageItem and installs a fresh StorageAdapter on a
 * three-column grid, replacing any earlier list.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.StorageListBean;
import com.brinevio.erp.mvp.view.activity.admin.detail.NewStorageActivity;
import com.brinevio.erp.mvp.view.fragment.StorageAdapter;
import com.brinevio.erp.mvp.view.fragment.StorageItem;

import java.util.ArrayList;
import java.util.List;

public class StorageActivity extends BaseActivity implements View.OnClickListener{

    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private RelativeLayout mRl_sous;
    private TextView mDescribe;
    private RecyclerView mRv_storage_list;
    private StorageAdapter mAdapter;
    private StorageListBean mStoragelistbean;

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRl_sous = (RelativeLayout) $(R.id.rl_sous);
        mRl_sous.setVisibility(View.VISIBLE);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("物流入库单");
        mRv_storage_list = (RecyclerView) $(R.id.rv_storage_list);
        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mStoragePresent.StorageList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity returns to the foreground, for example after
        // NewStorageActivity closes, so a newly created document shows up without a manual
        // refresh.
        mStoragePresent.StorageList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                Intent intent = new Intent(StorageActivity.this, NewStorageActivity.class);
                // The form screen receives TYPE set to "2", and the flags start it as a new task
                // that is kept out of the recents list.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent.putExtra("TYPE","2");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void success(Object... data) {
        int type = (int) data[0];
        if (type == 1){
            mStoragelistbean = (StorageListBean) data[1];
            // Each record must carry subscribe, supplier and depot objects, because their fields
            // are read without null checks; an empty record list yields an empty adapter.
            List<StorageListBean.DataBeanX.DataBean> data1 = mStoragelistbean.getData().getData();
            ArrayList<MultiItemEntity> listBeen = new ArrayList<>();
            for (int i = 0; i < data1.size(); i++) {
                String customerName = data1.get(i).getSubscribe().getCustomer_name();
                String entryNumber = data1.get(i).getEntry_number();
                String Supplier = data1.get(i).getSupplier().getCus_full_name();
                String depotName = data1.get(i).getDepot().getDepot_name();
                String billDate = data1.get(i).getBill_date();
                String totalNum = data1.get(i).getTotal_num();
                String totalVolume = data1.get(i).getTotal_volume();
                String totalWeight = data1.get(i).getTotal_weight();
                String id = data1.get(i).getId();
                // Nine text fields are passed in this order, ending with the record id.
                StorageItem bean = new StorageItem(customerName, entryNumber,Supplier,
                        depotName,billDate,totalNum,totalVolume,totalWeight,id);
                listBeen.add(bean);
            }
            // A new adapter and layout manager are built on every load, so a reload replaces the
            // shown rows rather than appending to them.
            mAdapter = new StorageAdapter(listBeen);
            final GridLayoutManager manager = new GridLayoutManager(this, 3); // 指定一行有几个
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // items of view type 3 take one cell, all others the full row
                    return  mAdapter.getItemViewType(position) == 3 ? 1 : manager.getSpanCount();
                }
            });
            mRv_storage_list.setAdapter(mAdapter);

            mRv_storage_list.setLayoutManager(manager);

        }

    }

    @Override
    public void error(Object... data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_storage;
    }
}
