/*
 * Holds one chat user's identity and profile: an id, a display name, an avatar address and a
 * token, plus optional ids for a user center and an ERP account. It is a plain mutable holder with
 * getters and setters only. The three constructors differ only in how many of these values they
 * fill in.
 */
package com.veldador.chatapp.database;

public class ChatUser {
    private String userId;//appId，主键
    private String userName;//昵称
    private String userAvatar;//头像地址
    private String userToken;//授权token
    private String ucenterid;//用户中心id
    /**
     * Starts as an empty string rather than null, so getWx_cover returns "" until a setter call
     * replaces it.
     */
    private String wx_cover="";//微信头像地址
    private String erpUserId;//erp用户id

    /**
     * The token is set to "" instead of being left null, while ucenterid and erpUserId stay null.
     */
    public ChatUser(String userId, String userName, String userAvatar) {
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.userToken="";
    }
    /**
     * ucenterid and erpUserId are not set here and stay null.
     */
    public ChatUser(String userId, String userName, String userAvatar,String userToken) {
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.userToken=userToken;
    }
    /**
     * erpUserId is not set by any constructor, so it can only be given a value through
     * setErpUserId.
     */
    public ChatUser(String userId, String userName, String userAvatar,String userToken,String ucenterid) {
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.userToken=userToken;
        this.ucenterid=ucenterid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserToken(){
        return userToken;
    }

    public void setUcenterid(String ucenterid) {
        this.ucenterid = ucenterid;
    }

    public String getUcenterid(){
        return ucenterid;
    }

    public String getWx_cover() {
        return wx_cover;
    }

    public void setWx_cover(String wx_cover) {
        this.wx_cover = wx_cover;
    }

    public void setErpUserId(String erpUserId){
        this.erpUserId=erpUserId;
    }

    public String getErpUserId() {
        return erpUserId;
    }
}
