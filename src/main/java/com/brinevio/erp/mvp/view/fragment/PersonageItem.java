/*
 * Holds the data for one day row of PersonageAdapter and reports itself as a top-level
 * TYPE_LEVEL_0 item, so the adapter binds it with personage_item.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.mvp.module.activity.detail.admin.ClockingPersonageBean;

import java.util.List;

public class PersonageItem extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {

    public String calendar_d;
    public String calendar_date;
    public List<String> mCalendar;
    public List<ClockingPersonageBean.DataBeanX.DataBean> data2;
    public String calendar_type_tran;
    /**
     * Stores the given references as they are. The adapter reads mCalendar by index as statuses
     * and data2 as punch records, and compares calendar_type_tran with "周末".
     */
    public PersonageItem(String calendar_d, String calendar_date, List<String> mCalendar, List<ClockingPersonageBean.DataBeanX.DataBean> data2, String calendar_type_tran) {
        this.calendar_d=calendar_d;
        this.calendar_date = calendar_date;
        this.mCalendar = mCalendar;
        this.data2=data2;
        this.calendar_type_tran=calendar_type_tran;
    }


    @Override
    public int getLevel() {
        return 0;
    }


    @Override
    public int getItemType() {
        return PersonageAdapter.TYPE_LEVEL_0;
    }



}
