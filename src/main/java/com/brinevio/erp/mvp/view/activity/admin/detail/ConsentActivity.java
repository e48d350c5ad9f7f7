/*
 * Shows the detail page of a hiring application that has already been handled, loaded by the id
 * and op passed in the launching Intent. initDatas asks mEAPresent for the record. success then
 * fills the header and picks one of three layouts by mPersonId. Each layout copies interview
 * ratings, hire terms and account fields into widgets that are mostly locked. The page also builds
 * an approval timeline from the finished history entries plus the pending workflow steps. When the
 * record allows it, the right title button asks mJBNewPresent to take the item back, and a
 * "success" reply opens the to-do list and closes this page.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.EntryApplicatBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.HireBean;
import com.brinevio.erp.mvp.module.activity.QuartersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles its own clicks, so onClick sorts taps by view id. The many widget fields are bound once
 * in initViews and filled later in success.
 */
public class ConsentActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Cached from the loaded record in success. The branch code reads it directly, so it must not
     * be null when a layout branch runs.
     */
    private EntryApplicatBean.DataBean.JobapprovalBean mJobapproval;
    /**
     * Also cached in success. It supplies the applicant's own data, such as sex, home city,
     * education and address.
     */
    private EntryApplicatBean.DataBean.PersonjobBean mPersonjob;
    /**
     * The workflow steps of the record. The entries from index zp_state - 1 onward are appended to
     * the timeline as pending steps.
     */
    private List<EntryApplicatBean.WorkflowBeanX> mWorkflow;
    /**
     * The finished approval steps. They become the first entries of mFlowBeanList, in the order
     * received.
     */
    private List<EntryApplicatBean.HistoryBean> mHistory;
    /**
     * The timeline given to the RecyclerView: one FlowBean per history entry, followed by one per
     * pending workflow step.
     */
    private ArrayList<FlowBean> mFlowBeanList;
    /**
     * Shows the take-back label when the record allows it. Otherwise it is hidden by success.
     */
    private TextView mRight_icon;
    private RelativeLayout mRl_right;
    private ArrayList<EntryApplicatBean> mList;
    /**
     * The record id from the "mId" Intent extra. It is sent with mOp when the detail is requested.
     */
    private String mId;
    private QsTargetResponse tResponse;
    /**
     * The name on the first pending workflow step, which is the step marked as under review. It
     * stays null when zp_state is empty or "0", or when there is no workflow.
     */
    private String mTruename;
    private HireBean mHireBean;
    private TextView mBackname;
    private RelativeLayout mBackto;
    private EditText mOpinion;
    private QuartersBean mQuartersBean;
    private List<QuartersBean.DataBean.ChildrenBean> mChildren;
    private String mVal;
    private EditText mEt_gender;
    private PopupWindow mPopupWindow;

    /**
     * The layout that holds every widget looked up in initViews.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_consent;
    }

    /**
     * Binds the views by id and disables focus on the evaluation fields. Runs before success fills
     * any of them, so each field touched there must be bound here first.
     */
    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        // Fixed page title, recruitment entry handled detail.
        mDescribe.setText("招聘入职-已办详情");
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mTv_name = (TextView) $(R.id.tv_name);
        mName_office = (TextView) $(R.id.name_office);
        mImg_icon = (ImageView) $(R.id.img_icon);
        mClientName = (TextView) $(R.id.clientName);
        mTv_section = (TextView) $(R.id.tv_section);
        mTv_quarters = (TextView) $(R.id.tv_quarters);
        mFactMoney = (TextView) $(R.id.factMoney);

        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // The timeline list gets a one-column manager that never scrolls, so it follows the page
        // scroll and does not take it over.
        stopScrollRecy(detailInfo);
        mTv_renli = (TextView) $(R.id.tv_renli);
        mTv_name = (TextView) $(R.id.tv_name);
        img_icon = (ImageView) $(R.id.img_icon);
        mName_office = (TextView) $(R.id.name_office);
        mClientName = (TextView) $(R.id.clientName);
        mTv_section = (TextView) $(R.id.tv_section);
        mTv_quarters = (TextView) $(R.id.tv_quarters);
        mEmploy_time = (TextView) $(R.id.employ_time);
        mInterview_time = (TextView) $(R.id.interview_time);
        mFactMoney = (TextView) $(R.id.factMoney);
        // The rating and interview fields are display-only. Setting focusable false keeps taps
        // from opening the keyboard on them.
        mEt_computer = (EditText) $(R.id.et_computer);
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
        // Trial and regular salary fields, filled only in the "944" layout.
        mEt_probation = (EditText) $(R.id.et_probation);
        mEt_become = (EditText) $(R.id.et_become);
        mOpinion = (EditText) $(R.id.opinion);
        mBackname = (TextView) $(R.id.backname);
        mBackto = (RelativeLayout) $(R.id.backto);

        zhuanyue = (RelativeLayout) $(R.id.zhuanyue);
        zhuanyuename = (TextView) $(R.id.zhuanyuename);
        ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
        zhuanyueopinion = (EditText) $(R.id.zhuanyueopinion);
        tv_zhuanyue = (TextView) $(R.id.tv_zhuanyue);
        tv_zhuangyuename = (TextView) $(R.id.tv_zhuangyuename);

        iv_tel = (ImageView) $(R.id.iv_tel);
        iv_go = (ImageView) $(R.id.iv_go);
        iv_close = (ImageView) $(R.id.iv_close);

        // Binds the receiver row and the three checkboxes whose checked states mirror the record's
        // email, mobile and qq flags.
        mReceiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        mReceiver = (TextView) $(R.id.receiver);
        mCb_enterprise = (CheckBox) $(R.id.cb_enterprise);
        mCb_phone = (CheckBox) $(R.id.cb_phone);
        mCb_qq = (CheckBox) $(R.id.cb_qq);
        mEt_hire = (EditText) $(R.id.et_hire);
        mEt_company = (EditText) $(R.id.et_company);
        mEt_entry_time = (EditText) $(R.id.et_entry_time);
        mLl_proposer = (LinearLayout) $(R.id.ll_proposer);
        mLl_servant = (LinearLayout) $(R.id.ll_servant);
        mLl_opinion = (LinearLayout) $(R.id.ll_opinion);
        // The consent and reject boxes form a pair. Depending on the layout, success either makes
        // them exclusive through listeners or fixes one checked and disables both.
        mCb_consent = (CheckBox) $(R.id.cb_consent);
        mCb_reject = (CheckBox) $(R.id.cb_reject);
        mLl_cb_reject = (LinearLayout) $(R.id.ll_cb_reject);
        mLl_reject_cb = (LinearLayout) $(R.id.ll_reject_cb);
        mLl_consent = (LinearLayout) $(R.id.ll_consent);
        // The archive row. It is shown in both results of the last layout but hidden again when
        // mPersonId is "0".
        mRl_guidang = (RelativeLayout) $(R.id.rl_guidang);
        mLl_butongyi = (LinearLayout) $(R.id.ll_butongyi);
        mLl_yes = (LinearLayout) $(R.id.ll_yes);
        mLl_no = (LinearLayout) $(R.id.ll_no);
        mTv_yes = (TextView) $(R.id.tv_yes);
        mLl_hire1 = (LinearLayout) $(R.id.ll_hire1);
        mLl_else = (LinearLayout) $(R.id.ll_else);
        mEt_name = (EditText) $(R.id.et_name);
        mEt_gender = (EditText) $(R.id.et_gender);
        mEt_birthday = (EditText) $(R.id.et_birthday);
        mEt_place = (EditText) $(R.id.et_place);
        mEt_culture = (EditText) $(R.id.et_culture);
        mEt_enterprise_email = (EditText) $(R.id.et_enterprise_email);
        mEt_enterprise_qq = (EditText) $(R.id.et_enterprise_qq);
        mEt_enterprise_phonenun = (EditText) $(R.id.et_enterprise_phonenun);
        mEt_address = (EditText) $(R.id.et_address);
        mEt_ganguo_company = (EditText) $(R.id.et_ganguo_company);
        mEt_directly_leadership = (EditText) $(R.id.et_directly_leadership);
        mEt_position = (EditText) $(R.id.et_position);
        mEt_level = (EditText) $(R.id.et_level);
        mEt_tongyi_time = (EditText) $(R.id.et_tongyi_time);
        mEt_tongyi_pass = (EditText) $(R.id.et_tongyi_pass);
        mEt_tongyi_name = (EditText) $(R.id.et_tongyi_name);
        mEt_dh = (EditText) $(R.id.et_dh);
        mEt_tongyi_dh = (EditText) $(R.id.et_tongyi_dh);
        mEt_charge_leadership = (EditText) $(R.id.et_charge_leadership);
        mEt_tongyi_department = (EditText) $(R.id.et_tongyi_department);
        mLl_entry = (LinearLayout) $(R.id.ll_entry);
        mLl_entry_time1 = (LinearLayout) $(R.id.ll_entry_time1);
        mLl_post = (LinearLayout) $(R.id.ll_post);
        mRl_idea = (RelativeLayout) $(R.id.rl_idea);
        mLl_yy = (LinearLayout) $(R.id.ll_yy);
        mLl_shifou = (LinearLayout) $(R.id.ll_shifou);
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


    }

    /**
     * Calls the base setup first, then routes three title-bar views to onClick. A tap on the title
     * text matches no case there and does nothing.
     */
    @Override
    public void initListeners() {
        super.initListeners();
        mRl_left.setOnClickListener(this);
        mDescribe.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
    }


    /**
     * Dispatches on view id: the left button closes the page and the right button requests
     * take-back.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                // Closing just ends this activity, and the caller underneath shows again.
                finish();
                break;
            case R.id.rl_right:
                // Before the record loads, mEntryApplicatBean is null and the tap is ignored.
                // After loading, it acts only when the record reports isTakeback, the same test
                // that decided whether the button label is shown.
                if (mEntryApplicatBean != null && mEntryApplicatBean.getData().isTakeback()) {
                    // The request reuses the op this page was opened with and the record's zp_id.
                    // The reply is handled in success, case 4.
                    mJBNewPresent.takeBack(mOp, mEntryApplicatBean.getData().getZp_id());
                }
                break;
        }
    }

    /**
     * Kept as "simple" and not read by any code in this class.
     */
    private String type = "simple";
    private QsTargetResponse mTResponse;
    private List<QsTargetResponse.DataBean> mDate;
    /**
     * Not assigned in this class.
     */
    private String mU_iddirectly;
    /**
     * The id part of u_center, before the first comma. It is set only in the "944" layout.
     */
    private String mDept_id;
    private LinearLayout mLl_proposer;
    private LinearLayout mLl_servant;
    private LinearLayout mLl_opinion;
    private EditText mEt_name;
    private EditText mEt_birthday;
    private EditText mEt_place;
    private EditText mEt_culture;
    private EditText mEt_enterprise_email;
    private EditText mEt_enterprise_qq;
    private EditText mEt_enterprise_phonenun;
    private EditText mEt_address;
    private EditText mEt_ganguo_company;
    private EditText mEt_directly_leadership;
    private EditText mEt_position;
    private EditText mEt_level;
    private EditText mEt_tongyi_time;
    private EditText mEt_tongyi_pass;
    private EditText mEt_tongyi_name;
    private EditText mEt_dh;
    private EditText mEt_tongyi_dh;
    private EditText mEt_charge_leadership;
    private EditText mEt_tongyi_department;
    private LinearLayout mLl_entry;
    private LinearLayout mLl_post;
    private RelativeLayout mRl_idea;
    private EditText mEt_languages;
    private TextView mTv_languages;
    private EditText mEt_appearance;
    private TextView mTv_appearance;
    private CheckBox mCb_reject;
    private LinearLayout mLl_entry_time1;
    private TextView mTv_yes;
    /**
     * Changed only by the consent and reject listeners of the "943" layout.
     */
    private String mCb_consentNum = "1";//是否同意 1同意 0不同意
    private EditText mEt_expression;
    private TextView mTv_expression;
    private CheckBox mCb_consent;
    private LinearLayout mLl_hire1;
    private String mId1;
    private LinearLayout mLl_hire;
    private LinearLayout mLl_interview;
    private ImageView mIv_interview;
    private LinearLayout mLl_company;
    private LinearLayout mLl_department;
    private LinearLayout mLl_yes;
    private LinearLayout mLl_no;
    private String mPhone = "0";//企业电话
    private EditText mEt_other_items;
    private LinearLayout mLl_cb_reject;
    private EditText mEt_cause;
    private LinearLayout mLl_reject_cb;
    private LinearLayout mLl_consent;
    private RelativeLayout mRl_guidang;
    /**
     * Set to "1" for an approved result and "0" for a rejected one in the last layout.
     */
    private String mGuidang_ruzhiNum = "1";//是否归档
    private LinearLayout mLl_else;
    private EditText mEt_become;
    private LinearLayout mLl_butongyi;
    private EditText mEt_interview;
    private EditText mEt_else;
    private LinearLayout mLl_entry_time;
    private LinearLayout mLl_shifou;
    private String isjob = "1";
    private EditText mEt_probation;
    private ImageView mImg_icon;
    private EditText mEt_department;
    private EditText mEt_tongyi_items;
    private TextView mTv_renli;
    private TextView mTv_yu_time;

    private RelativeLayout mReceiveMessage;
    private TextView mReceiver;
    /**
     * The id part of u_dept, before the first comma. It is set alongside mDept_id in the "944"
     * layout.
     */
    private String mDepartmentId;

    private CheckBox mCb_enterprise;
    private CheckBox mCb_phone;
    private CheckBox mCb_qq;
    private EditText mEt_hire;
    private EditText mEt_company;
    private EditText mEt_entry_time;
    private LinearLayout mLl_yongpin;
    private LinearLayout mLl_yy;
    private EditText mEt_gw;
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    /**
     * The whole loaded record. It is null until success handles case 13, and onClick checks it
     * before a take-back.
     */
    private EntryApplicatBean mEntryApplicatBean;
    private TextView mTv_name;
    private ImageView img_icon;
    private TextView mName_office;
    private TextView mClientName;
    private TextView mTv_section;
    private TextView mTv_quarters;
    private TextView mFactMoney;
    private EditText mEt_computer;
    private TextView mTv_computer;
    private TextView mEmploy_time;
    private TextView mInterview_time;
    private RecyclerView detailInfo;
    private EditText mEt_no_why;
    private EditText mEt_yu_rz;
    private TextView mTv_ruzhi_zt;
    /**
     * The rating codes "1" to "4" or "0" copied from the record in the "944" layout. Each code
     * sits beside the label written into the matching field.
     */
    private String mAppearanceNum;
    private String mExpressionNum;
    private String mInterviewNum;
    private String mU_idpoints;
    private String mComputerNum;
    private String mEnglishNum;
    /**
     * The record's result code in the last layout. "2" picks the approved view, and any other
     * value picks the rejected view.
     */
    private String mResult;
    /**
     * Changed only by the email checkbox listener in the "944" layout.
     */
    private String mEmail = "0";//企业邮箱 0不选中 1选中
    private String mQQ = "0";
    /**
     * Chooses the layout branch in success. Its starting value "0" leads to the last branch.
     */
    private String mPersonId = "0";//判断身份
    private String mEt_levelNum;
    private String mEt_genderNum;
    /**
     * The "op" Intent extra. It is used for the detail request and the take-back request, and is
     * passed on as "prefix" after a take-back.
     */
    private String mOp;
    private BaseBean mBaseBeanfinish;

    private RelativeLayout zhuanyue;
    private LinearLayout ll_zhuanyue;
    private TextView zhuanyuename;
    private EditText zhuanyueopinion;
    private TextView tv_zhuanyue;
    private TextView tv_zhuangyuename;
    private String zs_uname;
    private String zs_uid;
    private ImageView iv_tel;
    private ImageView iv_go;
    private ImageView iv_close;

    /**
     * Reads the two extras and starts the detail request. The loaded record arrives later through
     * success, so no widget is filled here.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        // If the launching Intent lacks these extras, null is sent for them.
        mEAPresent.entry(mId, mOp);
    }

    /**
     * Shared callback for replies. obj[0] is the reply code and obj[1] the payload, cast to the
     * type each case expects.
     */
    @Override
    public void success(Object... obj) {
        // The loading dialog is closed first, so it goes away whichever case follows.
        showDialog(false);
        switch ((int) obj[0]) {
            // Detail reply. It fills the page and builds the timeline.
            case 13://已办详情
                mEntryApplicatBean = (EntryApplicatBean) obj[1];
                // The null check comes first because getData is called on the record. A null
                // record or one that is not taken back both hide the button.
                if (mEntryApplicatBean != null && mEntryApplicatBean.getData().isTakeback()) {
                    mRight_icon.setText("取回");
                } else {
                    mRight_icon.setVisibility(View.GONE);
                }
                // A null record skips all filling and shows the network-failure toast.
                if (mEntryApplicatBean != null) {

                    // Local copies for the header. The same objects are cached in fields a few
                    // lines below for the branch code.
                    EntryApplicatBean.DataBean.PersonjobBean personjob = mEntryApplicatBean.getData().getPersonjob();
                    EntryApplicatBean.DataBean.JobapprovalBean jobapproval = mEntryApplicatBean.getData().getJobapproval();
                    mTv_name.setText(mEntryApplicatBean.getData().getZp_applyuname());
                    mName_office.setText(mEntryApplicatBean.getData().getZp_dept());

                    // Glide loads the user's picture from the returned path into the header icon,
                    // tied to this activity's lifecycle.
                    Glide.with(ConsentActivity.this).load(mEntryApplicatBean.getData().getUsertruepic()).into(mImg_icon);
                    mClientName.setText(personjob.getJob_username());
                    mTv_section.setText(jobapproval.getDptname());
                    mFactMoney.setText(jobapproval.getInterviewers());
                    mTv_quarters.setText(personjob.getPost_name());
                    mEmploy_time.setText(jobapproval.getApplydate());
                    mInterview_time.setText(jobapproval.getInterviewdate());
                    // The fields must be set before the branches, because every branch and
                    // listener reads them through mJobapproval and mPersonjob.
                    mJobapproval = mEntryApplicatBean.getData().getJobapproval();
                    mTv_renli.setText(mJobapproval.getUnexamined_issue());
                    mPersonjob = mEntryApplicatBean.getData().getPersonjob();
                    // Three layouts are chosen by mPersonId: "944", "943", or "1039" and "0"
                    // together. Any other value skips to the timeline and leaves these widgets
                    // empty.
                    if (mPersonId.equals("944")) {
                        // This layout hides the entry, entry time, post and idea sections and
                        // shows the hire-terms fields.
                        mLl_entry.setVisibility(View.GONE);
                        mLl_entry_time1.setVisibility(View.GONE);//入职时间
                        mLl_post.setVisibility(View.GONE);
                        mRl_idea.setVisibility(View.GONE);
                        // The record's email flag "1" checks the box, and any other value leaves
                        // it unchecked. getEmail must not be null, or equals throws.
                        if (mJobapproval.getEmail().equals("1")) {
                            //选中
                            mEmail = "1";
                            mCb_enterprise.setChecked(true);
                        } else {
                            //没选中
                            mEmail = "0";
                            mCb_enterprise.setChecked(false);
                        }
                        // The listener is added after the first setChecked, so filling the page
                        // fires no toast. From then on, user taps keep mEmail at "1" or "0".
                        mCb_enterprise.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    //选中
                                    mEmail = "1";
                                    ToastUtil.showToast("选中");
                                } else {
                                    //没选中
                                    ToastUtil.showToast("取消选中");
                                    mEmail = "0";
                                }
                            }
                        });
                        // Same pattern for the mobile flag. It seeds mPhone and the box from the
                        // record, then tracks user taps.
                        if (mJobapproval.getMobile().equals("1")) {
                            //选中
                            mPhone = "1";
                            mCb_phone.setChecked(true);
                        } else {
                            //没选中
                            mPhone = "0";
                            mCb_phone.setChecked(false);
                        }
                        mCb_phone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    //选中
                                    ToastUtil.showToast("选中");
                                    mPhone = "1";
                                } else {
                                    //没选中
                                    mPhone = "0";
                                    ToastUtil.showToast("取消选中");
                                }
                            }
                        });
                        // Same pattern for the qq flag, driving mQQ.
                        if (mJobapproval.getQq().equals("1")) {
                            //选中
                            mQQ = "1";
                            mCb_qq.setChecked(true);
                        } else {
                            //没选中
                            mQQ = "0";
                            mCb_qq.setChecked(false);
                        }
                        mCb_qq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    //选中
                                    mQQ = "1";
                                    ToastUtil.showToast("选中");
                                } else {
                                    //没选中
                                    mQQ = "0";
                                    ToastUtil.showToast("取消选中");
                                }
                            }
                        });
                        // Maps the computer-skill code to a label and keeps the code. For example,
                        // "2" shows 良好 and sets mComputerNum to "2". A code outside "0" to "4"
                        // leaves both untouched.
                        if (mJobapproval.getAbilitypc().equals("1")) {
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
                        // Language-skill code to label. "1" shows fluent conversation, "2" daily
                        // communication, "0" untested. Other codes change nothing.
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


                        // Appearance code to label. Here code "5" shows the untested label and
                        // stores "0" in mAppearanceNum, while "0" matches no case.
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
                        } else if (mJobapproval.getAbilityyb().equals("5")) {
                            mEt_appearance.setText("未测试");
                            mAppearanceNum = "0";
                        }

                        // Expression-skill code to label, with the same 0 to 4 scheme as the
                        // computer rating.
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

                        // Only "2" (agree to hire) and "-1" (do not hire) are shown. Any other
                        // result leaves the field empty and mInterviewNum null.
                        if (mJobapproval.getResult().equals("2")) {
                            mEt_interview.setText("同意录用");
                            mInterviewNum = "2";
                        } else if (mJobapproval.getResult().equals("-1")) {
                            mEt_interview.setText("不同意录用");
                            mInterviewNum = "-1";
                        }

                        mEt_hire.setText(mJobapproval.getJoindpt());
                        // u_center and u_dept are "id,name" pairs. For example, "12,Sales" gives
                        // centers[0] = "12" and centers[1] = "Sales". A value without a comma
                        // makes index 1 throw ArrayIndexOutOfBoundsException.
                        String[] centers = mJobapproval.getU_center().split(",");
                        String[] depts = mJobapproval.getU_dept().split(",");
                        mEt_company.setText(centers[1]);
                        mEt_department.setText(depts[1]);
                        // The id halves go to fields and the name halves to the visible text.
                        mDept_id = centers[0];
                        mDepartmentId = depts[0];
                        mEt_entry_time.setText(mJobapproval.getJoindate());
                        mEt_probation.setText(mJobapproval.getTrialwage());
                        mEt_become.setText(mJobapproval.getBecome_Salary());
                        mEt_else.setText(mJobapproval.getPertinence_issue());
                        mEt_cause.setText(mJobapproval.getReason());
                    } else if (mPersonId.equals("943")) {
                        // Keeps the text after the first comma. "7,Sales" becomes "Sales". Without
                        // a comma, indexOf gives -1, the start becomes 0, and the whole string is
                        // kept.
                        String center = mJobapproval.getU_center();
                        String substring = center.substring(center.indexOf(",") + 1);
                        mEt_ganguo_company.setText(substring);
                        String dept = mJobapproval.getU_dept();
                        String DEPT = dept.substring(dept.indexOf(",") + 1);
                        mEt_tongyi_department.setText(DEPT);
                        mEt_position.setText(mJobapproval.getUser().getU_position());
                        // Sex code "1" shows 男 (male), any other non-null code shows 女 (female),
                        // and null shows 无 (none).
                        String job_sex = mPersonjob.getJob_sex();
                        if (job_sex != null) {
                            if (job_sex.equals("1")) {
                                mEt_gender.setText("男");
                            } else {
                                mEt_gender.setText("女");
                            }
                        } else {
                            mEt_gender.setText("无");
                        }
                        // Both the direct-leader and charge-leader fields are filled from
                        // getU_subord here.
                        mEt_directly_leadership.setText(mJobapproval.getUser().getU_subord());
                        mEt_charge_leadership.setText(mJobapproval.getUser().getU_subord());

                        //带值
                        mEt_tongyi_dh.setText(mPersonjob.getJob_mobile());
                        mEt_gw.setText(mJobapproval.getJoindpt());
                        mEmploy_time.setText(mJobapproval.getApplydate());
                        mEt_yu_rz.setText(mJobapproval.getJoindate());
                        mEt_cause.setText(mJobapproval.getReason());
                        mEt_other_items.setText(mJobapproval.getPertinence_issue());
                        // The reason and other-items fields are filled but locked against editing.
                        mEt_cause.setFocusable(false);
                        mEt_other_items.setFocusable(false);
                        // Each flag box is made non-clickable so taps cannot change it. setChecked
                        // still applies, because clickable only blocks user input.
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
                        mLl_proposer.setVisibility(View.GONE);
                        mLl_else.setVisibility(View.GONE);
                        // Together with the reject listener, this makes the two boxes exclusive.
                        // Checking consent unchecks reject, sets mCb_consentNum to "1", and shows
                        // the consent sections in place of the reject section.
                        mCb_consent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Only the checked transition acts. The uncheck that the other box
                                // causes falls through, so the two listeners do not call each
                                // other in a loop.
                                if (isChecked) {
                                    mCb_reject.setChecked(false);
                                    mCb_consentNum = "1";
                                    mLl_cb_reject.setVisibility(View.VISIBLE);
                                    mLl_consent.setVisibility(View.VISIBLE);
                                    mLl_reject_cb.setVisibility(View.GONE);
                                }
                            }
                        });
                        // The mirror of the consent listener. Checking reject unchecks consent,
                        // stores "0", and shows only the reject section.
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
                    } else if (mPersonId.equals("1039")||mPersonId.equals("0")) {
                        mResult = mJobapproval.getResult();
                        // Result "2" shows the full onboarding data, including the company account
                        // fields. Any other result goes to the rejection view in the else branch.
                        if (mResult.equals("2")) {//同意入职

                            //带值
                            mEt_gw.setText(mJobapproval.getJoindpt());
                            mEt_yu_rz.setText(mJobapproval.getJoindate());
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
                            // In this branch, name and birthday come from the created user account
                            // rather than from the applicant form.
                            mEt_name.setText(mJobapproval.getUser().getU_name());
                            if (mPersonjob.getJob_sex() == null) {
                                mEt_gender.setText("无");
                            } else if (mPersonjob.getJob_sex().equals("1")) {
                                mEt_gender.setText("男");
                            } else {
                                mEt_gender.setText("女");
                            }
                            mEt_birthday.setText(mJobapproval.getUser().getU_birthday());
                            mEt_place.setText(mPersonjob.getHome_city());
                            mEt_culture.setText(mPersonjob.getJob_education());
                            // Enterprise email, chat and phone number are filled and made
                            // non-focusable, so they can be read but not typed into.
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

                            // Grade codes "0" to "3" map to admin, director, supervisor and staff
                            // labels. A null grade, or any other code, leaves the level field
                            // empty.
                            if (mJobapproval.getUser().getU_grade() != null) {
                                if (mJobapproval.getUser().getU_grade().equals("0")) {
                                    mEt_level.setText("管理员");
                                } else if (mJobapproval.getUser().getU_grade().equals("1")) {
                                    mEt_level.setText("总监");
                                } else if (mJobapproval.getUser().getU_grade().equals("2")) {
                                    mEt_level.setText("主管");
                                } else if (mJobapproval.getUser().getU_grade().equals("3")) {
                                    mEt_level.setText("普通员工");
                                }
                            }
                            mEt_directly_leadership.setText(mJobapproval.getUser().getU_subord());
                            // Unlike the "943" branch, the charge leader here comes from
                            // getU_bleader.
                            mEt_charge_leadership.setText(mJobapproval.getUser().getU_bleader());
                            mEt_tongyi_dh.setText(mJobapproval.getUser().getU_tel());
                            mEt_dh.setText(mJobapproval.getUser().getU_cornet());
                            mEt_tongyi_name.setText(mJobapproval.getUser().getU_name());
                            // The account's name, password, entry time and article fields are
                            // copied as returned and then locked below.
                            mEt_tongyi_pass.setText(mJobapproval.getUser().getU_password());
                            mEt_tongyi_time.setText(mJobapproval.getUser().getU_etime());
                            mEt_tongyi_items.setText(mJobapproval.getUser().getU_article());
                            mEt_other_items.setText(mJobapproval.getPertinence_issue());
                            mEt_dh.setFocusable(false);
                            mEt_tongyi_name.setFocusable(false);
                            mEt_tongyi_pass.setFocusable(false);
                            mEt_tongyi_items.setFocusable(false);
                            mEt_other_items.setFocusable(false);
                            mEt_cause.setFocusable(false);
                            mLl_proposer.setVisibility(View.GONE);
                            mLl_else.setVisibility(View.GONE);

                            // Approved result: archive flag "1", the consent sections shown, the
                            // reject section hidden.
                            mGuidang_ruzhiNum = "1";//是否归档
                            mLl_cb_reject.setVisibility(View.VISIBLE);
                            mLl_consent.setVisibility(View.VISIBLE);
                            mLl_reject_cb.setVisibility(View.GONE);
                            mRl_guidang.setVisibility(View.VISIBLE);
                            // Both boxes are disabled before consent is checked. setChecked still
                            // works on a disabled box, so consent shows as selected but cannot be
                            // changed.
                            mCb_consent.setEnabled(false);
                            mCb_reject.setEnabled(false);
                            mCb_consent.setChecked(true);
                            // This runs after the row was made visible above, so for "0" the
                            // archive row ends up hidden. Reordering these lines would leave it
                            // shown.
                            if (mPersonId.equals("0")) {
                                mRl_guidang.setVisibility(View.GONE);
                            }
                        } else {
                            // Rejected or other result. It shows only the post, expected entry
                            // date, the locked flag boxes, the reason and the rejection text.
                            mEt_gw.setText(mJobapproval.getJoindpt());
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
                            mEt_cause.setFocusable(false);
                            mEt_cause.setText(mJobapproval.getReason());
                            // Fixes the pair in the rejected state: consent unchecked, reject
                            // checked, neither enabled.
                            mCb_consent.setChecked(false);
                            mCb_consent.setEnabled(false);
                            mCb_reject.setEnabled(false);
                            mCb_reject.setChecked(true);
                            // Rejection sets the archive flag to "0" and swaps the visible
                            // sections to the reject block.
                            mGuidang_ruzhiNum = "0";//是否归档
                            mLl_cb_reject.setVisibility(View.GONE);
                            mLl_proposer.setVisibility(View.GONE);
                            mLl_consent.setVisibility(View.GONE);
                            mLl_else.setVisibility(View.GONE);
                            mLl_reject_cb.setVisibility(View.VISIBLE);
                            mRl_guidang.setVisibility(View.VISIBLE);
                            mEt_no_why.setFocusable(false);
                            // The rejection text comes from getXzcontent, shown read-only.
                            mEt_no_why.setText(mJobapproval.getXzcontent());
                        }
                    }
                    // The timeline is built after the branch and for every mPersonId, so it
                    // appears whichever layout was chosen.
                    mHistory = mEntryApplicatBean.getHistory();
                    mWorkflow = mEntryApplicatBean.getWorkflow();
                    mFlowBeanList = new ArrayList<>();
                    // Each finished step becomes one FlowBean, with the role as its name and the
                    // assessor time as its time. mHistory must not be null, or the loop throws.
                    for (EntryApplicatBean.HistoryBean historyBean : mHistory) {
                        FlowBean flowBean = new FlowBean();
                        flowBean.setPhone(historyBean.getPhone());
                        flowBean.setAccepttime(historyBean.getAs_assessortime());
                        flowBean.setTruename(historyBean.getAs_role());
                        flowBean.setState(historyBean.getAs_state());
                        flowBean.setOp(historyBean.getAs_op());
                        flowBean.setId(historyBean.getAs_id());//id
                        flowBean.setU_id(historyBean.getAs_roleid());
                        mFlowBeanList.add(flowBean);
                    }
                    // zp_state is the 1-based number of the current workflow step. Empty or "0"
                    // adds no pending steps, and a non-numeric value makes parseInt throw.
                    String zp_state = mEntryApplicatBean.getData().getZp_state();
                    if (!TextUtils.isEmpty(zp_state)) {
                        if (Integer.parseInt(zp_state) != 0) {
                            if (mWorkflow != null) {
                                // For example, zp_state "3" gives index 2, so workflow entries 2,
                                // 3 and so on are appended. If index is at or past the list size,
                                // the loop adds nothing.
                                int index = Integer.parseInt(zp_state) - 1;
                                for (int i = index; i < mWorkflow.size(); i++) {
                                    FlowBean flow = new FlowBean();
                                    flow.setPhone(mWorkflow.get(i).getPhone());
                                    flow.setTruename(mWorkflow.get(i).getTruename());
                                    flow.setOp(mWorkflow.get(i).getContent());
                                    // Every pending entry carries the record's zp_state as its
                                    // state, not a value of its own.
                                    flow.setState(zp_state);
                                    flow.setId(mWorkflow.get(i).getId());
                                    flow.setU_id(mWorkflow.get(i).getUid());
                                    flow.setTels(mWorkflow.get(i).getTels());
                                    // Only the first pending step gets the under-review time
                                    // label, and its name is kept in mTruename.
                                    if (i == index) {
                                        flow.setAccepttime("审核中");
                                        mTruename = flow.getTruename();
                                    }
                                    mFlowBeanList.add(flow);
                                }
                            }
                        }
                    }

                    // The adapter gets the full list plus mHistory.size(), the count of leading
                    // entries that came from history rather than from pending workflow.
                    detailInfo.setAdapter(new JbHistoryRecycleAdapter(mFlowBeanList, mHistory.size()));
                } else {
                    ToastUtil.showToast("对不起请求失败,请检查网络");
                }
                break;
            // Take-back reply. obj[1] must be a BaseBean.
            case 4:
                BaseBean baseBean = (BaseBean) obj[1];
                // The page reacts only when getData equals "success". Any other value leaves the
                // user here with no message, and a null data value throws.
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    // Opens the to-do list with the incoming "name" extra, the op as "prefix", and
                    // step 1.
                    Intent intent = new Intent(this, PrepareWorkListActivity.class);
                    intent.putExtra("name",getIntent().getStringExtra("name"));
                    intent.putExtra("prefix",mOp);
                    intent.putExtra("step",1);
                    startActivity(intent);
                    // Finishing removes this page, so Back from the list does not return to a
                    // record that was taken back.
                    finish();
                }
                break;
        }
    }

    /**
     * Any failed request closes the dialog and shows the same network-failure toast used for a
     * null record.
     */
    @Override
    public void error(Object... obj) {
        showDialog(false);
        ToastUtil.showToast("对不起请求失败,请检查网络");
    }

    // The list does not scroll by itself; it moves with the enclosing page
    private void stopScrollRecy(RecyclerView detailInfo) {
        // setNestedScrollingEnabled is called only on Lollipop and later, the API level checked
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            detailInfo.setNestedScrollingEnabled(false);
        }
        // Span count 1 gives a single column. Both canScroll methods return false, so the list
        // does not scroll by itself in either direction.
        ScrollGridLayoutManager layoutManager = new ScrollGridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        detailInfo.setLayoutManager(layoutManager);
    }
}
