/*
 * Holds the data array of a reply whose items each carry name, op, fid, num and an icon address as
 * strings. Because num stays text, a caller that shows or compares it as a number must parse it
 * first.
 */
package com.brinevio.erp.mvp.module.fragment;

import java.util.List;

public class AccomPlishResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String op;
        private String fid;
        private String num;
        private String appiconurl;

        public String getName() {
            return name;
        }

        public String getOp() {
            return op;
        }

        public String getFid() {
            return fid;
        }

        public String getNum() {
            return num;
        }

        public String getAppiconurl() {
            return appiconurl;
        }
    }
}
