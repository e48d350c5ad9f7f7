/*
 * Holds one response: a DataBean of ly fields with its list of DetailBean rows, plus top-level
 * history, workflow and user lists and the is_op, jpushed and zsexist values beside it. No field
 * carries a serialization annotation, so a reflection-based mapper such as Gson pairs each field
 * with a JSON key spelled exactly like it, underscores included. Renaming a field therefore
 * changes which key it reads. The classes hold no logic. Every getter returns the stored reference
 * and every setter replaces it, so a caller that changes a returned list or bean changes this
 * response as well.
 */
package com.brinevio.erp.mvp.module.activity.detail.admin;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.JpushedBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

public class LyResponse {

    /**
     * A single object, not a list. It stays null unless the mapper or setData fills it, so callers
     * must null-check it before reading any DataBean field.
     */
    private DataBean data;
    /**
     * Null and empty are different states here. A list that was never filled is null, so check for
     * null before iterating.
     */
    private List<HistoryBean> history;
    private List<WorkflowBeanX> workflow;
    private List<ArrUsersBean> arrUsers;
    /**
     * Typed with the shared MakeBean, not the nested ArrUsersJpushBean below, so entries of this
     * list expose MakeBean's fields.
     */
    private List<MakeBean> arrUsers_jpush;
    /**
     * Kept as text, so compare it with equals rather than ==. It is null when never set.
     */
    private String is_op;

    /**
     * The backing field is declared further down. Java lets fields follow the methods that use
     * them, so this order has no effect on access or on name-based mapping.
     */
    public ZsexistBean getZsexist() {
        return zsexist;
    }

    public void setZsexist(ZsexistBean zsexist) {
        this.zsexist = zsexist;
    }

    private ZsexistBean zsexist;

    public String getIs_op() {
        return is_op;
    }

    public void setIs_op(String is_op) {
        this.is_op = is_op;
    }

    public JpushedBean getJpushed() {
        return jpushed;
    }

    public void setJpushed(JpushedBean jpushed) {
        this.jpushed = jpushed;
    }

    private JpushedBean jpushed;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns the live list, not a copy. Adding or removing entries through it changes what every
     * other holder of this response sees.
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

    public List<MakeBean> getArrUsers_jpush() {
        return arrUsers_jpush;
    }

    public void setArrUsers_jpush(List<MakeBean> arrUsers_jpush) {
        this.arrUsers_jpush = arrUsers_jpush;
    }

    /**
     * Record header fields plus the row list. Almost all values are Strings, so ids, dates, counts
     * and states are text: compare them with equals and parse them before any numeric or date use.
     * Only takeback, length and detail have other types.
     */
    public static class DataBean {

        private String ly_id;
        private String fid;
        private String ly_applyuid;
        private String ly_applyuname;
        private String ly_applydate;
        private String ly_recvuid;
        private String ly_refused;
        private String ly_directuid;
        private String ly_directstep;
        private String ly_isuseable;
        private String ly_detail;
        private String ly_number;
        private String ly_state;
        private String ly_opinion;
        /**
         * Independent of DetailBean's field of the same name. Each class maps its own key at its
         * own nesting level, and nothing keeps the two in step.
         */
        private String ly_unit;
        private String ly_dept;
        private String worktype;
        /**
         * Primitive, so it reads false rather than null when never set. A missing value cannot be
         * told apart from an explicit false.
         */
        private boolean takeback;
        private String fname;
        private String usertruepic;
        /**
         * Primitive int, so it defaults to 0 when never set. That default is indistinguishable
         * from a real zero. Nothing here ties it to the size of detail.
         */
        private int length;
        /**
         * Rows of this record. It may be null when absent, so check before iterating. An empty
         * list is a separate, valid case.
         */
        private List<DetailBean> detail;
        private String isdel;
        private String ly_companyid;

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getLy_unit() {
            return ly_unit;
        }

        public void setLy_unit(String ly_unit) {
            this.ly_unit = ly_unit;
        }

        public String getLy_id() {
            return ly_id;
        }

        public void setLy_id(String ly_id) {
            this.ly_id = ly_id;
        }

        public String getLy_applyuid() {
            return ly_applyuid;
        }

        public void setLy_applyuid(String ly_applyuid) {
            this.ly_applyuid = ly_applyuid;
        }

        public String getLy_applyuname() {
            return ly_applyuname;
        }

        public void setLy_applyuname(String ly_applyuname) {
            this.ly_applyuname = ly_applyuname;
        }

        public String getLy_applydate() {
            return ly_applydate;
        }

