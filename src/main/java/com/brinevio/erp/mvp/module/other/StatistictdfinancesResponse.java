/*
 * Holds a decimal total sy_sum, two int totals, three typed lists and an untyped qk list, each
 * exposed through a get and set pair with no checks. Lists stay null until set, and setters keep
 * the list passed in rather than a copy.
 */
package com.brinevio.erp.mvp.module.other;

import java.util.List;

public class StatistictdfinancesResponse {

    /**
     * sy_sum is a double while yfce_sum and ysce_sum are ints, so only sy_sum keeps fractions.
     */
    private double sy_sum;
    private int yfce_sum;
    private int ysce_sum;
    /**
     * The three typed lists start null; getters return the stored references unchanged.
     */
    private List<SyBean> sy;
    private List<YsceBean> ysce;
    private List<YfceBean> yfce;
    /**
     * As a List<?>, qk accepts any list in setQk, but its elements come back only as Object, so
     * readers must cast them to the type they expect.
     */
    private List<?> qk;

    public double getSy_sum() {
        return sy_sum;
    }

    public void setSy_sum(double sy_sum) {
        this.sy_sum = sy_sum;
    }

    public int getYfce_sum() {
        return yfce_sum;
    }

    public void setYfce_sum(int yfce_sum) {
        this.yfce_sum = yfce_sum;
    }

    public int getYsce_sum() {
        return ysce_sum;
    }

    public void setYsce_sum(int ysce_sum) {
        this.ysce_sum = ysce_sum;
    }

    public List<SyBean> getSy() {
        return sy;
    }

    public void setSy(List<SyBean> sy) {
        this.sy = sy;
    }

    public List<YsceBean> getYsce() {
        return ysce;
    }

    public void setYsce(List<YsceBean> ysce) {
        this.ysce = ysce;
    }

    public List<YfceBean> getYfce() {
        return yfce;
    }

    public void setYfce(List<YfceBean> yfce) {
        this.yfce = yfce;
    }

    public List<?> getQk() {
        return qk;
    }

    public void setQk(List<?> qk) {
        this.qk = qk;
    }

    /**
     * Both values are Strings, so countsT has to be parsed before it can be summed or sorted
     * numerically.
     */
    public static class SyBean {

        private String countsT;
        private String listfees_company;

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

    /**
     * YsceBean and YfceBean declare the same three fields but are separate types, so a
     * List<YsceBean> cannot be passed to setYfce.
     */
    public static class YsceBean {

        private int count;
        private String date;
        private String hbzz;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getHbzz() {
            return hbzz;
        }

        public void setHbzz(String hbzz) {
            this.hbzz = hbzz;
        }
    }

    public static class YfceBean {

        private int count;
        private String date;
        private String hbzz;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getHbzz() {
            return hbzz;
        }

        public void setHbzz(String hbzz) {
            this.hbzz = hbzz;
        }
    }
}
