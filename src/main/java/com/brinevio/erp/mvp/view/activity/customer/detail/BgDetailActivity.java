/*
 * Shows the detail of one record, fetched as a BGResponse, and lets the user act on it. initDatas
 * reads the intent flags "isFromFinish", "prepare" and "message", which decide which controls are
 * visible, then asks the presenters for the detail and the look logs using the "op" and "mId"
 * extras. Results arrive through success(), keyed by an int in objs[0] with the payload in
 * objs[1]. Case 0 fills the fields, picks the right-side action and builds the flow list; the
 * other cases react to action results. onClick and three popups collect mVal,
 * makesureId/makesureName and zs_uid/zs_uname, which later requests send.
 */
package com.brinevio.erp.mvp.view.activity.customer.detail;

import android.Manifest;
import android.content.ActivityNotFoundException;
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
import com.brinevio.erp.mvp.module.activity.detail.admin.BGResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.BGNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.PeopleShow;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the click listener for its own controls in initListeners; onClick dispatches on
 * the view id.
 */
public class BgDetailActivity extends BaseActivity implements View.OnClickListener {


    private RelativeLayout rl_left, rl_right, zhuanyue;
    private TextView describe, right_icon, zhuanyuename, tv_zhuanyue, tv_zhuangyuename;
    private ImageView iv_tel, iv_go, iv_close;
    private Button turnDown, makeSure;
    private GridView photos;
    /**
     * Set in success case 0 to "0" when the record has attachments and "1" when it has none; the
     * photo grid click handler branches on it.
     */
    private String type;

    //流程信息
    private RecyclerView detailInfo;
    //流程信息展示的简略布局
    private ImageView img_icon, state;
    private TextView name, dept;
    private LinearLayout optionll;
    private EditText opinion;

    //通知
    private RelativeLayout receiveMessage;
    private TextView receiver, bg_number, bg_client_name, bg_case_number,
            bg_bill_number, bg_sail_time, bg_arrival_time,
            bg_container_number, bg_cutoff_time, bg_yet_container_number,
            bg_expire_AR, bg_nexpire_AR, bg_detail;

    /**
     * Attachment paths from the response; the grid click handler reads an entry by the clicked
     * position.
     */
    private ArrayList<String> mPics;
    /**
     * From the "isFromFinish" extra; when true, the accomplish row is shown and the right label is
     * offered only for take-back.
     */
    private boolean mIsFromFinish;
    /**
     * Together with mOp, taken from the intent and sent with the detail, look-log, turn-down and
     * confirm requests.
     */
    private String mId;
    private String mOp;
    /**
     * Value of the turn-down target picked in showBackTo; the turnDown click refuses to send while
     * it is empty.
     */
    private String mVal;
    /**
     * Flow rows built in case 0: every history entry first, then the workflow steps from the
     * current one onward. The whole list is also put into the edit intent as "flow".
     */
    private ArrayList<FlowBean> mList;
    private BGResponse mResponse;
    private List<HistoryBean> mHistory;
    private List<WorkflowBeanX> mWorkflow;
    //驳回
    private RelativeLayout backto;
    private TextView backname;

    private ListView mPopListView;
    private PopupWindow mPopupWindow;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * Target list for the zhuanyue picker, stored by case 5; it stays null until the first result,
     * so the zhuanyue click shows a wait toast until then.
     */
    private QsTargetResponse tResponse;
    private EditText zhuanyueopinion;
    /**
     * Preloaded from zsexist in case 0 and overwritten by the picker's save handler; both are sent
     * with saveZS or editZS.
     */
    private String zs_uname, zs_uid;

    /**
     * Comma-joined vals and names of the checked push recipients, built in showMakeSure and
     * attached to the confirm request.
     */
    private String makesureId, makesureName;
    private LinearLayout bottomButton;
    /**
     * From the "prepare" extra; when true, the opinion area, the zhuanyue row and the bottom
     * buttons are shown.
     */
    private boolean mIsFromPrepare;
    private LinearLayout annex;
    /**
     * Created on first need in case 0 and reused after that.
     */
    private ShowDialog mShowDialog;
    private LinearLayout accomplish_ll;
    private TextView accomplish_tv;
    private LinearLayout ll_zhuanyue;

    private int imgs[] = {
            R.mipmap.enclosure_icon,
            R.mipmap.enclosure_icon,
            R.mipmap.enclosure_icon
    };

