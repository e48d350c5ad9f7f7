/*
 * Holds one bf record's detail: a data object of text fields with a pics list and a takeback flag,
 * plus users, history, workflow, jpushed and zsexist parts. It differs from BGResponse in its data
 * fields and in the extra top-level is_op, while the side parts use the same shared small types.
 * Getters return the objects Gson built, not copies.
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
 * The reply to GET details (ERPAdminService.filedDetailBf), read by Gson: the field names are the
 * JSON keys.
 */
public class BfResponse {

    /**
     * Each list stays null, not empty, when its key is missing.
     */
    private List<ArrUsersBean> arrUsers;
    /**
     * Parsed as MakeBean entries under the arrUsers_jpush key.
     */
    private List<MakeBean> arrUsers_jpush;
    private DataBean data;
    private List<HistoryBean> history;
    /**
     * A String, so any check on it compares text; null when the key is missing.
     */
    private String is_op;
    private JpushedBean jpushed;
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

    /**
     * All fields but pics and takeback are Strings, so bf_count, dates and times need parsing
     * before use as numbers or dates.
     */
    public static class DataBean {

        private String bf_applydate;
        private String bf_applyuname;
        /**
         * bf_assetName, bf_buyTime and bf_useTime use mixed case; Gson matches keys exactly, so
         * their case must match the reply's.
         */
        private String bf_assetName;
        private String bf_assetid;
        private String bf_buyTime;
        private String bf_cause;
        private String bf_count;
        private String bf_dept;
        private String bf_id;
        private String bf_model;
        private String bf_number;
        private String bf_recvuid;
        private String bf_state;
        private String bf_useTime;
        /**
         * fid and fname have no bf_ prefix, the same as in the data of BGResponse.
         */
        private String fid;
        private String fname;
        /**
         * Gson creates an ArrayList here as the field type names it; null if the key is absent.
         */
        private ArrayList<String> pics;
        /**
         * Primitive, so false when the key is absent.
         */
        private boolean takeback;
        private String usertruepic;

        public String getBf_applydate() {
            return bf_applydate;
        }

        public String getBf_applyuname() {
            return bf_applyuname;
        }

        public String getBf_assetName() {
            return bf_assetName;
        }

        public String getBf_assetid() {
            return bf_assetid;
        }

        public String getBf_buyTime() {
            return bf_buyTime;
        }

        public String getBf_cause() {
            return bf_cause;
        }

        public String getBf_count() {
            return bf_count;
        }

        public String getBf_dept() {
            return bf_dept;
        }

        public String getBf_id() {
            return bf_id;
        }

        public String getBf_model() {
            return bf_model;
        }

        public String getBf_number() {
            return bf_number;
        }

        public String getBf_recvuid() {
            return bf_recvuid;
        }

        public String getBf_state() {
            return bf_state;
        }

        public String getBf_useTime() {
            return bf_useTime;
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
