/*
 * Holds one parsed response as a plain mutable bean: a single DataBean record plus lists and
 * objects of the shared small-package types, which QsResponse also carries under the same keys. No
 * method computes anything. Each getter returns its field as stored and each setter replaces it,
 * so a mapper or caller can fill the object in any order, and readers see whatever was set last.
 * Keys that are absent leave reference fields null and booleans false, so readers must null-check
 * before iterating or dereferencing.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * None of these fields carries an annotation. A field-name-based mapper such as Gson, which
 * QsResponse in this package uses, therefore reads each one from a JSON key spelled exactly like
 * the field, underscores included. Renaming a field silently drops its value instead of raising an
 * error.
 */
public class QjResponse {

    /**
     * A single object, unlike the list-valued fields below. It stays null until it is set.
     */
    private DataBean data;
    /**
     * Each list stays null, not empty, when its key is missing, because none of these fields has
     * an initializer.
     */
    private List<HistoryBean> history;
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    /**
     * The elements are MakeBean, not the ArrUsersBean used by arrUsers, so the two user lists
     * cannot be swapped or merged without converting them. The underscore in the field name is
     * also part of the key it is read from.
     */
    private List<MakeBean> arrUsers_jpush;

    private JpushedBean jpushed;

    private ZsexistBean zsexist;

    public ZsexistBean getZsexist() {
        return zsexist;
    }

    public void setZsexist(ZsexistBean zsexist) {
        this.zsexist = zsexist;
    }

    public JpushedBean getJpushed() {
        return jpushed;
    }

