/*
 * Pairs two text fields, jb_explain and limitdate, with a new_workflow list of NewWorkflowBean
 * items; all three start null and are read or replaced only through their getters and setters.
 */
package com.brinevio.erp.mvp.module.extras.admin;

import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;

import java.util.List;

public class JBExtrasResponse {

    private String jb_explain;
    /**
     * Kept as raw text; no date parsing happens here.
     */
    private String limitdate;
    private List<NewWorkflowBean> new_workflow;

    public String getJb_explain() {
        return jb_explain;
    }

    public void setJb_explain(String jb_explain) {
        this.jb_explain = jb_explain;
    }

    public String getLimitdate() {
        return limitdate;
    }

    public void setLimitdate(String limitdate) {
        this.limitdate = limitdate;
    }

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public void setNew_workflow(List<NewWorkflowBean> new_workflow) {
        this.new_workflow = new_workflow;
    }


}
