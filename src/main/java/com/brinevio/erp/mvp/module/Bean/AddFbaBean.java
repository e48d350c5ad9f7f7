/*
 * Read-only tree of named money groups, each holding name and price entries; only a price can be
 * changed after loading.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class AddFbaBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stays null unless filled reflectively, so iterating it needs a null check.
         */
        private List<MoneyBean> money;

        public List<MoneyBean> getMoney() {
            return money;
        }

        public static class MoneyBean {

            private String name;
            private List<ListBean> list;

            public String getName() {
                return name;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String name;
                private String price;

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }

                /**
                 * This is the only setter in the tree; every other field keeps whatever was loaded
                 * into it.
                 */
                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
