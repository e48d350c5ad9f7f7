/*
 * Binds DepotOrderItem rows into layout_depot: name, phone, reservation period, status, depot name
 * and the comma-joined position names, with "空" standing in for a missing depot or an empty
 * position list. Taps on rl_ente and rl_through go to the adapter's child-click listener. A tap on
 * the row opens GodownEntryDetailsActivity with the item id, its adapter position and TYPE "1".
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.admin.detail.GodownEntryDetailsActivity;

import java.util.List;

public class DepotAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private String yx = "有效";
    public static final int TYPE_LEVEL_0 = 0;

    public static final int TYPE_PERSONA = 3;

    public DepotAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.layout_depot);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        int pos = holder.getItemViewType();
        if (pos == TYPE_LEVEL_0) {
            final DepotOrderItem depotitem = (DepotOrderItem) item;
            holder.setText(R.id.name, depotitem.name);
            holder.setText(R.id.tv_phone, depotitem.phone);
            holder.setText(R.id.tv_time, "预约时间 : " + depotitem.start_time + "至" +
                    depotitem.end_time);
            holder.setText(R.id.tv_xg, depotitem.status_str);
            if (depotitem.depot_name == null) {
                holder.setText(R.id.tv_ck, "仓库 : " + "空");
            } else {
                holder.setText(R.id.tv_ck, "仓库 : " + depotitem.depot_name);
            }
            // Joins the position names with commas; for example, "A1" and "B2" give "A1,B2". While
            // the result is still "", the join restarts, so "" and "B2" give "B2". position_arr
            // must be non-null.
            String result = "";
            for (int i = 0; i < depotitem.position_arr.size(); i++) {
                if ("".equals(result)) {
                    result = depotitem.position_arr.get(i).getPosition_name();
                } else {
                    result = result + "," + depotitem.position_arr.get(i).getPosition_name();
                }
            }
            // An empty list, or names that are all empty, show "空".
            if ("".equals(result)) {
                holder.setText(R.id.tv_cw, "仓位 : " + "空");
            } else {
                holder.setText(R.id.tv_cw, "仓位 : " + result);
            }

            // status_str must be non-null. ll_gone shows only when the status equals yx.
            holder.setGone(R.id.ll_gone, depotitem.status_str.equals(yx));

            holder.addOnClickListener(R.id.rl_ente)
                    .addOnClickListener(R.id.rl_through);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time rather than at bind time, so it reflects any moves since
                    // binding; it is sent as the "pos" extra.
                    int pos = holder.getAdapterPosition();
                    Intent intent = new Intent();
                    // NEW_TASK is needed to start an activity from the application context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    intent.putExtra("id", depotitem.id);
                    intent.putExtra("pos", pos);
                    intent.putExtra("TYPE", "1");
                    intent.setClass(ErpApp.getContext(), GodownEntryDetailsActivity.class);
                    ErpApp.getContext().startActivity(intent);
                }
            });
        }
    }
}
