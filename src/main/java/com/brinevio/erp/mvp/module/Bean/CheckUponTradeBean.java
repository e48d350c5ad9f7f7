/*
 * Mutable record of six strings: customer name, cabinet code, manager, inspector and two dates.
 * The setters do no checks, so null and any text pass through.
 */
package com.brinevio.erp.mvp.module.Bean;

public class CheckUponTradeBean {

    private String cus_name;
    private String cabinet_code;
    private String manager;
    private String inspector;
    /**
     * prepackage_date and delivery_date are kept as text and nothing here parses them, so
     * comparing dates must parse first.
     */
    private String prepackage_date;
    private String delivery_date;

    public String getCus_name() {
        return cus_name;
    }

    public void setCus_name(String cus_name) {
        this.cus_name = cus_name;
    }

    public String getCabinet_code() {
        return cabinet_code;
    }

    public void setCabinet_code(String cabinet_code) {
        this.cabinet_code = cabinet_code;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getInspector() {
        return inspector;
    }

    public void setInspector(String inspector) {
        this.inspector = inspector;
    }

    public String getPrepackage_date() {
        return prepackage_date;
    }

    public void setPrepackage_date(String prepackage_date) {
        this.prepackage_date = prepackage_date;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }
}
