/*
 * Header row for BankListAdapter that holds only the name shown as its title; its BankListTwoItem
 * sub-items are what expand inserts below it.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BankListItem  extends AbstractExpandableItem<BankListTwoItem> implements MultiItemEntity {
    public BankListItem(String name) {
        this.name = name;
    }

    public String  name;

    @Override
    public int getItemType() {
        return BankListAdapter.TYPE_LEVEL_0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
