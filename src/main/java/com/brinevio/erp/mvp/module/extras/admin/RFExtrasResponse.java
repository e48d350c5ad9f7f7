package com.brinevio.erp.mvp.module.extras.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;

import java.util.List;

public class RFExtrasResponse {

    private List<CcBean> cc;
    private List<NewWorkflowBean> new_workflow;
    private List<QjBean> qj;

    public List<CcBean> getCc() {
        return cc;
    }

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public List<QjBean> getQj() {
        return qj;
    }

    public static class CcBean {

        private String cc_number;
        private List<RulelistBeanX> new_workflow;
        private WorkflowBeanXX workflow;

        public String getCc_number() {
            return cc_number;
        }

        public List<RulelistBeanX> getNew_workflow() {
            return new_workflow;
        }

        public WorkflowBeanXX getWorkflow() {
            return workflow;
        }

        public static class WorkflowBeanXX {
        }
    }

    public static class QjBean {

        private List<RulelistBeanX> new_workflow;
        private String qj_number;
        private WorkflowBeanX workflow;

        public List<RulelistBeanX> getNew_workflow() {
            return new_workflow;
        }

        public String getQj_number() {
            return qj_number;
        }

        public WorkflowBeanX getWorkflow() {
            return workflow;
        }

        public static class WorkflowBeanX {
        }
    }
}
