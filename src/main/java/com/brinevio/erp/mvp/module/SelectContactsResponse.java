/*
 * Holds a contact list of id, email and name entries, each with a checked flag. The flag is false
 * until set, and setChecked can flip it after the list arrives, so the entries can record a
 * selection made on screen.
 */
package com.brinevio.erp.mvp.module;

import java.util.List;

public class SelectContactsResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String email;
        private String name;
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getEmail() {
            return email;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
