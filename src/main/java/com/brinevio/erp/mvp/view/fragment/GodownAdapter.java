/*
 * Binds GodownItem entries into rows of the layout_carthoug layout, filling labelled text fields
 * from each item's public fields. Each item reports TYPE_LEVEL_0, the only view type given a
 * layout here. Tapping a whole row opens OutsubscribeDetailsActivity for that item's id. A tap on
 * the rl_ente child is reported through the library's item-child click listener instead.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.admin.OutsubscribeDetailsActivity;

import java.util.List;

public class GodownAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
  /**
   * Fixed status value compared with each item's status to decide whether the ll_gone block is
   * shown.
   */
  private  String status="有效";
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_PERSONA = 3;

    /**
     * Maps view type TYPE_LEVEL_0 to its layout. The data list goes to the base adapter, which
     * calls convert for each bound row.
     */
    public GodownAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.layout_carthoug);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final GodownItem caritem = (GodownItem) item;
                holder.setText(R.id.car,caritem.name);
                holder.setVisible(R.id.tv_num,true);
                holder.setText(R.id.tv_cc,"集装箱进入");
                holder.setText(R.id.tv_num,"装柜时间 :"+caritem.loading_date);
                holder.setText(R.id.tv_name,"提单号 :"+caritem.lading_bill);
                holder.setText(R.id.tv_fx,caritem.status);
                holder.setText(R.id.tv_cq_time,"仓库 :"+caritem.depot_name);
                holder.setText(R.id.tv_cj_name,"联系人 :"+caritem.contact+caritem.telephone);

                // The ll_gone block is made visible only when the item status equals the status
                // field. Other statuses hide it.
                holder.setGone(R.id.ll_gone,status.equals(caritem.status));
                holder.setVisible(R.id.rl_ente,true);
                // Registers rl_ente so that taps on it are reported to any item-child click
                // listener set on this adapter.
                holder.addOnClickListener(R.id.rl_ente);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        Intent intent = new Intent();
                        // The activity is started from the application context rather than an
                        // Activity, so FLAG_ACTIVITY_NEW_TASK is needed. The second flag keeps the
                        // opened task out of the recents list.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        // The id extra is the only data the details screen receives from this row.
                        intent.putExtra("id", caritem.id);
                        intent.setClass(ErpApp.getContext(), OutsubscribeDetailsActivity.class);
                        ErpApp.getContext().startActivity(intent);
                    }
                });
            default:
                    break;
        }
    }
}
