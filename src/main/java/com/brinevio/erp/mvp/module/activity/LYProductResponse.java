/*
 * Holds a flat list of product entries, each made of String fields named after the reply's keys,
 * such as cargo_id, name, price, stock_number and sx_stock_num. Because price and stock values are
 * Strings, any arithmetic needs parsing first, and the caller must handle an empty or non-numeric
 * value itself.
 */
package com.brinevio.erp.mvp.module.activity;

import java.util.List;

/**
 * The reply to GET lyproducts (ERPAdminService.lyProduct), read by Gson: the field names are the
 * JSON keys.
 */
public class LYProductResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String cargo_id;
        private String cargo_no;
        private String ctn;
        private String fdw;
        private String image;
        private String model;
        private String name;
        /**
         * price stays text. For example, "12.50" must go through BigDecimal or Double.parseDouble
         * before it is multiplied by a quantity.
         */
        private String price;
        private String spec;
        /**
         * stock_number and sx_stock_num are Strings too, so comparing two stocks as text orders
         * "100" before "20".
         */
        private String stock_number;
        private String sx_product_id;
        private String sx_stock_name;
        private String sx_stock_num;
        private String unit;

        public String getCargo_id() {
            return cargo_id;
        }

        public String getCargo_no() {
            return cargo_no;
        }

        public String getCtn() {
            return ctn;
        }

        public String getFdw() {
            return fdw;
        }

        public String getImage() {
            return image;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getSpec() {
            return spec;
        }

        public String getStock_number() {
            return stock_number;
        }

        public String getSx_product_id() {
            return sx_product_id;
        }

        public String getSx_stock_name() {
            return sx_stock_name;
        }

        public String getSx_stock_num() {
            return sx_stock_num;
        }

        public String getUnit() {
            return unit;
        }
    }
}
