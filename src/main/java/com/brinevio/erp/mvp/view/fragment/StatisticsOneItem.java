/*
 * Holds one child row of the statistics list: a name plus volume and weight kept as display
 * strings. It reports view type 1, so the adapter binds it with the statistics_item layout.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StatisticsOneItem extends AbstractExpandableItem<CheckItem> implements MultiItemEntity {
    public String name;
    public String total_volume;
    public String total_weight;

    public StatisticsOneItem(String name, String total_volume, String total_weight) {
        this.name = name;
        this.total_volume = total_volume;
        this.total_weight = total_weight;
    }
    @Override
    public int getItemType() {
        return StatisticsAdapter.TYPE_LEVEL_1;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