    public void setJpushed(JpushedBean jpushed) {
        this.jpushed = jpushed;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * response. The same holds for every list getter in this file.
     */
    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    /**
     * Stores the given reference as is. A caller that keeps the list and changes it later also
     * changes what this bean returns.
     */
    public void setArrUsers_jpush(List<MakeBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    public List<WorkflowBeanX> getWorkflow() {
        return workflow;
    }

    public void setWorkflow(List<WorkflowBeanX> workflow) {
        this.workflow = workflow;
    }

    public List<ArrUsersBean> getArrUsers() {
        return arrUsers;
    }

    public void setArrUsers(List<ArrUsersBean> arrUsers) {
        this.arrUsers = arrUsers;
    }

    /**
     * A flat record of the main item. Most values are kept as Strings exactly as received,
     * including ones that look numeric or date-like such as qj_days, qj_hours, qj_startdate and
     * qj_sum. Any arithmetic or date comparison needs the caller to parse them and to handle null
     * or malformed text, for example an empty qj_days string.
     */
    public static class DataBean {

        private String qj_id;
        private String qj_category;
        private String qj_jobnumber;
        private String qj_days;
        private String qj_dept;
        private String qj_hours;
        private String qj_startdate;
        private String qj_enddate;
        private String qj_number;
        private String qj_detail;
        private String qj_touid;
        private String qj_recvuid;
        private String qj_state;
        private String qj_applydate;
        private String qj_refused;
        /**
         * The four Object-typed fields accept any JSON value. When Gson reads them, a number
         * arrives as Double, text as String, a nested object as a map and JSON null as null.
         * Callers must check the runtime type before casting.
         */
        private Object qj_directuid;
        private Object qj_directstep;
        private String fid;
        private Object qj_opinion;
        private String worktype;
        private Object qj_rf_number;
        private String qj_vacation;
        private String qj_sum;
        private String isdel;
        private String qj_applyuname;
        private String qj_categoryid;
        private String qj_touname;
        private String qj_applyuid;
        private String usertruepic;
        private String qj_pregnant;
        private String qj_pregnantend;
        private String qj_checknum;
        /**
         * A primitive boolean, so a missing key reads as false rather than null. It is the only
         * primitive field in this record.
         */
        private boolean takeback;
        /**
         * Holds the nested QjTypeBean entries. That nested class also has a String field named
         * qj_type, so the same key name holds a list at this level and a single String one level
         * down.
         */
        private List<QjTypeBean> qj_type;
        /**
         * One String per entry. The field is null when the key is absent and empty when the JSON
         * array is empty.
         */
        private List<String> qj_pics;


        /**
         * A reflection-based mapper matches fields by name, not by where they are declared, so
         * this field's position after the lists has no effect on parsing.
         */
        private String fname;



        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getQj_sum() {
            return qj_sum;
        }

        public void setQj_sum(String qj_sum) {
            this.qj_sum = qj_sum;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getQj_id() {
            return qj_id;
        }

        public void setQj_id(String qj_id) {
            this.qj_id = qj_id;
        }

        public String getQj_categoryid() {
            return qj_categoryid;
        }

        public void setQj_categoryid(String qj_categoryid) {
            this.qj_categoryid = qj_categoryid;
        }

        public String getQj_category() {
            return qj_category;
        }

        public void setQj_category(String qj_category) {
            this.qj_category = qj_category;
        }

        public String getQj_jobnumber() {
            return qj_jobnumber;
        }

        public void setQj_jobnumber(String qj_jobnumber) {
            this.qj_jobnumber = qj_jobnumber;
        }

        public String getQj_days() {
            return qj_days;
        }

        public void setQj_days(String qj_days) {
            this.qj_days = qj_days;
        }

        public String getQj_dept() {
            return qj_dept;
        }

        public void setQj_dept(String qj_dept) {
            this.qj_dept = qj_dept;
        }

        public String getQj_hours() {
            return qj_hours;
        }

        public void setQj_hours(String qj_hours) {
            this.qj_hours = qj_hours;
        }

        public String getQj_startdate() {
            return qj_startdate;
        }

        public void setQj_startdate(String qj_startdate) {
            this.qj_startdate = qj_startdate;
        }

        public String getQj_enddate() {
            return qj_enddate;
        }

        public void setQj_enddate(String qj_enddate) {
            this.qj_enddate = qj_enddate;
        }

        public String getQj_number() {
            return qj_number;
        }

        public void setQj_number(String qj_number) {
            this.qj_number = qj_number;
        }

        public String getQj_applyuid() {
            return qj_applyuid;
        }

        public void setQj_applyuid(String qj_applyuid) {
            this.qj_applyuid = qj_applyuid;
        }

        public String getQj_applyuname() {
            return qj_applyuname;
        }

        public void setQj_applyuname(String qj_applyuname) {
            this.qj_applyuname = qj_applyuname;
        }

        public String getQj_detail() {
            return qj_detail;
        }

        public void setQj_detail(String qj_detail) {
            this.qj_detail = qj_detail;
        }

        public String getQj_touid() {
            return qj_touid;
        }

        public void setQj_touid(String qj_touid) {
            this.qj_touid = qj_touid;
        }

        public String getQj_touname() {
            return qj_touname;
        }

        public void setQj_touname(String qj_touname) {
            this.qj_touname = qj_touname;
        }

        public String getQj_recvuid() {
            return qj_recvuid;
        }

        public void setQj_recvuid(String qj_recvuid) {
            this.qj_recvuid = qj_recvuid;
        }

        public String getQj_state() {
            return qj_state;
        }

        public void setQj_state(String qj_state) {
            this.qj_state = qj_state;
        }

        public String getQj_applydate() {
            return qj_applydate;
        }

        public void setQj_applydate(String qj_applydate) {
            this.qj_applydate = qj_applydate;
        }

        public String getQj_refused() {
            return qj_refused;
        }

        public void setQj_refused(String qj_refused) {
            this.qj_refused = qj_refused;
        }

        public Object getQj_directuid() {
            return qj_directuid;
        }

        public void setQj_directuid(Object qj_directuid) {
            this.qj_directuid = qj_directuid;
        }

        public Object getQj_directstep() {
            return qj_directstep;
        }

        public void setQj_directstep(Object qj_directstep) {
            this.qj_directstep = qj_directstep;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public Object getQj_opinion() {
            return qj_opinion;
        }

        public void setQj_opinion(Object qj_opinion) {
            this.qj_opinion = qj_opinion;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        public Object getQj_rf_number() {
            return qj_rf_number;
        }

        public void setQj_rf_number(Object qj_rf_number) {
            this.qj_rf_number = qj_rf_number;
        }

        public String getQj_vacation() {
            return qj_vacation;
        }

        public void setQj_vacation(String qj_vacation) {
            this.qj_vacation = qj_vacation;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getQj_pregnant() {
            return qj_pregnant;
        }

        public void setQj_pregnant(String qj_pregnant) {
            this.qj_pregnant = qj_pregnant;
        }

        public String getQj_pregnantend() {
            return qj_pregnantend;
        }

        public void setQj_pregnantend(String qj_pregnantend) {
            this.qj_pregnantend = qj_pregnantend;
        }

        public String getQj_checknum() {
            return qj_checknum;
        }

        public void setQj_checknum(String qj_checknum) {
            this.qj_checknum = qj_checknum;
        }

        /**
         * Uses the JavaBeans "is" prefix for booleans. Field-based mappers ignore accessor names,
         * so renaming this getter does not change how takeback is read.
         */
        public boolean isTakeback() {
            return takeback;
        }

        public void setTakeback(boolean takeback) {
            this.takeback = takeback;
        }

        /**
         * Returns the live list, which may be null. Callers that only read it should check for
         * null before looping.
         */
        public List<QjTypeBean> getQj_type() {
            return qj_type;
        }

        public void setQj_type(List<QjTypeBean> qj_type) {
            this.qj_type = qj_type;
        }

        public List<String> getQj_pics() {
            return qj_pics;
        }

        public void setQj_pics(List<String> qj_pics) {
            this.qj_pics = qj_pics;
        }

        /**
         * One entry of the qj_type list: a String qj_type_name, a String qj_type and an untyped
         * qj_flag.
         */
        public static class QjTypeBean {
            private String qj_type_name;
            private String qj_type;
            private Object qj_flag;

            public String getQj_type() {
                return qj_type;
            }

            public void setQj_type(String qj_type) {
                this.qj_type = qj_type;
            }

            public String getQj_type_name() {
                return qj_type_name;
            }

            public void setQj_type_name(String qj_type_name) {
                this.qj_type_name = qj_type_name;
            }

            /**
             * Being Object-typed, this can hold a String, a Double, a map or null depending on the
             * JSON. The caller has to inspect the value before using it as a specific type.
             */
            public Object getQj_flag() {
                return qj_flag;
            }

            public void setQj_flag(Object qj_flag) {
                this.qj_flag = qj_flag;
            }
        }
    }


}
