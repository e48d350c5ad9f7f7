/*
 * Holds three lists of plain records, cktd, jktd and baojian, on one object, with get and set
 * methods and no other logic. The cktd and jktd lists share the element type CktdBean, while
 * baojian uses BaojianBean. The nested classes are static, so their instances can be made and
 * filled without an outer instance. Nothing is computed or checked: each setter stores the
 * reference it is given, and each getter hands that same reference back. A caller that edits a
 * returned list therefore changes what this object holds, and every list is null until its setter
 * runs.
 */
package com.brinevio.erp.mvp.module.other;

import java.util.List;

public class StatisticlogisticsResponse {


    /**
     * Both cktd and jktd are declared as lists of CktdBean, so a record taken from one list can go
     * into the other without conversion. A null here means no list was set, which is not the same
     * as an empty list.
     */
    private List<CktdBean> cktd;
    private List<CktdBean> jktd;
    private List<BaojianBean> baojian;

    /**
     * Returns the stored list itself, with no default, so callers must check for null before
     * iterating.
     */
    public List<CktdBean> getCktd() {
        return cktd;
    }

    /**
     * Keeps the caller's list rather than a copy, so rows added later through that list also show
     * up through getCktd.
     */
    public void setCktd(List<CktdBean> cktd) {
        this.cktd = cktd;
    }

    public List<CktdBean> getJktd() {
        return jktd;
    }

    public void setJktd(List<CktdBean> jktd) {
        this.jktd = jktd;
    }

    public List<BaojianBean> getBaojian() {
        return baojian;
    }

    public void setBaojian(List<BaojianBean> baojian) {
        this.baojian = baojian;
    }
    /**
     * Carries count, date, profit, hbzz and pro_hbzz, the same names and types as fields of
     * CktdBean. It is still a separate type, so neither class can stand in for the other in a
     * typed list.
     */
    public static class JktdBean {

        /**
         * A primitive int starts at 0, so a record whose count was never set cannot be told apart
         * from one set to zero.
         */
        private int count;
        private String date;
        /**
         * profit is a double here, so it keeps fractions; BaojianBean keeps its profit as a String
         * instead.
         */
        private double profit;
        private String hbzz;
        private String pro_hbzz;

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

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public String getHbzz() {
            return hbzz;
        }

        public void setHbzz(String hbzz) {
            this.hbzz = hbzz;
        }

        public String getPro_hbzz() {
            return pro_hbzz;
        }

        public void setPro_hbzz(String pro_hbzz) {
            this.pro_hbzz = pro_hbzz;
        }
    }

    /**
     * Fields named with a last_ prefix sit beside unprefixed partners: count and last_count,
     * profit and last_profit, totalfees and last_totalfees. Nothing links a pair, so each value is
     * set on its own.
     */
    public static class CktdBean {

        /**
         * headerId and count default to 0, while title, date and last_date default to null.
         */
        private int headerId;
        private int count;
        private String title;
        private String hbzz;
        /**
         * totalfees and last_totalfees are ints, so they hold whole numbers only, and a fractional
         * amount must be cast or rounded by the caller before setTotalfees.
         */
        private int totalfees;
        private String date;
        private String last_date;

        /**
         * last_count is a String while count is an int, so comparing them needs the caller to
         * parse last_count and handle null.
         */
        private String last_count;
        /**
         * profit and last_profit are doubles and start at 0.0.
         */
        private double profit;
        private String tbzz;
        private double last_profit;
        private String pro_tbzz;
        private String pro_hbzz;
        private String fee_hbzz;
        private String fee_tbzz;
        private int last_totalfees;

        public int getTotalfees() {
            return totalfees;
        }

        public void setTotalfees(int totalfees) {
            this.totalfees = totalfees;
        }

        public int getLast_totalfees() {
            return last_totalfees;
        }

        public void setLast_totalfees(int last_totalfees) {
            this.last_totalfees = last_totalfees;
        }

        public String getFee_hbzz() {
            return fee_hbzz;
        }

        public void setFee_hbzz(String fee_hbzz) {
            this.fee_hbzz = fee_hbzz;
        }

        public String getFee_tbzz() {
            return fee_tbzz;
        }

        public void setFee_tbzz(String fee_tbzz) {
            this.fee_tbzz = fee_tbzz;
        }

        public double getLast_profit() {
            return last_profit;
        }

        public void setLast_profit(double last_profit) {
            this.last_profit = last_profit;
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

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getLast_count() {
            return last_count;
        }

        public void setLast_count(String last_count) {
            this.last_count = last_count;
        }

        public String getLast_date() {
            return last_date;
        }

        public void setLast_date(String last_date) {
            this.last_date = last_date;
        }

        public String getTbzz() {
            return tbzz;
        }

        public void setTbzz(String tbzz) {
            this.tbzz = tbzz;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public String getHbzz() {
            return hbzz;
        }

        public void setHbzz(String hbzz) {
            this.hbzz = hbzz;
        }

        public String getPro_hbzz() {
            return pro_hbzz;
        }

        public void setPro_hbzz(String pro_hbzz) {
            this.pro_hbzz = pro_hbzz;
        }

        public String getPro_tbzz() {
            return pro_tbzz;
        }

        public void setPro_tbzz(String pro_tbzz) {
            this.pro_tbzz = pro_tbzz;
        }
    }

    /**
     * Holds profit twice, as the String profit and as the double profit2, each with its own
     * setter, so writing one leaves the other unchanged.
     */
    public static class BaojianBean {


        private int count;
        private String date;
        /**
         * As a String, profit starts as null rather than zero, so code that sums it must parse it
         * and handle null first.
         */
        private String profit;
        private double profit2;
        private String hbzz;
        private String pro_hbzz;

        /**
         * headerId, title and the last_ fields give this class row fields like those of CktdBean,
         * but last_profit is an int here rather than a double.
         */
        private int headerId;
         private String title;
        private String last_date;
        private String last_count;
        private String tbzz;
        /**
         * An int drops any fraction a caller casts into it, for example (int) 12.7 stores 12.
         */
        private int last_profit;

        private String  pro_tbzz;

        public String getPro_tbzz() {
            return pro_tbzz;
        }

        public void setPro_tbzz(String pro_tbzz) {
            this.pro_tbzz = pro_tbzz;
        }

        public int getLast_profit() {
            return last_profit;
        }

        public void setLast_profit(int last_profit) {
            this.last_profit = last_profit;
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

        public String getTbzz() {
            return tbzz;
        }

        public void setTbzz(String tbzz) {
            this.tbzz = tbzz;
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

        public double getProfit2() {
            return profit2;
        }

        public void setProfit2(double profit2) {
            this.profit2 = profit2;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public String getHbzz() {
            return hbzz;
        }

        public void setHbzz(String hbzz) {
            this.hbzz = hbzz;
        }

        public String getPro_hbzz() {
            return pro_hbzz;
        }

        public void setPro_hbzz(String pro_hbzz) {
            this.pro_hbzz = pro_hbzz;
        }
    }
}
