/*
 * Holds a surplus reply whose middle layer carries both an overall surplus_fee and a list of rows.
 * Each row has its own surplus_fee beside name, number, overdue days, storage date and volume.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class SurplusBalanceBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * This surplus_fee sits beside the list and is separate from each row's field of the same
         * name; nothing here checks that the row values agree with it.
         */
        private String surplus_fee;
        private List<DataBean> data;

        public String getSurplus_fee() {
            return surplus_fee;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String name;
            private String number;
            private String overdue_days;
            private String storage_date;
            private String total_volume;
            private String surplus_fee;

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public String getOverdue_days() {
                return overdue_days;
            }

            public String getStorage_date() {
                return storage_date;
            }

            public String getTotal_volume() {
                return total_volume;
            }

            public String getSurplus_fee() {
                return surplus_fee;
            }
        }
    }
}
