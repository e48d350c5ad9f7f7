/*
 * Holds one row of text values prefixed as_, plus the int zsAssessor and the pics and phone
 * strings, each reached through a plain getter and setter. No method computes anything from the
 * fields: as_intervaltime is stored as given rather than worked out from as_accepttime and
 * as_assessortime. It does not implement Serializable, so Java serialization of an object graph
 * containing one throws NotSerializableException.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin.small;

public class HistoryBean {
    private String as_id;
    private String as_formid;
    private String as_roleid;
    private String as_role;
    /**
     * Times are kept as text, so no date format is parsed or checked.
     */
    private String as_accepttime;
    private String as_assessortime;
    private String as_state;
    private String as_number;
    private String as_op;
    private String as_intervaltime;
    /**
     * As a primitive int this reads 0 until set and can't hold null, so "never set" and an
     * explicit 0 look the same.
     */
    private int zsAssessor;
    private String pics;
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * A single String, so whatever it contains is passed through untouched.
     */
    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public int getZsAssessor() {
        return zsAssessor;
    }

    public void setZsAssessor(int zsAssessor) {
        this.zsAssessor = zsAssessor;
    }

    public String getAs_id() {
        return as_id;
    }

    public void setAs_id(String as_id) {
        this.as_id = as_id;
    }

    public String getAs_formid() {
        return as_formid;
    }

    public void setAs_formid(String as_formid) {
        this.as_formid = as_formid;
    }

    public String getAs_roleid() {
        return as_roleid;
    }

    public void setAs_roleid(String as_roleid) {
        this.as_roleid = as_roleid;
    }

    public String getAs_role() {
        return as_role;
    }

    public void setAs_role(String as_role) {
        this.as_role = as_role;
    }

    public String getAs_accepttime() {
        return as_accepttime;
    }

    public void setAs_accepttime(String as_accepttime) {
        this.as_accepttime = as_accepttime;
    }

    public String getAs_assessortime() {
        return as_assessortime;
    }

    public void setAs_assessortime(String as_assessortime) {
        this.as_assessortime = as_assessortime;
    }

    public String getAs_state() {
        return as_state;
    }

    public void setAs_state(String as_state) {
        this.as_state = as_state;
    }

    public String getAs_number() {
        return as_number;
    }

    public void setAs_number(String as_number) {
        this.as_number = as_number;
    }

    public String getAs_op() {
        return as_op;
    }

    public void setAs_op(String as_op) {
        this.as_op = as_op;
    }

    public String getAs_intervaltime() {
        return as_intervaltime;
    }

    public void setAs_intervaltime(String as_intervaltime) {
        this.as_intervaltime = as_intervaltime;
    }

}
