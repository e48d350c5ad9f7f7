/*
 * Holds the parsed clock-in reply as a data list of records read through getters; the temperature
 * is the only field that can be changed after parsing.
 */
package com.brinevio.erp.adapter;

import java.util.List;

/**
 * The user's clock-ins of today (GET dakas), newest first.
 */
public class DakasResponse {

    /**
     * Stays null unless the parsed reply sets it, and getData returns the list itself, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String describe;
        private String attendancetype;
        private String lc_time;
        private String temperature;
        private int collection;

        public String getDescribe() {
            return describe;
        }

        public String getAttendancetype() {
            return attendancetype;
        }

        public String getLc_time() {
            return lc_time;
        }

        public String getTemperature() {
            return temperature;
        }

        /**
         * The only setter, so the temperature can be filled in on a record that already exists.
         */
        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public int getCollection() {
            return collection;
        }
    }
}
