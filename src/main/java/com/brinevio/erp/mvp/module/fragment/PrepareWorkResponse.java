/*
 * Holds the data array whose items pair a count and an opname with a prefix and an icon address.
 * count is a string, so a reply sending 5 yields "5", and callers must parse it before adding.
 */
package com.brinevio.erp.mvp.module.fragment;

import java.util.List;

public class PrepareWorkResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String count;
        private String opname;
        private String prefix;
        private String appiconurl;

        public String getCount() {
            return count;
        }

        public String getOpname() {
            return opname;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getAppiconurl() {
            return appiconurl;
        }
    }
}
