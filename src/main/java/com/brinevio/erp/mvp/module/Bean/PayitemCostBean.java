/*
 * Holds a list of pay-item rows, each with a description, id, currency and transport string, under
 * a two-level data wrapper; read them through getData().getData(), which fails if the outer data
 * is null.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class PayitemCostBean {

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

            private String payitem_desc;
            private String payitem_id;
            private String payitem_currency;
            private String payitem_transport;

            public String getPayitem_desc() {
                return payitem_desc;
            }

            public String getPayitem_id() {
                return payitem_id;
            }

            public String getPayitem_currency() {
                return payitem_currency;
            }

            public String getPayitem_transport() {
                return payitem_transport;
            }
        }
    }
}
