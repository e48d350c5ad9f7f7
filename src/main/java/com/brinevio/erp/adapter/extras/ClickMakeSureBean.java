package com.brinevio.erp.adapter.extras;

public class ClickMakeSureBean {

    private String content;
    private String name;
    private String uid;

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
