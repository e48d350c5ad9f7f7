/*
 * Holds a list of records wrapped in two data layers. Each record has a nested customer record
 * holding one full name, plus creator name, container amount and number, id, creation time, bill
 * number and agent number. The fields are private with getters only, so they hold null until
 * something fills them by reflection.
 */
package com.brinevio.erp.mvp.module;

import java.util.List;

public class BondedWarhouseListBean {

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
             * customer can be null when not filled, so getCustomer().getCus_full_name() needs a
             * check on the first call's result.
             */
            private CustomerBean customer;
            private String created_name;
            /**
             * The container amount and number are text, so parse them before arithmetic;
             * Integer.parseInt throws NumberFormatException on empty text.
             */
            private String container_amount;
            private String container_num;
            private String id;
            private String create_time;
            private String bill_num;
            private String agent_number;

            public CustomerBean getCustomer() {
                return customer;
            }

            public String getCreated_name() {
                return created_name;
            }

            public String getContainer_amount() {
                return container_amount;
            }

            public String getContainer_num() {
                return container_num;
            }

            public String getId() {
                return id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getBill_num() {
                return bill_num;
            }

            public String getAgent_number() {
                return agent_number;
            }

            public static class CustomerBean {

                private String cus_full_name;

                public String getCus_full_name() {
                    return cus_full_name;
                }
            }
        }
    }
}
