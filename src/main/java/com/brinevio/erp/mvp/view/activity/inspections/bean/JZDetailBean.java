/*
 * Holds one parsed detail reply as a tree of plain objects that only store and hand back values.
 * The root keeps lists of users, history entries and workflow steps beside a single data object.
 * Data splits into two parts: an information part of four section lists whose detail entries each
 * carry a val, and a plantdetail part of single text fields plus product and sign-in lists. Every
 * scalar is kept as a String, so dates, counts and weights must be parsed by whoever reads them.
 * Objects are filled from outside and read through getters, and a few setters let a caller rewrite
 * values in place after parsing.
 */
package com.brinevio.erp.mvp.view.activity.inspections.bean;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * The reply to GET details (ERPAdminService.jzdetail), read by Gson: the field names are the JSON
 * keys.
 */
public class JZDetailBean {

    /**
     * Fields never assigned stay at the Java default of null, so an absent key yields a null list
     * here rather than an empty one, and callers must null-check before iterating.
     */
    private List<ArrUsersBean> arrUsers;
    /**
     * Elements are MakeBean, not ArrUsersBean, even though the key echoes arrUsers, so the two
     * user lists are typed apart and cannot be passed for one another.
     */
    private List<MakeBean> arrUsers_jpush;
    private DataBean data;
    private List<HistoryBean> history;
    /**
     * The element type is nested in HCDetailBean, so any change to that nested class also changes
     * how workflow entries in this reply are held.
     */
    private List<HCDetailBean.WorkflowBeanX> workflow;
    /**
     * A single object rather than a list, unlike the other non-data members of the root.
     */
    private ZsexistBean zsexist;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes what every later caller of this getter sees.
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

    public List<HCDetailBean.WorkflowBeanX> getWorkflow() {
        return workflow;
    }

    public ZsexistBean getZsexist() {
        return zsexist;
    }

    /**
     * The record body, with scalar jz_ fields, usertruepic and two nested parts. Information and
     * plantdetail are separate objects, and either may be null independently of the other.
     */
    public static class DataBean {

        private InformationBean information;
        /**
         * Kept as raw text with no format enforced here, so sorting or comparing dates needs
         * parsing first; string order only matches date order if every value uses the same
         * zero-padded layout.
         */
        private String jz_applydate;
        private String jz_applyuname;
        private String jz_dept;
        private String jz_detail;
        /**
         * jz_id and jz_number are strings, so nothing here strips leading zeros or rejects
         * non-digits; "007" stays "007".
         */
        private String jz_id;
        private String jz_number;
        private String jz_recvuid;
        /**
         * The state is a String object, so checks against a known state must use equals; comparing
         * with == tests object identity and can be false for equal text.
         */
        private String jz_state;
        private PlantdetailBean plantdetail;
        private String usertruepic;

        public InformationBean getInformation() {
            return information;
        }

        public String getJz_applydate() {
            return jz_applydate;
        }

        public String getJz_applyuname() {
            return jz_applyuname;
        }

        public String getJz_dept() {
            return jz_dept;
        }

        public String getJz_detail() {
            return jz_detail;
        }

        public String getJz_id() {
            return jz_id;
        }

        public String getJz_number() {
            return jz_number;
        }

        public String getJz_recvuid() {
            return jz_recvuid;
        }

        public String getJz_state() {
            return jz_state;
        }

