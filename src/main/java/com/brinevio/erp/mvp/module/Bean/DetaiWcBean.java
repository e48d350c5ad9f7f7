/*
 * Holds one detail record read from JSON: a main record object, an ordered review history,
 * workflow step entries and two name/value user lists, each on its own top-level key. Gson's
 * @SerializedName maps numeric JSON keys such as "0" to "4" onto named fields; every other field
 * matches its JSON key by its exact Java name under Gson's default naming. No method computes or
 * checks anything, and the getters and setters only move references, so any key missing from the
 * JSON leaves its field null, 0 or false. The nested classes have no links between them beyond
 * field types, and calls need no order.
 */
package com.brinevio.erp.mvp.module.Bean;

import com.google.gson.annotations.SerializedName;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZsexistBean;

import java.util.List;

/**
 * Description:详情页的bean
 */
public class DetaiWcBean {

  /**
   * ZsexistBean comes from another package; this field stays null when the JSON has no "zsexist"
   * key.
   */
  private ZsexistBean zsexist;
  /**
   * JpushedBean declares no fields, so only presence is recorded: an object under "jpushed"
   * becomes an empty instance and a missing key leaves null.
   */
  private JpushedBean jpushed;
  /**
   * The main record; its own "workflow" key must be a JSON object keyed by step numbers, unlike
   * the top-level "workflow" array.
   */
  private DataBean data;
  /**
   * Review history entries in the order the JSON array gives them; an empty array gives an empty
   * list, a missing key gives null.
   */
  private List<HistoryBean> history;
  /**
   * Same JSON key name as DataBean.workflow but a different shape: here Gson expects an array, and
   * an object at this key makes parsing fail.
   */
  private List<WorkflowBeanX> workflow;
  /**
   * Name/value pairs; see ArrUsersBean for the element shape.
   */
  private List<ArrUsersBean> arrUsers;
  /**
   * The underscore is part of the JSON key, so the key read is "arrUsers_jpush" exactly; renaming
   * this field changes the key Gson looks for.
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

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  /**
   * Returns the stored list itself, not a copy, so adding or removing entries through it changes
   * this bean.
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

  public List<ArrUsersJpushBean> getArrUsers_jpush() {
    return arrUsers_jpush;
  }

  public void setArrUsers_jpush(List<ArrUsersJpushBean> arrUsers_jpush) {
    this.arrUsers_jpush = arrUsers_jpush;
  }

  /**
   * An object with no fields, so every key inside the JSON object is ignored.
   */
  public static class JpushedBean {

  }

  /**
   * The record body; nearly every value is kept as text, so even ids and dates need parsing by
   * callers before use as numbers.
   */
  public static class DataBean {

    /**
     * Held as String even when the JSON sends a number: Gson then stores the number's text, so
     * compare with equals, not as an int.
     */
    private String wc_id;
    private String wc_number;
    private String wc_applyuid;
    private String wc_applyuname;
    private String wc_applydept;
    private String wc_deptname;
    private String wc_coodept;
    private String wc_coodetail;
    private String wc_detail;
    /**
     * Kept as raw text; no state values are checked or mapped here, so any string the JSON sends
     * is accepted.
     */
    private String wc_state;
    private String wc_recvuid;
    /**
     * Two picture fields coexist: this one holds a single string, while wc_picsarr below holds a
     * JSON array; nothing here keeps them in step.
     */
    private String wc_pics;
    private String wc_del;
    private String fname;
    private String fid;
    private String wc_applydate;
    private String wc_coodeptname;
    private String wc_refused;
    private String wc_directuid;
    private String worktype;
    /**
     * Object keyed by "1" to "4"; see WorkflowBean. Null if the record has no "workflow" key.
     */
    private WorkflowBean workflow;
    private String usertruepic;
    /**
     * A primitive, so a missing "length" key reads as 0, the same as an explicit 0.
     */
    private int length;
    private String wc_dept;
    private String wc_applydeptid;
    private String wc_coodeptid;
    private String wc_coodeptnameid;
    private String wc_details;
    private String wc_opinion;
    private String wc_developmenttype; //类型
    private String wc_goalapply; //目标(申请)
    private String wc_applycompany; //公司
    private String wc_coodepcompany; //公司(协作)
    private String assign_id;///被指派处理人的id
    private String assign_name;///被指派处理人的name
    private String estimated_time;///标准处理时长
    /**
     * A primitive boolean, so a record without a "takeback" key reads as false.
     */
    private boolean takeback;///true 可以召回，false不可以召回
    /**
     * A list of strings; a JSON string at this key instead of an array makes Gson fail to parse
     * the whole record.
     */
    private List<String> wc_picsarr;

