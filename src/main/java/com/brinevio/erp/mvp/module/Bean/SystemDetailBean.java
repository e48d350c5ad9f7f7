/*
 * Holds one detail record: a title, a creation time, applyname, explain text and a list of picture
 * strings, read through getters.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class SystemDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * pics is returned by reference and is null if never filled, so check it before iterating.
         */
        private List<String> pics;
        private String title;
        private String create_time;
        private String applyname;
        private String explain;

        public List<String> getPics() {
            return pics;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getApplyname() {
            return applyname;
        }

        public String getExplain() {
            return explain;
        }
    }
}
