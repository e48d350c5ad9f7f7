/*
 * A level-0 row for NewOutPutAdapter that holds the display strings for one outgoing entry and can
 * expand to Level1Item children.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewOutputItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    @Override
    public int getItemType() {
        return NewOutPutAdapter.TYPE_LEVEL_0;
    }
    public String image;
    public String name;
    public String num;
    public String volume;
    public String weight;

    public NewOutputItem(String image,String name,String num,String volume,String weight) {
        this.image=image;
        this.name = name;
        this.num=num;
        this.volume=volume;
        this.weight=weight;
    }

    /**
     * Fixed at 0, matching the TYPE_LEVEL_0 item type that getItemType reports.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
