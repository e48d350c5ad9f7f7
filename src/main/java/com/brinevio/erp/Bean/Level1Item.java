/*
 * Middle row of the expandable list, holding Person children and reporting item type and level 1.
 * It is built in one of two ways: as a staff row that copies contact fields and the source
 * StaffBean, or as a department row with a name, an id and a selection flag.
 */
package com.brinevio.erp.Bean;

import android.content.Context;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.mvp.module.fragment.DeptPhone;

public class Level1Item extends AbstractExpandableItem<Person> implements MultiItemEntity {


    public String subTitle;

    public boolean isSelected;

    public String one;

    public String title;

    public String dept_name;

    public String dept_id;

    public String u_position;//职位

    public String u_sexu_sex;//性别

    public String u_cornet;

    public String u_center;//管理中心

    public String u_ctel;//电话

    public String u_pic;

    /**
     * The Context passed in stays referenced for as long as this item is.
     */
    public Context context;

    public String u_sex;

    public DeptPhone.DataBean.DeptBean.StaffBean staffBean;

    /**
     * In the staff-row constructor, dept_id, u_sex and isSelected are never assigned, so they read
     * as null, null and false.
     */
    public Level1Item(String title, String subTitle, String dept_name, String u_position, String u_sexu_sex, String u_cornet, String u_center, String one, String u_pic, String u_ctel, Context context, DeptPhone.DataBean.DeptBean.StaffBean staffBean) {
        this.subTitle = subTitle;
        this.title = title;
        this.dept_name = dept_name;
        this.u_position = u_position;
        this.u_sexu_sex = u_sexu_sex;
        this.u_cornet = u_cornet;
        this.u_center = u_center;
        this.u_pic = u_pic;
        this.one = one;
        this.context = context;
        this.u_ctel = u_ctel;
        this.staffBean = staffBean;
    }

    /**
     * In the department-row constructor, title, subTitle, every contact field and staffBean stay
     * null.
     */
    public Level1Item( String dept_name, String dept_id, String one,Context context,boolean isSelected) {
        this.dept_name = dept_name;
        this.dept_id = dept_id;
        this.one = one;
        this.context = context;
        this.isSelected = isSelected;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }

}
