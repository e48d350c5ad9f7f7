/*
 * Header entry for AccessoryAdapter: an expandable level-0 item with AccessoryTwoItem children,
 * whose item type 0 selects the title-and-arrow layout.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AccessoryItem extends AbstractExpandableItem<AccessoryTwoItem> implements MultiItemEntity {

    public String name;//标题

    public AccessoryItem(String name){
        this.name=name;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
