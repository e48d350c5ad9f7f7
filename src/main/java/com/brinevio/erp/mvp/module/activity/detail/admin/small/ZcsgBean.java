/*
 * Holds one record of six String values prefixed sg_ and a private boolean selection flag, each
 * behind a plain getter and setter. It implements Serializable, so the flag is written out with
 * the data.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin.small;

import java.io.Serializable;

public class ZcsgBean implements Serializable {
    private String sg_id;
    private String sg_number;
    private String sg_applyuname;
    private String sg_name;
    private String sg_num;
    /**
     * sg_num and sg_money are text, so neither is parsed; "3" and "three" are stored alike.
     */
    private String sg_money;
    /**
     * Starts false and is exposed as the JavaBean property select through isSelect and setSelect.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getSg_applyuname() {
        return sg_applyuname;
    }

    public void setSg_applyuname(String sg_applyuname) {
        this.sg_applyuname = sg_applyuname;
    }

    public String getSg_id() {
        return sg_id;
    }

    public void setSg_id(String sg_id) {
        this.sg_id = sg_id;
    }

    public String getSg_number() {
        return sg_number;
    }

    public void setSg_number(String sg_number) {
        this.sg_number = sg_number;
    }

    public String getSg_name() {
        return sg_name;
    }

    public void setSg_name(String sg_name) {
        this.sg_name = sg_name;
    }

    public String getSg_num() {
        return sg_num;
    }

    public void setSg_num(String sg_num) {
        this.sg_num = sg_num;
    }

    public String getSg_money() {
        return sg_money;
    }

    public void setSg_money(String sg_money) {
        this.sg_money = sg_money;
    }
}
