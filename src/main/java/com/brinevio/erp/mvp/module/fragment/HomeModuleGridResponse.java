/*
 * Holds the data array of grid entries, each with a path, a name and an icon address read as
 * strings. Entries keep the reply's array order, because Gson fills the list in sequence.
 */
package com.brinevio.erp.mvp.module.fragment;

import java.util.List;

public class HomeModuleGridResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String path;
        private String name;
        private String appiconurl;

        public String getPath() {
            return path;
        }

        public String getName() {
            return name;
        }

        public String getAppiconurl() {
            return appiconurl;
        }
    }
}
