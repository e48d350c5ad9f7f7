/*
 * Top-level expandable header for the supplier details list: it keeps a title in name, reports
 * level 0 and item type 0, and collects SupplierDetailsTwoItem children.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SupplierDetailsItem extends AbstractExpandableItem<SupplierDetailsTwoItem> implements MultiItemEntity {
    public SupplierDetailsItem(String title) {
        this.name = title;
    }
    public String name;
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
