/*
 * Shows one repair request in full and runs the approval actions on it: approve, reject back to a
 * chosen step, forward to a reviewer, take back, or reopen for editing. initDatas reads the intent
 * flags and ids, then asks the detail presenter for data. Every result comes back through success
 * or error with an integer tag in obj[0]. Tag 0 fills the views and builds the timeline; the other
 * tags react to the outcome of an action. onClick routes taps, and several taps open a bottom
 * popup held in the shared mPopupWindow field. Values picked in those popups (mVal,
 * makesureName/makesureId, zs_uid/zs_uname) and the radio choice in type are only read later, when
 * approve or reject is pressed, so the popups have to be used first.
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
import android.widget.RadioGroup;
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
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.WxResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.WXNewActivity;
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
 * State is filled in three stages: initViews binds the views, initDatas reads the intent into the
 * flags and ids, and success tag 0 sets mResponseWX, mList, mHistory, mWorkflow, mStart and mPics.
 * Most click handlers read mResponseWX directly, so they assume tag 0 has already been handled.
 */
public class WXDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Forward reviewer's name and id. Tag 0 fills them from the server's existing forward record,
     * and the forward popup's save button fills them from the checked row. saveZS or editZS then
     * sends them.
     */
    private String zs_uname, zs_uid;
    private ListView mPopListView;
    private ShowDialog mShowDialog;
    private ImageView iv_close;
    private TextView tv_zhuanyue;
    private TextView tv_zhuangyuename;
    private ImageView iv_tel;
    private ImageView iv_go;
    private TextView zhuanyuename;
    private EditText zhuanyueopinion;
    private LinearLayout ll_zhuanyue;
    private TextView backname;
    private RelativeLayout receiveMessage;
    private TextView receiver;
    private RelativeLayout backto;
    private RelativeLayout zhuanyue;
    private LinearLayout accomplish_ll;
    private TextView accomplish_tv;
    /**
     * A single popup window shared by the reject-target, forward and push-recipient pickers. Each
     * picker creates a new one when it opens, and every dismiss path sets the field back to null.
     */
    private PopupWindow mPopupWindow;
    /**
     * Record id and op prefix taken from the intent. They are passed to the detail, view-log,
     * reject, approve and take-back presenter calls.
     */
    private String mId, mOp;
    private List<WorkflowBeanX> mWorkflow;
    private List<HistoryBean> mHistory;
    private ImageView rf_state;
    private GridView photos;
    private TextView wx_applyTime;
    private TextView wx_name;
    private TextView wx_address;
    private TextView wx_tel;
    private TextView wx_repair_reason;
    private TextView describe;
    private TextView name;
    private TextView wx_applydept;
    private ImageView img_icon;
    private RecyclerView detailInfo;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private EditText opinion;
    private LinearLayout bottomButton;
    /**
     * Current workflow step, parsed from wx_state in tag 0. Workflow index mStart - 1 is the step
     * under review. onClick reads that step's id again to decide whether approval needs the
     * repair-result choice.
     */
    private int mStart;
    private Button turnDown;
    private Button makeSure;
    private TextView right_icon;
    /**
     * Recipients checked in the push popup. The list is cleared and rebuilt each time that popup
     * is confirmed.
     */
    private List<MakeBean> select = new ArrayList<>();

    /**
     * Timeline rows. History entries come first, then the workflow steps from the current one to
     * the end. The list is also handed to the edit screen under the "flow" key.
     */
    private ArrayList<FlowBean> mList;
    /**
     * Attachment URLs from the detail response. The grid click handler indexes this list by the
     * tapped position.
     */
    private ArrayList<String> mPics;
    /**
     * Value of the reject target chosen in showBackTo. Reject is refused while it is empty.
     */
    private String mVal;
    private boolean mIsFromFinish;
    private boolean mIsFromPrepare;
    private RelativeLayout mRl_xf;
    private RadioGroup mWx_rg;
    /**
     * Forward candidates from tag 5. The forward row refuses to open its popup until this is set.
     */
    private QsTargetResponse tResponse;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * Code for the repair-result radio choice: "1", "2" or "3". It stays empty until a choice is
     * made, and an empty value blocks approval on workflow step "100".
     */
    private String type = "";
    private LinearLayout mAnnex;
    private WxResponse mResponseWX;
    private GifImageView mIv_xl;
    private LinearLayout optionll;
    /**
     * "1" means approval is only accepted once the scroll view has reached the bottom. Tag 0 sets
     * it when is_op is "2" and showGif is "0", and tapping mIv_xl also sets it.
     */
    private String bottom = "0";
    private NestedScrollView mNsv;
    private RelativeLayout mRl_gd;
    /**
     * "0" when the screen was opened from the prepare list and not as a message, otherwise "1".
     * Tag 0 reads it to decide the value of bottom.
     */
    private String showGif = "0";
    /**
     * Comma-joined names and vals of the recipients confirmed in the push popup. Both are copied
     * into the ClickMakeSureBean sent on approval, and both stay null if the popup was never
     * confirmed.
     */
    private String makesureName;
    private String makesureId;

    @Override
    protected void initViews() {
        // Sets a fixed 150 bottom margin on the detail container. LayoutParams margins are raw
        // pixels, so the visible gap changes with screen density.
        LinearLayout layout = (LinearLayout) $(R.id.ll_detailInfo);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.bottomMargin = 150;
        layout.setLayoutParams(layoutParams);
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
        right_icon = (TextView) $(R.id.right_icon);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // Turns off the timeline list's own scrolling before any adapter is attached. The outer
        // NestedScrollView then scrolls the whole page.
        stopScrollRecy(detailInfo);
        describe = (TextView) $(R.id.describe);
        name = (TextView) $(R.id.name);
        rf_state = (ImageView) $(R.id.rf_state);
        wx_applyTime = (TextView) $(R.id.wx_applyTime);
        wx_name = (TextView) $(R.id.wx_name);
        wx_address = (TextView) $(R.id.wx_address);
        wx_tel = (TextView) $(R.id.wx_tel);
        wx_repair_reason = (TextView) $(R.id.wx_repair_reason);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        opinion = (EditText) $(R.id.opinion);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        wx_applydept = (TextView) $(R.id.wx_applydept);
        img_icon = (ImageView) $(R.id.img_icon);
        photos = (GridView) $(R.id.photo);
        mAnnex = (LinearLayout) $(R.id.annex);
        photos.setOverScrollMode(GridView.OVER_SCROLL_NEVER);
        mRl_xf = (RelativeLayout) $(R.id.rl_xf);
        mWx_rg = (RadioGroup) $(R.id.wx_rg);
        mIv_xl = (GifImageView) $(R.id.iv_xl);
        mNsv = (NestedScrollView) $(R.id.nsv);
        mRl_gd = (RelativeLayout) $(R.id.rl_gd);
        // Stores the repair-result choice as a code string in type. For example, checking rb_wxh
        // gives "2". Any id not listed leaves type unchanged.
        mWx_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yxh:
                        type = "1";
                        break;
                    case R.id.rb_wxh:
                        type = "2";
                        break;
                    case R.id.rb_wxh_v1:
                        type = "3";
                        break;
                }
            }
        });
    }

    /**
     * Switches off nested scrolling on API 21 and above, where the method exists. It then installs
     * a one-column ScrollGridLayoutManager whose canScroll methods both return false. The list
     * therefore never scrolls itself and leaves vertical scrolling to the enclosing
     * NestedScrollView.
     */
    private void stopScrollRecy(RecyclerView detailInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            detailInfo.setNestedScrollingEnabled(false);
        }
        detailInfo.setLayoutManager(new ScrollGridLayoutManager(this, 1) {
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
    public void initListeners() {
        // All of these views are handled by this activity's onClick through their view ids. Grid
        // item taps get their own listener below.
        receiveMessage.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        mIv_xl.setOnClickListener(this);
        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records a view log for the record on every attachment tap, before the file type
                // is checked.
                mFiledDetailPresent.postlooklogs(mOp, mId);
                String pic = mPics.get(position);
                // The suffix check is case-sensitive and looks only at the end of the URL. "a.zip"
                // gets the PC-only toast, while "a.ZIP" still goes to the preview screen.
                if (pic.endsWith("rar") || pic.endsWith("zip")) {
                    ToastUtil.showToast("您好,请去PC端查看");
                } else {
                    Intent intent = new Intent(WXDetailActivity.this, PreViewActivity.class);
                    // The preview screen receives the whole URL list plus the tapped index, not
                    // just the single file.
                    intent.putStringArrayListExtra("pics", mPics);
                    intent.putExtra("position", position);
                    // If no activity can handle the intent, the exception is caught and the tap
                    // does nothing further.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                }
            }
        });
    }

    @Override
    public void initDatas() {
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish",
                false);
        super.initDatas();
        mIsFromPrepare = getIntent().getBooleanExtra("prepare",
                false);
        // Opened from the prepare list, the forward row, the button bar and the opinion area are
        // shown and showGif is "0". Otherwise the buttons and the opinion area are hidden and
        // showGif is "1".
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
        // A message extra of 1 hides the buttons even when prepare is set. It also forces showGif
        // to "1", so tag 0 never requires scrolling to the bottom.
        int message = getIntent().getIntExtra("message", 0);
        if (message == 1) {
            bottomButton.setVisibility(View.GONE);
            showGif = "1";
        }
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String name = getIntent().getStringExtra("name");
        // The title is first built from the intent name and later replaced by the form name from
        // the detail response.
        describe.setText(name + "详情");
        // Both requests answer asynchronously through success or error, tagged by obj[0].
        mFiledDetailPresent.filedDetail(mOp, mId);
        mFiledDetailPresent.getlooklogs(mOp, mId);

    }

    @Override
    public void success(Object... obj) {
        showDialog(false);
        switch ((Integer) obj[0]) {
            case 0:
                mResponseWX = (WxResponse) obj[1];
                // Example: is_op "2" on a screen opened from the prepare list (showGif "0") gives
                // bottom "1" and shows mRl_gd. Any other combination gives "0" and hides it.
                if (mResponseWX.getIs_op().equals("2")
                        && showGif.equals("0")) {
                    bottom = "1";

                    mRl_gd.setVisibility(View.VISIBLE);
                } else {
                    bottom = "0";
                    mRl_gd.setVisibility(View.GONE);
                }
                // Loads forward candidates with an empty search right away, so tResponse is
                // usually ready by the time the forward row is tapped.
                mQSNewPresent.target("wx", mResponseWX.getData().getWx_id(),"","");
                describe.setText(mResponseWX.getData().getFname() + "详情");
                // The completion area shows rm_uname from the jpushed block, and only when the
                // screen came from the finished list.
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponseWX.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                // Sets up the right-corner button in three modes. From the finished list it reads
                // "取回" when takeback is allowed and is hidden otherwise. From the prepare list its
                // label depends on the forward record. In every other case it depends on the
                // request state and on who the receiver is.
                if (mIsFromFinish) {
                    if (mResponseWX.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setText("");
                    // A null zs_state means no forward record exists. State "0" shows the
                    // forwarder's opinion in ll_zhuanyue. State "2" switches to the waiting
                    // layout: approve and reject are hidden, and take-back is offered through the
                    // "取回" label and iv_close. Any other state only shows the forwarder's name.
                    if (mResponseWX.getZsexist().getZs_state() != null) {
                        zs_uid = mResponseWX.getZsexist().getZs_uid();
                        zs_uname = mResponseWX.getZsexist().getZs_uname();
                        if (mResponseWX.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mResponseWX.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(mResponseWX.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);

                        } else if (mResponseWX.getZsexist().getZs_state().equals("2")) {
                            right_icon.setText("取回");
                            zhuanyuename.setText(mResponseWX.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + mResponseWX.getZsexist().getZs_uname() + "审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        } else {
                            zhuanyuename.setText(mResponseWX.getZsexist().getZs_uname());
                        }
                    }
                } else {
                    // Example: wx_state "3" hides the right button. At "2" or below, a request
                    // that can be taken back shows "取回". A request whose receiver id matches the
                    // stored u_id shows "编辑" and also opens the edit prompt at once.
                    if (Integer.parseInt(mResponseWX.getData().getWx_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else {
                        if (mResponseWX.getData().isTakeback()) {
                            right_icon.setText("取回");
                        } else if (!mResponseWX.getData().isTakeback()
                                && mResponseWX.getData().getWx_recvuid()
                                .equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                            right_icon.setText("编辑");
                            // The dialog is created once and reused. Back and outside touches
                            // cannot close it, so only its two buttons can.
                            if (mShowDialog == null) {
                                mShowDialog = new ShowDialog(WXDetailActivity.this);
                            }
                            mShowDialog.setDissmissByBack(false)
                                    .setDissmissByOutside(false)
                                    .setMessage("维修申请还未提交，是否编辑?", Color.BLACK)
                                    .setTitle("提示", Color.parseColor("#57caa1"))
                                    .setYesColor("确定", Color.parseColor("#57caa1"))
                                    .setCancleColor("取消", Color.parseColor("#555555"))
                                    .setYesOnclickListener(
                                            new ShowDialog.onYesOnclickListener() {
                                                @Override
                                                public void onYesClick() {
                                                    mShowDialog.dismiss();
                                                    // Confirming leaves this screen, because
                                                    // toEditActivity finishes it after starting the
                                                    // editor.
                                                    toEditActivity();
                                                }
                                            }).setNoOnclickListener(
                                    new ShowDialog.onNoOnclickListener() {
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
                mPics = (ArrayList<String>) mResponseWX.getData().getPics();
                // The attachment section is only made visible when at least one URL exists. With
                // none, the section keeps whatever visibility the layout gives it.
                if (mPics != null && mPics.size() > 0) {
                    mAnnex.setVisibility(View.VISIBLE);
                    photos.setAdapter(new JbPicAdapter(mPics));
                }
                // Only a state of exactly "0" uses the unauditting icon. Every other value,
                // including "1" and above, uses auditting.
                if (mResponseWX.getData().getWx_state().equals("0")) {
                    rf_state.setImageResource(R.mipmap.unauditting);
                } else {
                    rf_state.setImageResource(R.mipmap.auditting);
                }
                Glide.with(WXDetailActivity.this)
                        .load(mResponseWX.getData().getUsertruepic())
                        .into(img_icon);
                // The same avatar URL and ImageView are handed to HeadImagePreview after Glide
                // starts loading the image.
                HeadImagePreview.preview(WXDetailActivity.this, mResponseWX.getData()
                        .getUsertruepic(), img_icon);
                name.setText(mResponseWX.getData().getWx_applyuname());
                wx_applydept.setText(mResponseWX.getData().getWx_applydept());
                wx_applyTime.setText(DateFormatTool.format(mResponseWX.getData()
                        .getWx_applydate()));
                wx_name.setText(mResponseWX.getData().getWx_goodsname());
                wx_address.setText(mResponseWX.getData().getWx_addrss());
                wx_tel.setText(mResponseWX.getData().getWx_linkmantel());
                wx_repair_reason.setText(mResponseWX.getData().getWx_detail());

                mHistory = mResponseWX.getHistory();
                mWorkflow = mResponseWX.getWorkflow();
                mList = new ArrayList<>();
                // Each history entry maps its as_* fields onto a FlowBean. Every row's step is set
                // to the request's current wx_state, not to a step number of its own.
                for (HistoryBean temp : mHistory) {
                    FlowBean bean = new FlowBean();
                    bean.setPhone(temp.getPhone());
                    bean.setAccepttime(temp.getAs_assessortime());
                    bean.setTruename(temp.getAs_role());
                    bean.setState(temp.getAs_state());
                    bean.setOp(temp.getAs_op());
                    bean.setId(temp.getAs_id());
                    bean.setU_id(temp.getAs_roleid());
                    bean.setStep(mResponseWX.getData()
                            .getWx_state());
                    bean.setZsAssessor(temp.getZsAssessor());
                    mList.add(bean);
                }
                String wx_state = mResponseWX.getData().getWx_state();
                // Pending steps are added only when wx_state is non-empty and not zero. Example:
                // wx_state "2" with four workflow steps adds indices 1, 2 and 3, and only index 1
                // gets "审核中" as its accept time.
                if (!TextUtils.isEmpty(wx_state) && Integer.parseInt(wx_state)
                        != 0) {
                    if (mWorkflow != null) {
                        mStart = Integer.parseInt(wx_state);
                        for (int i = mStart - 1; i < mWorkflow.size(); i++) {
                            FlowBean bean = new FlowBean();
                            bean.setPhone(mWorkflow.get(i).getPhone());
                            bean.setTruename(mWorkflow.get(i).getTruename());
                            bean.setOp("");
                            bean.setState(wx_state);
                            bean.setId(mWorkflow.get(i).getId());
                            bean.setU_id(mWorkflow.get(i).getUid());
                            bean.setTels(mWorkflow.get(i).getTels());
                            if (i == mStart - 1) {
                                bean.setAccepttime("审核中");
                            }
                            mList.add(bean);
                        }
                        // When the step under review has id "100", mRl_xf is shown. onClick checks
                        // the same id to require the repair-result choice in type.
                        if (mWorkflow.get(mStart - 1).getId().equals("100")) {
                            mRl_xf.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // The adapter receives the history count, which is where history rows end and
                // pending-step rows begin in mList.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;
            case 6:
                // For tags 6, 8, 16 and 17 the payload's data field is the result: "success" shows
                // a toast and closes the screen, and any other text is shown through the test
                // toast.
                BaseBean bean1 = (BaseBean) obj[1];
                if (bean1.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean1.getData());
                }
                break;
            case 4:
                // Take-back result. A failed result shows nothing. In prepare mode nothing more
                // happens, because onClick already restored the buttons. Otherwise an ordinary
                // entry opens the editor, and one from the finished list reopens the prepare list
                // at step 1 with the same name and op prefix.
                if (((BaseBean) obj[1]).getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {
                        return;
                    }
                    if (!mIsFromFinish) {
                        toEditActivity();
                        // This runs after toEditActivity has already called finish.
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
            case 999:
                // The payload is passed unchanged to PeopleShow together with the people and
                // peoplename views.
                PeopleShow.mPeopleShow(obj[1], findViewById(R.id.people), findViewById(R.id.peoplename));
                break;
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
                // Updates tResponse on every result. If the forward popup has been built, its
                // adapter is refreshed with the new list, which is how the popup's search box
                // shows filtered names.
                tResponse = (QsTargetResponse) obj[1];
                if (zhuanYueToAdapter != null && mPopListView != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            case 17:
                BaseBean baseBean1 = (BaseBean) obj[1];
                if (baseBean1.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean1.getData());
                }
                break;
            case 16:
                BaseBean baseBean2 = (BaseBean) obj[1];
                if (baseBean2.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean2.getData());
                }
                break;
        }

    }

    /**
     * Builds the editor intent from the trimmed text now shown in the views, not from the
     * response. The address view goes into "wx_addrss", and the ids, history length, timeline rows
     * and pictures are added. This screen is then finished, so it is not returned to.
     */
    private void toEditActivity() {
        Intent intent = new Intent(WXDetailActivity.this,
                WXNewActivity.class);
        String name = wx_name.getText().toString().trim();
        String mReason = wx_repair_reason.getText().toString().trim();
        String mTel = wx_tel.getText().toString().trim();
        String solvemethod = wx_address.getText().toString().trim();

        intent.putExtra("name", name);
        intent.putExtra("reason", mReason);
        intent.putExtra("wx_linkmantel", mTel);
        intent.putExtra("wx_addrss", solvemethod);
        intent.putExtra("isFromEdit", true);
        intent.putExtra("length", mHistory.size());
        intent.putExtra("fid", mResponseWX.getData().getFid());
        intent.putExtra("id", mResponseWX.getData().getWx_id());
        Bundle bundle = new Bundle();
        bundle.putSerializable("flow", mList);
        bundle.putStringArrayList("pics", mPics);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void error(Object... obj) {
        showDialog(false);
        if ((int) obj[0] == 0) {
            ToastTestUtil.showToast(((Exception) obj[1]).getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // In prepare mode the right button only acts when it reads "取回". It takes back the
                // pending forward with op "zs" and the forward record's id, then restores the
                // approve/reject layout at once, before any response arrives. Any other label does
                // nothing.
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", mResponseWX.getZsexist().getZs_id());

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
                // Otherwise the right button either asks to take the request back with op and
                // wx_id, handled in tag 4, or opens the editor when the current user is the
                // receiver.
                if (mResponseWX.getData().isTakeback()) {//取回
                    mJBNewPresent.takeBack(mOp, mResponseWX.getData().getWx_id());

                } else if (!mResponseWX.getData().isTakeback()
                        && mResponseWX.getData().getWx_recvuid()
                        .equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                    toEditActivity();
                }
                break;
            case R.id.turnDown:
                // Reject needs a non-empty trimmed opinion and a target chosen in showBackTo. The
                // current user must also still be the request's receiver, compared against u_id
                // with "" as the default.
                String mOpinion = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(mOpinion)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                if (mResponseWX.getData().getWx_recvuid()
                        .equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, mOpinion, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.makeSure:
                // When bottom is "1", approval only proceeds once the page is scrolled to the end,
                // tested as child height <= scrollY + viewport height. Example: content 2000 and
                // viewport 800 pass at scrollY 1200 but fail at 1100.
                if (bottom.equals("1")) {
                    int scrollY = mNsv.getScrollY();
                    if (mNsv.getChildAt(0).getHeight() <= scrollY + mNsv.getHeight()) {
                        String mOpinion1 = opinion.getText().toString().trim();
                        ClickMakeSureBean bean = new ClickMakeSureBean();
                        // The push message text fills R.string.makesure with the applicant's name,
                        // "维修", the current user's stored true name and the opinion. The
                        // recipients come from the push popup.
                        bean.setContent(String.format(getResources().getString(R.string.makesure), mResponseWX.getData().getWx_applyuname(),
                                "维修", SharedPreferenceUtils.getStringData("u_truename", null), mOpinion1));
                        bean.setName(makesureName);
                        bean.setUid(makesureId);
                        if (mResponseWX.getData().getWx_recvuid()
                                .equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                            // Workflow step id "100" needs the repair-result radio choice and
                            // sends it to makeSure_wx. Every other step uses plain makeSure.
                            if (mWorkflow.get(mStart - 1).getId().equals("100")) {
                                if (type.equals("")) {
                                    ToastUtil.showToast("请选择是否修复");
                                    return;
                                }
                                mJBNewPresent.makeSure_wx(mId, mOp, mOpinion1, bean, type);
                            } else {
                                mJBNewPresent.makeSure(mId, mOp, mOpinion1, bean);
                            }
                        } else {
                            ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                        }
                    } else {
                        ToastUtil.showToast(" 请查看审核人员意见");
                    }
                } else {
                    // Same approval path as above, without the scroll-to-bottom check.
                    String mOpinion1 = opinion.getText().toString().trim();
                    ClickMakeSureBean bean = new ClickMakeSureBean();
                    bean.setContent(String.format(getResources().getString(R.string.makesure), mResponseWX.getData().getWx_applyuname(),
                            "维修", SharedPreferenceUtils.getStringData("u_truename", null), mOpinion1));
                    bean.setName(makesureName);
                    bean.setUid(makesureId);

                    if (mResponseWX.getData().getWx_recvuid()
                            .equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                        if (mWorkflow.get(mStart - 1).getId().equals("100")) {
                            if (type.equals("")) {
                                ToastUtil.showToast("请选择是否修复");
                                return;
                            }
                            mJBNewPresent.makeSure_wx(mId, mOp, mOpinion1, bean, type);
                        } else {
                            mJBNewPresent.makeSure(mId, mOp, mOpinion1, bean);
                        }
                    } else {
                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    }
                }
                break;
            case R.id.backto:
                // Shows the reject-target picker filled with the response's arrUsers list.
                showBackTo(mResponseWX.getArrUsers());
                break;
            case R.id.zhuanyue:
                // Forward candidates come from tag 5. Until they arrive, the popup is not built
                // and a loading toast is shown instead.
                if (tResponse == null) {
                    ToastUtil.showToast("数据加载中，请稍后");
                    return;
                }
                zhuanyueTo();
                break;
            case R.id.iv_tel:
                // Calling needs a non-empty forwarder number and the CALL_PHONE permission.
                // Without the permission this tap only requests it, so the user has to tap again
                // once it is granted.
                String mobile = mResponseWX.getZsexist().getTel();
                if (mobile == null || mobile.equals("")) {
                    ToastUtil.showToast("号码为空！");
                    return;
                }
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(this, Manifest.permission
                            .CALL_PHONE, 0);
                } else {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                            + mobile));
                    startActivity(intent);
                }
                break;
            case R.id.iv_close:
                // Cancels the pending forward with the same "zs" take-back as the right button. It
                // also clears the forwarder name and the right label, then restores the
                // approve/reject layout without waiting for the result.
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", mResponseWX.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;

            case R.id.receiveMessage:
                String trim = opinion.getText().toString().trim();
                // The push-recipient picker only opens after an opinion has been typed, and it
                // lists arrUsers_jpush.
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                } else {
                    showMakeSure(mResponseWX.getArrUsers_jpush());

                }

                break;
            case R.id.iv_xl:
                // Marks bottom as "1", so later approvals need a full scroll. The fullScroll is
                // posted to the main thread's queue rather than run inside the click.
                bottom = "1";
                final Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mNsv.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }
                });
                break;

        }
    }

    private void zhuanyueTo() {

        // Builds the forward picker. Each search edit re-requests candidates filtered by the typed
        // name, and tag 5 pushes the results into the adapter created here. The background view
        // closes the popup.
        View view = View.inflate(this,
                R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择转阅人");
        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                mQSNewPresent.target("wx", mResponseWX.getData().getWx_id(),
                        ed_search.getText().toString(), "");

            }
        });

        view.findViewById(R.id.bgview).setOnClickListener(
                new View.OnClickListener() {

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
        view.findViewById(R.id.tv_save).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Scans every candidate, and the last checked row wins. If none is
                        // checked, zs_uid keeps its earlier value from tag 0 or a previous save,
                        // so the null check only catches the case where neither ever set it.
                        for (int i = 0; i < tResponse.getData().size(); i++) {
                            if (tResponse.getData().get(i).isIsclick()) {
                                zs_uname = tResponse.getData().get(i).getU_truename();
                                zs_uid = tResponse.getData().get(i).getU_id();
                            }
                        }
                        if (zs_uid == null) {
                            ToastUtil.showToast("请选择转阅人");
                            return;
                        }
                        // With no forward record, a new one is saved under the fixed code "1210".
                        // Otherwise the existing record, found by zs_id, is edited. Both calls
                        // carry the request's wx_number.
                        if (mResponseWX.getZsexist().getZs_state() == null) {
                            mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponseWX.getData().getWx_number());

                        } else {
                            mWXNewPresent.editZS(mResponseWX.getZsexist().getZs_id(), "1210", zs_uid, zs_uname,
                                    mResponseWX.getData().getWx_number());
                        }
                        // Switches to the waiting layout at once, before the save result arrives
                        // in success.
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

        mPopListView = (ListView) view.findViewById(R.id.pop);

        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);

        // The popup is focusable so the search field can take keyboard input, and outside touches
        // dismiss it.
        mPopupWindow = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }


    private void showBackTo(final List<ArrUsersBean> bailor) {
        // Lists the reject targets. Tapping one closes the popup, shows its name in backname and
        // stores its value in mVal for the reject button. This popup is not set focusable.
        View view = View.inflate(this,
                R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择驳回到");
        view.findViewById(R.id.cancel).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }
                    }
                });

        ListView lv = (ListView) view.findViewById(R.id.pop);
        ShowBackToAdapter adapter = new ShowBackToAdapter(bailor);
        lv.setAdapter(adapter);
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                .LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
     * @param bean 可选的推送人员
     */
    private void showMakeSure(final List<MakeBean> bean) {
        // Lists push recipients with check toggles. The confirm button gathers the checked
        // entries, joins their names and vals into makesureName and makesureId, and shows the
        // names in receiver.
        View view = View.inflate(this,
                R.layout.pop_make_sure, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择推送人");
        view.findViewById(R.id.cancel).setOnClickListener(
                new View.OnClickListener() {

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
                StringBuffer sb = new StringBuffer();
                StringBuffer sb_val = new StringBuffer();
                // Walks the passed list in order, so the joined strings keep the list's order
                // rather than the order in which rows were checked.
                for (MakeBean bean1 : bean) {
                    if (bean1.isCheck()) {
                        select.add(bean1);
                    }
                }
                // Example: A with val 7 and B with val 9 checked gives "A,B" and "7,9", with no
                // trailing comma. With nothing checked, both strings are "".
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        sb.append(select.get(i).getName());
                        sb_val.append(select.get(i).getVal());
                    } else {
                        sb.append(select.get(i).getName() + ",");
                        sb_val.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = sb.toString();
                makesureId = sb_val.toString();
                receiver.setText(makesureName);

            }
        });


        ListView lv = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter adapter = new MakeSureAdapter(bean);
        lv.setAdapter(adapter);
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                .LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MakeBean makeBean = bean.get(position);
                // The check flag is stored on the MakeBean objects of the passed list, not in the
                // adapter. notifyDataSetChanged redraws the rows from those flags.
                makeBean.setCheck(!makeBean.isCheck());
                adapter.notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_detail;
    }
}
