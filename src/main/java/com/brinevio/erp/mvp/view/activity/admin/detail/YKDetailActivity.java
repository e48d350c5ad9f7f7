/*
 * Shows the detail of one "yk" record, identified by the intent extras "op" and "mId", and lets
 * the current handler approve, reject, push a message, forward it for review, take it back or edit
 * it. initDatas reads the intent flags and starts the requests. Results come back through success,
 * keyed by the integer in res[0]; case 0 fills every view, builds the flow list and picks the
 * label of the right-hand action. Click handlers read mResponseYk, so they expect that response to
 * have arrived. The pop-ups share one mPopupWindow field and write their picks into fields such as
 * mVal, makesureId/makesureName and zs_uid/zs_uname, which later actions send.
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
import com.brinevio.erp.adapter.admintrasaction.yk.YKDetetailAdapter;
import com.brinevio.erp.adapter.admintrasaction.yk.YkSgAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.YKBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.YkResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ZcsgBean;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.YKNewActivity;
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
 * Screen for one record; the presenter fields and helpers such as $ and showDialog come from
 * BaseActivity.
 */
public class YKDetailActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_left, rl_right;
    private GridView photos;
    private TextView accomplish_tv;
    private LinearLayout accomplish_ll;
    private TextView receiver;
    private RecyclerView lxsgrc, lxrc;
    private TextView dept, describe, applyTime, totalMoney, yk_projecmsg, yk_projecstdate, yk_projecendate,
            yk_intoanluame, yk_intodeptname, ykInfo, mtsite, backname, tv_zhuanyue, tv_zhuangyuename;
    private ImageView state, img_icon, iv_close;
    private TextView right_icon, zhuanyuename;
    private LinearLayout bottomButton, annex,mtll,optionll,ll_zhuanyue;
    private RelativeLayout receiveMessage,backto,zhuanyue;
    private EditText opinion,zhuanyueopinion;
    private ListView mPopListView;
    private Button turnDown, makeSure;
    private RecyclerView detailInfo;
    private TextView name, currency;
    /**
     * Set to "0" in success once attachments arrive; the photo click listener shows the
     * no-attachment toast when it equals "1".
     */
    private String type;
    private ImageView iv_tel, iv_go;
    //参考实体类
    private YkResponse mResponseYk;
    //流程实体类
    private ArrayList<FlowBean> mList;
    //附件
    private ArrayList<String> mPics;
    /**
     * Rows from getSg of the detail response; lxsgrc is shown only when this list is non-empty.
     */
    private List<ZcsgBean> mSg;
    /**
     * Review history from the response; its size tells JbHistoryRecycleAdapter where history ends
     * and pending steps begin, and it is sent as "length" to the edit screen.
     */
    private List<HistoryBean> mHistory;
    /**
     * Forward-target list; zhuanyueTo does nothing while this is still null.
     */
    private QsTargetResponse tResponse;
    /**
     * The record id from the intent; every detail, log, reject and confirm request sends it
     * together with mOp.
     */
    private String mId;
    /**
     * The op prefix from the "op" intent extra; it is also passed as "prefix" and "new_op" to the
     * screens opened from here.
     */
    private String mOp;
    private ShowDialog mShowDialog;
    /**
     * Value of the reject target picked in showBackTo; turnDown refuses to send while it is empty.
     */
    private String mVal;
    /**
     * Shared by all three pop-ups; each dismiss path sets it to null, and opening a new pop-up
     * overwrites it.
     */
    private PopupWindow mPopupWindow;
    private int[] imgs = new int[]{R.mipmap.enclosure_icon, R.mipmap.enclosure_icon, R.mipmap.enclosure_icon};
    /**
     * True when opened with the "prepare" extra; in that mode the right action only handles taking
     * back a forward request.
     */
    private boolean mIsFromPrepare;
    /**
     * True when opened with "isFromFinish"; it shows the accomplish row and changes what a
     * successful take-back does.
     */
    private boolean mIsFromFinish;
    /**
     * Comma-joined ids of the push recipients chosen in showMakeSure; null until a choice is
     * confirmed, and sent inside ClickMakeSureBean on confirm.
     */
    private String makesureId;
    private String makesureName;
    /**
     * Reused buffer for the checked recipients; it is cleared on each confirm of the push pop-up.
     */
    private List<MakeBean> select = new ArrayList<>();
    private GifImageView mIv_xl;
    private NestedScrollView mNsv;
    /**
     * "1" means confirm is allowed only after the scroll view reaches its bottom; case 0 sets it
     * from is_op, and tapping iv_xl sets it to "1".
     */
    private String bottom = "0";
    private RelativeLayout mRl_gd;
    /**
     * "0" only when opened with prepare true and message not 1; case 0 shows the scroll hint only
     * while this is "0".
     */
    private String showGif = "0";
    /**
     * Null until zhuanyueTo first opens; case 5 refreshes it with new search results.
     */
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * Name and uid of the forward reviewer; case 0 fills them from zsexist, and the forward pop-up
     * overwrites them with the checked person.
     */
    private String zs_uname;
    private String zs_uid;

    @Override
    protected void initViews() {
        // Adds a 150 px bottom margin under the detail block.
        LinearLayout ll_detailInfo = $(R.id.ll_detailInfo);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_detailInfo.getLayoutParams();
        layoutParams.bottomMargin = 150;
        ll_detailInfo.setLayoutParams(layoutParams);

        accomplish_tv = $(R.id.accomplish_tv);
        accomplish_ll = $(R.id.accomplish_ll);
        receiveMessage = $(R.id.receiveMessage);
        receiver = $(R.id.receiver);
        annex = $(R.id.annex);
        currency = $(R.id.currency);
        mtll=$(R.id.mtll);
        mtsite=$(R.id.mtsite);
        backname=$(R.id.backname);
        backto=$(R.id.backto);
        zhuanyue=$(R.id.zhuanyue);
        zhuanyuename=$(R.id.zhuanyuename);
        ll_zhuanyue=$(R.id.ll_zhuanyue);
        zhuanyueopinion=$(R.id.zhuanyueopinion);
        tv_zhuanyue=$(R.id.tv_zhuanyue);
        tv_zhuangyuename=$(R.id.tv_zhuangyuename);
        iv_tel=$(R.id.iv_tel);
        iv_go=$(R.id.iv_go);
        iv_close=$(R.id.iv_close);

        optionll=$(R.id.optionll);
        turnDown = $(R.id.turnDown);
        makeSure = $(R.id.makeSure);
        totalMoney = $(R.id.totalMoney);
        ykInfo = $(R.id.ykInfo);
        lxsgrc = $(R.id.lxsgrc);
        // A one-column GridLayoutManager, so these lists lay out as plain vertical lists.
        lxsgrc.setLayoutManager(new GridLayoutManager(YKDetailActivity.this, 1));
        lxrc = $(R.id.lxrc);
        lxrc.setLayoutManager(new GridLayoutManager(YKDetailActivity.this, 1));
        state = $(R.id.state);
        applyTime = $(R.id.applyTime);
        dept = $(R.id.dept);
        img_icon = $(R.id.img_icon);
        right_icon = $(R.id.right_icon);
        bottomButton = $(R.id.bottomButton);
        detailInfo = $(R.id.detailInfo);
        // Lets the outer NestedScrollView do all scrolling for the flow list.
        stopScrollRecy(detailInfo);
        photos = $(R.id.photo);
        // Turns off the overscroll effect on the attachment grid.
        photos.setOverScrollMode(View.OVER_SCROLL_NEVER);
        name = $(R.id.name);
        describe = $(R.id.describe);
        rl_left = $(R.id.rl_left);
        rl_right = $(R.id.rl_right);
        opinion = $(R.id.opinion);
        yk_projecmsg = $(R.id.yk_projecmsg);
        yk_projecstdate = $(R.id.yk_projecstdate);
        yk_projecendate = $(R.id.yk_projecendate);
        yk_intoanluame = $(R.id.yk_intoanluame);
        yk_intodeptname = $(R.id.yk_intodeptname);
        mIv_xl = $(R.id.iv_xl);
        mNsv = $(R.id.nsv);
        mRl_gd = $(R.id.rl_gd);
        // iv_xl is wired here; the other click listeners are set in initListeners.
        mIv_xl.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        // Keeps whatever listeners the base class sets up before adding this screen's own.
        super.initListeners();
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        // Sends a viewing log for the record before anything else, so the log goes out even for
        // archives that cannot be previewed.
        photos.setOnItemClickListener((parent, view, position, id) -> {
            mFiledDetailPresent.postlooklogs(mOp, mId);
            String pic = mPics.get(position);
            if (type.equals("1")) {
                ToastUtil.showToast("未上传附件");
            } else {
                // Archives are not previewed in the app; only a toast is shown.
                if (pic.endsWith("rar") || pic.endsWith("zip")) {
                    ToastUtil.showToast("您好,请去PC端查看");
                } else {
                    Intent intent = new Intent(YKDetailActivity.this, PreViewActivity.class);
                    // Passes the whole list plus the tapped index, so the preview screen can start
                    // at that picture.
                    intent.putStringArrayListExtra("pics", mPics);
                    intent.putExtra("position", position);
                    // If no activity can handle the intent, the exception is swallowed and the tap
                    // does nothing.
                    try {
                        YKDetailActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                }
            }
        });
    }

    /**
     * Hands all scrolling of the given RecyclerView to its parent by turning off nested scrolling
     * and using a layout manager that refuses both scroll directions.
     */
    private void stopScrollRecy(RecyclerView recyclerView) {
        // setNestedScrollingEnabled is only called from API 21 on here; older devices rely only on
        // the layout manager below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            recyclerView.setNestedScrollingEnabled(false);
        }
        recyclerView.setLayoutManager(new ScrollGridLayoutManager(this, GridLayoutManager.VERTICAL) {
            //禁止横竖向滑动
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
        // Reads the flags first, because they decide the bottom bar, the opinion row and showGif
        // before any response is handled.
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // Prepare mode shows the opinion, forward and bottom button rows and sets showGif to "0";
        // every other mode hides the bottom bar and the opinion row.
        if (mIsFromPrepare) {
            optionll.setVisibility(View.VISIBLE);
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            showGif="0";

        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
            showGif="1";

        }
        // message == 1 hides the bottom buttons and sets showGif to "1" even in prepare mode, so
        // the scroll hint never appears.
        int message = getIntent().getIntExtra("message", 0);
        if (message == 1) {
            bottomButton.setVisibility(View.GONE);
            showGif="1";
        }
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        // Kept for toEditActivity, which passes it on as "new_name".
        new_name = getIntent().getStringExtra("name");
        String name = getIntent().getStringExtra("name");
        describe.setText(name + "详情");
        // Starts the detail and view-log requests; the detail is handled in success case 0.
        mFiledDetailPresent.filedDetail(mOp, mId);
        mFiledDetailPresent.getlooklogs(mOp, mId);
    }
    private String new_name;

    /**
     * Every result first hides the progress dialog, then branches on the code in res[0]; codes not
     * listed here are ignored.
     */
    @Override
    public void success(Object... res) {
        showDialog(false);
        int code = (int) res[0];
        switch (code) {
            // Take-back result. In prepare mode nothing more happens; when not from the finished
            // list, the edit screen opens; from the finished list, PrepareWorkListActivity opens
            // at step 1 and this screen closes.
            case 4:
                BaseBean baseBean = (BaseBean) res[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {
                        break;
                    } else if (!mIsFromFinish) {
                        toEditActivity();
                        right_icon.setText("编辑");
                    } else {
                        Intent it = new Intent(this, PrepareWorkListActivity.class);
                        it.putExtra("name", getIntent().getStringExtra("name"));
                        it.putExtra("prefix", mOp);
                        it.putExtra("step", 1);
                        startActivity(it);
                        finish();
                    }

                }

                break;
            // Stores the forward targets; the pop-up list is refreshed only if zhuanyueTo has
            // already built its adapter, otherwise the data waits in tResponse.
            case 5://目标
                showDialog(false);
                tResponse = (QsTargetResponse) res[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            // Reject result: "success" closes the screen, any other text from the server is shown
            // as a toast.
            case 6:// 驳回
                baseBean = (BaseBean) res[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }

                break;
            // Confirm result, handled like reject: close on "success", otherwise show the server
            // text.
            case 8:
                baseBean = (BaseBean) res[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }

                break;
            // Forward-request result; it closes the screen only on "success".
            case 16: //转阅申请
                baseBean = (BaseBean) res[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }

                break;
            // Result of editing an existing forward request, handled the same way.
            case 17: //转阅申请修改
                baseBean = (BaseBean) res[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }

                break;
            case 999:
                // Passes the payload and the two people views to PeopleShow.
                PeopleShow.mPeopleShow(res[1], findViewById(R.id.people), findViewById(R.id.peoplename));
                break;

            // Main detail response; it fills every field and decides which actions are offered.
            case 0://获取参考详情
                mResponseYk = (YkResponse) res[1];

                // The scroll hint and the need to scroll to the bottom before confirming apply
                // only when is_op is "2" and the screen is in prepare mode without message 1.
                if (mResponseYk.getIs_op().equals("2")&&showGif.equals("0")) {
                    bottom = "1";
                    mRl_gd.setVisibility(View.VISIBLE);
                } else {
                    bottom = "0";
                    mRl_gd.setVisibility(View.GONE);
                }
                describe.setText(mResponseYk.getData().getFname() + "详情");
                // Loads forward targets with empty search text, so tResponse can be ready before
                // the user taps forward.
                mQSNewPresent.target("yk", mResponseYk.getData().getYk_id(), "", "");
                yk_projecmsg.setText(mResponseYk.getData().getYk_projecmsg());
                yk_projecstdate.setText(mResponseYk.getData().getYk_projecstdate());
                yk_projecendate.setText(mResponseYk.getData().getYk_projecendate());
                yk_intoanluame.setText(mResponseYk.getData().getYk_intouname());
                yk_intodeptname.setText(mResponseYk.getData().getYk_intodeptname());

                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponseYk.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                mSg = mResponseYk.getData().getSg();
                String yk_sitename1 = mResponseYk.getData().getYk_sitename();
                // The site row is hidden when the site name is null or empty.
                if (TextUtils.isEmpty(yk_sitename1)) {
                    mtll.setVisibility(View.GONE);
                } else {
                    mtll.setVisibility(View.VISIBLE);
                    mtsite.setText(yk_sitename1);
                }

                if (mSg != null && mSg.size() > 0) {
                    lxsgrc.setVisibility(View.VISIBLE);
                    lxsgrc.setAdapter(new YkSgAdapter(mSg));
                } else {
                    lxsgrc.setVisibility(View.GONE);
                }
                // Label chain for the right action: finished list → take back or hidden; prepare →
                // depends on the forward state; state above 2 → hidden; otherwise take back, edit,
                // or hidden.
                if (mIsFromFinish) {
                    if (mResponseYk.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {//看是取回还是编辑
                    //从备忘录跳转过来的
                    right_icon.setText("");
                    // A null zs_state means no forward request exists, so the forward row is left
                    // as it is.
                    if (mResponseYk.getZsexist().getZs_state()!=null) {
                        zs_uid = mResponseYk.getZsexist().getZs_uid();
                        zs_uname = mResponseYk.getZsexist().getZs_uname();
                        //转阅人存在
                        if (mResponseYk.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mResponseYk.getZsexist().getZs_uname()+"意见：");
                            zhuanyueopinion.setText(mResponseYk.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        }else if (mResponseYk.getZsexist().getZs_state().equals("2")) {
                            right_icon.setText("取回");
                            zhuanyuename.setText(mResponseYk.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + mResponseYk.getZsexist().getZs_uname()+"审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        }else {
                            zhuanyuename.setText(mResponseYk.getZsexist().getZs_uname());
                        }
                    }

                } else if (Integer.parseInt(mResponseYk.getData().getYk_state()) > 2) {
                    rl_right.setVisibility(View.GONE);
                } else {
                    if (mResponseYk.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else if (!mResponseYk.getData().isTakeback() && mResponseYk.getData().getYk_recvuid().
                            equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        right_icon.setText("编辑");
                        if (mShowDialog == null) {
                            mShowDialog = new ShowDialog(this);
                        }

                        // The prompt cannot be closed by back or an outside tap; yes goes to the
                        // edit screen, no only closes the prompt.
                        mShowDialog.setDissmissByBack(false).setDissmissByOutside(false)
                                .setMessage("日常立项还未提交，是否编辑?", Color.BLACK)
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


                List<YKBean> lxs = mResponseYk.getData().getDetail();

                lxrc.setAdapter(new YKDetetailAdapter(lxs));
                // State "0" shows the unaudited icon; every other state shows the auditing icon.
                if (mResponseYk.getData().getYk_state().equals("0")) {
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }
                String yk_currency = mResponseYk.getData().getYk_currency();
                // Only RMB, USD and EUR are mapped to names; any other code leaves the currency
                // text unchanged.
                switch (yk_currency) {
                    case "RMB":
                        currency.setText("人民币");
                        break;
                    case "USD":
                        currency.setText("美元");
                        break;
                    case "EUR":
                        currency.setText("欧元");
                        break;
                }
                //附件
                mPics = mResponseYk.getData().getPics();
                // The attachment block stays hidden when there are no pictures, and type is then
                // not set here.
                if (mPics != null && mPics.size() > 0) {
                    type = "0";
                    annex.setVisibility(View.VISIBLE);
                    photos.setAdapter(new JbPicAdapter(mPics));
                }
                Glide.with(this).load(mResponseYk.getData().getUsertruepic()).into(img_icon);
                // Besides loading the avatar, this sets up a preview of the same picture on tap.
                HeadImagePreview.preview(this, mResponseYk.getData().getUsertruepic(), img_icon);
                name.setText(mResponseYk.getData().getYk_applyuname());
                dept.setText(mResponseYk.getData().getDept());
                applyTime.setText(DateFormatTool.format(mResponseYk.getData().getYk_applydate()));
                totalMoney.setText(mResponseYk.getData().getYk_total());
                ykInfo.setText(mResponseYk.getData().getYk_detail());

                //流程
                mHistory = mResponseYk.getHistory();
                List<WorkflowBeanX> mWorkflow = mResponseYk.getWorkflow();
                mList = new ArrayList<>();
                for (HistoryBean historyBean : mHistory) {
                    FlowBean fb = new FlowBean();
                    fb.setPhone(historyBean.getPhone());
                    fb.setAccepttime(historyBean.getAs_assessortime());
                    fb.setTruename(historyBean.getAs_role());
                    fb.setState(historyBean.getAs_state());
                    fb.setOp(historyBean.getAs_op());
                    fb.setId(historyBean.getAs_id());
                    fb.setU_id(historyBean.getAs_roleid());
                    // Each history row carries the record's current state, not the state at the
                    // time of that review.
                    fb.setStep(mResponseYk.getData().getYk_state());
                    fb.setZsAssessor(historyBean.getZsAssessor());
                    mList.add(fb);
                }
                String step = mResponseYk.getData().getYk_state();
                // Pending steps are added only when the state is non-empty and not "0" and a
                // workflow list exists; a state of 0 shows history only.
                if ((!TextUtils.isEmpty(step)) && Integer.parseInt(step) != 0 && mWorkflow != null) {
                    int index = Integer.parseInt(step) - 1;
                    for (int i = index; i < mWorkflow.size(); i++) {
                        FlowBean fb = new FlowBean();
                        fb.setPhone(mWorkflow.get(i).getPhone());
                        fb.setTruename(mWorkflow.get(i).getTruename());
                        fb.setOp("");
                        fb.setState(step);
                        fb.setId(mWorkflow.get(i).getId());
                        fb.setU_id(mWorkflow.get(i).getUid());
                        fb.setTels(mWorkflow.get(i).getTels());
                        // Only the first pending step, the current one, gets the under-review text
                        // in place of a time.
                        if (i == index) {
                            fb.setAccepttime("审核中");
                        }
                        mList.add(fb);
                    }
                }
                // The adapter gets the history count, so it can tell finished rows from the
                // pending rows that follow them.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));

                break;
        }

    }

    //跳转到编辑页面
    private void toEditActivity() {
        // Copies the loaded record into extras for YKNewActivity, with isFromEdit set to true,
        // then closes this screen; it needs mResponseYk, mHistory and mList from case 0.
        String fid = mResponseYk.getData().getFid();
        String yk_id = mResponseYk.getData().getYk_id();
        String yk_currency = mResponseYk.getData().getYk_currency();
        String yk_total = mResponseYk.getData().getYk_total();
        String yk_detail = mResponseYk.getData().getYk_detail();
        // The detail and sg lists are cast to ArrayList so they can go into the Bundle as
        // Serializable.
        ArrayList<YKBean> lxs = (ArrayList<YKBean>) mResponseYk.getData().getDetail();
        ArrayList<ZcsgBean> sgs = (ArrayList<ZcsgBean>) mResponseYk.getData().getSg();
        String yk_site = mResponseYk.getData().getYk_site();
        String yk_sitename = mResponseYk.getData().getYk_sitename();
        String yk_intodeptid = mResponseYk.getData().getYk_intodeptid();
        String yk_intodeptname = mResponseYk.getData().getYk_intodeptname();
        String yk_intouname = mResponseYk.getData().getYk_intouname();
        String yk_intouid = mResponseYk.getData().getYk_intouid();
        mResponseYk.getData().getYk_intoalluname();
        mResponseYk.getData().getYk_intoalluid();
        String yk_projecmsg = mResponseYk.getData().getYk_projecmsg();
        String yk_projecstdate = mResponseYk.getData().getYk_projecstdate();
        String yk_projecendate = mResponseYk.getData().getYk_projecendate();


        Intent it = new Intent(this, YKNewActivity.class);
        it.putExtra("yk_intodeptid", yk_intodeptid);
        it.putExtra("yk_intodeptname", yk_intodeptname);
        it.putExtra("yk_intouname", yk_intouname);
        it.putExtra("yk_intouid", yk_intouid);
        it.putExtra("yk_projecmsg", yk_projecmsg);
        it.putExtra("yk_projecstdate", yk_projecstdate);
        it.putExtra("yk_projecendate", yk_projecendate);
        it.putExtra("siteId", yk_site);
        it.putExtra("siteName", yk_sitename);
        it.putExtra("fid", fid);
        it.putExtra("yk_id", yk_id);
        it.putExtra("yk_currency", yk_currency);
        it.putExtra("yk_total", yk_total);
        it.putExtra("yk_detail", yk_detail);
        it.putExtra("isFromEdit", true);
        it.putExtra("length", mHistory.size());
        it.putExtra("new_op",mOp);
        it.putExtra("new_name",new_name);
        // The picture list, line items, sg rows and flow list travel in one Bundle merged into the
        // intent.
        Bundle bl = new Bundle();
        bl.putStringArrayList("pics", mPics);
        bl.putSerializable("lx", lxs);
        bl.putSerializable("sg", sgs);
        bl.putSerializable("flow", mList);
        it.putExtras(bl);
        startActivity(it);
        finish();
    }

    @Override
    public void error(Object... res) {
        // Only code 0 shows a message, the exception text; other codes just hide the progress
        // dialog.
        showDialog(false);
        int type = (int) res[0];
        switch (type) {
            case 0:
                Exception e = (Exception) res[1];
                ToastTestUtil.showToast(e.getMessage());
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // In prepare mode the right action only handles the "取回" label: it takes back the
                // forward request (op "zs" with zs_id) and restores the reject, confirm and
                // forward controls. The break keeps the record-level take-back and edit below from
                // running.
                if (mIsFromPrepare) {

                    if (right_icon.getText().toString().equals("取回")){
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs",mResponseYk.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                    break;
                }
                // Outside prepare mode, the same rules as in case 0 apply: take back when allowed,
                // otherwise edit only for the current receiver.
                if (mResponseYk.getData().isTakeback()) {//取回
                    mJBNewPresent.takeBack(mOp, mResponseYk.getData().getYk_id());
                } else if (!mResponseYk.getData().isTakeback() && mResponseYk.getData().getYk_recvuid().
                        equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                    toEditActivity();
                }

                break;
            case R.id.iv_xl:
                // Marks that confirm now needs a full scroll, then scrolls to the end in a posted
                // Runnable, which runs after the current click has been handled.
                bottom = "1";
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mNsv.fullScroll(View.FOCUS_DOWN);
                    }
                });

                break;
            case R.id.receiveMessage:
                // Pushing a message needs a non-blank opinion before recipients can be chosen.
                String trim = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                } else {
                    showMakeSure(mResponseYk.getArrUsers_jpush());
                }
                break;
            case R.id.turnDown:
                // Reject needs a non-blank opinion, a chosen target, and the stored user id
                // matching yk_recvuid; a mismatch suggests the applicant took the record back.
                trim = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showToast("请填写意见");
                } else if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                } else {
                    if (mResponseYk.getData().getYk_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                        showDialog(true);
                        mJBNewPresent.turnDown(mId, mOp, trim, mVal);
                    } else {

                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    }
                }
                break;

            case R.id.makeSure:
                //判断更多是否展开
                if (bottom.equals("1")) {
                    // Confirm is blocked until the view reaches its end. Example: content 2000,
                    // view 1000, scrollY 800 gives 2000 > 1800, so a toast appears; at scrollY
                    // 1000 the check fails and confirm proceeds.
                    int scrollY = mNsv.getScrollY();
                    int height = mNsv.getChildAt(0).getHeight();
                    if (height > scrollY + mNsv.getHeight()) {
                        ToastUtil.showToast(" 请查看审核人员意见");
                    } else {
                        String trim_ = opinion.getText().toString().trim();
                        ClickMakeSureBean mClickMakeSureBean = new ClickMakeSureBean();
                        // Fills the makesure string resource with the applicant name, the form
                        // name, the current user's stored true name and the opinion; an empty
                        // opinion is allowed.
                        mClickMakeSureBean.setContent(String.format(getResources().getString(R.string.makesure),
                                mResponseYk.getData().getYk_applyuname(), "日常立项", SharedPreferenceUtils.getStringData("u_truename", null)
                                , trim_));
                        mClickMakeSureBean.setName(makesureName);
                        mClickMakeSureBean.setUid(makesureId);
                        if (mResponseYk.getData().getYk_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                            showDialog(true);
                            mJBNewPresent.makeSure(mId, mOp, trim_, mClickMakeSureBean);
                        } else {
                            ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                        }
                    }


                } else {
                    // Without the scroll requirement, confirm runs straight away with the same
                    // message building and receiver check.
                    String trim_ = opinion.getText().toString().trim();
                    ClickMakeSureBean mClickMakeSureBean = new ClickMakeSureBean();
                    mClickMakeSureBean.setContent(String.format(getResources().getString(R.string.makesure),
                            mResponseYk.getData().getYk_applyuname(), "日常立项", SharedPreferenceUtils.getStringData("u_truename", null)
                            , trim_));
                    mClickMakeSureBean.setName(makesureName);
                    mClickMakeSureBean.setUid(makesureId);
                    if (mResponseYk.getData().getYk_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                        showDialog(true);
                        mJBNewPresent.makeSure(mId, mOp, trim_, mClickMakeSureBean);
                    } else {
                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    }
                }
                break;
            case R.id.backto:
                showBackTo(mResponseYk.getArrUsers());
                break;
            case R.id.zhuanyue:
                zhuanyueTo();
                break;
            case R.id.iv_tel:
                // Phone of the forward reviewer, from zsexist.
                String mobile = mResponseYk.getZsexist().getTel();

                if (mobile != null && !mobile.equals("")) {
                    //判断是否具有权限
                    if (ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("号码为空！");
                }
                break;
            case R.id.iv_close:
                // Cancels a pending forward: it clears the name and label, takes back the "zs"
                // request, and brings back the reject, confirm and forward controls, as the
                // prepare take-back does.
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs",mResponseYk.getZsexist().getZs_id());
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
     * Single-choice pop-up of reject targets; tapping a row closes it, shows the name in backname
     * and stores its value in mVal for turnDown.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = inflate.findViewById(R.id.title);
        title.setText("请选择驳回到");
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView mPopListView = inflate.findViewById(R.id.pop);
        mPopListView.setAdapter(new ShowBackToAdapter(bailor));
        mPopupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
     * Multi-choice pop-up of push recipients. Row taps toggle isCheck on the MakeBean objects
     * themselves, so ticks stay when the pop-up is reopened with the same list.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        View inflate = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title = inflate.findViewById(R.id.title);
        title.setText("请选择推送人");
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

            }
        });
        inflate.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

                // Confirm gathers the checked beans in list order and joins names and values with
                // commas.
                select.clear();
                StringBuffer names = new StringBuffer();
                StringBuffer ids = new StringBuffer();
                for (MakeBean task : bailor) {
                    if (task.isCheck()) {
                        select.add(task);
                    }
                }
                for (int i = 0; i < select.size(); i++) {
                    // The last item gets no trailing comma. Example: A and B checked give "A,B";
                    // none checked give empty strings.
                    if (i == select.size() - 1) {
                        names.append(select.get(i).getName());
                        ids.append(select.get(i).getVal());
                    } else {
                        names.append(select.get(i).getName() + ",");
                        ids.append(select.get(i).getVal() + ",");
                    }
                }

                makesureName = names.toString();
                makesureId = ids.toString();
                // The joined names are shown, and the ids are sent later on approval via
                // ClickMakeSureBean.
                receiver.setText(makesureName);
            }
        });
        ListView mPopListView = inflate.findViewById(R.id.pop);
        MakeSureAdapter makeSureAdapter = new MakeSureAdapter(bailor);
        mPopListView.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MakeBean bean = bailor.get(position);
                bean.setCheck(!bean.isCheck());
                makeSureAdapter.notifyDataSetChanged();

            }
        });
    }
    /**
     * Forward pop-up with name search; it returns at once if the target list has not loaded yet.
     */
    private void zhuanyueTo() {
        if (tResponse == null) {
            return;
        }
        View inflate = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = inflate.findViewById(R.id.title);
        title.setText("请选择转阅人");


        EditText ed_search = inflate.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change requests targets again using the field's full text; the results
                // refresh the list through case 5.
                mQSNewPresent.target("yk", mResponseYk.getData().getYk_id(), ed_search.getText().toString(),"");
            }
        });

        // Tapping the background area closes the pop-up without saving.
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

            }
        });

        inflate.findViewById(R.id.cancel).setVisibility(View.GONE);

        inflate.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        inflate.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If several items are checked, the last one wins. If none is checked, zs_uid and
                // zs_uname keep earlier values, and zs_uid may already hold the uid read from
                // zsexist; with no uid at all nothing is sent.
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    if (tResponse.getData().get(i).isIsclick()== true){
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid =tResponse.getData().get(i).getU_id();

                    }
                }
                if (zs_uid == null) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                // With no existing forward record a new one is saved, otherwise the existing zs_id
                // is edited; both send the same status code, reviewer and record number.
                if (mResponseYk.getZsexist().getZs_state()== null) {
                    //传状态码、转阅人uid、转阅人名字，关联单号
                    mWXNewPresent.saveZS("1210",zs_uid,zs_uname, mResponseYk.getData().getYk_number());
                } else {//objId  转阅id  状态码  转阅人uid 转阅人名字 关联单号
                    mWXNewPresent.editZS(mResponseYk.getZsexist().getZs_id(),"1210",zs_uid,zs_uname,mResponseYk.getData().getYk_number());
                }
                    // Switches the bar to the waiting state right away, before the server replies:
                    // the actions are hidden and the phone and close icons appear.
                    turnDown.setVisibility(View.GONE);
                    makeSure.setVisibility(View.GONE);
                    iv_tel.setVisibility(View.VISIBLE);
                    tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待" + zs_uname+"审批意见");
                    iv_go.setVisibility(View.GONE);
                    iv_close.setVisibility(View.VISIBLE);
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

            }
        });

        // Stored in the field, not a local, so case 5 can set the refreshed adapter on this list.
        mPopListView = inflate.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        mPopupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // Focusable so the search field can receive keyboard input inside the pop-up.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }
}
