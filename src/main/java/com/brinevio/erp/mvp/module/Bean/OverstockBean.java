/*
 * Holds a report made of one all_total summary and a detail table shaped as a list of lists of
 * DetailBean rows. The summary and the rows are independent fields, so nothing here checks that
 * all_total matches the rows. All numbers, days and dates are strings.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class OverstockBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AllTotalBean all_total;
        /**
         * Two-level grouping: detail.get(0).get(1) is the second row of the first group, and
         * iterating needs a nested loop in which the outer list, any inner list or a row may be
         * null or empty.
         */
        private List<List<DetailBean>> detail;

        public AllTotalBean getAll_total() {
            return all_total;
        }

        public List<List<DetailBean>> getDetail() {
            return detail;
        }

        public static class AllTotalBean {

            private String all_surplus;
            private String all_volume;
            private String all_num;

            public String getAll_surplus() {
                return all_surplus;
            }

            public String getAll_volume() {
                return all_volume;
            }

            public String getAll_num() {
                return all_num;
            }
        }

        /**
         * Each row carries total_num, total_volume and total_surplus beside its own num, volume,
         * sing_volume and surplus; none is derived from another here, so any relation between them
         * comes from the source.
         */
        public static class DetailBean {

            private String customer_name;
            private String total_num;
            private String total_volume;
            private String total_surplus;
            private String name;
            private String model;
            private String bill_date;
            private String days;
            private String num;
            private String sing_volume;
            private String volume;
            private String surplus;

            public String getCustomer_name() {
                return customer_name;
            }

            public String getTotal_num() {
                return total_num;
            }

            public String getTotal_volume() {
                return total_volume;
            }

            public String getTotal_surplus() {
                return total_surplus;
            }

            public String getName() {
                return name;
            }

            public String getModel() {
                return model;
            }

            public String getBill_date() {
                return bill_date;
            }

            public String getDays() {
                return days;
            }

            public String getNum() {
                return num;
            }

            public String getSing_volume() {
                return sing_volume;
            }

            public String getVolume() {
                return volume;
            }

            public String getSurplus() {
                return surplus;
            }
        }
    }
}
