/*
 * Models a reply with office names and workflow choices. The nested NewWorkflowBean takes
 * precedence over other classes of that name, while its rulelist uses the shared RulelistBeanX
 * imported from the detail package.
 */
package com.brinevio.erp.mvp.module.extras.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;

import java.util.List;

/**
 * The reply to GET createapplys/de (ERPAdminService.extrasDe), read by Gson: the field names are
 * the JSON keys.
 */
public class DeExtraResponse {

    private List<ExOfficeBean> ex_office;
    private List<NewWorkflowBean> new_workflow;

    public List<ExOfficeBean> getEx_office() {
        return ex_office;
    }

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    /**
     * Each office keeps only of_name, so other keys of an office entry have no field to fill.
     */
    public static class ExOfficeBean {

        private String of_name;

        public String getOf_name() {
            return of_name;
        }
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
}
