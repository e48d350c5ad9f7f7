/*
 * Holds one detail line as six String values with plain accessors, and implements Serializable so
 * it can be written and restored with Java serialization.
 */
package com.brinevio.erp.mvp.module.activity;

import java.io.Serializable;

/**
 * Amount, unit price and count are stored independently, and nothing here checks that the amount
 * equals unit price times count. All three need parsing before any arithmetic.
 */
public class YKBean implements Serializable {
    private String ykdet_number;  //编号
    private String ykdet_proname; //产品
    private String ykdet_price; //金额
    private String ykdet_comment; //摘要
    private String ykdet_unitprice; // 单价
    private String ykdet_count;  // 数量

    public String getYkdet_number() {
        return ykdet_number;
    }

    public void setYkdet_number(String ykdet_number) {
        this.ykdet_number = ykdet_number;
    }

    public String getYkdet_proname() {
        return ykdet_proname;
    }

    public void setYkdet_proname(String ykdet_proname) {
        this.ykdet_proname = ykdet_proname;
    }

    public String getYkdet_price() {
        return ykdet_price;
    }

    public void setYkdet_price(String ykdet_price) {
        this.ykdet_price = ykdet_price;
    }

    public String getYkdet_comment() {
        return ykdet_comment;
    }

    public void setYkdet_comment(String ykdet_comment) {
        this.ykdet_comment = ykdet_comment;
    }

    public String getYkdet_unitprice() {
        return ykdet_unitprice;
    }

    public void setYkdet_unitprice(String ykdet_unitprice) {
        this.ykdet_unitprice = ykdet_unitprice;
    }

    public String getYkdet_count() {
        return ykdet_count;
    }

    public void setYkdet_count(String ykdet_count) {
        this.ykdet_count = ykdet_count;
    }
}
