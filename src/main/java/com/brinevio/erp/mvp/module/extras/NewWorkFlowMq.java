package com.brinevio.erp.mvp.module.extras;

import java.util.List;

public class NewWorkFlowMq {

    private List<NewWorkflowBean> new_workflow;

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }
}
