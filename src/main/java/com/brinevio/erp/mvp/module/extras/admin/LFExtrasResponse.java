/*
 * Holds two lists: new_workflow of extras-package NewWorkflowBean items and detail of LFDetailBean
 * items; both are null until their setters store a list.
 */
package com.brinevio.erp.mvp.module.extras.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.LFDetailBean;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;

import java.util.List;

public class LFExtrasResponse {

    private List<NewWorkflowBean> new_workflow;
    private List<LFDetailBean> detail;

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public void setNew_workflow(List<NewWorkflowBean> new_workflow) {
        this.new_workflow = new_workflow;
    }

    public List<LFDetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<LFDetailBean> detail) {
        this.detail = detail;
    }


}
