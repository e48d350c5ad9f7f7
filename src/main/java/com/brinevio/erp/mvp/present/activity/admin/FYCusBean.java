/*
 * Holds a page of rows under list, each with bnote_cus, bnote_cusid, bnote_id and bnote_num as
 * strings, plus a hasmore flag. Rows are reached by getList().getData(), which is null when either
 * key is absent.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import java.util.List;

/**
 * The reply to GET fyselect (ERPAdminService.fyselectcus), read by Gson: the field names are the
 * JSON keys.
 */
public class FYCusBean {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        private List<DataBean> data;
        /**
         * A primitive boolean, so it reads false when the key is missing.
         */
        private boolean hasmore;

        public List<DataBean> getData() {
            return data;
        }

        public boolean isHasmore() {
            return hasmore;
        }

        public static class DataBean {

            private String bnote_cus;
            private String bnote_cusid;
            private String bnote_id;
            private String bnote_num;

            public String getBnote_cus() {
                return bnote_cus;
            }

            public String getBnote_cusid() {
                return bnote_cusid;
            }

            public String getBnote_id() {
                return bnote_id;
            }

            public String getBnote_num() {
                return bnote_num;
            }
        }
    }
}
