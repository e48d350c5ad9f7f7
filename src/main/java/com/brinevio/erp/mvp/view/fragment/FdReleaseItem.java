/*
 * Holds eight display strings for one release row, filled by the constructor and read by
 * FdReleaseAdapter through public fields.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FdReleaseItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public String title;
    public String subTitle;
    public String lading;
    public String operatio;
    public String wnumber;
    public String sail;
    public String arrival;
    public String principal;

    public FdReleaseItem(String title, String subTitle, String lading, String operatio, String wnumber,
                         String sail, String arrival,String principal) {

        this.subTitle = subTitle;
        this.title = title;
        this.lading = lading;
        this.operatio = operatio;
        this.wnumber = wnumber;
        this.sail = sail;
        this.arrival = arrival;
        this.principal = principal;
    }

    @Override
    public int getLevel() {
        // Level 0 marks the item as a top-level entry for the base adapter's expansion logic.
        return 0;
    }

    @Override
    public int getItemType() {
        // Type 0 matches FdReleaseAdapter.TYPE_LEVEL_0, the only type that adapter gives a layout.
        return 0;
    }
}
