package com.brinevio.erp.mvp.module.activity.detail.admin;

import java.util.List;

public class NewSrtageBean {

    private DataBeanX data;

    public static class DataBeanX {

        private List<DataBean> data;

        public static class DataBean {

            private String cus_full_name;

            public String getCus_full_name() {
                return cus_full_name;
            }
        }
    }
}
