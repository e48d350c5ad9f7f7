/*
 * Shows one LZ application record and lets the current handler act on it: approve, reject, take
 * back, edit, forward it for review (zhuanyue) or pick a handover person. initDatas reads the mode
 * flags from the launching intent and sends the detail and look-log requests for the op and id it
 * was given. Replies come back through success, keyed by an int code in objects[0]. Code 10 fills
 * the views, builds mList from history plus the remaining workflow steps, and decides which
 * buttons show. onClick then reads state left by success and by the popup pickers (mVal,
 * makesureName/makesureId, lz_jiaojie_*, zs_*), so the code 10 reply has to arrive before any
 * action button is used. Only one PopupWindow is held at a time in mPopupWindow, and each picker
 * resets it to null when it closes.
 */
package com.brinevio.erp.mvp.view.activity.personal.detail;

import android.Manifest;
import android.content.ActivityNotFoundException;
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
import com.brinevio.erp.adapter.LZExtrasApplyAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.person.LZResponse;
import com.brinevio.erp.mvp.module.extras.person.LZExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.detail.PeopleShow;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.activity.personal.personnew.LZNewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Overrides the BaseActivity hooks (views, data, listeners, layout id) and handles every click
 * itself through onClick. The presenters report back through success and error.
 */
public class LZDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView accomplish_tv;
    private LinearLayout accomplish_ll;
    private RelativeLayout receiveMessage;
    private TextView receiver;
    private LinearLayout annex;
    private Button turnDown;
    private Button makeSure;
    private TextView backname;
    private RelativeLayout backto;
    private RelativeLayout zhuanyue;
    private TextView zhuanyuename;
    private LinearLayout ll_zhuanyue;
    private EditText zhuanyueopinion;
    private TextView tv_zhuanyue;
    private TextView tv_zhuangyuename;
    private ImageView iv_tel;
    private ImageView iv_go;
    private ImageView iv_close;
    private EditText opinion;
    private RecyclerView detailInfo;
    private RecyclerView detailInfo1;
    private TextView name;
    private TextView dept;
    private ImageView state;
    private ImageView img_icon;
    private ListView mPopListView;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView describe;
    private TextView right_icon;
    private PopupWindow mPopupWindow;
    private ListView mPopListView1;
    private WorkFlowAdapter mFlowAdapter;
    /**
     * Rows for the flow list. History entries come first, followed by the workflow steps from the
     * current one onward. Rebuilt on each code 10 reply and also passed to the editor.
     */
    private ArrayList<FlowBean> mList;
    private GridView photos;
    /**
     * Attachment paths from the detail reply. May be null when the record has none.
     */
    private ArrayList<String> mPics;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    private TextView tv7;
    private TextView gzjiaojie;
    private LinearLayout ll3;
    /**
     * Record prefix from the intent's op extra. Sent with the detail, look-log, reject, confirm
     * and take-back calls.
     */
    private String mOp;
    /**
     * Record id from the intent's mId extra. Paired with mOp in every request about this record.
     */
    private String mId;
    private LZResponse.DataBean mData;
    private LZResponse mResponse;
    private List<RulelistBeanX> mRulelist;
    private ShowDialog mShowDialog;
    boolean isSelectOther;
    /**
     * Uid of the handover person most recently picked in either handover picker.
     */
    private String mOtherId;
    private List<HistoryBean> mHistory;
    private LinearLayout bottomButton;
    private LinearLayout optionll;
    private LinearLayout gzjj;
    private RelativeLayout gzjj1;
    private LZExtrasResponse mResponse1;
    private LZExtrasApplyAdapter zhuanYueToAdapter1;
    private boolean mIsFromFinish;
    private int[] imgs = {R.mipmap.enclosure_icon, R.mipmap.enclosure_icon, R.mipmap.enclosure_icon};
    private boolean mIsFromPrepare;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * Forward-target list from the code 5 reply. zhuanyueTo does nothing while this is still null.
     */
    private QsTargetResponse tResponse;
    /**
     * Name and uid of the forward recipient. Seeded from an existing forward in code 10 and
     * overwritten by the forward picker's save.
     */
    private String zs_uname;
    private String zs_uid;
    private TextView tv_bctr;
    private LinearLayout ll_blzr;
    private GifImageView mIv_xl;
    /**
     * Index into mRulelist that the handover pickers update with the chosen name.
     */
    int currentNull;
    /**
     * Comma-joined names and vals of the push recipients picked in showMakeSure. Both stay null
     * until that picker is confirmed.
     */
    private String makesureName;
    private String makesureId;
    /**
     * Value of the chosen reject target. An empty or null value blocks the reject button.
     */
    private String mVal;
    /**
     * "1" when the record has no attachments and "0" when it has some. Only set by the code 10
     * reply.
     */
    private String type;
    private ListView mPopListView11;
    /**
     * Raw handover uid from the detail, copied even when null, and forwarded to the editor.
     */
    private String mLz_jiaojie_uid;
    /**
     * Handover name and uid used by the supervisor confirm path. They start as empty strings, and
     * an empty value blocks confirmation.
     */
    private String lz_jiaojie_uid="";
    private String lz_jiaojie_name="";
    /**
     * Salary property from the detail. "rd1" selects the cash text; it is also forwarded to the
     * editor.
     */
    private String mLz_salary_property;
    private NestedScrollView mNsv;
    private RelativeLayout mRl_gd;

    /**
     * True only when the current workflow step has id "932" in prepare mode. In that case
     * confirmation must carry a handover person.
     */
    private boolean isZhuGuan=false;
    @Override
    protected void initViews() {
        // Adds a fixed bottom margin of 150 raw pixels to the detail container, so its on-screen
        // size varies with display density.
        LinearLayout viewById = (LinearLayout) $(R.id.ll_detailInfo);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewById.getLayoutParams();
        layoutParams.bottomMargin = 150;
        viewById.setLayoutParams(layoutParams);
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        annex = (LinearLayout) $(R.id.annex);
        photos = (GridView) $(R.id.photo);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        backname = (TextView) $(R.id.backname);
        backto = (RelativeLayout) $(R.id.backto);
        zhuanyue = (RelativeLayout) $(R.id.zhuanyue);
        zhuanyuename = (TextView) $(R.id.zhuanyuename);
        ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
        zhuanyueopinion = (EditText) $(R.id.zhuanyueopinion);
        tv_zhuanyue = (TextView) $(R.id.tv_zhuanyue);
        tv_zhuangyuename = (TextView) $(R.id.tv_zhuangyuename);
        iv_tel = (ImageView) $(R.id.iv_tel);
        iv_go = (ImageView) $(R.id.iv_go);
        iv_close = (ImageView) $(R.id.iv_close);
        opinion = (EditText) $(R.id.opinion);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // A one-column GridLayoutManager makes the flow RecyclerView behave as a plain vertical
        // list.
        final GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 1);
        detailInfo.setLayoutManager(linearLayoutManager);
        detailInfo1 = (RecyclerView) $(R.id.detailInfo);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        state = (ImageView) $(R.id.state);
        img_icon = (ImageView) $(R.id.img_icon);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        describe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        tv1 = (TextView) $(R.id.tv1);
        tv2 = (TextView) $(R.id.tv2);
        tv3 = (TextView) $(R.id.tv3);
        tv4 = (TextView) $(R.id.tv4);
        tv5 = (TextView) $(R.id.tv5);
        tv6 = (TextView) $(R.id.tv6);
        tv7 = (TextView) $(R.id.tv7);

        gzjiaojie = (TextView) $(R.id.gzjiaojie);
        ll3 = (LinearLayout) $(R.id.ll3);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        optionll = (LinearLayout) $(R.id.optionll);
        gzjj = (LinearLayout) $(R.id.gzjj);
        gzjj1 = (RelativeLayout) $(R.id.gzjj1);
        tv_bctr = (TextView) $(R.id.tv_bctr);
        ll_blzr = (LinearLayout) $(R.id.ll_blzr);
        mIv_xl = (GifImageView) $(R.id.iv_xl);
        mNsv = (NestedScrollView) $(R.id.nsv);
        mRl_gd = (RelativeLayout) $(R.id.rl_gd);


        // Only the GIF gets its listener here. Every other clickable view is wired in
        // initListeners.
        mIv_xl.setOnClickListener(this);


    }


    /**
     * "1" makes the confirm button require the scroll view to be at its end. Set by code 10 or by
     * tapping the GIF.
     */
    private String bottom = "0";
    /**
     * "0" only in prepare mode without the message flag. Only then can code 10 show the scroll
     * hint and set bottom.
     */
    private String showGif = "0";

    @Override
    public void initDatas() {
        // Both mode flags default to false when the extra is missing, which gives the read-only
        // layout.
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);

        // Prepare mode shows the forward row, the action buttons and the opinion box, and leaves
        // showGif at "0". Otherwise those views hide and showGif becomes "1", which keeps code 10
        // from showing the scroll hint.
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
            showGif = "0";
        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
            showGif = "1";

        }

        // This runs after the prepare branch, so message == 1 hides the buttons and disables the
        // hint even in prepare mode. The opinion box and forward row keep whatever the branch
        // above set.
        if (getIntent().getIntExtra("message", 0) == 1) {
            bottomButton.setVisibility(View.GONE);
            showGif = "1";

        }

        // mId and mOp are read once here and reused by every later request about this record.
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String stringExtra = getIntent().getStringExtra("name");
        // The intent's name gives a provisional title. The code 10 reply replaces it with the
        // record's fname.
        describe.setText(stringExtra + "详情");
        // Both calls answer asynchronously through success. The LZResponse this screen depends on
        // is handled there as code 10.
        mFiledPersonDetailPresent.filedPersonDetail(mOp, mId);
        mFiledDetailPresent.getlooklogs(mOp, mId);
    }

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        backto.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A look log is posted on every attachment tap, before the no-attachment check.
                mFiledDetailPresent.postlooklogs(mOp, mId);
                String path = mPics.get(position);
                // type is only set in code 10, so this check relies on the detail reply having
                // arrived. A value of "1" means there is nothing to open.
                if (type.equals("1")) {
                    ToastUtil.showToast("未上传附件");

                } else {
                    // Paths ending in rar or zip get a message instead of the viewer. Other paths
                    // open PreViewActivity with the whole list and the tapped index. For example,
                    // tapping position 2 of three images opens the viewer on the third.
                    if (!path.endsWith("rar") && !path.endsWith("zip")) {
                        Intent i = new Intent(LZDetailActivity.this, PreViewActivity.class);
                        i.putStringArrayListExtra("pics", mPics);
                        i.putExtra("position", position);
                        // If no activity handles the preview intent, the exception is swallowed
                        // and the tap does nothing visible.
                        try {
                            startActivity(i);
                        } catch (ActivityNotFoundException e) {
                        }
                    } else {
                        ToastUtil.showToast("您好,请去PC端查看");
                    }

                }
            }
        });
        ll3.setOnClickListener(this);
    }

    /**
     * Reused buffer of checked MakeBean entries. showMakeSure clears and refills it on each
     * confirm.
     */
    private List<MakeBean> select = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_lzdetail;
    }

    @Override
    public void success(Object... objects) {
        // Every reply first closes the loading dialog, whatever its code.
        showDialog(false);
        switch ((int) objects[0]) {

            // Code 5 carries the forward targets. If zhuanyueTo has already built its adapter, the
            // open list is refreshed. Otherwise the response is just kept for when the picker
            // opens.
            case 5:
                showDialog(false);
                tResponse = (QsTargetResponse) objects[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView1.setAdapter(zhuanYueToAdapter);
                }
                break;
            // Code 10 is the detail reply and drives the whole screen layout. Everything below
            // reads mResponse and mData.
            case 10:
                mResponse = (LZResponse) objects[1];
                // The scroll hint appears and the must-reach-bottom rule (bottom = "1") applies
                // only when is_op is "2" and showGif is "0". Any other combination hides the hint
                // and clears bottom.
                if (mResponse.getIs_op().equals("2")&&showGif.equals("0")) {

                    bottom = "1";
                    mRl_gd.setVisibility(View.VISIBLE);
                }else {
                    bottom = "0";
                    mRl_gd.setVisibility(View.GONE);

                }
                // Forward targets for this record are requested right away, so tResponse is
                // usually ready before the forward row is tapped.
                String fid = mResponse.getData().getLz_id();
                mQSNewPresent.target("lz", fid, "", "");
                describe.setText(mResponse.getData().getFname() + "详情");
                // Only records opened as finished show the completion row, filled with rm_uname
                // from jpushed.
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponse.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                mData = mResponse.getData();
                // The list is later passed as a String ArrayList extra.
                mPics = mData.getPics();

                //判断是否有附件
                if (mPics != null && mPics.size() > 0) {
                    // Sets type for the attachment click handler. With no pictures, the grid is
                    // hidden instead.
                    type = "0";
                    annex.setVisibility(View.VISIBLE);
                    photos.setAdapter(new JbPicAdapter(mPics));
                } else {
                    photos.setVisibility(View.GONE);
                    type = "1";
                }

                // Glide loads the avatar, and HeadImagePreview attaches the tap-to-enlarge
                // behaviour to the same image.
                Glide.with(LZDetailActivity.this).load(mData.getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this, mData.getUsertruepic(), img_icon);
                name.setText(mData.getLz_applyuname());
                dept.setText(mResponse.getData().getUser().getU_dept());

                tv1.setText(DateFormatTool.format(mData.getLz_applydate()));
                tv2.setText(DateFormatTool.format(mData.getLz_leave_date()));
                tv3.setText(mData.getLz_telphone());
                tv4.setText(mData.getLz_jiaojie_name());
                // The row for lz_uname hides when the value is null or empty, and shows it
                // otherwise.
                if (mData.getLz_uname() == null || mData.getLz_uname().equals("")) {
                    ll_blzr.setVisibility(View.GONE);
                } else {
                    tv_bctr.setText(mData.getLz_uname());
                    ll_blzr.setVisibility(View.VISIBLE);
                }
                // The handover name and uid are copied only when non-null, so the lz_jiaojie_*
                // fields keep their empty defaults and still trip the supervisor check in the
                // confirm button.
                if (mData.getLz_jiaojie_name() != null) {
                    lz_jiaojie_name = mData.getLz_jiaojie_name();

                    gzjiaojie.setText(mData.getLz_jiaojie_name());
                    tv4.setText(mData.getLz_jiaojie_name());

                }
                if (mData.getLz_jiaojie_uid() != null) {
                    lz_jiaojie_uid = mData.getLz_jiaojie_uid();

                }
                // Unlike lz_jiaojie_uid, this copy is made even when the value is null.
                mLz_jiaojie_uid = mData.getLz_jiaojie_uid();
                //回显薪资
                mLz_salary_property = mData.getLz_salary_property();
                // "rd1" shows the cash label with lz_salary_money. Any other value shows the
                // next-month text with lz_salary_bankid.
                if (mLz_salary_property.equals("rd1")) {
                    tv5.setText("现金" + mData.getLz_salary_money());

                } else {
                    tv5.setText("与下个月工资一同发放" + mData.getLz_salary_bankid());

                }


                tv6.setText(mData.getLz_reason());
                tv7.setText(mData.getLz_jiaojie());

                //判断是否已完结
                if (mIsFromFinish) {

                    // For finished records, the right button offers "取回" only when takeback is
                    // allowed. Otherwise it is hidden.
                    if (mData.isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }


                } else {
                    // In prepare mode the zsexist block describes a forward made on this record. A
                    // null zs_state means none exists, so the forward row is left as it was.
                    if (mIsFromPrepare) {

                        right_icon.setText("");
                        // zs_uid and zs_uname are kept so that a later save without a new pick
                        // still has a recipient, and so that the pending text can name them.
                        if (mResponse.getZsexist().getZs_state() != null) {
                            zs_uid = mResponse.getZsexist().getZs_uid();
                            zs_uname = mResponse.getZsexist().getZs_uname();
                            // A zs_state of "0" shows the forward recipient's name and explanation
                            // in the opinion area. "2" means a forward is pending, so approve and
                            // reject hide, the call and close icons show, and the right button
                            // offers "取回". Any other value only shows the name.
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
                        // Outside the prepare and finished modes, an lz_state above 2 hides the
                        // right button entirely. For example, "3" parses to 3, which is greater
                        // than 2.
                        if (Integer.parseInt(mResponse.getData().getLz_state()) > 2) {

                            rl_right.setVisibility(View.GONE);
                        } else {

                            // When takeback is allowed, the button is hidden if the saved u_id
                            // equals the uid of the first workflow step. Otherwise it offers "取回".
                            if (mData.isTakeback()) {
                                List<WorkflowBeanX> workflow = mResponse.getWorkflow();
                                String s = SharedPreferenceUtils.getStringData("u_id", "");
                                if (s.equals(workflow.get(0).getUid())) {
                                    rl_right.setVisibility(View.GONE);
                                } else {
                                    right_icon.setText("取回");
                                }
                            } else {
                                // If takeback isn't allowed and the current user is the receiver,
                                // the button reads "编辑" and a dialog immediately asks whether to
                                // edit. The dialog can't be dismissed by back or by an outside
                                // tap, and confirming opens the editor.
                                if (!mData.isTakeback() && mData.getLz_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                                    right_icon.setText("编辑");
                                    // The dialog is created on first need and reused on later
                                    // replies.
                                    if (mShowDialog == null) {
                                        mShowDialog = new ShowDialog(this);
                                    }
                                    mShowDialog.setDissmissByBack(false)
                                            .setDissmissByOutside(false)
                                            .setMessage("离职申请还未提交，是否编辑?", Color.BLACK)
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
                                    // Neither takeback nor receiver, so there is no right-hand
                                    // action.
                                    rl_right.setVisibility(View.GONE);
                                }
                            }


                        }
                    }

                }

                //设置审核状态
                String lz_state = mData.getLz_state();
                // Only lz_state "0" shows the unaudited icon. Every other state shows the auditing
                // icon.
                if (lz_state.equals("0")) {
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }
                // Completed steps come from history, one FlowBean per entry, each carrying its
                // role, time, state and op.
                List<WorkflowBeanX> workflow = mResponse.getWorkflow();
                mHistory = mResponse.getHistory();
                mList = new ArrayList<>();
                for (HistoryBean history : mHistory) {
                    FlowBean flow = new FlowBean();
                    flow.setPhone(history.getPhone());
                    flow.setAccepttime(history.getAs_assessortime());
                    flow.setTruename(history.getAs_role());
                    flow.setState(history.getAs_state());
                    flow.setOp(history.getAs_op());
                    flow.setId(history.getAs_id());
                    flow.setU_id(history.getAs_roleid());
                    // Every history row is stamped with the record's current lz_state as its step,
                    // not its own.
                    flow.setStep(mResponse.getData().getLz_state());
                    flow.setZsAssessor(history.getZsAssessor());

                    mList.add(flow);
                }
                // Pending steps are added only when lz_state is non-empty and non-zero and a
                // workflow exists. lz_state counts from 1, so current is lz_state - 1. For
                // example, "3" gives current 2, which appends workflow[2], workflow[3] and so on
                // to the end.
                if (!TextUtils.isEmpty(lz_state) && !(Integer.parseInt(lz_state) == 0) && workflow != null) {

                    //添加审核流程
                    int current = Integer.parseInt(lz_state) - 1;
                    // When the current step's id is "932" in prepare mode, the static handover row
                    // gives way to the selectable one. The candidates are requested with an empty
                    // search, and that reply (code 0) fills mResponse1 for the handover picker.
                    if (workflow.get(current).getId().equals("932")&&mIsFromPrepare) {

                        isZhuGuan = true;
                        gzjj.setVisibility(View.GONE);
                        gzjj1.setVisibility(View.VISIBLE);
                        mLZNewPresent.extrasLz_v1(mResponse.getData().getLz_id(), "");


                    }
                    // Each remaining workflow step becomes a row with the step's own name, uid,
                    // phone and tels, and with the record's lz_state as its state.
                    for (int i = current; i < workflow.size(); i++) {
                        FlowBean flow = new FlowBean();
                        flow.setPhone(workflow.get(i).getPhone());
                        flow.setTruename(workflow.get(i).getTruename());
                        // Pending steps have no op yet, so it is set to an empty string.
                        flow.setOp("");
                        flow.setState(lz_state);
                        flow.setId(workflow.get(i).getId());
                        flow.setU_id(workflow.get(i).getUid());
                        flow.setTels(workflow.get(i).getTels());
                        // Only the current step gets the in-review text as its time. Later steps
                        // leave accepttime unset.
                        if (i == current) {
                            flow.setAccepttime("审核中");

                        }

                        mList.add(flow);
                    }
                }
                // The adapter receives the history count so it can tell completed rows (the first
                // mHistory.size() entries) from pending ones.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));

                break;
            // Code 6 is the reject result. data "success" closes the screen; any other data string
            // is shown as the message.
            case 6:
                BaseBean back = (BaseBean) objects[1];
                if (back.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(back.getData());
                }

                break;
            // Code 4 is the take-back result, and a failure shows nothing. In prepare mode the
            // forward take-back already restored the buttons in onClick, so it stops here.
            case 4:
                BaseBean baseBean = (BaseBean) objects[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {
                        return;
                    } else {
                        // An unfinished record goes straight to the editor. A finished one reopens
                        // PrepareWorkListActivity at step 1 with the same name and prefix, then
                        // closes.
                        if (!mIsFromFinish) {
                            toEditActivity();
                            right_icon.setText("编辑");
                        } else {
                            Intent intent3 = new Intent(this, PrepareWorkListActivity.class);
                            intent3.putExtra("name", getIntent().getStringExtra("name"));
                            intent3.putExtra("prefix", mOp);
                            intent3.putExtra("step", 1);
                            startActivity(intent3);
                            finish();
                        }
                    }
                }
                break;
            // Codes 8 and 11 are handled identically: success closes the screen, otherwise the
            // data string is shown.
            case 8:
                BaseBean confirm = (BaseBean) objects[1];
                if (confirm.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(confirm.getData());
                }
                break;
            case 11:

                BaseBean bb = (BaseBean) objects[1];
                if (bb.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bb.getData());
                }
                break;

            // Code 0 carries the handover candidates. They are stored in mResponse1 and pushed
            // into the handover list if that picker has been opened.
            case 0:
                showDialog(false);
                mResponse1 = (LZExtrasResponse) objects[1];
                if (zhuanYueToAdapter1 != null) {
                    zhuanYueToAdapter1.reflash(mResponse1.getTransfer());
                    mPopListView11.setAdapter(zhuanYueToAdapter1);
                }
                break;
            // Codes 16 and 17 report the forward save and forward edit results. Each has its own
            // success toast and both close the screen on success.
            case 16:
                BaseBean ba1 = (BaseBean) objects[1];
                if (ba1.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(ba1.getData());
                }
                break;
            case 17:
                BaseBean ba2 = (BaseBean) objects[1];
                if (ba2.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(ba2.getData());
                }
                break;
            // Code 999 hands its payload to PeopleShow together with the people and peoplename
            // views.
            case 999:
                PeopleShow.mPeopleShow(objects[1], findViewById(R.id.people), findViewById(R.id.peoplename));

                break;
            default:
                break;
        }
    }

    /**
     * Opens LZNewActivity in edit mode, prefilled from the text shown in tv2, tv3, tv4, tv6 and
     * tv7 plus fields from mData, then closes this screen. It reads mData, mHistory and mList, so
     * it must only run after code 10. The leave date comes from tv2's formatted text, while
     * applytime sends the raw lz_applydate.
     */
    private void toEditActivity() {
        String lz_date = tv2.getText().toString();
        String phone = tv3.getText().toString();
        String other = tv4.getText().toString();
        String lz_reason = tv6.getText().toString();
        String jiaojie = tv7.getText().toString();
        Intent intent1 = new Intent(this, LZNewActivity.class);

        intent1.putExtra("lz_date", lz_date);
        intent1.putExtra("phone", phone);
        intent1.putExtra("other", other);
        intent1.putExtra("mLz_jiaojie_uid", mLz_jiaojie_uid);
        intent1.putExtra("mLz_salary_property", mLz_salary_property);
        intent1.putExtra("lz_reason", lz_reason);
        intent1.putExtra("jiaojie", jiaojie);
        intent1.putExtra("isFromEdit", true);
        intent1.putExtra("fid", mData.getFid());
        intent1.putExtra("id", mData.getLz_id());
        intent1.putExtra("bankid", mData.getLz_salary_bankid());
        intent1.putExtra("money", mData.getLz_salary_money());
        intent1.putExtra("reasoncheck", mData.getLz_reasonchecked());
        intent1.putExtra("aadvisecheck", mData.getLz_advisechecked());
        Bundle bundle = new Bundle();
        // The flow list goes as a Serializable. The length extra tells the editor how many leading
        // entries are history.
        bundle.putSerializable("flow", mList);
        intent1.putExtras(bundle);
        intent1.putExtra("length", mHistory.size());
        intent1.putStringArrayListExtra("pic", mPics);
        intent1.putExtra("applytime", mData.getLz_applydate());
        startActivity(intent1);
        finish();
    }

    /**
     * Failures only close the loading dialog. No message is shown and the screen keeps its
     * previous state.
     */
    @Override
    public void error(Object... objects) {
        showDialog(false);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // The push-recipient picker opens only after an opinion is typed. The chosen
            // recipients are sent with that opinion in the confirm payload.
            case R.id.receiveMessage:
                String phone = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                showMakeSure(mResponse.getArrUsers_jpush());
                break;
            // The reject-target picker stores the chosen val in mVal, which the reject button
            // requires.
            case R.id.backto:
                showBackTo(mResponse.getArrUsers());
                break;
            case R.id.rl_right:
                // In prepare mode the right button acts only while it reads "取回". It takes back
                // the forward (type "zs") and restores the approve/reject layout at once, without
                // waiting for the reply.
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
                    // Otherwise it takes back the record itself when allowed, or opens the editor
                    // when the current user is the receiver.
                    if (mData.isTakeback()) {
                        mJBNewPresent.takeBack(mOp, mData.getLz_id());
                    } else {
                        if (!mData.isTakeback() && mData.getLz_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                            toEditActivity();
                        }
                    }
                }
                break;
            case R.id.turnDown:

                // Reject needs an opinion and a chosen target. The saved u_id must also still
                // equal the record's receiver uid; otherwise a message says the flow can't be
                // handled now.
                String option = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(option)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                if (mResponse.getData().getLz_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, option, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }


                break;
            case R.id.makeSure:

                // When bottom is "1" (set by code 10 or by tapping the GIF), confirmation also
                // requires the scroll view to be at its end.
                if(bottom.equals("1")){
                    // For example, scrollY 400 plus a visible height of 800 gives 1200. Content
                    // 1200 high or less counts as read and confirmation proceeds; content 1300
                    // high shows the prompt to read the reviewers' opinions.
                    int i = mNsv.getScrollY();
                    //计算scrollView的实际高度
                    int measuredHeight = mNsv.getChildAt(0).getHeight();
                    //滚动距离scrollY加上nsv的可见高度 不小于 nsv的实际高度，说明用户可见的区域到底了
                    if (measuredHeight <= i + mNsv.getHeight()) {
                        String option12 = opinion.getText().toString().trim();

                        ClickMakeSureBean sureBean = new ClickMakeSureBean();
                        // The push text is the makesure string resource filled with the applicant
                        // name, the literal 离职, the saved u_truename and the opinion. The
                        // recipient name and uid come from showMakeSure and stay null if no one
                        // was picked.
                        String isc = String.format(getResources().getString(R.string.makesure), mResponse.getData().getLz_applyuname(),"离职",SharedPreferenceUtils.getStringData("u_truename", null), option12);

                        sureBean.setContent(isc);
                        sureBean.setName(makesureName);
                        sureBean.setUid(makesureId);
                        //判断当前id是否与接收人id相同，
                        if(mResponse.getData().getLz_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))){
                            showDialog(true);
                            // At the "932" supervisor step a handover name and uid are both
                            // required, and makeSure2 sends them along. Each failed check closes
                            // the loading dialog again before returning.
                            if(isZhuGuan){
                                if(lz_jiaojie_name.equals("")){
                                    ToastUtil.showToast("请选择交接人!");
                                    showDialog(false);
                                    return;
                                }
                                if(lz_jiaojie_uid.equals("")){
                                    ToastUtil.showToast("请选择交接人!");
                                    showDialog(false);
                                    return;
                                }
                                mJBNewPresent.makeSure2(mId, mOp,option12,sureBean, lz_jiaojie_name,lz_jiaojie_uid);

                            }else {
                                mJBNewPresent.makeSure(mId, mOp,option12,sureBean);
                            }

                        }else {
                            ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                        }
                    }else {
                        ToastUtil.showToast(" 请查看审核人员意见");
                    }
                }else {
                    // Same confirmation as above, without the scroll requirement.
                    String option12 = opinion.getText().toString().trim();
                    ClickMakeSureBean sureBean = new ClickMakeSureBean();
                    String isc = String.format(getResources().getString(R.string.makesure), mResponse.getData().getLz_applyuname(),"离职",SharedPreferenceUtils.getStringData("u_truename", null), option12);
                    sureBean.setContent(isc);
                    sureBean.setName(makesureName);
                    sureBean.setUid(makesureId);
                    //判断当前id是否与接收人id相同，
                    if(mResponse.getData().getLz_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))){
                        showDialog(true);
                        if(isZhuGuan){
                            if(lz_jiaojie_name.equals("")){
                                ToastUtil.showToast("请选择交接人!");
                                showDialog(false);
                                return;
                            }
                            if(lz_jiaojie_uid.equals("")){
                                ToastUtil.showToast("请选择交接人!");
                                showDialog(false);
                                return;
                            }
                            mJBNewPresent.makeSure2(mId, mOp,option12,sureBean, lz_jiaojie_name,lz_jiaojie_uid);

                        }else {
                            mJBNewPresent.makeSure(mId, mOp,option12,sureBean);
                        }

                    }else {
                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    }
                }

                break;
            case R.id.zhuanyue:
                // Opens the forward-recipient picker, which does nothing until the code 5 targets
                // have arrived.
                zhuanyueTo();

                break;
            // Ends a pending forward. It clears the shown name, takes back the zs record and
            // restores the approve/reject layout, the same steps as the prepare-mode take-back.
            case R.id.iv_close://转阅终止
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
            // Calls the forward recipient's tel. Without CALL_PHONE permission it only requests it
            // (request code 0), so the user must tap again after granting.
            case R.id.iv_tel:
                String tel = mResponse.getZsexist().getTel();
                if (tel == null || tel.equals("")) {
                    ToastUtil.showToast("号码为空！");
                } else {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                    } else {
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel)));
                    }


                }

                break;

            case R.id.ll3:
                // Opens the handover picker. It reads mResponse1, which the code 0 reply fills.
                zhuanyueTo_v1();

                break;
            // Tapping the GIF turns on the bottom requirement and scrolls to the end. The scroll
            // is posted so it runs on a later message-loop pass rather than inside this click.
            case R.id.iv_xl:
                bottom = "1";
                Handler handler = new Handler();

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mNsv.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }//让scrollView滑动到底
                });
                break;
            default:
                break;
        }
    }

    //转阅申请
    private void zhuanyueTo() {
        // Without the code 5 target list there is nothing to show, so the tap is ignored.
        if (tResponse == null) {
            return;
        }
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);

        TextView viewById = (TextView) view.findViewById(R.id.title);
        viewById.setText("请选择转阅人");
        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");

        ed_search.addTextChangedListener(new EditTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change re-sends the target query with the current search text. The
                // reply, as code 5, replaces the list's data through reflash.
                mQSNewPresent.target("lz", mResponse.getData().getLz_id(), ed_search.getText().toString(), "");

            }

        });
        // Tapping the dim background closes the popup and clears mPopupWindow.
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
                // When several rows are checked, the last one wins, because the loop overwrites
                // zs_uname and zs_uid for each checked entry.
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    if (tResponse.getData().get(i).isIsclick()) {
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid = tResponse.getData().get(i).getU_id();
                    }
                }
                // zs_uid may already hold the recipient of an existing forward read in code 10.
                // This check only fails when neither the list nor that earlier value supplied one.
                if (TextUtils.isEmpty(zs_uid)) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }


                // A null zs_state saves a new forward, otherwise the existing zs_id is edited.
                // Both use the fixed code "1210" and the record's lz_number.
                if (mResponse.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponse.getData().getLz_number());
                } else {
                    mWXNewPresent.editZS(mResponse.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponse.getData().getLz_number());
                }


                // The pending-forward layout appears immediately, before the code 16 or 17 result
                // arrives.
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

        // mPopListView1 and zhuanYueToAdapter are kept in fields so the code 5 reply can refresh
        // the open list.
        mPopListView1 = (ListView) view.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView1.setAdapter(zhuanYueToAdapter);
        // Focusable lets the search field take keyboard input.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);


    }

    /**
     * Handover picker. Unlike zhuanyueTo it has no save button: tapping a row picks it. It uses
     * mResponse1 directly, so it needs the code 0 reply to have arrived.
     */
    private void zhuanyueTo_v1() {
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);

        TextView viewById = (TextView) view.findViewById(R.id.title);
        viewById.setText("请选择交接人");
        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");

        ed_search.addTextChangedListener(new EditTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change re-queries the candidates with the search text. The code 0
                // reply replaces mResponse1 and the list's data.
                mLZNewPresent.extrasLz_v1(mResponse.getData().getLz_id(), ed_search.getText().toString());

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
        view.findViewById(R.id.tv_save).setVisibility(View.GONE);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Kept in fields so the code 0 reply can refresh this open list.
        mPopListView11 = (ListView) view.findViewById(R.id.pop);
        zhuanYueToAdapter1 = new LZExtrasApplyAdapter(mResponse1.getTransfer());
        mPopListView11.setAdapter(zhuanYueToAdapter1);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPopListView11.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // A tap shows the candidate in gzjiaojie and stores its name and uid in
                // lz_jiaojie_*, which the supervisor confirm path requires. Rows are read from the
                // current mResponse1, which code 0 replaces after each search.
                gzjiaojie.setText(mResponse1.getTransfer().get(position).getU_truename());
                mOtherId = mResponse1.getTransfer().get(position).getU_id();
                lz_jiaojie_name = mResponse1.getTransfer().get(position).getU_truename();
                lz_jiaojie_uid = mResponse1.getTransfer().get(position).getU_id();


                // When a rule list is present, its entry at currentNull takes the chosen name and
                // mFlowAdapter redraws.
                if(mRulelist!=null){
                    mRulelist.get(currentNull).setTruename(mResponse1.getTransfer().get(position).getU_truename());
                    mFlowAdapter.notifyDataSetChanged();
                }


                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }


            }
        });

    }

    /**
     * Handover picker that writes the chosen name into the given TextView. A new popup and list
     * are built only when mPopupWindow is null; otherwise the existing mPopListView just gets a
     * fresh adapter and click handler.
     */
    private void showTransfer(final List<LZExtrasResponse.TransferBean> bailor, final TextView v) {
        if (mPopupWindow == null) {
            View view = View.inflate(this, R.layout.pop_work_flow, null);

            TextView viewById = (TextView) view.findViewById(R.id.title);
            viewById.setText("请选择工作交接人");
            mPopListView = (ListView) view.findViewById(R.id.pop);
            view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }
            });
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }
            });


            mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        }
        LZExtrasApplyAdapter shipAdapter = new LZExtrasApplyAdapter(bailor);
        mPopListView.setAdapter(shipAdapter);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The popup closes before the view and the lz_jiaojie_* fields are updated; the
                // order doesn't affect the stored values.
                v.setText(bailor.get(position).getU_truename());
                mOtherId = bailor.get(position).getU_id();
                lz_jiaojie_name = bailor.get(position).getU_truename();
                lz_jiaojie_uid = bailor.get(position).getU_id();

                if(mRulelist!=null){
                    mRulelist.get(currentNull).setTruename(bailor.get(position).getU_truename());
                    mFlowAdapter.notifyDataSetChanged();
                }


            }
        });
    }

    /**
     * Reject-target picker. A tap stores the entry's val in mVal and shows its name in backname;
     * nothing is sent until the reject button is pressed.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);

        TextView viewById = (TextView) view.findViewById(R.id.title);
        viewById.setText("请选择驳回到");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        pop.setAdapter(new ShowBackToAdapter(bailor));
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                backname.setText(bailor.get(position).getName());
                mVal = bailor.get(position).getVal();
            }
        });
    }

    /**
     * Multi-select push-recipient picker. Row taps toggle isCheck on the bean in the passed list,
     * and confirming turns the checked beans into makesureName and makesureId.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        View view = View.inflate(this, R.layout.pop_make_sure, null);

        TextView viewById = (TextView) view.findViewById(R.id.title);
        viewById.setText("请选择推送人");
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
                // Confirm collects the checked beans in list order and joins names and vals with
                // commas, with no trailing comma. For example, checked A (val 1) and C (val 3)
                // give "A,C" and "1,3". With nothing checked, both become empty strings.
                select.clear();
                StringBuffer nameSb = new StringBuffer();
                StringBuffer valSb = new StringBuffer();
                for (MakeBean bean : bailor) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        nameSb.append(select.get(i).getName());
                        valSb.append(select.get(i).getVal());
                    } else {
                        nameSb.append(select.get(i).getName() + ",");
                        valSb.append(select.get(i).getVal() + ",");

                    }
                }
                makesureName = nameSb.toString();
                makesureId = valSb.toString();
                // The joined names are shown in receiver, and the makeSure button later puts them
                // into the confirm payload.
                receiver.setText(makesureName);
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter makeSureAdapter = new MakeSureAdapter(bailor);
        pop.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Each tap flips the row's check state and redraws. Nothing is committed until the
                // makesure button is pressed.
                MakeBean bean = bailor.get(position);
                boolean check = bean.isCheck();
                bean.setCheck(!check);
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }

}
