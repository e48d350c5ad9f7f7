/*
 * Models one parsed detail reply as a tree of plain value classes. The root holds the arrUsers and
 * arrUsers_jpush lists, a history list, a workflow list of WorkflowBeanX, one ZsexistBean and a
 * DataBean. DataBean carries seven strings plus an InformationBean of ten sections and a
 * PlantdetailBean with most of the scalar values and seven row lists. Nothing here computes or
 * validates: values enter through the parser or a few setters and leave through getters that
 * return the stored objects, not copies. Every field starts null, so any key the reply lacks stays
 * null and readers must check lists before looping.
 */
package com.brinevio.erp.mvp.view.activity.inspections.bean;

import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.TelsBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.io.Serializable;
import java.util.List;

/**
 * The reply to GET details (ERPAdminService.details) and GET details (ERPAdminService.hcdetail),
 * read by Gson: the field names are the JSON keys.
 */
public class HCDetailBean {

    /**
     * No top-level field has a setter, so after parsing these six references never change through
     * this class; their lists can still be altered in place by whoever holds them.
     */
    private List<ArrUsersBean> arrUsers;
    /**
     * Element type is MakeBean, not the ArrUsersBean of arrUsers, so the two lists are not
     * interchangeable and each needs its own handling code.
     */
    private List<MakeBean> arrUsers_jpush;
    private DataBean data;
    private List<HistoryBean> history;
    private List<WorkflowBeanX> workflow;
    /**
     * A single object rather than a list, unlike its neighbours here; if the reply lacks it, it
     * stays null.
     */
    private ZsexistBean zsexist;

    /**
     * Returns the stored list itself: adding or removing through it changes this bean, and the
     * result is null when the reply had no such key.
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

    public List<WorkflowBeanX> getWorkflow() {
        return workflow;
    }

    public ZsexistBean getZsexist() {
        return zsexist;
    }

    /**
     * Static like every nested class here, so it can be built without an enclosing HCDetailBean;
     * it carries two nested objects and seven strings.
     */
    public static class DataBean {

        private InformationBean information;
        private PlantdetailBean plantdetail;
        private String usertruepic;
        /**
         * The ys_ values are kept as text whatever they hold, so a caller needing a number or a
         * time from one must parse it and handle a blank or malformed value.
         */
        private String ys_applydate;
        private String ys_applyuname;
        private String ys_dept;
        private String ys_number;
        private String ys_recvuid;
        private String ys_state;

        public InformationBean getInformation() {
            return information;
        }

        public PlantdetailBean getPlantdetail() {
            return plantdetail;
        }

        public String getUsertruepic() {
            return usertruepic;
        }

        public String getYs_applydate() {
            return ys_applydate;
        }

        public String getYs_applyuname() {
            return ys_applyuname;
        }

        public String getYs_dept() {
            return ys_dept;
        }

        public String getYs_number() {
            return ys_number;
        }

        public String getYs_recvuid() {
            return ys_recvuid;
        }

        public String getYs_state() {
            return ys_state;
        }

        /**
         * Ten sections of one shape: each is a list of entries whose detail list holds items with
         * a single val string, and only EnvironmentBean and SignBean add a name. Each section
         * declares its own DetailBean, so BusyBean.DetailBean and CreationBean.DetailBean are
         * unrelated types, and one method can't take both lists without being written per type.
         */
        public static class InformationBean {

            private List<BusyBean> busy;
            private List<CreationBean> creation;
            private List<DeviceBean> device;
            private List<EnvironmentBean> environment;
            private List<EnvironmentoptionBean> environmentoption;
            private List<FacadeBean> facade;
            private List<FacilityBean> facility;
            private List<OftenBean> often;
            private List<SignBean> sign;
            private List<WorkingBean> working;

            /**
             * Returns the stored list, or null when the section is absent; an empty section and a
             * missing one therefore differ, and both need handling.
             */
            public List<BusyBean> getBusy() {
                return busy;
            }

            public List<CreationBean> getCreation() {
                return creation;
            }

