/*
 * Shows one approval record fetched by the op and mId extras and lets the user approve it, turn it
 * down, hand it to another user (the zs steps), take it back, or reopen it for editing. Intent
 * extras set which buttons show. initDatas starts the fetch, and success with flag 0 fills the
 * views. It also builds the flow list from history plus the remaining workflow steps, then
 * requests the list of hand-over targets. Three popups share mPopupWindow. They write mVal,
 * makesureName, makesureId and zs_uid, which the action clicks in onClick later read and send
 * through inherited presenter fields. Later success flags report each action's outcome, and most
 * of them finish the screen when the server answers "success".
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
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
import com.brinevio.erp.mvp.module.activity.detail.admin.CcResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.CCNewActivity;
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
 * Acts as the single click listener for every clickable view, so onClick dispatches on view id,
 * and success and error dispatch on the Integer flag in values[0].
 */
public class CCDetailActivity extends BaseActivity implements View.OnClickListener {


    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    /**
     * Comma-joined names of the push recipients checked in showMakeSure; it stays null until that
     * popup is confirmed and is sent in the ClickMakeSureBean on makeSure.
     */
    private String makesureName;
    /**
     * Comma-joined vals matching makesureName in the same order, built in the same loop.
     */
    private String makesureId;
    private TextView receiver;
    private RecyclerView detailInfo;
    private TextView cc_applydepart;
    private TextView describe;
    private TextView name;
    private ImageView cc_state;
    private TextView cc_applyTime;
    private TextView cc_dourn;
    private TextView cc_estimcost;
    private TextView cc_startTime;
    private TextView cc_endTime;
    private TextView cc_totalDay;
    private TextView cc_reasons;
    /**
     * Read from the "op" extra and passed unchanged to filedDetail, turnDown, makeSure and the
     * non-prepare take-back.
     */
    private String mOp;
    /**
     * Read from the "mId" extra; it identifies the record for the first fetch and for turnDown and
     * makeSure.
     */
    private String mId;
    private String mApplyTime;
    /**
     * Set only when success receives flag 0; most click paths and toEditActivity dereference it,
     * so they assume that response has arrived.
     */
    private CcResponse mResponseCc;
    /**
     * Rebuilt from scratch on each flag 0 result and handed to CCNewActivity as the serializable
     * "flow" extra.
     */
    private ArrayList<FlowBean> mList;
    private ImageView iv_tel;
    private ImageView iv_go;
    private ImageView iv_close;
    private LinearLayout optionll;
    private RelativeLayout backto;
    private TextView backname;
    private RelativeLayout zhuanyue;
    private TextView zhuanyuename;
    private LinearLayout ll_zhuanyue;
    private EditText zhuanyueopinion;
    private TextView tv_zhuanyue;
    private Button turnDown;
    private Button makeSure;
    private TextView right_icon;
    /**
     * val of the user picked in showBackTo; turnDown refuses to send while it is empty.
     */
    private String mVal;
    private TextView cc_peerpe;


    private List<HistoryBean> mHistory;
    private EditText opinion;
    /**
     * Hand-over target list from flag 5; zhuanyue clicks are ignored until it is non-null.
     */
    private QsTargetResponse tResponse;
    /**
     * List view of the hand-over popup, kept so a later flag 5 result can rebind the refreshed
     * adapter while the popup is open.
     */
    private ListView mPopupLV;
    /**
     * Current hand-over target id; seeded from zsexist on load and overwritten by the tv_save
     * choice in zhuanyueTo.
     */
    private String zs_uid;
    private String zs_uname;
    private TextView tv_zhuangyuename;
    private boolean mIsFromPrepare;
    private ImageView img_icon;
    private ShowDialog mShowDialog;
    private LinearLayout bottomButton;
    private GifImageView mIv_xl;
    /**
     * "1" means makeSure only sends once the scroll view is at its end. It is set on flag 0 when
     * is_op is "2" and showGif is "0", and again by the iv_xl click.
     */
    private String bottom = "0";
    private NestedScrollView mNsv;
    /**
     * "0" only when opened with the prepare extra and without message == 1; any other way of
     * opening sets "1".
     */
    private String showGif = "0";
    private RelativeLayout mRl_gd;

