/*
 * Holds the decoded reply for one SY record: the shared user, history and workflow parts, an is_op
 * string, and a DataBean with the record's text fields and a set of sy_grade_ values. Gson fills
 * each field from the JSON key of the same name and leaves absent ones null, or false for
 * takeback. Nothing here validates or derives values. The getters return exactly what was decoded.
 */
package com.brinevio.erp.mvp.module.activity.detail.person;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * The reply to GET details (ERPPersonService.filedDetailSY), read by Gson: the field names are the
 * JSON keys.
 */
public class SYResponse {

    private List<ArrUsersBean> arrUsers;
    private List<MakeBean> arrUsers_jpush;
    private DataBean data;
    private List<HistoryBean> history;
    /**
     * Raw text from the reply; null when the key is absent, so a call like getIs_op().equals(...)
     * needs a null check first.
     */
    private String is_op;
    private JpushedBean jpushed;
    private List<WorkflowBeanX> workflow;
    private ZsexistBean zsexist;

    /**
     * Returns the list Gson built, not a copy, so adding to it changes what later calls see; null
     * if arrUsers was absent.
     */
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
     * Static nested type for the data object, so Gson needs no SYResponse to create it.
     */
    public static class DataBean {

        private String fid;
        private String fname;
        private String sy_advantage;
        private String sy_applydate;
        private String sy_applyuname;
        private String sy_company_perceive;
        private String sy_dept;
        private String sy_disadvantage;
        private String sy_entry_date;
        /**
         * Each sy_grade_ value is a String, so a JSON number such as 8 arrives as "8", and callers
         * parse it before summing.
         */
        private String sy_grade_discipline;
        private String sy_grade_duty;
        private String sy_grade_efficiency;
        private String sy_grade_execute;
        private String sy_grade_express;
        private String sy_grade_innovation;
        private String sy_grade_jobs;
        private String sy_grade_learn;
        private String sy_grade_service;
        private String sy_grade_skill;
        /**
         * Read as sent, not computed here from the other sy_grade_ fields; a screen showing both
         * shows whatever the server returned for each.
         */
        private String sy_grade_total;
        private String sy_grade_zeal;
        private String sy_id;
        /**
         * sy_money and sy_symoney are separate keys with no link in this class; each getter
         * returns its own string.
         */
        private String sy_money;
        private String sy_number;
        private String sy_recvuid;
        /**
         * Free text such as sy_self_assessment, sy_advantage and sy_disadvantage is stored exactly
         * as decoded, without trimming.
         */
        private String sy_self_assessment;
        private String sy_state;
        private String sy_sydate;
        private String sy_symoney;
        /**
         * Primitive, so a missing or null takeback key leaves it false.
         */
        private boolean takeback;
        private String usertruepic;

        public String getFid() {
            return fid;
        }

        public String getFname() {
            return fname;
        }

        public String getSy_advantage() {
            return sy_advantage;
        }

        public String getSy_applydate() {
            return sy_applydate;
        }

        public String getSy_applyuname() {
            return sy_applyuname;
        }

        public String getSy_company_perceive() {
            return sy_company_perceive;
        }

        public String getSy_dept() {
            return sy_dept;
        }

        public String getSy_disadvantage() {
            return sy_disadvantage;
        }

        public String getSy_entry_date() {
            return sy_entry_date;
        }

        public String getSy_grade_discipline() {
            return sy_grade_discipline;
        }

        public String getSy_grade_duty() {
            return sy_grade_duty;
        }

        public String getSy_grade_efficiency() {
            return sy_grade_efficiency;
        }

        public String getSy_grade_execute() {
            return sy_grade_execute;
        }

        public String getSy_grade_express() {
            return sy_grade_express;
        }

        public String getSy_grade_innovation() {
            return sy_grade_innovation;
        }

        public String getSy_grade_jobs() {
            return sy_grade_jobs;
        }

        public String getSy_grade_learn() {
            return sy_grade_learn;
        }

        public String getSy_grade_service() {
            return sy_grade_service;
        }

        public String getSy_grade_skill() {
            return sy_grade_skill;
        }

        /**
         * Returns the stored total as is: with grades "8" and "9" and a total of "17", the three
         * getters simply hand back "8", "9" and "17".
         */
        public String getSy_grade_total() {
            return sy_grade_total;
        }

        public String getSy_grade_zeal() {
            return sy_grade_zeal;
        }

        public String getSy_id() {
            return sy_id;
        }

        public String getSy_money() {
            return sy_money;
        }

        public String getSy_number() {
            return sy_number;
        }

        public String getSy_recvuid() {
            return sy_recvuid;
        }

        public String getSy_self_assessment() {
            return sy_self_assessment;
        }

        public String getSy_state() {
            return sy_state;
        }

        public String getSy_sydate() {
            return sy_sydate;
        }

        public String getSy_symoney() {
            return sy_symoney;
        }

        public boolean isTakeback() {
            return takeback;
        }

        public String getUsertruepic() {
            return usertruepic;
        }
    }
}
