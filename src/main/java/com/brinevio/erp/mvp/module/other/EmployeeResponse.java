/*
 * Bundles one CountBean of integer totals with six lists of records, one list per element type
 * (cc, dimission, entry, qj, reworker, wq). Every member is set and read through plain accessors
 * with no logic, so the totals in CountBean and the sizes of the lists are independent values that
 * nothing here keeps in step. Lists are stored and returned as the same reference, so a caller
 * that changes a returned list changes the one held here. Any list, and the CountBean, is null
 * until its setter runs, so each getter result needs a null check before use.
 */
package com.brinevio.erp.mvp.module.other;

import java.util.List;

public class EmployeeResponse {

    /**
     * Fields whose names match a list, such as cc_count and cc, are not derived from that list's
     * size; both are set separately and can disagree.
     */
    private CountBean count;
    /**
     * The element types differ per list and share no supertype, so each list needs its own
     * handling and none can be merged into one collection without conversion.
     */
    private List<CcBean> cc;
    private List<DimissionBean> dimission;
    private List<EntryBean> entry;
    private List<QjBean> qj;
    private List<ReworkerBean> reworker;
    private List<WqBean> wq;

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public List<CcBean> getCc() {
        return cc;
    }

    public void setCc(List<CcBean> cc) {
        this.cc = cc;
    }

    public List<DimissionBean> getDimission() {
        return dimission;
    }

    public void setDimission(List<DimissionBean> dimission) {
        this.dimission = dimission;
    }

    public List<EntryBean> getEntry() {
        return entry;
    }

    public void setEntry(List<EntryBean> entry) {
        this.entry = entry;
    }

    public List<QjBean> getQj() {
        return qj;
    }

    public void setQj(List<QjBean> qj) {
        this.qj = qj;
    }

    public List<ReworkerBean> getReworker() {
        return reworker;
    }

    public void setReworker(List<ReworkerBean> reworker) {
        this.reworker = reworker;
    }

    public List<WqBean> getWq() {
        return wq;
    }

    public void setWq(List<WqBean> wq) {
        this.wq = wq;
    }

    /**
     * All twelve counters are primitive ints, so an unset field reads as 0, and a 0 here cannot
     * show whether the value was reported as zero or never set.
     */
    public static class CountBean {

        private int cc_count;
        private int wq_count;
        private int entry_count;
        /**
         * qj stands apart from qj_sick, qj_rests, qj_affairs and qj_mix; the setters keep all five
         * independent, so qj is not computed from the other four and need not equal their sum.
         */
        private int qj;
        private int qj_sick;
        private int qj_rests;
        private int qj_affairs;
        private int qj_mix;
        private int job;
        /**
         * The getter and setter repeat the spelling offucial, so any name-based lookup of this
         * property uses that spelling too.
         */
        private int offucial;
        private int dimission_count;
        private int reworker_count;

        public int getCc_count() {
            return cc_count;
        }

        public void setCc_count(int cc_count) {
            this.cc_count = cc_count;
        }

        public int getWq_count() {
            return wq_count;
        }

        public void setWq_count(int wq_count) {
            this.wq_count = wq_count;
        }

        public int getEntry_count() {
            return entry_count;
        }

        public void setEntry_count(int entry_count) {
            this.entry_count = entry_count;
        }

        public int getQj() {
            return qj;
        }

        public void setQj(int qj) {
            this.qj = qj;
        }

        public int getQj_sick() {
            return qj_sick;
        }

        public void setQj_sick(int qj_sick) {
            this.qj_sick = qj_sick;
        }

        public int getQj_rests() {
            return qj_rests;
        }

        public void setQj_rests(int qj_rests) {
            this.qj_rests = qj_rests;
        }

        public int getQj_affairs() {
            return qj_affairs;
        }

        public void setQj_affairs(int qj_affairs) {
            this.qj_affairs = qj_affairs;
        }

        public int getQj_mix() {
            return qj_mix;
        }

        public void setQj_mix(int qj_mix) {
            this.qj_mix = qj_mix;
        }

        public int getJob() {
            return job;
        }

        public void setJob(int job) {
            this.job = job;
        }

        public int getOffucial() {
            return offucial;
        }

        public void setOffucial(int offucial) {
            this.offucial = offucial;
        }

        public int getDimission_count() {
            return dimission_count;
        }

        public void setDimission_count(int dimission_count) {
            this.dimission_count = dimission_count;
        }

        public int getReworker_count() {
            return reworker_count;
        }

        public void setReworker_count(int reworker_count) {
            this.reworker_count = reworker_count;
        }
    }

    /**
     * Three String fields with the cc_ prefix; cc_applyuid is kept as text, so leading zeros or
     * letters in it are preserved exactly as set.
     */
    public static class CcBean {

        private String cc_applyuname;
        private String cc_applydepart;
        private String cc_applyuid;

        public String getCc_applyuname() {
            return cc_applyuname;
        }

        public void setCc_applyuname(String cc_applyuname) {
            this.cc_applyuname = cc_applyuname;
        }