    @Override
    protected void initViews() {
        // Gives the detail container a 150 bottom margin; LayoutParams margins are raw pixels, so
        // the visible gap changes with screen density.
        LinearLayout ll_detail = (LinearLayout) $(R.id.ll_detailInfo);
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams)ll_detail.getLayoutParams();
        p.bottomMargin = 150;
        ll_detail.setLayoutParams(p);

        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);

        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        backto = (RelativeLayout) $(R.id.backto);
        cc_peerpe = (TextView) $(R.id.cc_peerpe);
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
        // Applied right after lookup so the list lays out all its rows inside the outer
        // NestedScrollView.
        stopScrollRecy(detailInfo);
        cc_applydepart = (TextView) $(R.id.cc_applydepart);
        describe = (TextView) $(R.id.describe);
        name = (TextView) $(R.id.name);
        cc_state = (ImageView) $(R.id.cc_state);
        cc_applyTime = (TextView) $(R.id.cc_applydate);
        cc_dourn = (TextView) $(R.id.cc_dourn);
        cc_estimcost = (TextView) $(R.id.cc_estimcost);
        cc_startTime = (TextView) $(R.id.cc_startTime);
        cc_endTime = (TextView) $(R.id.cc_endTime);
        cc_totalDay = (TextView) $(R.id.cc_totalDay);
        cc_reasons = (TextView) $(R.id.cc_reasons);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        opinion = (EditText) $(R.id.opinion);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        img_icon = (ImageView) $(R.id.img_icon);
        mIv_xl = (GifImageView) $(R.id.iv_xl);
        mNsv = (NestedScrollView) $(R.id.nsv);
        mRl_gd = (RelativeLayout) $(R.id.rl_gd);


        // These two listeners are set here; the remaining clickable views get theirs in
        // initListeners.
        receiveMessage.setOnClickListener(this);
        mIv_xl.setOnClickListener(this);
    }

    /**
     * On API 21 and above nested scrolling is also switched off; on older versions only the layout
     * manager below blocks scrolling. The manager uses a span count of 1, so the grid behaves as a
     * single column.
     */
    private void stopScrollRecy(RecyclerView recyclerView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recyclerView.setNestedScrollingEnabled(false);
        }
        // the list itself never scrolls; the surrounding scroll view does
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
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        super.initDatas();
        // prepare shows the option area, the hand-over row and the bottom buttons and clears
        // showGif; without it those are hidden, though zhuanyue is left as the layout sets it.
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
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

        // message == 1 hides the buttons even when prepare is set, and forces showGif to "1" so
        // the scroll-to-end rule cannot apply.
        if (getIntent().getIntExtra("message", 0) == 1) {
            bottomButton.setVisibility(View.GONE);
            showGif = "1";
        }

        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String name1 = getIntent().getStringExtra("name");
        // Temporary title from the "name" extra; flag 0 replaces it with the server's fname.
        describe.setText(name1 + "详情");
        mApplyTime = getIntent().getStringExtra("applyTime");

        // Starts the detail fetch; its result reaches success or error with flag 0.
        mFiledDetailPresent.filedDetail(mOp, mId);
    }

    private TextView accomplish_tv;
    private LinearLayout accomplish_ll;
    private RelativeLayout receiveMessage;
    private boolean mIsFromFinish;

    @Override
    public void success(Object... values) {
        showDialog(false);
        Integer flag = (Integer) values[0];
        switch (flag) {
            case 0:
                mResponseCc = (CcResponse) values[1];

                // Example: opened with prepare and no message flag, with is_op "2". Then showGif
                // is "0", bottom becomes "1", rl_gd shows, and makeSure checks the scroll position
                // first.
                if (mResponseCc.getIs_op().equals("2") && showGif.equals("0")) {
                    bottom = "1";
                    mRl_gd.setVisibility(View.VISIBLE);
                } else {
                    bottom = "0";
                    mRl_gd.setVisibility(View.GONE);
                }

                // Loads the hand-over targets with an empty search; the answer arrives as flag 5
                // and fills tResponse, which enables the zhuanyue click.
                mQSNewPresent.target("cc", mResponseCc.getData().getCc_id(), "", "");
                describe.setText(mResponseCc.getData().getFname() + "详情");
                Glide.with(CCDetailActivity.this).load(mResponseCc.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(CCDetailActivity.this, mResponseCc.getData().getUsertruepic(), img_icon);

                // The accomplish row shows the jpushed rm_uname and appears only when opened with
                // isFromFinish.
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponseCc.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }

                // The label set here decides what rl_right does in onClick. "取回" means take back,
                // "编辑" means edit, and an empty label in the prepare path means nothing.
                if (mIsFromFinish) {
                    if (mResponseCc.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setText("");
                    // A null zs_state means no hand-over exists yet. "0" shows that user's
                    // opinion. "2" locks the screen into the same waiting layout tv_save produces.
                    // Any other state only shows the name.
                    if (mResponseCc.getZsexist().getZs_state() != null) {
                        zs_uid = mResponseCc.getZsexist().getZs_uid();
                        zs_uname = mResponseCc.getZsexist().getZs_uname();
                        if (mResponseCc.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mResponseCc.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(mResponseCc.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if (mResponseCc.getZsexist().getZs_state().equals("2")) {
                            right_icon.setText("取回");
                            zhuanyuename.setText(mResponseCc.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + mResponseCc.getZsexist().getZs_uname() + "审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        } else {
                            zhuanyuename.setText(mResponseCc.getZsexist().getZs_uname());
                        }
                    }

                } else {
                    // cc_state above 2 hides the right button entirely; otherwise takeback or the
                    // current user's id decides between take-back, edit or hiding.
                    if (Integer.parseInt(mResponseCc.getData().getCc_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else {

                        if (mResponseCc.getData().isTakeback()) {
                            right_icon.setText("取回");
                        } else if (!mResponseCc.getData().isTakeback() && mResponseCc.getData().getCc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                            right_icon.setText("编辑");

                            // Created once and reused, so repeated flag 0 results do not stack
                            // several dialog objects.
                            if (mShowDialog == null) {
                                mShowDialog = new ShowDialog(this);
                            }
                            // Back and outside taps are disabled, so the prompt closes only
                            // through its two buttons; yes goes straight to toEditActivity.
                            mShowDialog.setDissmissByBack(false)
                                    .setDissmissByOutside(false)
                                    .setMessage("出差申请还未提交，是否编辑?", Color.BLACK)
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
                                    }).show();

                        } else {
                            rl_right.setVisibility(View.GONE);
                        }
                    }

                }

                cc_peerpe.setText(mResponseCc.getData().getCc_peerpe());
                name.setText(mResponseCc.getData().getCc_applyuname());
                cc_applydepart.setText(mResponseCc.getData().getCc_applydepart());
                // Only state "0" gets the unauditting image; every other state, including empty,
                // shows auditting.
                if (mResponseCc.getData().getCc_state().equals("0")) {
                    cc_state.setImageResource(R.mipmap.unauditting);
                } else {
                    cc_state.setImageResource(R.mipmap.auditting);
                }
                cc_applyTime.setText(DateFormatTool.format(mResponseCc.getData().getCc_applydate()));
                cc_dourn.setText(mResponseCc.getData().getCc_dourn());
                cc_estimcost.setText(mResponseCc.getData().getCc_estimcost());
                cc_startTime.setText(mResponseCc.getData().getCc_datestart());
                cc_endTime.setText(mResponseCc.getData().getCc_dateend());
                // The "天" suffix stays in the view text and is passed on by toEditActivity; for
                // example, an alldate of 3 is sent as "3天".
                cc_totalDay.setText(mResponseCc.getData().getCc_alldate() + "天");
                cc_reasons.setText(mResponseCc.getData().getCc_reasons());
                mHistory = mResponseCc.getHistory();
                List<WorkflowBeanX> workflow = mResponseCc.getWorkflow();
                //组装流程图
                mList = new ArrayList<>();
                //添加历史流程
                for (HistoryBean his : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(his.getPhone());
                    flowBean.setAccepttime(his.getAs_assessortime());
                    flowBean.setTruename(his.getAs_role());
                    flowBean.setState(his.getAs_state());
                    flowBean.setOp(his.getAs_op());
                    flowBean.setId(his.getAs_id());
                    flowBean.setU_id(his.getAs_roleid());
                    flowBean.setStep(mResponseCc.getData().getCc_state());
                    flowBean.setZsAssessor(his.getZsAssessor());
                    mList.add(flowBean);
                }

                //添加剩余流程
                String cc_state = mResponseCc.getData().getCc_state();
                // Remaining steps start at workflow index cc_state − 1. For example, with cc_state
                // "3" and five workflow entries, indices 2, 3 and 4 are added, and index 2 is
                // marked "审核中". Nothing is added for an empty or "0" state, for a null workflow,
                // or when the start index is past the list's end.
                if (!TextUtils.isEmpty(cc_state) && Integer.parseInt(cc_state) != 0
                        && workflow != null) {
                    int size = Integer.parseInt(cc_state) - 1;
                    for (int i = size; i < workflow.size(); i++) {
                        FlowBean flowBean = new FlowBean();
                        flowBean.setPhone(workflow.get(i).getPhone());
                        flowBean.setTruename(workflow.get(i).getTruename());
                        flowBean.setOp(workflow.get(i).getContent());
                        flowBean.setState(cc_state);
                        flowBean.setId(workflow.get(i).getId());
                        flowBean.setU_id(workflow.get(i).getUid());
                        flowBean.setTels(workflow.get(i).getTels());
                        if (i == size) {
                            flowBean.setAccepttime("审核中");
                        }
                        mList.add(flowBean);
                    }
                }

                // The history count lets the adapter tell the first rows, which are finished
                // history, from the pending workflow rows after them.
                JbHistoryRecycleAdapter jbHistoryRecycleAdapter = new JbHistoryRecycleAdapter(mList, mHistory.size());
                detailInfo.setAdapter(jbHistoryRecycleAdapter);
                break;
            // Outcome of makeSure: a data string of "success" finishes the screen, and any other
            // string is shown as the message.
            case 8://确认
                BaseBean baseBean1 = (BaseBean) values[1];
                if (baseBean1.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean1.getData());
                }
                break;
            // Outcome of turnDown, handled the same way as flag 8.
            case 6://驳回

                BaseBean baseBean = (BaseBean) values[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }
                break;
            // Stores the new target list. The open popup's adapter is refreshed and rebound only
            // if zhuanyueTo has already built it; otherwise the list waits in tResponse.
            case 5:
                showDialog(false);
                tResponse = (QsTargetResponse) values[1];
                if (mZhuanYueToAdapter != null) {
                    mZhuanYueToAdapter.reflash(tResponse.getData());
                    mPopupLV.setAdapter(mZhuanYueToAdapter);
                }
                break;

            // Flags 16 and 17 carry a BaseBean and finish on "success" exactly like 6 and 8; only
            // the toast text differs.
            case 16:
                BaseBean baseBean5 = (BaseBean) values[1];
                if (baseBean5.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean5.getData());
                }
                break;
            case 17:
                BaseBean baseBean6 = (BaseBean) values[1];
                if (baseBean6.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean6.getData());
                }
                break;

            // Take-back outcome. In the prepare path nothing more happens, because onClick already
            // restored the buttons. From a finished list it opens PrepareWorkListActivity at step
            // 1 and closes. Otherwise it opens the editor. A non-success answer shows no toast
            // here.
            case 4:
                BaseBean baseBean2 = (BaseBean) values[1];
                if (baseBean2.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (!mIsFromPrepare) {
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
                }
                break;
        }
    }

    /**
     * Copies the shown field texts (trimmed) and the response ids into CCNewActivity extras with
     * isFromEdit true. It adds the flow list and the history count so the editor can split history
     * from pending steps, then closes this screen. It needs a flag 0 result, because it reads
     * mResponseCc and mHistory.
     */
    private void toEditActivity() {
        Intent intent = new Intent(this, CCNewActivity.class);
        intent.putExtra("dourn", cc_dourn.getText().toString().trim());
        intent.putExtra("peerpe", mResponseCc.getData().getCc_peerpe());
        intent.putExtra("peerpeId", mResponseCc.getData().getCc_peerpeuid());
        intent.putExtra("estimcost", cc_estimcost.getText().toString().trim());
        intent.putExtra("start", cc_startTime.getText().toString().trim());
        intent.putExtra("end", cc_endTime.getText().toString().trim());
        intent.putExtra("totalDay", cc_totalDay.getText().toString().trim());
        intent.putExtra("reasons", cc_reasons.getText().toString().trim());
        intent.putExtra("id", mResponseCc.getData().getCc_id());
        intent.putExtra("isFromEdit", true);
        intent.putExtra("mid", mResponseCc.getData().getFid());
        Bundle b = new Bundle();
        b.putSerializable("flow", mList);
        intent.putExtras(b);
        intent.putExtra("listorysize", mHistory.size());
        startActivity(intent);
        finish();
    }

    @Override
    public void error(Object... values) {
        showDialog(false);
        Integer flag = (Integer) values[0];
        switch (flag) {
            case 0:
                ToastTestUtil.showToast(((Exception)values[1]).getMessage());
                break;
            case 4:
            case 6:
            case 8:
            case 16:
            case 17:
                ToastUtil.showToast("操作失败，请重试");
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_tel:
                // The hand-over user's tel comes from zsexist; null or empty stops with a toast.
                String zs_mobile = mResponseCc.getZsexist().getTel();
                if (zs_mobile == null || zs_mobile.equals("")) {
                    ToastUtil.showToast("号码为空！");
                    return;
                }
                // Without CALL_PHONE, the permission is requested with request code 0 and the tap
                // ends, so the user taps again after granting; ACTION_CALL then dials directly.
                if (ActivityCompat.checkSelfPermission(CCDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(CCDetailActivity.this, Manifest.permission.CALL_PHONE, 0);
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + zs_mobile));
                startActivity(intent);
                break;
            case R.id.iv_close:
                zhuanyuename.setText("");
                right_icon.setText("");
                // Takes back the hand-over by its zs_id and restores the approve and turn-down
                // buttons at once, without waiting for the flag 4 result.
                mJBNewPresent.takeBack("zs", mResponseCc.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;
            case R.id.zhuanyue:
                if (tResponse != null) {
                    zhuanyueTo();
                }
                break;
            case R.id.backto:
                if (mResponseCc == null) break;
                // Lists arrUsers as turn-down targets; a choice there fills backname and mVal.
                showBackTo(mResponseCc.getArrUsers());
                break;
            case R.id.receiveMessage:
                // An opinion must be typed before push recipients can be picked; the recipients go
                // out with makeSure.
                if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                } else if (mResponseCc != null) {
                    showMakeSure(mResponseCc.getArrUsers_jpush());
                }
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right://编辑或取回
                // In the prepare path, only the "取回" label acts; it repeats the iv_close take-back
                // but leaves zhuanyuename unchanged.
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", mResponseCc.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                } else {
                    // Outside prepare, the same checks as flag 0 pick between take-back with mOp
                    // and cc_id and opening the editor.
                    if (mResponseCc.getData().isTakeback()) {//取回
                        mJBNewPresent.takeBack(mOp, mResponseCc.getData().getCc_id());
                    } else if (!mResponseCc.getData().isTakeback() && mResponseCc.getData().getCc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        toEditActivity();
                    }
                }

                break;
            case R.id.turnDown:
                // Three checks run in order: an opinion is typed, a turn-down target is chosen,
                // and the stored u_id still equals cc_recvuid. Only then is the request sent with
                // the progress dialog shown.
                String text = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                if (!mResponseCc.getData().getCc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    return;
                }
                showDialog(true);
                mJBNewPresent.turnDown(mId, mOp, text, mVal);
                break;

            case R.id.iv_xl:
                bottom = "1";
                // Posting defers fullScroll to a later turn of the main loop, after this click
                // returns, rather than scrolling inside the handler.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mNsv.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.makeSure:
                // Scrolled to the end means the content height is at most scrollY plus the
                // viewport height. For example, content 2400 with viewport 1200 passes at scrollY
                // 1200 and fails at 1100, which shows the toast instead.
                if (bottom.equals("1")) {
                    int scrollY = mNsv.getScrollY();
                    int scrollViewMeasuredHeight = mNsv.getChildAt(0).getHeight();
                    if (scrollViewMeasuredHeight <= scrollY + mNsv.getHeight()) {
                        String text1 = opinion.getText().toString().trim();
                        ClickMakeSureBean requestBean = new ClickMakeSureBean();
                        // R.string.makesure is formatted with the applicant, the literal "出差", the
                        // stored u_truename and the opinion. makesureName and makesureId may still
                        // be null when no recipient was picked.
                        requestBean.setContent(String.format(getResources().getString(R.string.makesure), mResponseCc.getData().getCc_applyuname(),
                                "出差", SharedPreferenceUtils.getStringData("u_truename", null), text1));
                        requestBean.setName(makesureName);
                        requestBean.setUid(makesureId);

                        if (!mResponseCc.getData().getCc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                            ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                            return;
                        }
                        showDialog(true);
                        mJBNewPresent.makeSure(mId, mOp, text1, requestBean);
                    } else {
                        ToastUtil.showToast(" 请查看审核人员意见");
                    }
                } else {
                    // Same request as above without the scroll check; unlike turnDown, an empty
                    // opinion is allowed here.
                    String text1 = opinion.getText().toString().trim();
                    ClickMakeSureBean requestBean = new ClickMakeSureBean();
                    requestBean.setContent(String.format(getResources().getString(R.string.makesure), mResponseCc.getData().getCc_applyuname(),
                            "出差", SharedPreferenceUtils.getStringData("u_truename", null), text1));
                    requestBean.setName(makesureName);
                    requestBean.setUid(makesureId);

                    if (!mResponseCc.getData().getCc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                        return;
                    }
                    showDialog(true);
                    mJBNewPresent.makeSure(mId, mOp, text1, requestBean);
                }
                break;
        }
    }

    /**
     * Builds the hand-over picker over tResponse's data with a search box. The caller ensures
     * tResponse is non-null, because the adapter reads it immediately.
     */
    private void zhuanyueTo() {
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择转阅人");
        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke re-requests targets filtered by the typed name; the result comes
                // back as flag 5 and replaces the adapter data through mPopupLV.
                mQSNewPresent.target("cc", mResponseCc.getData().getCc_id(), ed_search.getText().toString(), "");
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

        View cancel = view.findViewById(R.id.cancel);
        cancel.setVisibility(View.GONE);
        View tv_save = view.findViewById(R.id.tv_save);
        tv_save.setVisibility(View.VISIBLE);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The loop keeps the last entry with isclick set. If none is set, zs_uid keeps its
                // earlier value from zsexist or a past choice, so the empty check fires only when
                // no target was ever known.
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

                // With no existing hand-over a new one is saved; otherwise the record with zs_id
                // is edited. "1210" and the cc_number go through unchanged in both calls.
                if (mResponseCc.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponseCc.getData().getCc_number());
                } else {
                    mWXNewPresent.editZS(mResponseCc.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponseCc.getData().getCc_number());
                }
                // Switches to the waiting layout right away, before flag 16 or 17 reports the
                // outcome.
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待" + zs_uname + "审批意见");
                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
            }

        });
        ListView popupLV = (ListView) view.findViewById(R.id.pop);
        mPopupLV = popupLV;
        // Kept in a field so flag 5 can refresh this adapter after a search.
        mZhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        popupLV.setAdapter(mZhuanYueToAdapter);

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // Focusable so the search EditText can take keyboard input; the other two popups are not
        // focusable.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    private ZhuanYueToAdapter mZhuanYueToAdapter;
    /**
     * Shared by all three popups: opening one replaces the reference, and each dismiss path sets
     * it to null.
     */
    private PopupWindow mPopupWindow;
    /**
     * Reused buffer of checked recipients, cleared on every confirm before it is refilled.
     */
    private List<MakeBean> select = new ArrayList<>();

    /**
     * Item taps flip isCheck on the beans of the passed list itself, so ticks made earlier still
     * show when the popup reopens over the same response list.
     */
    private void showMakeSure(final List<MakeBean> bailor) {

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
                StringBuffer names = new StringBuffer();
                StringBuffer vals = new StringBuffer();
                for (MakeBean b : bailor) {
                    if (b.isCheck()) {
                        select.add(b);
                    }
                }

                // Joins without a trailing comma. For example, A (val 7) and B (val 9) checked
                // give "A,B" and "7,9"; no checks give two empty strings.
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        names.append(select.get(i).getName());
                        vals.append(select.get(i).getVal());
                    } else {
                        names.append(select.get(i).getName() + ",");
                        vals.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = names.toString();
                makesureId = vals.toString();
                receiver.setText(makesureName);
            }
        });

        ListView popupLV = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter adapter = new MakeSureAdapter(bailor);
        popupLV.setAdapter(adapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                MakeBean bean = bailor.get(position);
                if (bean.isCheck()) {
                    bean.setCheck(false);
                } else {
                    bean.setCheck(true);
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cc_detail;
    }


    /**
     * Single choice: tapping a row closes the popup and records that row's name for display and
     * its val in mVal for turnDown.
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
        ListView popupLV = (ListView) view.findViewById(R.id.pop);
        popupLV.setAdapter(new ShowBackToAdapter(bailor));
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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

}
