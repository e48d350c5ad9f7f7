/*
 * A list of entries whose only field is cus_coop_type; they are read-only and null until filled
 * reflectively.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class CustomertypeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String cus_coop_type;

        public String getCus_coop_type() {
            return cus_coop_type;
        }
    }
}
