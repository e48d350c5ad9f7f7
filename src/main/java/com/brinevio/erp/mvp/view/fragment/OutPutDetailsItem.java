/*
 * Data holder for a top-level list entry, made of image, name, number, depname, time, type and id
 * strings.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OutPutDetailsItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {

    public String image;
    public String name;
    public String number;
    public String depname;
    public String time;
    public String type;
    //主键
    public String id;

    public OutPutDetailsItem(String image, String name, String number, String depname, String time, String type, String id) {
        this.image = image;
        this.name = name;
        this.number = number;
        this.depname = depname;
        this.time = time;
        this.type = type;
        this.id = id;
    }


    @Override
    public int getItemType() {
        // Type 0 is the same type OutPutItem reports, and OutPutAdapter casts type-0 entries to
        // OutPutItem.
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 marks it as a root of the expandable tree whose children are Level1Item.
        return 0;
    }

}
