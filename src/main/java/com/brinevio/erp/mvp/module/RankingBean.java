/*
 * Holds a ranked list of entries plus a separate self record with name, rank, num and head. The
 * int fields default to 0 when not filled. paiming is the one field a caller can change after
 * loading, through setPaiming.
 */
package com.brinevio.erp.mvp.module;

import java.util.List;

public class RankingBean {

    private SelfBean self;
    private List<DataBean> data;

    public SelfBean getSelf() {
        return self;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String cusid;
        private int num;
        private String name;
        private String head;
        private int paiming;

        public String getCusid() {
            return cusid;
        }

        public int getNum() {
            return num;
        }

        public String getName() {
            return name;
        }

        public String getHead() {
            return head;
        }

        public int getPaiming() {
            return paiming;
        }

        /**
         * Overwrites the value loaded for this entry; calling setPaiming(3) on an entry that read
         * 0 makes getPaiming return 3.
         */
        public void setPaiming(int paiming) {
            this.paiming = paiming;
        }
    }

    public static class SelfBean {

        private String name;
        /**
         * rank is an int kept apart from the list's paiming values, and nothing here keeps the two
         * in step.
         */
        private int rank;
        private int num;
        private String head;

        public String getName() {
            return name;
        }

        public int getRank() {
            return rank;
        }

        public int getNum() {
            return num;
        }

        public String getHead() {
            return head;
        }
    }
}
