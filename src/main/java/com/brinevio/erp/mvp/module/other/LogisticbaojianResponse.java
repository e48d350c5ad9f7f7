/*
 * Pairs two integer totals, count and money, with a list of YstjBean rows whose two fields are
 * both Strings. The bean does no arithmetic: count is not derived from the list size, and money,
 * being an int, holds whole numbers only.
 */
package com.brinevio.erp.mvp.module.other;

import java.util.List;

public class LogisticbaojianResponse {

    private int count;
    private int money;
    private List<YstjBean> ystj;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public List<YstjBean> getYstj() {
        return ystj;
    }

    public void setYstj(List<YstjBean> ystj) {
        this.ystj = ystj;
    }

    public static class YstjBean {

        private String listfees_company;
        /**
         * countsT is text, not a number, so summing it or comparing it with count requires parsing
         * by the caller.
         */
        private String countsT;

        public String getListfees_company() {
            return listfees_company;
        }

        public void setListfees_company(String listfees_company) {
            this.listfees_company = listfees_company;
        }

        public String getCountsT() {
            return countsT;
        }

        public void setCountsT(String countsT) {
            this.countsT = countsT;
        }
    }
}
