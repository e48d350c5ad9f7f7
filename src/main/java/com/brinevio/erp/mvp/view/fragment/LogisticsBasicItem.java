package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A header row whose LogisticsBasicTwoItem details are inserted below it when expanded.
 */
public class LogisticsBasicItem extends AbstractExpandableItem<LogisticsBasicTwoItem> implements MultiItemEntity {
    public String title;

    public LogisticsBasicItem(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        // 0 selects the header layout and branch in LogisticsBasicAdapter.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
