/*
 * Detail row for BanksAdapter: type 1 selects client_item, where the five strings fill the tv_yh_*
 * and tv_remake views. It extends the expandable base with HttpTwoItem children, but only type 0
 * rows get a click listener in BanksAdapter, so these rows do not toggle on tap.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BankTwoItem extends AbstractExpandableItem<HttpTwoItem> implements MultiItemEntity {
    public String name;
    public String bank_num;
    public String bank_tel;
    public String bank_deposit;
    public String bank_other;
    public BankTwoItem(String name, String bank_num, String bank_tel, String bank_deposit, String bank_other) {
        this.name = name;
        this.bank_num = bank_num;
        this.bank_tel = bank_tel;
        this.bank_deposit = bank_deposit;
        this.bank_other = bank_other;
    }


    @Override
    public int getItemType() {
        return BanksAdapter.TYPE_LEVEL_1;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
