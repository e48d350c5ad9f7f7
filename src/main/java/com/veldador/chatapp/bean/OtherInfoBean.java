package com.veldador.chatapp.bean;

/**
 * Extra line under a friend circle post: its publish time as shown.
 */
public class OtherInfoBean {
    private String time;

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
