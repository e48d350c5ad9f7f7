/*
 * Holds per-customer totals of volume, weight, number and amount in a two-level data list,
 * alongside one totality object with the overall amount, volume, number and weight. totality sits
 * beside data at the top level, not inside DataBeanX, so it is read with getTotality() directly.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class StorageClientBean {

    private DataBeanX data;
    /**
     * The overall figures are stored, not computed from the rows, so they need not equal the sum
     * of the total_ values; recomputing them means parsing each string.
     */
    private TotalityBean totality;

    public DataBeanX getData() {
        return data;
    }

    public TotalityBean getTotality() {
        return totality;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String customer_name;
            private String total_volume;
            private String total_weight;
            private String total_num;
            private String total_amount;

            public String getCustomer_name() {
                return customer_name;
            }

            public String getTotal_volume() {
                return total_volume;
            }

            public String getTotal_weight() {
                return total_weight;
            }

            public String getTotal_num() {
                return total_num;
            }

            public String getTotal_amount() {
                return total_amount;
            }
        }
    }

    public static class TotalityBean {

        private String all_amount;
        private String all_volume;
        private String all_num;
        private String all_weight;

        public String getAll_amount() {
            return all_amount;
        }

        public String getAll_volume() {
            return all_volume;
        }

        public String getAll_num() {
            return all_num;
        }

        public String getAll_weight() {
            return all_weight;
        }
    }
}
