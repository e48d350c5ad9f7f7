/*
 * Holds a flat list of DataBean entries, each with id, explain_id, name, title, detail and addtime
 * as Strings, read only through getters.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class FBABean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String explain_id;
        private String name;
        private String title;
        private String detail;
        /**
         * addtime stays an unparsed String, so sorting by it compares text, not time, unless the
         * caller parses it.
         */
        private String addtime;

        public String getId() {
            return id;
        }

        public String getExplain_id() {
            return explain_id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
