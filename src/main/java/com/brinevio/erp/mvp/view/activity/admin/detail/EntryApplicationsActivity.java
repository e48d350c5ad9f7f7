/*
 * Shows one recruitment and entry approval record and lets the signed-in approver act on its
 * pending step. initDatas fires requests through mEAPresent and mQSNewPresent, and their replies
 * reach success as an int code in args[0] and a payload in args[1]. Code 13 fills the screen,
 * builds the workflow list and sets mPersonId, while codes 14, 15 and 5 cache the positions,
 * company tree and staff list that the pickers read. Pickers write labels into non-focusable
 * EditTexts and ids into fields. passYes, steered by mPersonId, validates those fields and makes
 * one submit call, so those replies must arrive before the matching taps.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.extras.MakeSureAdapter1;
import com.brinevio.erp.adapter.extras.yw.CompanyShow;
import com.brinevio.erp.adapter.extras.yw.CompanyShow1;
import com.brinevio.erp.adapter.extras.yw.DepartmentShow;
import com.brinevio.erp.adapter.extras.yw.HireShow;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter1;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.EntryApplicatBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.HireBean;
import com.brinevio.erp.mvp.module.activity.QuartersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.Validator;
import com.brinevio.erp.utils.dialog.ActionSheetDialog;
import com.brinevio.erp.utils.dialog.DialogUtils;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EntryApplicationsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Staff entries copied from mTResponse just before a leader picker opens. The picker itself
     * reads the list it is handed, not this field.
     */
    private List<QsTargetResponse.DataBean> mDate;
    /**
     * Reply of code 160, kept so that its code can be checked for a duplicate username and its
     * data for success.
     */
    private BaseBean mBaseBeanfinish;
    private TextView zhuanyuename;

    /**
     * Position picker dialog from hireShow. It is set to null when dismissed, so the next hireShow
     * builds a fresh one.
     */
    private DialogUtils mDialog;
    /**
     * Record id from the intent extra "mId". It is sent with the detail request and with every
     * audit, agree, reject, archive and turn-down call.
     */
    private String mId;
    /**
     * Operation value from the intent extra "op", sent alongside mId on the same calls.
     */
    private String mOp;
    /**
     * List inside the forward popup. Code 5 re-attaches the refreshed adapter to it while that
     * popup's search is in use.
     */
    private ListView mPopListView;
    /**
     * Free-text opinion. It must be non-blank before a turn-down is sent or the push-recipient
     * picker opens.
     */
    private EditText mOpinion;
    private RelativeLayout rl_left;
    private TextView mDescribe;

    private RelativeLayout mBackto;

    private RecyclerView detailInfo;
    private Button mTurnDown;
    private Button mMakeSure;
    private ImageView iv_tel;
    private ImageView iv_close;

    /**
     * Read from the "prepare" extra and false when absent. Only when it is true does the forward
     * row show, the header take-back work, code 13 restore the forward state and code 5 refresh
     * the forward list.
     */
    private boolean mIsFromPrepare; // 判断是否是待办入口

    /**
     * Staff list from reply code 5. Both leader pickers dereference it, so it must have arrived
     * before either leader field is tapped.
     */
    private QsTargetResponse mTResponse;

    private LinearLayout mBottomButton;

    private RelativeLayout mRl_right;
    private TextView right_icon;
    /**
     * Holds the workflow id of the entry that code 13 marks as pending. It stays "0" when zp_state
     * is empty or "0" or the workflow is null. onClick, success and passYes compare it with "944",
     * "943", "1039" and "0" to choose fields and submit calls.
     */
    private String mPersonId = "0"; // 拿到当前处于哪步
    private TextView mFactMoney;
    private TextView mInterview_time; // 面试时间
    private LinearLayout mLl_interview; // 面试结果
    private LinearLayout mLl_hire; // 录用岗位
    private EditText mEt_interview; // 面试结果
    private ImageView mIv_interview; // 面试结果

    private LinearLayout mLl_company; // 所在公司
    private LinearLayout mLl_department; // 所在部门
    private LinearLayout mLl_entry_time;
    private EditText mEt_probation; // 预试用工资
    private EditText mEt_become; // 转正工资

    private LinearLayout mLl_servant;
    private LinearLayout mLl_opinion;
    private TextView mBackname;
    private RelativeLayout mRl_guidang; // 归档是否入职
    private LinearLayout mLl_butongyi;
    private LinearLayout mLl_yes;
    private LinearLayout mLl_no;


    /**
     * Row that opens the forward-to-reviewer picker. It is shown only from the to-do entry and
     * made unclickable while a forward is waiting.
     */
    private RelativeLayout zhuanyue;
    /**
     * Name of the workflow entry that code 13 marks as pending.
     */
    private String mTruename;
    private LinearLayout mLl_yy;
    private LinearLayout mLl_shifou;

    private LinearLayout ll_zhuanyue;
    private EditText zhuanyueopinion;
    private TextView tv_zhuanyue;
    private TextView tv_zhuangyuename;
    private TextView mTv_yes;
    private TextView mTv_renli;


    private TextView mReceiver;
    /**
     * Position list from code 14; every position picker needs it loaded first.
     */
    private HireBean mHireBean;
    /**
     * Company tree from code 15; each company carries its departments as children.
     */
    private QuartersBean mQuartersBean;
    /**
     * The one popup currently open. Every popup builder replaces this reference and every dismiss
     * sets it to null, so only the latest popup can be closed through it.
     */
    private PopupWindow mPopupWindow;

    /**
     * Passed unchanged to the quarters request that returns the company tree.
     */
    private String type = "simple";
    private LinearLayout mLl_hire1;


    private CheckBox mCb_consent;
    private CheckBox mCb_reject;
    private LinearLayout mLl_else; // 其他所需物品
    private LinearLayout mLl_proposer;
    private LinearLayout mLl_consent;
    private LinearLayout mLl_cb_reject; // 复选框
    private LinearLayout mLl_reject_cb; // 拒绝入职 - 原因
    private EditText mEt_no_why;
    private LinearLayout mLl_entry;
    private LinearLayout mLl_entry_time1; //预入职时间
    private LinearLayout mLl_post;
    private RelativeLayout mRl_idea;


    /**
     * Interview result code read in code 13. "2" selects the consent layout for steps "1039" and
     * "0"; any other value selects the reject layout.
     */
    private String mResult;
    private TextView mName_office;
    private TextView mEmploy_time;

    private LinearLayout mLl_yongpin;


    /**
     * Id of the chosen department, paired with its name as "id,name" in passYes. It is set by
     * departmentShow or split from u_dept in code 13.
     */
    private String mDepartmentId;

    /**
     * Id of the chosen company, paired with the company text as "id,name". It is set by either
     * company picker or split from u_center in code 13.
     */
    private String mDept_id;

    /**
     * Department string sent with the audit. It is empty when the department text is "无";
     * otherwise it is mDepartmentId and the name joined by a comma.
     */
    private String mId1;

    /**
     * Remaining workflow steps from the detail reply. Code 13 turns the entries from the pending
     * one onward into list rows.
     */
    private List<EntryApplicatBean.WorkflowBeanX> mWorkflow;
    /**
     * Rows for detailInfo: all history entries first, then the pending step and the later workflow
     * steps.
     */
    private ArrayList<FlowBean> mFlowBeanList;
    /**
     * Finished approval history; its size tells the list adapter where the history rows end.
     */
    private List<EntryApplicatBean.HistoryBean> mHistory;
    /**
     * Detail reply from code 13. onClick, passYes and zhuanyueTo read it, so it must be loaded
     * before those taps.
     */
    private EntryApplicatBean mEntryApplicatBean;
    /**
     * Candidate's personal data from the detail reply, used for the name, sex, birthplace,
     * education, address and mobile prefills.
     */
    private EntryApplicatBean.DataBean.PersonjobBean mPersonjob;
    /**
     * Approval data from the detail reply. Every grade, result, contact flag and account field
     * that code 13 prefills comes from here, and passYes reads the user id from its user record.
     */
    private EntryApplicatBean.DataBean.JobapprovalBean mJobapproval;
    private ArrayList<EntryApplicatBean> mList;
    /**
     * Search-filtered positions shown by hireShow. Item clicks index this list whenever the search
     * text is non-empty, so it must match the adapter on screen.
     */
    List<HireBean.DataBean> mlist;

    private CheckBox mCb_enterprise;
    private CheckBox mCb_phone;
    private CheckBox mCb_qq;
    /**
     * Contact flags sent with the audit: "1" when the matching checkbox is ticked and "0"
     * otherwise. Code 13 seeds them from the approval data at step "944", and the checkbox
     * listeners keep them current.
     */
    private String mQQ = "0";
    private String mPhone = "0";
    private String mEmail = "0";
    /**
     * "1" when the consent box is ticked and "0" when the reject box is. At step "943", passYes
     * picks the agree call or the reject call from it.
     */
    private String mCb_consentNum = "1";
    /**
     * Set by code 13 at steps "1039" and "0": "1" for the consent layout and "0" for the reject
     * layout. passYes picks thelast or thelast1 from it.
     */
    private String mGuidang_ruzhiNum = "1";

    /**
     * Rewritten by passYes from the archive status text: "1" for "入职" and "0" for anything else.
     */
    private String isjob = "1"; //代表入职状态
    private EditText mEt_gw; //岗位
    private EditText mEt_level; //级别
    private EditText mEt_tongyi_time; //入职时间
    private EditText mEt_tongyi_pass;
    private EditText mEt_tongyi_name;
    private EditText mEt_dh;

    private EditText mEt_tongyi_dh;
    private EditText mEt_tongyi_department; //部门
    private EditText mEt_charge_leadership; //分管领导
    private TextView mTv_ruzhi_zt; // 入职状态

    private TextView mTv_yu_time;
    private EditText mEt_tongyi_items; // 发放物品
    private EditText mEt_other_items; // 其他需要物品

    private EditText mEt_else; // 其他所需物品
    private EditText mEt_cause; // 原因
    private TextView mTv_quarters;
    private TextView mTv_section;
    private TextView mTv_name;
    private ImageView img_icon;
    private TextView mClientName;
    private EditText mEt_computer;
    private EditText mEt_languages;
    private EditText mEt_appearance;
    private EditText mEt_expression;
    private EditText mEt_hire;
    private EditText mEt_department;
    private EditText mEt_company;
    private EditText mEt_entry_time;
    private TextView mTv_computer;
    private TextView mTv_languages;
    private TextView mTv_appearance;
    private TextView mTv_expression;
    private ImageView iv_go;

    private EditText mEt_ganguo_company;

    /**
     * Codes for the four grades and the interview result. passYes derives them from the labels and
     * code 13 seeds them, so a label outside the known set leaves the previous code in place.
     */
    private String mComputerNum;
    private String mEnglishNum;
    private String mAppearanceNum;
    private String mExpressionNum;
    private String mInterviewNum;
    /**
     * passYes sets this from the gender text ("1" for "男", "0" otherwise). That overrides any
     * value the gender sheet set.
     */
    private String mEt_genderNum; //性别
    /**
     * Set only by the level sheet and sent as the level; the level text itself is not sent. A
     * level that was never picked in the sheet leaves this null.
     */
    private String mEt_levelNum; // 等级
    private EditText mEt_name; // 姓名
    private EditText mEt_gender; //性别
    private EditText mEt_birthday; // 出生
    private EditText mEt_place; // 籍贯
    private EditText mEt_culture; // 学历
    private EditText mEt_address; // 地址
    private EditText mEt_enterprise_email; // 企业邮箱
    private EditText mEt_enterprise_qq; // 企业QQ
    private EditText mEt_enterprise_phonenun; // 企业号码
    private EditText mEt_directly_leadership; // 直接领导
    private EditText mEt_position; // 职位
    /**
     * Id of the direct leader. It is set from the user record at step "943" or by the
     * direct-leader picker, and sent next to the leader's name.
     */
    private String mU_iddirectly;
    /**
     * Id of the charge leader, set the same way as mU_iddirectly and sent next to that leader's
     * name.
     */
    private String mU_idpoints;

    /**
     * Reviewer chosen for a forward, or the one already on the record as restored by code 13.
     * saveZS and editZS both send the id and the name.
     */
    private String zs_uid;
    private String zs_uname;
    /**
     * Same object as mTResponse, set in code 5. zhuanyueTo returns at once while it is null.
     */
    private QsTargetResponse tResponse;
    /**
     * Adapter of the forward popup. Code 5 refreshes it in place while the popup's search is
     * running.
     */
    private ZhuanYueToAdapter zhuanYueToAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_entry_applications;
    }


    /**
     * Binds every view through $ and casts each one to its known type. It then shows the bottom
     * buttons and freezes the flow list's own scrolling. Fields that are filled only by pickers
     * are made non-focusable: a tap still reaches onClick, which opens the matching sheet or
     * popup, but no keyboard appears.
     */
    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        // Placeholder title; code 13 replaces it with the record's fname followed by "详情".
        mDescribe.setText("招聘入职--待办详情");
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        right_icon = (TextView) $(R.id.right_icon);

        mBottomButton = (LinearLayout) $(R.id.bottomButton);
        // Both action buttons start visible. Code 13 hides turn-down when the record's length is
        // 5, and a pending forward hides both buttons.
        mBottomButton.setVisibility(View.VISIBLE);
        mTurnDown = (Button) $(R.id.turnDown);
        mMakeSure = (Button) $(R.id.makeSure);

        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // Installs the layout manager that code 13's adapter is later drawn with.
        stopScrollRecy(detailInfo);

        mTv_name = (TextView) $(R.id.tv_name);
        img_icon = (ImageView) $(R.id.img_icon);
        mName_office = (TextView) $(R.id.name_office);
        mClientName = (TextView) $(R.id.clientName);
        mTv_section = (TextView) $(R.id.tv_section);
        mTv_quarters = (TextView) $(R.id.tv_quarters);
        mEmploy_time = (TextView) $(R.id.employ_time1);
        mInterview_time = (TextView) $(R.id.interview_time);
        mFactMoney = (TextView) $(R.id.factMoney);

        mEt_computer = (EditText) $(R.id.et_computer);
        // Non-focusable, so a tap goes to onClick and opens the grade sheet instead of the
        // keyboard. The same holds for the other three grade fields and the interview field below.
        mEt_computer.setFocusable(false);
        mTv_computer = (TextView) $(R.id.tv_computer);
        mEt_languages = (EditText) $(R.id.et_languages);
        mEt_languages.setFocusable(false);
        mTv_languages = (TextView) $(R.id.tv_languages);
        mEt_appearance = (EditText) $(R.id.et_appearance);
        mEt_appearance.setFocusable(false);
        mTv_appearance = (TextView) $(R.id.tv_appearance);
        mEt_expression = (EditText) $(R.id.et_expression);
        mEt_expression.setFocusable(false);
        mTv_expression = (TextView) $(R.id.tv_expression);
        mLl_interview = (LinearLayout) $(R.id.ll_interview);
        mLl_hire = (LinearLayout) $(R.id.ll_hire);
        mEt_interview = (EditText) $(R.id.et_interview);
        mEt_interview.setFocusable(false);
        mIv_interview = (ImageView) $(R.id.iv_interview);
        mLl_company = (LinearLayout) $(R.id.ll_company);
        mLl_department = (LinearLayout) $(R.id.ll_department);
        mEt_department = (EditText) $(R.id.et_department);
        mLl_entry_time = (LinearLayout) $(R.id.ll_entry_time);
        mEt_probation = (EditText) $(R.id.et_probation);
        mEt_become = (EditText) $(R.id.et_become);
        mOpinion = (EditText) $(R.id.opinion);
        mBackto = (RelativeLayout) $(R.id.backto);
        mBackname = (TextView) $(R.id.backname);

        zhuanyue = (RelativeLayout) $(R.id.zhuanyue);
        zhuanyuename = (TextView) $(R.id.zhuanyuename);
        ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
        zhuanyueopinion = (EditText) $(R.id.zhuanyueopinion);
        tv_zhuanyue = (TextView) $(R.id.tv_zhuanyue);
        tv_zhuangyuename = (TextView) $(R.id.tv_zhuangyuename);

        iv_tel = (ImageView) $(R.id.iv_tel);
        iv_go = (ImageView) $(R.id.iv_go);
        iv_close = (ImageView) $(R.id.iv_close);
        // mReceiveMessage and mEt_yu_rz are declared further down, near the popups that use them,
        // but they are bound here with the rest.
        mReceiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        mReceiver = (TextView) $(R.id.receiver);
        mCb_enterprise = (CheckBox) $(R.id.cb_enterprise);
        mCb_phone = (CheckBox) $(R.id.cb_phone);
        mCb_qq = (CheckBox) $(R.id.cb_qq);


        mEt_hire = (EditText) $(R.id.et_hire); //录用岗位
        mEt_company = (EditText) $(R.id.et_company); //所在公司
        mEt_entry_time = (EditText) $(R.id.et_entry_time); //预入职时间
        mLl_proposer = (LinearLayout) $(R.id.ll_proposer);
        mLl_servant = (LinearLayout) $(R.id.ll_servant);
        mLl_opinion = (LinearLayout) $(R.id.ll_opinion);

        mCb_consent = (CheckBox) $(R.id.cb_consent);
        mCb_reject = (CheckBox) $(R.id.cb_reject);
        mLl_cb_reject = (LinearLayout) $(R.id.ll_cb_reject); //复选框显示
        mLl_reject_cb = (LinearLayout) $(R.id.ll_reject_cb); //拒绝入职理由显示

        mLl_consent = (LinearLayout) $(R.id.ll_consent);
        mRl_guidang = (RelativeLayout) $(R.id.rl_guidang);
        mLl_butongyi = (LinearLayout) $(R.id.ll_butongyi);
        mLl_yes = (LinearLayout) $(R.id.ll_yes);
        mLl_no = (LinearLayout) $(R.id.ll_no);
        mTv_yes = (TextView) $(R.id.tv_yes);
        mLl_hire1 = (LinearLayout) $(R.id.ll_hire1);
        mLl_else = (LinearLayout) $(R.id.ll_else);

        mEt_name = (EditText) $(R.id.et_name); // 姓名

        mEt_gender = (EditText) $(R.id.et_gender); // 性别
        mEt_birthday = (EditText) $(R.id.et_birthday); // 出生
        mEt_place = (EditText) $(R.id.et_place); // 籍贯
        mEt_culture = (EditText) $(R.id.et_culture); // 学历
        mEt_enterprise_email = (EditText) $(R.id.et_enterprise_email); // 企业邮箱
        mEt_enterprise_qq = (EditText) $(R.id.et_enterprise_qq); // 企业QQ
        mEt_enterprise_phonenun = (EditText) $(R.id.et_enterprise_phonenun); // 企业号码
        mEt_address = (EditText) $(R.id.et_address); // 地址
        mEt_ganguo_company = (EditText) $(R.id.et_ganguo_company); // 所在公司
        mEt_directly_leadership = (EditText) $(R.id.et_directly_leadership); // 直接领导
        mEt_position = (EditText) $(R.id.et_position); // 职位
        mEt_level = (EditText) $(R.id.et_level); // 级别
        mEt_tongyi_time = (EditText) $(R.id.et_tongyi_time); // 入职时间
        mEt_tongyi_pass = (EditText) $(R.id.et_tongyi_pass); // 密码
        mEt_tongyi_name = (EditText) $(R.id.et_tongyi_name); // 用户名
        mEt_dh = (EditText) $(R.id.et_dh); // 短号
        mEt_tongyi_dh = (EditText) $(R.id.et_tongyi_dh); // 电话
        mEt_charge_leadership = (EditText) $(R.id.et_charge_leadership); // 分管领导
        mEt_tongyi_department = (EditText) $(R.id.et_tongyi_department); // 部门


        mLl_entry = (LinearLayout) $(R.id.ll_entry);
        mLl_entry_time1 = (LinearLayout) $(R.id.ll_entry_time1); // 预入职时间
        mLl_post = (LinearLayout) $(R.id.ll_post);
        mRl_idea = (RelativeLayout) $(R.id.rl_idea);
        mLl_yy = (LinearLayout) $(R.id.ll_yy);
        mLl_shifou = (LinearLayout) $(R.id.ll_shifou);

        //入职时间 归档
        mEt_else = (EditText) $(R.id.et_else);
        mEt_cause = (EditText) $(R.id.et_cause);
        mTv_renli = (TextView) $(R.id.tv_renli);
        mEt_no_why = (EditText) $(R.id.et_no_why);
        mEt_yu_rz = (EditText) $(R.id.et_yu_rz);
        mEt_gw = (EditText) $(R.id.et_gw);
        mTv_yu_time = (TextView) $(R.id.tv_yu_time);
        mEt_tongyi_items = (EditText) $(R.id.et_tongyi_items);
        mEt_other_items = (EditText) $(R.id.et_other_items);
        mTv_ruzhi_zt = (TextView) $(R.id.tv_ruzhi_zt);

        //点击不可以弹出键盘
        mEt_hire.setFocusable(false);
        // The salary fields, the enterprise contact fields, the short number, username, password
        // and item fields stay focusable, so they are typed by hand. Code 13 locks some of them at
        // the steps where they are only displayed.
        mEt_company.setFocusable(false);
        mEt_department.setFocusable(false);
        mEt_entry_time.setFocusable(false);
        mEt_yu_rz.setFocusable(false);
        mEt_gw.setFocusable(false);
        mEt_level.setFocusable(false);
        mEt_tongyi_time.setFocusable(false);
        mEt_gender.setFocusable(false);
        mEt_name.setFocusable(false);
        mEt_birthday.setFocusable(false);
        mEt_place.setFocusable(false);
        mEt_address.setFocusable(false);
        mEt_tongyi_dh.setFocusable(false);
        mEt_tongyi_department.setFocusable(false);
        mEt_position.setFocusable(false);
        mEt_directly_leadership.setFocusable(false);
        mEt_charge_leadership.setFocusable(false);
        mEt_culture.setFocusable(false);


    }


    /**
     * Routes every clickable view to onClick. super runs first, before this class adds its own
     * listeners.
     */
    @Override
    public void initListeners() {
        super.initListeners();
        rl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mEt_computer.setOnClickListener(this);

        mTv_computer.setOnClickListener(this);
        mEt_languages.setOnClickListener(this);
        mTv_languages.setOnClickListener(this);
        mEt_appearance.setOnClickListener(this);
        mTv_appearance.setOnClickListener(this);
        mEt_expression.setOnClickListener(this);
        mTv_expression.setOnClickListener(this);
        mLl_interview.setOnClickListener(this);
        mLl_hire.setOnClickListener(this);

        mLl_company.setOnClickListener(this);
        mLl_department.setOnClickListener(this);


        mLl_entry_time.setOnClickListener(this);

        mEt_probation.setOnClickListener(this);
        mEt_become.setOnClickListener(this);

        mBackto.setOnClickListener(this);
        mReceiveMessage.setOnClickListener(this);
        mMakeSure.setOnClickListener(this);
        mTurnDown.setOnClickListener(this);
        mLl_hire1.setOnClickListener(this);

        mEt_hire.setOnClickListener(this);
        mEt_interview.setOnClickListener(this);
        mEt_company.setOnClickListener(this);
        mEt_department.setOnClickListener(this);
        mEt_entry_time.setOnClickListener(this);
        mEt_yu_rz.setOnClickListener(this);
        mLl_opinion.setOnClickListener(this);
        mTv_yu_time.setOnClickListener(this);
        mEt_gw.setOnClickListener(this);
        mEt_level.setOnClickListener(this);
        mEt_tongyi_time.setOnClickListener(this);

        mEt_gender.setOnClickListener(this);
        mEt_ganguo_company.setOnClickListener(this);
        mEt_tongyi_department.setOnClickListener(this);
        mEt_directly_leadership.setOnClickListener(this);
        mEt_charge_leadership.setOnClickListener(this);
        mEt_position.setOnClickListener(this);

        mRl_guidang.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);


    }


    /**
     * Sends every load without waiting for any reply: the staff list, the detail record for the
     * intent's id and op, the positions, the company tree, and the staff list again. Each picker
     * therefore depends on its own reply having arrived.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        // Staff-list request with all four filters empty; its reply is handled as code 5.
        mQSNewPresent.target("", "", "", "");
        // Must be read before the detail reply arrives, because code 13 and code 5 test it. The
        // forward row is made visible only here.
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
        }
        // Null when the extras are absent; both values are passed on as they are.
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        //详情
        mEAPresent.entry(mId, mOp);
        //录用岗位
        mEAPresent.hire();
        //所在公司等
        mEAPresent.quarters(type);
        //直接领导
        mQSNewPresent.target("", "", "", "");

    }


    /**
     * Dispatches on view id. The agree-form selectors guard on mPersonId: "1039" locks all of
     * them, and "943" also locks company, department and gender because those are prefilled. Every
     * case ends in break or return, so no case runs into the next.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.backto:
                // Needs the detail reply; arrUsers are the steps the record can be sent back to.
                showBackTo(mEntryApplicatBean.getArrUsers());
                break;
            case R.id.iv_close:
                //关闭,直接撤回
                zhuanyuename.setText("");
                // Clears the header text so that the take-back through rl_right no longer applies.
                right_icon.setText("");
                // Sends takeBack for the record's forward id. It then restores, at once, the
                // layout that zhuanyueTo changed: action buttons back, waiting text and call and
                // close icons hidden, forward row clickable again. The reply, code 4, only shows a
                // toast.
                mJBNewPresent.takeBack("zs", mEntryApplicatBean.getZsexist().getZs_id());
                mTurnDown.setVisibility(View.VISIBLE);
                mMakeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);

                break;
            // Does the same take-back as iv_close, but only from the to-do entry and only while
            // the header reads "取回". Code 13 sets that text when the forward state is "2". Unlike
            // iv_close, this keeps the reviewer's name on screen.
            case R.id.rl_right:
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        //取回
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", mEntryApplicatBean.getZsexist().getZs_id());
                        mTurnDown.setVisibility(View.VISIBLE);
                        mMakeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                }

                break;
            // The four grade fields and the interview field each open one sheet, whether the field
            // or its caption is tapped. The sheets set text only, and passYes turns the text into
            // codes.
            case R.id.et_computer:  //电脑水平
            case R.id.tv_computer:  //电脑水平
                computerDialog();
                break;
            case R.id.et_languages:  //外语水平
            case R.id.tv_languages:  //外语水平
                clanguagesDialog();
                break;
            case R.id.et_appearance:  //仪容仪表
            case R.id.tv_appearance:  //仪容仪表
                appearanceDialog();
                break;
            case R.id.et_expression: //表达能力
            case R.id.tv_expression: //表达能力
                expressionDialog();
                break;
            case R.id.ll_interview: //面试结果
            case R.id.et_interview: //面试结果
                interviewDialog();

                break;

            // Three views open the same position picker. It writes both mEt_hire and mEt_position
            // and needs code 14's list.
            case R.id.et_hire:
            case R.id.ll_hire1:
            case R.id.ll_hire: //录用岗位
                hireShow(mHireBean.getData());
                break;
            // Needs code 15's company tree. The pick also replaces mChildren with that company's
            // departments.
            case R.id.ll_company: //所在公司
            case R.id.et_company: //所在公司
                companyShow(mQuartersBean.getData());
                break;
            case R.id.ll_department: //所在部门
            case R.id.et_department: //所在部门
                // A company must be shown first. The departments come from mChildren, which only
                // the two company pickers set.
                if (mEt_company.getText().toString().equals("")) {
                    ToastUtil.showToast("请先选择所在公司 ");
                    break;
                } else {
                    // A company without children gets "无", which passYes sends as an empty
                    // department string.
                    if (mChildren == null) {
                        mEt_department.setText("无");
                        break;
                    } else {
                        departmentShow(mChildren);
                        break;
                    }
                }


            case R.id.et_entry_time: //预入职时间
                // Opens timeSelect, which preselects today and writes the pick into
                // mEt_entry_time.
                timeSelect();
                break;
            case R.id.ll_opinion:
            case R.id.et_ganguo_company: //所在公司
                // At steps "1039" and "943" the company is prefilled and locked. At other steps
                // companyShow1 writes mEt_ganguo_company, mDept_id and mChildren.
                if (mPersonId.equals("1039") || mPersonId.equals("943")) {

                    break;
                } else {
                    companyShow1(mQuartersBean.getData());
                }
                break;

            case R.id.et_tongyi_department: //部门
                // Needs company text and uses whichever company list mChildren last came from.
                // departmentShow writes this field and mEt_department together.
                if (mEt_ganguo_company.getText().toString().equals("")) {
                    ToastUtil.showToast("请先选择所在公司 ");
                    break;
                } else {
                    if (mPersonId.equals("1039") || mPersonId.equals("943")) {

                        break;
                    } else {
                        departmentShow(mChildren);
                    }

                }
                break;

            case R.id.et_gender: //性别
                // Gender is locked at "1039" and "943" and picked from a two-item sheet at other
                // steps.
                if (mPersonId.equals("1039") || mPersonId.equals("943")) {

                    break;
                } else {
                    et_gender();
                }
                break;

            case R.id.et_position: //职位
                // Only "1039" locks the fields below. At "943", position, entry date, level and
                // both leaders stay editable through their pickers.
                if (mPersonId.equals("1039")) {
                    break;
                } else {
                    hireShow(mHireBean.getData());
                }
                break;
            case R.id.et_tongyi_time: //入职时间
                if (mPersonId.equals("1039")) {
                    break;
                } else {
                    et_tongyi_time();
                }
                break;
            case R.id.et_level: //级别

                if (mPersonId.equals("1039")) {
                    break;
                } else {
                    et_level();
                }

                break;
            case R.id.et_probation:
                break;
            case R.id.et_become:
                break;
            case R.id.et_charge_leadership:  //分管领导
                if (mPersonId.equals("1039")) {
                    break;
                } else {
                    // Needs code 5's staff list. Both leader pickers use the same list and differ
                    // only in title and target fields.
                    mDate = mTResponse.getData();
                    showCcEmployee1(mDate);
                    break;
                }

            case R.id.et_directly_leadership:  //直接领导
                if (mPersonId.equals("1039")) {
                    break;
                } else {
                    mDate = mTResponse.getData();
                    showCcEmployee(mDate);
                    break;
                }


            case R.id.et_yu_rz:
                break;
            case R.id.rl_guidang: //归档是否入职
                // Opens the two-choice archive sheet; its text decides isjob in passYes.
                rl_guidang();
                break;
            case R.id.tv_yu_time:
                break;
            case R.id.zhuanyue:
                // zhuanyueTo returns quietly until code 5 has delivered the staff list.
                zhuanyueTo();
                break;
            case R.id.iv_tel:
                String phone = mEntryApplicatBean.getZsexist().getTel();
                // The number comes from the forward record. A null or empty number stops here with
                // a toast.
                if (phone == null || phone.equals("")) {
                    ToastUtil.showToast("号码为空！");
                    return;
                }
                // Without CALL_PHONE granted, only the permission request (request code 0) is made
                // and no call is placed on this tap. Once the permission is granted, ACTION_CALL
                // dials directly without the dialer's confirm step.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                } else {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
                break;
            case R.id.turnDown:

                // A turn-down needs three things, checked in this order: a non-blank opinion, a
                // step chosen in showBackTo (mVal), and the record's current receiver being the
                // signed-in user.
                String s = mOpinion.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                } else {
                    if (TextUtils.isEmpty(mVal)) {
                        ToastUtil.showToast("请选择驳回对象");
                    } else {
                        // The signed-in id is read from shared preferences under "u_id", "" if
                        // missing. Any mismatch with zp_recvuid blocks the turn-down with a toast.
                        String u_id = SharedPreferenceUtils.getStringData("u_id", "");
                        String zp_recvuid = mEntryApplicatBean.getData().getZp_recvuid();
                        if (zp_recvuid.equals(u_id)) {
                            // Shows the progress dialog before sending; success or error hides it.
                            // Code 6 finishes the screen on success.
                            showDialog(true);
                            mJBNewPresent.turnDown(mId, mOp, s, mVal);
                        } else {
                            ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");

                        }

                    }
                }
                break;
            case R.id.makeSure:
                // passYes validates and sends according to the step. It returns early with a toast
                // on the first missing field.
                passYes();
                break;
            case R.id.receiveMessage:
                // The push picker opens only when an opinion is present. The picker lists
                // arrUsers_jpush from the detail reply.
                if (TextUtils.isEmpty(mOpinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                } else {
                    showMakeSure(mEntryApplicatBean.getArrUsers_jpush());
                }
                break;
        }
    }


    /**
     * Builds the forward popup: a searchable staff list with a save button. Each keystroke in the
     * search requests the staff list again, filtered by name, and code 5 pushes the new list into
     * zhuanYueToAdapter. Save sends the chosen reviewer and switches the screen to the waiting
     * layout, which iv_close and the header take-back later undo.
     */
    private void zhuanyueTo() {
        // Guards on the staff list from code 5; without it, no popup is built.
        if (tResponse == null) {
            return;
        }
        //转阅人
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择转阅人");
        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        // Fires on every change, deletes included, so each edit sends a new request. The typed
        // name goes in the third filter slot.
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("", "", ed_search.getText().toString(), "");
            }
        });
        // The background view outside the list dismisses the popup.
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        // This layout hides cancel and shows the save button instead. The popup closes through the
        // background view, an outside touch or a successful save.
        view.findViewById(R.id.cancel).setVisibility(View.GONE);
        view.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Keeps the last checked entry: with entries 2 and 5 checked, entry 5 wins. With
                // none checked, zs_uid keeps whatever an earlier save or code 13 left in it, so
                // the empty check trips only when no reviewer was ever set.
                int size = tResponse.getData().size();
                for (int i = 0; i < size; i++) {
                    if (tResponse.getData().get(i).isIsclick()) {
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid = tResponse.getData().get(i).getU_id();
                    }
                }
                if (TextUtils.isEmpty(zs_uid)) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                // A null zs_state means the record has no forward yet, so a new one is saved;
                // otherwise the existing forward id is edited. Both calls send "1210" and the
                // record's zp_number.
                if (mEntryApplicatBean.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mEntryApplicatBean.getData().getZp_number());
                } else {
                    mWXNewPresent.editZS(mEntryApplicatBean.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mEntryApplicatBean.getData().getZp_number());
                }

                // The waiting layout is applied right away, without waiting for the reply. Codes
                // 16 and 17 finish the screen when the reply's data is "success".
                mTurnDown.setVisibility(View.GONE);
                mMakeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);

                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待" + zs_uname + "审批意见");

                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }


            }
        });

        mPopListView = (ListView) view.findViewById(R.id.pop);


        // With null data no new adapter is made, and whatever zhuanYueToAdapter held before is set
        // on the list.
        if (tResponse.getData() != null) {
            zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        }
        mPopListView.setAdapter(zhuanYueToAdapter);


        mPopupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // Focusable, so the search field can take typing. The other popups in this class are left
        // non-focusable, which is the PopupWindow default.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Validates and submits according to mPersonId. "944" sends the interview audit, and "943"
     * sends the reject or the agree call chosen by mCb_consentNum. "1039" sends thelast or
     * thelast1 chosen by mGuidang_ruzhiNum, and "0" sends thelast with "1" without any checks. Any
     * other step sends nothing. The first empty required field shows a toast and returns, so at
     * most one request goes out per tap.
     */
    private void passYes() {

        if (mPersonId.equals("944")) {
            //电脑
            String tv_computer = mEt_computer.getText().toString();

            // Labels map to codes: 优秀 1, 良好 2, 一般 3, 较差 4, 未测试 0. The other grades below use the
            // same scale, except languages, whose first two labels are 熟练对话 and 日常交流.
            if (TextUtils.isEmpty(tv_computer)) {
                ToastUtil.showToast("电脑水平不能为空");
                return;

            } else {
                if (tv_computer.equals("优秀")) {
                    mComputerNum = "1";
                } else if (tv_computer.equals("良好")) {
                    mComputerNum = "2";
                } else if (tv_computer.equals("一般")) {
                    mComputerNum = "3";
                } else if (tv_computer.equals("较差")) {
                    mComputerNum = "4";
                } else if (tv_computer.equals("未测试")) {
                    mComputerNum = "0";
                }
            }
            //外语
            String tv_languages = mEt_languages.getText().toString();
            if (TextUtils.isEmpty(tv_languages)) {
                ToastUtil.showToast("外语水平不能为空");
                return;
            } else {
                if (tv_languages.equals("熟练对话")) {
                    mEnglishNum = "1";
                } else if (tv_languages.equals("日常交流")) {
                    mEnglishNum = "2";
                } else if (tv_languages.equals("一般")) {
                    mEnglishNum = "3";
                } else if (tv_languages.equals("较差")) {
                    mEnglishNum = "4";
                } else if (tv_languages.equals("未测试")) {
                    mEnglishNum = "0";
                }
            }


            //仪容仪表
            String tv_appearance = mEt_appearance.getText().toString();
            if (TextUtils.isEmpty(tv_appearance)) {
                ToastUtil.showToast("仪容仪表不能为空");
                return;
            } else {
                if (tv_appearance.equals("优秀")) {
                    mAppearanceNum = "1";
                } else if (tv_appearance.equals("良好")) {
                    mAppearanceNum = "2";
                } else if (tv_appearance.equals("一般")) {
                    mAppearanceNum = "3";
                } else if (tv_appearance.equals("较差")) {
                    mAppearanceNum = "4";
                } else if (tv_appearance.equals("未测试")) {
                    mAppearanceNum = "0";
                }
            }
            //表达能力
            String tv_expression = mEt_expression.getText().toString();
            if (TextUtils.isEmpty(tv_expression)) {
                ToastUtil.showToast("表达能力为空");
                return;
            } else {
                if (tv_expression.equals("优秀")) {
                    mExpressionNum = "1";
                } else if (tv_expression.equals("良好")) {
                    mExpressionNum = "2";
                } else if (tv_expression.equals("一般")) {
                    mExpressionNum = "3";
                } else if (tv_expression.equals("较差")) {
                    mExpressionNum = "4";
                } else if (tv_expression.equals("未测试")) {
                    mExpressionNum = "0";
                }
            }
            //面试结果

            String tv_interview = mEt_interview.getText().toString();
            if (TextUtils.isEmpty(tv_interview)) {
                ToastUtil.showToast("面试结果为空");
                return;
            } else {
                // 同意录用 gives "2" and 不同意录用 gives "-1", the same codes that code 13 reads back.
                if (tv_interview.equals("同意录用")) {
                    mInterviewNum = "2";
                } else if (tv_interview.equals("不同意录用")) {
                    mInterviewNum = "-1";
                }
            }
            String et_hire = mEt_hire.getText().toString(); //录用岗位
            if (TextUtils.isEmpty(et_hire)) {
                ToastUtil.showToast("录用岗位为空");
                return;
            }
            String et_company = mEt_company.getText().toString(); //所在公司
            // Built before the empty check. With mDept_id "12" and company text "North", centerid
            // is "12,North", the same "id,name" form that code 13 splits apart.
            String centerid = mDept_id + "," + et_company;

            if (TextUtils.isEmpty(et_company)) {
                ToastUtil.showToast("所在公司为空");
                return;
            }
            String et_department = mEt_department.getText().toString(); //所在部门
            // "无" comes from a company without departments and becomes an empty string. Otherwise
            // mDepartmentId is joined with the name, as for the company.
            if (mEt_department.getText().toString().equals("无")) {
                mId1 = "";
            } else {
                mId1 = mDepartmentId + "," + et_department;
            }
            String et_entry_time = mEt_entry_time.getText().toString(); //预入职时间
            if (TextUtils.isEmpty(et_entry_time)) {
                ToastUtil.showToast("预入职时间为空");
                return;
            }
            String et_probation = mEt_probation.getText().toString(); //预试用工资
            if (TextUtils.isEmpty(et_probation)) {
                ToastUtil.showToast("预试用工资为空");
                return;
            }
            String et_become = mEt_become.getText().toString(); //转正薪资
            if (TextUtils.isEmpty(et_become)) {
                ToastUtil.showToast("转正薪资为空");
                return;
            }

            // The toasts for this field and the next one name only the field: the other needed
            // items and the reason.
            String et_else = mEt_else.getText().toString();
            if (TextUtils.isEmpty(et_else)) {
                ToastUtil.showToast("其他所需物品");
                return;
            }

            String et_cause = mEt_cause.getText().toString();
            if (TextUtils.isEmpty(et_cause)) {
                ToastUtil.showToast("原因");
                return;
            }
            // Sends every grade code, the assignment fields and the three contact flags kept up to
            // date by the checkboxes.
            mEAPresent.entryAudit(mOp, mId, mComputerNum, mEnglishNum, mAppearanceNum, mExpressionNum, mInterviewNum, et_hire, et_entry_time, et_probation, centerid, mId1, et_become, mQQ, mPhone, mEmail, et_else, et_cause);

        }
        // mCb_consentNum starts at "1", so the agree path runs unless the reject box has been
        // ticked.
        if (mPersonId.equals("943") && mCb_consentNum.equals("0")) {
            //拒绝入职
            String s1 = mEt_no_why.getText().toString().trim();
            if (TextUtils.isEmpty(s1)) {
                ToastUtil.showToast("请填写拒绝录用原因");
                return;
            } else {
                mEAPresent.nowhy(mOp, mId, s1, mCb_consentNum);

            }
        } else if (mPersonId.equals("943") && mCb_consentNum.equals("1")) {
            //同意
            if (TextUtils.isEmpty(mEt_gender.getText().toString())) {
                // Gender was prefilled from the candidate record; "无" is non-empty and also passes
                // this check.
                ToastUtil.showToast("请选择性别");
                return;
            }
            String et_enterprise_email = mEt_enterprise_email.getText().toString();
            // The email must be non-empty and must pass Validator.isEmail.
            boolean result = Validator.isEmail(et_enterprise_email);
            if (TextUtils.isEmpty(et_enterprise_email) || !result) {
                ToastUtil.showToast("邮箱输入有误,请正确填写");
                return;
            }
            String et_enterprise_qq = mEt_enterprise_qq.getText().toString();
            if (TextUtils.isEmpty(et_enterprise_qq)) {
                ToastUtil.showToast("请输入企业QQ");
                return;
            }
            String et_enterprise_phonenun = mEt_enterprise_phonenun.getText().toString();
            if (TextUtils.isEmpty(et_enterprise_phonenun)) {
                ToastUtil.showToast("请输入企业号码");
                return;
            }

            String s = mEt_tongyi_items.getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                ToastUtil.showToast("请输入发放物品记录");
                return;
            }

            String et_position = mEt_position.getText().toString().trim();
            if (TextUtils.isEmpty(et_position)) {
                ToastUtil.showToast("请选择职位");
                return;
            }
            String et_level = mEt_level.getText().toString().trim();
            if (TextUtils.isEmpty(et_level)) {
                ToastUtil.showToast("请选择级别");
                return;
            }
            // Leader names are checked here, but their ids mU_iddirectly and mU_idpoints are sent
            // as they are.
            String et_directly_leadership1 = mEt_directly_leadership.getText().toString().trim();
            if (TextUtils.isEmpty(et_directly_leadership1)) {
                ToastUtil.showToast("请选择直接领导");
                return;
            }
            String et_charge_leadership = mEt_charge_leadership.getText().toString().trim();
            if (TextUtils.isEmpty(et_charge_leadership)) {
                ToastUtil.showToast("请选择分管领导");
                return;
            }
            String et_dh = mEt_dh.getText().toString().trim();
            if (TextUtils.isEmpty(et_dh)) {
                ToastUtil.showToast("请输入短号");
                return;
            }
            String et_tongyi_name = mEt_tongyi_name.getText().toString().trim();
            if (TextUtils.isEmpty(et_tongyi_name)) {
                ToastUtil.showToast("请输入用户名 ");
                return;
            }
            String et_tongyi_pass = mEt_tongyi_pass.getText().toString().trim();
            if (TextUtils.isEmpty(et_tongyi_pass)) {
                ToastUtil.showToast("请输入密码");
                return;
            }
            String et_tongyi_time = mEt_tongyi_time.getText().toString().trim();
            if (TextUtils.isEmpty(et_tongyi_time)) {
                ToastUtil.showToast("请选择入职时间");
                return;
            }

            // Only the exact text "男" gives "1"; "女" and "无" both give "0".
            if (mEt_gender.getText().toString().equals("男")) {
                mEt_genderNum = "1";
            } else {
                mEt_genderNum = "0";
            }

            // The level goes as mEt_levelNum from the level sheet, and the items record s goes
            // last.
            mEAPresent.agreedto(mOp, mId, mCb_consentNum, mEt_genderNum, et_enterprise_email, et_enterprise_qq,
                    et_enterprise_phonenun, et_position, mEt_levelNum, et_directly_leadership1, mU_iddirectly, et_charge_leadership,
                    mU_idpoints, et_dh, et_tongyi_name, et_tongyi_pass, et_tongyi_time, s);

        }
        // mGuidang_ruzhiNum is fixed by code 13 from the interview result. The archive status text
        // is chosen separately through rl_guidang.
        if (mPersonId.equals("1039") && mGuidang_ruzhiNum.equals("1")) {
            //归档,入职
            String tv_ruzhi_zt1 = mTv_ruzhi_zt.getText().toString();
            if (TextUtils.isEmpty(tv_ruzhi_zt1)) {
                ToastUtil.showToast("请选择归档状态");
                return;
            } else {
                // Example: status "不入职" gives isjob "0"; only "入职" gives "1".
                if (tv_ruzhi_zt1.equals("入职")) {
                    isjob = "1";
                } else {
                    isjob = "0";
                }
                // The user id comes from the approval data's user record, so code 13 must have
                // loaded mJobapproval.
                String id = mJobapproval.getUser().getU_id();
                mEAPresent.thelast(mOp, mId, id, isjob);
            }
        } else if (mPersonId.equals("1039") && mGuidang_ruzhiNum.equals("0")) {   //归档,不入职
            // 1代表入职,0代表不入职
            String et_dimission1 = mTv_ruzhi_zt.getText().toString();
            if (TextUtils.isEmpty(et_dimission1)) {
                ToastUtil.showToast("请选择归档状态");
                return;
            }
            // Same status rule as above, but thelast1 is sent instead of thelast.
            if (et_dimission1.equals("入职")) {
                isjob = "1";
            } else {
                isjob = "0";
            }
            String id = mJobapproval.getUser().getU_id();
            mEAPresent.thelast1(mOp, mId, id, isjob);

        }

        // Step "0" skips validation and always marks entry with "1". When the result is "2", code
        // 13 hides the archive row at this step.
        if (mPersonId.equals("0")) {
            String id = mJobapproval.getUser().getU_id();
            mEAPresent.thelast(mOp, mId, id, "1");
        }
    }


    /**
     * Single-choice staff popup for the direct leader. A pick closes it and stores the name in
     * mEt_directly_leadership and the id in mU_iddirectly. The list shown and indexed is the one
     * passed in, so position maps straight into date.
     */
    private void showCcEmployee(final List<QsTargetResponse.DataBean> date) {
        @SuppressLint("InflateParams")
        View view = View.inflate(this, R.layout.pop_work_flow_company, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择直接领导");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        final ListView listView = (ListView) view.findViewById(R.id.pop);
        listView.setAdapter(new CompanyShow1(date));
        mPopupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mEt_directly_leadership.setText(date.get(position).getU_truename());
                mU_iddirectly = date.get(position).getU_id();

            }
        });

    }

    /**
     * Twin of showCcEmployee for the charge leader, writing mEt_charge_leadership and mU_idpoints.
     */
    private void showCcEmployee1(final List<QsTargetResponse.DataBean> date) {
        @SuppressLint("InflateParams")
        View view = View.inflate(this, R.layout.pop_work_flow_company, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择分管领导");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        final ListView listView = (ListView) view.findViewById(R.id.pop);
        listView.setAdapter(new CompanyShow1(date));
        mPopupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mEt_charge_leadership.setText(date.get(position).getU_truename());

                mU_idpoints = date.get(position).getU_id();

            }
        });

    }

    /**
     * Date picker for the entry date in the agree form. It uses a fixed range and a fixed
     * preselected day rather than today. Wheeling only updates the title; a pick shows a toast and
     * writes year, month and day joined by "-" into mEt_tongyi_time.
     */
    private void et_tongyi_time() {
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2016, 8, 29);
        picker.setSelectedItem(2018, 4, 28);
        picker.setResetWhileWheel(false);
        picker.setContentPadding(30, 50);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {

                Toast.makeText(EntryApplicationsActivity.this, year + "-" + month + "-" + day, Toast.LENGTH_SHORT).show();
                mEt_tongyi_time.setText(year + "-" + month + "-" + day);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * Same picker for the planned entry date, with today preselected. The pick is written into
     * mEt_entry_time.
     */
    private void timeSelect() {

        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);           //获取年月日
        int month = ca.get(Calendar.MONTH) + 1;   //获取到的月份是从0开始计数
        int day = ca.get(Calendar.DAY_OF_MONTH);
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2016, 8, 29);
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setContentPadding(30, 50);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                Toast.makeText(EntryApplicationsActivity.this, year + "-" + month + "-" + day, Toast.LENGTH_SHORT).show();
                mEt_entry_time.setText(year + "-" + month + "-" + day);
            }
        });


        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }


    /**
     * Departments of the company picked last in either company picker. Code 13 does not set it, so
     * the department pickers rely on a company pick made on this screen.
     */
    private List<QuartersBean.DataBean.ChildrenBean> mChildren;

    /**
     * Single-choice department popup. A pick writes the name into both department fields and the
     * id into mDepartmentId, which passYes pairs with the name.
     */
    private void departmentShow(final List<QuartersBean.DataBean.ChildrenBean> children) {
        @SuppressLint("InflateParams")
        View view = View.inflate(this, R.layout.pop_work_flow_company, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择所在部门");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        final ListView listView = (ListView) view.findViewById(R.id.pop);
        listView.setAdapter(new DepartmentShow(children));
        mPopupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mEt_department.setText(children.get(position).getDept_name());
                mEt_tongyi_department.setText(children.get(position).getDept_name());

                mDepartmentId = children.get(position).getDept_id();

            }
        });

    }

    /**
     * Company popup for the agree form. It writes mEt_ganguo_company, mDept_id and mChildren and
     * leaves mEt_company alone.
     */
    private void companyShow1(final List<QuartersBean.DataBean> company1) {
        @SuppressLint("InflateParams")
        View view = View.inflate(this, R.layout.pop_work_flow_company, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择所在公司");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        final ListView listView = (ListView) view.findViewById(R.id.pop);
        listView.setAdapter(new CompanyShow(company1));
        mPopupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

                mEt_ganguo_company.setText(company1.get(position).getDept_name());
                mDept_id = company1.get(position).getDept_id();
                mChildren = company1.get(position).getChildren();

            }
        });
    }

    /**
     * Company popup for the audit form. It writes mEt_company, mDept_id and mChildren and sets the
     * text size to 15. A department shown for an earlier company stays until the department picker
     * runs again.
     */
    private void companyShow(final List<QuartersBean.DataBean> company) {
        @SuppressLint("InflateParams")
        View view = View.inflate(this, R.layout.pop_work_flow_company, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择所在公司");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        final ListView listView = (ListView) view.findViewById(R.id.pop);
        listView.setAdapter(new CompanyShow(company));
        mPopupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

                mEt_company.setText(company.get(position).getDept_name());
                mDept_id = company.get(position).getDept_id();
                mEt_company.setTextSize(15);
                mChildren = company.get(position).getChildren();

            }
        });
    }

    /**
     * Position picker in a bottom dialog with a search box. An empty query shows data; otherwise a
     * fresh mlist holds the entries whose pname contains the query. With names Sales, Finance and
     * Sales Lead, the query "Sales" gives Sales and Sales Lead, and tapping position 1 writes
     * Sales Lead. A pick writes both mEt_hire and mEt_position.
     */
    private void hireShow(final List<HireBean.DataBean> data) {
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.pop_select_zhiwei, null);
        mDialog = new DialogUtils.Builder(this).view(view).gravity(Gravity.BOTTOM).cancelTouchout(false).build();
        mDialog.show();
        final ListView mPopListView = (ListView) view.findViewById(R.id.pop);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择录用职位");
        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setHint("请输入职位名称");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });
        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged already runs on the UI thread, where runOnUiThread runs the action
                // at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String s1 = ed_search.getText().toString().trim();
                        if (s1.equals("")) {
                            mPopListView.setAdapter(new HireShow(data));
                        } else {
                            mlist = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                // String.contains is case-sensitive and matches anywhere in the
                                // name.
                                if (data.get(i).getPname().contains(s1)) {
                                    mlist.add(data.get(i));
                                }
                            }
                            mPopListView.setAdapter(new HireShow(mlist));
                        }
                    }
                });

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPopListView.setAdapter(new HireShow(data));
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                // The tap is resolved against the list the adapter shows: data when the query is
                // empty, otherwise mlist.
                if (ed_search.getText().toString().trim().equals("")) {
                    mEt_hire.setText(data.get(position).getPname());
                    mEt_position.setText(data.get(position).getPname());

                    mEt_hire.setTextSize(15);
                } else {

                    mEt_hire.setText(mlist.get(position).getPname());
                    mEt_position.setText(mlist.get(position).getPname());

                    mEt_hire.setTextSize(15);
                }


            }
        });
    }

    /**
     * Any failed request hides the progress dialog and shows one network toast.
     */
    @Override
    public void error(Object... args) {
        showDialog(false);
        ToastUtil.showToast("对不起请求失败,请检查网络");
    }

    /**
     * Handles every reply. args[0] is unboxed to an int code, args[1] is cast to that code's bean,
     * and the progress dialog is hidden first. Codes 14, 15 and 5 only cache lists; 16, 17, 6 and
     * 160 finish the screen when the data is "success"; 4 only shows a toast; 13 builds the
     * screen. Unknown codes do nothing more.
     */
    @Override
    public void success(Object... args) {
        showDialog(false);
        switch ((int) args[0]) {
            // Builds the screen from the detail record in this order: header and applicant data,
            // forward state, workflow list and mPersonId, then the form section for that step.
            case 13: {
                mEntryApplicatBean = (EntryApplicatBean) args[1];

                mDescribe.setText(mEntryApplicatBean.getData().getFname() + "详情");
                if (mEntryApplicatBean != null) {
                    // Only a length of exactly 5 hides turn-down here. Otherwise the button keeps
                    // the visibility set in initViews or by the forward state.
                    if (mEntryApplicatBean.getData().getLength() == 5) {
                        mTurnDown.setVisibility(View.GONE);
                    }
                    mJobapproval = mEntryApplicatBean.getData().getJobapproval();
                    mPersonjob = mEntryApplicatBean.getData().getPersonjob();

                    // Glide loads the applicant's picture into the avatar.
                    Glide.with(this).load(mEntryApplicatBean.getData().getUsertruepic()).into(img_icon);
                    mTv_name.setText(mEntryApplicatBean.getData().getZp_applyuname());
                    mName_office.setText(mEntryApplicatBean.getData().getZp_dept());
                    mClientName.setText(mPersonjob.getJob_username());
                    mTv_renli.setText(mJobapproval.getUnexamined_issue());

                    String applydate = mJobapproval.getApplydate();
                    mEmploy_time.setText(applydate);
                    mInterview_time.setText(mJobapproval.getInterviewdate());
                    mTv_quarters.setText(mPersonjob.getPost_name());
                    mTv_section.setText(mJobapproval.getDptname());
                    mFactMoney.setText(mJobapproval.getInterviewers());

                    mHistory = mEntryApplicatBean.getHistory();
                    mWorkflow = mEntryApplicatBean.getWorkflow();

                    mFlowBeanList = new ArrayList<>();

                    // Forward state, handled only from the to-do entry. No zs_state means no
                    // forward; "0" shows the reviewer's opinion; "2" waits on the reviewer, so
                    // take-back is offered and both buttons are hidden; any other state only shows
                    // the reviewer's name. zs_uid and zs_uname are restored so a later save edits
                    // this forward.
                    if (mIsFromPrepare) {
                        right_icon.setText("");
                        if (mEntryApplicatBean.getZsexist().getZs_state() != null) {
                            zs_uid = mEntryApplicatBean.getZsexist().getZs_uid();
                            zs_uname = mEntryApplicatBean.getZsexist().getZs_uname();
                            if (mEntryApplicatBean.getZsexist().getZs_state().equals("0")) {
                                //显示转阅人意见
                                zhuanyuename.setText("");
                                tv_zhuangyuename.setText(mEntryApplicatBean.getZsexist().getZs_uname() + "意见：");
                                zhuanyueopinion.setText(mEntryApplicatBean.getZsexist().getZs_explain());
                                ll_zhuanyue.setVisibility(View.VISIBLE);


                            } else if (mEntryApplicatBean.getZsexist().getZs_state().equals("2")) {
                                //等待转阅人审批,可取回
                                right_icon.setText("取回");

                                zhuanyuename.setText(mEntryApplicatBean.getZsexist().getZs_uname()); //显示名字

                                zhuanyue.setClickable(false);

                                mTurnDown.setVisibility(View.GONE);
                                mMakeSure.setVisibility(View.GONE);
                                iv_tel.setVisibility(View.VISIBLE);

                                tv_zhuanyue.setVisibility(View.VISIBLE);
                                tv_zhuanyue.setText("等待" + mEntryApplicatBean.getZsexist().getZs_uname() + "审批意见");

                                iv_go.setVisibility(View.GONE);
                                iv_close.setVisibility(View.VISIBLE);


                            } else {
                                zhuanyuename.setText(mEntryApplicatBean.getZsexist().getZs_uname()); //显示名字
                            }
                        }
                    }


                    // Each history entry becomes one row, and every row carries the record's
                    // zp_state as its step.
                    for (EntryApplicatBean.HistoryBean bean : mHistory) {
                        FlowBean flowBean = new FlowBean();
                        flowBean.setPhone(bean.getPhone());
                        flowBean.setAccepttime(bean.getAs_assessortime());
                        flowBean.setTruename(bean.getAs_role());
                        flowBean.setState(bean.getAs_state());
                        flowBean.setOp(bean.getAs_op());
                        flowBean.setId(bean.getAs_id());
                        flowBean.setU_id(bean.getAs_roleid());
                        flowBean.setStep(mEntryApplicatBean.getData().getZp_state());
                        flowBean.setZsAssessor(bean.getZsAssessor());

                        mFlowBeanList.add(flowBean);
                    }

                    String zp_state = mEntryApplicatBean.getData().getZp_state();
                    if (!TextUtils.isEmpty(zp_state) && Integer.parseInt(zp_state) != 0 && mWorkflow != null) {
                        // Example: zp_state "3" with five workflow steps gives step 2 and rows for
                        // indices 2, 3 and 4. Index 2 is marked "审核中", which also sets mTruename
                        // and mPersonId. A zp_state of "0", an empty one, or a null workflow adds
                        // no rows and leaves mPersonId at "0".
                        int step = Integer.parseInt(zp_state) - 1;

                        for (int i = step; i < mWorkflow.size(); i++) {
                            FlowBean bean = new FlowBean();
                            bean.setPhone(mWorkflow.get(i).getPhone());
                            bean.setTruename(mWorkflow.get(i).getTruename());
                            bean.setOp(mWorkflow.get(i).getContent());
                            bean.setState(zp_state);
                            bean.setId(mWorkflow.get(i).getId());
                            bean.setU_id(mWorkflow.get(i).getUid());
                            bean.setTels(mWorkflow.get(i).getTels());

                            if (i == step) {
                                bean.setAccepttime("审核中");
                                mTruename = bean.getTruename(); // 获取到需要审核的人
                                mPersonId = mWorkflow.get(i).getId();
                            }
                            mFlowBeanList.add(bean);
                        }
                    }
                    // The second argument is the history count, which marks where the history rows
                    // end and the workflow rows start.
                    detailInfo.setAdapter(new JbHistoryRecycleAdapter(mFlowBeanList, mHistory.size()));


                } else {
                    ToastUtil.showToast("对不起请求失败,请检查网络");
                }
                // Step "944" prefills the audit form from the approval data and leaves it
                // editable. "943" prefills the agree form, while "1039" and "0" show the archive
                // form read-only.
                if (mPersonId.equals("944")) {
                    mLl_entry.setVisibility(View.GONE);
                    mLl_entry_time1.setVisibility(View.GONE);
                    mLl_post.setVisibility(View.GONE);
                    mRl_idea.setVisibility(View.GONE);
                    // Each contact flag is seeded and its box ticked before the listener is
                    // attached, so seeding does not fire the toast. Later ticks keep mEmail,
                    // mPhone and mQQ in step with the boxes.
                    if (mJobapproval.getEmail().equals("1")) {
                        mEmail = "1";
                        mCb_enterprise.setChecked(true);
                    } else {
                        mEmail = "0";
                        mCb_enterprise.setChecked(false);
                    }
                    mCb_enterprise.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (b) {
                                mEmail = "1";
                                ToastUtil.showToast("选中");
                            } else {
                                ToastUtil.showToast("取消选中");
                                mEmail = "0";
                            }
                        }
                    });
                    if (mJobapproval.getMobile().equals("1")) {
                        mPhone = "1";
                        mCb_phone.setChecked(true);
                    } else {
                        mPhone = "0";
                        mCb_phone.setChecked(false);
                    }
                    mCb_phone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                            if (b) {
                                ToastUtil.showToast("选中");
                                mPhone = "1";
                            } else {
                                mPhone = "0";
                                ToastUtil.showToast("取消选中");
                            }

                        }
                    });
                    if (mJobapproval.getQq().equals("1")) {
                        mQQ = "1";
                        mCb_qq.setChecked(true);
                    } else {
                        mQQ = "0";
                        mCb_qq.setChecked(false);
                    }
                    mCb_qq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (b) {
                                mQQ = "1";
                                ToastUtil.showToast("选中");
                            } else {
                                mQQ = "0";
                                ToastUtil.showToast("取消选中");
                            }
                        }
                    });


                    //电脑水平
                    if (mJobapproval.getAbilitypc().equals("1")) {
                        // This chain and the three after it reverse passYes: codes "1" to "4" and
                        // "0" map to labels and seed the matching code field. An unknown code
                        // leaves the text empty.
                        mComputerNum = "1";
                        mEt_computer.setText("优秀");
                    } else if (mJobapproval.getAbilitypc().equals("2")) {
                        mEt_computer.setText("良好");
                        mComputerNum = "2";
                    } else if (mJobapproval.getAbilitypc().equals("3")) {
                        mEt_computer.setText("一般");
                        mComputerNum = "3";
                    } else if (mJobapproval.getAbilitypc().equals("4")) {
                        mEt_computer.setText("较差");
                        mComputerNum = "4";
                    } else if (mJobapproval.getAbilitypc().equals("0")) {
                        mEt_computer.setText("未测试");
                        mComputerNum = "0";
                    }
