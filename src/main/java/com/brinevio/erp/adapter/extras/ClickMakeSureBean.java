package com.brinevio.erp.adapter.extras;

/**
 * Who is asked next when a record is confirmed. The helpers in RetrofitAdminHelper turn it into
 * JSON with Gson and send it as one field, so the field names are the JSON keys.
 */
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
