/*
 * Holds the decoded reply for one FC record: the top-level lists of users, history and workflow
 * steps, the jpushed and zsexist objects, and the record fields in the nested DataBean. Gson
 * writes every field by matching its name to a JSON key, and the getters only return what it
 * stored. Any key the server leaves out therefore reads back as null, or as false for takeback.
 * Nothing here changes after decoding, since no field has a setter.
 */
package com.brinevio.erp.mvp.module.activity.detail.person;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply to GET details (ERPAdminService.filedDetailFC), read by Gson: the field names are the
 * JSON keys.
 */
public class FCResponse {

    /**
     * Keys arrUsers and arrUsers_jpush map to two separate lists; a JSON array of three objects
     * under arrUsers gives a list of size three here, and renaming either field breaks that match
     * without any error.
     */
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

    /**
     * Static, so Gson can build it without an enclosing FCResponse; it maps the object under the
     * data key.
     */
    public static class DataBean {

        /**
         * Every value except pics, picsx and takeback is kept as a String, so callers parse dates
         * or numbers themselves; a JSON number sent for one of these is still read in as its text.
         */
        private String fc_applydate;
        private String fc_applydepart;
        private String fc_applylname;
        private String fc_applyuname;
        private String fc_carname;
        private String fc_carnumber;
        private String fc_effecttime;
        private String fc_id;
        private String fc_number;
        private String fc_reasons;
        private String fc_recvuid;
        private String fc_state;
        private String fc_subsidies;
        private String fid;
        private String fname;
        /**
         * pics and picsx are two separate keyed lists; each getter returns the same ArrayList
         * instance Gson built, so changes made by a caller show in later reads.
         */
        private ArrayList<String> pics;
        private ArrayList<String> picsx;
        /**
         * A primitive, so a missing takeback key reads as false rather than null.
         */
        private boolean takeback;
        private String u_etime;
        private String u_position;
        private String u_ptime;
        private String u_zhicheng_level;
        private String usertruepic;

        public String getFc_applydate() {
            return fc_applydate;
        }

        public String getFc_applydepart() {
            return fc_applydepart;
        }

        public String getFc_applylname() {
            return fc_applylname;
        }

        public String getFc_applyuname() {
            return fc_applyuname;
        }

        public String getFc_carname() {
            return fc_carname;
        }

        public String getFc_carnumber() {
            return fc_carnumber;
        }

        public String getFc_effecttime() {
            return fc_effecttime;
        }

        public String getFc_id() {
            return fc_id;
        }

        public String getFc_number() {
            return fc_number;
        }

        public String getFc_reasons() {
            return fc_reasons;
        }

        public String getFc_recvuid() {
            return fc_recvuid;
        }

        public String getFc_state() {
            return fc_state;
        }

        public String getFc_subsidies() {
            return fc_subsidies;
        }

        public String getFid() {
            return fid;
        }

        public String getFname() {
            return fname;
        }

        public ArrayList<String> getPics() {
            return pics;
        }

        public ArrayList<String> getPicsx() {
            return picsx;
        }

        public boolean isTakeback() {
            return takeback;
        }

        public String getU_etime() {
            return u_etime;
        }

        public String getU_position() {
            return u_position;
        }

        public String getU_ptime() {
            return u_ptime;
        }

        public String getU_zhicheng_level() {
            return u_zhicheng_level;
        }

        public String getUsertruepic() {
            return usertruepic;
        }
    }
}
