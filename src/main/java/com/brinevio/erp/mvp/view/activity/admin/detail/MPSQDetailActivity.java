/*
 * Shows one business-card application (mpsq) in a workflow and lets the current handler act on it:
 * reject, confirm, transfer for review, take back or edit. initViews binds the views,
 * initListeners wires the clicks, and initDatas reads the intent extras and asks the inherited
 * detail presenter for the record. Presenter results come back through success(), keyed by an int
 * flag in values[0]. Flag 0 fills the screen, stores the response in mResponseMS, and requests the
 * transfer-target list, which returns as flag 5. The click handlers read mResponseMS and the
 * selections made in the three bottom popups, which share one mPopupWindow field.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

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
import android.view.WindowManager;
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
import com.brinevio.erp.mvp.module.activity.detail.admin.MPSQResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.MpsqNewActivity;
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
 * The presenters (mFiledDetailPresent, mQSNewPresent, mJBNewPresent, mWXNewPresent) and the $()
 * view lookup are not declared here, so they come from BaseActivity.
 */
public class MPSQDetailActivity extends BaseActivity implements View.OnClickListener {

    private NestedScrollView mNsv;
    private RelativeLayout mRl_gd;
    private TextView describe;
    private TextView as_accepttime;
    private TextView mpsq_applyuname;
    private ImageView mpsq_state;
    private TextView mpsq_compnany;
    private TextView mpsq_dept;
    private TextView mpsq_tel;
    private TextView phone;
    private TextView mpsq_qq;
    private TextView mpsq_mail;
    private TextView reason;
    //点击返回
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private RecyclerView detailInfo;
    private LinearLayout bottomButton;
    private EditText opinion;
    private EditText zhuanyueopinion;
    private ShowDialog mShowDialog;
    private ArrayList<FlowBean> mList;
    private ImageView img_icon;//申请人头像
    private TextView right_icon;
    private GifImageView mIv_xl;

    private List<HistoryBean> mHistory;
    private PopupWindow mPopupWindow;
    private RelativeLayout receiveMessage;
    private Button turnDown;
    private Button makeSure;
    private RelativeLayout backto;
    private RelativeLayout zhuanyue;
    private ImageView iv_tel;
    private TextView tv_zhuanyue;
    private TextView zhuanyuename;
    private LinearLayout ll_zhuanyue;
    private TextView tv_zhuangyuename;
    private ImageView iv_go;
    private ImageView iv_close;

    private ZhuanYueToAdapter zhuanYueToAdapter;
    private QsTargetResponse tResponse;
    private TextView accomplish_tv;
    private ListView mPopListView;
    private TextView backname;
    private TextView receiver;
    private LinearLayout accomplish_ll;
    private LinearLayout optionll;
    private MPSQResponse mResponseMS;
    private String mVal;
    private String mOp;
    private String mId;
    private boolean mIsFromPrepare;
    private String zs_uname;
    private String zs_uid;
    /**
     * Receivers ticked in the push-receiver popup; cleared and rebuilt each time that popup is
     * confirmed.
     */
    private List<MakeBean> select = new ArrayList<>();
    /**
     * Comma-joined receiver names and ids built by showMakeSure; both stay null until that popup
     * is confirmed, and they are sent with a confirmation.
     */
    private String makesureName;
    private String makesureId;
    private boolean mIsFromFinish;

    /**
     * Checked by the confirm button; set from the flag-0 response and forced to "1" when the
     * scroll-down gif is tapped.
     */
    private String bottom="0";//1: 确认前需滑动到底部查看审核意见 0: 不需要
    /**
     * Decided in initDatas from the intent extras, before the response arrives; flag 0 combines it
     * with is_op to set bottom.
     */
    private String showGif="0";//是否显示gif   0：显示 1：不显示

    @Override
    public int getLayoutId() {
        return R.layout.activity_mpsqdetail;
    }

