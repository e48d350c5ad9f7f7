/*
 * Holds totals, a qk section with a customer list, and three record lists, all with plain get and
 * set methods. Both ysce and yfce are lists of YfceBean, so one record class serves both. Every
 * field starts at its default, null, 0 or 0.0, until set, and setters store references without
 * copying.
 */
package com.brinevio.erp.mvp.module.other;

import java.util.List;

public class SupportListResponse {

    private QkBean qk;
    /**
     * sy_sum and yfce_sum keep fractions as doubles, while ysce_sum is an int and keeps whole
     * numbers only.
     */
    private double sy_sum;
    private double yfce_sum;
    private int ysce_sum;
    private List<SyBean> sy;
    /**
     * Declared with YfceBean elements rather than the nested YsceBean, so setYsce accepts exactly
     * the same lists as setYfce.
     */
    private List<YfceBean> ysce;
    private List<YfceBean> yfce;

    public double getSy_sum() {
        return sy_sum;
    }

    public void setSy_sum(double sy_sum) {
        this.sy_sum = sy_sum;
    }

    public double getYfce_sum() {
        return yfce_sum;
    }

    public void setYfce_sum(double yfce_sum) {
        this.yfce_sum = yfce_sum;
    }

    public int getYsce_sum() {
        return ysce_sum;
    }

    public void setYsce_sum(int ysce_sum) {
        this.ysce_sum = ysce_sum;
    }

    public QkBean getQk() {
        return qk;
    }

    public void setQk(QkBean qk) {
        this.qk = qk;
    }

    public List<SyBean> getSy() {
        return sy;
    }

    public void setSy(List<SyBean> sy) {
        this.sy = sy;
    }

    public List<YfceBean> getYsce() {
        return ysce;
    }

    public void setYsce(List<YfceBean> ysce) {
        this.ysce = ysce;
    }

    public List<YfceBean> getYfce() {
        return yfce;
    }

    public void setYfce(List<YfceBean> yfce) {
        this.yfce = yfce;
    }

    /**
     * Bundles an int count, a String total and a list of CustomerBean. count is stored, not
     * computed from the customer list, so keeping it equal to the list size, where that matters,
     * is up to whoever sets them.
     */
    public static class QkBean {

        private int count;
        private String total;
        private List<CustomerBean> customer;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<CustomerBean> getCustomer() {
            return customer;
        }

        public void setCustomer(List<CustomerBean> customer) {
            this.customer = customer;
        }

        /**
         * Holds two Strings; convert is text, so any numeric use needs parsing, and an unset value
         * is null.
         */
        public static class CustomerBean {

            private String convert;
            private String listfees_cusname;

            public String getConvert() {
                return convert;
            }

            public void setConvert(String convert) {
                this.convert = convert;
            }

            public String getListfees_cusname() {
                return listfees_cusname;
            }

            public void setListfees_cusname(String listfees_cusname) {
                this.listfees_cusname = listfees_cusname;
            }
        }
    }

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
     * count is a double here, so it can hold fractional values, and it starts at 0.0.
     */
    public static class YsceBean {

        private double count;
        private String date;
        private String hbzz;

        public double getCount() {
            return count;
        }

        public void setCount(double count) {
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

    /**
     * count and last_profit are doubles, but profit and last_count are Strings, so a value and its
     * last_ partner of the same kind have different types and need converting before they are
     * compared.
     */
    public static class YfceBean {

        private double count;
        private String date;
        /**
         * headerId is an int defaulting to 0, so a record never given one reports 0.
         */
        private int headerId;
        private String hbzz;
        private String title;
        private String tbzz;
        private String last_count;
        private String last_date;
        private double last_profit;
        /**
         * profit starts null rather than 0, so readers must handle null before parsing it.
         */
        private String profit;

        public double getLast_profit() {
            return last_profit;
        }

        public void setLast_profit(double last_profit) {
            this.last_profit = last_profit;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public int getHeaderId() {
            return headerId;
        }

        public void setHeaderId(int headerId) {
            this.headerId = headerId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLast_date() {
            return last_date;
        }

        public void setLast_date(String last_date) {
            this.last_date = last_date;
        }

        public String getLast_count() {
            return last_count;
        }

        public void setLast_count(String last_count) {
            this.last_count = last_count;
        }

        public String getTbzz() {
            return tbzz;
        }

        public void setTbzz(String tbzz) {
            this.tbzz = tbzz;
        }

        public double getCount() {
            return count;
        }

        public void setCount(double count) {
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
