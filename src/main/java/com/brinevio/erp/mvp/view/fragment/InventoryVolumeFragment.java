/*
 * Shows a stock statement with statistic basis "volume" for the date range, depot and customer
 * held by the hosting InventoryParticularActivity. loadData copies those filters and asks the
 * inherited mInventoryPresent for the statement. success receives the reply, fills the four
 * summary totals and lists the detail rows through a new InventtoryVolumeAdapter. Tapping a
 * registered child view of a row opens InvenoryRunningActivity with that row's id.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.Bean.InventoryParticularBean;
import com.brinevio.erp.mvp.module.activity.InvenoryRunningActivity;
import com.brinevio.erp.mvp.view.activity.admin.InventoryParticularActivity;

import java.util.List;

public class InventoryVolumeFragment extends BaseFragment {
    /**
     * Page number sent with each request. It is not changed anywhere here, so page 1 is requested
     * each time, with a page size of 5000.
     */
    private int currentPage = 1;

    private TextView mTv_init;
        private TextView mTv_ent;
        private TextView mTv_out ;
        private TextView mTv_last;
        private RecyclerView mRv_inventory;
        private String mTime_atart;
        private String mTime_over;
            private String  mDepotId;
            private String  mCustomerId;
        private InventoryParticularBean mInventory;
        private InventtoryVolumeAdapter mInventtoryAdapter;
    @Override
    protected void loadData() {
        super.loadData();
        // This fragment must be hosted by InventoryParticularActivity; otherwise the cast throws
        // ClassCastException.
        InventoryParticularActivity people= (InventoryParticularActivity) getActivity();
         mTime_atart = people.time_atart;
         mTime_over = people.time_over;
         mDepotId = people.depotId;
         mCustomerId = people.customerId;
        //条件 开始时间，结束时间，客户类型，统计依据，仓库id,客户或部门id，每页显示的数量，页数
        mInventoryPresent.stockstatement(mTime_atart,mTime_over,"CUSTOM","volume",mDepotId,mCustomerId,"5000",currentPage+"");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inventory_volume;
    }

    @Override
    public void initViews() {
        mTv_init = (TextView) $(R.id.tv_init);
         mTv_ent = (TextView) $(R.id.tv_ent);
         mTv_out = (TextView) $(R.id.tv_out);
         mTv_last = (TextView) $(R.id.tv_last);
        mRv_inventory = (RecyclerView) $(R.id.rv_inventory);

    }

    @Override
    public void success(Object... args) {
        showDialog(false);
        // args[0] is a result code and args[1] the bean. Only code 0 updates the screen; other
        // codes merely dismiss the progress dialog.
        if ((int)args[0]==0){
             mInventory = (InventoryParticularBean) args[1];
            mTv_init.setText(mInventory.getData().getInit());
            mTv_ent.setText(mInventory.getData().getEnt());
            mTv_out.setText(mInventory.getData().getOut());
            mTv_last.setText(mInventory.getData().getLast());
            // Final so the click listener takes ids from the same list the adapter displays.
            final List<InventoryParticularBean.DataBeanX.DetailBean.DataBean> data = mInventory.getData().getDetail().getData();
            // Every successful result builds a fresh adapter that replaces the list's previous
            // content.
            mInventtoryAdapter = new InventtoryVolumeAdapter();
            mInventtoryAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
            mInventtoryAdapter.setNewData(data);
            mRv_inventory.setAdapter(mInventtoryAdapter);
            mRv_inventory.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Runs for child views that the adapter registers for clicks; position indexes into
            // data.
            mInventtoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), InvenoryRunningActivity.class);
                    intent.putExtra("id", data.get(position).getId());
                    startActivity(intent);
                }
            });
        }
    }
    /**
     * Failures are ignored, so the views keep whatever they showed before.
     */
    @Override
    public void error(Object... args) {

    }
}
