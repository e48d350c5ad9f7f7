/*
 * Binds balance rows to a RecyclerView: each entity's item type selects the layout registered in
 * the constructor, and convert copies the six string fields of a BalanceItem into that layout's
 * text views.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;

import java.util.List;

public class BalanceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_PERSONA = 3;
    public BalanceAdapter(List<MultiItemEntity> data) {
        super(data);
        // Type 0 is the only type given a layout here.
        addItemType(TYPE_LEVEL_0,R.layout.layout_balance);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // The view type comes from the entity's getItemType, so a type 0 row must hold a
        // BalanceItem for the cast below to succeed.
        switch (helper.getItemViewType()){
            case TYPE_LEVEL_0:
                BalanceItem balanceItem = (BalanceItem) item;
                helper.setText(R.id.tv_name,balanceItem.name);
                helper.setText(R.id.tv_number,balanceItem.number);
                helper.setText(R.id.tv_overdue_days,balanceItem.overdue_days);
                helper.setText(R.id.tv_storage_date,balanceItem.storage_date);
                helper.setText(R.id.tv_total_volume,balanceItem.total_volume);
                helper.setText(R.id.tv_surplus_fee,balanceItem.tv_surplus_fee);

                break;
        }

    }
}
