/*
 * Carries one line of goods data as twelve String fields with matching accessors, and has no
 * behaviour of its own. It implements Serializable, so an instance can be written through Java
 * object serialization, and all of its String fields are written with it.
 */
package com.brinevio.erp.mvp.module.activity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Changing
 * the fields or methods alters that value, and instances serialized before the change can then no
 * longer be read.
 */
public class LyBean implements Serializable {
    private String cargo_no;
    private String ctn;
    /**
     * Kept as its own String and not computed from price and number, so setting either of those
     * leaves this total unchanged.
     */
    private String ly_total_prices;
    private String fdw;
    private String spec;
    private String ly_unit;
    private String name;
    private String number;//数量
    private String inStock;//库存
    private String client;//公司
    private String price;
    private String pid;

    public String getLy_unit() {
        return ly_unit;
    }

    public void setLy_unit(String ly_unit) {
        this.ly_unit = ly_unit;
    }

    public String getCargo_no() {
        return cargo_no;
    }

    public void setCargo_no(String cargo_no) {
        this.cargo_no = cargo_no;
    }

    public String getCtn() {
        return ctn;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public String getLy_total_prices() {
        return ly_total_prices;
    }

    public void setLy_total_prices(String ly_total_prices) {
        this.ly_total_prices = ly_total_prices;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getFdw() {
        return fdw;
    }

    public void setFdw(String fdw) {
        this.fdw = fdw;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getInStock() {
        return inStock;
    }

    public void setInStock(String inStock) {
        this.inStock = inStock;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getClient() {
        return client;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setClient(String client) {
        this.client = client;
    }
}
