/*
 * Shows one file-approval record and lets the current user confirm it, reject it, take it back,
 * edit it or refer it to someone else. initDatas reads the intent flags and ids and requests the
 * record. The reply reaches success under code 0, which fills the views, preloads the referral
 * candidates and merges past approval steps with still-pending workflow steps into one list.
 * Replies to later confirm, reject, take-back and referral requests come back through the same
 * success method under other codes. Three bottom popups share mPopupWindow, and each stores its
 * choice in a field that a button handler reads later.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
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
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.WJResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.WJNewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件立项详情
 */

public class WJDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView backname;
    private TextView name;
    private TextView dept;
    private ImageView state;
    private TextView describe;
    private RecyclerView detailInfo;
    private TextView right_icon;
    private ImageView img_icon;
    /**
     * Record id from the "mId" extra, sent with the detail, confirm and reject requests.
     */
    private String mId;
    /**
     * Record prefix from the "op" extra; it selects the record kind for the detail and take-back
     * calls and is passed on as "prefix" after a take-back from the finished list.
     */
    private String mOp;
    private RelativeLayout rl_right;
    private RelativeLayout rl_left;
    private RelativeLayout receiveMessage;
    private RelativeLayout backto;
    private TextView receiver;
    private Button makeSure;
    private Button turnDown;
    /**
     * Referral candidates from the code 5 reply. While it is null, tapping the referral row only
     * shows a "loading" toast, because zhuanyueTo builds its adapter from this list.
     */
    private QsTargetResponse tResponse;
    private ListView mPopListView;
    /**
     * Detail reply kept from code 0. Almost every click handler dereferences it, so those handlers
     * rely on the detail reply having arrived first.
     */
    private WJResponse mResponse;
    private EditText opinion;
    private GridView photos;
    private LinearLayout annex;
    private TextView start_dept;
    private TextView start_date;
    private TextView wj_urgent;
    private TextView title;
    private TextView type;
    private TextView wj_seal;
    private TextView seal_name;
    private TextView detail;
    /**
     * Completed approval steps. They form the first mHistory.size() entries of mList, and that
     * count is passed both to the list adapter and to the edit screen.
     */
    private List<HistoryBean> mHistory;
    /**
     * Reused buffer of the push recipients ticked in showMakeSure. It is cleared on every confirm
     * of that popup.
     */
    private List<MakeBean> select = new ArrayList<>();
    /**
     * Comma-joined names and values of the chosen push recipients. Both stay null until the push
     * popup is confirmed, and the confirm button sends them as they are.
     */
    private String makesureName;
    private String makesureId;
    private ArrayList<String> mPics;
    /**
     * History rows followed by pending workflow rows, rebuilt on each detail reply and handed to
     * the edit screen as the "flow" extra.
     */
    private ArrayList<FlowBean> mList;
    /**
     * Single handle for whichever popup is open. Each dismiss path sets it to null, so only one
     * popup is tracked at a time.
     */
    private PopupWindow mPopupWindow;
    private RelativeLayout zhuanyue;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * Referral person. It is first taken from the existing referral in the detail reply and is
     * then overwritten by the last ticked row in the referral popup.
     */
    private String zs_uname;
    private String zs_uid;
    private TextView zhuanyuename;
    private LinearLayout ll_zhuanyue;
    private EditText zhuanyueopinion;
    private TextView tv_zhuanyue;
    private ImageView iv_go;
    private TextView tv_zhuangyuename;
    private ImageView iv_tel;
    /**
     * Value of the chosen reject target, set by showBackTo. Reject refuses to send while it is
     * empty.
     */
    private String mVal;
    private ImageView iv_close;
    /**
     * True when opened from the to-do list (extra "prepare"). This mode shows the opinion box, the
     * referral row and the confirm and reject buttons.
     */
    private boolean mIsFromPrepare;
    private LinearLayout bottomButton;
    private LinearLayout optionll;
    private ShowDialog mShowDialog;
    /**
     * True when opened from the finished list (extra "isFromFinish"). This mode shows who
     * completed the record and allows only take-back.
     */
    private boolean mIsFromFinish;
    private LinearLayout seal_name_ll;
    private TextView accomplish_tv;
    private LinearLayout accomplish_ll;

    @Override
    protected void initViews() {
        // Looks up every widget once. Later code assumes these fields are non-null.
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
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

        opinion = (EditText) $(R.id.opinion);
        annex = (LinearLayout) $(R.id.annex);
        photos = (GridView) $(R.id.photo);
        // Stops the attachment grid from drawing an overscroll glow inside the scrolling page.
        photos.setOverScrollMode(View.OVER_SCROLL_NEVER);
        seal_name_ll = (LinearLayout) $(R.id.seal_name_ll);

        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // Gives the step list a layout manager that never scrolls, so it lays out all rows and the
        // outer page does the scrolling.
        stopScrollRecy(detailInfo);
        right_icon = (TextView) $(R.id.right_icon);
        img_icon = (ImageView) $(R.id.img_icon);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        state = (ImageView) $(R.id.state);
        describe = (TextView) $(R.id.describe);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        optionll = (LinearLayout) $(R.id.optionll);

        start_dept = (TextView) $(R.id.start_dept);
        start_date = (TextView) $(R.id.start_date);
        wj_urgent = (TextView) $(R.id.wj_urgent);

        title = (TextView) $(R.id.title);
        type = (TextView) $(R.id.type);
        wj_seal = (TextView) $(R.id.wj_seal);
        seal_name = (TextView) $(R.id.seal_name);
        detail = (TextView) $(R.id.detail);

        backto = (RelativeLayout) $(R.id.backto);


    }

    @Override
    public void initListeners() {
        receiveMessage.setOnClickListener(this);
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
    public int getLayoutId() {
        return R.layout.activity_wjdetail;
    }

    /**
     * Handles presenter replies. t[0] is the request code and t[1] the payload: 0 is the detail, 5
     * the referral candidates, 8 confirm, 6 reject, 4 take-back, 16 new referral and 17 edited
     * referral. Codes not listed are ignored.
     */
    @Override
    public void success(Object... t) {
        int op = (int) t[0];
        switch (op) {
            case 0:
                mResponse = (WJResponse) t[1];
                // Requests the referral candidates as soon as the detail is known, so the list is
                // usually ready before the user taps the referral row.
                mQSNewPresent.target("wj", mResponse.getData().getWj_id(), "", "");
                describe.setText(mResponse.getData().getFname() + "详情");
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponse.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                WJResponse.DataBean data = mResponse.getData();
                name.setText(data.getWj_applyuname());
                dept.setText(data.getWj_dept());
                start_dept.setText(data.getWj_dept());
                start_date.setText(DateFormatTool.format(data.getWj_applydate()));
                wj_urgent.setText(data.getWj_urgent());
                title.setText(data.getWj_title());
                // Shows the type with its subtype in brackets, for example "A(B)".
                type.setText(data.getWj_type() + "(" + data.getWj_mintype() + ")");
                String wj_seal1 = data.getWj_seal();
                wj_seal.setText(wj_seal1);
                // The seal-name row is shown only when the seal field equals "盖章". Any other value
                // hides it.
                if (wj_seal1.equals("盖章")) {
                    seal_name_ll.setVisibility(View.VISIBLE);
                } else {
                    seal_name_ll.setVisibility(View.GONE);
                }
                seal_name.setText(data.getWj_seal_name());
                detail.setText(data.getWj_detail());
                String wj_state = data.getWj_state();
                // State "0" shows the not-yet-audited stamp, and every other state shows the
                // auditing stamp. The same string also decides the right-corner button and the
                // pending-step offset below.
                if (wj_state.equals("0")) {
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }

                mPics = (ArrayList<String>) mResponse.getData().getPics();
                if (mPics != null && mPics.size() > 0) {
                    annex.setVisibility(View.VISIBLE);
                    photos.setAdapter(new JbPicAdapter(mPics));
                } else {
                    annex.setVisibility(View.GONE);
                }
                // The text of right_icon doubles as a mode flag: onClick on rl_right compares it
                // with "取回" in to-do mode. In finished mode the button either offers take-back or
                // is hidden.
                if (mIsFromFinish) {
                    if (data.isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setText("");
                    // A null referral state means no referral exists yet. The referral popup then
                    // creates one with saveZS instead of editing it.
                    if (mResponse.getZsexist().getZs_state() != null) {
                        zs_uid = mResponse.getZsexist().getZs_uid();
                        zs_uname = mResponse.getZsexist().getZs_uname();
                        // State "0" shows the referee's written opinion. State "2" shows a pending
                        // referral: the confirm and reject buttons are hidden, the phone and
                        // cancel icons appear, and the row stops reacting to taps until the
                        // referral is taken back.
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
                    // Outside both modes, a state above 2 hides the corner button. Otherwise
                    // take-back comes first, then editing, which is offered only when the current
                    // recipient uid matches the stored "u_id".
                    if (Integer.parseInt(wj_state) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else if (data.isTakeback()) {
                        right_icon.setText("取回");
                    } else if (data.getWj_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        right_icon.setText("编辑");
                        if (mShowDialog == null) {
                            mShowDialog = new ShowDialog(this);
                        }
                        // The dialog can be closed only by its buttons. Choosing yes opens the
                        // edit screen, which also finishes this activity.
                        mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage("文件立项还未提交，是否编辑?", Color.BLACK).setTitle("提示", Color.parseColor("#57caa1")).setYesColor("确定", Color.parseColor("#57caa1")).setCancleColor("取消", Color.parseColor("#555555")).setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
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
                }


                Glide.with(this).load(data.getUsertruepic()).into(img_icon);

                mHistory = mResponse.getHistory();
                List<WorkflowBeanX> workflow = mResponse.getWorkflow();
                mList = new ArrayList<>();
                // Each history entry becomes a FlowBean. Its step is set to the record's current
                // state so the row can be compared with the ongoing step.
                for (HistoryBean bean : mHistory) {
                    FlowBean bean1 = new FlowBean();
                    bean1.setPhone(bean.getPhone());
                    bean1.setAccepttime(bean.getAs_assessortime());
                    bean1.setTruename(bean.getAs_role());
                    bean1.setState(bean.getAs_state());
                    bean1.setOp(bean.getAs_op());
                    bean1.setId(bean.getAs_id());
                    bean1.setU_id(bean.getAs_roleid());
                    bean1.setStep(mResponse.getData().getWj_state());
                    bean1.setZsAssessor(bean.getZsAssessor());
                    mList.add(bean1);
                }
                // Pending steps are appended from the workflow, starting at index state - 1. For
                // example, state "3" with five workflow entries appends indices 2, 3 and 4, and
                // only index 2 is labelled "审核中". State "0" or an empty state appends nothing.
                if (!TextUtils.isEmpty(wj_state) && Integer.parseInt(wj_state) != 0) {
                    if (workflow != null) {
                        int offset = Integer.parseInt(wj_state) - 1;
                        for (int i = offset; i < workflow.size(); i++) {
                            FlowBean bean = new FlowBean();
                            bean.setPhone(workflow.get(i).getPhone());
                            bean.setTruename(workflow.get(i).getTruename());
                            bean.setOp("");
                            bean.setState(wj_state);
                            bean.setId(workflow.get(i).getId());
                            bean.setU_id(workflow.get(i).getUid());
                            bean.setTels(workflow.get(i).getTels());
                            if (i == offset) {
                                bean.setAccepttime("审核中");
                            }
                            mList.add(bean);
                        }
                    }
                }
                // The second argument tells the adapter how many leading rows of mList are
                // history. The rows after them are pending steps.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;
            case 8:
                // Codes 8, 6, 16 and 17 share one pattern: a data value of "success" shows a toast
                // and closes the screen, and anything else shows the returned text through the
                // test toast.
                BaseBean b = (BaseBean) t[1];
                if (b.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(b.getData());
                }
                break;
            case 6:
                BaseBean bean = (BaseBean) t[1];
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean.getData());
                }
                break;
            case 5:
                // Candidate replies come both from the preload in code 0 and from every keystroke
                // in the referral search box. The adapter is refreshed only when the popup has
                // already built it.
                showDialog(false);
                tResponse = (QsTargetResponse) t[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            case 4:
                BaseBean bb = (BaseBean) t[1];
                // After a successful take-back, to-do mode stays on this screen, because the
                // referral handlers have already restored the buttons. Finished mode reopens the
                // to-do list at step 1 with the same name and prefix, and other cases jump
                // straight to the edit screen.
                if (bb.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {
                        return;
                    }
                    if (mIsFromFinish) {
                        Intent intent = new Intent(this, PrepareWorkListActivity.class);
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
                break;
            case 16:
                BaseBean cc = (BaseBean) t[1];
                if (cc.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(cc.getData());
                }
                break;
            case 17:
                BaseBean dd = (BaseBean) t[1];
                if (dd.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(dd.getData());
                }
                break;
        }
    }

    /**
     * Copies the record fields, the merged flow list, the attachment paths and the history count
     * into the edit screen, then closes this one. It needs mResponse and mList from a code 0
     * reply.
     */
    private void toEditActivity() {
        Intent intent = new Intent(this, WJNewActivity.class);
        WJResponse.DataBean data1 = mResponse.getData();
        intent.putExtra("fid", data1.getFid());
        intent.putExtra("id", data1.getWj_id());
        intent.putExtra("title", data1.getWj_title());
        intent.putExtra("type", data1.getWj_type());
        intent.putExtra("minetype", data1.getWj_mintype());
        intent.putExtra("urgent", data1.getWj_urgent());
        intent.putExtra("seal", data1.getWj_seal());
        intent.putExtra("sealname", data1.getWj_seal_name());
        intent.putExtra("detail", data1.getWj_detail());
        intent.putExtra("isFromEdit", true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("flow", mList);
        bundle.putSerializable("pics", mPics);
        intent.putExtras(bundle);
        // "length" marks where history ends inside the "flow" list, matching the split used by the
        // list adapter here.
        intent.putExtra("length",mHistory.size());
        startActivity(intent);
        finish();
    }

    @Override
    public void error(Object... t) {

    }

    @Override
    public void initDatas() {
        // The finished flag is read before the base initDatas call, and the prepare flag after it.
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        super.initDatas();
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        if (mIsFromPrepare) {
            optionll.setVisibility(View.VISIBLE);
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
        } else {
            optionll.setVisibility(View.GONE);
            bottomButton.setVisibility(View.GONE);
        }
        // The "message" extra equal to 1 hides the bottom buttons even in to-do mode.
        if (getIntent().getIntExtra("message", 0) == 1) {
            bottomButton.setVisibility(View.GONE);
        }
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String name = getIntent().getStringExtra("name");
        describe.setText(name + "详情");
        // Starts the detail request. Its reply arrives in success under code 0.
        mFiledDetailPresent.filedDetail(mOp, mId);

    }

    /**
     * Nested scrolling is turned off only on Lollipop and later, where the method exists. The
     * single-column grid manager never reports any scrollable direction.
     */
    private void stopScrollRecy(RecyclerView recyclerView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recyclerView.setNestedScrollingEnabled(false);
        }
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // In to-do mode the corner button does something only while it reads "取回". It then
                // cancels the referral and restores the confirm and reject buttons at once,
                // without waiting for the reply. Any other text ends the tap with no action.
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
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
                    return;
                }

                // Outside to-do mode, take-back has priority. Editing opens only for the current
                // recipient. If neither applies the tap does nothing.
                if (mResponse.getData().isTakeback()) {// 取回
                    mJBNewPresent.takeBack(mOp, mResponse.getData().getWj_id());
                } else if (!mResponse.getData().isTakeback()) {
                    if (mResponse.getData().getWj_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        toEditActivity();
                    }
                }
                break;


            // Reject needs a non-empty trimmed opinion and a target chosen in showBackTo. The
            // current user must also still be the record's recipient, which catches a record the
            // applicant has taken back.
            case R.id.turnDown:
                String s = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                if (mResponse.getData().getWj_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, s, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;

            case R.id.backto:
                showBackTo(mResponse.getArrUsers());
                break;

            case R.id.makeSure:
                // Confirm needs no opinion. The push message is built from the makesure template
                // with the applicant, the record kind, the user's real name and the remark, and it
                // carries the recipients chosen in showMakeSure, which may still be null.
                String remark = opinion.getText().toString().trim();
                ClickMakeSureBean mClickMakeSureBean = new ClickMakeSureBean();
                mClickMakeSureBean.setContent(String.format(getResources().getString(R.string.makesure), mResponse.getData().getWj_applyuname(), "文件立项", SharedPreferenceUtils.getStringData("u_truename", null), remark));
                mClickMakeSureBean.setName(makesureName);
                mClickMakeSureBean.setUid(makesureId);
                if (mResponse.getData().getWj_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.makeSure(mId, mOp, remark, mClickMakeSureBean);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;

            case R.id.receiveMessage:
                // The push recipient popup opens only after an opinion has been typed, because
                // that text goes into the push message.
                if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                showMakeSure(mResponse.getArrUsers_jpush());
                break;

            case R.id.zhuanyue:
                if (tResponse == null) {
                    ToastUtil.showToast("转阅人加载中，请稍后");
                    return;
                }
                zhuanyueTo();
                break;
            case R.id.iv_tel:
                // An empty or null number only shows a toast. Without CALL_PHONE permission this
                // tap only requests it, and with the permission the call starts directly.
                String phone = mResponse.getZsexist().getTel();
                if (phone == null || phone.equals("")) {
                    ToastUtil.showToast("号码为空！");
                } else {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                    } else {
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
                    }
                }
                break;
            case R.id.iv_close:
                // Cancelling a pending referral clears the chosen name and the corner text, sends
                // a take-back for the referral id and restores the normal buttons at once, the
                // same way the corner button does in to-do mode.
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
        }
    }

    /**
     * Builds the referral picker from tResponse. The caller checks that the list has loaded before
     * calling this.
     */
    private void zhuanyueTo() {
        View inflate = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView poptitle = (TextView) inflate.findViewById(R.id.title);
        poptitle.setText("请选择转阅人");
        EditText ed_search = (EditText) inflate.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        // Each text change sends a new candidate query filtered by the typed name. The reply under
        // code 5 replaces the adapter's data.
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("wj", mResponse.getData().getWj_id(), ed_search.getText().toString(), "");
            }
        });

        // Tapping the dimmed background closes the popup and clears the shared handle.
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
                // If several items are marked clicked, the last one wins. If none is marked,
                // zs_uid and zs_uname keep whatever they held before, including the uid set from
                // the detail reply; with no recipient at all the user is asked to choose.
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
                // With no existing referral a new one is saved, which replies under code 16. With
                // an existing one it is edited by id, which replies under code 17. Both send the
                // fixed code "1210" and the record number.
                if (mResponse.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponse.getData().getWj_number());
                } else {
                    mWXNewPresent.editZS(mResponse.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponse.getData().getWj_number());
                }
                // The waiting state is shown before the server answers. Success then closes the
                // screen, and a failure only shows a toast, so the waiting state stays on screen.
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
        mPopListView = (ListView) inflate.findViewById(R.id.pop);
        // Keeps the adapter in a field so the code 5 reply can refresh it while the popup is open.
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        mPopupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Lists the reject targets. Picking one closes the popup, shows its name and stores its value
     * in mVal for the reject button.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        TextView poptitle = (TextView) inflate.findViewById(R.id.title);
        poptitle.setText("请选择驳回到");
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        ListView popListView = (ListView) inflate.findViewById(R.id.pop);
        popListView.setAdapter(new ShowBackToAdapter(bailor));
        mPopupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
     * Lists the push recipients with check marks. The check state is kept on the MakeBean objects
     * of the detail reply, so earlier choices remain when the popup is opened again.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        View inflate = View.inflate(this, R.layout.pop_make_sure, null);
        TextView poptitle = (TextView) inflate.findViewById(R.id.title);
        poptitle.setText("请选择推送人");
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
                // Collects the checked beans in list order and joins their names and values with
                // commas, with no trailing comma. For example, checked A(1) and B(2) give "A,B"
                // and "1,2". With none checked both strings are empty.
                select.clear();
                StringBuffer sb = new StringBuffer();
                StringBuffer sb1 = new StringBuffer();
                for (MakeBean makeBean : bailor) {
                    if (makeBean.isCheck()) {
                        select.add(makeBean);
                    }
                }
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

        ListView popListView = (ListView) inflate.findViewById(R.id.pop);
        final MakeSureAdapter makeSureAdapter = new MakeSureAdapter(bailor);
        popListView.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap flips the check flag of that bean and redraws the list. Nothing is stored
                // until the confirm button is pressed.
                MakeBean makeBean = bailor.get(position);
                makeBean.setCheck(!makeBean.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }


}
