/*
 * Holds one detail reply as plain objects that Gson fills by reflection: the outer class carries
 * the shared lists and flags, and the nested DataBean carries the record itself. Nothing is
 * computed, since each getter returns the field Gson set. A key that is missing from the JSON, or
 * sent as null, reads as null, and takeback reads as false. There are no setters or constructors,
 * so after parsing, no code in this class writes the fields again.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply to GET details (ERPAdminService.filedDetailDe), read by Gson: the field names are the
 * JSON keys.
 */
public class DeResponse {

    /**
     * The list and object types from the small package are also used by JkResponse, RfResponse,
     * YkResponse and YwResponse_test, so a change to one of those classes changes how all of these
     * replies parse.
     */
    private List<ArrUsersBean> arrUsers;
    private List<MakeBean> arrUsers_jpush;
    private DataBean data;
    private List<HistoryBean> history;
    private JpushedBean jpushed;
    private List<WorkflowBeanX> workflow;
    private ZsexistBean zsexist;

    /**
     * Returns the list Gson built, not a copy, so a caller that adds or removes items changes what
     * later callers of this getter see.
     */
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
     * The class is static so Gson can create it without an outer DeResponse instance. A non-static
     * inner class would need that outer reference, and Gson cannot supply it.
     */
    public static class DataBean {

        /**
         * A JSON array such as ["a.pdf","b.pdf"] becomes an ArrayList of two entries and an empty
         * array gives an empty list, but a missing key leaves null, so callers must check for
         * both.
         */
        private ArrayList<String> de_accessory;
        private String de_accessoryName;
        private String de_applydate;
        private String de_applyuname;
        private String de_dept;
        private String de_detail;
        private String de_ex_date;
        private String de_ex_no;
        private String de_ex_office;
        private String de_ex_re_no;
        private String de_ex_title;
        private String de_id;
        private String de_number;
        private String de_recvuid;
        private String de_state;
        private String fid;
        private String fname;
        /**
         * Because this is a primitive, a missing or null key leaves false rather than null, and
         * Gson also accepts the quoted form "true".
         */
        private boolean takeback;
        private String usertruepic;

        public ArrayList<String> getDe_accessory() {
            return de_accessory;
        }

        public String getDe_accessoryName() {
            return de_accessoryName;
        }

        public String getDe_applydate() {
            return de_applydate;
        }

        public String getDe_applyuname() {
            return de_applyuname;
        }

        public String getDe_dept() {
            return de_dept;
        }

        public String getDe_detail() {
            return de_detail;
        }

        public String getDe_ex_date() {
            return de_ex_date;
        }

        public String getDe_ex_no() {
            return de_ex_no;
        }

        public String getDe_ex_office() {
            return de_ex_office;
        }

        public String getDe_ex_re_no() {
            return de_ex_re_no;
        }

        public String getDe_ex_title() {
            return de_ex_title;
        }

        public String getDe_id() {
            return de_id;
        }

        public String getDe_number() {
            return de_number;
        }

        public String getDe_recvuid() {
            return de_recvuid;
        }

        public String getDe_state() {
            return de_state;
        }

        public String getFid() {
            return fid;
        }

        public String getFname() {
            return fname;
        }

        public boolean isTakeback() {
            return takeback;
        }

        public String getUsertruepic() {
            return usertruepic;
        }
    }
}
