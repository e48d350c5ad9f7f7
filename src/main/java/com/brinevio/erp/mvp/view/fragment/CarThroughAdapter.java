/*
 * Shows vehicle-pass records (CarItem) in a single row type and opens AddCarDetailsActivity for
 * the tapped record. Rows with status 已放行 show the booking number, the entry time and the leave
 * time. Every other status hides the number and shows the entry-time section instead. mDatas keeps
 * the list last handed to the adapter, so setDatas can replace it and addDatas can append to it.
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
import com.brinevio.erp.mvp.view.activity.admin.AddCarDetailsActivity;

import java.util.List;

public class CarThroughAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    List<MultiItemEntity> mDatas;

    public CarThroughAdapter(List<MultiItemEntity> data) {
        super(data);
        // 新增绑定
        addItemType(TYPE_LEVEL_0, R.layout.layout_carthoug);
        // Keeps a reference to the constructor's list for use by setDatas and addDatas.
        mDatas = data;


    }

    //刷新数据
    public void setDatas(List<MultiItemEntity> datas) {
        // The old list is cleared before the reference is swapped, so datas must not be that same
        // list object, or it is emptied before display.
        mDatas.clear();
        mDatas = datas;
        setNewData(datas);
    }

    //加载更多数据
    public void addDatas(List<MultiItemEntity> list) {
        // Appends to the current mDatas and redraws every row rather than only the inserted range.
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 级类型
     **/
    public static final int TYPE_LEVEL_0 = 0;
    /**
     * 人员类型
     **/
    public static final int TYPE_PERSONA = 3;
    private String yx= "有效";

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {

            case TYPE_LEVEL_0:
                // Holders are made non-recyclable so that visibility set for one status never
                // carries over into a row of the other status, since each branch only changes some
                // of the views.
                holder.setIsRecyclable(false);
                final CarItem caritem = (CarItem) item;
                holder.setText(R.id.car, caritem.car);
                holder.setText(R.id.tv_name, caritem.name);
                holder.setText(R.id.tv_cj_name, "创建人 :" + caritem.create_name);
                // The constant is compared first, so a null status falls through to the else
                // branch.
                if ("已放行".equals(caritem.status_str)) {
                    holder.setVisible(R.id.tv_num, true);
                    holder.setVisible(R.id.rl_j_car, true);
                    holder.setVisible(R.id.rl_c_car, true);
                    // A null booking number is shown as 空 instead of the text null.
                    if (caritem.reserve_id == null) {
                        holder.setText(R.id.tv_num, "预约单号 :空");

                    } else {
                        holder.setText(R.id.tv_num, "预约单号 :" + caritem.reserve_id);
                    }
                    // Each pass overwrites the same TextViews, so only the last entry's date_time
                    // stays, e.g. entries at 08:00 and 09:30 show 09:30; an empty list leaves
                    // tv_ck and tv_cq_time untouched.
                    for (int i = 0; i < caritem.enter_car.size(); i++) {
                        holder.setText(R.id.tv_ck, caritem.enter_car.get(i).getDate_time());
                        holder.setText(R.id.tv_cq_time, caritem.leave_time);
                    }
                    holder.setText(R.id.tv_fx, "已放行");
                    holder.setTextColor(R.id.tv_fx, Color.GRAY);


                } else {
                    holder.setVisible(R.id.tv_num, false);
                    holder.setVisible(R.id.rl_time, true);
                    holder.setVisible(R.id.ll_gone, true);
                    // tv_jr_time gets the item's own date_time, not the entry's, and is only set
                    // when enter_car has at least one element.
                    for (int i = 0; i < caritem.enter_car.size(); i++) {
                        String date_time = caritem.enter_car.get(i).getDate_time();
                        holder.setText(R.id.tv_jr_time, caritem.date_time);
                    }
                    holder.setText(R.id.tv_cq_time, "预约单号 :" + caritem.reserve_id);
                }
                // Registers ll_gone as a child view, so taps on it go to the adapter's
                // OnItemChildClickListener.
                holder.addOnClickListener(R.id.ll_gone);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();

                        Intent intent = new Intent();
                        // NEW_TASK is needed to start from the application context;
                        // EXCLUDE_FROM_RECENTS keeps the screen out of the recent-apps list.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        // The extras pass TYPE 1, this record's id as sub_id, and its name.
                        intent.putExtra("TYPE", "1");

                        intent.putExtra("sub_id", caritem.id);
                        intent.putExtra("name",caritem.name);


                        intent.setClass(ErpApp.getContext(), AddCarDetailsActivity.class);

                        ErpApp.getContext().startActivity(intent);
                    }
                });


                break;

        }


    }
}
