/*
 * Shows one card-correction ("补卡") request and lets the viewer act on it, depending on how the
 * screen was opened. It shows the applicant, date, type, reason, attachments and an approval
 * timeline. initDatas reads the intent extras and issues the load requests, and success() receives
 * each result under an integer code in obj[0] and fills the views. onClick sends user actions
 * (approve, reject, forward for review, take back, edit, call) to the presenters. Most handlers
 * dereference mResponseBk, so they depend on the code-0 result having arrived. The three bottom
 * popups all share the single mPopupWindow field.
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
import android.support.v4.app.ActivityCompat;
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
import com.brinevio.erp.mvp.module.activity.detail.admin.BkResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.BKNewActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BKDetailActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout receiveMessage;
    private TextView receiver;

    private TextView bk_dept;
    private LinearLayout annex;
    private GridView photos;
    private EditText opinion;
    private LinearLayout optionll;
    private LinearLayout bottomButton;
    private Button turnDown;
    private Button makeSure;
    private RelativeLayout backto;
    private TextView backname;
    private RelativeLayout zhuanyue;
    private EditText zhuanyueopinion;
    private TextView zhuanyuename;
    private LinearLayout ll_zhuanyue;
    private ImageView img_icon;
    private TextView tv_zhuanyue;
    private TextView tv_zhuangyuename;
    private ImageView iv_tel;
    private ImageView iv_go;
    private ImageView iv_close;
    private LinearLayout accomplish_ll;
    private TextView accomplish_tv;

    private TextView bk_name;
    private TextView bk_hours;
    private TextView bk_style;
    private TextView bk_Why;
    private TextView describe;
    private ImageView bk_state;
    /**
     * Set to "0" when the loaded request has attachments and "1" when it has none; the attachment
     * grid's click handler checks it.
     */
    private String type;
    private TextView right_icon;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private RecyclerView detailInfo;
    private int[] imgs = new int[]{R.mipmap.enclosure_icon, R.mipmap.enclosure_icon, R.mipmap.enclosure_icon,};
    /**
     * Operation prefix and request id from the intent; both are passed with almost every presenter
     * call, so they must be read before any request goes out.
     */
    private String mOp;
    private String mId;
    /**
     * True when opened from a finished list; this selects the "取回"-or-hidden right button and the
     * accomplish row.
     */
    private boolean mIsFromFinish;
    /**
     * True when opened from a pending-work list; this enables the approve, reject and forward
     * controls and changes what the right button does.
     */
    private boolean mIsFromPrepare;
    /**
     * Comma-joined recipient values and names built in showMakeSure; they stay null until that
     * popup is confirmed, and makeSure passes them on as they are.
     */
    private String makesureId;
    private String makesureName;
    /**
     * Shared by the forward, push-recipient and reject-target popups; every dismiss path sets it
     * back to null, so only the most recently shown popup is tracked.
     */
    private PopupWindow mPopupWindow;
    /**
     * Full detail response stored by success case 0; almost every click handler and toEditActivity
     * dereference it.
     */
    private BkResponse mResponseBk;
    private String mApplyTime;
    /**
     * Value of the reject target chosen in showBackTo; turnDown refuses to send while it is empty.
     */
    private String mVal;
    private ArrayList<String> mBk_pics;
    /**
     * Forward-candidate list stored by success case 5; the forward row stays disabled, showing a
     * loading toast, until this is non-null.
     */
    private QsTargetResponse tResponse;
    private ListView mPopListView;
    /**
     * Forwardee chosen in the forward popup, or preset in success case 0 from an existing forward
     * record.
     */
    private String zs_uname;
    private String zs_uid;
    /**
     * Rebuilt from scratch each time the push-recipient popup is confirmed.
     */
    private List<MakeBean> select = new ArrayList<>();
    private ShowDialog mShowDialog;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    private List<HistoryBean> mHistory;
    /**
     * Timeline rows: all history entries first, then the pending workflow steps. It is also
     * serialised into the edit screen.
     */
    private ArrayList<FlowBean> mList;


    /**
     * Binds every view field; initListeners and initDatas use these fields, so this binding has to
     * run before either of them.
     */
    @Override
    protected void initViews() {
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);

        bk_dept = (TextView) $(R.id.bk_dept);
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
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        right_icon = (TextView) $(R.id.right_icon);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // Configures the timeline list before any adapter is set, so the first layout already uses
        // the non-scrolling manager.
        stopScrollRecy(detailInfo);
        photos = (GridView) $(R.id.photo);
        photos.setOverScrollMode(View.OVER_SCROLL_NEVER);
        bk_name = (TextView) $(R.id.bk_name);
        bk_hours = (TextView) $(R.id.bk_hours);
        bk_style = (TextView) $(R.id.bk_style);
        bk_Why = (TextView) $(R.id.bk_Why);
        describe = (TextView) $(R.id.describe);
        bk_state = (ImageView) $(R.id.bk_state);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        opinion = (EditText) $(R.id.opinion);
        optionll = (LinearLayout) $(R.id.optionll);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        img_icon = (ImageView) $(R.id.img_icon);
    }

    @Override
    public void initListeners() {
        receiveMessage.setOnClickListener(this);
        backto.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        // Tapping an attachment records a view log with op and id before deciding what to open.
        // Archives are only reported, not opened; other files open in PreViewActivity with the
        // whole list and the tapped index.
        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mFiledDetailPresent.postlooklogs(mOp, mId);
                String substring = mBk_pics.get(position);
                if (type.equals("1")) {
                    ToastUtil.showToast("未上传附件");
                } else if (substring.endsWith("rar") || substring.endsWith("zip")) {
                    ToastUtil.showToast("您好,请去PC端查看");
                } else {
                    Intent i = new Intent(BKDetailActivity.this, PreViewActivity.class);
                    i.putStringArrayListExtra("pics", mBk_pics);
                    i.putExtra("position", position);
                    // A missing preview activity is silently ignored instead of crashing the
                    // screen.
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                    }
                }
            }
        });
    }

    /**
     * Makes the timeline list non-scrolling: it turns off nested scrolling (behind the version
     * check) and installs a one-column manager whose scroll checks always return false.
     */
    private void stopScrollRecy(RecyclerView recyclerView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recyclerView.setNestedScrollingEnabled(false);
        }

        ScrollGridLayoutManager layoutManager = new ScrollGridLayoutManager(BKDetailActivity.this, 1) {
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

    /**
     * Reads the intent flags and sets which panels are visible, then issues the detail and
     * look-log requests; the actual content arrives later in success.
     */
    @Override
    public void initDatas() {
        // isFromFinish is read before the super call, while the other extras are read after it.
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        super.initDatas();
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // Prepare mode shows the forward row, the approve/reject buttons and the opinion box;
        // every other mode hides the buttons and opinion box.
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
        }
        // A "message" extra of 1 hides the bottom buttons again, even in prepare mode.
        if (getIntent().getIntExtra("message", 0) == 1) {
            bottomButton.setVisibility(View.GONE);
        }
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String name = getIntent().getStringExtra("name");
        // Temporary title from the intent name; success case 0 replaces it with the form name from
        // the response.
        describe.setText(name + "详情");
        mApplyTime = getIntent().getStringExtra("applyTime");
        mFiledDetailPresent.filedDetail(mOp, mId);
        mFiledDetailPresent.getlooklogs(mOp, mId);
        String stringData = SharedPreferenceUtils.getStringData("u_dept", "");
        // Department text comes from local preferences, not from the response; it is empty if
        // "u_dept" was never stored.
        bk_dept.setText(stringData);
    }

    /**
     * Handles every presenter result by the integer code in obj[0]; obj[1] holds the payload, and
     * each case casts it to its own type.
     */
    @Override
    public void success(Object... obj) {
        // The loading dialog is hidden for every code, including ones no case handles.
        showDialog(false);
        int code = (int) obj[0];
        switch (code) {
            case 0:
                mResponseBk = (BkResponse) obj[1];
                // Loads the forward candidates straight away with an empty search string, so the
                // forward popup has data (tResponse, case 5) before the user taps it.
                mQSNewPresent.target("bk", mResponseBk.getData().getBk_id(), "", "");
                describe.setText(mResponseBk.getData().getFname() + "详情");
                Glide.with(this).load(mResponseBk.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this, mResponseBk.getData().getUsertruepic(), img_icon);
                // With the finish flag set, the row shows who received the push notice.
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponseBk.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                // Right-button mode: finished list shows "取回" only if takeback is allowed; prepare
                // mode depends on the forward record; otherwise the request state and the current
                // user decide.
                if (mIsFromFinish) {
                    if (mResponseBk.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else {
                    if (mIsFromPrepare) {
                        right_icon.setText("");
                        // A null zs_state means no forward record exists; "0" shows the
                        // forwardee's opinion, and "2" locks the screen into a waiting state.
                        if (mResponseBk.getZsexist().getZs_state() != null) {
                            zs_uid = mResponseBk.getZsexist().getZs_uid();
                            zs_uname = mResponseBk.getZsexist().getZs_uname();
                            if (mResponseBk.getZsexist().getZs_state().equals("0")) {
                                zhuanyuename.setText("");
                                tv_zhuangyuename.setText(mResponseBk.getZsexist().getZs_uname() + "意见：");
                                zhuanyueopinion.setText(mResponseBk.getZsexist().getZs_explain());
                                ll_zhuanyue.setVisibility(View.VISIBLE);
                            } else if (mResponseBk.getZsexist().getZs_state().equals("2")) {
                                right_icon.setText("取回");
                                zhuanyuename.setText(mResponseBk.getZsexist().getZs_uname());
                                zhuanyue.setClickable(false);
                                turnDown.setVisibility(View.GONE);
                                makeSure.setVisibility(View.GONE);
                                iv_tel.setVisibility(View.VISIBLE);
                                tv_zhuanyue.setVisibility(View.VISIBLE);
                                tv_zhuanyue.setText("等待" + mResponseBk.getZsexist().getZs_uname() + "审批意见");
                                iv_go.setVisibility(View.GONE);
                                iv_close.setVisibility(View.VISIBLE);
                            } else {
                                zhuanyuename.setText(mResponseBk.getZsexist().getZs_uname());
                            }
                        }
                    } else {
                        // The state is parsed as an int, so a non-numeric bk_state throws here.
                        // Any state above 2 hides the button before takeback is checked, so state
                        // "3" hides it even when takeback is true.
                        if (Integer.parseInt(mResponseBk.getData().getBk_state()) > 2) {
                            rl_right.setVisibility(View.GONE);
                        } else if (mResponseBk.getData().isTakeback()) {
                            right_icon.setText("取回");
                        } else if (!mResponseBk.getData().isTakeback() && mResponseBk.getData().getBk_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                            right_icon.setText("编辑");
                            // The dialog object is created once and reused if this result arrives
                            // again.
                            if (mShowDialog == null) {
                                mShowDialog = new ShowDialog(this);
                            }
                            mShowDialog
                                    .setDissmissByBack(false)
                                    .setDissmissByOutside(false)
                                    .setMessage("补卡信息可编辑，是否编辑?", Color.BLACK)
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
                bk_name.setText(mResponseBk.getData().getBk_applyuname());
                // Only state "0" gets the unaudited icon; every other state string shows the
                // audited one.
                if (mResponseBk.getData().getBk_state().equals("0")) {
                    bk_state.setImageResource(R.mipmap.unauditting);
                } else {
                    bk_state.setImageResource(R.mipmap.auditting);
                }
                bk_hours.setText(mResponseBk.getData().getBk_date());
                bk_style.setText(mResponseBk.getData().getBk_type());
                bk_Why.setText(mResponseBk.getData().getBk_detail());

                // The cast requires the response list to be an ArrayList. A null or empty list
                // hides the grid and sets type to "1".
                mBk_pics = (ArrayList<String>) mResponseBk.getData().getBk_pics();
                if (mBk_pics != null && mBk_pics.size() > 0) {
                    type = "0";
                    annex.setVisibility(View.VISIBLE);
                    photos.setAdapter(new JbPicAdapter(mBk_pics));
                } else {
                    photos.setVisibility(View.GONE);
                    type = "1";
                }
                mHistory = mResponseBk.getHistory();
                List<WorkflowBeanX> workflow = mResponseBk.getWorkflow();
                mList = new ArrayList<>();
                // Each history entry becomes a timeline row. The role goes into the truename
                // field, and every row carries the request's current state as its step.
                for (HistoryBean bean : mHistory) {
                    FlowBean f = new FlowBean();
                    f.setPhone(bean.getPhone());
                    f.setAccepttime(bean.getAs_assessortime());
                    f.setTruename(bean.getAs_role());
                    f.setState(bean.getAs_state());
                    f.setOp(bean.getAs_op());
                    f.setId(bean.getAs_id());
                    f.setU_id(bean.getAs_roleid());
                    f.setStep(mResponseBk.getData().getBk_state());
                    f.setZsAssessor(bean.getZsAssessor());
                    mList.add(f);
                }
                String bk_state = mResponseBk.getData().getBk_state();
                // Pending steps are added only for a non-empty, non-zero state. Example: bk_state
                // "3" with 5 workflow steps gives start 2, so steps 2, 3 and 4 are appended and
                // step 2 is labelled "审核中".
                if (!TextUtils.isEmpty(bk_state) && Integer.parseInt(bk_state) != 0) {
                    if (workflow != null) {
                        int start = Integer.parseInt(bk_state) - 1;
                        for (int i = start; i < workflow.size(); i++) {
                            FlowBean f = new FlowBean();
                            f.setPhone(workflow.get(i).getPhone());
                            f.setTruename(workflow.get(i).getTruename());
                            f.setOp(workflow.get(i).getContent());
                            f.setState(bk_state);
                            f.setId(workflow.get(i).getId());
                            f.setU_id(workflow.get(i).getUid());
                            f.setTels(workflow.get(i).getTels());
                            if (i == start) {
                                f.setAccepttime("审核中");
                            }
                            mList.add(f);
                        }
                    }
                }
                // The adapter receives the history count along with the list, which marks where
                // history rows end and workflow rows begin in mList.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;
            // Take-back result. On "success", prepare mode returns out of success at once; the
            // other modes either open the edit screen or go back to the pending list at step 1 and
            // close this screen.
            case 4:
                BaseBean bb4 = (BaseBean) obj[1];
                if (bb4.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {
                        return;
                    } else if (!mIsFromFinish) {
                        toEditActivity();
                        right_icon.setText("编辑");
                    } else {
                        Intent i = new Intent(this, PrepareWorkListActivity.class);
                        i.putExtra("name", getIntent().getStringExtra("name"));
                        i.putExtra("prefix", mOp);
                        i.putExtra("step", 1);
                        startActivity(i);
                        finish();
                    }
                }
                break;
            // Stores the candidate list. It refreshes the popup only when the forward popup has
            // already created its adapter; otherwise the data waits in tResponse.
            case 5:
                showDialog(false);
                tResponse = (QsTargetResponse) obj[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            // Reject, approve, forward-save and forward-edit results (cases 6, 8, 16, 17) all
            // close the screen on "success" and show the returned text otherwise.
            case 6:
                BaseBean bb6 = (BaseBean) obj[1];
                if (bb6.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bb6.getData());
                }
                break;
            case 8:
                BaseBean b8 = (BaseBean) obj[1];
                if (b8.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(b8.getData());
                }
                break;
            case 16:
                BaseBean bb16 = (BaseBean) obj[1];
                if (bb16.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bb16.getData());
                }
                break;
            case 17:
                BaseBean bb17 = (BaseBean) obj[1];
                if (bb17.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bb17.getData());
                }
                break;
            case 999:
                PeopleShow.mPeopleShow(obj[1], findViewById(R.id.people), findViewById(R.id.peoplename));
                break;
        }
    }

    /**
     * Only error code 0 shows a message, taken from the Exception in obj[1]; other codes just hide
     * the loading dialog.
     */
    @Override
    public void error(Object... obj) {
        showDialog(false);
        int type = (int) obj[0];
        switch (type) {
            case 0:
                ToastTestUtil.showToast(((Exception) obj[1]).getMessage());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        String tel;
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // In prepare mode the right button acts only while it reads "取回". It then cancels the
            // forward record ("zs" plus zs_id) and restores the approve/reject controls without
            // waiting for the result; the break keeps the request-level logic below from running.
            case R.id.rl_right:
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", mResponseBk.getZsexist().getZs_id());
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
                // In the other modes, takeback-allowed requests are taken back with op and bk_id;
                // otherwise the edit screen opens only for the current receiver.
                if (mResponseBk.getData().isTakeback()) {
                    mJBNewPresent.takeBack(mOp, mResponseBk.getData().getBk_id());
                } else if (!mResponseBk.getData().isTakeback() && mResponseBk.getData().getBk_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                    toEditActivity();
                }
                break;
            case R.id.backto:
                showBackTo(mResponseBk.getArrUsers());
                break;
            // Builds the notice text from the makesure string resource (applicant, the "补卡" label,
            // current user name, opinion). An empty opinion is accepted here, unlike reject.
            case R.id.makeSure:
                String trim = opinion.getText().toString().trim();
                ClickMakeSureBean cb = new ClickMakeSureBean();
                String message = String.format(getResources().getString(R.string.makesure),
                        mResponseBk.getData().getBk_applyuname(), "补卡",
                        SharedPreferenceUtils.getStringData("u_truename", null),
                        trim);
                cb.setContent(message);
                cb.setName(makesureName);
                cb.setUid(makesureId);
                // Only the current receiver may approve; a mismatch means the applicant may have
                // taken the request back.
                if (mResponseBk.getData().getBk_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.makeSure(mId, mOp, trim, cb);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            // Reject needs a non-empty opinion and a chosen target (mVal), then passes the same
            // receiver check as approve.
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
                if (mResponseBk.getData().getBk_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, s, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.zhuanyue:
                if (tResponse == null) {
                    ToastUtil.showToast("转阅人加载中，请稍后");
                    return;
                }
                zhuanyueTo();
                break;
            // Calls the forwardee's number. Without CALL_PHONE permission it only requests it
            // (request code 0) and returns, so the user must tap again after granting.
            case R.id.iv_tel:
                tel = mResponseBk.getZsexist().getTel();
                if (tel == null || tel.equals("")) {
                    ToastUtil.showToast("号码为空！");
                    return;
                }
                int checkSelfPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
                if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                    return;
                }
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel)));
                break;
            // An opinion is required before choosing push recipients, because the notice built in
            // makeSure includes it.
            case R.id.receiveMessage:
                String trim1 = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(trim1)) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                List<MakeBean> bailor = mResponseBk.getArrUsers_jpush();
                showMakeSure(bailor);
                break;
            // Cancels a pending forward the same way as the "取回" path in prepare mode, and also
            // clears the shown forwardee name.
            case R.id.iv_close:
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", mResponseBk.getZsexist().getZs_id());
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
     * Builds the bottom popup for choosing the forward reviewer. Each keystroke in the search box
     * re-requests candidates with the typed text, and success case 5 pushes the new list into this
     * popup's adapter.
     */
    private void zhuanyueTo() {
        View inflate = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择转阅人");
        final EditText ed_search = (EditText) inflate.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("bk", mResponseBk.getData().getBk_id(), ed_search.getText().toString(), "");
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
                // The loop does not break, so the last checked candidate wins. If candidates 1 and
                // 3 are checked, candidate 3 is used.
                for (int j = 0; j < tResponse.getData().size(); j++) {
                    if (tResponse.getData().get(j).isIsclick()) {
                        zs_uname = tResponse.getData().get(j).getU_truename();
                        zs_uid = tResponse.getData().get(j).getU_id();
                    }
                }
                // zs_uid can already hold a value from the existing forward record (case 0), so
                // this check fails only when nothing was ever set.
                if (TextUtils.isEmpty(zs_uid)) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                // Without an existing record a new forward is saved; otherwise the existing zs_id
                // is edited. Both calls pass the same fixed code and the request number.
                if (mResponseBk.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponseBk.getData().getBk_number());
                } else {
                    mWXNewPresent.editZS(mResponseBk.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponseBk.getData().getBk_number());
                }
                // The waiting state is shown straight away, before the save result arrives in case
                // 16 or 17.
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
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        // The popup is anchored to the bottom of the screen.
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // The window is focusable so the search EditText inside it can take keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Bottom popup for picking push recipients. Rows toggle the isCheck flag on the passed beans;
     * confirming rebuilds `select` and the comma-joined names and ids.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        View inflate = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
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
                select.clear();
                StringBuffer sb = new StringBuffer();
                StringBuffer val = new StringBuffer();
                for (MakeBean bean : bailor) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }
                // Joins with commas and no trailing comma: checked A, B and C give "A,B,C".
                // Confirming with nothing checked stores empty strings.
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        sb.append(select.get(i).getName());
                        val.append(select.get(i).getVal());
                    } else {
                        sb.append(select.get(i).getName() + ",");
                        val.append(select.get(i).getVal() + ",");
                    }

                }
                makesureName = sb.toString();
                makesureId = val.toString();
                receiver.setText(makesureName);
            }
        });
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        final MakeSureAdapter makeSureAdapter = new MakeSureAdapter(bailor);
        pop.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MakeBean makeBean = bailor.get(position);
                makeBean.setCheck(!makeBean.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Opens the edit screen pre-filled from the displayed texts, attachments and timeline, then
     * closes this screen. It needs the code-0 response, because it reads mResponseBk and mHistory.
     */
    private void toEditActivity() {
        Intent i = new Intent(this, BKNewActivity.class);
        String fid = mResponseBk.getData().getFid();
        String hour = bk_hours.getText().toString();
        String reason = bk_Why.getText().toString().trim();
        i.putExtra("type", bk_style.getText().toString().trim());
        i.putExtra("hours", hour);
        i.putExtra("reason", reason);
        i.putExtra("isFromEdit", true);
        i.putExtra("fid", fid);
        i.putExtra("bk_id", mResponseBk.getData().getBk_id());
        i.putExtra("op", mOp);
        // The history count is sent with the flow list so the edit screen receives the same
        // history/workflow boundary as the timeline adapter.
        i.putStringArrayListExtra("pic", mBk_pics);
        Bundle bundle = new Bundle();
        bundle.putSerializable("flow", mList);
        i.putExtras(bundle);
        i.putExtra("length", mHistory.size());
        startActivity(i);
        finish();
    }

    /**
     * Bottom popup listing the reject targets. Tapping a row closes it, shows that name and stores
     * its value in mVal for turnDown.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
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
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        pop.setAdapter(new ShowBackToAdapter(bailor));
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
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
     * Supplies the screen layout to the base activity.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_bk_detail;
    }
}
