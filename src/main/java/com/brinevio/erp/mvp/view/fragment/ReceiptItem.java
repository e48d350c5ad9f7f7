package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Top-level expandable entry, type 0 and level 0, with children of type Level1Item.
 */
public class ReceiptItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public String name;
    public String title;
    public String time;
    public String id;

    /**
     * The arguments are ordered name, time, title, which differs from the field order.
     */
    public ReceiptItem( String name,String time,String title, String id) {
        this.name = name;
        this.title = title;
        this.time = time;
        this.id = id;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
