/*
 * Detail screen for one record of the "qs" kind, identified by the mId and op intent extras.
 * initDatas asks the presenters for the record and its view logs, and each answer comes back
 * through success as an int flag in objects[0] with a payload in objects[1]; the switch there
 * routes it either to rendering or to an action result. Case 0 fills the applicant block, the
 * attachments and a flow list that joins finished history entries with pending workflow steps, and
 * it also requests the target list that the zhuanpiren and zhuanyue popups read later. The entry
 * flags mIsFromPrepare and mIsFromFinish, together with the current user id from
 * SharedPreferenceUtils, decide which action buttons show and what the top-right 取回 or 编辑 label
 * does. All popups share the single mPopupWindow field, and most click handlers read mResponseQs,
 * so they depend on the detail having arrived first.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.OrientationHelper;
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
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.JbPicAdapter;
import com.brinevio.erp.adapter.QsTargetAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.QSNewActivity;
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

/**
 * Acts as the click listener for its own views and for the target popup's close link; onClick
 * switches on the view id.
 */
public class QSDetailActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView detailInfo;
    private ShowDialog mShowDialog;
    /**
     * Flow rows shown in detailInfo: one per history entry, then one per pending workflow step;
     * the same list is also handed whole to the edit screen.
     */
    private ArrayList<FlowBean> mList;
    /**
     * Attachment paths from the record. When it is null or empty, type is set to "1" and the grid
     * is hidden.
     */
    private ArrayList<String> mPics;
    private ImageView img_icon, iv_tel, iv_close;
    private TextView receiver, zhuanyuename, backname, tv_zhuanyue, tv_zhuangyuename;
    private ImageView iv_go;
    /**
     * Detail payload from flag 0. It is null until that answer arrives, and most click handlers
     * dereference it.
     */
    private QsResponse mResponseQs;
    /**
     * Taken from the isFromFinish extra. True shows the accomplish row and sends a successful
     * take-back to the work list instead of the edit screen.
     */
    private boolean mIsFromFinish;
    //从待办中过来，就显示所有功能按钮为true
    private boolean mIsFromPrepare;
    private TextView accomplish_tv;
    private LinearLayout accomplish_ll;
    private RelativeLayout backto, receiveMessage, zhuanyue;
    private LinearLayout ll_zhuanyue, annex;
    private EditText zhuanyueopinion;
    private  LinearLayout zhuanpiren;
    /**
     * Created only when the zhuanyue popup opens; until then case 5 skips refreshing it.
     */
    private ZhuanYueToAdapter zhuanYueToAdapter;
    private ListView mPopListView;
    /**
     * The list that the target popup's positions index into. Each search result replaces it
     * together with the adapter's rows, so item clicks stay aligned with what is shown.
     */
    private List<QsTargetResponse.DataBean> mData;
    /**
     * Created in showQsTarget. isSearch is only set from that popup's search box, so when case 5
     * reads this field it already exists.
     */
    private QsTargetAdapter adapter;
    /**
     * Latest target list response. The zhuanyue click refuses to open its popup until this is set,
     * and the popup's save loop scans it.
     */
    private QsTargetResponse tResponse;
    /**
     * The chosen zhuanyue person. Case 0 seeds these from the existing record when there is one,
     * and the zhuanyue popup's save overwrites them.
     */
    private String zs_uname, zs_uid;
    /**
     * Set by the zhuanpiren click and cleared when the next target list arrives in case 5, so only
     * that answer opens the target popup.
     */
    boolean isLltv4 = false;
    /**
     * Set on the first keystroke in the target popup's search and not cleared afterwards, so every
     * later target list is pushed into that popup's adapter.
     */
    boolean isSearch = false;

    @Override
    protected void initViews() {
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        annex = (LinearLayout) $(R.id.annex);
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
        right_icon = (TextView) $(R.id.right_icon);
        //回复详情
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        //标题
        describe = (TextView) $(R.id.describe);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        // Locks the flow list's own scrolling before any adapter is bound to it.
        stopScrollRecy(detailInfo);

        //图片附件
        photos = (GridView) $(R.id.photo);
        photos.setOverScrollMode(View.OVER_SCROLL_NEVER);//取消 gridview越界回弹效果

        //申请人信息
        name = (TextView) $(R.id.qs_name);
        qs_dept = (TextView) $(R.id.qs_dept);
        qs_state = (ImageView) $(R.id.qs_state);
        qs_title = (TextView) $(R.id.qs_title);
        qs_keyword = (TextView) $(R.id.qs_keyword);
        qs_person_name = (TextView) $(R.id.qs_person_name);
        qs_detail = (TextView) $(R.id.qs_detail);
        qs_applydata = (TextView) $(R.id.qs_applydata);

        rl_right = (RelativeLayout) $(R.id.rl_right);
        opinion = (EditText) $(R.id.opinion);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        img_icon = (ImageView) $(R.id.img_icon);
        zpr_re = (RelativeLayout) $(R.id.zpr_re);
        zhuanpiren = (LinearLayout) $(R.id.zhuanpiren);
        // zhuanpiren gets its listener here rather than in initListeners.
        zhuanpiren.setOnClickListener(this);
        zpr_view = $(R.id.zpr_view);
        zpr_name = (TextView) $(R.id.zpr_name);
    }

    /**
     * Wires every action view to onClick and attachment taps to the preview. It relies on the
     * fields that initViews assigned.
     */
    @Override
    public void initListeners() {
        rl_right.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        //一般性点击事件的增加在这里
        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View itemView, int i, long l) {
                // Each attachment tap reports a view log first, whatever happens below.
                mFiledDetailPresent.postlooklogs(mOp, mId);
                String s = mPics.get(i);
                // type is "1" when case 0 found no attachments.
                if (type.equals("1")) {
                    ToastUtil.showToast("未上传附件");
                } else {
                    // Archives are not previewed; only a hint is shown.
                    if (s.endsWith("rar") || s.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // The whole path list goes to the preview along with the tapped index, so
                        // the preview can open at that item.
                        Intent intent = new Intent(QSDetailActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", mPics);
                        intent.putExtra("position", i);
                        // If no activity handles the intent, the exception is caught and the tap
                        // has no further effect.
                        try {
                            QSDetailActivity.this.startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }
                    }
                }

            }
        });
    }

    /**
     * Makes the recycler leave scrolling to its parent. Nested scrolling is switched off where the
     * API exists (21 and up), and the single-column layout manager refuses both scroll directions.
     */
    private void stopScrollRecy(RecyclerView detailInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            detailInfo.setNestedScrollingEnabled(false);//新增方法
        }

        detailInfo.setLayoutManager(new ScrollGridLayoutManager(this, 1) {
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

    //图片附件资源文件
    private int[] imgs = new int[]{R.mipmap.enclosure_icon, R.mipmap.enclosure_icon, R.mipmap.enclosure_icon};
    private RecyclerView popRcw;
    /**
     * "0" when there are attachments and "1" when there are none; the attachment tap handler reads
     * it.
     */
    private String type;
    /**
     * The val of the reject target chosen in showBackTo. turnDown will not send while it is empty.
     */
    private String mVal;
    /**
     * History entries from case 0. Their count marks where finished rows end in mList, and it is
     * passed to the edit screen as length.
     */
    private List<HistoryBean> mHistory;
    /**
     * With mOp, this keys every request this screen makes for the record.
     */
    private String mId;


    /**
     * Reads the entry extras, decides which action areas show, and starts the detail and view-log
     * requests whose answers arrive in success.
     */
    @Override
    public void initDatas() {
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        super.initDatas();
        //表示从待办进入，可操作所有功能按钮
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // Opened from the to-do list: the options, the zhuanyue row and the bottom buttons all
        // show. Otherwise options and bottom buttons are hidden, and the zhuanyue row keeps its
        // layout visibility.
        if (mIsFromPrepare) {
            optionll.setVisibility(View.VISIBLE);
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
        } else {
            optionll.setVisibility(View.GONE);
            bottomButton.setVisibility(View.GONE);
        }
        //消息页点击进来，不显示按钮
        if (getIntent().getIntExtra("message", 0) == 1) {
            // Checked after the branch above, so a message entry hides the bottom buttons even
            // when prepare is true.
            bottomButton.setVisibility(View.GONE);
        }
        //任务或者办文等
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String name = getIntent().getStringExtra("name");
        // A temporary title from the extra; case 0 replaces it with the record's own fname.
        describe.setText(name + "详情");
        // 审批时间
        mApplyTime = getIntent().getStringExtra("applyTime");
        mFiledDetailPresent.filedDetail(mOp, mId);
        mFiledDetailPresent.getlooklogs(mOp, mId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qs_detail;
    }

    /**
     * Hides the loading dialog for every flag, then casts objects[1] according to the flag in
     * objects[0].
     */
    @Override
    public void success(Object... objects) {
        showDialog(false);
        int flag = (int) objects[0];
        switch (flag) {
            case 999:
                // Flag 999 passes its payload and the two people views to PeopleShow.
                PeopleShow.mPeopleShow(objects[1], findViewById(R.id.people), findViewById(R.id.peoplename));
                break;
            case 0:
                // 项目模块详情返回的数据
                mResponseQs = (QsResponse) objects[1];
                //功能按钮控制（根据流程和操作人来决定是否显示相应的按钮）
                //绑定数据
                describe.setText(mResponseQs.getData().getFname() + "详情");
                // Requested as soon as the record id is known, so the target list can load before
                // the zhuanyue button is used; that button waits for tResponse.
                mQSNewPresent.target("qs", mResponseQs.getData().getQs_id(), "", "");
                // Entries from the finished list show jpushed's rm_uname in the accomplish row.
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponseQs.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                // From the finished list, the top-right action exists only while the record can
                // still be taken back.
                if (mIsFromFinish) {
                    if (mResponseQs.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else {

                    // From the to-do list, the top-right label starts blank and becomes 取回 only
                    // for a pending zhuanyue. A null zs_state means no zhuanyue record exists.
                    if (mIsFromPrepare) {
                        right_icon.setText("");
                        if (mResponseQs.getZsexist().getZs_state() != null) {
                            zs_uid = mResponseQs.getZsexist().getZs_uid();
                            zs_uname = mResponseQs.getZsexist().getZs_uname();
                            // State "0": the zhuanyue person's name becomes the opinion label, and
                            // their explanation fills zhuanyueopinion.
                            if (mResponseQs.getZsexist().getZs_state().equals("0")) {
                                zhuanyuename.setText("");
                                tv_zhuangyuename.setText(mResponseQs.getZsexist().getZs_uname() + "意见：");
                                zhuanyueopinion.setText(mResponseQs.getZsexist().getZs_explain());
                                ll_zhuanyue.setVisibility(View.VISIBLE);
                            } else if (mResponseQs.getZsexist().getZs_state().equals("2")) {
                                right_icon.setText("取回");
                                zhuanyuename.setText(mResponseQs.getZsexist().getZs_uname());
                                zhuanyue.setClickable(false);
                                turnDown.setVisibility(View.GONE);
                                makeSure.setVisibility(View.GONE);
                                iv_tel.setVisibility(View.VISIBLE);
                                tv_zhuanyue.setVisibility(View.VISIBLE);
                                tv_zhuanyue.setText("等待" + mResponseQs.getZsexist().getZs_uname() + "审批意见");
                                iv_go.setVisibility(View.GONE);
                                iv_close.setVisibility(View.VISIBLE);
                            } else {
                                // Any other state only shows the name.
                                zhuanyuename.setText(mResponseQs.getZsexist().getZs_uname());
                            }
                        }
                    } else {
                        // Outside both lists: a record that can be taken back offers 取回.
                        // Otherwise, if the current user is the receiver qs_recvuid, an edit
                        // prompt opens at once. Anyone else loses the top-right button.
                        if (mResponseQs.getData().isTakeback()) {
                            right_icon.setText("取回");
                        } else if (!mResponseQs.getData().isTakeback() && mResponseQs.getData().getQs_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                            right_icon.setText("编辑");
                            // The dialog is built once and reused if case 0 runs again.
                            if (mShowDialog == null) {
                                mShowDialog = new ShowDialog(this);
                            }
                            // Back and outside taps cannot dismiss it; only 确定, which leads to the
                            // edit screen, or 取消 closes it.
                            mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage("请示还未提交，是否编辑?", Color.BLACK)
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


                }
                // The avatar is loaded into img_icon, and the same URL is also given to
                // HeadImagePreview.
                Glide.with(this).load(mResponseQs.getData().getUsertruepic()).into(img_icon);
                //图片预览

                HeadImagePreview.preview(this, mResponseQs.getData().getUsertruepic(), img_icon);
                name.setText(mResponseQs.getData().getQs_applyuname());
                qs_dept.setText(mResponseQs.getData().getDept());
                qs_applydata.setText(DateFormatTool.format(mResponseQs.getData().getQs_applydate()));
                // "0" shows the unauditting badge; any other state shows the auditting one.
                if (mResponseQs.getData().getQs_state().equals("0")) {
                    qs_state.setImageResource(R.mipmap.unauditting);
                } else {
                    qs_state.setImageResource(R.mipmap.auditting);
                }
                qs_title.setText(mResponseQs.getData().getQs_title());
                qs_keyword.setText(mResponseQs.getData().getQs_keyword());
                qs_person_name.setText(mResponseQs.getData().getQs_person_name());
                // The zpr row and its divider show only when the current user is the record's
                // qs_person_id.
                if (mResponseQs.getData().getQs_person_id().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    zpr_re.setVisibility(View.VISIBLE);
                    zpr_view.setVisibility(View.VISIBLE);
                } else {
                    zpr_re.setVisibility(View.GONE);
                    zpr_view.setVisibility(View.GONE);
                }
                qs_detail.setText(mResponseQs.getData().getQs_detail());
                // Held as an ArrayList because it is later passed through putStringArrayListExtra.
                mPics = (ArrayList<String>) mResponseQs.getData().getQs_pics();
                if (mPics != null && mPics.size() > 0) {
                    type = "0";
                    annex.setVisibility(View.VISIBLE);
                    //附件信息
                    photos.setAdapter(new JbPicAdapter(mPics));
                } else {
                    // With no attachments the grid is hidden, and annex keeps its layout
                    // visibility.
                    photos.setVisibility(View.GONE);
                    type = "1";
                }

                /***********************绑定流程信息******************************/
                mHistory = mResponseQs.getHistory();
                // Every history entry comes first, each carrying the record's overall qs_state as
                // its step; the pending workflow steps are appended below them.
                List<WorkflowBeanX> workflow = mResponseQs.getWorkflow();
                mList = new ArrayList<>();
                for (HistoryBean bean : mHistory) {
                    FlowBean fb = new FlowBean();
                    fb.setPhone(bean.getPhone());
                    fb.setAccepttime(bean.getAs_assessortime());
                    fb.setTruename(bean.getAs_role());
                    fb.setState(bean.getAs_state());
                    fb.setOp(bean.getAs_op());
                    fb.setId(bean.getAs_id());
                    fb.setU_id(bean.getAs_roleid());
                    fb.setStep(mResponseQs.getData().getQs_state());
                    fb.setZsAssessor(bean.getZsAssessor());
                    mList.add(fb);
                }
                String state1 = mResponseQs.getData().getQs_state();
                // qs_state is read as a 1-based step number, and 0 or empty adds no pending rows.
                // Example: with two history entries, qs_state "3" and five workflow steps, i runs
                // from 2 to 4 and adds three rows, the first marked 审核中, so mList holds five rows.
                if (!TextUtils.isEmpty(state1) && Integer.parseInt(state1) != 0 && workflow != null) {
                    int currentState = Integer.parseInt(state1);
                    for (int i = currentState - 1; i < workflow.size(); i++) {
                        FlowBean fb = new FlowBean();
                        fb.setPhone(workflow.get(i).getPhone());
                        fb.setTruename(workflow.get(i).getTruename());
                        // Pending rows get an empty op, and their state is the record's current
                        // qs_state.
                        fb.setOp("");
                        fb.setState(state1);
                        fb.setId(workflow.get(i).getId());
                        fb.setU_id(workflow.get(i).getUid());
                        fb.setTels(workflow.get(i).getTels());
                        if (i == currentState - 1) {
                            fb.setAccepttime("审核中");
                        }
                        mList.add(fb);
                    }
                }
                // The history count tells the adapter where the finished rows end inside mList.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;
            // Reject result. When the payload's data is "success" the screen closes; any other
            // text is shown as it is.
            case 6:
                //驳回操作
                BaseBean b2 = (BaseBean) objects[1];
                if (b2.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(b2.getData());
                }
                break;
            // Confirm result, handled the same way as reject.
            case 8:
                BaseBean b1 = (BaseBean) objects[1];
                if (b1.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(b1.getData());
                }
                break;
            // Take-back result. On the to-do path, onClick already reset the UI, so nothing more
            // happens. From the finished list, the to-do work list opens at step 1 with this op as
            // prefix and this screen closes. Otherwise the edit screen opens straight away.
            case 4:
                BaseBean b3 = (BaseBean) objects[1];
                if (b3.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {
                        return;
                    }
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
            // zhuanyue add result; case 17 below is the edit result. Both are handled the same way
            // as reject.
            case 16:
                BaseBean bt = (BaseBean) objects[1];
                if (bt.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bt.getData());
                }
                break;
            case 17:
                BaseBean bm = (BaseBean) objects[1];
                if (bm.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bm.getData());
                }
                break;
            // Target list. A pending zhuanpiren click opens the target popup, an active search
            // refreshes that popup's rows, and an open zhuanyue popup on the to-do path gets the
            // new rows. More than one of these can apply to a single answer.
            case 5:
                showDialog(false);
                // tResponse always holds the newest list, search results included, and this is
                // what the zhuanyue save loop scans.
                tResponse = (QsTargetResponse) objects[1];
                if (isLltv4) {
                    isLltv4 = false;
                    mData = tResponse.getData();
                    showQsTarget(mData);
                }
                if (isSearch) {
                    mData = tResponse.getData();
                    adapter.setData(mData);
                }
                // 转阅弹窗尚未打开时没有可刷新的列表
                if (mIsFromPrepare && zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
        }
    }
    /**
     * Full-screen popup for picking mU_truename and mU_id, which makeSure sends along with the
     * confirm. Typing requests the list filtered by the text and sets isSearch, so the answer
     * replaces the rows.
     */
    public void showQsTarget(List<QsTargetResponse.DataBean> list) {
        View view = View.inflate(QSDetailActivity.this, R.layout.pop_qs_target, null);
        TextView close = (TextView) view.findViewById(R.id.close);
        close.setOnClickListener(this);
        EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSearch = true;
                // One request is sent per text change, deletions included.
                mQSNewPresent.target("qs", mResponseQs.getData().getQs_id(), String.valueOf(s), "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        popRcw = (RecyclerView) view.findViewById(R.id.recyclerView);
        popRcw.setLayoutManager(new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL));
        adapter = new QsTargetAdapter(list);
        adapter.setOnQSItemClickListener(new QsTargetAdapter.OnQSItemClickListener() {
            @Override
            public void itemClick(int position) {
                // mData is the list the adapter currently shows, because case 5 replaces both
                // together.
                QsTargetResponse.DataBean dataBean = mData.get(position);
                mU_truename = dataBean.getU_truename();
                mU_id = dataBean.getU_id();
                zpr_name.setText(mU_truename);
                // The field is nulled after dismissing, so later checks see no open popup.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        popRcw.setAdapter(adapter);
        // The new popup replaces whatever mPopupWindow referred to; the zhuanpiren click dismisses
        // any open one before asking for the list.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable lets the outside-touch setting take effect. Focusable lets the
        // search box take typing and lets the back key close the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }
    /*点击编辑功能*/
    private void toEditActivity() {
        // Hands the edit screen the record as it is currently displayed: texts read back from the
        // views, plus attachments, flow rows, history length and ids. This screen then finishes.
        // It needs mResponseQs and mHistory, both of which case 0 sets.
        Intent intent = new Intent(QSDetailActivity.this, QSNewActivity.class);

        intent.putExtra("isFromEdit", true);
        //附件信息
        intent.putStringArrayListExtra("pics", mPics);
        intent.putExtra("length", mHistory.size());
        //流程信息
        Bundle b = new Bundle();
        // mList travels as a Serializable inside a Bundle.
        b.putSerializable("flows", mList);
        intent.putExtras(b);
        intent.putExtra("title", qs_title.getText().toString().trim());
        intent.putExtra("keyword", qs_keyword.getText().toString().trim());
        intent.putExtra("person_name", qs_person_name.getText().toString().trim());
        intent.putExtra("detail", qs_detail.getText().toString().trim());
        intent.putExtra("id", mResponseQs.getData().getQs_id());
        intent.putExtra("fid", mResponseQs.getData().getFid());
        intent.putExtra("person_id", mResponseQs.getData().getQs_person_id());
        startActivity(intent);
        finish();
    }

    /**
     * Hides the loading dialog for any failure, but shows a message only for flag 0, whose payload
     * is an Exception.
     */
    @Override
    public void error(Object... objects) {
        showDialog(false);
        if ((int) objects[0] == 0) {
            ToastTestUtil.showToast(((Exception) objects[1]).getMessage());
        }
    }

    private EditText opinion;
    private TextView name, qs_dept, qs_title, qs_keyword, qs_person_name, qs_detail, qs_applydata;
    private ImageView qs_state;
    private RelativeLayout rl_left;
    private GridView photos;
    private TextView right_icon;
    private Button turnDown, makeSure;

    private LinearLayout bottomButton, optionll;
    private RelativeLayout rl_right, zpr_re;
    private View zpr_view;
    private TextView zpr_name;

    private TextView describe;
    /**
     * The receiver names from showMakeSure, joined with commas. mU_truename and mU_id start as "",
     * which is what makeSure_qs receives when nobody was picked in showQsTarget.
     */
    private String makesureName, mU_truename = "", mU_id = "";

    /**
     * Receiver vals from showMakeSure, joined with commas; null until that popup is confirmed.
     */
    private String makesureId;
    /**
     * One field shared by all four popups. Opening a popup overwrites the reference, and most
     * close handlers null it after dismissing.
     */
    private PopupWindow mPopupWindow;

    /**
     * A single switch over view ids covers both screen buttons and popup links. Most branches read
     * mResponseQs, so they expect case 0 to have run.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.zhuanpiren:
                // Any open popup is closed first. The target popup itself opens only when the list
                // arrives in success, through isLltv4.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                isLltv4 = true;
                mQSNewPresent.target("qs", mResponseQs.getData().getQs_id(), "", "");
                break;
            case R.id.turnDown:
                // Reject needs, in order, an opinion, a target from showBackTo, and the current
                // user being the receiver qs_recvuid. The first check that fails shows its hint
                // and stops.
                String trim = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                //判断是否有权限操作
                if (mResponseQs.getData().getQs_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, trim, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.makeSure:
                // Confirm allows an empty opinion. The message fills the makesure string resource
                // with the applicant name, "请示", the current user's true name and the opinion. The
                // receiver name and ids stay null if showMakeSure was never confirmed.
                String trim1 = opinion.getText().toString().trim();
                ClickMakeSureBean bean = new ClickMakeSureBean();
                bean.setContent(String.format(getResources().getString(R.string.makesure), mResponseQs.getData().getQs_applyuname(), "请示", SharedPreferenceUtils.getStringData("u_truename", null), trim1));
                bean.setName(makesureName);
                bean.setUid(makesureId);
                // The same receiver check as reject.
                if (mResponseQs.getData().getQs_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.makeSure_qs(mId, mOp, trim1, bean, mU_truename, mU_id);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.rl_right:
                // On the to-do path this button only withdraws a pending zhuanyue through a "zs"
                // take-back. The UI returns to its approve and reject state at once without
                // waiting for the answer, which is why case 4 returns early for this path. Any
                // other label does nothing here.
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        //直接点击取回
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", mResponseQs.getZsexist().getZs_id());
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
                // Elsewhere, 取回 takes the record itself back under mOp, and a receiver who may
                // edit goes to the editor.
                if (mResponseQs.getData().isTakeback()) {
                    //直接点击取回
                    mJBNewPresent.takeBack(mOp, mResponseQs.getData().getQs_id());
                } else if (!mResponseQs.getData().isTakeback() && mResponseQs.getData().getQs_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                    toEditActivity();
                }
                break;
            case R.id.backto:
                // Reject targets come from arrUsers.
                showBackTo(mResponseQs.getArrUsers());
                break;
            case R.id.zhuanyue:
                // 目标列表尚未返回时无法构建转阅弹窗
                if (tResponse == null) {
                    ToastUtil.showToast("转阅人加载中，请稍后");
                    return;
                }
                zhuanyueTo();
                break;
            case R.id.receiveMessage:
                //接收人是谁
                String s = opinion.getText().toString().trim();
                // Push receivers can be chosen only after an opinion has been typed; the list
                // comes from arrUsers_jpush.
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                } else {
                    showMakeSure(mResponseQs.getArrUsers_jpush());
                }
                break;
            case R.id.iv_tel:
                // The call is placed directly with ACTION_CALL, which needs CALL_PHONE. Without
                // that permission it is requested with code 0 and no call is made, so the user
                // must tap again.
                String zs_phone = mResponseQs.getZsexist().getTel();
                if (zs_phone != null && !zs_phone.equals("")) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + zs_phone));
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.showToast("号码为空！");
                }
                break;
            case R.id.iv_close:
                // The same withdrawal as the to-do 取回 branch above, and it also clears the shown
                // zhuanyue name.
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", mResponseQs.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;
            case R.id.close:
                // The target popup's close link. It dismisses without nulling the field, and other
                // handlers check isShowing before they dismiss.
                if (mPopupWindow != null && mPopupWindow.isShowing())
                    mPopupWindow.dismiss();
                break;
        }
    }

    /**
     * Reused by showMakeSure's confirm button and cleared each time before the checked entries are
     * gathered.
     */
    private List<MakeBean> select = new ArrayList<>();

    /**
     * Bottom popup over tResponse's list for choosing the zhuanyue person. Typing requests the
     * target list again, and case 5 refreshes zhuanYueToAdapter only on the to-do path. Save adds
     * or edits the zhuanyue record and switches the screen to its waiting state immediately.
     */
    private void zhuanyueTo() {
        View view = View.inflate(QSDetailActivity.this, R.layout.pop_work_flow_fy, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择转阅人");
        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        // Every change requests the list filtered by the whole current text of the box.
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //搜索类型
                mQSNewPresent.target("qs", mResponseQs.getData().getQs_id(), ed_search.getText().toString(), "");
            }
        });
        // Tapping the dim background closes the popup.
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
                // The loop keeps the last entry flagged isclick. With none flagged, zs_uid keeps
                // its previous value, such as the one case 0 read from the existing record; only
                // an empty value stops the save.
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
                // A null zs_state means no zhuanyue record exists yet, so one is added; otherwise
                // the existing zs_id is edited.
                if (mResponseQs.getZsexist().getZs_state() == null) {
                    //添加转阅
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponseQs.getData().getQs_number());
                } else {
                    //更新转阅
                    mWXNewPresent.editZS(mResponseQs.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponseQs.getData().getQs_number());
                }
                // This waiting-state UI mirrors case 0's zs_state "2" branch and is set without
                // waiting for the answer.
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
        // Kept in fields so that case 5 can push search results into this list.
        mPopListView = ((ListView) view.findViewById(R.id.pop));
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // Focusable so the search box can take typing.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private String mApplyTime;
    private String mOp;

    /**
     * Bottom popup listing the reject targets. Picking one shows its name in backname and stores
     * its val in mVal for turnDown.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
        View view = View.inflate(QSDetailActivity.this, R.layout.pop_work_flow, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择驳回到");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView mLv = ((ListView) view.findViewById(R.id.pop));
        ShowBackToAdapter showBackToAdapter = new ShowBackToAdapter(bailor);
        mLv.setAdapter(showBackToAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is closed before the pick is recorded; bailor is the same list the
                // adapter shows, so the position maps directly.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                //记录驳回对象
                ArrUsersBean arrUsersBean = bailor.get(position);
                backname.setText(arrUsersBean.getName());
                mVal = arrUsersBean.getVal();
            }
        });
    }
    /**
     * Bottom multi-select popup of push receivers. Taps toggle each entry's check flag, and the
     * confirm button joins the checked names and vals into makesureName and makesureId.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        View view = View.inflate(QSDetailActivity.this, R.layout.pop_make_sure, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择推送人");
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
                // select is rebuilt from the check flags on every confirm, so unchecking an entry
                // drops it.
                select.clear();
                StringBuffer names = new StringBuffer();
                StringBuffer ids = new StringBuffer();
                for (MakeBean b : bailor) {
                    if (b.isCheck()) {
                        select.add(b);
                    }
                }
                // A comma follows every entry except the last. Example: with A (val 1) and B (val
                // 2) checked the result is "A,B" and "1,2"; with none checked both become empty
                // strings.
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        //最后一个
                        names.append(select.get(i).getName());
                        ids.append(select.get(i).getVal());
                    } else {
                        names.append(select.get(i).getName() + ",");
                        ids.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = names.toString();
                makesureId = ids.toString();
                //回显
                receiver.setText(makesureName);
            }
        });
        ListView listView = (ListView) view.findViewById(R.id.pop);
        // The adapter reads the check flags from the beans, so flipping a bean and notifying
        // redraws its row.
        MakeSureAdapter makeSureAdapter = new MakeSureAdapter(bailor);
        listView.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //添加点击效果
                MakeBean makeBean = bailor.get(position);
                boolean check = makeBean.isCheck();
                // Each tap flips that one entry; nothing is committed until the confirm button is
                // pressed.
                makeBean.setCheck(!check);
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }
}
