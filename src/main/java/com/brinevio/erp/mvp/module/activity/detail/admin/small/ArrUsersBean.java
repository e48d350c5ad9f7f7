package com.brinevio.erp.mvp.module.activity.detail.admin.small;

/**
 * A user offered for the next step of an approval (name and id in val), shared by the detail
 * responses.
 */
public class ArrUsersBean {

    private String name;
    private String val;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
