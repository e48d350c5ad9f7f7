package com.brinevio.erp.mvp.module.activity.detail.admin.small;

/**
 * A bill type offered on the expense screens: name, ename and the numeric id in val.
 */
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
