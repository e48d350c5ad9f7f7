/*
 * Shows one notice approval item and lets the current handler confirm it, reject it to a chosen
 * earlier person, or forward it to a colleague for their opinion. initDatas reads the id, op and
 * launch flags from the Intent and asks the presenters for the detail. Every result comes back
 * through success() as an int flag in objs[0] and a payload in objs[1]. Flag 0 fills the screen
 * and stores mResponseNt, which the click handlers read afterwards. The two bottom popups share
 * the single mPopupWindow field; one sets mVal for rejection and the other sets zs_uid/zs_uname
 * for forwarding.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.NtResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class NTDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Item id and operation prefix from the launching Intent, passed together to the detail, log
     * and approval presenter calls.
     */
    private String mId;
    private String mOp;
    private RelativeLayout rl_left;
    private RecyclerView detailInfo;
    private TextView describe;
    private RelativeLayout rl_right;
    private LinearLayout optionll;
    private LinearLayout bottomButton;
    private ShowDialog mShowDialog;
    private GridView photos;
    private TextView title;
    private TextView type;
    private TextView content;
    private TextView dept;
    private TextView backname;


    /**
     * Launch mode flags; from-finish enables the plain take-back on the right label, from-prepare
     * enables the approval and forwarding controls.
     */
    private boolean mIsFromFinish;
    private boolean mIsFromPrepare;

    private NtResponse.DataBean mData;
    /**
     * Picture URLs of the notice, handed whole to PreViewActivity with the tapped index.
     */
    private ArrayList<String> mPics;
    private LinearLayout annex;
    /**
     * Only one popup exists at a time; each dismiss path sets this back to null and each open
     * builds a fresh window.
     */
    private PopupWindow mPopupWindow;
    private RelativeLayout backto;
    /**
     * Value of the chosen rejection target; it stays empty until a row in showBackTo is tapped,
     * and turnDown refuses to send while it is empty.
     */
    private String mVal;
    private RelativeLayout zhuanyue;
    private TextView name;
    private ListView mPopListView;
    private TextView tv_zhuanyue;
    private TextView tv_zhuangyuename;
    private ImageView iv_tel;
    private ImageView iv_go;
    private ImageView iv_close;
    /**
     * Full detail response set under flag 0; the click handlers and the forwarding popup
     * dereference it, so they rely on that result having arrived.
     */
    private NtResponse mResponseNt;
    private LinearLayout ll_zhuanyue;
    private TextView zhuanyuename;
    private Button turnDown;
    private Button makeSure;
    private EditText option;
    private ImageView img_icon;
    private TextView right_icon;
    private EditText zhuanyueopinion;
    private ImageView state;
    /**
     * Forwarding candidates; null until the first flag 5 result, and zhuanyueTo will not open
     * before that.
     */
    private QsTargetResponse tResponse;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * Selected forwarding person, preloaded from the existing forwarding record under flag 0 or
     * taken from the popup on save.
     */
    private String zs_uname;
    private String zs_uid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nt_detail;
    }

    @Override
    protected void initViews() {
        title = (TextView) $(R.id.title);
        type = (TextView) $(R.id.type);
        content = (TextView) $(R.id.content);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        state = (ImageView) $(R.id.state);
        img_icon = (ImageView) $(R.id.img_icon);
        right_icon = (TextView) $(R.id.right_icon);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // Configured as soon as it is found so the flow list never scrolls by itself.
        stopScrollRecy(detailInfo);
        photos = (GridView) $(R.id.photo);
        photos.setOverScrollMode(GridView.OVER_SCROLL_NEVER);
        describe = (TextView) $(R.id.describe);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        optionll = (LinearLayout) $(R.id.optionll);
        option = (EditText) $(R.id.opinion);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        backname = (TextView) $(R.id.backname);
        annex = (LinearLayout) $(R.id.annex);
        backto = (RelativeLayout) $(R.id.backto);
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
    }

    /**
     * setNestedScrollingEnabled is only called on API 21 and up, where View provides it. The
     * one-column grid manager refuses both scroll directions, so the list neither scrolls nor
     * takes part in nested scrolling.
     */
    private void stopScrollRecy(RecyclerView detailInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            detailInfo.setNestedScrollingEnabled(false);
        }
        //创建一个不可滑动的GridLayoutManager
        ScrollGridLayoutManager layoutmanager = new ScrollGridLayoutManager(this, 1) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        detailInfo.setLayoutManager(layoutmanager);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        // Records a view log for this item before opening the full-screen preview at the tapped
        // picture.
        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //上传浏览logs
                mFiledDetailPresent.postlooklogs(mOp,mId);
                Intent intent = new Intent(NTDetailActivity.this, PreViewActivity.class);
                intent.putStringArrayListExtra("pics", mPics);
                intent.putExtra("position", i);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // These flags decide which controls are visible; the prepare branch shows the opinion box,
        // the forwarding row and the bottom buttons.
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        if (mIsFromPrepare) {
            optionll.setVisibility(View.VISIBLE);
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
        } else {
            optionll.setVisibility(View.GONE);
            bottomButton.setVisibility(View.GONE);
        }

        // Runs after the prepare branch, so a launch with message == 1 hides the bottom buttons
        // even for a pending item.
        if (getIntent().getIntExtra("message",0)==1){
            bottomButton.setVisibility(View.GONE);
        }

        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String fname = getIntent().getStringExtra("name");
        // Placeholder title built from the Intent name; flag 0 later replaces it with the server's
        // fname.
        describe.setText(fname + "详情");
        // The detail arrives in success() as flag 0; nothing that reads mResponseNt works before
        // then.
        mFiledDetailPresent.filedDetail(mOp,mId);
        //获取浏览logs
        mFiledDetailPresent.getlooklogs(mOp,mId);
    }

    /**
     * objs[0] is unboxed to int, and objs[1] is cast to the payload type each flag expects.
     */
    @Override
    public void success(Object... objs) {
        int flag = (int) objs[0];
        switch (flag) {
            case 0:
                mResponseNt = (NtResponse) objs[1];

                describe.setText(mResponseNt.getData().getFname() + "详情");
                // Preloads forwarding candidates with an empty search text, so tResponse is
                // usually ready by the time the forwarding row is tapped.
                mQSNewPresent.target("nt",mResponseNt.getData().getNt_id(),"","");

                Glide.with(NTDetailActivity.this).load(mResponseNt.getData().getUsertruepic())
                        .into(img_icon);
                //点击头像预览图片
                HeadImagePreview.preview(this, mResponseNt.getData().getUsertruepic(), img_icon);

                mData = mResponseNt.getData();
                name.setText(mData.getNt_applyuname());
                title.setText(mData.getNt_detail());
                type.setText(mData.getTypename());
                String str = mData.getContent();
                // A null or empty body is replaced by "" before HTML parsing, so the content view
                // is just left blank.
                content.setText(Html.fromHtml(TextUtils.isEmpty(str) ? "" : str));
                name.setText(mData.getNt_applyuname());
                dept.setText(mData.getNt_dept());

                //添加通知图片
                mPics = mData.getPicarr();
                // The attachment section appears only when there is at least one picture; null and
                // empty lists both hide it.
                if (mPics != null && mPics.size() > 0) {
                    annex.setVisibility(View.VISIBLE);
                    photos.setAdapter(new JbPicAdapter((List<String>) mPics));
                } else {
                    annex.setVisibility(View.GONE);
                }

                //是否显示取回按钮
                if (mIsFromFinish) {
                    if (mData.isTakeback()) {
                        right_icon.setText("取回");
                    }else{
                        right_icon.setVisibility(View.GONE);
                    }
                } else {
                    if (mIsFromPrepare) {
                        right_icon.setText("");
                        // A null zs_state means no forwarding record yet, so the row keeps its
                        // defaults. With state "0" the forward person's explanation is shown in
                        // the opinion box. With state "2" the screen enters a waiting state: the
                        // row is locked, confirm and reject are hidden, and call and cancel icons
                        // appear. Any other state only shows the name.
                        if (mResponseNt.getZsexist().getZs_state()!=null){
                            zs_uid = mResponseNt.getZsexist().getZs_uid();
                            zs_uname = mResponseNt.getZsexist().getZs_uname();
                            if (mResponseNt.getZsexist().getZs_state().equals("0")){
                                zhuanyuename.setText("");
                                tv_zhuangyuename.setText(mResponseNt.getZsexist().getZs_uname()+"意见：");
                                zhuanyueopinion.setText(mResponseNt.getZsexist().getZs_explain());
                                ll_zhuanyue.setVisibility(View.VISIBLE);
                            }else if (mResponseNt.getZsexist().getZs_state().equals("2")){
                                right_icon.setText("取回");
                                zhuanyuename.setText(mResponseNt.getZsexist().getZs_uname());
                                zhuanyue.setClickable(false);
                                turnDown.setVisibility(View.GONE);
                                makeSure.setVisibility(View.GONE);
                                iv_tel.setVisibility(View.VISIBLE);
                                tv_zhuanyue.setVisibility(View.VISIBLE);
                                tv_zhuanyue.setText("等待"+mResponseNt.getZsexist().getZs_uname()+"审批意见");
                                iv_go.setVisibility(View.GONE);
                                iv_close.setVisibility(View.VISIBLE);
                            }else {
                                zhuanyuename.setText(mResponseNt.getZsexist().getZs_uname());
                            }
                        }

                    }
                }

                //显示人事等相关人流程
                List<HistoryBean> workflowBeen2 = mResponseNt.getHistory();
                List<WorkflowBeanX> workflowBeen = mResponseNt.getWorkflow();
                List<FlowBean> mows = new ArrayList<>();
                for (HistoryBean workflowBean : workflowBeen2) {

                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(workflowBean.getPhone());
                    flowBean.setAccepttime(workflowBean.getAs_assessortime());
                    flowBean.setTruename(workflowBean.getAs_role());
                    flowBean.setState(workflowBean.getAs_state());
                    flowBean.setOp(workflowBean.getAs_op());
                    flowBean.setId(workflowBean.getAs_id());
                    flowBean.setU_id(workflowBean.getAs_roleid());
                    flowBean.setStep(mResponseNt.getData().getNt_state());
                    flowBean.setZsAssessor(workflowBean.getZsAssessor());
                    mows.add(flowBean);
                }

                // State "0" gets one icon and every other value gets the other.
                String state = mResponseNt.getData().getNt_state();
                if (state.equals("0")) {
                    this.state.setImageResource(R.mipmap.unauditting);
                } else {
                    this.state.setImageResource(R.mipmap.auditting);
                }
                // Pending workflow steps are appended from index nt_state - 1 onward, and the
                // first appended step is labelled "审核中". For example, with 3 history rows, 4
                // workflow steps and state "2", position is 1, so steps 1 to 3 are added: 6 rows
                // in total, and step 1 is the one in review.
                if (!TextUtils.isEmpty(state)&&Integer.parseInt(state)!=0) {
                    if (workflowBeen != null) {
                        int position = Integer.parseInt(state) - 1;
                        for (int i = position; i < workflowBeen.size(); i++) {
                            FlowBean flowBean = new FlowBean();
                            flowBean.setPhone(workflowBeen.get(i).getPhone());
                            flowBean.setTruename(workflowBeen.get(i).getTruename());
                            flowBean.setOp("");
                            flowBean.setState(state);
                            flowBean.setId(workflowBeen.get(i).getId());
                            flowBean.setU_id(workflowBeen.get(i).getUid());
                            flowBean.setTels(workflowBeen.get(i).getTels());
                            if (i == position)
                                flowBean.setAccepttime("审核中");
                            mows.add(flowBean);
                        }
                    }
                }

                // The history count passed here equals the number of leading history rows in mows.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mows, workflowBeen2.size()));
                break;
            case 4:
                //取回
                BaseBean takeback = (BaseBean) objs[1];
                if (takeback.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {
                    } else {
                        if (mIsFromFinish) {
                            //启动prepare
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
            // Hides the loading dialog and stores the candidates. The open popup is refreshed only
            // when it was built; otherwise the list is used the next time zhuanyueTo runs. Every
            // search keystroke in the popup ends here.
            case 5://转阅人数据

                showDialog(false);
                tResponse = (QsTargetResponse) objs[1];

                if (zhuanYueToAdapter != null && mPopListView != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }

                break;
            // Flags 6, 7, 8, 16 and 17 share one pattern: "success" shows a toast and closes the
            // screen, and any other data is shown as-is through the test toast.
            case 6:
                BaseBean resultXc = (BaseBean) objs[1];
                if (resultXc.getData().equals("success")){
                    ToastUtil.showToast("驳回成功");
                    finish();
                }else{
                    ToastTestUtil.showToast(resultXc.getData());
                }
                break;
            case 7:
                BaseBean resultQ = (BaseBean) objs[1];
                if (resultQ.getData().equals("success")){
                    ToastUtil.showToast("确认成功");
                    finish();
                }else{
                    ToastTestUtil.showToast(resultQ.getData());
                }
                break;
            case 8:
                BaseBean resultH = (BaseBean) objs[1];
                if (resultH.getData().equals("success")){
                    ToastUtil.showToast("确认成功");
                    finish();
                }else{
                    ToastTestUtil.showToast(resultH.getData());
                }
                break;
            case 16:
                BaseBean resultZS = (BaseBean) objs[1];
                if (resultZS.getData().equals("success")){
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                }else{
                    ToastTestUtil.showToast(resultZS.getData());
                }
                break;
            case 17:
                BaseBean resultZSedit = (BaseBean) objs[1];
                if (resultZSedit.getData().equals("success")){
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                }else{
                    ToastTestUtil.showToast(resultZSedit.getData());
                }
                break;

            // Hands the payload and the two people views to PeopleShow.mPeopleShow.
            case 999:
                PeopleShow.mPeopleShow(objs[1],findViewById(R.id.people),findViewById(R.id.peoplename));
                break;
        }
    }


    /**
     * Only flag 0 is reported, using the exception's message; errors with other flags produce no
     * feedback here.
     */
    @Override
    public void error(Object... objs) {
        int flag = (int) objs[0];
        switch (flag) {
            case 0:
                ToastTestUtil.showToast(((Exception) objs[1]).getMessage());
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:

                // In prepare mode the right label acts only while it reads "取回", which flag 0 sets
                // for the waiting forwarding state. Tapping it takes back the forwarding record by
                // zs_id and restores the confirm and reject controls right away, without waiting
                // for the result.
                if (mIsFromPrepare) {//转阅
                    if (right_icon.getText().toString().equals("取回")){
                        right_icon.setText("");
                        //转阅取回
                        mJBNewPresent.takeBack("zs",mResponseNt.getZsexist().getZs_id());

                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }

                } else {
                    //已完成调取回接口
                    if (mData.isTakeback()) {
                        mJBNewPresent.takeBack(mOp, mResponseNt.getData().getNt_id());
                    }
                }

                break;
            case R.id.makeSure:
                //审批意见
                String finishOcm = option.getText().toString().trim();
                //审批参数
                ClickMakeSureBean user = new ClickMakeSureBean();
                String recuid = mResponseNt.getData().getNt_recvuid();
                // Only the item's current receiver may act: nt_recvuid must equal the u_id kept in
                // shared preferences (default ""). Otherwise the toast says the applicant may have
                // taken the item back.
                if (recuid.equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.makeSure(mId,mOp, finishOcm, user);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.turnDown:
                // This local String shadows the turnDown Button field for the rest of the switch
                // block, so later cases reach the button through this.turnDown.
                String turnDown = option.getText().toString().trim();
                // Rejection needs both an opinion and a target picked in showBackTo; each missing
                // one stops the request with its own toast.
                if (TextUtils.isEmpty(turnDown)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                String recuidDown = mResponseNt.getData().getNt_recvuid();
                if (recuidDown.equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId,mOp, turnDown, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.backto:
                // The rejection choices come from the detail's arrUsers list.
                List<ArrUsersBean> arrUserses = mResponseNt.getArrUsers();
                showBackTo(arrUserses);
                break;
            case R.id.zhuanyue:
                zhuanyueTo();
                break;

            case R.id.iv_tel:
                String zstel = mResponseNt.getZsexist().getTel();
                if (zstel != null&&!zstel.equals("")) {
                    // Without CALL_PHONE permission this tap only requests it and does not dial,
                    // so the user has to tap again after granting. An empty or null number shows a
                    // toast instead.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + zstel));
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.showToast("号码为空！");
                }
                break;
            case R.id.iv_close:
                //转阅取回
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs",mResponseNt.getZsexist().getZs_id());

                // this. is required because a String named turnDown is declared earlier in the
                // same switch block.
                this.turnDown.setVisibility(View.VISIBLE);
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

    /*-------------------转阅弹窗功能-------------------------*/
    private void zhuanyueTo() {
        if (tResponse == null) {
            ToastUtil.showToast("数据加载中，请稍后");
            return;
        }
        View contentView = View.inflate(this, R.layout.pop_work_flow_fy, null);

        TextView title = (TextView) contentView.findViewById(R.id.title);
        title.setText("请选择转阅人");
        final EditText ed_search = (EditText) contentView.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        // Every text change asks for candidates again, filtered by the typed name; the answer
        // comes back as flag 5, which refreshes this popup's list.
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
               mQSNewPresent.target("nt",mResponseNt.getData().getNt_id(),ed_search.getText().toString(),"");
            }
        });

        // Tapping the dimmed background dismisses the popup and clears the field.
        contentView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        contentView.findViewById(R.id.cancel).setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loop does not stop at the first match, so if several candidates are flagged
                // isIsclick, the last one in the list wins. If none is flagged, any zs_uid already
                // loaded from the existing record stays.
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
                // A null zs_state means no forwarding record exists, so a new one is saved;
                // otherwise the existing one is edited by zs_id. The server reply arrives as flag
                // 16 or 17.
                if (mResponseNt.getZsexist().getZs_state()==null){
                    mWXNewPresent.saveZS("1210",zs_uid,zs_uname,mResponseNt.getData().getNt_number());
                }else{
                    mWXNewPresent.editZS(mResponseNt.getZsexist().getZs_id(),"1210",zs_uid,zs_uname,mResponseNt.getData().getNt_number());
                }

                // The waiting state is shown right away, before the save result arrives.
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待"+zs_uname+"审批意见");
                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        // The list and adapter are kept in fields so flag 5 can refresh them while the popup is
        // open; each open builds a new adapter over the current tResponse data.
        mPopListView = (ListView) contentView.findViewById(R.id.pop);
        //实例化适配器
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());

        //把适配器添加到listview中进行展示
        mPopListView.setAdapter(zhuanYueToAdapter);

        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setOutsideTouchable(true);
        // The popup must be focusable so its search box can receive keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Lists the arrUsers entries; tapping one dismisses the popup, shows its name in backname and
     * stores its val in mVal for turnDown. This popup is not made focusable, because it has no
     * text input.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {

        View contentView = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) contentView.findViewById(R.id.title);
        title.setText("请选择驳回到");
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = (ListView) contentView.findViewById(R.id.pop);
        ShowBackToAdapter showBackToAdapter = new ShowBackToAdapter(bailor);
        listView.setAdapter(showBackToAdapter);
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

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
}
