/*
 * Holds the fields of a single record as a flat set of private fields, each with one getter and
 * one setter, and has no logic of its own. Most fields are Strings, two are typed as Object and
 * five are ints, so similar-looking values arrive in different shapes. The int fields signsum,
 * noSignsum and leaveSum sit beside mqleavesum and lateUnamesum, which are Strings. Nothing links
 * one field to another, so setting a list of names never updates a number, and every value reads
 * back exactly as it was last stored.
 */
package com.brinevio.erp.mvp.module.activity;

public class MettingResponse {

    private String mt_type;
    private String mq_id;
    private String mq_state;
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
    private String mt_applyuid;
    private String mt_applyuname;
    /**
     * Held as a String, so any flag-like test on it needs a string comparison rather than a
     * boolean check.
     */
    private String mt_is;
    private String mt_score;
    /**
     * Typed as Object, and whatever is passed to the setter is stored unchanged, so callers must
     * check the runtime type with instanceof before casting.
     */
    private Object mt_alluserid;
    /**
     * Also an Object, with the same need to check its type before use. It is not tied to
     * mt_alluserid, so the two can hold values of different shapes or lengths.
     */
    private Object mt_allusername;
    private String mt_leaveids;
    private String mt_leavenames;
    private String mt_leavetexts;
    /**
     * Primitive ints default to 0 and cannot be null, so an unset value reads the same as an
     * explicit 0.
     */
    private int state;
    private int leave;
    /**
     * signname is stored independently of signsum, and nosignname independently of noSignsum; no
     * accessor keeps a name list and its matching number in step.
     */
    private String signname;
    private String nosignname;
    private int signsum;
    private int noSignsum;
    private int leaveSum;
    private String mt_aid;
    private String pics;
    private String mqleave;
    private String lateUname;
    /**
     * Kept as a String while signsum, noSignsum and leaveSum are ints, so summing or comparing
     * these needs this value parsed first, and that parse fails on a null or non-numeric value.
     */
    private String mqleavesum;
    private String lateUnamesum;
    /**
     * Separate from mt_leavenames and mqleave; none of these leave-related fields is derived from
     * another here.
     */
    private String mt_mqleavenames;


    public String getMt_type() {
        return mt_type;
    }

    public void setMt_type(String mt_type) {
        this.mt_type = mt_type;
    }

    public String getMt_mqleavenames() {
        return mt_mqleavenames;
    }

    public void setMt_mqleavenames(String mt_mqleavenames) {
        this.mt_mqleavenames = mt_mqleavenames;
    }

    public String getLateUnamesum() {
        return lateUnamesum;
    }

    public void setLateUnamesum(String lateUnamesum) {
        this.lateUnamesum = lateUnamesum;
    }

    public String getMqleavesum() {
        return mqleavesum;
    }

    public void setMqleavesum(String mqleavesum) {
        this.mqleavesum = mqleavesum;
    }

    public String getLateUname() {
        return lateUname;
    }

    public void setLateUname(String lateUname) {
        this.lateUname = lateUname;
    }

    public String getMqleave() {
        return mqleave;
    }

    public void setMqleave(String mqleave) {
        this.mqleave = mqleave;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getMt_aid() {
        return mt_aid;
    }

    public void setMt_aid(String mt_aid) {
        this.mt_aid = mt_aid;
    }

    public String getMq_id() {
        return mq_id;
    }

    public void setMq_id(String mq_id) {
        this.mq_id = mq_id;
    }

    public String getMq_state() {
        return mq_state;
    }

    public void setMq_state(String mq_state) {
        this.mq_state = mq_state;
    }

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

    /**
     * Returns the same reference that was set, so a mutable object placed here can be changed
     * through either the caller's reference or this getter's result.
     */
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

    public String getMt_leaveids() {
        return mt_leaveids;
    }

    public void setMt_leaveids(String mt_leaveids) {
        this.mt_leaveids = mt_leaveids;
    }

    public String getMt_leavenames() {
        return mt_leavenames;
    }

    public void setMt_leavenames(String mt_leavenames) {
        this.mt_leavenames = mt_leavenames;
    }

    public String getMt_leavetexts() {
        return mt_leavetexts;
    }

    public void setMt_leavetexts(String mt_leavetexts) {
        this.mt_leavetexts = mt_leavetexts;
    }

    /**
     * Returns 0 for a freshly built object, as do the other int getters below.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getLeave() {
        return leave;
    }

    public void setLeave(int leave) {
        this.leave = leave;
    }

    public String getSignname() {
        return signname;
    }

    public void setSignname(String signname) {
        this.signname = signname;
    }

    public String getNosignname() {
        return nosignname;
    }

    public void setNosignname(String nosignname) {
        this.nosignname = nosignname;
    }

    public int getSignsum() {
        return signsum;
    }

    public void setSignsum(int signsum) {
        this.signsum = signsum;
    }

    public int getNoSignsum() {
        return noSignsum;
    }

    public void setNoSignsum(int noSignsum) {
        this.noSignsum = noSignsum;
    }

    public int getLeaveSum() {
        return leaveSum;
    }

    public void setLeaveSum(int leaveSum) {
        // Accepts any int, including negatives; no range check is made.
        this.leaveSum = leaveSum;
    }
}
