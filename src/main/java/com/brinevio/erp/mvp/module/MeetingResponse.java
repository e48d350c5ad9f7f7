/*
 * Holds a status code and a message; code reads 0 when nothing sets it.
 */
package com.brinevio.erp.mvp.module;

public class MeetingResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
