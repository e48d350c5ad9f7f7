/*
 * Shows one contract request record and lets the user act on it: reject it to a chosen step,
 * approve it with optional push recipients, forward it to another person for an opinion, or take
 * back a forwarding or the whole request. initDatas reads the intent extras, decides which
 * controls are visible and asks the presenters for the detail, its view log and the forwarding
 * candidates. Every answer returns through success or error, keyed by the integer in the first
 * argument. Case 0 of success stores the detail in jzDetailBean and fills the screen, and most
 * click handlers read that bean afterwards. Three bottom popups share mPopupWindow and leave their
 * picks in fields that the reject, approve and forwarding calls then send.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

import android.Manifest;
import android.app.ActionBar;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.brinevio.erp.adapter.PTitemAdapter;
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
import com.brinevio.erp.mvp.view.activity.admin.detail.PeopleShow;
import com.brinevio.erp.mvp.view.activity.inspections.bean.PTDetailBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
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
 * The presenters used here (mQSNewPresent, mInspectionsPresent, mFiledDetailPresent,
 * mWXNewPresent, mJBNewPresent) are not declared in this class, so they come from BaseActivity.
 * Their replies arrive in success or error with an int code first and the payload second.
 */
public class PTDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set only in success case 0. The click handlers for iv_tel, iv_close, backto, rl_right,
     * turnDown, makeSure and receiveMessage, and the forwarding save, all read it directly, so
     * they assume the detail has already arrived.
     */
    private PTDetailBean jzDetailBean;
    private RecyclerView detailInfo;
    private TextView describe;
    private RelativeLayout backto;
    private TextView backname;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private EditText opinion;
    private LinearLayout optionll;
    private LinearLayout bottomButton;
    private TextView accomplish_tv;
    private Button turnDown;
    private Button makeSure;
    private RelativeLayout receiveMessage;
    private TextView receiver;
    private LinearLayout accomplish_ll;
    private LinearLayout annex;
    private TextView annex1;
    private GridView photos;
    /**
     * Attachment URLs from the detail. The preview screen receives the whole list together with
     * the tapped index.
     */
    private ArrayList<String> mPics;
    private ArrayList<String> mSK_pics;
    /**
     * Holds "0" when the detail has attachments and "1" when it has none. The attachment grid's
     * tap handler checks it.
     */
    private String type;
    private List<HistoryBean> mHistory;
    /**
     * Flow rows for detailInfo: first every history entry, then the pending workflow steps,
     * rebuilt on each case 0.
     */
    private ArrayList<FlowBean> mList;
    /**
     * A single popup slot shared by the forwarding, push and reject pickers. Each dismiss path
     * sets it to null, and opening a picker overwrites it.
     */
    private PopupWindow mPopupWindow;
    private boolean mIsFromPrepare;
    private boolean mIsFromFinish;
    /**
     * mOp and mId come from the intent extras "op" and "mId". They identify this record in the
     * detail, view-log, take-back, reject and approve calls.
     */
    private String mOp;
    private String mId;
    /**
     * Value of the reject target chosen in showBackTo. turnDown refuses to send while it is empty.
     */
    private String mVal;
    /**
     * Both this field and makesureId hold comma-joined lists built by showMakeSure. The approve
     * click copies them into the ClickMakeSureBean; they stay null if the picker was never
     * confirmed.
     */
    private String makesureName;//推送人姓名
    private String makesureId;//推送人ID
    private ListView mPopListView;
    private ShowDialog mShowDialog;
    /**
     * Reused buffer of the checked push candidates. It is cleared each time the push picker is
     * confirmed.
     */
    private List<MakeBean> select = new ArrayList<>();
    private TextView right_icon;
    private RelativeLayout zhuanyue;
    private TextView zhuanyuename;
    private LinearLayout ll_zhuanyue;
    private EditText zhuanyueopinion;
    private TextView tv_zhuanyue;
    private ImageView iv_tel;
    private ImageView iv_go;
    private ImageView iv_close;
    /**
     * Latest forwarding candidate list. It is first fetched in initDatas with every filter empty,
     * then replaced through success case 5 after each search keystroke. The forwarding row ignores
     * taps until it is set.
     */
    private QsTargetResponse tResponse;
    /**
     * Created on the first opening of the forwarding picker. Case 5 refreshes it only once it
     * exists.
     */
    private ZhuanYueToAdapter zhuanYueToAdapter;
    private TextView tv_zhuangyuename;
    /**
     * Chosen forwarding target. It is filled either by the forwarding picker or, in case 0, from
     * an existing forwarding record, and is sent by saveZS/editZS.
     */
    private String zs_uid, zs_uname;
    private ImageView state, img_icon;
    private TextView name, dept;
    private TextView mTv_campany;
    private TextView mTv_qy_name;
    private TextView mTv_yc_name;
    private TextView mTv_sf_name;
    private TextView mTv_bf_date;
    private TextView mTv_hc_date;
    private TextView mTv_hc_date1;
    private TextView mTv_hc_yewu;
    private TextView mTv_hc_allmoney;
    private TextView mTv_hc_time;
    private TextView mTv_hc_date2;
    private TextView mTv_pt_name;
    private RelativeLayout rl_pt_name;
    private RecyclerView rv_item;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ptdetail;
    }

    @Override
    protected void initViews() {
        state = (ImageView) $(R.id.state);
        img_icon = (ImageView) $(R.id.img_icon);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        mTv_campany = (TextView) $(R.id.tv_campany);
        mTv_qy_name = (TextView) $(R.id.tv_qy_name);
        mTv_yc_name = (TextView) $(R.id.tv_yc_name);
        mTv_sf_name = (TextView) $(R.id.tv_sf_name);
        mTv_bf_date = (TextView) $(R.id.tv_bf_date);
        mTv_hc_date = (TextView) $(R.id.tv_hc_date);
        mTv_hc_date1 = (TextView) $(R.id.tv_hc_date1);
        mTv_hc_yewu = (TextView) $(R.id.tv_hc_yewu);
        mTv_hc_allmoney = (TextView) $(R.id.tv_hc_allmoney);
        mTv_hc_time = (TextView) $(R.id.tv_hc_time);
        mTv_hc_date2 = (TextView) $(R.id.tv_hc_date2);
        mTv_pt_name = (TextView) $(R.id.tv_pt_name);
        rl_pt_name = (RelativeLayout) $(R.id.rl_pt_name);
        rv_item = (RecyclerView) $(R.id.rv_item);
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
        // right_icon's text doubles as state: the prepare branch of rl_right acts only when the
        // text reads "取回". Clearing it here keeps that button inert until the detail says
        // otherwise.
        right_icon.setText("");
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // Gives the flow list a layout manager that refuses to scroll, so the list does not scroll
        // on its own.
        stopScrollRecy(detailInfo);
        describe = (TextView) $(R.id.describe);
        describe.setText("合同管理申请");
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        opinion = (EditText) $(R.id.opinion);
        optionll = (LinearLayout) $(R.id.optionll);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        annex = (LinearLayout) $(R.id.annex);
        annex1 = (TextView) $(R.id.annex1);
        photos = (GridView) $(R.id.photo);

        // Removes the overscroll edge effect on the attachment grid.
        photos.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void initListeners() {
        // Every registered view routes to this activity's onClick, which branches on the view id.
        receiveMessage.setOnClickListener(this);
        //驳回
        backto.setOnClickListener(this);
        //返回
        rl_left.setOnClickListener(this);
        //取回
        rl_right.setOnClickListener(this);
        //驳回
        turnDown.setOnClickListener(this);
        //通过
        makeSure.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        photos.setOnItemClickListener((parent, view, position, id) -> {

            // A view-log entry is posted on every tap, before the checks below decide whether
            // anything is shown.
            mFiledDetailPresent.postlooklogs(mOp, mId);
            String s = mPics.get(position);
            if (type.equals("1")) {
                ToastUtil.showToast("未上传附件");
            } else {
                // Archives end in "rar" or "zip" and get a toast pointing to the PC. For example,
                // "a.zip" only toasts, while "a.jpg" opens PreViewActivity with the whole list and
                // the tapped position.
                if (!s.endsWith("rar") && !s.endsWith("zip")) {
                    Intent intent = new Intent(PTDetailActivity.this, PreViewActivity.class);
                    intent.putStringArrayListExtra("pics", mPics);
                    intent.putExtra("position", position);
                    // If the preview activity cannot be started, the exception is caught and the
                    // tap does nothing more.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                } else {
                    ToastUtil.showToast("您好,请去PC端查看");
                }
            }
        });

    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Preloads the forwarding candidates with every filter empty, so tResponse is normally
        // ready when the forwarding row is tapped.
        mQSNewPresent.target("", "", "", "");
        mOp = getIntent().getStringExtra("op");
        mId = getIntent().getStringExtra("mId");
        // When the "prepare" extra is true, the forwarding row, the action buttons and the opinion
        // area are shown. Otherwise the buttons and the opinion area are hidden, and the
        // forwarding row keeps its layout visibility.
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
        }
        // This check runs after the prepare branch, so "message" equal to 1 hides the buttons even
        // when prepare made them visible.
        if (getIntent().getIntExtra("message", 0) == 1) {
            bottomButton.setVisibility(View.GONE);
        }
        // Requests the record detail and its view log. Their answers come back through success,
        // and the detail is handled by case 0.
        mInspectionsPresent.ptdetail(mOp, mId);
        mFiledDetailPresent.getlooklogs(mOp, mId);
    }

    /**
     * Builds the forwarding picker from tResponse, with a name search box. Saving takes the
     * flagged candidate, creates or edits the forwarding record, and switches the screen to the
     * waiting state. Callers must ensure tResponse is non-null; onClick checks this.
     */
    private void zhuanyueTo() {
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择转阅人");
        EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke re-queries with the typed text in the third filter slot. Success
                // case 5 then swaps the new list into the open adapter.
                mQSNewPresent.target("", "", ed_search.getText().toString(), "");
            }
        });
        // Tapping the dimmed background closes the picker without choosing anyone.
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
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Keeps the last entry whose isIsclick is true. If index 1 and index 3 were both
                // flagged, index 3 wins. If none is flagged, zs_uid keeps any earlier value, so
                // the check below fires only when no target was ever set.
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

                // With no forwarding state in the detail, a new forwarding record is saved.
                // Otherwise the existing record is edited by its zs_id. Both calls carry the
                // request's pt_number.
                if (jzDetailBean.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, jzDetailBean.getData().getPt_number());
                } else {
                    mWXNewPresent.editZS(jzDetailBean.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, jzDetailBean.getData().getPt_number());
                }
                // The UI switches to the waiting state right away. It does not wait for the server
                // reply.
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);

                // Shows the call icon and a waiting text such as "等待" + name + "审批意见", and swaps
                // the arrow for the close icon. This matches the layout case 0 builds for
                // forwarding state "2".
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待" + zs_uname + "审批意见");
                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
            }
        });
        mPopListView = (ListView) view.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        // The popup is made focusable so the search box can take keyboard input. It is anchored to
        // the bottom of the window.
        mPopupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_tel:
                // Calls the forwarding target's number from the detail. A null or empty number
                // only shows a toast.
                String tel = jzDetailBean.getZsexist().getTel();
                if (tel == null || tel.equals("")) {
                    ToastUtil.showToast("号码为空！");
                    return;
                } else {
                    // Without CALL_PHONE this branch only requests the permission with request
                    // code 0. The call is not placed in the same tap.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                    } else {
                        // ACTION_CALL dials the number directly rather than opening the dialer.
                        this.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + tel)));
                    }
                }

                break;
            case R.id.zhuanyue:
                // Taps arriving before the candidate list has loaded are ignored.
                if (tResponse != null) {
                    zhuanyueTo();
                }
                break;
            // Cancels a pending forwarding. It asks the server to take back the "zs" record by
            // zs_id and restores the action buttons at once, before the answer arrives in case 4.
            case R.id.iv_close:
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", jzDetailBean.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                // Re-enables the forwarding row, which case 0 disables for forwarding state "2".
                zhuanyue.setClickable(true);
                break;
            case R.id.backto:
                // Opens the reject-target picker over the detail's arrUsers list.
                showBackTo(jzDetailBean.getArrUsers());
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // In prepare mode the button works only while right_icon reads "取回". It then takes
                // back the forwarding exactly as iv_close does, and also clears that text.
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", jzDetailBean.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                } else {
                    // Outside prepare mode, a detail with its takeback flag set sends a take-back
                    // for the whole request by pt_id.
                    boolean isfinishTakeBack = jzDetailBean.getData().isTakeback();
                    if (isfinishTakeBack) {
                        mJBNewPresent.takeBack(mOp, jzDetailBean.getData().getPt_id());
                    } else if (!isfinishTakeBack) {
                        jzDetailBean.getData().getPt_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null));
                    }
                    // The screen closes whether or not a take-back was sent. Its answer, in case
                    // 4, arrives after finish has been called.
                    finish();
                }
                break;
            case R.id.turnDown:
                // A reject needs a non-empty trimmed opinion and a target chosen in showBackTo.
                String re = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(re)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                } else {
                    // Only the current recipient may act: the stored "u_id" must equal pt_recvuid.
                    // Otherwise a toast says the flow cannot be handled, possibly because the
                    // applicant took it back.
                    if (jzDetailBean.getData().getPt_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                        // showDialog(true) starts the progress dialog; success and error both call
                        // showDialog(false).
                        showDialog(true);//驳回
                        mJBNewPresent.turnDown(mId, mOp, re, mVal);
                    } else {
                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    }
                }
                break;
            case R.id.makeSure:
                // Unlike a reject, an approval accepts an empty opinion.
                String ra = opinion.getText().toString().trim();
                ClickMakeSureBean bean = new ClickMakeSureBean();
                // Fills the push text from R.string.makesure with the applicant's name, a fixed
                // "请示" label, the current user's stored name and the opinion. The name and uid are
                // the recipients from the push picker.
                bean.setContent(String.format(getResources().getString(R.string.makesure), jzDetailBean.getData().getPt_applyuname(), "请示", SharedPreferenceUtils.getStringData("u_truename", null), ra));
                bean.setName(makesureName);
                bean.setUid(makesureId);
                // Same recipient check as the reject path: the stored "u_id" must equal
                // pt_recvuid.
                if (jzDetailBean.getData().getPt_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);//通过
                    mJBNewPresent.makeSure(mId, mOp, ra, bean);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            //选择推送人
            case R.id.receiveMessage:
                // The push picker opens only after an opinion has been typed, since the push text
                // includes it.
                if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                showMakeSure(jzDetailBean.getArrUsers_jpush());
                break;
        }
    }

    @Override
    public void success(Object... os) {
        showDialog(false);
        // os[0] selects the reply kind and os[1] carries its payload. Codes without a case are
        // ignored.
        switch ((int) os[0]) {
            case 5:
                showDialog(false);
                // Stores the new candidate list. The open adapter is refreshed only when the
                // forwarding picker has already been built.
                tResponse = (QsTargetResponse) os[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            case 6:
                BaseBean bean = (BaseBean) os[1];
                // A reject reply whose data is "success" closes the screen. Any other text is
                // shown as a toast.
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean.getData());
                }
                break;
            case 4:
                BaseBean bean2 = (BaseBean) os[1];
                // A take-back reply only toasts on success. On failure in prepare mode it reloads
                // the detail, because the buttons were already switched before the answer arrived.
                if (bean2.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                } else {
                    ToastTestUtil.showToast(bean2.getData());
                    if (mIsFromPrepare) {
                        mInspectionsPresent.ptdetail(mOp, mId);
                    }
                }
                break;
            case 8:
                BaseBean bean3 = (BaseBean) os[1];
                // Approval reply: "success" closes the screen, and any other text is shown.
                if (bean3.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean3.getData());
                }
                break;
            case 16:
                BaseBean bean4 = (BaseBean) os[1];
                // The first forwarding reply kind: success closes the screen, and failure undoes
                // the waiting state that zhuanyueTo set in advance.
                if (bean4.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean4.getData());
                    showActionButtons();
                }
                break;
            case 17:
                BaseBean bean5 = (BaseBean) os[1];
                // The second forwarding reply kind, worded as a modification. It is handled the
                // same way as the case above.
                if (bean5.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean5.getData());
                    showActionButtons();
                }
                break;
            case 999:
                // Passes the view-log payload, with the people and peoplename views, to
                // PeopleShow.
                PeopleShow.mPeopleShow(os[1], findViewById(R.id.people), findViewById(R.id.peoplename));
                break;
            case 0:
                // Stores the detail that later clicks read and fills the whole screen from it.
                jzDetailBean = (PTDetailBean) os[1];
                // The accomplish area is visible only when the screen was opened with
                // "isFromFinish".
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                Log.e("头像地址", jzDetailBean.getData().getUsertruepic());
                //头像处理
                Glide.with(this).load(jzDetailBean.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this, jzDetailBean.getData().getUsertruepic(), img_icon);
                PTDetailBean.DataBean data = jzDetailBean.getData();
                name.setText(data.getPt_applyuname());
                dept.setText(data.getPt_dept());
                // pt_state "0" selects the unauditting icon; any other value selects auditting.
                if (jzDetailBean.getData().getPt_state().equals("0")) {
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }
                //转阅
                if (mIsFromPrepare) {
                    right_icon.setText("");
                    if (jzDetailBean.getZsexist().getZs_state() != null) {
                        // Copying the target here lets a later save through the picker edit the
                        // record with this target already set.
                        zs_uid = jzDetailBean.getZsexist().getZs_uid();
                        zs_uname = jzDetailBean.getZsexist().getZs_uname();
                        if (jzDetailBean.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(jzDetailBean.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(jzDetailBean.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if (jzDetailBean.getZsexist().getZs_state().equals("2")) {
                            right_icon.setText("取回");
                            zhuanyuename.setText(jzDetailBean.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);

                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + jzDetailBean.getZsexist().getZs_uname() + "审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        } else {
                            zhuanyuename.setText(jzDetailBean.getZsexist().getZs_uname());
                        }
                    }
                }

                // Copies the contract's detail fields into the text rows. TextView.setText(null)
                // shows an empty row.
                mTv_campany.setText(jzDetailBean.getData().getDetail().getCt_company_name());
                mTv_qy_name.setText(jzDetailBean.getData().getDetail().getCt_project_name());
                mTv_yc_name.setText(jzDetailBean.getData().getDetail().getCt_contract_code());
                mTv_sf_name.setText(jzDetailBean.getData().getDetail().getCt_pay_man());
                mTv_bf_date.setText(jzDetailBean.getData().getDetail().getCt_service_man());
                mTv_hc_date.setText(jzDetailBean.getData().getDetail().getCt_person_in_charge());
                mTv_hc_date1.setText(jzDetailBean.getData().getDetail().getCt_recommender());
                mTv_hc_yewu.setText(jzDetailBean.getData().getDetail().getCt_salesman());
                mTv_hc_allmoney.setText(jzDetailBean.getData().getDetail().getCt_total_money());
                mTv_hc_time.setText(jzDetailBean.getData().getDetail().getCt_contract_time());
                mTv_hc_date2.setText(jzDetailBean.getData().getDetail().getCt_due_time());
                mTv_pt_name.setText(jzDetailBean.getData().getDetail().getTemplatename());
                // The template name row is shown only when istemplate equals "2".
                if (jzDetailBean.getData().getDetail().getIstemplate().equals("2"))
                    rl_pt_name.setVisibility(View.VISIBLE);
                else
                    rl_pt_name.setVisibility(View.GONE);

                // The payment list is shown in a single-column grid.
                rv_item.setLayoutManager(new GridLayoutManager(this, 1));
                rv_item.setAdapter(new PTitemAdapter(jzDetailBean.getData().getPaylist()));

                // The cast requires the bean's pics list to be an ArrayList at runtime. A null or
                // empty list sets type to "1" and hides the grid.
                mPics = (ArrayList<String>) jzDetailBean.getData().getPics();
                //附件
                if (mPics != null && mPics.size() > 0) {
                    type = "0";
                    annex.setVisibility(View.VISIBLE);
                    annex1.setVisibility(View.VISIBLE);
                    photos.setAdapter(new JbPicAdapter(mPics));
                } else {
                    photos.setVisibility(View.GONE);
                    type = "1";
                }
                // In finished mode, "取回" appears only when the detail's takeback flag is true.
                // rl_right's non-prepare branch checks the same flag.
                if (mIsFromFinish) {
                    boolean isFinshFlowTakeBack = jzDetailBean.getData().isTakeback();
                    if (isFinshFlowTakeBack) {
                        right_icon.setVisibility(View.VISIBLE);
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                }

                //审批流程
                List<WorkflowBeanX> workflow = jzDetailBean.getWorkflow();
                mHistory = jzDetailBean.getHistory();
                mList = new ArrayList<>();
                //历史审批流程
                for (HistoryBean hb : mHistory) {
                    FlowBean fb = new FlowBean();
                    fb.setPhone(hb.getPhone());
                    fb.setAccepttime(hb.getAs_assessortime());
                    fb.setTruename(hb.getAs_role());
                    fb.setState(hb.getAs_state());
                    fb.setOp(hb.getAs_op());
                    fb.setId(hb.getAs_id());
                    fb.setU_id(hb.getAs_roleid());
                    fb.setStep(jzDetailBean.getData().getPt_state());
                    fb.setZsAssessor(hb.getZsAssessor());
                    mList.add(fb);
                }
                //未完成
                String ts = jzDetailBean.getData().getPt_state();
                // pt_state is read as a 1-based current step and must be numeric when non-empty.
                // For example, "3" with five workflow entries adds indices 2, 3 and 4, and marks
                // index 2 as "审核中". Empty or "0" adds no pending rows.
                if (!TextUtils.isEmpty(ts) && Integer.parseInt(ts) != 0) {
                    if (workflow != null) {
                        int start = Integer.parseInt(ts) - 1;
                        for (int i = start; i < workflow.size(); i++) {
                            FlowBean fb1 = new FlowBean();
                            fb1.setPhone(workflow.get(i).getPhone());
                            fb1.setTruename(workflow.get(i).getTruename());
                            fb1.setOp("");
                            fb1.setState(ts);
                            fb1.setId(workflow.get(i).getId());
                            fb1.setU_id(workflow.get(i).getUid());
                            fb1.setTels(workflow.get(i).getTels());
                            if (i == start) {
                                fb1.setAccepttime("审核中");
                            }
                            mList.add(fb1);
                        }
                    }
                }

                // The adapter is given the history count, which marks where the pending rows begin
                // in mList.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));

                break;
        }
    }

    @Override
    public void error(Object... msg) {
        // Every failure clears the progress dialog and shows one generic retry toast.
        showDialog(false);
        ToastUtil.showToast("请求失败，请稍后重试");
        // A failed forwarding save leaves the waiting state that was shown before the answer.
        if ((int) msg[0] == 16 || (int) msg[0] == 17) {
            showActionButtons();
        }
    }

    /**
     * Restores the normal action layout: the reject and approve buttons come back and the waiting
     * text and icons are removed. It does not touch right_icon or the forwarding row's
     * clickability.
     */
    private void showActionButtons() {
        turnDown.setVisibility(View.VISIBLE);
        makeSure.setVisibility(View.VISIBLE);
        tv_zhuanyue.setVisibility(View.GONE);
        iv_tel.setVisibility(View.GONE);
        iv_close.setVisibility(View.GONE);
        iv_go.setVisibility(View.VISIBLE);
    }

    /**
     * 停止RecycleView里的scroll
     **/
    private void stopScrollRecy(RecyclerView recyclerView) {
        // On Lollipop and later, nested scrolling is turned off. On every level, the single-column
        // layout manager below refuses both scroll directions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recyclerView.setNestedScrollingEnabled(false);
        }
        ScrollGridLayoutManager linearLayoutManager = new ScrollGridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
    }


    /**
     * Multi-select push picker. Each tap toggles the check on the MakeBean itself, so checks stay
     * set on the detail's list when the picker is opened again.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        View view = View.inflate(this, R.layout.pop_make_sure, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择推送人");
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
                // Confirming collects the checked entries in list order and joins them with
                // commas, without a trailing comma. Checked A (val 7) and C (val 9) give "A,C" and
                // "7,9"; none checked gives two empty strings.
                select.clear();
                StringBuffer sb = new StringBuffer();
                StringBuffer sbId = new StringBuffer();
                for (MakeBean en : bailor) {
                    if (en.isCheck()) {
                        select.add(en);
                    }
                }

                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        sb.append(select.get(i).getName());
                        sbId.append(select.get(i).getVal());
                    } else {
                        sb.append(select.get(i).getName() + ",");
                        sbId.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = sb.toString();
                makesureId = sbId.toString();
                receiver.setText(makesureName);
            }
        });
        final ListView listView = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter adapter = new MakeSureAdapter(bailor);
        listView.setAdapter(adapter);
        // Unlike the forwarding picker, this popup is not made focusable, since it has no text
        // input.
        mPopupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MakeBean mb = bailor.get(position);
                mb.setCheck(!mb.isCheck());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Single-select reject picker over the detail's arrUsers. Tapping an entry closes it at once.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择驳回到");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        final ListView listView = (ListView) view.findViewById(R.id.pop);
        listView.setAdapter(new ShowBackToAdapter(bailor));
        mPopupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The name is shown on the reject row, while mVal keeps the value that turnDown
                // sends.
                backname.setText(bailor.get(position).getName());
                mVal = bailor.get(position).getVal();//驳回字段
            }
        });
    }
}
