/*
 * Holds a single mutable name String with a plain getter and setter.
 */
package com.brinevio.erp.mvp.module.Bean;

public class MailBosBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
