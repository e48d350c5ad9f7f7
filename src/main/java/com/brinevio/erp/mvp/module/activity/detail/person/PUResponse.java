/*
 * Holds the decoded reply for one PU record: the shared top-level lists and objects, with the
 * record fields in DataBean, all filled by Gson from matching JSON keys. It has no is_op field, so
 * an is_op key in the reply is dropped. Missing keys leave their fields null, or false for
 * takeback, and the getters return the stored values unchanged.
 */
package com.brinevio.erp.mvp.module.activity.detail.person;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * The reply to GET details (ERPAdminService.filedDetailPU), read by Gson: the field names are the
 * JSON keys.
 */
public class PUResponse {

    /**
     * A field renamed here no longer matches its key, and Gson then leaves it null without
     * reporting anything.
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
     * Static nested type for the data object; apart from takeback it holds only Strings, and it
     * has no picture list.
     */
    public static class DataBean {

        private String fid;
        private String fname;
        /**
         * pu_applydate and the other values are kept as the text the server sent; any parsing
         * happens in callers.
         */
        private String pu_applydate;
        private String pu_applyuname;
        /**
         * pu_dept is a field of data itself here, whereas LZResponse reads its department from a
         * nested user object.
         */
        private String pu_dept;
        private String pu_etime;
        private String pu_id;
        private String pu_number;
        private String pu_position;
        private String pu_ptime;
        private String pu_reason;
        private String pu_recvuid;
        private String pu_state;
        private String pu_zhicheng;
        /**
         * Primitive boolean: an absent key means false, and a JSON null also leaves it false.
         */
        private boolean takeback;
        private String usertruepic;

        public String getFid() {
            return fid;
        }

        public String getFname() {
            return fname;
        }

        public String getPu_applydate() {
            return pu_applydate;
        }

        public String getPu_applyuname() {
            return pu_applyuname;
        }

        public String getPu_dept() {
            return pu_dept;
        }

        public String getPu_etime() {
            return pu_etime;
        }

        public String getPu_id() {
            return pu_id;
        }

        public String getPu_number() {
            return pu_number;
        }

        public String getPu_position() {
            return pu_position;
        }

        public String getPu_ptime() {
            return pu_ptime;
        }

        public String getPu_reason() {
            return pu_reason;
        }

        public String getPu_recvuid() {
            return pu_recvuid;
        }

        public String getPu_state() {
            return pu_state;
        }

        public String getPu_zhicheng() {
            return pu_zhicheng;
        }

        public boolean isTakeback() {
            return takeback;
        }

        public String getUsertruepic() {
            return usertruepic;
        }
    }
}