            public List<DeviceBean> getDevice() {
                return device;
            }

            public List<EnvironmentBean> getEnvironment() {
                return environment;
            }

            public List<EnvironmentoptionBean> getEnvironmentoption() {
                return environmentoption;
            }

            public List<FacadeBean> getFacade() {
                return facade;
            }

            public List<FacilityBean> getFacility() {
                return facility;
            }

            public List<OftenBean> getOften() {
                return often;
            }

            public List<SignBean> getSign() {
                return sign;
            }

            public List<WorkingBean> getWorking() {
                return working;
            }

            /**
             * Reading every value takes two nested loops, over the entries and then over each
             * entry's detail: two BusyBean entries with three and one details yield four val
             * strings.
             */
            public static class BusyBean {

                private List<DetailBean> detail;

                public List<DetailBean> getDetail() {
                    return detail;
                }

                /**
                 * Innermost leaf: only val is modelled, so each detail item reduces to one string
                 * that may be null.
                 */
                public static class DetailBean {

                    private String val;

                    public String getVal() {
                        return val;
                    }
                }
            }

            /**
             * Same fields as BusyBean but a separate class, so a change made to one section's
             * classes does not carry over to the other nine.
             */
            public static class CreationBean {

                private List<DetailBean> detail;

                public List<DetailBean> getDetail() {
                    return detail;
                }

                public static class DetailBean {

                    private String val;

                    public String getVal() {
                        return val;
                    }
                }
            }

            /**
             * Another single-list section; its DetailBean is again a distinct type holding only
             * val.
             */
            public static class DeviceBean {

                private List<DetailBean> detail;

                public List<DetailBean> getDetail() {
                    return detail;
                }

                public static class DetailBean {

                    private String val;

                    public String getVal() {
                        return val;
                    }
                }
            }

            /**
             * One of the two sections with a name next to its detail list, so each entry can carry
             * a label; entries of the other eight sections have none.
             */
            public static class EnvironmentBean {

                private List<DetailBean> detail;
                private String name;

                public List<DetailBean> getDetail() {
                    return detail;
                }

                public String getName() {
                    return name;
                }

                public static class DetailBean {

                    private String val;

                    public String getVal() {
                        return val;
                    }
                }
            }

            /**
             * Separate from EnvironmentBean despite the shared prefix, and without its name field,
             * so an entry here can't be labelled the same way.
             */
            public static class EnvironmentoptionBean {

                private List<DetailBean> detail;

                public List<DetailBean> getDetail() {
                    return detail;
                }

                public static class DetailBean {

                    private String val;

                    public String getVal() {
                        return val;
                    }
                }
            }

            /**
             * Single-list section shaped like BusyBean; nothing here ties its order or length to
             * any other section.
             */
            public static class FacadeBean {

                private List<DetailBean> detail;

                public List<DetailBean> getDetail() {
                    return detail;
                }

                public static class DetailBean {

                    private String val;

                    public String getVal() {
                        return val;
                    }
                }
            }

            /**
             * Shaped like FacadeBean; an entry whose detail list is empty contributes no values.
             */
            public static class FacilityBean {

                private List<DetailBean> detail;

                public List<DetailBean> getDetail() {
                    return detail;
                }

                public static class DetailBean {

                    private String val;

                    public String getVal() {
                        return val;
                    }
                }
            }

            /**
             * Same two-level list shape; a null detail inside an entry that is present must be
             * skipped separately from a null section.
             */
            public static class OftenBean {

                private List<DetailBean> detail;

                public List<DetailBean> getDetail() {
                    return detail;
                }

                public static class DetailBean {

                    private String val;

                    public String getVal() {
                        return val;
                    }
                }
            }

            /**
             * The second named section; like EnvironmentBean it pairs name with detail, but the
             * two DetailBean types remain distinct.
             */
            public static class SignBean {

                private List<DetailBean> detail;
                private String name;

                public List<DetailBean> getDetail() {
                    return detail;
                }