    public String getWc_id() {
      return wc_id;
    }

    public void setWc_id(String wc_id) {
      this.wc_id = wc_id;
    }

    public String getWc_applyuname() {
      return wc_applyuname;
    }

    public void setWc_applyuname(String wc_applyuname) {
      this.wc_applyuname = wc_applyuname;
    }

    public String getWc_applyuid() {
      return wc_applyuid;
    }

    public void setWc_applyuid(String wc_applyuid) {
      this.wc_applyuid = wc_applyuid;
    }

    public String getWc_applydept() {
      return wc_applydept;
    }

    public void setWc_applydept(String wc_applydept) {
      this.wc_applydept = wc_applydept;
    }

    public String getWc_deptname() {
      return wc_deptname;
    }

    public void setWc_deptname(String wc_deptname) {
      this.wc_deptname = wc_deptname;
    }

    public String getWc_coodept() {
      return wc_coodept;
    }

    public void setWc_coodept(String wc_coodept) {
      this.wc_coodept = wc_coodept;
    }

    public String getWc_coodeptname() {
      return wc_coodeptname;
    }

    public void setWc_coodeptname(String wc_coodeptname) {
      this.wc_coodeptname = wc_coodeptname;
    }

    public String getWc_coodetail() {
      return wc_coodetail;
    }

    public void setWc_coodetail(String wc_coodetail) {
      this.wc_coodetail = wc_coodetail;
    }

    public String getWc_detail() {
      return wc_detail;
    }

    public void setWc_detail(String wc_detail) {
      this.wc_detail = wc_detail;
    }

    public String getWc_pics() {
      return wc_pics;
    }

    public void setWc_pics(String wc_pics) {
      this.wc_pics = wc_pics;
    }

    public String getWc_del() {
      return wc_del;
    }

    public void setWc_del(String wc_del) {
      this.wc_del = wc_del;
    }

    public String getFid() {
      return fid;
    }

    public void setFid(String fid) {
      this.fid = fid;
    }

    public String getWc_state() {
      return wc_state;
    }

    public void setWc_state(String wc_state) {
      this.wc_state = wc_state;
    }

    public String getWc_recvuid() {
      return wc_recvuid;
    }

    public void setWc_recvuid(String wc_recvuid) {
      this.wc_recvuid = wc_recvuid;
    }

    public String getWc_number() {
      return wc_number;
    }

    public void setWc_number(String wc_number) {
      this.wc_number = wc_number;
    }

    public String getWc_applydate() {
      return wc_applydate;
    }

    public void setWc_applydate(String wc_applydate) {
      this.wc_applydate = wc_applydate;
    }

    public String getWc_refused() {
      return wc_refused;
    }

    public void setWc_refused(String wc_refused) {
      this.wc_refused = wc_refused;
    }

    public String getWc_directuid() {
      return wc_directuid;
    }

