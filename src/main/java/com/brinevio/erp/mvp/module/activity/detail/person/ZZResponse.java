/*
 * Holds the decoded reply for one ZZ record: the shared user, history and workflow parts, an is_op
 * string, and a large DataBean. That DataBean covers company, dept and position plus zz_ salary,
 * rating and contract fields. Gson sets every field by matching its name to a JSON key, ignores
 * keys that match nothing, and leaves unmatched fields null, or false for takeback. The getters
 * return those values unchanged, so any sums or conversions are done by callers.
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
 * The reply to GET details (ERPPersonService.filedDetailZz), read by Gson: the field names are the
 * JSON keys.
 */
public class ZZResponse {

    private List<ArrUsersBean> arrUsers;
    private List<MakeBean> arrUsers_jpush;
    private DataBean data;
    private List<HistoryBean> history;
    /**
     * Null when the reply has no is_op key; it stays text, so a JSON 1 is read as "1".
     */
    private String is_op;
    private JpushedBean jpushed;
    private List<WorkflowBeanX> workflow;
    private ZsexistBean zsexist;

    /**
     * Returns the list Gson built, or null when there is no arrUsers key; callers who change it
     * change what later calls return.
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

    public String getIs_op() {
        return is_op;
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
     * Static, so Gson can create it for the data key with no ZZResponse around it.
     */
    public static class DataBean {

        /**
         * company, dept and position carry no zz_ prefix, so their JSON keys are exactly these
         * names; renaming them stops them being filled, without any error.
         */
        private String company;
        private String dept;
        private String fid;
        private String fname;
        private String position;
        private boolean takeback;
        private String usertruepic;
        private String zz_applydate;
        private String zz_applyuname;
        /**
         * Salary parts like zz_base_salary are Strings; a caller adding them must parse each one
         * and decide how to treat null or empty values.
         */
        private String zz_base_salary;
        private String zz_buzhu;
        /**
         * Contract start and end times are two separate strings; nothing here checks that the end
         * falls after the start.
         */
        private String zz_contract_endtime;
        private String zz_contract_starttime;
        private String zz_entrydate;
        private String zz_feeling;
        private String zz_gongjijin;
        /**
         * Each _dj key is separate from its base key; for example, zz_gwjt and zz_gwjt_dj are
         * decoded and returned independently.
         */
        private String zz_gwjt;
        private String zz_gwjt_dj;
        private String zz_huoshi;
        private String zz_id;
        private String zz_jiaotong;
        private String zz_jx_salary;
        private String zz_jx_salary_dj;
        private String zz_level_salary;
        private String zz_level_salary_dj;
        /**
         * zz_newpay and zz_salary are independent keys; this class never copies one into the
         * other.
         */
        private String zz_newpay;
        private String zz_number;
        private String zz_other;
        /**
         * zz_power_total is read as sent, not computed from zz_power_biaoda, zz_power_jineng,
         * zz_power_xuexi and zz_power_zhixing.
         */
        private String zz_power_biaoda;
        private String zz_power_jineng;
        private String zz_power_total;
        private String zz_power_xuexi;
        private String zz_power_zhixing;
        private String zz_recvuid;
        private String zz_salary;
        private String zz_self_introduce;
        private String zz_shebao;
        /**
         * The two staffopinion fields hold separate free text and may each be null on its own.
         */
        private String zz_staffopinion_bad;
        private String zz_staffopinion_good;
        private String zz_state;
        /**
         * The taidu and yeji groups have no total field here, so any combined score is worked out
         * by callers.
         */
        private String zz_taidu_fuwu;
        private String zz_taidu_jiji;
        private String zz_taidu_jilv;
        private String zz_taidu_zeren;
        private String zz_tongxun;
        /**
         * Read as sent: if zz_base_salary and zz_jx_salary arrive as "3000" and "500", this class
         * still returns only zz_total_salary's own text, not "3500".
         */
        private String zz_total_salary;
        private String zz_yeji_chuangxin;
        private String zz_yeji_wancheng;
        private String zz_yeji_xiaolv;
        private String zz_zzdate;

