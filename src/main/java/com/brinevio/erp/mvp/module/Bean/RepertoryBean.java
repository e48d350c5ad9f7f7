/*
 * Holds item rows under a two-level wrapper; each row gives a name, image, id, enter_num,
 * total_volume, total_scal, depot name, a full customer name and a list of position names.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class RepertoryBean {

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

            private String name;
            private String enter_num;
            private String total_volume;
            /**
             * total_scal is used as written; like total_volume and enter_num it stays a string and
             * is not checked against the others.
             */
            private String total_scal;
            private String depot_name;
            /**
             * Each PositionArrBean carries only a position name; joining them for display is up to
             * the caller, and the list may be null or empty.
             */
            private List<PositionArrBean> position_arr;
            private String cus_full_name;
            private String image;
            private String id;

            public String getName() {
                return name;
            }

            public String getEnter_num() {
                return enter_num;
            }

            public String getTotal_volume() {
                return total_volume;
            }

            public String getTotal_scal() {
                return total_scal;
            }

            public String getDepot_name() {
                return depot_name;
            }

            public List<PositionArrBean> getPosition_arr() {
                return position_arr;
            }

            public String getCus_full_name() {
                return cus_full_name;
            }

            public String getImage() {
                return image;
            }

            public String getId() {
                return id;
            }

            public static class PositionArrBean {

                private String position_name;

                public String getPosition_name() {
                    return position_name;
                }
            }
        }
    }
}
