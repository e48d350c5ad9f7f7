/*
 * Holds one fee row with item, currency, amount, a sum, a remark and a unit price, exposed through
 * plain getters and setters with no checks or conversion.
 */
package com.brinevio.erp.mvp.module.flowpath;

public class ListfeeBean {

    private String listfees_item;
    private String listfees_currency;
    /**
     * Only the amount is an int; unit price and sum stay strings, so combining them needs the
     * caller to parse those two first. An unset amount reads as 0.
     */
    private int listfees_amount;
    private String listfees_rssum;
    private String listfees_remark;
    private String listfees_unitprice;

    public String getListfees_item() {
        return listfees_item;
    }

    public void setListfees_item(String listfees_item) {
        this.listfees_item = listfees_item;
    }

    public String getListfees_unitprice() {
        return listfees_unitprice;
    }

    public void setListfees_unitprice(String listfees_unitprice) {
        this.listfees_unitprice = listfees_unitprice;
    }

    public String getListfees_currency() {
        return listfees_currency;
    }

    public void setListfees_currency(String listfees_currency) {
        this.listfees_currency = listfees_currency;
    }

    public int getListfees_amount() {
        return listfees_amount;
    }

    public void setListfees_amount(int listfees_amount) {
        this.listfees_amount = listfees_amount;
    }

    public String getListfees_rssum() {
        return listfees_rssum;
    }

    public void setListfees_rssum(String listfees_rssum) {
        this.listfees_rssum = listfees_rssum;
    }

    public String getListfees_remark() {
        return listfees_remark;
    }

    public void setListfees_remark(String listfees_remark) {
        this.listfees_remark = listfees_remark;
    }
}
