/*
 * Shows one WL record inside an approval flow and lets the current user act on it: reject,
 * confirm, push a message, forward it for reading (转阅), take it back, or open the editor.
 * initDatas reads the intent flags and starts the detail request. success then dispatches on the
 * integer code in values[0]: case 0 fills every view from a WLResponse and builds the flow list,
 * and the other cases react to action results, mostly by toasting and finishing. Fields such as
 * mResponse, mVal, makesureName/makesureId, zs_uid and tResponse are set by earlier steps and read
 * later by click handlers, so most buttons expect case 0 to have run already. The three bottom
 * pop-ups share the single mPopupWindow field.
 */
package com.brinevio.erp.mvp.view.activity.financial.detail;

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
import com.brinevio.erp.mvp.module.activity.WLResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.financial.financialnew.WLNewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for every view registered in initListeners, so onClick branches on
 * the view id.
 */
public class WLDetailActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private LinearLayout bottomButton;
    private TextView describe;
    private android.widget.TextView right_icon;
    private RecyclerView detailInfo;
    /**
     * Set from the isFromFinish extra and selects the done-items variant: it shows who was
     * notified and offers only take-back, and after a successful take-back it opens
     * PrepareWorkListActivity.
     */
    private boolean mIsFromFinish;
    private ImageView img_icon;
    private RelativeLayout receiveMessage;
    private Button turnDown;
    private Button makeSure;
    private RelativeLayout backto;
    private TextView backname;
    /**
     * Val of the rejection target picked in showBackTo. It stays null until a row is chosen, and
     * the turnDown click refuses to send while it is empty.
     */
    private String mVal;
    /**
     * mOp and mId come from the op and mId extras and are passed to the detail, reject and confirm
     * calls; mOp is also used for take-back outside prepare mode.
     */
    private String mOp;
    private String mId;
    /**
     * Shared by all three pop-ups. Each show method replaces it with a new window, and each
     * dismiss path sets it back to null.
     */
    private PopupWindow mPopupWindow;
    private ListView mPopListView;
    /**
     * Comma-joined names and vals of the push receivers confirmed in showMakeSure. Both stay null
     * if the picker was never confirmed, and they go into the ClickMakeSureBean sent on confirm.
     */
    private String makesureName;
    private String makesureId;
    private TextView receiver;
    private TextView customer;
    private TextView outName;
    private TextView outCode;
    private TextView outBank;
    private TextView current;
    private TextView money;
    private TextView inName;
    private TextView inBank;
    private EditText opinion;
    private TextView date;
    private TextView inCode;
    private TextView bill;
    private TextView reason;
    private TextView name;
    private TextView dept;
    /**
     * Picture list from the detail data; toEditActivity forwards it as the pic extra.
     */
    private ArrayList<String> mPics;
    private GridView photos;
    private ImageView state;
    /**
     * Detail response stored by case 0 of success. It is null before then, and the click handlers
     * that read it expect it to be set.
     */
    private WLResponse mResponse;
    /**
     * Rows for the flow list: one per history entry, followed by the pending workflow steps.
     * toEditActivity also hands it to WLNewActivity as a Serializable.
     */
    private ArrayList<FlowBean> mList;
    /**
     * Set from the prepare extra. It enables the opinion area, bottom buttons and forwarding row,
     * and it turns the right-hand action into the forwarding take-back.
     */
    private boolean mIsFromPrepare;
    private LinearLayout optionll;
    private RelativeLayout zhuanyue;
    private TextView tv_zhuanyue;
    private ImageView iv_tel;
    /**
     * Forwarding candidates stored by case 5. zhuanyueTo returns early while this is null, and the
     * save handler reads the isclick flag on each item.
     */
    private QsTargetResponse tResponse;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * Chosen forwarding user. It is seeded from an existing zsexist record in case 0 or set by the
     * picker's save handler, and its name appears in the waiting text.
     */
    private String zs_uname;
    private String zs_uid;
    private EditText zhuanyueopinion;
    private LinearLayout ll_zhuanyue;
    private TextView zhuanyuename;
    private TextView tv_zhuangyuename;
    private ImageView iv_go;
    private ImageView iv_close;
    private LinearLayout accomplish_ll;
    private TextView accomplish_tv;
    /**
     * History entries of the detail. Its size is passed with mList to JbHistoryRecycleAdapter and
     * as the length extra to WLNewActivity, marking where the history rows end and the pending
     * steps begin in mList.
     */
    private List<HistoryBean> mHistory;
    /**
     * Created lazily in case 0 and reused if a later detail response needs the edit prompt again.
     */
    private ShowDialog mShowDialog;


    /**
     * Stops the given RecyclerView from scrolling on its own. On Lollipop and newer it turns off
     * nested scrolling, and on every version it installs a one-column ScrollGridLayoutManager
     * whose two canScroll methods return false.
     */
    private void stopScrollRecy(RecyclerView recyclerView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置属性，以流畅地滑动
            recyclerView.setNestedScrollingEnabled(false);
        }
        //创建布局管理
        ScrollGridLayoutManager mLayoutManager = new ScrollGridLayoutManager(this, 1) {
            //重写该方法达到使RecyclerView不可滑动的目的
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // The layout manager must be set here, before detailInfo gets its adapter in case 0.
        recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wldetail;
    }

    @Override
    protected void initViews() {
        // Binds each view once. All later methods dereference these fields without null checks, so
        // this has to run before initDatas and initListeners use them.
        turnDown = (Button) $(R.id.turnDown);
        backto = (RelativeLayout) $(R.id.backto);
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
        jkreason = (TextView) $(R.id.jkreason);
        date = (TextView) $(R.id.date);
        jk = (LinearLayout) $(R.id.jk);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        inCode = (TextView) $(R.id.inCode);
        bill = (TextView) $(R.id.bill);
        reason = (TextView) $(R.id.reason);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        // Called only after detailInfo is bound, because it configures that view.
        stopScrollRecy(detailInfo);
        img_icon = (ImageView) $(R.id.img_icon);
        right_icon = (TextView) $(R.id.right_icon);
        annex = (LinearLayout) $(R.id.annex);
        photos = (GridView) $(R.id.photo);
        state = (ImageView) $(R.id.state);
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        customer = (TextView) $(R.id.customer);
        outName = (TextView) $(R.id.outName);
        outCode = (TextView) $(R.id.outCode);
        outBank = (TextView) $(R.id.outBank);
        current = (TextView) $(R.id.current);
        money = (TextView) $(R.id.money);
        inName = (TextView) $(R.id.inName);
        inBank = (TextView) $(R.id.inBank);
        optionll = (LinearLayout) $(R.id.optionll);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        describe = (TextView) $(R.id.describe);
    }

    @Override
    public void initDatas() {
        // Both flags default to false, so a launch without extras shows neither the done-items
        // controls nor the prepare controls.
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // Prepare mode shows the opinion area, the forwarding row and the bottom buttons.
        // Otherwise the opinion area and buttons are hidden, and the forwarding row keeps whatever
        // visibility the layout gives it.
        if (mIsFromPrepare) {
            optionll.setVisibility(View.VISIBLE);
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
        } else {
            optionll.setVisibility(View.GONE);
            bottomButton.setVisibility(View.GONE);
        }
        //message标志从消息页跳转过来（若是message则隐藏所有按钮）
        int message = getIntent().getIntExtra("message", 0);
        // A message value of 1 hides the bottom buttons even in prepare mode, because this check
        // runs after the one above.
        if (message == 1) {
            bottomButton.setVisibility(View.GONE);
        }

        mId = getIntent().getStringExtra("mId");//上个页面传过来的
        mOp = getIntent().getStringExtra("op");
        String name = getIntent().getStringExtra("name");
        // Provisional title built from the name extra; case 0 replaces it with the fname from the
        // detail data.
        describe.setText(name + "详情");
        // Starts the detail request. The views stay empty until the response reaches success.
        mFiledDetailPresent.filedDetail(mOp, mId);
    }

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    @Override
    public void success(Object... values) {
        // values[0] carries the request code and values[1] the payload, which each case casts to
        // the type it expects.
        int requestCode = (int) values[0];
        switch (requestCode) {
            // Stores the candidates. If the forwarding picker has already built its adapter, the
            // adapter is refilled and reattached, so search results replace the list shown.
            case 5://获取转阅助手列表
                showDialog(false);
                tResponse = (QsTargetResponse) values[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            // Confirm result. A data value of "success" toasts and closes the page; any other text
            // is shown through ToastTestUtil.
            case 8: {
                BaseBean bean = (BaseBean) values[1];
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean.getData());
                }


            }
            break;
            // Same success check for saving a new forwarding record; the page closes on success.
            case 16:
                BaseBean bean = (BaseBean) values[1];
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean.getData());
                }
                break;
            // Same check for editing an existing forwarding record.
            case 17:
                BaseBean bean1 = (BaseBean) values[1];
                if (bean1.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean1.getData());
                }
                break;
            // Take-back result. Only "success" is acted on; any other reply produces no message.
            case 4:
                BaseBean bean2 = (BaseBean) values[1];
                if (bean2.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    // In prepare mode the take-back targets the forwarding record (onClick and
                    // iv_close send "zs"), so the page stays open with the controls those handlers
                    // already restored.
                    if (mIsFromPrepare) {
                        return;
                    }
                    // When not coming from done items, the page goes straight to the editor.
                    // toEditActivity finishes this activity, so the label change matters only
                    // until it closes.
                    if (!mIsFromFinish) {//立即办理过来的
                        toEditActivity();
                        right_icon.setText("编辑");
                    } else {//已办事项过来的
                        // When coming from done items, the pending list reopens for the same op at
                        // step 1, and then this page closes.
                        Intent intent = new Intent(WLDetailActivity.this, PrepareWorkListActivity.class);
                        intent.putExtra("name", getIntent().getStringExtra("name"));
                        intent.putExtra("prefix", mOp);
                        intent.putExtra("step",1);
                        startActivity(intent);
                        finish();
                    }
                }
                break;
            // Rejection result, handled like the confirm result.
            case 6:
                BaseBean bean3 = (BaseBean) values[1];
                if (bean3.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean3.getData());
                }

                break;


            // Detail payload. This case fills the page, requests the forwarding candidates, sets
            // up the right-hand action and rebuilds the flow list.
            case 0://详情

                mResponse = (WLResponse) values[1];
                // Requests candidates for this wl_id with an empty keyword; per its comment, case
                // 5 handles that list and stores it in tResponse.
                mQSNewPresent.target("wl", mResponse.getData().getWl_id(), "", "");
                describe.setText(mResponse.getData().getFname() + "详情");
                // In done-items mode the accomplish row shows rm_uname from the jpushed part of
                // the response.
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponse.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                WLResponse.DataBean data = mResponse.getData();
                // Only an fid of "1901" shows the jk block. getFid is dereferenced, so it must not
                // be null.
                if (data.getFid().equals("1901")) {
                    jk.setVisibility(View.VISIBLE);
                } else {
                    jk.setVisibility(View.GONE);
                }
                jkreason.setText(data.getWl_reason());
                date.setText(data.getWl_returndate());
                name.setText(data.getWl_applyuname());
                bill.setText(data.getWl_proofs());
                dept.setText(data.getWl_dept());
                customer.setText(data.getWl_name());
                outName.setText(data.getWl_outname());
                outCode.setText(data.getWl_outcode());
                outBank.setText(data.getWl_outbank());
                String wl_curtype = data.getWl_curtype();
                // Currency code: empty or "0" shows RMB, "1" US dollars, "2" euros and "3" other.
                // Any other value leaves the text the layout had.
                if (TextUtils.isEmpty(wl_curtype)|| wl_curtype.equals("0")) {
                    current.setText("人民币");
                } else {
                    if (wl_curtype.equals("1")) {
                        current.setText("美元 ");
                    } else if (wl_curtype.equals("2")) {
                        current.setText("欧元 ");
                    } else if (wl_curtype.equals("3")) {
                        current.setText("其他");
                    }

                }
                money.setText(data.getWl_money());
                inName.setText(data.getWl_inname());
                inBank.setText(data.getWl_inbank());
                inCode.setText(data.getWl_incode());
                reason.setText(data.getWl_reason());
                String wl_state = data.getWl_state();
                // A state of "0" picks the unaudited stamp and every other state the audited one.
                // wl_state is dereferenced here, so it must not be null.
                if (wl_state.equals("0")) {//如果state为0，说明是未审核的
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }
                // The cast needs getPics to return an ArrayList or null. A null or empty list
                // hides the attachment block.
                mPics = (ArrayList<String>) mResponse.getData().getPics();
                if (mPics == null || mPics.size() <= 0) {
                    annex.setVisibility(View.GONE);
                } else {
                    annex.setVisibility(View.VISIBLE);
                    photos.setAdapter(new JbPicAdapter(mPics));
                }
                //显示按钮
                //如果是已办事件页
                if (mIsFromFinish) {
                    //判断能不能拿回
                    if (data.isTakeback()) {
                        // In done items the right action reads 取回 (take back) when data allows it;
                        // otherwise it is hidden.
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else {
                    //如果是立即办理页
                    if (mIsFromPrepare) {
                        // The right label is cleared in prepare mode, and it becomes 取回 only for a
                        // forwarding record in state "2".
                        right_icon.setText("");
                        // A non-null zs_state means a forwarding record exists. Its uid and name
                        // are kept, so saving in the picker without a new pick reuses them.
                        if (mResponse.getZsexist().getZs_state() != null) {
                            zs_uid = mResponse.getZsexist().getZs_uid();
                            zs_uname = mResponse.getZsexist().getZs_uname();
                            // State "0": the name slot is cleared and the record's zs_explain is
                            // shown in ll_zhuanyue under the forwarder's "opinion" label.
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
                                // Any other state only shows the forwarder's name in the row.
                                zhuanyuename.setText(mResponse.getZsexist().getZs_uname());
                            }
                        }

                    } else {
                        //如果进展状态大于2，隐藏按钮
                        if (!TextUtils.isEmpty(wl_state) && Integer.parseInt(wl_state) > 2) {
                            // A numeric state above 2 hides the right action. For example, "3"
                            // hides it, while "2" falls through to the take-back and edit checks.
                            // Text that is not a number makes parseInt throw.
                            rl_right.setVisibility(View.GONE);
                        } else {//如果状态为可以取回
                            if (data.isTakeback()) {
                                right_icon.setText("取回");

                            } else {//如果是发回给他的申请可以编辑
                                // When the record was sent back to the current user (wl_recvuid
                                // equals the stored u_id), the right action becomes 编辑 (edit) and
                                // a prompt offers to open the editor right away.
                                if (data.getWl_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                                    right_icon.setText("编辑");
                                    if (mShowDialog == null) {
                                        mShowDialog = new ShowDialog(this);
                                    }
                                    // The back key and outside taps cannot dismiss this dialog.
                                    // Only 确定, which opens the editor, or 取消 closes it.
                                    mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).
                                            setMessage("资金往来还未提交，是否编辑?", Color.BLACK).
                                            setTitle("提示", Color.parseColor("#57caa1")).
                                            setYesColor("确定", Color.parseColor("#57caa1")).
                                            setCancleColor("取消", Color.parseColor("#555555")).
                                            setYesOnclickListener(new ShowDialog.onYesOnclickListener() {

                                                @Override
                                                public void onYesClick() {
                                                    //去编辑
                                                    mShowDialog.dismiss();
                                                    toEditActivity();
                                                }
                                            }).setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                                        @Override
                                        public void onNoClick() {//取消
                                            mShowDialog.dismiss();
                                        }
                                    }).show();

                                } else {//不是发回给他的申请则隐藏按钮
                                    rl_right.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
                // Glide loads the applicant's usertruepic into img_icon.
                Glide.with(this).load(data.getUsertruepic()).into(img_icon);
                mHistory = mResponse.getHistory();
                List<WorkflowBeanX> workflow = mResponse.getWorkflow();
                // mList is rebuilt from scratch on each detail response, so a reload never
                // duplicates rows.
                mList = new ArrayList<>();
                // Each history row takes its role as truename and the record's current wl_state as
                // step. mHistory is iterated directly, so it must not be null.
                for (HistoryBean historyBean : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(historyBean.getPhone());
                    flowBean.setAccepttime(historyBean.getAs_assessortime());
                    flowBean.setTruename(historyBean.getAs_role());
                    flowBean.setState(historyBean.getAs_state());
                    flowBean.setOp(historyBean.getAs_op());
                    flowBean.setId(historyBean.getAs_id());
                    flowBean.setU_id(historyBean.getAs_roleid());
                    flowBean.setStep(mResponse.getData().getWl_state());
                    flowBean.setZsAssessor(historyBean.getZsAssessor());
                    mList.add(flowBean);
                }
                // Pending steps are added only for a nonzero numeric state. With state "0" the
                // list holds history only.
                if (!TextUtils.isEmpty(wl_state) && Integer.parseInt(wl_state) != 0) {
                    if (workflow != null) {
                        // The first pending workflow index is state − 1. For state "3" with five
                        // workflow entries, entries 2, 3 and 4 are appended and entry 2 gets 审核中
                        // (under review) as its accept time. If state − 1 is at or past the end,
                        // nothing is added.
                        int firstIndex = Integer.parseInt(wl_state) - 1;

                        for (int i = firstIndex; i < workflow.size(); i++) {
                            FlowBean flowBean = new FlowBean();
                            flowBean.setPhone(workflow.get(i).getPhone());
                            flowBean.setTruename(workflow.get(i).getTruename());
                            // Pending rows have an empty op and carry the record's state rather
                            // than a per-step one.
                            flowBean.setOp("");
                            flowBean.setState(wl_state);
                            flowBean.setId(workflow.get(i).getId());
                            flowBean.setU_id(workflow.get(i).getUid());
                            flowBean.setTels(workflow.get(i).getTels());
                            if (i == firstIndex) {
                                flowBean.setAccepttime("审核中");
                            }
                            mList.add(flowBean);
                        }
                    }
                }
                // The second argument is the index in mList where the pending steps begin.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;
        }
    }


    /**
     * Opens WLNewActivity with the current detail's fields, pictures, flow list and history count
     * as extras, then finishes this page. It needs mResponse, mPics, mList and mHistory from case
     * 0.
     */
    private void toEditActivity() {
        Intent intent = new Intent(this, WLNewActivity.class);
        WLResponse.DataBean data = mResponse.getData();
        intent.putExtra("fid", data.getFid());
        intent.putExtra("id", data.getWl_id());
        intent.putExtra("wl_uid", data.getWl_uid());
        intent.putExtra("wl_name", data.getWl_name());
        intent.putExtra("wl_money", data.getWl_money());//转账金额
        intent.putExtra("wl_cur", data.getWl_cur());
        intent.putExtra("wl_currency", data.getWl_currency());
        intent.putExtra("wl_returndate", data.getWl_returndate());
        intent.putExtra("wl_currency", data.getWl_currency());
        intent.putExtra("wl_reason", data.getWl_reason());
        intent.putExtra("wl_outcusid", data.getWl_outcusid());//转出账号的客户Id
        intent.putExtra("wl_outname", data.getWl_outname());//转出户名
        intent.putExtra("wl_outcode", data.getWl_outcode());//转出账号
        intent.putExtra("wl_outbank", data.getWl_outbank());//开户行
        intent.putExtra("wl_curtype", data.getWl_curtype());//币种
        intent.putExtra("wl_inname", data.getWl_inname());//转入户名
        intent.putExtra("wl_incusid", data.getWl_incusid());//转入客户Id
        intent.putExtra("wl_incode", data.getWl_incode());//转入账号
        intent.putExtra("wl_inbank", data.getWl_inbank());//转入银行
        intent.putExtra("isFromEdit", true);
        intent.putStringArrayListExtra("pic", mPics);
        Bundle bundle = new Bundle();
        // putSerializable accepts the ArrayList, but each FlowBean must also be serializable when
        // the intent is written out.
        bundle.putSerializable("flow", mList);
        intent.putExtras(bundle);
        intent.putExtra("length", mHistory.size());
        startActivity(intent);
        // This page closes, so leaving the editor does not return here.
        finish();
    }

    /**
     * No error handling; the page keeps its current state.
     */
    @Override
    public void error(Object... values) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // In prepare mode the right action reacts only while labelled 取回. It withdraws the
                // forwarding record by zs_id and switches back from the waiting layout to
                // reject/confirm, the arrow and a clickable row, without waiting for the result.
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
                } else { //如果不是立即办理过来的，只有取回和编辑
                    // Outside prepare mode the right action takes back via op and wl_id when
                    // allowed. Otherwise it opens the editor if the record was sent back to this
                    // user, and does nothing in any other case.
                    if (mResponse.getData().isTakeback()) {//如果state是能拿回的就点击取回
                        mJBNewPresent.takeBack(mOp, mResponse.getData().getWl_id());
                    } else {
                        if (!mResponse.getData().isTakeback()
                                && mResponse.getData().getWl_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {//如果是发回给他的申请就跳到编辑页面
                            toEditActivity();
                        }
                    }
                }
                break;
            case R.id.receiveMessage: {
                // Pushing needs a non-blank opinion first. The receiver picker then lists
                // arrUsers_jpush.
                if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                } else {
                    showMakeSure(mResponse.getArrUsers_jpush());
                }

            }
            break;
            case R.id.backto: {
                // Opens the reject-target picker; the chosen val ends up in mVal.
                showBackTo(mResponse.getArrUsers());
            }
            break;
            case R.id.turnDown: {
                // Rejecting needs a non-blank opinion and a chosen target, checked in that order,
                // and each failure toasts and returns.
                String opinionString = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(opinionString)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                // Only the current receiver may reject; otherwise a toast says the flow may have
                // been taken back by the applicant. showDialog(true) runs just before the request.
                if (mResponse.getData().getWl_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, opinionString, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }


            }
            break;
            case R.id.makeSure: {
                String opinionString = opinion.getText().toString().trim();
                //为了组装字符串所以先创建一个bean对象
                ClickMakeSureBean clickMakeSure = new ClickMakeSureBean();
                // Fills the makesure string resource with the applicant name, a fixed 资金往来 label,
                // the user's stored real name and the opinion. Unlike rejecting, confirming
                // accepts a blank opinion, and the receiver name and uid stay null if no push
                // receivers were chosen.
                clickMakeSure.setContent(String.format(getResources().getString(R.string.makesure), mResponse.getData().getWl_applyuname(), "资金往来", SharedPreferenceUtils.getStringData("u_truename", null), opinionString));
                clickMakeSure.setName(makesureName);
                clickMakeSure.setUid(makesureId);
                // Same receiver check as reject before the confirm request is sent.
                if (mResponse.getData().getWl_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.makeSure(mId, mOp, opinionString, clickMakeSure);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }

            }
            break;

            case R.id.zhuanyue:
                zhuanyueTo();
                break;
            case R.id.iv_tel:
                // Calls the forwarder's tel. Without CALL_PHONE it requests that permission with
                // request code 0 and returns without dialling.
                String tel = mResponse.getZsexist().getTel();
                if (tel != null && !tel.equals("")) {
                    if (ActivityCompat.checkSelfPermission(WLDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(WLDetailActivity.this, Manifest.permission.CALL_PHONE, 0);
                        return;
                    }
                    // ACTION_CALL dials immediately, which is why CALL_PHONE is checked first.
                    Intent phone = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                    startActivity(phone);
                } else {
                    ToastUtil.showToast("号码为空！");
                }


                break;
            case R.id.iv_close:
                // Closing cancels the forwarding. It clears the name and right label, takes back
                // the zs record and restores the normal buttons, the same as the prepare-mode
                // take-back.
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
            default:
                break;
        }
    }

    //转阅选择转阅对象
    private void zhuanyueTo() {
        // Opens the forwarding picker at the bottom of the screen, and does nothing until
        // tResponse is loaded. Each edit in the search box re-requests candidates with the typed
        // name, and case 5 pushes the results into zhuanYueToAdapter.
        if (tResponse == null) {
            return;
        }
        View popView = View.inflate(this, R.layout.pop_work_flow_fy, null);
        ((TextView) popView.findViewById(R.id.title)).setText("请选择转阅人");
        final EditText ed_search = (EditText) popView.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mQSNewPresent.target("wl", mResponse.getData().getWl_id(), ed_search.getText().toString(), "");
            }
        });
        // Tapping bgview closes the picker and clears the window reference.
        popView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        // This layout hides cancel and uses tv_save as the confirm button.
        popView.findViewById(R.id.cancel).setVisibility(View.GONE);
        popView.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        popView.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scans every candidate, and if several have isclick set, the last one wins. With
                // none set, the zs_uid from an existing record or an earlier pick is kept.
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
                // A null zs_state means there is no record yet, so a new one is saved; otherwise
                // the existing zs_id is edited. Both calls send "1210" and the record's wl_number.
                if (mResponse.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponse.getData().getWl_number());
                } else {
                    mWXNewPresent.editZS(mResponse.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponse.getData().getWl_number());
                }
                // Switches to the waiting layout immediately instead of after the save result.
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
        mPopListView = (ListView) popView.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
    }

    //选择驳回对象
    private void showBackTo(final List<ArrUsersBean> bailor) {
        // Lists bailor in a bottom pop-up. Picking a row closes it, shows the name in backname and
        // stores the val in mVal for the reject request.
        View popView = View.inflate(this, R.layout.pop_work_flow, null);
        ((TextView) popView.findViewById(R.id.title)).setText("请选择驳回到");
        popView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        // This local list shadows the mPopListView field, so case 5 refreshes only the forwarding
        // picker's list, never this one.
        final ListView mPopListView = (ListView) popView.findViewById(R.id.pop);
        mPopListView.setAdapter(new ShowBackToAdapter(bailor));
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                backname.setText(bailor.get(i).getName());
                mVal = bailor.get(i).getVal();
            }
        });
    }

    /**
     * Scratch list of the checked receivers, cleared on each confirm before being refilled.
     */
    private List<MakeBean> select = new ArrayList<>();

    /**
     * Multi-select receiver picker. Tapping a row toggles the check flag on that MakeBean and
     * redraws the list; the makesure button collects the checked beans.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        View popView = View.inflate(this, R.layout.pop_make_sure, null);
        ((TextView) popView.findViewById(R.id.title)).setText("请选择推送人");
        popView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        popView.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Cleared first so that an earlier confirm's picks do not carry over.
                select.clear();
                StringBuffer sbName = new StringBuffer();
                StringBuffer sbUid = new StringBuffer();
                for (MakeBean bean : bailor) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }
                // Joins the names and vals with commas and no trailing comma. For example, checked
                // A with val 7 and B with val 9 give "A,B" and "7,9".
                for (int i = 0; i < select.size(); i++) {
                    if (i == (select.size() - 1)) {
                        sbName.append(select.get(i).getName());
                        sbUid.append(select.get(i).getVal());
                    } else {
                        sbName.append(select.get(i).getName() + ",");
                        sbUid.append(select.get(i).getVal() + ",");
                    }
                }
                // With nothing checked, both strings and the receiver text become empty rather
                // than null.
                makesureName = sbName.toString();
                makesureId = sbUid.toString();

                receiver.setText(makesureName);

            }
        });
        ListView mPopListView = (ListView) popView.findViewById(R.id.pop);
        final MakeSureAdapter makeSureAdapter = new MakeSureAdapter(bailor);
        mPopListView.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);

        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MakeBean makeBean = bailor.get(i);
                // The flag is flipped on the bean in bailor itself, which is what the confirm loop
                // reads.
                makeBean.setCheck(!makeBean.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Views that case 0 uses for the jk block, its reason text and the attachment area; initViews
     * binds them.
     */
    private TextView jkreason;
    private LinearLayout jk;
    private LinearLayout annex;
}
