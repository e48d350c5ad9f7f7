/*
 * Maps a detail reply of the rf_ kind with two levels of record. DataBean carries the rf_ fields,
 * and its detail key holds one nested object that is read into DetailBean. DetailBean declares
 * both cc_ and qj_ keys, so whichever group the JSON holds is filled and the other stays null.
 * Callers must decide which group to read by checking for null. The outer class has the same list
 * and flag fields as DeResponse.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * The reply to GET details (ERPAdminService.filedDetailRf), read by Gson: the field names are the
 * JSON keys.
 */
public class RfResponse {

    private List<ArrUsersBean> arrUsers;
    private List<MakeBean> arrUsers_jpush;
    private DataBean data;
    private List<HistoryBean> history;
    private JpushedBean jpushed;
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

        private String dept;
        /**
         * detail must be a JSON object here. If the server sends an array or a string under this
         * key, Gson throws and the whole reply fails to parse, whereas in YkResponse the same key
         * is a list.
         */
        private DetailBean detail;
        private String fid;
        private String fname;
        private String oldwork;
        private String rf_applydate;
        private String rf_applyuname;
        private String rf_dates;
        private String rf_detail;
        private String rf_enddate;
        /**
         * rf_hours and rf_dates are text, so a JSON 7.5 becomes "7.5". Summing hours across
         * records needs an explicit parse that guards against null.
         */
        private String rf_hours;
        private String rf_id;
        private String rf_number;
        private String rf_r_number;
        private String rf_recvuid;
        private String rf_startdate;
        private String rf_state;
        /**
         * Because this is a primitive, it is false both when the key is missing and when it is
         * null.
         */
        private boolean takeback;
        private String usertruepic;

        public String getDept() {
            return dept;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public String getFid() {
            return fid;
        }

        public String getFname() {
            return fname;
        }

        public String getOldwork() {
            return oldwork;
        }

        public String getRf_applydate() {
            return rf_applydate;
        }

        public String getRf_applyuname() {
            return rf_applyuname;
        }

        public String getRf_dates() {
            return rf_dates;
        }

        public String getRf_detail() {
            return rf_detail;
        }

        public String getRf_enddate() {
            return rf_enddate;
        }

        public String getRf_hours() {
            return rf_hours;
        }

        public String getRf_id() {
            return rf_id;
        }

        public String getRf_number() {
            return rf_number;
        }

        public String getRf_r_number() {
            return rf_r_number;
        }

        public String getRf_recvuid() {
            return rf_recvuid;
        }

        public String getRf_startdate() {
            return rf_startdate;
        }

        public String getRf_state() {
            return rf_state;
        }

        public boolean isTakeback() {
            return takeback;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        /**
         * This class is static and nested so Gson can build it without an outer instance. It holds
         * two groups of keys that do not refer to each other.
         */
        public static class DetailBean {

            /**
             * For a reply such as {"cc_datestart":"a","cc_dateend":"b"}, only those two getters
             * return values, and the other two cc_ getters and all six qj_ getters return null.
             */
            private String cc_alldate;
            private String cc_dateend;
            private String cc_datestart;
            private String cc_reasons;
            private String qj_category;
            /**
             * qj_days and qj_hours are two separate strings. The class does not derive one from
             * the other, so they can disagree.
             */
            private String qj_days;
            private String qj_detail;
            private String qj_enddate;
            private String qj_hours;
            private String qj_startdate;

            public String getCc_alldate() {
                return cc_alldate;
            }

            public String getCc_dateend() {
                return cc_dateend;
            }

            public String getCc_datestart() {
                return cc_datestart;
            }

            public String getCc_reasons() {
                return cc_reasons;
            }

            public String getQj_category() {
                return qj_category;
            }

            public String getQj_days() {
                return qj_days;
            }

            public String getQj_detail() {
                return qj_detail;
            }

            public String getQj_enddate() {
                return qj_enddate;
            }

            public String getQj_hours() {
                return qj_hours;
            }

            public String getQj_startdate() {
                return qj_startdate;
            }
        }
    }
}
