/*
 * Read-only holder for a list of records, each with six string fields and nothing else. Neither
 * class has setters or a constructor taking values, so fields stay null unless set reflectively.
 */
package com.brinevio.erp.mvp.module;

import java.util.List;

public class ADBean {

    /**
     * Null when never filled, so callers must check it before iterating. getData returns this same
     * list object, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One record in the list. Every field is a String, including score and the dates, so no
     * numeric or date parsing happens here.
     */
    public static class DataBean {

        private String score;
        private String detail;
        private String time;
        private String applyuname;
        private String applydate;
        private String pic;

        public String getScore() {
            return score;
        }

        public String getDetail() {
            return detail;
        }

        public String getTime() {
            return time;
        }

        public String getApplyuname() {
            return applyuname;
        }

        public String getApplydate() {
            return applydate;
        }

        public String getPic() {
            return pic;
        }
    }
}
