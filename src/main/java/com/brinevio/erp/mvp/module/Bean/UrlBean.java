/*
 * A mutable name and address pair with a getter and a setter for each. The setters store values
 * unchecked, so a null name or address stays null.
 */
package com.brinevio.erp.mvp.module.Bean;

public class UrlBean {

    private String web_name;
    private String web_address;

    public String getWeb_name() {
        return web_name;
    }

    public void setWeb_name(String web_name) {
        this.web_name = web_name;
    }

    public String getWeb_address() {
        return web_address;
    }

    public void setWeb_address(String web_address) {
        this.web_address = web_address;
    }
}
