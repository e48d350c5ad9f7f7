/*
 * A Gson-mapped data model for one detail response. The top level holds a data record along with
 * history, workflow and user lists. DataBean nests salary objects, working-year entries and a
 * workflow object keyed by the digits "1" to "8". There is no logic: the classes hold fields with
 * plain accessors (JpushedBean holds none), and values come in through parsing or setters and go
 * out unchanged through getters. Each JSON key is the Java field name unless @SerializedName gives
 * a digit key, so renaming a field changes which key fills it. When read with Gson's reflective
 * mapping, an absent key leaves null, 0 or false.
 */
package com.brinevio.erp.mvp.module.activity;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;

import java.util.List;

/**
 * Gson fills each field from the JSON key of the same name. So history, workflow, arrUsers and
 * arrUsers_jpush each expect a JSON array, and data and jpushed each expect a JSON object. A
 * missing key leaves its field null rather than an empty list, so a caller looping over
 * getHistory() or getArrUsers() needs a null check first. An explicit [] gives an empty list. The
 * class keeps whatever references the parser or a setter hands it.
 */
public class DGDetailBean {

    /**
     * A single object read from the "data" key. Every request-specific value, including the nested
     * salary and digit-keyed workflow structures, is reached through this one reference, so a null
     * here leaves nothing else in DataBean readable.
     */
    private DataBean data;
    private List<HistoryBean> history;
    /**
     * The top-level "workflow" key is a JSON array of WorkflowBeanX. DataBean.workflow, by
     * contrast, is a JSON object keyed by digits. The two share a key name at different depths and
     * are parsed into unrelated types, so code moving values between them has to copy field by
     * field.
     */
    private List<WorkflowBeanX> workflow;
    /**
     * Read from "arrUsers" only. Gson matches whole keys, so this list and arrUsers_jpush are
     * never filled from each other's data even though their names share a prefix.
     */
    private List<ArrUsersBean> arrUsers;
    /**
     * Bound to the key "arrUsers_jpush" exactly as spelled, underscore included. Its elements are
     * MakeBean rather than ArrUsersBean, so the two user lists are different types and can't be
     * assigned to one another.
     */
    private List<MakeBean> arrUsers_jpush;
    /**
     * Object under "jpushed". Because JpushedBean declares no fields, the only thing this
     * reference records is whether an object was sent (non-null) or the key was absent or JSON
     * null (null).
     */
    private JpushedBean jpushed;

    /**
     * Returns the stored reference itself; there is no lazy creation, so absence in the payload
     * shows up here as null.
     */
    public JpushedBean getJpushed() {
        return jpushed;
    }

    /**
     * Stores the reference as given. Passing null means default Gson serialization leaves the
     * "jpushed" key out of the output entirely.
     */
    public void setJpushed(JpushedBean jpushed) {
        this.jpushed = jpushed;
    }

    /**
     * Returns the live DataBean held here, not a copy. Changes made through its setters are seen
     * by every other holder of this DGDetailBean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Hands back the list instance stored in the field. Adding or removing elements through the
     * returned list changes this bean's contents directly.
     */
    public List<HistoryBean> getHistory() {
        return history;
    }

    /**
     * Keeps the caller's list by reference. Later changes the caller makes to that list show up
     * through getHistory() without another call to this setter.
     */
    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    public List<WorkflowBeanX> getWorkflow() {
        return workflow;
    }

    public void setWorkflow(List<WorkflowBeanX> workflow) {
        this.workflow = workflow;
    }

    public List<ArrUsersBean> getArrUsers() {
        return arrUsers;
    }

    public void setArrUsers(List<ArrUsersBean> arrUsers) {
        this.arrUsers = arrUsers;
    }

    /**
     * Accessor names keep the field's underscore so the pairing with the "arrUsers_jpush" key
     * stays visible. JavaBean-style tools see a property named arrUsers_jpush.
     */
    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public void setArrUsers_jpush(List<MakeBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }


    /**
     * A flat record read from "data". Every scalar except takeback and length is a String, so
     * under Gson's default handling a JSON number such as 3 arrives as the text "3" and a JSON
     * true as "true". Any arithmetic or numeric comparison therefore needs the caller to parse the
     * value and handle null. Nested objects carry two salary shapes, a dynamic salary record,
     * working-year entries and the digit-keyed workflow map. Gson can create this class and every
     * other nested class here because each is static and has an implicit no-argument constructor.
     */
    public static class DataBean {

        /**
         * Held as text, so comparisons on it are string comparisons: "42" and "042" are different
         * values even though they parse to the same number.
         */
        private String hc_id;
        private String hc_number;
        private String hc_type_id;
        private String hc_uid;
        private String hc_truename;
        private String hc_applydate;
        private String hc_dept;
        private String hc_position;
        private String hc_old_position;//原本的岗位
        /**
         * hc_new_dept and hc_newdept_name come from separate keys. Nothing here links an id to its
         * name, so a payload may fill one and leave the other null.
         */
        private String hc_new_dept;
        private String hc_pdes;
        /**
         * Each opinion key below is its own String. An absent key gives null, while an opinion
         * sent as an empty value gives "", so a caller deciding whether an opinion exists has to
         * test both cases.
         */
        private String hc_old_deptop;//调整前部门意见
        private String hc_old_chiefop;//调整前主管意见
        private String hc_new_deptop;//调整后部门意见
        private String hc_new_chiefop;//调整后主管意见
        private String hc_hrop;//人事部意见
        private String hc_primaryop;//上级主管意见
        private String hc_managerop;//总经理意见
        private String hc_chairmanop;//董事长意见
        private String hc_recvuid;
        /**
         * Kept as text. A state sent as the JSON number 2 is stored as "2", so a switch over it
         * has to match string literals rather than int constants.
         */
        private String hc_state;
        private String hc_refused;
        private String hc_dddate;//到岗时间
        /**
         * Gson matches keys case-sensitively. This field and hc_directStep only pick up keys
         * written with that exact capital letter; for example "hc_directuid" would be ignored and
         * leave null.
         */
        private String hc_directUid;
        private String hc_directStep;
        private String hc_remarks;//填写原因
        private String hc_newdept_name;//再次部门名字
        private String hc_old_dept;//原本入职部门ID
        private String hc_olddept_name;//原本入职部门名称
        private String worktype;
        private String fid;
        private String hc_applyuname; //岗位申请人名称
        private String hc_applyuid; //岗位申请人id

        private String hc_opinion;//非正常岗位调动 -- 分管领导意见

        /**
         * Expects a JSON object or null. If an empty string or an array arrives under this key,
         * the reflective adapter fails and the fromJson call throws, rather than leaving this
         * field null.
         */
        private HcChangeSalaryBean hc_change_salary;//岗位调动 -- 填写薪资调整记录（非正常）
        /*非正常岗位调动字段*/
        private String hc_old_zhiwu;//岗位调动之前的原职务
        private String hc_new_zhiwu;//岗位调动之后的新职务
        /**
         * The old and new values are separate keys with no comparison in code. An unchanged value
         * simply appears as two equal strings, and either side may be null on its own.
         */
        private String hc_old_tid;//岗位调动之前的原等级
        private String hc_new_tid;//岗位调动之后的新等级

