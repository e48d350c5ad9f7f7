package com.brinevio.erp.mvp.module.activity;

import java.util.List;

public class FreightBean {

    private DataBeanX data;

    public static class DataBeanX {

        private List<DataBean> data;

        public static class DataBean {

            private String position_name;

            public String getPosition_name() {
                return position_name;
            }
        }
    }
}
