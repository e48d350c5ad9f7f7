/*
 * Holds a ranking reply made of two parts: a self object with one user's rank, name, picture,
 * results and previous value, and a data list of ranked entries with the same kind of details plus
 * uid, detail and date. Both nested types are read through getters. The one exception is paiming
 * on list entries, which can also be overwritten, so code can renumber entries after they are
 * read.
 */
package com.brinevio.erp.mvp.module;

import java.util.List;

public class ResultssBean {

    private SelfBean self;
    private List<DataBean> data;

    public SelfBean getSelf() {
        return self;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String uid;
        private int paiming;
        private String results;
        private String uname;
        private String u_headpic;
        private String detail;
        private String date;

        public String getUid() {
            return uid;
        }

        public int getPaiming() {
            return paiming;
        }

        /**
         * Lets a caller assign positions itself instead of keeping the received value. For
         * example, numbering a list from 1 gives the third entry a paiming of 3.
         */
        public void setPaiming(int paiming) {
            this.paiming = paiming;
        }

        public String getResults() {
            return results;
        }

        public String getUname() {
            return uname;
        }

        public String getU_headpic() {
            return u_headpic;
        }

        public String getDetail() {
            return detail;
        }

        public String getDate() {
            return date;
        }
    }

    public static class SelfBean {

        private int rank;
        private String u_headpic;
        private String uname;
        private String results;
        private String previous;

        public int getRank() {
            return rank;
        }

        public String getU_headpic() {
            return u_headpic;
        }

        public String getUname() {
            return uname;
        }

        public String getResults() {
            return results;
        }

        public String getPrevious() {
            return previous;
        }
    }
}
