package com.brinevio.erp.adapter.Module.callback;

/**
 * One favourite app as sent back to the server, by its id only.
 */
public class ModuleCommonalityBean {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
