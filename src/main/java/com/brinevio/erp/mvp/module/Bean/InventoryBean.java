/*
 * Holds a list of DataBean rows, each with four totals (num, volume, scal, price) kept as Strings.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class InventoryBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String total_num;
        private String total_volume;
        private String total_scal;
        /**
         * The totals are text, so summing rows means parsing each one. For example,
         * Double.parseDouble on "1.5" and "2" gives 3.5, and a null or non-numeric value throws.
         */
        private String total_price;

        public String getTotal_num() {
            return total_num;
        }

        public String getTotal_volume() {
            return total_volume;
        }

        public String getTotal_scal() {
            return total_scal;
        }

        public String getTotal_price() {
            return total_price;
        }
    }
}
