/*
 * Staff list entry that holds display strings, a Context and its source StaffBean. It reports item
 * type 2, so a multi-type adapter can bind it with its own layout.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.mvp.module.fragment.DeptPhone;

public class Person implements MultiItemEntity {
    public String u_sex;
    public String title;
    public String subTitle;
    //获得部门名称
    public String dept_name;
    //获得职位
    public String u_position;
    //性别
    public String u_sexu_sex;
    public String u_cornet;
    public String u_center;
    //获得图像url地址
    public String u_pic;

    public Context context;
    public DeptPhone.DataBean.DeptBean.StaffBean staffBean;

    /**
     * v is stored as u_pic. This constructor does not set u_sex, so it stays null unless it is
     * assigned later.
     */
    public Person(String title, String subTitle, String dept_name, String u_position, String u_sexu_sex, String u_cornet, String u_center,int getTitle,String v,Context context,DeptPhone.DataBean.DeptBean.StaffBean staffBean) {
        this.subTitle = subTitle;
        this.title = title;
        this.dept_name = dept_name;
        this.u_position = u_position;
        this.u_sexu_sex = u_sexu_sex;
        this.u_cornet = u_cornet;
        this.u_center = u_center;
        this.context = context;
        this.u_pic = v;
        this.staffBean=staffBean;


    }

    @Override
    public int getItemType() {
        // Type 2 differs from the type 0 of OutPutItem and OutPutDetailsItem, so a mixed list can
        // send Person rows to their own layout.
        return 2;
    }
}
