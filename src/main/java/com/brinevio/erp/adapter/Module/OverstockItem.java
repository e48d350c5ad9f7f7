/*
 * Group header entity of the overstock list, reporting type 0 and level 0 and carrying its
 * children through AbstractExpandableItem.
 */
package com.brinevio.erp.adapter.Module;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OverstockItem extends AbstractExpandableItem<OverstockTwoItem> implements MultiItemEntity  {


    public String name;
    /**
     * num and tourplus also fill this group's summary child row.
     */
    public String num;
    public String tourplus;

    public OverstockItem(String name, String num,String tourplus) {
        this.name = name;
        this.num = num;
        this.tourplus = tourplus;
    }


    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