        public String getCc_applydepart() {
            return cc_applydepart;
        }

        public void setCc_applydepart(String cc_applydepart) {
            this.cc_applydepart = cc_applydepart;
        }

        public String getCc_applyuid() {
            return cc_applyuid;
        }

        public void setCc_applyuid(String cc_applyuid) {
            this.cc_applyuid = cc_applyuid;
        }
    }

    /**
     * Its dept field has no prefix while the id and name fields carry lz_. WqBean also has a field
     * named dept, but the two classes are unrelated types.
     */
    public static class DimissionBean {
        /**
         * dept:String//部门名称
         * lz_applyuid :String//离职员工工号
         * lz_applyuname :String//离职员工名字
         */

        private String dept;
        private String lz_applyuid;
        private String lz_applyuname;

        public String getDept() {
            return dept;
        }

        public void setDept(String dept) {
            this.dept = dept;
        }

        public String getLz_applyuid() {
            return lz_applyuid;
        }

        public void setLz_applyuid(String lz_applyuid) {
            this.lz_applyuid = lz_applyuid;
        }

        public String getLz_applyuname() {
            return lz_applyuname;
        }

        public void setLz_applyuname(String lz_applyuname) {
            this.lz_applyuname = lz_applyuname;
        }
    }

    /**
     * EntryBean and ReworkerBean both hold u_truename and u_dept but differ in their third field
     * (u_etime here, u_ptime there). They share no supertype, so a common display path must read
     * each type separately.
     */
    public static class EntryBean {
        /**
         * u_truename : String//名字
         * u_etime : String//入职时间
         * u_dept : String//部门
         */

        private String u_truename;
        /**
         * u_etime is a String, so no date format is enforced, and sorting entries by it compares
         * text, not time, unless the caller parses it.
         */
        private String u_etime;
        private String u_dept;

        public String getU_truename() {
            return u_truename;
        }

        public void setU_truename(String u_truename) {
            this.u_truename = u_truename;
        }

        public String getU_etime() {
            return u_etime;
        }

        public void setU_etime(String u_etime) {
            this.u_etime = u_etime;
        }

        public String getU_dept() {
            return u_dept;
        }

        public void setU_dept(String u_dept) {
            this.u_dept = u_dept;
        }
    }

    /**
     * Holds both qj_category and qj_categoryid as Strings. Each setter writes only its own field,
     * so the two can disagree, and nothing here derives one from the other.
     */
    public static class QjBean {

        private String qj_applyuname;
        private String qj_applyuid;
        private String qj_category;
        private String qj_dept;
        private String qj_categoryid;

        public String getQj_applyuname() {
            return qj_applyuname;
        }

        public void setQj_applyuname(String qj_applyuname) {
            this.qj_applyuname = qj_applyuname;
        }

        public String getQj_applyuid() {
            return qj_applyuid;
        }

        public void setQj_applyuid(String qj_applyuid) {
            this.qj_applyuid = qj_applyuid;
        }

        public String getQj_category() {
            return qj_category;
        }

        public void setQj_category(String qj_category) {
            this.qj_category = qj_category;
        }

        public String getQj_dept() {
            return qj_dept;
        }

        public void setQj_dept(String qj_dept) {
            this.qj_dept = qj_dept;
        }

        public String getQj_categoryid() {
            return qj_categoryid;
        }

        public void setQj_categoryid(String qj_categoryid) {
            this.qj_categoryid = qj_categoryid;
        }
    }

    public static class ReworkerBean {

        private String u_truename;
        private String u_ptime;
        private String u_dept;

        public String getU_truename() {
            return u_truename;
        }

        public void setU_truename(String u_truename) {
            this.u_truename = u_truename;
        }

        public String getU_ptime() {
            return u_ptime;
        }

        public void setU_ptime(String u_ptime) {
            this.u_ptime = u_ptime;
        }

        public String getU_dept() {
            return u_dept;
        }

        public void setU_dept(String u_dept) {
            this.u_dept = u_dept;
        }
    }

    /**
     * The widest list element, with six String fields. Every field, describe and lc_time included,
     * is stored exactly as set, with no length, format or content check.
     */
    public static class WqBean {

        private String wq_applyuname;
        private String wq_applyuid;
        private String dept;
        private String attendancetype;
        private String lc_time;
        private String describe;

        public String getWq_applyuname() {
            return wq_applyuname;
        }

        public void setWq_applyuname(String wq_applyuname) {
            this.wq_applyuname = wq_applyuname;
        }

        public String getWq_applyuid() {
            return wq_applyuid;
        }

        public void setWq_applyuid(String wq_applyuid) {
            this.wq_applyuid = wq_applyuid;
        }

        public String getDept() {
            return dept;
        }

        public void setDept(String dept) {
            this.dept = dept;
        }

        public String getAttendancetype() {
            return attendancetype;
        }

        public void setAttendancetype(String attendancetype) {
            this.attendancetype = attendancetype;
        }

        public String getLc_time() {
            return lc_time;
        }

        public void setLc_time(String lc_time) {
            this.lc_time = lc_time;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }
}
