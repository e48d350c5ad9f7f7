/*
 * Level-0 expandable entry of item type 0 with Level1Item children; it holds image, name, number,
 * department name, time, type and id as public strings.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PutProductDetailsItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public String image;
    public String name;
    public String number;
    public String depname;
    public String time;
    public String type;
    public String id;


    /**
     * The arguments map in order to image, name, number, depname, time, type and id.
     */
    public PutProductDetailsItem(String ima, String nam, String num, String depname, String tim, String typ, String id) {
        this.image = ima;
        this.name = nam;
        this.number = num;
        this.depname = depname;
        this.time = tim;
        this.type = typ;
        this.id = id;


    }

    @Override
    public int getItemType() {
        // Fixed type 0, so any multi-type adapter renders it with its type-0 layout.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
