/*
 * Holds a list of fee rows, read and written only through plain getters and setters, with no logic
 * of its own. Each ListBean row carries six string fields: id, item, type, company, currency and
 * rssum. Nothing is initialised, so getList returns null until setList is called, and every row
 * field stays null until its setter runs.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import java.util.List;

public class FYItemBean {

    /**
     * setList stores the caller's list reference without copying it, so later changes to that list
     * show through getList.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so rows can be created without an outer FYItemBean instance; every value,
     * rssum included, is a String, so any numeric use must parse it first.
     */
    public static class ListBean {
        private String listfees_id;
        private String listfees_item;
        private String listfees_type;
        private String listfees_company;
        private String listfees_currency;
        private String listfees_rssum;

        public String getListfees_id() {
            return listfees_id;
        }

        public void setListfees_id(String listfees_id) {
            this.listfees_id = listfees_id;
        }

        public String getListfees_item() {
            return listfees_item;
        }

        public void setListfees_item(String listfees_item) {
            this.listfees_item = listfees_item;
        }

        public String getListfees_type() {
            return listfees_type;
        }

        public void setListfees_type(String listfees_type) {
            this.listfees_type = listfees_type;
        }

        public String getListfees_company() {
            return listfees_company;
        }

        public void setListfees_company(String listfees_company) {
            this.listfees_company = listfees_company;
        }

        public String getListfees_currency() {
            return listfees_currency;
        }

        public void setListfees_currency(String listfees_currency) {
            this.listfees_currency = listfees_currency;
        }

        public String getListfees_rssum() {
            return listfees_rssum;
        }

        public void setListfees_rssum(String listfees_rssum) {
            this.listfees_rssum = listfees_rssum;
        }
    }
}
