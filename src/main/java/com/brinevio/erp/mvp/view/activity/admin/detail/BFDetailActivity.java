/*
 * Shows one request's details: it reads launch extras, asks the presenters for the detail record
 * and the zhuanyue target list, then fills in the applicant, the asset fields, the attachment grid
 * and a progress list. Presenter replies come back through success, with an integer code in
 * objects[0] and the payload in objects[1]. The launch flags (finished list, prepare list, push
 * message) decide which bottom actions and which top-right action, take back or edit, appear. Most
 * click handlers read mResponseBf, so they need the detail reply (case 0) to have arrived first.
 * Turn-down and confirm pick their inputs from bottom popups that share one PopupWindow field, and
 * they are sent only when the logged-in user is the request's current receiver.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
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
import com.brinevio.erp.mvp.module.activity.detail.admin.BfResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.BFNewActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the single click listener for every view wired in initListeners, dispatching on the view
 * id in onClick.
 */
public class BFDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView describe;      //报废详情
    private LinearLayout annex;     //附件
    /**
     * 底部操作框
     */
    private LinearLayout bottomButton;

    /**
     * 左右点击按钮
     */
    private RelativeLayout rl_left;
    /**
     * The label text is also state that the rl_right click reads: in prepare mode only a label of
     * "取回" triggers the zhuanyue take-back.
     */
    private TextView right_icon;        //编辑
    private RelativeLayout rl_right;

    /**********************申请人信息*************************/
    private TextView name;      //申请人姓名
    private TextView bf_dept;   //部门
    private ImageView bf_state; //进度
    private TextView bf_applydate;  //报废申请时间
    private ImageView img_icon;     //头像

    /**********************报废资产*************************/
    private TextView assetName; //资产名称
    private TextView buyTime;   //购置时间
    private TextView bf_model;      //资产型号
    private TextView bf_count;   //数量
    private TextView bf_useTime; //已使用期限
    private TextView bf_cause;   //报废事由

    private RecyclerView detailInfo;    //进度
    private GridView photos;    //报废附件


    /**
     * 转阅
     */
    private ListView mPopListView;
    private RelativeLayout zhuanyue;
    private TextView zhuanyuename;
    private TextView backname;      //驳回对象
    private ZhuanYueToAdapter zhuanYueToAdapter;
    private TextView tv_zhuanyue;   //等待转阅人审批的提示
    private TextView tv_zhuangyuename;
    private EditText zhuanyueopinion;   //转阅意见
    private LinearLayout ll_zhuanyue;
    /**
     * iv_tel, iv_go and iv_close change visibility together: while a zhuanyue request is pending,
     * tel and close show and go hides; closing it reverses this.
     */
    private ImageView iv_tel;
    private ImageView iv_go;
    private ImageView iv_close;

    /**
     * Binds every view field; initListeners and initDatas dereference these fields, so the binding
     * has to be done first.
     */
    @Override
    protected void initViews() {

        /**
         * 给进度列表父布局设置底部外边距
         */
        LinearLayout layout = (LinearLayout) $(R.id.ll_detailInfo);
        // The cast assumes the parent of ll_detailInfo is a LinearLayout, otherwise it throws
        // ClassCastException; the 150 margin is raw pixels, not dp, so its visual size varies with
        // screen density.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.bottomMargin = 150;
        layout.setLayoutParams(layoutParams);

        /**
         * 常规操作
         */
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        //撰写推送消息
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        annex = (LinearLayout) $(R.id.annex);
        /***************************转阅*******************************/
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

        /**************************底部操作框*************************/
        optionll = (LinearLayout) $(R.id.optionll);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        /**************************左右点击按钮文字************************/
        right_icon = (TextView) $(R.id.right_icon);
        /**************************进度列表********************************/
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        stopScrollRecy(detailInfo);//停止滑动
        /********************************附件*****************************/
        photos = (GridView) $(R.id.photo);
        // Turns off the overscroll edge effect when the attachment grid reaches an end.
        photos.setOverScrollMode(GridView.OVER_SCROLL_NEVER);
        /*******************************申请人信息***************************/
        name = (TextView) $(R.id.name);
        bf_dept = (TextView) $(R.id.bf_dept);
        bf_state = (ImageView) $(R.id.bf_state);
        bf_applydate = (TextView) $(R.id.bf_applydate);
        /********************************报废资产****************************/
        assetName = (TextView) $(R.id.assetName);
        buyTime = (TextView) $(R.id.buyTime);
        bf_model = (TextView) $(R.id.bf_model);
        bf_count = (TextView) $(R.id.bf_count);
        bf_useTime = (TextView) $(R.id.bf_useTime);
        bf_cause = (TextView) $(R.id.bf_cause);
        /**
         * 详情名称
         */
        describe = (TextView) $(R.id.describe);
        //操作按钮
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        /**
         * 左右点击按钮
         */
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        opinion = (EditText) $(R.id.opinion);
        img_icon = (ImageView) $(R.id.img_icon);
        // Tapping this GIF scrolls the page to the bottom and turns on the read-to-bottom check
        // that confirm uses (see onClick).
        mIv_xl = (GifImageView) $(R.id.iv_xl);

        // mNsv's scroll position is what the confirm handler checks; mRl_gd is shown only when the
        // detail reply says is_op "2" in prepare mode.
        mNsv = (NestedScrollView) $(R.id.nsv);
        mRl_gd = (RelativeLayout) $(R.id.rl_gd);
    }

    @Override
    public void initListeners() {

        // Every listener below except the grid's item listener routes into onClick(View), which
        // switches on the id.
        mIv_xl.setOnClickListener(this);

        receiveMessage.setOnClickListener(this);
        /*********************************转阅***************************************/
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //展示附件时做次留痕
                mFiledDetailPresent.postlooklogs(mOp, mId);
                Intent intent = new Intent(BFDetailActivity.this, PreViewActivity.class);
                intent.putStringArrayListExtra("pics", mPics);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    /**
     * 停止滑动
     */
    private void stopScrollRecy(RecyclerView recycler) {
        // setNestedScrollingEnabled exists only from API 21; on older devices only the layout
        // manager override below keeps the list from scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recycler.setNestedScrollingEnabled(false);  //这一句不能少
        }
        // Both scroll checks return false, so the RecyclerView never scrolls by itself and the
        // progress rows move only with the surrounding page.
        ScrollGridLayoutManager gridLayoutManager = new ScrollGridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recycler.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void initDatas() {
        super.initDatas();

        //从已办事项里面进来
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        //从待准备事项里面进来
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // Prepare mode shows the zhuanyue row, the bottom bar and the option area, and sets
        // showGif "0"; that value later lets the scroll hint area appear when the detail says
        // is_op "2". Other modes hide all three and set "1".
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
            showGif = "0";
        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
            showGif = "1";
        }

        //从推送过来的就不要显示底部操作栏了
        if (getIntent().getIntExtra("message", 0) == 1) {
            bottomButton.setVisibility(View.GONE);
            showGif = "1";
        }
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String title = getIntent().getStringExtra("name");
        // This title is provisional; the detail reply replaces it with the record's fname.
        describe.setText(title + "详情");
        mApplyTime = getIntent().getStringExtra("applyTime");
        // Both requests use the op and id from the intent; their replies come through success, so
        // nothing here can read mResponseBf yet.
        mFiledDetailPresent.filedDetail(mOp, mId);
        mFiledDetailPresent.getlooklogs(mOp, mId);//是否看过后台审核后的信息
    }

    @Override
    public void success(Object... objects) {
        showDialog(false);
        int operate = (int) objects[0];
        switch (operate) {

            case 4:     //取回
                BaseBean bean = (BaseBean) objects[1];
                // Only a data value of "success" acts; any other reply is ignored without a
                // message.
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    // In prepare mode the zhuanyue controls were already reset in onClick when the
                    // take-back was sent, so only the toast is needed.
                    if (mIsFromPrepare) {
                        return;
                    }
                    if (!mIsFromFinish) {
                        // The request is back with the applicant, so the editor opens;
                        // toEditActivity has already called finish before the label is changed.
                        toEditActivity();
                        right_icon.setText("编辑");
                    } else {
                        //待办中的待准备列表
                        Intent intent = new Intent(this, PrepareWorkListActivity.class);
                        intent.putExtra("name", getIntent().getStringExtra("name"));
                        intent.putExtra("prefix", mOp);
                        intent.putExtra("step", 1);
                        startActivity(intent);
                        finish();
                    }
                }
                break;

            case 0:     //详情
                // Stored for the click handlers and toEditActivity, which all dereference it.
                mResponseBf = (BfResponse) objects[1];

                // Example: is_op "2" in prepare mode (showGif "0") gives bottom "1" and shows
                // mRl_gd; the same record opened from a push message has showGif "1", so bottom
                // becomes "0" and the confirm button skips the scroll check.
                if (mResponseBf.getIs_op().equals("2") && showGif.equals("0")) {
                    bottom = "1";
                    mRl_gd.setVisibility(View.VISIBLE);
                } else {
                    bottom = "0";
                    mRl_gd.setVisibility(View.GONE);
                }

                describe.setText(mResponseBf.getData().getFname() + "详情");

                // Requests the zhuanyue targets at once with an empty search, so tResponse is
                // usually loaded before the user opens the popup; until the reply arrives, the
                // zhuanyue click only shows a toast.
                mQSNewPresent.target("bf", mResponseBf.getData().getBf_id(), "", "");

                //右上角的取回以及编辑
                //是否是从已办事项里面进来的,是的话显示完成人
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponseBf.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                // The top-right action is chosen in this order: finished-list mode, then prepare
                // mode, then the default rules based on state.
                if (mIsFromFinish) {
                    if (mResponseBf.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    // In prepare mode the label starts empty and is set only when an existing
                    // zhuanyue record is in state "2".
                    right_icon.setText("");
                    if (mResponseBf.getZsexist().getZs_state() != null) {
                        // Pre-filling zs_uid and zs_uname means saving the popup without a new
                        // choice reuses the existing zhuanyue person.
                        zs_uid = mResponseBf.getZsexist().getZs_uid();
                        zs_uname = mResponseBf.getZsexist().getZs_uname();

                        // State "0" shows that person's opinion in ll_zhuanyue. State "2" puts the
                        // screen into the pending layout: approve and turn-down hidden, wait text,
                        // tel and close shown, row not clickable. Any other state only shows the
                        // name.
                        if (mResponseBf.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mResponseBf.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(mResponseBf.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if (mResponseBf.getZsexist().getZs_state().equals("2")) {
                            right_icon.setText("取回");
                            zhuanyuename.setText(mResponseBf.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + mResponseBf.getZsexist().getZs_uname() + "审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        } else {
                            zhuanyuename.setText(mResponseBf.getZsexist().getZs_uname());
                        }
                    }
                } else {
                    //超过等级不显示编辑取回
                    if (Integer.parseInt(mResponseBf.getData().getBf_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else if (mResponseBf.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else if (!mResponseBf.getData().isTakeback() && mResponseBf.getData().getBf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        right_icon.setText("编辑");
                        // The dialog is created once and reused if later detail replies arrive.
                        if (mShowDialog == null) {
                            mShowDialog = new ShowDialog(this);
                        }
                        // Back and outside touches cannot dismiss this prompt; only "确定", which
                        // opens the editor, or "取消" closes it.
                        mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage("报废单还未提交，是否编辑?", Color.BLACK)
                                .setTitle("提示", Color.parseColor("#57caa1"))
                                .setYesColor("确定", Color.parseColor("#57caa1"))
                                .setCancleColor("取消", Color.parseColor("#555555"))
                                .setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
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
                Glide.with(this).load(mResponseBf.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this, mResponseBf.getData().getUsertruepic(), img_icon);
                name.setText(mResponseBf.getData().getBf_applyuname());
                bf_dept.setText(mResponseBf.getData().getBf_dept());
                // Only a state of "0" gets the unauditting icon; every other value shows
                // auditting.
                if (mResponseBf.getData().getBf_state().equals("0")) {
                    bf_state.setImageResource(R.mipmap.unauditting);
                } else {
                    bf_state.setImageResource(R.mipmap.auditting);
                }
                bf_applydate.setText(DateFormatTool.format(mResponseBf.getData().getBf_applydate()));

                assetName.setText(mResponseBf.getData().getBf_assetName());
                buyTime.setText(mResponseBf.getData().getBf_buyTime());
                bf_model.setText(mResponseBf.getData().getBf_model());
                bf_count.setText(mResponseBf.getData().getBf_count());
                bf_useTime.setText(mResponseBf.getData().getBf_useTime());
                bf_cause.setText(mResponseBf.getData().getBf_cause());

                // The same list later feeds the attachment preview and the editor intent.
                mPics = mResponseBf.getData().getPics();
                /**
                 * 附件
                 */
                if (mPics != null && mPics.size() > 0) {
                    annex.setVisibility(View.VISIBLE);
                    mJbPicAdapter = new JbPicAdapter(mPics);
                    photos.setAdapter(mJbPicAdapter);
                } else {
                    annex.setVisibility(View.GONE);
                }

                //进度信息
                /**
                 * 纵向列表，两部分组成，1为审核流程中的步骤，2为从接口中返回的步骤
                 * 1.拿到流程，首先标注审核中步骤，记住后面的步数
                 * 2.取出接口数据，接下来展示，用索引隔断即可
                 */
                //审核流程
                mHistory = mResponseBf.getHistory();
                //所有流程
                List<WorkflowBeanX> workflow = mResponseBf.getWorkflow();

                // mList is rebuilt on each detail reply: first one row per history entry, then the
                // remaining workflow rows.
                mList = new ArrayList<>();
                for (int i = 0; i < mHistory.size(); i++) {

                    FlowBean flowBean = new FlowBean();

                    /****************************************************************得到审核历史************/

                    flowBean.setPhone(mHistory.get(i).getPhone());
                    flowBean.setAccepttime(mHistory.get(i).getAs_assessortime());
                    flowBean.setTruename(mHistory.get(i).getAs_role());
                    flowBean.setState(mHistory.get(i).getAs_state());
                    flowBean.setOp(mHistory.get(i).getAs_op());
                    flowBean.setId(mHistory.get(i).getAs_id());
                    flowBean.setU_id(mHistory.get(i).getAs_roleid());
                    // Every history row carries the record's current bf_state as its step, and the
                    // role is placed in the truename slot.
                    flowBean.setStep(mResponseBf.getData().getBf_state());
                    flowBean.setZsAssessor(mHistory.get(i).getZsAssessor());
                    mList.add(flowBean);
                }
                /****************************************************************得到审核流程中的一部分************/
                String step = mResponseBf.getData().getBf_state();
                /**
                 * 从当前审核步骤开始追加剩余流程，当前步骤标为审核中
                 */

                if (!TextUtils.isEmpty(step) && Integer.parseInt(step) != 0 && workflow != null) {

                    int currentStep = Integer.parseInt(step) - 1;

                    // If the state is past the end of the workflow, for example "7" with five
                    // entries (currentStep 6), the loop adds no rows.
                    for (int j = currentStep; j < workflow.size(); j++) {

                        FlowBean flowBean = new FlowBean();
                        flowBean.setPhone(workflow.get(j).getPhone());
                        flowBean.setTruename(workflow.get(j).getTruename());
                        flowBean.setOp("");
                        // Appended rows carry the state string and an empty op, unlike history
                        // rows, which take as_state and as_op.
                        flowBean.setState(step);
                        flowBean.setId(workflow.get(j).getId());
                        flowBean.setU_id(workflow.get(j).getUid());
                        flowBean.setTels(workflow.get(j).getTels());
                        if (j == currentStep) {
                            //1.在流程中
                            flowBean.setAccepttime("审核中");
                        }
                        mList.add(flowBean);
                    }

                }
                // The history size marks where the history rows end in mList; rows from that index
                // on are the appended workflow rows.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;

            // The same reply code serves the initial load and each search keystroke. tResponse is
            // always replaced, but the list is refreshed only after zhuanyueTo has created the
            // adapter.
            case 5:
                showDialog(false);
                tResponse = (QsTargetResponse) objects[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;

            // On failure the returned data text itself is shown as the message, and the screen
            // stays open.
            case 6: //驳回
                bean = (BaseBean) objects[1];
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean.getData());
                }
                break;

            // As with turn-down, only "success" closes the screen.
            case 8:     //确认
                bean = (BaseBean) objects[1];
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean.getData());
                }
                break;

            // Replies to saveZS and editZS (case 17) close the screen on success; the pending
            // layout was already shown when saving.
            case 16:     //转阅申请
                bean = (BaseBean) objects[1];
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean.getData());
                }
                break;

            case 17:     //转阅申请修改
                bean = (BaseBean) objects[1];
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean.getData());
                }
                break;

            case 999:
                //接收消息人显示
                PeopleShow.mPeopleShow(objects[1], findViewById(R.id.people), findViewById(R.id.peoplename));
                break;

        }
    }

    /**
     * Needs a detail reply first, since it reads mResponseBf, mHistory and mList. Text fields come
     * from the displayed TextViews, trimmed, so the editor gets what was shown, such as the
     * formatted values; fid, bf_id and the asset id come from the record itself.
     */
    private void toEditActivity() {

        String fid = mResponseBf.getData().getFid();
        String bf_id = mResponseBf.getData().getBf_id();
        String assetName = this.assetName.getText().toString().trim();
        String buyTime = this.buyTime.getText().toString().trim();
        String bf_model = this.bf_model.getText().toString().trim();
        String bf_count = this.bf_count.getText().toString().trim();
        String bf_useTime = this.bf_useTime.getText().toString().trim();
        String bf_cause = this.bf_cause.getText().toString().trim();
        Intent intent = new Intent(this, BFNewActivity.class);
        intent.putExtra("fid", fid);
        intent.putExtra("bf_id", bf_id);
        intent.putExtra("name", assetName);
        intent.putExtra("bf_assetid", mResponseBf.getData().getBf_assetid());
        intent.putExtra("time", buyTime);
        intent.putExtra("model", bf_model);
        intent.putExtra("count", bf_count);
        intent.putExtra("limit", bf_useTime);
        intent.putExtra("detail", bf_cause);
        intent.putStringArrayListExtra("pics", mPics);
        // length is the history count, the same boundary given to JbHistoryRecycleAdapter, and it
        // goes with the combined flow list.
        intent.putExtra("length", mHistory.size());
        Bundle bundle = new Bundle();
        bundle.putSerializable("flow", mList);
        intent.putExtra("isFromEdit", true);
        intent.putExtras(bundle);
        startActivity(intent);
        // Closing this screen means returning from the editor does not come back to this stale
        // detail.
        finish();
    }

    @Override
    public void error(Object... objects) {
        showDialog(false);
        int operate = (int) objects[0];
        switch (operate) {
            case 0:
                Exception e = (Exception) objects[1];
                ToastTestUtil.showToast(e.getMessage());
                break;

        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_xl:
                // Tapping the GIF sets bottom "1" whatever is_op said, so from then on confirm
                // also requires the page to be scrolled to the end.
                bottom = "1";
                // Posting defers fullScroll to a later pass of the message loop, after work
                // already queued such as pending layout.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mNsv.fullScroll(View.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.receiveMessage:
                //撰写消息
                if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                showMakeSure(mResponseBf.getArrUsers_jpush());
                break;

            case R.id.backto:
                showBackTo(mResponseBf.getArrUsers());
                break;

            case R.id.zhuanyue:
                // tResponse stays null until the first target reply (case 5) arrives.
                if (tResponse == null) {
                    ToastUtil.showToast("转阅人加载中，请稍后");
                    return;
                }
                zhuanyueTo();
                break;

            case R.id.iv_tel:

                String phone = mResponseBf.getZsexist().getTel();
                // Null and "" are rejected; a blank string of spaces would still be dialed.
                if (phone == null || phone.equals("")) {
                    ToastUtil.showToast("号码为空！");
                    return;
                }
                // Without CALL_PHONE it requests the permission with code 0 and returns, so no
                // call is placed on this tap.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(BFDetailActivity.this, Manifest.permission.CALL_PHONE, 0);
                    return;
                }
                // ACTION_CALL places the call directly instead of opening the dialer.
                Intent intent1 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent1);
                break;

            case R.id.iv_close:
                zhuanyuename.setText("");
                right_icon.setText("");
                // The pending zhuanyue is withdrawn by its zs_id, and the controls return to the
                // normal layout right away, without waiting for the take-back reply.
                mJBNewPresent.takeBack("zs", mResponseBf.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;

            case R.id.rl_left:
                finish();
                break;

            case R.id.rl_right:

                // In prepare mode only the "取回" label acts; any other label, including the empty
                // one, does nothing.
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", mResponseBf.getZsexist().getZs_id());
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

                // Outside prepare mode: take back by op and bf_id when allowed, open the editor
                // when the user is the receiver, and otherwise do nothing.
                if (mResponseBf.getData().isTakeback()) {
                    mJBNewPresent.takeBack(mOp, mResponseBf.getData().getBf_id());
                } else if (!mResponseBf.getData().isTakeback() && mResponseBf.getData().getBf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                    toEditActivity();
                }

                break;

            case R.id.turnDown:   //驳回

                // This local opinion hides the EditText field of the same name for the rest of
                // this case.
                String opinion = this.opinion.getText().toString().trim();

                if (TextUtils.isEmpty(opinion)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                // mVal is set only by picking an entry in the showBackTo popup.
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                // Only the request's current receiver may act; a mismatch means the request may
                // have been taken back, so nothing is sent.
                if (mResponseBf.getData().getBf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, opinion, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }

                break;

            case R.id.makeSure:

                // Example: content height 2000 and viewport 800 pass at scrollY 1200 (2000 <=
                // 2000) but not at 1100 (2000 > 1900).
                if (bottom.equals("1")) {

                    int scrollY = mNsv.getScrollY();
                    // A NestedScrollView holds one direct child, so this child's height is the
                    // full content height.
                    View view2 = mNsv.getChildAt(0);
                    int height = view2.getHeight();

                    // 需要先滑到底部看完审核意见才能确认
                    if (height <= scrollY + mNsv.getHeight()) {

                        String referContent = this.opinion.getText().toString().trim();
                        ClickMakeSureBean content = new ClickMakeSureBean();
                        // The makesure template is filled with the applicant name, "报废", the
                        // logged-in user's truename and the opinion; makesureName and makesureId
                        // stay null if no push receivers were chosen.
                        content.setContent(String.format(getResources().getString(R.string.makesure),
                                mResponseBf.getData().getBf_applyuname(), "报废",
                                SharedPreferenceUtils.getStringData("u_truename", null),
                                referContent));
                        content.setName(makesureName);
                        content.setUid(makesureId);

                        if (mResponseBf.getData().getBf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                            showDialog(true);
                            mJBNewPresent.makeSure(mId, mOp, referContent, content);
                        } else {
                            ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                        }

                    } else {
                        ToastUtil.showToast(" 请查看审核人员意见");
                    }
                    return;
                }

                // Without the scroll requirement the same confirm is built; unlike turn-down, an
                // empty opinion is allowed here.
                String referContent = this.opinion.getText().toString().trim();
                ClickMakeSureBean content = new ClickMakeSureBean();
                content.setContent(String.format(getResources().getString(R.string.makesure),
                        mResponseBf.getData().getBf_applyuname(), "报废",
                        SharedPreferenceUtils.getStringData("u_truename", null),
                        referContent));
                content.setName(makesureName);
                content.setUid(makesureId);

                if (mResponseBf.getData().getBf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.makeSure(mId, mOp, referContent, content);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
        }
    }

    //通知选人
    private void showMakeSure(final List<MakeBean> bailor) {
        View view = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择推送人");
        //取消事件
        View cancelll = view.findViewById(R.id.cancel);
        cancelll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup reference is cleared after dismissing so the next open builds a fresh
                // window.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        //确认事件
        View make = view.findViewById(R.id.makesure);
        make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // select is rebuilt on every confirm from the check flags, in list order.
                select.clear();
                StringBuffer buffer = new StringBuffer();
                StringBuffer buffer1 = new StringBuffer();
                for (MakeBean bean : bailor) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }
                // Example: with A, B and C checked this gives names "A,B,C" and ids joined in the
                // same order, so names and ids line up by position; with none checked both become
                // "".
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        buffer.append(select.get(i).getName());
                        buffer1.append(select.get(i).getVal());
                    } else {
                        buffer.append(select.get(i).getName() + ",");
                        buffer1.append(select.get(i).getVal() + ",");
                    }
                }

                makesureName = buffer.toString();
                makesureId = buffer1.toString();
                receiver.setText(makesureName);
            }
        });

        //ListView填充
        ListView popListView = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter makeSureAdapter = new MakeSureAdapter(bailor);
        popListView.setAdapter(makeSureAdapter);

        //初始化PopupWindow
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部，关闭
        mPopupWindow.setOutsideTouchable(true);
        //设置对话框出现的位置
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        //列表点击事件
        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A tap only toggles the flag and redraws; nothing is sent until the confirm
                // button.
                MakeBean makeBean = bailor.get(position);
                makeBean.setCheck(!makeBean.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Single choice: tapping a target closes the popup and records its display name on backname
     * and its val in mVal for turn-down.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {

        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        String s = "请选择驳回到";
        title.setText(s);
        //取消事件
        View cancelll = view.findViewById(R.id.cancel);
        cancelll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        //ListView填充
        ListView popListView = (ListView) view.findViewById(R.id.pop);
        ShowBackToAdapter showBackToAdapter = new ShowBackToAdapter(bailor);
        popListView.setAdapter(showBackToAdapter);

        //初始化PopupWindow
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部，关闭
        mPopupWindow.setOutsideTouchable(true);
        //设置对话框出现的位置
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //列表点击事件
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
     * Callers must ensure tResponse is non-null, because the adapter is built from
     * tResponse.getData() below.
     */
    private void zhuanyueTo() {

        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        String s = "请选择转阅人";
        title.setText(s);

        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change sends one target request with the typed name; each reply
                // arrives as case 5 and refreshes the adapter created below.
                mQSNewPresent.target("bf", mResponseBf.getData().getBf_id(), ed_search.getText().toString(), "");
            }
        });

        //背景
        View bgview = view.findViewById(R.id.bgview);
        // A tap on the background closes the popup without saving.
        bgview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        //取消事件
        View cancelll = view.findViewById(R.id.cancel);
        // Cancel is hidden; save is the only confirm action in this popup.
        cancelll.setVisibility(View.GONE);
        View save = view.findViewById(R.id.tv_save);
        save.setVisibility(View.VISIBLE);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // If several items are flagged, the last one wins; if none is flagged, zs_uid and
                // zs_uname keep their previous values, such as those loaded from zsexist.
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

                // A null zs_state means there is no zhuanyue record yet, so a new one is saved;
                // otherwise the existing record is edited by its zs_id. "1210" is passed as is in
                // both calls.
                if (mResponseBf.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponseBf.getData().getBf_number());
                } else {
                    mWXNewPresent.editZS(mResponseBf.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponseBf.getData().getBf_number());
                }

                // The screen switches to the same pending layout as state "2" in case 0 before any
                // reply arrives.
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


        //ListView填充
        mPopListView = (ListView) view.findViewById(R.id.pop);
        // The adapter is built on the current target list; later case 5 replies call reflash on
        // it.
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);

        //初始化PopupWindow
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部，关闭
        mPopupWindow.setOutsideTouchable(true);
        // Focusable lets the search EditText in the popup receive keyboard input.
        mPopupWindow.setFocusable(true);
        //设置对话框出现的位置
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bf_detail;
    }

    /**
     * mId and mOp are passed together to the detail, view-log, turn-down and confirm calls.
     */
    private String mId;             //操作id
    private String mOp;             //操作的标识：qj xj jb bf
    private RelativeLayout receiveMessage;  //接收消息人的布局
    private TextView receiver;  //接收消息人
    /**
     * Its size is the boundary between history rows and workflow rows, both in the progress
     * adapter and in the editor intent.
     */
    private List<HistoryBean> mHistory;         //审核流程
    private BfResponse mResponseBf;     //报废详情
    private ArrayList<String> mPics;          //附件
    private JbPicAdapter mJbPicAdapter;
    private LinearLayout accomplish_ll;  //完成布局
    private TextView accomplish_tv;  //完成人
    private boolean mIsFromPrepare;     //是否从待准备事项进来的
    private boolean mIsFromFinish;      //是否从已办事项进来的
    private String mApplyTime;          //从已办事项里面进来要设置申请时间
    /**
     * History rows first, then the workflow rows from the current step onward; rebuilt on each
     * detail reply.
     */
    private ArrayList<FlowBean> mList;      //要传过去的审核流程
    private ShowDialog mShowDialog;

    private RelativeLayout backto;
    /**
     * Shared by all three popups; each open overwrites it, and the dismiss handlers set it back to
     * null.
     */
    private PopupWindow mPopupWindow;

    private Button makeSure;    //确认按钮
    private LinearLayout optionll;

    /**
     * These hold the comma-joined names and ids of the chosen push receivers, used in the confirm
     * content; they stay null until the push popup's confirm is used.
     */
    private String makesureName;    //选中推送人的名字
    private String makesureId;      //选中推送人的id

    /**
     * It holds the latest target reply and stays null until case 5 first arrives, which blocks the
     * zhuanyue click until then.
     */
    private QsTargetResponse tResponse;
    /**
     * A scratch list that the push popup rebuilds on every confirm.
     */
    private List<MakeBean> select = new ArrayList<>();

    /*****************************底部驳回选人********************************/
    private String mVal;
    private Button turnDown;    //驳回
    private EditText opinion;
    /**
     * The zhuanyue person, set either from the detail reply's zsexist or from the popup selection.
     */
    private String zs_uname;
    private String zs_uid;

    private GifImageView mIv_xl;
    /**
     * "1" makes confirm require the page to be scrolled to the end; set by the detail reply and by
     * tapping the GIF, and reset to "0" only by a detail reply.
     */
    private String bottom = "0";
    private NestedScrollView mNsv;
    /**
     * "0" only in prepare mode without the push-message flag; the detail reply reads it to decide
     * bottom and mRl_gd.
     */
    private String showGif = "0";
    private RelativeLayout mRl_gd;
}
