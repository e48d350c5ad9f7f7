/*
 * Holds one stock movement row for RepertoryDatailsAdapter, with every value, quantities included,
 * kept as a display string set through the constructor.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RepertoryDetailsItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public   String  type_str;
    public   String     date;
    public   String     serial_number;
    public   String     current_num;
    public   String     mDepot_name;
    public   String     number;
    public   String     id;



    public RepertoryDetailsItem(String type_str, String date, String serial_number, String current_num, String mDepot_name, String number,String id) {
        this.type_str = type_str;
        this.date = date;
        this.serial_number = serial_number;
        this.current_num = current_num;
        this.mDepot_name = mDepot_name;
        this.number = number;
        this.id = id;
    }

    /**
     * Fixed at 0 so the adapter binds it with the TYPE_LEVEL_0 layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 places it at the top of the expandable hierarchy.
     */
    @Override
    public int getLevel() {
        return 0;
    }

}
