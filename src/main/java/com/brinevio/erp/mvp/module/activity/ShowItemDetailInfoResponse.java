/*
 * Holds a list of apply-list rows made only of text fields, with a hasmore flag; as both services
 * fill this one shape, a key one reply lacks leaves its field null.
 */
package com.brinevio.erp.mvp.module.activity;

import java.util.List;

/**
 * The reply to GET Applylists/{op} (ERPAdminService.detaiInfo) and GET applylists/sk
 * (ERPAdminService.sksearch), read by Gson: the field names are the JSON keys.
 */
public class ShowItemDetailInfoResponse {

    private List<DataBean> data;
    /**
     * Primitive: false when the key is absent.
     */
    private boolean hasmore;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public static class DataBean {

        private String applydate;
        private String id;
        private String next;
        private String sk_paycorp;
        /**
         * Kept as a String, so any arithmetic on the amount needs a parse first; Gson reads a JSON
         * number here as its text.
         */
        private String sk_paymoney;
        private String step;
        private String title;

        public String getApplydate() {
            return applydate;
        }

        public String getId() {
            return id;
        }

        public String getNext() {
            return next;
        }

        public String getSk_paycorp() {
            return sk_paycorp;
        }

        public String getSk_paymoney() {
            return sk_paymoney;
        }

        public String getStep() {
            return step;
        }

        public String getTitle() {
            return title;
        }
    }
}
