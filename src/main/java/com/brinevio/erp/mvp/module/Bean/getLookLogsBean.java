/*
 * Holds a list of entries that each carry only uname. Beside the list sit two pairs of top-level
 * strings: come_sum with come_name, and not_sum with not_name.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class getLookLogsBean {

    private List<DataBean> data;
    /**
     * The sums are text, not ints, so parse them before doing arithmetic.
     */
    private String come_sum;
    private String come_name;
    private String not_sum;
    private String not_name;

    public List<DataBean> getData() {
        return data;
    }

    public String getCome_sum() {
        return come_sum;
    }

    public String getCome_name() {
        return come_name;
    }

    public String getNot_sum() {
        return not_sum;
    }

    public String getNot_name() {
        return not_name;
    }

    public static class DataBean {

        private String uname;

        public String getUname() {
            return uname;
        }
    }
}
