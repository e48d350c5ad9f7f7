/*
 * A top-level expandable entry holding a title, a subtitle and a customer id, whose children are
 * Level1Item objects; it reports level 0 and SupplierRestAdapter's header view type.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TradeItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {

    public String subTitle;
    public String title;
    public String cusId;

    public TradeItem(String title, String subTitle,String mcusId) {
        this.subTitle = subTitle;
        this.title = title;
        this.cusId = mcusId;
    }

    @Override
    public int getItemType() {
        return SupplierRestAdapter.TYPE_LEVEL_0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
