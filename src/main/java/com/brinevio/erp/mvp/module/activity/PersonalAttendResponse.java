package com.brinevio.erp.mvp.module.activity;

/**
 * The reply to GET attendances (ERPAdminService.personalAttend), read by Gson: the field names are
 * the JSON keys.
 */
public class PersonalAttendResponse {
}
