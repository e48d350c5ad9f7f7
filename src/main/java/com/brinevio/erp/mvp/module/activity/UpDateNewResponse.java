package com.brinevio.erp.mvp.module.activity;

/**
 * The reply to GET versions (ERPAdminService.update), read by Gson: the field names are the JSON
 * keys.
 */
public class UpDateNewResponse {

    private String downloadUrl;
    private String mustUpdate;
    private String updateContent;
    private String versionNum;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMustUpdate() {
        return mustUpdate;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getVersionNum() {
        return versionNum;
    }
}
