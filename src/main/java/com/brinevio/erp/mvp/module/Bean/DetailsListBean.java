/*
 * Read-only detail of one goods entry: name, counts, sizes, weights, price, image, car and cargo
 * numbers, remark, ids, and a position_arr list of named positions. Totals such as total_num,
 * total_volume, total_scal and total_price arrive as ready-made strings beside the per-unit
 * values.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class DetailsListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * position_id is a single string next to position_arr, a list of name and id pairs, and
         * nothing here ties the two together.
         */
        private String position_id;
        private String name;
        private String ctn;
        private String number;
        /**
         * total_num arrives as its own string, and nothing here relates it to ctn or number.
         */
        private String total_num;
        private String model;
        private String material;
        private String packing;
        /**
         * length, wide and high are strings kept apart from volume and total_volume; this class
         * does no size arithmetic, so any such calculation parses them first.
         */
        private String length;
        private String wide;
        private String high;
        private String volume;
        private String total_volume;
        private String scal_weight;
        private String total_scal;
        private String image;
        /**
         * Null until filled reflectively, so iterating it needs a null check.
         */
        private List<PositionArrBean> position_arr;
        private String car_no;
        private String remark;
        private String id;
        private String stock_id;
        private String cargo_no;
        private String price;
        /**
         * describe and remark are separate free-text fields.
         */
        private String describe;
        private String total_price;

        public String getPosition_id() {
            return position_id;
        }

        public String getName() {
            return name;
        }

        public String getCtn() {
            return ctn;
        }

        public String getNumber() {
            return number;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getModel() {
            return model;
        }

        public String getMaterial() {
            return material;
        }

        public String getPacking() {
            return packing;
        }

        public String getLength() {
            return length;
        }

        public String getWide() {
            return wide;
        }

        public String getHigh() {
            return high;
        }

        public String getVolume() {
            return volume;
        }

        public String getTotal_volume() {
            return total_volume;
        }

        public String getScal_weight() {
            return scal_weight;
        }

        public String getTotal_scal() {
            return total_scal;
        }

        public String getImage() {
            return image;
        }

        public List<PositionArrBean> getPosition_arr() {
            return position_arr;
        }

        public String getCar_no() {
            return car_no;
        }

        public String getRemark() {
            return remark;
        }

        public String getId() {
            return id;
        }

        public String getStock_id() {
            return stock_id;
        }

        public String getCargo_no() {
            return cargo_no;
        }

        public String getPrice() {
            return price;
        }

        public String getDescribe() {
            return describe;
        }

        public String getTotal_price() {
            return total_price;
        }

        public static class PositionArrBean {

            private String position_name;
            private String id;

            public String getPosition_name() {
                return position_name;
            }

            /**
             * This id is a String, like the other ids here.
             */
            public String getId() {
                return id;
            }
        }
    }
}
