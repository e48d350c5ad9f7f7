package com.brinevio.erp.mvp.module.activity;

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