                public String getName() {
                    return name;
                }

                public static class DetailBean {

                    private String val;

                    public String getVal() {
                        return val;
                    }
                }
            }

            /**
             * Last of the ten sections, again a list of entries, each holding a list of val
             * strings.
             */
            public static class WorkingBean {

                private List<DetailBean> detail;

                public List<DetailBean> getDetail() {
                    return detail;
                }

                public static class DetailBean {

                    private String val;

                    public String getVal() {
                        return val;
                    }
                }
            }
        }

        /**
         * The widest object here, with thirty-four strings and seven row lists. Every scalar is a
         * String, including any that hold numbers, so adding two values such as "150" and "30"
         * with + yields "15030"; parsing both first gives 180, and a blank value makes
         * Integer.parseInt throw NumberFormatException.
         */
        public static class PlantdetailBean {

            private String allarea;
            private String allepeoplesum;
            /**
             * One of four picture strings that have a setter, along with officepic, payrollpic and
             * workshoppic; notificationpic and receiptpic have getters only, so just these four
             * can be replaced after parsing.
             */
            private String appearancepic;
            private String applyname;
            /**
             * Each row list uses its own class defined below; every row class except
             * SignoutpicsBean has setters, so most rows can be edited in place.
             */
            private List<BigequipmentBean> bigequipment;
            private String businessaddress;
            private String classes;
            private String doorplate;
            private String epeoplebusy;
            private List<FinishedBean> finished;
            private String htime;
            /**
             * No class in this file has a setter for a field named id, so the id of a record or
             * row stays as parsed while its other values are edited.
             */
            private String id;
            private String inspectorname;
            private List<InterviewBean> interview;
            private String intervieweeduty;
            private String intervieweename;
            private String intervieweetel;
            private List<MainequipmentBean> mainequipment;
            private List<MaterialBean> material;
            private String name;
            private String notificationpic;
            private String office;
            private String officecleanliness;
            private String officepic;
            private String otherarea;
            private String outtime;
            private String payrollpic;
            private String receiptpic;
            private String registeredaddress;
            private String require;
            private String restsexplain;
            /**
             * The two picture lists use distinct row types: SignidpicsBean is writable but
             * readable only for pic and uid, while SignoutpicsBean is read-only.
             */
            private List<SignidpicsBean> signidpics;
            private List<SignoutpicsBean> signoutpics;
            private String sitepeoplesum;
            /**
             * A single string, so the record holds at most one video value, and it has no setter.
             */
            private String video;
            private String visittime;
            private String workshoparea;
            private String workshopcleanliness;
            private String workshoppic;
            private String workshopsum;
            /**
             * The only ys_ field at this level; the other ys_ strings sit on DataBean, so code
             * reading all of them needs both objects.
             */
            private String ys_peerpe;

            public String getAllarea() {
                return allarea;
            }

            public String getAllepeoplesum() {
                return allepeoplesum;
            }

            public String getAppearancepic() {
                return appearancepic;
            }

            public void setAppearancepic(String appearancepic) {
                this.appearancepic = appearancepic;
            }

            public String getApplyname() {
                return applyname;
            }

            public List<BigequipmentBean> getBigequipment() {
                return bigequipment;
            }

            public String getBusinessaddress() {
                return businessaddress;
            }

            public String getClasses() {
                return classes;
            }

            public String getDoorplate() {
                return doorplate;
            }

            public String getEpeoplebusy() {
                return epeoplebusy;
            }

            public List<FinishedBean> getFinished() {
                return finished;
            }

            public String getHtime() {
                return htime;
            }

            public String getId() {
                return id;
            }

            public String getInspectorname() {
                return inspectorname;
            }

            public List<InterviewBean> getInterview() {
                return interview;
            }

            public String getIntervieweeduty() {
                return intervieweeduty;
            }

            public String getIntervieweename() {
                return intervieweename;
            }

            public String getIntervieweetel() {
                return intervieweetel;
            }

            public List<MainequipmentBean> getMainequipment() {
                return mainequipment;
            }

