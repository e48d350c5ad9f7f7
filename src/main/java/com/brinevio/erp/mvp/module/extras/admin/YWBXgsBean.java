/*
 * Holds a code string, a message string and a list of department records, as plain mutable fields
 * with getters and setters and no logic of its own. YWBXgsBean is the outer holder. Each element
 * of its data list is a DataBean, which carries department strings plus three nested person
 * records (BursarBean, CashierBean, ConnectBean), each with a u_id and a u_isjob. No method
 * validates, converts or copies anything, so a reader gets back exactly what a caller stored,
 * including null.
 */
package com.brinevio.erp.mvp.module.extras.admin;

import java.util.List;

/**
 * Outer holder with no constructor, so a new instance has code, msg and data all null until their
 * setters run. Readers must handle null on a freshly built object.
 */
public class YWBXgsBean {

    /**
     * code is a String rather than a number, so callers that compare it must compare strings;
     * nothing here parses or checks it.
     */
    private String code;
    private String msg;
    /**
     * The list is stored and returned by reference. getData hands back the same List object, so
     * adding to or removing from the returned list changes this bean's contents directly.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference, not a copy, so later changes the caller makes to that list
     * show up through getData. Passing null makes getData return null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One department record, static so it can be built without a YWBXgsBean instance. Every scalar
     * field is a String, including dept_level, dept_sort and dept_salary, so ordering or
     * arithmetic needs explicit parsing by the caller. Sorting the raw strings puts "10" before
     * "9".
     */
    public static class DataBean {

        private String dept_id;
        private String dept_person;
        private String dept_personid;
        private String dept_name;
        private String dept_new_name;
        /**
         * father_id and father_name are independent fields; a setter call on one leaves the other
         * unchanged, and nothing keeps the name matched to the id.
         */
        private String father_id;
        private String father_name;
        private String dept_level;
        private String dept_finance;
        private String dept_financename;
        private String dept_bursar;
        private String dept_bursarname;
        private String dept_cashier;
        private String dept_cashiername;
        private String dept_salary;
        private String detp_content;
        private String dept_sort;
        /**
         * level is a separate field from dept_level, with its own getter and setter; neither is
         * derived from the other.
         */
        private String level;
        private String shbgs_id;
        private String shjgs_id;
        private String dept_connect;
        private String dept_connectname;
        /**
         * dept_prefix, dept_biid, the assistant and majordomo pairs and dept_short appear here but
         * not in YWExtrasResponse.BxgsBean, which otherwise has the same department fields. Code
         * that moves a record between the two types has to set these seven by hand or they are
         * lost.
         */
        private String dept_prefix;
        private String dept_biid;
        private String dept_assistantname;
        private String dept_assistant;
        private String dept_majordomo;
        private String dept_majordomoname;
        private String dept_short;
        /**
         * This u_isjob is independent of bursar.u_isjob. Setting one does not update the other, so
         * the two can differ within the same record. The same holds for c_isjob with cashier and
         * t_isjob with connect.
         */
        private String u_isjob;
        /**
         * bursar starts null, so getBursar().getU_id() throws NullPointerException when no
         * BursarBean has been set. The same applies to cashier and connect.
         */
        private BursarBean bursar;
        private String c_isjob;
        private CashierBean cashier;
        private String t_isjob;
        private ConnectBean connect;

        public String getDept_id() {
            return dept_id;
        }

        public void setDept_id(String dept_id) {
            this.dept_id = dept_id;
        }

        public String getDept_person() {
            return dept_person;
        }

        public void setDept_person(String dept_person) {
            this.dept_person = dept_person;
        }

        public String getDept_personid() {
            return dept_personid;
        }

        public void setDept_personid(String dept_personid) {
            this.dept_personid = dept_personid;
        }


        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getDept_new_name() {
            return dept_new_name;
        }

        public void setDept_new_name(String dept_new_name) {
            this.dept_new_name = dept_new_name;
        }

        public String getFather_id() {
            return father_id;
        }

        public void setFather_id(String father_id) {
            this.father_id = father_id;
        }

        public String getFather_name() {
            return father_name;
        }

        public void setFather_name(String father_name) {
            this.father_name = father_name;
        }

        public String getDept_level() {
            return dept_level;
        }

        public void setDept_level(String dept_level) {
            this.dept_level = dept_level;
        }

        public String getDept_finance() {
            return dept_finance;
        }

        public void setDept_finance(String dept_finance) {
            this.dept_finance = dept_finance;
        }

        public String getDept_financename() {
            return dept_financename;
        }

        public void setDept_financename(String dept_financename) {
            this.dept_financename = dept_financename;
        }

        public String getDept_bursar() {
            return dept_bursar;
        }

        public void setDept_bursar(String dept_bursar) {
            this.dept_bursar = dept_bursar;
        }

        public String getDept_bursarname() {
            return dept_bursarname;
        }

        public void setDept_bursarname(String dept_bursarname) {
            this.dept_bursarname = dept_bursarname;
        }

        public String getDept_cashier() {
            return dept_cashier;
        }

        public void setDept_cashier(String dept_cashier) {
            this.dept_cashier = dept_cashier;
        }

