/*
 * Binds a two-level expandable statistics list. Header rows (type 0) show a title and an arrow
 * icon and toggle their children when tapped. Child rows (type 1) show a name with volume and
 * weight text. Each row's view type, taken from the item's getItemType, picks both the layout
 * registered in the constructor and the branch in convert, and the casts in convert rely on that
 * pairing.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.graphics.Typeface;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;

import java.util.List;

public class StatisticsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public static final int TYPE_PERSONA = 2 + 1;

    public StatisticsAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.bank_item);
        addItemType(TYPE_LEVEL_1, R.layout.statistics_item);
    }


    @Override
    protected void convert(BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0://一级入口项处理
                final StatisticsItem lv0 = (StatisticsItem) item;
                holder.setText(R.id.title, lv0.title)
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.second_pull_back : R.mipmap.second_pull);
                holder.setTypeface(R.id.title, Typeface.DEFAULT);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than captured at bind time,
                        // because expanding or collapsing an earlier header shifts the rows below
                        // it after they were bound.
                        int pos = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }

                });

                break;
            case TYPE_LEVEL_1://二级入口项处理
                // Child rows put the volume into the cabinet_code view and the weight into the
                // inspector view, so those layout ids carry these two values.
                StatisticsOneItem statisticsOneItem = (StatisticsOneItem) item;
                holder.setText(R.id.cus_name, statisticsOneItem.name);
                holder.setText(R.id.cabinet_code, statisticsOneItem.total_volume);
                holder.setText(R.id.inspector, statisticsOneItem.total_weight);

                break;
        }

    }
}
