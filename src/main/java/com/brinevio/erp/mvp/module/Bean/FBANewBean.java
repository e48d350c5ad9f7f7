/*
 * Holds a list of id/name String pairs under getData(). If unfilled, the list is null rather than
 * empty.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class FBANewBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
