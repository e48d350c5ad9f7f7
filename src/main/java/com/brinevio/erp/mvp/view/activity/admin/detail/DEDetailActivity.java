/*
 * Shows one external-document approval record and lets the viewer act on it: confirm, turn down,
 * pick a push recipient or assignee, route it to a reader, take it back, or open it for editing.
 * Intent extras read in initDatas choose among finished, prepare and own-record modes, and these
 * set which panels and which right-header action appear. Presenter calls made in initDatas and in
 * the click handlers report back through success and error, which switch on an integer code in
 * datas[0] and cast datas[1] by that code. success code 0 stores mResponse, which toEditActivity
 * and most click branches dereference without a check. The pickers share mPopupWindow and leave
 * their choice in fields (mVal, makesureName/makesureId, updateInfo, zs_uid/zs_uname) that the
 * confirm, turn-down and forward actions read later.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.brinevio.erp.adapter.DeToAdapter;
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
import com.brinevio.erp.mvp.module.activity.detail.admin.DeResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.DeNewActivity;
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

public class DEDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView               detail;
    private TextView               accomplish_tv;
    private LinearLayout           accomplish_ll;
    private RelativeLayout         receiveMessage;
    private TextView               receiver;
    private TextView               assign_people;
    private LinearLayout           assign;
    private RelativeLayout         assign_rl;
    private RelativeLayout         backto;
    private TextView               backname;
    private RelativeLayout         zhuanyue;
    private TextView               zhuanyuename;
    private LinearLayout           ll_zhuanyue;
    private EditText               zhuanyueopinion;
    private TextView               tv_zhuanyue;
    private TextView               tv_zhuangyuename;
    private ImageView              iv_tel;
    private ImageView              iv_go;
    private ImageView              iv_close;
    private EditText               opinion;
    private Button                 turnDown;
    private Button                 makeSure;
    private LinearLayout           annex;
    private ImageView              img_icon;
    private TextView               name;
    private TextView               dept;
    private ImageView              state;
    private TextView               applydate;
    private TextView               title;
    private TextView               organ;
    private TextView               time;
    private TextView               docNum;
    private TextView               num;
    private GridView               photos;
    private TextView               describe;
    private RelativeLayout         rl_right;
    private RelativeLayout         rl_left;
    /**
     * Set only in success code 0. toEditActivity and the rl_right, assign, backto, turnDown,
     * makeSure and receiveMessage branches read it without a null check.
     */
    private DeResponse             mResponse;
    /**
     * Attachment paths from de_accessory. The grid click passes the whole list plus the tapped
     * index to PreViewActivity, and toEditActivity reads the same list from the record.
     */
    private ArrayList<String>      mPics;
    /**
     * Completed steps. Its size is passed to JbHistoryRecycleAdapter and as the "length" extra to
     * the editor, marking where completed entries end inside mList.
     */
    private List<HistoryBean>      mHistory;
    private JbHistoryRecycleAdapter mJbHistoryRecycleAdapter;
    private RecyclerView           detailInfo;
    private TextView               right_icon;
    /**
     * History entries followed by the pending workflow steps, rebuilt on each code-0 result and
     * serialized into the editor Intent as "flow".
     */
    private ArrayList<FlowBean>     mList;
    private List<WorkflowBeanX>    mWorkflow;
    /**
     * Taken from the "mId" extra. It is sent with the detail, look-log, turn-down and confirm
     * requests, together with mOp from the "op" extra.
     */
    private String                 mId;
    private LinearLayout           optionll;
    private LinearLayout           bottomButton;
    /**
     * Truename of the workflow step labelled "审核中". This class writes it but never reads it back.
     */
    private String                 mTruename;
    private boolean                mIsFromFinish;
    private boolean                mIsFromPrepare;
    /**
     * Candidate list, replaced by each code-1 or code-5 payload. It stays null until the first one
     * arrives, and the assign and zhuanyue branches test for that.
     */
    private QsTargetResponse tResponse;
    private ListView         mPopListView;
    /**
     * One slot shared by all four pickers. Each dismiss path nulls it, and opening a picker
     * overwrites whatever reference it held.
     */
    private PopupWindow      mPopupWindow;
    /**
     * Set when assign is tapped before candidates have loaded, so that the code-1 result opens the
     * assign picker once and then clears it.
     */
    boolean                  isSelectOther;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    private String            zs_uname;
    /**
     * Forward target. In prepare mode it is prefilled from the existing forward record, and the
     * forward picker's save button overwrites it.
     */
    private String zs_uid;
    /**
     * Current user id captured in success code 0. makeSure compares it with the literal "208" to
     * pick the boss-confirm path.
     */
    private String            mU_id;
    /**
     * While true, every code-5 result rebuilds the assign picker with the new list. It is set when
     * that picker opens and cleared by its confirm and close buttons.
     */
    private boolean           isZp = false;
    boolean isSearch = false;
    /**
     * Reusable buffer of checked push recipients, cleared and refilled on each confirm in
     * showMakeSure.
     */
    private List<MakeBean> select = new ArrayList<>();
    /**
     * Comma-joined names and vals of the chosen push recipients. They are copied into
     * ClickMakeSureBean on confirm and stay null if the picker was never confirmed.
     */
    private String         makesureName;
    private String         makesureId;
    private ShowDialog     mShowDialog;
    private String         mOp;
    /**
     * Adapter of the most recently built assign picker. The search filter and the code-1 branch
     * push data into it.
     */
    private DeToAdapter    adapter;
    /**
     * Val of the chosen turn-down target. The turnDown branch refuses to send while it is empty.
     */
    private String         mVal;

    @Override
    protected void initViews() {
        // Every view is looked up once through BaseActivity's $ helper and cast to its layout
        // type.
        detail = ((TextView) $(R.id.detail));
        accomplish_tv = ((TextView) $(R.id.accomplish_tv));
        accomplish_ll = ((LinearLayout) $(R.id.accomplish_ll));
        receiveMessage = ((RelativeLayout) $(R.id.receiveMessage));
        receiver = ((TextView) $(R.id.receiver));
        assign_people = ((TextView) $(R.id.assign_people));
        assign = ((LinearLayout) $(R.id.assign));
        assign_rl = ((RelativeLayout) $(R.id.assign_rl));
        backto = ((RelativeLayout) $(R.id.backto));
        backname = ((TextView) $(R.id.backname));
        zhuanyue = ((RelativeLayout) $(R.id.zhuanyue));
        zhuanyuename = ((TextView) $(R.id.zhuanyuename));
        ll_zhuanyue = ((LinearLayout) $(R.id.ll_zhuanyue));
        zhuanyueopinion = ((EditText) $(R.id.zhuanyueopinion));
        tv_zhuanyue = ((TextView) $(R.id.tv_zhuanyue));
        tv_zhuangyuename = ((TextView) $(R.id.tv_zhuangyuename));
        iv_tel = ((ImageView) $(R.id.iv_tel));
        iv_go = ((ImageView) $(R.id.iv_go));
        iv_close = ((ImageView) $(R.id.iv_close));
        opinion = ((EditText) $(R.id.opinion));
        turnDown = ((Button) $(R.id.turnDown));
        makeSure = ((Button) $(R.id.makeSure));
        annex = ((LinearLayout) $(R.id.annex));
        img_icon = ((ImageView) $(R.id.img_icon));
        name = ((TextView) $(R.id.name));
        dept = ((TextView) $(R.id.dept));
        state = ((ImageView) $(R.id.state));
        applydate = ((TextView) $(R.id.applydate));
        title = ((TextView) $(R.id.title));
        organ = ((TextView) $(R.id.organ));
        time = ((TextView) $(R.id.time));
        docNum = ((TextView) $(R.id.docNum));
        num = ((TextView) $(R.id.num));
        photos = (GridView) $(R.id.photos);
        right_icon = (TextView) $(R.id.right_icon);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // The history list is made non-scrolling so it lays out at full height inside the page's
        // own scrolling.
        stopScrollRecy(detailInfo);
        photos = (GridView) $(R.id.photo);
        // Removes the overscroll glow from the attachment grid.
        photos.setOverScrollMode(View.OVER_SCROLL_NEVER);
        describe = (TextView) $(R.id.describe);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        optionll = (LinearLayout) $(R.id.optionll);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
    }

    @Override
    public void initListeners() {
        // The base listeners are wired first, then this activity takes every clickable row and
        // button itself and dispatches in onClick.
        super.initListeners();
        receiveMessage.setOnClickListener(this);
        assign.setOnClickListener(this);
        backto.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        // A thumbnail tap logs a view through postlooklogs and then opens the previewer at the
        // tapped index. For example, tapping the third thumbnail sends position 2 together with
        // the full mPics list.
        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mFiledDetailPresent.postlooklogs(mOp, mId);
                Intent intent = new Intent(DEDetailActivity.this, PreViewActivity.class);
                intent.putStringArrayListExtra("pics", mPics);
                intent.putExtra("position", i);
                startActivity(intent);
            }
        });
    }

    /**
     * Turns off scrolling in both directions, and nested scrolling as well on API 21 and up, where
     * that View method exists. The RecyclerView then sizes to all its rows and scrolls with the
     * outer layout.
     */
    private void stopScrollRecy(RecyclerView detailInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            detailInfo.setNestedScrollingEnabled(false);
        }
        ScrollGridLayoutManager manager = new ScrollGridLayoutManager(this, 1) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        detailInfo.setLayoutManager(manager);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Mode flags. "isFromFinish" and "prepare" default to false, so a bare Intent opens the
        // own-record mode.
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // Only prepare mode shows the opinion block and the confirm/turn-down buttons. Every other
        // mode hides both.
        if (mIsFromPrepare) {
            optionll.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
        } else {
            optionll.setVisibility(View.GONE);
            bottomButton.setVisibility(View.GONE);
        }
        // A "message" extra of 1 hides the buttons even in prepare mode, because this check runs
        // after the prepare branch.
        boolean isFromMessage = getIntent().getIntExtra("message", 0) == 1;
        if (isFromMessage) {
            bottomButton.setVisibility(View.GONE);
        }
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String name = getIntent().getStringExtra("name");
        // Provisional title built from the "name" extra. success code 0 replaces it with the
        // record's fname.
        describe.setText(name + "详情");
        // Both requests use the same op/id pair. The detail comes back through success, where code
        // 0 casts the payload to DeResponse.
        mFiledDetailPresent.filedDetail(mOp, mId);
        mFiledDetailPresent.getlooklogs(mOp, mId);

    }

    /**
     * Handles presenter results. datas[0] selects the branch and datas[1] is cast to that branch's
     * payload type, so each code must always carry the same payload class.
     */
    @Override
    public void success(Object... datas) {
        // The progress dialog is hidden before dispatch, whatever the code.
        showDialog(false);
        switch ((int) datas[0]) {
            case 999:
                PeopleShow.mPeopleShow(datas[1], findViewById(R.id.people), findViewById(R.id.peoplename));
                break;
            case 0:
                mResponse = (DeResponse) datas[1];
                //请求投递对象  选择使用
                mQSNewPresent.target("de", mResponse.getData().getDe_id(), "", "");
                describe.setText(mResponse.getData().getFname() + "详情");
                DeResponse.DataBean data = mResponse.getData();
                // Only finished mode shows the accomplish row, filled from
                // getJpushed().getRm_uname().
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponse.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                // Picks the right-header action. Finished mode shows "取回" when takeback is allowed
                // and otherwise hides it. Prepare mode decides from the forward record. The
                // own-record mode hides it once de_state is above 2, shows "取回" when takeback is
                // allowed, and shows "编辑" plus a prompt when the current user matches de_recvuid.
                if (mIsFromFinish) {
                    if (data.isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setText("");
                    // A null zs_state means there is no forward record, and the forward row stays
                    // in its default state. State "0" shows the forwardee's explanation in
                    // ll_zhuanyue. State "2" puts the screen into the waiting layout. Any other
                    // state only fills in the name.
                    if (mResponse.getZsexist().getZs_state() != null) {
                        // Kept so that the forward picker's save can fall back on this target when
                        // nothing new is clicked.
                        zs_uid = mResponse.getZsexist().getZs_uid();
                        zs_uname = mResponse.getZsexist().getZs_uname();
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
                            zhuanyuename.setText(mResponse.getZsexist().getZs_uname());
                        }
                    }
                } else {
                    // parseInt needs a numeric de_state. For example, "3" hides the right header
                    // entirely, so neither take-back nor edit is offered.
                    if (Integer.parseInt(mResponse.getData().getDe_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else if (data.isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        //不可以取回  判断当前人员是否可以编辑
                        if (!data.isTakeback() && data.getDe_recvuid().equals(SharedPreferenceUtils
                                .getStringData(
                                        "u_id", null))) {
                            right_icon.setText("编辑");
                            // The dialog is created once and reused if this branch runs again.
                            if (mShowDialog == null) {
                                mShowDialog = new ShowDialog(this);
                            }
                            // The prompt cannot be dismissed by Back or by an outside tap. Yes
                            // opens the editor, which finishes this activity, and No only closes
                            // the dialog.
                            mShowDialog.setDissmissByBack(false)
                                    .setDissmissByOutside(false)
                                    .setMessage("外来文件审批还未提交，是否编辑?", Color.BLACK)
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

                // Read with a null default, so a missing stored id simply matches neither "208"
                // nor any recipient.
                String u_id = SharedPreferenceUtils.getStringData("u_id", null);
                mU_id = u_id;
                if (mIsFromPrepare) {
                    // In prepare mode the assign row is shown only when the stored id is the
                    // literal "208". makeSure then requires an assignee for that user.
                    if (TextUtils.equals(u_id, "208")) {
                        assign_rl.setVisibility(View.VISIBLE);
                    } else {
                        assign_rl.setVisibility(View.GONE);
                    }
                }
                // The avatar is loaded with Glide, and the same picture URL is then handed to
                // HeadImagePreview for the same ImageView.
                Glide.with(this).load(data.getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this, data.getUsertruepic(), img_icon);
                name.setText(data.getDe_applyuname());
                dept.setText(data.getDe_dept());
                applydate.setText(DateFormatTool.formatNo(data.getDe_applydate()));
                title.setText(data.getDe_ex_title());
                organ.setText(data.getDe_ex_office());
                time.setText(data.getDe_ex_date());
                docNum.setText(data.getDe_ex_re_no());
                num.setText(data.getDe_ex_no());
                detail.setText(data.getDe_detail());
                String de_state = data.getDe_state();
                // Only state "0" gets the unauditting icon. Any other value, for example "1" or
                // "4", shows auditting.
                if (de_state.equals("0")) {
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }
                // The same list goes to the previewer and the editor.
                mPics = data.getDe_accessory();
                // A null or empty attachment list hides the section and leaves the grid without an
                // adapter, so the thumbnail click handler can only fire when pictures exist.
                if (mPics != null && mPics.size() > 0) {
                    annex.setVisibility(View.VISIBLE);
                    photos.setAdapter(new JbPicAdapter(mPics));
                } else {
                    annex.setVisibility(View.GONE);
                }
                //已经流转的过程
                mHistory = mResponse.getHistory();
                //剩下未审批的过程   当前的+没有审批的   De_state  有多少个人审批过了
                mWorkflow = mResponse.getWorkflow();
                mList = new ArrayList<>();
                // Each completed step becomes a FlowBean. Truename holds the role, step holds the
                // record's current de_state, and id ends up as as_roleid because that call comes
                // after the as_id one.
                for (HistoryBean bean : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(bean.getPhone());
                    flowBean.setAccepttime(bean.getAs_assessortime());
                    flowBean.setTruename(bean.getAs_role());
                    flowBean.setState(bean.getAs_state());
                    flowBean.setOp(bean.getAs_op());
                    flowBean.setId(bean.getAs_id());
                    flowBean.setU_id(bean.getAs_roleid());
                    flowBean.setId(bean.getAs_roleid());
                    flowBean.setStep(mResponse.getData().getDe_state());
                    flowBean.setZsAssessor(bean.getZsAssessor());
                    mList.add(flowBean);
                }
                // de_state counts steps from 1, and pending steps start at index de_state-1. For
                // example, de_state "2" with four workflow entries appends indices 1, 2 and 3, and
                // labels index 1 "审核中". "0" appends nothing, and a state beyond the list size adds
                // nothing either.
                if (!TextUtils.isEmpty(de_state)) {
                    if (Integer.parseInt(de_state) != 0) {
                        if (mWorkflow != null) {
                            int currentIndex = Integer.parseInt(de_state) - 1;
                            for (int i = currentIndex; i < mWorkflow.size(); i++) {
                                FlowBean bean = new FlowBean();
                                bean.setPhone(mWorkflow.get(i).getPhone());
                                bean.setTruename(mWorkflow.get(i).getTruename());
                                bean.setOp(mWorkflow.get(i).getContent());
                                bean.setState(de_state);
                                bean.setId(mWorkflow.get(i).getId());
                                bean.setId(mWorkflow.get(i).getId());
                                bean.setU_id(mWorkflow.get(i).getUid());
                                bean.setTels(mWorkflow.get(i).getTels());
                                if (i == currentIndex) {
                                    bean.setAccepttime("审核中");
                                    mTruename = bean.getTruename();
                                }
                                mList.add(bean);
                            }
                        }
                    }
                }
                // The adapter receives the history count so it can tell completed rows apart from
                // the pending ones appended after them.
                mJbHistoryRecycleAdapter = new JbHistoryRecycleAdapter(mList, mHistory.size());
                detailInfo.setAdapter(mJbHistoryRecycleAdapter);
                break;
            // Candidate result. If assign was tapped before the data loaded, the picker opens now,
            // and isZp is set so that later code-5 results refresh it.
            case 1:
                showDialog(false);
                tResponse = ((QsTargetResponse) datas[1]);
                if (isSelectOther) {
                    isSelectOther = false;
                    isZp = true;
                    showQsTarget(tResponse.getData());
                }
                // isSearch is only read and cleared here. When set, the new list goes straight
                // into the assign adapter.
                if (isSearch) {
                    isSearch = false;
                    adapter.setData(tResponse.getData());
                }
                break;
            // Replaces the candidate list. With isZp set, the assign picker is rebuilt from it. In
            // prepare mode, once a forward picker exists, its adapter is refreshed and re-attached
            // to mPopListView.
            case 5:
                tResponse = (QsTargetResponse) datas[1];
                if (isZp) {
                    showQsTarget(tResponse.getData());
                }
                if (mIsFromPrepare && zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            // Take-back result. A payload other than "success" does nothing. In prepare mode the
            // screen was already reset in onClick, so the branch stops after the toast.
            case 4:
                BaseBean obj = (BaseBean) datas[1];
                if (obj.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if(mIsFromPrepare){
                        return;
                    }
                    // The own-record mode goes straight to the editor, which finishes this screen.
                    // Finished mode reopens the pending work list at step 1 with the same name and
                    // op, then finishes.
                    if (!mIsFromFinish) {
                        toEditActivity();
                        right_icon.setText("编辑");
                    } else {
                        Intent intent = new Intent(DEDetailActivity.this, PrepareWorkListActivity.class);
                        intent.putExtra("name", getIntent().getStringExtra("name"));
                        intent.putExtra("prefix", mOp);
                        intent.putExtra("step", 1);
                        startActivity(intent);
                        finish();
                    }
                }
                break;
            // The confirm (8), turn-down (6), forward-create (16) and forward-edit (17) results
            // share one pattern: "success" shows a toast and closes the screen, and any other data
            // string is shown as-is through ToastTestUtil.
            case 8:
                BaseBean baseBean = (BaseBean) datas[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }
                break;
            case 6:
                BaseBean baseTurnBean = (BaseBean) datas[1];
                if (baseTurnBean.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseTurnBean.getData());
                }
                break;
            case 16:
                BaseBean baseBean1 = (BaseBean) datas[1];
                if (baseBean1.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean1.getData());
                }
                break;
            case 17:
                BaseBean baseBean2 = (BaseBean) datas[1];
                if (baseBean2.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean2.getData());
                }
                break;
        }
    }

    /**
     * Copies the loaded record into DeNewActivity extras, including the combined flow list and the
     * history length, and flags isFromEdit. It needs mResponse and mHistory to be loaded, and it
     * finishes this activity, so returning from the editor does not come back to this record.
     */
    private void toEditActivity() {
        DeResponse.DataBean data = mResponse.getData();
        String type = data.getFid();
        ArrayList<String> paths = data.getDe_accessory();
        String title = data.getDe_ex_title();
        String mNum = data.getDe_id();
        String ex_name = data.getDe_ex_office();
        String getDe_ex_date = data.getDe_ex_date();
        String ex_number = data.getDe_ex_re_no();
        String de_ex_no = data.getDe_ex_no();
        String de_detail = data.getDe_detail();
        Intent intent = new Intent(DEDetailActivity.this, DeNewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("office", ex_name);
        intent.putExtra("re_no", ex_number);
        intent.putExtra("ex_no", de_ex_no);
        intent.putExtra("detail", de_detail);
        intent.putExtra("date", getDe_ex_date);
        intent.putExtra("fid", type);
        intent.putExtra("pics", paths);
        intent.putExtra("de_id", mNum);
        Bundle bundle = new Bundle();
        bundle.putSerializable("flow", mList);
        intent.putExtras(bundle);
        intent.putExtra("isFromEdit", true);
        intent.putExtra("length", mHistory.size());
        startActivity(intent);
        finish();
    }

    /**
     * Only code 0 shows the exception message. Any other code just hides the progress dialog.
     */
    @Override
    public void error(Object... datas) {
        showDialog(false);
        switch ((int) datas[0]) {
            case 0:
                ToastTestUtil.showToast(((Exception) datas[1]).getMessage());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // In prepare mode the header acts only while it reads "取回". It then asks to take back
            // the forward record by zs_id and restores the normal buttons. In every other mode it
            // either requests a take-back of the record, whose result is handled by code 4, or
            // opens the editor when the current user is the exact recipient.
            case R.id.rl_right:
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
                } else {
                    if (mResponse.getData().isTakeback()) {
                        mJBNewPresent.takeBack(mOp,
                                mResponse.getData().getDe_id());
                    } else if (!mResponse.getData().isTakeback() && mResponse.getData().getDe_recvuid()
                            .equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        toEditActivity();
                    }
                }
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.assign:
                // If candidates have not arrived yet, a progress dialog is shown and the request
                // is made again with isSelectOther set, so the code-1 result opens the picker.
                // Otherwise the picker opens at once on the cached list.
                if (tResponse == null) {
                    showDialog(true);
                    isSelectOther = true;
                    mQSNewPresent.target("de", mResponse.getData().getDe_id(), "", "");
                } else {
                    isZp = true;
                    showQsTarget(tResponse.getData());
                }
                break;
            case R.id.backto:
                // Turn-down targets come from the record's ArrUsers list. The chosen val lands in
                // mVal.
                showBackTo(mResponse.getArrUsers());
                break;
            case R.id.zhuanyue:
                // The forward picker builds its adapter from tResponse, so the branch waits until
                // that has loaded.
                if (tResponse == null) {
                    ToastUtil.showToast("转阅人加载中，请稍后");
                    return;
                }
                zhuanyueTo();
                break;
            // Does the same take-back and UI reset as the rl_right "取回" path, and also blanks the
            // forwardee's name.
            case R.id.iv_close:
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
            case R.id.iv_tel:
                // A null or empty number only shows a toast. Without CALL_PHONE the tap only
                // requests the permission with request code 0, and the user has to tap again after
                // granting to dial through ACTION_CALL.
                String tel = mResponse.getZsexist().getTel();
                if (tel != null && !tel.equals("")) {
                    boolean hasPermission = (ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.CALL_PHONE)
                            == PackageManager.PERMISSION_GRANTED);
                    if (!hasPermission) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                    } else {
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel)));
                    }
                } else {
                    ToastUtil.showToast("号码为空！");
                }
                break;
            case R.id.turnDown:
                // The checks run in order: opinion non-empty, then a turn-down target chosen, then
                // membership in the recipient list. Only when all three pass is the request sent.
                String suggest = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(suggest)) {
                    ToastUtil.showToast("请填写意见");
                } else if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                } else {
                    // de_recvuid is split on commas and each piece is compared with the trimmed
                    // stored id. For example, "12,15" and a stored "15" set can to true.
                    String[] split = mResponse.getData().getDe_recvuid().split(",");
                    boolean can = false;
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].equals(SharedPreferenceUtils.getStringData("u_id", null).trim())) {
                            can = true;
                        }
                    }
                    if (can) {
                        showDialog(true);
                        mJBNewPresent.turnDown(mId,
                                mOp,
                                suggest,
                                mVal);
                    } else {
                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    }
                }
                break;
            case R.id.makeSure:
                // Unlike turn-down, confirm accepts an empty opinion. The push content is
                // formatted from R.string.makesure using the attachment name, a fixed label, the
                // user's truename and the opinion.
                final String approve = opinion.getText().toString().trim();
                final ClickMakeSureBean bean = new ClickMakeSureBean();
                bean.setContent(String.format(getResources().getString(R.string.makesure),
                        mResponse.getData().getDe_accessoryName(),
                        "外来文件审批",
                        SharedPreferenceUtils.getStringData("u_truename", null),
                        approve));
                // These stay null unless showMakeSure was confirmed, so the bean is sent without
                // recipients in that case.
                bean.setName(makesureName);
                bean.setUid(makesureId);
                String[] split = mResponse.getData().getDe_recvuid().split(",");
                boolean can = false;
                for (int i = 0; i < split.length; i++) {
                    if (split[i].equals(SharedPreferenceUtils.getStringData("u_id", null).trim())) {
                        can = true;
                    }
                }
                if (can) {
                    // The prepare-mode user whose id is "208" must have an assignee and goes
                    // through makeSureBoss with updateInfo. The return keeps the plain makeSure
                    // from also being sent.
                    if (mIsFromPrepare) {
                        if (TextUtils.equals(mU_id, "208")) {
                            if (TextUtils.isEmpty(assign_people.getText().toString())) {
                                ToastUtil.showToast("请选择指派人");
                                return;
                            }
                            showDialog(true);
                            mJBNewPresent.makeSureBoss(mId,
                                    mOp,
                                    approve, updateInfo,
                                    bean);
                            return;
                        }
                    }
                    showDialog(true);
                    mJBNewPresent.makeSure(mId,
                            mOp,
                            approve, bean);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.receiveMessage:
                // Recipients can be chosen only after an opinion has been typed, since that text
                // goes into the push content.
                if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                } else {
                    showMakeSure(mResponse.getArrUsers_jpush());
                }
                break;
        }
    }

    /**
     * Builds the bottom forward picker over tResponse's list. The adapter and list view are stored
     * in fields so that the code-5 branch can refresh them while the picker is open.
     */
    private void zhuanyueTo() {
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView textView1 = view.findViewById(R.id.title);
        textView1.setText("请选择转阅人");
        final EditText ed_search = view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        // Every keystroke asks for targets filtered by the typed name. The list refresh is left to
        // the code-5 branch in success.
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("de", mResponse.getData().getDe_id(), ed_search.getText().toString(), "");
            }
        });
        // Tapping the dimmed background closes the picker and releases the shared popup reference.
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // The last item with isIsclick set wins. If none is clicked, zs_uid keeps its
                // earlier value, such as the target prefilled from the forward record, and the
                // empty check only fails when there never was one.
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
                // With no forward record, a new one is saved. Otherwise the existing record is
                // edited by its zs_id. Both calls pass the literal "1210" and the record's
                // de_number.
                if (mResponse.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponse.getData().getDe_number());
                } else {
                    mWXNewPresent.editZS(mResponse.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponse.getData().getDe_number());
                }
                // The waiting layout is shown right away, without waiting for the save result.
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
        mPopListView = view.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        mPopupWindow.setOutsideTouchable(true);
        // The popup is focusable so the search EditText can take keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Single-choice picker of turn-down targets. It uses a local list view, so code-5 refreshes
     * never touch it, and a tap stores the target's name and val and then closes.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView textView1 = view.findViewById(R.id.title);
        textView1.setText("请选择驳回到");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView mPopListView = view.findViewById(R.id.pop);
        mPopListView.setAdapter(new ShowBackToAdapter(bailor));
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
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

    /**
     * Full-screen multi-select assignee picker. Rows toggle a selected flag on the candidate
     * beans, and confirm turns the selected ones into updateInfo and the assign_people text.
     */
    public void showQsTarget(final List<QsTargetResponse.DataBean> data) {
        final List<QsTargetResponse.DataBean> datas = new ArrayList<>();
        View view = View.inflate(this, R.layout.pop_de_to, null);
        ((EditText) view.findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the filtered list from the unfiltered data on each edit using a
                // case-sensitive substring match, so an empty query shows everyone again.
                datas.clear();
                for (QsTargetResponse.DataBean bean : data) {
                    if (bean.getU_truename().contains(s.toString())) {
                        datas.add(bean);
                    }
                }
                adapter.setData(datas);
                adapter.notifyDataSetChanged();
            }
        });
        view.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                isZp = false;
                StringBuilder builder = new StringBuilder();
                StringBuilder long_builder = new StringBuilder();
                // Selection flags are read from tResponse's list and then cleared, so the next
                // opening starts empty. For example, A with id 7 and B with id 9 give updateInfo
                // "A-7,B-9" and the label "A,B". With nothing selected, both are empty, and the
                // "208" confirm path then asks for an assignee.
                for (QsTargetResponse.DataBean bean : tResponse.getData()) {
                    if (bean.isSelected()) {
                        builder.append(bean.getU_truename() + ",");
                        long_builder.append(bean.getU_truename() + "-" + bean.getU_id() + ",");
                        bean.setSelected(false);
                    }
                }
                if(long_builder.toString().endsWith(",")){
                    updateInfo = long_builder.toString().substring(0, long_builder.length() - 1);
                }else{
                    updateInfo = long_builder.toString();
                }
                if (builder.toString().endsWith(",")) {
                    assign_people.setText(builder.toString().substring(0, builder.length() - 1));
                } else {
                    assign_people.setText(builder.toString());
                }
            }
        });
        // Close drops every selection but leaves the earlier assign_people text and updateInfo
        // untouched.
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                isZp = false;
                for (QsTargetResponse.DataBean bean : tResponse.getData()) {
                    bean.setSelected(false);
                }
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager
                .VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new DeToAdapter(data);
        adapter.setOnQSItemClickListener(new DeToAdapter.OnQSItemClickListener() {
            @Override
            public void itemClick(int p) {
                // Reads the bean through the adapter's current list, so a position in the filtered
                // view toggles the right person.
                QsTargetResponse.DataBean bean = adapter.getData().get(p);
                if (bean.isSelected()) {
                    bean.setSelected(false);
                } else {
                    bean.setSelected(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        mPopupWindow.setOutsideTouchable(true);
        // Resizes for the keyboard so the search field stays visible. A background drawable is
        // set, which older Android versions need before outside taps dismiss a popup.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Comma-joined "name-id" pairs from the assign picker, sent with makeSureBoss.
     */
    String updateInfo;
    /**
     * Multi-select picker of push recipients from ArrUsers_jpush. The check flags live on those
     * beans, so earlier choices stay checked when it reopens.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        View view = View.inflate(this, R.layout.pop_make_sure, null);
        TextView textView1 = view.findViewById(R.id.title);
        textView1.setText("请选择推送人");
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
            public void onClick(View arg0) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Joins the checked recipients without a trailing comma. For example, A with val 3
                // and C with val 8 give "A,C" and "3,8", and none checked gives two empty strings.
                select.clear();
                StringBuffer name_sb = new StringBuffer();
                StringBuffer id_sb = new StringBuffer();
                for (MakeBean bean : bailor) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        name_sb.append(select.get(i).getName());
                        id_sb.append(select.get(i).getVal());
                    } else {
                        name_sb.append(select.get(i).getName() + ",");
                        id_sb.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = name_sb.toString();
                makesureId = id_sb.toString();
                receiver.setText(makesureName);
            }
        });
        ListView mPopListView = view.findViewById(R.id.pop);
        final MakeSureAdapter makeSureAdapter = new MakeSureAdapter(bailor);
        mPopListView.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap flips the bean's check flag and redraws. Nothing is committed until
                // confirm.
                MakeBean bean = bailor.get(position);
                bean.setCheck(!bean.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The layout resource is handed to BaseActivity. Every id looked up in initViews must
        // exist in it.
        return R.layout.activity_de_detail;
    }
}
