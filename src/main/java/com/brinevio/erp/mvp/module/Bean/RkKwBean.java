/*
 * Holds a top-level list of positions with name and id, beside an int code and a msg string.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class RkKwBean {

    /**
     * code is a primitive int, so a missing value reads as 0 rather than null.
     */
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String position_name;
        private String id;

        public String getPosition_name() {
            return position_name;
        }

        public String getId() {
            return id;
        }
    }
}
