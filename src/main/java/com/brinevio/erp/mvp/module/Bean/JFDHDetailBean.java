/*
 * Holds a parsed JSON detail response as plain mutable objects that Gson fills by reflection. The
 * outer class keeps the top-level lists and objects, DataBean keeps the record's own fields and
 * line items, and WorkflowBean keeps up to three numbered steps. Fields without an annotation are
 * matched to JSON keys by their Java names under Gson's default naming. @SerializedName ties the
 * digit keys "1", "2", "3" and "0" to the stepN and nodeN fields, so getter names play no part in
 * parsing. Nothing here validates or computes: getters return the stored reference and setters
 * replace it, so callers must null-check each level when walking down to a step's nodes.
 */
package com.brinevio.erp.mvp.module.Bean;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * Root type given to Gson for the whole response. With no declared constructor, Gson uses the
 * implicit no-argument one, and any field whose key is absent from the JSON stays null.
 */
public class JFDHDetailBean {

    /**
     * Gson reads the element type from this generic declaration and builds each element as a
     * HistoryBean. A missing key or JSON null leaves the list null, not empty.
     */
    private List<HistoryBean> history;
    /**
     * Not the same as DataBean.workflow: this one is a top-level JSON array of WorkflowBeanX,
     * while the nested one is a single object keyed by step number.
     */
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    /**
     * Bound to the key arrUsers_jpush exactly as spelled, underscore included, since no annotation
     * renames it. Its elements are MakeBean, not ArrUsersBean, even though the name resembles
     * arrUsers.
     */
    private List<MakeBean> arrUsers_jpush;
    /**
     * The one nested object holding the record's fields. If the response has no data key, getData
     * returns null, and a chained call such as getData().getGf_id() throws NullPointerException.
     */
    private DataBean data;
    /**
     * Declared as single objects rather than lists, so a JSON array under jpushed or zsexist makes
     * Gson fail with a JsonSyntaxException instead of parsing.
     */
    private JpushedBean jpushed;
    private ZsexistBean zsexist;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    /**
     * Stores the caller's list reference itself, so later edits through either reference are seen
     * by both. The same holds for every setter here.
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

    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public void setArrUsers_jpush(List<MakeBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }

    /**
     * Declared static so Gson can create it through its implicit no-argument constructor without
     * an enclosing JFDHDetailBean instance.
     */
    public static class DataBean {
        /**
         * Kept as text, so any check on it must compare strings with equals rather than test a
         * boolean.
         */
        private String isdel;
        private String gf_dept;
        /**
         * Money is held as a String. Gson accepts a JSON number here and stores its literal text,
         * so 12.50 arrives as "12.50", and any arithmetic needs an explicit parse by the caller.
         */
        private String gf_money;
        private String gf_directuid;
        private String gf_directstep;
        private String fid;
        private String gf_detail;
        private String worktype;
        private String gf_number;
        private String gf_applyuid;
        private String gf_applyuname;
        /**
         * Kept as the raw text from the JSON. No date parsing happens here, so the format is
         * whatever the server sent.
         */
        private String gf_applydate;
        private String gf_recvuid;
        private String gf_state;
        private String gf_opinion;
        private String gf_refused;
        /**
         * Line items of the record, in JSON array order, each built as a GfapplyDetailBean.
         */
        private List<GfapplyDetailBean> gfapply_detail;
        /**
         * Shares its name with the outer workflow field but has a different shape: the JSON value
         * here must be an object whose keys are step numbers, which WorkflowBean maps.
         */
        private WorkflowBean workflow;
        /**
         * A primitive, so an absent key reads back as false, the same as an explicit false.
         */
        private boolean takeback;
        /**
         * A primitive int: a missing key gives 0, and a value with a fraction such as 2.5 makes
         * Gson throw rather than truncate.
         */
        private int length;
        /**
         * Two fields in one declaration. Each is still matched separately to its own JSON key by
         * name.
         */
        private String allintegral,allsxcurrency;
        private String usertruepic;
        private String fname;

        /**
         * Declared apart from the other gf_ fields, but Gson ignores declaration order, so it
         * binds to the gf_id key wherever that key appears in the JSON.
         */
        private String gf_id;
        /**
         * The wildcard gives Gson no element type, so items come back in its generic form, such as
         * a LinkedTreeMap for an object or a Double for a number. Callers must inspect and cast
         * each element themselves.
         */
        private List<?> pics;

        public String getGf_id() {
            return gf_id;
        }

        public void setGf_id(String gf_id) {
            this.gf_id = gf_id;
        }

        public String getGf_number() {
            return gf_number;
        }

        public void setGf_number(String gf_number) {
            this.gf_number = gf_number;
        }

        public String getGf_applyuid() {
            return gf_applyuid;
        }

        public void setGf_applyuid(String gf_applyuid) {
            this.gf_applyuid = gf_applyuid;
        }

        public String getGf_applyuname() {
            return gf_applyuname;
        }

        public void setGf_applyuname(String gf_applyuname) {
            this.gf_applyuname = gf_applyuname;
        }

