/*
 * Holds one reply made of a numeric code, a message and a list of department records. Each record
 * is a flat set of fields with getters and setters and no logic. Nothing is computed or validated:
 * each setter stores what it is given, and the matching getter returns that same value or
 * reference. Unset fields keep Java defaults, so code and level read 0, and every other field, the
 * list included, reads null until set.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import java.util.List;

public class DGListBean {

    /**
     * Nothing in this class interprets the code. Since 0 is also its default, a reader cannot tell
     * an unset code from a received 0.
     */
    private int code;
    /**
     * Null until set; no default message is provided.
     */
    private String msg;

    /**
     * Stays null when no list was set, so callers iterating getData() must check for null first.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference, not a copy, so adding to or removing from the returned list
     * changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list show up
     * through getData().
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so records can be created without an outer DGListBean instance. Each one holds a
     * single department's fields, and none of those fields depends on another.
     */
    public static class DataBean {

        /**
         * Ids are kept as Strings, so comparing them uses text order: "10" sorts before "9".
         */
        private String dept_id;
        private String dept_person;
        private String dept_personid;
        private String dept_name;
        /**
         * Separate from dept_name; setting one leaves the other unchanged.
         */
        private String dept_new_name;
        /**
         * father_id and father_name are independent fields, and nothing keeps the name in step
         * with the id.
         */
        private String father_id;
        private String father_name;
        /**
         * A String, independent of the int level below; setting dept_level to "2" does not change
         * getLevel().
         */
        private String dept_level;
        /**
         * The spelling detp is carried into getDetp_content and setDetp_content, so the accessors
         * must be renamed together with the field.
         */
        private String detp_content;
        /**
         * Each id field here has a matching name field (finance, bursar, cashier, connect,
         * assistant, majordomo), and each pair is set separately with no check that they agree.
         */
        private String dept_finance;
        private String dept_financename;
        private String dept_bursar;
        private String dept_bursarname;
        private String dept_cashier;
        private String dept_cashiername;
        private String dept_salary;
        private String dept_connect;
        private String dept_connectname;
        private String dept_biid;
        private String dept_assistant;
        private String dept_assistantname;
        private String dept_majordomo;
        private String dept_majordomoname;
        private String shbgs_id;
        private String shjgs_id;
        /**
         * Stored as any plain String is, with no parsing or escaping in this class.
         */
        private String html;
        private String dept_prefix;
        /**
         * A String, so sorting records by it with compareTo puts "10" ahead of "2"; numeric order
         * needs a conversion first.
         */
        private String dept_sort;
        /**
         * The only int in the record; it reads 0 until set, which is indistinguishable from a real
         * 0.
         */
        private int level;
        /**
         * zw_id and zw_name are another independent id/name pair.
         */
        private String zw_id;
        private String zw_name;
        /**
         * pname has no link to father_name or any other field.
         */
        private String pname;

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getZw_id() {
            return zw_id;
        }

        public void setZw_id(String zw_id) {
            this.zw_id = zw_id;
        }

        public String getZw_name() {
            return zw_name;
        }

        public void setZw_name(String zw_name) {
            this.zw_name = zw_name;
        }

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

        /**
         * Reads the field as spelled detp_content.
         */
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

        /**
         * Returns the int level, not dept_level.
         */
        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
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

        public String getHtml() {
            return html;
        }

        public void setHtml(String html) {
            this.html = html;
        }
    }
}
