/*
 * Holds one parsed JSON payload as plain Gson model objects: a top-level object with one data
 * record, several lists, a string flag and two nested beans. Gson fills the private fields
 * directly by reflection. Under Gson's default naming policy it matches unannotated fields by
 * field name, and it matches the annotated workflow fields by the keys "0" to "4". The getters and
 * setters play no part in parsing. DataBean carries the record itself, and its WorkflowBean splits
 * the step-keyed workflow object into four fixed step classes, each with an info part and a user
 * part. No method checks or copies anything; each accessor returns or replaces its field as is.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * Any field may be null when its key is missing or explicitly null in the payload, so readers must
 * null-check before use; nothing here sets defaults.
 */
public class WxResponse {

    /**
     * A single object rather than a list; if the payload sends an array under this key, Gson
     * throws a JsonSyntaxException instead of filling it.
     */
    private DataBean data;
    /**
     * An empty JSON array yields an empty list, while a missing key leaves the field null, so
     * callers must tell the two cases apart.
     */
    private List<HistoryBean> history;
    /**
     * This top-level workflow is a list of WorkflowBeanX, unlike DataBean's field of the same
     * name, which is a step-keyed WorkflowBean object; the two shapes are not interchangeable.
     */
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    private List<MakeBean> arrUsers_jpush;
    /**
     * Kept as text, so any check on it is a string comparison; Gson still reads a JSON number or
     * boolean here into this String.
     */
    private String is_op;
    /**
     * A single nested object, null when absent, like zsexist below.
     */
    private JpushedBean jpushed;
    private ZsexistBean zsexist;

    public ZsexistBean getZsexist() {
        return zsexist;
    }

    /**
     * Replaces the whole bean reference; there is no merging with an earlier value.
     */
    public void setZsexist(ZsexistBean zsexist) {
        this.zsexist = zsexist;
    }

    public JpushedBean getJpushed() {
        return jpushed;
    }