        /**
         * Distinct from hc_recvuid above. The two names differ by one letter, map to two separate
         * JSON keys, and neither is ever filled from the other.
         */
        private String hc_recuid;//招聘人员 UID
        /**
         * Uses HcOldSalaryBean, whose xz_base_* keys match those in SalaryDynamicBean.
         * hc_change_salary instead uses the *_sum keys of HcChangeSalaryBean, so the old and
         * changed amounts for one item are read from differently named keys and classes.
         */
        private HcOldSalaryBean hc_old_salary;//原薪资结构
        /**
         * Stored as text rather than a boolean. A JSON 0 or 1 arrives as "0" or "1", and a JSON
         * true as "true", so a check for one form misses the others.
         */
        private String isdel;
        /**
         * Read on its own and not derived from HcChangeSalaryBean.total or any item amount.
         * Nothing in this class recomputes or cross-checks the two totals.
         */
        private String hc_new_salarytotal;//新薪资总和
        private String usertruepic;//头像
        private String fname;//审核提交人 -- 申请人部门

        /**
         * A JSON array of objects. Gson builds the list in array order; an empty array gives an
         * empty list, and a missing key leaves null.
         */
        private List<UWorkingyearsBean> u_workingyears;
        /**
         * A primitive, so an absent key and an explicit false look the same: both leave false. A
         * JSON number here makes the parse throw, because Gson accepts only booleans or boolean
         * text for this type.
         */
        private boolean takeback;//是否关闭 关闭只能有查看
        /**
         * A primitive int. An absent key leaves 0, so a reader can't tell a missing length from a
         * zero one. A value beyond int range, or a fractional value such as 2.5, makes the parse
         * throw instead of wrapping or rounding.
         */
        private int length;

        /**
         * Keyed as "salaryDynamic" in camel case, unlike the snake_case hc_* keys around it.
         * Gson's matching is exact, so the JSON must use this same casing for the field to be
         * filled.
         */
        private SalaryDynamicBean salaryDynamic;/*动态薪资*/
        /**
         * An object keyed by digit strings and mapped through WorkflowBean. It has no connection
         * to the top-level workflow list apart from the shared key name.
         */
        private WorkflowBean workflow;

        /**
         * Getter names mirror the snake_case fields, as getHc_id does for hc_id. Gson writes
         * fields directly and never calls these accessors, so they serve only application code.
         */
        public String getHc_id() {
            return hc_id;
        }

        /**
         * Setters store the argument as given, with no trimming, null check or validation. Passing
         * null clears the value, and default Gson output then omits the key.
         */
        public void setHc_id(String hc_id) {
            this.hc_id = hc_id;
        }

        public String getHc_number() {
            return hc_number;
        }

        public void setHc_number(String hc_number) {
            this.hc_number = hc_number;
        }

        public String getHc_type_id() {
            return hc_type_id;
        }

        public void setHc_type_id(String hc_type_id) {
            this.hc_type_id = hc_type_id;
        }

        public String getHc_uid() {
            return hc_uid;
        }

        public void setHc_uid(String hc_uid) {
            this.hc_uid = hc_uid;
        }

        public String getHc_truename() {
            return hc_truename;
        }

        public void setHc_truename(String hc_truename) {
            this.hc_truename = hc_truename;
        }

        public String getHc_applydate() {
            return hc_applydate;
        }

        public void setHc_applydate(String hc_applydate) {
            this.hc_applydate = hc_applydate;
        }

        public String getHc_dddate() {
            return hc_dddate;
        }

        public void setHc_dddate(String hc_dddate) {
            this.hc_dddate = hc_dddate;
        }

        public String getHc_dept() {
            return hc_dept;
        }

        public void setHc_dept(String hc_dept) {
            this.hc_dept = hc_dept;
        }

        public String getHc_new_dept() {
            return hc_new_dept;
        }

        public void setHc_new_dept(String hc_new_dept) {
            this.hc_new_dept = hc_new_dept;
        }

        public String getHc_old_position() {
            return hc_old_position;
        }

        public void setHc_old_position(String hc_old_position) {
            this.hc_old_position = hc_old_position;
        }

        public String getHc_position() {
            return hc_position;
        }

        public void setHc_position(String hc_position) {
            this.hc_position = hc_position;
        }

        public String getHc_pdes() {
            return hc_pdes;
        }

        public void setHc_pdes(String hc_pdes) {
            this.hc_pdes = hc_pdes;
        }

        public String getHc_old_deptop() {
            return hc_old_deptop;
        }

        public void setHc_old_deptop(String hc_old_deptop) {
            this.hc_old_deptop = hc_old_deptop;
        }

        public String getHc_old_chiefop() {
            return hc_old_chiefop;
        }

        public void setHc_old_chiefop(String hc_old_chiefop) {
            this.hc_old_chiefop = hc_old_chiefop;
        }

        public String getHc_new_deptop() {
            return hc_new_deptop;
        }

        public void setHc_new_deptop(String hc_new_deptop) {
            this.hc_new_deptop = hc_new_deptop;
        }

        public String getHc_new_chiefop() {
            return hc_new_chiefop;
        }

        public void setHc_new_chiefop(String hc_new_chiefop) {
            this.hc_new_chiefop = hc_new_chiefop;
        }

        public String getHc_hrop() {
            return hc_hrop;
        }

        public void setHc_hrop(String hc_hrop) {
            this.hc_hrop = hc_hrop;
        }

        public String getHc_primaryop() {
            return hc_primaryop;
        }

        public void setHc_primaryop(String hc_primaryop) {
            this.hc_primaryop = hc_primaryop;
        }

        public String getHc_managerop() {
            return hc_managerop;
        }

        public void setHc_managerop(String hc_managerop) {
            this.hc_managerop = hc_managerop;
        }

        public String getHc_chairmanop() {
            return hc_chairmanop;
        }

        public void setHc_chairmanop(String hc_chairmanop) {
            this.hc_chairmanop = hc_chairmanop;
        }

        public String getHc_recvuid() {
            return hc_recvuid;
        }

        public void setHc_recvuid(String hc_recvuid) {
            this.hc_recvuid = hc_recvuid;
        }

        public String getHc_state() {
            return hc_state;
        }

        public void setHc_state(String hc_state) {
            this.hc_state = hc_state;
        }

        public String getHc_refused() {
            return hc_refused;
        }

        public void setHc_refused(String hc_refused) {
            this.hc_refused = hc_refused;
        }

        public String getHc_directUid() {
            return hc_directUid;
        }

