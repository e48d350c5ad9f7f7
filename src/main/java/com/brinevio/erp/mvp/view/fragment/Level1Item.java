/*
 * Second-level entry of an expandable list that expands into Person children and reports level 1
 * and view type 1. The two constructors fill different sets of fields, one for a staff entry
 * carrying a StaffBean and one for a department entry. Any code that reads an item must therefore
 * know which constructor built it, because the fields the other constructor sets stay null or
 * false.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Context;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.mvp.module.fragment.DeptPhone;

public class Level1Item extends AbstractExpandableItem<Person> implements MultiItemEntity {
    public String dept_name;
    public String dept_id;
    public String one;
    /**
     * The item holds this Context for as long as it stays in the list, so that Context stays
     * reachable too.
     */
    public Context context;
    public boolean isSelected;
    public String title;
    public String subTitle;
    public String u_position;
    public String u_sexu_sex;
    public String u_cornet;
    public String u_center;
    public String u_pic;
    public String u_sex;
    public DeptPhone.DataBean.DeptBean.StaffBean staffBean;
    /**
     * Staff-entry constructor. u_sexu_sex is stored in the field of that exact name, and dept_id,
     * isSelected and u_sex keep their defaults of null or false.
     */
    public Level1Item(String title, String subTitle, String dept_name, String u_position,String u_sexu_sex
            , String u_cornet, String u_center, String one, String u_pic,Context context,DeptPhone.DataBean.DeptBean.StaffBean mStaffBean)  {
        this.subTitle = subTitle;
        this.title = title;
        this.dept_name = dept_name;
        this.u_position = u_position;
        this.u_sexu_sex = u_sexu_sex;
        this.u_cornet = u_cornet;
        this.u_center =u_center;
        this.one =one;
        this.context = context;
        this.u_pic = u_pic;
        this.staffBean = mStaffBean;
    }

    /**
     * Department-entry constructor. It sets only the department name, id, one, context and
     * selection flag, so title, subTitle, u_pic and staffBean stay null.
     */
    public Level1Item(String dept_name, String dept_id, String one, Context context, boolean isSelected) {
        super();

        this.dept_name =dept_name;
        this.dept_id = dept_id;
        this.one = one;
        this.context = context;
        this.isSelected = isSelected;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
