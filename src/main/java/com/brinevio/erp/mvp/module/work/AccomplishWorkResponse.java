/*
 * Holds one page of rows with the hasmore flag at the top level, not nested under data as in the
 * contract lists, so rows come straight from getData().
 */
package com.brinevio.erp.mvp.module.work;

import java.util.List;

public class AccomplishWorkResponse {

    /**
     * A primitive boolean: false unless set.
     */
    private boolean hasmore;
    private List<DataBean> data;

    public boolean isHasmore() {
        return hasmore;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every field is a String, the creadetime time included, so ordering rows by time needs
     * parsing first.
     */
    public static class DataBean {

        private String id;
        private String fname;
        private String uname;
        private String creadetime;
        private String detail;
        private String truepic;
        private String op;
        private String fid;

        public String getId() {
            return id;
        }

        public String getFname() {
            return fname;
        }

        public String getUname() {
            return uname;
        }

        public String getCreadetime() {
            return creadetime;
        }

        public String getDetail() {
            return detail;
        }

        public String getTruepic() {
            return truepic;
        }

        public String getOp() {
            return op;
        }

        public String getFid() {
            return fid;
        }
    }
}
