/*
 * Holds two parts, sy and qk, each with a text all_fees value and a list of result rows. The row
 * types ResBean and ResBeanX carry the same five String fields. Access is through get and set
 * methods only, with nothing computed. All nested classes are static, so SyBean, QkBean and the
 * row types can each be built on their own and then attached through setSy, setQk and setRes.
 */
package com.brinevio.erp.mvp.module.other;

import java.util.List;

public class StatistictdfinancesthreeBean {


    /**
     * Both parts start null, so calling getSy().getRes() before setSy runs throws
     * NullPointerException.
     */
    private SyBean sy;
    private QkBean qk;

    public SyBean getSy() {
        return sy;
    }

    public void setSy(SyBean sy) {
        this.sy = sy;
    }

    public QkBean getQk() {
        return qk;
    }

    public void setQk(QkBean qk) {
        this.qk = qk;
    }

    public static class SyBean {

        /**
         * all_fees is stored text and nothing here derives it from res, so changing the rows does
         * not update it.
         */
        private String all_fees;
        /**
         * After setRes this holds the caller's list itself, so rows added through that list also
         * appear in getRes.
         */
        private List<ResBean> res;

        public String getAll_fees() {
            return all_fees;
        }

        public void setAll_fees(String all_fees) {
            this.all_fees = all_fees;
        }

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        /**
         * Every field is a String, including fdate, countsT and bnote_fsailingdate, so dates and
         * counts arrive as text and any parsing or ordering is left to callers.
         */
        public static class ResBean {

            private String listfees_company;
            private String listfees_id;
            private String fdate;
            private String countsT;
            private String bnote_fsailingdate;

            public String getListfees_id() {
                return listfees_id;
            }

            public void setListfees_id(String listfees_id) {
                this.listfees_id = listfees_id;
            }

            public String getListfees_company() {
                return listfees_company;
            }

            public void setListfees_company(String listfees_company) {
                this.listfees_company = listfees_company;
            }

            public String getBnote_fsailingdate() {
                return bnote_fsailingdate;
            }

            public void setBnote_fsailingdate(String bnote_fsailingdate) {
                this.bnote_fsailingdate = bnote_fsailingdate;
            }

            public String getCountsT() {
                return countsT;
            }

            public void setCountsT(String countsT) {
                this.countsT = countsT;
            }

            public String getFdate() {
                return fdate;
            }

            public void setFdate(String fdate) {
                this.fdate = fdate;
            }
        }
    }

    /**
     * Has the same two fields as SyBean, but its rows are typed ResBeanX, so a SyBean row list
     * cannot be passed to setRes here.
     */
    public static class QkBean {

        private String all_fees;
        private List<ResBeanX> res;

        public String getAll_fees() {
            return all_fees;
        }

        public void setAll_fees(String all_fees) {
            this.all_fees = all_fees;
        }

        public List<ResBeanX> getRes() {
            return res;
        }

        public void setRes(List<ResBeanX> res) {
            this.res = res;
        }

        /**
         * Matches ResBean field for field, but the two are distinct types, so a row from sy's list
         * must be copied field by field to go into qk's list.
         */
        public static class ResBeanX {

            private String listfees_company;
            private String listfees_id;
            private String fdate;
            private String countsT;
            private String bnote_fsailingdate;

            public String getListfees_id() {
                return listfees_id;
            }

            public void setListfees_id(String listfees_id) {
                this.listfees_id = listfees_id;
            }

            public String getListfees_company() {
                return listfees_company;
            }

            public void setListfees_company(String listfees_company) {
                this.listfees_company = listfees_company;
            }

            public String getBnote_fsailingdate() {
                return bnote_fsailingdate;
            }

            public void setBnote_fsailingdate(String bnote_fsailingdate) {
                this.bnote_fsailingdate = bnote_fsailingdate;
            }

            public String getCountsT() {
                return countsT;
            }

            public void setCountsT(String countsT) {
                this.countsT = countsT;
            }

            public String getFdate() {
                return fdate;
            }

            public void setFdate(String fdate) {
                this.fdate = fdate;
            }
        }
    }
}
