/*
 * Top-level expandable bank group for BanksAdapter. Its title is the header text, and its size is
 * checked on click, where zero shows a toast instead of expanding.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BankItem extends AbstractExpandableItem<BankTwoItem> implements MultiItemEntity {
    public String title;
    public int size;

    public BankItem(String title, int size) {
        this.title = title;
        this.size = size;
    }

    @Override
    public int getItemType() {
        return BanksAdapter.TYPE_LEVEL_0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
