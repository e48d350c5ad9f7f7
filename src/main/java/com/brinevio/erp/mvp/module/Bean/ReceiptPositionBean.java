/*
 * Holds a top-level list of positions, each with a name and id plus a local isShow flag.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class ReceiptPositionBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String position_name;
        private String id;

        public String getPosition_name() {
            return position_name;
        }

        public String getId() {
            return id;
        }

        /**
         * isShow defaults to false and changes only through setIsShow; it is the only field here
         * with a setter.
         */
        private boolean isShow;

        public boolean isShow() {
            return isShow;
        }

        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }
    }
}
