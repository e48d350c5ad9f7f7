/*
 * One workflow step read from the detail replies; there are no setters, so only JSON decoding
 * fills these fields and each getter hands back the stored value.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin.small;

import java.util.List;

/**
 * A step of the workflow of a record, as the detail responses list it.
 */
public class WorkflowBeanX {

    private String content;
    private String id;
    private String phone;
    private String pics;
    /**
     * Left null when the step has no tels key, so callers must check it before iterating.
     */
    private List<TelsBean> tels;
    private String truename;
    private String uid;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getPics() {
        return pics;
    }

    public List<TelsBean> getTels() {
        return tels;
    }

    public String getTruename() {
        return truename;
    }

    public String getUid() {
        return uid;
    }
}