//外语
                    if (mJobapproval.getAbilityen().equals("1")) {
                        mEt_languages.setText("熟练对话");
                        mEnglishNum = "1";
                    } else if (mJobapproval.getAbilityen().equals("2")) {
                        mEt_languages.setText("日常交流");
                        mEnglishNum = "2";
                    } else if (mJobapproval.getAbilityen().equals("3")) {
                        mEt_languages.setText("一般");
                        mEnglishNum = "3";
                    } else if (mJobapproval.getAbilityen().equals("4")) {
                        mEt_languages.setText("较差");
                        mEnglishNum = "4";
                    } else if (mJobapproval.getAbilityen().equals("0")) {
                        mEt_languages.setText("未测试");
                        mEnglishNum = "0";
                    }
//仪容仪表
                    if (mJobapproval.getAbilityyb().equals("1")) {
                        mEt_appearance.setText("优秀");
                        mAppearanceNum = "1";
                    } else if (mJobapproval.getAbilityyb().equals("2")) {
                        mEt_appearance.setText("良好");
                        mAppearanceNum = "2";
                    } else if (mJobapproval.getAbilityyb().equals("3")) {
                        mEt_appearance.setText("一般");
                        mAppearanceNum = "3";
                    } else if (mJobapproval.getAbilityyb().equals("4")) {
                        mEt_appearance.setText("较差");
                        mAppearanceNum = "4";
                    } else if (mJobapproval.getAbilityyb().equals("0")) {
                        mEt_appearance.setText("未测试");
                        mAppearanceNum = "0";
                    }
