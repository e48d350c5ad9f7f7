/*
 * Models a reply carrying the applicant's user record and the workflow choices. Both workflow
 * types are nested here and shadow the shared ones; the nested RulelistBeanX keeps only truename,
 * so an id key in the JSON has no field to fill.
 */
package com.brinevio.erp.mvp.module.extras.admin;

import java.util.List;

/**
 * The reply to GET createapplys/hc (ERPAdminService.dgextras), read by Gson: the field names are
 * the JSON keys.
 */
public class DGExtrasRespons {

    private ApplyUserBean apply_user;
    private List<NewWorkflowBean> new_workflow;

    public ApplyUserBean getApply_user() {
        return apply_user;
    }

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    /**
     * A single object, not a list; u_zhiwu_level is a String, so comparing levels is textual
     * unless it is parsed first.
     */
    public static class ApplyUserBean {

        private String u_dept;
        private String u_position;
        private String u_truename;
        private String u_zhiwu_level;

        public String getU_dept() {
            return u_dept;
        }

        public String getU_position() {
            return u_position;
        }

        public String getU_truename() {
            return u_truename;
        }

        public String getU_zhiwu_level() {
            return u_zhiwu_level;
        }
    }

    /**
     * Not Serializable, unlike the extras NewWorkflowBean, so a list of it cannot go into a Bundle
     * as Serializable.
     */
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

        public static class RulelistBeanX {

            private String truename;

            public String getTruename() {
                return truename;
            }
        }
    }
}
