/*
 * Lists entries of id, name, appiconurl and a switch flag. Each entry has getters, and switchX can
 * also be set, so a caller can flip the flag on the parsed object.
 */
package com.brinevio.erp.mvp.module.activity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to GET commonmenus (ERPPersonService.allIcon), read by Gson: the field names are the
 * JSON keys.
 */
public class AddIconResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String appiconurl;
        private String id;
        private String name;
        /**
         * switch is a Java keyword and can't be a field name. The field is therefore named
         * switchX, and this annotation maps it back to the JSON key switch.
         */
        @SerializedName("switch")
        private boolean switchX;

        public String getAppiconurl() {
            return appiconurl;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSwitchX() {
            return switchX;
        }

        public void setSwitchX(boolean switchX) {
            this.switchX = switchX;
        }
    }
}