//表达能力
                    if (mJobapproval.getAblilitybd().equals("1")) {
                        mEt_expression.setText("优秀");
                        mExpressionNum = "1";
                    } else if (mJobapproval.getAblilitybd().equals("2")) {
                        mEt_expression.setText("良好");
                        mExpressionNum = "2";
                    } else if (mJobapproval.getAblilitybd().equals("3")) {
                        mEt_expression.setText("一般");
                        mExpressionNum = "3";
                    } else if (mJobapproval.getAblilitybd().equals("4")) {
                        mEt_expression.setText("较差");
                        mExpressionNum = "4";
                    } else if (mJobapproval.getAblilitybd().equals("0")) {
                        mEt_expression.setText("未测试");
                        mExpressionNum = "0";
                    }
//面试结果
                    if (mJobapproval.getResult().equals("2")) {
                        mEt_interview.setText("同意录用");
                        mInterviewNum = "2";
                    } else if (mJobapproval.getResult().equals("-1")) {
                        mEt_interview.setText("不同意录用");
                        mInterviewNum = "-1";
                    }
                    //录用岗位
                    mEt_hire.setText(mJobapproval.getJoindpt());
                    //所在公司, 所在部门
                    String u_center = mJobapproval.getU_center();
                    String u_dept = mJobapproval.getU_dept();
                    // u_center and u_dept hold "id,name": "12,North" gives company "North" and
                    // mDept_id "12". Each string needs a comma, since index 1 is read.
                    String[] split = u_center.split(",");
                    String[] split1 = u_dept.split(",");
                    //所在公司
                    mEt_company.setText(split[1]);
                    mEt_department.setText(split1[1]);
                    mDept_id = split[0];
                    mDepartmentId = split1[0];

                    //预入职时间
                    mEt_entry_time.setText(mJobapproval.getJoindate());
                    //预试用工资
                    mEt_probation.setText(mJobapproval.getTrialwage());
                    //转正工资
                    mEt_become.setText(mJobapproval.getBecome_Salary());


                    // The needed items and the reason are prefilled and stay editable at this
                    // step.
                    mEt_else.setText(mJobapproval.getPertinence_issue());
                    mEt_cause.setText(mJobapproval.getReason());
                } else if (mPersonId.equals("943")) { // HR consent step
                    String u_center = mJobapproval.getU_center();
                    // Keeps the text after the first comma: "12,North" shows "North". With no
                    // comma, indexOf is -1 and the whole string is shown.
                    mEt_ganguo_company.setText(u_center.substring(u_center.indexOf(",") + 1));
                    String u_dept = mJobapproval.getU_dept();
                    mEt_tongyi_department.setText(u_dept.substring(u_dept.indexOf(",") + 1));

                    // The position comes from the user record, not from the hire field.
                    mEt_position.setText(mJobapproval.getUser().getU_position());
                    String job_sex = mPersonjob.getJob_sex();
                    // A null sex shows "无"; "1" shows "男" and any other value shows "女".
                    if (job_sex != null) {
                        if (job_sex.equals("1")) {
                            mEt_gender.setText("男");
                        } else {
                            mEt_gender.setText("女");
                        }
                    } else {
                        mEt_gender.setText("无");
                    }
                    mEt_directly_leadership.setText(mJobapproval.getUser().getU_subord());
                    mEt_charge_leadership.setText(mJobapproval.getUser().getU_bleader());
                    // the prefilled leaders are sent with their ids, as a pick from the list sends them
                    mU_iddirectly = mJobapproval.getUser().getU_subordid();
                    mU_idpoints = mJobapproval.getUser().getU_bleaderid();
                    // The candidate's mobile is shown as the phone; initViews locked this field.
                    mEt_tongyi_dh.setText(mPersonjob.getJob_mobile());
                    mEt_gw.setText(mJobapproval.getJoindpt());
                    mEmploy_time.setText(mJobapproval.getApplydate());
                    mEt_yu_rz.setText(mJobapproval.getJoindate());
                    mEt_cause.setText(mJobapproval.getReason());
                    mEt_other_items.setText(mJobapproval.getPertinence_issue());
                    //原因
                    mEt_cause.setFocusable(false);
                    // Reason and other items are read-only here, and the contact boxes below are
                    // locked in their loaded state as well.
                    mEt_other_items.setFocusable(false);


                    // Either order of setClickable and setChecked leaves the box unclickable and
                    // holding the loaded value.
                    if (mJobapproval.getQq().equals("1")) {
                        mCb_qq.setClickable(false);
                        mCb_qq.setChecked(true);
                    } else {
                        mCb_qq.setChecked(false);
                        mCb_qq.setClickable(false);
                    }
                    if (mJobapproval.getMobile().equals("1")) {
                        mCb_phone.setClickable(false);
                        mCb_phone.setChecked(true);
                    } else {
                        mCb_phone.setChecked(false);
                        mCb_phone.setClickable(false);
                    }
                    if (mJobapproval.getEmail().equals("1")) {
                        mCb_enterprise.setClickable(false);
                        mCb_enterprise.setChecked(true);
                    } else {
                        mCb_enterprise.setChecked(false);
                        mCb_enterprise.setClickable(false);
                    }

                    mEt_name.setText(mPersonjob.getJob_username());
                    mEt_birthday.setText(mPersonjob.getJob_born());
                    mEt_place.setText(mPersonjob.getHome_city());
                    mEt_culture.setText(mPersonjob.getJob_education());
                    mEt_address.setText(mPersonjob.getAddress());
                    // The proposer and "else" sections are hidden at this step.
                    mLl_proposer.setVisibility(View.GONE);
                    mLl_else.setVisibility(View.GONE);
                    // The two boxes act as a pair: ticking one unticks the other, sets
                    // mCb_consentNum and swaps the agree and reject sections. Unticking does
                    // nothing, so the last tick stands. If reject is ticked and then unticked,
                    // mCb_consentNum is still "0".
                    mCb_consent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                mCb_reject.setChecked(false);
                                mCb_consentNum = "1";
                                mLl_cb_reject.setVisibility(View.VISIBLE);
                                mLl_consent.setVisibility(View.VISIBLE);
                                mLl_reject_cb.setVisibility(View.GONE);
                            }
                        }
                    });
                    mCb_reject.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                mCb_consent.setChecked(false);
                                mCb_consentNum = "0";
                                mLl_cb_reject.setVisibility(View.GONE);
                                mLl_consent.setVisibility(View.GONE);
                                mLl_reject_cb.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                } else if (mPersonId.equals("1039") || mPersonId.equals("0")) {  //归档
                    //是否通过


                    mResult = mJobapproval.getResult();
                    // "2" is the agreed result: the assigned account is shown read-only, the
                    // consent box is ticked and mGuidang_ruzhiNum is "1". Any other result shows
                    // the reject reason with the reject box ticked and "0".
                    if (mResult.equals("2")) {
                        //岗位
                        mEt_gw.setText(mJobapproval.getJoindpt());
                        //入职时间
                        mEt_yu_rz.setText(mJobapproval.getJoindate());
                        //原因
                        mEt_cause.setText(mJobapproval.getReason());


                        if (mJobapproval.getQq().equals("1")) {
                            mCb_qq.setClickable(false);
                            mCb_qq.setChecked(true);
                        } else {
                            mCb_qq.setChecked(false);
                            mCb_qq.setClickable(false);
                        }
                        if (mJobapproval.getMobile().equals("1")) {
                            mCb_phone.setClickable(false);
                            mCb_phone.setChecked(true);
                        } else {
                            mCb_phone.setChecked(false);
                            mCb_phone.setClickable(false);
                        }
                        if (mJobapproval.getEmail().equals("1")) {
                            mCb_enterprise.setClickable(false);
                            mCb_enterprise.setChecked(true);
                        } else {
                            mCb_enterprise.setChecked(false);
                            mCb_enterprise.setClickable(false);
                        }

                        // Values come from the approval data's user record, except sex, home city,
                        // education and address, which come from the candidate record.
                        mEt_name.setText(mJobapproval.getUser().getU_name());
                        if (mPersonjob.getJob_sex().equals("1")) {
                            mEt_gender.setText("男");
                        } else {
                            mEt_gender.setText("女");
                        }
                        mEt_birthday.setText(mJobapproval.getUser().getU_birthday());
                        mEt_place.setText(mPersonjob.getHome_city());
                        mEt_culture.setText(mPersonjob.getJob_education());
                        mEt_enterprise_email.setText(mJobapproval.getUser().getU_email());
                        mEt_enterprise_email.setFocusable(false);

                        mEt_enterprise_qq.setText(mJobapproval.getUser().getU_chat());
                        mEt_enterprise_qq.setFocusable(false);
                        mEt_enterprise_phonenun.setText(mJobapproval.getUser().getU_comtel());
                        mEt_enterprise_phonenun.setFocusable(false);
                        mEt_address.setText(mPersonjob.getAddress());

                        mEt_ganguo_company.setText(mJobapproval.getUser().getU_center());

                        mEt_tongyi_department.setText(mJobapproval.getUser().getU_dept());

                        mEt_position.setText(mJobapproval.getUser().getU_position());

                        // Grade codes match the level sheet: "0" 管理员, "1" 总监, "2" 主管, "3" 普通员工.
                        // Other codes leave the level empty.
                        String u_grade = mJobapproval.getUser().getU_grade();
                        if (u_grade.equals("0")) {
                            mEt_level.setText("管理员");
                        } else if (u_grade.equals("1")) {
                            mEt_level.setText("总监");
                        } else if (u_grade.equals("2")) {
                            mEt_level.setText("主管");
                        } else if (u_grade.equals("3")) {
                            mEt_level.setText("普通员工");
                        }


                        mEt_directly_leadership.setText(mJobapproval.getUser().getU_subord());
                        mEt_charge_leadership.setText(mJobapproval.getUser().getU_bleader());
                        mEt_tongyi_dh.setText(mJobapproval.getUser().getU_tel());
                        mEt_dh.setText(mJobapproval.getUser().getU_cornet());
                        mEt_tongyi_name.setText(mJobapproval.getUser().getU_name());
                        mEt_tongyi_pass.setText(mJobapproval.getUser().getU_password());
                        mEt_tongyi_time.setText(mJobapproval.getUser().getU_etime());
                        mEt_tongyi_items.setText(mJobapproval.getUser().getU_article());
                        mEt_other_items.setText(mJobapproval.getPertinence_issue());

                        // The account fields are locked once shown, since this step only archives.
                        mEt_dh.setFocusable(false);
                        mEt_tongyi_name.setFocusable(false);
                        mEt_tongyi_pass.setFocusable(false);
                        mEt_tongyi_items.setFocusable(false);
                        mEt_other_items.setFocusable(false);
                        mEt_cause.setFocusable(false); //入职原因


                        mLl_proposer.setVisibility(View.GONE);
                        mLl_else.setVisibility(View.GONE);
                        //默认同意

                        mGuidang_ruzhiNum = "1";
                        mLl_cb_reject.setVisibility(View.VISIBLE);
                        mLl_consent.setVisibility(View.VISIBLE);
                        mLl_reject_cb.setVisibility(View.GONE);
                        mRl_guidang.setVisibility(View.VISIBLE);

                        // Both boxes are disabled, then consent is ticked in code. No listener is
                        // attached at this step, so no section toggling follows.
                        mCb_consent.setEnabled(false);
                        mCb_reject.setEnabled(false);
                        mCb_consent.setChecked(true);

                        // Step "0" hides the archive row, since passYes sends entry "1" there
                        // without reading it.
                        if (mPersonId.equals("0")) {
                            mRl_guidang.setVisibility(View.GONE);
                        }

                    } else {
                        //岗位
                        mEt_gw.setText(mJobapproval.getJoindpt());
                        //入职时间
                        mEt_yu_rz.setText(mJobapproval.getJoindate());

                        if (mJobapproval.getQq().equals("1")) {
                            mCb_qq.setClickable(false);
                            mCb_qq.setChecked(true);
                        } else {
                            mCb_qq.setChecked(false);
                            mCb_qq.setClickable(false);
                        }
                        if (mJobapproval.getMobile().equals("1")) {
                            mCb_phone.setClickable(false);
                            mCb_phone.setChecked(true);
                        } else {
                            mCb_phone.setChecked(false);
                            mCb_phone.setClickable(false);
                        }
                        if (mJobapproval.getEmail().equals("1")) {
                            mCb_enterprise.setClickable(false);
                            mCb_enterprise.setChecked(true);
                        } else {
                            mCb_enterprise.setChecked(false);
                            mCb_enterprise.setClickable(false);
                        }
                        //原因
                        mEt_cause.setFocusable(false);
                        mEt_cause.setText(mJobapproval.getReason());
                        // Reject layout: the boxes are locked with reject ticked, and mEt_no_why
                        // shows the record's xzcontent read-only.
                        mCb_consent.setChecked(false);
                        mCb_consent.setEnabled(false);
                        mCb_reject.setEnabled(false);
                        mCb_reject.setChecked(true);

                        mGuidang_ruzhiNum = "0";
                        mLl_cb_reject.setVisibility(View.GONE);
                        mLl_proposer.setVisibility(View.GONE);
                        mLl_consent.setVisibility(View.GONE);
                        mLl_else.setVisibility(View.GONE);
                        mLl_reject_cb.setVisibility(View.VISIBLE);
                        mRl_guidang.setVisibility(View.VISIBLE);
                        mEt_no_why.setFocusable(false);
                        mEt_no_why.setText(mJobapproval.getXzcontent());
                    }
                }
                break;
            }
            // Cached for the position pickers; nothing is redrawn.
            case 14: {
                //录用岗位
                mHireBean = (HireBean) args[1];
                break;
            }
            // Cached for the company pickers; nothing is redrawn.
            case 15: {
                //所在公司，所在部门
                mQuartersBean = (QuartersBean) args[1];
                break;
            }
            // Forward save reply. "success" shows a toast and closes the screen; any other data is
            // shown as it is through ToastTestUtil.
            case 16: {
                BaseBean baseBean = (BaseBean) args[1];
                if ((baseBean.getData()).equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }
                break;
            }
            // Staff list reply, from the initial loads and from each forward search keystroke.
            // Both references are replaced, and the forward popup's adapter is refreshed only if
            // that popup was built.
            case 5: {
                showDialog(false);
                mTResponse = (QsTargetResponse) args[1];
                tResponse = mTResponse;
                if (mIsFromPrepare && zhuanYueToAdapter != null && mPopListView != null) {
                    zhuanYueToAdapter.reflash(mTResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            }
            // Turn-down reply, with the same success rule as code 16.
            case 6: {
                BaseBean bean = (BaseBean) args[1];
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean.getData());
                }
                break;
            }
            case 160:
                mBaseBeanfinish = (BaseBean) args[1];
                String code = mBaseBeanfinish.getCode();
                // A "411" code shows a duplicate-username toast. The success check runs
                // separately, so the screen stays open unless the data is "success".
                if (code != null && code.equals("411")) {
                    ToastUtil.showToast("用户名重复,请重新填写");

                }
                if (mBaseBeanfinish.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                }
                break;
            case 4:
                //取回
                BaseBean bean5 = (BaseBean) args[1];
                // Take-back reply. The layout was already restored when take-back was tapped, and
                // the screen stays open.
                if (bean5.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                } else {
                    ToastTestUtil.showToast(bean5.getData());
                }
                break;
            // Forward edit reply; success closes the screen.
            case 17:
                BaseBean bean6 = (BaseBean) args[1];
                if (bean6.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean6.getData());
                }

                break;
        }
    }

    /**
     * Row that opens the push-recipient picker; it is bound in initViews.
     */
    private RelativeLayout mReceiveMessage;

    /**
     * Multi-select popup of push recipients. Tapping an item flips its check flag on the bean and
     * redraws the list. Confirm clears select, collects the checked beans into it and joins their
     * names and vals with commas, with none after the last: checked A (val 3) and C (val 7) give
     * "A,C" and "3,7". The names go to mReceiver. The flags live on the beans, so reopening shows
     * earlier choices.
     */
    private void showMakeSure(final List<EntryApplicatBean.ArrUsersJpushBean> bailor) {
        @SuppressLint("InflateParams")
        View view = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择推送人");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

                select.clear();
                StringBuffer n = new StringBuffer();
                StringBuffer id = new StringBuffer();
                for (EntryApplicatBean.ArrUsersJpushBean arrUsersJpushBean : bailor) {
                    if (arrUsersJpushBean.isCheck()) {
                        select.add(arrUsersJpushBean);
                    }
                }
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        n.append(select.get(i).getName());
                        id.append(select.get(i).getVal());
                    } else {
                        n.append(select.get(i).getName() + ",");
                        id.append(select.get(i).getVal() + ",");
                    }

                }
                makesureName = n.toString();
                makesureId = id.toString();

                mReceiver.setText(makesureName);
            }
        });

        final ListView listView = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter1 adapter = new MakeSureAdapter1(bailor);
        listView.setAdapter(adapter);
        mPopupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EntryApplicatBean.ArrUsersJpushBean arrUsersJpushBean = bailor.get(position);
                arrUsersJpushBean.setCheck(!arrUsersJpushBean.isCheck());
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Val of the step chosen in showBackTo; turn-down requires it.
     */
    private String mVal; //驳回对象
    /**
     * Comma-joined names and vals of the chosen push recipients, rebuilt on each confirm.
     */
    private String makesureName;
    private String makesureId;
    /**
     * Reused list of checked recipients, cleared at the start of each confirm.
     */
    private List<EntryApplicatBean.ArrUsersJpushBean> select = new ArrayList<>();
    /**
     * Filled by code 13 at the "943" and archive steps, and made non-focusable in initViews.
     */
    private EditText mEt_yu_rz; // 预入职时间


    /**
     * Single-choice popup of steps to send the record back to. A pick shows its name in mBackname
     * and stores its val in mVal.
     */
    private void showBackTo(final List<EntryApplicatBean.ArrUsersBean> bailor) {
        @SuppressLint("InflateParams")
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择驳回到");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        final ListView listView = (ListView) view.findViewById(R.id.pop);
        listView.setAdapter(new ShowBackToAdapter1(bailor));
        mPopupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mBackname.setText(bailor.get(position).getName());
                mVal = bailor.get(position).getVal();

            }
        });

    }

    /**
     * 不让RecyclerView在ScrollView里面滑动
     */

    private void stopScrollRecy(RecyclerView mRecyclerView) {

        // setNestedScrollingEnabled is called only from API 21 up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mRecyclerView.setNestedScrollingEnabled(false);
        }
        // The layout manager, built with 1 as its second argument, is overridden to refuse both
        // scroll directions, so the list never scrolls on its own.
        mRecyclerView.setLayoutManager(new ScrollGridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
    }


    /**
     * Two-choice sheet for the interview result. It sets only the text, colour and size, and
     * passYes converts the text. Back and outside touches are set not to cancel it.
     */
    private void interviewDialog() {

        ActionSheetDialog dialog = new ActionSheetDialog(this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("同意录用", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mEt_interview.setText("同意录用");//设置显示内容

                        mEt_interview.setTextColor(Color.parseColor("#333333"));
                        mEt_interview.setTextSize(15);
                    }
                })

                .addSheetItem("不同意录用", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mEt_interview.setText("不同意录用");//设置显示内容

                                mEt_interview.setTextColor(Color.parseColor("#333333"));
                                mEt_interview.setTextSize(15);

                            }
                        });

        dialog.show();
    }

    /**
     * Five-choice sheet for expression. A pick sets the text, a dark colour and size 15, and
     * passYes maps the labels to codes 1, 2, 3, 4 and 0 in sheet order.
     */
    private void expressionDialog() {

        ActionSheetDialog dialog = new ActionSheetDialog(this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)

                .addSheetItem("优秀", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mEt_expression.setText("优秀");//设置显示内容

                        mEt_expression.setTextColor(Color.parseColor("#333333"));
                        mEt_expression.setTextSize(15);
                    }
                })
                .addSheetItem("良好", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mEt_expression.setText("良好");//设置显示内容

                        mEt_expression.setTextColor(Color.parseColor("#333333"));
                        mEt_expression.setTextSize(15);
                    }
                })

                .addSheetItem("一般", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mEt_expression.setText("一般");//设置显示内容

                                mEt_expression.setTextColor(Color.parseColor("#333333"));
                                mEt_expression.setTextSize(15);
                            }
                        })
                .addSheetItem("较差", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mEt_expression.setText("较差");//设置显示内容

                                mEt_expression.setTextColor(Color.parseColor("#333333"));
                                mEt_expression.setTextSize(15);
                            }
                        })
                .addSheetItem("未测试", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mEt_expression.setText("未测试");//设置显示内容

                        mEt_expression.setTextColor(Color.parseColor("#333333"));
                        mEt_expression.setTextSize(15);
                    }
                });

        dialog.show();
    }

    /**
     * Same five-choice sheet for appearance, with the same label-to-code mapping in passYes.
     */
    private void appearanceDialog() {

        ActionSheetDialog dialog = new ActionSheetDialog(this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)

                .addSheetItem("优秀", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mEt_appearance.setText("优秀");//设置显示内容

                        mEt_appearance.setTextColor(Color.parseColor("#333333"));
                        mEt_appearance.setTextSize(15);
                    }
                })
                .addSheetItem("良好", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mEt_appearance.setText("良好");//设置显示内容

                        mEt_appearance.setTextColor(Color.parseColor("#333333"));
                        mEt_appearance.setTextSize(15);
                    }
                })

                .addSheetItem("一般", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mEt_appearance.setText("一般");//设置显示内容

                                mEt_appearance.setTextColor(Color.parseColor("#333333"));
                                mEt_appearance.setTextSize(15);
                            }
                        })
                .addSheetItem("较差", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mEt_appearance.setText("较差");//设置显示内容

                                mEt_appearance.setTextColor(Color.parseColor("#333333"));
                                mEt_appearance.setTextSize(15);
                            }
                        })
                .addSheetItem("未测试", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mEt_appearance.setText("未测试");//设置显示内容

                        mEt_appearance.setTextColor(Color.parseColor("#333333"));
                        mEt_appearance.setTextSize(15);
                    }
                });
        dialog.show();
    }

    /**
     * Language sheet. Its first two labels differ from the other grades but map to the same codes,
     * 1 and 2.
     */
    private void clanguagesDialog() {

        ActionSheetDialog dialog = new ActionSheetDialog(this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("熟练对话", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mEt_languages.setText("熟练对话");//设置显示内容

                        mEt_languages.setTextColor(Color.parseColor("#333333"));
                        mEt_languages.setTextSize(15);
                    }
                })
                .addSheetItem("日常交流", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mEt_languages.setText("日常交流");//设置显示内容

                        mEt_languages.setTextColor(Color.parseColor("#333333"));
                        mEt_languages.setTextSize(15);
                    }
                })

                .addSheetItem("一般", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mEt_languages.setText("一般");//设置显示内容

                                mEt_languages.setTextColor(Color.parseColor("#333333"));
                                mEt_languages.setTextSize(15);
                            }
                        })
                .addSheetItem("较差", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mEt_languages.setText("较差");//设置显示内容

                                mEt_languages.setTextColor(Color.parseColor("#333333"));
                                mEt_languages.setTextSize(15);
                            }
                        })
                .addSheetItem("未测试", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mEt_languages.setText("未测试");//设置显示内容

                        mEt_languages.setTextColor(Color.parseColor("#333333"));
                        mEt_languages.setTextSize(15);
                    }
                });
        dialog.show();
    }

    /**
     * Computer skill sheet with the common five labels, mapped by passYes like the other grades.
     */
    private void computerDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("优秀", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mEt_computer.setText("优秀");//设置显示内容

                        mEt_computer.setTextColor(Color.parseColor("#333333"));
                        mEt_computer.setTextSize(15);
                    }
                })
                .addSheetItem("良好", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mEt_computer.setText("良好");//设置显示内容

                        mEt_computer.setTextColor(Color.parseColor("#333333"));
                        mEt_computer.setTextSize(15);
                    }
                })
                .addSheetItem("一般", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mEt_computer.setText("一般");//设置显示内容

                                mEt_computer.setTextColor(Color.parseColor("#333333"));
                                mEt_computer.setTextSize(15);
                            }
                        })
                .addSheetItem("较差", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mEt_computer.setText("较差");//设置显示内容

                                mEt_computer.setTextColor(Color.parseColor("#333333"));
                                mEt_computer.setTextSize(15);
                            }
                        })

                .addSheetItem("未测试", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mEt_computer.setText("未测试");//设置显示内容

                        mEt_computer.setTextColor(Color.parseColor("#333333"));
                        mEt_computer.setTextSize(15);
                    }
                });


        dialog.show();
    }

    /**
     * Level sheet. Unlike the grade sheets, it stores the code itself: 管理员 "0", 主管 "2", 总监 "1",
     * 普通用户 "3". The sheet order differs from the code order, so keep each label and its code
     * together when editing.
     */
    private void et_level() {
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("管理员", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mEt_level.setText("管理员");//设置显示内容

                        mEt_level.setTextColor(Color.parseColor("#333333"));
                        mEt_level.setTextSize(15);
                        mEt_levelNum = "0";
                    }
                })
                .addSheetItem("主管", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mEt_level.setText("主管");//设置显示内容

                        mEt_level.setTextColor(Color.parseColor("#333333"));
                        mEt_level.setTextSize(15);
                        mEt_levelNum = "2";
                    }
                })
                .addSheetItem("总监", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mEt_level.setText("总监");//设置显示内容

                                mEt_level.setTextColor(Color.parseColor("#333333"));
                                mEt_level.setTextSize(15);
                                mEt_levelNum = "1";
                            }
                        })
                .addSheetItem("普通用户", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mEt_level.setText("普通用户");//设置显示内容

                                mEt_level.setTextColor(Color.parseColor("#333333"));
                                mEt_level.setTextSize(15);
                                mEt_levelNum = "3";
                            }
                        });


        dialog.show();
    }

    /**
     * Gender sheet. It sets mEt_genderNum, but passYes recomputes that value from the text before
     * sending.
     */
    private void et_gender() {
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("男", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mEt_gender.setText("男");//设置显示内容

                        mEt_gender.setTextColor(Color.parseColor("#333333"));
                        mEt_gender.setTextSize(15);
                        mEt_genderNum = "1";
                    }
                })
                .addSheetItem("女", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mEt_gender.setText("女");//设置显示内容

                        mEt_gender.setTextColor(Color.parseColor("#333333"));
                        mEt_gender.setTextSize(15);
                        mEt_genderNum = "0";
                    }
                });


        dialog.show();
    }

    /**
     * Archive status sheet. It sets only mTv_ruzhi_zt, which passYes reads to set isjob.
     */
    private void rl_guidang() {
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("入职", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mTv_ruzhi_zt.setText("入职");//设置显示内容
                        mTv_ruzhi_zt.setTextColor(Color.parseColor("#333333"));
                        mTv_ruzhi_zt.setTextSize(15);
                    }
                })
                .addSheetItem("不入职", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mTv_ruzhi_zt.setText("不入职");//设置显示内容
                        mTv_ruzhi_zt.setTextColor(Color.parseColor("#333333"));
                        mTv_ruzhi_zt.setTextSize(15);
                    }
                });


        dialog.show();
    }


}
