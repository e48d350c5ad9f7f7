/*
 * Header entry for CheckAdapter, holding a title and a size; its CheckItem sub items are shown
 * when it is expanded.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CheckOneItem extends AbstractExpandableItem<CheckItem> implements MultiItemEntity {
    public CheckOneItem(String title, int size) {
        this.title = title;
        this.size = size;
    }

    public String title;
    public int size;

    /**
     * Returns 0 to match CheckAdapter.TYPE_LEVEL_0, the bank_item header layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
