/*
 * Holds one record's detail: a data object with its text fields and three lists of image strings,
 * plus lists of users, history steps and workflow entries sent alongside. Each nested type here is
 * its own copy of the shape, so only TelsBean is shared with the detail.admin.small package. The
 * getters hand back the lists Gson built, not copies, so a change made through them shows in every
 * later read of the same bean.
 */
package com.brinevio.erp.mvp.module.activity;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.TelsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply to GET details (ERPAdminService.wmsingle), read by Gson: the field names are the JSON
 * keys.
 */
public class WmSingBean {

    /**
     * Name and value pairs; a missing key leaves the list null, not empty.
     */
    private List<ArrUsersBean> arrUsers;
    /**
     * The same name and value pairs as arrUsers, each with an extra check flag.
     */
    private List<ArrUsersJpushBean> arrUsers_jpush;
    private DataBean data;
    private List<HistoryBean> history;
    private List<WorkflowBeanX> workflow;

    public List<ArrUsersBean> getArrUsers() {
        return arrUsers;
    }

    public List<ArrUsersJpushBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public DataBean getData() {
        return data;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public List<WorkflowBeanX> getWorkflow() {
        return workflow;
    }

    public static class ArrUsersBean {

        private String name;
        private String val;

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }
    }

    /**
     * The only type here with a setter, so its check flag can change after parsing; it starts as
     * the JSON value, or false if the key is absent.
     */
    public static class ArrUsersJpushBean {

        private boolean check;
        private String name;
        private String val;

        public boolean isCheck() {
            return check;
        }

        /**
         * Writes into the bean held in arrUsers_jpush, since getArrUsers_jpush returns the list
         * itself; no copy is made.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }
    }

    public static class DataBean {

        /**
         * Three separate image lists; each is a java.util.ArrayList because the field type fixes
         * what Gson creates, and each is null when its key is missing.
         */
        private ArrayList<String> img_cd;
        private ArrayList<String> img_qg;
        private ArrayList<String> img_td;
        /**
         * Primitive, so an absent takeback key reads as false.
         */
        private boolean takeback;
        private String usertruepic;
        private String wf_applyuname;
        private String wf_char;
        private String wf_cusname;
        private String wf_dept;
        private String wf_express;
        private String wf_id;
        private String wf_num;
        private String wf_ope;
        /**
         * Kept as text like the other wf_ fields; a JSON number here is read as its digits.
         */
        private String wf_recvuid;
        private String wf_state;

        public ArrayList<String> getImg_cd() {
            return img_cd;
        }

        public ArrayList<String> getImg_qg() {
            return img_qg;
        }

        public ArrayList<String> getImg_td() {
            return img_td;
        }

        public boolean isTakeback() {
            return takeback;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public String getWf_applyuname() {
            return wf_applyuname;
        }

        public String getWf_char() {
            return wf_char;
        }

        public String getWf_cusname() {
            return wf_cusname;
        }

        public String getWf_dept() {
            return wf_dept;
        }

        public String getWf_express() {
            return wf_express;
        }

        public String getWf_id() {
            return wf_id;
        }

        public String getWf_num() {
            return wf_num;
        }

        public String getWf_ope() {
            return wf_ope;
        }

        public String getWf_recvuid() {
            return wf_recvuid;
        }

        public String getWf_state() {
            return wf_state;
        }
    }

    /**
     * One entry per history row; every field, the time included, stays raw text.
     */
    public static class HistoryBean {

        private String as_assessortime;
        private String as_id;
        private String as_op;
        private String as_role;
        private String as_roleid;
        private String as_state;
        private String phone;

        public String getAs_assessortime() {
            return as_assessortime;
        }

        public String getAs_id() {
            return as_id;
        }

        public String getAs_op() {
            return as_op;
        }

        public String getAs_role() {
            return as_role;
        }

        public String getAs_roleid() {
            return as_roleid;
        }

        public String getAs_state() {
            return as_state;
        }

        public String getPhone() {
            return phone;
        }
    }

    public static class WorkflowBeanX {

        private String content;
        private String id;
        private String phone;
        /**
         * Uses the shared TelsBean type, the one import from outside this file.
         */
        private List<TelsBean> tels;
        private String truename;
        private String uid;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public List<TelsBean> getTels() {
            return tels;
        }

        public String getTruename() {
            return truename;
        }

        public String getUid() {
            return uid;
        }
    }
}
