/*
 * Shows an expandable two-level bank list: type 0 rows are BankListItem headers in item_picture,
 * and type 1 rows are BankListTwoItem details in item_banks. Tapping a header expands or collapses
 * it through the base adapter, which inserts the header's sub-items directly below it in the
 * shared data list or removes them. Detail rows therefore appear only while their header is
 * expanded.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.graphics.Typeface;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;

import java.util.List;

public class BankListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_PERSONA = 3;
    public static final int TYPE_LEVEL_1 = 1;

    public BankListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_picture);
        addItemType(TYPE_LEVEL_1,R.layout.item_banks);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:

                BankListItem lv0 = (BankListItem) item;
                // The arrow icon reflects the expanded state at the time the row is bound.
                helper.setText(R.id.title, lv0.name)
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.second_pull_back : R.mipmap.second_pull);
                helper.setTypeface(R.id.title, Typeface.DEFAULT);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when clicked rather than captured at bind time,
                        // because expanding or collapsing earlier headers shifts later rows and a
                        // captured index would point at the wrong item.
                        int pos = helper.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;

            case TYPE_LEVEL_1:
                BankListTwoItem bankListTwoItem = (BankListTwoItem) item;
                helper.setText(R.id.tv_name,bankListTwoItem.name);
                helper.setText(R.id.tv_zh,bankListTwoItem.bank_number);
                helper.setText(R.id.tv_yh,bankListTwoItem.bank_deposit);
                helper.setText(R.id.tv_phone,bankListTwoItem.bank_tel);
                helper.setText(R.id.et_remark,bankListTwoItem.bank_notice);
                break;
        }
    }
}
