/*
 * A mutable cost record that a caller builds through setters, unlike the read-only reply beans
 * nearby. It has twelve String fields, each with a getter and a setter. Every setter stores its
 * value as given with no check, so null, empty or malformed text passes through unchanged.
 */
package com.brinevio.erp.mvp.module.Bean;

public class SubmitCostBean {

    /**
     * Every field starts as null and stays null unless its setter runs.
     */
    private String id;
    private String type;
    private String stock_id;
    private String customer_id;
    private String company;
    private String payitem_id;
    private String payitem_desc;
    private String payitem_currency;
    private String payitem_transport;
    /**
     * amount is text, so a value such as "12.50" is kept exactly as typed, and any rounding or
     * number check is left to the caller.
     */
    private String amount;
    private String remark;
    /**
     * is_del is a String, not a boolean, so the code compares text, not truth values; what text it
     * holds depends on whoever calls setIs_del.
     */
    private String is_del;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStock_id() {
        return stock_id;
    }

    public void setStock_id(String stock_id) {
        this.stock_id = stock_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPayitem_id() {
        return payitem_id;
    }

    public void setPayitem_id(String payitem_id) {
        this.payitem_id = payitem_id;
    }

    public String getPayitem_desc() {
        return payitem_desc;
    }

    public void setPayitem_desc(String payitem_desc) {
        this.payitem_desc = payitem_desc;
    }

    public String getPayitem_currency() {
        return payitem_currency;
    }

    public void setPayitem_currency(String payitem_currency) {
        this.payitem_currency = payitem_currency;
    }

    public String getPayitem_transport() {
        return payitem_transport;
    }

    public void setPayitem_transport(String payitem_transport) {
        this.payitem_transport = payitem_transport;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }
}
