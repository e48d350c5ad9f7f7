/*
 * Holds a two-level record: an outer object with a code string and a nested DataBean whose fifteen
 * String fields are filled and read only through plain setters and getters. Nothing here parses,
 * validates or converts, so every value, including ones named as dates or ids, stays exactly the
 * text it was set with. Callers reach the inner values through getData(), which returns null until
 * setData has been called, so the outer object must be checked before any inner getter is used.
 */
package com.brinevio.erp.mvp.module.maoyi;

public class ExportContractInformationBean {

    //暂存合同表头
    private String code;
    /**
     * The nested record is held by reference: setData stores the given object without copying it,
     * so later changes made through that object show up here, and passing null clears it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Static nested class, so it can be created without an outer instance. Each field starts as
     * null and stays null until its setter runs, so a caller can tell a value that was never set
     * from one set to an empty string.
     */
    public static class DataBean {

        private String id;
        private String export_code;
        /**
         * sign_date is kept as a String, so its format is whatever the setter was given, and any
         * date comparison needs parsing by the caller.
         */
        private String sign_date;
        private String sender;
        private String cus_name;
        private String salesman;
        private String country_na;
        private String port_e_code;
        private String prepackage_date;
        private String price_terms;
        private String currency;
        private String about;
        private String u_tel;
        private String u_chat;
        private String u_email;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getExport_code() {
            return export_code;
        }

        public void setExport_code(String export_code) {
            this.export_code = export_code;
        }

        public String getSign_date() {
            return sign_date;
        }

        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
        }

        public String getSender() {
            return sender;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public String getCus_name() {
            return cus_name;
        }

        public void setCus_name(String cus_name) {
            this.cus_name = cus_name;
        }

        public String getSalesman() {
            return salesman;
        }

        public void setSalesman(String salesman) {
            this.salesman = salesman;
        }

        public String getCountry_na() {
            return country_na;
        }

        public void setCountry_na(String country_na) {
            this.country_na = country_na;
        }

        public String getPort_e_code() {
            return port_e_code;
        }

        public void setPort_e_code(String port_e_code) {
            this.port_e_code = port_e_code;
        }

        public String getPrepackage_date() {
            return prepackage_date;
        }

        public void setPrepackage_date(String prepackage_date) {
            this.prepackage_date = prepackage_date;
        }

        public String getPrice_terms() {
            return price_terms;
        }

        public void setPrice_terms(String price_terms) {
            this.price_terms = price_terms;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getAbout() {
            return about;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public String getU_tel() {
            return u_tel;
        }

        public void setU_tel(String u_tel) {
            this.u_tel = u_tel;
        }

        public String getU_chat() {
            return u_chat;
        }

        public void setU_chat(String u_chat) {
            this.u_chat = u_chat;
        }

        public String getU_email() {
            return u_email;
        }

        public void setU_email(String u_email) {
            this.u_email = u_email;
        }
    }
}
