/*
 * Bundles one approval step into a mutable object: accept time, op, phone, pics, state, step, a
 * contact list, true name, u_id and zsAssessor. Every field has a setter, so a caller can fill a
 * step field by field from whichever reply it came from, and the getters then feed display.
 */
package com.brinevio.erp.mvp.module.activity;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.TelsBean;

import java.io.Serializable;
import java.util.List;

/**
 * One step of an approval history as the detail screens list it. The screens build these from
 * the detail response and pass the list on in a Bundle, hence Serializable.
 */
public class FlowBean implements Serializable {

    private String accepttime;
    private String id;
    private String op;
    private String phone;
    private String pics;
    private String state;
    private String step;
    /**
     * Holds TelsBean objects from detail.admin.small. Serializing a FlowBean also writes this
     * list, so its elements must be serializable too, or writing the Bundle fails.
     */
    private List<TelsBean> tels;
    private String truename;
    private String u_id;
    /**
     * An int that defaults to 0. OmSellBean1.HistoryBean holds zsAssessor as a String, so copying
     * from there needs parsing, e.g. "1" to 1.
     */
    private int zsAssessor;

    public String getAccepttime() {
        return accepttime;
    }

    public void setAccepttime(String accepttime) {
        this.accepttime = accepttime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public List<TelsBean> getTels() {
        return tels;
    }

    public void setTels(List<TelsBean> tels) {
        this.tels = tels;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public int getZsAssessor() {
        return zsAssessor;
    }

    public void setZsAssessor(int zsAssessor) {
        this.zsAssessor = zsAssessor;
    }
}
