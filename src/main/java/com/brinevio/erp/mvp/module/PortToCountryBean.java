/*
 * Holds one record inside data with country_na and id, both strings read through getters.
 */
package com.brinevio.erp.mvp.module;

public class PortToCountryBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String country_na;
        private String id;

        public String getCountry_na() {
            return country_na;
        }

        public String getId() {
            return id;
        }
    }
}
