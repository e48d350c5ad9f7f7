/*
 * Carries one page of meeting records: paging counters, a hasmore flag and a list of DataBean
 * entries. Each entry holds a meeting's details as strings, plus three untyped Object fields. All
 * members are plain getters and setters with no logic, so the counters and the list are never
 * checked against each other. A reader takes getData() for the rows and reads the paging fields to
 * decide whether to ask for another page.
 */
package com.brinevio.erp.mvp.module.activity.navbars;

import java.util.List;

public class MeetingSignResponse {

    /**
     * The int counters default to 0 and hasmore to false when never set, so a response with no
     * paging values reads as zero total with no more pages.
     */
    private int total;
    private int per_page;
    private int current_page;
    /**
     * hasmore is stored on its own and not worked out from total, per_page and current_page; with
     * total 45, per_page 20 and current_page 3 it still holds whatever was set, even true.
     */
    private boolean hasmore;
    /**
     * Null until set, so code looping over getData() must check for null as well as for an empty
     * list.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    /**
     * The boolean getter uses the is prefix, which gives isHasmore for the hasmore field.
     */
    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through it changes this response.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class that can be created without an outer response; one instance stands for
     * each meeting row in data.
     */
    public static class DataBean {

        /**
         * The mt_ fields are strings, ids and dates included, so mt_date and mt_score need parsing
         * before any date or numeric use.
         */
        private String mt_id;
        private String mt_titl;
        private String mt_detail;
        private String mt_date;
        private String mt_addrs;
        private String mt_compere;
        private String mt_compereid;
        private String mt_member;
        private String mt_memberid;
        private String mt_dept;
        private String mt_deptid;
        /**
         * pics, mt_alluserid and mt_allusername are typed Object, so their runtime type depends on
         * what was set; a caller must test with instanceof before casting, or a wrong cast throws
         * ClassCastException.
         */
        private Object pics;
        private String mt_applyuid;
        private String mt_applyuname;
        private String mt_is;
        private String mt_score;
        private Object mt_alluserid;
        private Object mt_allusername;

        public String getMt_id() {
            return mt_id;
        }

        public void setMt_id(String mt_id) {
            this.mt_id = mt_id;
        }

        public String getMt_titl() {
            return mt_titl;
        }

        public void setMt_titl(String mt_titl) {
            this.mt_titl = mt_titl;
        }

        public String getMt_detail() {
            return mt_detail;
        }

        public void setMt_detail(String mt_detail) {
            this.mt_detail = mt_detail;
        }

        public String getMt_date() {
            return mt_date;
        }

        public void setMt_date(String mt_date) {
            this.mt_date = mt_date;
        }

        public String getMt_addrs() {
            return mt_addrs;
        }

        public void setMt_addrs(String mt_addrs) {
            this.mt_addrs = mt_addrs;
        }

        public String getMt_compere() {
            return mt_compere;
        }

        public void setMt_compere(String mt_compere) {
            this.mt_compere = mt_compere;
        }

        public String getMt_compereid() {
            return mt_compereid;
        }

        public void setMt_compereid(String mt_compereid) {
            this.mt_compereid = mt_compereid;
        }

        public String getMt_member() {
            return mt_member;
        }

        public void setMt_member(String mt_member) {
            this.mt_member = mt_member;
        }

        public String getMt_memberid() {
            return mt_memberid;
        }

        public void setMt_memberid(String mt_memberid) {
            this.mt_memberid = mt_memberid;
        }

        public String getMt_dept() {
            return mt_dept;
        }

        public void setMt_dept(String mt_dept) {
            this.mt_dept = mt_dept;
        }

        public String getMt_deptid() {
            return mt_deptid;
        }

        public void setMt_deptid(String mt_deptid) {
            this.mt_deptid = mt_deptid;
        }

        /**
         * Returns whatever object was stored, possibly null, without any conversion.
         */
        public Object getPics() {
            return pics;
        }

        public void setPics(Object pics) {
            this.pics = pics;
        }

        public String getMt_applyuid() {
            return mt_applyuid;
        }

        public void setMt_applyuid(String mt_applyuid) {
            this.mt_applyuid = mt_applyuid;
        }

        public String getMt_applyuname() {
            return mt_applyuname;
        }

        public void setMt_applyuname(String mt_applyuname) {
            this.mt_applyuname = mt_applyuname;
        }

        public String getMt_is() {
            return mt_is;
        }

        public void setMt_is(String mt_is) {
            this.mt_is = mt_is;
        }

        public String getMt_score() {
            return mt_score;
        }

        public void setMt_score(String mt_score) {
            this.mt_score = mt_score;
        }

        public Object getMt_alluserid() {
            return mt_alluserid;
        }

        public void setMt_alluserid(Object mt_alluserid) {
            this.mt_alluserid = mt_alluserid;
        }

        public Object getMt_allusername() {
            return mt_allusername;
        }

        public void setMt_allusername(Object mt_allusername) {
            this.mt_allusername = mt_allusername;
        }
    }
}