        public void setHc_directUid(String hc_directUid) {
            this.hc_directUid = hc_directUid;
        }

        public String getHc_directStep() {
            return hc_directStep;
        }

        public void setHc_directStep(String hc_directStep) {
            this.hc_directStep = hc_directStep;
        }

        public String getHc_remarks() {
            return hc_remarks;
        }

        public void setHc_remarks(String hc_remarks) {
            this.hc_remarks = hc_remarks;
        }

        public String getHc_newdept_name() {
            return hc_newdept_name;
        }

        public void setHc_newdept_name(String hc_newdept_name) {
            this.hc_newdept_name = hc_newdept_name;
        }

        public String getHc_old_dept() {
            return hc_old_dept;
        }

        public void setHc_old_dept(String hc_old_dept) {
            this.hc_old_dept = hc_old_dept;
        }

        public String getHc_olddept_name() {
            return hc_olddept_name;
        }

        public void setHc_olddept_name(String hc_olddept_name) {
            this.hc_olddept_name = hc_olddept_name;
        }

        /**
         * Inside DataBean this returns the digit-keyed WorkflowBean. DGDetailBean.getWorkflow()
         * returns a List of another type, so the same method name yields different types depending
         * on the receiver.
         */
        public WorkflowBean getWorkflow() {
            return workflow;
        }

