/*
 * Data holder for one outbound entry shown by OutPutAdapter. Its strings fill the card's text
 * views, and id plus OutleaveId go into the intent that opens OutWarehouseActivity.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OutPutItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    //料号
    public String name;
    /**
     * Shown in the tv_full_name view of the card.
     */
    public String entry_number;
    //集装箱号
    public String container_no;
    //所属仓库
    public String depot_name;
    //签收时间
    public String bill_date;
    //件数
    public String total_num;
    //材积
    public String total_volume;
    //数量
    public String total_weight;
    //主键
    public String id;
    /**
     * Sent as the "outleaveid" extra alongside id when the card is tapped.
     */
    public String OutleaveId;

    /**
     * All ten arguments are Strings and are matched by position, so swapping two of them compiles
     * and silently mislabels the card.
     */
    public OutPutItem(String name,String entry_number,String container_no,String depot_name,String bill_date,String total_num,String total_volume,String total_weight,String id,String outleaveid) {
        this.name = name;
        this.entry_number = entry_number;
        this.container_no = container_no;
        this.depot_name = depot_name;
        this.bill_date = bill_date;
        this.total_num = total_num;
        this.total_volume = total_volume;
        this.total_weight = total_weight;
        this.id = id;
        this.OutleaveId = outleaveid;
    }

    @Override
    public int getItemType() {
        // Type 0 selects the layout_storage binding in OutPutAdapter.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }


}
