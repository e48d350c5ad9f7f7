/*
 * Shows one work-summary record, found by the op and id extras of the launching intent, and lets
 * the viewer act on it according to how the screen was opened: as an approver (prepare), from the
 * finished list, or as the author. initDatas starts asynchronous presenter requests; replies
 * handled here arrive in success, keyed by an integer code in args[0], while error only hides the
 * loading dialog. The record reply (code 0) fills the header, attachments and a flow list, and
 * also requests forward-reader candidates, which case 5 stores. Most click handlers and the three
 * bottom popups read mResponseWR, mVal and the chosen forward reader, fields set only by earlier
 * replies or picks, and the popups share the single mPopupWindow reference.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.WRResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.WRNewActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作总结详情页
 */
public class WRDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Screen title; first set from the intent name, then replaced by the record's fname in code 0.
     */
    private TextView describe;
    private TextView backname;
    private TextView wr_title;
    private TextView receiver;
    private TextView zhuanyuename;
    private TextView tv_zhuangyuename;
    private ImageView img_icon;
    private LinearLayout accomplish_ll;
    private TextView accomplish_tv;
    private LinearLayout ll_zhuanyue;
    private RelativeLayout zhuanyue;
    private RelativeLayout backto;
    private RelativeLayout receiveMessage;
    private EditText opinion;
    private EditText zhuanyueopinion;
    private TextView wr_applyuname;
    private TextView wr_dept;
    private TextView wr_applydate;
    private TextView wr_detail;
    private TextView tv_zhuanyue;
    private ImageView wr_state;
    private LinearLayout bottomButton;
    private LinearLayout optionll;
    private RecyclerView detailInfo;
    private LinearLayout annex;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private GridView photos;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    private Button turnDown;
    private ImageView iv_tel;
    private ImageView iv_go;
    private ImageView iv_close;
    private Button makeSure;
    private TextView right_icon;
    /**
     * Record prefix and id from the "op" and "mId" extras; they are passed to the detail,
     * look-log, reject and confirm calls and to the author's take-back.
     */
    private String mOp;
    private String mId;
    /**
     * Record reply from code 0; nearly every click handler dereferences it, so the user can only
     * act safely after that reply has arrived.
     */
    private WRResponse mResponseWR;
    /**
     * Value of the reject target picked in showBackTo; turnDown will not send while it is empty.
     */
    private String mVal;
    /**
     * True when opened with prepare=true (approver mode); switches the opinion area, the bottom
     * buttons and the right-button rules.
     */
    private boolean mIsFromPrepare;
    /**
     * Shared by the forwarding, reject-target and push-recipient popups; each stores itself here
     * and sets it back to null when dismissed.
     */
    private PopupWindow mPopupWindow;
    private ListView mPopListView;
    /**
     * Attachment paths from the record; the whole list is handed to the previewer and to the edit
     * screen.
     */
    private ArrayList<String> mWr_adjunct;
    private ShowDialog mShowDialog;
    /**
     * "1" when the record has no attachments and "0" when it has some; set in code 0 and checked
     * by the attachment grid tap.
     */
    private String type;
    private boolean mIsFromFinish;
    /**
     * Flow rows built in code 0, history entries first and pending workflow steps after; sent to
     * the edit screen as a Serializable extra.
     */
    private ArrayList<FlowBean> mList;
    /**
     * Comma-joined names and values of the push recipients chosen in showMakeSure; copied into the
     * confirmation bean and null until a choice is confirmed.
     */
    private String makesureName;
    private String makesureId;
    private int[] imgs = {R.mipmap.enclosure_icon, R.mipmap.enclosure_icon, R.mipmap.enclosure_icon};
    /**
     * Forward-reader candidates from case 5; the forward row will not open its popup while this is
     * null.
     */
    private QsTargetResponse tResponse;
    /**
     * Chosen forward reader; code 0 preloads it from an existing forwarding record, and the save
     * button in zhuanyueTo overwrites it with the ticked candidate.
     */
    private String zs_uname;
    private String zs_uid;
    /**
     * Scratch list, rebuilt on each confirm of the push popup, holding the checked MakeBean items
     * in list order.
     */
    private List<MakeBean> select = new ArrayList<>();

    @Override
    protected void initViews() {
        // Every view field used later is looked up here; initListeners and initDatas dereference
        // them, so this lookup has to run first.
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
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
        optionll = (LinearLayout) $(R.id.optionll);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        annex = (LinearLayout) $(R.id.annex);
        photos = (GridView) $(R.id.photo);
        right_icon = (TextView) $(R.id.right_icon);
        describe = (TextView) $(R.id.describe);
        wr_applyuname = (TextView) $(R.id.wr_applyuname);
        wr_dept = (TextView) $(R.id.wr_dept);
        wr_applydate = (TextView) $(R.id.wr_applydate);
        wr_title = (TextView) $(R.id.wr_title);
        wr_detail = (TextView) $(R.id.wr_detail);
        wr_state = (ImageView) $(R.id.wr_state);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // One column, so the flow rows stack vertically.
        detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        opinion = (EditText) $(R.id.opinion);
        img_icon = (ImageView) $(R.id.img_icon);
    }

    @Override
    public void initListeners() {
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        super.initListeners();
        receiveMessage.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        // The grid has no items until code 0 gives it an adapter, so mWr_adjunct and type are
        // already filled whenever a tap arrives.
        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A look-log is posted for this record on every tap, even when the tap ends in a
                // toast.
                mFiledDetailPresent.postlooklogs(mOp, mId);
                String path = mWr_adjunct.get(i);
                if (type.equals("1")){
                    ToastUtil.showToast("未上传附件");
                }else {
                    // Archives are not opened in the app; a path ending in rar or zip only gets a
                    // toast pointing to the PC.
                    if (path.endsWith("rar") || path.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // The previewer receives the whole attachment list plus the tapped index
                        // rather than a single path; a missing target activity is caught and
                        // ignored.
                        Intent intent = new Intent(WRDetailActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", mWr_adjunct);
                        intent.putExtra("position", i);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // prepare shows the forward row, the bottom buttons and the opinion area; without it the
        // buttons and the opinion area are hidden.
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
        // message 1 hides the bottom buttons even in approver mode, so prepare=true with message=1
        // leaves the opinion area visible but no reject or confirm buttons.
        int i = getIntent().getIntExtra("message", 0);
        if (i == 1) {
            bottomButton.setVisibility(View.GONE);
        }
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String name = getIntent().getStringExtra("name");
        describe.setText(name + "详情");
        // Both requests are asynchronous; the record comes back as code 0 in success.
        mFiledDetailPresent.filedDetail(mOp, mId);
        mFiledDetailPresent.getlooklogs(mOp, mId);
    }

    @Override
    public void success(Object... args) {
        // The loading dialog is hidden for every reply code before the payload is handled.
        showDialog(false);
        // args[0] picks the case and args[1] is the payload, cast to the type that case expects.
        switch ((int) args[0]) {
            case 0:
                mResponseWR = (WRResponse) args[1];
                // Candidate forward readers for this record, with an empty search term; the reply
                // is stored by case 5 so the forward popup can open later.
                mQSNewPresent.target("wr", mResponseWR.getData().getWr_id(), "", "");
                describe.setText(mResponseWR.getData().getFname() + "详情");
                List<HistoryBean> history = mResponseWR.getHistory();
                List<WorkflowBeanX> workflow = mResponseWR.getWorkflow();
                mWr_adjunct = (ArrayList<String>) mResponseWR.getData().getWr_adjunct();
                // No attachments hides the grid and sets type "1"; otherwise the annex block shows
                // and the grid gets its adapter, which is what makes attachment taps possible.
                if (mWr_adjunct == null || mWr_adjunct.size() <= 0) {
                    photos.setVisibility(View.GONE);
                    type = "1";
                } else {
                    type = "0";
                    annex.setVisibility(View.VISIBLE);
                    photos.setAdapter(new JbPicAdapter(mWr_adjunct));
                }
                // Opened from the finished list, the completion row shows the rm_uname of the
                // jpushed part.
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponseWR.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                // Default label; the mode branches below may overwrite or hide it.
                right_icon.setText(mResponseWR.getData().isTakeback() ? "取回" : "编辑");
                WRResponse.DataBean data = mResponseWR.getData();
                wr_applyuname.setText(data.getWr_applyuname());
                wr_dept.setText(data.getWr_dept());
                wr_applydate.setText(DateFormatTool.format(data.getWr_applydate()));
                wr_title.setText(data.getWr_title());
                String content = data.getWr_content();
                // A null or empty body is passed to Html.fromHtml as an empty string.
                if (TextUtils.isEmpty(content)) {
                    content = "";
                }
                wr_detail.setText(Html.fromHtml(content));
                String state = data.getWr_state();
                Glide.with(WRDetailActivity.this).load(mResponseWR.getData().getUsertruepic()).into(img_icon);
                //图片预览
                HeadImagePreview.preview(this,mResponseWR.getData().getUsertruepic(),img_icon);
                // Only state "0" gets the unaudited stamp; every other value gets the audited one.
                if (state.equals("0")) {
                    wr_state.setImageResource(R.mipmap.unauditting);
                } else {
                    wr_state.setImageResource(R.mipmap.auditting);
                }
                // Finished list: the right button stays only as a take-back. Approver mode: it
                // depends on the forwarding record. Author view: it depends on the step and on who
                // the current receiver is.
                if (mIsFromFinish) {
                    if (mResponseWR.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setText("");
                    // A null zs_state means no forwarding record exists, so the forward row keeps
                    // its default look.
                    if (mResponseWR.getZsexist().getZs_state() != null) {
                        zs_uid = mResponseWR.getZsexist().getZs_uid();
                        zs_uname = mResponseWR.getZsexist().getZs_uname();
                        // State "0": the forward reader's name and explanation fill the opinion
                        // block, and the forward name is cleared.
                        if (mResponseWR.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mResponseWR.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(mResponseWR.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if (mResponseWR.getZsexist().getZs_state().equals("2")) {
                            right_icon.setText("取回");
                            zhuanyuename.setText(mResponseWR.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + mResponseWR.getZsexist().getZs_uname() + "审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        } else {
                            // Any other non-null state just shows the forward reader's name.
                            zhuanyuename.setText(mResponseWR.getZsexist().getZs_uname());
                        }
                    }
                } else {
                    // Step numbers above 2 hide the right button entirely.
                    if (Integer.parseInt(mResponseWR.getData().getWr_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else {
                        if (mResponseWR.getData().isTakeback()) {
                            right_icon.setText("取回");
                        } else if (!mResponseWR.getData().isTakeback()) {
                            // Without takeback, editing is offered only when the record's current
                            // receiver id equals the logged-in u_id. The dialog ignores back and
                            // outside taps, so the user must pick Yes (opens the editor) or No.
                            if (mResponseWR.getData().getWr_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                                right_icon.setText("编辑");
                                // The dialog is created once and reused if code 0 runs again.
                                if (mShowDialog == null) {
                                    mShowDialog = new ShowDialog(this);
                                }
                                mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage("工作总结还未提交，是否编辑?", Color.BLACK).
                                        setTitle("提示", Color.parseColor("#57caa1")).setYesColor("确定", Color.parseColor("#57caa1")).
                                        setCancleColor("取消", Color.parseColor("#555555")).setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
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
                // One FlowBean per HistoryBean, in history order, each stamped with the record's
                // current step.
                mList = new ArrayList<>();
                for (int i = 0; i < history.size(); i++) {
                    HistoryBean historyBean = history.get(i);
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(historyBean.getPhone());
                    flowBean.setAccepttime(historyBean.getAs_assessortime());
                    flowBean.setTruename(historyBean.getAs_role());
                    flowBean.setState(historyBean.getAs_state());
                    flowBean.setOp(historyBean.getAs_op());
                    flowBean.setId(historyBean.getAs_id());
                    flowBean.setU_id(historyBean.getAs_roleid());
                    flowBean.setStep(mResponseWR.getData().getWr_state());
                    flowBean.setZsAssessor(historyBean.getZsAssessor());
                    mList.add(flowBean);
                }
                // Pending workflow steps are appended from index step minus one. Example: step "2"
                // with four workflow entries appends entries 1, 2 and 3, and only entry 1 gets
                // "审核中" as its accept time; step "0" or an empty step appends none.
                String s = mResponseWR.getData().getWr_state();
                if (!TextUtils.isEmpty(s)) {
                    if (Integer.parseInt(s) != 0) {
                        if (workflow != null) {
                            int count = Integer.parseInt(s) - 1;
                            for (int j = count; j < workflow.size(); j++) {
                                FlowBean flowBean = new FlowBean();
                                flowBean.setPhone(workflow.get(j).getPhone());
                                flowBean.setTruename(workflow.get(j).getTruename());
                                flowBean.setOp("");
                                flowBean.setState(s);
                                flowBean.setId(workflow.get(j).getId());
                                flowBean.setU_id(workflow.get(j).getUid());
                                flowBean.setTels(workflow.get(j).getTels());
                                if (j == count) {
                                    flowBean.setAccepttime("审核中");
                                }
                                mList.add(flowBean);
                            }
                        }
                    }
                }
                // The history count goes with the rows, marking where history ends and pending
                // steps begin in mList.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, history.size()));
                break;
            case 4:
                // Take-back reply; only data "success" acts. In approver mode nothing more
                // happens, because the forward UI was already reset when the recall was tapped.
                // From the finished list it opens PrepareWorkListActivity at step 1 with the same
                // name and the op as prefix. In the author view the editor opens at once.
                BaseBean baseBean5 = (BaseBean) args[1];
                if (baseBean5.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {
                       return;
                    }else if(mIsFromFinish){
                        Intent intent = new Intent(this, PrepareWorkListActivity.class);
                        intent.putExtra("name",getIntent().getStringExtra("name"));
                        intent.putExtra("prefix",mOp);
                        intent.putExtra("step",1);
                        startActivity(intent);
                        finish();
                    }else {
                        toEditActivity();
                        right_icon.setText("编辑");
                    }
                }
                break;
            case 5:
                showDialog(false);
                // Candidate reply, from the first load or from a search. An open forward popup is
                // refreshed only if its adapter and list exist; otherwise the list is just kept
                // for zhuanyueTo to use.
                tResponse = (QsTargetResponse) args[1];
                if (zhuanYueToAdapter != null && mPopListView != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            // Reject (6), confirm (8), forward apply (16) and forward edit (17) share one rule:
            // data "success" shows a toast and closes the screen, and any other data is shown as
            // the message text.
            case 6:
                //驳回
                BaseBean baseBean = (BaseBean) args[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }
                break;
            case 8:
                //确认
                BaseBean baseBean4 = (BaseBean) args[1];
                if (baseBean4.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean4.getData());
                }
                break;
            case 16:
                //申请
                BaseBean baseBean2 = (BaseBean) args[1];
                if (baseBean2.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean2.getData());
                }
                break;
            case 17:
                //修改
                BaseBean baseBean3 = (BaseBean) args[1];
                if (baseBean3.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean3.getData());
                }
                break;
            case 999:
                // The payload and the people and peoplename views are handed to PeopleShow to
                // fill.
                PeopleShow.mPeopleShow(args[1],findViewById(R.id.people),findViewById(R.id.peoplename));
                break;
        }
    }

    @Override
    public void error(Object... args) {
        // A failure only hides the loading dialog; nothing is shown and fields set by earlier
        // replies stay as they were.
        showDialog(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // In approver mode the button acts only while its label reads "取回", so the label
                // text works as state: code 0 sets it when a forward is pending and a recall
                // clears it.
                if (mIsFromPrepare){
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        // Recalls the forward request and restores reject, confirm and the forward
                        // picker at once, without waiting for the reply.
                        mJBNewPresent.takeBack("zs", mResponseWR.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                }else {
                    // Author view: a record that allows takeback is taken back under its own op
                    // and id; otherwise the editor opens only for the current receiver, the same
                    // rule as in code 0.
                    if (mResponseWR.getData().isTakeback()) {
                        mJBNewPresent.takeBack(mOp,mResponseWR.getData().getWr_id());
                    } else if (!mResponseWR.getData().isTakeback()) {
                        if (mResponseWR.getData().getWr_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                            toEditActivity();
                        }
                    }
                }
                break;
            case R.id.receiveMessage:
                // An opinion is required before push recipients can be chosen; the chosen
                // recipients then go into the confirmation bean.
                String opinion = this.opinion.getText().toString().trim();
                if (TextUtils.isEmpty(opinion)) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                showMakeSure(mResponseWR.getArrUsers_jpush());
                break;
            case R.id.backto://驳回所到
                // Targets come from the record's arrUsers; picking one sets mVal and the backname
                // label.
                showBackTo(mResponseWR.getArrUsers());
                break;
            case R.id.turnDown://驳回
                // Reject needs a non-empty opinion, a chosen target, and the logged-in u_id equal
                // to the record's receiver, checked in that order; each failure stops with a
                // toast.
                String opinionad = this.opinion.getText().toString().trim();
                if (TextUtils.isEmpty(opinionad)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                if (mResponseWR.getData().getWr_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, opinionad, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.makeSure:
                String opinion2 = this.opinion.getText().toString().trim();
                // The confirmation text fills the makesure string resource with the applicant
                // name, the literal 工作总结, the current user's true name and the opinion. Unlike
                // reject, an empty opinion is accepted, and name and uid stay null when no push
                // recipient was picked.
                ClickMakeSureBean bean = new ClickMakeSureBean();
                bean.setContent(String.format(getResources().getString(R.string.makesure), mResponseWR.getData().getWr_applyuname(), "工作总结", SharedPreferenceUtils.getStringData("u_truename", null), opinion2));
                bean.setName(makesureName);
                bean.setUid(makesureId);
                if (mResponseWR.getData().getWr_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    // Sent only when the logged-in u_id equals the record's receiver; otherwise
                    // the user is told the flow may have been taken back.
                    mJBNewPresent.makeSure(mId, mOp, opinion2, bean);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.zhuanyue:
                // The popup lists tResponse, so it stays closed until the candidate reply
                // requested in code 0 has arrived.
                if (tResponse == null) {
                    ToastUtil.showToast("数据加载中，请稍后");
                    return;
                }
                zhuanyueTo();
                break;
            case R.id.iv_tel:
                // The forward reader's phone; a null or empty number only shows a toast.
                String telNum = mResponseWR.getZsexist().getTel();
                if (telNum == null || telNum.equals("")) {
                    ToastUtil.showToast("号码为空！");
                } else {
                    // ACTION_CALL needs the CALL_PHONE permission at run time; if it is not
                    // granted, this tap only requests it with request code 0 and places no call.
                    if (ActivityCompat.checkSelfPermission(WRDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                    } else {
                        Intent it = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telNum));
                        WRDetailActivity.this.startActivity(it);
                    }
                }
                break;
            case R.id.iv_close:
                // The same recall as the approver right button, but it also clears the shown
                // forward name and does not depend on the right label.
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", mResponseWR.getZsexist().getZs_id());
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

    /**
     * Builds the forwarding popup over the current tResponse list. Each edit of the search box
     * re-requests candidates with the typed name, and case 5 pushes each reply into this popup
     * through zhuanYueToAdapter and mPopListView.
     */
    private void zhuanyueTo() {
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView tv = (TextView) view.findViewById(R.id.title);
        tv.setText("请选择转阅人");
        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("wr", mResponseWR.getData().getWr_id(), ed_search.getText().toString(), "");
            }
        });
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the dim background closes the popup and drops the shared reference.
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
                // Takes the ticked candidate; if several are ticked, the last in list order wins.
                // With none ticked, zs_uid keeps its old value, which may be the forward reader
                // preloaded in code 0, so the toast appears only when no uid was ever set.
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

                // A null zs_state means no forwarding record exists, so a new one is saved;
                // otherwise the existing record, found by its zs_id, is edited with the new
                // reader.
                if (mResponseWR.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponseWR.getData().getWr_number());
                } else {
                    mWXNewPresent.editZS(mResponseWR.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponseWR.getData().getWr_number());
                }
                // The waiting state is shown at once, before any reply, matching what code 0 shows
                // for zs_state "2".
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
        mPopListView = (ListView) view.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        // Only this popup is focusable, which lets its search EditText take keyboard input; the
        // reject and push popups are not set focusable.
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Opens WRNewActivity in edit mode with the record's fid and id, the title and body as
     * currently displayed, the history count, the attachment list and the flow rows, then finishes
     * this screen.
     */
    private void toEditActivity() {
        String fid = mResponseWR.getData().getFid();
        String title = wr_title.getText().toString().trim();
        String desc = wr_detail.getText().toString().trim();
        Intent intent = new Intent(this, WRNewActivity.class);
        intent.putExtra("fid", fid);
        intent.putExtra("id", mResponseWR.getData().getWr_id());
        intent.putExtra("title", title);
        intent.putExtra("detail", desc);
        intent.putExtra("isFromEdit", true);
        intent.putExtra("length", mResponseWR.getHistory().size());
        intent.putStringArrayListExtra("pic", mWr_adjunct);
        Bundle bundle = new Bundle();
        bundle.putSerializable("flow", mList);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Lists reject targets. Tapping one closes the popup and stores its name in backname and its
     * value in mVal, which turnDown then requires; cancel closes without changing the current
     * choice.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView tv = (TextView) view.findViewById(R.id.title);
        tv.setText("请选择驳回到");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = (ListView) view.findViewById(R.id.pop);
        listView.setAdapter(new ShowBackToAdapter(bailor));
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
     * Multi-select popup of push recipients. Tapping a row flips isCheck on that MakeBean inside
     * the passed list and redraws; confirming reads the checks back from the same list.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        View view = View.inflate(this, R.layout.pop_make_sure, null);
        TextView tv = (TextView) view.findViewById(R.id.title);
        tv.setText("请选择推送人");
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
                // select is cleared first, so repeated confirms do not pile up. Names and values
                // are joined by commas with none at the end: A/v1 and B/v2 checked give "A,B" and
                // "v1,v2", and nothing checked gives two empty strings and a blank receiver label.
                select.clear();
                StringBuffer sb = new StringBuffer();
                StringBuffer sb2 = new StringBuffer();
                for (MakeBean bean : bailor) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) { //如果是最后一个元素，后面不加逗号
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
        ListView listView = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter makeSureAdapter = new MakeSureAdapter(bailor);
        listView.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The check state lives on the bean itself, so the confirm handler reads it
                // straight from bailor.
                MakeBean bean = bailor.get(i);
                bean.setCheck(!bean.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wrdetail;
    }
}
