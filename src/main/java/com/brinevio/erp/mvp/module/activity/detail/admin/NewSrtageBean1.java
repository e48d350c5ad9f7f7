package com.brinevio.erp.mvp.module.activity.detail.admin;

import java.util.List;

/**
 * The reply to GET supleave (ERPAdminService.logisticsReservation), read by Gson: the field names
 * are the JSON keys.
 */
public class NewSrtageBean1 {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String cus_full_name;
        private String cus_id;

        public String getCus_full_name() {
            return cus_full_name;
        }

        public String getCus_id() {
            return cus_id;
        }
    }
}
