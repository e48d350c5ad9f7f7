/*
 * Holds one parsed JSON response: a record object (data) plus the lists history, workflow,
 * arrUsers and arrUsers_jpush beside it, with a few single values. Gson creates each object and
 * writes its fields by reflection, and other code then reads or changes the tree through the
 * getters and setters. Data runs one way, from the root down: data carries the record with its
 * salary objects and a workflow object keyed by step number. Field names must equal the JSON keys,
 * except where @SerializedName maps numeric keys such as "1" or "0" to named fields. Nothing is
 * validated, so a missing key leaves null, 0 or false and readers must null-check each level.
 */
package com.brinevio.erp.mvp.module.activity;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.TelsBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * Root of the tree. Its only constructor is the implicit no-argument one, which Gson calls before
 * filling fields, so a bean created in code starts with every field null. The list getters hand
 * back the stored list itself, not a copy, so adding to or clearing a returned list changes this
 * bean.
 */
public class HCtransferBean {

    /**
     * The record object under key data. It stays null when the key is missing or its value is
     * null, so check getData() before reading any of its fields. A JSON array in this position
     * makes parsing fail, since DataBean maps to an object.
     */
    private DataBean data;
    /**
     * Parsed into JpushedBean, which declares no fields, so only whether the key held an object
     * survives parsing: non-null for any object, null when the key is absent or null.
     */
    private JpushedBean jpushed;
    /**
     * Kept as text: Gson turns a JSON number or boolean under is_op into its string form, so 1
     * arrives as "1" and a check must compare against the string, not the number.
     */
    private String is_op;
    /**
     * Parsed with ZsexistBean's own field mapping from the admin.small package; null when the key
     * is absent.
     */
    private ZsexistBean zsexist;
    /**
     * Entries keep the order of the JSON array. An empty array yields an empty list and a missing
     * key yields null, so both cases must be handled before iterating.
     */
    private List<HistoryBean> history;
    /**
     * Array-shaped workflow, one flat WorkflowBeanX per element. It is separate from
     * data.workflow, which is an object keyed "1" to "9". Both may appear in one response and are
     * parsed independently, so changing one never updates the other.
     */
    private List<WorkflowBeanX> workflow;
    /**
     * Pairs of val and name read from arrUsers, in JSON array order; duplicates are kept as they
     * come.
     */
    private List<ArrUsersBean> arrUsers;
    /**
     * Filled only from the key arrUsers_jpush, underscore included, since Gson matches the field
     * name exactly. Each element also carries a check flag that ArrUsersBean lacks.
     */
    private List<ArrUsersJpushBean> arrUsers_jpush;

    public ZsexistBean getZsexist() {
        return zsexist;
    }

    public void setZsexist(ZsexistBean zsexist) {
        this.zsexist = zsexist;
    }

    public JpushedBean getJpushed() {
        return jpushed;
    }

    public void setJpushed(JpushedBean jpushed) {
        this.jpushed = jpushed;
    }

    public String getIs_op() {
        return is_op;
    }

