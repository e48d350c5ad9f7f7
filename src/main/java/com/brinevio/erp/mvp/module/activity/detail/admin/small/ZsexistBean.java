/*
 * Holds one record of twenty-four String values, most prefixed zs_, each behind a plain getter and
 * setter with no validation, defaults or derived values. Every field starts null, and a getter
 * returns whatever was last set, including null or empty text. Fields that look like flags or
 * steps, such as isdel and zs_directstep, are still Strings, so no range or fixed set of values is
 * enforced. It does not implement Serializable, so Java serialization of an object that holds one
 * throws NotSerializableException.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin.small;

public class ZsexistBean {
    /**
     * zs_id and zs_number are separate fields; nothing here keeps them consistent or unique across
     * beans.
     */
    private String zs_id;
    private String zs_number;
    /**
     * Users appear as pairs such as zs_applyuid and zs_applyuname, but each setter updates one
     * side only, so a caller changing a user must set both.
     */
    private String zs_applyuid;
    private String zs_applyuname;
    /**
     * Kept as text, so no date format is parsed or compared here.
     */
    private String zs_applydate;
    private String zs_recvuid;
    /**
     * zs_state, zs_opinion and zs_refused are independent; setting zs_refused does not change
     * zs_state.
     */
    private String zs_state;
    private String zs_opinion;
    private String zs_refused;
    private String zs_directuid;
    private String zs_directstep;
    private String fid;
    private String zs_detail;
    private String worktype;
    private String workflow;
    /**
     * One String, passed through untouched.
     */
    private String pics;
    /**
     * isdel is text rather than boolean, so callers compare its content themselves; null means it
     * was never set.
     */
    private String isdel;
    private String zs_op;
    private String zs_opnumber;
    private String zs_uid;
    private String zs_uname;
    private String zs_opid;
    private String zs_explain;
    /**
     * Stored as given, with no format check.
     */
    private String tel;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getZs_id() {
        return zs_id;
    }

    public void setZs_id(String zs_id) {
        this.zs_id = zs_id;
    }

    public String getZs_number() {
        return zs_number;
    }

    public void setZs_number(String zs_number) {
        this.zs_number = zs_number;
    }

    public String getZs_applyuid() {
        return zs_applyuid;
    }

    public void setZs_applyuid(String zs_applyuid) {
        this.zs_applyuid = zs_applyuid;
    }

    public String getZs_applyuname() {
        return zs_applyuname;
    }

    public void setZs_applyuname(String zs_applyuname) {
        this.zs_applyuname = zs_applyuname;
    }

    public String getZs_applydate() {
        return zs_applydate;
    }

    public void setZs_applydate(String zs_applydate) {
        this.zs_applydate = zs_applydate;
    }

    public String getZs_recvuid() {
        return zs_recvuid;
    }

    public void setZs_recvuid(String zs_recvuid) {
        this.zs_recvuid = zs_recvuid;
    }

    public String getZs_state() {
        return zs_state;
    }

    public void setZs_state(String zs_state) {
        this.zs_state = zs_state;
    }

    public String getZs_opinion() {
        return zs_opinion;
    }

    public void setZs_opinion(String zs_opinion) {
        this.zs_opinion = zs_opinion;
    }

    public String getZs_refused() {
        return zs_refused;
    }

    public void setZs_refused(String zs_refused) {
        this.zs_refused = zs_refused;
    }

    public String getZs_directuid() {
        return zs_directuid;
    }

    public void setZs_directuid(String zs_directuid) {
        this.zs_directuid = zs_directuid;
    }

    public String getZs_directstep() {
        return zs_directstep;
    }

    public void setZs_directstep(String zs_directstep) {
        this.zs_directstep = zs_directstep;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getZs_detail() {
        return zs_detail;
    }

    public void setZs_detail(String zs_detail) {
        this.zs_detail = zs_detail;
    }

    public String getWorktype() {
        return worktype;
    }

    public void setWorktype(String worktype) {
        this.worktype = worktype;
    }

    public String getWorkflow() {
        return workflow;
    }

    public void setWorkflow(String workflow) {
        this.workflow = workflow;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getIsdel() {
        return isdel;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public String getZs_op() {
        return zs_op;
    }

    public void setZs_op(String zs_op) {
        this.zs_op = zs_op;
    }

    public String getZs_opnumber() {
        return zs_opnumber;
    }

    public void setZs_opnumber(String zs_opnumber) {
        this.zs_opnumber = zs_opnumber;
    }

    public String getZs_uid() {
        return zs_uid;
    }

    public void setZs_uid(String zs_uid) {
        this.zs_uid = zs_uid;
    }

    public String getZs_uname() {
        return zs_uname;
    }

    public void setZs_uname(String zs_uname) {
        this.zs_uname = zs_uname;
    }

    public String getZs_opid() {
        return zs_opid;
    }

    public void setZs_opid(String zs_opid) {
        this.zs_opid = zs_opid;
    }

    public String getZs_explain() {
        return zs_explain;
    }

    /**
     * The class has no equals or hashCode, so two beans holding the same values still compare
     * unequal by identity.
     */
    public void setZs_explain(String zs_explain) {
        this.zs_explain = zs_explain;
    }
}
