/*
 * Models a list of storage entries wrapped twice, first in the outer data and then in a data list.
 * Each entry links to three small nested records, for subscriber, supplier and depot, and each of
 * those holds one name. The fields are private with getters only, so nothing shown writes them,
 * and they hold null until something fills them by reflection.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class StorageListBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * Any of these three nested records may be null when not filled, so reading
             * getSubscribe().getCustomer_name() needs a null check on the first call's result.
             */
            private SubscribeBean subscribe;
            private String entry_number;
            private SupplierBean supplier;
            private DepotBean depot;
            private String bill_date;
            /**
             * The count, volume and weight are text, so parse them before doing any arithmetic.
             */
            private String total_num;
            private String total_volume;
            private String total_weight;
            /**
             * The id is a String, so compare it with equals rather than ==.
             */
            private String id;

            public SubscribeBean getSubscribe() {
                return subscribe;
            }

            public String getEntry_number() {
                return entry_number;
            }

            public SupplierBean getSupplier() {
                return supplier;
            }

            public DepotBean getDepot() {
                return depot;
            }

            public String getBill_date() {
                return bill_date;
            }

            public String getTotal_num() {
                return total_num;
            }

            public String getTotal_volume() {
                return total_volume;
            }

            public String getTotal_weight() {
                return total_weight;
            }

            public String getId() {
                return id;
            }

            public static class DepotBean {

                private String depot_name;

                public String getDepot_name() {
                    return depot_name;
                }
            }

            public static class SubscribeBean {

                private String customer_name;

                public String getCustomer_name() {
                    return customer_name;
                }
            }

            public static class SupplierBean {

                private String cus_full_name;

                public String getCus_full_name() {
                    return cus_full_name;
                }
            }
        }
    }
}
