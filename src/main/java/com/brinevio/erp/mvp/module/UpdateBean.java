/*
 * Holds update details: a download URL, update text, a version number and a mustUpdate value, each
 * with a getter and a setter.
 */
package com.brinevio.erp.mvp.module;

public class UpdateBean {

    private String downloadUrl;
    /**
     * mustUpdate is a String, not a boolean, so a caller compares its text rather than testing it
     * directly.
     */
    private String mustUpdate;
    private String updateContent;
    /**
     * The version is text. Comparing two versions as Strings orders them by character, so "10"
     * sorts before "9".
     */
    private String versionNum;
    private String isupdata;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getMustUpdate() {
        return mustUpdate;
    }

    public void setMustUpdate(String mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public void setIsupdata(String isupdata) {
        this.isupdata = isupdata;
    }
}
