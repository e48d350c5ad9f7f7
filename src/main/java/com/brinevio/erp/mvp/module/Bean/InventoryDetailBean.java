/*
 * Nests a list of DataBean rows two levels deep, a data list inside a data object. Each row pairs
 * customer fields with create_time, date_week, name, create_name and three count Strings. Reads go
 * getData().getData(), with a null check at each level.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class InventoryDetailBean {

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

            private String customer_name;
            private String customer_id;
            private String id;
            private String create_time;
            /**
             * date_week is held separately from create_time. Nothing here derives one from the
             * other, so the two can disagree.
             */
            private String date_week;
            private String name;
            private String create_name;
            /**
             * position_count, pieces and number are Strings and must be parsed before any
             * arithmetic. A null value breaks Integer.parseInt.
             */
            private String position_count;
            private String pieces;
            private String number;

            public String getCustomer_name() {
                return customer_name;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public String getId() {
                return id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getDate_week() {
                return date_week;
            }

            public String getName() {
                return name;
            }

            public String getCreate_name() {
                return create_name;
            }

            public String getPosition_count() {
                return position_count;
            }

            public String getPieces() {
                return pieces;
            }

            public String getNumber() {
                return number;
            }
        }
    }
}
