/*
 * Reads data.count with the accept, all and assign counters as strings, plus manager as an int
 * alongside count. manager reads 0 when its key is absent, which a caller cannot tell apart from a
 * sent 0.
 */
package com.brinevio.erp.mvp.module.maoyi;

/**
 * The reply to GET erptrade/accept_count (ERPAdminService.accept_count), read by Gson: the field
 * names are the JSON keys.
 */
public class ErptradeAcceptcount {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private CountBean count;
        private int manager;

        public CountBean getCount() {
            return count;
        }

        public int getManager() {
            return manager;
        }

        public static class CountBean {

            private String accept;
            private String all;
            private String assign;

            public String getAccept() {
                return accept;
            }

            public String getAll() {
                return all;
            }

            public String getAssign() {
                return assign;
            }
        }
    }
}
