package com.brinevio.erp.adapter;

import java.util.List;

public class DakasResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String attendancetype;
        private int collection;
        private String describe;
        private String lc_time;
        private String temperature;

        public String getAttendancetype() {
            return attendancetype;
        }

        public int getCollection() {
            return collection;
        }

        public String getDescribe() {
            return describe;
        }

        public String getLc_time() {
            return lc_time;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }
    }
}
