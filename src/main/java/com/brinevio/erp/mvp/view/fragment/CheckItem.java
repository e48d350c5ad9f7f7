/*
 * Holds one check record, shown as a child row beneath a CheckOneItem header, with every field set
 * once by the constructor.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CheckItem extends AbstractExpandableItem<HttpTwoItem> implements MultiItemEntity {
    public CheckItem(String name, String cabinet_code, String manager, String inspector, String prepackage_date, String delivery_date) {
        this.name = name;
        this.cabinet_code = cabinet_code;
        this.manager = manager;
        this.inspector = inspector;
        this.prepackage_date = prepackage_date;
        this.delivery_date = delivery_date;
    }

    public String name;
    public String cabinet_code;
    public String manager;
    public String inspector;
    public String prepackage_date;
    public String delivery_date;


    /**
     * Returns 1 so CheckAdapter binds it with the TYPE_LEVEL_1 check_item layout.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
