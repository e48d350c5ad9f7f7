/*
 * Holds the decoded reply for one LZ record, with the same top-level parts as FCResponse plus an
 * is_op key. The record fields sit in DataBean, which itself nests a UserBean. Gson fills every
 * level by matching field names to JSON keys. Keys with no matching field are skipped, and fields
 * with no key stay null, or false for takeback. The getters only return what was stored.
 */
package com.brinevio.erp.mvp.module.activity.detail.person;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply to GET details (ERPAdminService.filedDetailLZ), read by Gson: the field names are the
 * JSON keys.
 */
public class LZResponse {

    private List<ArrUsersBean> arrUsers;
    private List<MakeBean> arrUsers_jpush;
    private DataBean data;
    private List<HistoryBean> history;
    /**
     * Kept as the raw JSON text, so any check against it is a string comparison; with no is_op key
     * it is null.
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
     * Maps the object under data; because it is static, Gson can create it on its own.
     */
    public static class DataBean {

        private String fid;
        private String fname;
        private String lz_advisechecked;
        private String lz_applydate;
        private String lz_applyuname;
        private String lz_id;
        /**
         * The three jiaojie keys arrive separately; nothing here ties lz_jiaojie_name to
         * lz_jiaojie_uid, so each holds whatever the server sent.
         */
        private String lz_jiaojie;
        private String lz_jiaojie_name;
        private String lz_jiaojie_uid;
        private String lz_leave_date;
        private String lz_number;
        private String lz_reason;
        private String lz_reasonchecked;
        private String lz_recvuid;
        /**
         * Salary values stay as Strings; callers must parse lz_salary_money before any arithmetic.
         */
        private String lz_salary_bankid;
        private String lz_salary_money;
        private String lz_salary_property;
        private String lz_state;
        private String lz_telphone;
        private String lz_uname;
        /**
         * Only one picture list here; unlike FCResponse there is no picsx key.
         */
        private ArrayList<String> pics;
        private boolean takeback;
        /**
         * Null when data carries no user object, so getUser().getU_dept() needs a null check
         * first.
         */
        private UserBean user;
        private String usertruepic;

        public String getFid() {
            return fid;
        }

        public String getFname() {
            return fname;
        }

        public String getLz_advisechecked() {
            return lz_advisechecked;
        }

        public String getLz_applydate() {
            return lz_applydate;
        }

        public String getLz_applyuname() {
            return lz_applyuname;
        }

        public String getLz_id() {
            return lz_id;
        }

        public String getLz_jiaojie() {
            return lz_jiaojie;
        }

        public String getLz_jiaojie_name() {
            return lz_jiaojie_name;
        }

        public String getLz_jiaojie_uid() {
            return lz_jiaojie_uid;
        }

        public String getLz_leave_date() {
            return lz_leave_date;
        }

        public String getLz_number() {
            return lz_number;
        }

        public String getLz_reason() {
            return lz_reason;
        }

        public String getLz_reasonchecked() {
            return lz_reasonchecked;
        }

        public String getLz_recvuid() {
            return lz_recvuid;
        }

        public String getLz_salary_bankid() {
            return lz_salary_bankid;
        }

        public String getLz_salary_money() {
            return lz_salary_money;
        }

        public String getLz_salary_property() {
            return lz_salary_property;
        }

        public String getLz_state() {
            return lz_state;
        }

        public String getLz_telphone() {
            return lz_telphone;
        }

        public String getLz_uname() {
            return lz_uname;
        }

        public ArrayList<String> getPics() {
            return pics;
        }

        public boolean isTakeback() {
            return takeback;
        }

        public UserBean getUser() {
            return user;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        /**
         * Reads only u_dept from the nested user object: for {"user":{"u_dept":"x","other":1}}
         * just u_dept is set, and the other key is dropped.
         */
        public static class UserBean {

            private String u_dept;

            public String getU_dept() {
                return u_dept;
            }
        }
    }
}
