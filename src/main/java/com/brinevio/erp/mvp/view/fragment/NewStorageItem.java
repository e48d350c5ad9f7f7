/*
 * Holds one record as a top-level row for the multi-type adapters. Its level is 0 and its item
 * type is 0, so it binds with whatever layout an adapter registers under type 0. The expandable
 * base class lets Level1Item child rows hang under it.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewStorageItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public String car_no;
    public String name;
    public String number;
    public String volume;
    public String scal_weight;
    public String TYPE;
    public String id;
    public String mCk_id;
    public String mCus_id;
    public String extraId;
    public String mId;
    public String image;

    /**
     * Parameter order differs from field order: image comes first and cus_id last. ck_id and
     * cus_id are stored in mCk_id and mCus_id, and every value is kept as passed, null included.
     */
    public NewStorageItem(String image, String name, String car_no, String number,
                          String volume, String scal_weight, String TYPE, String id, String ck_id, String extraId, String mId, String cus_id) {
        this.name = name;
        this.image = image;
        this.car_no = car_no;
        this.number = number;
        this.volume = volume;
        this.scal_weight = scal_weight;
        this.TYPE = TYPE;
        this.id = id;
        this.mCk_id = ck_id;
        this.extraId = extraId;
        this.mId = mId;
        this.mCus_id = cus_id;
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
