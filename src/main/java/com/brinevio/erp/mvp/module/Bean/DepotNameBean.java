/*
 * Stock list nested as data inside data. Each entry describes one product through ids, barcode,
 * image, name, volume, scal_weight, price, current_num, packing, model and material, all as
 * read-only strings.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class DepotNameBean {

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
             * product_id, inventor_id, barcode, customer_id and supplier_id are five of the keys
             * DopentBean also holds, so filling a DopentBean from an entry copies them one by one.
             */
            private String product_id;
            private String inventor_id;
            private String barcode;
            private String customer_id;
            private String supplier_id;
            private String image;
            private String name;
            private String volume;
            private String scal_weight;
            private String price;
            /**
             * price and current_num are text, so any stock or cost arithmetic parses them first
             * and must allow for null.
             */
            private String current_num;
            private String packing;
            private String model;
            private String material;

            public String getProduct_id() {
                return product_id;
            }

            public String getInventor_id() {
                return inventor_id;
            }

            public String getBarcode() {
                return barcode;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public String getSupplier_id() {
                return supplier_id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getVolume() {
                return volume;
            }

            public String getScal_weight() {
                return scal_weight;
            }

            public String getPrice() {
                return price;
            }

            public String getCurrent_num() {
                return current_num;
            }

            public String getPacking() {
                return packing;
            }

            public String getModel() {
                return model;
            }

            public String getMaterial() {
                return material;
            }
        }
    }
}
