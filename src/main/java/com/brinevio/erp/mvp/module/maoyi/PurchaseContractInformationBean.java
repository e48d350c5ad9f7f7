/*
 * Carries the header of one purchase contract as Gson reads it: data wraps a single flat object
 * covering the supplier and its address, bank details, contact, dates, codes and deposit. Every
 * field is a String, dates and money included, so nothing here parses or formats them. A caller
 * that compares sign_date with delivery_date or works with deposit must convert the values itself
 * and allow for null, which any absent key leaves.
 */
package com.brinevio.erp.mvp.module.maoyi;

/**
 * The reply to GET erptrade/purchase_contract/{id} (ERPAdminService.purchase_contract_id), read by
 * Gson: the field names are the JSON keys.
 */
public class PurchaseContractInformationBean {

    /**
     * Null when the JSON holds no data key; read it once and check it before calling the DataBean
     * getters.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * No getter derives anything, so each returns exactly what the JSON held for its key.
     */
    public static class DataBean {

        private String bank_account;
        private String bank_deposit;
        private String bank_number;
        private String buyer;
        private String delivery_date;
        private String deposit;
        private String link_name;
        private String link_phone;
        private String link_qq;
        private String payment_time;
        private String prefix_code;
        private String pro_description;
        private String purchase_code;
        private String sign_date;
        private String supplier;
        private String supplier_addr;

        public String getBank_account() {
            return bank_account;
        }

        public String getBank_deposit() {
            return bank_deposit;
        }

        public String getBank_number() {
            return bank_number;
        }

        public String getBuyer() {
            return buyer;
        }

        public String getDelivery_date() {
            return delivery_date;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getLink_name() {
            return link_name;
        }

        public String getLink_phone() {
            return link_phone;
        }

        public String getLink_qq() {
            return link_qq;
        }

        public String getPayment_time() {
            return payment_time;
        }

        public String getPrefix_code() {
            return prefix_code;
        }

        public String getPro_description() {
            return pro_description;
        }

        public String getPurchase_code() {
            return purchase_code;
        }

        public String getSign_date() {
            return sign_date;
        }

        public String getSupplier() {
            return supplier;
        }

        public String getSupplier_addr() {
            return supplier_addr;
        }
    }
}
