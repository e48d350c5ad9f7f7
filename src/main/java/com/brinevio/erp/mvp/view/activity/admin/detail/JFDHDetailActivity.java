/*
 * Shows one 积分兑换 request and lets the current handler reject it, confirm it, forward it for a
 * reading (the zhuanyue flow), take it back or open it for editing. initDatas reads the launch
 * extras, picks which controls are visible, and starts two presenter requests. Every presenter
 * reply comes back through success, where the Integer in object[0] picks the branch and object[1]
 * holds the payload. Case 0 stores jfdhDetailBean, which the click handlers, the zhuanyue picker
 * and toEditActivity all read afterwards. The three bottom pickers share the single mPopupWindow
 * field.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.brinevio.erp.adapter.admintrasaction.yk.JFDHDetetailAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.JFDHDetailBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.JFDHNewActivity;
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

/**
 * A single onClick method dispatches every view registered in initListeners, switching on the view
 * id.
 */
public class JFDHDetailActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_left;
    private TextView describe;
    private RelativeLayout rl_right;
    private TextView right_icon;
    private ImageView state;
    private ImageView img_icon;
    private TextView name;
    private TextView dept;
    private RecyclerView jfdh;
    private LinearLayout bottomButton;
    private EditText opinion;
    private Button turnDown;
    private Button makeSure;
    private JFDHDetetailAdapter jfdhDetetailAdapter;
    /**
     * Assigned only in success case 0. The click handlers, zhuanyueTo and toEditActivity all read
     * it, so they rely on the detail reply having arrived first.
     */
    private JFDHDetailBean jfdhDetailBean;

    private RecyclerView detailInfo;
    /**
     * mId and mOp come from the "mId" and "op" intent extras. They identify this request in the
     * detail, reject, confirm and take-back calls.
     */
    private String mId;
    private String mOp;
    /**
     * Target chosen in showBackTo (the val of the tapped row). It stays null until a row is
     * picked, and turnDown refuses to send while it is empty.
     */
    private String mVal;

    /**
     * mHistory holds the raw history list from the detail. mList is the merged timeline built from
     * it plus the pending workflow steps in success case 0.
     */
    private List<HistoryBean> mHistory;
    private ArrayList<FlowBean> mList;
    private TextView receiver;
    private RelativeLayout receiveMessage;
    /**
     * Comes from the "isFromFinish" extra, default false. It shows the accomplish row and makes
     * the right button offer only 取回 or nothing.
     */
    private boolean mIsFromFinish;
    /**
     * 已完成该条被驳回申请的人
     */
    private TextView accomplish_tv;
    private LinearLayout accomplish_ll;
    /**
     * Shared by zhuanyueTo, showBackTo and showMakeSure. Each dismiss path sets it to null, so it
     * only ever refers to the most recently opened popup.
     */
    private PopupWindow mPopupWindow;
    /**
     * listid and listnum are parallel lists. Index i holds the forid and the sum of detail row i,
     * filled in success case 0 and passed unchanged to JFDHNewActivity by toEditActivity.
     */
    private ArrayList<String> listid = new ArrayList<>();
    private ArrayList<String> listnum = new ArrayList<>();
    private ShowDialog mShowDialog;
    /**
     * Comes from the "prepare" extra, default false. When true it reveals the zhuanyue row, the
     * bottom buttons and the opinion area, and rl_right then withdraws a pending zhuanyue instead
     * of the request itself.
     */
    private boolean mIsFromPrepare;
    /**
     * Candidate list for the zhuanyue picker. It is null until success case 5 stores it, and each
     * later case 5 (such as a search reply) replaces it.
     */
    private QsTargetResponse tResponse;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    private LinearLayout ll_zhuanyue;
    private TextView tv_zhuanyue;
    private ImageView iv_tel;
    private ImageView iv_go;
    private ImageView iv_close;
    private EditText zhuanyueopinion;
    private ListView mPopListView;
    /**
     * zs_uid and zs_uname hold the chosen zhuanyue person. They are filled from getZsexist in
     * success case 0, or from the marked row when the picker's save button is pressed.
     */
    private String zs_uid;
    private String zs_uname;
    /**
     * makesureName and makesureId hold the names and vals of the push recipients, each joined with
     * commas in showMakeSure. Both stay null until the picker is confirmed once, and makeSure
     * sends them as they are.
     */
    private String makesureName;
    private String makesureId;
    private TextView zhuanyuename;
    private RelativeLayout zhuanyue;
    private RelativeLayout backto;
    private TextView backname;
    private LinearLayout optionll;
    private List<MakeBean> select = new ArrayList<>();//最终选中的人
    private TextView tv_zhuangyuename;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jfdhdetail;
    }

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        describe = (TextView) $(R.id.describe);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        right_icon = (TextView) $(R.id.right_icon);
        state = (ImageView) $(R.id.state);
        img_icon = (ImageView) $(R.id.img_icon);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        jfdh = (RecyclerView) $(R.id.jfdh);
        // A one-column grid lays the exchange items out as a plain vertical list.
        jfdh.setLayoutManager(new GridLayoutManager(this, 1));
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        optionll = (LinearLayout) $(R.id.optionll);
        opinion = (EditText) $(R.id.opinion);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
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
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // The timeline list is set up not to scroll on its own, so it grows inside the page
        // instead.
        stopScrollRecy(detailInfo);
    }

    /**
     * Nested scrolling can only be switched off from API 21 (Lollipop), hence the version check.
     * The anonymous ScrollGridLayoutManager reports neither direction as scrollable, so the list
     * never scrolls by itself.
     */
    private void stopScrollRecy(RecyclerView view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setNestedScrollingEnabled(false);
        }
        view.setLayoutManager(new ScrollGridLayoutManager(this, 1) {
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
    public void initDatas() {
        super.initDatas();
        // Starts loading the zhuanyue candidates early, with all filters empty. zhuanyueTo refuses
        // to open while tResponse is still null.
        mQSNewPresent.target("", "", "", "");

        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");

        describe.setText("积分兑换详情");
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // In prepare mode the zhuanyue row, the reject/confirm buttons and the opinion area are
        // shown. Otherwise only the buttons and the opinion area are hidden, and the zhuanyue row
        // keeps its layout default.
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
        }
        // A "message" extra of 1 hides the bottom buttons. Because this runs after the prepare
        // branch, it overrides it.
        if (getIntent().getIntExtra("message", 0) == 1) {
            bottomButton.setVisibility(View.GONE);
        }
        // The detail reply is handled in success case 0, the only branch that casts object[1] to
        // JFDHDetailBean.
        mFiledDetailPresent.filedDetail(mOp, mId);
    }

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the phone-call branch uses this local.
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // In prepare mode the right button acts only while it reads 取回, a label success
                // case 0 sets when zs_state is "2". It withdraws the zhuanyue record by zs_id and
                // restores the reject/confirm buttons and a clickable zhuanyue row, the same reset
                // iv_close performs.
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", jfdhDetailBean.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);

                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                } else {
                    // If the request can be taken back, it is withdrawn by op and gf_id. The reply
                    // lands in success case 4, the branch that toasts 取回成功.
                    if (jfdhDetailBean.getData().isTakeback()) {
                        mJBNewPresent.takeBack(mOp, jfdhDetailBean.getData().getGf_id());
                    } else if (!jfdhDetailBean.getData().isTakeback()) {
                        // If it cannot be taken back, only the user whose stored u_id equals
                        // gf_recvuid gets the editor. With a null default, a missing u_id never
                        // matches, so nothing happens.
                        if (jfdhDetailBean.getData().getGf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                            toEditActivity();
                        }
                    }
                }
                break;
            case R.id.turnDown:
                // Reject needs a trimmed opinion and a target from showBackTo. The opinion is
                // checked first, so its message wins when both are missing.
                String opinion_str = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(opinion_str)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }

                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                // Only the current receiver may reject. The loading dialog shown here is hidden
                // again at the start of both success and error.
                if (jfdhDetailBean.getData().getGf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, opinion_str, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }

                break;
            case R.id.makeSure:
                // Unlike reject, confirm accepts an empty opinion. The push text is the
                // R.string.makesure format filled with the applicant name, the 积分兑换 label, the
                // user's true name and the opinion.
                String str = opinion.getText().toString().trim();
                ClickMakeSureBean clickMakeSureBean = new ClickMakeSureBean();
                clickMakeSureBean.setContent(String.format(getResources().getString(R.string.makesure),
                        jfdhDetailBean.getData().getGf_applyuname(),
                        "积分兑换", SharedPreferenceUtils.getStringData("u_truename", null), str));
                clickMakeSureBean.setName(makesureName);
                clickMakeSureBean.setUid(makesureId);
                if (jfdhDetailBean.getData().getGf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.makeSure(mId, mOp, str, clickMakeSureBean);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.backto:

                // Reject targets come from getArrUsers in the detail.
                showBackTo(jfdhDetailBean.getArrUsers());

                break;
            case R.id.receiveMessage:

                // The push-recipient picker opens only once an opinion is entered, since the
                // pushed text carries it.
                if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                } else {
                    showMakeSure(jfdhDetailBean.getArrUsers_jpush());
                }
                break;
            case R.id.zhuanyue:
                zhuanyueTo();
                break;
            case R.id.iv_tel:
                // Calls the zhuanyue person. An empty or null number only shows a toast. Without
                // CALL_PHONE the code requests it with request code 0 and places no call, so the
                // user has to tap again after granting.
                String tel = jfdhDetailBean.getZsexist().getTel();
                if (tel == null || tel.equals("")) {
                    ToastUtil.showToast("号码为空！");
                    return;
                }
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                } else {
                    intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                    startActivity(intent);
                }

                break;

            // Cancels a pending zhuanyue. It does the same withdraw-and-reset as rl_right in
            // prepare mode, and also clears the shown zhuanyue name.
            case R.id.iv_close:
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", jfdhDetailBean.getZsexist().getZs_id());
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

    @Override
    public void success(Object... object) {
        showDialog(false);
        switch ((Integer) object[0]) {
            case 0:
                jfdhDetailBean = (JFDHDetailBean) object[1];
                // The accomplish row appears only when opened from the finished list, and shows
                // rm_uname from getJpushed.
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(jfdhDetailBean.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                // Sets the right button. Finished list: 取回 or hidden, by takeback. Prepare mode:
                // depends on the zhuanyue record. Otherwise: depends on gf_state, takeback and who
                // the receiver is.
                if (mIsFromFinish) {
                    if (jfdhDetailBean.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setText("");
                    // A null zs_state means there is no zhuanyue record, so nothing here changes.
                    // For "0", the person's explain text is shown under a label with their name.
                    // For "2", the screen is put into the waiting state (取回, no reject/confirm,
                    // call and close icons). Any other value only shows the name.
                    if (jfdhDetailBean.getZsexist().getZs_state() != null) {
                        zs_uid = jfdhDetailBean.getZsexist().getZs_uid();
                        zs_uname = jfdhDetailBean.getZsexist().getZs_uname();
                        if (jfdhDetailBean.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(jfdhDetailBean.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(jfdhDetailBean.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if (jfdhDetailBean.getZsexist().getZs_state().equals("2")) {
                            right_icon.setText("取回");
                            zhuanyuename.setText(jfdhDetailBean.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + jfdhDetailBean.getZsexist().getZs_uname() + "审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        } else {
                            zhuanyuename.setText(jfdhDetailBean.getZsexist().getZs_uname());
                        }

                    }
                } else {
                    // A gf_state above 2 (for example "3") hides the right button. Values 2 and
                    // below fall through to the takeback and receiver checks.
                    if (Integer.parseInt(jfdhDetailBean.getData().getGf_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else {
                        if (jfdhDetailBean.getData().isTakeback()) {
                            right_icon.setText("取回");
                        } else if (!jfdhDetailBean.getData().isTakeback()) {
                            // For the receiver of a request that cannot be taken back, the button
                            // reads 编辑, and a dialog that back and outside taps cannot dismiss
                            // offers to open the editor. mShowDialog is created once and reused on
                            // later replies.
                            if (jfdhDetailBean.getData().getGf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                                right_icon.setText("编辑");
                                if (mShowDialog == null) {
                                    mShowDialog = new ShowDialog(this);
                                }
                                mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage("积分兑换还未提交，是否编辑?", Color.BLACK)
                                        .setTitle("提示", Color.parseColor("#57caa1")).setYesColor("确定", Color.parseColor("#57caa1"))
                                        .setCancleColor("取消", Color.parseColor("#555555")).setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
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
                    }
                }
                // Each detail row adds its forid to listid and its sum to listnum at the same
                // index, keeping the two lists aligned for JFDHNewActivity.
                for (int i = 0; i < jfdhDetailBean.getData().getGfapply_detail().size(); i++) {
                    listid.add(jfdhDetailBean.getData().getGfapply_detail().get(i).getGfdetail_forid());
                    listnum.add(jfdhDetailBean.getData().getGfapply_detail().get(i).getSum());
                }
                List<JFDHDetailBean.DataBean.GfapplyDetailBean> items = jfdhDetailBean.getData().getGfapply_detail();
                jfdh.setAdapter(new JFDHDetetailAdapter(items));
                // gf_state "0" shows the unauditting image. Every other value shows auditting.
                if (jfdhDetailBean.getData().getGf_state().equals("0")) {
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }
                Glide.with(this).load(jfdhDetailBean.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this, jfdhDetailBean.getData().getUsertruepic(), img_icon);
                name.setText(jfdhDetailBean.getData().getGf_applyuname());
                dept.setText(jfdhDetailBean.getData().getGf_dept());
                /**
                 * 这里把审核进度展示出来了
                 */
                mHistory = jfdhDetailBean.getHistory();
                // History rows go first, each tagged with the current gf_state as its step.
                List<WorkflowBeanX> workFlows = jfdhDetailBean.getWorkflow();
                mList = new ArrayList<>();
                for (HistoryBean historyBean : mHistory) {
                    FlowBean bean = new FlowBean();
                    bean.setPhone(historyBean.getPhone());
                    bean.setAccepttime(historyBean.getAs_assessortime());
                    bean.setTruename(historyBean.getAs_role());
                    bean.setState(historyBean.getAs_state());
                    bean.setOp(historyBean.getAs_op());
                    bean.setId(historyBean.getAs_id());
                    bean.setU_id(historyBean.getAs_roleid());
                    bean.setStep(jfdhDetailBean.getData().getGf_state());
                    bean.setZsAssessor(historyBean.getZsAssessor());
                    mList.add(bean);
                }
                String gf_state = jfdhDetailBean.getData().getGf_state();
                // The pending workflow steps are appended from index gf_state - 1 to the end, and
                // the first of them is marked 审核中. Example: gf_state "2" with four steps gives
                // start 1, so steps 1 to 3 are added and step 1 is marked. An empty or "0"
                // gf_state, or a null workflow, adds none.
                if (!TextUtils.isEmpty(gf_state) && Integer.parseInt(gf_state) != 0 && workFlows != null) {
                    int start = Integer.parseInt(gf_state) - 1;
                    for (int i = start; i < workFlows.size(); i++) {
                        FlowBean item = new FlowBean();
                        item.setPhone(workFlows.get(i).getPhone());
                        item.setTruename(workFlows.get(i).getTruename());
                        item.setOp("");
                        item.setState(gf_state);
                        item.setId(workFlows.get(i).getId());
                        item.setU_id(workFlows.get(i).getUid());
                        item.setTels(workFlows.get(i).getTels());
                        if (i == start) {
                            item.setAccepttime("审核中");
                        }
                        mList.add(item);
                    }
                }
                // The adapter also gets mHistory.size(), the index where the appended workflow
                // rows begin in mList.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;
            case 4:
                // After a successful take-back, prepare mode stops here because onClick has
                // already reset the screen. From the pending list it opens the editor (which
                // finishes this screen). From the finished list it opens PrepareWorkListActivity
                // with the same name, op as prefix and step 1, then finishes.
                BaseBean b = (BaseBean) object[1];
                if (b.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {
                        return;
                    }
                    if (!mIsFromFinish) {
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
            case 5:
                showDialog(false);
                // Replaced on each reply, including the ones caused by typing in the picker's
                // search field.
                tResponse = (QsTargetResponse) object[1];
                // The picker reuses one adapter and refreshes its data once zhuanyueTo has
                // created zhuanYueToAdapter and mPopListView.
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            case 6:
                // Cases 6, 8, 16 and 17 share one shape. Data equal to "success" shows a toast and
                // closes the screen; any other text is shown as it is through ToastTestUtil.
                BaseBean baseBean = (BaseBean) object[1];
                if(baseBean.getData().equals("success")){
                    ToastUtil.showToast("驳回成功");
                    finish();
                }else {
                    ToastTestUtil.showToast(baseBean.getData());
                }
                break;
            case 8:
                BaseBean baseBean1 = (BaseBean) object[1];
                if(baseBean1.getData().equals("success")){
                    ToastUtil.showToast("确认成功");
                    finish();
                }else {
                    ToastTestUtil.showToast(baseBean1.getData());
                }
                break;
            case 16:
                BaseBean abaseBean = (BaseBean) object[1];
                if(abaseBean.getData().equals("success")){
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                }else {
                    ToastTestUtil.showToast(abaseBean.getData());
                }
                break;
            case 17:
                BaseBean bbaseBean = (BaseBean) object[1];
                if(bbaseBean.getData().equals("success")){
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                }else {
                    ToastTestUtil.showToast(bbaseBean.getData());
                }
                break;
        }
    }

    @Override
    public void error(Object... object) {
        showDialog(false);
        ToastUtil.showToast("操作失败，请重试");
    }

    /**
     * Bottom picker for the zhuanyue person. Each keystroke in the search field re-runs target
     * with the typed name as its third argument, and success case 5 refreshes the adapter stored
     * below. Tapping bgview closes it.
     */
    private void zhuanyueTo() {
        if (tResponse == null) {
            ToastUtil.showToast("正在加载转阅人，请稍候");
            return;
        }
        final View window = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) window.findViewById(R.id.title);
        title.setText("请选择转阅人");
        final EditText ed_search = (EditText) window.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("", "", ed_search.getText().toString(), "");
            }
        });
        window.findViewById(R.id.bgview).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }
                    }
                });
        window.findViewById(R.id.cancel).setVisibility(View.GONE);
        window.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        window.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole list is scanned and the last marked row wins. If none is marked,
                // zs_uid keeps the value from getZsexist or from an earlier pick, and only a
                // still-empty zs_uid stops the save.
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
                // With no existing record (zs_state null) a new one is saved. Otherwise the record
                // is edited by its zs_id. The "1210" argument is passed as it stands.
                if (jfdhDetailBean.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, jfdhDetailBean.getData().getGf_number());
                } else {
                    mWXNewPresent.editZS(jfdhDetailBean.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, jfdhDetailBean.getData().getGf_number());
                }

                // The screen switches to the waiting state right away, before any reply arrives,
                // matching what success case 0 shows for zs_state "2".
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

        // The list view and adapter are kept in fields so success case 5 can refresh them while
        // the popup is open.
        mPopListView = (ListView) window.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        mPopupWindow = new PopupWindow(window, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // Focusable lets the search EditText receive keyboard input inside the popup.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(window, Gravity.BOTTOM, 0, 0);
    }

    //驳回对象
    private void showBackTo(final List<ArrUsersBean> bailor) {
        // Single choice: tapping a row closes the popup, shows that row's name in backname and
        // keeps its val in mVal for turnDown. Unlike the zhuanyue picker, this popup is not made
        // focusable.
        View window = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) window.findViewById(R.id.title);
        title.setText("请选择驳回到");
        window.findViewById(R.id.cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }
                    }
                });
        ListView mPopListView = (ListView) window.findViewById(R.id.pop);
        ShowBackToAdapter pop_adapter = new ShowBackToAdapter(bailor);
        mPopListView.setAdapter(pop_adapter);
        mPopupWindow = new PopupWindow(window, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(window, Gravity.BOTTOM, 0, 0);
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

    //推送
    private void showMakeSure(final List<MakeBean> bailor) {
        // Multiple choice: tapping a row flips isCheck on that MakeBean and redraws the list, so
        // the checked state lives in the beans passed in, not in the adapter.
        View window = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title = (TextView) window.findViewById(R.id.title);
        title.setText("请选择推送人");
        window.findViewById(R.id.cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }
                    }
                });
        window.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // select is rebuilt from the checked beans on every confirm, and the names and
                // vals are joined with commas and no trailing comma. Example: A (val 1) and B (val
                // 2) give "A,B" and "1,2". With none checked, both become empty strings.
                select.clear();
                StringBuffer sb = new StringBuffer();
                StringBuffer sb_id = new StringBuffer();
                for (MakeBean makeBean : bailor) {
                    if (makeBean.isCheck()) {
                        select.add(makeBean);
                    }
                }
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        sb.append(select.get(i).getName());
                        sb_id.append(select.get(i).getVal());
                    } else {
                        sb.append(select.get(i).getName() + ",");
                        sb_id.append(select.get(i).getVal() + ",");
                    }
                }

                makesureName = sb.toString();
                makesureId = sb_id.toString();
                receiver.setText(makesureName);
            }
        });
        ListView mPopListView = (ListView) window.findViewById(R.id.pop);
        final MakeSureAdapter pop_adapter = new MakeSureAdapter(bailor);
        mPopListView.setAdapter(pop_adapter);
        mPopupWindow = new PopupWindow(window, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(window, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MakeBean makeBean = bailor.get(position);
                makeBean.setCheck(!makeBean.isCheck());
                pop_adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Opens JFDHNewActivity in edit mode with fid, gf_id and the parallel listid and listnum.
     * Finishing afterwards removes this detail screen from the back stack.
     */
    private void toEditActivity() {
        Intent intent;
        intent = new Intent(this, JFDHNewActivity.class);
        JFDHDetailBean.DataBean data = jfdhDetailBean.getData();
        intent.putExtra("fid", data.getFid());
        intent.putExtra("id", data.getGf_id());
        intent.putStringArrayListExtra("listid", listid);
        intent.putStringArrayListExtra("listnum", listnum);
        intent.putExtra("isFromEdit", true);
        startActivity(intent);
        finish();
    }
}
