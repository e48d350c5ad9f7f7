/*
 * A read-only list of countries, each with country_na, country_en and a string id.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class ClientCountryBran {

    /**
     * Null unless filled reflectively, since no setter or constructor assigns it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String country_na;
        private String country_en;
        private String id;

        public String getCountry_na() {
            return country_na;
        }

        public String getCountry_en() {
            return country_en;
        }

        public String getId() {
            return id;
        }
    }
}
