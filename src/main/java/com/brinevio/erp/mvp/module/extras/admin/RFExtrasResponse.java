package com.brinevio.erp.mvp.module.extras.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;
import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The reply to GET createapplys/rf (ERPAdminService.rfExtras), read by Gson: the field names are
 * the JSON keys.
 */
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
        private String cc_reasons;
        private String cc_alldate;
        private List<RulelistBeanX> new_workflow;
        private WorkflowBeanXX workflow;

        public String getCc_number() {
            return cc_number;
        }

        public String getCc_reasons() {
            return cc_reasons;
        }

        public String getCc_alldate() {
            return cc_alldate;
        }

        public List<RulelistBeanX> getNew_workflow() {
            return new_workflow;
        }

        public WorkflowBeanXX getWorkflow() {
            return workflow;
        }

        /**
         * The workflow of this record as the server sent it. RFNewActivity writes it back with Gson
         * as the workflow of the new application, so every key is kept.
         */
        public static class WorkflowBeanXX extends LinkedHashMap<String, JsonElement> {
        }
    }

    public static class QjBean {

        private List<RulelistBeanX> new_workflow;
        private String qj_number;
        private String qj_detail;
        private String qj_days;
        private WorkflowBeanX workflow;

        public List<RulelistBeanX> getNew_workflow() {
            return new_workflow;
        }

        public String getQj_number() {
            return qj_number;
        }

        public String getQj_detail() {
            return qj_detail;
        }

        public String getQj_days() {
            return qj_days;
        }

        public WorkflowBeanX getWorkflow() {
            return workflow;
        }

        /**
         * The workflow of this record as the server sent it. RFNewActivity writes it back with Gson
         * as the workflow of the new application, so every key is kept.
         */
        public static class WorkflowBeanX extends LinkedHashMap<String, JsonElement> {
        }
    }
}
