/*
 * Carries one record of String values prefixed fm_, plus fd_deptName, and a boolean selection
 * flag, each behind a plain getter and setter with no checks. It implements Serializable and the
 * flag is an ordinary instance field, so the selection state is written out with the data. Unset
 * Strings read null.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin.small;

import java.io.Serializable;

public class LFDetailBean implements Serializable {
    private String fm_id;
    private String fm_state;
    private String fm_loanuName;
    private String fm_flag;
    private String fm_isdelay;
    private String fm_reserveuName;
    /**
     * fm_state, fm_reserveState, fm_flag and fm_isdelay are all text, so no fixed set of values is
     * enforced here.
     */
    private String fm_reserveState;
    private String fm_type;
    private String fd_deptName;
    private String fm_name;
    /**
     * With no access modifier, code in this package can read or write isSelect directly and bypass
     * setSelect; it starts false.
     */
    boolean isSelect;
    private String fm_loanuId;

    /**
     * fm_loanuId and fm_loanuName are set separately, and nothing keeps them in step.
     */
    public String getFm_loanuId() {
        return fm_loanuId;
    }

    public void setFm_loanuId(String fm_loanuId) {
        this.fm_loanuId = fm_loanuId;
    }

    /**
     * The isSelect/setSelect pair exposes the boolean under JavaBean rules as a property called
     * select, not isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getFm_name() {
        return fm_name;
    }

    public void setFm_name(String fm_name) {
        this.fm_name = fm_name;
    }

    public String getFd_deptName() {
        return fd_deptName;
    }

    public void setFd_deptName(String fd_deptName) {
        this.fd_deptName = fd_deptName;
    }

    public String getFm_type() {
        return fm_type;
    }

    public void setFm_type(String fm_type) {
        this.fm_type = fm_type;
    }

    public String getFm_id() {
        return fm_id;
    }

    public void setFm_id(String fm_id) {
        this.fm_id = fm_id;
    }

    public String getFm_state() {
        return fm_state;
    }

    public void setFm_state(String fm_state) {
        this.fm_state = fm_state;
    }

    public String getFm_loanuName() {
        return fm_loanuName;
    }

    public void setFm_loanuName(String fm_loanuName) {
        this.fm_loanuName = fm_loanuName;
    }

    public String getFm_flag() {
        return fm_flag;
    }

    public void setFm_flag(String fm_flag) {
        this.fm_flag = fm_flag;
    }

    public String getFm_isdelay() {
        return fm_isdelay;
    }

    public void setFm_isdelay(String fm_isdelay) {
        this.fm_isdelay = fm_isdelay;
    }

    public String getFm_reserveuName() {
        return fm_reserveuName;
    }

    public void setFm_reserveuName(String fm_reserveuName) {
        this.fm_reserveuName = fm_reserveuName;
    }

    public String getFm_reserveState() {
        return fm_reserveState;
    }

    public void setFm_reserveState(String fm_reserveState) {
        this.fm_reserveState = fm_reserveState;
    }
}