    public void setWc_directuid(String wc_directuid) {
      this.wc_directuid = wc_directuid;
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

    public String getWc_applydeptid() {
      return wc_applydeptid;
    }

    public void setWc_applydeptid(String wc_applydeptid) {
      this.wc_applydeptid = wc_applydeptid;
    }

    public String getWc_coodeptid() {
      return wc_coodeptid;
    }

    public void setWc_coodeptid(String wc_coodeptid) {
      this.wc_coodeptid = wc_coodeptid;
    }

    public String getWc_coodeptnameid() {
      return wc_coodeptnameid;
    }

    public void setWc_coodeptnameid(String wc_coodeptnameid) {
      this.wc_coodeptnameid = wc_coodeptnameid;
    }

    public String getWc_details() {
      return wc_details;
    }

    public void setWc_details(String wc_details) {
      this.wc_details = wc_details;
    }

    public String getWc_opinion() {
      return wc_opinion;
    }

    public void setWc_opinion(String wc_opinion) {
      this.wc_opinion = wc_opinion;
    }

    public String getWc_developmenttype() {
      return wc_developmenttype;
    }

    public void setWc_developmenttype(String wc_developmenttype) {
      this.wc_developmenttype = wc_developmenttype;
    }

    public String getWc_goalapply() {
      return wc_goalapply;
    }

    public void setWc_goalapply(String wc_goalapply) {
      this.wc_goalapply = wc_goalapply;
    }

    public String getWc_applycompany() {
      return wc_applycompany;
    }

    public void setWc_applycompany(String wc_applycompany) {
      this.wc_applycompany = wc_applycompany;
    }

    public String getWc_coodepcompany() {
      return wc_coodepcompany;
    }

    public void setWc_coodepcompany(String wc_coodepcompany) {
      this.wc_coodepcompany = wc_coodepcompany;
    }

    public String getAssign_id() {
      return assign_id;
    }

    public void setAssign_id(String assign_id) {
      this.assign_id = assign_id;
    }

    public String getEstimated_time() {
      return estimated_time;
    }

    public void setEstimated_time(String estimated_time) {
      this.estimated_time = estimated_time;
    }

    public String getAssign_name() {
      return assign_name;
    }

    public void setAssign_name(String assign_name) {
      this.assign_name = assign_name;
    }

    public boolean isTakeback() {
      return takeback;
    }

    public void setTakeback(boolean takeback) {
      this.takeback = takeback;
    }

    /**
     * Returns 0 both when the JSON sends 0 and when the key is absent; callers can't tell the two
     * apart.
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

    public String getWc_dept() {
      return wc_dept;
    }

    public void setWc_dept(String wc_dept) {
      this.wc_dept = wc_dept;
    }

    public String getFname() {
      return fname;
    }

    public void setFname(String fname) {
      this.fname = fname;
    }

    public List<String> getWc_picsarr() {
      return wc_picsarr;
    }

    public void setWc_picsarr(List<String> wc_picsarr) {
      this.wc_picsarr = wc_picsarr;
    }


    /**
     * Maps a JSON object whose keys are the step numbers "1" to "4"; a missing step leaves its
     * field null and any other key is ignored.
     */
    public static class WorkflowBean {

      /**
       * The key "1" comes from the annotation, not the field name, so renaming these fields keeps
       * parsing intact while editing the annotation value changes which key is read.
       */
      @SerializedName("1") private StepOneBean stepOne;
      @SerializedName("2") private StepTwoBean stepTwo;
      @SerializedName("3") private StepThreeBean stepThree;
      @SerializedName("4") private StepFourBean stepFour;

      public StepOneBean getStepOne() {
        return stepOne;
      }

      public void setStepOne(StepOneBean StepOne) {
        this.stepOne = StepOne;
      }

      public StepTwoBean getStepTwo() {
        return stepTwo;
      }

      public void setStepTwo(StepTwoBean stepTwo) {
        this.stepTwo = stepTwo;
      }

      public StepThreeBean getStepThree() {
        return stepThree;
      }

      public void setStepThree(StepThreeBean stepThree) {
        this.stepThree = stepThree;
      }

      public StepFourBean getStepFour() {
        return stepFour;
      }

      public void setStepFour(StepFourBean stepFour) {
        this.stepFour = stepFour;
      }

      /**
       * A step object mixing numbered keys "0" and "1" with named keys such as "id" and "ruletype"
       * in the same JSON object.
       */
      public static class StepOneBean {

        /**
         * Key "0" inside the step holds a step counter and a uid.
         */
        @SerializedName("0") private StepZeroBean stepZero;
        /**
         * Despite its name, this is the user entry at key "1" inside step one, not another
         * workflow step; its type is UserBean.
         */
        @SerializedName("1") private UserBean stepOne;
        private String id;
        private String name;
        /**
         * This and the fields after it are plain strings, including flag-like ones, so no value is
         * parsed or validated here.
         */
        private String ruletype;
        private String content;
        private String uid;
        private String filtration;
        private String multiplayer;
        private String isallaudit;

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

        public StepZeroBean getStepZero() {
          return stepZero;
        }

        public void setStepZero(StepZeroBean stepZero) {
          this.stepZero = stepZero;
        }

        public UserBean getStepOne() {
          return stepOne;
        }

        /**
         * The capitalised parameter name has no effect on parsing; Gson writes the field directly
         * and does not call setters.
         */
        public void setStepOne(UserBean StepOne) {
          this.stepOne = StepOne;
        }

        /**
         * setp is an int: Gson also accepts a numeric string such as "2" and stores 2, but a
         * non-numeric value makes parsing fail.
         */
        public static class StepZeroBean {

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
         * Name and uid pair stored at key "1" of a step.
         */
        public static class UserBean {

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
       * Same JSON shape as StepOneBean but separate Java types, so a change to one step's fields
       * must be repeated in StepOneBean and StepThreeBean to keep them parsing alike.
       */
      public static class StepTwoBean {

        @SerializedName("0") private StepZeroBean stepZero;
        @SerializedName("1") private UserBean stepOne;
        private String id;
        private String name;
        private String ruletype;
        private String content;
        private String uid;
        private String filtration;
        private String multiplayer;
        private String isallaudit;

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

        public StepZeroBean getStepZero() {
          return stepZero;
        }

        public void setStepZero(StepZeroBean stepZero) {
          this.stepZero = stepZero;
        }

        public UserBean getStepOne() {
          return stepOne;
        }

        public void setStepOne(UserBean stepOne) {
          this.stepOne = stepOne;
        }

        /**
         * A distinct type from StepOneBean.StepZeroBean despite the identical fields, so an
         * instance of one can't be assigned to the other without copying.
         */
        public static class StepZeroBean {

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
         * Same shape as StepOneBean.UserBean but a separate type.
         */
        public static class UserBean {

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
       * Third copy of the step shape; its nested types are again separate from the other steps'
       * ones.
       */
      public static class StepThreeBean {

        @SerializedName("0") private StepZeroBean stepZero;
        @SerializedName("1") private UserBean stepOne;
        private String id;
        private String name;
        private String ruletype;
        private String content;
        private String uid;
        private String filtration;
        private String multiplayer;
        private String isallaudit;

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

        public StepZeroBean getStepZero() {
          return stepZero;
        }

        public void setStepZero(StepZeroBean stepZero) {
          this.stepZero = stepZero;
        }

        public UserBean getStepOne() {
          return stepOne;
        }

        public void setStepOne(UserBean stepOne) {
          this.stepOne = stepOne;
        }

        /**
         * setp parses as an int here as in the other steps.
         */
        public static class StepZeroBean {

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

        public static class UserBean {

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
       * Declares no fields of its own, so an object under key "4" yields an empty instance and
       * none of its content is kept; the nested classes below are only type declarations inside
       * it.
       */
      public static class StepFourBean {

        /**
         * An empty type: an instance of it holds no data.
         */
        public static class StepOneBean {

        }

        /**
         * Same fields as the other StepZeroBean types, declared here as a separate type.
         */
        public static class StepZeroBean {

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
      }
    }
  }

  /**
   * One entry of the top-level history array; every value, including times, ids and the step
   * number, is kept as text.
   */
  public static class HistoryBean {

    private String as_id;
    private String as_formid;
    private String as_step;
    private String as_roleid;
    private String as_role;
    /**
     * Stored as the raw string from the JSON; no date format is assumed or checked here.
     */
    private String as_accepttime;
    private String as_assessortime;
    private String as_state;
    private String as_op;
    private String as_number;
    private String as_ip;
    private String as_intervaltime;
    /**
     * Kept as a string rather than a boolean, so callers compare its text themselves.
     */
    private String as_isphone;
    private String zsAssessor;
    private String phone;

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

    public String getAs_step() {
      return as_step;
    }

    public void setAs_step(String as_step) {
      this.as_step = as_step;
    }

    public String getAs_ip() {
      return as_ip;
    }

    public void setAs_ip(String as_ip) {
      this.as_ip = as_ip;
    }

    public String getZsAssessor() {
      return zsAssessor;
    }

    public void setZsAssessor(String zsAssessor) {
      this.zsAssessor = zsAssessor;
    }

    public String getPhone() {
      return phone;
    }

    public void setPhone(String phone) {
      this.phone = phone;
    }
  }

  /**
   * A name and a value, both strings; duplicates in the array are all kept in order.
   */
  public static class ArrUsersBean {

    private String name;
    private String val;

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
   * One element of the top-level workflow array: the step fields from WorkflowBean's steps plus
   * setp, truename, phone and a tels list.
   */
  public static class WorkflowBeanX {

    /**
     * Numbered keys "0" and "1" inside each array element, as in the steps of DataBean's workflow.
     */
    @SerializedName("0") private StepZeroBean stepZero;
    @SerializedName("1") private StepOneBean stepOne;
    private String id;
    private String name;
    private String ruletype;
    private String content;
    private String uid;
    private String filtration;
    private String multiplayer;
    private String isallaudit;
    /**
     * Here setp is a String, while every StepZeroBean stores setp as an int, so the same value may
     * need converting before the two are compared.
     */
    private String setp;
    private String truename;
    private String phone;
    /**
     * Phone entries for the step; null when the element has no "tels" key.
     */
    private List<TelsBean> tels;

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

    public String getPhone() {
      return phone;
    }

    public void setPhone(String phone) {
      this.phone = phone;
    }

    public String getSetp() {
      return setp;
    }

    public void setSetp(String setp) {
      this.setp = setp;
    }

    public String getTruename() {
      return truename;
    }

    public void setTruename(String truename) {
      this.truename = truename;
    }

    public StepZeroBean getStepZero() {
      return stepZero;
    }

    public void setStepZero(StepZeroBean stepZero) {
      this.stepZero = stepZero;
    }

    public StepOneBean getStepOne() {
      return stepOne;
    }

    /**
     * The parameter's capital letter has no effect; the setter only replaces the stored reference.
     */
    public void setStepOne(StepOneBean StepOne) {
      this.stepOne = StepOne;
    }



    public List<TelsBean> getTels() {
      return tels;
    }

    public void setTels(List<TelsBean> tels) {
      this.tels = tels;
    }

    /**
     * A name and a numeric phone value for one contact.
     */
    public static class TelsBean{
      private String name;
      /**
       * Parsed as a 64-bit number: a numeric string is accepted, a non-numeric one fails the
       * parse, and a missing key reads as 0.
       */
      private long tel;

      public String getName() {
        return name;
      }

      public void setName(String name) {
        this.name = name;
      }

      public long getTel() {
        return tel;
      }

      public void setTel(long tel) {
        this.tel = tel;
      }
    }

    /**
     * Same fields as the StepZeroBean types in WorkflowBean, with setp again an int.
     */
    public static class StepZeroBean {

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
     * Only name and uid, unlike WorkflowBean.StepOneBean, which holds a whole step; the two are
     * unrelated types sharing a simple name.
     */
    public static class StepOneBean {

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
   * Same fields as ArrUsersBean but a separate type, filled from the "arrUsers_jpush" array.
   */
  public static class ArrUsersJpushBean {

    private String name;
    private String val;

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
