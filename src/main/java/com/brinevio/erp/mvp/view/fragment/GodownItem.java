/*
 * Holds one row's display data for GodownAdapter as public string fields. It reports itself as a
 * top-level item of TYPE_LEVEL_0, the type that adapter binds.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GodownItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public String name;//姓名
    public String loading_date;//装柜时间
    public String lading_bill;//提单号
    public String depot_name;//仓库
    public String contact;//联系人
    public String telephone;//联系人电话
    public String status;//判断有效和无效
    public String id;

    /**
     * Arguments come in a different order from the fields: status is fourth, before depot_name.
     */
    public GodownItem(String name,String loading_date,String lading_bill,String status,String depot_name,String contact,String telephone,String id) {
        this.name = name;
        this.loading_date = loading_date;
        this.lading_bill = lading_bill;
        this.status = status;
        this.depot_name = depot_name;
        this.contact = contact;
        this.telephone = telephone;
        this.id = id;
    }


    @Override
    public int getLevel() {
        // Level 0 marks the item as a top-level entry in the expandable list.
        return 0;
    }

    @Override
    public int getItemType() {
        return GodownAdapter.TYPE_LEVEL_0;
    }
}
