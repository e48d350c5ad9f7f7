/*
 * Binds OutPutItem rows into a multi-type RecyclerView list, filling a card with the item's
 * number, container, warehouse, date and totals, and opening OutWarehouseActivity for the tapped
 * item. The constructor registers a layout for view type 0, which is the type OutPutItem reports.
 * convert switches on the holder's view type, so only type-0 rows get text and a click listener.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.Logistics.Logisticsactivity.OutWarehouseActivity;

import java.util.List;

public class OutPutAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View type 0; entries whose getItemType returns 0 are bound with layout_storage.
     */
    public static final int TYPE_LEVEL_0 = 0;

    public static final int TYPE_PERSONA = 3;

    public OutPutAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.layout_storage);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        int viewType=holder.getItemViewType();
        switch (viewType){
            case TYPE_LEVEL_0:
                // Precondition: each type-0 entry must be an OutPutItem, or this cast throws
                // ClassCastException.
                final OutPutItem outputitem = (OutPutItem) item;
                // Both views are set visible on every bind, so the container row shows whatever
                // the layout's default visibility is.
                holder.setVisible(R.id.rl_4, true);
                holder.setVisible(R.id.tv_depot, true);
                holder.setText(R.id.name,outputitem.name );
                holder.setText(R.id.tv_full_name,outputitem.entry_number );
                holder.setText(R.id.tv_depot_name,"集装箱 :");
                holder.setText(R.id.tv_depot,outputitem.container_no );
                // The warehouse label and value share one view here, while the container label and
                // value use two separate views.
                holder.setText(R.id.tv_depot_name1,"仓库 :"+ outputitem.depot_name);
                holder.setText(R.id.tv_bill_date1,outputitem.bill_date );
                holder.setText(R.id.tv_number,outputitem.total_num );
                holder.setText(R.id.tv_volume,outputitem.total_volume );
                holder.setText(R.id.tv_quantity,outputitem.total_weight );
                // The listener captures this bind's outputitem, so a recycled holder gets a new
                // listener with the current item's ids on each bind.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int entryId = holder.getAdapterPosition();
                        Intent intent = new Intent();

                        // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
                        // needed to start an activity from it. EXCLUDE_FROM_RECENTS keeps the new
                        // task out of the recents list.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        intent.setClass(ErpApp.getContext(), OutWarehouseActivity.class);
                        //设置ID
                        intent.putExtra("id",outputitem.id );
                        // The extra keys "id" and "outleaveid" must match the keys the receiving
                        // activity reads.
                        intent.putExtra("outleaveid",outputitem.OutleaveId );
                        //开启该界面
                        ErpApp.getContext().startActivity(intent);
                    }
                });
                break;
        }

    }
}
