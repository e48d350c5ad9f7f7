/*
 * Holds the data array of the reply. Each DataBean keeps aid, creadetime, detail, fid, truepic and
 * uname as strings, exactly as sent. Only getters exist, so Gson fills the private fields itself.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import java.util.List;

/**
 * The reply to GET doingpre (ERPAdminService.doingWorklist), read by Gson: the field names are the
 * JSON keys.
 */
public class DoingWorkListBean {

    /**
     * This stays null when the reply has no data key, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An entry key that is missing from the reply leaves its field null, and its getter then
         * returns null.
         */
        private String aid;
        private String creadetime;
        private String detail;
        private String fid;
        private String truepic;
        private String uname;

        public String getAid() {
            return aid;
        }

        public String getCreadetime() {
            return creadetime;
        }

        public String getDetail() {
            return detail;
        }

        public String getFid() {
            return fid;
        }

        public String getTruepic() {
            return truepic;
        }

        public String getUname() {
            return uname;
        }
    }
}
