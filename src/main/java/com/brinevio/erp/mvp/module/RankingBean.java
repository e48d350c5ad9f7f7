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
        private String num;
        private String name;
        private String head;
        private String paiming;

        public String getCusid() {
            return cusid;
        }

        public String getNum() {
            return num;
        }

        public String getName() {
            return name;
        }

        public String getHead() {
            return head;
        }

        public String getPaiming() {
            return paiming;
        }

        public void setPaiming(String paiming) {
            this.paiming = paiming;
        }
    }

    public static class SelfBean {
        private String name;
        private String rank;
        private String num;
        private String head;

        public String getName() {
            return name;
        }

        public String getRank() {
            return rank;
        }

        public String getNum() {
            return num;
        }

        public String getHead() {
            return head;
        }
    }
}
