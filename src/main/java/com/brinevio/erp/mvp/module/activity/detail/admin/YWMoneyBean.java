/*
 * A plain holder of five String fields with matching getters and setters; it does no parsing,
 * checking or defaulting.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

public class YWMoneyBean {

    private String id;
    private String allotmsg;
    /**
     * Kept as text, so any sum or comparison needs parsing first, and a blank or non-numeric value
     * must be handled there.
     */
    private String allotmoney;
    private String allotdetail;
    /**
     * A String rather than a boolean, so tests on it are string comparisons.
     */
    private String ispool;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAllotmsg() {
        return allotmsg;
    }

    public void setAllotmsg(String allotmsg) {
        this.allotmsg = allotmsg;
    }

    public String getAllotmoney() {
        return allotmoney;
    }

    public void setAllotmoney(String allotmoney) {
        this.allotmoney = allotmoney;
    }

    public String getAllotdetail() {
        return allotdetail;
    }

    public void setAllotdetail(String allotdetail) {
        this.allotdetail = allotdetail;
    }

    public String getIspool() {
        return ispool;
    }

    public void setIspool(String ispool) {
        this.ispool = ispool;
    }
}
