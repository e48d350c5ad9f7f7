/*
 * Carries an int code and a boolean data flag, which read 0 and false until set.
 */
package com.brinevio.erp.mvp.module;

public class ScanLoginBean {

    private int code;
    private boolean data;

    public int getCode() {
        return code;
    }

    public boolean isData() {
        return data;
    }
}
