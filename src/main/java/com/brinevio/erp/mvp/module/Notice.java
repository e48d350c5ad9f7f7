package com.brinevio.erp.mvp.module;

import java.util.List;

/**
 * A page of notice rows plus a hasmore flag. Each row has a title, a send date, read and unread
 * counts as text, readperson and noticeid. IndexthreeBean also holds one of these.
 */
public class Notice {

    private List<DataBean> data;
    /**
     * hasmore is false whenever nothing sets it.
     */
    private boolean hasmore;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public static class DataBean {

        private String noticetitle;
        private String senddate;
        /**
         * The counts are strings, so parse them before adding: "3" and "5" give 8 only after
         * parsing, while joining the text gives "35".
         */
        private String read_number;
        private String unread_number;
        private String readperson;
        private String noticeid;

        public String getNoticetitle() {
            return noticetitle;
        }

        public String getSenddate() {
            return senddate;
        }

        public String getRead_number() {
            return read_number;
        }

        public String getUnread_number() {
            return unread_number;
        }

        public String getReadperson() {
            return readperson;
        }

        public String getNoticeid() {
            return noticeid;
        }
    }
}
