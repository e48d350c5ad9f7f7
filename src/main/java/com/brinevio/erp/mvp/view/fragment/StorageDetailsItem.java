/*
 * Carries one goods line for the storage detail list as display strings, plus the raw list of
 * storage positions, which the adapter joins into a single label when binding. It reports view
 * type 0, so StorageDetailsAdapter inflates layout_storage_details for it.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.mvp.module.Bean.StorageDetailsBean;

import java.util.List;

//实体数据bean类
public class StorageDetailsItem implements MultiItemEntity {
    public String name;
    public String model;
    public String price;
    public String number;
    /**
     * Kept as the bean list rather than as names, so the joining happens in the adapter.
     */
    public List<StorageDetailsBean.DataBean.EnterCargoBean.PositionArrBeanX> position_arr;
    public String total_volume;
    public String total_scal;
    public String total_price;

    public StorageDetailsItem(String name, String model, String price, String number, List<StorageDetailsBean.DataBean.EnterCargoBean.PositionArrBeanX> position_arr, String total_volume, String total_scal, String total_price) {
        this.name = name;
        this.model = model;
        this.price = price;
        this.number = number;
        this.position_arr = position_arr;
        this.total_volume = total_volume;
        this.total_scal = total_scal;
        this.total_price = total_price;
    }

    @Override
    public int getItemType() {
        return StorageDetailsAdapter.TYPE_LEVEL_0;
    }
}
