/*
 * Wraps a single DataBean of five int counters behind plain getters and setters. Every counter
 * starts at 0 and changes only when set or parsed.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

public class CollectBean {

    /**
     * Null until assigned, so getData().getQjcount() throws a NullPointerException if data was
     * never filled.
     */
    private DataBean data;
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Plain ints, so a missing count reads as 0, just like a reported zero. Summing them needs
         * no null checks: 3, 2 and 1 give 6.
         */
        private int qjcount;
        private int jbcount;
        private int bkcount;
        private int leaveerlycount;
        private int latecount;

        public int getQjcount() {
            return qjcount;
        }

        public void setQjcount(int qjcount) {
            this.qjcount = qjcount;
        }

        public int getJbcount() {
            return jbcount;
        }

        public void setJbcount(int jbcount) {
            this.jbcount = jbcount;
        }

        public int getBkcount() {
            return bkcount;
        }

        public void setBkcount(int bkcount) {
            this.bkcount = bkcount;
        }

        public int getLeaveerlycount() {
            return leaveerlycount;
        }

        public void setLeaveerlycount(int leaveerlycount) {
            this.leaveerlycount = leaveerlycount;
        }

        public int getLatecount() {
            return latecount;
        }

        public void setLatecount(int latecount) {
            this.latecount = latecount;
        }
    }
}