    @Override
    public void initListeners() {
        // Gives the detail block a 150 bottom margin; LayoutParams margins are in pixels, not dp.
        // Every listener below needs the views bound in initViews, so this must run after it.
        LinearLayout ll = (LinearLayout) $(R.id.ll_detailInfo);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll.getLayoutParams();
        params.bottomMargin = 150;
        ll.setLayoutParams(params);
        mIv_xl.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        backto.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        LinearLayout ll = (LinearLayout) $(R.id.ll_detailInfo);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll.getLayoutParams();
        params.bottomMargin = 150;
        ll.setLayoutParams(params);
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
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
        mpsq_compnany = (TextView) $(R.id.mpsq_compnany);
        reason = (TextView) $(R.id.reason);
        mpsq_state = (ImageView) $(R.id.mpsq_state);
        describe = (TextView) $(R.id.describe);

        mpsq_applyuname = (TextView) $(R.id.mpsq_applyuname);
        as_accepttime = (TextView) $(R.id.as_accepttime);
        mpsq_dept = (TextView) $(R.id.mpsq_dept);
        mpsq_tel = (TextView) $(R.id.mpsq_tel);
        phone = (TextView) $(R.id.phone);
        mpsq_qq = (TextView) $(R.id.mpsq_qq);
        mpsq_mail = (TextView) $(R.id.mpsq_mail);

        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // A GridLayoutManager with span count 1 lays the flow rows out as a single vertical
        // column.
        detailInfo.setLayoutManager(new GridLayoutManager(this, 1));

        bottomButton = (LinearLayout) $(R.id.bottomButton);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        opinion = (EditText) $(R.id.opinion);
        img_icon = (ImageView) $(R.id.img_icon);
        right_icon = (TextView) $(R.id.right_icon);
        mIv_xl = (GifImageView) $(R.id.iv_xl);
        mNsv = (NestedScrollView) $(R.id.nsv);
        mRl_gd = (RelativeLayout) $(R.id.rl_gd);
    }

    @Override
    public void initDatas() {
        // isFromFinish is read before super.initDatas() runs; the other extras are read after it.
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        super.initDatas();
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // Only the to-do (prepare) entry shows the transfer row, action buttons and opinion box,
        // and only it allows the scroll hint.
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
            showGif="0";
        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
            showGif="1";
        }
        // A message entry (message == 1) hides the buttons and the hint even when prepare is also
        // set, because this check runs last.
        if (getIntent().getIntExtra("message", 0)==1){
            bottomButton.setVisibility(View.GONE);
            showGif="1";
        }
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");

        String name = getIntent().getStringExtra("name");
        describe.setText(name + "详情");

