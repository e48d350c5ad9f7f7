/*
 * A read-only list of entries, each with id, name, applydate and next, all strings.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class BreakbulkBean {

    /**
     * No setter or constructor assigns this list, so it is null unless filled reflectively.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String applydate;
        private String next;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getApplydate() {
            return applydate;
        }

        public String getNext() {
            return next;
        }
    }
}
