/*
 * Holds four public strings (name, bank_num, bank_deposit, bank_other) set once by the
 * constructor. It reports BanksAdapter's type 0 and level 0 as a top-level entry whose children
 * are Level1Item.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BanksItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public String name;
    public String bank_num;
    public String bank_deposit;
    public String bank_other;

    public BanksItem(String name, String bank_num, String bank_deposit, String bank_other) {
        this.name = name;
        this.bank_num = bank_num;
        this.bank_deposit = bank_deposit;
        this.bank_other = bank_other;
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
