/*
 * Holder for a list of positions nested two levels deep, so callers read getData().getData() to
 * reach the items. Both levels can be null, and check is the only value with a setter.
 */
package com.brinevio.erp.mvp.module;

import java.util.List;

public class BWPositionBean {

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
             * Defaults to false and is the only field callers can change, through setCheck. The id
             * and name fields stay read-only.
             */
            private boolean check;
            private String position_name;
            /**
             * Kept as a String, so any numeric meaning is left to the caller.
             */
            private String id;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getPosition_name() {
                return position_name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
