package com.brinevio.erp.mvp.module.activity.detail.admin.small;

/**
 * A user who can be notified when a record is confirmed (arrUsers_jpush); check marks the ones
 * picked on screen.
 */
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
