/*
 * Nests a list of entries that each hold one company String two levels deep, a data list inside a
 * data object. Callers must null-check DataBeanX before reading its list.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class GetCompanyBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String company;

            public String getCompany() {
                return company;
            }
        }
    }
}
