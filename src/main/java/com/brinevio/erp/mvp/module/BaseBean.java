/*
 * Read-only code, message and data strings that nothing but reflective field writes can set.
 */
package com.brinevio.erp.mvp.module;

public class BaseBean {

    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
