/*
 * Describes records carrying customer, depot, loading and lading data plus a list of vehicle
 * entries, in two shapes at once: flat fields at the top level, and a DataBeanX wrapper whose data
 * field lists DataBean rows. OutPutBean's records use this class for a single nested object, so
 * the same type can hold one item through its flat fields or many through the wrapper, and either
 * part may be null. All classes expose getters only, so values arrive only through reflective
 * field writes.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class OutsubscribeBean {

    /**
     * Stays null unless the source supplies a data object; check it before reading the list.
     */
    private DataBeanX data;
    private String customer_name;
    private String id;
    private String reserve_id;
    private String status_str;
    private String container_str;

    public DataBeanX getData() {
        return data;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getId() {
        return id;
    }

    public String getReserve_id() {
        return reserve_id;
    }

    public String getStatus_str() {
        return status_str;
    }

    public String getContainer_str() {
        return container_str;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String customer_name;
            private String loading_date;
            private String lading_bill;
            private String status_str;
            private DepotBean depot;
            private String contact;
            private String telephone;
            private String id;
            /**
             * Each DataBean may list several EnterCarBean entries; the getter returns the stored
             * list itself, so changes made through it affect this object.
             */
            private List<EnterCarBean> enter_car;
            private String customer_id;
            private String reserve_id;
            private String container_str;

            public String getCustomer_name() {
                return customer_name;
            }

            public String getLoading_date() {
                return loading_date;
            }

            public String getLading_bill() {
                return lading_bill;
            }

            public String getStatus_str() {
                return status_str;
            }

            public DepotBean getDepot() {
                return depot;
            }

            public String getContact() {
                return contact;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getId() {
                return id;
            }

            public List<EnterCarBean> getEnter_car() {
                return enter_car;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public String getReserve_id() {
                return reserve_id;
            }

            public String getContainer_str() {
                return container_str;
            }

            /**
             * A separate type from OutPutBean's DepotBean despite the same simple name and field;
             * imports must name the enclosing class to pick one.
             */
            public static class DepotBean {

                private String depot_name;

                public String getDepot_name() {
                    return depot_name;
                }
            }

            /**
             * Shares the name enter_car with the list that holds it, but here enter_car is a
             * single string per entry, next to leave_car and container_no.
             */
            public static class EnterCarBean {

                private String date_time;
                private String enter_car;
                private String container_no;
                private String leave_car;

                public String getDate_time() {
                    return date_time;
                }

                public String getEnter_car() {
                    return enter_car;
                }

                public String getContainer_no() {
                    return container_no;
                }

                public String getLeave_car() {
                    return leave_car;
                }
            }
        }
    }
}
