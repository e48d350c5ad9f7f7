/*
 * Holds a flat list of per-customer rows. Each row has an id, a name, a total volume and a total
 * surplus, all kept as text and exposed through getters only.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class SurpluBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String customer_id;
        private String customer_name;
        private String total_volume;
        private String total_surplus;

        public String getCustomer_id() {
            return customer_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getTotal_volume() {
            return total_volume;
        }

        public String getTotal_surplus() {
            return total_surplus;
        }
    }
}
