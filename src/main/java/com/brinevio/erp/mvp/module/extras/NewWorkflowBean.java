package com.brinevio.erp.mvp.module.extras;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;

import java.io.Serializable;
import java.util.List;

/**
 * A workflow offered on a new-application screen with the steps of its users. Lists of these
 * are passed between screens in a Bundle, hence Serializable.
 */
public class NewWorkflowBean implements Serializable {

    private String fid;
    private String fname;
    private List<RulelistBeanX> rulelist;

    public String getFid() {
        return fid;
    }

    public String getFname() {
        return fname;
    }

    public List<RulelistBeanX> getRulelist() {
        return rulelist;
    }
}