    /**
     * Looks up each view through $ and casts it. initListeners and initDatas dereference these
     * fields, so they need this method to have run first.
     */
    @Override
    protected void initViews() {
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

        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        photos = (GridView) $(R.id.photo);
        // Turns off the overscroll effect on the attachment grid.
        photos.setOverScrollMode(View.OVER_SCROLL_NEVER);

        annex = (LinearLayout) $(R.id.annex);

        detailInfo = (RecyclerView) $(R.id.detailInfo);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // Makes the flow list unable to scroll by itself.
        stopScrollRecy(detailInfo);

        img_icon = (ImageView) $(R.id.img_icon);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        state = (ImageView) $(R.id.state);

        describe = (TextView) $(R.id.describe);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        right_icon = (TextView) $(R.id.right_icon);

        optionll = (LinearLayout) $(R.id.optionll);
        opinion = (EditText) $(R.id.opinion);
        bottomButton = (LinearLayout) $(R.id.bottomButton);

        bg_number = (TextView) $(R.id.bg_number);
        bg_client_name = (TextView) $(R.id.bg_client_name);
        bg_case_number = (TextView) $(R.id.bg_case_number);
        bg_bill_number = (TextView) $(R.id.bg_bill_number);
        bg_sail_time = (TextView) $(R.id.bg_sail_time);
        bg_arrival_time = (TextView) $(R.id.bg_arrival_time);
        bg_container_number = (TextView) $(R.id.bg_container_number);
        bg_cutoff_time = (TextView) $(R.id.bg_cutoff_time);
        bg_yet_container_number = (TextView) $(R.id.bg_yet_container_number);
        bg_expire_AR = (TextView) $(R.id.bg_expire_AR);
        bg_nexpire_AR = (TextView) $(R.id.bg_nexpire_AR);
        bg_detail = (TextView) $(R.id.bg_detail);
    }

    /**
     * Nested scrolling is disabled only on Lollipop and later. The single-column
     * ScrollGridLayoutManager subclass returns false from both canScroll methods, so the
     * RecyclerView never scrolls in either direction.
     */
    private void stopScrollRecy(RecyclerView view) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            view.setNestedScrollingEnabled(false);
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

