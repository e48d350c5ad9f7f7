/*
 * Shows one transfer-approval record and lets the current approver act on it. `initDatas` reads
 * the record id and mode flags from the intent, sets which controls are visible, and asks
 * `mShowItemInfoPresent.dgInfo` for the detail. Presenter results return through `success`, where
 * `args[0]` picks the branch: 0 fills the header and the approval timeline, 8 is a confirmation, 6
 * a rejection and 4 a take-back. `mSkDetailBean`, `mList` and `mHistory` are filled by branch 0
 * and then read by the click handlers and `toEditActivity`, so those actions depend on a loaded
 * detail. `onResume` reruns `initDatas`, so the record is fetched again whenever the screen
 * returns.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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

import cn.qqtheme.framework.picker.DateTimePicker;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.DGDetailBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.SKNewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DGDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView state;
    private ImageView img_icon;
    private TextView name;
    private TextView dept;
    private TextView mTv_sk_payer;
    private TextView mTv_sk_paycode;
    private TextView mTv_sk_paymentco;
    private TextView mTv_sk_bank;
    private TextView mTv_sk_currency;
    private TextView mTv_sk_receive;
    private TextView mTv_sk_time;
    private EditText mTv_sk_remark;
    private TextView tv_count;

    private RelativeLayout backto;
    private TextView backname;
    private Button turnDown;
    private Button makeSure;
    private TextView describe;
    private RecyclerView detailInfo;
    private EditText opinion;
    private LinearLayout optionll;
    private LinearLayout bottomButton;
    private RelativeLayout receiveMessage;
    private TextView receiver;
    private PopupWindow mPopupWindow;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView right_icon;
    /**
     * Record id sent to the detail fetch and to the confirm and reject requests.
     */
    private String mId;
    /**
     * Operation prefix passed to every action request and forwarded to the work list after a
     * take-back.
     */
    private String mOp;
    private ShowDialog mShowDialog;
    /**
     * True when opened from the finished-process list; this changes how the right header button
     * and a successful take-back behave.
     */
    private boolean mIsFromFinish;
    /**
     * True when opened from the pending list; only in this mode are the opinion box and the
     * confirm and reject buttons shown.
     */
    private boolean mIsFromPrepare;
    /**
     * History entries from the last detail response; their count marks where history rows end
     * inside `mList`.
     */
    private List<HistoryBean> mHistory;
    /**
     * Timeline rows: history entries first, then the remaining workflow steps; it is also
     * serialized to the edit screen.
     */
    private ArrayList<FlowBean> mList;
    /**
     * Value of the step chosen in `showBackTo`; the reject action refuses to run while it is
     * empty.
     */
    private String mVal;
    /**
     * Stays null until the first detail response arrives in `success` case 0.
     */
    private DGDetailBean mSkDetailBean;
    /**
     * Comma-joined values of the users checked in `showMakeSure`; it stays null if that popup was
     * never confirmed.
     */
    private String makesureId;
    private String makesureName;
    /**
     * Reused buffer of checked push receivers; it is cleared on every confirmation of the popup.
     */
    private List<MakeBean> select = new ArrayList<>();
    private String sk_date;
    private String sk_spaymoney;
    private String sk_skrname;
    private String sk_parities;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dgdetail;
    }

    @Override
    protected void initViews() {
        state = (ImageView) $(R.id.state);
        img_icon = (ImageView) $(R.id.img_icon);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        mTv_sk_payer = (TextView) $(R.id.tv_sk_payer);
        mTv_sk_paycode = (TextView) $(R.id.tv_sk_paycode);
        mTv_sk_paymentco = (TextView) $(R.id.tv_sk_paymentco);
        mTv_sk_bank = (TextView) $(R.id.tv_sk_bank);
        mTv_sk_currency = (TextView) $(R.id.tv_sk_currency);
        mTv_sk_receive = (TextView) $(R.id.tv_sk_receive);
        mTv_sk_time = (TextView) $(R.id.tv_sk_time);
        mTv_sk_remark = (EditText) $(R.id.tv_sk_remark);
        // The remark is display-only here, although `initListeners` still attaches the character
        // counter to it.
        mTv_sk_remark.setEnabled(false);
        tv_count = (TextView) $(R.id.tv_count);



        backto = (RelativeLayout) $(R.id.backto);
        backname = (TextView) $(R.id.backname);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        right_icon = (TextView) $(R.id.right_icon);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // The timeline list is set up so it never scrolls by itself and is laid out at full height
        // inside the page.
        stopScrollRecy(detailInfo);
        describe = (TextView) $(R.id.describe);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);

        opinion = (EditText) $(R.id.opinion);
        optionll = (LinearLayout) $(R.id.optionll);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The record id, operation prefix and title come from the intent; the title gets the
        // suffix 详情 ("details").
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String title = getIntent().getStringExtra("name");
        describe.setText(title+"详情");
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // In prepare mode the approver sees the opinion box and action buttons, and the right
        // header button is hidden; in every other mode this is reversed.
        if (mIsFromPrepare) {
            rl_right.setVisibility(View.GONE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
        } else {
            rl_right.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
        }
        // `message == 1` hides the action buttons even in prepare mode, because this check runs
        // after the mode branch.
        if (getIntent().getIntExtra("message", 0) == 1) {
            bottomButton.setVisibility(View.GONE);
        }
        // Only the request is sent here; the result is applied in `success` case 0.
        mShowItemInfoPresent.dgInfo(mId);
    }


    @Override
    public void initListeners() {
        // Ties the `tv_count` counter to the remark field's text length.
        EditTextLimitUtil.limit(mTv_sk_remark,tv_count);
        receiveMessage.setOnClickListener(this);
        backto.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reruns the visibility setup and the detail fetch, so changes made on the edit screen
        // show up when the user returns.
        initDatas();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backto:
                //选择驳回到
                if (mSkDetailBean == null) break;
                showBackTo(mSkDetailBean.getArrUsers());
                break;
            case R.id.receiveMessage:
                // Pushing a message requires a non-empty opinion; the receiver popup then lists
                // the push candidates from the detail.
                String opinion_reMessage = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(opinion_reMessage)) {

                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                } else if (mSkDetailBean != null) {
                    showMakeSure(mSkDetailBean.getArrUsers_jpush());
                }
                break;
            case R.id.makeSure:
                final String opinion_mk = opinion.getText().toString().trim();
                // The confirmation text fills the `makesure` string resource with the applicant's
                // name, the request type label, the stored `u_truename` and the opinion. The
                // receivers are whatever the push popup last recorded.
                ClickMakeSureBean bean = new ClickMakeSureBean();
                bean.setContent(String.format(getResources().getString(R.string.makesure),
                        mSkDetailBean.getData().getHc_applyuname(), "调岗申请", SharedPreferenceUtils.getStringData("u_truename", null)
                        , opinion_mk));
                bean.setName(makesureName);
                bean.setUid(makesureId);
                // Only the user whose stored `u_id` equals the record's `hc_recvuid` may act;
                // anyone else gets a toast saying the process may have been taken back.
                if (mSkDetailBean.getData().getHc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.makeSure(mId,mOp,opinion_mk,bean);

                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                // The screen stays open here; success case 8 closes it once the confirmation
                // succeeds.
                break;
            case R.id.rl_right:
                //编辑取回
                if (mSkDetailBean.getData().isTakeback()) {
                    mJBNewPresent.takeBack(mOp,mSkDetailBean.getData().getHc_id());
                } else if (!mSkDetailBean.getData().isTakeback() && mSkDetailBean.getData().getHc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                    toEditActivity();
                }
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.turnDown:
                // Rejecting needs both an opinion and a target step from `showBackTo`; each
                // missing input stops the action with its own toast.
                String opinion_turnDown = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(opinion_turnDown)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                } else if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                if (mSkDetailBean.getData().getHc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    // The result of this request comes back as `success` case 6.
                    mJBNewPresent.turnDown(mId,mOp,opinion_turnDown,mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.tv_sk_time1:
                et_tongyi_time();
                break;
        }
    }

    @Override
    public void success(Object... args) {
        // The progress dialog is hidden before any branch runs, whatever the result code.
        showDialog(false);
        int where = (int)args[0];
        switch (where){
            case 0:
                mSkDetailBean = (DGDetailBean) args[1];
                Glide.with(this).load(mSkDetailBean.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this,mSkDetailBean.getData().getUsertruepic(), img_icon);
                DGDetailBean.DataBean data = mSkDetailBean.getData();
                name.setText(data.getHc_applyuname());
                dept.setText(data.getHc_dept());



                // The state `"0"` shows one audit icon and every other state value shows the
                // other.
                if (mSkDetailBean.getData().getHc_state().equals("0")) {
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }
                Glide.with(this).load("http://erp.example/"+data.getUsertruepic()).into(img_icon);
                // The right header button depends on the mode. From the finished list it offers
                // take-back only when allowed. In prepare mode its icon is hidden. A numeric state
                // above 2 hides it completely. Otherwise it offers take-back, or edit for the
                // receiver, or is hidden.
                if (mIsFromFinish) {
                    //已结束流程
                    if (mSkDetailBean.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setVisibility(View.GONE);
                } else if (Integer.parseInt(mSkDetailBean.getData().getHc_state()) > 2) {
                    rl_right.setVisibility(View.GONE);
                } else {
                    if (mSkDetailBean.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else if (!mSkDetailBean.getData().isTakeback() && mSkDetailBean.getData().getHc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        right_icon.setText("编辑");
                        // The dialog is created once and reused. Because case 0 runs after each
                        // resume fetch, this edit prompt appears again every time the screen
                        // returns while the record is still editable.
                        if (mShowDialog == null) {
                            mShowDialog = new ShowDialog(this);
                        }
                        mShowDialog.setDissmissByBack(false)
                                .setDissmissByOutside(false)
                                .setMessage("调岗申请还未提交，是否编辑?", Color.BLACK)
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
                List<WorkflowBeanX> workFlow = mSkDetailBean.getWorkflow();
                mHistory = mSkDetailBean.getHistory();

                // One timeline row per history entry. The `as_role` value goes into the truename
                // slot, and every row gets the record's current state as its step.
                mList = new ArrayList<>();
                for(HistoryBean b:mHistory){
                    FlowBean f = new FlowBean();
                    f.setPhone(b.getPhone());
                    f.setAccepttime(b.getAs_assessortime());
                    f.setTruename(b.getAs_role());
                    f.setState(b.getAs_state());
                    f.setOp(b.getAs_op());
                    f.setId(b.getAs_id());
                    f.setU_id(b.getAs_roleid());
                    f.setStep(mSkDetailBean.getData().getHc_state());
                    mList.add(f);
                }
                // Remaining workflow steps are appended from index `state - 1` to the end. For
                // example, state `"2"` with 4 workflow entries appends indices 1, 2 and 3, and
                // only index 1 is marked 审核中 ("under review"). An empty state or state 0 appends
                // none.
                if(!TextUtils.isEmpty(data.getHc_state())&&
                        !(Integer.parseInt(data.getHc_state())==0)&&workFlow!=null){
                    for(int i = Integer.parseInt(data.getHc_state())-1;i<workFlow.size();i++){
                        FlowBean f = new FlowBean();
                        f.setPhone(workFlow.get(i).getPhone());
                        f.setId(workFlow.get(i).getId());
                        f.setU_id(workFlow.get(i).getUid());
                        f.setTruename(workFlow.get(i).getTruename());
                        f.setOp("");
                        f.setState(data.getHc_state());
                        if(i==Integer.parseInt(data.getHc_state())-1){
                            f.setAccepttime("审核中");
                        }
                        mList.add(f);
                    }
                }
                // The history count is passed with the list so the adapter receives the index
                // where the appended workflow rows begin.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList,mHistory.size()));
                break;
            case 8:
                // A confirmation counts as successful only when the data field is exactly
                // `"success"`; any other text is shown as a toast and the screen stays open.
                BaseBean baseBean = (BaseBean) args[1];
                if(baseBean.getData().equals("success")){
                    ToastUtil.showToast("确认成功");
                    finish();
                }else{
                    ToastTestUtil.showToast(baseBean.getData());
                }
                break;
            case 6:
                // Same handling as confirmation: `"success"` closes the screen, any other text is
                // shown.
                BaseBean baseBean1 = (BaseBean) args[1];
                if(baseBean1.getData().equals("success")){
                    ToastUtil.showToast("驳回成功");
                    finish();
                }else{
                    ToastTestUtil.showToast(baseBean1.getData());
                }
                break;
            case 4:
                // After a successful take-back, a record opened outside the finished list goes to
                // the edit screen, which also closes this one. A finished-list record opens the
                // pending work list at step 1 instead. A non-success response is ignored.
                BaseBean baseBean2 = (BaseBean) args[1];
                if(baseBean2.getData().equals("success")){
                    ToastUtil.showToast("取回成功");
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
                break;
        }
    }

    @Override
    public void error(Object... args) {
        // On any error, the progress dialog is hidden and the user is told the request failed.
        showDialog(false);
        int where = (int)args[0];
        ToastUtil.showToast("请求失败，请重试");
    }

    /**
     * Nested scrolling is switched off on Lollipop and later. A one-column layout manager that
     * refuses scrolling in both directions makes the list lay out every row, leaving scrolling to
     * the enclosing view.
     */
    private void stopScrollRecy(RecyclerView list_dialog) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            list_dialog.setNestedScrollingEnabled(false);
        }
        list_dialog.setLayoutManager(new ScrollGridLayoutManager(this, 1) {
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

    /**
     * Shows a bottom popup of push candidates. Tapping a row flips the check flag on that
     * `MakeBean` itself, so checks persist in the detail's bean list between openings until a new
     * detail replaces it. Opening a popup replaces the one held in `mPopupWindow`.
     */
    private void showMakeSure(List<MakeBean> makeBeen) {
        View view = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择推送人");

        //关闭
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        //确认
        view.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Confirming collects the checked beans in list order. If none are checked, both
                // joined strings become empty.
                select.clear();
                StringBuffer s1 = new StringBuffer();
                StringBuffer s = new StringBuffer();
                for (MakeBean makeBean : makeBeen) {
                    if (makeBean.isCheck()) {
                        select.add(makeBean);
                    }
                }
                // Names and values are joined with commas and no trailing comma; for example,
                // users A (val 3) and C (val 7) give `"A,C"` and `"3,7"`.
                for (int k = 0; k < select.size(); k++) {
                    if (k == select.size() - 1) {
                        s1.append(select.get(k).getName());
                        s.append(select.get(k).getVal());
                    } else {
                        s1.append(select.get(k).getName() + ",");
                        s.append(select.get(k).getVal() + ",");
                    }
                }
                // The names are shown in `receiver`, and both strings are kept for the next
                // confirmation request.
                makesureName = s1.toString();
                makesureId = s.toString();
                receiver.setText(makesureName);
            }
        });
        ListView list = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter adapter = new MakeSureAdapter(makeBeen);
        list.setAdapter(adapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MakeBean bean = makeBeen.get(position);
                boolean check = bean.isCheck();
                bean.setCheck(!check);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * A single-choice popup: tapping a row closes it, shows the chosen step's name in `backname`
     * and stores its value in `mVal` for the reject request.
     */
    private void showBackTo(List<ArrUsersBean> mArrUsers) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择驳回到");

        //关闭
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        ListView list = (ListView) view.findViewById(R.id.pop);
        ShowBackToAdapter adapter = new ShowBackToAdapter(mArrUsers);
        list.setAdapter(adapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                backname.setText(mArrUsers.get(position).getName());
                mVal = mArrUsers.get(position).getVal();
            }
        });
    }


    /**
     * Date-time picker limited to dates from 2017-01-01 through today. The month gets +1 because
     * `Calendar` months start at 0, and selectable times run from 1:00 to 23:30.
     */
    private void et_tongyi_time() {
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(2017, 1, 1);
        Calendar calendar = Calendar.getInstance();
        picker.setDateRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setTimeRangeStart(1, 0);
        picker.setTimeRangeEnd(23, 30);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFFFF0000);
        picker.setDividerColor(0xFFFF0000);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
            }
        });
        picker.show();
    }

    /**
     * Converts a timestamp string in seconds to `yyyy-MM-dd HH:mm` in the default time zone by
     * multiplying by 1000L to get milliseconds. Non-numeric input, or a value outside the int
     * range, throws `NumberFormatException`.
     */
    public static String times(String times) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Long aLong = Long.valueOf(times);
        int i = Integer.parseInt(times);
        String date = sdr.format(new Date(i * 1000L));
        return date;
    }

    /**
     * Opens the edit screen with `fid`, `hc_id`, the edit flag, the serialized timeline and the
     * history count, then closes this screen. It relies on case 0 having set `mSkDetailBean` and
     * `mHistory`.
     */
    private void toEditActivity() {
        Intent intent = new Intent(DGDetailActivity.this, SKNewActivity.class);
        DGDetailBean.DataBean data = mSkDetailBean.getData();
        intent.putExtra("fid", data.getFid());
        intent.putExtra("id", data.getHc_id());
        intent.putExtra("isFromEdit", true);

        Bundle bundle = new Bundle();
        bundle.putSerializable("flow", mList);
        intent.putExtras(bundle);

        intent.putExtra("length", mHistory.size());

        startActivity(intent);
        finish();
    }
}
