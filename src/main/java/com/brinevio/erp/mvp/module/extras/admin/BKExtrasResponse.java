package com.brinevio.erp.mvp.module.extras.admin;

import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;

import java.util.List;

/**
 * The reply to GET createapplys/bk (ERPAdminService.bkWorkFlow), read by Gson: the field names are
 * the JSON keys.
 */
public class BKExtrasResponse {

    private List<NewWorkflowBean> new_workflow;
    private List<String> type;

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public List<String> getType() {
        return type;
    }
}
