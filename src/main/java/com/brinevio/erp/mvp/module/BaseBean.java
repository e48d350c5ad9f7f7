package com.brinevio.erp.mvp.module;

public class BaseBean {

    private String data;
    private String code;
    private String msg;

    public String getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