        public void setLy_applydate(String ly_applydate) {
            this.ly_applydate = ly_applydate;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getLy_recvuid() {
            return ly_recvuid;
        }

        public void setLy_recvuid(String ly_recvuid) {
            this.ly_recvuid = ly_recvuid;
        }

        public String getLy_refused() {
            return ly_refused;
        }

        public void setLy_refused(String ly_refused) {
            this.ly_refused = ly_refused;
        }

        public String getLy_directuid() {
            return ly_directuid;
        }

        public void setLy_directuid(String ly_directuid) {
            this.ly_directuid = ly_directuid;
        }

        public String getLy_directstep() {
            return ly_directstep;
        }

        public void setLy_directstep(String ly_directstep) {
            this.ly_directstep = ly_directstep;
        }

        public String getLy_isuseable() {
            return ly_isuseable;
        }

        public void setLy_isuseable(String ly_isuseable) {
            this.ly_isuseable = ly_isuseable;
        }

        public String getLy_detail() {
            return ly_detail;
        }

        public void setLy_detail(String ly_detail) {
            this.ly_detail = ly_detail;
        }

        public String getLy_number() {
            return ly_number;
        }

        public void setLy_number(String ly_number) {
            this.ly_number = ly_number;
        }

        public String getLy_state() {
            return ly_state;
        }

        public void setLy_state(String ly_state) {
            this.ly_state = ly_state;
        }

        public String getLy_opinion() {
            return ly_opinion;
        }

        public void setLy_opinion(String ly_opinion) {
            this.ly_opinion = ly_opinion;
        }

        public String getLy_dept() {
            return ly_dept;
        }

        public void setLy_dept(String ly_dept) {
            this.ly_dept = ly_dept;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        public String getLy_companyid() {
            return ly_companyid;
        }

        public void setLy_companyid(String ly_companyid) {
            this.ly_companyid = ly_companyid;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        /**
         * Boolean getter uses the is prefix. Bean-style tools derive the property name takeback
         * from it, the same as the field.
         */
        public boolean isTakeback() {
            return takeback;
        }

        public void setTakeback(boolean takeback) {
            this.takeback = takeback;
        }

        /**
         * Returns the stored int as is, with no link to detail.size().
         */
        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public void setUsertruepic(String usertruepic) {
            this.usertruepic = usertruepic;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * One row of data's detail list. Every value is a String except the nested pm object, so
         * values such as ly_num and pm_price stay text. Any numeric use has to parse them, and
         * text that is not a number makes that parse throw.
         */
        public static class DetailBean {

            /**
             * Row-level field, independent of DataBean.ly_id. Nothing here checks that a row's
             * value matches its parent's.
             */
            private String ly_id;
            private String lydetail_id;
            private String ly_num;
            private String ly_type;
            private String ly_unit;
            private String ly_customer;
            private String ly_mnumber;
            private String ly_remarks;
            private String ly_name;
            private String ly_ctn;
            private String ly_articlenumber;
            /**
             * pm_id and pm_price are plain text beside the pm object, not read from it. They can
             * differ from, or exist without, pm.
             */
            private String pm_id;
            private String pm_price;
            /**
             * A nested object that stays null when absent. A chain such as getPm().getSpec() needs
             * a null check on getPm() first.
             */
            private PmBean pm;

            public String getLy_articlenumber() {
                return ly_articlenumber;
            }

            public void setLy_articlenumber(String ly_articlenumber) {
                this.ly_articlenumber = ly_articlenumber;
            }

            public String getLy_ctn() {
                return ly_ctn;
            }

            public void setLy_ctn(String ly_ctn) {
                this.ly_ctn = ly_ctn;
            }

            public String getLydetail_id() {
                return lydetail_id;
            }

            public void setLydetail_id(String lydetail_id) {
                this.lydetail_id = lydetail_id;
            }

            public String getLy_id() {
                return ly_id;
            }

            public void setLy_id(String ly_id) {
                this.ly_id = ly_id;
            }

            public String getLy_name() {
                return ly_name;
            }

            public void setLy_name(String ly_name) {
                this.ly_name = ly_name;
            }

            public String getLy_num() {
                return ly_num;
            }

            public void setLy_num(String ly_num) {
                this.ly_num = ly_num;
            }

            public String getLy_type() {
                return ly_type;
            }

            public void setLy_type(String ly_type) {
                this.ly_type = ly_type;
            }

            public String getLy_remarks() {
                return ly_remarks;
            }

            public void setLy_remarks(String ly_remarks) {
                this.ly_remarks = ly_remarks;
            }

            public String getPm_id() {
                return pm_id;
            }

            public void setPm_id(String pm_id) {
                this.pm_id = pm_id;
            }

            public String getPm_price() {
                return pm_price;
            }

            public void setPm_price(String pm_price) {
                this.pm_price = pm_price;
            }

            public String getLy_customer() {
                return ly_customer;
            }

            public void setLy_customer(String ly_customer) {
                this.ly_customer = ly_customer;
            }

            public String getLy_mnumber() {
                return ly_mnumber;
            }

            public void setLy_mnumber(String ly_mnumber) {
                this.ly_mnumber = ly_mnumber;
            }

            public String getLy_unit() {
                return ly_unit;
            }

            public void setLy_unit(String ly_unit) {
                this.ly_unit = ly_unit;
            }

            public PmBean getPm() {
                return pm;
            }

            public void setPm(PmBean pm) {
                this.pm = pm;
            }

            /**
             * Two text values taken from a row's pm object. Either may be null if the mapper found
             * no matching key.
             */
            public static class PmBean {

                private String category;
                private String spec;

                public String getSpec() {
                    return spec;
                }

                public void setSpec(String spec) {
                    this.spec = spec;
                }

                public String getCategory() {
                    return category;
                }

                public void setCategory(String category) {
                    this.category = category;
                }
            }
        }
    }


    /**
     * A val and name pair of Strings. The top-level arrUsers_jpush list is declared with MakeBean,
     * so this class does not receive that list's entries.
     */
    public static class ArrUsersJpushBean {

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

}
