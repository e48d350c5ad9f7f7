/*
 * Holds one inbound storage record as display strings for StorageAdapter's rows, plus the record
 * id passed to the detail screen on tap. It reports type 0 and level 0, and total_weight is stored
 * but not shown by that adapter.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

//实体数据bean类
public class StorageItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public String name;
    public String entry_number;
    public String full_name;
    public String depot_name;
    public String bill_date;
    public String total_num;//件数
    public String total_volume;//总体积
    public String total_weight;//重量
    /**
     * The only field passed on to StorageDetailsActivity when the row is tapped.
     */
    public String id;


    public StorageItem(String name, String entry_number, String full_name, String depot_name, String bill_date, String total_num, String total_volume, String total_weight,String id) {
        this.name = name;
        this.entry_number = entry_number;
        this.full_name = full_name;
        this.depot_name = depot_name;
        this.bill_date = bill_date;
        this.total_num = total_num;
        this.total_volume = total_volume;
        this.total_weight = total_weight;
        this.id = id;
    }

    @Override
    public int getItemType() {
        return StorageAdapter.TYPE_LEVEL_0;
    }


    @Override
    public int getLevel() {
        return 0;
    }

}
