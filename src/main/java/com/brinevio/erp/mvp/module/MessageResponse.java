/*
 * Holds one page of a message listing. The outer object carries the paging values total, per_page,
 * current_page and hasmore, plus a list of DataBean entries. Each entry can hold one UndotoBean
 * and one UserBean. Every class only stores and returns values through getter and setter pairs,
 * with no checks, so whatever fills them decides whether the values agree. Unset fields keep Java
 * defaults: 0 for the ints, false for hasmore and null for every String, list and nested bean.
 */
package com.brinevio.erp.mvp.module;

import java.util.List;

/**
 * 信息页面实体类
 */

public class MessageResponse {

    private int total;
    private int per_page;
    /**
     * current_page is a String while total and per_page are ints, so any page arithmetic needs an
     * explicit parse, and the caller must handle a null or non-numeric value.
     */
    private String current_page;
    /**
     * Nothing here ties hasmore to total, per_page or current_page. It is stored exactly as given,
     * not computed from them.
     */
    private boolean hasmore;
    /**
     * Null until setData runs, so code that iterates over the page must guard for that as well as
     * for an empty list.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public String getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without a MessageResponse instance. Its simple
     * name matches the DataBean nested in other classes of this package, so outside code should
     * name it as MessageResponse.DataBean.
     */
    public static class DataBean {

        private String id;
        private String uid;
        private String op;
        private String op_id;
        private String op_number;
        private String content;
        private String ucenterid;
        private String posttime;
        /**
         * isread and is_undoto are Strings, not booleans. Tests on them are string comparisons,
         * and null means the entry never received a value.
         */
        private String isread;
        /**
         * undoto and user stay null unless set, so a chain such as getUndoto().getState() or
         * getUser().getApplyuname() needs a null check first.
         */
        private UndotoBean undoto;
        private UserBean user;
        private String is_undoto;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getOp() {
            return op;
        }

        public void setOp(String op) {
            this.op = op;
        }

        public String getOp_id() {
            return op_id;
        }

        public void setOp_id(String op_id) {
            this.op_id = op_id;
        }

        public String getOp_number() {
            return op_number;
        }

        public void setOp_number(String op_number) {
            this.op_number = op_number;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUcenterid() {
            return ucenterid;
        }

        public void setUcenterid(String ucenterid) {
            this.ucenterid = ucenterid;
        }

        public String getPosttime() {
            return posttime;
        }

        public void setPosttime(String posttime) {
            this.posttime = posttime;
        }

        public String getIsread() {
            return isread;
        }

        public void setIsread(String isread) {
            this.isread = isread;
        }

        public UndotoBean getUndoto() {
            return undoto;
        }

        public void setUndoto(UndotoBean undoto) {
            this.undoto = undoto;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getIs_undoto() {
            return is_undoto;
        }

        public void setIs_undoto(String is_undoto) {
            this.is_undoto = is_undoto;
        }

        /**
         * Static holder of two Strings, sxnumber and state, with no link between them enforced
         * here.
         */
        public static class UndotoBean {

            private String sxnumber;
            private String state;

            public String getSxnumber() {
                return sxnumber;
            }

            public void setSxnumber(String sxnumber) {
                this.sxnumber = sxnumber;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }
        }

        /**
         * Static holder of three Strings: applyuid, applyuname and applyupic. Any may be null.
         */
        public static class UserBean {

            private String applyuid;
            private String applyuname;
            private String applyupic;

            public String getApplyuid() {
                return applyuid;
            }

            public void setApplyuid(String applyuid) {
                this.applyuid = applyuid;
            }

            public String getApplyuname() {
                return applyuname;
            }

            public void setApplyuname(String applyuname) {
                this.applyuname = applyuname;
            }

            public String getApplyupic() {
                return applyupic;
            }

            public void setApplyupic(String applyupic) {
                this.applyupic = applyupic;
            }
        }
    }
}
