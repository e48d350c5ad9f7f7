/*
 * Shows one loan application in detail and lets the current reviewer reject it, confirm it, notify
 * chosen people or hand it to another reader, or lets its applicant take it back and edit it.
 * initDatas reads the launch flags and asks the presenters for the record. Every presenter result
 * comes back through success, keyed by an integer code, which fills the views and stores the
 * response in shared fields. onClick and the popups read those fields to build requests, so most
 * buttons need the detail response to have arrived first. Finished requests usually close the
 * screen.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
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
import android.support.v7.widget.GridLayoutManager;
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
import com.brinevio.erp.mvp.module.activity.detail.admin.JkResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.extras.admin.JKExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.JKNewActivity;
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
 * Acts as the click listener for its own header, buttons and icons. The work itself is done by
 * presenter fields the class uses but does not declare.
 */
public class JKDetailActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Created lazily for the edit prompt, then reused if the detail is loaded again.
     */
    private ShowDialog        mShowDialog;
    private NestedScrollView mNsv;
    private GifImageView     mIv_xl;
    private ListView         mPopListView;
    /**
     * Filled anew by the confirm button of the notify popup with the ticked MakeBean entries, in
     * list order.
     */
    private List<MakeBean>  select            = new ArrayList<>();
    private RelativeLayout          zhuanyue;
    private TextView                zhuanyuename;
    private RelativeLayout   mRl_gd;
    private LinearLayout     ll_zhuanyue;
    private EditText                zhuanyueopinion;
    /**
     * Name and id of the transfer reader. They start from the existing transfer record and are
     * replaced by the last ticked candidate in the transfer popup.
     */
    private String                  zs_uname;
    private String                  zs_uid;
    /**
     * Transfer candidates from the latest target query. While null, the transfer popup refuses to
     * open.
     */
    private QsTargetResponse tResponse;
    private ZhuanYueToAdapter       zhuanYueToAdapter;
    private TextView                tv_zhuanyue;
    private TextView                tv_zhuangyuename;
    private ImageView               iv_tel;
    private ImageView               iv_go;
    private ImageView               iv_close;
    private LinearLayout            optionll;
    private ImageView               side;
    private ImageView               positive;
    private TextView                identification;
    private LinearLayout accomplish_ll;
    private TextView                accomplish_tv;
    /**
     * "0" only when opened from the pending list and not from a message. success uses it to decide
     * whether the scroll-to-bottom banner appears.
     */
    private String                  showGif           = "0";
    private PopupWindow mPopupWindow;
    private LinearLayout        mt;
    private Button              turnDown;
    private Button              makeSure;
    private EditText            opinion;
    private RelativeLayout      receiveMessage;
    private TextView            receiver;
    private LinearLayout annex;
    private RelativeLayout      backto;
    private TextView            backname;
    private int[]   imgs = new int[]{R.mipmap.enclosure_icon, R.mipmap.enclosure_icon, R.mipmap.enclosure_icon};
    /**
     * "1" means confirming is allowed only after the page has been scrolled to its end. It is set
     * by success and by tapping the banner.
     */
    private String bottom = "0";
    /**
     * Comma-joined names and ids of the people picked in the notify popup. Both stay null if the
     * popup was never confirmed.
     */
    private String makesureName;
    private String makesureId;
    private RelativeLayout rl_left;
    private LinearLayout        bank;
    private LinearLayout        banknumber;
    private RelativeLayout rl_right;
    private TextView                jk_applyuname;
    private TextView                u_dept;
    private ImageView               jk_state;
    private TextView                jk_applydate;
    private TextView                jk_applymoney;
    private TextView                jk_applycapital;
    private TextView                jk_applyreturntime;
    private TextView                yk_currency;
    private TextView                yk_transway;
    private TextView                yk_payee;
    private TextView                yk_paybank;
    private TextView                jk_payaccount;
    private TextView                jk_sitename;
    private TextView                jk_detail;
    private RecyclerView            detailInfo;
    private TextView                right_icon;
    private TextView                describe;
    private LinearLayout            bottomButton;

    /**
     * Attachment paths from the response. The attachment grid indexes into this list, so it must
     * match the adapter's data.
     */
    private ArrayList<String>      mPics;
    /**
     * History rows first, then pending workflow steps. It is passed both to the history adapter
     * and to the edit screen.
     */
    private ArrayList<FlowBean> mList;
    private String                  mId;
    private String                  mOp;
    private boolean                 mIsFromFinish;
    /**
     * "0" when the record has attachments and "1" when it has none. The grid click handler reads
     * it.
     */
    private String                  type;
    private GridView   photos;
    private JkResponse              mResponseJk;
    private ImageView               img_icon;
    /**
     * Value of the person chosen in the reject popup. Rejecting is blocked while it is empty.
     */
    private String                  mVal;
    private List<HistoryBean> mHistory;
    private JkResponse.DataBean mData;
    /**
     * Form id of this record, matched against the workflow list in the code 50 result.
     */
    private String                  mFid;
    private boolean                 mIsFromPrepare;
    @Override
    protected void initViews() {
        // Adds a fixed 150-pixel bottom margin (raw pixels, not dp) under the detail block.
        final LinearLayout ll_detailInfo = (LinearLayout) $(R.id.ll_detailInfo);
        LinearLayout.LayoutParams detailInfoParams = (LinearLayout.LayoutParams) ll_detailInfo.getLayoutParams();
        detailInfoParams.bottomMargin = 150;
        ll_detailInfo.setLayoutParams(detailInfoParams);



        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        annex = (LinearLayout) $(R.id.annex);
        backto = (RelativeLayout) $(R.id.backto);
        backname = (TextView) $(R.id.backname);
        identification = (TextView) $(R.id.identification);
        positive = (ImageView) $(R.id.positive);
        side = (ImageView) $(R.id.side);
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
        bank = (LinearLayout) $(R.id.bank);
        banknumber = (LinearLayout) $(R.id.banknumber);
        mt = (LinearLayout) $(R.id.mt);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        right_icon = (TextView) $(R.id.right_icon);
        detailInfo = (RecyclerView) $(R.id.detailInfo);

        // Disables nested scrolling so the RecyclerView does not scroll inside the
        // NestedScrollView.
        stopScrollRecy(detailInfo);
        // This GridLayoutManager replaces the non-scrolling manager set just above. Only the
        // nested-scrolling switch from stopScrollRecy stays in effect.
        detailInfo.setLayoutManager(new GridLayoutManager(this, 1));

        describe = (TextView) $(R.id.describe);

        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);

        opinion = (EditText) $(R.id.opinion);
        bottomButton = (LinearLayout) $(R.id.bottomButton);


        jk_applyuname = (TextView) $(R.id.jk_applyuname);
        u_dept = (TextView) $(R.id.u_dept);
        jk_state = (ImageView) $(R.id.jk_state);
        jk_applydate = (TextView) $(R.id.jk_applydate);
        jk_applymoney = (TextView) $(R.id.jk_applymoney);
        jk_applycapital = (TextView) $(R.id.jk_applycapital);
        jk_applyreturntime = (TextView) $(R.id.jk_applyreturntime);
        yk_currency = (TextView) $(R.id.yk_currency);
        yk_transway = (TextView) $(R.id.yk_transway);
        yk_payee = (TextView) $(R.id.yk_payee);
        yk_paybank = (TextView) $(R.id.yk_paybank);
        jk_payaccount = (TextView) $(R.id.jk_payaccount);
        jk_sitename = (TextView) $(R.id.jk_sitename);
        jk_detail = (TextView) $(R.id.jk_detail);
        photos = (GridView) $(R.id.photo);
        img_icon = (ImageView) $(R.id.img_icon);
        mIv_xl = (GifImageView) $(R.id.iv_xl);
        mNsv = (NestedScrollView) $(R.id.nsv);
        mRl_gd = (RelativeLayout) $(R.id.rl_gd);
        // The banner is wired here and not in initListeners, together with the views it scrolls.
        mIv_xl.setOnClickListener(this);

    }

    @Override
    public void initListeners() {
        super.initListeners();
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        // Each tap on an attachment first logs the view through the presenter, then decides how to
        // open it.
        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                mFiledDetailPresent.postlooklogs(mOp,mId);
                String str = mPics.get(position);
                // type is set only by the detail result, so this handler depends on that result
                // having arrived.
                if (type.equals("1")) {
                    ToastUtil.showToast("未上传附件");
                } else {
                    // Only the file ending is tested. For example, "a/b.zip" shows the desktop
                    // hint, while "a/b.jpg" opens the previewer with the whole list and the tapped
                    // index.
                    if (str.endsWith("rar") || str.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        Intent intent = new Intent(JKDetailActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", mPics);
                        intent.putExtra("position", position);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }
                    }
                }
            }
        });
    }


    /**
     * Applies two things: on API 21 and later it turns off nested scrolling, and it installs a
     * one-column layout manager that refuses to scroll either way.
     */
    private void stopScrollRecy(RecyclerView recy) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0
            recy.setNestedScrollingEnabled(false);
        }
           recy.setLayoutManager(new ScrollGridLayoutManager(JKDetailActivity.this,1) {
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

    @Override
    public void initDatas() {
        // Read before super.initDatas(), while the other flags are read after it.
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        super.initDatas();
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // From the pending list, the opinion box, the transfer row and the action buttons are
        // shown. Otherwise the screen is read-only.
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
        // A launch from a message hides the buttons and suppresses the banner, even when "prepare"
        // is set.
        if (getIntent().getIntExtra("message", 0) == 1) {
            bottomButton.setVisibility(View.GONE);
            showGif = "1";
        }
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String name = getIntent().getStringExtra("name");
        describe.setText(name + "详情");
        // Two requests go out: the detail itself (result code 0) and the view-log query.
        mFiledDetailPresent.filedDetail(mOp, mId);
        mFiledDetailPresent.getlooklogs(mOp,mId);
    }

    @Override
    public void success(Object... params) {
        showDialog(false);
        switch ((int) params[0]) {
            case 0:
                mResponseJk = (JkResponse) params[1];


                // The scroll-to-bottom banner appears only when is_op is "2" and showGif is "0".
                // Otherwise the bottom flag is cleared.
                if (mResponseJk.getIs_op().equals("2")) {
                    if (showGif.equals("0")) {
                        bottom = "1";
                        mRl_gd.setVisibility(View.VISIBLE);
                    } else {
                        bottom = "0";
                        mRl_gd.setVisibility(View.GONE);
                    }
                } else {
                    bottom = "0";
                    mRl_gd.setVisibility(View.GONE);
                }
                // Starts the transfer candidate query with an empty name filter. Its answer
                // arrives as code 5 and fills tResponse.
                mQSNewPresent.target("jk", mResponseJk.getData().getJk_id(), "", "");
                describe.setText(mResponseJk.getData().getFname() + "详情");
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponseJk.getJpushed().getRm_uname());

                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(mResponseJk.getData().getIdentification())) {
                    identification.setText(mResponseJk.getData().getIdentification());
                }
                if (!TextUtils.isEmpty(mResponseJk.getData().getPositive())) {
                    Glide.with(this).load("http://erp.example/" + mResponseJk.getData().getPositive()).into(positive);
                }
                if (!TextUtils.isEmpty(mResponseJk.getData().getSide())) {
                    Glide.with(this).load("http://erp.example/" + mResponseJk.getData().getSide()).into(side);
                }
                // mFid is stored before the workflow request, because the code 50 result compares
                // against it.
                mFid = mResponseJk.getData().getFid();
                mJKNewPresent.jkWorkFlow();
                // Default label, which the branches below may change or hide.
                right_icon.setText(mResponseJk.getData().isTakeback() ? "取回" : "编辑");


                mData = mResponseJk.getData();

                // Three cases follow. A finished item can only be taken back. A pending item gets
                // its transfer state. The applicant's own item allows take back or edit.
                if (mIsFromFinish) {
                    if (mData.isTakeback()) {
                        right_icon.setText("取回");
                    }else{
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setText("");
                    // A null zs_state means no transfer record exists, so the transfer row keeps
                    // its defaults.
                    if(mResponseJk.getZsexist().getZs_state() != null){
                        zs_uid = mResponseJk.getZsexist().getZs_uid();
                        zs_uname = mResponseJk.getZsexist().getZs_uname();
                        // State "0" shows the other reader's returned opinion. State "2" means a
                        // transfer is still waiting: the reject and confirm buttons are hidden,
                        // the call and cancel icons are shown, and the header offers take back.
                        // Any other state only shows the reader's name.
                        if (mResponseJk.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mResponseJk.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(mResponseJk.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if (mResponseJk.getZsexist().getZs_state().equals("2")) {
                            right_icon.setText("取回");
                            zhuanyuename.setText(mResponseJk.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + mResponseJk.getZsexist().getZs_uname() + "审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        } else {
                            zhuanyuename.setText(mResponseJk.getZsexist().getZs_uname());
                        }
                    }

                } else {
                    // Steps above 2 allow no header action. For example, jk_state "3" hides the
                    // header button, while "1" falls through to the take-back and edit tests.
                    if (Integer.parseInt(mResponseJk.getData().getJk_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else if (mData.isTakeback()) {
                        right_icon.setText("取回");
                    } else if ( !mData.isTakeback() && mData.getJk_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        right_icon.setText("编辑");
                        if (mShowDialog == null) {
                            mShowDialog = new ShowDialog(this);
                        }
                        mShowDialog.setDissmissByBack(false)
                                .setDissmissByOutside(false)
                                .setMessage("借款申请还未提交，是否编辑?", Color.BLACK)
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
                Glide.with(this).load(mResponseJk.getData().getUsertruepic()).into(img_icon);
                // Loads the avatar, then registers a preview on the same ImageView.
                HeadImagePreview.preview(this,mResponseJk.getData().getUsertruepic(),img_icon);
                jk_applyuname.setText(mData.getJk_applyuname());
                u_dept.setText(mData.getU_dept());
                // Any state other than "0" shows the in-review badge.
                if (mData.getJk_state().equals("0")) {
                    jk_state.setImageResource(R.mipmap.unauditting);
                } else {
                    jk_state.setImageResource(R.mipmap.auditting);
                }

                jk_applydate.setText(DateFormatTool.format(mData.getJk_applydate()));
                jk_applymoney.setText(mData.getJk_applymoney());

                jk_applycapital.setText(mData.getJk_applycapital());
                jk_applyreturntime.setText(mData.getJk_applyreturntime());
                String cur = mData.getYk_currency();
                // Currency codes other than RMB, USD and EUR leave the label unchanged.
                if (cur.equals("RMB")) {
                    yk_currency.setText("人民币");
                } else if (cur.equals("USD")) {
                    yk_currency.setText("美元");
                } else if (cur.equals("EUR")) {
                    yk_currency.setText("欧元");
                }
                String trans = mData.getYk_transway();
                // Transfer ("1") shows the bank rows and cash ("0") hides them. Any other value
                // leaves their visibility unchanged.
                if (trans.equals("1")) {
                    yk_transway.setText("转账");
                    banknumber.setVisibility(View.VISIBLE);
                    bank.setVisibility(View.VISIBLE);
                } else if (trans.equals("0")) {
                    yk_transway.setText("现金");
                    banknumber.setVisibility(View.GONE);
                    bank.setVisibility(View.GONE);
                }

                yk_payee.setText(mData.getYk_payee());
                yk_paybank.setText(mData.getYk_paybank());
                jk_payaccount.setText(mData.getJk_payaccount());
                jk_sitename.setText(mData.getJk_sitename());
                jk_detail.setText(mData.getJk_detail());
                mPics = mResponseJk.getData().getPics();


                // A null or empty list hides the grid and marks the record as having no
                // attachments. Otherwise the annex section and the adapter are shown.
                if (mPics != null && mPics.size() > 0) {
                    type = "0";
                    annex.setVisibility(View.VISIBLE);

                    photos.setAdapter(new JbPicAdapter(mPics));
                } else {
                    photos.setVisibility(View.GONE);
                    type = "1";
                }

                mHistory = mResponseJk.getHistory();

                List<WorkflowBeanX> workflow = mResponseJk.getWorkflow();
                mList = new ArrayList<>();
                // Each history entry becomes a FlowBean. The role goes into the truename field and
                // the current jk_state is stamped on every row as its step.
                for (HistoryBean bean:mHistory){
                    FlowBean flow = new FlowBean();
                    flow.setPhone(bean.getPhone());
                    flow.setAccepttime(bean.getAs_assessortime());
                    flow.setTruename(bean.getAs_role());
                    flow.setState(bean.getAs_state());
                    flow.setOp(bean.getAs_op());
                    flow.setId(bean.getAs_id());
                    flow.setU_id(bean.getAs_roleid());
                    flow.setStep(mResponseJk.getData().getJk_state());
                    flow.setZsAssessor(bean.getZsAssessor());
                    mList.add(flow);

                }
                String state = mResponseJk.getData().getJk_state();


                // jk_state is one-based, so pending steps start at index state - 1. For example,
                // state "3" with 5 workflow steps appends indices 2, 3 and 4, and index 2 is
                // labelled as in review. With 2 history rows, mList ends up with 5 rows.
                if (!TextUtils.isEmpty(state) && Integer.parseInt(state) != 0 && workflow != null) {
                    int first;
                    for (int i = first = Integer.parseInt(state) - 1; i < workflow.size(); i++) {
                        FlowBean flow = new FlowBean();
                        flow.setPhone(workflow.get(i).getPhone());
                        flow.setTruename(workflow.get(i).getTruename());
                        flow.setOp("");
                        flow.setState(state);
                        flow.setId(workflow.get(i).getId());
                        flow.setU_id(workflow.get(i).getUid());
                        flow.setTels(workflow.get(i).getTels());
                        if (i == first) {
                            flow.setAccepttime("审核中");
                        }
                        mList.add(flow);
                    }
                }



                // The history count lets the adapter tell finished rows from pending ones.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;
            // Result of a take back. A failed reply does nothing visible.
            case 4:
                BaseBean takeBack = (BaseBean) params[1];
                if (takeBack.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");

                    // From the pending list, onClick has already reset the transfer views, so
                    // nothing more happens here.
                    if (mIsFromPrepare) {
                        return;
                    }
                    if (!mIsFromFinish) {
                        toEditActivity();
                        right_icon.setText("编辑");
                    } else {
                        // A finished item goes back to the pending list for its prefix at step 1,
                        // and this screen closes.
                        Intent intent = new Intent(this, PrepareWorkListActivity.class);
                        intent.putExtra("name", getIntent().getStringExtra("name"));
                        intent.putExtra("prefix", mOp);
                        intent.putExtra("step", 1);
                        startActivity(intent);
                        finish();
                    }
                }
                break;

            // The candidate list is refreshed only if the transfer popup has been built. The first
            // result, which arrives before that, is just stored in tResponse.
            case 5:
                showDialog(false);
                tResponse = (QsTargetResponse) params[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            // Reject, confirm and the two transfer results (codes 6, 8, 16 and 17) follow one
            // rule. "success" shows a toast and closes the screen. Any other reply string is shown
            // as a toast.
            case 6:
                BaseBean bean = (BaseBean) params[1];
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                    return;
                } else {
                    ToastTestUtil.showToast(bean.getData());
                }
                break;
            case 8:
                BaseBean baseBean = (BaseBean) params[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }
                break;


            case 16:
                BaseBean baseBean1 = (BaseBean) params[1];
                if (baseBean1.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean1.getData());
                }
                break;
            case 17:
                BaseBean baseBean2 = (BaseBean) params[1];
                if (baseBean2.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean2.getData());
                }
                break;

            case 999:
                PeopleShow.mPeopleShow(params[1],findViewById(R.id.people),findViewById(R.id.peoplename));
                break;

            // Workflow definitions. For the entry whose fid matches this record, the mt block is
            // hidden when its name is the plain loan form and shown otherwise.
            case 50:
                JKExtrasResponse jkExtrasResponse = (JKExtrasResponse) params[1];
                List<JKExtrasResponse.NewWorkflowBean> new_workflow = jkExtrasResponse.getNew_workflow();
                for (JKExtrasResponse.NewWorkflowBean b : new_workflow) {

                    if (b.getFid().equals(mFid)) {

                        if (b.getFname().equals("借款申请")) {
                            mt.setVisibility(View.GONE);
                        } else {

                            mt.setVisibility(View.VISIBLE);
                        }
                    }
                }

                break;
        }

    }

    /**
     * Copies the loan fields, the flow rows, the history size, the attachments and the ID images
     * into extras for the edit screen, then closes this one. Back therefore does not return to the
     * old detail.
     */
    private void toEditActivity() {
        Intent intent = new Intent(JKDetailActivity.this, JKNewActivity.class);
        String fid = mData.getFid();
        String jk_applymoney = mData.getJk_applymoney();
        String jk_applycapital = mData.getJk_applycapital();
        String jk_detail = mData.getJk_detail();
        String yk_currency = mData.getYk_currency();
        String yk_payee = mData.getYk_payee();
        String jk_paycount = mData.getJk_payaccount();
        String yk_paybank = mData.getYk_paybank();
        String yk_transway = mData.getYk_transway();
        String jk_sitename = mData.getJk_sitename();
        String jk_applyreturntime = mData.getJk_applyreturntime();

        intent.putExtra("isFromEdit", true);
        intent.putExtra("fid", fid);
        intent.putExtra("jk_applymoney", jk_applymoney);
        intent.putExtra("jk_applycapital", jk_applycapital);
        // The edit screen receives the return date under the "jk_applydate" key.
        intent.putExtra("jk_applydate", jk_applyreturntime);
        intent.putExtra("jk_detail", jk_detail);
        intent.putExtra("yk_currency", yk_currency);
        intent.putExtra("yk_payee", yk_payee);
        intent.putExtra("jk_payaccount", jk_paycount);
        intent.putExtra("yk_paybank", yk_paybank);
        intent.putExtra("jk_sitename", jk_sitename);
        intent.putExtra("transway",yk_transway);

        Bundle bundle = new Bundle();
        bundle.putSerializable("flow", mList);
        intent.putExtras(bundle);
        intent.putExtra("listorysize", mHistory.size());
        intent.putStringArrayListExtra("pic", mPics);
        intent.putExtra("id", mData.getJk_id());
        intent.putExtra("new_op",mOp);
        intent.putExtra("new_id",mId);
        intent.putExtra("identification", identification.getText().toString().trim());
        intent.putExtra("positive", mResponseJk.getData().getPositive());
        intent.putExtra("side", mResponseJk.getData().getSide());
        startActivity(intent);
        finish();
    }

    @Override
    public void error(Object... params) {
        showDialog(false);
        if ((int) params[0] == 0) {
            ToastTestUtil.showToast(((Exception) params[1]).getMessage());
        }
    }

    /**
     * Shows a popup for choosing whom to reject the application back to.
     */
    private void showBackTo(final List<ArrUsersBean> list) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView titlr = (TextView) view.findViewById(R.id.title);
        titlr.setText("请选择驳回到");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing also clears mPopupWindow, because every popup in this class shares
                // that field.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = (ListView) view.findViewById(R.id.pop);
        listView.setAdapter(new ShowBackToAdapter(list));
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The chosen name is only shown, and its value kept in mVal. The reject request is
                // sent later from the reject button.
                backname.setText(list.get(position).getName());
                mVal = list.get(position).getVal();
            }
        });

    }

    /**
     * Builds a multi-select popup. Taps toggle each MakeBean's check flag, and the confirm button
     * collects the ticked entries into makesureName and makesureId.
     */
    private void showMakeSure(final List<MakeBean> list) {
        View view = View.inflate(this, R.layout.pop_make_sure, null);
        TextView titlr = (TextView) view.findViewById(R.id.title);
        titlr.setText("请选择推送人");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                StringBuffer sb = new StringBuffer();
                StringBuffer sb1 = new StringBuffer();
                for (MakeBean m : list) {
                    if (m.isCheck()) {
                        select.add(m);
                    }
                }
                // Joins with commas and no trailing separator. For example, ticked A(1) and B(2)
                // give "A,B" and "1,2". With nothing ticked, both strings become empty.
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        sb.append(select.get(i).getName());
                        sb1.append(select.get(i).getVal());
                    } else {
                        sb.append(select.get(i).getName() + ",");
                        sb1.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = sb.toString();
                makesureId = sb1.toString();
                receiver.setText(makesureName);
            }
        });
        ListView listView = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter makeSureAdapter = new MakeSureAdapter(list);
        listView.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MakeBean makeBean = list.get(position);
                // The check flag lives on the MakeBean itself, and the adapter redraws from it.
                makeBean.setCheck(!makeBean.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // From the pending list the header acts only while it reads take back. It cancels
                // the transfer with the "zs" prefix and restores the buttons at once, without
                // waiting for the reply.
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", mResponseJk.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                } else {
                    // Outside the pending list, take back wins over edit. Edit again needs the
                    // receiver id to equal the logged-in u_id.
                    if (mData.isTakeback()) {
                        mJBNewPresent.takeBack(mOp, mData.getJk_id());
                    } else if (!mData.isTakeback() && mData.getJk_recvuid().equals(SharedPreferenceUtils.getStringData("u_id",null))) {
                        toEditActivity();
                    }
                }
                break;
            case R.id.iv_xl:
                // Tapping the banner also sets the scroll gate. The scroll is posted so it runs
                // after the current layout work.
                bottom = "1";
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mNsv.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.receiveMessage:
                // Choosing people to notify is allowed only after an opinion is typed.
                String content = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                showMakeSure(mResponseJk.getArrUsers_jpush());
                break;
            case R.id.turnDown:
                String opiniona = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(opiniona)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                // The receiver is checked again at send time. A mismatch, for example after the
                // applicant took the item back, blocks the request.
                if(mResponseJk.getData().getJk_recvuid().equals(SharedPreferenceUtils.getStringData("u_id",""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, opiniona, mVal);
                }else{
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    return;
                }
                break;
            case R.id.makeSure:
                if (bottom.equals("1")) {
                    int sy = mNsv.getScrollY();
                    int mm = mNsv.getHeight();
                    // The gate passes once the content height fits within scrollY plus the
                    // viewport height. For example, content 2000 with viewport 800 passes at
                    // scrollY 1200, but not at 1000.
                    int dc = mNsv.getChildAt(0).getHeight();
                    // only allow confirming once the reviewer opinions have been scrolled to
                    if (dc <= sy + mm) {
                        String opinion1 = opinion.getText().toString().trim();
                        ClickMakeSureBean bean = new ClickMakeSureBean();
                        // The notification text is built from the makesure string resource with
                        // the applicant, a fixed type word, the reviewer's own name and the
                        // opinion. The picked names and ids go along with it, even when they are
                        // null.
                        bean.setContent(String.format(getResources().getString(R.string.makesure), mResponseJk.getData().getJk_applyuname(), "借款", SharedPreferenceUtils.getStringData("u_truename", null), opinion1));
                        bean.setName(makesureName);
                        bean.setUid(makesureId);
                        if(mResponseJk.getData().getJk_recvuid().equals(SharedPreferenceUtils.getStringData("u_id",""))) {
                            showDialog(true);
                            mJBNewPresent.makeSure(mId, mOp, opinion1, bean);
                        }else{
                            ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                            return;
                        }
                    } else {
                        ToastUtil.showToast("请查看审核人员意见");
                        return;
                    }
                } else {

                    // Without the gate, confirming sends the same request directly, and the
                    // opinion may be empty.
                    String opinion1 = opinion.getText().toString().trim();
                    ClickMakeSureBean bean = new ClickMakeSureBean();
                    bean.setContent(String.format(getResources().getString(R.string.makesure), mResponseJk.getData().getJk_applyuname(), "借款", SharedPreferenceUtils.getStringData("u_truename", null), opinion1));
                    bean.setName(makesureName);
                    bean.setUid(makesureId);
                    if(mResponseJk.getData().getJk_recvuid().equals(SharedPreferenceUtils.getStringData("u_id",""))) {
                        showDialog(true);
                        mJBNewPresent.makeSure(mId, mOp, opinion1, bean);
                    }else{
                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                        return;
                    }
                }

                break;
            case R.id.backto:
                showBackTo(mResponseJk.getArrUsers());
                break;

            case R.id.zhuanyue:
                zhuanyueTo();
                break;

            case R.id.iv_tel:
                String tel = mResponseJk.getZsexist().getTel();
                if (tel == null || tel.equals("")) {
                    ToastUtil.showToast("号码为空！");
                    return;
                } else {

                    // Without CALL_PHONE the permission is requested and this tap places no call.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                        return;
                    } else {
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel)));
                        return;
                    }
                }

            // Cancels a waiting transfer the same way the header take back does, and also clears
            // the shown reader's name.
            case R.id.iv_close:
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", mResponseJk.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;
        }
    }

    /**
     * Opens the transfer popup over the stored candidate list. Typing in the search box re-runs
     * the target query, whose code 5 result refreshes mPopListView through zhuanYueToAdapter, so
     * both fields must be set here.
     */
    private void zhuanyueTo() {
        if (tResponse == null) {
            ToastUtil.showToast("正在加载转阅人，请稍候");
            return;
        }
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView titlr = (TextView) view.findViewById(R.id.title);
        titlr.setText("请选择转阅人");
        EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mQSNewPresent.target("jk", mResponseJk.getData().getJk_id(), ed_search.getText().toString(), "");
            }
        });
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                // The loop keeps the last ticked candidate. If none is ticked, zs_uid and zs_uname
                // keep their earlier values (possibly from Zsexist); with no reader at all, the
                // user is asked to choose one and nothing is sent.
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
                // With no transfer record a new one is saved. Otherwise the existing record,
                // identified by its zs_id, is edited.
                if (mResponseJk.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponseJk.getData().getJk_number());
                } else {

                    mWXNewPresent.editZS(mResponseJk.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponseJk.getData().getJk_number());
                }
                // The waiting state is shown straight away, before the save or edit reply arrives.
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
        mPopListView = (ListView) view.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);

        // Focusable is needed so the search EditText can take keyboard input inside the popup.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public int getLayoutId() {
        // Layout inflated for this screen, whose view ids initViews looks up.
        return R.layout.activity_jk_detail;
    }
}
