/*
 * Parses a contact list reply: data holds one DataBean per person, with is_update sitting beside
 * it as a string. Gson fills every field by key, and after that only selected changes, through
 * setSelected.
 */
package com.brinevio.erp.mvp.module.fragment;

import java.io.Serializable;
import java.util.List;

public class AddressBookResponse {

    private List<DataBean> data;
    /**
     * Kept as text, so a number or a word sent under this key both arrive as a string, and the
     * caller decides how to read it.
     */
    private String is_update;

    public List<DataBean> getData() {
        return data;
    }

    public String getIs_update() {
        return is_update;
    }

    /**
     * Serializable, so a whole contact can be passed through Java serialization. No
     * serialVersionUID is declared, so the computed one shifts whenever the fields change, and
     * copies written before such a change no longer read back.
     */
    public static class DataBean implements Serializable {

        private String u_truename;
        private String u_tel;
        private String u_sex;
        private String u_ctel;
        private String u_center;
        private String u_position;
        private String u_cornet;
        private String u_chat;
        private String u_id;
        private String pic;
        /**
         * Starts false unless the reply carries a selected key. Flipping it changes only this one
         * contact object.
         */
        private boolean selected;
        private String u_dept;
        private String u_name;

        public String getU_truename() {
            return u_truename;
        }

        public String getU_tel() {
            return u_tel;
        }

        public String getU_sex() {
            return u_sex;
        }

        public String getU_ctel() {
            return u_ctel;
        }

        public String getU_center() {
            return u_center;
        }

        public String getU_position() {
            return u_position;
        }

        public String getU_cornet() {
            return u_cornet;
        }

        public String getU_chat() {
            return u_chat;
        }

        public String getU_id() {
            return u_id;
        }

        public String getPic() {
            return pic;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getU_dept() {
            return u_dept;
        }

        public String getU_name() {
            return u_name;
        }
    }
}
