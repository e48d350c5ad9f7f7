package com.brinevio.erp.mvp.module.activity.detail.admin.small;

public class MakeBean {

    private boolean check;
    private String name;
    private String val;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public String getVal() {
        return val;
    }
}
