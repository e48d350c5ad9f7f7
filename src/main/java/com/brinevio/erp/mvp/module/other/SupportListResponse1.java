/*
 * Holds four integer totals, a yfce_fees text value, an empty qk marker and a list of YfceBean
 * records, each reached through a get and set pair with no checks or computation. Integer sums
 * read 0 until set, and the text and reference fields read null.
 */
package com.brinevio.erp.mvp.module.other;

import java.util.List;

public class SupportListResponse1 {


    /**
     * Each sum is an int, so an unset sum reads as 0, the same as a real zero.
     */
    private int yfce_sum;
    /**
     * yfce_fees is text while yfce_sum is an int, so relating the two needs parsing.
     */
    private String yfce_fees;
    private QkBean qk;
    private int ysce_sum;
    private int sy_sum;
    private int yf_sum;
    /**
     * Null until setYfce runs; the setter keeps the caller's list itself, so later changes to that
     * list show through getYfce.
     */
    private List<YfceBean> yfce;

    public int getYfce_sum() {
        return yfce_sum;
    }

    public void setYfce_sum(int yfce_sum) {
        this.yfce_sum = yfce_sum;
    }

    public String getYfce_fees() {
        return yfce_fees;
    }

    public void setYfce_fees(String yfce_fees) {
        this.yfce_fees = yfce_fees;
    }

    public int getYsce_sum() {
        return ysce_sum;
    }

    public void setYsce_sum(int ysce_sum) {
        this.ysce_sum = ysce_sum;
    }

    public int getYf_sum() {
        return yf_sum;
    }

    public void setYf_sum(int yf_sum) {
        this.yf_sum = yf_sum;
    }

    public int getSy_sum() {
        return sy_sum;
    }

    public void setSy_sum(int sy_sum) {
        this.sy_sum = sy_sum;
    }

    public QkBean getQk() {
        return qk;
    }

    public void setQk(QkBean qk) {
        this.qk = qk;
    }

    public List<YfceBean> getYfce() {
        return yfce;
    }

    public void setYfce(List<YfceBean> yfce) {
        this.yfce = yfce;
    }

    /**
     * Declares no members, so qk conveys only whether an instance was set.
     */
    public static class QkBean {
    }

    /**
     * Has the same twelve fields with the same types as YsceBean in StatisticlogisticsResponse1,
     * but is a distinct class, so values move between them only by copying each field.
     */
    public static class YfceBean {

        private String title;
        private int headerId;
        private int count;
        /**
         * totalfees and last_totalfees are Strings while count and last_count are ints, so any
         * arithmetic on fees needs parsing first.
         */
        private String totalfees;
        private String date;
        private int last_count;
        private String last_totalfees;
        private String last_date;
        private String hbzz;
        private String tbzz;
        private String fee_hbzz;
        private String fee_tbzz;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getHeaderId() {
            return headerId;
        }

        public void setHeaderId(int headerId) {
            this.headerId = headerId;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getTotalfees() {
            return totalfees;
        }

        public void setTotalfees(String totalfees) {
            this.totalfees = totalfees;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getLast_count() {
            return last_count;
        }

        public void setLast_count(int last_count) {
            this.last_count = last_count;
        }

        public String getLast_totalfees() {
            return last_totalfees;
        }

        public void setLast_totalfees(String last_totalfees) {
            this.last_totalfees = last_totalfees;
        }

        public String getLast_date() {
            return last_date;
        }

        public void setLast_date(String last_date) {
            this.last_date = last_date;
        }

        public String getHbzz() {
            return hbzz;
        }

        public void setHbzz(String hbzz) {
            this.hbzz = hbzz;
        }

        public String getTbzz() {
            return tbzz;
        }

        public void setTbzz(String tbzz) {
            this.tbzz = tbzz;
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
    }
}
