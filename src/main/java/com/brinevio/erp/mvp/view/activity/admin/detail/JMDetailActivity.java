/*
 * Shows one reduction request record and lets the current approver confirm it, reject it, push a
 * notice about it, or forward it for someone else's opinion. initDatas reads the launch flags and
 * ids from the intent, then asks the presenters for the record, its view logs and the list of
 * forwarding candidates. Replies come back through success, where the numeric code in objs[0]
 * selects how the screen updates; error only hides the loading dialog and shows a message. The
 * record reply is stored in mResponse, and later click handlers read it without checks, so they
 * rely on it having arrived. Choices made in the bottom popups are kept in fields and sent with
 * the matching button's request, and a single PopupWindow field holds whichever popup is open.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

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
import com.brinevio.erp.mvp.module.activity.detail.admin.JMResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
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

public class JMDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Picture URLs from the record, handed whole to the preview screen together with the tapped
     * index.
     */
    ArrayList<String> mPics;
    /**
     * Record id and op prefix from the launch intent; both go with the detail, log, confirm,
     * reject and take-back requests.
     */
    private String mId;
    private String mOp;
    private TextView tv_zhuanyue;
    private TextView tv_zhuangyuename;
    private RelativeLayout receiveMessage;
    private TextView receiver;
    private TextView name;
    private TextView dept;
    private TextView clientName;
    private TextView outNum;
    private TextView boxNum;
    private TextView feeProject;
    private TextView needMoney;
    private TextView factMoney;
    private TextView minusMoney;
    private TextView reason;
    private ImageView state, img_icon, iv_tel, iv_go, iv_close;
    private TextView accomplish_tv;
    private LinearLayout accomplish_ll;
    private RelativeLayout rl_right, backto, zhuanyue;
    private TextView zhuanyuename;
    private LinearLayout optionll;
    private LinearLayout bottomButton, ll_zhuanyue;
    private TextView describe;
    private TextView right_icon;
    private RecyclerView detailInfo;
    private GridView photos;
    private LinearLayout annex;
    private TextView backname;
    private RelativeLayout rl_left;
    private PopupWindow mPopupWindow;
    private Button turnDown, makeSure;
    /**
     * Push receivers that were checked when the push popup was last confirmed; cleared and rebuilt
     * on every confirm.
     */
    private List<MakeBean> select = new ArrayList<>();
    private EditText opinion, zhuanyueopinion;
    private ListView mPopListView;
    /**
     * Value of the reject target picked in the reject popup; the reject button refuses to send
     * while it is empty.
     */
    private String mVal;
    /**
     * Record reply from code 0; onClick dereferences it directly, so taps before that reply has
     * arrived cannot be handled.
     */
    private JMResponse mResponse;
    /**
     * Launch flags. One marks the finished list, which can offer take back; the other marks the
     * to-do list, which shows the opinion, forwarding and action buttons.
     */
    private boolean mIsFromFinish, mIsFromPrepare;
    /**
     * Comma-joined ids and names of the push receivers; null until the push popup has been
     * confirmed once. Both are sent inside the confirm bean.
     */
    private String makesureId;
    private String makesureName;
    private ShowDialog mShowDialog;
    /**
     * Created only when the forwarding popup opens; until then, code-5 replies just replace
     * tResponse.
     */
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * Latest forwarding-candidate list, replaced by each search reply so that the save loop reads
     * the same rows the popup shows.
     */
    private QsTargetResponse tResponse;
    /**
     * Forwarding person's id and name. They are seeded from an existing forward record in the
     * detail reply and overwritten by a pick in the forwarding popup.
     */
    private String zs_uid;
    private String zs_uname;


    @Override
    protected void initViews() {
        // Every field bound here is used later without null checks, so each id must exist in
        // activity_jmdetail.
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        clientName = (TextView) $(R.id.clientName);
        outNum = (TextView) $(R.id.outNum);
        boxNum = (TextView) $(R.id.boxNum);
        feeProject = (TextView) $(R.id.feeProject);
        needMoney = (TextView) $(R.id.needMoney);
        factMoney = (TextView) $(R.id.factMoney);
        minusMoney = (TextView) $(R.id.minusMoney);
        reason = (TextView) $(R.id.reason);
        state = (ImageView) $(R.id.state);
        img_icon = (ImageView) $(R.id.img_icon);
        optionll = (LinearLayout) $(R.id.optionll);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        describe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // The history list sits inside the scrolling page, so its own scrolling is turned off
        // here.
        stopScrollRecy(detailInfo);
        photos = (GridView) $(R.id.photo);
        photos.setOverScrollMode(GridView.OVER_SCROLL_NEVER);
        annex = (LinearLayout) $(R.id.annex);
        backname = (TextView) $(R.id.backname);
        opinion = (EditText) $(R.id.opinion);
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
        backto = (RelativeLayout) $(R.id.backto);


    }

    /**
     * Makes the page scroll instead of the list. Nested scrolling is disabled on API 21 and up,
     * and the one-column layout manager refuses to scroll in either direction.
     */
    private void stopScrollRecy(RecyclerView recyclerView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recyclerView.setNestedScrollingEnabled(false);
        }
        recyclerView.setLayoutManager(new ScrollGridLayoutManager(this, 1) {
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
    public int getLayoutId() {
        return R.layout.activity_jmdetail;
    }

    @Override
    public void initListeners() {
        // Most taps go through onClick below; the photo grid and the popup rows get their own
        // listeners.
        this.rl_left.setOnClickListener(this);
        this.receiveMessage.setOnClickListener(this);
        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Logs a view of the record before opening the preview at the tapped picture.
                mFiledDetailPresent.postlooklogs(mOp, mId);
                Intent intent = new Intent(JMDetailActivity.this, PreViewActivity.class);
                intent.putStringArrayListExtra("pics", mPics);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        this.rl_right.setOnClickListener(this);
        this.turnDown.setOnClickListener(this);
        this.makeSure.setOnClickListener(this);
        this.backto.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);

    }

    @Override
    public void initDatas() {
        // Fetches forwarding candidates up front with empty filters so the forward row can open
        // its popup at once; the reply arrives as code 5.
        mQSNewPresent.target("", "", "", "");
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // Only the to-do entry shows the opinion area, the forward row and the action buttons.
        if (mIsFromPrepare) {
            optionll.setVisibility(View.VISIBLE);
            zhuanyue.setVisibility(View.VISIBLE);

            bottomButton.setVisibility(View.VISIBLE);
        } else {
            optionll.setVisibility(View.GONE);
            bottomButton.setVisibility(View.GONE);
        }
        // A message launch (extra equal to 1) hides the action buttons, even when the screen was
        // opened from the to-do list.
        if (getIntent().getIntExtra("message", 0) == 1) {
            bottomButton.setVisibility(View.GONE);
        }
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String name = getIntent().getStringExtra("name");
        // Temporary title built from the intent; the code-0 reply replaces it with the record's
        // own name.
        describe.setText(name + "详情");
        mFiledDetailPresent.filedDetail(mOp, mId);
        mFiledDetailPresent.getlooklogs(mOp, mId);
    }

    @Override
    public void success(Object... objs) {
        // The loading dialog is hidden for every reply before dispatching. objs[1] carries the
        // reply object, and its type depends on the code.
        showDialog(false);
        int iWhat = (int) objs[0];
        switch (iWhat) {
            case 0:
                mResponse = (JMResponse) objs[1];
                describe.setText(mResponse.getData().getFname() + "详情");
                JMResponse.DataBean data = mResponse.getData();
                // The finished-list entry also shows the name taken from the jpushed part of the
                // reply.
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponse.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                Glide.with(this)
                        .load(mResponse.getData().getUsertruepic())
                        .into(img_icon);
                //放大头像
                HeadImagePreview.preview(this, mResponse.getData().getUsertruepic(), img_icon);
                // The top-right label doubles as state. onClick compares its text with the
                // take-back word, so setting or clearing that text turns the action on or off.
                if (mIsFromFinish) {
                    //可以撤回
                    if (mResponse.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setText("");
                    // 转阅人状态
                    if (mResponse.getZsexist().getZs_state()!=null) {
                        zs_uid=mResponse.getZsexist().getZs_uid();
                        zs_uname=mResponse.getZsexist().getZs_uname();

                        // State 0 shows the forwarded person's opinion block and clears the
                        // forward name.
                        if (mResponse.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mResponse.getZsexist().getZs_uname()+"意见：");
                            zhuanyueopinion.setText(mResponse.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);


                        } else if (mResponse.getZsexist().getZs_state().equals("2")) {
                            // State 2 switches to the waiting layout: the action buttons are
                            // hidden, the call and cancel icons are shown, the forward row is
                            // locked, and the label reads take back. Any other non-null state only
                            // shows the name.
                            right_icon.setText("取回");
                            zhuanyuename.setText(mResponse.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待"+mResponse.getZsexist().getZs_uname()+"审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);

                        }else {
                            zhuanyuename.setText(mResponse.getZsexist().getZs_uname());
                        }
                    }

                }
                // State 0 picks the unaudited badge, and any other value the auditing badge; the
                // state must be non-null here.
                if (mResponse.getData().getJm_state().equals("0")) {
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }
                // mPics is kept for the preview screen opened from the photo grid. It must be an
                // ArrayList or null for this cast to succeed. With no picture the annex area stays
                // hidden.
                mPics = (ArrayList<String>) mResponse.getData().getPics();
                if (mPics != null && mPics.size() > 0) {
                    annex.setVisibility(View.VISIBLE);
                    JbPicAdapter jbPicAdapter = new JbPicAdapter(mPics);
                    photos.setAdapter(jbPicAdapter);
                } else {
                    annex.setVisibility(View.GONE);
                }
                // Each amount line is the amount followed by the record's currency code.
                name.setText(data.getJm_applyuname());
                dept.setText(data.getJm_dept());
                clientName.setText(data.getJm_company());
                outNum.setText(data.getJm_num());
                boxNum.setText(data.getJm_sealingnum());
                feeProject.setText(data.getJm_item());
                needMoney.setText(data.getJm_rssum() + " " + data.getJm_currency());
                factMoney.setText(data.getJm_amountsoff() + data.getJm_currency());
                minusMoney.setText(data.getJm_momeys() + data.getJm_currency());
                reason.setText(data.getJm_detail());

                // The process list holds the history entries first and the pending workflow steps
                // after them. history.size() is passed to the adapter with the list to mark where
                // the past entries end.
                List<HistoryBean> history = mResponse.getHistory();//历史记录
                List<WorkflowBeanX> workflow = mResponse.getWorkflow();
                ArrayList<FlowBean> list = new ArrayList<>();

                // Each past entry is copied into a FlowBean, with the record's current state as
                // its step.
                for (HistoryBean bean : history) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setAccepttime(bean.getAs_assessortime());
                    flowBean.setTruename(bean.getAs_role());
                    flowBean.setState(bean.getAs_state());
                    flowBean.setOp(bean.getAs_op());
                    flowBean.setId(bean.getAs_id());
                    flowBean.setU_id(bean.getAs_roleid());
                    flowBean.setStep(mResponse.getData().getJm_state());
                    flowBean.setZsAssessor(bean.getZsAssessor());
                    list.add(flowBean);
                }
                // 当前流程进度
                String step = mResponse.getData().getJm_state();
                // The state is a 1-based step number and must parse as an integer. For state "3"
                // with five workflow steps, first is 2, so indexes 2, 3 and 4 are added and the
                // first one is marked as under review. State "0" adds no steps.
                if (!TextUtils.isEmpty(step)) {
                    if (Integer.parseInt(step) != 0) { // 是否有流程
                        if (workflow != null) {
                            int first = Integer.parseInt(step) - 1;
                            for (int i = first; i < workflow.size(); ++i) {
                                FlowBean flowBean = new FlowBean();
                                flowBean.setPhone(workflow.get(i).getPhone());
                                flowBean.setTruename(workflow.get(i).getTruename());
                                flowBean.setOp(workflow.get(i).getContent());
                                flowBean.setState(step);
                                flowBean.setId(workflow.get(i).getId());
                                flowBean.setU_id(workflow.get(i).getUid()); // 人员id
                                flowBean.setTels(workflow.get(i).getTels());
                                if (i == first)
                                    flowBean.setAccepttime("审核中");
                                list.add(flowBean);
                            }
                        }
                    }
                }

                JbHistoryRecycleAdapter jbHistoryRecycleAdapter = new JbHistoryRecycleAdapter(list, history.size());
                detailInfo.setAdapter(jbHistoryRecycleAdapter);
                break;

            case 4: // 取回
                // Take-back reply: data holding the word success means it worked, and any other
                // text is shown as the error.
                BaseBean backBean = (BaseBean) objs[1];
                if (backBean.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    // From the to-do list the screen stays open, because the forward take-back has
                    // already restored the buttons.
                    if (mIsFromPrepare) { // 准备页不操作
                        return;
                    }
                    if (mIsFromFinish) { // 已完成流程中
                        // From the finished list the screen opens the work list with step 1 and
                        // closes itself.
                        Intent intent = new Intent(JMDetailActivity.this, PrepareWorkListActivity.class);
                        intent.putExtra("name", getIntent().getStringExtra("name"));
                        intent.putExtra("prefix", mOp);
                        intent.putExtra("step", 1);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    ToastTestUtil.showToast(backBean.getData());
                }
                break;

            case 8:
                // Confirm reply; success closes the screen.
                BaseBean baseBean = (BaseBean) objs[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }
                break;
            case 999:
                // Code 999 hands its payload to the people row and the people name views.
                PeopleShow.mPeopleShow(objs[1], findViewById(R.id.people), findViewById(R.id.peoplename));
                break;
            case 5:
                //转阅人列表
                showDialog(false);
                tResponse = (QsTargetResponse) objs[1];
                // 弹窗未打开时还没有列表适配器
                if (zhuanYueToAdapter != null) {
                    // Each reply refreshes the open popup's list and attaches the adapter again.
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;

            case 16:

                // Forward apply (16) and forward edit (17) replies both close the screen on
                // success and show the returned text otherwise.
                BaseBean baseBean8 = (BaseBean) objs[1];
                if (baseBean8.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean8.getData());

                }
                break;
            case 17:
                BaseBean baseBean9 = (BaseBean) objs[1];
                if (baseBean9.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean9.getData());
                }
                break;
        }

    }

    @Override
    public void error(Object... objs) {
        // Any failed request, whatever it was, only hides the dialog and shows one generic
        // message; the screen keeps its current state.
        showDialog(false);
        ToastUtil.showToast("请求失败");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.makeSure:
                //确认
                String opinion1 = opinion.getText().toString().trim();

                ClickMakeSureBean bean = new ClickMakeSureBean();
                // The push text comes from a format resource filled with the applicant, a fixed
                // type label, the signed-in user's name and the opinion. Name and uid are the push
                // receivers' joined lists, or null if the push popup was never confirmed. Confirm
                // accepts an empty opinion.
                bean.setContent(String.format(getResources().getString(R.string.makesure), mResponse.getData().getJm_applyuname(), "应收减免", SharedPreferenceUtils.getStringData("u_truename", null), opinion1));
                bean.setName(makesureName);
                bean.setUid(makesureId);

                //判断流程
                if (mResponse.getData().getJm_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    // The request is sent only when the record's current receiver id matches the
                    // stored user id. Its reply returns as code 8, which hides the dialog.
                    showDialog(true);
                    mJBNewPresent.makeSure(mId, mOp, opinion1, bean);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.turnDown:
                //驳回
                String opinion2 = opinion.getText().toString().trim();
                // Reject needs both an opinion and a target from the reject popup, checked in that
                // order before the receiver check.
                if (TextUtils.isEmpty(opinion2)) {
                    ToastUtil.showToast("请填写意见");

                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");

                    return;
                }
                //判断流程
                if (mResponse.getData().getJm_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, opinion2, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }

                break;
            case R.id.receiveMessage:
                //发送消息
                if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");

                    return;
                }


                // Push receivers can be picked only after an opinion has been typed; the popup
                // works on the record's push-user list.
                showMakeSure(mResponse.getArrUsers_jpush());
                break;
            case R.id.rl_right:
                //撤回
                if (mIsFromPrepare) {

                    // In to-do mode the label reads take back only in the waiting layout. The tap
                    // cancels the forward request by its id and restores the action layout at
                    // once, without waiting for the code-4 reply.
                    if (right_icon.getText().toString().equals("取回")){
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs",mResponse.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }


                } else {
                    // Outside to-do mode the record itself is taken back, and only when the reply
                    // marked that as allowed.
                    if (mResponse.getData().isTakeback()) {
                        mJBNewPresent.takeBack(mOp, mResponse.getData().getJm_id());
                    }
                }

                break;
            case R.id.backto:
                // The reject popup lists the record's reject targets; a pick fills mVal.
                showBackTo(mResponse.getArrUsers());
                break;
            case R.id.zhuanyue:
                // If the startup candidate request has not answered yet, it is sent again and the
                // tap ends. A later tap works once code 5 has filled tResponse.
                if (tResponse == null) {
                    mQSNewPresent.target("", "", "", "");
                    ToastUtil.showToast("正在加载转阅人列表");
                    return;
                }
                zhuanyueTo();
                break;
            case R.id.iv_tel:
                // Dials the forwarded person. Without CALL_PHONE granted, the tap only requests
                // the permission, so a second tap is needed to place the call.
                String phone = mResponse.getZsexist().getTel();
                if (phone == null || phone.equals("")) {
                    ToastUtil.showToast("号码为空！");
                    return;
                }
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                } else {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
                }
                break;
            case R.id.iv_close:
                // Cancels the forward request in the same way as the take-back label, but without
                // checking the label, and it also clears the forward name.
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs",mResponse.getZsexist().getZs_id());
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

    //转阅人===============================================================================================
    private void zhuanyueTo() {
        // Builds the forwarding popup from tResponse, which onClick has checked is non-null. The
        // popup replaces whatever is held in mPopupWindow.
        View inflate = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = inflate.findViewById(R.id.title);
        title.setText("请选择转阅人");
        EditText ed_search = inflate.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change sends a name-filtered candidate request, and its code-5 reply
                // refreshes this popup's list.
                mQSNewPresent.target("", "", ed_search.getText().toString(), "");
            }
        });


        // Tapping the dimmed background closes the popup and clears the shared field.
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

                // Scans every row and keeps the last marked one, so when several are marked the
                // later row wins. If none is marked, zs_uid keeps its earlier value from the
                // detail reply or from a previous pick, and the empty check below passes.
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    if (tResponse.getData().get(i).isIsclick()) {
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid=tResponse.getData().get(i).getU_id();
                    }
                }
                if (TextUtils.isEmpty(zs_uid)) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }


        // With no forward state a new forward request is saved; otherwise the existing one is
        // edited by its id. The replies come back as code 16 and code 17.
        if (mResponse.getZsexist().getZs_state()==null){
            //申请转阅人
            mWXNewPresent.saveZS("1210",zs_uid,zs_uname, mResponse.getData().getJm_number());
        }else {
            //修改转阅人
            mWXNewPresent.editZS(mResponse.getZsexist().getZs_id(),"1210",zs_uid,zs_uname,mResponse.getData().getJm_number());
        }
        // The popup is dismissed here. The layout switches to the waiting state, and a success
        // result closes the whole screen.
        turnDown.setVisibility(View.GONE);
        makeSure.setVisibility(View.GONE);
        iv_tel.setVisibility(View.VISIBLE);
        tv_zhuanyue.setVisibility(View.VISIBLE);
        tv_zhuanyue.setText("等待"+zs_uname+"审批意见");
        iv_go.setVisibility(View.GONE);
        iv_close.setVisibility(View.VISIBLE);
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }

    }
        });
    // The adapter is created here, which is what lets later code-5 replies reach this list.
    mPopListView = inflate.findViewById(R.id.pop);

    zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
    mPopListView.setAdapter(zhuanYueToAdapter);


    mPopupWindow = new PopupWindow(inflate,
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    mPopupWindow.setOutsideTouchable(true);
    // Focusable so the search box inside the popup can receive keyboard input.
    mPopupWindow.setFocusable(true);

        mPopupWindow.showAtLocation(inflate,Gravity.BOTTOM,0,0);
}

    /**
     * Shows the reject targets in a bottom popup. Picking one closes it, puts the name in the
     * reject row and stores its value in mVal for the reject button; cancel closes without
     * changing the current choice.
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

        ListView listView = inflate.findViewById(R.id.pop);
        ShowBackToAdapter showBackToAdapter = new ShowBackToAdapter(bailor);
        listView.setAdapter(showBackToAdapter);

        mPopupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.showAtLocation(inflate,Gravity.BOTTOM,0,0);

        // The listener is attached after the popup is shown; it dismisses through the shared field
        // before recording the pick.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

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
     * Multi-select popup for push receivers. Tapping a row flips that bean's check flag and
     * redraws the list, and the confirm button gathers the checked beans in list order.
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
                StringBuffer sb = new StringBuffer();
                StringBuffer sb2 = new StringBuffer();

                // The selection is rebuilt from the flags each time, so unchecking a row in a
                // later popup removes it.
                select.clear();
                for (MakeBean b : bailor) {
                    if (b.isCheck()) {
                        select.add(b);
                    }
                }
                // Joins with commas and no trailing comma: checked A (val 7) then B (val 9) give
                // "A,B" and "7,9". With none checked both strings are empty, and the receiver line
                // is cleared.
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        sb.append(select.get(i).getName());
                        sb2.append(select.get(i).getVal());
                    } else {
                        sb.append(select.get(i).getName() + ",");
                        sb2.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = sb.toString();
                makesureId = sb2.toString();
                receiver.setText(makesureName);


            }
        });
        ListView listView = inflate.findViewById(R.id.pop);

        final MakeSureAdapter showBackToAdapter = new MakeSureAdapter(bailor);
        listView.setAdapter(showBackToAdapter);

        mPopupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.showAtLocation(inflate,Gravity.BOTTOM,0,0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The flag is stored on the bean itself, so the confirm button sees it by scanning
                // bailor.
                MakeBean makeBean = bailor.get(position);
                makeBean.setCheck(!makeBean.isCheck());
                showBackToAdapter.notifyDataSetChanged();

            }
        });
    }


}
