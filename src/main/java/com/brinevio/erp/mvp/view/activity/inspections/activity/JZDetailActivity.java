/*
 * Shows one inspection-loading request in detail and lets the current user reject it, confirm it,
 * notify people, or forward it to a reviewer. initViews and initListeners bind the views, then
 * initDatas reads the intent extras and asks the inspections presenter for the detail. Every
 * presenter reply arrives in success or error, where obj[0] selects the case and obj[1] carries
 * the payload. The detail reply (case 0) fills jzDetailBean, which later clicks read for ids,
 * receiver lists and recipients. The three popups share the mPopupWindow field.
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
import com.brinevio.erp.mvp.view.activity.inspections.bean.JZDetailBean;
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
 * 监装审核详情
 */
public class JZDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView       state;
    private ImageView       img_icon;
    private TextView        name;
    private TextView        dept;
    private TextView        backname;
    private Button          turnDown;
    private Button          makeSure;
    /**
     * Its text doubles as a state flag: the rl_right handler only takes the forwarding back when
     * the text is exactly "取回", which success sets while the forwarding awaits an answer.
     */
    private TextView        right_icon;
    private TextView        describe;
    private RecyclerView    detailInfo;
    /**
     * Read from the "op" extra and sent unchanged with the detail, reject and confirm requests,
     * and to the inspection-details screen.
     */
    private String          mOp;
    /**
     * Record id from the "mId" extra; it keys the detail request, reject, confirm and the
     * inspection-details screen.
     */
    private String          mId;
    /**
     * Target chosen in the reject-to popup; the reject click refuses to proceed while this is
     * empty.
     */
    private String          mVal;
    private ShowDialog      mShowDialog;
    private RelativeLayout  backto;
    private RelativeLayout  rl_left;
    private RelativeLayout  rl_right;
    /**
     * Holds whichever popup was opened most recently; each popup's dismiss handlers close it and
     * set this to null.
     */
    private PopupWindow     mPopupWindow;
    private ListView        mPopListView;
    private ImageView       iv_close;
    private RelativeLayout  receiveMessage;
    private EditText        opinion;
    private RelativeLayout  zhuanyue;
    /**
     * Stays null until the forwarding popup is first opened, which is how success case 5 tells
     * whether there is a list to refresh.
     */
    private ZhuanYueToAdapter       zhuanYueToAdapter;
    private TextView        zhuanyuename;
    /**
     * Latest reviewer search result; the forwarding popup reads its rows and their isclick flags,
     * so that popup is only offered once this is set.
     */
    private QsTargetResponse        tResponse;
    /**
     * Chosen reviewer id and name, first taken from the existing forwarding record in case 0 and
     * then overwritten by the popup's save button.
     */
    private String          zs_uid;
    private String          zs_uname;
    private TextView        receiver;
    /**
     * Rebuilt on each confirm in the push-recipient popup from the beans whose check flag is set.
     */
    private List<MakeBean>  select  = new ArrayList<>();
    /**
     * Comma-joined names and ids of the push recipients; both stay null until that popup is
     * confirmed, and the confirm click passes them along as they are.
     */
    private String          makesureName;
    private String          makesureId;
    private TextView        mTv_hc_date2;
    private TextView        mTv_hc_date1;
    private TextView        mTv_go;
    private TextView        mTv_qy_name;
    private TextView        mTv_yc_name;
    private TextView        mTv_sf_name;
    private TextView        mTv_bf_date;
    private TextView        mTv_hc_date;
    private LinearLayout    bottomButton;
    private LinearLayout    optionll;
    private LinearLayout    accomplish_ll;
    /**
     * History rows from the detail reply; their count tells the flow adapter where past steps end
     * and pending steps begin.
     */
    private List<HistoryBean>       mHistory;
    /**
     * Rows for the approval-flow list: all history rows first, then the remaining workflow steps.
     */
    private ArrayList<FlowBean>     mList;
    /**
     * From the "prepare" and "isFromFinish" extras; prepare enables the action area and
     * forwarding, finish shows the result section.
     */
    private boolean mIsFromPrepare, mIsFromFinish;
    /**
     * Detail payload from success case 0; most click handlers read it, so they rely on that reply
     * having arrived first.
     */
    private JZDetailBean            jzDetailBean;
    private LinearLayout            ll_zhuanyue;
    private TextView                tv_zhuangyuename;
    private EditText                zhuanyueopinion;
    private TextView                tv_zhuanyue;
    private ImageView               iv_tel;
    private ImageView               iv_go;
    private ArrayList<String>       mSK_pics;
    private TextView                accomplish_tv;//处理结果

    @Override
    public int getLayoutId() {
        return R.layout.activity_jzdetail;
    }

    @Override
    protected void initViews() {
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
        mTv_hc_date1 = (TextView) $(R.id.tv_hc_date1);
        mTv_hc_date2 = (TextView) $(R.id.tv_hc_date2);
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
        // Cleared so the header shows no action until the detail reply sets "取回" for a pending
        // forwarding.
        right_icon.setText("");

        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // The flow list sits inside the page layout, so its own scrolling is turned off.
        stopScrollRecy(detailInfo);

        describe = (TextView) $(R.id.describe);
        // Fixed page title for this request type.
        describe.setText("监装申请");

        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        opinion = (EditText) $(R.id.opinion);
        optionll = (LinearLayout) $(R.id.optionll);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
    }

    @Override
    public void initListeners() {
        // All listed views route to this activity's onClick, which switches on the view id.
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
        // Both strings are passed unchanged to the detail request below and to later actions.
        mOp = getIntent().getStringExtra("op");
        mId = getIntent().getStringExtra("mId");
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        // Only the prepare entry shows the forwarding row, the opinion box and the buttons; any
        // other entry hides the opinion box and the buttons.
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);

        }
        // An extra of 1 hides the buttons even when prepare is set, because this check runs after
        // the branch above.
        int message = getIntent().getIntExtra("message", 0);
        if (message == 1) {
            bottomButton.setVisibility(View.GONE);
        }
        // The reply comes back through success case 0 or through error.
        mInspectionsPresent.jzdetail(mOp, mId);
    }

    @Override
    public void success(Object... obj) {
        // Hides the progress dialog that was shown before the reject and confirm requests.
        showDialog(false);
        switch ((int) obj[0]) {
            case 0://监装详情接口
                jzDetailBean = (JZDetailBean) obj[1];
                // Starts the reviewer search with an empty name filter so the forwarding popup has
                // data; the answer arrives in case 5.
                mQSNewPresent.target("jz", jzDetailBean.getData().getJz_id(),
                        "", "");//QS查询
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);

                } else {
                    accomplish_ll.setVisibility(View.GONE);

                }
                Glide.with(this).load(jzDetailBean.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this, jzDetailBean.getData().getUsertruepic(), img_icon);
                JZDetailBean.DataBean data = jzDetailBean.getData();
                name.setText(data.getJz_applyuname());
                dept.setText(data.getJz_dept());
                // A state of "0" gets one status icon and every other value the other.
                if (jzDetailBean.getData().getJz_state().equals("0")) {
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }

                Glide.with(this).load("http://erp.example/" + data.getUsertruepic()).into(img_icon);

                // Forwarding details are shown only on the prepare entry, and only when the reply
                // includes a forwarding state.
                if (mIsFromPrepare) {
                    right_icon.setText("");
                    if (jzDetailBean.getZsexist().getZs_state() != null) {
                        zs_uid = jzDetailBean.getZsexist().getZs_uid();
                        zs_uname = jzDetailBean.getZsexist().getZs_uname();
                        // State "0" shows the reviewer's written opinion and leaves the row
                        // selectable for a new choice.
                        if (jzDetailBean.getZsexist().getZs_state().equals("0")) {
                            //驳回
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(jzDetailBean.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(jzDetailBean.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if (jzDetailBean.getZsexist().getZs_state().equals("2")) {
                            //待审批
                            right_icon.setText("取回");
                            // State "2" means waiting for the reviewer: the buttons are hidden,
                            // the row locks, and the header and close icon offer a take-back.
                            zhuanyuename.setText(jzDetailBean.getZsexist().getZs_uname());
                            // Locks the forwarding row so a second forwarding can't be started
                            // while one is pending.
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + jzDetailBean.getZsexist().getZs_uname() + "审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        } else {
                            // Any other state just shows who the forwarding went to.
                            zhuanyuename.setText(jzDetailBean.getZsexist().getZs_uname());
                        }
                    }
                }

                mTv_qy_name.setText(jzDetailBean.getData().getPlantdetail().getCusname());
                mTv_yc_name.setText(jzDetailBean.getData().getPlantdetail().getClearancenumber());
                mTv_sf_name.setText(jzDetailBean.getData().getPlantdetail().getContactsname());
                mTv_bf_date.setText(jzDetailBean.getData().getPlantdetail().getContactstel());
                mTv_hc_date.setText(jzDetailBean.getData().getPlantdetail().getInspectionname());
                mTv_hc_date1.setText(jzDetailBean.getData().getPlantdetail().getInspectionaddrs());
                mTv_hc_date2.setText(jzDetailBean.getData().getPlantdetail().getInspectiondate());

                // Workflow rows are typed with the HC detail bean's nested class, although the
                // reply here is a JZ bean.
                List<HCDetailBean.WorkflowBeanX> workflow = jzDetailBean.getWorkflow();
                mHistory = jzDetailBean.getHistory();
                mList = new ArrayList<>();
                // Copies each history entry into a flow row. The request's current step is stamped
                // on every row.
                for (HistoryBean bean : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(bean.getPhone());
                    flowBean.setAccepttime(bean.getAs_assessortime());
                    flowBean.setTruename(bean.getAs_role());
                    flowBean.setState(bean.getAs_state());
                    flowBean.setOp(bean.getAs_op());
                    flowBean.setId(bean.getAs_id());
                    flowBean.setU_id(bean.getAs_roleid());
                    flowBean.setStep(jzDetailBean.getData().getJz_state());
                    flowBean.setZsAssessor(bean.getZsAssessor());
                    mList.add(flowBean);
                }
                String step = jzDetailBean.getData().getJz_state();//当前审核步骤
                // Pending steps are appended only when the step is a non-empty number other than 0
                // and a workflow list is present.
                if (!TextUtils.isEmpty(step) && Integer.parseInt(step) != 0 && workflow != null) {
                    // The step is 1-based. Example: step "3" with five workflow entries gives
                    // doing = 2, so entries 2, 3 and 4 are appended and entry 2 is marked "审核中".
                    int doing = Integer.parseInt(step) - 1;
                    for (int i = doing; i < workflow.size(); i++) {
                        FlowBean flowBean = new FlowBean();
                        flowBean.setPhone(workflow.get(i).getPhone());
                        flowBean.setTruename(workflow.get(i).getTruename());
                        flowBean.setOp("");
                        flowBean.setState(step);
                        flowBean.setId(workflow.get(i).getId());
                        flowBean.setU_id(workflow.get(i).getUid());
                        flowBean.setTels(workflow.get(i).getTels());
                        // Only the current step gets this in-progress label as its time; the later
                        // steps have no time set.
                        if (i == doing) {
                            flowBean.setAccepttime("审核中");
                        }
                        mList.add(flowBean);
                    }
                }
                // The history size marks the boundary between past and pending rows for the
                // adapter.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));


                break;

            case 4:
                BaseBean rt = (BaseBean) obj[1];
                // Result of a take-back request: "success" means the forwarding was withdrawn, and
                // any other data text is shown as the message.
                if (rt.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    // On the prepare entry the method returns here after the toast.
                    if (mIsFromPrepare) {
                        return;
                    }
                } else {
                    ToastTestUtil.showToast(rt.getData());
                    // On failure the detail is fetched again so the screen shows the server's
                    // current forwarding state.
                    mInspectionsPresent.jzdetail(mOp, mId);
                }
                break;

            case 5://转阅人查询结果
                showDialog(false);
                // Every reply, including the ones triggered by typing in the search box, replaces
                // the stored result.
                tResponse = (QsTargetResponse) obj[1];

                // 转阅弹窗尚未打开时列表还不存在
                if (zhuanYueToAdapter != null) {
                    // Refreshes the open popup's list with the filtered rows and reattaches the
                    // adapter.
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;

            case 6:
                BaseBean bean = (BaseBean) obj[1];
                // Reject result: on success the screen closes; otherwise the server's text is
                // shown and the screen stays open.
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean.getData());
                }
                break;
            case 8:
                BaseBean bean1 = (BaseBean) obj[1];
                // Confirm result, handled the same way as the reject result.
                if (bean1.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean1.getData());
                }
                break;

            case 16://转阅申请
                BaseBean bean2 = (BaseBean) obj[1];
                // Forwarding saved for the first time; on failure the action buttons come back
                // because the save click hid them before the answer arrived.
                if (bean2.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean2.getData());
                    showActionButtons();
                }
                break;

            case 17://转阅申请修改
                // Same as case 16, but for editing an existing forwarding record.
                BaseBean fy = (BaseBean) obj[1];
                if (fy.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(fy.getData());
                    showActionButtons();
                }
                break;
        }

    }

    /**
     * Restores the normal action state: reject and confirm visible, the waiting label, phone and
     * close icons hidden, and the forwarding arrow shown.
     */
    private void showActionButtons() {
        turnDown.setVisibility(View.VISIBLE);
        makeSure.setVisibility(View.VISIBLE);
        tv_zhuanyue.setVisibility(View.GONE);
        iv_tel.setVisibility(View.GONE);
        iv_close.setVisibility(View.GONE);
        iv_go.setVisibility(View.VISIBLE);
    }

    private void stopScrollRecy(RecyclerView atteRequest) {
        // The nested-scrolling setter needs API 21 (Lollipop), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            atteRequest.setNestedScrollingEnabled(false);
        }
        // Single-span grid manager that refuses scrolling in both directions, so the list lays out
        // all rows and the outer page does the scrolling.
        ScrollGridLayoutManager layoutManager = new ScrollGridLayoutManager(this, 1) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        atteRequest.setLayoutManager(layoutManager);
    }

    @Override
    public void error(Object... obj) {
        // Every failed request clears the progress dialog and shows the same generic toast.
        showDialog(false);
        ToastUtil.showToast("请求失败，请稍后重试");
        // A failed forwarding save leaves the waiting state that was shown before the answer.
        if ((int) obj[0] == 16 || (int) obj[0] == 17) {
            // Codes 16 and 17 are the two forwarding saves, whose click had already switched the
            // screen into the waiting state.
            showActionButtons();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;

            case R.id.rl_right:
                if (mIsFromPrepare) {
                    // Acts only on the prepare entry and only while the header reads "取回", which
                    // success case 0 sets for a forwarding in state "2".
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        // Withdraws the forwarding record by its id; the answer arrives in success
                        // case 4.
                        mJBNewPresent.takeBack("zs", jzDetailBean.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        // Reopens the forwarding row so a new reviewer can be chosen.
                        zhuanyue.setClickable(true);
                    }
                }
                break;

            case R.id.tv_go:
                // Opens the inspection details for the same record, passing the same id and op.
                Intent intent = new Intent(this, JZInspectionsDetailsActivity.class);
                intent.putExtra("mId", mId);
                intent.putExtra("op", mOp);
                startActivity(intent);
                break;

            case R.id.iv_close:
                //作废
                zhuanyuename.setText("");
                right_icon.setText("");
                // Withdraws the forwarding as the header action does, but also clears the shown
                // name and does not check the header text.
                mJBNewPresent.takeBack("zs", jzDetailBean.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;

            case R.id.backto:
                // The reject-to choices come from the detail reply's user list.
                showBackTo(jzDetailBean.getArrUsers());
                break;

            case R.id.zhuanyue:
                //转阅申请
                if (tResponse != null) {
                    zhuanyueTo();
                }
                break;

            case R.id.iv_tel:
                // Calls the forwarding reviewer's number when it is non-empty.
                String tel = jzDetailBean.getZsexist().getTel();
                if (tel != null && !tel.equals("")) {
                    // Without the call permission it is requested and nothing is dialled, so the
                    // user must tap again after granting it.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                    } else {
                        //直接拨打电话
                        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                        // ACTION_CALL dials at once, without the dialer confirmation.
                        startActivity(callIntent);
                    }
                } else {
                    ToastUtil.showToast("号码为空！");
                }
                break;

            case R.id.turnDown:
                String dissmision = opinion.getText().toString().trim();

                // A reject needs both a written opinion and a target chosen in the reject-to
                // popup.
                if (TextUtils.isEmpty(dissmision)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }

                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }

                boolean eb = false;

                // Splits the receiver id list on commas. Example: "12,34" gives ["12", "34"], and
                // a stored u_id of "34" allows the action.
                String[] ss = jzDetailBean.getData().getJz_recvuid().split(",");
                for (int i = 0; i < ss.length; i++) {
                    // Compares each receiver id exactly to the trimmed logged-in id; the ids from
                    // the split are not trimmed.
                    if (ss[i].equals(SharedPreferenceUtils.getStringData("u_id", null).trim())) {
                        eb = true;
                    }
                }

                // Users not among the receivers get a message instead of a request, as the record
                // may have been taken back.
                if (eb) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, dissmision, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.makeSure:
                String makesure = opinion.getText().toString().trim();
                ClickMakeSureBean clickMakeSureBean = new ClickMakeSureBean();
                // Fills the makesure string resource with the applicant's name, "请示", the current
                // user's real name and the opinion.
                clickMakeSureBean.setContent(String.format(getResources().getString(R.string.makesure),
                        jzDetailBean.getData().getJz_applyuname(), "请示",
                        SharedPreferenceUtils.getStringData("u_truename", null),
                        makesure));
                // Recipients come from the push-recipient popup.
                clickMakeSureBean.setName(makesureName);
                clickMakeSureBean.setUid(makesureId);

                boolean cb = false;

                // Same receiver-membership check as the reject branch.
                String[] bailor = jzDetailBean.getData().getJz_recvuid().split(",");
                for (int i = 0; i < bailor.length; i++) {
                    if (bailor[i].equals(SharedPreferenceUtils.getStringData("u_id", null).trim())) {
                        cb = true;
                    }
                }

                if (cb) {
                    showDialog(true);
                    // The answer arrives in success case 8.
                    mJBNewPresent.makeSure(mId, mOp, makesure, clickMakeSureBean);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }

                break;

            case R.id.receiveMessage:
                // The opinion is required before the recipient chooser opens, since that text goes
                // into the pushed message.
                if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }

                // Offers the push user list from the detail reply.
                showMakeSure(jzDetailBean.getArrUsers_jpush());

                break;
        }
    }

    /**
     * Opens a bottom popup listing the reviewers from tResponse, with a name search box and a save
     * button that sends the forwarding request. The search box re-queries the server, and success
     * case 5 refreshes this popup's list.
     */
    private void zhuanyueTo() {
        final View mDialog = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView mTitle_tv = (TextView) mDialog.findViewById(R.id.title);
        mTitle_tv.setText("请选择转阅人");
        final EditText ed_search = (EditText) mDialog.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        // Each keystroke sends a new reviewer search filtered by the typed text.
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("jz", jzDetailBean.getData().getJz_id(),
                        ed_search.getText().toString(), "");//QS查询
            }
        });
        // Tapping the background closes the popup without saving anything.
        mDialog.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        // This popup offers save instead of cancel.
        mDialog.findViewById(R.id.cancel).setVisibility(View.GONE);
        mDialog.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        mDialog.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Scans every row, so if several rows are flagged the last one wins. If none is
                // flagged, zs_uid and zs_uname keep their earlier values.
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    if (tResponse.getData().get(i).isIsclick()) {
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid = tResponse.getData().get(i).getU_id();
                    }
                }
                // Nothing is sent while no reviewer id is known.
                if (TextUtils.isEmpty(zs_uid)) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }

                // With no existing forwarding state a new record is saved (reply in case 16);
                // otherwise the existing record is edited by its id (reply in case 17).
                if (jzDetailBean.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, jzDetailBean.getData().getJz_number());
                } else {
                    mWXNewPresent.editZS(jzDetailBean.getZsexist().getZs_id(), "1210", zs_uid,
                            zs_uname, jzDetailBean.getData().getJz_number());
                }

                // Switches to the waiting state before the server answers; success and error
                // restore the buttons if the save fails.
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待" + zs_uname + "审批意见");
                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);

            }
        });
        mPopListView = (ListView) mDialog.findViewById(R.id.pop);

        // A new adapter is built on every opening from the current search result.
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);

        mPopupWindow = new PopupWindow(mDialog,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // Focusable so the search box can receive typing.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(mDialog, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 选择推送人
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        // Opens a bottom popup of push candidates where tapping a row toggles its check flag.
        // Confirm joins the checked names and ids into makesureName and makesureId and shows the
        // names in the receiver label.
        final View mDialog = View.inflate(this, R.layout.pop_make_sure, null);
        TextView mTitle_tv = (TextView) mDialog.findViewById(R.id.title);
        mTitle_tv.setText("请选择推送人");
        mDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        mDialog.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Cleared first so each confirm reflects only the rows checked at that moment.
                select.clear();
                StringBuffer buffer = new StringBuffer();
                StringBuffer buffer_uid = new StringBuffer();
                for (MakeBean bean : bailor) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }
                // Joins with commas and no trailing comma. Example: checked A and B give "A,B" for
                // the names and the same pattern for their ids.
                for (int k = 0; k < select.size(); k++) {
                    if (k == select.size() - 1) {
                        buffer.append(select.get(k).getName());
                        buffer_uid.append(select.get(k).getVal());
                    } else {
                        buffer.append(select.get(k).getName() + ",");
                        buffer_uid.append(select.get(k).getVal() + ",");
                    }
                }

                makesureName = buffer.toString();
                makesureId = buffer_uid.toString();
                // Shows the joined names; an empty selection shows an empty label.
                receiver.setText(makesureName);
            }
        });
        ListView recyclerView = (ListView) mDialog.findViewById(R.id.pop);
        final MakeSureAdapter bailorAdapter = new MakeSureAdapter(bailor);
        recyclerView.setAdapter(bailorAdapter);
        mPopupWindow = new PopupWindow(mDialog,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(mDialog, Gravity.BOTTOM, 0, 0);
        // The toggle is kept on the bean itself and the adapter is redrawn to show it.
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MakeBean bean = bailor.get(position);
                bean.setCheck(!bean.isCheck());
                bailorAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 驳回选择
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
        // Opens a bottom popup of reject-to targets. Tapping a row closes it, shows the name in
        // backname and stores the row's value in mVal for the reject click.
        final View mDialog = View.inflate(this, R.layout.pop_work_flow, null);
        TextView mTitle_tv = (TextView) mDialog.findViewById(R.id.title);
        mTitle_tv.setText("请选择驳回到");
        mDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = (ListView) mDialog.findViewById(R.id.pop);
        ShowBackToAdapter bailorAdapter = new ShowBackToAdapter(bailor);
        listView.setAdapter(bailorAdapter);
        // The popup replaces any reference already held in mPopupWindow.
        mPopupWindow = new PopupWindow(mDialog,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(mDialog, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A single tap both chooses the target and closes the popup.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                backname.setText(bailor.get(position).getName());
                // This value is what the reject click sends as the target.
                mVal = bailor.get(position).getVal();
            }
        });
    }

}
