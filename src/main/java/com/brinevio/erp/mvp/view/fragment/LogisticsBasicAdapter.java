/*
 * Two-level expandable list adapter. Group rows open and close when tapped, and detail rows show
 * five text fields. The constructor registers a layout for each type code, and each entity's
 * getItemType value decides which layout it gets. The library's expand and collapse insert or
 * remove a group's children directly below its position.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.graphics.Typeface;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;

import java.util.List;

public class LogisticsBasicAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These are the view-type codes that entities return from getItemType. TYPE_PERSON has a
     * layout, but convert binds nothing for it.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;
    public static final int TYPE_PERSONA = 3;
    private static final String TAG = "我是数据";

    public LogisticsBasicAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.bank_item);
        addItemType(TYPE_LEVEL_1, R.layout.item_logistics);
        addItemType(TYPE_PERSON, R.layout.item_expandable_lv2);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                // Group rows are cast to LogisticsBasicItem, so any entity that returns type 0
                // must be that class or the cast throws.
                final LogisticsBasicItem lv0 = (LogisticsBasicItem) item;
                holder.setText(R.id.title, lv0.title)
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.second_pull_back : R.mipmap.second_pull);
                holder.setTypeface(R.id.title, Typeface.DEFAULT);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not when the row was bound.
                        // This keeps it correct after rows above have been inserted or removed by
                        // other expands or collapses.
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
                // Detail rows are cast to LogisticsBasicTwoItem, whose getItemType returns 1 and
                // so matches this case.
                LogisticsBasicTwoItem level1Item = (LogisticsBasicTwoItem) item;
                holder.setText(R.id.tv_wl_qt_zy, level1Item.name);
                holder.setText(R.id.tv_wl_qt_cb, level1Item.cus_first_level);
                holder.setText(R.id.tv_wl_qt_xj, level1Item.cus_star);
                holder.setText(R.id.tv_wl_qt_cz, level1Item.cus_fax);
                holder.setText(R.id.tv_wl_qt_yb, level1Item.cus_postcode);
                break;
        }
    }
}
