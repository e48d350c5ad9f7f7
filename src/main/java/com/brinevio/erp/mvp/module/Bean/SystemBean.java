/*
 * A page of titled items, each with an id and a creation time, plus a hasmore flag.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class SystemBean {

    private List<DataBean> data;
    /**
     * As a primitive boolean, hasmore is false whenever nothing sets it.
     */
    private boolean hasmore;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public static class DataBean {

        private String title;
        private String create_time;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }
    }
}
