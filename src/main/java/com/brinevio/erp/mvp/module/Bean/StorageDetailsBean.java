/*
 * Holds one storage record in full under a single data object: ids, status, entry number, bill
 * date, creator, totals, remark and image, with nested subscribe, supplier and depot objects and a
 * list of cargo lines. Each cargo line carries its own name, model, price, number and totals plus
 * a list of position names, so data nests up to four levels below the root. The record totals and
 * the line totals are separate stored strings; nothing here derives one from the other. Only
 * getters exist, so unset values read as null.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class StorageDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /**
         * subscribe carries only a customer name and reserve_id, far fewer fields than
         * OutsubscribeBean; it is a separate nested type.
         */
        private SubscribeBean subscribe;
        private String status_str;
        private String entry_number;
        private SupplierBean supplier;
        private DepotBean depot;
        private String bill_date;
        private String create_name;
        private String create_time;
        /**
         * Reading a position name takes
         * getData().getEnter_cargo().get(i).getPosition_arr().get(j).getPosition_name(); any of
         * these steps may meet a null or empty list.
         */
        private List<EnterCargoBean> enter_cargo;
        private String total_num;
        private String total_volume;
        private String total_weight;
        private String total_amount;
        private String remark;
        private String image;

        public String getId() {
            return id;
        }

        public SubscribeBean getSubscribe() {
            return subscribe;
        }

        public String getStatus_str() {
            return status_str;
        }

        public String getEntry_number() {
            return entry_number;
        }

        public SupplierBean getSupplier() {
            return supplier;
        }

        public DepotBean getDepot() {
            return depot;
        }

        public String getBill_date() {
            return bill_date;
        }

        public String getCreate_name() {
            return create_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<EnterCargoBean> getEnter_cargo() {
            return enter_cargo;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getTotal_volume() {
            return total_volume;
        }

        public String getTotal_weight() {
            return total_weight;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getRemark() {
            return remark;
        }

        public String getImage() {
            return image;
        }

        public static class DepotBean {

            private String depot_name;

            public String getDepot_name() {
                return depot_name;
            }
        }

        /**
         * price, number and total_price are independent strings; for a line with price 2.5 and
         * number 4, the class still returns whatever total_price was stored, not 10.
         */
        public static class EnterCargoBean {

            private String name;
            private String model;
            private String price;
            private String number;
            private String total_volume;
            private String total_scal;
            private String total_price;
            private List<PositionArrBeanX> position_arr;

            public String getName() {
                return name;
            }

            public String getModel() {
                return model;
            }

            public String getPrice() {
                return price;
            }

            public String getNumber() {
                return number;
            }

            public String getTotal_volume() {
                return total_volume;
            }

            public String getTotal_scal() {
                return total_scal;
            }

            public String getTotal_price() {
                return total_price;
            }

            public List<PositionArrBeanX> getPosition_arr() {
                return position_arr;
            }

            /**
             * A distinct type from RepertoryBean.DataBeanX.DataBean.PositionArrBean, though it
             * holds the same single field.
             */
            public static class PositionArrBeanX {

                private String position_name;

                public String getPosition_name() {
                    return position_name;
                }
            }
        }

        public static class SubscribeBean {

            private String customer_name;
            private String reserve_id;

            public String getCustomer_name() {
                return customer_name;
            }

            public String getReserve_id() {
                return reserve_id;
            }
        }

        /**
         * Supplier is reduced to a full name; no id is exposed here.
         */
        public static class SupplierBean {

            private String cus_full_name;

            public String getCus_full_name() {
                return cus_full_name;
            }
        }
    }
}
