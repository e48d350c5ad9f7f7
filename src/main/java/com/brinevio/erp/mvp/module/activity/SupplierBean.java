/*
 * Holds one page of supplier rows as plain mutable data, with int paging counters and a list of
 * flat DataBean rows. Each setter stores its argument and each getter returns it, with no
 * validation or copying, so the bean reflects exactly what was last set. Until set, counters read
 * 0, hasmore reads false and the list and all strings read null.
 */
package com.brinevio.erp.mvp.module.activity;

import java.util.List;

public class SupplierBean {


    private int total;
    private int per_page;
    /**
     * An int, unlike SKPayeeBean's String current_page.
     */
    private int current_page;
    private boolean hasmore;
    /**
     * Null until setData runs; readers must treat null and an empty list separately.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field is a String, returned as stored with no trimming or checks.
     */
    public static class DataBean {

        private String cus_boss;
        private String cus_charger;
        private String cus_class;
        private String cus_cooprate_time;
        private String cus_full_name;
        private String cus_id;
        private String cus_level;
        private String cus_number;
        private String cus_owners;
        /**
         * This type uses cus_phone where SKPayeeBean.BasicinfoBean uses cus_boss_tel; the two
         * classes are distinct and nothing converts one into the other.
         */
        private String cus_phone;
        private String cus_short_name;

        public String getCus_phone() {
            return cus_phone;
        }

        public void setCus_phone(String cus_phone) {
            this.cus_phone = cus_phone;
        }

        public String getCus_id() {
            return cus_id;
        }

        public void setCus_id(String cus_id) {
            this.cus_id = cus_id;
        }

        public String getCus_number() {
            return cus_number;
        }

        public void setCus_number(String cus_number) {
            this.cus_number = cus_number;
        }

        public String getCus_short_name() {
            return cus_short_name;
        }

        public void setCus_short_name(String cus_short_name) {
            this.cus_short_name = cus_short_name;
        }

        public String getCus_full_name() {
            return cus_full_name;
        }

        public void setCus_full_name(String cus_full_name) {
            this.cus_full_name = cus_full_name;
        }

        public String getCus_boss() {
            return cus_boss;
        }

        public void setCus_boss(String cus_boss) {
            this.cus_boss = cus_boss;
        }

        public String getCus_class() {
            return cus_class;
        }

        public void setCus_class(String cus_class) {
            this.cus_class = cus_class;
        }

        public String getCus_charger() {
            return cus_charger;
        }

        public void setCus_charger(String cus_charger) {
            this.cus_charger = cus_charger;
        }

        public String getCus_owners() {
            return cus_owners;
        }

        public void setCus_owners(String cus_owners) {
            this.cus_owners = cus_owners;
        }

        public String getCus_cooprate_time() {
            return cus_cooprate_time;
        }

        public void setCus_cooprate_time(String cus_cooprate_time) {
            this.cus_cooprate_time = cus_cooprate_time;
        }

        public String getCus_level() {
            return cus_level;
        }

        public void setCus_level(String cus_level) {
            this.cus_level = cus_level;
        }
    }
}
