package com.brinevio.erp.mvp.module.activity;

import java.util.List;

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
