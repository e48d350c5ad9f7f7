/*
 * Holds a plain list of rows with no hasmore flag, so it carries no sign of further pages; each
 * row has an aid, a user name, a time, a detail, an urgency value and a picture.
 */
package com.brinevio.erp.mvp.module.work;

import java.util.List;

public class PrepareResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String aid;
        private String uname;
        private String creadetime;
        private String detail;
        /**
         * isurgent is a String, not a boolean, so a flag test must compare its text.
         */
        private String isurgent;
        private String truepic;

        public String getAid() {
            return aid;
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

        public String getIsurgent() {
            return isurgent;
        }

        public String getTruepic() {
            return truepic;
        }
    }
}
