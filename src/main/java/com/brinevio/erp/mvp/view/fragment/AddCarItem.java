/*
 * Expandable level-0 header with a title, a num string and Level1Item children; item type 0
 * selects its layout in a multi-type adapter.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AddCarItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {

    public String name;//标题
    public String num;
    public AddCarItem(String name,String num){
        this.name=name;
        this.num=num;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
