/*
 * Leaf row of the expandable list, with item type 2. It carries one staff member's contact fields
 * plus the StaffBean they came from. It implements only MultiItemEntity, so it has no children to
 * expand.
 */
package com.brinevio.erp.Bean;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.mvp.module.fragment.DeptPhone;

public class Person implements MultiItemEntity {

    public String subTitle;

    public String title;

    public String dept_name;

    public String u_position;

    public String u_sexu_sex;

    public String u_cornet;

    public String u_center;

    public String u_ctel;

    public Context context;

    public String u_pic;

    public String u_sex;

    public DeptPhone.DataBean.DeptBean.StaffBean staffBean;

    /**
     * The position argument is not kept in any field, and u_sex is not assigned here, so it stays
     * null.
     */
    public Person(String title, String subTitle, String dept_name, String u_position, String u_sexu_sex, String u_cornet, String u_center, int position, String u_pic, String u_ctel, Context context, DeptPhone.DataBean.DeptBean.StaffBean staffBean) {
        this.subTitle = subTitle;
        this.title = title;
        this.dept_name = dept_name;
        this.u_position = u_position;
        this.u_sexu_sex = u_sexu_sex;
        this.u_cornet = u_cornet;
        this.u_center = u_center;
        this.context = context;
        this.u_pic = u_pic;
        this.u_ctel = u_ctel;
        this.staffBean = staffBean;
    }

    @Override
    public int getItemType() {
        return 2;
    }

}
