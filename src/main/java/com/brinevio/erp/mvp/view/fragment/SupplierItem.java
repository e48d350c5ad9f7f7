/*
 * Top-level expandable entry for a supplier contact list: it keeps the five constructor strings in
 * public fields, holds Level1Item children, and reports item type 0 and level 0.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SupplierItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public SupplierItem(String link_head, String name, String link_position, String cus_id, String id) {
        this.link_head = link_head;
        this.cus_id = cus_id;
        this.name = name;
        this.link_position = link_position;
        this.id = id;
    }

    public String link_head;
    public String cus_id;
    public String name;
    public String link_position;
    public String id;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
