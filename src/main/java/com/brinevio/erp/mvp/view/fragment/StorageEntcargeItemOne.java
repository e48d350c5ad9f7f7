/*
 * Group header of the received-goods list. It holds only a name, reports view type 0 and keeps
 * StorageEntcargeItem children that the adapter expands or collapses under it.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StorageEntcargeItemOne extends AbstractExpandableItem<StorageEntcargeItem> implements MultiItemEntity {
    public String name;

    public StorageEntcargeItemOne(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return StorageEntcargeAdapter.TYPE_LEVEL_0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
