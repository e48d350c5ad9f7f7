/*
 * Models a detail reply whose data object holds the single gz record. The top level carries
 * workflow, history, arrUsers, arrUsers_jpush, jpushed and zsexist, all typed from
 * detail.admin.small, plus an is_op String. Every member is read through getters only, so nothing
 * in this class changes the parsed values. MtResponse reuses most of the same shared types but
 * defines its own workflow entry type.
 */
package com.brinevio.erp.mvp.module.activity;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply to GET details (ERPAdminService.filedDetailGZ), read by Gson: the field names are the
 * JSON keys.
 */
public class GzResponse {

    private List<ArrUsersBean> arrUsers;
    private List<MakeBean> arrUsers_jpush;
    private DataBean data;
    private List<HistoryBean> history;
    /**
     * is_op is kept as text, not a boolean, so a check on it must compare Strings.
     */
    private String is_op;
    private JpushedBean jpushed;
    /**
     * Uses the shared WorkflowBeanX, while MtResponse and OmSellBean1 each use a nested one of the
     * same simple name. Workflow lists from these replies are therefore different types.
     */
    private List<WorkflowBeanX> workflow;
    private ZsexistBean zsexist;

    public List<ArrUsersBean> getArrUsers() {
        return arrUsers;
    }

    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public DataBean getData() {
        return data;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public String getIs_op() {
        return is_op;
    }

    public JpushedBean getJpushed() {
        return jpushed;
    }

    public List<WorkflowBeanX> getWorkflow() {
        return workflow;
    }

    public ZsexistBean getZsexist() {
        return zsexist;
    }

    public static class DataBean {

        private String endTime;
        private String fid;
        private String fname;
        private String gz_applydate;
        private String gz_applyuname;
        private String gz_dept;
        private String gz_detail;
        private String gz_id;
        private String gz_number;
        /**
         * Declared as ArrayList rather than List, so the getter hands back the concrete list,
         * ready for APIs that want an ArrayList. It is the stored list itself, so changes a caller
         * makes show in this bean.
         */
        private ArrayList<String> gz_picpath;
        private String gz_recvuid;
        private String gz_remark;
        private String gz_stamptype;
        private String gz_state;
        private String isurgent;
        /**
         * A primitive, so it reads false when the value is absent.
         */
        private boolean takeback;
        private String urgentuid;
        private String urgentuname;
        private String usertruepic;

        public String getEndTime() {
            return endTime;
        }

        public String getFid() {
            return fid;
        }

        public String getFname() {
            return fname;
        }

        public String getGz_applydate() {
            return gz_applydate;
        }

        public String getGz_applyuname() {
            return gz_applyuname;
        }

        public String getGz_dept() {
            return gz_dept;
        }

        public String getGz_detail() {
            return gz_detail;
        }

        public String getGz_id() {
            return gz_id;
        }

        public String getGz_number() {
            return gz_number;
        }

        public ArrayList<String> getGz_picpath() {
            return gz_picpath;
        }

        public String getGz_recvuid() {
            return gz_recvuid;
        }

        public String getGz_remark() {
            return gz_remark;
        }

        public String getGz_stamptype() {
            return gz_stamptype;
        }

        public String getGz_state() {
            return gz_state;
        }

        public String getIsurgent() {
            return isurgent;
        }

        public boolean isTakeback() {
            return takeback;
        }

        public String getUrgentuid() {
            return urgentuid;
        }

        public String getUrgentuname() {
            return urgentuname;
        }

        public String getUsertruepic() {
            return usertruepic;
        }
    }
}
