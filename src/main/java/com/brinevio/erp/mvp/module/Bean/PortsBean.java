/*
 * Holds a list of port rows, each with two code strings, an id and two country names.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class PortsBean {

    /**
     * The list sits directly at the top level, so one getData() call reaches the rows, unlike the
     * wrapped beans that need two.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String port_e_cod;
        private String port_c_cod;
        private String id;
        private String country_na;
        private String country_en;

        public String getPort_e_cod() {
            return port_e_cod;
        }

        public String getPort_c_cod() {
            return port_c_cod;
        }

        public String getId() {
            return id;
        }

        public String getCountry_na() {
            return country_na;
        }

        public String getCountry_en() {
            return country_en;
        }
    }
}
