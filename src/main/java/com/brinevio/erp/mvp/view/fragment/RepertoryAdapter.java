/*
 * Shows warehouse stock entries as layout_repertory cards, one for each type-0 RepertoryItem, with
 * the name, entry count, volume, weight, depot, joined position names and customer name. Tapping a
 * card starts RepertoryDetailsActivity through the application context, passing TYPE "1" and the
 * item's id.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.admin.RepertoryDetailsActivity;

import java.util.List;

public class RepertoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private String mImage;
    private String yx = "有效";
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_PERSONA = 3;

    public RepertoryAdapter(List<MultiItemEntity> data) {
        super(data);
        // Only type 0 has a layout, so items must report type 0 to be shown.
        addItemType(TYPE_LEVEL_0, R.layout.layout_repertory);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                // The cast assumes every type-0 item is a RepertoryItem.
                final RepertoryItem  repertoryitem = (RepertoryItem ) item;
                holder.setText(R.id.tv_name, repertoryitem.name);
                /**
                 * 入仓数量TextView
                 */
                holder.setText(R.id.tv_js, repertoryitem.enter_num);
                holder.setText(R.id.tv_tj, repertoryitem.total_volume);
                /**
                 * 称重TextView
                 */
                holder.setText(R.id.tv_zl, repertoryitem.total_scal);
                holder.setText(R.id.tv_ck, "仓库 :"+repertoryitem.depot_name);
                String cw="";
                // When position_arr is null, tv_cw shows no position, so a recycled row keeps none of the previous item's.
                if (repertoryitem.position_arr!=null){
                    // Names are joined with "、": positions A, B and C give "A、B、C". The emptiness
                    // check uses cw itself, so an empty first name adds no leading separator to
                    // the next one.
                    for (int i = 0; i < repertoryitem.position_arr.size(); i++) {
                        if ("".equals(cw)) {
                            cw = repertoryitem.position_arr.get(i).getPosition_name();
                        } else {
                            cw += "、" + repertoryitem.position_arr.get(i).getPosition_name();
                        }
                    }
                }
                holder.setText(R.id.tv_cw, "仓位 :"+cw);
                holder.setText(R.id.tv_cus_full_name, repertoryitem.cus_full_name);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        Intent intent = new Intent();
                        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from
                        // the application context rather than an Activity, and the second flag
                        // keeps it out of the recent-tasks list.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

                        intent.putExtra("TYPE", "1");
                        // The id captured at bind time is the one sent, so a tap opens the item
                        // this holder last displayed.
                        intent.putExtra("id", repertoryitem.id);
                        intent.setClass(ErpApp.getContext(), RepertoryDetailsActivity.class);
                        ErpApp.getContext().startActivity(intent);
                    }
                });

                break;

            default:
        }
    }
}
