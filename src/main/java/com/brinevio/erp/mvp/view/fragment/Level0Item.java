/*
 * Top-level entry of an expandable list whose children are Level1Item rows. It reports level 0 and
 * view type 0, which a multi-type adapter uses to pick its layout and expand depth.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {

    public String subTitle;
    public String title;
    public String dept_id;
    public String one;
    /**
     * Only the five-argument constructor sets this flag. The two-argument constructor leaves it
     * false and leaves dept_id and one null.
     */
    public boolean isSelected;

    /**
     * Sets only the display strings, for a group that needs no department id or selection state.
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
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }

}
