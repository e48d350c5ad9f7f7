package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.adapter.ReceiptListAdapter;

/**
 * Top-level expandable entry, level 0, with children of type Level1Item. Its type is 0, or
 * ReceiptListAdapter.TYPE_HEAD for the "-1" header row.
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
        return "-1".equals(id) ? ReceiptListAdapter.TYPE_HEAD : 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
