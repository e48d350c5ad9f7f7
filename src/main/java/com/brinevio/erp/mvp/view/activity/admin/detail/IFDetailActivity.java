/*
 * Shows one internal-file record and lets the viewer act on it: take it back, edit it, reject it,
 * confirm it, forward it for reading, or push a message about it. initDatas reads the launch
 * extras, decides which panels are visible and requests the detail by op and mId. The detail comes
 * back through success with code 0, which fills the header, the check boxes, the attachments and
 * the flow list, and asks for forward candidates. Click handlers check the input and call
 * presenter methods, and each outcome returns through success or error under an integer code.
 * mResponse, mList, mHistory and mPics are set by the code-0 result, and the later click handlers
 * and toEditActivity read them.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.brinevio.erp.adapter.GzPicAdapter;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.IFResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.IFNewActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class IFDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView accomplish_tv;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private ImageView img_icon, state;
    private TextView name, dept, apply_date;
    private TextView doc_date, doc_dept, doc_review, doc_num;
    private RecyclerView detailInfo;
    private int[] imgs = new int[]{R.mipmap.enclosure_icon, R.mipmap.enclosure_icon, R.mipmap.enclosure_icon};
    private TextView describe;
    /**
     * Record id from the "mId" extra. It is sent with mOp to the detail, look-log, turn-down and
     * confirm requests.
     */
    private String mId;
    /**
     * Shared by the forward, push and reject popups. Every dismiss path sets it back to null, so
     * only the most recently opened popup is tracked.
     */
    private PopupWindow mPopupWindow;
    private ListView mPopListView;
    private LinearLayout bottomButton;
    private RelativeLayout receiveMessage;
    private TextView receiver;
    private EditText opinion;
    private Button turnDown;
    private Button makeSure;
    private RelativeLayout backto;
    private TextView backname;
    //转阅等
    private RelativeLayout zhuanyue;
    private TextView zhuanyuename;
    private LinearLayout ll_zhuanyue;
    private EditText zhuanyueopinion;
    private TextView tv_zhuanyue;
    private TextView tv_zhuangyuename;
    private ImageView iv_tel,iv_go,iv_close;
    private LinearLayout optionll;
    private LinearLayout accomplish_ll;
    private CheckBox doc_c1;
    private CheckBox doc_c2;
    private CheckBox doc_c3;
    private GridView photos;
    /**
     * Attachment paths from the code-0 result. The same list is handed to the preview screen and
     * to the edit screen.
     */
    private ArrayList<String> mPics;
    private List<WorkflowBeanX> mWorkflow;
    private List<HistoryBean> mHistory;
    private TextView right_icon;
    /**
     * Value of the reject target chosen in showBackTo. The turn-down click stops with a prompt
     * while this is empty.
     */
    private String mVal;
    private IFResponse mResponse;
    private LinearLayout annex;
    /**
     * Flow list built in success code 0: history rows first, then the remaining workflow steps. It
     * goes to the adapter and, serialized, to the edit screen.
     */
    private ArrayList<FlowBean> mList;
    /**
     * Forward candidates from the code-5 result. Until it arrives, a click on the forward row does
     * nothing.
     */
    private QsTargetResponse tResponse;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * Comma-joined names and ids picked in the push popup. They go into the ClickMakeSureBean on
     * confirm and stay null if nothing was ever picked.
     */
    private String makesureName, makesureId;
    /**
     * Reused buffer that the push popup clears and refills on each save.
     */
    private List<MakeBean> select=new ArrayList<>();
    /**
     * Current forward person. It is seeded from the existing forward record in the code-0 result
     * and overwritten by a pick in the forward popup.
     */
    private String zs_uname;
    private String zs_uid;
    private IFResponse.DataBean mData;
    private ShowDialog mShowDialog;
    /**
     * Prefix from the "op" extra that tags the detail, look-log, take-back, turn-down and confirm
     * requests.
     */
    private String mOp;
    /**
     * "0" when the record has attachments and "1" when it has none. Set in success code 0 and read
     * by the attachment click handler.
     */
    private String type;
    /**
     * True when opened from the finished list. It turns on the "取回" action and the pushed-receiver
     * row.
     */
    private boolean mIsFromFinish;
    /**
     * True when opened from the pending list. It shows the annotation area, the forward row and
     * the bottom action bar.
     */
    private boolean mIsFromPrepare;
    @Override
    public int getLayoutId() {
        return R.layout.activity_ifdetail;
    }

    @Override
    protected void initViews() {
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        backname = (TextView) $(R.id.backname);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        backto = (RelativeLayout) $(R.id.backto);
        //转阅
        zhuanyue = (RelativeLayout) $(R.id.zhuanyue);
        zhuanyuename = (TextView) $(R.id.zhuanyuename);
        ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
        zhuanyueopinion = (EditText) $(R.id.zhuanyueopinion);
        tv_zhuanyue = (TextView) $(R.id.tv_zhuanyue);
        tv_zhuangyuename = (TextView) $(R.id.tv_zhuangyuename);
        iv_tel = (ImageView) $(R.id.iv_tel);
        iv_go = (ImageView) $(R.id.iv_go);
        iv_close = (ImageView) $(R.id.iv_close);

        photos = (GridView) $(R.id.photo);
        right_icon = (TextView) $(R.id.right_icon);
        annex = (LinearLayout) $(R.id.annex);
        img_icon = (ImageView) $(R.id.img_icon);
        state = (ImageView) $(R.id.state);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        apply_date = (TextView) $(R.id.apply_date);
        doc_date = (TextView) $(R.id.doc_date);
        doc_dept = (TextView) $(R.id.doc_dept);
        doc_review = (TextView) $(R.id.doc_review);
        doc_num = (TextView) $(R.id.doc_num);
        //控件
        doc_c1 = (CheckBox) $(R.id.doc_c1);
        doc_c2 = (CheckBox) $(R.id.doc_c2);
        doc_c3 = (CheckBox) $(R.id.doc_c3);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // One span per row, so the flow list reads as a single vertical column.
        detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
        //操作流程
        optionll = (LinearLayout) $(R.id.optionll);
        describe = (TextView) $(R.id.describe);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        opinion = (EditText) $(R.id.opinion);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
    }

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        // Attachment taps open the preview screen at the tapped index. Archive files are excluded.
        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A look-log is posted on every tap, even when the tap ends in a toast and no
                // preview opens.
                mFiledDetailPresent.postlooklogs(mOp, mId);
                String s = mPics.get(position);
                if (type.equals("1")) {
                    ToastUtil.showToast("未上传附件");
                } else {
                    // Paths ending in rar or zip cannot be previewed here, so the user is sent to
                    // the PC client.
                    if (s.endsWith("rar") || s.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        Intent intent = new Intent(IFDetailActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", mPics);
                        intent.putExtra("position", position);
                        // An ActivityNotFoundException is caught and ignored, so a failed launch
                        // leaves this screen unchanged.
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
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // The prepare flag only switches visibility here. Which buttons stay active is refined
        // later by the forward state in success code 0.
        if (mIsFromPrepare) {
            optionll.setVisibility(View.VISIBLE);//批注
            zhuanyue.setVisibility(View.VISIBLE);//转阅
            bottomButton.setVisibility(View.VISIBLE);//以接管布局
        } else {
            optionll.setVisibility(View.GONE);//批注
            bottomButton.setVisibility(View.GONE);//以接管布局
        }
        // This check runs after the prepare branch, so message == 1 hides the bottom bar even when
        // prepare would have shown it.
        int message = getIntent().getIntExtra("message", 0);
        if (message == 1) {
            bottomButton.setVisibility(View.GONE);
        }
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String a = getIntent().getStringExtra("name");
        describe.setText(a + "详情");
        // Both requests are keyed by the same op and id. The detail result arrives in success
        // under code 0.
        mFiledDetailPresent.filedDetail(mOp, mId);
        mFiledDetailPresent.getlooklogs(mOp, mId);
    }

    @Override
    public void success(Object... objs) {
        // The loading dialog is hidden first for every result code.
        showDialog(false);
        // objs[0] is the result code and objs[1] is the payload whose type depends on that code.
        int message = (int) objs[0];
        switch (message) {
            case 0:
                mResponse = (IFResponse) objs[1];
                // Asks for forward candidates with an empty search string. The QsTargetResponse
                // that comes back is handled under code 5.
                mQSNewPresent.target("if",mResponse.getData().getIf_id(),"","");
                describe.setText(mResponse.getData().getFname() + "详情");
                IFResponse.DataBean data = mResponse.getData();
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponse.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                List<WorkflowBeanX> workflow = mResponse.getWorkflow();
                // There is no break, so waitReview ends up as the last index whose id is "1021".
                // If none matches it stays at its default 0.
                for (int i = 0; i < workflow.size(); i++) {
                    if (workflow.get(i).getId().equals("1021")) {
                        waitReview = i;
                    }
                }
                Glide.with(this).load(data.getUsertruepic()).into(img_icon);
                name.setText(data.getIf_applyuname());
                dept.setText(data.getIf_dept());
                apply_date.setText(DateFormatTool.format(data.getIf_applydate()));
                doc_date.setText(data.getIf_ex_date());
                doc_dept.setText(data.getIf_ex_dept());
                doc_review.setText(data.getIf_approvename());
                doc_num.setText(data.getIf_ex_no());
                // Each check box shows whether the matching id field is non-empty. null and ""
                // both leave it unchecked.
                if (!TextUtils.isEmpty(data.getIf_dshId())) {
                    doc_c1.setChecked(true);
                } else {
                    doc_c1.setChecked(false);
                }
                if (!TextUtils.isEmpty(data.getIf_xcwId())) {
                    doc_c2.setChecked(true);
                } else {
                    doc_c2.setChecked(false);
                }
                if (!TextUtils.isEmpty(data.getIf_zlhId())) {
                    doc_c3.setChecked(true);
                } else {
                    doc_c3.setChecked(false);
                }
                // Sets the right-hand action. From the finished list it is take-back or hidden.
                // From the pending list it follows the forward state. Otherwise it follows the
                // state number and the take-back flag.
                if (mIsFromFinish) {
                    if (data.isTakeback()) {
                        right_icon.setText("取回");//取回
                    } else {
                        right_icon.setVisibility(View.GONE);//不可取回
                    }
                } else {
                    if (mIsFromPrepare) {
                        right_icon.setText("");//不可取回
                        // A null zs_state means no forward record exists, and the forward row
                        // keeps its layout defaults.
                        if (mResponse.getZsexist().getZs_state() != null) {
                            zs_uid = mResponse.getZsexist().getZs_uid();
                            zs_uname = mResponse.getZsexist().getZs_uname();
                            //判断转阅表里的状态，展示转阅显示的内容，
                            if (mResponse.getZsexist().getZs_state().equals("0")) {
                                zhuanyuename.setText("");
                                tv_zhuangyuename.setText(mResponse.getZsexist().getZs_uname() + "意见：");
                                zhuanyueopinion.setText(mResponse.getZsexist().getZs_explain());
                                ll_zhuanyue.setVisibility(View.VISIBLE);
                            } else if (mResponse.getZsexist().getZs_state().equals("2")) {//等待转阅
                                right_icon.setText("取回");//取回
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
                        // The state is parsed as an int, so a non-numeric value throws here. For
                        // example "3" hides the right button, while "2" goes on to the take-back
                        // and edit checks.
                        if (Integer.parseInt(mResponse.getData().getIf_state()) > 2) {
                            rl_right.setVisibility(View.GONE);
                        } else {
                            if (data.isTakeback()) {
                                right_icon.setText("取回");
                            } else {
                                // Only the record's current receiver gets the edit action, plus a
                                // dialog that pops up immediately. The dialog cannot be dismissed
                                // by Back or by an outside touch. Anyone else loses the right
                                // button.
                                if (!data.isTakeback() && data.getIf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                                    right_icon.setText("编辑");
                                    if (mShowDialog == null) {
                                        mShowDialog = new ShowDialog(this);
                                    }
                                    mShowDialog.setDissmissByBack(false).setDissmissByOutside(false)
                                            .setMessage("内部文件还未提交，是否编辑?", Color.BLACK)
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
                        }
                    }
                }
                // Only state "0" gets the not-yet-audited icon. Every other state shows the
                // auditing icon.
                if (mResponse.getData().getIf_state().equals("0")) {
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }
                // The getter's list is cast to ArrayList so it can be passed as a
                // string-array-list extra later.
                mPics = (ArrayList<String>) mResponse.getData().getPics();
                if (mPics != null && mPics.size() > 0) {
                    type = "0";
                    annex.setVisibility(View.VISIBLE);
                    photos.setAdapter(new GzPicAdapter(mPics));
                } else {
                    photos.setVisibility(View.GONE);
                    type = "1";
                }
                mHistory = mResponse.getHistory();
                mWorkflow = mResponse.getWorkflow();
                mList = new ArrayList<>();
                // Every history entry becomes a finished row. Its step is the record's current
                // state string.
                for (HistoryBean bean : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(bean.getPhone());
                    flowBean.setAccepttime(bean.getAs_assessortime());
                    flowBean.setTruename(bean.getAs_role());
                    flowBean.setState(bean.getAs_state());
                    flowBean.setOp(bean.getAs_op());
                    flowBean.setId(bean.getAs_id());
                    flowBean.setU_id(bean.getAs_roleid());
                    flowBean.setStep(mResponse.getData().getIf_state());
                    flowBean.setZsAssessor(bean.getZsAssessor());
                    mList.add(flowBean);
                }
                String if_state = mResponse.getData().getIf_state();
                // For example, with if_state "2" and four workflow steps, indices 1 to 3 are added
                // and index 1 is marked "审核中". currentPosition becomes 1 and is compared with
                // waitReview on turn-down.
                if (!TextUtils.isEmpty(if_state) && Integer.parseInt(if_state) != 0) {
                    if (mWorkflow != null) {
                        currentPosition = Integer.parseInt(if_state) - 1;
                        int startIndex = Integer.parseInt(if_state) - 1;
                        for (int i = startIndex; i < mWorkflow.size(); i++) {
                            FlowBean flowBean = new FlowBean();
                            flowBean.setPhone(mWorkflow.get(i).getPhone());
                            flowBean.setTruename(mWorkflow.get(i).getTruename());
                            flowBean.setOp(mWorkflow.get(i).getContent());
                            flowBean.setState(if_state);
                            flowBean.setId(mWorkflow.get(i).getId());
                            flowBean.setU_id(mWorkflow.get(i).getUid());
                            flowBean.setTels(mWorkflow.get(i).getTels());
                            if (i == startIndex) {
                                flowBean.setAccepttime("审核中");
                            }
                            mList.add(flowBean);
                        }
                    }
                }
                // The history size tells the adapter where the finished rows end and the pending
                // workflow rows begin.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;
            // Take-back result, also used by the forward-close button with op "zs".
            case 4://取回
                BaseBean mMBean = (BaseBean) objs[1];
                if (mMBean.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    // From the pending list only the toast appears. The screen stays open.
                    if (mIsFromPrepare) {

                    } else {
                        // A non-finished record goes straight to the editor. A finished record
                        // reopens the pending list at step 1 with the same name and prefix, and
                        // this screen closes.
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
                }
                break;
            // Result of saving a new forward request. On success the screen closes. Otherwise the
            // server text is shown.
            case 16:
                BaseBean mMBean1 = (BaseBean) objs[1];
                if (mMBean1.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(mMBean1.getData());
                }
                break;
            // Result of editing an existing forward request. It is handled the same way as a new
            // save.
            case 17:
                BaseBean mMBean2 = (BaseBean) objs[1];
                if (mMBean2.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(mMBean2.getData());
                }
                break;
            // Refreshes the forward candidates. The open popup list is re-bound only when its
            // adapter has already been created by zhuanyueTo.
            case 5:
                showDialog(false);
                tResponse = (QsTargetResponse) objs[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            // Reject result. On success the screen closes.
            case 6:
                BaseBean mMBean3 = (BaseBean) objs[1];
                if (mMBean3.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(mMBean3.getData());
                }
                break;
            // Confirm result. On success the screen closes.
            case 8:
                BaseBean mMBean4 = (BaseBean) objs[1];
                if (mMBean4.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(mMBean4.getData());
                }
                break;case 999:
                PeopleShow.mPeopleShow(objs[1],findViewById(R.id.people),findViewById(R.id.peoplename));
                break;
        }
    }

    /**
     * Copies the record's editable fields, the flow list, the history length and the attachments
     * into extras for IFNewActivity. It then closes this screen, so the editor replaces the detail
     * in the back stack.
     */
    private void toEditActivity() {
        Intent intent = new Intent(this, IFNewActivity.class);
        mData = mResponse.getData();
        intent.putExtra("fid", mData.getFid());
        intent.putExtra("title", mData.getIf_ex_title());
        intent.putExtra("date", mData.getIf_ex_date());
        intent.putExtra("dept", mData.getIf_ex_dept());
        intent.putExtra("deptId", mData.getIf_ex_deptid());
        intent.putExtra("review", mData.getIf_approvename());
        intent.putExtra("reviewId", mData.getIf_approveid());
        intent.putExtra("dsh", mData.getIf_dshId());
        intent.putExtra("person", mData.getIf_xcwId());
        intent.putExtra("zlh", mData.getIf_zlhId());
        intent.putExtra("num", mData.getIf_ex_no());
        Bundle bundle = new Bundle();
        // The flow list goes in as a Serializable through a Bundle.
        bundle.putSerializable("flow", mList);
        intent.putExtras(bundle);
        // The history count lets the editor tell finished rows from pending rows in the flow list.
        intent.putExtra("length", mHistory.size());
        intent.putExtra("isFromEdit", true);
        intent.putStringArrayListExtra("pic", mPics);
        intent.putExtra("id", mResponse.getData().getIf_id());
        startActivity(intent);
        finish();
    }

    /**
     * Only the action codes show a retry toast. A failure under any other code just hides the
     * loading dialog.
     */
    @Override
    public void error(Object... objs) {
        showDialog(false);
        switch ((int) objs[0]) {
            case 4:
            case 6:
            case 8:
            case 16:
            case 17:
                ToastUtil.showToast("操作失败，请重试");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // Take back when the server allows it. Otherwise open the editor, but only if the
            // current user is the receiver. Both paths read mResponse.
            case R.id.rl_right:
                if (mResponse.getData().isTakeback()) {
                    mJBNewPresent.takeBack(mOp, mResponse.getData().getIf_id());
                } else {
                    if (!mResponse.getData().isTakeback() && mResponse.getData().getIf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        toEditActivity();
                    }
                }
                break;
            case R.id.receiveMessage:
                // A push needs an opinion text first. The popup lists the users who can receive
                // the push.
                if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                } else if (mResponse != null) {
                    showMakeSure(mResponse.getArrUsers_jpush());
                }
                break;
            case R.id.turnDown:
                // Reject is refused when the flow has reached or passed the "1021" step and the
                // user is not the receiver. For example, currentPosition 2 and waitReview 2 block
                // a non-receiver.
                if (currentPosition >= waitReview && !mResponse.getData().getIf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                    ToastUtil.showToast("您无权驳回");
                    return;
                }
                String turnDownInfo = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(turnDownInfo)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                // The receiver check runs again here with "" as the default, so a missing stored
                // id never matches.
                if (mResponse.getData().getIf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, turnDownInfo, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.backto:
                // The reject popup needs the user list from the loaded detail.
                if (mResponse == null) break;
                showBackTo(mResponse.getArrUsers());
                break;
            case R.id.zhuanyue:
                if (tResponse != null) {
                    zhuanyueTo();
                }
                break;
            // Dials the forward person. A missing or empty number only shows a toast.
            case R.id.iv_tel:
                String tel = mResponse.getZsexist().getTel();
                if(tel==null||tel.equals("")){
                    ToastUtil.showToast("号码为空！");
                }else {
                    // Without CALL_PHONE the click only requests the permission, and the user has
                    // to tap again after granting it.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                    } else {
                        Intent intent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                        startActivity(intent2);
                    }
                }
                break;
            // Cancels the pending forward through take-back with op "zs". The normal buttons come
            // back at once, before the server answers.
            case R.id.iv_close:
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
            case R.id.makeSure:
                String mSureInfo = opinion.getText().toString().trim();
                ClickMakeSureBean bean = new ClickMakeSureBean();
                // Fills the makesure string resource with the applicant, the doc kind, the current
                // user's name and the opinion. The opinion may be empty here.
                bean.setContent(String.format(getResources().getString(R.string.makesure), mResponse.getData().getIf_applyuname(), "内部文件", SharedPreferenceUtils.getStringData("u_truename", null), mSureInfo));
                bean.setName(makesureName);
                bean.setUid(makesureId);
                // This is a substring test, so it passes when the user id appears anywhere in the
                // receiver id string.
                if (mResponse.getData().getIf_recvuid().contains(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.makeSure(mId, mOp, mSureInfo, bean);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
        }
    }

    /**
     * Builds and shows the forward-person popup. It can run only after tResponse has arrived,
     * because its adapter is built from tResponse data.
     */
    private void zhuanyueTo() {
        View mView = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = mView.findViewById(R.id.title);
        title.setText("请选择转阅人");
        EditText ed_search = mView.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        // Every text change sends a new candidate query. The code-5 result then re-binds the list.
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("if",mResponse.getData().getIf_id(),ed_search.getText().toString(),"");
            }
        });
        mView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the dimmed background closes the popup.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mView.findViewById(R.id.cancel).setVisibility(View.GONE);
        mView.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        mView.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // If several rows are marked, the last marked row wins.
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    if (tResponse.getData().get(i).isIsclick()) {
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid = tResponse.getData().get(i).getU_id();
                    }
                }
                // zs_uid may already hold the person from an existing forward record, so this
                // check can pass even when no row was tapped now.
                if (TextUtils.isEmpty(zs_uid)) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                // The fixed id is sent as the string "1210".
                int WX_ID=1210;
                // With no forward record a new one is saved. Otherwise the existing record is
                // edited by its zs_id. The result arrives as code 16 or 17.
                if (mResponse.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS(WX_ID+"", zs_uid,zs_uname, mResponse.getData().getIf_number() );
                } else {
                    mWXNewPresent.editZS(mResponse.getZsexist().getZs_id(),WX_ID+"", zs_uid, zs_uname,mResponse.getData().getIf_number());
                }
                // The screen switches to waiting mode right away, as in the zs_state "2" branch of
                // success.
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待" + zs_uname + "审批意见");
                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
            }
        });
        mPopListView = (ListView) mView.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        //设置可以获取焦点,否则弹框中的EditText无法获取焦点
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows a multi-select list of push receivers. Rows toggle their check flag, and saving joins
     * the checked names and vals into makesureName and makesureId.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        View mView = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title = mView.findViewById(R.id.title);
        title.setText("请选择推送人");
        mView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mView.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Cleared first so that repeated saves do not pile up earlier picks.
                select.clear();

                StringBuffer name = new StringBuffer();
                StringBuffer id = new StringBuffer();
                for (MakeBean bean : bailor) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }
                // Commas go only between items. For example, picks A and B give "A,B", and no
                // picks give "".
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        name.append(select.get(i).getName());
                        id.append(select.get(i).getVal());
                    } else {
                        name.append(select.get(i).getName() + ",");
                        id.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = name.toString();
                makesureId = id.toString();
                receiver.setText(makesureName);
            }
        });
        ListView listView2 = (ListView) mView.findViewById(R.id.pop);
        final MakeSureAdapter makeSureAdapter = new MakeSureAdapter(bailor);
        listView2.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the row's own flag in the passed list, so the checks carry over if the
                // same list is shown again.
                bailor.get(position).setCheck(!bailor.get(position).isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Single-choice popup for the reject target. Tapping a row closes the popup and stores the
     * row's name and value.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
        View mView = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = mView.findViewById(R.id.title);
        title.setText("请选择驳回到");
        mView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView2 = (ListView) mView.findViewById(R.id.pop);
        listView2.setAdapter(new ShowBackToAdapter(bailor));
        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                backname.setText(bailor.get(position).getName());
                // This value is the mVal that the turn-down request sends.
                mVal = bailor.get(position).getVal();
            }
        });
    }

    /**
     * Both start at 0 and are set only in success code 0.
     */
    int currentPosition, waitReview;
}
