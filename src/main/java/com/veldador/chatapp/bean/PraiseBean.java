/*
 * Holds one user who praised a post; FriendCircle.toBean fills it through the setters.
 */
package com.veldador.chatapp.bean;

/**
 * One praise ("赞") of a friend circle post.
 */
public class PraiseBean {
    private String praiseUserId;
    private String praiseErpUserId;
    private String praiseUserName;

    public String getPraiseUserId() {
        return praiseUserId;
    }

    public void setPraiseUserId(String praiseUserId) {
        this.praiseUserId = praiseUserId;
    }

    public String getPraiseErpUserId() {
        return praiseErpUserId;
    }

    public void setPraiseErpUserId(String praiseErpUserId) {
        this.praiseErpUserId = praiseErpUserId;
    }

    /**
     * Only the name is null-guarded: a null name reads as "", while both ids return null as
     * stored.
     */
    public String getPraiseUserName() {
        return praiseUserName == null ? "" : praiseUserName;
    }

    public void setPraiseUserName(String praiseUserName) {
        this.praiseUserName = praiseUserName;
    }
}
