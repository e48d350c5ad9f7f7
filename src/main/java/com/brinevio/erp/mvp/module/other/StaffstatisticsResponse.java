/*
 * Holds a list of rows pairing a department name with a staff count; the count is a String, so it
 * needs parsing before any sum across departments.
 */
package com.brinevio.erp.mvp.module.other;

import java.util.List;

public class StaffstatisticsResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String dept_name;
        private String staffcount_count;

        public String getDept_name() {
            return dept_name;
        }

        public String getStaffcount_count() {
            return staffcount_count;
        }
    }
}
