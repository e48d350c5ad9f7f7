/*
 * Shows one employee confirmation (转正) request in detail and lets the logged-in user act on it:
 * agree, reject it back to an earlier node, forward it for someone's opinion, take it back, or
 * reopen it in ZZNewActivity. initDatas reads the launch extras to pick a mode and starts the
 * detail load. Presenter results come back into success with an int tag in objs[0] and a payload
 * in objs[1]; tag 0 fills every view, decides which fields can be edited and builds the approval
 * timeline. onClick validates the form and picks which presenter call to send, keyed mostly on
 * mMyId and on the workflow node at mIntStep - 1. Each PopupWindow built here is held in the
 * single field mPopupWindow, and the salary pickers keep their last amounts in mJxPicked,
 * mGwjtPicked and mLevelPicked so that salary_total stays a running sum.
 */
package com.brinevio.erp.mvp.view.activity.personal.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.adapter.zz.CompanyAdapter;
import com.brinevio.erp.adapter.zz.GwxjAdapter;
import com.brinevio.erp.adapter.zz.JxGzAdapter;
import com.brinevio.erp.adapter.zz.SalaryLevelAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.person.ZZResponse;
import com.brinevio.erp.mvp.module.extras.person.ZZExtrasResponse;
import com.brinevio.erp.mvp.view.activity.personal.personnew.ZZNewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.Untils.DateUtils;
import com.brinevio.erp.utils.DensityUtils;
import com.brinevio.erp.utils.EditTextFocusable;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 转正申请详情
 */
