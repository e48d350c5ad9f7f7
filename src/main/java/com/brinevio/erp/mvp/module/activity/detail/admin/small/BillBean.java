package com.brinevio.erp.mvp.module.activity.detail.admin.small;

public class BillBean {

    private String ename;
    private String name;
    private int val;

    public String getEname() {
        return ename;
    }

    public String getName() {
        return name;
    }

    public int getVal() {
        return val;
    }
}
