/*
 * Shows one approval form's detail and lets the current handler approve, reject, send it to a
 * zhuanyue reader, push a message, take the form back or reopen it for editing. initDatas reads
 * the intent flags and ids and asks mFiledDetailPresent for the detail. success then switches on
 * the action code in args[0]; action 0 fills the header, the attachments and a merged list of
 * history plus pending workflow steps, and sets mTruename, bottom and type, which later clicks
 * read. The popup builders all store their window in the one mPopupWindow field. Results of
 * presenter calls come back through success, which toasts and finishes when the payload is
 * "success".
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.JbPicAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.JbResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.JBNewActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 加班单详情
 */
public class JBDetailActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout accomplish_ll;
    private TextView accomplish_tv;
    private RelativeLayout receiveMessage;
    private TextView receiver;
    private GridView photos;
    private LinearLayout optionll;
    private Button turnDown;
    private Button makeSure;

    private TextView jb_dept;
    private ImageView jb_state;
    private TextView jb_hours;
    private TextView jb_applydate;
    private TextView jb_startdate;
    private TextView jb_enddate;
    private TextView name;
    private TextView jb_detail;
    private TextView describe;

    private RelativeLayout rl_left;
    private RelativeLayout rl_right;


    private EditText opinion;
    private LinearLayout bottomButton;
    private RecyclerView detailInfo;
    private PopupWindow mPopupWindow;
    private int[] imgs = new int[]{R.mipmap.enclosure_icon, R.mipmap.enclosure_icon, R.mipmap.enclosure_icon};

    /**
     * Latest zhuanyue target list from a QsTargetResponse. It is null until the first one arrives,
     * and zhuanyueTo refuses to open the picker while it is null.
     */
    private QsTargetResponse  tResponse;
    private JbResponse mResponse;
    private List<HistoryBean> mHistory;
    private List<WorkflowBeanX> mWorkflow;

    /**
     * mOp and mId come from the intent and identify this form. Most form-level presenter calls
     * here, such as the detail, look logs, reject and confirm, receive them.
     */
    private String mOp;
    private String mId;

    private String mTruename;
    /**
     * Merged step list built in success action 0: all history entries first, then the pending
     * workflow entries. It feeds detailInfo and is handed to JBNewActivity as "flow".
     */
    private ArrayList<FlowBean> mList;
    private ImageView img_icon;

    private String new_name;

    private TextView backname;
    private RelativeLayout backto;

    /**
     * Val of the rejection target picked in showBackTo. turnDown refuses to send while it is
     * empty.
     */
    private String mVal;
    /**
     * "1" makes the makeSure button require the scroll view to be at its bottom before confirming.
     * It is set to "1" in success when is_op is "2" and showGif is "0", and again when iv_xl is
     * tapped. Otherwise it is "0".
     */
    private String bottom = "0";
    /**
     * "0" only when the activity was opened with prepare true and message not 1. success reads it
     * to decide whether bottom becomes "1".
     */
    private String showGif = "0";
    private TextView jb_timeLimit;
    private TextView jb_startwork;
    private GifImageView mIv_xl;
    private NestedScrollView mNsv;
    private RelativeLayout mRl_gd;
    private LinearLayout annex;
    private TextView tv_zhuanyue;
    private LinearLayout ll_zhuanyue;
    private EditText zhuanyueopinion;
    private TextView tv_zhuangyuename;
    private RelativeLayout zhuanyue;
    private TextView zhuanyuename;
    private String mApplyTime;
    private ListView mPopListView;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    private ImageView iv_tel;
    private ImageView iv_go;
    private ImageView iv_close;

    /**
     * Attachment paths from the response. The same list is handed to PreViewActivity and to
     * JBNewActivity, which is why it is typed as ArrayList for putStringArrayListExtra.
     */
    private ArrayList<String> mPics;
    /**
     * In prepare mode these are preset from the existing zs record, then overwritten by whichever
     * entry is marked clicked when the zhuanyue save button is pressed. A preset zs_uid therefore
     * passes the save button's empty check even if nothing new is chosen.
     */
    private String zs_uid;
    private String zs_uname;
    private boolean mIsFromFinish;
    private boolean mIsFromPrepare;
    /**
     * Checked MakeBean entries from the last confirm in showMakeSure. The list is cleared at each
     * confirm, so it never accumulates across openings.
     */
    private List<MakeBean> select = new ArrayList<>();
    /**
     * Comma-joined names and vals of the chosen push recipients. They stay null until showMakeSure
     * is confirmed, and makeSure copies them into the ClickMakeSureBean as they are.
     */
    private String makesureName;
    private String makesureId;
    private TextView right_icon;
    /**
     * "0" when the response has attachments and "1" when it has none. The photo item click reads
     * it to show a toast instead of a preview.
     */
    private String type;
    /**
     * Created the first time the edit prompt is needed and reused afterwards.
     */
    private ShowDialog mShowDialog;
    private LinearLayout worktimell;
    private TextView jb_endwork;
    private LinearLayout mLl_phone;
    private TextView mJb_phonestar;
    private TextView mJb_phoneend;

    @Override
    protected void initViews() {
        // Gives the detail container a 150 bottom margin. LayoutParams margins are raw pixels, so
        // its on-screen size depends on screen density.
        LinearLayout init = (LinearLayout) $(R.id.ll_detailInfo);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) init.getLayoutParams();
        layoutParams.bottomMargin = 150;
        init.setLayoutParams(layoutParams);
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);

        worktimell = (LinearLayout) $(R.id.worktimell);
        mLl_phone = (LinearLayout) $(R.id.ll_phone);
        jb_startwork = (TextView) $(R.id.jb_startwork);
        jb_endwork = (TextView) $(R.id.jb_endwork);
        annex = (LinearLayout) $(R.id.annex);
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
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // Must run before the adapter is set in success. It installs a layout manager that never
        // scrolls, so the outer NestedScrollView does all the scrolling.
        stopScrollRecy(detailInfo);
        photos = (GridView) $(R.id.photo);
        // Removes the overscroll glow on the attachment grid, which sits inside the scroll view.
        photos.setOverScrollMode(View.OVER_SCROLL_NEVER);
        name = (TextView) $(R.id.name);
        jb_dept = (TextView) $(R.id.jb_dept);
        jb_state = (ImageView) $(R.id.jb_state);
        jb_hours = (TextView) $(R.id.jb_hours);
        jb_applydate = (TextView) $(R.id.jb_applydate);
        jb_startdate = (TextView) $(R.id.jb_startdate);
        jb_enddate = (TextView) $(R.id.jb_enddate);
        jb_detail = (TextView) $(R.id.jb_detail);
        describe = (TextView) $(R.id.describe);

        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);

        opinion = (EditText) $(R.id.opinion);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        img_icon = (ImageView) $(R.id.img_icon);
        jb_timeLimit = (TextView) $(R.id.timeLimit);
        mJb_phonestar = (TextView) $(R.id.jb_phonestar);
        mJb_phoneend = (TextView) $(R.id.jb_phoneend);
        mIv_xl = (GifImageView) $(R.id.iv_xl);
        mNsv = (NestedScrollView) $(R.id.nsv);
        mRl_gd = (RelativeLayout) $(R.id.rl_gd);
    }

    @Override
    public void initListeners() {
        // Every tappable view except the attachment grid is routed to onClick and told apart by
        // view id there.
        mIv_xl.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A look log is posted on every attachment tap, before the type check, so it is
                // also sent for the "not uploaded" case.
                mFiledDetailPresent.postlooklogs(mOp,mId);
                String s = mPics.get(position);
                if (type.equals("1")) {
                    ToastUtil.showToast("未上传附件");
                } else {
                    // The match is on the raw path suffix and is case-sensitive. For example
                    // "a.zip" gets the PC toast, while "a.ZIP" goes on to the preview.
                    if (s.endsWith("rar") || s.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // The preview receives the whole attachment list plus the tapped index, so
                        // it can page through all attachments starting at the tapped one.
                        Intent intent = new Intent(JBDetailActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", mPics);
                        intent.putExtra("position", position);
                        // If no activity handles the intent, the exception is swallowed and the
                        // tap has no visible effect.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }
                    }
                }
            }
        });
    }

    private void stopScrollRecy(RecyclerView recyclerView) {
        // setNestedScrollingEnabled exists only from API 21, hence the version check. On older
        // devices only the non-scrolling layout manager applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recyclerView.setNestedScrollingEnabled(false);
        }
        // Single-span grid whose two canScroll methods return false, so the list is laid out as a
        // static block inside the outer scroll view.
        recyclerView.setLayoutManager(new ScrollGridLayoutManager(this, 1) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Three modes follow from these flags: finished (isFromFinish), prepare (prepare), or
        // neither. success and onClick branch on them.
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // Prepare mode shows the opinion box, the zhuanyue row and the approve and reject buttons,
        // and allows the scroll-to-bottom rule through showGif "0".
        if (mIsFromPrepare) {
            optionll.setVisibility(View.VISIBLE);
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            showGif = "0";
        } else {
            optionll.setVisibility(View.GONE);
            bottomButton.setVisibility(View.GONE);
            showGif = "1";
        }
        int message = getIntent().getIntExtra("message", 0);
        // This check runs after the prepare branch, so message 1 wins: the buttons and the rl_gd
        // row are hidden and showGif becomes "1" even in prepare mode.
        if (message == 1) {
            bottomButton.setVisibility(View.GONE);
            mRl_gd.setVisibility(View.GONE);
            showGif="1";
        }

        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        // The "name" extra is read twice: once kept for the editor intent and once for a
        // provisional title that success replaces with the response's Fname.
        new_name = getIntent().getStringExtra("name");
        String name1 = getIntent().getStringExtra("name");
        describe.setText(name1 + "详情");
        mApplyTime = getIntent().getStringExtra("applyTime");
        // The detail request is what eventually fills mResponse. Most handlers here read
        // mResponse, so they assume this result has already arrived.
        mFiledDetailPresent.filedDetail(mOp, mId);
        mFiledDetailPresent.getlooklogs(mOp,mId);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void success(Object... args) {
        // The loading dialog is hidden for every action code, including codes not handled in this
        // switch.
        showDialog(false);
        // args[0] is the action code and args[1] the payload. Each case casts the payload to the
        // type it expects.
        int action = (Integer) args[0];
        switch (action) {
            case 0:
                mResponse = (JbResponse) args[1];
                // Example: opened from the prepare list without message 1, so showGif is "0". If
                // is_op is "2", bottom becomes "1" and rl_gd is shown, and makeSure will then
                // demand a full scroll first.
                if (mResponse.getIs_op().equals("2")&&showGif.equals("0")){
                    bottom="1";
                    mRl_gd.setVisibility(View.VISIBLE);
                }else{
                    bottom="0";
                    mRl_gd.setVisibility(View.GONE);
                }
                // Asks for the zhuanyue target list with an empty search. The QsTargetResponse
                // handled in case 5 stores it in tResponse.
                mQSNewPresent.target("jb",mResponse.getData().getJb_id(),"","");
                describe.setText(mResponse.getData().getFname() + "详情");
                // Glide shows the applicant avatar, and HeadImagePreview binds the same URL to the
                // view.
                Glide.with(JBDetailActivity.this).load(mResponse.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(JBDetailActivity.this, mResponse.getData().getUsertruepic(), img_icon);
                // In finished mode the accomplish row shows rm_uname from the jpushed part of the
                // response.
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponse.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                // right_icon's label depends on the mode. In finished mode it says "取回" when
                // take-back is allowed, otherwise only the label is hidden. In prepare mode it
                // depends on the zs record. In the third mode it depends on the form state.
                if (mIsFromFinish) {
                    if (mResponse.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setText("");
                    // A null zs_state means no zs record exists yet, so the zhuanyue row stays in
                    // its initial state.
                    if (mResponse.getZsexist().getZs_state()!=null) {
                        zs_uid = mResponse.getZsexist().getZs_uid();
                        zs_uname = mResponse.getZsexist().getZs_uname();
                        // State "0": the zs reader's reply is shown read-only in ll_zhuanyue and
                        // the name field is cleared, so a new reader can be chosen.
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
                        }else{
                            zhuanyuename.setText(mResponse.getZsexist().getZs_uname());
                        }
                    }

                } else {
                    // Third mode: a form state above 2 hides the right button. At 2 or below it
                    // shows "取回" when take-back is allowed, or an edit prompt when the current
                    // user is the receiver.
                    if (Integer.parseInt(mResponse.getData().getJb_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else {
                        if (mResponse.getData().isTakeback()) {
                            right_icon.setText("取回");
                        } else {
                            if (!mResponse.getData().isTakeback() && mResponse.getData().getJb_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                                right_icon.setText("编辑");
                                if (mShowDialog == null) {
                                    mShowDialog = new ShowDialog(JBDetailActivity.this);
                                }
                                // jb_refused "1" selects the rejected-form prompt; any other value
                                // selects the not-yet-submitted prompt.
                                String message = TextUtils.equals("1", mResponse.getData().getJb_refused()) ? "该加班单被驳回，是否编辑?" : "加班单还未提交，是否编辑?";
                                // The prompt can be closed only by its buttons, not by back or an
                                // outside tap. "Yes" opens the editor and ends this screen.
                                mShowDialog.setDissmissByBack(false).setDissmissByOutside(false)
                                        .setMessage(message, Color.BLACK)
                                        .setTitle("提示", Color.parseColor("#57caa1"))
                                        .setYesColor("确定", Color.parseColor("#57caa1"))
                                        .setCancleColor("取消", Color.parseColor("#555555"))
                                        .setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                            @Override
                                            public void onYesClick() {
                                                mShowDialog.dismiss();
                                                toEditActivity();
                                            }
                                        })
                                        .setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                                            @Override
                                            public void onNoClick() {
                                                mShowDialog.dismiss();
                                            }
                                        })
                                        .show();
                            } else {
                                rl_right.setVisibility(View.GONE);
                            }
                        }

                    }
                }

                // The clock-in time and phone rows are shown only in finished or prepare mode.
                if (!mIsFromFinish && !mIsFromPrepare) {
                    worktimell.setVisibility(View.GONE);
                    mLl_phone.setVisibility(View.GONE);
                } else {
                    worktimell.setVisibility(View.VISIBLE);
                    mLl_phone.setVisibility(View.VISIBLE);
                    jb_startwork.setText(mResponse.getData().getJb_attStarTime());
                    jb_endwork.setText(mResponse.getData().getJb_attEndTime());
                    mJb_phonestar.setText(mResponse.getData().getJb_phonestar());
                    mJb_phoneend.setText(mResponse.getData().getJb_phoneend());
                }
                jb_dept.setText(mResponse.getData().getJb_dept());
                name.setText(mResponse.getData().getJb_applyuname());
                jb_timeLimit.setText(mResponse.getData().getJb_timelimit());
                // Only state "0" gets the unaudited icon; every other state, including values
                // above 2, gets the audited one.
                if (mResponse.getData().getJb_state().equals("0")) {
                    jb_state.setImageResource(R.mipmap.unauditting);
                } else {
                    jb_state.setImageResource(R.mipmap.auditting);
                }
                // The "小时" suffix stays in the TextView, and toEditActivity reads the text back,
                // so the "hours" extra carries that suffix.
                jb_hours.setText(mResponse.getData().getJb_hours() + "小时");
                jb_applydate.setText(DateFormatTool.format(mResponse.getData().getJb_applydate()));
                // The weekday is computed from the formatted date string. Start and end then
                // display as "<date>(<weekday>)", and that same text is also what toEditActivity
                // forwards.
                String week = DateFormatTool.getWeek(DateFormatTool.format(mResponse.getData().getJb_startdate()));
                String week1 = DateFormatTool.getWeek(DateFormatTool.format(mResponse.getData().getJb_enddate()));
                jb_startdate.setText(DateFormatTool.format(mResponse.getData().getJb_startdate()) + "(" + week + ")");
                jb_enddate.setText(DateFormatTool.format(mResponse.getData().getJb_enddate()) + "(" + week1 + ")");
                jb_detail.setText(mResponse.getData().getJb_detail());
                //加载图片
                mPics = (ArrayList<String>) mResponse.getData().getPics();
                // With no attachments only the grid is hidden; annex keeps its layout visibility,
                // and type "1" makes later taps toast.
                if (mPics != null && mPics.size() > 0) {
                    type = "0";
                    annex.setVisibility(View.VISIBLE);
                    photos.setAdapter(new JbPicAdapter(mPics));
                } else {
                    photos.setVisibility(View.GONE);
                    type = "1";
                }
                mHistory = mResponse.getHistory();
                mWorkflow = mResponse.getWorkflow();
                mList = new ArrayList<>();
                // History entries are copied field by field into FlowBean. Each one gets the
                // form's current state as its step, so the adapter can relate it to the pending
                // part.
                for (HistoryBean bean : mHistory) {
                    FlowBean fbean = new FlowBean();
                    fbean.setPhone(bean.getPhone());
                    fbean.setAccepttime(bean.getAs_assessortime());//接收时间
                    fbean.setTruename(bean.getAs_role());//审批人
                    fbean.setState(bean.getAs_state());//审批状态
                    fbean.setOp(bean.getAs_op());//操作
                    fbean.setId(bean.getAs_id());//id
                    fbean.setU_id(bean.getAs_roleid());
                    fbean.setStep(mResponse.getData().getJb_state());
                    fbean.setZsAssessor(bean.getZsAssessor());
                    mList.add(fbean);
                }
                String state = mResponse.getData().getJb_state();
                // Pending steps start at index state-1. Example: state "2" with 4 workflow entries
                // adds entries 1, 2 and 3, and marks entry 1 "审核中". State "0", an empty state or a
                // null workflow adds no pending steps.
                if (!TextUtils.isEmpty(state) && Integer.parseInt(state) != 0) {
                    if (mWorkflow != null) {
                        int index = Integer.parseInt(state) - 1;
                        for (int i = index; i < mWorkflow.size(); i++) {
                            FlowBean fbean2 = new FlowBean();
                            fbean2.setPhone(mWorkflow.get(i).getPhone());
                            fbean2.setTruename(mWorkflow.get(i).getTruename());
                            fbean2.setOp(mWorkflow.get(i).getContent());
                            fbean2.setState(state);
                            fbean2.setId(mWorkflow.get(i).getId());
                            fbean2.setU_id(mWorkflow.get(i).getUid());
                            fbean2.setTels(mWorkflow.get(i).getTels());
                            if (i == index) {
                                fbean2.setAccepttime("审核中");
                                // mTruename is set only here. It stays null when the state is
                                // empty or "0", or when the workflow list is null. makeSure
                                // compares it with the last workflow name to decide whether this
                                // approval ends the flow; without it the plain confirm is sent.
                                mTruename = fbean2.getTruename();
                            }
                            mList.add(fbean2);
                        }
                    }
                }
                // The history size tells the adapter where the pending steps begin within mList.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;
            //人员搭载显示
            case 999:
                PeopleShow.mPeopleShow(args[1], findViewById(R.id.people), findViewById(R.id.peoplename));
                break;
            // Actions 7 and 8 share one handler: a "success" payload toasts and closes the screen,
            // and any other payload text is shown as a toast.
            case 7:
            case 8:
                BaseBean baseBean = (BaseBean) args[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }
                break;
            // Reject result, with the same success-or-toast pattern as the confirm results.
            case 6:
                BaseBean baseBean3 = (BaseBean) args[1];
                if (baseBean3.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean3.getData());
                }
                break;
            // Take-back result. After "success", prepare mode does nothing more, because the click
            // handler already restored the buttons. Finished mode jumps to PrepareWorkListActivity
            // at step 1 with the op as prefix. The third mode opens the editor. A non-success
            // payload gets no toast here.
            case 4:
                BaseBean baseBean1 = (BaseBean) args[1];
                if (baseBean1.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {

                    } else {
                        if (mIsFromFinish) {
                            Intent intent = new Intent(JBDetailActivity.this, PrepareWorkListActivity.class);
                            intent.putExtra("name", getIntent().getStringExtra("name"));
                            intent.putExtra("prefix", mOp);
                            intent.putExtra("step", 1);
                            startActivity(intent);
                            finish();

                        } else {
                            toEditActivity();
                            right_icon.setText("编辑");
                        }

                    }
                }
                break;
            case 5:
                showDialog(false);
                // The results replace the picker's data only when a picker has been built at least
                // once; otherwise tResponse is just stored for the next zhuanyueTo.
                tResponse = (QsTargetResponse) args[1];
                // Once zhuanyueTo has created zhuanYueToAdapter and mPopListView, search results
                // replace the list shown there.
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            // Actions 16 and 17 follow the same success-or-toast pattern with their own messages,
            // and both close the screen on success.
            case 16:

                BaseBean bean4 = (BaseBean) args[1];
                if (bean4.getData().equals("success")){
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                }else{
                    ToastTestUtil.showToast(bean4.getData());
                }
                break;
            case 17:
                BaseBean bean5 = (BaseBean) args[1];
                if (bean5.getData().equals("success")){
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                }else{
                    ToastTestUtil.showToast(bean5.getData());
                }
                break;
        }
    }

    /**
     * Builds the editor intent from the displayed TextView text, not from the response fields, so
     * the values carry display formatting such as the weekday in parentheses and the hours suffix.
     * It needs mResponse, mPics, mList and mHistory from success action 0. It finishes this screen
     * so that going back does not return to a stale detail.
     */
    private void toEditActivity() {
        Intent intent = new Intent(this, JBNewActivity.class);
        String start = jb_startdate.getText().toString().trim();
        String end = jb_enddate.getText().toString().trim();
        String hours = jb_hours.getText().toString().trim();
        String limit = jb_timeLimit.getText().toString().trim();
        String detail = jb_detail.getText().toString().trim();
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        intent.putExtra("hours", hours);
        intent.putExtra("time_limit", limit);
        intent.putExtra("reason", detail);
        intent.putExtra("isFromEdit", true);
        intent.putExtra("new_op", mOp);
        intent.putExtra("new_name", new_name);
        intent.putExtra("fid", mResponse.getData().getFid());
        intent.putExtra("jb_id", mResponse.getData().getJb_id());
        intent.putStringArrayListExtra("pic", mPics);
        Bundle bundle = new Bundle();
        bundle.putSerializable("flow", mList);
        intent.putExtras(bundle);
        // The history length lets the editor tell history entries from pending entries in the
        // "flow" list.
        intent.putExtra("length", mHistory.size());
        startActivity(intent);
        JBDetailActivity.this.finish();
    }

    @Override
    public void error(Object... args) {
        // Only action 0 shows the exception message; errors for other actions only close the
        // loading dialog.
        showDialog(false);
        int action = (Integer) args[0];
        switch (action) {
            case 0:
                Exception e = (Exception) args[1];
                ToastTestUtil.showToast(e.getMessage());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_xl:
                // Marks the confirm as reached from the arrow, then posts the scroll so it runs
                // after the current event is handled. fullScroll then moves the NestedScrollView
                // to its bottom, which satisfies the makeSure position check.
                bottom="1";
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mNsv.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });

                break;
            case R.id.backto:
                showBackTo(mResponse.getArrUsers());
                break;
            // Takes back the zs request by zs_id and restores the approve, reject and zhuanyue
            // controls at once, without waiting for the take-back result.
            case R.id.iv_close:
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
            case R.id.iv_tel:
                // With a number and the CALL_PHONE permission the call starts directly. Without
                // the permission only the request (code 0) is made, and the user has to tap again
                // after granting it.
                String tel = mResponse.getZsexist().getTel();
                if (tel==null||tel.equals("")){
                    ToastUtil.showToast("号码为空！");
                }else{
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                    } else {
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel)));
                    }
                }
                break;
            case R.id.turnDown:
                //驳回
                String string = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(string)) {
                    ToastUtil.showToast("请填写意见");
                } else {
                    if (TextUtils.isEmpty(mVal)) {
                        ToastUtil.showToast("请选择驳回对象");
                    } else {
                        if (mResponse.getData().getJb_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                            showDialog(true);
                            mJBNewPresent.turnDown(mId, mOp, string, mVal);
                        } else {
                            ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                        }
                    }
                }
                break;
            case R.id.zhuanyue:
                zhuanyueTo();
                break;
            case R.id.makeSure:
                // Example for the bottom check: child height 2000, scrollY 1200 and view height
                // 800 gives 2000 <= 2000, so confirming is allowed. With scrollY 1100 the sum is
                // 1900 and the user gets the read-the-opinions toast.
                if (bottom.equals("1")) {
                    int scrollY = mNsv.getScrollY();
                    int height = mNsv.getChildAt(0).getHeight();  //这里获取ScrollView 第一个子节点（一般为LinearLayout）
                    //如果ScrollView第一个子节点的高度 <= ScrollView向上卷去的距离 + ScrollView自身高度， 表示到底部了
                    if (height <= scrollY + mNsv.getHeight()) {
                        String string1 = opinion.getText().toString().trim();
                        ClickMakeSureBean clickMakeSureBean = new ClickMakeSureBean();
                        // The confirm text fills R.string.makesure with the applicant name, the
                        // form kind, the current user's true name and the typed opinion. The
                        // opinion may be empty for confirm, unlike reject.
                        clickMakeSureBean.setContent(String.format(getResources().getString(R.string.makesure), mResponse.getData().getJb_applyuname(), "加班", SharedPreferenceUtils.getStringData("u_truename", null), string1));
                        clickMakeSureBean.setName(makesureName);
                        clickMakeSureBean.setUid(makesureId);
                        if (mResponse.getData().getJb_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                            // If the current step holder is the last workflow entry, the finishing
                            // call closes the flow. Any other step, or no recorded step, uses the
                            // plain confirm, which passes the form on.
                            if (mTruename != null && mTruename.equals(mWorkflow.get(mWorkflow.size() - 1).getTruename())) {
                                showDialog(true);
                                mJBNewPresent.makeSurefinish(mId, mOp, string1, clickMakeSureBean, "0");
                            } else {
                                showDialog(true);
                                mJBNewPresent.makeSure(mId, mOp, string1, clickMakeSureBean);
                            }
                        } else {
                            ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                        }
                    } else {
                        ToastUtil.showToast(" 请查看审核人员意见");
                    }
                } else {
                    // This branch is the same confirm as above, without the scroll-position
                    // requirement.
                    String string1 = opinion.getText().toString().trim();
                    ClickMakeSureBean clickMakeSureBean = new ClickMakeSureBean();
                    clickMakeSureBean.setContent(String.format(getResources().getString(R.string.makesure), mResponse.getData().getJb_applyuname(), "加班", SharedPreferenceUtils.getStringData("u_truename", null), string1));
                    clickMakeSureBean.setName(makesureName);
                    clickMakeSureBean.setUid(makesureId);
                    if (mResponse.getData().getJb_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                        if (mTruename != null && mTruename.equals(mWorkflow.get(mWorkflow.size() - 1).getTruename())) {
                            showDialog(true);
                            mJBNewPresent.makeSurefinish(mId, mOp, string1, clickMakeSureBean, "0");
                        } else {
                            showDialog(true);
                            mJBNewPresent.makeSure(mId, mOp, string1, clickMakeSureBean);
                        }
                    } else {
                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    }
                }
                break;
            case R.id.receiveMessage:

                // Pushing needs a non-empty opinion first; the recipient picker then lists the
                // response's arrUsers_jpush.
                String str = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                } else {
                    showMakeSure(mResponse.getArrUsers_jpush());
                }
                break;

            case R.id.rl_left:
                JBDetailActivity.this.finish();
                break;
            case R.id.rl_right:
                //编辑
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")){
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
                    // Outside prepare mode, take-back of the form itself uses mOp and jb_id.
                    // Otherwise the editor opens only when the current user is the receiver, and
                    // the tap does nothing for anyone else.
                    if (mResponse.getData().isTakeback()) {
                        mJBNewPresent.takeBack(mOp, mResponse.getData().getJb_id());
                    } else {
                        if (!mResponse.getData().isTakeback() && mResponse.getData().getJb_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                            toEditActivity();
                        }
                    }
                }

                break;
        }
    }

    /**
     * Opens the zhuanyue picker. Every edit in its search box re-queries targets, and the list is
     * refreshed through case 5. Save picks the marked entry, then creates or edits the zs request
     * depending on whether a zs record exists.
     */
    private void zhuanyueTo() {
        if (tResponse == null) {
            ToastUtil.showToast("正在加载转阅人，请稍候");
            return;
        }
        final View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择转阅人");
        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The query sends the whole box text on each change, so typing "abc" sends three
                // requests, and whichever result arrives last replaces the list.
                mQSNewPresent.target("jb",mResponse.getData().getJb_id(),ed_search.getText().toString(),"");
            }
        });
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.cancel).setVisibility(View.GONE);
        view.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If several entries are marked clicked, the last one in list order wins, because
                // each match overwrites zs_uname and zs_uid.
                for (int i = 0 ; i<tResponse.getData().size();i++){
                    if (tResponse.getData().get(i).isIsclick()){
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid = tResponse.getData().get(i).getU_id();
                    }
                }
                if (TextUtils.isEmpty(zs_uid)) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                // A null zs_state means no zs record exists yet, so a new one is saved; otherwise
                // the existing zs_id is edited.
                if (mResponse.getZsexist().getZs_state()==null){
                    mWXNewPresent.saveZS("1210", zs_uid,zs_uname, mResponse.getData().getJb_number());
                }else{
                    mWXNewPresent.editZS(mResponse.getZsexist().getZs_id(),"1210", zs_uid,zs_uname, mResponse.getData().getJb_number());
                }

                // The waiting-state controls are shown right after the request is sent, before any
                // result returns.
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待"+zs_uname+"审批意见");
                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = (ListView) view.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);

        // This popup alone is focusable, which lets its search EditText take keyboard input. The
        // reject and push pickers stay non-focusable.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置点击外部消失点击外部消失
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Reject-target picker: tapping an entry closes the popup, shows the name in backname and
     * stores its val in mVal for turnDown.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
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
        ListView listView = (ListView) view.findViewById(R.id.pop);
        listView.setAdapter(new ShowBackToAdapter(bailor));
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置点击外部消失点击外部消失
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // bailor is final so the item listener can read the tapped entry from the same
                // list the adapter shows.
                backname.setText(bailor.get(position).getName());
                mVal = bailor.get(position).getVal();
            }
        });
    }

    /**
     * 选择推送人
     *
     * @param bailor
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        // Multi-select push-recipient picker: tapping toggles the check flag on the MakeBean
        // itself, and the confirm button collects the checked entries.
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
                // The checked entries are joined with commas in list order, with no trailing
                // comma. Example: A(v1) checked, B(v2) unchecked, C(v3) checked gives "A,C" and
                // "v1,v3". With nothing checked both become empty strings and the receiver text is
                // cleared.
                select.clear();
                StringBuffer sf = new StringBuffer();
                StringBuffer sf1 = new StringBuffer();
                for (MakeBean bean : bailor) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }
                for (int i = 0; i < select.size(); i++) {
                    if (i == (select.size() - 1)) {
                        sf.append(select.get(i).getName());
                        sf1.append(select.get(i).getVal());
                    } else {
                        sf.append(select.get(i).getName() + ",");
                        sf1.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = sf.toString();
                makesureId = sf1.toString();
                receiver.setText(makesureName);
            }
        });

        ListView listView = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter makeSureAdapter = new MakeSureAdapter(bailor);
        listView.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置点击外部消失点击外部消失
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The check flag lives on the MakeBean objects held by mResponse, so it persists
                // between openings of this picker on the same response.
                MakeBean bean = bailor.get(position);
                bean.setCheck(!bean.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Layout resource containing the views that initViews looks up by id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_jb_detail;
    }


}
