/*
 * Holds a list of DataBean rows, each with pic, uname, cname, dname, position and detail as
 * Strings reached only through getters.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class GoodEmployeesBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * pic is a plain String. Nothing here checks it, so whatever loads it must cope with null
         * or empty text.
         */
        private String pic;
        private String uname;
        private String cname;
        private String dname;
        private String position;
        private String detail;

        public String getPic() {
            return pic;
        }

        public String getUname() {
            return uname;
        }

        public String getCname() {
            return cname;
        }

        public String getDname() {
            return dname;
        }

        public String getPosition() {
            return position;
        }

        public String getDetail() {
            return detail;
        }
    }
}
