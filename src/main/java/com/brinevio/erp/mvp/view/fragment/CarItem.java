/*
 * Holds one vehicle-pass record for CarThroughAdapter as public fields that the constructor sets
 * once.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.mvp.module.Bean.CarThrougBean;

import java.util.List;

public class CarItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public CarItem(String name, String car, String status_str, String reserve_id, String create_name, List<CarThrougBean.DataBeanX.DataBean.SubscribeBean.EnterCarBean> enter_car, String leave_time,String id,String date_time) {
        this.name = name;
        this.car = car;
        this.status_str = status_str;
        this.reserve_id = reserve_id;
        this.create_name = create_name;
        this.enter_car = enter_car;
        this.leave_time = leave_time;
        this.id=id;
        this.date_time=date_time;
    }

    public String name;
    public String car;
    public String status_str;
    public String reserve_id;
    public String create_name;
    /**
     * Entry records from CarThroughBean; for a passed vehicle, CarThroughAdapter walks this list
     * and only the last entry's date_time stays on screen.
     */
    public List<CarThrougBean.DataBeanX.DataBean.SubscribeBean.EnterCarBean> enter_car;
    public String leave_time;
    /**
     * Sent as sub_id when the row is tapped to open AddCarDetailsActivity.
     */
    public String id;
    public String date_time;




    /**
     * Returns 0 to match CarThroughAdapter.TYPE_LEVEL_0.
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