        public void setWorkflow(WorkflowBean workflow) {
            this.workflow = workflow;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getHc_applyuname() {
            return hc_applyuname;
        }

        public void setHc_applyuname(String hc_applyuname) {
            this.hc_applyuname = hc_applyuname;
        }

        public String getHc_applyuid() {
            return hc_applyuid;
        }

        public void setHc_applyuid(String hc_applyuid) {
            this.hc_applyuid = hc_applyuid;
        }

        public String getHc_opinion() {
            return hc_opinion;
        }

        public void setHc_opinion(String hc_opinion) {
            this.hc_opinion = hc_opinion;
        }

        public HcChangeSalaryBean getHc_change_salary() {
            return hc_change_salary;
        }

        public void setHc_change_salary(HcChangeSalaryBean hc_change_salary) {
            this.hc_change_salary = hc_change_salary;
        }

        public String getHc_old_zhiwu() {
            return hc_old_zhiwu;
        }

        public void setHc_old_zhiwu(String hc_old_zhiwu) {
            this.hc_old_zhiwu = hc_old_zhiwu;
        }

        public String getHc_new_zhiwu() {
            return hc_new_zhiwu;
        }

        public void setHc_new_zhiwu(String hc_new_zhiwu) {
            this.hc_new_zhiwu = hc_new_zhiwu;
        }

        public String getHc_old_tid() {
            return hc_old_tid;
        }

        public void setHc_old_tid(String hc_old_tid) {
            this.hc_old_tid = hc_old_tid;
        }

        public String getHc_new_tid() {
            return hc_new_tid;
        }

        public void setHc_new_tid(String hc_new_tid) {
            this.hc_new_tid = hc_new_tid;
        }

        public String getHc_recuid() {
            return hc_recuid;
        }

        public void setHc_recuid(String hc_recuid) {
            this.hc_recuid = hc_recuid;
        }

        public HcOldSalaryBean getHc_old_salary() {
            return hc_old_salary;
        }

        public void setHc_old_salary(HcOldSalaryBean hc_old_salary) {
            this.hc_old_salary = hc_old_salary;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getHc_new_salarytotal() {
            return hc_new_salarytotal;
        }

        public void setHc_new_salarytotal(String hc_new_salarytotal) {
            this.hc_new_salarytotal = hc_new_salarytotal;
        }

        /**
         * The boolean getter uses the is- prefix, following JavaBean convention. Tools or
         * reflection code looking for getTakeback will not find it.
         */
        public boolean isTakeback() {
            return takeback;
        }

        public void setTakeback(boolean takeback) {
            this.takeback = takeback;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public SalaryDynamicBean getSalaryDynamic() {
            return salaryDynamic;
        }

        public void setSalaryDynamic(SalaryDynamicBean salaryDynamic) {
            this.salaryDynamic = salaryDynamic;
        }

        /**
         * Returns null when the payload has no "u_name" key. This key has no hc_ prefix, so it and
         * hc_truename are separate values and are never filled from each other.
         */
        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public List<UWorkingyearsBean> getU_workingyears() {
            return u_workingyears;
        }

        public void setU_workingyears(List<UWorkingyearsBean> u_workingyears) {
            this.u_workingyears = u_workingyears;
        }

        /**
         * Declared after the accessors but mapped like every other field. Gson picks up each
         * non-static, non-transient field wherever it sits in the class, so moving this line
         * changes nothing in parsing.
         */
        private String u_name;

        /**
         * Object read from "hc_change_salary". Every amount is a String: a JSON 3500 is held as
         * "3500" and 3500.50 as "3500.50", with the text kept exactly as sent. Summing the items
         * means parsing each one and deciding how to treat null. The *_kk keys are stored beside
         * the items they sit next to, with no link between them in code.
         */
        public static class HcChangeSalaryBean {
            /**
             * Raw text in whatever format the server sends. Nothing here parses it into a date
             * type, so ordering or comparing these values is left to callers.
             */
            private String effect_time;//生效时间
            private String jbgz_sum;//基本工资
            /**
             * Paired with jbgz_sum by its prefix, just as gwjt_dj pairs with gwjt_sum and jxgz_dj
             * with jxgz_sum. The pairing is only a naming pattern, and the class does nothing to
             * keep the two sides consistent.
             */
            private String jbgz_dj;
            private String jbgzdj_sum;//基本工资等级
            private String gwjt_dj;
            private String gwjt_sum;//岗位津贴
            private String jxgz_dj;
            private String jxgz_sum;//绩效工资
            private String glgz_sum;//管理工资
            private String shebao_sum;//园区社保
            private String gonjijin_sum;//园区公积金
            private String buzhu_sum;//生活补助
            private String quanqin_sum;//全勤奖
            private String huoshi_sum;//伙食补助
            private String tonxun_sum;//通讯费
            private String jiaotong_sum;//交通费

            private String total;//薪资总和
            private String zhufan_sum;//住房补助

            private String others_sum;//其他补助
            private String huoshi_sum_kk;//考勤扣款_伙食
            private String tonxun_sum_kk;//考勤扣款_通讯

            private String jiaotong_sum_kk;//交通
            private String zhufan_sum_kk;//住房

            private String explain;//备注说明

            /**
             * The accessors below are pass-throughs, listed in a different order from the fields
             * (total and explain come last). The order of methods has no bearing on which key
             * fills which field.
             */
            public String getEffect_time() {
                return effect_time;
            }

            public void setEffect_time(String effect_time) {
                this.effect_time = effect_time;
            }

            public String getJbgz_sum() {
                return jbgz_sum;
            }

            public void setJbgz_sum(String jbgz_sum) {
                this.jbgz_sum = jbgz_sum;
            }

            public String getJbgz_dj() {
                return jbgz_dj;
            }

            public void setJbgz_dj(String jbgz_dj) {
                this.jbgz_dj = jbgz_dj;
            }

            public String getJbgzdj_sum() {
                return jbgzdj_sum;
            }

            public void setJbgzdj_sum(String jbgzdj_sum) {
                this.jbgzdj_sum = jbgzdj_sum;
            }

            public String getGwjt_dj() {
                return gwjt_dj;
            }

            public void setGwjt_dj(String gwjt_dj) {
                this.gwjt_dj = gwjt_dj;
            }

            public String getGwjt_sum() {
                return gwjt_sum;
            }

            public void setGwjt_sum(String gwjt_sum) {
                this.gwjt_sum = gwjt_sum;
            }

            public String getJxgz_dj() {
                return jxgz_dj;
            }

            public void setJxgz_dj(String jxgz_dj) {
                this.jxgz_dj = jxgz_dj;
            }

            public String getJxgz_sum() {
                return jxgz_sum;
            }

            public void setJxgz_sum(String jxgz_sum) {
                this.jxgz_sum = jxgz_sum;
            }

            public String getGlgz_sum() {
                return glgz_sum;
            }

            public void setGlgz_sum(String glgz_sum) {
                this.glgz_sum = glgz_sum;
            }

            public String getShebao_sum() {
                return shebao_sum;
            }

            public void setShebao_sum(String shebao_sum) {
                this.shebao_sum = shebao_sum;
            }

            public String getGonjijin_sum() {
                return gonjijin_sum;
            }

            public void setGonjijin_sum(String gonjijin_sum) {
                this.gonjijin_sum = gonjijin_sum;
            }

            public String getBuzhu_sum() {
                return buzhu_sum;
            }

            public void setBuzhu_sum(String buzhu_sum) {
                this.buzhu_sum = buzhu_sum;
            }

            public String getQuanqin_sum() {
                return quanqin_sum;
            }

            public void setQuanqin_sum(String quanqin_sum) {
                this.quanqin_sum = quanqin_sum;
            }

            public String getHuoshi_sum() {
                return huoshi_sum;
            }

            public void setHuoshi_sum(String huoshi_sum) {
                this.huoshi_sum = huoshi_sum;
            }

            public String getTonxun_sum() {
                return tonxun_sum;
            }

            public void setTonxun_sum(String tonxun_sum) {
                this.tonxun_sum = tonxun_sum;
            }

            public String getJiaotong_sum() {
                return jiaotong_sum;
            }

            public void setJiaotong_sum(String jiaotong_sum) {
                this.jiaotong_sum = jiaotong_sum;
            }

            public String getZhufan_sum() {
                return zhufan_sum;
            }

            public void setZhufan_sum(String zhufan_sum) {
                this.zhufan_sum = zhufan_sum;
            }

            public String getOthers_sum() {
                return others_sum;
            }

            public void setOthers_sum(String others_sum) {
                this.others_sum = others_sum;
            }

            public String getHuoshi_sum_kk() {
                return huoshi_sum_kk;
            }

            public void setHuoshi_sum_kk(String huoshi_sum_kk) {
                this.huoshi_sum_kk = huoshi_sum_kk;
            }

            public String getTonxun_sum_kk() {
                return tonxun_sum_kk;
            }

            public void setTonxun_sum_kk(String tonxun_sum_kk) {
                this.tonxun_sum_kk = tonxun_sum_kk;
            }

            public String getJiaotong_sum_kk() {
                return jiaotong_sum_kk;
            }

            public void setJiaotong_sum_kk(String jiaotong_sum_kk) {
                this.jiaotong_sum_kk = jiaotong_sum_kk;
            }

            public String getZhufan_sum_kk() {
                return zhufan_sum_kk;
            }

            public void setZhufan_sum_kk(String zhufan_sum_kk) {
                this.zhufan_sum_kk = zhufan_sum_kk;
            }

            /**
             * Returns the total exactly as sent, for example "5200". It is not computed from the
             * item getters, so it can disagree with their sum without anything here noticing.
             */
            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }
        }

        /**
         * One element of the u_workingyears array. Each element carries its own u_id and
         * u_truename, so every entry identifies its user from its own keys rather than from the
         * enclosing DataBean.
         */
        public static class UWorkingyearsBean {

            /**
             * Text as sent: a JSON number 3 arrives as "3" and 2.5 as "2.5". Callers needing a
             * number must parse it and handle null when an element omits the key.
             */
            private String seniority;
            private String u_id;
            private String u_truename;

            public String getSeniority() {
                return seniority;
            }

            public void setSeniority(String seniority) {
                this.seniority = seniority;
            }

            public String getU_id() {
                return u_id;
            }

            public void setU_id(String u_id) {
                this.u_id = u_id;
            }

            public String getU_truename() {
                return u_truename;
            }

            public void setU_truename(String u_truename) {
                this.u_truename = u_truename;
            }
        }

        /**
         * Object under "salaryDynamic", a salary record with xz_ keys and its own sa_id, u_id and
         * u_truename. Its xz_base_* keys cover every key of HcOldSalaryBean. It adds the two
         * personal_* amounts, xz_flage, xz_valid_date and four xz_deduct_* text fields. The two
         * classes are still separate types, so moving values from one to the other means copying
         * field by field.
         */
        public static class SalaryDynamicBean {

            private String sa_id;
            private String u_id;
            private String xz_valid_date;//生效日期
            private String u_truename;
            private String xz_base_jbgz;
            private String xz_base_jbgzdj;
            private String xz_base_jbgzdjzhi;
            private String xz_base_gwjtdw;
            private String xz_base_gwjtdwzhi;
            private String xz_base_jxgzdw;
            private String xz_base_jxgzdwzhi;
            private String xz_base_glgz;
            private String xz_base_shebao;
            private String xz_base_personal_shebao;
            private String xz_base_gonjijian;
            private String xz_base_personal_gonjijian;
            private String xz_base_buzhu;
            private String xz_base_quanqian;
            private String xz_base_huoshi;//熟食
            private String xz_base_tonxun;//通讯
            private String xz_base_jiaotong;//交通
            private String xz_base_zhufan;//住房
            private String xz_base_others;//其他补助
            /**
             * Stored as sent. Nothing here adds up the xz_base_* items to check them against this
             * value, and it stays null if the key is missing even when every item is present.
             */
            private String xz_base_all;
            private String xz_flage;
            private String xz_deduct_huoshi;//熟食说明
            private String xz_deduct_tonxun;//通讯说明
            private String xz_deduct_jiaotong;//交通说明
            private String xz_deduct_zhufan;//住房说明

            public String getSa_id() {
                return sa_id;
            }

            public void setSa_id(String sa_id) {
                this.sa_id = sa_id;
            }

            public String getU_id() {
                return u_id;
            }

            public void setU_id(String u_id) {
                this.u_id = u_id;
            }

            public String getU_truename() {
                return u_truename;
            }

            public void setU_truename(String u_truename) {
                this.u_truename = u_truename;
            }

            public String getXz_base_jbgz() {
                return xz_base_jbgz;
            }

            public void setXz_base_jbgz(String xz_base_jbgz) {
                this.xz_base_jbgz = xz_base_jbgz;
            }

            public String getXz_base_jbgzdj() {
                return xz_base_jbgzdj;
            }

            public void setXz_base_jbgzdj(String xz_base_jbgzdj) {
                this.xz_base_jbgzdj = xz_base_jbgzdj;
            }

            public String getXz_base_jbgzdjzhi() {
                return xz_base_jbgzdjzhi;
            }

            public void setXz_base_jbgzdjzhi(String xz_base_jbgzdjzhi) {
                this.xz_base_jbgzdjzhi = xz_base_jbgzdjzhi;
            }

            public String getXz_base_gwjtdw() {
                return xz_base_gwjtdw;
            }

            public void setXz_base_gwjtdw(String xz_base_gwjtdw) {
                this.xz_base_gwjtdw = xz_base_gwjtdw;
            }

            public String getXz_base_gwjtdwzhi() {
                return xz_base_gwjtdwzhi;
            }

            public void setXz_base_gwjtdwzhi(String xz_base_gwjtdwzhi) {
                this.xz_base_gwjtdwzhi = xz_base_gwjtdwzhi;
            }

            public String getXz_base_jxgzdw() {
                return xz_base_jxgzdw;
            }

            public void setXz_base_jxgzdw(String xz_base_jxgzdw) {
                this.xz_base_jxgzdw = xz_base_jxgzdw;
            }

            public String getXz_base_jxgzdwzhi() {
                return xz_base_jxgzdwzhi;
            }

            public void setXz_base_jxgzdwzhi(String xz_base_jxgzdwzhi) {
                this.xz_base_jxgzdwzhi = xz_base_jxgzdwzhi;
            }

            public String getXz_base_glgz() {
                return xz_base_glgz;
            }

            public void setXz_base_glgz(String xz_base_glgz) {
                this.xz_base_glgz = xz_base_glgz;
            }

            public String getXz_base_shebao() {
                return xz_base_shebao;
            }

            public void setXz_base_shebao(String xz_base_shebao) {
                this.xz_base_shebao = xz_base_shebao;
            }


            public String getXz_base_personal_shebao() {
                return xz_base_personal_shebao;
            }

            public void setXz_base_personal_shebao(String xz_base_personal_shebao) {
                this.xz_base_personal_shebao = xz_base_personal_shebao;
            }

            public String getXz_base_gonjijian() {
                return xz_base_gonjijian;
            }

            public void setXz_base_gonjijian(String xz_base_gonjijian) {
                this.xz_base_gonjijian = xz_base_gonjijian;
            }

            public String getXz_base_personal_gonjijian() {
                return xz_base_personal_gonjijian;
            }

            public void setXz_base_personal_gonjijian(String xz_base_personal_gonjijian) {
                this.xz_base_personal_gonjijian = xz_base_personal_gonjijian;
            }

            public String getXz_base_buzhu() {
                return xz_base_buzhu;
            }

            public void setXz_base_buzhu(String xz_base_buzhu) {
                this.xz_base_buzhu = xz_base_buzhu;
            }

            public String getXz_base_quanqian() {
                return xz_base_quanqian;
            }

            public void setXz_base_quanqian(String xz_base_quanqian) {
                this.xz_base_quanqian = xz_base_quanqian;
            }

            public String getXz_base_huoshi() {
                return xz_base_huoshi;
            }

            public void setXz_base_huoshi(String xz_base_huoshi) {
                this.xz_base_huoshi = xz_base_huoshi;
            }

            public String getXz_base_tonxun() {
                return xz_base_tonxun;
            }

            public void setXz_base_tonxun(String xz_base_tonxun) {
                this.xz_base_tonxun = xz_base_tonxun;
            }

            public String getXz_base_jiaotong() {
                return xz_base_jiaotong;
            }

            public void setXz_base_jiaotong(String xz_base_jiaotong) {
                this.xz_base_jiaotong = xz_base_jiaotong;
            }

            public String getXz_base_zhufan() {
                return xz_base_zhufan;
            }

            public void setXz_base_zhufan(String xz_base_zhufan) {
                this.xz_base_zhufan = xz_base_zhufan;
            }

            public String getXz_base_others() {
                return xz_base_others;
            }

            public void setXz_base_others(String xz_base_others) {
                this.xz_base_others = xz_base_others;
            }

            public String getXz_base_all() {
                return xz_base_all;
            }

            public void setXz_base_all(String xz_base_all) {
                this.xz_base_all = xz_base_all;
            }

            public String getXz_flage() {
                return xz_flage;
            }

            public void setXz_flage(String xz_flage) {
                this.xz_flage = xz_flage;
            }

            /**
             * Accessor placement differs from field order here, since xz_valid_date is declared
             * third but accessed near the end. Placement has no effect on which JSON key fills the
             * field.
             */
            public String getXz_valid_date() {
                return xz_valid_date;
            }

            public void setXz_valid_date(String xz_valid_date) {
                this.xz_valid_date = xz_valid_date;
            }

            public String getXz_deduct_huoshi() {
                return xz_deduct_huoshi;
            }

            public void setXz_deduct_huoshi(String xz_deduct_huoshi) {
                this.xz_deduct_huoshi = xz_deduct_huoshi;
            }

            public String getXz_deduct_tonxun() {
                return xz_deduct_tonxun;
            }

            public void setXz_deduct_tonxun(String xz_deduct_tonxun) {
                this.xz_deduct_tonxun = xz_deduct_tonxun;
            }

            public String getXz_deduct_jiaotong() {
                return xz_deduct_jiaotong;
            }

            public void setXz_deduct_jiaotong(String xz_deduct_jiaotong) {
                this.xz_deduct_jiaotong = xz_deduct_jiaotong;
            }

            public String getXz_deduct_zhufan() {
                return xz_deduct_zhufan;
            }

            public void setXz_deduct_zhufan(String xz_deduct_zhufan) {
                this.xz_deduct_zhufan = xz_deduct_zhufan;
            }
        }

        /**
         * Object under "hc_old_salary". It uses the same xz_base_* keys as SalaryDynamicBean but
         * leaves out the personal_* items and has no id, name, flag, date or deduct fields, so it
         * holds only xz_base_* strings.
         */
        public static class HcOldSalaryBean {

            private String xz_base_jbgz;//基本工资
            private String xz_base_jbgzdj;//基本工资等级1
            /**
             * The gwjtdw/gwjtdwzhi and jxgzdw/jxgzdwzhi fields below follow the same pattern as
             * jbgzdj/jbgzdjzhi. Each side is stored as its own string, and neither is derived from
             * the other.
             */
            private String xz_base_jbgzdjzhi;
            private String xz_base_gwjtdw;
            private String xz_base_gwjtdwzhi;
            private String xz_base_jxgzdw;
            private String xz_base_jxgzdwzhi;
            private String xz_base_glgz;
            private String xz_base_shebao;
            private String xz_base_gonjijian;
            private String xz_base_buzhu;
            private String xz_base_quanqian;
            private String xz_base_huoshi;//熟食
            private String xz_base_tonxun;//通讯
            private String xz_base_jiaotong;//交通
            private String xz_base_zhufan;//住房
            private String xz_base_others;//其他
            private String xz_base_all;//总和

            /**
             * Returns null when hc_old_salary was sent without this key. An empty-string value
             * from JSON stays "" and is not converted to null.
             */
            public String getXz_base_jbgz() {
                return xz_base_jbgz;
            }

            public void setXz_base_jbgz(String xz_base_jbgz) {
                this.xz_base_jbgz = xz_base_jbgz;
            }

            public String getXz_base_jbgzdj() {
                return xz_base_jbgzdj;
            }

            public void setXz_base_jbgzdj(String xz_base_jbgzdj) {
                this.xz_base_jbgzdj = xz_base_jbgzdj;
            }

            public String getXz_base_jbgzdjzhi() {
                return xz_base_jbgzdjzhi;
            }

            public void setXz_base_jbgzdjzhi(String xz_base_jbgzdjzhi) {
                this.xz_base_jbgzdjzhi = xz_base_jbgzdjzhi;
            }

            public String getXz_base_gwjtdw() {
                return xz_base_gwjtdw;
            }

            public void setXz_base_gwjtdw(String xz_base_gwjtdw) {
                this.xz_base_gwjtdw = xz_base_gwjtdw;
            }

            public String getXz_base_gwjtdwzhi() {
                return xz_base_gwjtdwzhi;
            }

            public void setXz_base_gwjtdwzhi(String xz_base_gwjtdwzhi) {
                this.xz_base_gwjtdwzhi = xz_base_gwjtdwzhi;
            }

            public String getXz_base_jxgzdw() {
                return xz_base_jxgzdw;
            }

            public void setXz_base_jxgzdw(String xz_base_jxgzdw) {
                this.xz_base_jxgzdw = xz_base_jxgzdw;
            }

            public String getXz_base_jxgzdwzhi() {
                return xz_base_jxgzdwzhi;
            }

            public void setXz_base_jxgzdwzhi(String xz_base_jxgzdwzhi) {
                this.xz_base_jxgzdwzhi = xz_base_jxgzdwzhi;
            }

            public String getXz_base_glgz() {
                return xz_base_glgz;
            }

            public void setXz_base_glgz(String xz_base_glgz) {
                this.xz_base_glgz = xz_base_glgz;
            }

            public String getXz_base_shebao() {
                return xz_base_shebao;
            }

            public void setXz_base_shebao(String xz_base_shebao) {
                this.xz_base_shebao = xz_base_shebao;
            }

            public String getXz_base_gonjijian() {
                return xz_base_gonjijian;
            }

            public void setXz_base_gonjijian(String xz_base_gonjijian) {
                this.xz_base_gonjijian = xz_base_gonjijian;
            }

            public String getXz_base_buzhu() {
                return xz_base_buzhu;
            }

            public void setXz_base_buzhu(String xz_base_buzhu) {
                this.xz_base_buzhu = xz_base_buzhu;
            }

            public String getXz_base_quanqian() {
                return xz_base_quanqian;
            }

            public void setXz_base_quanqian(String xz_base_quanqian) {
                this.xz_base_quanqian = xz_base_quanqian;
            }

            public String getXz_base_huoshi() {
                return xz_base_huoshi;
            }

            public void setXz_base_huoshi(String xz_base_huoshi) {
                this.xz_base_huoshi = xz_base_huoshi;
            }

            public String getXz_base_tonxun() {
                return xz_base_tonxun;
            }

            public void setXz_base_tonxun(String xz_base_tonxun) {
                this.xz_base_tonxun = xz_base_tonxun;
            }

            public String getXz_base_jiaotong() {
                return xz_base_jiaotong;
            }

            public void setXz_base_jiaotong(String xz_base_jiaotong) {
                this.xz_base_jiaotong = xz_base_jiaotong;
            }

            public String getXz_base_zhufan() {
                return xz_base_zhufan;
            }

            public void setXz_base_zhufan(String xz_base_zhufan) {
                this.xz_base_zhufan = xz_base_zhufan;
            }

            public String getXz_base_others() {
                return xz_base_others;
            }

            public void setXz_base_others(String xz_base_others) {
                this.xz_base_others = xz_base_others;
            }

            public String getXz_base_all() {
                return xz_base_all;
            }

            public void setXz_base_all(String xz_base_all) {
                this.xz_base_all = xz_base_all;
            }
        }

        public static class WorkflowBean {
            /**
             * Key "1". The Java name ruleOne is not used as a JSON key while this annotation is
             * present, so a payload keyed "ruleOne" would leave this field null.
             */
            @SerializedName("1")
            private RuleOneBean ruleOne;
            /**
             * Key "2". As with every numbered key, a JSON null or a missing "2" leaves the field
             * null, so each getRuleN() result needs a check before use.
             */
            @SerializedName("2")
            private RuleTwoBean  ruleTwo;
            @SerializedName("3")
            private RuleThreeBean ruleThree;
            /**
             * Key "4". RuleFourBean's approver stores uid as an int, as do rules 2, 3 and 5, while
             * rules 1, 6, 7 and 8 store it as a String.
             */
            @SerializedName("4")
            private RuleFourBean ruleFour;
            @SerializedName("5")
            private RuleFiveBean ruleFive;
            @SerializedName("6")
            private RuleSixBean  ruleSix;
            @SerializedName("7")
            private RuleSevenBean  ruleSeven;
            /**
             * Key "8", the highest digit this class maps.
             */
            @SerializedName("8")
            private RuleEightBean  ruleEight;

            /**
             * There is one getter per digit key and no indexed lookup. Code that picks a rule from
             * a step number has to branch across these eight methods.
             */
            public RuleOneBean getRuleOne() {
                return ruleOne;
            }

            public void setRuleOne(RuleOneBean ruleOne) {
                this.ruleOne = ruleOne;
            }

            public RuleTwoBean getRuleTwo() {
                return ruleTwo;
            }

            public void setRuleTwo(RuleTwoBean ruleTwo) {
                this.ruleTwo = ruleTwo;
            }

            public RuleThreeBean getRuleThree() {
                return ruleThree;
            }

            public void setRuleThree(RuleThreeBean ruleThree) {
                this.ruleThree = ruleThree;
            }

            public RuleFourBean getRuleFour() {
                return ruleFour;
            }

            public void setRuleFour(RuleFourBean ruleFour) {
                this.ruleFour = ruleFour;
            }

            public RuleFiveBean getRuleFive() {
                return ruleFive;
            }

            public void setRuleFive(RuleFiveBean ruleFive) {
                this.ruleFive = ruleFive;
            }

            public RuleSixBean getRuleSix() {
                return ruleSix;
            }

            public void setRuleSix(RuleSixBean ruleSix) {
                this.ruleSix = ruleSix;
            }

            public RuleSevenBean getRuleSeven() {
                return ruleSeven;
            }

            public void setRuleSeven(RuleSevenBean ruleSeven) {
                this.ruleSeven = ruleSeven;
            }

            public RuleEightBean getRuleEight() {
                return ruleEight;
            }

            public void setRuleEight(RuleEightBean ruleEight) {
                this.ruleEight = ruleEight;
            }

            /**
             * Read from key "8". Inside the rule object, the keys "0" and "1" map to step and
             * approver, and the remaining keys map by field name. The four int fields default to
             * 0, so a missing key and a server-sent 0 can't be told apart. This class's StepBean
             * and ApproverBean are distinct types from those in the other seven rule classes even
             * though they look the same.
             */
            public static class RuleEightBean {

                /**
                 * Key "0" inside the rule object. For example, {"0":{"setp":2,"uid":"15"}} gives
                 * getStep().getSetp() == 2 and getStep().getUid() equal to "15".
                 */
                @SerializedName("0")
                private StepBean step;
                /**
                 * Key "1" inside the rule object. It has nothing to do with the outer "1" that
                 * selects ruleOne, because each annotation applies only to the object its own
                 * class is parsed from.
                 */
                @SerializedName("1")
                private ApproverBean  approver;
                private String name;
                private String ruletype;
                private String content;
                private String uid;
                /**
                 * Because this is an int, Gson still accepts a quoted "7" and parses it to 7. Text
                 * such as "abc", an empty string, or a fractional 7.5 makes the fromJson call
                 * throw.
                 */
                private int id;
                /**
                 * This and the next two fields are ints with no range check here: any integer the
                 * server sends is stored, and absence reads as 0.
                 */
                private int filtration;
                private int multiplayer;
                /**
                 * A JSON true or false here makes the parse fail, because Gson doesn't accept a
                 * boolean token for an int field.
                 */
                private int isallaudit;

                /**
                 * Null when the rule object had no "0" key.
                 */
                public StepBean getStep() {
                    return step;
                }

                /**
                 * Accepts only RuleEightBean.StepBean. A StepBean taken from another rule class is
                 * a different type and won't compile here.
                 */
                public void setStep(StepBean step) {
                    this.step = step;

                }

                public ApproverBean getApprover() {
                    return approver;
                }

                public void setApprover(ApproverBean approver) {
                    this.approver = approver;

                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getFiltration() {
                    return filtration;
                }

                public void setFiltration(int filtration) {
                    this.filtration = filtration;
                }

                public int getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(int multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public int getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(int isallaudit) {
                    this.isallaudit = isallaudit;
                }

                /**
                 * The pair of values under key "0": setp is an int and uid is text. The field name
                 * setp is also its JSON key, so the payload must use exactly that spelling. A key
                 * written any other way is ignored, and setp stays 0.
                 */
                public static class StepBean {

                    private int    setp;
                    private String uid;

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }


                }

                /**
                 * Both fields are Strings in this variant, so a numeric uid such as 15 arrives as
                 * "15". In RuleFiveBean.ApproverBean, by contrast, uid is an int.
                 */
                public static class ApproverBean {

                    private String name;
                    private String uid;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }
                }
            }

            /**
             * Read from key "7", with the same layout as RuleEightBean, including a String
             * approver uid. Because it is a separate class, helper code written for one rule type
             * won't accept another without overloading or copying.
             */
            public static class RuleSevenBean {

                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private ApproverBean  approver;
                private String name;
                private String ruletype;
                private String content;
                private String uid;
                private int id;
                private int filtration;
                private int multiplayer;
                private int isallaudit;

                public StepBean getStep() {
                    return step;
                }

                public void setStep(StepBean step) {
                    this.step = step;

                }

                public ApproverBean getApprover() {
                    return approver;
                }

                public void setApprover(ApproverBean approver) {
                    this.approver = approver;

                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getFiltration() {
                    return filtration;
                }

                public void setFiltration(int filtration) {
                    this.filtration = filtration;
                }

                public int getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(int multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public int getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(int isallaudit) {
                    this.isallaudit = isallaudit;
                }

                /**
                 * Same two fields as every other StepBean here. A setp of 0 may mean either that 0
                 * was sent or that the key was missing.
                 */
                public static class StepBean {

                    private int    setp;
                    private String uid;

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                }

                /**
                 * String uid, as in rules 1, 6 and 8. Turning it into a number is left to the
                 * caller, and Integer.parseInt throws on null or non-numeric text.
                 */
                public static class ApproverBean {

                    private String name;
                    private String uid;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }
                }
            }

            /**
             * Read from key "6". Rules 6, 7 and 8 keep the approver uid as a String, while rules 5
             * down to 2 switch it to int.
             */
            public static class RuleSixBean {

                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private ApproverBean  approver;
                private String name;
                private String ruletype;
                private String content;
                private String uid;
                private int id;
                private int filtration;
                private int multiplayer;
                private int isallaudit;

                public StepBean getStep() {
                    return step;
                }

                public void setStep(StepBean step) {
                    this.step = step;

                }

                public ApproverBean getApprover() {
                    return approver;
                }

                public void setApprover(ApproverBean approver) {
                    this.approver = approver;

                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getFiltration() {
                    return filtration;
                }

                public void setFiltration(int filtration) {
                    this.filtration = filtration;
                }

                public int getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(int multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public int getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(int isallaudit) {
                    this.isallaudit = isallaudit;
                }

                public static class StepBean {

                    /**
                     * int setp: a quoted "3" is parsed to 3. An empty string "" makes the parse
                     * throw rather than giving 0.
                     */
                    private int    setp;
                    private String uid;

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                }

                /**
                 * name and uid are text. A JSON null in either stays null, and the getters return
                 * it unchanged.
                 */
                public static class ApproverBean {

                    private String name;
                    private String uid;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }
                }
            }

            /**
             * Read from key "5". This rule's ApproverBean keeps uid as an int, so its approver
             * JSON needs a number or numeric text there.
             */
            public static class RuleFiveBean {

                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private ApproverBean  approver;
                private String name;
                private String ruletype;
                private String content;
                private String uid;
                private int id;
                private int filtration;
                private int multiplayer;
                private int isallaudit;

                public StepBean getStep() {
                    return step;
                }

                public void setStep(StepBean step) {
                    this.step = step;

                }

                public ApproverBean getApprover() {
                    return approver;
                }

                public void setApprover(ApproverBean approver) {
                    this.approver = approver;

                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getFiltration() {
                    return filtration;
                }

                public void setFiltration(int filtration) {
                    this.filtration = filtration;
                }

                public int getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(int multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public int getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(int isallaudit) {
                    this.isallaudit = isallaudit;
                }

                public static class StepBean {

                    private int    setp;
                    private String uid;

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                }

                /**
                 * uid is an int here and declared before name. With JSON {"uid":"15","name":"A"}
                 * Gson stores 15, but {"uid":""} or {"uid":"x"} makes the whole fromJson call
                 * throw, and a missing uid reads as 0. Field order has no effect on which key
                 * fills which field.
                 */
                public static class ApproverBean {

                    private int    uid;
                    private String name;

                    /**
                     * Returns int, unlike getUid() in the String-uid variants. Calling code can't
                     * handle approvers from different rules with one code path without converting
                     * between the two types.
                     */
                    public int getUid() {
                        return uid;
                    }

                    public void setUid(int uid) {
                        this.uid = uid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * Read from key "4". Its layout matches RuleFiveBean, int approver uid included.
             */
            public static class RuleFourBean {

                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private ApproverBean  approver;
                private String name;
                private String ruletype;
                private String content;
                private String uid;
                private int id;
                private int filtration;
                private int multiplayer;
                private int isallaudit;

                public StepBean getStep() {
                    return step;
                }

                public void setStep(StepBean step) {
                    this.step = step;

                }

                public ApproverBean getApprover() {
                    return approver;
                }

                public void setApprover(ApproverBean approver) {
                    this.approver = approver;

                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getFiltration() {
                    return filtration;
                }

                public void setFiltration(int filtration) {
                    this.filtration = filtration;
                }

                public int getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(int multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public int getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(int isallaudit) {
                    this.isallaudit = isallaudit;
                }

                /**
                 * Here the step uid is a String while the approver uid in the same rule is an int,
                 * so comparing them needs a conversion. "15".equals(String.valueOf(15)) is true,
                 * whereas "15" == 15 does not compile.
                 */
                public static class StepBean {

                    private int    setp;
                    private String uid;

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                }

                public static class ApproverBean {

                    private int    uid;
                    private String name;

                    public int getUid() {
                        return uid;
                    }

                    public void setUid(int uid) {
                        this.uid = uid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * Read from key "3". Its approver uid is an int, as in rules 2, 4 and 5.
             */
            public static class RuleThreeBean {

                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private ApproverBean  approver;
                private String name;
                private String ruletype;
                private String content;
                private String uid;
                private int id;
                private int filtration;
                private int multiplayer;
                private int isallaudit;

                public StepBean getStep() {
                    return step;
                }

                public void setStep(StepBean step) {
                    this.step = step;

                }

                public ApproverBean getApprover() {
                    return approver;
                }

                public void setApprover(ApproverBean approver) {
                    this.approver = approver;

                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getFiltration() {
                    return filtration;
                }

                public void setFiltration(int filtration) {
                    this.filtration = filtration;
                }

                public int getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(int multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public int getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(int isallaudit) {
                    this.isallaudit = isallaudit;
                }

                public static class StepBean {

                    private int    setp;
                    private String uid;

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                }

                /**
                 * setUid takes a primitive int. The only way to store "no id" here is to pick a
                 * number such as 0, which is also what a missing key leaves.
                 */
                public static class ApproverBean {

                    private int    uid;
                    private String name;

                    public int getUid() {
                        return uid;
                    }

                    public void setUid(int uid) {
                        this.uid = uid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                }
            }

            /**
             * Read from key "2", the lowest digit whose approver uid is an int.
             */
            public static class RuleTwoBean {

                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private ApproverBean  approver;
                private String name;
                private String ruletype;
                private String content;
                private String uid;
                private int id;
                private int filtration;
                private int multiplayer;
                private int isallaudit;

                public StepBean getStep() {
                    return step;
                }

                public void setStep(StepBean step) {
                    this.step = step;

                }

                public ApproverBean getApprover() {
                    return approver;
                }

                public void setApprover(ApproverBean approver) {
                    this.approver = approver;

                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getFiltration() {
                    return filtration;
                }

                public void setFiltration(int filtration) {
                    this.filtration = filtration;
                }

                public int getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(int multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public int getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(int isallaudit) {
                    this.isallaudit = isallaudit;
                }

                public static class StepBean {

                    private int    setp;
                    private String uid;

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                }

                /**
                 * int uid: JSON 15 and "15" both give 15. So does 15.0, because Gson accepts a
                 * whole-valued double for an int field, while 15.5 throws.
                 */
                public static class ApproverBean {

                    private int    uid;
                    private String name;

                    public int getUid() {
                        return uid;
                    }

                    public void setUid(int uid) {
                        this.uid = uid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                }
            }

            /**
             * Read from key "1", the lowest key WorkflowBean maps. Its approver keeps uid as a
             * String, like rules 6 to 8.
             */
            public static class RuleOneBean {

                /**
                 * Null when this rule omits "0". In that case getStep().getSetp() throws
                 * NullPointerException.
                 */
                @SerializedName("0")
                private StepBean step;
                @SerializedName("1")
                private ApproverBean   approver;
                private String name;
                private String ruletype;
                private String content;
                /**
                 * A rule-level uid, separate from step.uid and approver.uid. One rule object can
                 * carry three uid values, and nothing here requires them to agree or to all be
                 * present.
                 */
                private String uid;
                private int id;
                private int filtration;
                private int multiplayer;
                private int isallaudit;

                public StepBean getStep() {
                    return step;
                }

                public void setStep(StepBean step) {
                    this.step = step;

                }

                public ApproverBean getApprover() {
                    return approver;
                }

                public void setApprover(ApproverBean approver) {
                    this.approver = approver;

                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getFiltration() {
                    return filtration;
                }

                public void setFiltration(int filtration) {
                    this.filtration = filtration;
                }

                public int getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(int multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public int getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(int isallaudit) {
                    this.isallaudit = isallaudit;
                }

                /**
                 * Its uid is read only from inside the "0" object, independently of the rule's own
                 * uid key. The two may differ, and either can be null.
                 */
                public static class StepBean {

                    private int    setp;
                    private String uid;

                    public int getSetp() {
                        return setp;
                    }

                    public void setSetp(int setp) {
                        this.setp = setp;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                }

                /**
                 * String name and uid, the same shape as the ApproverBean of rules 6, 7 and 8 but
                 * a separate type from each of them.
                 */
                public static class ApproverBean {

                    private String name;
                    private String uid;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                }
            }
        }

    }

    /**
     * An empty class. Gson reads a JSON object under "jpushed" and discards every key inside it,
     * while a JSON string or array there makes the parse throw instead of giving null. Serializing
     * a non-null instance writes {}.
     */
    public static class JpushedBean {}

}