    public void setIs_op(String is_op) {
        this.is_op = is_op;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole record reference; any other reference to the previous DataBean keeps
     * pointing at the old object.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns the stored list itself; null when the response had no history key.
     */
    public List<HistoryBean> getHistory() {
        return history;
    }

    /**
     * Stores the given list reference as is; null is accepted, and getHistory() then returns null.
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

    public List<ArrUsersJpushBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public void setArrUsers_jpush(List<ArrUsersJpushBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }

    /**
     * Element of data.u_workingyears. All three values are strings, so seniority is kept as
     * whatever text or number the JSON held and must be parsed before any arithmetic.
     */
    public static class UWorkingyearsBean {

        private String u_id;
        private String u_truename;
        private String seniority;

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

        public String getSeniority() {
            return seniority;
        }

        public void setSeniority(String seniority) {
            this.seniority = seniority;
        }
    }

    /**
     * Same val and name pair as ArrUsersBean plus a boolean flag. The two classes are unrelated
     * types, so a list of one cannot be stored in the field meant for the other, and values must
     * be copied across field by field.
     */
    public static class ArrUsersJpushBean {

        /**
         * Mapped from the JSON key isCheck; when that key is absent the flag stays false, the
         * primitive default. Gson writes the field directly, so the accessor names isCheck() and
         * setCheck() have no effect on parsing.
         */
        private boolean isCheck;
        private String val;
        private String name;

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Sets the flag only in memory; nothing here writes it back to JSON or notifies other
         * objects.
         */
        public void setCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Plain value and label pair, both kept as strings; a JSON number under val arrives as its
     * text, for example 12 becomes "12".
     */
    public static class ArrUsersBean {

        private String val;
        private String name;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One element of the top-level workflow array. Unlike the Step beans inside data.workflow, its
     * step number, user id and name sit directly on the object rather than under keys "0" and "1".
     */
    public static class WorkflowBeanX {

        private String name;
        private String ruletype;
        private String content;
        /**
         * Held as a String here, while Step4Bean keeps its uid as an int, so the same user id may
         * need converting when compared across the two shapes.
         */
        private String uid;
        private String id;
        private String filtration;
        /**
         * A single phone string, kept apart from the tels list below; neither is derived from the
         * other in this class.
         */
        private String phone;
        /**
         * Primitive int: a missing key or a JSON null leaves 0, so 0 cannot be told apart from an
         * absent step. Gson also accepts a numeric string such as "3", but a non-numeric string
         * makes the whole parse fail with a JsonSyntaxException.
         */
        private int setp;
        private String truename;
        /**
         * List of TelsBean from the admin.small package, parsed with that class's own fields; null
         * when the key is absent.
         */
        private List<TelsBean> tels;

        public List<TelsBean> getTels() {
            return tels;
        }

        public void setTels(List<TelsBean> tels) {
            this.tels = tels;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFiltration() {
            return filtration;
        }

        public void setFiltration(String filtration) {
            this.filtration = filtration;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getSetp() {
            return setp;
        }

        public void setSetp(int setp) {
            this.setp = setp;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }
    }

    /**
     * The record under the root key data. Most fields are declared at the top, and fname,
     * hc_recuid and isdel are declared after the getters. Gson maps every non-static field by name
     * whatever its position. The nested objects (the two salary beans, salaryDynamic and workflow)
     * and the u_workingyears list are each null when absent.
     */
    public static class DataBean {

        private String hc_position;
        /**
         * Read only from the key hc_recvuid. It is a different field from hc_recuid, declared
         * further down; each is filled from its own exact key, and a value under one never appears
         * in the other.
         */
        private String hc_recvuid;
        private String hc_dept;
        private String hc_managerop;
        private String hc_chairmanop;
        private String hc_old_deptop;
        /**
         * hc_old_zhiwu, hc_new_zhiwu and hc_new_zhiwu_id come from separate keys, and nothing in
         * this class keeps an id and its text in step.
         */
        private String hc_old_zhiwu;
        private String hc_primaryop;
        private String hc_new_zhiwu_id;
        private String usertruepic;
        /**
         * Object under hc_change_salary, with string amounts; see HcChangeSalaryBean. It is null
         * when the key is missing, so read it only after a null check.
         */
        private HcChangeSalaryBean hc_change_salary;
        private String hc_type_id;
        /**
         * Object under hc_old_salary, using the xz_base_* keys also found in SalaryDynamicBean;
         * null when absent.
         */
        private HcOldSalaryBean hc_old_salary;
        private String hc_old_tid;
        /**
         * hc_newdept_name and hc_olddept_name are separate from hc_new_dept and hc_dept. Each is
         * filled only from its own key, so a name may be present while the matching value is null,
         * or the reverse.
         */
        private String hc_newdept_name;
        private String hc_applyuname;
        /**
         * Primitive boolean: false when the key is missing or null. A JSON string is read with
         * Boolean.parseBoolean, so "true" gives true while "1" or "yes" gives false. A JSON number
         * here makes parsing fail.
         */
        private boolean takeback;
        private String hc_refused;
        private String hc_pdes;
        private String hc_applyuid;
        private String u_name;
        private String hc_number;
        private String fid;
        /**
         * Object under salaryDynamic. Its key set is wider than that of hc_old_salary; see
         * SalaryDynamicBean.
         */
        private SalaryDynamicBean salaryDynamic;
        private String worktype;
        private String hc_id;
        private String hc_new_salarytotal;
        /**
         * Primitive int read from key length; a missing or null value leaves 0. It is not computed
         * from any list in this class, so it need not match the size of u_workingyears or either
         * workflow.
         */
        private int length;
        /**
         * State value kept as text; Gson turns a JSON number such as 2 into "2", so comparisons
         * must use strings.
         */
        private String hc_state;
        private String hc_remarks;
        private String hc_olddept_name;
        private String hc_uid;
        private String hc_applydate;
        private String hc_hrop;
        private String hc_new_deptop;
        private String hc_dddate;
        private String hc_new_dept;
        private String hc_new_chiefop;
        private String hc_new_tid;
        private String hc_directUid;
        private String hc_new_zhiwu;
        private String hc_old_chiefop;
        /**
         * hc_directUid and hc_directStep are Strings, unlike the int setp used in the workflow
         * beans. Matching hc_directStep against a step number therefore needs a conversion, for
         * example Integer.parseInt("3") == 3, which throws NumberFormatException on null or empty
         * text.
         */
        private String hc_directStep;
        private String hc_opinion;
        private String hc_old_position;
        private String hc_truename;
        /**
         * Object-shaped workflow keyed by step number; see WorkflowBean. It is null when absent,
         * and any of its nine steps may also be null.
         */
        private WorkflowBean workflow;
        /**
         * List under u_workingyears, in JSON order; null when the key is missing.
         */
        private List<UWorkingyearsBean> u_workingyears;

        /**
         * Reads fname, which is declared below the getters; Java resolves a field used inside a
         * method wherever it is declared in the class.
         */
        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getHc_new_zhiwu_id() {
            return hc_new_zhiwu_id;
        }

        public void setHc_new_zhiwu_id(String hc_new_zhiwu_id) {
            this.hc_new_zhiwu_id = hc_new_zhiwu_id;
        }

        public String getHc_id() {
            return hc_id;
        }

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

        public String getHc_olddept_name() {
            return hc_olddept_name;
        }

        public void setHc_olddept_name(String hc_olddept_name) {
            this.hc_olddept_name = hc_olddept_name;
        }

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

        /**
         * Returns hc_recuid, not hc_recvuid. The two getters differ by one letter and read
         * separate fields.
         */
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
         * Boolean getter in the is-prefix form. It returns the primitive, so a missing takeback
         * reads as false.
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
         * Declared after the methods that use them. Placement changes neither the Gson mapping nor
         * the defaults: each field starts as null until its exact key (fname, hc_recuid, isdel) is
         * read.
         */
        private String fname;
        private String hc_recuid;
        private String isdel;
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

        /**
         * Returns the stored list, not a copy; null when the response had no u_workingyears key.
         */
        public List<UWorkingyearsBean> getU_workingyears() {
            return u_workingyears;
        }

        public void setU_workingyears(List<UWorkingyearsBean> u_workingyears) {
            this.u_workingyears = u_workingyears;
        }

        /**
         * Workflow steps, keyed "1" to "9" in the JSON. In each step, key "0" holds
         * the step info and key "1" the assigned user.
         */
        public static class WorkflowBean {

            @SerializedName("1")
            private Step1Bean step1;
            @SerializedName("2")
            private Step2Bean step2;
            @SerializedName("3")
            private Step3Bean step3;
            /**
             * Step4Bean differs from the other eight step types in one respect: its own uid field
             * is an int, not a String.
             */
            @SerializedName("4")
            private Step4Bean step4;
            @SerializedName("5")
            private Step5Bean step5;
            @SerializedName("6")
            private Step6Bean step6;
            @SerializedName("7")
            private Step7Bean step7;
            @SerializedName("8")
            private Step8Bean step8;
            /**
             * Key "9" is the last one mapped; a key such as "10" has no matching field, and Gson
             * skips it without error.
             */
            @SerializedName("9")
            private Step9Bean step9;

            /**
             * Returns null when key "1" was absent. The nine getters each return a distinct type
             * with no shared supertype, so code that walks all steps must handle each getter
             * separately rather than in a loop.
             */
            public Step1Bean getStep1() {
                return step1;
            }

            public void setStep1(Step1Bean step1) {
                this.step1 = step1;
            }

            public Step2Bean getStep2() {
                return step2;
            }

            public void setStep2(Step2Bean step2) {
                this.step2 = step2;
            }

            public Step3Bean getStep3() {
                return step3;
            }

            public void setStep3(Step3Bean step3) {
                this.step3 = step3;
            }

            public Step4Bean getStep4() {
                return step4;
            }

            public void setStep4(Step4Bean step4) {
                this.step4 = step4;
            }

            public Step5Bean getStep5() {
                return step5;
            }

            public void setStep5(Step5Bean step5) {
                this.step5 = step5;
            }

            public Step6Bean getStep6() {
                return step6;
            }

            public void setStep6(Step6Bean step6) {
                this.step6 = step6;
            }

            public Step7Bean getStep7() {
                return step7;
            }

            public void setStep7(Step7Bean step7) {
                this.step7 = step7;
            }

            public Step8Bean getStep8() {
                return step8;
            }

            public void setStep8(Step8Bean step8) {
                this.step8 = step8;
            }

            public Step9Bean getStep9() {
                return step9;
            }

            public void setStep9(Step9Bean step9) {
                this.step9 = step9;
            }

            /**
             * A single step object in which the numeric keys "0" and "1" sit beside the named keys
             * content, id, name, filtration, uid and ruletype at one level. One JSON object
             * therefore fills both the nested beans and the flat strings.
             */
            public static class Step1Bean {

                /**
                 * Key "0" as a nested object. A JSON array or string under "0" makes parsing fail,
                 * since SetpInfoBean maps to an object.
                 */
                @SerializedName("0")
                private SetpInfoBean setpInfo;
                @SerializedName("1")
                private UserInfoBean userInfo;
                private String content;
                private String id;
                private String name;
                private String filtration;
                /**
                 * The step-level uid string, read from the key uid. It is independent of the uid
                 * inside setpInfo and userInfo, which come from nested objects.
                 */
                private String uid;
                private String ruletype;

                public SetpInfoBean getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBean setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                /**
                 * Holds an int step number and a String uid. The step number is 0 when missing or
                 * null, so a real step 0 and an absent one look the same.
                 */
                public static class SetpInfoBean {

                    private int setp;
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
                 * User under key "1": id and display name, both strings, each null when absent.
                 */
                public static class UserInfoBean {

                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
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
             * Same shape as Step1Bean, but its SetpInfoBean and UserInfoBean are its own nested
             * classes. Step2Bean.SetpInfoBean and Step1Bean.SetpInfoBean are different types, so
             * an object from one step cannot be passed to another step's setter.
             */
            public static class Step2Bean {

                @SerializedName("0")
                private SetpInfoBean setpInfo;

                /**
                 * Filled from key "1". When the step has no assigned user this stays null, while
                 * the flat fields below may still be set.
                 */
                @SerializedName("1")
                private UserInfoBean userInfo;
                private String content;
                private String id;
                private String name;
                private String filtration;
                private String uid;
                private String ruletype;

                public SetpInfoBean getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBean setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                /**
                 * Separate copy of the step-info type for this step; changes to this class do not
                 * carry to the copies in other steps.
                 */
                public static class SetpInfoBean {

                    private int setp;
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
                 * Name and uid as strings. No field links them to the step-level uid above, so the
                 * two may differ.
                 */
                public static class UserInfoBean {
                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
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
             * Third step object, with the same key layout as the first two; WorkflowBean holds
             * null for it when key "3" is missing.
             */
            public static class Step3Bean {

                @SerializedName("0")
                private SetpInfoBean setpInfo;

                @SerializedName("1")
                private UserInfoBean userInfo;
                private String content;
                private String id;
                private String name;
                private String filtration;
                private String uid;
                private String ruletype;

                public SetpInfoBean getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBean setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public static class SetpInfoBean {

                    private int setp;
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
                public static class UserInfoBean {

                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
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
             * Step object for key "4". Its field list matches the other steps except that uid is
             * an int, so code written against another step's getUid() returning String will not
             * compile against this one.
             */
            public static class Step4Bean {

                @SerializedName("0")
                private SetpInfoBean setpInfo;

                @SerializedName("1")
                private UserInfoBean userInfo;
                private String content;
                private String id;
                private String name;
                private String filtration;
                /**
                 * Primitive int read from key uid. A missing or null value leaves 0, and a numeric
                 * string such as "15" is accepted and becomes 15. A non-numeric or empty string
                 * makes the whole response fail to parse.
                 */
                private int uid;
                private String ruletype;

                public SetpInfoBean getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBean setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                /**
                 * Returns the int uid. The uid values in this step's SetpInfoBean and UserInfoBean
                 * are still Strings, so comparing them needs String.valueOf or Integer.parseInt.
                 */
                public int getUid() {
                    return uid;
                }

                public void setUid(int uid) {
                    this.uid = uid;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public static class SetpInfoBean {

                    private int setp;
                    /**
                     * Unlike the outer Step4Bean.uid, this uid stays a String.
                     */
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
                public static class UserInfoBean {

                    private String uid;
                    private String name;


                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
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
             * Step object for key "5"; its layout and types match steps one to three.
             */
            public static class Step5Bean {

                @SerializedName("0")
                private SetpInfoBean setpInfo;

                /**
                 * Key "1" of this step; null when absent.
                 */
                @SerializedName("1")
                private UserInfoBean userInfo;
                private String content;
                private String id;
                private String name;
                private String filtration;
                private String uid;
                private String ruletype;

                public SetpInfoBean getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBean setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                /**
                 * Step five's own step-info type, holding setp as an int and uid as a String.
                 */
                public static class SetpInfoBean {

                    private int setp;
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
                public static class UserInfoBean {
                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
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
             * Step object for key "6". Every field other than the two nested beans is a String and
             * is read as text even when the JSON held a number.
             */
            public static class Step6Bean {

                @SerializedName("0")
                private SetpInfoBean setpInfo;
                @SerializedName("1")
                private UserInfoBean userInfo;
                private String content;
                private String id;
                private String name;
                private String filtration;
                private String uid;
                private String ruletype;

                public SetpInfoBean getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBean setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public static class SetpInfoBean {

                    private int setp;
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
                 * User type for step six, declared like the others with uid and name strings.
                 */
                public static class UserInfoBean{
                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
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
             * Step object for key "7", with the same layout as step six.
             */
            public static class Step7Bean {

                @SerializedName("0")
                private SetpInfoBean setpInfo;

                @SerializedName("1")
                private UserInfoBean userInfo;
                private String content;
                private String id;
                private String name;
                private String filtration;
                private String uid;
                private String ruletype;

                public SetpInfoBean getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBean setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public static class SetpInfoBean {

                    private int setp;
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
                public static class UserInfoBean{
                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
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
             * Step object for key "8". As with each step, the whole object is null when the key is
             * missing, and its nested beans may be null even when it is present.
             */
            public static class Step8Bean {

                @SerializedName("0")
                private SetpInfoBean setpInfo;

                @SerializedName("1")
                private UserInfoBean userInfo;
                private String content;
                private String id;
                private String name;
                private String filtration;
                private String uid;
                private String ruletype;

                public SetpInfoBean getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBean setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public static class SetpInfoBean {

                    private int setp;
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

                public static class UserInfoBean{
                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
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
             * Step object for key "9", the highest step that WorkflowBean maps.
             */
            public static class Step9Bean {

                @SerializedName("0")
                private SetpInfoBean setpInfo;
                @SerializedName("1")
                private UserInfoBean userInfo;
                private String content;
                private String id;
                private String name;
                private String filtration;
                private String uid;
                private String ruletype;

                public SetpInfoBean getSetpInfo() {
                    return setpInfo;
                }

                public void setSetpInfo(SetpInfoBean setpInfo) {
                    this.setpInfo = setpInfo;
                }

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getFiltration() {
                    return filtration;
                }

                public void setFiltration(String filtration) {
                    this.filtration = filtration;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getRuletype() {
                    return ruletype;
                }

                public void setRuletype(String ruletype) {
                    this.ruletype = ruletype;
                }

                public static class SetpInfoBean {

                    private int setp;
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
                public static class UserInfoBean{
                    private String uid;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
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
        }

        /**
         * Object under hc_change_salary. Every amount is a String, so a JSON number arrives as
         * text (3500 becomes "3500"), and any sum must parse each part first and deal with null or
         * empty values. The class keeps total as given and never computes or checks it against the
         * *_sum fields.
         */
        public static class HcChangeSalaryBean {

            /**
             * Text as sent; no date parsing or format check is done here.
             */
            private String effect_time;
            private String explain;
            private String total;
            /**
             * The *_dj fields sit beside *_sum fields with the same prefix. Both are plain
             * strings, and neither is derived from the other in this class.
             */
            private String jbgz_dj;
            private String jbgzdj_sum;
            private String gonjijin_sum;
            private String jxgz_dj;
            private String shebao_sum;
            private String gwjt_dj;
            private String quanqin_sum;
            private String gwjt_sum;
            private String buzhu_sum;
            private String jbgz_sum;
            private String jiaotong_sum;
            private String huoshi_sum;
            private String tonxun_sum;
            private String glgz_sum;
            private String zhufan_sum;
            private String others_sum;
            private String jxgz_sum;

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

            /**
             * Returns total exactly as parsed; it is not recomputed when a *_sum setter is called.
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
         * Object under hc_old_salary: eighteen string fields, all prefixed xz_base_. Each of these
         * keys also exists in SalaryDynamicBean, but the classes are unrelated, so moving values
         * between them means copying field by field.
         */
        public static class HcOldSalaryBean {

            private String xz_base_glgz;
            private String xz_base_buzhu;
            private String xz_base_zhufan;
            private String xz_base_quanqian;
            private String xz_base_gonjijian;
            private String xz_base_jxgzdw;
            private String xz_base_shebao;
            private String xz_base_jxgzdwzhi;
            private String xz_base_jbgz;
            private String xz_base_huoshi;
            private String xz_base_gwjtdwzhi;
            private String xz_base_tonxun;
            private String xz_base_jiaotong;
            private String xz_base_jbgzdj;
            private String xz_base_jbgzdjzhi;
            private String xz_base_gwjtdw;
            private String xz_base_others;
            /**
             * Kept as text like every field here; no getter sums the other seventeen fields into
             * it.
             */
            private String xz_base_all;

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

        /**
         * Object under salaryDynamic. It carries every xz_base_* key of HcOldSalaryBean, plus
         * xz_base_personal_shebao, xz_base_personal_gonjijian, four xz_deduct_* values,
         * xz_valid_date, xz_flage, and sa_id, u_id and u_truename, all as strings.
         */
        public static class SalaryDynamicBean {
            private String xz_valid_date;
            /**
             * The four xz_deduct_* values are stored apart from the xz_base_* values with the same
             * suffix, and nothing in the class applies one to the other.
             */
            private String xz_deduct_zhufan;
            private String xz_base_others;
            private String xz_deduct_jiaotong;
            private String xz_base_buzhu;
            private String xz_base_gonjijian;
            private String xz_base_jxgzdwzhi;
            private String xz_base_gwjtdw;
            private String xz_base_jbgz;
            /**
             * xz_base_personal_shebao and xz_base_shebao are separate keys; setting one leaves the
             * other untouched.
             */
            private String xz_base_personal_shebao;
            private String xz_base_jiaotong;
            private String xz_base_jbgzdjzhi;
            private String xz_base_glgz;
            private String xz_base_jxgzdw;
            private String sa_id;
            private String xz_base_personal_gonjijian;
            private String xz_base_zhufan;
            private String xz_base_all;
            private String xz_base_quanqian;
            private String xz_deduct_tonxun;
            private String u_truename;
            private String xz_base_gwjtdwzhi;
            private String xz_base_jbgzdj;
            private String xz_base_shebao;
            private String xz_base_huoshi;
            /**
             * Kept as text. The key is spelled xz_flage, and Gson fills this field only from that
             * exact spelling.
             */
            private String xz_flage;
            private String xz_deduct_huoshi;
            private String xz_base_tonxun;
            /**
             * u_id and u_truename are read from this object only. They are not linked to the
             * record's hc_uid or hc_truename.
             */
            private String u_id;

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
    }

    /**
     * One element of the root history list, in JSON order. The as_* values are strings; zsAssessor
     * is the only int, and phone the only value without the as_ prefix.
     */
    public static class HistoryBean {

        private String as_role;
        private String as_number;
        private String as_op;
        private String as_id;
        private String as_accepttime;
        private String as_formid;
        private String as_intervaltime;
        private String as_roleid;
        /**
         * as_isphone and phone come from separate keys. The flag is a string, so its value must be
         * compared as text.
         */
        private String as_isphone;
        /**
         * as_accepttime, as_assessortime and as_intervaltime are kept as text. The class neither
         * parses them nor checks that the interval matches the two times.
         */
        private String as_assessortime;
        private String as_state;
        private String phone;
        /**
         * Primitive int: a missing or null value leaves 0. A numeric string such as "1" is
         * accepted, while a non-numeric one fails the parse.
         */
        private int zsAssessor;

        public int getZsAssessor() {
            return zsAssessor;
        }

        public void setZsAssessor(int zsAssessor) {
            this.zsAssessor = zsAssessor;
        }

        public String getAs_id() {
            return as_id;
        }

        public void setAs_id(String as_id) {
            this.as_id = as_id;
        }

        public String getAs_formid() {
            return as_formid;
        }

        public void setAs_formid(String as_formid) {
            this.as_formid = as_formid;
        }

        public String getAs_roleid() {
            return as_roleid;
        }

        public void setAs_roleid(String as_roleid) {
            this.as_roleid = as_roleid;
        }

        public String getAs_role() {
            return as_role;
        }

        public void setAs_role(String as_role) {
            this.as_role = as_role;
        }

        public String getAs_accepttime() {
            return as_accepttime;
        }

        public void setAs_accepttime(String as_accepttime) {
            this.as_accepttime = as_accepttime;
        }

        public String getAs_assessortime() {
            return as_assessortime;
        }

        public void setAs_assessortime(String as_assessortime) {
            this.as_assessortime = as_assessortime;
        }

        public String getAs_state() {
            return as_state;
        }

        public void setAs_state(String as_state) {
            this.as_state = as_state;
        }

        public String getAs_number() {
            return as_number;
        }

        public void setAs_number(String as_number) {
            this.as_number = as_number;
        }

        public String getAs_op() {
            return as_op;
        }

        public void setAs_op(String as_op) {
            this.as_op = as_op;
        }

        public String getAs_intervaltime() {
            return as_intervaltime;
        }

        public void setAs_intervaltime(String as_intervaltime) {
            this.as_intervaltime = as_intervaltime;
        }

        public String getAs_isphone() {
            return as_isphone;
        }

        public void setAs_isphone(String as_isphone) {
            this.as_isphone = as_isphone;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Declares no fields, so Gson skips every key inside the object. The value under jpushed must
     * still be an object or null, because a JSON array or string here makes parsing fail.
     */
    public static class JpushedBean {}

}
