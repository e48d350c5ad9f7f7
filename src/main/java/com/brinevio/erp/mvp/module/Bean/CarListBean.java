/*
 * One page of car numbers plus a hasmore flag. Within each entry, checked is the only field that
 * can be changed after loading.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class CarListBean {

    private List<DataBean> data;
    private boolean hasmore;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public static class DataBean {

        /**
         * Starts false, being a primitive, until setChecked is called.
         */
        private boolean checked;
        private String car_number;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getCar_number() {
            return car_number;
        }
    }
}
