/*
 * Holds an access_token and openid pair as strings, with getters and no setters.
 */
package com.brinevio.erp.mvp.module.wx;

public class WXAccessTokenInfo {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
