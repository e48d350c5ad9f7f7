package com.brinevio.erp.mvp.module.activity;

/**
 * The reply to GET rests/yc (ERPAdminService.driverInfo), read by Gson: the field names are the
 * JSON keys.
 */
public class DriverResponse {

    private String u_dept;
    private String u_id;
    private String u_position;
    private String u_truename;

    public String getU_dept() {
        return u_dept;
    }

    public String getU_id() {
        return u_id;
    }

    public String getU_position() {
        return u_position;
    }

    public String getU_truename() {
        return u_truename;
    }
}