        public String getDept_cashiername() {
            return dept_cashiername;
        }

        public void setDept_cashiername(String dept_cashiername) {
            this.dept_cashiername = dept_cashiername;
        }

        public String getDept_salary() {
            return dept_salary;
        }

        public void setDept_salary(String dept_salary) {
            this.dept_salary = dept_salary;
        }

        public String getDetp_content() {
            return detp_content;
        }

        public void setDetp_content(String detp_content) {
            this.detp_content = detp_content;
        }

        public String getDept_sort() {
            return dept_sort;
        }

        public void setDept_sort(String dept_sort) {
            this.dept_sort = dept_sort;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getShbgs_id() {
            return shbgs_id;
        }

        public void setShbgs_id(String shbgs_id) {
            this.shbgs_id = shbgs_id;
        }

        public String getShjgs_id() {
            return shjgs_id;
        }

        public void setShjgs_id(String shjgs_id) {
            this.shjgs_id = shjgs_id;
        }

        public String getDept_connect() {
            return dept_connect;
        }

        public void setDept_connect(String dept_connect) {
            this.dept_connect = dept_connect;
        }

        public String getDept_connectname() {
            return dept_connectname;
        }

        public void setDept_connectname(String dept_connectname) {
            this.dept_connectname = dept_connectname;
        }

        public String getDept_prefix() {
            return dept_prefix;
        }

        public void setDept_prefix(String dept_prefix) {
            this.dept_prefix = dept_prefix;
        }

        public String getDept_biid() {
            return dept_biid;
        }

        public void setDept_biid(String dept_biid) {
            this.dept_biid = dept_biid;
        }

        public String getDept_assistantname() {
            return dept_assistantname;
        }

        public void setDept_assistantname(String dept_assistantname) {
            this.dept_assistantname = dept_assistantname;
        }

        public String getDept_assistant() {
            return dept_assistant;
        }

        public void setDept_assistant(String dept_assistant) {
            this.dept_assistant = dept_assistant;
        }

        public String getDept_majordomo() {
            return dept_majordomo;
        }

        public void setDept_majordomo(String dept_majordomo) {
            this.dept_majordomo = dept_majordomo;
        }

        public String getDept_majordomoname() {
            return dept_majordomoname;
        }

        public void setDept_majordomoname(String dept_majordomoname) {
            this.dept_majordomoname = dept_majordomoname;
        }

        public String getDept_short() {
            return dept_short;
        }

        public void setDept_short(String dept_short) {
            this.dept_short = dept_short;
        }

        public String getU_isjob() {
            return u_isjob;
        }

        public void setU_isjob(String u_isjob) {
            this.u_isjob = u_isjob;
        }

        /**
         * Returns the stored BursarBean itself, so calling its setters through this reference
         * changes the record in place.
         */
        public BursarBean getBursar() {
            return bursar;
        }

        public void setBursar(BursarBean bursar) {
            this.bursar = bursar;
        }

        public String getC_isjob() {
            return c_isjob;
        }

        public void setC_isjob(String c_isjob) {
            this.c_isjob = c_isjob;
        }

        public CashierBean getCashier() {
            return cashier;
        }

        public void setCashier(CashierBean cashier) {
            this.cashier = cashier;
        }

        public String getT_isjob() {
            return t_isjob;
        }

        public void setT_isjob(String t_isjob) {
            this.t_isjob = t_isjob;
        }

        public ConnectBean getConnect() {
            return connect;
        }

        public void setConnect(ConnectBean connect) {
            this.connect = connect;
        }

        /**
         * BursarBean, CashierBean and ConnectBean have the same two String fields but are distinct
         * types. An instance of one cannot be assigned to a field typed as another; copying needs
         * a new object with both values set.
         */
        public static class BursarBean {

            private String u_id;
            private String u_isjob;

            public String getU_id() {
                return u_id;
            }

            public void setU_id(String u_id) {
                this.u_id = u_id;
            }

            public String getU_isjob() {
                return u_isjob;
            }

            public void setU_isjob(String u_isjob) {
                this.u_isjob = u_isjob;
            }
        }

        /**
         * Same shape as BursarBean. Its u_id and u_isjob start null until set.
         */
        public static class CashierBean {

            private String u_id;
            private String u_isjob;

            public String getU_id() {
                return u_id;
            }

            public void setU_id(String u_id) {
                this.u_id = u_id;
            }

            public String getU_isjob() {
                return u_isjob;
            }

            public void setU_isjob(String u_isjob) {
                this.u_isjob = u_isjob;
            }
        }

        /**
         * Same shape as the other two person classes. The connect field of DataBean is typed with
         * this class, so only a ConnectBean can be stored there.
         */
        public static class ConnectBean {

            private String u_id;
            private String u_isjob;

            public String getU_id() {
                return u_id;
            }

            public void setU_id(String u_id) {
                this.u_id = u_id;
            }

            public String getU_isjob() {
                return u_isjob;
            }

            public void setU_isjob(String u_isjob) {
                this.u_isjob = u_isjob;
            }
        }
    }
}
