/*
 * Models a reply with workflow choices and three name and val lists: sk_curr uses its own entry
 * type, while sk_soe and sk_tos share SkTosBean. The nested NewWorkflowBean shadows the shared one
 * but uses the shared RulelistBeanX imported from the detail package.
 */
package com.brinevio.erp.mvp.module.extras.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;

import java.util.List;

/**
 * The reply to GET createapplys/sk (ERPAdminService.skextras), read by Gson: the field names are
 * the JSON keys.
 */
public class SKExtrasRespons1 {

    private List<NewWorkflowBean> new_workflow;
    private List<SkCurrBean> sk_curr;
    /**
     * sk_soe reuses SkTosBean, so its entries have the same name and val fields as those of
     * sk_tos.
     */
    private List<SkTosBean> sk_soe;
    private List<SkTosBean> sk_tos;

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public List<SkCurrBean> getSk_curr() {
        return sk_curr;
    }

    public List<SkTosBean> getSk_soe() {
        return sk_soe;
    }

    public List<SkTosBean> getSk_tos() {
        return sk_tos;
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
     * SkCurrBean and SkTosBean have the same fields but are separate classes, so one cannot be
     * passed where the other is expected.
     */
    public static class SkCurrBean {

        private String name;
        private String val;

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }
    }

    public static class SkTosBean {

        private String name;
        private String val;

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }
    }
}
