/*
 * Wraps a single String, rm_uname, behind a getter and setter with no checks.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin.small;

public class JpushedBean {
    private String rm_uname;

    public String getRm_uname() {
        return rm_uname;
    }

    public void setRm_uname(String rm_uname) {
        this.rm_uname = rm_uname;
    }
}
