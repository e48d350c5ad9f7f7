/*
 * Holds a new_workflow list whose items are the NewWorkflowBean nested here, which adds an
 * is_filtration string to fid, fname and a RulelistBeanX list.
 */
package com.brinevio.erp.mvp.module.extras.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;

import java.util.List;

public class SKExtrasRespons {

    private List<NewWorkflowBean> new_workflow;

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public void setNew_workflow(List<NewWorkflowBean> new_workflow) {
        this.new_workflow = new_workflow;
    }

    /**
     * Distinct from the extras-package NewWorkflowBean; because it is a separate nested type, its
     * lists cannot be assigned to fields typed with that class.
     */
    public static class NewWorkflowBean {

        private String fid;
        private String fname;
        /**
         * A String, not a boolean, so any flag check on it must compare text.
         */
        private String is_filtration;
        private List<RulelistBeanX> rulelist;

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getIs_filtration() {
            return is_filtration;
        }

        public void setIs_filtration(String is_filtration) {
            this.is_filtration = is_filtration;
        }

        public List<RulelistBeanX> getRulelist() {
            return rulelist;
        }

        public void setRulelist(List<RulelistBeanX> rulelist) {
            this.rulelist = rulelist;
        }
    }
}