public class ZZDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView zz_state;
    private LinearLayout accomplish_ll;
    private TextView accomplish_tv;
    private TextView receiver;
    private RelativeLayout receiveMessage;
    private RecyclerView detailInfo;
    private ImageView img_icon;
    /**
     * Holds whichever popup was shown last; each show method overwrites it and every dismiss
     * handler nulls it, so only the most recent popup can be closed through this field.
     */
    private PopupWindow mPopupWindow;
    private SimpleDateFormat mSdf;
    /**
     * Record id from the "mId" extra; sent with the detail load and with every agree, reject and
     * salary submission.
     */
    private String mId;
    /**
     * Value of the "op" extra, passed to the presenters as the record type; take-back of a
     * forwarding uses "zs" instead.
     */
    private String mOp;
    private TextView tv1, tv2, tv3, tv4, tv5, descripe, total, zzgw;
    /**
     * Set by the tag 0 result; most click handlers read it, so they rely on the detail load having
     * already returned.
     */
    private ZZResponse mResponse;
    private TextView backname, zhuanyuename, tv_zhuanyue, tv_zhuangyuename;
    private List<ArrUsersBean> mArrUsers;
    private RelativeLayout backto, zhuanyue;
    /**
     * Value of the node picked in the reject popup; turnDown refuses to send while it is empty.
     */
    private String mVal;
    private TextView right_icon, name, dept, salary_total;
    private EditText good, bad, pet1, pet2, pet3, pet4, pet5, pet6, pet7, pet8, pet9, pet10, pet11, salary, zhuanyueopinion;
    private EditText salary_et1, salary_et2, salary_et3, salary_et4, salary_et5, salary_et6, salary_et7, salary_et9;
    private TextView zz_date, salary_tv1, salary_tv2, salary_tv3, salary_tv4, salary_tv6, salary_tv7, salary_tv8, salary_tv9;
    private LinearLayout zz_date_ll, ll_zhuanyue;
    /**
     * Timeline rows built in success: one FlowBean per history entry followed by one per pending
     * workflow node. The same list is put into the edit intent as the "flow" extra.
     */
    private ArrayList mList;
    private LinearLayout person_edit, bottomButton, optionll, salary_ll1, salary_ll2, salary_ll3, salary_ll4, salary_ll6, salary_ll11;
    private RelativeLayout rl_right, rl_left;
    private EditText opinion;
    /**
     * Push recipients ticked in the last confirmed showMakeSure popup; it is cleared and refilled
     * on each confirm.
     */
    private List<MakeBean> select = new ArrayList<>();
    private TextView salary_tv11, salary_tv12, salary_et8;
    /**
     * Comma-joined names and values of the chosen push recipients; they stay null until the push
     * popup is confirmed and are copied into the ClickMakeSureBean on agree.
     */
    private String makesureName, makesureId;
    private Button turnDown, makeSure;
    /**
     * Id of the workflow node the request now waits at, taken from the pending row marked in
     * review. It stays "0" when the state is 0, which leaves every evaluation field locked.
     */
    private String mMyId = "0";
    /**
     * "1" means agree is accepted only once the scroll view has reached its end; set from is_op
     * and showGif in success, and also by tapping the down-arrow gif.
     */
    private String bottom = "0";
    private ShowDialog mShowDialog;
    private TextView salary_tv13;
    private ListView mPopListView;
    /**
     * Forwarding target list; null until the tag 5 result arrives, and the forward row will not
     * open its popup before then.
     */
    private QsTargetResponse tResponse;
    /**
     * The chosen forwarding person; preloaded from zsexist in prepare mode when a forwarding
     * exists, and replaced by the ticked item in the forward popup.
     */
    private String zs_uid, zs_uname;
    private ImageView iv_close, iv_tel, iv_go;
    /**
     * Cached extras response holding the company, level, post allowance and performance lists; it
     * is fetched on the first salary row tap that needs it.
     */
    private ZZExtrasResponse mExtrasResponse;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * Index of the last workflow node whose id is "932", or -2 when there is none.
     */
    int tableinfo = -2;
    /**
     * Holds the user's own workflow index only long enough to decide whether the salary block
     * shows, then is overwritten with the numeric request state.
     */
    int current = -1;
    private LinearLayout salary_layout;
    /**
     * Launch modes from the "isFromFinish" and "prepare" extras; prepare is tested first in
     * initDatas and success, so when both are true the prepare layout is used.
     */
    private boolean mIsFromFinish, mIsFromPrepare;
    /**
     * Company id chosen in the company popup and sent as firm; null until a company is picked on
     * this screen.
     */
    private String mCompany_id;
    private String showGif = "0";//为0显示动画，为1隐藏
    /**
     * Numeric request state, used as a one-based position in mWorkflow: node mIntStep - 1 is the
     * one handling the request now.
     */
    private int mIntStep;
    private CustomDatePicker mPicker;
    private NestedScrollView mNsv;
    private RelativeLayout mRl_gd;
    /**
     * History and workflow lists from the detail response, kept for the timeline and for the edit
     * screen's "length" extra.
     */
    private List<HistoryBean> mHistory;
    private List<WorkflowBeanX> mWorkflow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zzdetail;
    }

    /**
     * Set when a salary row is tapped before the extras list has loaded, so the tag 9 result knows
     * which popup to open; each flag is cleared once its popup is shown.
     */
    boolean isCompany, isSalaryLevel, isGwxj, isJX;
    /**
     * Down-arrow gif; tapping it scrolls the form to its end and turns on the scroll gate for
     * agree.
     */
    private GifImageView mIv_xl;

    @Override
    protected void initViews() {

        // The 150 added to the detail block's bottom margin is in pixels, since LayoutParams
        // margins are pixel values.
        LinearLayout detailInfo1 = (LinearLayout) $(R.id.ll_detailInfo);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) detailInfo1.getLayoutParams();
        layoutParams.bottomMargin = 150;
        detailInfo1.setLayoutParams(layoutParams);
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        salary_layout = (LinearLayout) $(R.id.salary_layout);
        salary_total = (TextView) $(R.id.salary_total);
        salary_ll1 = (LinearLayout) $(R.id.salary_ll1);
        salary_ll2 = (LinearLayout) $(R.id.salary_ll2);
        salary_ll3 = (LinearLayout) $(R.id.salary_ll3);
        salary_ll4 = (LinearLayout) $(R.id.salary_ll4);
        salary_ll11 = (LinearLayout) $(R.id.salary_ll11);
        salary_ll6 = (LinearLayout) $(R.id.salary_ll6);
        salary_tv1 = (TextView) $(R.id.salary_tv1);
        salary_tv2 = (TextView) $(R.id.salary_tv2);
        salary_tv3 = (TextView) $(R.id.salary_tv3);
        salary_tv4 = (TextView) $(R.id.salary_tv4);
        salary_tv7 = (TextView) $(R.id.salary_tv7);
        salary_tv6 = (TextView) $(R.id.salary_tv6);//绩效
        salary_tv8 = (TextView) $(R.id.salary_tv8);
        salary_tv9 = (TextView) $(R.id.salary_tv9);
        salary_tv11 = (TextView) $(R.id.salary_tv11);
        salary_tv13 = (TextView) $(R.id.salary_tv13);
        salary_tv12 = (TextView) $(R.id.salary_tv12);

        salary_et1 = (EditText) $(R.id.salary_et1);
        salary_et2 = (EditText) $(R.id.salary_et2);
        salary_et3 = (EditText) $(R.id.salary_et3);
        salary_et4 = (EditText) $(R.id.salary_et4);
        salary_et5 = (EditText) $(R.id.salary_et5);
        salary_et6 = (EditText) $(R.id.salary_et6);
        salary_et7 = (EditText) $(R.id.salary_et7);
        salary_et8 = (TextView) $(R.id.salary_et8);
        salary_et9 = (EditText) $(R.id.salary_et9);
        person_edit = (LinearLayout) $(R.id.person_edit);

        backto = (RelativeLayout) $(R.id.backto);
        backname = (TextView) $(R.id.backname);
        zhuanyue = (RelativeLayout) $(R.id.zhuanyue);
        zhuanyuename = (TextView) $(R.id.zhuanyuename);
        ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
        zhuanyueopinion = (EditText) $(R.id.zhuanyueopinion);
        tv_zhuanyue = (TextView) $(R.id.tv_zhuanyue);
        tv_zhuangyuename = (TextView) $(R.id.tv_zhuangyuename);
        iv_tel = (ImageView) $(R.id.iv_tel);
        iv_go = (ImageView) $(R.id.iv_go);
        iv_close = (ImageView) $(R.id.iv_close);
        optionll = (LinearLayout) $(R.id.optionll);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        right_icon = (TextView) $(R.id.right_icon);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        opinion = (EditText) $(R.id.opinion);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // A GridLayoutManager with a span count of 1 lays the timeline out as a single column.
        detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
        zz_state = (ImageView) $(R.id.zz_state);
        img_icon = (ImageView) $(R.id.img_icon);
        tv1 = (TextView) $(R.id.tv1);
        tv2 = (TextView) $(R.id.tv2);
        tv3 = (TextView) $(R.id.tv3);
        tv4 = (TextView) $(R.id.tv4);
        tv5 = (TextView) $(R.id.tv5);
        descripe = (TextView) $(R.id.describe);
        pet1 = (EditText) $(R.id.pet1);
        pet2 = (EditText) $(R.id.pet2);
        pet3 = (EditText) $(R.id.pet3);
        pet4 = (EditText) $(R.id.pet4);
        pet5 = (EditText) $(R.id.pet5);
        pet6 = (EditText) $(R.id.pet6);
        pet7 = (EditText) $(R.id.pet7);
        pet8 = (EditText) $(R.id.pet8);
        pet9 = (EditText) $(R.id.pet9);
        pet10 = (EditText) $(R.id.pet10);
        pet11 = (EditText) $(R.id.pet11);
        salary = (EditText) $(R.id.salary);
        zz_date_ll = (LinearLayout) $(R.id.zz_date_ll);
        zz_date = (TextView) $(R.id.zz_date);
        total = (TextView) $(R.id.total);
        good = (EditText) $(R.id.good);
        bad = (EditText) $(R.id.bad);
        zzgw = (TextView) $(R.id.zzgw);
        mIv_xl = (GifImageView) $(R.id.iv_xl);
        mNsv = (NestedScrollView) $(R.id.nsv);
        mRl_gd = (RelativeLayout) $(R.id.rl_gd);
        // The gif's listener is set here, while initListeners covers the remaining fixed buttons.
        mIv_xl.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The salary rows are not registered here; success wires them only when the current node's
        // id is "913".
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        zz_date_ll.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        // mSdf formats today's date as yyyy-MM-dd for the default dates used across the form.
        mSdf = new SimpleDateFormat("yyyy-MM-dd");
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // Prepare mode shows the forward row, action buttons, opinion area and evaluation form and
        // turns the scroll hint on; finished mode shows only the evaluation form; any other launch
        // hides all of them.
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
            person_edit.setVisibility(View.VISIBLE);
            // Today is a placeholder; success replaces it with the stored confirmation date when
            // one exists.
            zz_date.setText(mSdf.format(new Date()));
            showGif = "0";

        } else {
            if (mIsFromFinish) {//完成
                bottomButton.setVisibility(View.GONE);
                showGif = "1";
                optionll.setVisibility(View.GONE);
                person_edit.setVisibility(View.VISIBLE);
                zz_date.setText(mSdf.format(new Date()));
            } else {
                bottomButton.setVisibility(View.GONE);
                optionll.setVisibility(View.GONE);
                person_edit.setVisibility(View.GONE);
                showGif = "1";
            }
        }
        // A "message" extra of 1 hides the action buttons and the scroll hint whatever mode was
        // chosen above.
        int message = getIntent().getIntExtra("message", 0);
        if (message == 1) {
            bottomButton.setVisibility(View.GONE);
            showGif = "1";
        }
        mOp = getIntent().getStringExtra("op");
        String name1 = getIntent().getStringExtra("name");
        // The title first uses the "name" extra; success replaces it with the name from the
        // response.
        descripe.setText(name1 + "详情");
        mId = getIntent().getStringExtra("mId");
        // Starts the detail load; its ZZResponse comes back to success under tag 0, and every
        // later action depends on it.
        mFiledPersonDetailPresent.filedPersonDetail(mOp, mId);
    }

    /**
     * The tag in objs[0] decides how objs[1] is cast, so each tag must arrive with its matching
     * payload type. Unlisted tags fall to default and are ignored.
     */
    @Override
    public void success(Object... objs) {
        // Closes the dialog that showDialog(true) opened before each request.
        showDialog(false);
        switch ((int) objs[0]) {
            case 0:
                mResponse = (ZZResponse) objs[1];
                // The scroll hint and the scroll gate are on only when is_op is "2" and the mode
                // left showGif at "0"; in every other case bottom is "0" and agree needs no
                // scrolling.
                if (mResponse.getIs_op().equals("2")) {
                    if (showGif.equals("0")) {//需要显示下滑提示动画
                        bottom = "1";
                        mRl_gd.setVisibility(View.VISIBLE);
                    } else {//不显示动画
                        bottom = "0";
                        mRl_gd.setVisibility(View.GONE);
                    }
                } else {
                    bottom = "0";
                    mRl_gd.setVisibility(View.GONE);
                }

                // Loads the forwarding targets with an empty search; the tag 5 result fills
                // tResponse, which the forward row waits for.
                mQSNewPresent.target("zz", mResponse.getData().getZz_id(), "", "");
                descripe.setText(mResponse.getData().getFname() + "详情");
                // Only finished mode shows the receiver row, filled from the jpushed part of the
                // response.
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponse.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                ZZResponse.DataBean data = mResponse.getData();
                name.setText(data.getZz_applyuname());
                dept.setText(data.getDept());
                zzgw.setText(data.getPosition());
                // Glide loads the avatar into img_icon, and HeadImagePreview is given the same URL
                // and view.
                Glide.with(this).load(mResponse.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this, mResponse.getData().getUsertruepic(), img_icon);
                // A null or empty score is written as an empty string; the eleven fields follow
                // the same order as the checks on agree.
                pet1.setText(TextUtils.isEmpty(data.getZz_yeji_wancheng()) ? "" : data.getZz_yeji_wancheng());
                pet2.setText(TextUtils.isEmpty(data.getZz_yeji_xiaolv()) ? "" : data.getZz_yeji_xiaolv());
                pet3.setText(TextUtils.isEmpty(data.getZz_yeji_chuangxin()) ? "" : data.getZz_yeji_chuangxin());
                pet4.setText(TextUtils.isEmpty(data.getZz_taidu_jiji()) ? "" : data.getZz_taidu_jiji());
                pet5.setText(TextUtils.isEmpty(data.getZz_taidu_jilv()) ? "" : data.getZz_taidu_jilv());
                pet6.setText(TextUtils.isEmpty(data.getZz_taidu_fuwu()) ? "" : data.getZz_taidu_fuwu());
                pet7.setText(TextUtils.isEmpty(data.getZz_taidu_zeren()) ? "" : data.getZz_taidu_zeren());
                pet8.setText(TextUtils.isEmpty(data.getZz_power_jineng()) ? "" : data.getZz_power_jineng());
                pet9.setText(TextUtils.isEmpty(data.getZz_power_zhixing()) ? "" : data.getZz_power_zhixing());
                pet10.setText(TextUtils.isEmpty(data.getZz_power_xuexi()) ? "" : data.getZz_power_xuexi());
                pet11.setText(TextUtils.isEmpty(data.getZz_power_biaoda()) ? "" : data.getZz_power_biaoda());
                // The proposed salary, strengths, weaknesses and the salary block fields are
                // copied as stored, with no empty check.
                salary.setText(data.getZz_newpay());
                String zz_zzdate = data.getZz_zzdate();
                // An empty or "0" stored date counts as unset and shows today; any other value
                // goes through DateFormatTool.
                if (TextUtils.isEmpty(zz_zzdate) || zz_zzdate.equals("0")) {
                    zz_date.setText(mSdf.format(new Date()));
                } else {
                    zz_date.setText(DateFormatTool.format(data.getZz_zzdate()));
                }
                total.setText(data.getZz_power_total());
                good.setText(data.getZz_staffopinion_good());
                bad.setText(data.getZz_staffopinion_bad());
                salary_tv1.setText(data.getCompany());
                salary_tv2.setText(data.getZz_contract_starttime());
                salary_tv3.setText(data.getZz_contract_endtime());
                salary_tv4.setText(data.getZz_level_salary_dj());
                salary_tv12.setText(data.getZz_level_salary());
                salary_tv11.setText(data.getZz_gwjt_dj());
                salary_tv7.setText(data.getZz_gwjt());
                salary_tv6.setText(data.getZz_jx_salary_dj());
                salary_tv8.setText(data.getZz_jx_salary());
                salary_et1.setText(data.getZz_base_salary());
                salary_et2.setText(data.getZz_shebao());
                salary_et3.setText(data.getZz_gongjijin());
                salary_et4.setText(data.getZz_buzhu());
                salary_et5.setText(data.getZz_huoshi());
                salary_et6.setText(data.getZz_tongxun());
                salary_et7.setText(data.getZz_jiaotong());
                salary_et9.setText(data.getZz_other());
                // The stored total is shown here, but when the current node is "913" it is reset
                // further down before the pickers add to it.
                salary_total.setText(data.getZz_total_salary());
                mArrUsers = mResponse.getArrUsers();
                // The top-right action depends on mode: finished mode shows take-back only when
                // isTakeback is true; prepare mode depends on the forwarding state; the plain view
                // offers take-back, edit or nothing.
                if (mIsFromFinish) {
                    if (mResponse.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else {
                    if (mIsFromPrepare) {
                        right_icon.setText("");
                        // A null zs_state in zsexist means no forwarding record exists, so zs_uid
                        // and zs_uname stay unset and the forward row keeps its default look.
                        if (mResponse.getZsexist().getZs_state() != null) {
                            zs_uid = mResponse.getZsexist().getZs_uid();
                            zs_uname = mResponse.getZsexist().getZs_uname();
                            // State "0" labels the opinion box with the forwarded person's name,
                            // fills it with their explanation, shows it and clears the pending
                            // name on the forward row.
                            if (mResponse.getZsexist().getZs_state().equals("0")) {
                                zhuanyuename.setText("");
                                tv_zhuangyuename.setText(mResponse.getZsexist().getZs_uname() + "意见：");
                                zhuanyueopinion.setText(mResponse.getZsexist().getZs_explain());
                                ll_zhuanyue.setVisibility(View.VISIBLE);
                            } else if (mResponse.getZsexist().getZs_state().equals("2")) {
                                right_icon.setText("取回");
                                zhuanyuename.setText(mResponse.getZsexist().getZs_uname());
                                zhuanyue.setClickable(false);
                                turnDown.setVisibility(View.GONE);
                                makeSure.setVisibility(View.GONE);
                                iv_tel.setVisibility(View.VISIBLE);
                                tv_zhuanyue.setVisibility(View.VISIBLE);
                                tv_zhuanyue.setText("等待" + mResponse.getZsexist().getZs_uname() + "审批意见");
                                iv_go.setVisibility(View.GONE);
                                iv_close.setVisibility(View.VISIBLE);
                            } else {
                                zhuanyuename.setText(mResponse.getZsexist().getZs_uname());
                            }
                        }
                    } else {
                        // In the plain view zz_state must be numeric text; a state above 2 removes
                        // the top-right action.
                        int intStep = Integer.parseInt(mResponse.getData().getZz_state());
                        if (intStep > 2) {
                            rl_right.setVisibility(View.GONE);
                        } else {
                            // Take-back wins over edit when both could apply.
                            if (mResponse.getData().isTakeback()) {   //可以取回
                                right_icon.setText("取回");
                            } else {
                                // When the request cannot be taken back but its current receiver
                                // is the logged-in user, the button offers editing, and a dialog
                                // that neither Back nor an outside tap can dismiss asks straight
                                // away whether to edit.
                                if (!mResponse.getData().isTakeback() &&
                                        mResponse.getData().getZz_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                                    //当前办理人就是自己
                                    right_icon.setText("编辑");
                                    // The dialog object is created once and reused if success runs
                                    // again.
                                    if (mShowDialog == null) {
                                        mShowDialog = new ShowDialog(this);
                                    }
                                    mShowDialog.setDissmissByBack(false)
                                            .setDissmissByOutside(false)
                                            .setMessage("转正申请还未提交，是否编辑?", Color.BLACK)
                                            .setTitle("提示", Color.parseColor("#57caa1"))
                                            .setYesColor("确定", Color.parseColor("#57caa1"))
                                            .setCancleColor("取消", Color.parseColor("#555555"))
                                            .setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                                @Override
                                                public void onYesClick() {
                                                    mShowDialog.dismiss();
                                                    // toEditActivity finishes this screen after
                                                    // launching the editor.
                                                    toEditActivity();
                                                }
                                            }).setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                                        @Override
                                        public void onNoClick() {
                                            mShowDialog.dismiss();
                                        }
                                    }).show();
                                } else {//既不能编辑也没法取回，右上角不显示
                                    // With neither take-back nor edit possible, the whole
                                    // right-hand area is hidden, not only its label.
                                    rl_right.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }

                // Apply and entry dates go through DateFormatTool; salary, feeling and
                // introduction are shown as stored.
                tv1.setText(DateFormatTool.format(data.getZz_applydate()));
                tv2.setText(DateFormatTool.format(data.getZz_entrydate()));
                tv3.setText(data.getZz_salary());
                tv4.setText(data.getZz_feeling());
                tv5.setText(data.getZz_self_introduce());
                String step = mResponse.getData().getZz_state();
                // State "0" gets the unaudited badge and every other state the auditing badge.
                if (step.equals("0")) {
                    zz_state.setImageResource(R.mipmap.unauditting);
                } else {
                    zz_state.setImageResource(R.mipmap.auditting);
                }
                // mIntStep and step keep the same state; mIntStep is the number used to index
                // mWorkflow below.
                mIntStep = Integer.parseInt(step);
                mHistory = mResponse.getHistory();
                mWorkflow = mResponse.getWorkflow();
                // Records the index of the last node with id "913" and with id "932"; if no "913"
                // node exists salaryposition keeps its default of 0.
                for (int i = 0; i < mWorkflow.size(); i++) {
                    if (mWorkflow.get(i).getId().equals("913")) {
                        salaryposition = i;
                    }
                    if (mWorkflow.get(i).getId().equals("932")) {
                        tableinfo = i;
                    }
                }
                // Finds the first node owned by the logged-in user id; with no stored id or no
                // match, current keeps its earlier value, -1 on the first load.
                String uid = SharedPreferenceUtils.getStringData("u_id", null);
                if (!TextUtils.isEmpty(uid)) {
                    for (int i = 0; i < mWorkflow.size(); i++) {
                        if (mWorkflow.get(i).getUid().equals(uid)) {
                            current = i;
                            break;
                        }
                    }
                }
                if (mIsFromFinish || mIsFromPrepare) {
                    // The salary block shows for a user whose node is at or after the "913" node.
                    // Example: "913" at index 3 and the user at index 5 gives 5 >= 3, so it shows;
                    // a user at index 1, or not found at -1, sees it hidden.
                    if (current >= salaryposition) {
                        salary_layout.setVisibility(View.VISIBLE);
                    } else {
                        salary_layout.setVisibility(View.GONE);
                    }
                }
                // From here on current holds the request state, not the user's index.
                int i = Integer.parseInt(mResponse.getData().getZz_state());
                current = i;
                if (mIsFromPrepare || mIsFromFinish) {
                    // mWorkflow.get(mIntStep - 1) is the node now handling the request; state 3
                    // reads index 2. When that node's id is "913", the salary rows become tappable
                    // pickers and both contract dates default to today.
                    if (mWorkflow.get(mIntStep - 1).getId().equals("913")) {//财务核算
                        salary_ll1.setOnClickListener(this);
                        salary_ll2.setOnClickListener(this);
                        salary_ll3.setOnClickListener(this);
                        salary_ll4.setOnClickListener(this);
                        salary_ll11.setOnClickListener(this);
                        salary_ll6.setOnClickListener(this);

                        salary_tv2.setText(mSdf.format(new Date()));
                        salary_tv3.setText(mSdf.format(new Date()));
                        // The total restarts at "150"; each picker then adds its amount and, on a
                        // repeat pick, removes its own previous one. Each salary edit field is
                        // handed to EditTextFocusable.setSalary together with salary_total.
                        salary_total.setText("150");
                        EditTextFocusable.setSalary(salary_et1, salary_total);
                        EditTextFocusable.setSalary(salary_et2, salary_total);
                        EditTextFocusable.setSalary(salary_et3, salary_total);
                        EditTextFocusable.setSalary(salary_et4, salary_total);
                        EditTextFocusable.setSalary(salary_et5, salary_total);
                        EditTextFocusable.setSalary(salary_et6, salary_total);
                        EditTextFocusable.setSalary(salary_et7, salary_total);
                        EditTextFocusable.setSalary(salary_et9, salary_total);
                    } else {
                        // For any other current node the salary edit fields are passed to
                        // setFalseFocusable and only show the stored figures.
                        EditTextFocusable.setFalseFocusable(salary_et1);
                        EditTextFocusable.setFalseFocusable(salary_et2);
                        EditTextFocusable.setFalseFocusable(salary_et3);
                        EditTextFocusable.setFalseFocusable(salary_et4);
                        EditTextFocusable.setFalseFocusable(salary_et5);
                        EditTextFocusable.setFalseFocusable(salary_et6);
                        EditTextFocusable.setFalseFocusable(salary_et7);
                        EditTextFocusable.setFalseFocusable(salary_et9);
                    }
                }
                //适配数据
                mList = new ArrayList();
                // Each history row is copied into a FlowBean in order, every one stamped with the
                // request's current state as its step.
                for (HistoryBean historyBean : mHistory) {
                    FlowBean bean = new FlowBean();
                    bean.setPhone(historyBean.getPhone());
                    bean.setPhone(historyBean.getPhone());
                    bean.setAccepttime(historyBean.getAs_assessortime());
                    bean.setTruename(historyBean.getAs_role());
                    bean.setState(historyBean.getAs_state());
                    bean.setOp(historyBean.getAs_op());
                    bean.setId(historyBean.getAs_id());
                    bean.setU_id(historyBean.getAs_roleid());
                    bean.setStep(mResponse.getData().getZz_state());
                    bean.setZsAssessor(historyBean.getZsAssessor());
                    mList.add(bean);
                }


                // When the state is a non-zero number, the pending rows run from the current node
                // to the end of the workflow. Example: state "2" with 4 nodes appends indices 1, 2
                // and 3; index 1 is marked "审核中" and its id becomes mMyId.
                if (!TextUtils.isEmpty(step) && Integer.parseInt(step) != 0 && mWorkflow != null) {
                    for (int j = mIntStep - 1; j < mWorkflow.size(); j++) {
                        FlowBean bean = new FlowBean();
                        bean.setPhone(mWorkflow.get(j).getPhone());
                        bean.setId(mWorkflow.get(j).getId());
                        bean.setU_id(mWorkflow.get(j).getUid());
                        bean.setTruename(mWorkflow.get(j).getTruename());
                        bean.setOp("");
                        bean.setState(step);
                        if (j == mIntStep - 1) {
                            bean.setAccepttime("审核中");
                            mMyId = mWorkflow.get(j).getId();
                        }
                        mList.add(bean);
                    }
                }
                // The adapter gets the history count, which is the position in mList where the
                // pending rows begin.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                // Only when the current node's id is "903", "932" or "1046" are the eleven scores,
                // the proposed salary and the strengths and weaknesses boxes opened for input.
                // Each score field is also linked to the total view with its own number: 15, 10,
                // 5, 10, 10, 10, 10, 8, 8, 6 and 8, which add up to 100.
                if (mMyId.equals("903") || mMyId.equals("932")
                        || mMyId.equals("1046")) {
                    EditTextFocusable.setTrueFocusable(pet1);
                    EditTextFocusable.setTrueFocusable(pet2);
                    EditTextFocusable.setTrueFocusable(pet3);
                    EditTextFocusable.setTrueFocusable(pet4);
                    EditTextFocusable.setTrueFocusable(pet5);
                    EditTextFocusable.setTrueFocusable(pet6);
                    EditTextFocusable.setTrueFocusable(pet7);
                    EditTextFocusable.setTrueFocusable(pet8);
                    EditTextFocusable.setTrueFocusable(pet9);
                    EditTextFocusable.setTrueFocusable(pet10);
                    EditTextFocusable.setTrueFocusable(pet11);
                    EditTextFocusable.setTrueFocusable(salary);
                    EditTextFocusable.setTrueFocusable(good);
                    EditTextFocusable.setTrueFocusable(bad);
                    EditTextFocusable.setNum(pet1, total, 15);
                    EditTextFocusable.setNum(pet2, total, 10);
                    EditTextFocusable.setNum(pet3, total, 5);
                    EditTextFocusable.setNum(pet4, total, 10);
                    EditTextFocusable.setNum(pet5, total, 10);
                    EditTextFocusable.setNum(pet6, total, 10);
                    EditTextFocusable.setNum(pet7, total, 10);
                    EditTextFocusable.setNum(pet8, total, 8);
                    EditTextFocusable.setNum(pet9, total, 8);
                    EditTextFocusable.setNum(pet10, total, 6);
                    EditTextFocusable.setNum(pet11, total, 8);
                } else {
                    // For any other node, or state 0 where mMyId stays "0", those fields are
                    // passed to setFalseFocusable and keep the stored values.
                    EditTextFocusable.setFalseFocusable(pet1);
                    EditTextFocusable.setFalseFocusable(pet2);
                    EditTextFocusable.setFalseFocusable(pet3);
                    EditTextFocusable.setFalseFocusable(pet4);
                    EditTextFocusable.setFalseFocusable(pet5);
                    EditTextFocusable.setFalseFocusable(pet6);
                    EditTextFocusable.setFalseFocusable(pet7);
                    EditTextFocusable.setFalseFocusable(pet8);
                    EditTextFocusable.setFalseFocusable(pet9);
                    EditTextFocusable.setFalseFocusable(pet10);
                    EditTextFocusable.setFalseFocusable(pet11);
                    EditTextFocusable.setFalseFocusable(salary);
                    EditTextFocusable.setFalseFocusable(good);
                    EditTextFocusable.setFalseFocusable(bad);
                }
                break;

            case 3:
                // A "success" data value finishes the screen; any other value is ignored without a
                // message.
                BaseBean baseBean3 = (BaseBean) objs[1];
                if (baseBean3.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                }
                break;

            case 4:
                // Take-back result. In prepare mode onClick already restored the forwarding
                // layout, so nothing more happens; in the plain view the editor opens; in finished
                // mode PrepareWorkListActivity opens with the name, op as prefix and step 1, and
                // this screen closes.
                BaseBean baseBean4 = (BaseBean) objs[1];
                if (baseBean4.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {
                        return;
                    }
                    if (!mIsFromFinish) {
                        toEditActivity();
                        right_icon.setText("编辑");
                    } else {
                        Intent intent = new Intent(this, PrepareWorkListActivity.class);
                        intent.putExtra("name", getIntent().getStringExtra("name"));
                        intent.putExtra("prefix", mOp);
                        intent.putExtra("step", 1);
                        startActivity(intent);
                        finish();
                    }

                }
                break;

            case 5:
                showDialog(false);
                // showDialog(false) already ran at the top of success, so this call repeats it.
                tResponse = (QsTargetResponse) objs[1];
                // The adapter exists only after the forward popup has been opened; before that the
                // list is just stored for zhuanyueTo. Later results, including those from search
                // typing, refresh the open popup's list.
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;

            case 6:
                // Reject result. Tags 6, 8, 16 and 17 all finish the screen on "success" and
                // otherwise show the returned data through ToastTestUtil; tags 10 and 11 do the
                // same through ToastUtil.
                BaseBean baseBean6 = (BaseBean) objs[1];
                if (baseBean6.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean6.getData());
                }
                break;

            case 8:
                BaseBean baseBean8 = (BaseBean) objs[1];
                if (baseBean8.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean8.getData());
                }
                break;

            case 9://     获取转正附加选项后弹出对应列表
                // The extras list is cached so later salary row taps open their popups at once.
                // Each flag set by a tap before loading is cleared and its popup shown; all of
                // them write mPopupWindow, so with several flags set only the last popup stays
                // reachable through it.
                mExtrasResponse = (ZZExtrasResponse) objs[1];
                if (isCompany) {
                    isCompany = false;
                    showCompany(mExtrasResponse.getZz_company_id(), salary_tv1);
                }
                if (isSalaryLevel) {
                    showLevel(mExtrasResponse.getLevel_salary(), salary_tv4);
                    isSalaryLevel = false;
                }
                if (isGwxj) {
                    showGwxj(mExtrasResponse.getGwjt_salary(), salary_tv11);
                    isGwxj = false;
                }
                if (isJX) {
                    isJX = false;
                    showJX(mExtrasResponse.getJx_salray(), salary_tv6);
                }

                break;

            case 10:
                BaseBean baseBean10 = (BaseBean) objs[1];
                if (baseBean10.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastUtil.showToast(baseBean10.getData());
                }
                break;
            case 11:
                BaseBean baseBean11 = (BaseBean) objs[1];
                if (baseBean11.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastUtil.showToast(baseBean11.getData());
                }
                break;

            case 16:
                BaseBean baseBean16 = (BaseBean) objs[1];
                if (baseBean16.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean16.getData());
                }
                break;

            case 17:
                BaseBean baseBean17 = (BaseBean) objs[1];
                if (baseBean17.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean17.getData());
                }
                break;

            default:
                break;

        }
    }

    int salaryposition;
    int salaryposition1;
    private double mJxPicked, mGwjtPicked, mLevelPicked;

    /**
     * Opens ZZNewActivity in edit mode with the shown entry date, salary, feeling and
     * introduction, the record and form ids, the history length and the timeline list, then
     * finishes this screen. It needs mResponse, mHistory and mList from the detail load.
     */
    private void toEditActivity() {
        Intent intent = new Intent(this, ZZNewActivity.class);

        intent.putExtra("entrydate", tv2.getText().toString().trim());
        intent.putExtra("salary", tv3.getText().toString().trim());
        intent.putExtra("feeling", tv4.getText().toString().trim());
        intent.putExtra("introduce", tv5.getText().toString().trim());
        intent.putExtra("id", mResponse.getData().getZz_id());
        intent.putExtra("fid", mResponse.getData().getFid());
        intent.putExtra("isFromEdit", true);
        intent.putExtra("length", mHistory.size());
        Bundle bundle = new Bundle();
        bundle.putSerializable("flow", mList);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void error(Object... objs) {
        // Errors only close the dialog; no message is shown here.
        showDialog(false);

    }

    /**
     * Opens a date picker limited to the range 2010-01-01 to 2099-01-01, positioned at date,
     * without hours and minutes and with looping wheels; a pick is written into textView.
     */
    private void initDatePicker(String date, final TextView textView) {

        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker hands back "yyyy-MM-dd HH:mm"; the first ten characters keep only the
                // yyyy-MM-dd part that the rest of the form expects.
                textView.setText(time.substring(0, 10));
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        mPicker.show(date);  // 初始化当前日期
        mPicker.showSpecificTime(false); // 不显示时和分
        mPicker.setIsLoop(true); // 允许循环滚动
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the gif turns on the scroll gate and scrolls to the end; the scroll is
            // posted to a Handler so it runs after the current click has been handled.
            case R.id.iv_xl:
                bottom = "1";
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mNsv.fullScroll(View.FOCUS_DOWN);
                    }
                });
                break;

            case R.id.zhuanyue:
                // Forwarding needs tResponse; until the target list arrives the tap only shows a
                // wait message.
                if (tResponse == null) {
                    ToastUtil.showToast("转阅人加载中，请稍后");
                    return;
                }
                zhuanyueTo();
                break;
            case R.id.receiveMessage:
                // Push recipients can be chosen only after an opinion is written; the list offered
                // comes from arrUsers_jpush.
                if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                showMakeSure(mResponse.getArrUsers_jpush());
                break;
            case R.id.backto:
                // The reject popup lists arrUsers; a pick sets mVal and the shown name.
                showBackTo(mResponse.getArrUsers());
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right://取回或者编辑
                // In prepare mode the button acts only while labelled "取回": it takes back the
                // forwarding with type "zs" and the zsexist id, and restores the buttons and
                // forward row to the unforwarded layout at once, before the server answers.
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", mResponse.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);

                    }
                } else {
                    //取回或者编辑
                    if (mResponse.getData().isTakeback()) {//取回
                        // Outside prepare mode, take-back uses the record's op and id; its result
                        // arrives as tag 4.
                        mJBNewPresent.takeBack(mOp, mResponse.getData().getZz_id());
                    } else {
                        // Otherwise editing opens only for the current receiver; with neither
                        // take-back nor edit, the tap does nothing.
                        if (!mResponse.getData().isTakeback() && mResponse.getData().getZz_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                            //编辑转正申请
                            toEditActivity();
                        }

                    }
                }
                break;
            case R.id.turnDown:
                //驳回
                String s = opinion.getText().toString().trim();
                // Reject needs an opinion and a chosen node, and is sent only while the current
                // receiver is still the logged-in user.
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }

                // Here the stored user id defaults to "", so a missing id never matches the
                // receiver.
                String uid = SharedPreferenceUtils.getStringData("u_id", "");
                if (mResponse.getData().getZz_recvuid().equals(uid)) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, s, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;


            case R.id.iv_tel:
                // The number is the forwarded person's, taken from zsexist; null or empty stops
                // with a toast.
                String telephone = mResponse.getZsexist().getTel();
                if (telephone == null || telephone.equals("")) {
                    ToastUtil.showToast("号码为空！");
                    return;
                }
                int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
                // Without CALL_PHONE the permission is requested with code 0 and nothing is
                // dialled; after granting, the user has to tap again.
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                } else {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telephone));
                    startActivity(intent);
                }
                break;
            case R.id.iv_close:
                // The cancel icon withdraws the forwarding the same way as take-back in prepare
                // mode, and also clears the forwarded name.
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", mResponse.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;
            //                点击同意
            case R.id.makeSure:
                // With the gate on, agree counts only once the scroll view is at its end: content
                // height must not exceed viewport height plus scroll offset.
                if (bottom.equals("1")) {
                    //当前值
                    int mScrollY = mNsv.getScrollY();
                    //scrollview的高度
                    int scrollViewMeasuredHeight = mNsv.getHeight();
                    //scrollviewContent的高度
                    int scrollViewMeasuredHeight1 = mNsv.getChildAt(0).getHeight();
                    // Example: content 2400, viewport 1600 and offset 800 give 2400 <= 2400, so
                    // the submit goes on; offset 700 gives 2300 and shows the see-opinions toast
                    // instead.
                    if (scrollViewMeasuredHeight1 <= (scrollViewMeasuredHeight + mScrollY)) {

                        String s1 = opinion.getText().toString().trim();
                        ClickMakeSureBean bean1 = new ClickMakeSureBean();
                        // The push text fills the makesure string with the applicant's name, "转正",
                        // the logged-in user's true name and the opinion; the recipients come from
                        // the push popup and may still be null.
                        bean1.setContent(String.format(getResources().getString(R.string.makesure), mResponse.getData().getZz_applyuname(), "转正", SharedPreferenceUtils.getStringData("u_truename", null), s1));
                        bean1.setName(makesureName);
                        bean1.setUid(makesureId);
                        // Only the request's current receiver may submit; anyone else gets the
                        // possibly-taken-back message.
                        if (mResponse.getData().getZz_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                            String s111 = pet1.getText().toString();
                            String s211 = pet2.getText().toString();
                            String s311 = pet3.getText().toString();
                            String s411 = pet4.getText().toString();
                            String s511 = pet5.getText().toString();
                            String s611 = pet6.getText().toString();
                            String s711 = pet7.getText().toString();
                            String s811 = pet8.getText().toString();
                            String s911 = pet9.getText().toString();
                            String s1011 = pet10.getText().toString();
                            String s1111 = pet11.getText().toString();
                            String s1211 = good.getText().toString().trim();
                            String s1311 = bad.getText().toString().trim();
                            // Scores, the proposed salary and the confirmation date are read
                            // without trimming, while the text boxes and salary fields are
                            // trimmed.
                            String s1411 = salary.getText().toString();
                            String s1511 = zz_date.getText().toString();
                            String s1711 = salary_et1.getText().toString().trim();
                            String s1811 = salary_tv12.getText().toString().trim();
                            String s1911 = salary_tv7.getText().toString().trim();
                            String s2011 = salary_tv8.getText().toString().trim();
                            String s2111 = salary_tv9.getText().toString().trim();
                            String s2211 = salary_et2.getText().toString().trim();
                            String s2311 = salary_et3.getText().toString().trim();
                            String s2411 = salary_et4.getText().toString().trim();
                            String s2511 = salary_tv13.getText().toString().trim();
                            String s2611 = salary_et5.getText().toString().trim();
                            String s2711 = salary_et6.getText().toString().trim();
                            String s2811 = salary_et7.getText().toString().trim();
                            String s2911 = salary_et8.getText().toString().trim();
                            String s3011 = salary_et9.getText().toString().trim();
                            String s3111 = salary_tv2.getText().toString().trim();
                            String s3211 = salary_tv3.getText().toString().trim();
                            // firm is the company id picked in the company popup, not the company
                            // name shown in salary_tv1.
                            String firm = mCompany_id;
                            String level = salary_tv4.getText().toString().trim();
                            String level1 = salary_tv6.getText().toString().trim();
                            String level11 = salary_tv11.getText().toString().trim();
                            // " 00:00" is appended to each contract date so
                            // DateUtils.getSecondsFromDate gets the date-and-time form it takes.
                            long secondsFromDate101 = DateUtils.getSecondsFromDate(s3111 + " " + "00:00");
                            long secondsFromDate102 = DateUtils.getSecondsFromDate(s3211 + " " + "00:00");

                            // The eleven scores are checked in form order and the first empty one
                            // stops the submit with its own message; the proposed salary is
                            // checked last.
                            if (TextUtils.isEmpty(s111)) {
                                ToastUtil.showToast("工作完成信息为空，请重新输入");
                                return;
                            } else if (TextUtils.isEmpty(s211)) {
                                ToastUtil.showToast("工作效率信息为空，请重新输入");
                                return;
                            } else if (TextUtils.isEmpty(s311)) {
                                ToastUtil.showToast("工作创新信息为空，请重新输入");
                                return;
                            } else if (TextUtils.isEmpty(s411)) {
                                ToastUtil.showToast("积极性为空，请重新输入");
                                return;
                            } else if (TextUtils.isEmpty(s511)) {
                                ToastUtil.showToast("纪律性为空，请重新输入");
                                return;
                            } else if (TextUtils.isEmpty(s611)) {
                                ToastUtil.showToast("服务意识为空，请重新输入");
                                return;
                            } else if (TextUtils.isEmpty(s711)) {
                                ToastUtil.showToast("责任感为空，请重新输入");
                                return;
                            } else if (TextUtils.isEmpty(s811)) {
                                ToastUtil.showToast("专业技能为空，请重新输入");
                                return;
                            } else if (TextUtils.isEmpty(s911)) {
                                ToastUtil.showToast("执行能力为空，请重新输入");
                                return;
                            } else if (TextUtils.isEmpty(s1011)) {
                                ToastUtil.showToast("学习能力为空，请重新输入");
                                return;
                            } else if (TextUtils.isEmpty(s1111)) {
                                ToastUtil.showToast("表达沟通为空，请重新输入");
                                return;
                            } else if (TextUtils.isEmpty(salary.getText().toString().trim())) {
                                ToastUtil.showToast("拟转正薪资为空");
                                return;
                            } else {
                                // Each score must be integer text, since the total is their int
                                // sum. Example: 15, 10, 5, 10, 10, 10, 10, 8, 8, 6 and 8 give 100.
                                int total = Integer.parseInt(s111) + Integer.parseInt(s211) + Integer.parseInt(s311) + Integer.parseInt(s411) + Integer.parseInt(s511) +
                                        Integer.parseInt(s611) + Integer.parseInt(s711) + Integer.parseInt(s811) + Integer.parseInt(s911) + Integer.parseInt(s1011) + Integer.parseInt(s1111);
                                // Id of the node now handling the request, read from the same
                                // position that set mMyId.
                                String s9111 = mWorkflow.get(mIntStep - 1).getId();

                                // Four outcomes: id "932" with current node "913" sends the
                                // evaluation and the salary set through directSalary; ids "903",
                                // "932" or "1046" send the evaluation through directLeader;
                                // current node "913" sends the salary set through salaryMakeSure;
                                // any other node sends only the opinion through makeSure.
                                if (mMyId.equals("932") && s9111.equals("913")) {
                                    if (TextUtils.isEmpty(s1411)) {
                                        ToastUtil.showToast("转正工资不能为空");
                                    } else if (TextUtils.isEmpty(s1211) || TextUtils.isEmpty(s1311)) {
                                        ToastUtil.showToast("请填写优缺点");
                                    } else {
                                        // The contract start must not be after its end; equal
                                        // dates pass.
                                        if (secondsFromDate101 > secondsFromDate102) {
                                            ToastUtil.showToast("劳动合同时间错误，请重新选择");
                                        } else {
                                            // Twelve salary values must be filled; salary_tv9 and
                                            // salary_et9 are sent as well but are neither checked
                                            // nor added to the sum.
                                            if (TextUtils.isEmpty(s1711) || TextUtils.isEmpty(s1811) || TextUtils.isEmpty(s1911) || TextUtils.isEmpty(s2011) || TextUtils.isEmpty(s2211) || TextUtils.isEmpty(s2311) ||
                                                    TextUtils.isEmpty(s2411) || TextUtils.isEmpty(s2511) || TextUtils.isEmpty(s2611) || TextUtils.isEmpty(s2711) || TextUtils.isEmpty(s2811) || TextUtils.isEmpty(s2911)) {
                                                ToastUtil.showToast("信息输入不完全，请重新输入");
                                            } else {
                                                //求总和
                                                double total1 = Double.parseDouble(s1711) + Double.parseDouble(s1811) + Double.parseDouble(s1911) +
                                                        Double.parseDouble(s2011) + Double.parseDouble(s2211) + Double.parseDouble(s2311) +
                                                        Double.parseDouble(s2411) + Double.parseDouble(s2611) + Double.parseDouble(s2511) +
                                                        Double.parseDouble(s2711) + Double.parseDouble(s2811) + Double.parseDouble(s2911);
                                                // The twelve values are summed as doubles and sent
                                                // as Java's double text. Example: 3000, 500, 200 and
                                                // nine zeros give "3700.0".
                                                String num = "" + total1;
                                                showDialog(true);
                                                // The confirmation date is sent as seconds from
                                                // DateUtils.getSecondsFromDateNoMinute on its
                                                // yyyy-MM-dd text, followed by the salary, scores,
                                                // total, salary set, contract seconds, firm, the
                                                // three grades, the opinion and the push data.
                                                mZZNewPresent.directSalary(
                                                        mId, mOp, DateUtils.getSecondsFromDateNoMinute(s1511) + "", s1411, s111, s211, s311, s411, s511, s611, s711, s811, s911, s1011, s1111,
                                                        s1211, s1311, total, s1711, s1811, s1911, s2011, s2111, s2211, s2311, s2411, s2511, s2611, s2711, s2811, s2911, s3011, num, secondsFromDate101 + "", secondsFromDate102 + "", firm, level, level1, level11, s1, bean1);
                                            }
                                        }
                                    }
                                } else {
                                    if (mMyId.equals("903") || mMyId.equals("932")
                                            || mMyId.equals("1046")) {
                                        if (TextUtils.isEmpty(s1411)) {
                                            ToastUtil.showToast("转正工资不能为空");
                                        } else if (TextUtils.isEmpty(s1211) || TextUtils.isEmpty(s1311)) {
                                            ToastUtil.showToast("请填写优缺点");
                                        } else {
                                            showDialog(true);
                                            // directLeader carries only the evaluation: date
                                            // seconds, proposed salary, the eleven scores,
                                            // strengths, weaknesses, score total, opinion and push
                                            // data.
                                            mZZNewPresent.directLeader(
                                                    mId, mOp, DateUtils.getSecondsFromDateNoMinute(s1511) + "", s1411, s111, s211, s311, s411, s511, s611, s711, s811, s911, s1011, s1111,
                                                    s1211, s1311, total, s1, bean1);
                                        }
                                    } else if (s9111.equals("913")) {//工资核算

                                        if (TextUtils.isEmpty(s1711) ||
                                                TextUtils.isEmpty(s1811) || TextUtils.isEmpty(s1911) || TextUtils.isEmpty(s2011) || TextUtils.isEmpty(s2211) || TextUtils.isEmpty(s2311) ||
                                                TextUtils.isEmpty(s2411) || TextUtils.isEmpty(s2511) || TextUtils.isEmpty(s2611) ||
                                                TextUtils.isEmpty(s2711) || TextUtils.isEmpty(s2811) || TextUtils.isEmpty(s2911)) {
                                            ToastUtil.showToast("信息输入不完全，请重新输入");
                                        } else {
                                            //求总和
                                            double total1 = Double.parseDouble(s1711) + Double.parseDouble(s1811) + Double.parseDouble(s1911) +
                                                    Double.parseDouble(s2011) + Double.parseDouble(s2211) + Double.parseDouble(s2311) +
                                                    Double.parseDouble(s2411) + Double.parseDouble(s2611) + Double.parseDouble(s2511) +
                                                    Double.parseDouble(s2711) + Double.parseDouble(s2811) + Double.parseDouble(s2911);
                                            String num = "" + total1;
                                            // The sum is built before the contract dates are
                                            // compared, but it is sent only when start is not
                                            // after end.
                                            if (secondsFromDate101 > secondsFromDate102) {
                                                ToastUtil.showToast("劳动合同时间错误，请重新选择");
                                            } else {
                                                showDialog(true);
                                                // salaryMakeSure carries the salary set, its sum,
                                                // contract seconds, firm, the three grades, the
                                                // opinion and push data, without the evaluation
                                                // scores.
                                                mZZNewPresent.salaryMakeSure(
                                                        mId, mOp, s1711, s1811, s1911, s2011, s2111, s2211, s2311, s2411, s2511,
                                                        s2611, s2711, s2811, s2911, s3011, num, secondsFromDate101 + "", secondsFromDate102 + "", firm, level, level1, level11, s1, bean1);
                                            }
                                        }
                                    } else {
                                        showDialog(true);
                                        // Any other node submits only the opinion and the push
                                        // data.
                                        mJBNewPresent.makeSure(mId, mOp, s1, bean1);
                                    }
                                }
                            }
                        } else {
                            ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                        }
                    } else {
                        // Shown when agree is tapped before the form has been scrolled to its end.
                        ToastUtil.showToast(" 请查看审核人员意见");
                    }
                } else {
                    // Without the scroll gate, agree runs the same reads and checks and chooses
                    // among the same four submissions straight away.
                    String s1 = opinion.getText().toString().trim();
                    ClickMakeSureBean bean1 = new ClickMakeSureBean();
                    bean1.setContent(String.format(getResources().getString(R.string.makesure), mResponse.getData().getZz_applyuname(), "转正", SharedPreferenceUtils.getStringData("u_truename", null), s1));
                    bean1.setName(makesureName);
                    bean1.setUid(makesureId);
                    if (mResponse.getData().getZz_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                        String s111 = pet1.getText().toString();
                        String s211 = pet2.getText().toString();
                        String s311 = pet3.getText().toString();
                        String s411 = pet4.getText().toString();
                        String s511 = pet5.getText().toString();
                        String s611 = pet6.getText().toString();
                        String s711 = pet7.getText().toString();
                        String s811 = pet8.getText().toString();
                        String s911 = pet9.getText().toString();
                        String s1011 = pet10.getText().toString();
                        String s1111 = pet11.getText().toString();
                        String s1211 = good.getText().toString().trim();
                        String s1311 = bad.getText().toString().trim();
                        String s1411 = salary.getText().toString();
                        String s1511 = zz_date.getText().toString();
                        String s1711 = salary_et1.getText().toString().trim();
                        String s1811 = salary_tv12.getText().toString().trim();
                        String s1911 = salary_tv7.getText().toString().trim();
                        String s2011 = salary_tv8.getText().toString().trim();
                        String s2111 = salary_tv9.getText().toString().trim();
                        String s2211 = salary_et2.getText().toString().trim();
                        String s2311 = salary_et3.getText().toString().trim();
                        String s2411 = salary_et4.getText().toString().trim();
                        String s2511 = salary_tv13.getText().toString().trim();
                        String s2611 = salary_et5.getText().toString().trim();
                        String s2711 = salary_et6.getText().toString().trim();
                        String s2811 = salary_et7.getText().toString().trim();
                        String s2911 = salary_et8.getText().toString().trim();
                        String s3011 = salary_et9.getText().toString().trim();
                        String s3111 = salary_tv2.getText().toString().trim();
                        String s3211 = salary_tv3.getText().toString().trim();
                        String firm = mCompany_id;
                        String level = salary_tv4.getText().toString().trim();
                        String level1 = salary_tv6.getText().toString().trim();
                        String level11 = salary_tv11.getText().toString().trim();
                        long secondsFromDate101 = DateUtils.getSecondsFromDate(s3111 + " " + "00:00");
                        long secondsFromDate102 = DateUtils.getSecondsFromDate(s3211 + " " + "00:00");

                        if (TextUtils.isEmpty(s111)) {
                            ToastUtil.showToast("工作完成信息为空，请重新输入");
                            return;
                        } else if (TextUtils.isEmpty(s211)) {
                            ToastUtil.showToast("工作效率信息为空，请重新输入");
                            return;
                        } else if (TextUtils.isEmpty(s311)) {
                            ToastUtil.showToast("工作创新信息为空，请重新输入");
                            return;
                        } else if (TextUtils.isEmpty(s411)) {
                            ToastUtil.showToast("积极性为空，请重新输入");
                            return;
                        } else if (TextUtils.isEmpty(s511)) {
                            ToastUtil.showToast("纪律性为空，请重新输入");
                            return;
                        } else if (TextUtils.isEmpty(s611)) {
                            ToastUtil.showToast("服务意识为空，请重新输入");
                            return;
                        } else if (TextUtils.isEmpty(s711)) {
                            ToastUtil.showToast("责任感为空，请重新输入");
                            return;
                        } else if (TextUtils.isEmpty(s811)) {
                            ToastUtil.showToast("专业技能为空，请重新输入");
                            return;
                        } else if (TextUtils.isEmpty(s911)) {
                            ToastUtil.showToast("执行能力为空，请重新输入");
                            return;
                        } else if (TextUtils.isEmpty(s1011)) {
                            ToastUtil.showToast("学习能力为空，请重新输入");
                            return;
                        } else if (TextUtils.isEmpty(s1111)) {
                            ToastUtil.showToast("表达沟通为空，请重新输入");
                            return;
                        } else if (TextUtils.isEmpty(salary.getText().toString().trim())) {
                            ToastUtil.showToast("拟转正薪资为空");
                            return;
                        } else {
                            int total = Integer.parseInt(s111) + Integer.parseInt(s211) + Integer.parseInt(s311) + Integer.parseInt(s411) + Integer.parseInt(s511) +
                                    Integer.parseInt(s611) + Integer.parseInt(s711) + Integer.parseInt(s811) + Integer.parseInt(s911) + Integer.parseInt(s1011) + Integer.parseInt(s1111);

                            // Same branch choice as above, reading the current node id inline
                            // instead of through a local.
                            if (mMyId.equals("932") && mWorkflow.get(mIntStep - 1).getId().equals("913")) {
                                if (TextUtils.isEmpty(s1411)) {
                                    ToastUtil.showToast("转正工资不能为空");
                                } else if (TextUtils.isEmpty(s1211) || TextUtils.isEmpty(s1311)) {
                                    ToastUtil.showToast("请填写优缺点");
                                } else {
                                    if (secondsFromDate101 > secondsFromDate102) {
                                        ToastUtil.showToast("劳动合同时间错误，请重新选择");
                                    } else {
                                        if (TextUtils.isEmpty(s1711) || TextUtils.isEmpty(s1811) || TextUtils.isEmpty(s1911) || TextUtils.isEmpty(s2011) || TextUtils.isEmpty(s2211) || TextUtils.isEmpty(s2311) ||
                                                TextUtils.isEmpty(s2411) || TextUtils.isEmpty(s2511) || TextUtils.isEmpty(s2611) || TextUtils.isEmpty(s2711) || TextUtils.isEmpty(s2811) || TextUtils.isEmpty(s2911)) {
                                            ToastUtil.showToast("信息输入不完全，请重新输入");
                                        } else {
                                            //求总和
                                            double total1 = Double.parseDouble(s1711) + Double.parseDouble(s1811) + Double.parseDouble(s1911) +
                                                    Double.parseDouble(s2011) + Double.parseDouble(s2211) + Double.parseDouble(s2311) +
                                                    Double.parseDouble(s2411) + Double.parseDouble(s2611) + Double.parseDouble(s2511) +
                                                    Double.parseDouble(s2711) + Double.parseDouble(s2811) + Double.parseDouble(s2911);
                                            String num = "" + total1;
                                            showDialog(true);
                                            mZZNewPresent.directSalary(
                                                    mId, mOp, DateUtils.getSecondsFromDateNoMinute(s1511) + "", s1411, s111, s211, s311, s411, s511, s611, s711, s811, s911, s1011, s1111,
                                                    s1211, s1311, total, s1711, s1811, s1911, s2011, s2111, s2211, s2311, s2411, s2511, s2611, s2711, s2811, s2911, s3011, num,
                                                    secondsFromDate101 + "", secondsFromDate102 + "", firm, level, level1, level11, s1, bean1);
                                        }
                                    }
                                }
                            } else {
                                if (mMyId.equals("903") || mMyId.equals("932")
                                        || mMyId.equals("1046")) {
                                    if (TextUtils.isEmpty(s1411)) {
                                        ToastUtil.showToast("转正工资不能为空");
                                    } else if (TextUtils.isEmpty(s1211) || TextUtils.isEmpty(s1311)) {
                                        ToastUtil.showToast("请填写优缺点");
                                    } else {
                                        showDialog(true);
                                        mZZNewPresent.directLeader(mId, mOp,
                                                DateUtils.getSecondsFromDateNoMinute(s1511) + "",
                                                s1411, s111, s211, s311,
                                                s411, s511, s611, s711,
                                                s811, s911, s1011,
                                                s1111, s1211, s1311,
                                                total, s1, bean1);
                                    }
                                } else if (mWorkflow.get(mIntStep - 1).getId().equals("913")) {//工资核算
                                    if (TextUtils.isEmpty(s1711) ||
                                            TextUtils.isEmpty(s1811) || TextUtils.isEmpty(s1911) || TextUtils.isEmpty(s2011) || TextUtils.isEmpty(s2211) || TextUtils.isEmpty(s2311) ||
                                            TextUtils.isEmpty(s2411) || TextUtils.isEmpty(s2511) || TextUtils.isEmpty(s2611) ||
                                            TextUtils.isEmpty(s2711) || TextUtils.isEmpty(s2811) || TextUtils.isEmpty(s2911)) {
                                        ToastUtil.showToast("信息输入不完全，请重新输入");
                                    } else {
                                        //求总和
                                        double total1 = Double.parseDouble(s1711) + Double.parseDouble(s1811) + Double.parseDouble(s1911) +
                                                Double.parseDouble(s2011) + Double.parseDouble(s2211) + Double.parseDouble(s2311) +
                                                Double.parseDouble(s2411) + Double.parseDouble(s2611) + Double.parseDouble(s2511) +
                                                Double.parseDouble(s2711) + Double.parseDouble(s2811) + Double.parseDouble(s2911);
                                        String num = "" + total1;
                                        if (secondsFromDate101 > secondsFromDate102) {
                                            ToastUtil.showToast("劳动合同时间错误，请重新选择");
                                        } else {
                                            showDialog(true);
                                            mZZNewPresent.salaryMakeSure(
                                                    mId, mOp, s1711, s1811, s1911, s2011, s2111, s2211, s2311, s2411, s2511,
                                                    s2611, s2711, s2811, s2911, s3011, num, secondsFromDate101 + "",
                                                    secondsFromDate102 + "", firm, level, level1, level11, s1, bean1);
                                        }
                                    }
                                } else {

                                    showDialog(true);
                                    mJBNewPresent.makeSure(mId, mOp, s1, bean1);
                                }
                            }
                        }
                    } else {
                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    }
                }
                break;
            case R.id.zz_date_ll:
                // The confirmation date can be changed only at the same three nodes that may edit
                // the evaluation; a shown "0" opens the picker on today.
                if (mMyId.equals("903") || mMyId.equals("932")
                        || mMyId.equals("1046")) {
                    String time = zz_date.getText().toString().trim();
                    initDatePicker(time.equals("0") ? mSdf.format(new Date()) : zz_date.getText().toString().trim(), zz_date);
                }
                break;
            case R.id.salary_ll1:
                // Company row: the popup opens at once when extras are cached; otherwise the flag
                // is set, extras are fetched, and tag 9 opens it. The level, post allowance and
                // performance rows below follow the same pattern.
                if (mExtrasResponse != null) {
                    showCompany(mExtrasResponse.getZz_company_id(), salary_tv1);
                } else {
                    isCompany = true;
                    mZZNewPresent.extrasZZ();
                }
                break;
            case R.id.salary_ll2:
                // The two contract date rows open the picker on the shown date and write the pick
                // back into the same view.
                initDatePicker(salary_tv2.getText().toString().trim(), salary_tv2);
                break;
            case R.id.salary_ll3:
                initDatePicker(salary_tv3.getText().toString().trim(), salary_tv3);
                break;
            case R.id.salary_ll4:   //职级管理
                if (mExtrasResponse != null) {
                    showLevel(mExtrasResponse.getLevel_salary(), salary_tv4);
                } else {
                    isSalaryLevel = true;
                    mZZNewPresent.extrasZZ();
                }
                break;
            case R.id.salary_ll11:   //岗位管理
                if (mExtrasResponse != null) {
                    showGwxj(mExtrasResponse.getGwjt_salary(), salary_tv11);
                } else {
                    isGwxj = true;
                    mZZNewPresent.extrasZZ();
                }
                break;
            case R.id.salary_ll6:   //绩效工资
                if (mExtrasResponse != null) {
                    showJX(mExtrasResponse.getJx_salray(), salary_tv6);
                } else {
                    isJX = true;
                    mZZNewPresent.extrasZZ();
                }
                break;

        }
    }

    /**
     *  转阅到哪里
     */
    private void zhuanyueTo() {
        // Builds the forwarding popup with a search box and a save button; it returns silently
        // while the target list is missing.
        if (tResponse == null) {
            return;
        }
        View inflate = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择转阅人");
        final EditText ed_search = (EditText) inflate.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        // Each text change asks for the target list again, filtered by the typed name; the tag 5
        // result is pushed into this popup's adapter.
        ed_search.addTextChangedListener(new EditTextWatcher() {
                                             @Override
                                             public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                 mQSNewPresent.target("zz",
                                                         mResponse.getData().getZz_id(), ed_search.getText().toString(), "");
                                             }
                                         }

        );
        // Tapping the background closes the popup; the cancel view is hidden, so this and save are
        // the ways to close it from inside.
        View bgView = inflate.findViewById(R.id.bgview);
        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        View cancel = inflate.findViewById(R.id.cancel);
        cancel.setVisibility(View.GONE);
        View tv_save = inflate.findViewById(R.id.tv_save);
        tv_save.setVisibility(View.VISIBLE);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last ticked person wins; with nothing ticked zs_uid keeps its earlier value,
                // such as the person loaded from zsexist, so the check below fails only when there
                // was none.
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    if (tResponse.getData().get(i).isIsclick()) {
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid = tResponse.getData().get(i).getU_id();
                    }
                }
                if (TextUtils.isEmpty(zs_uid)) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                // A null zsexist state means no forwarding record yet, so saveZS creates one;
                // otherwise editZS changes the existing record. Both send "1210", the person and
                // the request number; their results arrive as tags 16 and 17.
                if (mResponse.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponse.getData().getZz_number());
                } else {
                    mWXNewPresent.editZS(mResponse.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponse.getData().getZz_number());
                }
                // The screen switches to the waiting layout at once, before the server replies.
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待" + zs_uname + "审批意见");
                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = (ListView) inflate.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        // The sheet spans the width and wraps its content.
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the search box inside the popup take keyboard input.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Performance pay picker: shows the list in a 300 dp popup at the bottom; a pick writes the
     * grade to tv and the amount to salary_tv8, then updates the total.
     */
    private void showJX(List<ZZExtrasResponse.JxSalrayBean> bailor, TextView tv
    ) {
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        pop.setAdapter(new JxGzAdapter(bailor));
        // The height is given in dp and turned into pixels by DensityUtils.dip2px.
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(300, this));
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                tv.setText(bailor.get(i).getZz_jx_salary_dj());
                salary_tv8.setText(bailor.get(i).getZz_jx_salary());
                // salary_total must already hold a number. The chosen amount is added to it in
                // place of the previous pick, an empty amount counting as 0. For example, "150"
                // plus "800" shows "950.0".
                double t1 = Double.parseDouble(salary_total.getText().toString().trim());
                double t2 = Double.parseDouble(TextUtils.isEmpty(bailor.get(i).getZz_jx_salary()) ? "0" : bailor.get(i).getZz_jx_salary());
                salary_total.setText((t1 - mJxPicked + t2) + "");
                // Remembering this pick lets the next one undo it, so repeated picks never stack
                // in the total.
                mJxPicked = t2;
            }
        });

    }

    /**
     * Post allowance picker, built like showJX but writing salary_tv7 and tracking mGwjtPicked.
     */
    private void showGwxj(List<ZZExtrasResponse.GwjtSalaryBean> bailor, TextView tv
    ) {
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        pop.setAdapter(new GwxjAdapter(bailor));
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(300, this));
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                tv.setText(bailor.get(i).getZz_gwjt_dj());
                salary_tv7.setText(bailor.get(i).getZz_gwjt());
                // Example: total "950.0" with an earlier allowance of 200 and a new one of 300
                // becomes 950 - 200 + 300, shown as "1050.0"; an empty amount counts as 0.
                double t1 = Double.parseDouble(salary_total.getText().toString().trim());
                double t2 = Double.parseDouble(TextUtils.isEmpty(bailor.get(i).getZz_gwjt()) ? "0" : bailor.get(i).getZz_gwjt());
                salary_total.setText((t1 - mGwjtPicked + t2) + "");
                mGwjtPicked = t2;
            }
        });

    }

    /**
     * Salary level picker, built like showJX; the parameter named salary_tv1 is whatever view is
     * passed in, salary_tv4 from the callers, and not the company field. The amount goes to
     * salary_tv12 and is tracked in mLevelPicked.
     */
    private void showLevel(List<ZZExtrasResponse.LevelSalaryBean> bailor, TextView salary_tv1) {
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        pop.setAdapter(new SalaryLevelAdapter(bailor));
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(300, this));
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

                salary_tv1.setText(bailor.get(i).getZz_level_salary_dj());
                salary_tv12.setText(bailor.get(i).getZz_level_salary());
                // Example: a first pick of 2000 on a total of "150" gives 150 - 0 + 2000, shown as
                // "2150.0".
                double t1 = Double.parseDouble(salary_total.getText().toString().trim());
                double t2 = Double.parseDouble(TextUtils.isEmpty(bailor.get(i).getZz_level_salary()) ? "0" : bailor.get(i).getZz_level_salary());
                salary_total.setText((t1 - mLevelPicked + t2) + "");
                mLevelPicked = t2;
            }
        });

    }

    /**
     * Company picker: writes the chosen name into the given view and keeps its id in mCompany_id,
     * which agree sends as firm. Its parameter salary_tv1 hides the field of the same name.
     */
    private void showCompany(List<ZZExtrasResponse.ZzCompanyIdBean> bailor, TextView salary_tv1) {
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        pop.setAdapter(new CompanyAdapter(bailor));
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(300, this));
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                salary_tv1.setText(bailor.get(i).getCompany_name());
                mCompany_id = bailor.get(i).getCompany_id();
            }
        });

    }

    /**
     * 选择驳回的人
     */
    private void showBackTo(List<ArrUsersBean> bailor) {
        // Reject target picker; cancel and a background tap both close it, and a pick shows the
        // node name in backname and stores its value in mVal for turnDown.
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择驳回到");
        View cancel = inflate.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        ShowBackToAdapter showBackToAdapter = new ShowBackToAdapter(bailor);
        pop.setAdapter(showBackToAdapter);
        View bgView = inflate.findViewById(R.id.bgview);
        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        // This popup wraps its content height, unlike the 300 dp salary pickers.
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                backname.setText(bailor.get(i).getName());
                mVal = bailor.get(i).getVal();
            }
        });


    }

    /**
     * 选择消息推送人
     */
    private void showMakeSure(List<MakeBean> bailor) {
        // Push recipient picker. Item taps toggle each MakeBean's check flag in place, so ticks
        // stay on those objects between openings; confirm gathers the ticked items in list order
        // into select.
        View inflate = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择推送人");
        View cancel = inflate.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        View makeSure = inflate.findViewById(R.id.makesure);
        makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                select.clear();
                StringBuffer stringBuffer = new StringBuffer();
                StringBuffer stringBuffer1 = new StringBuffer();
                for (MakeBean bean : bailor) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }

                }
                // Names and values are joined with commas and the last item gets none. Example:
                // ticked A with value 5 and C with value 9 give "A,C" and "5,9"; nothing ticked
                // gives two empty strings.
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        stringBuffer.append(select.get(i).getName());
                        stringBuffer1.append(select.get(i).getVal());
                    } else {
                        stringBuffer.append(select.get(i).getName() + ",");
                        stringBuffer1.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = stringBuffer.toString();
                makesureId = stringBuffer1.toString();
                // receiver shows the joined names, and the values go out as the push recipient ids
                // on agree.
                receiver.setText(makesureName);
            }
        });
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        MakeSureAdapter makeSureAdapter = new MakeSureAdapter(bailor);
        pop.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MakeBean bean = bailor.get(i);
                bean.setCheck(!bean.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });


    }

}
