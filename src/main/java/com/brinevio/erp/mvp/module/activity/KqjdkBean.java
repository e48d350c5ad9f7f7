/*
 * Holds three int values and one string, each read from the JSON key matching its field name. As
 * primitives, the ints read 0 when their keys are missing, so an absent value cannot be told from
 * a real zero; last_dk reads null instead.
 */
package com.brinevio.erp.mvp.module.activity;

public class KqjdkBean {

    private int kqj;
    private int phone;
    private int all;
    private String last_dk;

    public int getKqj() {
        return kqj;
    }

    public void setKqj(int kqj) {
        this.kqj = kqj;
    }

    public int getPhone() {
        return phone;
    }

    public void setPhone(int phone) {
        this.phone = phone;
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public String getLast_dk() {
        return last_dk;
    }

    public void setLast_dk(String last_dk) {
        this.last_dk = last_dk;
    }
}
