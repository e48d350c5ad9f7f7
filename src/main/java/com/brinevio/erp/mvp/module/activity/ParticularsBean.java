package com.brinevio.erp.mvp.module.activity;

/**
 * The reply to GET subscribe/{i_d} (ERPAdminService.particulars), read by Gson: the field names
 * are the JSON keys.
 */
public class ParticularsBean {
}
