/*
 * Holds a single notice record inside data: an int num beside string fields for id, title, send
 * date, sender, content and readperson.
 */
package com.brinevio.erp.mvp.module;

public class NoReadGgBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * num is a primitive int, so it reads 0, not null, when nothing sets it, and a real zero
         * can't be told apart from a missing value.
         */
        private int num;
        private String noticeid;
        private String noticetitle;
        private String senddate;
        private String sendperson;
        private String noticecontent;
        private String readperson;

        public int getNum() {
            return num;
        }

        public String getNoticeid() {
            return noticeid;
        }

        public String getNoticetitle() {
            return noticetitle;
        }

        public String getSenddate() {
            return senddate;
        }

        public String getSendperson() {
            return sendperson;
        }

        public String getNoticecontent() {
            return noticecontent;
        }

        public String getReadperson() {
            return readperson;
        }
    }
}
