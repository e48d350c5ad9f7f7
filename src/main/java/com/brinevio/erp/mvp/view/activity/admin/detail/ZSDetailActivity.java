/*
 * Shows one record fetched by id through mShowItemInfoPresent.zsInfo and lets the user confirm it
 * with an opinion, take it back, or open the record it points to. initDatas reads the intent, sets
 * which controls are visible for the entry mode and starts the load. The result comes back in
 * success with code 0, which fills the header, decides what the header's right button shows and
 * builds the flow list. Saving goes through zsSave, and its result arrives as code 1. Two bottom
 * popups share mPopupWindow: one picks push recipients, the other picks a reject target. onResume
 * calls initDatas again, so the record is reloaded every time the screen returns to the
 * foreground.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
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
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.ZSDetailBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.customer.detail.BgDetailActivity;
import com.brinevio.erp.mvp.view.activity.financial.detail.WLDetailActivity;
import com.brinevio.erp.mvp.view.activity.inspections.activity.HCDetailActivity;
import com.brinevio.erp.mvp.view.activity.inspections.activity.JZDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.FCDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.HrDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.LZDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.PUDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.SSDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.SYDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.ZZDetailActivity;
import com.brinevio.erp.mvp.view.activity.prepare.MCDetailActivity;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Click handling for every tappable view goes through onClick; presenter results come in through
 * success and error with an integer code in objects[0].
 */
