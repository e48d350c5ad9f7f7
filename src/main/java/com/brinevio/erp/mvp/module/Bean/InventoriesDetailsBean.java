/*
 * Holds one item summary (name, depot_name, enter_num, total_volume) and a list of RecordBean
 * rows. Each row has type_str, date, serial_number, number, current_num, depot_name and id. All
 * values are Strings reached through getters, and the record list is null when unfilled.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class InventoriesDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String depot_name;
        private String enter_num;
        private String total_volume;
        private List<RecordBean> record;

        public String getName() {
            return name;
        }

        public String getDepot_name() {
            return depot_name;
        }

        public String getEnter_num() {
            return enter_num;
        }

        public String getTotal_volume() {
            return total_volume;
        }

        public List<RecordBean> getRecord() {
            return record;
        }

        public static class RecordBean {

            /**
             * type_str is the only type marker on a row, and no coded type is held beside it.
             */
            private String type_str;
            private String date;
            private String serial_number;
            private String current_num;
            /**
             * Each record carries its own depot_name, and nothing here makes it match the
             * summary's depot_name.
             */
            private String depot_name;
            private String number;
            private String id;

            public String getType_str() {
                return type_str;
            }

            public String getDate() {
                return date;
            }

            public String getSerial_number() {
                return serial_number;
            }

            public String getCurrent_num() {
                return current_num;
            }

            public String getDepot_name() {
                return depot_name;
            }

            public String getNumber() {
                return number;
            }

            public String getId() {
                return id;
            }
        }
    }
}
