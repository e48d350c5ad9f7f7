/*
 * Holds a list of rows pairing a month with a count, both kept as String, so the count must be
 * parsed before any arithmetic.
 */
package com.brinevio.erp.mvp.module.other;

import java.util.List;

public class CustomerstatisticsResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String month;
        private String count;

        public String getMonth() {
            return month;
        }

        public String getCount() {
            return count;
        }
    }
}
