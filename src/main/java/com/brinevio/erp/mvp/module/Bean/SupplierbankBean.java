/*
 * Holds a list of bank-detail records, each with six String fields including its own id, read
 * through getters only.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class SupplierbankBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The account and number are held as text, so leading zeros survive; converting them to
         * numbers would drop them.
         */
        private String bank_account;
        private String bank_number;
        private String bank_deposit;
        private String bank_tel;
        private String bank_notice;
        private String id;

        public String getBank_account() {
            return bank_account;
        }

        public String getBank_number() {
            return bank_number;
        }

        public String getBank_deposit() {
            return bank_deposit;
        }

        public String getBank_tel() {
            return bank_tel;
        }

        public String getBank_notice() {
            return bank_notice;
        }

        public String getId() {
            return id;
        }
    }
}
