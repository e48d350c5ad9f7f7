/*
 * Header entity for StorefrontAdapter, carrying a display name, a count the adapter checks before
 * expanding, and expandable StorefrontTwoItem children.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StorefrontItem extends AbstractExpandableItem<StorefrontTwoItem>  implements MultiItemEntity {
    public String name;
    public int size;
    public StorefrontItem(String name, int size) {
        this.name = name;
        this.size = size;
    }

    @Override
    public int getItemType() {
        return StorefrontAdapter.TYPE_LEVEL_0;
    }

    /**
     * Level 0 marks this as a top-level row for expand and collapse.
     */
    @Override
    public int getLevel() {
        return StorefrontAdapter.TYPE_LEVEL_0;
    }
}