public class ZSDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Null until success case 0 stores the loaded record; rl_right checks for null before using
     * it.
     */
    private ZSDetailBean fyDetailBean;
    /**
     * Record id from the "mId" extra; it is sent to both zsInfo and zsSave.
     */
    private String mId;
    /**
     * Operation code from the "op" extra; it is passed to zsSave and takeBack.
     */
    private String mOp;
    private TextView dept;
    private TextView name;
    private TextView backname;
    private TextView receiver;
    private ImageView state;
    private ImageView img_icon;
    private RecyclerView detailInfo;
    /**
     * Rebuilt on every load: history rows first, then the remaining workflow steps.
     */
    private ArrayList<FlowBean> mList;
    private List<HistoryBean> mHistory;
    /**
     * Set from the "isFromFinish" extra; it takes priority over every other rule when success
     * picks the right-button mode.
     */
    private boolean mIsFromFinish;
    private LinearLayout optionll;
    private EditText opinion;
    private Button turnDown;
    private Button makeSure;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;

    private TextView right_icon;
    private TextView describe;
    /**
     * Set from the "prepare" extra; it switches the screen to confirm mode, with the bottom bar
     * and the opinion field.
     */
    private boolean mIsFromPrepare;
    private RelativeLayout rl_goto;
    private RelativeLayout backto;
    /**
     * Shared by both popups; each dismiss path also sets it to null, and each popup method creates
     * a new instance.
     */
    private PopupWindow mPopupWindow;
    /**
     * Holds the val of the user picked in the reject-target popup.
     */
    private String mVal;
    /**
     * Comma-joined names of the checked push recipients; makesureId holds their vals in the same
     * order.
     */
    private String makesureName;
    private String makesureId;
    /**
     * Reused between confirmations; it is cleared before each new selection is collected.
     */
    private List<MakeBean> select =new ArrayList<>();
    private RelativeLayout receiveMessage;
    private EditText zhuanyueopinion;
    private ShowDialog mShowDialog;
    private LinearLayout bottomButton;
    private LinearLayout ll_zhuanyue;

    @Override
    protected void initViews() {

        state = (ImageView) $(R.id.state);
        img_icon = (ImageView) $(R.id.img_icon);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        rl_goto = (RelativeLayout) $(R.id.rl_goto);
        ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
        zhuanyueopinion = (EditText) $(R.id.zhuanyueopinion);
        backto = (RelativeLayout) $(R.id.backto);
        backname = (TextView) $(R.id.backname);

        turnDown = (Button) $(R.id.turnDown);//驳回
        makeSure = (Button) $(R.id.makeSure);//确认
        right_icon = (TextView) $(R.id.right_icon);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // Gives the list a single-column layout manager that refuses scrolling, so the list never
        // scrolls on its own.
        stopScrollRecy(detailInfo);
        describe = (TextView) $(R.id.describe);

        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);

        opinion = (EditText) $(R.id.opinion);
        optionll = (LinearLayout) $(R.id.optionll);
        bottomButton = (LinearLayout) $(R.id.bottomButton);


        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        // The push-recipient row starts hidden.
        receiveMessage.setVisibility(View.GONE);
        receiver = (TextView) $(R.id.receiver);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zsdetail;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // These extra keys match the ones rl_goto puts on the intents it starts, so a screen
        // opened from here receives the same three values.
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        getIntent().getStringExtra("name");
        describe.setText("转阅申请");
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // Prepare mode shows the bottom bar with the opinion input and only the confirm button,
        // and hides the header action and reject row. Every other mode shows the header action and
        // hides the bottom bar.
        if (mIsFromPrepare) {
            rl_right.setVisibility(View.GONE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
            backto.setVisibility(View.GONE);
            turnDown.setVisibility(View.GONE);
            makeSure.setText("确认");
            makeSure.setLeft(30);

        } else {
            rl_right.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
        }
        // A "message" extra of 1 hides the bottom bar even in prepare mode; a missing extra
        // defaults to 0, which leaves it as set above.
        int message = getIntent().getIntExtra("message", 0);
        if (message == 1) {
            bottomButton.setVisibility(View.GONE);
        }

        // Runs on every initDatas call; the response lands in success with code 0.
        mShowItemInfoPresent.zsInfo(mId);

    }

    @Override
    public void initListeners() {
        receiveMessage.setOnClickListener(this);
        backto.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        rl_goto.setOnClickListener(this);

    }

    /**
     * The backto, receiveMessage and rl_goto cases read fyDetailBean directly, so they rely on the
     * load having finished.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.backto:
                showBackTo(fyDetailBean.getArrUsers());
                break;
            case R.id.makeSure:
                // Trimmed, so an opinion made only of spaces counts as empty; in that case a toast
                // is shown and no request is sent.
                String opinions = opinion.getText().toString().trim();
                if (opinions.equals("")) {
                    ToastUtil.showToast("请填写转阅意见");

                    return;
                } else
                    mShowItemInfoPresent.zsSave(mOp, mId, opinions,opinions);
                break;
            case R.id.receiveMessage:
                // A non-blank opinion is required before the recipient popup opens; the list shown
                // comes from getArrUsers_jpush.
                if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                showMakeSure(fyDetailBean.getArrUsers_jpush());
                break;
            case R.id.rl_goto:
                // Chooses the target screen from the record's zs_op string. The default branch
                // returns instead of breaking, so intent is always assigned by the time the extras
                // below are added.
                switch (fyDetailBean.getData().getZs_op()) {
                    case "kq":
                        intent = new Intent(this, KQClockingActivity.class);
                        break;
                    case "qj":
                        intent = new Intent(this, QJDetailActivity.class);
                        break;
                    case "bx":
                        intent = new Intent(this, BxDetailActivity.class);
                        break;
                    case "jb":
                        intent = new Intent(this, JBDetailActivity.class);
                        break;
                    case "yk":
                        intent = new Intent(this, YKDetailActivity.class);
                        break;
                    case "wx":
                        intent = new Intent(this, WXDetailActivity.class);
                        break;
                    case "sg":
                        intent = new Intent(this, SGDetailActivity.class);
                        break;
                    case "bk":
                        intent = new Intent(this, BKDetailActivity.class);
                        break;
                    case "rf":
                        intent = new Intent(this, RFDetailActivity.class);
                        break;
                    case "bf":
                        intent = new Intent(this, BFDetailActivity.class);
                        break;
                    case "qs":
                        intent = new Intent(this, QSDetailActivity.class);
                        break;
                    case "wq":
                        intent = new Intent(this, WQDetailActivity.class);
                        break;
                    case "yw":
                        intent = new Intent(this, YWDetailActivity.class);
                        break;
                    case "nt":
                        intent = new Intent(this, NTDetailActivity.class);
                        break;
                    case "cc":
                        intent = new Intent(this, CCDetailActivity.class);
                        break;
                    case "mc":
                        intent = new Intent(this, MCDetailActivity.class);
                        break;
                    case "ys":
                        intent = new Intent(this, HCDetailActivity.class);
                        break;
                    case "fd":
                        intent = new Intent(this, FdReleaseActivity.class);
                        break;
                    case "mpsq":
                        intent = new Intent(this, MPSQDetailActivity.class);
                        break;
                    case "zp":
                        intent = new Intent(this, EntryApplicationsActivity.class);
                        break;
                    case "hc":
                        intent = new Intent(this, HCTransferActivity.class);
                        break;
                    case "wf":
                        intent = new Intent(this, WmSingleFireActivity.class);
                        break;
                    case "jk":
                        intent = new Intent(this, JKDetailActivity.class);
                        break;
                    case "sk":
                        intent = new Intent(this, SKDetailActivity.class);
                        break;
                    case "td":
                        intent = new Intent(this, IssueActivity.class);
                        break;
                    case "om":
                        intent = new Intent(this, OMSellActivity.class);
                        break;
                    case "jz":
                        intent = new Intent(this, JZDetailActivity.class);
                        break;
                    case "gf":
                        intent = new Intent(this, JFDHDetailActivity.class);
                        break;
                    case "hr":
                        intent = new Intent(this, HrDetailActivity.class);
                        break;
                    case "if":
                        intent = new Intent(this, IFDetailActivity.class);
                        break;
                    case "zz":
                        intent = new Intent(this, ZZDetailActivity.class);
                        break;
                    case "gz":
                        intent = new Intent(this, GZDetailActivity.class);
                        break;
                    case "ss":
                        intent = new Intent(this, SSDetailActivity.class);
                        break;
                    case "pu":
                        intent = new Intent(this, PUDetailActivity.class);
                        break;
                    case "fc":
                        intent = new Intent(this, FCDetailActivity.class);
                        break;
                    case "lz":
                        intent = new Intent(this, LZDetailActivity.class);
                        break;
                    case "sy":
                        intent = new Intent(this, SYDetailActivity.class);
                        break;
                    case "ly":
                        intent = new Intent(this, LYDetailActivity.class);
                        break;
                    case "kjtd":
                        intent = new Intent(this, CrossBorderLogisticDetailActivity.class);
                        break;
                    case "de":
                        intent = new Intent(this, DEDetailActivity.class);
                        break;
                    case "wr":
                        intent = new Intent(this, WRDetailActivity.class);
                        break;
                    case "bg":
                        intent = new Intent(this, BgDetailActivity.class);
                        break;
                    case "lf":
                        intent = new Intent(this, LFDetailActivity.class);
                        break;
                    case "yc":
                        intent = new Intent(this, YCDetailActivity.class);
                        break;
                    case "jm":
                        intent = new Intent(this, JMDetailActivity.class);
                        break;
                    case "dr":
                        intent = new Intent(this, DRDetailActivity.class);
                        break;
                    case "wj":
                        intent = new Intent(this, WJDetailActivity.class);
                        break;
                    case "mt":
                        intent = new Intent(this, MtDetailActivity.class);
                        break;
                    case "fy":
                        intent = new Intent(this, FYDetailActivity.class);
                        break;
                    case "sr":
                        intent = new Intent(this, DriverAssessActivity.class);
                        break;
                    case "mq":
                        intent = new Intent(this, MqDetailActivity.class);
                        break;
                    case "kh":
                        intent = new Intent(this, KHBacklogActivity.class);
                        break;
                    case "wl":
                        intent = new Intent(this, WLDetailActivity.class);
                        break;
                    default:
                        ToastTestUtil.showToast("该功能暂未开发");
                        return;
                }
                // The target receives zs_opid as "mId", zs_op as "op" and fname as "name".
                intent.putExtra("mId", fyDetailBean.getData().getZs_opid());
                intent.putExtra("op", fyDetailBean.getData().getZs_op());
                intent.putExtra("name", fyDetailBean.getData().getFname());
                startActivity(intent);
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // A tap that comes before the record has loaded is ignored.
                if (fyDetailBean == null) {
                    break;
                }
                // When the record allows takeback, a takeBack request is sent with mOp and zs_id.
                // In every branch after that the activity finishes, without waiting for a result.
                if (fyDetailBean.getData().isTakeback()) {
                    mJBNewPresent.takeBack(mOp, fyDetailBean.getData().getZs_id());
                } else if (!fyDetailBean.getData().isTakeback()) {
                    fyDetailBean.getData().getZs_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null));
                }
                finish();
                break;
        }
    }

    @Override
    public void success(Object... objects) {
        showDialog(false);
        // objects[0] is the request code and objects[1] is its bean: 0 for the zsInfo load, 1 for
        // the zsSave result.
        switch ((Integer) objects[0]) {
            case 0:
                fyDetailBean = (ZSDetailBean) objects[1];
                // Loads the raw picture path and attaches a tap-to-preview on the avatar; the line
                // further down loads it again with a server prefix added.
                Glide.with(this).load(fyDetailBean.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this, fyDetailBean.getData().getUsertruepic(), img_icon);

                ZSDetailBean.DataBean data = fyDetailBean.getData();
                name.setText(data.getZs_applyuname());
                dept.setText(data.getZs_dept());
                // A zs_state of exactly "0" selects the unauditting image; any other value selects
                // auditting.
                if (fyDetailBean.getData().getZs_state().equals("0"))
                    state.setImageResource(R.mipmap.unauditting);
                else state.setImageResource(R.mipmap.auditting);

                Glide.with(this).load("http://erp.example/" + data.getUsertruepic()).into(img_icon);
                // The right button is decided in order. From the finished list it shows the
                // takeback text or is hidden. In prepare mode its icon is hidden. A state above 2
                // hides the whole button. Otherwise takeback shows the takeback text, and the
                // receiver gets the edit text plus a prompt. For example, state "3" opened
                // normally hides rl_right.
                if (mIsFromFinish) {
                    if (fyDetailBean.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else right_icon.setVisibility(View.GONE);
                } else if (mIsFromPrepare) {
                    right_icon.setVisibility(View.GONE);
                } else if (Integer.parseInt(fyDetailBean.getData().getZs_state()) > 2) {
                    rl_right.setVisibility(View.GONE);
                } else if (fyDetailBean.getData().isTakeback()) {
                    right_icon.setText("取回");

                } else if (!fyDetailBean.getData().isTakeback()) {
                    // Compares the receiver id with the "u_id" stored in shared preferences; if
                    // nothing is stored the default is null, equals returns false and the button
                    // is hidden.
                    if (fyDetailBean.getData().getZs_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {

                        right_icon.setText("编辑");
                        // The dialog is built once and reused, because every onResume reload
                        // reaches this branch again. Both of its buttons only dismiss it.
                        if (mShowDialog == null) {
                            mShowDialog = new ShowDialog(this);
                        }
                        mShowDialog.setDissmissByBack(false)
                                .setDissmissByOutside(false)
                                .setMessage("转阅申请还未提交，是否编辑?", Color.BLACK)
                                .setTitle("提示", Color.parseColor("#57caa1"))
                                .setYesColor("确定", Color.parseColor("#57caa1"))
                                .setCancleColor("取消", Color.parseColor("#555555"))
                                .setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        mShowDialog.dismiss();
                                    }
                                })
                                .setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        mShowDialog.dismiss();

                                    }
                                })
                                .show();


                    } else rl_right.setVisibility(View.GONE);

                } else rl_right.setVisibility(View.GONE);


                List<WorkflowBeanX> workflow = fyDetailBean.getWorkflow();
                mHistory = fyDetailBean.getHistory();
                mList = new ArrayList<>();
                // Each history record becomes one row. as_role goes into truename and as_roleid
                // into u_id, so history rows and workflow rows share one bean type.
                for (int i = 0; i < mHistory.size(); i++) { //历史审核的
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(mHistory.get(i).getPhone());
                    flowBean.setAccepttime(mHistory.get(i).getAs_assessortime());
                    flowBean.setTruename(mHistory.get(i).getAs_role());
                    flowBean.setState(mHistory.get(i).getAs_state());
                    flowBean.setOp(mHistory.get(i).getAs_op());
                    flowBean.setId(mHistory.get(i).getAs_id());
                    flowBean.setU_id(mHistory.get(i).getAs_roleid());
                    mList.add(flowBean);
                }
                String state = fyDetailBean.getData().getZs_state();
                if (!TextUtils.isEmpty(state)) {
                    // A state of 0 adds no pending steps. Otherwise the steps from state-1 to the
                    // end are appended, and only the first one is marked as under review. Example:
                    // state "2" with 4 workflow steps appends steps 1, 2 and 3 and marks step 1. A
                    // state larger than the workflow size appends nothing.
                    if (Integer.parseInt(state) != 0 && workflow != null) {
                        int index = Integer.parseInt(state) - 1;
                        for (int i = index; i < workflow.size(); i++) {
                            FlowBean flowBean = new FlowBean();
                            flowBean.setPhone(workflow.get(i).getPhone());
                            flowBean.setId(workflow.get(i).getId());
                            flowBean.setU_id(workflow.get(i).getUid());
                            flowBean.setTruename(workflow.get(i).getTruename());
                            flowBean.setOp("");
                            flowBean.setState(state);
                            if (i == index)
                                flowBean.setAccepttime("审核中");
                            mList.add(flowBean);
                        }
                    }

                }
                // The history count tells the adapter how many leading rows of mList come from
                // history.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));

                break;
            case 1:
                BaseBean bean = (BaseBean) objects[1];
                // Only a data value of exactly "success" shows the confirm toast and closes the
                // screen; any other value is shown as a toast and the screen stays open.
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else ToastTestUtil.showToast(bean.getData());
                break;


        }
    }

    @Override
    public void error(Object... objects) {
        // Hides the progress dialog for any failure code; no code is handled beyond that.
        showDialog(false);
        switch ((Integer) objects[0]) {

        }
    }


    /**
     * Turns off nested scrolling on Lollipop and later, and installs a one-column layout manager
     * whose two canScroll methods return false, so the list never scrolls itself.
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

    /**
     * Each row tap flips isCheck on the MakeBean inside the passed list itself, so checks persist
     * in fyDetailBean until the next reload replaces it.
     */
    private void showMakeSure(final List<MakeBean> users) {
        View inflate = View.inflate(this, R.layout.pop_make_sure, null);
        final TextView mTitle = (TextView) inflate.findViewById(R.id.title);
        mTitle.setText("请选择推送人");
        inflate.findViewById(R.id.cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isShowing is checked before dismiss; the field is then nulled so the
                        // next popup starts fresh.
                        if (mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }
                    }
                });
        inflate.findViewById(R.id.makesure).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }

                        // Collects the checked beans in list order, then joins their names and
                        // vals with commas and no trailing comma. Example: checked A (val 7) and C
                        // (val 9) give "A,C" and "7,9". With nothing checked both strings are
                        // empty and the receiver text is cleared.
                        select.clear();
                        StringBuffer stringBuffer1 = new StringBuffer();
                        StringBuffer stringBuffer2 = new StringBuffer();
                        for (MakeBean bean : users) {
                            if (bean.isCheck()) {
                                select.add(bean);
                            }
                        }
                        for (int i = 0; i < select.size(); i++) {
                            if (i == select.size() - 1) {
                                stringBuffer1.append(select.get(i).getName());
                                stringBuffer2.append(select.get(i).getVal());
                            } else {
                                stringBuffer1.append(select.get(i).getName() + ",");
                                stringBuffer2.append(select.get(i).getVal() + ",");
                            }
                        }
                        makesureName = stringBuffer1.toString();
                        makesureId = stringBuffer2.toString();
                        receiver.setText(makesureName);
                    }
                });
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        final MakeSureAdapter makeSureAdapter = new MakeSureAdapter(users);
        pop.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // Anchored at the bottom of the window and full width; setOutsideTouchable lets a touch
        // outside the popup dismiss it.
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes straight into users, which is the same list the adapter
                // displays.
                MakeBean makeBean = users.get(position);
                makeBean.setCheck(!makeBean.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Unlike the recipient popup, this one has no confirm button: tapping a row both closes the
     * popup and records the choice.
     */
    private void showBackTo(final List<ArrUsersBean> users) {
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);

        final TextView mTitle = (TextView) inflate.findViewById(R.id.title);
        mTitle.setText("请选择驳回到");
        inflate.findViewById(R.id.cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }
                    }
                });

        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        pop.setAdapter(new ShowBackToAdapter(users));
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
                // Shows the chosen name in the reject row and keeps its val in mVal.
                backname.setText(users.get(position).getName());
                mVal = users.get(position).getVal();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-runs initDatas on every resume. That resets the visibility of the mode controls and
        // sends a new zsInfo request, so the screen is refreshed after returning from a screen
        // opened through rl_goto.
        initDatas();
    }
}
