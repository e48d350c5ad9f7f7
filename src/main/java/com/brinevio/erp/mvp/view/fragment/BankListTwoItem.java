/*
 * Non-expandable detail row for BankListAdapter. Type 1 selects item_banks, where convert writes
 * each of the five strings into its own view, putting bank_notice into et_remark.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BankListTwoItem implements MultiItemEntity {
    public String name;
    public String bank_number;
    public String bank_deposit;
    public String bank_tel;
    public String bank_notice;
    public BankListTwoItem(String name, String bank_number, String bank_deposit, String bank_tel, String bank_notice) {
        this.name = name;
        this.bank_number = bank_number;
        this.bank_deposit = bank_deposit;
        this.bank_tel = bank_tel;
        this.bank_notice = bank_notice;
    }

    @Override
    public int getItemType() {
        return BankListAdapter.TYPE_LEVEL_1;
    }

}
