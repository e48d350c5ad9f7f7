/*
 * Child entity of the overstock list, holding one goods line's text fields and reporting type 1 so
 * the adapter binds it with the child layout.
 */
package com.brinevio.erp.adapter.Module;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OverstockTwoItem implements MultiItemEntity {
    /**
     * A null name turns the row into a summary row: the adapter then ignores the other fields and
     * shows the parent header's num and tourplus.
     */
    public String name ;
    public String model;
    public String bill_date;
    public String days;
    public String numJs;
    public String sing_volume;
    public String volume;
    public String surplus;

    public OverstockTwoItem(String name, String model, String bill_date, String days, String numJs, String sing_volume, String volume, String surplus) {
        this.name = name;
        this.model = model;
        this.bill_date = bill_date;
        this.days = days;
        this.numJs = numJs;
        this.sing_volume = sing_volume;
        this.volume = volume;
        this.surplus = surplus;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
