/*
 * Holds one bg record's detail: a data object of text fields, a pics list and a takeback flag,
 * plus the users, history, workflow and the jpushed and zsexist objects sent beside it. All the
 * side parts use types from the detail.admin.small package, the same ones BfResponse uses, so a
 * change to one of those types reaches both replies. Getters hand back the objects Gson built,
 * with no copies.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply to GET details (ERPAdminService.filedDetailbg), read by Gson: the field names are the
 * JSON keys.
 */
public class BGResponse {

    /**
     * Each list is null, not empty, when its key is missing from the reply.
     */
    private List<ArrUsersBean> arrUsers;
    /**
     * Read as MakeBean entries rather than ArrUsersBean, although its key sits beside arrUsers.
     */
    private List<MakeBean> arrUsers_jpush;
    private DataBean data;
    private List<HistoryBean> history;
    /**
     * A single object, not a list; null if the reply lacks it.
     */
    private JpushedBean jpushed;
    private List<WorkflowBeanX> workflow;
    /**
     * Also a single object, null when absent.
     */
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

    public JpushedBean getJpushed() {
        return jpushed;
    }

    public List<WorkflowBeanX> getWorkflow() {
        return workflow;
    }

    public ZsexistBean getZsexist() {
        return zsexist;
    }

    /**
     * Every field here except pics and takeback is a String, so times, numbers and counts arrive
     * as raw text and need parsing before any arithmetic or date work.
     */
    public static class DataBean {

        private String bg_applyuname;
        private String bg_arrival_time;
        private String bg_bill_number;
        private String bg_case_number;
        private String bg_client_name;
        private String bg_client_number;
        private String bg_container_number;
        private String bg_cutoff_time;
        private String bg_dept;
        private String bg_detail;
        /**
         * bg_expire_AR and bg_nexpire_AR keep their mixed case; Gson matches keys exactly, so
         * renaming either field drops its value from parsing.
         */
        private String bg_expire_AR;
        private String bg_id;
        private String bg_nexpire_AR;
        private String bg_number;
        private String bg_recvuid;
        private String bg_sail_time;
        private String bg_state;
        private String bg_yet_container_number;
        /**
         * fid and fname carry no bg_ prefix, so their keys differ from the pattern of the fields
         * around them.
         */
        private String fid;
        private String fname;
        /**
         * An ArrayList, so Gson builds that class; null if pics is missing.
         */
        private ArrayList<String> pics;
        /**
         * Primitive: false when the key is absent.
         */
        private boolean takeback;
        private String usertruepic;

        public String getBg_applyuname() {
            return bg_applyuname;
        }

        public String getBg_arrival_time() {
            return bg_arrival_time;
        }

        public String getBg_bill_number() {
            return bg_bill_number;
        }

        public String getBg_case_number() {
            return bg_case_number;
        }

        public String getBg_client_name() {
            return bg_client_name;
        }

        public String getBg_client_number() {
            return bg_client_number;
        }

        public String getBg_container_number() {
            return bg_container_number;
        }

        public String getBg_cutoff_time() {
            return bg_cutoff_time;
        }

        public String getBg_dept() {
            return bg_dept;
        }

        public String getBg_detail() {
            return bg_detail;
        }

        public String getBg_expire_AR() {
            return bg_expire_AR;
        }

        public String getBg_id() {
            return bg_id;
        }

        public String getBg_nexpire_AR() {
            return bg_nexpire_AR;
        }

        public String getBg_number() {
            return bg_number;
        }

        public String getBg_recvuid() {
            return bg_recvuid;
        }

        public String getBg_sail_time() {
            return bg_sail_time;
        }

        public String getBg_state() {
            return bg_state;
        }

        public String getBg_yet_container_number() {
            return bg_yet_container_number;
        }

        public String getFid() {
            return fid;
        }

        public String getFname() {
            return fname;
        }

        public ArrayList<String> getPics() {
            return pics;
        }

        public boolean isTakeback() {
            return takeback;
        }

        public String getUsertruepic() {
            return usertruepic;
        }
    }
}
