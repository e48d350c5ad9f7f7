/*
 * Visit list nested as data inside data. Each entry holds six read-only strings with cvisit_
 * names, and callers reach the list through getData().getData().
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class CustomervisitListBean {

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

            /**
             * cvisit_id and cvisit_customer are plain strings, with no parsing or linking to other
             * records here.
             */
            private String cvisit_id;
            private String cvisit_name;
            /**
             * cvisit_visittime is text, so sorting visits by it is only correct if the text format
             * sorts in time order.
             */
            private String cvisit_visittime;
            private String cvisit_customer;
            private String cvisit_admin;
            private String cvisit_style;

            public String getCvisit_id() {
                return cvisit_id;
            }

            public String getCvisit_name() {
                return cvisit_name;
            }

            public String getCvisit_visittime() {
                return cvisit_visittime;
            }

            public String getCvisit_customer() {
                return cvisit_customer;
            }

            public String getCvisit_admin() {
                return cvisit_admin;
            }

            public String getCvisit_style() {
                return cvisit_style;
            }
        }
    }
}
