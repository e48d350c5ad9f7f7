/*
 * Maps the createapplys/yk reply into four lists, each filled from the JSON array under the key of
 * the same name. A key the reply leaves out stays null rather than becoming an empty list, so
 * callers must null-check before iterating. Only the workflow entries use a type declared here;
 * the other three lists reuse element types from the activity detail package.
 */
package com.brinevio.erp.mvp.module.extras.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MtsiteBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZcsgBean;

import java.util.List;

/**
 * The reply to GET createapplys/yk (ERPAdminService.extrasYk), read by Gson: the field names are
 * the JSON keys.
 */
public class YKExtrasResponse {

    private List<MtsiteBean> mtsite;
    private List<NewWorkflowBean> new_workflow;
    private List<ArrUsersBean> yk_currency;
    private List<ZcsgBean> zcsg;

    public List<MtsiteBean> getMtsite() {
        return mtsite;
    }

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public List<ArrUsersBean> getYk_currency() {
        return yk_currency;
    }

    public List<ZcsgBean> getZcsg() {
        return zcsg;
    }

    /**
     * Each workflow is built from one object in the new_workflow array, with rulelist holding that
     * object's own nested rule array. LZExtrasResponse uses the shared extras NewWorkflowBean
     * instead, so the two are distinct types even where their JSON matches.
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
    }
}