        // mOp and mId come straight from the intent; the result arrives in success() with flag 0,
        // or in error() with flag 0.
        mFiledDetailPresent.filedDetail(mOp, mId);
    }

    @Override
    public void success(Object... values) {
        // Every presenter result first hides the loading dialog, whatever the flag.
        showDialog(false);
        int flag = (int) values[0];
        switch (flag) {
            case 0:
                mResponseMS = (MPSQResponse) values[1];

                // The scroll hint and the scroll-before-confirm rule apply only when is_op is "2"
                // and showGif is "0". Otherwise bottom is reset to "0", so confirm skips the
                // scroll check.
                if (mResponseMS.getIs_op().equals("2") && showGif.equals("0"))//是否显示下滑提示
                {
                    bottom = "1";
                    mRl_gd.setVisibility(View.VISIBLE);
                } else {
                    bottom = "0";
                    mRl_gd.setVisibility(View.GONE);
                }

                // Loads the full transfer-target list with an empty search; it returns as flag 5,
                // and zhuanyueTo refuses to open until then.
                mQSNewPresent.target("mpsq", mResponseMS.getData().getMpsq_id(), "", "");
                describe.setText(mResponseMS.getData().getFname() + "详情");

                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponseMS.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }

                // The right-hand label depends on the entry route. From finished it offers
                // take-back or hides. From prepare it reflects the transfer state. Otherwise it
                // depends on the application state and the receiver.
                if (mIsFromFinish)//从已完成页面进
                {
                    if (mResponseMS.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else {
                    if (mIsFromPrepare) {
                        right_icon.setText("");
                        // A null zs_state means no transfer exists. "0" shows the transferee's
                        // returned opinion. "2" means the transferee has not answered yet. Any
                        // other value only shows the transferee's name.
                        if (mResponseMS.getZsexist().getZs_state() != null)//转阅状态
                        {
                            // Cached so the transfer popup's save button can edit this transfer;
                            // they also act as the fallback selection when nothing is ticked
                            // there.
                            zs_uid = mResponseMS.getZsexist().getZs_uid();
                            zs_uname = mResponseMS.getZsexist().getZs_uname();
                            if (mResponseMS.getZsexist().getZs_state().equals("0"))
                            {
                                zhuanyuename.setText("");
                                tv_zhuangyuename.setText(mResponseMS.getZsexist().getZs_uname()+"意见：");
                                zhuanyueopinion.setText(mResponseMS.getZsexist().getZs_explain());
                                ll_zhuanyue.setVisibility(View.VISIBLE);
                            } else if (mResponseMS.getZsexist().getZs_state().equals("2")) //等待转阅人审批
                            {
                                right_icon.setText("取回");
                                zhuanyuename.setText(mResponseMS.getZsexist().getZs_uname());
                                // While waiting on the transferee, reject and confirm are hidden
                                // and the transfer row can't be tapped. The call and close icons
                                // take their place until a take-back or close restores them.
                                zhuanyue.setClickable(false);
                                turnDown.setVisibility(View.GONE);
                                makeSure.setVisibility(View.GONE);
                                iv_tel.setVisibility(View.VISIBLE);
                                tv_zhuanyue.setVisibility(View.VISIBLE);
                                tv_zhuanyue.setText("等待" + mResponseMS.getZsexist().getZs_uname() + "审批意见");
                                iv_go.setVisibility(View.GONE);
                                iv_close.setVisibility(View.VISIBLE);
                            } else {
                                zhuanyuename.setText(mResponseMS.getZsexist().getZs_uname());
                            }
                        }
                    } else {
                        // mpsq_state is parsed as an int, so it must be numeric here; for example
                        // "3" hides the right-hand action entirely.
                        if (Integer.parseInt(mResponseMS.getData().getMpsq_state()) > 2) {
                            rl_right.setVisibility(View.GONE);
                        } else {
                            if (mResponseMS.getData().isTakeback()) { //可以取回
                                right_icon.setText("取回");
                            } else {
                                // Editing is offered only when this user (stored u_id) is the
                                // current receiver of an application that can't be taken back. The
                                // dialog then asks straight away whether to open the editor.
                                if (!mResponseMS.getData().isTakeback() && mResponseMS.getData().getMpsq_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                                    right_icon.setText("编辑");
                                    if (mShowDialog == null) {
                                        mShowDialog = new ShowDialog(this);
                                    }
                                    mShowDialog.setDissmissByBack(false)
                                            .setDissmissByOutside(false)
                                            .setMessage("名片申请还未提交，是否编辑?", Color.BLACK)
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
                }

                mpsq_applyuname.setText(mResponseMS.getData().getMpsq_applyuname());
                // The applicant photo is loaded by Glide, and HeadImagePreview is handed the same
                // URL and view for previewing.
                Glide.with(this).load(mResponseMS.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this, mResponseMS.getData().getUsertruepic(), img_icon);
                as_accepttime.setText(DateFormatTool.format(mResponseMS.getData().getMpsq_applydate()));
                // Only state "0" gets the unaudited icon; every other state string shows the
                // auditing icon.
                if (mResponseMS.getData().getMpsq_state().equals("0")) {
                    mpsq_state.setImageResource(R.mipmap.unauditting);
                } else {
                    mpsq_state.setImageResource(R.mipmap.auditting);
                }
                mpsq_compnany.setText(mResponseMS.getData().getMpsq_center());
                mpsq_dept.setText(mResponseMS.getData().getMpsq_dept());
                mpsq_tel.setText(mResponseMS.getData().getMpsq_tel());
                phone.setText(mResponseMS.getData().getPhone());
                mpsq_qq.setText(mResponseMS.getData().getMpsq_qq());
                mpsq_mail.setText(mResponseMS.getData().getMpsq_mail());
                reason.setText(mResponseMS.getData().getReason());
                mHistory = mResponseMS.getHistory();
                List<WorkflowBeanX> workflow = mResponseMS.getWorkflow();
                // mList is rebuilt on each flag-0 response. It holds one row per history entry
                // first, then the pending workflow steps appended below.
                mList = new ArrayList<>();
                for (HistoryBean historyBean : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(historyBean.getPhone());
                    flowBean.setAccepttime(historyBean.getAs_assessortime());
                    // For history rows the role name and role id stand in the truename and u_id
                    // slots, and every row carries the current application state as its step.
                    flowBean.setTruename(historyBean.getAs_role());
                    flowBean.setState(historyBean.getAs_state());
                    flowBean.setOp(historyBean.getAs_op());
                    flowBean.setId(historyBean.getAs_id());
                    flowBean.setU_id(historyBean.getAs_roleid());
                    flowBean.setStep(mResponseMS.getData().getMpsq_state());
                    flowBean.setZsAssessor(historyBean.getZsAssessor());
                    mList.add(flowBean);
                }

                String step = mResponseMS.getData().getMpsq_state();
                // Pending rows are added only for a non-empty, non-zero step. The loop starts at
                // workflow index step-1, and that first row is marked in review. For example, step
                // "2" with 4 workflow entries adds indexes 1, 2 and 3, with index 1 in review.
                if (!TextUtils.isEmpty(step) && Integer.parseInt(step) != 0) {
                    if (workflow != null) {
                        int len = Integer.parseInt(step);
                        for (int i = len - 1; i < workflow.size(); i++) {
                            FlowBean flowBean = new FlowBean();
                            flowBean.setPhone(workflow.get(i).getPhone());
                            flowBean.setTruename(workflow.get(i).getTruename());
                            flowBean.setOp("");
                            flowBean.setState(step);
                            flowBean.setId(workflow.get(i).getId());
                            flowBean.setU_id(workflow.get(i).getUid());
                            flowBean.setTels(workflow.get(i).getTels());
                            if (i == len - 1) {
                                flowBean.setAccepttime("审核中");
                            }
                            mList.add(flowBean);
                        }
                    }
                }

                // The adapter gets the history count, which is the index in mList where the
                // workflow rows begin.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;

            case 4://取回
                BaseBean base = (BaseBean) values[1];
                if (base.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    // From the to-do entry, the transfer UI was already reset in the click
                    // handler, so a successful take-back needs nothing more.
                    if(mIsFromPrepare)
                    {

                        return;
                    }
                    // A normal take-back opens the editor; toEditActivity finishes this screen.
                    // From the finished entry, the to-do list opens at step 1 with this form's
                    // prefix instead.
                    if (!mIsFromFinish) {
                        toEditActivity();//跳转编辑界面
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
            case 5://转阅对象
                showDialog(false);
                tResponse = (QsTargetResponse) values[1];
                // The adapter exists only once the transfer popup has been opened, so search
                // results arriving earlier only update tResponse.
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            case 6://驳回
                BaseBean mBase = (BaseBean) values[1];
                if (mBase.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(mBase.getData());
                }
                break;
            case 8://确认
                BaseBean mbase = (BaseBean) values[1];
                if (mbase.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(mbase.getData());
                }
                break;
            case 16://转阅申请
                BaseBean zsapply = (BaseBean) values[1];
                if (zsapply.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(zsapply.getData());
                }
                break;
            case 17://转阅申请修改
                BaseBean zseditapply = (BaseBean) values[1];
                if (zseditapply.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(zseditapply.getData());
                }
                break;
        }
    }

    /**
     * Copies what the text views currently show, not the raw response fields, into the editor
     * intent. It also passes the history count and the whole flow list, then finishes so back
     * navigation does not return here.
     */
    private void toEditActivity() {
        String fid = mResponseMS.getData().getFid();
        String tel = mpsq_tel.getText().toString().trim();
        String phoneNum = phone.getText().toString().trim();
        String qq = mpsq_qq.getText().toString().trim();
        String email = mpsq_mail.getText().toString().trim();
        String reasons = reason.getText().toString().trim();
        Intent intent = new Intent(MPSQDetailActivity.this, MpsqNewActivity.class);
        intent.putExtra("fid", fid);
        intent.putExtra("tel", tel);
        intent.putExtra("phoneNum", phoneNum);
        intent.putExtra("qq", qq);
        intent.putExtra("email", email);
        intent.putExtra("reasons", reasons);
        intent.putExtra("isFromEdit", true);
        intent.putExtra("id", mResponseMS.getData().getMpsq_id());
        intent.putExtra("length", mHistory.size());
        Bundle bd = new Bundle();
        // mList goes in as a Serializable, so its FlowBean rows must serialize when the intent is
        // marshalled.
        bd.putSerializable("flow", mList);
        intent.putExtras(bd);
        startActivity(intent);
        finish();
    }

    /**
     * Only flag 0 (the detail load) reports its exception text; other failures just hide the
     * loading dialog.
     */
    @Override
    public void error(Object... values) {
        showDialog(false);
        int flag = (int) values[0];
        switch (flag) {
            case 0:
                ToastTestUtil.showToast(((Exception) values[1]).getMessage());
                break;
            default:
                break;

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left://返回
                finish();
                break;
            case R.id.rl_right:
                // In the to-do entry, the right label only cancels a pending transfer. It calls
                // take-back with "zs" and the transfer id, then restores the action buttons at
                // once without waiting for the result.
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", mResponseMS.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                    return;
                }
                // Outside the to-do entry, the same button takes back the application itself using
                // mOp, or opens the editor when this user is its receiver.
                if (mResponseMS.getData().isTakeback()) {//取回
                    mJBNewPresent.takeBack(mOp, mResponseMS.getData().getMpsq_id());
                } else {
                    // 编辑
                    if (!mResponseMS.getData().isTakeback() && mResponseMS.getData().getMpsq_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        toEditActivity();
                    }
                }
                break;
            case R.id.turnDown:
                String content = opinion.getText().toString().trim();
                // Rejecting needs both an opinion and a target picked in the reject-to popup
                // (mVal); each missing one stops the request with a toast.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                // The receiver check runs at tap time against the stored u_id, with "" as default,
                // so a record taken back by the applicant can't be acted on.
                if (mResponseMS.getData().getMpsq_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, content, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.makeSure:
                //判断是否滑到底部
                if (bottom.equals("1")) {
                    int scrollY = mNsv.getScrollY();
                    boolean scrolledYOffset = (scrollY + mNsv.getHeight()) >= mNsv.getChildAt(0).getHeight();//true 表示滑到底部
                    if (!scrolledYOffset) {
                        ToastUtil.showToast(" 请查看审核人员意见");
                        return;
                    }
                }
                String opinions = opinion.getText().toString().trim();
                ClickMakeSureBean clickMakeSureBean = new ClickMakeSureBean();
                // The push text fills the makesure string resource with the applicant name, the
                // card-type label, the current user's real name and the opinion, in that order.
                clickMakeSureBean.setContent(String.format(getResources().getString(R.string.makesure), mResponseMS.getData().getMpsq_applyuname(), "名片", SharedPreferenceUtils.getStringData("u_truename", null), opinions));
                clickMakeSureBean.setName(makesureName);
                clickMakeSureBean.setUid(makesureId);
                if (mResponseMS.getData().getMpsq_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.makeSure(mId, mOp, opinions, clickMakeSureBean);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            // The receiver picker opens only after an opinion is typed, since that opinion becomes
            // part of the push text.
            case R.id.receiveMessage: //点击选择推送人，判断是否填写意见
                String trim = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }

                showMakeSure(mResponseMS.getArrUsers_jpush());
                break;
            case R.id.backto:
                showBackTo(mResponseMS.getArrUsers());
                break;
            case R.id.zhuanyue:
                zhuanyueTo();
                break;
            // Cancels a pending transfer the same way as the to-do take-back label, and also
            // clears the shown transferee name.
            case R.id.iv_close:
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", mResponseMS.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;
            case R.id.iv_tel:
                // call
                String tels = mResponseMS.getZsexist().getTel();
                if (tels == null || tels.equals("")) {
                    ToastUtil.showToast("号码为空！");
                    return;
                }
                // Without CALL_PHONE the permission is requested with code 0 and no call is placed
                // on this tap.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                } else {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tels));
                    startActivity(intent);
                }
                break;
            case R.id.iv_xl:
                // Tapping the gif sets bottom to "1" and posts fullScroll to the main thread, so
                // the scroll runs after this click finishes and satisfies the confirm check.
                bottom ="1";
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        mNsv.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }
                };
                handler.post(runnable);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the transferee picker from tResponse, which the flag-0 response requests. Each
     * keystroke in the search box asks the presenter again, and the flag-5 result refreshes this
     * popup's adapter.
     */
    private void zhuanyueTo() {
        if (tResponse == null) {
            ToastUtil.showToast("数据加载中，请稍后");
            return;
        }
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择转阅人");
        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("mpsq", mResponseMS.getData().getMpsq_id(), ed_search.getText().toString(), "");
            }

        });
        // Tapping the background closes the popup and clears the shared mPopupWindow field.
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
            public void onClick(View view) {
                // The loop does not stop at the first match, so when several entries are ticked
                // the last one wins. With none ticked, zs_uid keeps its earlier value, such as the
                // one copied from zsexist.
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
                // A null zs_state means no transfer exists yet, so a new one is saved. Otherwise
                // the existing transfer id is edited. Either result returns as flag 16 or 17.
                if (mResponseMS.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponseMS.getData().getMpsq_number());
                } else {
                    mWXNewPresent.editZS(mResponseMS.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponseMS.getData().getMpsq_number());
                }
                // The waiting-for-transferee layout is shown right after the request is sent,
                // before its result arrives.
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
        int with = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        mPopupWindow = new PopupWindow(view, with, height);
        mPopupWindow.setOutsideTouchable(true);
        // This popup alone is focusable, so its search box can take keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the reject targets; tapping one closes the popup and keeps its name on screen and its
     * val in mVal for the reject request.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择驳回到");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = (ListView) view.findViewById(R.id.pop);
        listView.setAdapter(new ShowBackToAdapter(bailor));

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //监控选择的人员
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
     * Shows the push receivers as a multi-select list. Item taps toggle a bean's check flag, and
     * the confirm button gathers the checked beans in list order.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        View view = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择推送人");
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
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // select is cleared first, so the result reflects only the current ticks.
                select.clear();
                StringBuffer stringBuffer = new StringBuffer();
                StringBuffer stringBufId = new StringBuffer();
                for (MakeBean makeBean : bailor) {
                    if (makeBean.isCheck()) {
                        select.add(makeBean);
                    }
                }
                // The last name and id get no trailing comma; ticking A (val 3) and B (val 7)
                // gives "A,B" and "3,7". With none ticked both are empty strings.
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {//最后一个去掉“,”
                        stringBuffer.append(select.get(i).getName());
                        stringBufId.append(select.get(i).getVal());
                    } else {
                        stringBuffer.append(select.get(i).getName() + ",");
                        stringBufId.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = stringBuffer.toString();
                makesureId = stringBufId.toString();
                receiver.setText(makesureName);
            }
        });
        ListView listView = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter makeSureAdapter = new MakeSureAdapter(bailor);
        listView.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //监控选择的人员
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MakeBean makeBean = bailor.get(i);
                // The check state lives on the bean itself, so ticks stay with the list passed in
                // and show again the next time this popup opens with that list.
                makeBean.setCheck(!makeBean.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });

    }
}
