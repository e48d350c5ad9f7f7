package com.veldador.chatapp.bean;

import android.text.TextUtils;

/**
 * Plain holder of a user's avatar, name, id, background and extra id strings; two of its getters
 * adjust their output.
 */
public class UserBean {
    private String userAvatarUrl;
    private String userName;
    private String userId;
    private String userBg;
    private String erp_user_id;

    /**
     * When the URL contains the image host marker, appends the 100px width and height query
     * string; other URLs come back unchanged.
     */
    public String getUserAvatarUrl() {
        if (userAvatarUrl.contains("//img.imagecdn.example")) {
            return userAvatarUrl + "?w=100px&h=100px";
        } else {
            return userAvatarUrl;
        }
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    /**
     * Maps a null or empty name to "" so callers can display or concatenate it without a null
     * check.
     */
    public String getUserName() {
        if (TextUtils.isEmpty(userName)) {
            return "";
        }
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserBg() {
        return userBg;
    }

    public void setUserBg(String userBg) {
        this.userBg = userBg;
    }

    public String getErp_user_id() {
        return erp_user_id;
    }

    public void setErp_user_id(String erp_user_id) {
        this.erp_user_id = erp_user_id;
    }
}
