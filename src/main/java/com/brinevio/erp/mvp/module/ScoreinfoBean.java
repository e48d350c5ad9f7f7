/*
 * Holds a score reply in two parts. The user part has ntegral and headpic. The data part splits
 * into a score list and a currency list. Each score entry groups its explain items under one date
 * together with an allnum value, and each currency entry has a date, convertnumber and detail.
 * Every numeric-looking value, including allnum, convertnumber and each explain score, is a
 * String, so sums or comparisons need parsing first.
 */
package com.brinevio.erp.mvp.module;

import java.util.List;

public class ScoreinfoBean {

    private UserBean user;
    private DataBean data;

    public UserBean getUser() {
        return user;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both lists are null until set, so a caller looping over score or currency must check for
         * null first.
         */
        private List<ScoreBean> score;
        private List<CurrencyBean> currency;

        public List<ScoreBean> getScore() {
            return score;
        }

        public List<CurrencyBean> getCurrency() {
            return currency;
        }

        public static class CurrencyBean {

            private String date;
            private String convertnumber;
            private String detail;

            public String getDate() {
                return date;
            }

            public String getConvertnumber() {
                return convertnumber;
            }

            public String getDetail() {
                return detail;
            }
        }

        public static class ScoreBean {

            /**
             * Null until set, so code walking each score entry's explain items needs its own null
             * check as well.
             */
            private List<ExplainBean> explain;
            private String date;
            private String allnum;

            public List<ExplainBean> getExplain() {
                return explain;
            }

            public String getDate() {
                return date;
            }

            public String getAllnum() {
                return allnum;
            }

            public static class ExplainBean {

                private String title;
                /**
                 * Adding scores needs parsing: "5" and "3" give 8 only after Integer.parseInt,
                 * while joining the Strings gives "53".
                 */
                private String score;
                private String time;

                public String getTitle() {
                    return title;
                }

                public String getScore() {
                    return score;
                }

                public String getTime() {
                    return time;
                }
            }
        }
    }

    public static class UserBean {

        private String ntegral;
        private String headpic;

        public String getNtegral() {
            return ntegral;
        }

        public String getHeadpic() {
            return headpic;
        }
    }
}
