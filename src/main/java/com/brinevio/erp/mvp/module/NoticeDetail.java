/*
 * Holds one notice's detail: title, send date, sender, content, readperson, a list of picture
 * strings in picarr and a single fileNames string.
 */
package com.brinevio.erp.mvp.module;

import java.util.List;

public class NoticeDetail {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * picarr is returned by reference and is null if never filled. fileNames is one string,
         * not a list, so any splitting is left to the caller.
         */
        private List<String> picarr;
        private String fileNames;
        private String noticetitle;
        private String senddate;
        private String sendperson;
        private String noticecontent;
        private String readperson;

        public List<String> getPicarr() {
            return picarr;
        }

        public String getFileNames() {
            return fileNames;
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