    /**
     * Registers nine views with this activity's onClick. iv_go is not registered.
     */
    @Override
    public void initListeners() {
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        // Every tap first sends a look log for (mOp, mId), then either shows a toast or opens the
        // preview.
        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mFiledDetailPresent.postlooklogs(mOp, mId);
                String s = mPics.get(position);
                // "1" means the record has no attachments.
                if (type.equals("1")) {
                    ToastUtil.showToast("未上传附件");
                } else {
                    // Paths ending in rar or zip are not previewed; a toast points the user to the
                    // PC client.
                    if (s.endsWith("rar") || s.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // Passes the whole path list and the clicked index to PreViewActivity.
                        Intent intent = new Intent(BgDetailActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", mPics);
                        intent.putExtra("position", position);
                        // If no activity handles the intent, the exception is swallowed and the
                        // tap has no further effect.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }
                    }
                }


            }
        });
    }

    /**
     * Sets visibility from the intent flags, shows a provisional title built from the "name"
     * extra, then requests the detail and the look logs.
     */
    @Override
    public void initDatas() {

        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // In prepare mode the opinion area, the zhuanyue row and the bottom buttons are shown;
        // otherwise only optionll and bottomButton are hidden, and zhuanyue keeps its layout
        // visibility.
        if (mIsFromPrepare) {
            optionll.setVisibility(View.VISIBLE);
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
        } else {
            optionll.setVisibility(View.GONE);
            bottomButton.setVisibility(View.GONE);
        }

        // Runs after the prepare check, so message == 1 hides the bottom buttons even in prepare
        // mode.
        if (getIntent().getIntExtra("message", 0) == 1) {
            bottomButton.setVisibility(View.GONE);
        }

        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String name = getIntent().getStringExtra("name");
        // Case 0 replaces this title with the response's fname.
        describe.setText(name + "详情");
        mFiledDetailPresent.filedDetail(mOp, mId);
        mFiledDetailPresent.getlooklogs(mOp, mId);
    }

    /**
     * Dispatches on the int in objs[0] and casts objs[1] to the type each case expects. Codes not
     * listed are ignored.
     */
    @Override
    public void success(Object... objs) {
        switch ((int) objs[0]) {
            case 0:
                mResponse = (BGResponse) objs[1];
                // Requests the zhuanyue target list with an empty search as soon as the detail
                // arrives; its result later fills tResponse in case 5.
                mQSNewPresent.target("bg", mResponse.getData().getBg_id(), "", "");//获取转阅对象列表
                describe.setText(mResponse.getData().getFname() + "详情");
                BGResponse.DataBean data = mResponse.getData();

                // The accomplish row shows the jpushed rm_uname only when the screen was opened
                // from the finished list.
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponse.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }

                Glide.with(BgDetailActivity.this).load(mResponse.getData().getUsertruepic()).into(img_icon);
                name.setText(data.getBg_applyuname());
                dept.setText(data.getBg_dept());

                // "0" selects the unauditting icon. Any other value selects the auditting icon,
                // including values that are not numbers.
                String bg_state = mResponse.getData().getBg_state();
                if (bg_state.equals("0")) {//未审批
                    state.setImageResource(R.mipmap.unauditting);
                } else {//审核中
                    state.setImageResource(R.mipmap.auditting);
                }

                bg_number.setText(data.getBg_client_number());
                bg_client_name.setText(data.getBg_client_name());
                bg_case_number.setText(data.getBg_case_number());
                bg_bill_number.setText(data.getBg_bill_number());
                // Dates go through DateFormatTool.formatNo, the same formatting toEditActivity
                // uses for its extras.
                bg_sail_time.setText(DateFormatTool.formatNo(data.getBg_sail_time()));
                bg_arrival_time.setText(DateFormatTool.formatNo(data.getBg_arrival_time()));
                bg_container_number.setText(data.getBg_container_number());
                bg_cutoff_time.setText(DateFormatTool.formatNo(data.getBg_cutoff_time()));
                bg_yet_container_number.setText(data.getBg_yet_container_number());
                bg_expire_AR.setText(data.getBg_expire_AR());
                bg_nexpire_AR.setText(data.getBg_nexpire_AR());
                bg_detail.setText(data.getBg_detail());

                // Picks the right-side action. From finish: 取回 if the record can be taken back,
                // otherwise the label is hidden. In prepare mode: the label is cleared and then
                // set from zsexist. Otherwise: 取回 when take-back is allowed; else 编辑 plus a prompt
                // when the stored u_id equals bg_recvuid; else the whole rl_right is hidden.
                if (mIsFromFinish) {
                    if (mResponse.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setText("");
                    // A null zs_state means there is no zhuanyue record, so nothing changes. "0"
                    // shows the other person's explanation in ll_zhuanyue. "2" switches to the
                    // waiting layout. Any other value only shows the name.
                    if (mResponse.getZsexist().getZs_state() != null) {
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
                            // Blocks reopening the picker while waiting. The iv_close and
                            // prepare-mode take-back paths in onClick set it back to true.
                            zhuanyue.setClickable(false);

                            // In the waiting state the turn-down and confirm buttons are hidden,
                            // and the phone and close icons replace iv_go.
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
                } else if (!mIsFromPrepare) {
                    if (mResponse.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else if (!mResponse.getData().isTakeback() && mResponse.getData().getBg_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        right_icon.setText("编辑");
                        // The prompt cannot be dismissed by back or outside taps, so the user must
                        // choose. Yes opens the editor, which finishes this screen; No only closes
                        // the prompt.
                        if (mShowDialog == null) {
                            mShowDialog = new ShowDialog(this);
                        }
                        mShowDialog.setDissmissByBack(false)
                                .setDissmissByOutside(false)
                                .setMessage("提单发放还未提交，是否编辑?", Color.BLACK)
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
                // mPics is also passed on to the preview and edit screens as a String ArrayList.
                mPics = mResponse.getData().getPics();

                // A null or empty list hides the grid and marks type "1". Otherwise the annex
                // section is shown and the grid gets a JbPicAdapter.
                if (mPics != null && mPics.size() > 0) {
                    type = "0";
                    annex.setVisibility(View.VISIBLE);
                    photos.setAdapter(new JbPicAdapter(mPics));
                } else {
                    photos.setVisibility(View.GONE);
                    type = "1";
                }

                //添加头部item
                mHistory = mResponse.getHistory();
                // mList is rebuilt from scratch on each case 0, so a repeated result does not
                // duplicate rows.
                mWorkflow = mResponse.getWorkflow();
                mList = new ArrayList<>();
                // Each history entry becomes a FlowBean with its role as truename, and the
                // record's bg_state as step.
                for (HistoryBean bean : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(bean.getPhone());
                    flowBean.setAccepttime(bean.getAs_accepttime());
                    flowBean.setTruename(bean.getAs_role());
                    flowBean.setState(bean.getAs_state());
                    flowBean.setOp(bean.getAs_op());
                    flowBean.setId(bean.getAs_id());
                    flowBean.setU_id(bean.getAs_roleid());
                    flowBean.setStep(mResponse.getData().getBg_state());
                    flowBean.setZsAssessor(bean.getZsAssessor());
                    mList.add(flowBean);
                }

                // Workflow rows are appended only when bg_state is non-empty, non-zero and the
                // workflow list exists. Example: bg_state "3" with 5 workflow steps gives current
                // = 2, so indexes 2, 3 and 4 are added. Only index 2 gets the accepttime marker
                // 审核中, and every added row gets state "3".
                if (TextUtils.isEmpty(bg_state) || Integer.parseInt(bg_state) == 0 || mWorkflow == null) {

                } else {
                    int current = Integer.parseInt(bg_state) - 1;
                    for (int i = current; i < mWorkflow.size(); i++) {
                        FlowBean flowBean = new FlowBean();
                        flowBean.setPhone(mWorkflow.get(i).getPhone());
                        flowBean.setTruename(mWorkflow.get(i).getTruename());
                        flowBean.setOp(mWorkflow.get(i).getContent());
                        flowBean.setState(bg_state);
                        flowBean.setId(mWorkflow.get(i).getId());
                        flowBean.setU_id(mWorkflow.get(i).getUid());
                        flowBean.setTels(mWorkflow.get(i).getTels());
                        if (i == current) {
                            flowBean.setAccepttime("审核中");
                        }
                        mList.add(flowBean);
                    }
                }

                // The second argument, the history count, is the index in mList where the appended
                // workflow rows begin.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;

            // Take-back result. On "success": in prepare mode nothing more happens. When not from
            // finish, the editor opens, and toEditActivity finishes this screen. From finish, the
            // work list opens with the "name" extra, prefix mOp and step 1, and this screen
            // closes. Any other result is ignored.
            case 4:
                BaseBean b = (BaseBean) objs[1];
                if (b.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {

                    } else if (!mIsFromFinish) {
                        toEditActivity();
                        right_icon.setText("编辑");
                    } else {
                        Intent intent = new Intent(BgDetailActivity.this, PrepareWorkListActivity.class);
                        intent.putExtra("name", getIntent().getStringExtra("name"));
                        intent.putExtra("prefix", mOp);
                        intent.putExtra("step", 1);
                        startActivity(intent);
                        this.finish();
                    }
                }
                break;
            // Stores the new target list and, if the picker was opened before, reloads its adapter
            // with it. This is how each keystroke in the picker search refreshes the rows.
            case 5:
                showDialog(false);
                tResponse = (QsTargetResponse) objs[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;

            // Turn-down result: on "success" shows a toast and closes the screen; otherwise shows
            // the returned data through ToastTestUtil.
            case 6:
                BaseBean bb = (BaseBean) objs[1];
                if (bb.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    this.finish();
                } else {
                    ToastTestUtil.showToast(bb.getData());
                }
                break;
            // Hands the payload to PeopleShow together with the people and peoplename views.
            case 999:
                PeopleShow.mPeopleShow(objs[1], findViewById(R.id.people), findViewById(R.id.peoplename));
                break;
            // Cases 8, 16 and 17 follow the same pattern as case 6, with their own success toast,
            // and close the screen on "success".
            case 8:
                BaseBean b1 = (BaseBean) objs[1];
                if (b1.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    this.finish();
                } else {
                    ToastTestUtil.showToast(b1.getData());
                }
                break;
            case 16:
                BaseBean a1 = (BaseBean) objs[1];
                if (a1.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    this.finish();
                } else {
                    ToastTestUtil.showToast(a1.getData());
                }
                break;

            case 17:
                BaseBean a2 = (BaseBean) objs[1];
                if (a2.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    this.finish();
                } else {
                    ToastTestUtil.showToast(a2.getData());
                }
                break;
        }
    }

    /**
     * Copies the record fields into extras for BGNewActivity with isFromEdit true, then finishes
     * this screen so the editor takes its place. It reads mResponse, mHistory and mList, so case 0
     * must already have run. The AR keys are lower-case "bg_expire_ar" and "bg_nexpire_ar".
     */
    private void toEditActivity() {
        BGResponse.DataBean data = mResponse.getData();


        String bg_number = data.getBg_number();
        String bg_client_name = data.getBg_client_name();
        String bg_case_number = data.getBg_case_number();
        String bg_bill_number = data.getBg_bill_number();
        // Dates are formatted the same way as on this screen before they are handed over.
        String bg_sail_time = DateFormatTool.formatNo(data.getBg_sail_time());
        String bg_arrival_time = DateFormatTool.formatNo(data.getBg_arrival_time());
        String bg_container_number = data.getBg_container_number();
        String bg_cutoff_time = DateFormatTool.formatNo(data.getBg_cutoff_time());
        String bg_yet_container_number = data.getBg_yet_container_number();
        String bg_expire_AR = data.getBg_expire_AR();
        String bg_nexpire_AR = data.getBg_nexpire_AR();
        String bg_detail = data.getBg_detail();

        Intent intent = new Intent(BgDetailActivity.this, BGNewActivity.class);
        intent.putExtra("bg_number", bg_number);
        intent.putExtra("bg_client_name", bg_client_name);
        intent.putExtra("bg_case_number", bg_case_number);
        intent.putExtra("bg_bill_number", bg_bill_number);
        intent.putExtra("bg_sail_time", bg_sail_time);
        intent.putExtra("bg_arrival_time", bg_arrival_time);
        intent.putExtra("bg_container_number", bg_container_number);
        intent.putExtra("bg_cutoff_time", bg_cutoff_time);
        intent.putExtra("bg_yet_container_number", bg_yet_container_number);
        intent.putExtra("bg_expire_ar", bg_expire_AR);
        intent.putExtra("bg_nexpire_ar", bg_nexpire_AR);
        intent.putExtra("bg_detail", bg_detail);
        intent.putExtra("fid", data.getFid());
        intent.putExtra("id", data.getBg_id());
        intent.putExtra("isFromEdit", true);
        // The attachment list goes under "pic", a different key from the "pics" key used for the
        // preview screen.
        intent.putStringArrayListExtra("pic", mPics);

        // The flow list travels as a Serializable in a Bundle, and "length" tells the editor how
        // many of its leading rows are history.
        Bundle bundle = new Bundle();
        bundle.putSerializable("flow", mList);
        intent.putExtras(bundle);
        intent.putExtra("length", mHistory.size());
        startActivity(intent);
        this.finish();
    }

    @Override
    public void error(Object... objs) {

    }

    /**
     * Every branch that reads mResponse assumes case 0 has already delivered it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Turn-down needs a trimmed, non-empty opinion and a target chosen through the backto
            // popup; the request is sent only when both are present.
            case R.id.turnDown://驳回
                String a = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(a)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                mJBNewPresent.turnDown(mId, mOp, a, mVal);
                break;
            case R.id.makeSure://确认
                // Confirm accepts an empty opinion. The content fills R.string.makesure with four
                // arguments: the applicant name, the literal 提单发放, the current user's u_truename
                // and the opinion. The recipient name and uid stay null unless showMakeSure has
                // run.
                String s = opinion.getText().toString().trim();
                ClickMakeSureBean bean = new ClickMakeSureBean();
                bean.setContent(
                        String.format(
                                getResources().getString(R.string.makesure),
                                mResponse.getData().getBg_applyuname(),
                                "提单发放",
                                SharedPreferenceUtils.getStringData("u_truename", null),
                                s));
                bean.setName(makesureName);
                bean.setUid(makesureId);
                mJBNewPresent.makeSure(mId, mOp, s, bean);
                break;
            // Opens the single-choice popup whose pick sets mVal and the backname text.
            case R.id.backto://驳回

                showBackTo(mResponse.getArrUsers());
                break;

            case R.id.rl_left://返回
                this.finish();
                break;
            // In prepare mode this acts only while the label reads 取回: it clears the label, takes
            // back the "zs" record by zs_id and restores the normal buttons. Otherwise it either
            // takes back the record by bg_id or, for the receiving user, opens the editor.
            case R.id.rl_right://取回未提交的
                if (mIsFromPrepare) {
                    String text = right_icon.getText().toString();
                    if (text.equals("取回")) {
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
                        mJBNewPresent.takeBack(mOp, mResponse.getData().getBg_id());

                    } else if (!mResponse.getData().isTakeback() && mResponse.getData().getBg_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        toEditActivity();
                    }
                }
                break;
            // The recipient picker opens only after an opinion has been typed.
            case R.id.receiveMessage://通知
                String m = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(m)) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                } else {

                    showMakeSure(mResponse.getArrUsers_jpush());
                }
                break;

            // tResponse is null until case 5 first arrives, and zhuanyueTo reads it directly.
            case R.id.zhuanyue://转阅
                if (tResponse == null) {
                    ToastUtil.showToast("数据加载中，请稍后");
                    return;
                }
                zhuanyueTo();
                break;

            // Cancels a pending zhuanyue. It sends the same "zs" take-back as the prepare-mode
            // rl_right path, without checking the label, and also clears the shown name.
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

            // Calls the zhuanyue person's number from zsexist. Without CALL_PHONE it only requests
            // the permission with request code 0, so no call is placed on that tap.
            case R.id.iv_tel:
                String number = mResponse.getZsexist().getTel();
                if (number == null || number.equals("")) {
                    ToastUtil.showToast("号码为空！");
                    return;
                }
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                } else {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * Builds the bottom popup for choosing a zhuanyue person from tResponse, so tResponse must be
     * non-null. Typing in the search box re-queries the target list, and case 5 refreshes
     * zhuanYueToAdapter with the result. Save sends saveZS when there is no existing record and
     * editZS otherwise, then switches the screen to the waiting state.
     */
    private void zhuanyueTo() {
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择转阅人");
        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every text change with the current search text; results are applied in
                // case 5.
                mQSNewPresent.target("bg", mResponse.getData().getBg_id(), ed_search.getText().toString(), "");
            }
        });
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the background dismisses the popup and drops the reference, so every
                // open creates a new window.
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
            public void onClick(View view) {
                // Scans every entry, so if several are marked clicked, the last one wins. Example:
                // entries 1 and 3 clicked leave zs_uid from entry 3. With none clicked, the values
                // preloaded from zsexist are kept.
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    if (tResponse.getData().get(i).isIsclick()) {
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid = tResponse.getData().get(i).getU_id();

                    }
                }
                // This is null only when nothing was clicked and no uid came from zsexist.
                if (zs_uid == null) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                // A null zs_state means no record exists yet, so a new one is saved. Otherwise the
                // existing zs_id is edited. "1210" and bg_number are sent as shown.
                if (mResponse.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponse.getData().getBg_number());


                } else {
                    mWXNewPresent.editZS(mResponse.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponse.getData().getBg_number());

                }
                // The waiting layout is applied right away, without waiting for the save result.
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

        // The popup is focusable so the search EditText can receive keyboard input.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Single-choice popup over arrUsers. A row tap closes it, shows the row's name in backname and
     * stores its val in mVal for the turn-down request.
     */
    private void showBackTo(final List<ArrUsersBean> arrUsers) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择驳回到");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        final ListView listView = (ListView) view.findViewById(R.id.pop);
        ShowBackToAdapter showBackToAdapter = new ShowBackToAdapter(arrUsers);
        listView.setAdapter(showBackToAdapter);

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The window is dismissed before the choice is recorded, and the field is nulled
                // so the next popup starts fresh.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                String name = arrUsers.get(position).getName();

                backname.setText(name);
                mVal = arrUsers.get(position).getVal();
            }
        });
    }

    /**
     * Reused buffer of checked recipients, cleared at every confirm.
     */
    private List<MakeBean> select = new ArrayList<>();

    /**
     * Multi-choice popup. Row taps toggle isCheck on the beans in arrUsers and redraw the list.
     * Confirm closes the popup and joins the checked names and vals in list order, separated by
     * commas.
     */
    private void showMakeSure(final List<MakeBean> arrUsers) {
        View view = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择推送人");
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
                select.clear();
                StringBuffer name = new StringBuffer();
                StringBuffer vale = new StringBuffer();
                for (MakeBean bean : arrUsers) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }
                // Only the last item gets no trailing comma. Example: checked names A and B with
                // vals 7 and 9 give "A,B" and "7,9". With none checked, both strings are empty.
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        name.append(select.get(i).getName());
                        vale.append(select.get(i).getVal());
                    } else {
                        name.append(select.get(i).getName() + ",");
                        vale.append(select.get(i).getVal() + ",");
                    }

                }
                makesureName = name.toString();
                makesureId = vale.toString();
                // Shows the joined names; makeSure later sends them with the joined ids.
                receiver.setText(makesureName);
            }
        });

        final ListView listView = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter makeSureAdapter = new MakeSureAdapter(arrUsers);
        listView.setAdapter(makeSureAdapter);

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MakeBean makeBean = arrUsers.get(position);
                makeBean.setCheck(!makeBean.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Layout inflated for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_bg_detail;
    }
}
