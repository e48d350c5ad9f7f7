/*
 * Holds a reply whose middle layer has a list of labelled amounts plus two separate strings, ent
 * and out. Those two strings sit beside the list, not inside it.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class YstjInfoBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;
        private String ent;
        private String out;

        public List<DataBean> getData() {
            return data;
        }

        public String getEnt() {
            return ent;
        }

        public String getOut() {
            return out;
        }

        public static class DataBean {

            private String label;
            /**
             * total_amount is a String, so parse it before any arithmetic.
             */
            private String total_amount;

            public String getLabel() {
                return label;
            }

            public String getTotal_amount() {
                return total_amount;
            }
        }
    }
}
