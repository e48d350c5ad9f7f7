/*
 * Shows one pending field-verification (实地核查) approval item and lets the current user approve it,
 * reject it, push notices, or forward it to a reader for an opinion. initDatas reads the intent
 * extras, asks for the list of forward readers, and requests the detail record. Every response
 * arrives in success, which branches on the integer code in objects[0]. Code 0 stores
 * hcDetailBean, which the later click handlers read. All three bottom popups share the single
 * mPopupWindow field. Choices made in them are kept in fields (mVal, makesureName/makesureId,
 * zs_uid/zs_uname), and onClick reads those fields when the user submits.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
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
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.HCDetailBean;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for one verification workflow item; it reacts to clicks itself and receives
 * presenter results through success and error.
 */
public class HCDetailActivity extends BaseActivity implements View.OnClickListener {


    private ImageView state;
    private ImageView img_icon;
    private TextView name;
    private TextView dept;
    private TextView mTv_qy_name, mTv_go, mTv_yc_name, mTv_sf_name, mTv_bf_date, mTv_hc_date;
    private RelativeLayout backto;
    private TextView backname;
    private RelativeLayout zhuanyue;
    private TextView zhuanyuename, tv_tx_name;
    private LinearLayout ll_zhuanyue;
    private EditText zhuanyueopinion;
    private TextView tv_zhuanyue, tv_zhuangyuename;
    private ImageView iv_tel, iv_go, iv_close;
    private Button turnDown, makeSure;
    private RecyclerView detailInfo;
    private TextView describe;
    private HCDetailBean hcDetailBean;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView right_icon;
    /**
     * True when opened from the finished list; success code 0 then shows the accomplish section.
     */
    private boolean mIsFromFinish;
    private String mOp;
    /**
     * Record id from the intent. It is sent with the detail, approve and reject requests and
     * passed on to InspectionsDetailsActivity.
     */
    private String mId;
    private LinearLayout accomplish_ll;
    private TextView accomplish_tv;
    private EditText opinion;
    private RelativeLayout receiveMessage;
    private TextView receiver;
    private LinearLayout optionll;
    private LinearLayout bottomButton;
    /**
     * Value of the reject target picked in showBackTo. The reject button refuses to act while it
     * is empty.
     */
    private String mVal;
    /**
     * Comma-joined names of the push recipients chosen in showMakeSure, for example "A,B". Empty
     * or null until that popup is confirmed.
     */
    private String makesureName;
    /**
     * Comma-joined ids matching makesureName, in the same order. It is sent as the uid of the
     * ClickMakeSureBean on approve.
     */
    private String makesureId;
    /**
     * Scratch list of checked push recipients. It is cleared and refilled on each confirm in
     * showMakeSure.
     */
    private List<MakeBean> select = new ArrayList<>();
    /**
     * The one popup currently shown. Each of the three popups replaces it and sets it to null when
     * dismissed, so only the latest popup is reachable here.
     */
    private PopupWindow mPopupWindow;
    private ListView mPopListView;
    /**
     * Name of the forward reader, either taken from the loaded forward record or picked in
     * zhuanyueTo. It is also used in the "waiting for" text.
     */
    private String zs_uname;
    /**
     * Id of the forward reader. zhuanyueTo treats it as the selection and refuses to save while it
     * is empty.
     */
    private String zs_uid;

    /**
     * Latest forward-reader list from response code 5. While it is null, zhuanyueTo only
     * re-requests it.
     */
    private QsTargetResponse tResponse;
    private ShowDialog mShowDialog;
    /**
     * Created when the forward popup opens. From then on, response code 5 refreshes this adapter
     * in place.
     */
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * True when the item is still pending for this user. It enables the bottom buttons, the
     * opinion area, the forward row and the take-back label.
     */
    private boolean mIsFromPrepare;
    private ArrayList<String> mSK_pics;
    /**
     * Rows for the timeline: the history entries first, then the workflow steps that are still to
     * come.
     */
    private ArrayList<FlowBean> mList;
    /**
     * Completed history entries. Their count tells the timeline adapter where the finished rows
     * end.
     */
    private List<HistoryBean> mHistory;

