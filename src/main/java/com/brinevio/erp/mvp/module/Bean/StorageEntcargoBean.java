/*
 * Holds a nested reply in three levels: the outer data wraps a list of cargo rows, and each row
 * carries its own list of position entries. Nothing shown assigns the private fields, so they stay
 * null until something fills them by reflection. Each getter hands back the stored reference, so a
 * list read from it is the same object the bean holds.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class StorageEntcargoBean {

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

            private String name;
            private String price;
            private String cargo_no;
            private String number;
            /**
             * Each element holds only a position name, and the list reads as null, not empty, when
             * nothing fills it.
             */
            private List<PositionArrBean> position_arr;
            /**
             * The totals are kept as String, so any sum or comparison needs the caller to parse
             * them first.
             */
            private String total_volume;
            private String total_scal;
            private String total_price;

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getCargo_no() {
                return cargo_no;
            }

            public String getNumber() {
                return number;
            }

            public List<PositionArrBean> getPosition_arr() {
                return position_arr;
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

            public static class PositionArrBean {

                private String position_name;

                public String getPosition_name() {
                    return position_name;
                }
            }
        }
    }
}
