/*
 * Carries one balance row's display strings as public fields, which BalanceAdapter's convert reads
 * directly.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BalanceItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public String name;
    public String number;
    public String overdue_days;
    public String storage_date;
    public String total_volume;
    public String tv_surplus_fee;
    public BalanceItem(String name, String number, String overdue_days, String storage_date, String total_volume, String tv_surplus_fee) {
        this.name = name;
        this.number = number;
        this.overdue_days = overdue_days;
        this.storage_date = storage_date;
        this.total_volume = total_volume;
        this.tv_surplus_fee = tv_surplus_fee;
    }


    /**
     * Fixed at type 0, which BalanceAdapter maps to layout_balance and casts back to this class
     * when binding.
     */
    @Override
    public int getItemType() {
        return BalanceAdapter.TYPE_LEVEL_0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
