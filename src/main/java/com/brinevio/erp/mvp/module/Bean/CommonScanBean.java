/*
 * Read-only result and type strings, both null unless written reflectively.
 */
package com.brinevio.erp.mvp.module.Bean;

public class CommonScanBean {

    private String result;
    private String type;

    public String getResult() {
        return result;
    }

    public String getType() {
        return type;
    }
}
