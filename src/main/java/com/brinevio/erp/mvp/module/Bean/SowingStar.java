/*
 * Holds a top-level list of entries, each exposing only a pic string.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class SowingStar {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
