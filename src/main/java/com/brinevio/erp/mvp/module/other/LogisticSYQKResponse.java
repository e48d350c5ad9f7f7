/*
 * Holds two parallel lists, sy of SyBean and qk of QkBean, whose element types declare the same
 * twelve fields with the same names and types. Because the two classes share no supertype or
 * interface, code that treats both lists alike must read each through its own getters or convert
 * between them. Every value is stored exactly as set: counts and fees are ints, while hbzz, tbzz,
 * fee_hbzz, fee_tbzz, title and the two dates are Strings, so nothing here computes a ratio or
 * parses a date.
 */
package com.brinevio.erp.mvp.module.other;

import java.util.List;

public class LogisticSYQKResponse {

    /**
     * Both lists start null and are stored by reference, so callers must null-check before
     * iterating and should expect edits to a returned list to reach this object.
     */
    private List<SyBean> sy;
    private List<QkBean> qk;

    public List<SyBean> getSy() {
        return sy;
    }

    public void setSy(List<SyBean> sy) {
        this.sy = sy;
    }

    public List<QkBean> getQk() {
        return qk;
    }

    public void setQk(List<QkBean> qk) {
        this.qk = qk;
    }

    public static class QkBean {

        private String title;
        /**
         * headerId is an int and, like the other int fields, reads 0 when never set, so a 0 id
         * cannot be told apart from a missing one.
         */
        private int headerId;
        private int count;
        /**
         * last_count and last_totalfees sit beside count and totalfees, and last_date sits beside
         * date. The bean stores these pairs but never compares them, so any change between the two
         * must be worked out by the caller; for example, count 120 and last_count 100 give 20, a
         * number computed nowhere in this class.
         */
        private int last_count;
        private String date;
        /**
         * totalfees is an int, so fractional amounts cannot be held; a value such as 10.5 would
         * have to be rounded before it reaches this field.
         */
        private int totalfees;
        private int last_totalfees;
        private String hbzz;
        private String tbzz;
        private String last_date;
        private String fee_hbzz;
        private String fee_tbzz;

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

        public String getLast_date() {
            return last_date;
        }

        public void setLast_date(String last_date) {
            this.last_date = last_date;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getLast_count() {
            return last_count;
        }

        public void setLast_count(int last_count) {
            this.last_count = last_count;
        }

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

    /**
     * Repeats QkBean's field set in a different declaration order; Java ignores member order, so
     * the two remain field-for-field equivalent.
     */
    public static class SyBean {

        private int headerId;
        private int count;
        private int last_count;
        private String date;
        private int totalfees;
        private int last_totalfees;
        private String hbzz;
        private String tbzz;
        private String last_date;
        private String fee_hbzz;
        private String title;
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
        /**
         * fee_tbzz is declared after the title accessors; field declarations may sit anywhere
         * among the methods, so this placement changes nothing at runtime.
         */
        private String fee_tbzz;

        public int getTotalfees() {
            return totalfees;
        }

        public void setTotalfees(int totalfees) {
            this.totalfees = totalfees;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getLast_totalfees() {
            return last_totalfees;
        }

        public void setLast_totalfees(int last_totalfees) {
            this.last_totalfees = last_totalfees;
        }

        public int getHeaderId() {
            return headerId;
        }

        public void setHeaderId(int headerId) {
            this.headerId = headerId;
        }

        public int getLast_count() {
            return last_count;
        }

        public void setLast_count(int last_count) {
            this.last_count = last_count;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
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
