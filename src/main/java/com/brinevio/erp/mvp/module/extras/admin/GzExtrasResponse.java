/*
 * Models a reply with workflow choices, stamp types and urgent entries; its nested NewWorkflowBean
 * uses the shared RulelistBeanX from the detail package.
 */
package com.brinevio.erp.mvp.module.extras.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;

import java.util.List;

/**
 * The reply to GET createapplys/gz (ERPAdminService.extrasGz), read by Gson: the field names are
 * the JSON keys.
 */
public class GzExtrasResponse {

    private List<NewWorkflowBean> new_workflow;
    /**
     * Plain Strings, one per stamp type, with no id alongside them.
     */
    private List<String> stamptype;
    private List<UrgentBean> urgent;

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public List<String> getStamptype() {
        return stamptype;
    }

    public List<UrgentBean> getUrgent() {
        return urgent;
    }

    public static class NewWorkflowBean {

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

    /**
     * Pairs a name with a uid, both kept as Strings.
     */
    public static class UrgentBean {

        private String name;
        private String uid;

        public String getName() {
            return name;
        }

        public String getUid() {
            return uid;
        }
    }
}
