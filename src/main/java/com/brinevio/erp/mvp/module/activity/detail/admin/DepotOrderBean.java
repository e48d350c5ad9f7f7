/*
 * Maps a reply whose list sits two levels down: the top-level data object holds its own data
 * array. Callers reach one record as getData().getData().get(i), and either level may be null when
 * its key is missing. Each record keeps its depot as a one-field object and its positions as a
 * list of one-field objects, all held as text.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import java.util.List;

/**
 * The reply to GET subscribe (ERPAdminService.warehouse) and GET subscribe
 * (ERPAdminService.warehouse1), read by Gson: the field names are the JSON keys.
 */
public class DepotOrderBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * DataBeanX exists because the JSON nests an object between the root and the array. Renaming
     * its data field would detach the list from its key.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String customer_name;
            private DepotBean depot;
            private String end_time;
            private String id;
            /**
             * Each array element is read into its own PositionArrBean, so three positions give a
             * list of three, and each name is fetched separately.
             */
            private List<PositionArrBean> position_arr;
            private String reserve_id;
            private String start_time;
            private String status_str;
            private String telephone;

            public String getCustomer_name() {
                return customer_name;
            }

            public DepotBean getDepot() {
                return depot;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getId() {
                return id;
            }

            public List<PositionArrBean> getPosition_arr() {
                return position_arr;
            }

            public String getReserve_id() {
                return reserve_id;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getStatus_str() {
                return status_str;
            }

            public String getTelephone() {
                return telephone;
            }

            public static class DepotBean {

                private String depot_name;

                public String getDepot_name() {
                    return depot_name;
                }
            }

            public static class PositionArrBean {

                private String position_name;

                public String getPosition_name() {
                    return position_name;
                }
            }
        }
    }
}
