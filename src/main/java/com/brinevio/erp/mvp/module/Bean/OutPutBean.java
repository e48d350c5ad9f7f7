/*
 * Holds a three-level response: the outer object carries one DataBeanX, whose data field lists
 * DataBean records, each with entry and container numbers, a bill date, quantity totals, and
 * nested depot, outsubscribe and outleave objects. Nothing here assigns a field, so each value
 * stays null until it is written reflectively, and each level needs a null check before the next
 * getter is called.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class OutPutBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Reaching a record takes getData().getData().get(i); an absent outer or inner data throws
         * a NullPointerException at the step that dereferences it.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * Typed as the top-level OutsubscribeBean, so this nested object may also carry that
             * class's own data wrapper and list.
             */
            private OutsubscribeBean outsubscribe;
            private String entry_number;
            private String container_no;
            private DepotBean depot;
            private String bill_date;
            /**
             * Totals are strings; arithmetic needs parsing, which fails on empty or non-numeric
             * text.
             */
            private String total_num;
            private String total_volume;
            private String total_weight;
            private String id;
            private OutleaveBean outleave;

            public OutsubscribeBean getOutsubscribe() {
                return outsubscribe;
            }

            public String getEntry_number() {
                return entry_number;
            }

            public String getContainer_no() {
                return container_no;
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

            public OutleaveBean getOutleave() {
                return outleave;
            }

            public static class DepotBean {

                private String depot_name;

                public String getDepot_name() {
                    return depot_name;
                }
            }

            public static class OutleaveBean {

                private String id;

                public String getId() {
                    return id;
                }
            }
        }
    }
}
