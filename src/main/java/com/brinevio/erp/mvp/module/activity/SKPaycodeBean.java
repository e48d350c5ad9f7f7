/*
 * Holds a list of account rows, each made of text fields only, and the hasmore flag sent beside
 * them.
 */
package com.brinevio.erp.mvp.module.activity;

import java.util.List;

/**
 * The reply to GET enterpriseaccount (ERPAdminService.skpaycodesearch), read by Gson: the field
 * names are the JSON keys.
 */
public class SKPaycodeBean {

    private List<DataBean> data;
    /**
     * A primitive, so a reply without the hasmore key gives false rather than null.
     */
    private boolean hasmore;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public static class DataBean {

        private String ea_account;
        private String ea_accountname;
        private String ea_bankaccount;
        private String ea_currency;
        /**
         * Kept as text, like every field here, so a numeric id arrives as its digits in a String.
         */
        private String ea_id;

        public String getEa_account() {
            return ea_account;
        }

        public String getEa_accountname() {
            return ea_accountname;
        }

        public String getEa_bankaccount() {
            return ea_bankaccount;
        }

        public String getEa_currency() {
            return ea_currency;
        }

        public String getEa_id() {
            return ea_id;
        }
    }
}
