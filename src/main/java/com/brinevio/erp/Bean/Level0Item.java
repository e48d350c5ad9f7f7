/*
 * Top-level row of a three-tier expandable list. It holds Level1Item children through the adapter
 * library's AbstractExpandableItem. It reports item type 0 and level 0, which the multi-type
 * adapter uses to pick a layout and expand depth.
 */
package com.brinevio.erp.Bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {

    public String subTitle;

    public boolean isSelected;

    public String one;

    public String title;

    public String dept_id;


    /**
     * The short constructor leaves dept_id and one null and isSelected false.
     */
    public Level0Item(String title, String subTitle) {
        this.subTitle = subTitle;
        this.title = title;
    }

    public Level0Item(String title, String subTitle, String dept_id, String one, boolean isSelected) {
        this.subTitle = subTitle;
        this.title = title;
        this.dept_id = dept_id;
        this.one = one;
        this.isSelected = isSelected;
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
