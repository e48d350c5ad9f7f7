/*
 * Holds one record of five values, each behind a plain getter and setter, with no checks, defaults
 * or derived values. It implements Serializable, so Java serialization writes out all fields, and
 * whatever object bxdet_currency holds must itself be serializable.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin.small;

import java.io.Serializable;

public class BxDetailBean implements Serializable{
    private String bxdet_number;
    private String bxdet_proname;
    private String bxdet_price;
    private String bxdet_comment;
    /**
     * Typed Object, unlike the String fields, so any value fits and readers must cast it
     * themselves.
     */
    private Object bxdet_currency;

    public String getBxdet_number() {
        return bxdet_number;
    }

    public void setBxdet_number(String bxdet_number) {
        this.bxdet_number = bxdet_number;
    }

    public String getBxdet_proname() {
        return bxdet_proname;
    }

    public void setBxdet_proname(String bxdet_proname) {
        this.bxdet_proname = bxdet_proname;
    }

    public String getBxdet_price() {
        return bxdet_price;
    }

    public void setBxdet_price(String bxdet_price) {
        this.bxdet_price = bxdet_price;
    }

    public String getBxdet_comment() {
        return bxdet_comment;
    }

    public void setBxdet_comment(String bxdet_comment) {
        this.bxdet_comment = bxdet_comment;
    }

    public Object getBxdet_currency() {
        return bxdet_currency;
    }

    /**
     * Stores the reference as given, with no type check.
     */
    public void setBxdet_currency(Object bxdet_currency) {
        this.bxdet_currency = bxdet_currency;
    }
}
