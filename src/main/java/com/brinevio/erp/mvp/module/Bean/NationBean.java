/*
 * Holds a list of entries whose only value is class_name. If unfilled, the list stays null.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class NationBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String class_name;

        public String getClass_name() {
            return class_name;
        }
    }
}
