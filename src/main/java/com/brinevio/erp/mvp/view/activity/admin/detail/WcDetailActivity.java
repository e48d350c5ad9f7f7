/*
 * Shows one work contact sheet record and lets its current receiver act on it. The "mId" extra
 * starts a detail request, and success() then fills the views from the returned DetaiWcBean. It
 * also builds the flow list from history plus pending workflow steps, and sets the right-corner
 * action from the entry mode flags. Clicks lead to approving, rejecting to a chosen person,
 * handing the sheet to one reader through a searchable popup, taking back or editing. Click
 * handlers and popups share the loaded record, the candidate list, the chosen reject target and
 * one popup field, so most actions depend on the record having loaded.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.ActivityNotFoundException;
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
import com.brinevio.erp.adapter.extras.yw.ShowWcToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.DetaiWcBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.WcNewActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A single onClick dispatches on view id for every control registered in initDatas, and success
 * and error receive results keyed by an integer action code in result[0].
 */
public class WcDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView state;
    private TextView right_icon;
    private RelativeLayout rl_right;
    private LinearLayout bottomButton;
    private LinearLayout optionll;
    private Button turnDown;
    private Button makeSure;
    private EditText opinion;
    private TextView describe;
    //详细信息
    private RecyclerView detailInfo;
    //被退回人的选择
    private TextView mBackname;
    /**
     * Holds the "name" extra; it forms the title "<name>详情" and is forwarded again when a
     * take-back returns to the work list.
     */
    private String mName1;
    //头像图片
    private ImageView img_icon;
    //人员姓名
    private TextView name;
    //部门
    private TextView dept;
    private LinearLayout mOptionll;
    /**
     * Comes from the "prepare" extra; when true, the approve/reject bar, opinion box and transfer
     * row are shown, and the right corner takes back a pending transfer instead of the record.
     */
    private boolean mIsFromPrepare;
    /**
     * Shared by the reject-target popup and the transfer popup; every dismiss path sets it to
     * null, so each open builds a fresh window.
     */
    private PopupWindow mPopupWindow;
    //图片可点击
    private GridView photos;
    /**
     * Attachment URLs from the loaded record, null until the code 1 branch runs; grid taps index
     * into it and the editor receives it as "pic".
     */
    private ArrayList<String> mPics;
    //转阅人
    private RelativeLayout zhuanyue;
    /**
     * List inside the transfer popup; the code 5 branch rebinds it only after the popup has been
     * opened once.
     */
    private ListView mPopListView;
    /**
     * Latest transfer-candidate list; the transfer row refuses to open while it is null, and
     * saving reads each entry's isIsclick flag.
     */
    private QsTargetResponse tResponse;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    private TextView tv_zhuanyue,zhuanyuename,tv_zhuangyuename,zhuanyueopinion;
    private ImageView iv_tel,iv_go,iv_close;
    /**
     * Chosen transfer reader; in prepare mode it is prefilled from an existing transfer record,
     * and saving refuses while zs_uid is still null.
     */
    private String zs_uname;
    private String zs_uid;
    private TextView mTv_custom;
    private TextView mTv_bm;
    private TextView mTv_ph_r;
    private TextView mTv_ms;
    private TextView mTv_bz;
    /**
     * Comes from the "isFromFinish" extra; selects the finished-list behaviour for the right
     * corner and for a successful take-back.
     */
    private boolean mIsFromFinish;
    /**
     * Created lazily the first time the edit prompt is needed and reused after that.
     */
    private ShowDialog mShowDialog;
    /**
     * The loaded record; it stays null until the code 1 branch stores it, and almost every click
     * handler reads it.
     */
    private DetaiWcBean fyDetailBean;
    private LinearLayout ll_zhuanyue;
    /**
     * Flow rows given to the history adapter and to the editor: history entries first, then the
     * pending workflow steps.
     */
    private ArrayList<FlowBean> mList;
    /**
     * Its size marks where history ends in mList, for both the adapter and the editor's "size"
     * extra.
     */
    private List<DetaiWcBean.HistoryBean> mHistory;
    private LinearLayout mAnnex;
    private String mId;
    /**
     * Value of the person chosen in showBackTo; rejecting is refused while it is empty.
     */
    private String mVal;
    private String makesureName;
    private String makesureId;
    /**
     * Comes from the "op" extra; sent with mId to the look-log, approve, reject and take-back
     * calls, and forwarded as "prefix".
     */
    private String mOp;

    /**
     * Sends the detail request for the "mId" extra first, then reads the mode extras and binds
     * every view used later.
     */
    @Override
    protected void initViews() {
        mId = getIntent().getStringExtra("mId");
        mReceivingPresent.detail_wc(mId);
        mOp = getIntent().getStringExtra("op");
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        mName1 = getIntent().getStringExtra("name");

        zhuanyue = (RelativeLayout) $(R.id.zhuanyue);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        describe = (TextView) $(R.id.describe);
        //详细信息列表
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // Gives the list a layout manager that refuses to scroll, so scrolling is left to the
        // surrounding page.
        stopScrollRecy(detailInfo);
        mBackname = (TextView) $(R.id.backname);
        img_icon = (ImageView) $(R.id.img_icon);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        state = (ImageView) $(R.id.state);
        right_icon = (TextView) $(R.id.right_icon);
        optionll = (LinearLayout) $(R.id.optionll);
        //底部的 不同意  同意操作
        turnDown = (Button) $(R.id.turnDown);
        //同意操作
        makeSure = (Button) $(R.id.makeSure);
        iv_tel = (ImageView) $(R.id.iv_tel);
        iv_go = (ImageView) $(R.id.iv_go);
        iv_close = (ImageView) $(R.id.iv_close);
        tv_zhuanyue = (TextView) $(R.id.tv_zhuanyue);
        zhuanyuename = (TextView) $(R.id.zhuanyuename);
        tv_zhuangyuename = (TextView) $(R.id.tv_zhuangyuename);
        zhuanyueopinion = (TextView) $(R.id.zhuanyueopinion);
        ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        opinion = (EditText) $(R.id.opinion);
        mTv_custom = (TextView) $(R.id.tv_custom);
        mTv_bm = (TextView) $(R.id.tv_bm);
        mTv_ph_r = (TextView) $(R.id.tv_ph_r);
        mTv_ms = (TextView) $(R.id.tv_ms);
        mTv_bz = (TextView) $(R.id.tv_bz);
        mAnnex = (LinearLayout) $(R.id.annex);
        photos = (GridView) $(R.id.photo);
        // Turns off the overscroll effect on the attachment grid.
        photos.setOverScrollMode(GridView.OVER_SCROLL_NEVER);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_wc_details;
    }

    /**
     * Runs after the views are bound: it sets the title, shows or hides the approval controls by
     * mode, registers the click targets and asks for the record's look logs.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        // Plain string concatenation, so a missing "name" extra produces the text "null详情".
        describe.setText(mName1 + "详情");
        // Only prepare mode shows the transfer row; otherwise the bar and opinion box are hidden
        // and the transfer row keeps its layout default.
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
        }

        $(R.id.backto).setOnClickListener(this);
        $(R.id.rl_left).setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        rl_right.setOnClickListener(this);

        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every attachment tap posts a view-log entry before anything opens.
                mFiledDetailPresent.postlooklogs(mOp, mId);
                String url = mPics.get(position);
                // The suffix check is case-sensitive: "a.zip" gets the toast pointing to the PC,
                // while "a.ZIP" goes to the preview screen.
                if (url.endsWith("rar") || url.endsWith("zip")) {
                    ToastUtil.showToast("您好,请去PC端查看");
                } else {
                    // The preview receives the whole list plus the tapped position, so it can
                    // start on that attachment.
                    Intent intent = new Intent(WcDetailActivity.this, PreViewActivity.class);
                    intent.putStringArrayListExtra("pics", mPics);
                    intent.putExtra("position", position);
                    // If no activity can handle the intent, the exception is caught and the tap
                    // simply does nothing.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                }
            }
        });
        // Requests the look logs for this record with the same op and id used when posting.
        mFiledDetailPresent.getlooklogs(mOp,mId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.backto:
                // The reject targets come from the loaded record's arrUsers list, so this needs
                // the code 1 branch to have stored fyDetailBean.
                showBackTo(fyDetailBean.getArrUsers());
                break;
            //装阅取回
            case R.id.iv_close:
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", fyDetailBean.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;
            //装批
            case R.id.zhuanyue:
                // Candidates arrive through the code 5 branch, which is queried as soon as the
                // record loads; zhuanyueTo reads tResponse.getData() directly, so it cannot run
                // before then.
                if (tResponse == null) {
                    ToastUtil.showToast("数据加载中，请稍后");
                    return;
                }
                zhuanyueTo();
                break;
            //确认同意
            case R.id.makeSure:
                // Approval accepts an empty opinion, unlike rejection.
                String opinion_txt = opinion.getText().toString().trim();
                ClickMakeSureBean clickMakeSureBean = new ClickMakeSureBean();
                // Fills the R.string.makesure format with the applicant's name, the literal form
                // name, the stored "u_truename" and the opinion, in that order.
                clickMakeSureBean.setContent(String.format(getResources().getString(R.string.makesure), fyDetailBean.getData().getWc_applyuname(), "工作联系单", SharedPreferenceUtils.getStringData("u_truename", null), opinion_txt));
                clickMakeSureBean.setName(makesureName);
                clickMakeSureBean.setUid(makesureId);
                // Only the record's current receiver, where wc_recvuid equals the stored "u_id",
                // may approve; anyone else gets a toast saying the applicant may have taken it
                // back. showDialog(true) is undone by showDialog(false) at the start of success
                // and error.
                if (fyDetailBean.getData().getWc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.makeSure(mId, mOp, opinion_txt, clickMakeSureBean);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            //不同意
            case R.id.turnDown:
                // Rejection checks three things in order: a non-empty trimmed opinion, then a
                // target chosen in showBackTo, then that the user is the current receiver.
                String s = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                if (fyDetailBean.getData().getWc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, s, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.rl_right:
                // In prepare mode the corner acts only while its label reads "取回". The code 1
                // branch sets that label when the transfer is waiting (zs_state "2"), and the
                // handler then resets the view like iv_close, except that the reader name is kept.
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", fyDetailBean.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                } else {
                    // Outside prepare mode, a record flagged as takeBack is taken back by op and
                    // wc_id; otherwise only the current receiver is sent to the editor, and anyone
                    // else's tap does nothing.
                    if (fyDetailBean.getData().isTakeback()) {
                        mJBNewPresent.takeBack(mOp, fyDetailBean.getData().getWc_id());
                    } else {
                        if (!fyDetailBean.getData().isTakeback()) {
                            if (fyDetailBean.getData().getWc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                                toEditActivity();
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Any failure hides the progress dialog; only codes 6 and 8, the reject and approve results in
     * success, also show a retry toast.
     */
    @Override
    public void error(Object... result) {
        showDialog(false);
        // result[0] must be an Integer; the cast unboxes it, so any other type throws.
        switch ((int) result[0]) {
            case 6:
            case 8:
                ToastUtil.showToast("操作失败，请重试");
                break;
        }
    }

    /**
     * result[1] carries the payload for the action code and is cast per branch; the progress
     * dialog is hidden before any branch runs.
     */
    @Override
    public void success(Object... result) {
        int actionType = (int) result[0];
        showDialog(false);
        BaseBean isSuccess;
        switch (actionType) {
            case 1:
                fyDetailBean = (DetaiWcBean) result[1];
                // Queries transfer candidates for this wc_id with an empty search text right away,
                // so tResponse is usually ready before the transfer row is tapped.
                mQSNewPresent.target("wc",fyDetailBean.getData().getWc_id(),"","");
                //头像
                Glide.with(this).load(fyDetailBean.getData().getUsertruepic()).into(img_icon);
                // Loads the avatar and also makes it open a larger preview on tap.
                HeadImagePreview.preview(this, fyDetailBean.getData().getUsertruepic(), img_icon);
                //顶部信息
                DetaiWcBean.DataBean data = fyDetailBean.getData();
                // wc_applydate holds whole seconds since the epoch and goes through timedate.
                mTv_custom.setText(timedate(data.getWc_applydate()));
                mTv_bm.setText(data.getWc_coodept());
                mTv_ph_r.setText(data.getWc_coodeptname());
                mTv_ms.setText(data.getWc_coodetail());
                mTv_bz.setText(data.getWc_detail());
                //下方图片附件
                mPics = (ArrayList<String>) fyDetailBean.getData().getWc_picsarr();
                // The annex block is shown only for a non-empty list; a null or empty list hides
                // just the grid, and the annex container keeps its layout default.
                if (mPics != null&&mPics.size()>0) {
                    mAnnex.setVisibility(View.VISIBLE);
                    JbPicAdapter picAdapter = new JbPicAdapter(mPics);
                    photos.setAdapter(picAdapter);
                }else {
                    photos.setVisibility(View.GONE);
                }
                //底部人员信息
                DetaiWcBean.DataBean data1 = fyDetailBean.getData();
                name.setText(data1.getWc_applyuname());
                dept.setText(data1.getWc_dept());
                // State "0" gets the unaudited icon and any other value the audited one; a null
                // state would throw here.
                if (fyDetailBean.getData().getWc_state().equals("0")) {
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }
                // The right corner depends on the mode. From the finished list it is "取回" when
                // take-back is allowed and hidden otherwise. In prepare mode the transfer record
                // decides, and in any other mode the numeric state does.
                if (mIsFromFinish) {
                    if (fyDetailBean.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                }else if(mIsFromPrepare){
                    right_icon.setText("");
                    // A null zs_state means there is no transfer record and nothing changes. "0"
                    // shows the reader's opinion. "2" means the transfer is still waiting, so
                    // approve/reject are locked and take-back is offered. Any other value only
                    // shows the reader's name.
                    if(fyDetailBean.getZsexist().getZs_state()!=null){
                        zs_uid = fyDetailBean.getZsexist().getZs_uid();
                        zs_uname = fyDetailBean.getZsexist().getZs_uname();
                        if(fyDetailBean.getZsexist().getZs_state().equals("0")){
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(fyDetailBean.getZsexist().getZs_uname()+"意见：");
                            zhuanyueopinion.setText(fyDetailBean.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        }else if(fyDetailBean.getZsexist().getZs_state().equals("2")){
                            right_icon.setText("取回");
                            zhuanyuename.setText(fyDetailBean.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            //修改状态为不能选中，不能操作同意驳回
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待"+fyDetailBean.getZsexist().getZs_uname()+"审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        }else {
                            zhuanyuename.setText(fyDetailBean.getZsexist().getZs_uname());
                        }
                    }
                }else {
                    // wc_state must be numeric here. For example "3" hides the corner, while "1"
                    // goes on to the take-back and edit checks.
                    int state = Integer.parseInt(fyDetailBean.getData().getWc_state());
                    if(state >2){
                        rl_right.setVisibility(View.GONE);
                    }else {
                        if (fyDetailBean.getData().isTakeback()) {
                            right_icon.setText("取回");
                        } else {
                            // An untaken-back record's current receiver gets "编辑" plus a prompt
                            // that ignores back presses and outside taps, so one of its two
                            // buttons must be pressed.
                            if (fyDetailBean.getData().getWc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                                right_icon.setText("编辑");
                                if (mShowDialog == null){
                                    mShowDialog = new ShowDialog(this);
                                }
                                mShowDialog.setDissmissByBack(false)
                                        .setDissmissByOutside(false)
                                        .setMessage("工作联系单还未提交，是否编辑?", Color.BLACK)
                                        .setTitle("提示", Color.parseColor("#57caa1"))
                                        .setYesColor("确定", Color.parseColor("#57caa1"))
                                        .setCancleColor("取消",Color.parseColor("#555555"))
                                        .setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                            @Override
                                            public void onYesClick() {
                                                // Dismissing first matters because toEditActivity
                                                // finishes this activity.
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
                            }else {
                                rl_right.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                // Workflow steps supply the pending part of the flow list.
                List<DetaiWcBean.WorkflowBeanX> workflow = fyDetailBean.getWorkflow();

                //历史纪录开始
                mHistory = fyDetailBean.getHistory();
                mList = new ArrayList<>();
                for (DetaiWcBean.HistoryBean history : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(history.getPhone());
                    flowBean.setAccepttime(history.getAs_assessortime());
                    flowBean.setTruename(history.getAs_role());
                    flowBean.setState(history.getAs_state());
                    flowBean.setOp(history.getAs_op());
                    flowBean.setId(history.getAs_id());
                    flowBean.setU_id(history.getAs_roleid());
                    flowBean.setZsAssessor(Integer.valueOf(history.getZsAssessor()));
                    mList.add(flowBean);
                }
                // Pending steps are added only when wc_state is non-empty and not "0", and only if
                // the record has a workflow list.
                if(!TextUtils.isEmpty(fyDetailBean.getData().getWc_state())) {
                    if (Integer.parseInt(fyDetailBean.getData().getWc_state()) != 0) {
                        if (workflow != null) {
                            int total = Integer.parseInt(fyDetailBean.getData().getWc_state());
                            // The loop starts at index state-1. For example, with wc_state "2" and
                            // four steps it adds steps 1, 2 and 3, and only step 1 gets "审核中". A
                            // state larger than the step count adds nothing.
                            for (int i = Integer.parseInt(fyDetailBean.getData().getWc_state()) - 1; i < workflow.size(); i++) {
                                FlowBean flowBean = new FlowBean();
                                flowBean.setPhone(workflow.get(i).getPhone());
                                flowBean.setTruename(workflow.get(i).getTruename());
                                flowBean.setOp("");
                                flowBean.setState(fyDetailBean.getData().getWc_state());
                                flowBean.setId(workflow.get(i).getId());
                                flowBean.setU_id(workflow.get(i).getUid());
                                if (i == total - 1) {
                                    flowBean.setAccepttime("审核中");
                                }
                                mList.add(flowBean);
                            }
                        }
                    }
                }
                // The adapter receives the combined list and the history count, so it can tell
                // history rows from pending ones.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;
            case 4:
                //取回
                BaseBean takeResult = (BaseBean)result[1];
                if(takeResult.getData().equals("success")){
                    ToastUtil.showToast("取回成功");
                    if(mIsFromPrepare){
                        return;
                    }
                    if(!mIsFromFinish){
                        toEditActivity();
                        right_icon.setText("编辑");
                    }else{
                        Intent intent = new Intent(this, PrepareWorkListActivity.class);
                        intent.putExtra("name",getIntent().getStringExtra("name") );
                        intent.putExtra("prefix", mOp);
                        intent.putExtra("step", 1);
                        startActivity(intent);
                        finish();
                    }
                }
                break;
            case 5:
                //查询指定人
                showDialog(false);
                tResponse = (QsTargetResponse) result[1];
                // The adapter exists only once the popup has been opened; before that the result
                // is just stored for zhuanyueTo to use.
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            // 驳回结果
            case 6:
                // Codes 6, 8 and 16 follow one pattern: a payload of "success" shows a toast and
                // closes the screen, and any other text is shown through ToastTestUtil.
                isSuccess = (BaseBean) result[1];
                if (isSuccess.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(isSuccess.getData());
                }
                break;
            // 同意结果
            case 8:
                isSuccess = (BaseBean) result[1];
                if (isSuccess.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(isSuccess.getData());
                }
                break;

            case 16:
                isSuccess = (BaseBean) result[1];
                if (isSuccess.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(isSuccess.getData());
                }
                break;
            case 999:
                // Passes the payload and the people and peoplename views to PeopleShow.
                PeopleShow.mPeopleShow(result[1], findViewById(R.id.people), findViewById(R.id.peoplename));
                break;
        }
    }
    /**
     * Formats whole seconds since the epoch as "yyyy-MM-dd HH:mm:ss" in the device's default time
     * zone.
     */
    public static String  timedate(String time){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//这个是你要转成后的时间的格式
        Long.valueOf(time);
        // The seconds are parsed as an int and widened before multiplying, so "1500000000" becomes
        // 1500000000000 milliseconds; a non-numeric string throws NumberFormatException.
        int i = Integer.parseInt(time);
        String stf = sdf.format(new Date(i * 1000L));
        return  stf;
    }
    //不同意驳回
    private void showBackTo(final List<DetaiWcBean.ArrUsersBean> bailor) {
        // Opens a bottom popup listing the reject targets from the record. Tapping one closes the
        // popup, shows its name in mBackname and stores its value in mVal for the reject handler;
        // cancel closes it without choosing.
        View inflate = View.inflate(WcDetailActivity.this, R.layout.pop_work_flow, null);
        ((TextView) inflate.findViewById(R.id.title)).setText("请选择驳回到");
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both close paths check isShowing before dismissing, then null the shared field
                // so the next popup starts fresh.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        pop.setAdapter(new ShowWcToAdapter(bailor));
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
                // The position indexes bailor directly because the adapter was built from that
                // same list.
                mBackname.setText(bailor.get(position).getName());
                mVal = bailor.get(position).getVal();
            }
        });
    }

    /**
     * Nested scrolling is turned off on Lollipop and later. The single-column layout manager also
     * refuses both scroll directions, so the list never scrolls on its own inside the page.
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


    /**
     * Opens WcNewActivity in edit mode. It passes the ids from the record, the texts now shown on
     * screen, the attachments, and the flow list with its history count, then finishes this
     * screen. It needs fyDetailBean and mHistory loaded, because both are read without null
     * checks.
     */
    private void toEditActivity() {
        Intent intent = new Intent(this, WcNewActivity.class);
        String custom = mTv_custom.getText().toString().trim();
        String bm = mTv_bm.getText().toString().trim();
        String ph_r = mTv_ph_r.getText().toString().trim();
        String ms = mTv_ms.getText().toString().trim();
        String bz = mTv_bz.getText().toString().trim();
        intent.putExtra("coodept", fyDetailBean.getData().getWc_coodept());
        intent.putExtra("bm",bm);
        intent.putExtra("ph_r",ph_r);
        intent.putExtra("ms",ms);
        intent.putExtra("bz",bz );
        intent.putExtra("fname", fyDetailBean.getData().getFname());
        intent.putStringArrayListExtra("pic",mPics);
        intent.putExtra("isFromEdit",true);
        intent.putExtra("fid",fyDetailBean.getData().getFid());
        intent.putExtra("id", fyDetailBean.getData().getWc_id());
        intent.putExtra("wc_coodeptid", fyDetailBean.getData().getWc_coodeptid());
        intent.putExtra("wc_coodeptnameid", fyDetailBean.getData().getWc_coodeptnameid());
        Bundle bundle = new Bundle();
        // The flow list goes in as a Serializable extra, so every FlowBean in it must be
        // serializable for the intent to be delivered.
        bundle.putSerializable("flow",mList);
        intent.putExtras(bundle);
        intent.putExtra("size",mHistory.size() );
        startActivity(intent);
        finish();
    }


    /**
     * Opens a focusable bottom popup for picking one transfer reader. Typing re-queries
     * candidates, and the code 5 branch refreshes the list. Saving takes the flagged candidate,
     * creates or updates the transfer record, and switches the screen to the waiting state.
     */
    private void zhuanyueTo() {
        View inflate = View.inflate(this,R.layout.pop_work_flow_fy, null);
        ((TextView) inflate.findViewById(R.id.title)).setText("请选择转阅人");
        final EditText ed_search = (EditText) inflate.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");

        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change sends a new candidate query with the typed name, so results
                // can arrive out of order with the keystrokes.
                mQSNewPresent.target("wc",fyDetailBean.getData().getWc_id(),ed_search.getText().toString(),"");
            }
        });

        // In this popup, a tap on the background view is the only way to close it without saving.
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
                    // Scans every candidate; if several are flagged, the last flagged one wins. If
                    // none is flagged, any earlier zs_uid and zs_uname stay in place.
                    for (int i = 0; i < tResponse.getData().size(); i++){
                        if (tResponse.getData().get(i).isIsclick()){
                            //只有一个转阅人，所以只需要一个uid
                            zs_uname = tResponse.getData().get(i).getU_truename();
                            zs_uid = tResponse.getData().get(i).getU_id();
                        }
                    }
                if (zs_uid == null) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                // A null zs_state means no transfer record exists yet, so a new one is saved;
                // otherwise the existing zs_id is edited.
                if(fyDetailBean.getZsexist().getZs_state()==null){
                    mWXNewPresent.saveZS("1210",zs_uid,zs_uname,fyDetailBean.getData().getWc_number());
                }else {
                    mWXNewPresent.editZS(fyDetailBean.getZsexist().getZs_id(),"1210",zs_uid,zs_uname,fyDetailBean.getData().getWc_number());
                }
                //修改状态为不能选中，不能操作同意驳回
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待"+zs_uname+"审批意见");
                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = (ListView) inflate.findViewById(R.id.pop);
        // The adapter wraps tResponse's current data, and later query results are pushed into it
        // by the code 5 branch.
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // Focusable is set so the search box in the popup can receive keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }
}
