/*
 * Holds a top-level list of entries, each with a map string and an id; getData() is null when no
 * list was filled.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class SowingBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String map;
        private String id;

        public String getMap() {
            return map;
        }

        public String getId() {
            return id;
        }
    }
}
