/*
 * Holds attendance as a list of calendar days, each with date and day text, a list of type strings
 * and its own nested list of entries carrying describe, explain and his text.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import java.util.List;

/**
 * The reply to GET attendances (ERPAdminService.clocking), read by Gson: the field names are the
 * JSON keys.
 */
public class ClockingPersonageBean {

    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX {

        private String calendar_D;
        /**
         * A list of plain strings, null when the key is missing.
         */
        private List<String> calendar_data_type;
        private String calendar_date;
        private String calendar_day;
        private String calendar_type_tran;
        /**
         * Same key name, data, as the outer list but holding entries, not days; null when absent,
         * so a day without entries needs a null check.
         */
        private List<DataBean> data;

        public String getCalendar_D() {
            return calendar_D;
        }

        public List<String> getCalendar_data_type() {
            return calendar_data_type;
        }

        public String getCalendar_date() {
            return calendar_date;
        }

        public String getCalendar_day() {
            return calendar_day;
        }

        public String getCalendar_type_tran() {
            return calendar_type_tran;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String describe;
            private String explain;
            private String his;

            public String getDescribe() {
                return describe;
            }

            public String getExplain() {
                return explain;
            }

            public String getHis() {
                return his;
            }
        }
    }
}