        public String getCompany() {
            return company;
        }

        public String getDept() {
            return dept;
        }

        public String getFid() {
            return fid;
        }

        public String getFname() {
            return fname;
        }

        public String getPosition() {
            return position;
        }

        /**
         * Primitive: false when takeback is absent or null in the JSON.
         */
        public boolean isTakeback() {
            return takeback;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public String getZz_applydate() {
            return zz_applydate;
        }

        public String getZz_applyuname() {
            return zz_applyuname;
        }

        public String getZz_base_salary() {
            return zz_base_salary;
        }

        public String getZz_buzhu() {
            return zz_buzhu;
        }

        public String getZz_contract_endtime() {
            return zz_contract_endtime;
        }

        public String getZz_contract_starttime() {
            return zz_contract_starttime;
        }

        public String getZz_entrydate() {
            return zz_entrydate;
        }

        public String getZz_feeling() {
            return zz_feeling;
        }

        public String getZz_gongjijin() {
            return zz_gongjijin;
        }

        public String getZz_gwjt() {
            return zz_gwjt;
        }

        public String getZz_gwjt_dj() {
            return zz_gwjt_dj;
        }

        public String getZz_huoshi() {
            return zz_huoshi;
        }

        public String getZz_id() {
            return zz_id;
        }

        public String getZz_jiaotong() {
            return zz_jiaotong;
        }

        public String getZz_jx_salary() {
            return zz_jx_salary;
        }

        public String getZz_jx_salary_dj() {
            return zz_jx_salary_dj;
        }

        public String getZz_level_salary() {
            return zz_level_salary;
        }

        public String getZz_level_salary_dj() {
            return zz_level_salary_dj;
        }

        public String getZz_newpay() {
            return zz_newpay;
        }

        public String getZz_number() {
            return zz_number;
        }

        public String getZz_other() {
            return zz_other;
        }

        public String getZz_power_biaoda() {
            return zz_power_biaoda;
        }

        public String getZz_power_jineng() {
            return zz_power_jineng;
        }

        public String getZz_power_total() {
            return zz_power_total;
        }

        public String getZz_power_xuexi() {
            return zz_power_xuexi;
        }

        public String getZz_power_zhixing() {
            return zz_power_zhixing;
        }

        public String getZz_recvuid() {
            return zz_recvuid;
        }

        public String getZz_salary() {
            return zz_salary;
        }

        public String getZz_self_introduce() {
            return zz_self_introduce;
        }

        public String getZz_shebao() {
            return zz_shebao;
        }

        public String getZz_staffopinion_bad() {
            return zz_staffopinion_bad;
        }

        public String getZz_staffopinion_good() {
            return zz_staffopinion_good;
        }

        public String getZz_state() {
            return zz_state;
        }

        public String getZz_taidu_fuwu() {
            return zz_taidu_fuwu;
        }

        public String getZz_taidu_jiji() {
            return zz_taidu_jiji;
        }

        public String getZz_taidu_jilv() {
            return zz_taidu_jilv;
        }

        public String getZz_taidu_zeren() {
            return zz_taidu_zeren;
        }

        public String getZz_tongxun() {
            return zz_tongxun;
        }

        public String getZz_total_salary() {
            return zz_total_salary;
        }

        public String getZz_yeji_chuangxin() {
            return zz_yeji_chuangxin;
        }

        public String getZz_yeji_wancheng() {
            return zz_yeji_wancheng;
        }

        public String getZz_yeji_xiaolv() {
            return zz_yeji_xiaolv;
        }

        /**
         * Every getter in DataBean returns its field with no conversion or default.
         */
        public String getZz_zzdate() {
            return zz_zzdate;
        }
    }
}