            public List<MaterialBean> getMaterial() {
                return material;
            }

            public String getName() {
                return name;
            }

            public String getNotificationpic() {
                return notificationpic;
            }

            public String getOffice() {
                return office;
            }

            public String getOfficecleanliness() {
                return officecleanliness;
            }

            public String getOfficepic() {
                return officepic;
            }

            public void setOfficepic(String officepic) {
                this.officepic = officepic;
            }

            public String getOtherarea() {
                return otherarea;
            }

            public String getOuttime() {
                return outtime;
            }

            public String getPayrollpic() {
                return payrollpic;
            }

            public void setPayrollpic(String payrollpic) {
                this.payrollpic = payrollpic;
            }

            public String getReceiptpic() {
                return receiptpic;
            }

            public String getRegisteredaddress() {
                return registeredaddress;
            }

            public String getRequire() {
                return require;
            }

            public String getRestsexplain() {
                return restsexplain;
            }

            public List<SignidpicsBean> getSignidpics() {
                return signidpics;
            }

            public List<SignoutpicsBean> getSignoutpics() {
                return signoutpics;
            }

            public String getSitepeoplesum() {
                return sitepeoplesum;
            }

            public String getVideo() {
                return video;
            }

            public String getVisittime() {
                return visittime;
            }

            public String getWorkshoparea() {
                return workshoparea;
            }

            public String getWorkshopcleanliness() {
                return workshopcleanliness;
            }

            public String getWorkshoppic() {
                return workshoppic;
            }

            public void setWorkshoppic(String workshoppic) {
                this.workshoppic = workshoppic;
            }

            public String getWorkshopsum() {
                return workshopsum;
            }

            public String getYs_peerpe() {
                return ys_peerpe;
            }

            /**
             * Every field but id has a setter, so a row can be rewritten in place and keep its id;
             * balance, money and sum are text like the parent's scalars and need parsing before
             * any arithmetic.
             */
            public static class BigequipmentBean {

                private String balance;
                private String id;
                /**
                 * A String, not a boolean, so any test on it compares text; this class does not
                 * fix which strings it holds.
                 */
                private String ispay;
                private String money;
                private String name;
                private String sum;

                public String getBalance() {
                    return balance;
                }

                public void setBalance(String balance) {
                    this.balance = balance;
                }

                public String getId() {
                    return id;
                }

                public String getIspay() {
                    return ispay;
                }

                public void setIspay(String ispay) {
                    this.ispay = ispay;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getSum() {
                    return sum;
                }

                public void setSum(String sum) {
                    this.sum = sum;
                }
            }

            /**
             * Implements Serializable, as does MaterialBean and no other class here, so its rows
             * can go into an Intent or Bundle as a serializable extra, while the beans holding
             * them can't go that way. All fields are Strings and serialize as they are; a new
             * field of a non-serializable type would make writing a row throw
             * NotSerializableException.
             */
            public static class FinishedBean implements Serializable {

                /**
                 * No serialVersionUID is declared, so Java derives one from the class's shape;
                 * adding or removing a field makes bytes written before the change fail to read
                 * back after it, with InvalidClassException.
                 */
                private String id;
                /**
                 * The seven is- fields are Strings rather than booleans, so a check must compare
                 * text, and each one can be set on its own.
                 */
                private String isfh;
                private String isgl;
                private String iskc;
                private String ispp;
                private String isrk;
                private String isrq;
                private String isxf;
                private String name;
                private String pic;
                private String scrq;

                public String getId() {
                    return id;
                }

                public String getIsfh() {
                    return isfh;
                }

                public void setIsfh(String isfh) {
                    this.isfh = isfh;
                }

                public String getIsgl() {
                    return isgl;
                }

                public void setIsgl(String isgl) {
                    this.isgl = isgl;
                }

                public String getIskc() {
                    return iskc;
                }

                public void setIskc(String iskc) {
                    this.iskc = iskc;
                }

