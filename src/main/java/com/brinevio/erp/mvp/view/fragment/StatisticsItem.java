package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A header row whose StatisticsOneItem totals are inserted below it when expanded.
 */
public class StatisticsItem extends AbstractExpandableItem<StatisticsOneItem> implements MultiItemEntity {
    public String title;

    public StatisticsItem(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        // 0 selects the header layout and branch in StatisticsAdapter.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
