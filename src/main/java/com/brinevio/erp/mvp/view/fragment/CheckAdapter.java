/*
 * Renders a two-level expandable list made of CheckOneItem headers (type 0, bank_item layout) and
 * CheckItem rows (type 1, check_item layout). Each CheckItem row shows the customer, cabinet code,
 * manager, inspector, prepackage date and delivery date. Tapping a header expands or collapses it
 * through the base adapter, which inserts or removes that header's sub items below it. The arrow
 * icon follows isExpanded on the next bind.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.graphics.Typeface;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;

import java.util.List;

public class CheckAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public CheckAdapter(List<MultiItemEntity> data) {
        super(data);
        // These type values must match the items' getItemType: CheckOneItem returns 0 and
        // CheckItem returns 1.
        addItemType(TYPE_LEVEL_0, R.layout.bank_item);
        addItemType(TYPE_LEVEL_1, R.layout.check_item);
    }

    /**
     * 级类型
     **/
    public static final int TYPE_LEVEL_0 = 0;
    /**
     * 级类型
     **/
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * 人员类型
     **/
    public static final int TYPE_PERSONA = 3;

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final CheckOneItem lv0 = (CheckOneItem) item;
                holder.setText(R.id.title, (lv0.title))
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.second_pull_back : R.mipmap.second_pull);
                holder.setTypeface(R.id.title, Typeface.DEFAULT);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time rather than bind time, because
                        // expanding or collapsing headers above this one shifts it.
                        int pos = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final CheckItem checkItem = (CheckItem) item;
                holder.setText(R.id.cus_name, checkItem.name);
                holder.setText(R.id.cabinet_code, checkItem.cabinet_code);
                holder.setText(R.id.manager, checkItem.manager);
                holder.setText(R.id.inspector, checkItem.inspector);
                holder.setText(R.id.prepackage_date, checkItem.prepackage_date);
                holder.setText(R.id.delivery_date, checkItem.delivery_date);
                break;

        }

    }

}
