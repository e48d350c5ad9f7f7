/*
 * Carries fourteen String values for one item, split by prefix into a list_ group and a new group,
 * each with a bare getter and setter. Nothing ties the two groups together: setting newcompany
 * leaves list_company as it was, and no method compares, copies or merges them. A caller that
 * needs both groups in step must set each one. It implements Serializable, and since every field
 * is a String, the whole object serializes without extra work.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin.small;

import java.io.Serializable;

public class FYItemInfoBean implements Serializable{
    /**
     * Unset fields stay null, so a getter returns null until its setter runs; setters accept null
     * or empty text alike.
     */
    private String list_id;
    private String list_type;
    private String list_company;
    private String list_item;
    /**
     * Kept as text like every other field, so no number format is enforced here; "12.50" and "abc"
     * are stored the same way.
     */
    private String list_rssum;
    private String list_currency;
    private String newitem;
    private String newcompany;
    /**
     * The spelling newitemtyep also appears in the getter and setter names, so a property lookup
     * by name must use it as written.
     */
    private String newitemtyep;
    private String newcompanytype;
    private String newtype;
    private String newrssum;
    private String newcurrency;
    private String newremark;

    public String getList_company() {
        return list_company;
    }

    public void setList_company(String list_company) {
        this.list_company = list_company;
    }

    public String getList_currency() {
        return list_currency;
    }

    public void setList_currency(String list_currency) {
        this.list_currency = list_currency;
    }

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public String getList_item() {
        return list_item;
    }

    public void setList_item(String list_item) {
        this.list_item = list_item;
    }

    public String getList_rssum() {
        return list_rssum;
    }

    public void setList_rssum(String list_rssum) {
        this.list_rssum = list_rssum;
    }

    public String getList_type() {
        return list_type;
    }

    public void setList_type(String list_type) {
        this.list_type = list_type;
    }

    public String getNewcompany() {
        return newcompany;
    }

    public void setNewcompany(String newcompany) {
        this.newcompany = newcompany;
    }

    public String getNewcompanytype() {
        return newcompanytype;
    }

    public void setNewcompanytype(String newcompanytype) {
        this.newcompanytype = newcompanytype;
    }

    public String getNewcurrency() {
        return newcurrency;
    }

    public void setNewcurrency(String newcurrency) {
        this.newcurrency = newcurrency;
    }

    public String getNewitem() {
        return newitem;
    }

    public void setNewitem(String newitem) {
        this.newitem = newitem;
    }

    public String getNewitemtyep() {
        return newitemtyep;
    }

    public void setNewitemtyep(String newitemtyep) {
        this.newitemtyep = newitemtyep;
    }

    public String getNewremark() {
        return newremark;
    }

    public void setNewremark(String newremark) {
        this.newremark = newremark;
    }

    public String getNewrssum() {
        return newrssum;
    }

    public void setNewrssum(String newrssum) {
        this.newrssum = newrssum;
    }

    public String getNewtype() {
        return newtype;
    }

    public void setNewtype(String newtype) {
        this.newtype = newtype;
    }

}
