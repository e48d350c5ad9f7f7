/*
 * Binds ContainerItem rows into layout_carthoug and picks one of two displays by status_str. A row
 * whose status is "已放行" shows its reservation number, entry and leave times and a grey status
 * label. Any other row hides tv_num and shows the time block, ll_gone and an outbound order
 * number. Taps on ll_gone go to the adapter's child-click listener, and a tap elsewhere on the row
 * opens ContainerDetailsActivity with the item id as "sub_id".
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.Logistics.Logisticsactivity.ContainerDetailsActivity;

import java.util.List;

public class ContainerReleaseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity , BaseViewHolder> {
    private String yx ="有效";
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_PERSONA = 3;
    public ContainerReleaseAdapter(List<MultiItemEntity> data) {
        super(data);
        // Only type 0 gets a layout, matching ContainerItem.getItemType.
        addItemType(TYPE_LEVEL_0, R.layout.layout_carthoug);
    }
    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item){
        final int pos;
        pos = holder.getItemViewType();
        if (pos == TYPE_LEVEL_0) {
            // The two branches set different views visible without resetting the others, so
            // keeping this holder out of recycling stops one row's visibility state from showing
            // up on another row.
            holder.setIsRecyclable(false);
            final ContainerItem caritem = (ContainerItem) item;
            holder.setText(R.id.car,caritem.car);
            holder.setText(R.id.tv_name,caritem.name);
            holder.setText(R.id.tv_cj_name,"创建人 :"+caritem.create_name);
            if("已放行".equals(caritem.status_str)){
                holder.setVisible(R.id.tv_num,true);
                holder.setVisible(R.id.rl_j_car,true);
                holder.setVisible(R.id.rl_c_car,true);
                // A null reservation id is shown as "空" instead of the text "null".
                if(caritem.reserve_id==null){
                    holder.setText(R.id.tv_num,"预约单号 :"+"空");
                }else{
                    holder.setText(R.id.tv_num,"预约单号 :"+caritem.reserve_id);
                }
                // Each pass overwrites the same two views, so the last enter_car entry's date
                // remains; for example, three entries leave the third one's time in tv_ck. An
                // empty list leaves both views unset.
                for (int i = 0; i < caritem.enter_car.size(); i++) {
                    holder.setText(R.id.tv_ck, ((ContainerItem) item).enter_car.get(i).getDate_time());
                    holder.setText(R.id.tv_cq_time, ((ContainerItem) item).leave_time);
                }
                holder.setText(R.id.tv_fx,"已放行");
                holder.setTextColor(R.id.tv_fx, Color.GRAY);
            }else{

                holder.setVisible(R.id.tv_num,false);
                holder.setVisible(R.id.rl_time,true);
                holder.setVisible(R.id.ll_gone,true);
                for (int i = 0; i < caritem.enter_car.size(); i++) {
                    String date_time = ((ContainerItem) item).enter_car.get(i).getDate_time();
                    // Writes the item's own date_time on every pass, so tv_jr_time is set only
                    // when enter_car has at least one entry.
                    holder.setText(R.id.tv_jr_time, caritem.date_time);
                }
                // String concatenation turns a null reserve_id into the text "null" here.
                holder.setText(R.id.tv_cq_time,"出库单号 :"+caritem.reserve_id);
                holder.setText(R.id.tv_cc,"集装箱放行");
            }
            //点击
            holder.addOnClickListener(R.id.ll_gone);
            //详情
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    Intent intent = new Intent();
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                    // application context rather than from an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    intent.putExtra("sub_id", caritem.id);
                    intent.setClass(ErpApp.getContext(), ContainerDetailsActivity.class);
                    ErpApp.getContext().startActivity(intent);
                }
            });
        }

    }

}
