package com.brinevio.erp.mvp.module.extras;

import java.util.List;

/**
 * The reply to GET createapplys/mq (ERPAdminService.createapplys_mq), read by Gson: the field
 * names are the JSON keys.
 */
public class NewWorkFlowMq {

    private List<NewWorkflowBean> new_workflow;

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }
}
