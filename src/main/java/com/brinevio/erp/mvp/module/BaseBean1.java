/*
 * Like BaseBean without data, but code is an int, so an unset code reads as 0 rather than null.
 */
package com.brinevio.erp.mvp.module;

public class BaseBean1 {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
