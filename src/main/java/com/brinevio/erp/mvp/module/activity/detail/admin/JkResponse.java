/*
 * Maps a detail reply of the jk_ kind. The outer class carries the same list and flag fields as
 * DeResponse plus an is_op string, and DataBean carries the record. Gson ignores JSON keys with no
 * matching field, so a key the server adds is dropped silently, and a renamed field silently stays
 * null. Every scalar except takeback is a String, so amounts and dates come through as text.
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
 * The reply to GET details (ERPAdminService.filedDetailJk), read by Gson: the field names are the
 * JSON keys.
 */
public class JkResponse {

    private List<ArrUsersBean> arrUsers;
    private List<MakeBean> arrUsers_jpush;
    private DataBean data;
    private List<HistoryBean> history;
    /**
     * is_op is kept as text, so a JSON 1 arrives as "1" and a JSON true as "true", and comparisons
     * must match the exact form the server sends.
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

    public static class DataBean {

        private String fid;
        private String fname;
        private String identification;
        private String jk_applycapital;
        private String jk_applydate;
        /**
         * A money value such as 1500.50 stays the string "1500.50", so parse it with BigDecimal
         * rather than double if the exact cents matter.
         */
        private String jk_applymoney;
        private String jk_applyreturntime;
        private String jk_applyuname;
        private String jk_detail;
        private String jk_id;
        private String jk_number;
        private String jk_payaccount;
        private String jk_recvuid;
        private String jk_sitename;
        private String jk_state;
        /**
         * pics is declared as an ArrayList, so Gson builds one directly. An element that is a JSON
         * object instead of a string makes the whole parse fail.
         */
        private ArrayList<String> pics;
        private String positive;
        private String side;
        /**
         * Because this is a primitive boolean, an absent or null key gives false, and callers
         * cannot tell that apart from an explicit false.
         */
        private boolean takeback;
        private String u_dept;
        private String usertruepic;
        /**
         * These yk_ keys use the same names as in YkResponse.DataBean, but each class binds them
         * separately, so renaming a field in one leaves the other unchanged.
         */
        private String yk_currency;
        private String yk_paybank;
        private String yk_payee;
        private String yk_transway;

        public String getFid() {
            return fid;
        }

        public String getFname() {
            return fname;
        }

        public String getIdentification() {
            return identification;
        }

        public String getJk_applycapital() {
            return jk_applycapital;
        }

        public String getJk_applydate() {
            return jk_applydate;
        }

        public String getJk_applymoney() {
            return jk_applymoney;
        }

        public String getJk_applyreturntime() {
            return jk_applyreturntime;
        }

        public String getJk_applyuname() {
            return jk_applyuname;
        }

        public String getJk_detail() {
            return jk_detail;
        }

        public String getJk_id() {
            return jk_id;
        }

        public String getJk_number() {
            return jk_number;
        }

        public String getJk_payaccount() {
            return jk_payaccount;
        }

        public String getJk_recvuid() {
            return jk_recvuid;
        }

        public String getJk_sitename() {
            return jk_sitename;
        }

        public String getJk_state() {
            return jk_state;
        }

        public ArrayList<String> getPics() {
            return pics;
        }

        public String getPositive() {
            return positive;
        }

        public String getSide() {
            return side;
        }

        public boolean isTakeback() {
            return takeback;
        }

        public String getU_dept() {
            return u_dept;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public String getYk_currency() {
            return yk_currency;
        }

        public String getYk_paybank() {
            return yk_paybank;
        }

        public String getYk_payee() {
            return yk_payee;
        }

        public String getYk_transway() {
            return yk_transway;
        }
    }
}
