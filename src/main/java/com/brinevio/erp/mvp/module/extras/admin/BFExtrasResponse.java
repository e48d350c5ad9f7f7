/*
 * Carries one list of NewWorkflowBean entries, new_workflow, which stays null until
 * setNew_workflow stores a list reference.
 */
package com.brinevio.erp.mvp.module.extras.admin;

import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;

import java.util.List;

public class BFExtrasResponse {

    private List<NewWorkflowBean> new_workflow;

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public void setNew_workflow(List<NewWorkflowBean> new_workflow) {
        this.new_workflow = new_workflow;
    }

}
