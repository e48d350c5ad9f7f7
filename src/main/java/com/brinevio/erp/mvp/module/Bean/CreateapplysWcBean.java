/*
 * A list of new_workflow entries, each with fname, fid and a rulelist whose items carry only a
 * truename.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class CreateapplysWcBean {

    private List<NewWorkflowBean> new_workflow;

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public static class NewWorkflowBean {

        private String fname;
        private String fid;
        private List<RulelistBeanX> rulelist;

        public String getFname() {
            return fname;
        }

        public String getFid() {
            return fid;
        }

        public List<RulelistBeanX> getRulelist() {
            return rulelist;
        }

        /**
         * This class holds a single field, so each rule yields only its truename.
         */
        public static class RulelistBeanX {

            private String truename;

            public String getTruename() {
                return truename;
            }
        }
    }
}
