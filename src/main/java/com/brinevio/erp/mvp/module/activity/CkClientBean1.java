package com.brinevio.erp.mvp.module.activity;

import java.util.List;

/**
 * The reply to GET depleave (ERPAdminService.CkLIst1), read by Gson: the field names are the JSON
 * keys.
 */
public class CkClientBean1 {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String depot_name;
        private String id;

        public String getDepot_name() {
            return depot_name;
        }

        public String getId() {
            return id;
        }
    }
}
