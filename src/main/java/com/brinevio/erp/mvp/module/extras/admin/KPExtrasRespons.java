/*
 * Models a reply offering bill companies, bill details, bill types and workflow choices. Unlike
 * the other replies here, three of its keys are camelCase, so the field names must keep exactly
 * that casing to be filled. The nested workflow and rule types shadow the shared ones, and the
 * rule entry keeps only truename.
 */
package com.brinevio.erp.mvp.module.extras.admin;

import java.util.List;

/**
 * The reply to GET createapplys/bl (ERPAdminService.kpextras), read by Gson: the field names are
 * the JSON keys.
 */
public class KPExtrasRespons {

    private List<BillCompanyBean> billCompany;
    private List<BillDetailBean> billDetail;
    private List<BillTypeBean> billType;
    private List<NewWorkflowBean> new_workflow;

    public List<BillCompanyBean> getBillCompany() {
        return billCompany;
    }

    public List<BillDetailBean> getBillDetail() {
        return billDetail;
    }

    public List<BillTypeBean> getBillType() {
        return billType;
    }

    public List<NewWorkflowBean> getNew_workflow() {
        return new_workflow;
    }

    public static class BillCompanyBean {

        /**
         * The JSON keys are compayid and compayname as spelled, so renaming these fields would
         * leave them unfilled.
         */
        private String compayid;
        private String compayname;

        public String getCompayid() {
            return compayid;
        }

        public String getCompayname() {
            return compayname;
        }
    }

    /**
     * BillDetailBean and BillTypeBean have the same id and name shape but are separate types.
     */
    public static class BillDetailBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class BillTypeBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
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

        /**
         * Keeps only truename, so ids in the JSON have no field to fill.
         */
        public static class RulelistBeanX {

            private String truename;

            public String getTruename() {
                return truename;
            }
        }
    }
}