                public String getIspp() {
                    return ispp;
                }

                public void setIspp(String ispp) {
                    this.ispp = ispp;
                }

                public String getIsrk() {
                    return isrk;
                }

                public void setIsrk(String isrk) {
                    this.isrk = isrk;
                }

                public String getIsrq() {
                    return isrq;
                }

                public void setIsrq(String isrq) {
                    this.isrq = isrq;
                }

                public String getIsxf() {
                    return isxf;
                }

                public void setIsxf(String isxf) {
                    this.isxf = isxf;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public String getScrq() {
                    return scrq;
                }

                public void setScrq(String scrq) {
                    this.scrq = scrq;
                }
            }

            /**
             * A settable answer and issue pair with a fixed id, so one row can be updated in place
             * without rebuilding the interview list.
             */
            public static class InterviewBean {

                private String answer;
                private String id;
                private String issue;

                public String getAnswer() {
                    return answer;
                }

                public void setAnswer(String answer) {
                    this.answer = answer;
                }

                public String getId() {
                    return id;
                }

                public String getIssue() {
                    return issue;
                }

                public void setIssue(String issue) {
                    this.issue = issue;
                }
            }

            /**
             * Seven strings, all but id settable. It has state, type and work where
             * BigequipmentBean has balance and ispay, so the two equipment lists can't share one
             * row class or one typed method without mapping.
             */
            public static class MainequipmentBean {

                private String id;
                private String money;
                private String name;
                private String state;
                private String sum;
                private String type;
                private String work;

                public String getId() {
                    return id;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getSum() {
                    return sum;
                }

                public void setSum(String sum) {
                    this.sum = sum;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getWork() {
                    return work;
                }

                public void setWork(String work) {
                    this.work = work;
                }
            }

            /**
             * Serializable like FinishedBean, and under the same rules: id is read-only, no
             * serialVersionUID is declared, and every field is a String. It shares isgl, iskc and
             * isrk with FinishedBean, but has ispf and issc where FinishedBean has isfh, ispp,
             * isrq and isxf.
             */
            public static class MaterialBean implements Serializable {

                private String id;
                private String isgl;
                private String iskc;
                private String ispf;
                private String isrk;
                private String issc;
                private String name;
                private String pic;

                public String getId() {
                    return id;
                }

                public String getIsgl() {
                    return isgl;
                }

                public void setIsgl(String isgl) {
                    this.isgl = isgl;
                }

                public String getIskc() {
                    return iskc;
                }

                public void setIskc(String iskc) {
                    this.iskc = iskc;
                }

                public String getIspf() {
                    return ispf;
                }

                public void setIspf(String ispf) {
                    this.ispf = ispf;
                }

                public String getIsrk() {
                    return isrk;
                }

                public void setIsrk(String isrk) {
                    this.isrk = isrk;
                }

                public String getIssc() {
                    return issc;
                }

                public void setIssc(String issc) {
                    this.issc = issc;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }
            }

            /**
             * Address, name and time have setters but no getters, so once written they can't be
             * read back through this class; pic and uid can be both read and written.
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

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }
            }

            /**
             * Read-only pair with no setters: rows come only from the parser, and a pic can't be
             * replaced the way SignidpicsBean.setPic allows.
             */
            public static class SignoutpicsBean {

                private String pic;
                private String uid;

                public String getPic() {
                    return pic;
                }

                public String getUid() {
                    return uid;
                }
            }
        }
    }

    /**
     * Five read-only fields. It keeps both a single phone string and a tels list of TelsBean, and
     * nothing here keeps the two consistent, so a reader must choose which one it uses.
     */
    public static class WorkflowBeanX {

        private String id;
        private String phone;
        private List<TelsBean> tels;
        private String truename;
        private String uid;

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Returns the stored list, or null when the key was absent; editing it changes this
         * workflow entry.
         */
        public List<TelsBean> getTels() {
            return tels;
        }

        public String getTruename() {
            return truename;
        }

        public String getUid() {
            return uid;
        }
    }
}
