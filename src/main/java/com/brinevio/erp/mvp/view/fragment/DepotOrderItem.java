package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.mvp.module.activity.detail.admin.DepotOrderBean;

import java.util.List;

/**
 * Row entity for DepotAdapter; type 0 matches its only registered layout. position_arr should be
 * non-null because the adapter iterates it.
 */
public class DepotOrderItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public String name ;
    public String phone;
    public String start_time;
    public List<DepotOrderBean.DataBeanX.DataBean.PositionArrBean> position_arr;
    public String end_time;
    public String depot_name;
    public String id;
    public String status_str;
    public DepotOrderItem(String name,String phone ,String start_time,String end_time ,String depot_name,List<DepotOrderBean.DataBeanX.DataBean.PositionArrBean> position_arr,String status_str,String id) {
        this.name = name;
        this.phone = phone;
        this.start_time = start_time;
        this.end_time = end_time;
        this.depot_name = depot_name;
        this.position_arr = position_arr;
        this.status_str = status_str;
        this.id = id;
    }
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 marks a top-level row.
     */
    @Override
    public int getLevel() {
        return 0;
    }

}
