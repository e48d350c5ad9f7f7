package com.brinevio.erp.mvp.module.activity.detail.admin.small;

import java.io.Serializable;

/**
 * A phone number of a workflow user. Serializable because it travels inside FlowBean.
 */
public class TelsBean implements Serializable {

    private String name;
    private String tel;

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }
}
