/*
 * Shows a flat list of inbound storage records, one layout per row, filling name, entry number,
 * supplier, warehouse, date, piece count and volume from each record's strings. Tapping a row
 * opens the storage detail screen for that record's id, with TYPE set to "1".
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.admin.detail.StorageDetailsActivity;

import java.util.List;

public class StorageAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;

    public static final int TYPE_PERSONA = 2 + 1;
    private String statusText = "有效";

    /**
     * Only type 0 is registered, so every row in the data has to report type 0 and be a
     * StorageItem for the cast in convert to hold.
     */
    public StorageAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.layout_output);
    }


    @Override
    protected void convert(BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0://一级入口项处理
                final StorageItem depotitem = (StorageItem) item;
                holder.setText(R.id.name, depotitem.name);
                holder.setText(R.id.tv_num, depotitem.entry_number);
                // Supplier and warehouse get fixed label prefixes (供应商 and 仓库), while the
                // remaining fields are shown as raw text.
                holder.setText(R.id.tv_full_name, "供应商 :" + depotitem.full_name);
                holder.setText(R.id.tv_depot_name, "仓库 :" + depotitem.depot_name);
                holder.setText(R.id.tv_bill_date, depotitem.bill_date);
                holder.setText(R.id.tv_number, depotitem.total_num);
                holder.setText(R.id.tv_volume, depotitem.total_volume);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        Intent intent=new Intent();
                        // The launch goes through the application context, which is not an
                        // Activity, so FLAG_ACTIVITY_NEW_TASK is needed for startActivity to work.
                        // The exclude flag keeps the detail screen out of the recents list.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        intent.setClass(ErpApp.getContext(), StorageDetailsActivity.class);
                        intent.putExtra("TYPE","1");
                        intent.putExtra("id", depotitem.id);
                        ErpApp.getContext().startActivity(intent);
                    }

                });

                break;
        }
    }
}
