/*
 * Holds one container-release row for ContainerReleaseAdapter, which reads these public fields
 * when binding; the constructor fills them, and item type 0 selects that adapter's only registered
 * layout.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.mvp.module.Bean.ContainerReleaseBean;

import java.util.List;

public class ContainerItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public String name ;
    public String car;
    public String reserve_id;
    /**
     * Must be non-null, since ContainerReleaseAdapter iterates it in both status branches.
     */
    public List<ContainerReleaseBean.DataBeanX.DataBean.OutsubscribeBean.EnterCarBean> enter_car;
    public String leave_time;
    public String create_name;
    public String status_str;
    public String date_time;
    public String id;

    /**
     * Arguments are stored by name, not by position: status_str comes third and reserve_id fourth,
     * so callers must follow this parameter order rather than the field order.
     */
    public ContainerItem(String name , String car,String status_str ,String reserve_id,String create_name ,List<ContainerReleaseBean.DataBeanX.DataBean.OutsubscribeBean.EnterCarBean> enter_car,String leave_time,String id,String date_time) {
        this.name = name;
        this.car = car;
        this.status_str = status_str;
        this.reserve_id = reserve_id;
        this.create_name = create_name;
        this.enter_car = enter_car;
        this.leave_time = leave_time;
        this.id = id;
        this.date_time = date_time;
    }
    @Override
    public int getItemType() {
        // Equals ContainerReleaseAdapter.TYPE_LEVEL_0, the only type given a layout there.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

}
