package com.brinevio.erp.mvp.module.activity;

import java.util.List;

/**
 * The reply to GET countries (ERPAdminService.state) and GET countries
 * (ERPAdminService.statename), read by Gson: the field names are the JSON keys.
 */
public class StateBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String country_co;
        private String country_en;
        private String country_na;

        public String getCountry_co() {
            return country_co;
        }

        public String getCountry_en() {
            return country_en;
        }

        public String getCountry_na() {
            return country_na;
        }
    }
}
