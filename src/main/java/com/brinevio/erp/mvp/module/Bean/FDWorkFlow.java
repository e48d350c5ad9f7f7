/*
 * Holds a list of fname/fid pairs under new_workflow rather than data, so it is read through
 * getNew_workflow(). If unfilled, the list stays null.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class FDWorkFlow {

    private List<NewWorkflowBean> new_workflow;

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public static class NewWorkflowBean {

        private String fname;
        private String fid;

        public String getFname() {
            return fname;
        }

        public String getFid() {
            return fid;
        }
    }
}
