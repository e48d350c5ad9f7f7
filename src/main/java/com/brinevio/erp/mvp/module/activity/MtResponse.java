/*
 * Models a detail reply whose data object holds one mt record. Inside it, a nested mt_details
 * object carries the record's dates, members, compere, scores, pics and an mt_ep list. The top
 * level shares the arrUsers, arrUsers_jpush, history, jpushed and zsexist types from
 * detail.admin.small, but workflow uses the WorkflowBeanX defined here. Every type exposes getters
 * only, so parsed values are read, never edited, through this class.
 */
package com.brinevio.erp.mvp.module.activity;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.TelsBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * The reply to GET details (ERPAdminService.filedDetailmt), read by Gson: the field names are the
 * JSON keys.
 */
public class MtResponse {

    private List<ArrUsersBean> arrUsers;
    private List<MakeBean> arrUsers_jpush;
    private DataBean data;
    private List<HistoryBean> history;
    private JpushedBean jpushed;
    /**
     * Resolves to the nested MtResponse.WorkflowBeanX below. That type holds only id, uid,
     * truename and tels, so its entries are not interchangeable with GzResponse's or OmSellBean1's
     * workflow entries.
     */
    private List<WorkflowBeanX> workflow;
    private ZsexistBean zsexist;

    public List<ArrUsersBean> getArrUsers() {
        return arrUsers;
    }

    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public DataBean getData() {
        return data;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public JpushedBean getJpushed() {
        return jpushed;
    }

    public List<WorkflowBeanX> getWorkflow() {
        return workflow;
    }

    public ZsexistBean getZsexist() {
        return zsexist;
    }

    public static class DataBean {

        private String fname;
        private String mt_applyuname;
        private String mt_dept;
        /**
         * mt_dept and mt_detail also appear inside mt_details. The two copies are separate fields,
         * and nothing here keeps them equal.
         */
        private String mt_detail;
        /**
         * A single nested object, not a list. It stays null if absent, so check getMt_details()
         * before reading its fields.
         */
        private MtDetailsBean mt_details;
        private String mt_id;
        private String mt_number;
        private String mt_recvuid;
        private String mt_state;
        /**
         * A primitive, so it reads false when the value is absent.
         */
        private boolean takeback;
        private String usertruepic;

        public String getFname() {
            return fname;
        }

        public String getMt_applyuname() {
            return mt_applyuname;
        }

        public String getMt_dept() {
            return mt_dept;
        }

        public String getMt_detail() {
            return mt_detail;
        }

        public MtDetailsBean getMt_details() {
            return mt_details;
        }

        public String getMt_id() {
            return mt_id;
        }

        public String getMt_number() {
            return mt_number;
        }

        public String getMt_recvuid() {
            return mt_recvuid;
        }

        public String getMt_state() {
            return mt_state;
        }

        public boolean isTakeback() {
            return takeback;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public static class MtDetailsBean {

            private String mt_aid;
            private String mt_cd;
            private String mt_cfid;
            private String mt_compere;
            private String mt_date;
            private String mt_dept;
            private String mt_detail;
            private String mt_enddate;
            /**
             * Null until set, so a loop over the ep_name entries needs a check first.
             */
            private List<MtEpBean> mt_ep;
            private String mt_member;
            /**
             * mt_people_num and mt_score are Strings. Counting or scoring needs parsing, e.g. "8"
             * to 8.
             */
            private String mt_people_num;
            private String mt_score;
            /**
             * pics is a single String here, while OmSellBean1.DataBean.pics and
             * GzResponse.DataBean.gz_picpath are lists, so picture handling differs from reply to
             * reply.
             */
            private String pics;

            public String getMt_aid() {
                return mt_aid;
            }

            public String getMt_cd() {
                return mt_cd;
            }

            public String getMt_cfid() {
                return mt_cfid;
            }

            public String getMt_compere() {
                return mt_compere;
            }

            public String getMt_date() {
                return mt_date;
            }

            public String getMt_dept() {
                return mt_dept;
            }

            public String getMt_detail() {
                return mt_detail;
            }

            public String getMt_enddate() {
                return mt_enddate;
            }

            public List<MtEpBean> getMt_ep() {
                return mt_ep;
            }

            public String getMt_member() {
                return mt_member;
            }

            public String getMt_people_num() {
                return mt_people_num;
            }

            public String getMt_score() {
                return mt_score;
            }

            public String getPics() {
                return pics;
            }

            public static class MtEpBean {

                private String ep_name;

                public String getEp_name() {
                    return ep_name;
                }
            }
        }
    }

    public static class WorkflowBeanX {

        private String id;
        /**
         * Uses the shared TelsBean, the same element type FlowBean keeps, so this list can go
         * straight into FlowBean.setTels.
         */
        private List<TelsBean> tels;
        private String truename;
        private String uid;

        public String getId() {
            return id;
        }

        public List<TelsBean> getTels() {
            return tels;
        }

        public String getTruename() {
            return truename;
        }

        public String getUid() {
            return uid;
        }
    }
}
