/*
 * Holds one stock summary entry: name, entry count, volume and scale strings, depot name, customer
 * name, image string and id, plus the list of positions, all filled by the constructor.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.mvp.module.Bean.RepertoryBean;

import java.util.List;

public class RepertoryItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public   String     name;
    public   String     enter_num;
    public   String     total_volume;
    public   String     total_scal;
    public   String     depot_name;
    public   List<RepertoryBean.DataBeanX.DataBean.PositionArrBean> position_arr;
    public   String     cus_full_name;
    public   String   image;
    public   String     id;



    /**
     * The position list is stored by reference, so later changes to the caller's list show through
     * this item.
     */
    public RepertoryItem(String name, String enter_num, String total_volume, String total_scal,String depot_name,List<RepertoryBean.DataBeanX.DataBean.PositionArrBean> position_arr,String cus_full_name,String image,String id) {
        this.name = name;
        this.enter_num = enter_num;
        this.total_volume = total_volume;
        this.total_scal = total_scal;
        this.depot_name = depot_name;
        this.position_arr = position_arr;
        this.cus_full_name = cus_full_name;
        this.image = image;
        this.id = id;
    }

    /**
     * Reports type 0, the same as RepertoryDetailsItem, so both map to one view type in a
     * multi-item adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

}
