/*
 * Holds a list of DataBean rows, each with name, id, appiconurl, path and fname as Strings.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class ModuleMainBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String id;
        /**
         * appiconurl is plain text. Nothing here validates it, so whatever loads it must handle
         * null or malformed values.
         */
        private String appiconurl;
        private String path;
        private String fname;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getAppiconurl() {
            return appiconurl;
        }

        public String getPath() {
            return path;
        }

        public String getFname() {
            return fname;
        }
    }
}
