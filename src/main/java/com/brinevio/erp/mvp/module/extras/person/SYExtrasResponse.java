/*
 * Holds u_etime and u_position as Strings together with a list of the shared NewWorkflowBean, each
 * returned exactly as last set and null until then.
 */
package com.brinevio.erp.mvp.module.extras.person;

import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;

import java.util.List;

public class SYExtrasResponse {

    /**
     * u_etime is a String, unlike the int date fields in HrExtrasResponse and ZZExtrasResponse, so
     * no date type or range is applied.
     */
    private String u_etime;
    private String u_position;
    private List<NewWorkflowBean> new_workflow;

    public String getU_etime() {
        return u_etime;
    }

    public void setU_etime(String u_etime) {
        this.u_etime = u_etime;
    }

    public String getU_position() {
        return u_position;
    }

    public void setU_position(String u_position) {
        this.u_position = u_position;
    }

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public void setNew_workflow(List<NewWorkflowBean> new_workflow) {
        this.new_workflow = new_workflow;
    }
}
