/*
 * Holds the text of one row for OmSellAdapter as plain public strings. Level 0 and item type 0
 * make it a top-level row drawn with the type 0 layout, and Level1Item children may hang under it.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OMSellItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public String subTitle;
    public String title;
    public String lading;
    public String operatio;
    public String wnumber;
    public String sail;
    public String tv_money;
    public String ping;
    public String tv_date;
    public String tv_remark;

    /**
     * title comes first in the argument list, ahead of subTitle. Each value is stored as passed,
     * null included.
     */
    public OMSellItem(String title, String subTitle, String lading, String operatio, String wnumber,
                      String sail, String tv_money, String ping, String tv_date, String tv_remark) {
        this.subTitle = subTitle;
        this.title = title;
        this.lading = lading;
        this.operatio = operatio;
        this.wnumber = wnumber;
        this.sail = sail;
        this.tv_money = tv_money;
        this.ping = ping;
        this.tv_date = tv_date;
        this.tv_remark = tv_remark;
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