    @Override
    protected void initViews() {
        // Binds every widget once. The click listeners and the data loading run afterwards and
        // rely on these fields being set.
        state = (ImageView) $(R.id.state);
        img_icon = (ImageView) $(R.id.img_icon);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        mTv_qy_name = (TextView) $(R.id.tv_qy_name);
        mTv_go = (TextView) $(R.id.tv_go);
        mTv_yc_name = (TextView) $(R.id.tv_yc_name);
        mTv_sf_name = (TextView) $(R.id.tv_sf_name);
        mTv_bf_date = (TextView) $(R.id.tv_bf_date);
        mTv_hc_date = (TextView) $(R.id.tv_hc_date);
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
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        right_icon = (TextView) $(R.id.right_icon);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // Sets a non-scrolling layout manager before any adapter is attached in success code 0.
        stopScrollRecy(detailInfo);
        describe = (TextView) $(R.id.describe);
        describe.setText("实地核查-待办详情");
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        opinion = (EditText) $(R.id.opinion);
        optionll = (LinearLayout) $(R.id.optionll);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        tv_tx_name = (TextView) $(R.id.tv_tx_name);

    }

    @Override
    public void initListeners() {
        receiveMessage.setOnClickListener(this);
        backto.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        mTv_go.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Asks for the forward-reader list right away so it is usually loaded before the user
        // opens the forward popup. The result comes back as code 5.
        mQSNewPresent.target("", "", "", "");
        mOp = getIntent().getStringExtra("op");
        mId = getIntent().getStringExtra("mId");
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        // Pending items show the action areas. Otherwise the buttons and the opinion area are
        // hidden and the forward row keeps its layout default.
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
        }
        int message = getIntent().getIntExtra("message", 0);
        //为1时不显示底部按钮
        if (message == 1) {
            bottomButton.setVisibility(View.GONE);
        }