        public PlantdetailBean getPlantdetail() {
            return plantdetail;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        /**
         * Facadeexplain, photoexplain and sign share one shape, a name plus a detail list of val
         * entries. Checkexplain differs: it has no name, and its entries also carry describe and
         * example.
         */
        public static class InformationBean {

            private List<CheckexplainBean> checkexplain;
            private List<FacadeexplainBean> facadeexplain;
            private List<PhotoexplainBean> photoexplain;
            private List<SignBean> sign;

            public List<CheckexplainBean> getCheckexplain() {
                return checkexplain;
            }

            public List<FacadeexplainBean> getFacadeexplain() {
                return facadeexplain;
            }

            public List<PhotoexplainBean> getPhotoexplain() {
                return photoexplain;
            }

            public List<SignBean> getSign() {
                return sign;
            }

            public static class CheckexplainBean {

                /**
                 * The detail list belongs to this section only, and its getter returns the same
                 * list object on every call.
                 */
                private List<DetailBeanX> detail;

                public List<DetailBeanX> getDetail() {
                    return detail;
                }

                /**
                 * Each entry pairs describe and example text with its val. setDescribe is the only
                 * mutator, so a caller can replace the describe text while example and val keep
                 * the values they were filled with.
                 */
                public static class DetailBeanX {

                    private String describe;
                    private String example;
                    private String val;

                    public String getDescribe() {
                        return describe;
                    }

                    public void setDescribe(String describe) {
                        this.describe = describe;
                    }

                    public String getExample() {
                        return example;
                    }

                    public String getVal() {
                        return val;
                    }
                }
            }

            public static class FacadeexplainBean {

                /**
                 * The element type is this class's own DetailBean, a different class from
                 * SignBean.DetailBean despite the same simple name. Outside these classes, refer
                 * to it as FacadeexplainBean.DetailBean to avoid importing the wrong one.
                 */
                private List<DetailBean> detail;
                private String name;

                public List<DetailBean> getDetail() {
                    return detail;
                }

                public String getName() {
                    return name;
                }

                /**
                 * One val per entry. Code that reads several sections must still handle each
                 * DetailBean type separately, because the types share no common parent beyond
                 * Object.
                 */
                public static class DetailBean {

                    private String val;

                    public String getVal() {
                        return val;
                    }
                }
            }

            public static class PhotoexplainBean {

                /**
                 * DetailBeanXXX has the same single val field as both DetailBean types but is yet
                 * another class, so a List<DetailBeanXXX> cannot be assigned where a List of
                 * FacadeexplainBean.DetailBean is expected.
                 */
                private List<DetailBeanXXX> detail;
                private String name;

                public List<DetailBeanXXX> getDetail() {
                    return detail;
                }

                public String getName() {
                    return name;
                }

                /**
                 * Holds one val string as read; it has no setter, so the value cannot be changed
                 * through this class.
                 */
                public static class DetailBeanXXX {

                    private String val;

                    public String getVal() {
                        return val;
                    }
                }
            }

            public static class SignBean {

                /**
                 * Same layout as FacadeexplainBean, name plus detail, but typed by
                 * SignBean.DetailBean; generic code over both sections needs two branches or a
                 * conversion step.
                 */
                private List<DetailBean> detail;
                private String name;

                public List<DetailBean> getDetail() {
                    return detail;
                }

                public String getName() {
                    return name;
                }

                /**
                 * Distinct from FacadeexplainBean.DetailBean although the field and getter match
                 * exactly.
                 */
                public static class DetailBean {

                    private String val;

                    public String getVal() {
                        return val;
                    }
                }
            }
        }

        /**
         * A flat record of single-string fields plus two lists, productinspection and signidpics.
         * Each getter returns its field untouched, so an empty string and a null are both passed
         * through for the caller to tell apart.
         */
        public static class PlantdetailBean {

            /**
             * Of the scalar fields in this class, only appearancepic has a setter, so it is the
             * one value a caller can overwrite after the object is filled.
             */
            private String appearancepic;
            private String cabinet_emptypic;
            private String clearancenumber;
            private String closed_cabinet_fullpic;
            private String contactsname;
            private String contactstel;
            private String cusname;
            private String doorplate;
            private String halfclosed_cabinet_emptypic;
            private String id;
            private String inspectionaddrs;
            /**
             * Held as text like the other dates in this reply, with no parsing or validation here.
             */
            private String inspectiondate;
            private String inspectionname;
            private String inspectiontype;
            private String kckxpic;
            private String kcpic;
            private String lockvideo;
            private String materialnearpic;
            private String materialpanoramapic;
            private String noclosed_cabinet_fullpic;
            private String picaddress;
            /**
             * One entry per product; the list and its entries are shared with any caller of
             * getProductinspection, not copied.
             */
            private List<ProductinspectionBean> productinspection;
            /**
             * Sign-in entries, each with its own pic and uid; see SignidpicsBean.
             */
            private List<SignidpicsBean> signidpics;
            private String stuffingpic;
            private String u_line_farpic;
            private String u_line_nearpic;
            private String u_line_onpic;
            private String u_line_pic;

            public String getAppearancepic() {
                return appearancepic;
            }

            public void setAppearancepic(String appearancepic) {
                this.appearancepic = appearancepic;
            }

            public String getCabinet_emptypic() {
                return cabinet_emptypic;
            }

            public String getClearancenumber() {
                return clearancenumber;
            }

            public String getClosed_cabinet_fullpic() {
                return closed_cabinet_fullpic;
            }

            public String getContactsname() {
                return contactsname;
            }

            public String getContactstel() {
                return contactstel;
            }

            public String getCusname() {
                return cusname;
            }

            public String getDoorplate() {
                return doorplate;
            }

            public String getHalfclosed_cabinet_emptypic() {
                return halfclosed_cabinet_emptypic;
            }

            public String getId() {
                return id;
            }

            public String getInspectionaddrs() {
                return inspectionaddrs;
            }

            public String getInspectiondate() {
                return inspectiondate;
            }

            public String getInspectionname() {
                return inspectionname;
            }

            public String getInspectiontype() {
                return inspectiontype;
            }

            public String getKckxpic() {
                return kckxpic;
            }

            public String getKcpic() {
                return kcpic;
            }

            public String getLockvideo() {
                return lockvideo;
            }

            public String getMaterialnearpic() {
                return materialnearpic;
            }

            public String getMaterialpanoramapic() {
                return materialpanoramapic;
            }

            public String getNoclosed_cabinet_fullpic() {
                return noclosed_cabinet_fullpic;
            }

            public String getPicaddress() {
                return picaddress;
            }

            /**
             * Returns the live list, so sorting or filtering it in place reorders the data for
             * every holder of this bean.
             */
            public List<ProductinspectionBean> getProductinspection() {
                return productinspection;
            }

            public List<SignidpicsBean> getSignidpics() {
                return signidpics;
            }

            public String getStuffingpic() {
                return stuffingpic;
            }

            public String getU_line_farpic() {
                return u_line_farpic;
            }

            public String getU_line_nearpic() {
                return u_line_nearpic;
            }

            public String getU_line_onpic() {
                return u_line_onpic;
            }

            public String getU_line_pic() {
                return u_line_pic;
            }

            /**
             * One product entry. Unlike PlantdetailBean, every field except id has a setter, so an
             * entry can be built or edited field by field and id stays as filled.
             */
            public static class ProductinspectionBean {

                private String batchpic;
                private List<BrandBean> brand;
                private List<DeclareBean> declare;
                private String id;
                private List<IprBean> ipr;
                private List<JunkBean> junk;
                /**
                 * kgs, sum and suttle are text, so arithmetic needs parsing. For example,
                 * Double.parseDouble("12.5") gives 12.5, while Integer.parseInt("12.5") throws
                 * NumberFormatException, as do an empty string or null passed to either.
                 */
                private String kgs;
                private List<LimitpicBean> limitpic;
                private List<LimitproductBean> limitproduct;
                private List<ModelBean> model;
                private String name;
                private String packpic;
                private String sum;
                private String suttle;
                private String texture;
                private String use;

                public String getBatchpic() {
                    return batchpic;
                }

                public void setBatchpic(String batchpic) {
                    this.batchpic = batchpic;
                }

                public List<BrandBean> getBrand() {
                    return brand;
                }

                /**
                 * Setters store the reference they are given. If the caller keeps modifying its
                 * own list afterwards, those changes show through getBrand, so pass a fresh list
                 * if that is not wanted.
                 */
                public void setBrand(List<BrandBean> brand) {
                    this.brand = brand;
                }

                public List<DeclareBean> getDeclare() {
                    return declare;
                }

                public void setDeclare(List<DeclareBean> declare) {
                    this.declare = declare;
                }

                public String getId() {
                    return id;
                }

                public List<IprBean> getIpr() {
                    return ipr;
                }

                public void setIpr(List<IprBean> ipr) {
                    this.ipr = ipr;
                }

                public List<JunkBean> getJunk() {
                    return junk;
                }

                public void setJunk(List<JunkBean> junk) {
                    this.junk = junk;
                }

                public String getKgs() {
                    return kgs;
                }

                /**
                 * Stores the text exactly; no check is made that it is numeric, so a later parse
                 * may still fail.
                 */
                public void setKgs(String kgs) {
                    this.kgs = kgs;
                }

                public List<LimitpicBean> getLimitpic() {
                    return limitpic;
                }

                public void setLimitpic(List<LimitpicBean> limitpic) {
                    this.limitpic = limitpic;
                }

                public List<LimitproductBean> getLimitproduct() {
                    return limitproduct;
                }

                public void setLimitproduct(List<LimitproductBean> limitproduct) {
                    this.limitproduct = limitproduct;
                }

                public List<ModelBean> getModel() {
                    return model;
                }

                public void setModel(List<ModelBean> model) {
                    this.model = model;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPackpic() {
                    return packpic;
                }

                public void setPackpic(String packpic) {
                    this.packpic = packpic;
                }

                public String getSum() {
                    return sum;
                }

                /**
                 * Same rule as setKgs: the count stays a string until a reader parses it.
                 */
                public void setSum(String sum) {
                    this.sum = sum;
                }

                public String getSuttle() {
                    return suttle;
                }

                public void setSuttle(String suttle) {
                    this.suttle = suttle;
                }

                public String getTexture() {
                    return texture;
                }

                public void setTexture(String texture) {
                    this.texture = texture;
                }

                public String getUse() {
                    return use;
                }

                public void setUse(String use) {
                    this.use = use;
                }

                /**
                 * BrandBean, DeclareBean, IprBean, JunkBean, LimitpicBean, LimitproductBean and
                 * ModelBean all have the same three fields, but they are separate classes. A
                 * List<BrandBean> therefore cannot be handed to setDeclare or any other list
                 * setter.
                 */
                public static class BrandBean {

                    private String describe;
                    private String example;
                    private String explain;

                    public String getDescribe() {
                        return describe;
                    }

                    /**
                     * Replaces describe in place, and the change is visible to anyone already
                     * holding this entry through getBrand.
                     */
                    public void setDescribe(String describe) {
                        this.describe = describe;
                    }

                    public void setExample(String example) {
                        this.example = example;
                    }

                    public void setExplain(String explain) {
                        this.explain = explain;
                    }
                }

                /**
                 * Same fields and methods as BrandBean, so edits to one of these shapes are
                 * usually mirrored in the others to keep the seven aligned.
                 */
                public static class DeclareBean {

                    private String describe;
                    private String example;
                    private String explain;

                    public String getDescribe() {
                        return describe;
                    }

                    public void setDescribe(String describe) {
                        this.describe = describe;
                    }

                    public void setExample(String example) {
                        this.example = example;
                    }

                    public void setExplain(String explain) {
                        this.explain = explain;
                    }
                }

                /**
                 * Part of the same seven-class group, with identical layout and behaviour.
                 */
                public static class IprBean {

                    private String describe;
                    private String example;
                    private String explain;

                    public String getDescribe() {
                        return describe;
                    }

                    public void setDescribe(String describe) {
                        this.describe = describe;
                    }

                    public void setExample(String example) {
                        this.example = example;
                    }

                    public void setExplain(String explain) {
                        this.explain = explain;
                    }
                }

                /**
                 * Entries for the junk list, with the same describe, example and explain layout.
                 */
                public static class JunkBean {

                    private String describe;
                    private String example;
                    private String explain;

                    public String getDescribe() {
                        return describe;
                    }

                    public void setDescribe(String describe) {
                        this.describe = describe;
                    }

                    public void setExample(String example) {
                        this.example = example;
                    }

                    public void setExplain(String explain) {
                        this.explain = explain;
                    }
                }

                /**
                 * Entries for the limitpic list.
                 */
                public static class LimitpicBean {

                    private String describe;
                    private String example;
                    private String explain;

                    public String getDescribe() {
                        return describe;
                    }

                    public void setDescribe(String describe) {
                        this.describe = describe;
                    }

                    public void setExample(String example) {
                        this.example = example;
                    }

                    public void setExplain(String explain) {
                        this.explain = explain;
                    }
                }

                /**
                 * Entries for the limitproduct list.
                 */
                public static class LimitproductBean {

                    private String describe;
                    private String example;
                    private String explain;

                    public String getDescribe() {
                        return describe;
                    }

                    public void setDescribe(String describe) {
                        this.describe = describe;
                    }

                    public void setExample(String example) {
                        this.example = example;
                    }

                    public void setExplain(String explain) {
                        this.explain = explain;
                    }
                }

                /**
                 * Entries for the model list; it is the last of the seven same-shaped types.
                 */
                public static class ModelBean {

                    private String describe;
                    private String example;
                    private String explain;

                    public String getDescribe() {
                        return describe;
                    }

                    public void setDescribe(String describe) {
                        this.describe = describe;
                    }

                    public void setExample(String example) {
                        this.example = example;
                    }

                    public void setExplain(String explain) {
                        this.explain = explain;
                    }
                }
            }

            /**
             * A sign-in entry. Every field can be set, while pic and uid are the two fields
             * readable through getters.
             */
            public static class SignidpicsBean {

                private String address;
                private String name;
                private String pic;
                private String time;
                private String uid;

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Returns pic exactly as stored, which is null if it was never filled or set.
                 */
                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                /**
                 * uid is held as text, like the other identifiers in this reply, so matching it
                 * against another id needs equals, not ==.
                 */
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
