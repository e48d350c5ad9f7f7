/*
 * Displays one approval record, loaded by the op and mId intent extras, and lets the assigned
 * handler grade it, approve it, reject it to an earlier step, forward it to another reviewer or
 * take it back. initDatas reads the launch mode (prepare, finish, message) to decide which panels
 * show, then requests the record. success receives every presenter result as an int code plus a
 * payload. Depending on the code, it fills the views and builds the flow list, refreshes the
 * forward list, or closes the screen after an action succeeds. onClick validates input and calls
 * the presenters inherited from BaseActivity. Three bottom popups share mPopupWindow and pass
 * their picks back through mVal, zs_uid/zs_uname and makesureName/makesureId. Most click actions
 * read mResponse, so they assume the code 0 result has already arrived.
 */
package com.brinevio.erp.mvp.view.activity.personal.detail;

import android.Manifest;
import android.app.ActionBar;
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
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.person.SYResponse;
import com.brinevio.erp.mvp.view.activity.personal.personnew.SYNewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.Untils.DateUtils;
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
 * The activity is its own click listener: every view registered in initListeners, plus the gif
 * registered in initViews, is dispatched by id in onClick.
 */
public class SYDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView accomplish_tv;
    private GifImageView mIv_xl;
    private LinearLayout accomplish_ll;
    private RelativeLayout receiveMessage;
    private TextView receiver;
    /**
     * Push recipients ticked in the most recently confirmed push popup; it is cleared and refilled
     * on each confirm.
     */
    private List<MakeBean> select = new ArrayList<>();
    private EditText opinion;
    private RecyclerView detailInfo;
    private TextView name;
    private TextView dept;
    private EditText pet1;
    private EditText pet2;
    private EditText pet3;
    private EditText pet4;
    private EditText pet5;
    private EditText pet6;
    private EditText pet7;
    private EditText pet8;
    private EditText pet9;
    private EditText pet10;
    private EditText pet11;
    private EditText salary;
    private LinearLayout zz_date_ll;
    private TextView zz_date;
    private TextView total;
    private EditText good;
    private EditText bad;
    private RelativeLayout backto;
    private TextView backname;
    private RelativeLayout zhuanyue;
    private EditText zhuanyueopinion;
    private TextView tv_zhuanyue;
    private TextView tv_zhuangyuename;
    private ImageView iv_tel;
    private ImageView iv_go;
    private ImageView iv_close;
    private TextView zhuanyuename;
    private LinearLayout ll_zhuanyue;
    private LinearLayout optionll;
    private LinearLayout bottomButton;
    private LinearLayout person_edit;
    private Button turnDown;
    private Button makeSure;
    private TextView right_icon;
    private TextView descripe;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private ImageView zz_state;
    private ImageView img_icon;
    private NestedScrollView mNsv;
    private RelativeLayout mRl_gd;

    private List<ArrUsersBean> mArrUsers;
    private List<WorkflowBeanX> mWorkflow;
    private List<HistoryBean> mHistory;
    /**
     * Raw list of FlowBean rows shown in detailInfo, with history entries first and pending
     * workflow steps after them; it is also passed, serialized, to the edit screen.
     */
    private ArrayList mList;
    private String mOp;
    private String mId;
    /**
     * Val of the reject target picked in showBackTo; turnDown refuses to send while this is empty.
     */
    private String mVal;
    private boolean mIsFromFinish;
    private boolean mIsFromPrepare;
    private ListView mPopListView;
    /**
     * Index of the first workflow entry whose id is "932"; it stays -2 when no entry matches.
     */
    private int tableinfo = -2;
    /**
     * After a code 0 result this holds the parsed record state. A value of 2 makes the grade form
     * editable and routes makeSure to directLeader.
     */
    private int current = -1;
    private SYResponse mResponse;
    /**
     * "1" means makeSure only proceeds when the scroll view is at its end; it is set in success
     * and by tapping the gif.
     */
    private String bottom = "0";
    /**
     * Stays "0" only when the screen opens in prepare mode without the message flag; success shows
     * the scroll hint only in that case.
     */
    private String showGif = "0";
    /**
     * Forward-target list. It is null until the first code 5 result, and zhuanyue clicks are
     * refused until then.
     */
    private QsTargetResponse tResponse;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * One field shared by the forward, reject and push popups. Each dismiss path nulls it, so it
     * only tracks the popup opened most recently.
     */
    private PopupWindow mPopupWindow;
    /**
     * The chosen forward reviewer. success seeds it from an existing forward record, and the
     * forward popup's save overwrites it.
     */
    private String zs_uname;
    private String zs_uid;
    /**
     * Comma-joined names and vals of the confirmed push recipients, copied into each
     * ClickMakeSureBean; both stay null until the push popup is confirmed.
     */
    private String makesureName;
    private String makesureId;
    private CustomDatePicker mPicker;
    /**
     * yyyy-MM-dd formatter created in initDatas; it supplies today's date as the default for
     * zz_date.
     */
    private SimpleDateFormat mSdf;
    private int salaryposition;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private ShowDialog mShowDialog;

    @Override
    protected void initViews() {
        // Adds a 150 bottom margin to the detail container, in raw pixels with no density scaling.
        LinearLayout detailInfo1 = (LinearLayout) $(R.id.ll_detailInfo);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) detailInfo1.getLayoutParams();
        layoutParams.bottomMargin = 150;
        detailInfo1.setLayoutParams(layoutParams);

        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);

        person_edit = (LinearLayout) $(R.id.person_edit);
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
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        right_icon = (TextView) $(R.id.right_icon);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);

        bottomButton = (LinearLayout) $(R.id.bottomButton);
        opinion = (EditText) $(R.id.opinion);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // A one-column grid lays the flow rows out as a vertical list.
        detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
        zz_state = (ImageView) $(R.id.zz_state);
        img_icon = (ImageView) $(R.id.img_icon);
        tv1 = (TextView) $(R.id.tv1);
        tv2 = (TextView) $(R.id.tv2);
        tv3 = (TextView) $(R.id.tv3);
        tv4 = (TextView) $(R.id.tv4);
        tv5 = (TextView) $(R.id.tv5);
        descripe = (TextView) $(R.id.describe);
        mIv_xl = (GifImageView) $(R.id.iv_xl);
        mNsv = (NestedScrollView) $(R.id.nsv);
        mRl_gd = (RelativeLayout) $(R.id.rl_gd);
        // The gif's listener is set here rather than in initListeners; onClick handles it under
        // iv_xl.
        mIv_xl.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        zz_date_ll.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        mSdf = new SimpleDateFormat("yyyy-MM-dd");
        // Prepare takes priority over isFromFinish when both are set, because the finish branch is
        // only reached when prepare is false.
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // Prepare mode shows the forward row, the action buttons, the opinion box and the grade
        // form, and defaults the date to today. It is the only branch that leaves showGif at "0".
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
            person_edit.setVisibility(View.VISIBLE);
            zz_date.setText(mSdf.format(new Date()));
            showGif = "0";
        } else if (mIsFromFinish) {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
            person_edit.setVisibility(View.VISIBLE);
            zz_date.setText(mSdf.format(new Date()));
            showGif = "1";
        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
            person_edit.setVisibility(View.GONE);
            showGif = "1";
        }
        // A message extra of 1 hides the action buttons and forces showGif to "1" in any mode,
        // overriding the branch above.
        if (getIntent().getIntExtra("message", 0) == 1) {
            bottomButton.setVisibility(View.GONE);
            showGif = "1";
        }
        mOp = getIntent().getStringExtra("op");
        String name = getIntent().getStringExtra("name");
        // Provisional title built from the intent name; it is replaced by the record's fname once
        // the record loads.
        descripe.setText(name + "详情");
        mId = getIntent().getStringExtra("mId");
        // Needs mOp and mId set above; the answer comes back through success or error.
        mFiledPersonDetailPresent.filedPersonDetail(mOp, mId);
    }

    /**
     * Builds a date-only picker opened on s and writes the chosen date into textView; choices are
     * bounded by the two limits passed below.
     */
    private void initDatePicker(String s, final TextView textView) {


        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Keeps the first ten characters, the yyyy-MM-dd part, and drops the time the
                // picker appends.
                textView.setText(time.substring(0, 10));
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");
        mPicker.show(s); // 初始化时间的显示
        mPicker.showSpecificTime(false); // 不显示时和分
        mPicker.setIsLoop(true); // 允许循环滚动


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sydetail;
    }

    @Override
    public void success(Object... obj) {
        showDialog(false);
        int num = (int) obj[0];
        switch (num) {
            case 0:
                // Code 0 carries the record. Most click handlers and toEditActivity read
                // mResponse, so they depend on this branch having run.
                mResponse = (SYResponse) obj[1];
                // The scroll hint, and the rule that makeSure needs the view scrolled to the end,
                // apply only when is_op is "2" and showGif is "0".
                if (mResponse.getIs_op().equals("2") && showGif.equals("0")) {
                    bottom = "1";
                    mRl_gd.setVisibility(View.VISIBLE);
                } else {
                    bottom = "0";
                    mRl_gd.setVisibility(View.GONE);
                }
                descripe.setText(mResponse.getData().getFname() + "详情");
                // Loads forward targets with an empty search; the list arrives as code 5 and is
                // stored in tResponse.
                mQSNewPresent.target("sy", mResponse.getData().getSy_id(), "", "");
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponse.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                SYResponse.DataBean data = mResponse.getData();
                name.setText(data.getSy_applyuname());
                dept.setText(data.getSy_dept());

                Glide.with(this).load(mResponse.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this, mResponse.getData().getUsertruepic(), img_icon);
                // The right-button label depends on launch mode. Finish mode offers 取回 only when
                // takeback is allowed, prepare mode looks at any existing forward record, and
                // other modes decide by state, takeback and recipient.
                if (mIsFromFinish) {
                    if (mResponse.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setText("");
                    // A non-null zs_state means a forward record already exists. Its reviewer is
                    // kept in zs_uid and zs_uname so the forward popup can save over it.
                    if (mResponse.getZsexist().getZs_state() != null) {
                        zs_uid = mResponse.getZsexist().getZs_uid();
                        zs_uname = mResponse.getZsexist().getZs_uname();
                        // "0" shows the reviewer's explanation in ll_zhuanyue and clears the name.
                        // "2" switches to the waiting layout, hides approve and reject, and turns
                        // the right button into 取回 for that forward record. Any other value only
                        // shows the reviewer's name.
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
                } else if (Integer.parseInt(mResponse.getData().getSy_state()) > 2) {
                    rl_right.setVisibility(View.GONE);
                } else if (mResponse.getData().isTakeback()) {
                    right_icon.setText("取回");
                } else if (!mResponse.getData().isTakeback() && mResponse.getData().getSy_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                    right_icon.setText("编辑");

                    if (mShowDialog == null) {
                        mShowDialog = new ShowDialog(this);
                    }
                    // The dialog ignores back and outside taps, so the user has to choose. Yes
                    // goes straight to toEditActivity, which closes this screen; No only
                    // dismisses.
                    mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage("转试用申请还未提交，是否编辑?", Color.BLACK).setTitle("提示", Color.parseColor("#57caa1")).setYesColor("确定", Color.parseColor("#57caa1")).setCancleColor("取消", Color.parseColor("#555555")).

                            setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    mShowDialog.dismiss();
                                    toEditActivity();

                                }
                            }).setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            mShowDialog.dismiss();
                        }
                    }).show();
                } else {
                    rl_right.setVisibility(View.GONE);
                }
                Glide.with(this).load(mResponse.getData().getUsertruepic()).into(img_icon);
                tv1.setText(DateFormatTool.format(data.getSy_applydate()));
                tv2.setText(data.getSy_entry_date());
                tv3.setText(data.getSy_money());
                tv4.setText(data.getSy_company_perceive());
                tv5.setText(data.getSy_self_assessment());

                // State "0" shows the unauditting icon; every other state shows auditting.
                String sy_state = mResponse.getData().getSy_state();
                if (sy_state.equals("0")) {
                    zz_state.setImageResource(R.mipmap.unauditting);
                } else {
                    zz_state.setImageResource(R.mipmap.auditting);
                }
                // An empty or null grade is written as an empty string.
                pet1.setText(TextUtils.isEmpty(data.getSy_grade_jobs()) ? "" :
                        data.getSy_grade_jobs());
                pet2.setText(TextUtils.isEmpty(data.getSy_grade_efficiency()) ? "" :
                        data.getSy_grade_efficiency());
                pet3.setText(TextUtils.isEmpty(data.getSy_grade_innovation()) ? "" :
                        data.getSy_grade_innovation());
                pet4.setText(TextUtils.isEmpty(data.getSy_grade_zeal()) ? "" :
                        data.getSy_grade_zeal());
                pet5.setText(TextUtils.isEmpty(data.getSy_grade_discipline()) ? "" :
                        data.getSy_grade_discipline());
                pet6.setText(TextUtils.isEmpty(data.getSy_grade_service()) ? "" :
                        data.getSy_grade_service());
                pet7.setText(TextUtils.isEmpty(data.getSy_grade_duty()) ? "" :
                        data.getSy_grade_duty());
                pet8.setText(TextUtils.isEmpty(data.getSy_grade_skill()) ? "" :
                        data.getSy_grade_skill());
                pet9.setText(TextUtils.isEmpty(data.getSy_grade_execute()) ? "" :
                        data.getSy_grade_execute());
                pet10.setText(TextUtils.isEmpty(data.getSy_grade_learn()) ? "" :
                        data.getSy_grade_learn());
                pet11.setText(TextUtils.isEmpty(data.getSy_grade_express()) ? "" :
                        data.getSy_grade_express());
                salary.setText(data.getSy_symoney());
                String sy_sydate = data.getSy_sydate();
                // An empty date or "0" falls back to today's date in yyyy-MM-dd.
                if (TextUtils.isEmpty(sy_sydate) || sy_sydate.equals("0")) {
                    zz_date.setText(mSdf.format(new Date()));
                } else {
                    zz_date.setText(sy_sydate);
                }
                total.setText(data.getSy_grade_total());
                good.setText(data.getSy_advantage());
                bad.setText(data.getSy_disadvantage());


                mArrUsers = mResponse.getArrUsers();
                mWorkflow = mResponse.getWorkflow();
                // Stops at the first entry with id "932"; tableinfo keeps -2 if none is found.
                for (int i = 0; i < mWorkflow.size(); i++) {
                    if (mWorkflow.get(i).getId().equals("932")) {
                        tableinfo = i;
                        break;
                    }
                }
                // Looks up the current user's position in the workflow by uid; the statement after
                // this block replaces whatever it finds.
                String u_id = SharedPreferenceUtils.getStringData("u_id", null);
                if (!TextUtils.isEmpty(u_id)) {
                    for (int i = 0; i < mWorkflow.size(); i++) {
                        if (mWorkflow.get(i).getUid().equals(u_id)) {
                            current = i;
                            break;
                        }
                    }
                }
                // From here on current is the record state. With state 2 the grade form becomes
                // editable, and makeSure sends the full form through directLeader.
                current = Integer.parseInt(sy_state);
                if (current == 2) {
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
                    // Each grade field is linked to total through setNum with its own number; the
                    // eleven numbers add up to 100.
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
                    // In every other state the grade, salary and good/bad fields are all made
                    // non-focusable.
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
                mHistory = mResponse.getHistory();

                // One row per history entry, in history order. Each row is stamped with the
                // record's current state as its step.
                mList = new ArrayList();
                for (HistoryBean k : mHistory) {
                    FlowBean v = new FlowBean();
                    v.setPhone(k.getPhone());
                    v.setAccepttime(k.getAs_assessortime());
                    v.setTruename(k.getAs_role());
                    v.setState(k.getAs_state());
                    v.setOp(k.getAs_op());
                    v.setId(k.getAs_id());
                    v.setU_id(k.getAs_roleid());
                    v.setStep(mResponse.getData().getSy_state());
                    v.setZsAssessor(k.getZsAssessor());
                    mList.add(v);
                }

                // For a non-zero state n, workflow entries from index n - 1 to the end are
                // appended as pending rows, and the first is marked 审核中. Example: state "3" with
                // five entries appends indices 2, 3 and 4, and index 2 is the marked one.
                if (!TextUtils.isEmpty(sy_state)) {
                    if (Integer.parseInt(sy_state) != 0) {
                        if (null != mWorkflow) {
                            for (int i = Integer.parseInt(sy_state) - 1; i < mWorkflow.size(); i++) {
                                FlowBean v = new FlowBean();
                                v.setPhone(mWorkflow.get(i).getPhone());
                                v.setTruename(mWorkflow.get(i).getTruename());
                                v.setOp("");
                                v.setState(sy_state);
                                v.setId(mWorkflow.get(i).getId());
                                v.setU_id(mWorkflow.get(i).getUid());
                                v.setTels(mWorkflow.get(i).getTels());
                                if (i == Integer.parseInt(sy_state) - 1) {
                                    v.setAccepttime("审核中");
                                }
                                mList.add(v);
                            }
                        }
                    }
                }
                // The history count passed alongside the list marks where the history rows end and
                // the appended workflow rows begin.
                JbHistoryRecycleAdapter jbHistoryRecycleAdapter = new JbHistoryRecycleAdapter(mList, mHistory.size());
                detailInfo.setAdapter(jbHistoryRecycleAdapter);
                break;
            // Code 8 and the other action codes below share one pattern: a data value of "success"
            // shows a toast and closes the screen, and any other value is shown as a toast.
            case 8:
                BaseBean baseBean = (BaseBean) obj[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }
                break;
            case 5:
                showDialog(false);
                tResponse = (QsTargetResponse) obj[1];
                // There is no adapter until the forward popup has been opened, so the first result
                // is only stored. Later results, triggered by typing in the search box, refresh
                // the open list.
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            case 4:
                BaseBean base = (BaseBean) obj[1];
                // After a successful takeback, prepare mode stays put because onClick has already
                // restored the buttons. The default mode opens the edit screen, and finish mode
                // opens the pending list at step 1 and closes. A failed takeback changes nothing.
                if (base.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {
                        return;
                    } else if (!mIsFromFinish) {
                        toEditActivity();
                        right_icon.setText("编辑");
                    } else {
                        Intent intent = new Intent(SYDetailActivity.this, PrepareWorkListActivity.class);
                        intent.putExtra("name", getIntent().getStringExtra("name"));
                        intent.putExtra("prefix", mOp);
                        intent.putExtra("step", 1);
                        startActivity(intent);
                        finish();
                    }
                }
                break;
            case 15:
                BaseBean baseBean1 = (BaseBean) obj[1];
                if (baseBean1.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastUtil.showToast(baseBean1.getData());
                }
                break;
            case 6:
                BaseBean baseBean2 = (BaseBean) obj[1];
                if (baseBean2.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean2.getData());
                }
                break;
            case 16:
                BaseBean bean = (BaseBean) obj[1];
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean.getData());
                }
                break;
            case 17:
                BaseBean baseBean3 = (BaseBean) obj[1];
                if (baseBean3.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean3.getData());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the edit screen prefilled with the displayed salary, feeling and self-assessment
     * texts, the flow list, the history length, and the record's fid and id, then closes this
     * screen. It reads mResponse and mHistory, so the code 0 result must already be in.
     */
    private void toEditActivity() {
        String salary = tv3.getText().toString().trim();
        String feeling = tv4.getText().toString().trim();
        String self = tv5.getText().toString().trim();
        Intent intent = new Intent(SYDetailActivity.this, SYNewActivity.class);
        intent.putExtra("salary", salary);
        intent.putExtra("feeling", feeling);
        intent.putExtra("self", self);
        intent.putExtra("length", mHistory.size());
        Bundle bundle = new Bundle();
        // mList is a raw ArrayList of FlowBean, so its elements must be serializable for
        // putSerializable to carry them.
        bundle.putSerializable("flows", mList);
        intent.putExtras(bundle);
        intent.putExtra("isFromEdit", true);
        intent.putExtra("fid", mResponse.getData().getFid());
        intent.putExtra("id", mResponse.getData().getSy_id());
        startActivity(intent);
        finish();
    }

    @Override
    public void error(Object... obj) {
        // Only hides the progress dialog; no message is shown and no state is reset.
        showDialog(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // In prepare mode the button acts only while labelled 取回. It takes back the
                // forward record by zs_id and restores the approve/reject layout immediately,
                // without waiting for the result.
                if (mIsFromPrepare) {
                    String s = right_icon.getText().toString();
                    if (s.equals("取回")) {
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
                    // Otherwise a record that allows takeback is taken back with mOp and its id.
                    // If takeback is not allowed and the user is the recipient, the edit screen
                    // opens instead.
                    if (mResponse.getData().isTakeback()) {
                        mJBNewPresent.takeBack(mOp, mResponse.getData().getSy_id());
                    } else if (!mResponse.getData().isTakeback() && mResponse.getData().getSy_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        toEditActivity();
                    }
                }
                break;
            case R.id.receiveMessage:
                // Push recipients can be picked only after an opinion has been typed.
                if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                } else {
                    showMakeSure(mResponse.getArrUsers_jpush());
                }
                break;
            case R.id.iv_xl:
                // Tapping the gif sets bottom to "1" and scrolls to the end.
                bottom = "1";
                // Posting defers the scroll to a later turn of the main looper instead of running
                // it inside the click.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mNsv.fullScroll(View.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.makeSure:
                // With bottom at "1", the form is accepted only if the child's height is at most
                // scrollY plus the viewport height. Example: content 2000, viewport 800 and
                // scrollY 1200 give 2000 <= 2000, so it proceeds; at scrollY 1100 the prompt shows
                // instead.
                if (bottom.equals("1")) {
                    int scrollY = mNsv.getScrollY();
                    int height = mNsv.getHeight();
                    int scrollViewMeasuredHeight = mNsv.getChildAt(0).getHeight();
                    if (scrollViewMeasuredHeight <= scrollY + height) {
                        String opContent = opinion.getText().toString().trim();
                        ClickMakeSureBean clickMakeSureBean = new ClickMakeSureBean();
                        // The push text fills R.string.makesure with the applicant's name, the
                        // literal 转试用, the current user's truename and the opinion.
                        clickMakeSureBean.setContent(String.format(
                                getResources().getString(R.string.makesure),
                                mResponse.getData().getSy_applyuname(), "转试用",
                                SharedPreferenceUtils.getStringData("u_truename", null),
                                opContent));
                        clickMakeSureBean.setName(makesureName);
                        clickMakeSureBean.setUid(makesureId);
                        // Only the record's current recipient may act. The checks then run in
                        // order: all eleven grades filled, good and bad filled, salary filled.
                        if (mResponse.getData().getSy_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                            String p1 = pet1.getText().toString();
                            String p2 = pet2.getText().toString();
                            String p3 = pet3.getText().toString();
                            String p4 = pet4.getText().toString();
                            String p5 = pet5.getText().toString();
                            String p6 = pet6.getText().toString();
                            String p7 = pet7.getText().toString();
                            String p8 = pet8.getText().toString();
                            String p9 = pet9.getText().toString();
                            String p10 = pet10.getText().toString();
                            String p11 = pet11.getText().toString();
                            String s = salary.getText().toString();
                            String date = zz_date.getText().toString();
                            String good1 = good.getText().toString().trim();
                            String bad1 = bad.getText().toString().trim();
                            if (!TextUtils.isEmpty(p1) && !TextUtils.isEmpty(p2) && !TextUtils.isEmpty(p3) && !TextUtils.isEmpty(p4) && !TextUtils.isEmpty(p5) && !TextUtils.isEmpty(p6) && !TextUtils.isEmpty(p7) && !TextUtils.isEmpty(p8) && !TextUtils.isEmpty(p9) && !TextUtils.isEmpty(p10) && !TextUtils.isEmpty(p11)) {
                                if (!TextUtils.isEmpty(good1) && !TextUtils.isEmpty(bad1)) {
                                    if (!TextUtils.isEmpty(salary.getText().toString().trim())) {
                                        // The total is recomputed from the field texts rather than
                                        // read from the total view, so each grade text has to
                                        // parse as an int.
                                        int total = Integer.parseInt(p1) + Integer.parseInt(p2) + Integer.parseInt(p3) + Integer.parseInt(p4) + Integer.parseInt(p5) + Integer.parseInt(p6) + Integer.parseInt(p7) + Integer.parseInt(p8) + Integer.parseInt(p9) + Integer.parseInt(p10) + Integer.parseInt(p11);
                                        // State 2 sends the whole grade form, with the date
                                        // converted by DateUtils.getSecondsFromDateNoMinute; any
                                        // other state sends only the opinion through makeSure. The
                                        // progress dialog shown here is hidden again in success or
                                        // error.
                                        if (current == 2) {
                                            showDialog(true);
                                            mSYNewPresent.directLeader(mId, mOp, DateUtils.getSecondsFromDateNoMinute(date) + "", p2, p1, p3, p4, p6, p5, p7, p8, p9, p10, p11, total, good1, bad1, s, clickMakeSureBean);
                                        } else {
                                            showDialog(true);
                                            mJBNewPresent.makeSure(mId, mOp, opContent, clickMakeSureBean);
                                        }
                                    } else {
                                        ToastUtil.showToast("拟转试用工资不能为空");
                                    }
                                } else {
                                    ToastUtil.showToast("优缺点不能为空");
                                }
                            } else {
                                ToastUtil.showToast("信息输入不完全，请重新输入");
                            }
                        } else {
                            ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                        }
                    } else {
                        ToastUtil.showToast(" 请查看审核人员意见");
                    }
                } else {
                    // Without the scroll rule, the same validation and send sequence runs with no
                    // position check.
                    String opContent = opinion.getText().toString().trim();
                    ClickMakeSureBean clickMakeSureBean = new ClickMakeSureBean();
                    clickMakeSureBean.setContent(String.format(
                            getResources().getString(R.string.makesure),
                            mResponse.getData().getSy_applyuname(), "转试用",
                            SharedPreferenceUtils.getStringData("u_truename", null),
                            opContent));
                    clickMakeSureBean.setName(makesureName);
                    clickMakeSureBean.setUid(makesureId);
                    if (mResponse.getData().getSy_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                        String p1 = pet1.getText().toString();
                        String p2 = pet2.getText().toString();
                        String p3 = pet3.getText().toString();
                        String p4 = pet4.getText().toString();
                        String p5 = pet5.getText().toString();
                        String p6 = pet6.getText().toString();
                        String p7 = pet7.getText().toString();
                        String p8 = pet8.getText().toString();
                        String p9 = pet9.getText().toString();
                        String p10 = pet10.getText().toString();
                        String p11 = pet11.getText().toString();
                        String s = salary.getText().toString();
                        String date = zz_date.getText().toString();
                        String good1 = good.getText().toString().trim();
                        String bad1 = bad.getText().toString().trim();
                        if (!TextUtils.isEmpty(p1) && !TextUtils.isEmpty(p2) && !TextUtils.isEmpty(p3) && !TextUtils.isEmpty(p4) && !TextUtils.isEmpty(p5) && !TextUtils.isEmpty(p6) && !TextUtils.isEmpty(p7) && !TextUtils.isEmpty(p8) && !TextUtils.isEmpty(p9) && !TextUtils.isEmpty(p10) && !TextUtils.isEmpty(p11)) {
                            if (!TextUtils.isEmpty(good1) && !TextUtils.isEmpty(bad1)) {
                                if (!TextUtils.isEmpty(salary.getText().toString().trim())) {
                                    int total = Integer.parseInt(p1) + Integer.parseInt(p2) + Integer.parseInt(p3) + Integer.parseInt(p4) + Integer.parseInt(p5) + Integer.parseInt(p6) + Integer.parseInt(p7) + Integer.parseInt(p8) + Integer.parseInt(p9) + Integer.parseInt(p10) + Integer.parseInt(p11);
                                    if (current == 2) {
                                        showDialog(true);
                                        mSYNewPresent.directLeader(mId, mOp, DateUtils.getSecondsFromDateNoMinute(date) + "", p2, p1, p3, p4, p6, p5, p7, p8, p9, p10, p11, total, good1, bad1, s, clickMakeSureBean);
                                    } else {
                                        showDialog(true);
                                        mJBNewPresent.makeSure(mId, mOp, opContent, clickMakeSureBean);
                                    }
                                } else {
                                    ToastUtil.showToast("拟转试用工资不能为空");
                                }
                            } else {
                                ToastUtil.showToast("优缺点不能为空");
                            }
                        } else {
                            ToastUtil.showToast("信息输入不完全，请重新输入");
                        }
                    } else {
                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    }
                }
                break;
            case R.id.turnDown:
                // Rejecting needs an opinion, a target chosen in showBackTo and held in mVal, and
                // the user still being the record's recipient.
                String opContent2 = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(opContent2)) {
                    ToastUtil.showToast("请填写意见");
                } else if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                } else {
                    if (mResponse.getData().getSy_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                        showDialog(true);
                        mJBNewPresent.turnDown(mId, mOp, opContent2, mVal);
                    } else {
                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    }
                }
                break;
            case R.id.backto:
                // Opens the reject-target popup over the record's arrUsers.
                showBackTo(mResponse.getArrUsers());
                break;
            case R.id.zhuanyue:
                // Blocked until the first code 5 result has filled tResponse.
                if (tResponse == null) {
                    ToastUtil.showToast("转阅人加载中，请稍后");
                    return;
                }
                zhuanyueTo();
                break;
            case R.id.iv_tel:
                // Calls the forward reviewer's tel. Without CALL_PHONE permission, this click only
                // requests it, with request code 0.
                String phone = mResponse.getZsexist().getTel();
                if (phone == null || phone.equals("")) {
                    ToastUtil.showToast("号码为空！");
                } else {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                    } else {
                        // ACTION_CALL places the call directly rather than opening the dialer,
                        // which is why the permission is checked first.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                }
                break;
            case R.id.iv_close:
                // Cancels a pending forward: clears the shown reviewer, takes back the forward
                // record by zs_id, and restores the approve/reject layout straight away.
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
            case R.id.zz_date_ll:
                // The picker opens on the date currently shown and writes the choice back into
                // zz_date.
                initDatePicker(zz_date.getText().toString().trim(), zz_date);
                break;

            default:
                break;
        }

    }

    /**
     * Shows a bottom popup for choosing a forward reviewer from tResponse, with a search box that
     * reloads the targets on each keystroke. Saving creates or updates the forward record and
     * switches the screen to the waiting layout.
     */
    private void zhuanyueTo() {
        if (tResponse == null) {
            return;
        }
        View pop = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) pop.findViewById(R.id.title);
        title.setText("请选择转阅人");
        final EditText ed_search = (EditText) pop.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change requests the filtered list, which returns as code 5 and refreshes
                // zhuanYueToAdapter in place.
                mQSNewPresent.target("sy", mResponse.getData().getSy_id(), ed_search.getText().toString(), "");
            }
        });
        pop.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping bgview closes the popup and drops the shared reference.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        pop.findViewById(R.id.cancel).setVisibility(View.GONE);
        pop.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        pop.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop does not stop at a match, so the last flagged item wins. If none is
                // flagged, zs_uid keeps any reviewer loaded from an existing forward record.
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
                // Without an existing forward record, saveZS creates one; otherwise editZS updates
                // it by zs_id. Both calls pass "1210" and the record number.
                if (mResponse.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponse.getData().getSy_number());
                } else {
                    mWXNewPresent.editZS(mResponse.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponse.getData().getSy_number());
                }
                // The waiting layout is shown right after sending, before any result arrives.
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);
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

        mPopListView = (ListView) pop.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        // Full width and wrapped height; making it focusable lets the search box take keyboard
        // input.
        mPopupWindow = new PopupWindow(pop, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(pop, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Lists arrUsers in a bottom popup. Tapping a row shows its name in backname, stores its val
     * in mVal for turnDown, and closes the popup.
     */
    private void showBackTo(final List<ArrUsersBean> arrUsers) {
        View pop = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) pop.findViewById(R.id.title);
        title.setText("请选择驳回到");
        // The cancel button only closes the popup, leaving any earlier mVal in place.
        pop.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = (ListView) pop.findViewById(R.id.pop);
        ShowBackToAdapter showBackToAdapter = new ShowBackToAdapter(arrUsers);
        listView.setAdapter(showBackToAdapter);
        mPopupWindow = new PopupWindow(pop, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(pop, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                backname.setText(arrUsers.get(position).getName());
                mVal = arrUsers.get(position).getVal();
            }
        });

    }


    /**
     * Lets the user tick push recipients in a bottom popup. Tapping a row toggles that MakeBean's
     * check flag, and confirm turns the ticked ones into makesureName and makesureId.
     */
    private void showMakeSure(final List<MakeBean> jpush) {
        View pop = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title = (TextView) pop.findViewById(R.id.title);
        title.setText("请选择推送人");
        pop.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        pop.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // select is cleared so that a second confirm does not keep recipients from the
                // first.
                select.clear();
                StringBuffer sb = new StringBuffer();
                StringBuffer sb2 = new StringBuffer();
                // Keeps jpush order, so names and vals stay aligned position by position.
                for (MakeBean b : jpush) {
                    if (b.isCheck()) {
                        select.add(b);
                    }
                }

                // Joins with commas and no trailing comma. Ticking A and B with vals 1 and 2 gives
                // "A,B" and "1,2".
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        sb.append(select.get(i).getName());
                        sb2.append(select.get(i).getVal());
                    } else {
                        sb.append(select.get(i).getName() + ",");
                        sb2.append(select.get(i).getVal() + ",");
                    }
                }

                makesureName = sb.toString();
                makesureId = sb2.toString();
                // receiver shows the joined names; an empty selection leaves it showing an empty
                // string.
                receiver.setText(makesureName);
            }
        });
        ListView listView = (ListView) pop.findViewById(R.id.pop);
        final MakeSureAdapter makeSureAdapter = new MakeSureAdapter(jpush);
        listView.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(pop, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(pop, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                MakeBean b = jpush.get(position);
                // The flag is stored on the MakeBean itself, which the confirm handler reads; the
                // adapter is refreshed so the row redraws.
                b.setCheck(!b.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }
}
