/*
 * Read-only detail tree: one DataBean with fid/fname and fd_ fields, a list of picture strings and
 * a list of BookingnoteBean entries made of bnote_ strings. Only reflective writes set these
 * fields, so unfilled lists are null and takeback defaults to false.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class BreakbulkDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String fid;
        private String fname;
        private String fd_detail;
        private List<BookingnoteBean> bookingnote;
        /**
         * pics is a list of bare strings with no further structure.
         */
        private List<String> pics;
        private String fd_id;
        /**
         * Being a primitive boolean, an absent value reads as false rather than null, unlike the
         * string fields beside it.
         */
        private boolean takeback;
        private String fd_state;
        private String fd_recvuid;

        public String getFid() {
            return fid;
        }

        public String getFname() {
            return fname;
        }

        public String getFd_detail() {
            return fd_detail;
        }

        public List<BookingnoteBean> getBookingnote() {
            return bookingnote;
        }

        public List<String> getPics() {
            return pics;
        }

        public String getFd_id() {
            return fd_id;
        }

        /**
         * The getter uses the is prefix, so JavaBeans-style tools see a property named takeback.
         */
        public boolean isTakeback() {
            return takeback;
        }

        public String getFd_state() {
            return fd_state;
        }

        public String getFd_recvuid() {
            return fd_recvuid;
        }

        public static class BookingnoteBean {

            /**
             * Every booking note field, dates included, is a String, so callers parse
             * bnote_fsailingdate and bnote_fportdate themselves.
             */
            private String bnote_billnum;
            private String bnote_operator;
            private String bnote_cus;
            private String bnote_num;
            private String bnote_fsailingdate;
            private String bnote_fportdate;
            private String bnote_service;
            private String bnote_id;

            public String getBnote_billnum() {
                return bnote_billnum;
            }

            public String getBnote_operator() {
                return bnote_operator;
            }

            public String getBnote_cus() {
                return bnote_cus;
            }

            public String getBnote_num() {
                return bnote_num;
            }

            public String getBnote_fsailingdate() {
                return bnote_fsailingdate;
            }

            public String getBnote_fportdate() {
                return bnote_fportdate;
            }

            public String getBnote_service() {
                return bnote_service;
            }

            public String getBnote_id() {
                return bnote_id;
            }
        }
    }
}
