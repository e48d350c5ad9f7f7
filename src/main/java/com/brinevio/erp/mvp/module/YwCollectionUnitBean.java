/*
 * Holds one flat record of eighteen String fields with paired accessors, and implements
 * Serializable, so instances can pass through Java object serialization. No method computes or
 * checks anything: each setter stores its argument and each getter returns it.
 */
package com.brinevio.erp.mvp.module;

import java.io.Serializable;

/**
 *    属于业务中的收款单位
 *
 */

public class YwCollectionUnitBean implements Serializable {

    /**
     * Every field is a String, and String is itself serializable, so the whole object can be
     * serialized without extra handling.
     */
    private String rec_comp_name;
    private String bank_name;
    private String bank_account;
    /**
     * amount and allotmoney are separate Strings. Nothing here compares them, so a value such as
     * "50.00" in either is kept exactly as given.
     */
    private String amount;
    private String ucenter_type;
    /**
     * ucenterid and ucenter_type are stored independently, and no pairing between them is
     * enforced.
     */
    private String ucenterid;
    private String skrid;
    private String name;
    private String purchase_code;
    /**
     * tos and tos_name are separate Strings; updating one leaves the other unchanged.
     */
    private String tos;
    private String detail;
    private String tos_name;
    /**
     * billpics is a single String, not a list, so it holds whatever one text value the caller
     * sets.
     */
    private String billpics;
    private String allotdetail;
    private String allotmoney;
    private String allotmsg;
    /**
     * ispool is text, not a boolean, so any test against it has to compare strings.
     */
    private String ispool;
    private String ywid;

    public String getYwid() {
        return ywid;
    }

    public void setYwid(String ywid) {
        this.ywid = ywid;
    }

    public String getAllotmsg() {
        return allotmsg;
    }

    public void setAllotmsg(String allotmsg) {
        this.allotmsg = allotmsg;
    }

    public String getIspool() {
        return ispool;
    }

    public void setIspool(String ispool) {
        this.ispool = ispool;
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

    public String getBillpics() {
        return billpics;
    }

    public void setBillpics(String billpics) {
        this.billpics = billpics;
    }

    public String getTos_name() {
        return tos_name;
    }

    public void setTos_name(String tos_name) {
        this.tos_name = tos_name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getTos() {
        return tos;
    }

    public void setTos(String tos) {
        this.tos = tos;
    }

    public String getPurchase_code() {
        return purchase_code;
    }

    public void setPurchase_code(String purchase_code) {
        this.purchase_code = purchase_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkrid() {
        return skrid;
    }

    public void setSkrid(String skrid) {
        this.skrid = skrid;
    }

    public String getUcenterid() {
        return ucenterid;
    }

    public void setUcenterid(String ucenterid) {
        this.ucenterid = ucenterid;
    }

    public String getUcenter_type() {
        return ucenter_type;
    }

    public void setUcenter_type(String ucenter_type) {
        this.ucenter_type = ucenter_type;
    }

    public String getRec_comp_name() {
        return rec_comp_name;
    }

    public void setRec_comp_name(String rec_comp_name) {
        this.rec_comp_name = rec_comp_name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
