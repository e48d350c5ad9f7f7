/*
 * Read-only nested tree in which an outer data object wraps a list of DataBean records. Each
 * record has leave and status strings and a SubscribeBean naming the customer, reserve id and
 * creator, plus enter_car entries that hold only date_time. The double data level means callers
 * reach the list through getData().getData().
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class CarThrougBean {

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

            private SubscribeBean subscribe;
            private String leave_car;
            private String status_str;
            private String id;
            /**
             * leave_time and date_time are raw strings, so ordering or comparing them depends on
             * their text format.
             */
            private String leave_time;
            private String date_time;

            public SubscribeBean getSubscribe() {
                return subscribe;
            }

            public String getLeave_car() {
                return leave_car;
            }

            public String getStatus_str() {
                return status_str;
            }

            public String getId() {
                return id;
            }

            public String getLeave_time() {
                return leave_time;
            }

            public String getDate_time() {
                return date_time;
            }

            /**
             * Has the same fields as ContainerReleaseBean's OutsubscribeBean but is a distinct
             * type, so the two are not interchangeable.
             */
            public static class SubscribeBean {

                private String customer_name;
                private String reserve_id;
                private String create_name;
                /**
                 * Here enter_car is a list of objects, while CarBean keeps enter_car as a single
                 * string.
                 */
                private List<EnterCarBean> enter_car;

                public String getCustomer_name() {
                    return customer_name;
                }

                public String getReserve_id() {
                    return reserve_id;
                }

                public String getCreate_name() {
                    return create_name;
                }

                public List<EnterCarBean> getEnter_car() {
                    return enter_car;
                }

                public static class EnterCarBean {

                    private String date_time;

                    public String getDate_time() {
                        return date_time;
                    }
                }
            }
        }
    }
}
