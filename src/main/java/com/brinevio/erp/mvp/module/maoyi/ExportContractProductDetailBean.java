/*
 * Holds the detail of one export contract product as Gson fills it: the outer object only wraps
 * data, and DataBean carries the product's description, per-unit figures and totals, each typed as
 * String. Nothing here parses or checks a value. A caller doing arithmetic on price, quantity or
 * any total must parse it first and allow for null, which Gson leaves in any field whose key is
 * absent from the JSON.
 */
package com.brinevio.erp.mvp.module.maoyi;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to GET erptrade/export_contract_product/{id}
 * (ERPAdminService.export_contract_product_id), read by Gson: the field names are the JSON keys.
 */
public class ExportContractProductDetailBean {

    /**
     * Null when the JSON has no data key, so callers must check getData() before reading any
     * product field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String about;
        private String box_quantity;
        private String color;
        private String img;
        private String material;
        private String name;
        /**
         * package is a Java keyword and cannot name a field, so this annotation maps the JSON key
         * package onto packageX for both reading and writing.
         */
        @SerializedName("package")
        private String packageX;
        private String price;
        private String pro_number;
        private String quantity;
        private String size;
        private String supplier;
        private String total_price;
        private String total_quantity;
        private String total_volume;
        private String total_weight;
        private String unit;
        private String volume;
        private String weight;

        public String getAbout() {
            return about;
        }

        public String getBox_quantity() {
            return box_quantity;
        }

        public String getColor() {
            return color;
        }

        public String getImg() {
            return img;
        }

        public String getMaterial() {
            return material;
        }

        public String getName() {
            return name;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPrice() {
            return price;
        }

        public String getPro_number() {
            return pro_number;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getSize() {
            return size;
        }

        public String getSupplier() {
            return supplier;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getTotal_quantity() {
            return total_quantity;
        }

        public String getTotal_volume() {
            return total_volume;
        }

        public String getTotal_weight() {
            return total_weight;
        }

        public String getUnit() {
            return unit;
        }

        public String getVolume() {
            return volume;
        }

        public String getWeight() {
            return weight;
        }
    }
}
