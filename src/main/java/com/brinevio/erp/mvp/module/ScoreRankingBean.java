/*
 * Holds a ranking response: an int code, a String msg, one SelfBean and a list of DataBean rows.
 * All members are plain stored values with no computation. rank, total and paiming are whatever
 * the setters last received, or 0 if they were never set.
 */
package com.brinevio.erp.mvp.module;

import java.util.List;

public class ScoreRankingBean {

    private int code;
    private String msg;
    /**
     * A single object kept apart from the data list. Nothing here checks that it matches any row
     * in data.
     */
    private SelfBean self;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public SelfBean getSelf() {
        return self;
    }

    public void setSelf(SelfBean self) {
        this.self = self;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class. rank and total are int, while score_total and previous are Strings, so
     * those two need parsing before any numeric use; a score_total of "87.5" stays that exact
     * text.
     */
    public static class SelfBean {

        private String u_id;
        private int rank;
        private String previous;
        private String score_uname;
        private String score_total;
        private String u_headpic;
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getScore_uname() {
            return score_uname;
        }

        public void setScore_uname(String score_uname) {
            this.score_uname = score_uname;
        }

        public String getScore_total() {
            return score_total;
        }

        public void setScore_total(String score_total) {
            this.score_total = score_total;
        }

        public String getU_headpic() {
            return u_headpic;
        }

        public void setU_headpic(String u_headpic) {
            this.u_headpic = u_headpic;
        }

        public String getU_id() {
            return u_id;
        }

        public void setU_id(String u_id) {
            this.u_id = u_id;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getPrevious() {
            return previous;
        }

        public void setPrevious(String previous) {
            this.previous = previous;
        }
    }

    /**
     * Shares score_uname, score_total and u_headpic with SelfBean but has no common supertype. It
     * uses uid and paiming where SelfBean uses u_id and rank, so code that handles both must read
     * each class through its own getters.
     */
    public static class DataBean {

        private String uid;
        private int paiming;
        private String score_uname;
        private String score_total;
        private String u_headpic;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * paiming is a primitive int, so a value that was never set reads as 0.
         */
        public int getPaiming() {
            return paiming;
        }

        public void setPaiming(int paiming) {
            this.paiming = paiming;
        }

        public String getScore_uname() {
            return score_uname;
        }

        public void setScore_uname(String score_uname) {
            this.score_uname = score_uname;
        }

        public String getScore_total() {
            return score_total;
        }

        public void setScore_total(String score_total) {
            this.score_total = score_total;
        }

        public String getU_headpic() {
            return u_headpic;
        }

        public void setU_headpic(String u_headpic) {
            this.u_headpic = u_headpic;
        }
    }
}