        public String getGf_applydate() {
            return gf_applydate;
        }

        public void setGf_applydate(String gf_applydate) {
            this.gf_applydate = gf_applydate;
        }

        public String getGf_recvuid() {
            return gf_recvuid;
        }

        public void setGf_recvuid(String gf_recvuid) {
            this.gf_recvuid = gf_recvuid;
        }

        public String getGf_state() {
            return gf_state;
        }

        public void setGf_state(String gf_state) {
            this.gf_state = gf_state;
        }

        public String getGf_opinion() {
            return gf_opinion;
        }

        public void setGf_opinion(String gf_opinion) {
            this.gf_opinion = gf_opinion;
        }

        public String getGf_refused() {
            return gf_refused;
        }

        public void setGf_refused(String gf_refused) {
            this.gf_refused = gf_refused;
        }

        public String getGf_directuid() {
            return gf_directuid;
        }

        public void setGf_directuid(String gf_directuid) {
            this.gf_directuid = gf_directuid;
        }

        public String getGf_directstep() {
            return gf_directstep;
        }

        public void setGf_directstep(String gf_directstep) {
            this.gf_directstep = gf_directstep;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getGf_detail() {
            return gf_detail;
        }

        public void setGf_detail(String gf_detail) {
            this.gf_detail = gf_detail;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        public WorkflowBean getWorkflow() {
            return workflow;
        }

        public void setWorkflow(WorkflowBean workflow) {
            this.workflow = workflow;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getGf_dept() {
            return gf_dept;
        }

        public void setGf_dept(String gf_dept) {
            this.gf_dept = gf_dept;
        }

        public String getGf_money() {
            return gf_money;
        }

        public void setGf_money(String gf_money) {
            this.gf_money = gf_money;
        }

        /**
         * Uses the is prefix for the boolean. Gson reads the field directly, so the accessor name
         * has no effect on parsing.
         */
        public boolean isTakeback() {
            return takeback;
        }

        public void setTakeback(boolean takeback) {
            this.takeback = takeback;
        }

        /**
         * Returns the parsed integer unchanged. It is not derived from gfapply_detail or pics, so
         * it need not match either list's size.
         */
        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public String getAllintegral() {
            return allintegral;
        }

        public void setAllintegral(String allintegral) {
            this.allintegral = allintegral;
        }

        public String getAllsxcurrency() {
            return allsxcurrency;
        }

        public void setAllsxcurrency(String allsxcurrency) {
            this.allsxcurrency = allsxcurrency;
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

        /**
         * The element type is unchecked, so casting an element to a bean class throws
         * ClassCastException when Gson built it as a map.
         */
        public List<?> getPics() {
            return pics;
        }

        public void setPics(List<?> pics) {
            this.pics = pics;
        }

        public List<GfapplyDetailBean> getGfapply_detail() {
            return gfapply_detail;
        }

        public void setGfapply_detail(List<GfapplyDetailBean> gfapply_detail) {
            this.gfapply_detail = gfapply_detail;
        }

        /**
         * One entry of gfapply_detail, with every value, including price, section and sum, held as
         * a String.
         */
        public static class GfapplyDetailBean {
            private String gfdetail_id;
            private String gfdetail_gfnumber;
            private String gfdetail_forid;
            private String name;
            /**
             * price and sum are independent strings. No method checks that one follows from the
             * other, so any total must be computed by the caller after parsing both.
             */
            private String price;
            private String section;
            private String sum;

            public String getGfdetail_id() {
                return gfdetail_id;
            }

            public void setGfdetail_id(String gfdetail_id) {
                this.gfdetail_id = gfdetail_id;
            }

            public String getGfdetail_gfnumber() {
                return gfdetail_gfnumber;
            }

            public void setGfdetail_gfnumber(String gfdetail_gfnumber) {
                this.gfdetail_gfnumber = gfdetail_gfnumber;
            }

            public String getGfdetail_forid() {
                return gfdetail_forid;
            }

            public void setGfdetail_forid(String gfdetail_forid) {
                this.gfdetail_forid = gfdetail_forid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSection() {
                return section;
            }

            public void setSection(String section) {
                this.section = section;
            }

            public String getSum() {
                return sum;
            }

            public void setSum(String sum) {
                this.sum = sum;
            }
        }

        /**
         * Maps a JSON object whose keys are the digits "1", "2" and "3". For input
         * {"1":{...},"3":{...}}, step1 and step3 are filled and step2 stays null. A key such as
         * "4" has no field, and Gson skips it.
         */
        public static class WorkflowBean {
            @SerializedName("1")
            private _$1BeanX step1;
            @SerializedName("2")
            private _$2Bean step2;
            @SerializedName("3")
            private _$3Bean step3;

            /**
             * The accessor is named with the _$1 pattern while the field is step1. Gson binds
             * through the field and its annotation, so renaming the accessors would not change
             * parsing.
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

            /**
             * Shape of step "3". Its fields match _$2Bean and _$1BeanX exactly, but each step has
             * its own class, so a value of one step's type cannot be assigned to another step's
             * field.
             */
            public static class _$3Bean {
                private String uid;
                private String content;
                private String name;
                private String id;
                /**
                 * filtration, multiplayer, ruletype and isallaudit are strings exactly as sent.
                 * Nothing in this class interprets or checks them.
                 */
                private String filtration;
                private String multiplayer;
                private String ruletype;
                private String isallaudit;
                /**
                 * Inside each step, keys "1" and "0" are bound the same way to node1 and node0,
                 * which carry different fields: node1 has uid and name, and node0 has uid and
                 * setp.
                 */
                @SerializedName("1")
                private _$1BeanXXX node1;
                @SerializedName("0")
                private _$0BeanXX node0;

                /**
                 * Returns null when this step's JSON object has no "0" key.
                 */
                public _$0BeanXX get_$0() {
                    return node0;
                }

                public void set_$0(_$0BeanXX node0) {
                    this.node0 = node0;
                }

                public _$1BeanXXX get_$1() {
                    return node1;
                }

                public void set_$1(_$1BeanXXX node1) {
                    this.node1 = node1;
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

                public String getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(String multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public String getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(String isallaudit) {
                    this.isallaudit = isallaudit;
                }

                /**
                 * Node under key "1" of step 3. Only uid and name are kept, and any other keys in
                 * that JSON object are dropped during parsing.
                 */
                public static class _$1BeanXXX {
                    private String uid;
                    private String name;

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

                /**
                 * Node under key "0" of step 3.
                 */
                public static class _$0BeanXX {
                    private String uid;
                    /**
                     * Bound to the JSON key setp exactly as spelled. A key spelled differently
                     * would not fill it, and the value would stay 0.
                     */
                    private int setp;

                    /**
                     * Returns 0 both when the key is missing and when it is explicitly 0, so
                     * callers cannot tell the two apart.
                     */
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
            }

            /**
             * Shape of step "2", structurally identical to step 3 but with its own nested node
             * types.
             */
            public static class _$2Bean {
                private String uid;
                private String content;
                private String name;
                private String id;
                private String filtration;
                private String multiplayer;
                private String ruletype;
                private String isallaudit;
                /**
                 * Same digit-key mapping as in _$3Bean, typed with this step's own _$1BeanXX and
                 * _$0BeanX.
                 */
                @SerializedName("1")
                private _$1BeanXX node1;
                @SerializedName("0")
                private _$0BeanX node0;

                /**
                 * Returns null if step "2" lacks a "0" key, so callers must check before reading
                 * setp.
                 */
                public _$0BeanX get_$0() {
                    return node0;
                }

                public void set_$0(_$0BeanX node0) {
                    this.node0 = node0;
                }

                public _$1BeanXX get_$1() {
                    return node1;
                }

                public void set_$1(_$1BeanXX node1) {
                    this.node1 = node1;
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

                public String getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(String multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public String getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(String isallaudit) {
                    this.isallaudit = isallaudit;
                }

                /**
                 * Node under key "1" of step 2, holding only uid and name.
                 */
                public static class _$1BeanXX {
                    private String uid;
                    private String name;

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

                /**
                 * Node under key "0" of step 2. As in step 3, its setp field is a primitive and
                 * defaults to 0 when absent.
                 */
                public static class _$0BeanX {
                    private String uid;
                    private int setp;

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
            }

            /**
             * Shape of step "1". Its nested types _$1Bean and _$0Bean are the ones without an X
             * suffix.
             */
            public static class _$1BeanX {
                private String uid;
                private String content;
                private String name;
                private String id;
                private String filtration;
                private String multiplayer;
                private String ruletype;
                private String isallaudit;
                /**
                 * Same digit-key binding as in the other two steps, so a step object like
                 * {"0":{"uid":"a","setp":2}} fills node0 and leaves node1 null.
                 */
                @SerializedName("1")
                private _$1Bean node1;
                @SerializedName("0")
                private _$0Bean node0;

                /**
                 * Returns node0, the object under key "0", or null when that key is absent.
                 */
                public _$0Bean get_$0() {
                    return node0;
                }

                public void set_$0(_$0Bean node0) {
                    this.node0 = node0;
                }

                public _$1Bean get_$1() {
                    return node1;
                }

                public void set_$1(_$1Bean node1) {
                    this.node1 = node1;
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

                public String getMultiplayer() {
                    return multiplayer;
                }

                public void setMultiplayer(String multiplayer) {
                    this.multiplayer = multiplayer;
                }

                public String getIsallaudit() {
                    return isallaudit;
                }

                public void setIsallaudit(String isallaudit) {
                    this.isallaudit = isallaudit;
                }

                /**
                 * Node under key "1" of step 1, holding only uid and name.
                 */
                public static class _$1Bean {
                    private String uid;
                    private String name;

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

                /**
                 * Node under key "0" of step 1, holding uid and the integer setp.
                 */
                public static class _$0Bean {
                    private String uid;
                    private int setp;

                    public int getSetp() {
                        return setp;
                    }

                    /**
                     * Stores any int as given, including negatives. No range is enforced here.
                     */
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
            }
        }
    }

    }