    public void setJpushed(JpushedBean jpushed) {
        this.jpushed = jpushed;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * response.
     */
    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show
     * through here.
     */
    public void setArrUsers_jpush(List<MakeBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Same rule as the other list getters: null if the key was absent, and the live list
     * otherwise.
     */
    public List<HistoryBean> getHistory() {
        return history;
    }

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
     * All fields are Strings except the two Object fields, the nested workflow, the pics list and
     * the takeback flag, so numeric-looking values are held as text and must be parsed by whoever
     * uses them.
     */
    public static class DataBean {

        private String wx_id;
        private String wx_applyuid;
        private String wx_applyuname;
        private String wx_applylname;
        private String wx_applydept;
        private String wx_applydeptid;
        private String wx_applydate;
        private String wx_goodsname;
        private String wx_detail;
        private String wx_deptidea;
        private String wx_idea;
        private String wx_result;
        private String wx_number;
        /**
         * Held as a String, so any state check here is a text comparison, not a numeric one.
         */
        private String wx_state;
        private String wx_recvuid;
        private String fid;
        private String wx_opinion;
        private String wx_refused;
        /**
         * Declared as Object, so Gson stores whatever JSON type arrives: a String, a Double for
         * any number, a map for an object, a list for an array, or null. Callers must check the
         * runtime type before casting.
         */
        private Object wx_directuid;
        /**
         * Open typing like wx_directuid; casting to String fails with ClassCastException when a
         * number arrives as a Double.
         */
        private Object wx_directstep;
        /**
         * A step-keyed object, not a list; see WorkflowBean for how the keys "1" to "4" map to
         * fields.
         */
        private WorkflowBean workflow;
        private String worktype;
        private String isdel;
        private String fname;
        private String usertruepic;
        private String wx_linkmantel;
        /**
         * The field name is also the JSON key, so it must keep the exact spelling the payload
         * uses.
         */
        private String wx_addrss;
        /**
         * Each element is a String; a missing key gives null rather than an empty list.
         */
        private List<String> pics;
        /**
         * A primitive, so a missing or null value leaves it false and cannot be told apart from an
         * explicit false.
         */
        private boolean takeback;

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public String getWx_linkmantel() {
            return wx_linkmantel;
        }

        public void setWx_linkmantel(String wx_linkmantel) {
            this.wx_linkmantel = wx_linkmantel;
        }

        public String getWx_addrss() {
            return wx_addrss;
        }

        public void setWx_addrss(String wx_addrss) {
            this.wx_addrss = wx_addrss;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public String getWx_id() {
            return wx_id;
        }

        public void setWx_id(String wx_id) {
            this.wx_id = wx_id;
        }

        public String getWx_applylname() {
            return wx_applylname;
        }

        public void setWx_applylname(String wx_applylname) {
            this.wx_applylname = wx_applylname;
        }

        public String getWx_applyuname() {
            return wx_applyuname;
        }

        public void setWx_applyuname(String wx_applyuname) {
            this.wx_applyuname = wx_applyuname;
        }

        public String getWx_applyuid() {
            return wx_applyuid;
        }

        public void setWx_applyuid(String wx_applyuid) {
            this.wx_applyuid = wx_applyuid;
        }

        public String getWx_applydept() {
            return wx_applydept;
        }

        public void setWx_applydept(String wx_applydept) {
            this.wx_applydept = wx_applydept;
        }

        public String getWx_applydate() {
            return wx_applydate;
        }

        public void setWx_applydate(String wx_applydate) {
            this.wx_applydate = wx_applydate;
        }

        public String getWx_applydeptid() {
            return wx_applydeptid;
        }

        public void setWx_applydeptid(String wx_applydeptid) {
            this.wx_applydeptid = wx_applydeptid;
        }

        public String getWx_goodsname() {
            return wx_goodsname;
        }

        public void setWx_goodsname(String wx_goodsname) {
            this.wx_goodsname = wx_goodsname;
        }

        public String getWx_detail() {
            return wx_detail;
        }

        public void setWx_detail(String wx_detail) {
            this.wx_detail = wx_detail;
        }

        public String getWx_deptidea() {
            return wx_deptidea;
        }

        public void setWx_deptidea(String wx_deptidea) {
            this.wx_deptidea = wx_deptidea;
        }

        public String getWx_idea() {
            return wx_idea;
        }

        public void setWx_idea(String wx_idea) {
            this.wx_idea = wx_idea;
        }

        public String getWx_result() {
            return wx_result;
        }

        public void setWx_result(String wx_result) {
            this.wx_result = wx_result;
        }

        public String getWx_number() {
            return wx_number;
        }

        public void setWx_number(String wx_number) {
            this.wx_number = wx_number;
        }

        public String getWx_state() {
            return wx_state;
        }

        public void setWx_state(String wx_state) {
            this.wx_state = wx_state;
        }

        public String getWx_recvuid() {
            return wx_recvuid;
        }

        public void setWx_recvuid(String wx_recvuid) {
            this.wx_recvuid = wx_recvuid;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getWx_opinion() {
            return wx_opinion;
        }

        public void setWx_opinion(String wx_opinion) {
            this.wx_opinion = wx_opinion;
        }

        public String getWx_refused() {
            return wx_refused;
        }

        public void setWx_refused(String wx_refused) {
            this.wx_refused = wx_refused;
        }

        /**
         * Returns the raw Object as Gson built it, with no conversion.
         */
        public Object getWx_directuid() {
            return wx_directuid;
        }

        public void setWx_directuid(Object wx_directuid) {
            this.wx_directuid = wx_directuid;
        }

        public Object getWx_directstep() {
            return wx_directstep;
        }

        public void setWx_directstep(Object wx_directstep) {
            this.wx_directstep = wx_directstep;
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

        /**
         * Text, not boolean, so callers compare it as a string.
         */
        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        /**
         * Bean-style is-getter for the primitive flag; it never returns null.
         */
        public boolean isTakeback() {
            return takeback;
        }

        public void setTakeback(boolean takeback) {
            this.takeback = takeback;
        }

        /**
         * Workflow keyed by step number; each step holds "0" (step and uid)
         * and "1" (the user of that step).
         */
        public static class WorkflowBean {
            /**
             * Only the keys "1" to "4" are read; Gson skips other keys by default, so a fifth step
             * would be dropped. For {"1":{"0":{"setp":1,"uid":"7"}}}, step1's info gets setp 1 and
             * uid "7", its user stays null, and step2 to step4 stay null.
             */
            @SerializedName("1")
            private _$1BeanX step1;
            @SerializedName("2")
            private _$2Bean step2;
            @SerializedName("3")
            private _$3Bean step3;
            @SerializedName("4")
            private _$4Bean step4;

            /**
             * The getter names follow the JSON keys, not the field names; Gson reads fields
             * directly, so renaming these methods does not change parsing.
             */
            public _$1BeanX get_$1() {
                return step1;
            }

            public void set_$1(_$1BeanX step1) {
                this.step1 = step1;
            }

            public _$2Bean get_$2() {
                return step2;
            }

            public void set_$2(_$2Bean step2) {
                this.step2 = step2;
            }

            public _$3Bean get_$3() {
                return step3;
            }

            public void set_$3(_$3Bean step3) {
                this.step3 = step3;
            }

            public _$4Bean get_$4() {
                return step4;
            }

            public void set_$4(_$4Bean step4) {
                this.step4 = step4;
            }

            /**
             * Same shape as the other three step classes but a separate type, so a change to the
             * step layout must be repeated in all four.
             */
            public static class _$4Bean {

                /**
                 * Filled from the step's "0" entry; null if that entry is absent.
                 */
                @SerializedName("0")
                private _$0BeanXXX info;
                /**
                 * Filled from the step's "1" entry; it can be present while info is null, or the
                 * reverse.
                 */
                @SerializedName("1")
                private _$1BeanXXXX user;

                public _$0BeanXXX get_$0() {
                    return info;
                }

                public void set_$0(_$0BeanXXX info) {
                    this.info = info;
                }

                public _$1BeanXXXX get_$1() {
                    return user;
                }

                public void set_$1(_$1BeanXXXX user) {
                    this.user = user;
                }

                /**
                 * setp is an int, so a missing value reads as 0, a quoted number such as "2" still
                 * parses, and non-numeric text makes Gson throw JsonSyntaxException.
                 */
                public static class _$0BeanXXX {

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
                 * Its uid is separate from the uid in the "0" entry, and nothing here checks that
                 * the two match.
                 */
                public static class _$1BeanXXXX {

                    private String uid;
                    private String username;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getUsername() {
                        return username;
                    }

                    public void setUsername(String username) {
                        this.username = username;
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
             * The step 3 holder, filled from key "3", with the same layout as _$4Bean and its own
             * inner classes.
             */
            public static class _$3Bean {

                @SerializedName("0")
                private _$0BeanXX info;
                @SerializedName("1")
                private _$1BeanXXX user;

                public _$0BeanXX get_$0() {
                    return info;
                }

                public void set_$0(_$0BeanXX info) {
                    this.info = info;
                }

                public _$1BeanXXX get_$1() {
                    return user;
                }

                public void set_$1(_$1BeanXXX user) {
                    this.user = user;
                }

                /**
                 * Its int setp follows the same rule of 0 when missing as in step 4.
                 */
                public static class _$0BeanXX {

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
                 * Each field is a String and may be null independently of the others.
                 */
                public static class _$1BeanXXX {

                    private String uid;
                    private String username;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getUsername() {
                        return username;
                    }

                    public void setUsername(String username) {
                        this.username = username;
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
             * The step 2 holder, filled from key "2" of the workflow object.
             */
            public static class _$2Bean {

                @SerializedName("0")
                private _$0BeanX info;
                @SerializedName("1")
                private _$1BeanXX user;

                public _$0BeanX get_$0() {
                    return info;
                }

                public void set_$0(_$0BeanX info) {
                    this.info = info;
                }

                public _$1BeanXX get_$1() {
                    return user;
                }

                public void set_$1(_$1BeanXX user) {
                    this.user = user;
                }

                /**
                 * The info part of step 2; setp defaults to 0 and uid to null when absent.
                 */
                public static class _$0BeanX {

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
                 * The user part of step 2, with the same three String fields as the other steps.
                 */
                public static class _$1BeanXX {

                    private String uid;
                    private String username;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getUsername() {
                        return username;
                    }

                    public void setUsername(String username) {
                        this.username = username;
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
             * The step 1 holder, reached through get_$1 on WorkflowBean and filled from key "1".
             */
            public static class _$1BeanX {

                @SerializedName("0")
                private _$0Bean info;
                @SerializedName("1")
                private _$1Bean user;

                public _$0Bean get_$0() {
                    return info;
                }

                public void set_$0(_$0Bean info) {
                    this.info = info;
                }

                public _$1Bean get_$1() {
                    return user;
                }

                public void set_$1(_$1Bean user) {
                    this.user = user;
                }

                /**
                 * The info part of step 1; it has the same int parsing rule for setp as the other
                 * steps.
                 */
                public static class _$0Bean {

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
                 * The user part of step 1; each of its fields stays null when its key is missing.
                 */
                public static class _$1Bean {

                    private String uid;
                    private String username;
                    private String name;

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getUsername() {
                        return username;
                    }

                    public void setUsername(String username) {
                        this.username = username;
                    }

                    /**
                     * Returns null when the step's user entry had no name key.
                     */
                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }
    }
}
