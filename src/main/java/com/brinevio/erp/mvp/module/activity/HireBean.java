package com.brinevio.erp.mvp.module.activity;

import java.util.List;

public class HireBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String pname;

        public String getPname() {
            return pname;
        }
    }
}
