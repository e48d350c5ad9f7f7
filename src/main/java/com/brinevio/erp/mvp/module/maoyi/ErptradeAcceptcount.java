package com.brinevio.erp.mvp.module.maoyi;

public class ErptradeAcceptcount {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private CountBean count;
        private int manager;

        public CountBean getCount() {
            return count;
        }

        public int getManager() {
            return manager;
        }

        public static class CountBean {

            private String accept;
            private String all;
            private String assign;

            public String getAccept() {
                return accept;
            }

            public String getAll() {
                return all;
            }

            public String getAssign() {
                return assign;
            }
        }
    }
}
