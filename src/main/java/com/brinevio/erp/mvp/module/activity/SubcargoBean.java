package com.brinevio.erp.mvp.module.activity;

/**
 * The reply to GET subcargo (ERPAdminService.subcargo) and GET subcargo
 * (ERPAdminService.subcargo1), read by Gson: the field names are the JSON keys.
 */
public class SubcargoBean {
}
