package com.brinevio.erp.mvp.module.activity.detail.admin.small;

/**
 * A meeting site offered on the expense screen.
 */
public class MtsiteBean {

    private String site_id;
    private String site_name;

    public String getSite_id() {
        return site_id;
    }

    public String getSite_name() {
        return site_name;
    }
}
