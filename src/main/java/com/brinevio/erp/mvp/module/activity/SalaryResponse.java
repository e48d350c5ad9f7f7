/*
 * Carries one page of salary rows as plain mutable data: paging counters at the top and a list of
 * DataBean rows, each a set of String amounts plus a time string. Setters store values as given
 * and getters return them; no sum or difference is computed here. Any relation among the amount
 * strings is only what the caller put in. Unset ints read 0, hasmore reads false and references
 * read null.
 */
package com.brinevio.erp.mvp.module.activity;

import java.util.List;

public class SalaryResponse {


    private int total;
    private int per_page;
    /**
     * An int here, unlike SKPayeeBean's String form, so 0 also stands for a page that was never
     * set.
     */
    private int current_page;
    private boolean hasmore;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is, so later edits to that list show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every amount is a String, so a value like "3500.00" keeps its formatting, and adding
     * basicsalary "3000" to levelsalary "500" needs both parsed first; nothing here checks that a
     * string is numeric.
     */
    public static class DataBean {

        private String salaryid;
        private String basicsalary;
        private String levelsalary;
        private String allowance;
        private String achievementsalary;
        private String achievement;
        private String allowance_total;
        private String debit_total;
        /**
         * Stored apart from factsalary; neither is derived from the other or from the allowance
         * and debit totals.
         */
        private String shouldsalary;
        private String factsalary;
        /**
         * Kept as text with no date parsing.
         */
        private String time;

        public String getSalaryid() {
            return salaryid;
        }

        public void setSalaryid(String salaryid) {
            this.salaryid = salaryid;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getBasicsalary() {
            return basicsalary;
        }

        public void setBasicsalary(String basicsalary) {
            this.basicsalary = basicsalary;
        }

        public String getLevelsalary() {
            return levelsalary;
        }

        public void setLevelsalary(String levelsalary) {
            this.levelsalary = levelsalary;
        }

        public String getAllowance() {
            return allowance;
        }

        public void setAllowance(String allowance) {
            this.allowance = allowance;
        }

        public String getAchievementsalary() {
            return achievementsalary;
        }

        public void setAchievementsalary(String achievementsalary) {
            this.achievementsalary = achievementsalary;
        }

        public String getAchievement() {
            return achievement;
        }

        public void setAchievement(String achievement) {
            this.achievement = achievement;
        }

        public String getAllowance_total() {
            return allowance_total;
        }

        public void setAllowance_total(String allowance_total) {
            this.allowance_total = allowance_total;
        }

        public String getDebit_total() {
            return debit_total;
        }

        public void setDebit_total(String debit_total) {
            this.debit_total = debit_total;
        }

        public String getShouldsalary() {
            return shouldsalary;
        }

        public void setShouldsalary(String shouldsalary) {
            this.shouldsalary = shouldsalary;
        }

        public String getFactsalary() {
            return factsalary;
        }

        public void setFactsalary(String factsalary) {
            this.factsalary = factsalary;
        }
    }
}