        // Requests the detail record. The answer arrives as success code 0 and fills hcDetailBean.
        mInspectionsPresent.hcdetail(mOp, mId);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hcdetail;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.receiveMessage:
                // An opinion is required before picking push recipients, because the approve
                // message includes the opinion text.
                if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                // Offers the push-user list carried in the loaded detail record.
                showMakeSure(hcDetailBean.getArrUsers_jpush());
                break;
            case R.id.iv_close:
                // Cancels a pending forward. It asks to take back the record by its id and puts
                // the approve/reject controls back where the "waiting" row was, as the rl_right
                // take-back branch does.
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", hcDetailBean.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;
            case R.id.iv_tel:
                String phone = hcDetailBean.getZsexist().getTel();
                if (phone != null && !phone.equals("")) {
                    // Without permission it requests it and returns without dialing, so a call
                    // starts only on a tap made while the permission is held.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                        return;
                    }
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
                } else {
                    ToastUtil.showToast("号码为空！");
                }
                break;
            case R.id.zhuanyue:
                zhuanyueTo();
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                if (mIsFromPrepare) {
                    // Acts only when the label reads "取回". Success code 0 sets that label only
                    // when the forward record's state is "2".
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", hcDetailBean.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                }
                break;
            case R.id.backto:
                showBackTo(hcDetailBean.getArrUsers());
                break;
            case R.id.makeSure: {
                String opinionTxt = opinion.getText().toString().trim();
                // No opinion check here, unlike reject, so an approval can go out with an empty
                // opinion.
                boolean isJumpAuth = false;
                ClickMakeSureBean clickMakeSureBean = new ClickMakeSureBean();
                HCDetailBean.DataBean data = hcDetailBean.getData();
                // Fills the R.string.makesure template with the applicant name, "请示", the stored
                // user's true name and the opinion. The result is the push text.
                String message = String.format(getResources().getString(R.string.makesure), data.getYs_applyuname(), "请示",
                        SharedPreferenceUtils.getStringData("u_truename", null), opinionTxt);
                clickMakeSureBean.setContent(message);
                clickMakeSureBean.setName(makesureName);
                clickMakeSureBean.setUid(makesureId);

                // The user may act only if their stored id is one of the comma-separated receiver
                // ids. For example, "12,34" with stored id "34" matches the second entry. Only the
                // stored id is trimmed, not the split parts.
                String recvuid = data.getYs_recvuid();
                String[] split = recvuid.split(",");
                for (String s : split) {
                    if (s.equals(SharedPreferenceUtils.getStringData("u_id", null).trim())) {
                        isJumpAuth = true;
                    }
                }
                if (isJumpAuth) {
                    //审核通过
                    showDialog(true);
                    // The result comes back as code 8, which closes the screen on success.
                    mJBNewPresent.makeSure(mId, mOp, opinionTxt, clickMakeSureBean);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            }
            case R.id.turnDown: {
                String opinionTxt = opinion.getText().toString().trim();
                boolean isJumpAuth = false;
                // Reject needs both an opinion and a target chosen in showBackTo. The same
                // receiver-id check as approve follows.
                if (TextUtils.isEmpty(opinionTxt)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                String[] split = hcDetailBean.getData().getYs_recvuid().split(",");
                for (String s : split) {
                    if (s.equals(SharedPreferenceUtils.getStringData("u_id", null).trim())) {
                        isJumpAuth = true;
                    }
                }
                if (isJumpAuth) {
                    showDialog(true);
                    // The result comes back as code 6, which closes the screen on success.
                    mJBNewPresent.turnDown(mId, mOp, opinionTxt, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            }
            case R.id.tv_go:
                // Opens the full verification record with the same id and op.
                Intent intent = new Intent(HCDetailActivity.this, InspectionsDetailsActivity.class);
                intent.putExtra("mId", mId);
                intent.putExtra("op", mOp);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void error(Object... objects) {
        // Every failed request hides the loading dialog and shows the same retry toast, whatever
        // call it came from.
        showDialog(false);
        ToastUtil.showToast("请求失败，请稍后重试");
    }

    @Override
    public void success(Object... objects) {
        // The loading dialog is hidden first for every response code, including codes that never
        // showed it.
        showDialog(false);
        // objects[0] is the response code and objects[1] the payload. Each code below casts the
        // payload to the type that code carries.
        switch ((Integer) objects[0]) {
            case 0:
                hcDetailBean = (HCDetailBean) objects[1];
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                Glide.with(this).load(hcDetailBean.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this, hcDetailBean.getData().getUsertruepic(), img_icon);
                HCDetailBean.DataBean data = hcDetailBean.getData();
                name.setText(data.getYs_applyuname());
                dept.setText(data.getYs_dept());
                tv_tx_name.setText(data.getPlantdetail().getYs_peerpe());
                // Only state "0" gets the unaudited icon. Any other value counts as in audit.
                if (hcDetailBean.getData().getYs_state().equals("0")) {
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }
                // Loads the avatar a second time into the same view, this time with a server
                // prefix added to the path.
                Glide.with(this).load("http://erp.example/" + data.getUsertruepic()).into(img_icon);
                if (mIsFromPrepare) {
                    right_icon.setText("");
                    // A null forward state means no forward record exists, and the forward row is
                    // left as it is. Otherwise the reader's id and name are copied so a later save
                    // edits this record.
                    if (hcDetailBean.getZsexist().getZs_state() != null) {
                        zs_uid = hcDetailBean.getZsexist().getZs_uid();
                        zs_uname = hcDetailBean.getZsexist().getZs_uname();
                        // State "0" shows the reader's written opinion. State "2" means the reader
                        // has not answered yet, so approve/reject are hidden and take-back is
                        // offered. Any other state only shows the reader's name.
                        if (hcDetailBean.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(hcDetailBean.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(hcDetailBean.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else {
                            if (hcDetailBean.getZsexist().getZs_state().equals("2")) {
                                //待审核
                                right_icon.setText("取回");
                                zhuanyuename.setText(hcDetailBean.getZsexist().getZs_uname());
                                zhuanyue.setClickable(false);
                                turnDown.setVisibility(View.GONE);
                                makeSure.setVisibility(View.GONE);
                                iv_tel.setVisibility(View.VISIBLE);
                                tv_zhuanyue.setVisibility(View.VISIBLE);
                                tv_zhuanyue.setText("等待" + hcDetailBean.getZsexist().getZs_uname() + "审批意见");
                                iv_go.setVisibility(View.GONE);
                                iv_close.setVisibility(View.VISIBLE);
                            } else {
                                zhuanyuename.setText(hcDetailBean.getZsexist().getZs_uname());
                            }
                        }
                    }
                } else {
                    right_icon.setText("");
                }
                mTv_qy_name.setText(hcDetailBean.getData().getPlantdetail().getName());
                mTv_yc_name.setText(hcDetailBean.getData().getPlantdetail().getInspectorname());
                mTv_sf_name.setText(hcDetailBean.getData().getPlantdetail().getIntervieweename());
                mTv_bf_date.setText(hcDetailBean.getData().getPlantdetail().getVisittime());
                mTv_hc_date.setText(hcDetailBean.getData().getPlantdetail().getHtime());

                // Builds the timeline. Every history entry becomes a row, and each row is marked
                // with the record's current state.
                List<HCDetailBean.WorkflowBeanX> workflowList = hcDetailBean.getWorkflow();
                mHistory = hcDetailBean.getHistory();
                mList = new ArrayList<>();
                for (HistoryBean historyBean : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(historyBean.getPhone());
                    flowBean.setAccepttime(historyBean.getAs_assessortime());
                    flowBean.setTruename(historyBean.getAs_role());
                    flowBean.setState(historyBean.getAs_state());
                    flowBean.setOp(historyBean.getAs_op());
                    flowBean.setId(historyBean.getAs_id());
                    flowBean.setU_id(historyBean.getAs_roleid());
                    flowBean.setStep(hcDetailBean.getData().getYs_state());
                    flowBean.setZsAssessor(historyBean.getZsAssessor());
                    mList.add(flowBean);
                }

                // A non-zero state n adds the workflow steps from index n-1 to the end. For
                // example, state "3" with 5 steps adds steps 2, 3 and 4, and the first of them is
                // labelled "审核中" (under review). State "0" or an empty state adds no pending
                // steps.
                String ys_state = hcDetailBean.getData().getYs_state();
                if (!TextUtils.isEmpty(ys_state)) {
                    if (Integer.parseInt(ys_state) != 0) {
                        if (workflowList != null) {
                            int index = Integer.parseInt(ys_state) - 1;
                            for (int i = index; i < workflowList.size(); i++) {
                                FlowBean flowBean = new FlowBean();
                                flowBean.setPhone(workflowList.get(i).getPhone());
                                flowBean.setTruename(workflowList.get(i).getTruename());
                                flowBean.setOp("");
                                flowBean.setState(ys_state);
                                flowBean.setId(workflowList.get(i).getId());
                                flowBean.setU_id(workflowList.get(i).getUid());
                                flowBean.setTels(workflowList.get(i).getTels());
                                if (i == index) {
                                    flowBean.setAccepttime("审核中");
                                }
                                mList.add(flowBean);
                            }
                        }
                    }

                }
                // The history size tells the adapter which leading rows are finished entries and
                // which are pending steps.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;
            case 4://取回
                BaseBean baseBean = (BaseBean) objects[1];
                // Shows a toast only on "success". Any other payload passes without a message.
                if ((baseBean.getData()).equals("success")) {
                    ToastUtil.showToast("取回成功");
                }
                break;
            case 8://审批
                BaseBean makeSureBean = (BaseBean) objects[1];
                if ((makeSureBean.getData()).equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    // Any non-"success" payload text is shown as is through the test toast.
                    ToastTestUtil.showToast(makeSureBean.getData());
                }
                break;
            case 6://驳回
                BaseBean backToBean = (BaseBean) objects[1];
                if ((backToBean.getData()).equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(backToBean.getData());
                }
                break;
            // Result of saving a new forward request. On success the screen closes, although
            // zhuanyueTo has already switched the controls to the waiting state.
            case 16:
                BaseBean baseBean1 = (BaseBean) objects[1];
                if (baseBean1.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean1.getData());
                }
                break;
            // Result of editing an existing forward record, handled the same way as code 16.
            case 17:
                BaseBean baseBean2 = (BaseBean) objects[1];
                if (baseBean2.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean2.getData());
                }
                break;
            case 5://转阅人列表

                showDialog(false);
                // Arrives both from the initial request and from each search keystroke in the
                // forward popup.
                tResponse = (QsTargetResponse) objects[1];
                // the adapter only exists once the selection popup has been opened
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
        }
    }

    private void stopScrollRecy(RecyclerView detailInfo) {

        // Nested scrolling can only be switched off on API 21 and later. Below that, only the
        // layout manager below stops the scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            detailInfo.setNestedScrollingEnabled(false);
        }

        // A single-column layout manager that refuses scrolling on both axes, so touch gestures
        // never scroll the list on its own.
        detailInfo.setLayoutManager(new ScrollGridLayoutManager(this, 1) {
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

    private void zhuanyueTo() {
        // With no list loaded yet, it requests the list again and tells the user to retry instead
        // of opening an empty popup.
        if (tResponse == null) {
            mQSNewPresent.target("", "", "", "");
            ToastUtil.showToast("正在加载转阅人列表，请稍后重试");
            return;
        }
        View inflate = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView textView = (TextView) inflate.findViewById(R.id.title);
        textView.setText("请选择转阅人");
        EditText ed_search = (EditText) inflate.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        // Each keystroke re-requests the reader list filtered by the typed name. Response code 5
        // then refreshes the adapter created below.
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("", "", ed_search.getText().toString(), "");
            }
        });
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                // Keeps the last ticked entry. If nothing is ticked, zs_uid keeps any earlier
                // value from the loaded forward record or a previous save.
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

                // Without a forward record it saves a new one (code 16). Otherwise it edits the
                // existing record by its id (code 17). "1210" is the type code the request
                // carries.
                if (hcDetailBean.getZsexist().getZs_state() == null) {
                    //1210实地核查Type
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, hcDetailBean.getData().getYs_number());
                } else {
                    mWXNewPresent.editZS(hcDetailBean.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, hcDetailBean.getData().getYs_number());
                }
                // Switches the controls to the waiting state at once, without waiting for the save
                // or edit response.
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
        mPopListView = (ListView) inflate.findViewById(R.id.pop);


        // A fresh adapter over the current list. Later code 5 responses call reflash on it.
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // Focusable, so the search field can take keyboard input inside the popup.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Popup for choosing push recipients. Ticks are stored on the MakeBean objects themselves, so
     * they stay set if the popup is opened again with the same list.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        View inflate = View.inflate(this, R.layout.pop_make_sure, null);
        TextView textView = (TextView) inflate.findViewById(R.id.title);
        textView.setText("请选择推送人");
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        inflate.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Rebuilds the selection from the ticked beans. Then it joins names and ids with
                // commas and leaves no trailing comma: A(1) and B(2) give "A,B" and "1,2". With
                // nothing ticked, both strings are empty.
                select.clear();
                StringBuffer name = new StringBuffer();
                StringBuffer id = new StringBuffer();
                for (MakeBean bean : bailor) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        name.append(select.get(i).getName());
                        id.append(select.get(i).getVal());
                    } else {
                        name.append(select.get(i).getName() + ",");
                        id.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = name.toString();
                makesureId = id.toString();
                // Shows the joined names. The approve handler sends makesureName/makesureId in its
                // ClickMakeSureBean.
                receiver.setText(makesureName);
            }
        });
        ListView listView = (ListView) inflate.findViewById(R.id.pop);
        final MakeSureAdapter makeSureAdapter = new MakeSureAdapter(bailor);
        listView.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        //给条目设置点击事件改变选中状态
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Flips the tick on the tapped bean and redraws the list so the check mark
                // follows.
                MakeBean makeBean = bailor.get(i);
                makeBean.setCheck(!makeBean.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Popup for choosing whom to reject back to. A single tap picks the target and closes the
     * popup.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        TextView textView = (TextView) inflate.findViewById(R.id.title);
        textView.setText("请选择驳回到");
        ListView listView = (ListView) inflate.findViewById(R.id.pop);
        ShowBackToAdapter adapter = new ShowBackToAdapter(bailor);
        listView.setAdapter(adapter);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        //给条目设置点击事件选择驳回对象
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                backname.setText(bailor.get(i).getName());
                // Stores the target's value, which the reject button requires and sends.
                mVal = bailor.get(i).getVal();
            }
        });
    }
}
