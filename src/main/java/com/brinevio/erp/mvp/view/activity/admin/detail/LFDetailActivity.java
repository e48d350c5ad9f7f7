/*
 * Shows one file-borrowing request and the actions a viewer can take on it, which depend on how
 * the screen was opened (the "prepare", "isFromFinish" and "message" extras). initDatas asks the
 * presenters for the detail and its view logs. Replies come back into success, keyed by an int
 * code in args[0]; code 0 stores the response in mResponse, fills the views, builds the flow list
 * and starts the forward-target query, whose reply (code 5) fills tResponse. Most click handlers
 * read mResponse, so they rely on that first reply having arrived. Reject, approve, forward,
 * take-back and push-recipient choices use bottom popups that share the single mPopupWindow field,
 * and their server replies return as codes 4, 6, 8, 16 and 17.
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
import com.brinevio.erp.adapter.admintrasaction.LFFileDetailAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.LFResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.LFDetailBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.LFExtensionActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.LFNewActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.Untils.DateUtils;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 文件借用详情
 */
public class LFDetailActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Title-bar left area; onClick finishes the activity when it is tapped.
     */
    private RelativeLayout rl_left;
    /**
     * Label of the title-bar action. onClick compares this text with "取回" in the prepare flow, so
     * the label also acts as state: clearing it disables the take-back tap.
     */
    private TextView right_icon;
    private TextView describe;

    /**
     * Holds the reject and approve buttons; visible only when opened with "prepare" and the
     * "message" extra is not 1.
     */
    private LinearLayout bottomButton;
    private RelativeLayout rl_right;
    private RelativeLayout backto;
    /**
     * Row that opens the forward-person picker; made unclickable while a forward is waiting for an
     * answer and clickable again after take-back.
     */
    private RelativeLayout zhuanyue;
    /**
     * Block that shows the forward person's opinion; made visible only when zs_state is "0".
     */
    private LinearLayout ll_zhuanyue;

    /**
     * The one popup field shared by the forward, push and reject-target pickers; each show
     * replaces it, and the dismiss handlers set it back to null.
     */
    private PopupWindow mPopupWindow;
    /**
     * List inside the forward picker; kept as a field so a code 5 reply can put refreshed search
     * results into it.
     */
    private ListView mPopListView;

    /**
     * Calls the forward person; shown while a forward is waiting and hidden after take-back.
     */
    private ImageView iv_tel;
    private ImageView iv_close;
    private ImageView iv_go;

    private TextView zhuanyuename;
    private EditText zhuanyueopinion;
    private TextView tv_zhuanyue;
    private TextView tv_zhuangyuename;

    /**
     * Opens the push-recipient picker, but only once an opinion has been typed.
     */
    private RelativeLayout receiveMessage;

    private TextView backname;
    private Button turnDown;
    private Button makeSure;
    /**
     * Opinion text; it is required for reject and push, and optional for approve.
     */
    private EditText opinion;

    private ImageView img_icon;
    private TextView name;
    private TextView dept;
    private ImageView state;
    private TextView applyTime;
    private RecyclerView lf_file;
    private LFFileDetailAdapter mAdapter;
    private TextView useful;
    private RecyclerView detailInfo;
    private LinearLayout annex;
    private GridView photos;

    /**
     * Detail response stored by success code 0; toEditActivity and most click branches dereference
     * it.
     */
    private LFResponse mResponse;
    /**
     * Request id from the "mId" extra, sent with mOp to the detail, log, reject and approve calls.
     */
    private String mId;
    /**
     * Flow list rebuilt on each code 0 reply: history entries first, then the remaining workflow
     * steps. It is also passed to the edit screen as "flow".
     */
    private ArrayList<FlowBean> mList;
    private List<HistoryBean> mHistory;
    private ShowDialog mShowDialog;
    private boolean mIsFromFinish;
    private TextView accomplish_tv;
    private LinearLayout accomplish_ll;
    /**
     * Comma-joined names and vals of the chosen push recipients, set by showMakeSure and sent with
     * an approval; both stay null until the picker is confirmed once.
     */
    private String makesureName;
    private String makesureId;
    /**
     * Attachment paths from the detail; used by the attachment grid tap and passed to the edit
     * screen as "pic".
     */
    private ArrayList<String> mLf_pics;
    private boolean mIsFromPrepare;
    /**
     * Scratch list that showMakeSure clears and refills on each confirm.
     */
    private List<MakeBean> select = new ArrayList<>();
    private List<WorkflowBeanX> mWorkflow;
    /**
     * Val of the chosen reject target, set only by showBackTo; while it is empty, the reject tap
     * stops with a toast.
     */
    private String mVal;
    private LinearLayout optionll;
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * Prefix from the "op" extra; sent with the detail, log, reject, approve and applicant
     * take-back calls.
     */
    private String mOp;
    private TextView receiver;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * Forward candidates from the last code 5 reply; while it is null, the forward row only shows
     * a loading toast.
     */
    private QsTargetResponse tResponse;

    /**
     * Forward target. It is seeded from the existing forward record in code 0 and overwritten by
     * the picker's save button.
     */
    private String zs_uid;
    private String zs_uname;
    private TextView lf_loandateend;
    private TextView lf_loandatestate;
    /**
     * Extension block, shown only for entries whose fid equals "267".
     */
    private LinearLayout extension;
    private TextView extensionTo;
    private TextView extensionReason;

    /**
     * Binds every view field by id and sets up both recycler views; the other methods use these
     * fields without null checks.
     */
    @Override
    protected void initViews() {
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        extension = (LinearLayout) $(R.id.extension);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        opinion = (EditText) $(R.id.opinion);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        right_icon = (TextView) $(R.id.right_icon);
        describe = (TextView) $(R.id.describe);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        rl_right = (RelativeLayout) $(R.id.rl_right);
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

        img_icon = (ImageView) $(R.id.img_icon);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        state = (ImageView) $(R.id.state);
        applyTime = (TextView) $(R.id.applyTime);
        lf_loandateend = (TextView) $(R.id.lf_loandateend);
        lf_loandatestate = (TextView) $(R.id.lf_loandatestate);
        extensionTo = (TextView) $(R.id.extensionTo);
        extensionReason = (TextView) $(R.id.extensionReason);
        lf_file = (RecyclerView) $(R.id.lf_file);
        // A one-column grid with vertical scrolling turned off, so the file list lays out like a
        // plain list and does not scroll on its own.
        lf_file.setLayoutManager(new GridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Adapter starts empty; success code 0 fills it with data.getArr().
        mAdapter = new LFFileDetailAdapter();
        lf_file.setAdapter(mAdapter);

        useful = (TextView) $(R.id.useful);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
        annex = (LinearLayout) $(R.id.annex);
        photos = (GridView) $(R.id.photo);
    }

    /**
     * Reads the launch extras, sets which action areas are visible, then starts the detail and log
     * requests whose replies arrive in success.
     */
    @Override
    public void initDatas() {
        super.initDatas();

        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // Prepare entry shows the opinion area, the forward row and the buttons; any other entry
        // hides the opinion area and buttons and leaves the forward row as the layout has it.
        if (mIsFromPrepare) {
            optionll.setVisibility(View.VISIBLE);
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
        } else {
            optionll.setVisibility(View.GONE);
            bottomButton.setVisibility(View.GONE);
        }
        // A "message" extra of 1 hides the buttons even on prepare entry; a missing extra reads as
        // 0 and changes nothing.
        int message = getIntent().getIntExtra("message", 0);
        if (message == 1)
            bottomButton.setVisibility(View.GONE);
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String stringExtra = getIntent().getStringExtra("name");
        // Temporary title built from the "name" extra; code 0 replaces it with the request's
        // fname.
        describe.setText(stringExtra + "详情");
        mFiledDetailPresent.filedDetail(mOp, mId);
        // Each attachment tap first posts a view log. Names ending in "rar" or "zip" only show a
        // toast; any other name opens PreViewActivity with the whole list and the tapped index.
        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mFiledDetailPresent.postlooklogs(mOp, mId);
                String s = mLf_pics.get(position);
                if (s.endsWith("rar") || s.endsWith("zip")) {
                    ToastUtil.showToast("您好,请去PC端查看");
                } else {
                    Intent preview = new Intent(LFDetailActivity.this, PreViewActivity.class);
                    preview.putStringArrayListExtra("pics", mLf_pics);
                    preview.putExtra("position", position);
                    // If no activity can handle the preview intent, the tap ends quietly.
                    try {
                        startActivity(preview);
                    } catch (ActivityNotFoundException e) {
                    }
                }
            }
        });
        mFiledDetailPresent.getlooklogs(mOp, mId);
    }

    /**
     * Registers this activity for the title bar, the action buttons, push, forward, call and close
     * taps; the attachment grid listener is set in initDatas instead.
     */
    @Override
    public void initListeners() {
        rl_right.setOnClickListener(this);

        rl_left.setOnClickListener(this);
        backto.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);

    }

    /**
     * Every reply first hides the loading dialog, then branches on the int code in args[0];
     * args[1] holds the payload, whose type depends on that code.
     */
    @Override
    public void success(Object... args) {
        showDialog(false);
        switch ((int) args[0]) {
            case 999:
                PeopleShow.mPeopleShow(args[1], findViewById(R.id.people), findViewById(R.id.peoplename));
                break;
            case 0:
                // Requests forward candidates with an empty search; they return as code 5, and
                // until then tResponse is null.
                mResponse = (LFResponse) args[1];
                //请求传阅对象
                mQSNewPresent.target("lf", mResponse.getData().getLf_id(), "", "");
                describe.setText(mResponse.getData().getFname() + "详情");
                // The cast needs getLf_pics to return an ArrayList or null; any other List type
                // throws ClassCastException.
                mLf_pics = (ArrayList<String>) mResponse.getData().getLf_pics();
                // With no attachments the annex block stays as the layout has it.
                if (mLf_pics != null && mLf_pics.size() > 0) {
                    annex.setVisibility(View.VISIBLE);
                    photos.setAdapter(new JbPicAdapter(mLf_pics));
                }
                LFResponse.DataBean data = mResponse.getData();
                Glide.with(this).load(data.getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this, data.getUsertruepic(), img_icon);
                // Entry from the finished list shows who received the push, taken from the jpushed
                // part of the response.
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponse.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }

                // The right-hand action depends on the entry path. Finished entry offers "取回" only
                // while the request is being taken back. Prepare entry follows the forward state.
                // Any other entry follows the applicant rules below.
                if (mIsFromFinish) {
                    boolean isTake = data.isTakeback();
                    if (isTake) {//取回中
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setText("");
                    // A null zs_state means no forward exists and leaves the row untouched. "0"
                    // shows the forward person's opinion. "2" means the forward is still waiting:
                    // the buttons are hidden, call and close are shown, and "取回" is offered. Any
                    // other state only shows the name.
                    if (mResponse.getZsexist().getZs_state() != null) {
                        zs_uid = mResponse.getZsexist().getZs_uid();//传阅对象id
                        zs_uname = mResponse.getZsexist().getZs_uname();
                        if (mResponse.getZsexist().getZs_state().equals("0")) {//显示转阅人意见
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mResponse.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(mResponse.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if(mResponse.getZsexist().getZs_state().equals("2")) {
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
                        }else{
                            zhuanyuename.setText(mResponse.getZsexist().getZs_uname());
                        }
                    }
                } else {
                    // Applicant path: the return date and today are both turned into seconds at
                    // day precision, so times of day do not affect the comparison.
                    String time = mResponse.getData().getLf_loandateend();//归还时间
                    if (mSimpleDateFormat == null){
                        // Created once and reused. It writes the same yyyy-MM-dd pattern that
                        // getSecondsFromDateNoMinute reads, so both dates convert alike.
                        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    }
                    String nowDate = mSimpleDateFormat.format(new Date());//当前时间

                    long lBCGH = DateUtils.getSecondsFromDateNoMinute(time);//预借归还时间
                    long lNow = DateUtils.getSecondsFromDateNoMinute(nowDate); //当前时间
                    //是否可以延期
                    if (!data.getFid().equals("267") && Integer.parseInt(data.getLf_state()) == 0 && lBCGH > lNow) {
                        right_icon.setText("延期");
                    } else if (Integer.parseInt(data.getLf_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else if (data.isTakeback()) {//取回中
                        right_icon.setText("取回");
                    } else if (!data.isTakeback() && data.getLf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        //没有取回且流程在自己这
                        right_icon.setText("编辑");
                        // Dialog is created once and reused; back and outside taps are turned off,
                        // so the user has to pick one of the two buttons.
                        if (mShowDialog == null) {
                            mShowDialog = new ShowDialog(this);
                        }
                        mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).
                                setMessage("文件借用还未提交，是否编辑?", Color.BLACK).
                                setTitle("提示", Color.parseColor("#57caa1")).
                                setYesColor("确定", Color.parseColor("#57caa1")).
                                setCancleColor("取消", Color.parseColor("#555555")).
                                setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                mShowDialog.dismiss();
                                // toEditActivity finishes this activity after opening the edit
                                // screen.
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

                name.setText(data.getLf_applyuname());
                dept.setText(data.getLf_dept());
                applyTime.setText(DateFormatTool.format(data.getLf_applydate()));

                lf_loandateend.setText(data.getLf_loandateend());
                lf_loandatestate.setText(data.getLf_loandatestate());
                // For fid "267", useful shows the original purpose and the extension block shows
                // the delay date and reason; any other fid shows lf_detail as the purpose.
                if ( data.getFid().equals("267")){
                    extension.setVisibility(View.VISIBLE);
                    useful.setText(data.getLf_oridetail());
                    extensionTo.setText(data.getLf_delaydate());
                    extensionReason.setText(data.getLf_detail());
                }else{
                    extension.setVisibility(View.GONE);
                    useful.setText(data.getLf_detail());
                }

                mAdapter.setDatas(data.getArr());

                // State "0" gets the unauditting icon, and every other value gets auditting.
                String lf_state = data.getLf_state();
                if (lf_state.equals("0")) {
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }

                mHistory = mResponse.getHistory();
                mWorkflow = mResponse.getWorkflow();
                //组装流程
                mList = new ArrayList<>();
                for (HistoryBean bean : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(bean.getPhone());
                    flowBean.setAccepttime(bean.getAs_assessortime());
                    flowBean.setTruename(bean.getAs_role());
                    flowBean.setState(bean.getAs_state());
                    flowBean.setOp(bean.getAs_op());
                    flowBean.setId(bean.getAs_id());
                    flowBean.setU_id(bean.getAs_roleid());
                    //当前步骤
                    flowBean.setStep(mResponse.getData().getLf_state());
                    flowBean.setZsAssessor(bean.getZsAssessor());
                    mList.add(flowBean);
                }
                // With an empty or zero state or no workflow, only the history is shown; the empty
                // statement is the do-nothing branch.
                if (TextUtils.isEmpty(lf_state) || Integer.parseInt(lf_state) == 0 || mWorkflow == null)
                    ;
                else {
                    // The state counts steps from 1, so step is a zero-based workflow index. For
                    // example, state "3" with five workflow entries appends indexes 2, 3 and 4,
                    // and index 2 is marked "审核中". A step at or past the end appends nothing.
                    int step = Integer.parseInt(lf_state) - 1;
                    for (int i = step; i < mWorkflow.size(); i++) {
                        FlowBean bean = new FlowBean();
                        bean.setPhone(mWorkflow.get(i).getPhone());

                        bean.setTruename(mWorkflow.get(i).getTruename());
                        bean.setOp(mWorkflow.get(i).getContent());
                        bean.setState(lf_state);
                        bean.setId(mWorkflow.get(i).getId());
                        bean.setU_id(mWorkflow.get(i).getUid());
                        bean.setTels(mWorkflow.get(i).getTels());
                        if (i == step)
                            bean.setAccepttime("审核中");
                        mList.add(bean);
                    }
                }
                // The adapter is given the history count, which equals the number of leading mList
                // entries that came from history.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));

                break;
            case 4:
                // Take-back reply. A result other than "success" is ignored. On prepare entry the
                // UI was already reset at the tap, so nothing more happens.
                BaseBean response = (BaseBean) args[1];
                String data1 = response.getData();
                if (data1.equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare){}else {
                        if (!mIsFromFinish) {
                            toEditActivity();
                            right_icon.setText("编辑");
                        } else {
                            // Entry from the finished list goes back to the prepare list at step
                            // 1, passing the same "name" extra and mOp as "prefix", then closes.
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
            case 6:
                //驳回
                BaseBean response1 = (BaseBean) args[1];
                String data2 = response1.getData();
                if (data2.equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(data2);
                }
                break;
            case 8://确认
                // Approve reply, handled the same way as reject.
                BaseBean baseBean = (BaseBean) args[1];
                String data3 = baseBean.getData();
                if (data3.equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(data3);
                }
                break;
            case 16:
                // Reply to saving a new forward (saveZS).
                BaseBean data7 = (BaseBean) args[1];
                if (data7.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(data7.getData());
                }
                break;
            case 17:
                // Reply to editing an existing forward (editZS).
                BaseBean data8 = (BaseBean) args[1];
                if (data8.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(data8.getData());
                }
                break;
            case 5://搜索转阅人
                showDialog(false);
                // Stores the candidates. The popup adapter exists only after zhuanyueTo has run
                // once; before that, zhuanyueTo builds its list from tResponse.
                tResponse = (QsTargetResponse) args[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }

                break;
            default:
                break;
        }
    }


    /**
     * Opens the edit screen for this request and closes the detail. It needs the code 0 reply,
     * because it reads mResponse, mHistory, mList and mLf_pics.
     */
    private void toEditActivity() {
        LFResponse.DataBean data = mResponse.getData();
        String fid = data.getFid();
        ArrayList<LFDetailBean> arr = (ArrayList<LFDetailBean>) data.getArr();
        String lf_loandatestate = data.getLf_loandatestate();
        String lf_loandateend = data.getLf_loandateend();
        String lf_detail = data.getLf_detail();

        Intent intent;
        // State "0" or fid "267" goes to LFExtensionActivity; only fid "267" also gets isFromEdit
        // and the stored delay date and original detail. Every other case goes to LFNewActivity in
        // edit mode.
        if (data.getLf_state().equals("0")||data.getFid().equals("267")) {
            intent = new Intent(this, LFExtensionActivity.class);
            intent.putExtra("applyId", data.getLf_id());
           if ( data.getFid().equals("267")){
            intent.putExtra("isFromEdit", true);
            intent.putExtra("yqtime",data.getLf_delaydate());
            intent.putExtra("yqreason",data.getLf_oridetail());
           }

        } else {
            intent = new Intent(this, LFNewActivity.class);
            intent.putExtra("isFromEdit", true);
        }
        intent.putExtra("fid", fid);
        intent.putExtra("jy", lf_loandatestate);
        intent.putExtra("gh", lf_loandateend);
        intent.putExtra("useful", lf_detail);
        // Files and flow travel as Serializable extras, so their element types have to be
        // serializable for the intent to be delivered.
        Bundle bundle = new Bundle();
        bundle.putSerializable("files", arr);
        bundle.putSerializable("flow", mList);
        intent.putExtras(bundle);
        intent.putExtra("historysize", mHistory.size());
        intent.putExtra("id", data.getLf_id());
        intent.putStringArrayListExtra("pic", mLf_pics);
        startActivity(intent);
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_lfdetail;
    }

    /**
     * Any failed request only hides the loading dialog; no message is shown.
     */
    @Override
    public void error(Object... args) {
        showDialog(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backto://退回节点
                // Opens the reject-target picker built from the response's arrUsers.
                showBackTo(mResponse.getArrUsers());
                break;
            case R.id.rl_left://back
                finish();
                break;
            case R.id.rl_right:
                // On prepare entry, only the "取回" label acts: it takes back the pending forward
                // ("zs" with the forward id) and restores the buttons right away, without waiting
                // for the code 4 reply. Clearing the label first means a second tap does nothing.
                if (mIsFromPrepare) {//待办事宜   取回方法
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
                }else if (!mIsFromPrepare && (!mResponse.getData().getFid().equals("267") && mResponse.getData().getLf_state().equals("0"))) {
                    toEditActivity();
                } else if (mResponse.getData().isTakeback()) {//取回
                    mJBNewPresent.takeBack(mOp, mResponse.getData().getLf_id());
                } else if (!mResponse.getData().isTakeback() && mResponse.getData().getLf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                    toEditActivity();
                }
                break;
            case R.id.turnDown://驳回
                // Reject needs a trimmed opinion and a chosen target, and the current user must be
                // the request's receiver; the loading dialog stays up until code 6 or an error
                // arrives.
                String opinions = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(opinions)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                if (mResponse.getData().getLf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, opinions, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.makeSure://批准
                // Approve does not check the opinion. The push text comes from the makesure string
                // resource, filled with the applicant, "文件借用", the current user's name and the
                // opinion. The recipients stay null if the push picker was never confirmed.
                String opinions1 = opinion.getText().toString().trim();
                ClickMakeSureBean makeSureBean = new ClickMakeSureBean();
                String content = String.format(getResources().getString(R.string.makesure), mResponse.getData().getLf_applyuname(), "文件借用", SharedPreferenceUtils.getStringData("u_truename", null), opinions1);
                makeSureBean.setContent(content);
                makeSureBean.setName(makesureName);
                makeSureBean.setUid(makesureId);
                if (mResponse.getData().getLf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.makeSure(mId, mOp, opinions1, makeSureBean);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.receiveMessage:
                if (!TextUtils.isEmpty(opinion.getText().toString().trim()))
                    showMakeSure(mResponse.getArrUsers_jpush());
                else {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                }
                break;
            case R.id.zhuanyue:
                //转阅事件
                if (tResponse == null) {
                    ToastUtil.showToast("数据加载中，请稍后");
                    break;
                }
                zhuanyueTo();
                break;
            // Takes back the waiting forward, in the same way as the prepare take-back tap, and
            // also clears the shown forward name so a new person can be picked.
            case R.id.iv_close://重新转阅
                zhuanyuename.setText("");
                //取回方法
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
                //call phone
                String tel = mResponse.getZsexist().getTel();
                // An empty or missing number stops with a toast.
                if (tel==null||tel.equals("")){
                    ToastUtil.showToast("号码为空！");
                    return;
                }
                // Without the call permission, the tap only asks for it and returns; the user taps
                // again after granting. ACTION_CALL dials at once, with no dialer confirmation.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                startActivity(intent);

                break;

        }
    }

    /**
     * Builds the forward-person popup from tResponse, so the caller makes sure that value is not
     * null. Each search keystroke re-queries the targets with the typed text, and the code 5 reply
     * refreshes this popup's adapter.
     */
    private void zhuanyueTo() {
        View view1 = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title1 = (TextView) view1.findViewById(R.id.title);
        title1.setText("请选择转阅人");
        EditText ed_search = (EditText) view1.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            mQSNewPresent.target("lf", mResponse.getData().getLf_id(), ed_search.getText().toString(),"");
            }
        });
        //背景
        view1.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        // Cancel is hidden; the save button confirms the choice, and a background tap closes the
        // popup.
        view1.findViewById(R.id.cancel).setVisibility(View.GONE);
        view1.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        view1.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan does not stop at the first match, so the last clicked candidate in list
                // order wins. If none is clicked, zs_uid keeps the value seeded from the existing
                // forward, so the empty check fails only when no forward existed.
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    if (tResponse.getData().get(i).isIsclick()){
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid = tResponse.getData().get(i).getU_id();
                    }
                }
                if (TextUtils.isEmpty(zs_uid)) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                //点击转阅  转阅未起
               if (mResponse.getZsexist().getZs_state()==null){
                   mWXNewPresent.saveZS("1210",zs_uid,zs_uname,mResponse.getData().getLf_number());
               }else{
                   mWXNewPresent.editZS(mResponse.getZsexist().getZs_id(),"1210",zs_uid,zs_uname,mResponse.getData().getLf_number());
               }

                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The screen switches to the waiting layout at once; the server reply comes later
                // as code 16 or 17.
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待" + zs_uname + "审批意见");
                 iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);

            }
        });
        mPopListView = (ListView) view1.findViewById(R.id.pop);


        // A new adapter is built for each open and stored, so a later code 5 reply can refresh it.
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);

        mPopupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // The popup is made focusable so its search field can take keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Multi-select push picker. Each item tap flips isCheck on the bean in the list passed in, so
     * the choices are stored in that list rather than in the adapter.
     */
    private void showMakeSure(List<MakeBean> arr) {
        View view1 = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title1 = (TextView) view1.findViewById(R.id.title);
        title1.setText("请选择推送人");
        view1.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

            }
        });
        view1.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                //确定后数据处理通知回显
                select.clear();
                StringBuffer n = new StringBuffer();
                StringBuffer i = new StringBuffer();
                for (MakeBean bean : arr) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }
                for (int a = 0; a < select.size(); a++) {
                    if (a == select.size() - 1) {
                        n.append(select.get(a).getName());
                        i.append(select.get(a).getVal());
                    } else {
                        n.append(select.get(a).getName() + ",");
                        i.append(select.get(a).getVal() + ",");
                    }
                }
                makesureName = n.toString();
                makesureId = i.toString();
                receiver.setText(makesureName);
            }
        });
        ListView popListView = (ListView) view1.findViewById(R.id.pop);
        MakeSureAdapter makeSureAdapter = new MakeSureAdapter(arr);
        popListView.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MakeBean makeBean = arr.get(position);
                makeBean.setCheck(!makeBean.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Single-select reject-target picker. Tapping an item closes the popup and records that
     * target's name and val; cancel keeps any earlier choice.
     */
    private void showBackTo(final List<ArrUsersBean> backToes) {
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

        final ListView popListView = (ListView) view.findViewById(R.id.pop);
        popListView.setAdapter(new ShowBackToAdapter(backToes));

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                backname.setText(backToes.get(position).getName());
                mVal = backToes.get(position).getVal();
            }
        });
    }
}
