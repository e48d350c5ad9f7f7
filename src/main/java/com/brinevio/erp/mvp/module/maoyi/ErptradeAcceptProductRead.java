/*
 * Reads one product's detail from data.detail as flat fields. Dimensions, weights, quantities,
 * volume and image fields are all strings, and warehouse_source is the one int. Only getters are
 * declared, so nothing changes after Gson fills it.
 */
package com.brinevio.erp.mvp.module.maoyi;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to GET erptrade/accept_product_read (ERPAdminService.accept_product_read), read by
 * Gson: the field names are the JSON keys.
 */
public class ErptradeAcceptProductRead {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DetailBean detail;

        public DetailBean getDetail() {
            return detail;
        }

        public static class DetailBean {

            private String about;
            private String accept_img;
            private String box_quantity;
            private String buyer;
            private String color;
            /**
             * length, width and height stay as text, so 40 arrives as "40". Computing a volume
             * from them means parsing each one; the reply also carries its own volume string.
             */
            private String height;
            private String img;
            private String length;
            private String material;
            private String name;
            private String net_weight;
            /**
             * package is a Java keyword and cannot name a field, so this annotation binds the JSON
             * key package to packageX. The field can be renamed freely, but the annotation value
             * must stay package.
             */
            @SerializedName("package")
            private String packageX;
            private String pro_number;
            private String purchase_code;
            private String quantity;
            private String size;
            /**
             * Also a string, so checks against a status value must use equals rather than ==.
             */
            private String status;
            private String storage;
            private String supplier;
            /**
             * The totals sit beside the per-unit values as separate keys. This class does no
             * multiplication, so total_weight is whatever the server sent, not weight multiplied
             * by quantity.
             */
            private String total_net_weight;
            private String total_quantity;
            private String total_weight;
            private String unit;
            private String volume;
            /**
             * The only int in the detail. A missing key gives 0, and a non-numeric value makes
             * Gson throw JsonSyntaxException, so the whole detail fails to parse.
             */
            private int warehouse_source;
            private String weight;
            private String width;

            public String getAbout() {
                return about;
            }

            public String getAccept_img() {
                return accept_img;
            }

            public String getBox_quantity() {
                return box_quantity;
            }

            public String getBuyer() {
                return buyer;
            }

            public String getColor() {
                return color;
            }

            public String getHeight() {
                return height;
            }

            public String getImg() {
                return img;
            }

            public String getLength() {
                return length;
            }

            public String getMaterial() {
                return material;
            }

            public String getName() {
                return name;
            }

            public String getNet_weight() {
                return net_weight;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getPro_number() {
                return pro_number;
            }

            public String getPurchase_code() {
                return purchase_code;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getSize() {
                return size;
            }

            public String getStatus() {
                return status;
            }

            public String getStorage() {
                return storage;
            }

            public String getSupplier() {
                return supplier;
            }

            public String getTotal_net_weight() {
                return total_net_weight;
            }

            public String getTotal_quantity() {
                return total_quantity;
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

            public int getWarehouse_source() {
                return warehouse_source;
            }

            public String getWeight() {
                return weight;
            }

            public String getWidth() {
                return width;
            }
        }
    }
}
