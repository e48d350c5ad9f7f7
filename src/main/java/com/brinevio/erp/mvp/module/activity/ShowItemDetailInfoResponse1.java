package com.brinevio.erp.mvp.module.activity;

/**
 * The reply to GET subscribe (ERPAdminService.detaiInfo1), read by Gson: the field names are the
 * JSON keys.
 */
public class ShowItemDetailInfoResponse1 {
}
