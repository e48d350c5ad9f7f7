package com.brinevio.erp.mvp.module.activity.detail.admin.small;

import java.io.Serializable;

/**
 * A step of a workflow with the user who handles it.
 */
public class RulelistBeanX implements Serializable {

    private String id;
    private String truename;

    public String getId() {
        return id;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }
}
