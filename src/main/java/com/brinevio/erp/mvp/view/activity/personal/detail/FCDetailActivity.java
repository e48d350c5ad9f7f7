/*
 * Shows one request's detail screen and lets the current approver confirm it, reject it to an
 * earlier person, send it to a colleague for an opinion, take it back or reopen it for editing.
 * initDatas reads the op and id from the intent and asks for the detail. Every server reply then
 * arrives in success(), whose first parameter is an int flag that picks the branch. Case 0 stores
 * mResponse, fills the views, finds the current user's workflow step and builds the flow list.
 * onClick checks input, calls a presenter, and reads mResponse, which only case 0 sets. The three
 * bottom popups share mPopupWindow.
 */
package com.brinevio.erp.mvp.view.activity.personal.detail;

import android.Manifest;
import android.app.ActionBar;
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
import com.brinevio.erp.adapter.DriverPicAdapter;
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
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.activity.detail.person.FCResponse;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.activity.personal.personnew.FCNewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.Untils.DateUtils;
import com.brinevio.erp.utils.EditTextFocusable;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The activity is its own click listener, so every view registered in initListeners is dispatched
 * by view id in onClick.
 */
public class FCDetailActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout accomplish_ll;
    private TextView accomplish_tv;
    private ImageView iv_tel, iv_go, iv_close;
    private LinearLayout ll_zhuanyue;
    /**
     * ll10 wraps tv10, the subsidy amount. It is shown and editable only when the user's step is
     * the money step.
     */
    private RelativeLayout ll10;
    private EditText tv10;
    /**
     * ll8 is the effective-date row. Tapping it opens the date picker, which writes its result
     * into tv8.
     */
    private RelativeLayout ll8;
    /**
     * backto opens the popup that chooses whom to reject to. The chosen name goes into backname
     * and its value into mVal.
     */
    private RelativeLayout backto;
    private TextView backname;
    /*
        转阅
     */
    private RelativeLayout zhuanyue;
    private TextView zhuanyuename;
    private EditText zhuanyueopinion;
    private TextView tv_zhuanyue;
    private TextView tv_zhuangyuename;

    /**
     * Index in the workflow list of the current user's step. It stays 0 when the user id is not
     * found, and it is compared with useDate and money to decide which date or amount field is
     * active.
     */
    private int current;
    private RelativeLayout receiveMessage;
    private TextView receiver;
    /**
     * The popup list and its adapter are kept as fields so that case 5 of success() can refill the
     * transfer candidate list while the popup is open.
     */
    private ListView mPopListView;
    /**
     * One PopupWindow field serves the reject, push-receiver and transfer popups. Each method
     * replaces it, and the dismiss handlers null it out.
     */
    private PopupWindow mPopupWindow;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * Chosen transfer reader. It is loaded from the existing transfer record or set by the save
     * button in zhuanyueTo, and it must be non-empty before saveZS or editZS is called.
     */
    private String zs_uid;
    private String zs_uname;
    private LinearLayout optionll;
    private ImageView state;
    private RecyclerView detailInfo;
    private GridView driver;
    private GridView photo;
    private ImageView img_icon;
    private TextView name;
    private TextView dept;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    private TextView tv7;
    private TextView tv8;
    private TextView tv9;
    private Button turnDown;
    private Button makeSure;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView describe;
    private TextView right_icon;
    /**
     * Approval steps already taken, from the detail response. Its size tells the history adapter
     * and the edit screen how many flow entries are history.
     */
    private List<HistoryBean> mHistory;
    private String mId;
    private String mOp;
    /**
     * Flow entries for the timeline: one per history record, then one per pending workflow step.
     * It is also passed as "flow" to the edit screen.
     */
    private ArrayList<FlowBean> mList;
    private LinearLayout bottomButton;
    private EditText opinion;
    /**
     * Value of the chosen reject target. The turnDown branch refuses to submit while it is empty.
     */
    private String mVal;

    private FCResponse mResponse;
    /**
     * Transfer candidates from the target query. onClick ignores taps on zhuanyue until the first
     * reply has set this field.
     */
    private QsTargetResponse tResponse;

    private CustomDatePicker mPicker;
    private boolean mIsFromFinish;
    private boolean mIsFromPrepare;
    /**
     * mPics feeds the driver grid and mPicsx feeds the photo grid. Each grid's click opens the
     * preview with its own list.
     */
    private ArrayList<String> mPics, mPicsx;
    private SimpleDateFormat sdf;

    /**
     * Created lazily and then reused, so reloading the detail does not build a second dialog
     * object.
     */
    private ShowDialog mShowDialog;

    int useDate = -1;//哪一步是审批生效日期
    int money = -2;//哪一步是填写补助金额

    @Override
    public int getLayoutId() {
        return R.layout.activity_fcdetail;
    }

    /**
     * Binds every view by id, in the same order as the field declarations. No data is shown yet;
     * that waits for case 0 of success().
     */
    @Override
    protected void initViews() {
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);

        ll10 = (RelativeLayout) $(R.id.ll10);
        tv10 = (EditText) $(R.id.tv10);
        ll8 = (RelativeLayout) $(R.id.ll8);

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
        state = (ImageView) $(R.id.state);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // A GridLayoutManager with a span count of 1 lays out one item per row, so the timeline
        // reads like a vertical list.
        detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
        driver = (GridView) $(R.id.driver);
        photo = (GridView) $(R.id.photo);
        img_icon = (ImageView) $(R.id.img_icon);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        tv1 = (TextView) $(R.id.tv1);
        tv2 = (TextView) $(R.id.tv2);
        tv3 = (TextView) $(R.id.tv3);
        tv4 = (TextView) $(R.id.tv4);
        tv5 = (TextView) $(R.id.tv5);
        tv6 = (TextView) $(R.id.tv6);
        tv7 = (TextView) $(R.id.tv7);
        tv8 = (TextView) $(R.id.tv8);
        tv9 = (TextView) $(R.id.tv9);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        describe = (TextView) $(R.id.describe);

        right_icon = (TextView) $(R.id.right_icon);

        bottomButton = (LinearLayout) $(R.id.bottomButton);
        opinion = (EditText) $(R.id.opinion);
    }

    @Override
    public void initListeners() {
        receiveMessage.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        ll8.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        // Both grids open PreViewActivity with their whole picture list and the tapped position,
        // so the preview can page from that picture.
        photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FCDetailActivity.this, PreViewActivity.class);
                intent.putStringArrayListExtra("pics", mPicsx);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        driver.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FCDetailActivity.this, PreViewActivity.class);
                intent.putStringArrayListExtra("pics", mPics);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initDatas() {
        // sdf is created here because the ll8 click uses it to format today's date as the picker
        // default when tv8 is empty.
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        super.initDatas();
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // The prepare flag marks an item waiting on this user. Only then are the transfer row, the
        // action buttons and the opinion field shown.
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
        }
        // A message value of 1 hides the action buttons even when prepare is set, because this
        // check runs after the prepare branch.
        if (getIntent().getIntExtra("message", 0) == 1) {
            bottomButton.setVisibility(View.GONE);
        }

        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String name = getIntent().getStringExtra("name");
        describe.setText(name + "详情");
        // The progress dialog shown here is hidden by case 0 of success() or by error().
        showDialog(true);
        mFiledPersonDetailPresent.filedPersonDetail(mOp, mId);
    }

    @Override
    public void success(Object... params) {
        int flag = (int) params[0];
        switch (flag) {
            case 0://详情
                showDialog(false);
                mResponse = (FCResponse) params[1];
                // Asks for transfer candidates with empty search text. The reply fills tResponse,
                // which the zhuanyue click needs before it opens the popup.
                mQSNewPresent.target("fc", mResponse.getData().getFc_id(),"","");
                describe.setText(mResponse.getData().getFname() + "详情");
                // The finished view shows who the item was pushed to, taken from the jpushed part
                // of the response.
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponse.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }

                Glide.with(this).load(mResponse.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this, mResponse.getData().getUsertruepic(), img_icon);
                FCResponse.DataBean fct = mResponse.getData();
                tv1.setText(DateFormatTool.format(fct.getFc_applydate()));
                tv2.setText(fct.getU_position());
                tv3.setText(fct.getU_zhicheng_level());
                tv4.setText(fct.getU_etime());
                tv5.setText(fct.getU_ptime());
                tv6.setText(fct.getFc_carname());
                tv7.setText(fct.getFc_carnumber());
                // The effective date, if already set, prefills tv8. When the user is at the date
                // step, it becomes the picker's starting value.
                tv8.setText(DateFormatTool.format(fct.getFc_effecttime()));
                tv9.setText(fct.getFc_reasons());
                tv10.setText(fct.getFc_subsidies());
                // Preview and edit intents reuse these lists.
                mPics = fct.getPics();
                driver.setAdapter(new DriverPicAdapter(mPics));
                mPicsx = fct.getPicsx();
                photo.setAdapter(new JbPicAdapter(mPicsx));
                name.setText(fct.getFc_applylname());
                dept.setText(fct.getFc_applydepart());
                /*
                右上角按钮：
                - 从已完成来的：可取回时显示取回，否则隐藏
                - 从待办来的：按转阅状态显示
                - 其他：审批状态大于2时隐藏；可取回时显示取回；
                  未取回且当前用户为接收人时显示编辑，否则隐藏
                 */
                if (mIsFromFinish) {
                    if (mResponse.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else {
                    if (mIsFromPrepare) {
                        right_icon.setText("");
                        // A null zs_state means no transfer exists yet. A state of "0" shows the
                        // reader's returned opinion. A state of "2" means the transfer is still
                        // pending, so the confirm and reject buttons are hidden and the call and
                        // cancel icons appear. Any other state just shows the reader's name.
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
                                zhuanyue.setClickable(false);
                                turnDown.setVisibility(View.GONE);
                                makeSure.setVisibility(View.GONE);
                                iv_tel.setVisibility(View.VISIBLE);
                                tv_zhuanyue.setVisibility(View.VISIBLE);
                                tv_zhuanyue.setText("等待" + mResponse.getZsexist().getZs_uname() + "审批意见");
                                iv_go.setVisibility(View.GONE);
                                iv_close.setVisibility(View.VISIBLE);
                            } else
                                zhuanyuename.setText(mResponse.getZsexist().getZs_uname());
                        }
                    } else if (Integer.parseInt(mResponse.getData().getFc_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else if (mResponse.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else if (!mResponse.getData().isTakeback()) {
                        // When the current user is the recorded receiver of an item not yet taken
                        // back, the edit prompt opens right away on load, besides the "编辑" label.
                        if (mResponse.getData().getFc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                            right_icon.setText("编辑");
                            if (mShowDialog == null) {
                                mShowDialog = new ShowDialog(this);
                            }
                            mShowDialog.setDissmissByBack(false)
                                    .setDissmissByOutside(false)
                                    .setMessage("油费申请还未提交，是否编辑?", Color.BLACK)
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
                //生效日期、补助金额步骤及当前人索引
                List<WorkflowBeanX> workflow = mResponse.getWorkflow();
                // This loop has no break, so if ids 905 or 906 appear more than once, the last
                // index wins. If an id is absent, useDate stays -1 and money stays -2.
                for (int i = 0; i < workflow.size(); i++) {
                    if (workflow.get(i).getId().equals("905")) {
                        useDate = i;
                    }
                    if (workflow.get(i).getId().equals("906")) {
                        money = i;
                    }
                }

                String uid = SharedPreferenceUtils.getStringData("u_id", null);
                if (!TextUtils.isEmpty(uid)) {
                    // Here the first step whose uid matches the stored u_id wins. With no stored
                    // id, or no match, current keeps its earlier value.
                    for (int i = 0; i < workflow.size(); i++) {
                        if (workflow.get(i).getUid().equals(uid)) {
                            current = i;
                            break;
                        }
                    }
                }
                // The date row is visible from the date step onward but clickable only at that
                // step. For example, with useDate 2: current 3 shows it read-only, and current 1
                // hides it. When useDate is -1, every current index passes the check, so the row
                // shows read-only.
                if (mIsFromFinish || mIsFromPrepare) {
                    if (current >= useDate) {
                        ll8.setVisibility(View.VISIBLE);
                        if (current == useDate) {
                            ll8.setClickable(true);
                        } else ll8.setClickable(false);
                    } else ll8.setVisibility(View.GONE);
                    // The amount field is visible and focusable only when current equals money. It
                    // is made unfocusable whenever it is hidden.
                    if (current == money) {
                        ll10.setVisibility(View.VISIBLE);
                        EditTextFocusable.setTrueFocusable(tv10);
                    } else {
                        EditTextFocusable.setFalseFocusable(tv10);
                        ll10.setVisibility(View.GONE);
                    }
                }

                mHistory = mResponse.getHistory();
                mList = new ArrayList<>();
                // Maps each history record to a FlowBean. as_role goes into the truename slot, and
                // every entry carries the request's fc_state as its step.
                for (HistoryBean history : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(history.getPhone());
                    flowBean.setAccepttime(history.getAs_assessortime());
                    flowBean.setTruename(history.getAs_role());
                    flowBean.setState(history.getAs_state());
                    flowBean.setOp(history.getAs_op());
                    flowBean.setId(history.getAs_id());
                    flowBean.setU_id(history.getAs_roleid());
                    flowBean.setStep(mResponse.getData().getFc_state());
                    flowBean.setZsAssessor(history.getZsAssessor());

                    mList.add(flowBean);
                }

                if (mResponse.getData().getFc_state().equals("0")) {//未审批
                    state.setImageResource(R.mipmap.unauditting);
                } else {//正在审批
                    state.setImageResource(R.mipmap.auditting);
                }
                String result = mResponse.getData().getFc_state();
                // fc_state is treated as the 1-based number of the step in progress. For example,
                // with fc_state "2" and four workflow steps, entries for indexes 1, 2 and 3 are
                // appended, and index 1 is marked "审核中". A state of "0" appends nothing.
                if (!TextUtils.isEmpty(result) && Integer.parseInt(result) != 0 && workflow != null) {
                    for (int i = Integer.parseInt(result) - 1; i < workflow.size(); i++) {
                        FlowBean flowBean = new FlowBean();
                        flowBean.setPhone(workflow.get(i).getPhone());
                        flowBean.setTruename(workflow.get(i).getTruename());
                        flowBean.setOp("");
                        flowBean.setState(result);
                        flowBean.setId(workflow.get(i).getId());
                        flowBean.setU_id(workflow.get(i).getUid());
                        flowBean.setTels(workflow.get(i).getTels());

                        if (i == Integer.parseInt(result) - 1) {
                            flowBean.setAccepttime("审核中");
                        }
                        mList.add(flowBean);
                    }
                }
                // The history count lets the adapter tell recorded steps from the pending ones
                // appended after them.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;

            // Reject reply. The activity closes only when the data is "success".
            case 6:
                showDialog(false);
                BaseBean baseBean = ((BaseBean) params[1]);
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                }else {
                    ToastTestUtil.showToast(baseBean.getData());
                }
                break;
            // Transfer-candidate reply. The first reply only stores tResponse. Later ones, such as
            // search results, refresh the popup list once zhuanyueTo has created the adapter.
            case 5://转阅人
                showDialog(false);
                tResponse = (QsTargetResponse) params[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;


            // Cases 16 and 17 answer the saveZS and editZS calls in zhuanyueTo. That path shows no
            // progress dialog, so none is dismissed here.
            case 16://转阅申请
                BaseBean baseBean16 = ((BaseBean) params[1]);
                if (baseBean16.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                }else {
                    ToastTestUtil.showToast(baseBean16.getData());
                }
                break;
            case 17://转阅申请修改
                BaseBean baseBean17 = ((BaseBean) params[1]);
                if (baseBean17.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                }else {
                    ToastTestUtil.showToast(baseBean17.getData());
                }
                break;
            // Take-back reply. In prepare mode the screen stays open with the buttons already
            // restored by the click. Otherwise an unfinished item opens the edit screen, and a
            // finished item opens the pending list at step 1 with the same name and op.
            case 4:
                showDialog(false);
                if (((BaseBean) params[1]).getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {
                        return;
                    } else {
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
            // Confirm reply. It answers any of the three confirm calls made in the makeSure
            // branch.
            case 8://确认
                showDialog(false);
                BaseBean bb = (BaseBean) params[1];
                if (bb.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                }else {ToastTestUtil.showToast(bb.getData());}
                break;
            default:break;
        }
    }

    /**
     * Any failure only hides the progress dialog. The views keep whatever state the last click
     * gave them.
     */
    @Override
    public void error(Object... params) {
        showDialog(false);
    }

    /**
     * Lists the candidates from getArrUsers. Picking one closes the popup and stores its name and
     * value for the turnDown branch.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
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
        ListView popListView = (ListView) view.findViewById(R.id.pop);
        ShowBackToAdapter adapter = new ShowBackToAdapter(bailor);
        popListView.setAdapter(adapter);
        // The popup takes the full width and wraps its height. It is anchored to the bottom of the
        // window, and outside touches may dismiss it.
        mPopupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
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
     * Checked push receivers and their joined names and values. These are carried into the
     * ClickMakeSureBean sent with a confirm.
     */
    private List<MakeBean> select = new ArrayList<>();
    private String makesureName;
    private String makesureId;

    /**
     * Tapping a row toggles its check flag in place on the passed MakeBean objects. The confirm
     * button then collects the checked ones, so checks persist in the list for the next time it is
     * opened.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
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
                // select is cleared first so that repeated confirms do not pile up earlier picks.
                select.clear();
                StringBuffer sb = new StringBuffer();

                StringBuffer sb1 = new StringBuffer();
                for (MakeBean makeBean : bailor) {
                    if (makeBean.isCheck()) select.add(makeBean);
                }
                // Joins names and values with commas and adds no trailing comma. For example,
                // checked A (val 3) and B (val 7) give "A,B" and "3,7". With nothing checked, both
                // strings are empty.
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        sb.append(select.get(i).getName());

                        sb1.append(select.get(i).getVal());
                    } else {
                        sb.append(select.get(i).getName() + ",");

                        sb1.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = sb.toString();
                makesureId = sb1.toString();
                receiver.setText(makesureName);
            }
        });
        ListView popListView = (ListView) view.findViewById(R.id.pop);
        MakeSureAdapter adapter = new MakeSureAdapter(bailor);
        popListView.setAdapter(adapter);
        mPopupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MakeBean makeBean = bailor.get(position);
                makeBean.setCheck(!makeBean.isCheck());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds a date picker limited to the years 2010 to 2099 and opens it at defaultDate. Only the
     * date part of a pick is written back to v.
     */
    private void initDatePicker(String defaultDate, final TextView v) {
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns "yyyy-MM-dd HH:mm". Its first 10 characters are the date
                // alone, for example "2021-03-05".
                v.setText(time.substring(0,10));
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00"); // 可选日期范围，格式 yyyy-MM-dd HH:mm
        mPicker.show(defaultDate);
        mPicker.showSpecificTime(false); // 不显示时和分
        mPicker.setIsLoop(true); // 允许循环滚动
    }

    /**
     * Most branches read mResponse and so depend on case 0 having run. Each submit branch checks
     * its own input before showing the progress dialog and calling a presenter.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backto://驳回
                showBackTo(mResponse.getArrUsers());
                break;
            // Cancels a pending transfer by taking back the zs record, and restores the normal
            // approve and reject controls without waiting for the reply.
            case R.id.iv_close://取消转阅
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
            case R.id.ll8://生效日期
                // The picker starts from tv8's date, or from today formatted by sdf when tv8 is
                // empty.
                String date = TextUtils.isEmpty(tv8.getText().toString().trim()) ? sdf.format(new Date()) : tv8.getText().toString().trim();
                initDatePicker(date, tv8);
                break;
            case R.id.iv_tel://拨打转阅人电话
                String phone = mResponse.getZsexist().getTel();
                if (phone == null || phone.equals("")) {
                    ToastUtil.showToast("号码为空！");
                    return;
                }
                // Without the CALL_PHONE permission, this asks for it with request code 0 and
                // returns without placing the call.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                    return;
                }
                Intent intent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent2);
                break;
            // The popup cannot open until the first transfer-candidate reply has set tResponse.
            case R.id.zhuanyue://转阅人选
                if (tResponse == null) {
                    return;
                }
                zhuanyueTo();
                break;
            // The push-receiver picker opens only after an opinion has been typed, because the
            // push text is built from it.
            case R.id.receiveMessage:
                if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                showMakeSure(mResponse.getArrUsers_jpush());
                break;
            case R.id.rl_left:
                finish();
                break;
            // In prepare mode only the "取回" label does anything: it takes back the transfer.
            // Otherwise the button takes back the request when allowed, or opens the edit screen
            // when the current user is the receiver.
            case R.id.rl_right:
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        showDialog(true);
                        mJBNewPresent.takeBack("zs", mResponse.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                } else if (mResponse.getData().isTakeback()) {
                    showDialog(true);
                    mJBNewPresent.takeBack(mOp, mResponse.getData().getFc_id());
                } else if (!mResponse.getData().isTakeback()) {
                    if (mResponse.getData().getFc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        toEditActivity();
                    }
                }
                break;
            // A reject needs an opinion and a chosen target. It is sent only if the current user
            // is still the recorded receiver, because the applicant may have taken the request
            // back.
            case R.id.turnDown:
                String turnDownString = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(turnDownString)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                // The stored id defaults to "" here, so a missing login value never matches a
                // receiver id.
                if (mResponse.getData().getFc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, turnDownString, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            // The opinion may be empty when confirming; only the push-receiver popup requires one.
            case R.id.makeSure:
                String makeSureString = opinion.getText().toString().trim();
                ClickMakeSureBean bean = new ClickMakeSureBean();
                // The push text fills R.string.makesure with the applicant's name, "油费", the
                // current user's true name and the opinion.
                bean.setContent(String.format(getResources().getString(R.string.makesure), mResponse.getData().getFc_applyuname(), "油费", SharedPreferenceUtils.getStringData("u_truename", null), makeSureString));
                bean.setName(makesureName);
                bean.setUid(makesureId);
                if (mResponse.getData().getFc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    // The step picks the call. At the date step the effective date is required and
                    // sent through DateUtils.getSecondsFromDate with " 00:00" appended. At the
                    // money step the amount is required. Any other step sends a plain confirm.
                    if (current == useDate) {
                        if (TextUtils.isEmpty(tv8.getText().toString().trim())) {
                            ToastUtil.showToast("生效日期不能为空");
                            return;
                        }
                        showDialog(true);
                        mSYNewPresent.fcInputDate(mId, mOp, makeSureString, DateUtils.getSecondsFromDate(tv8.getText().toString().trim() + " 00:00"), bean);
                    } else if (current == money) {
                        String ss10 = tv10.getText().toString();
                        if (TextUtils.isEmpty(ss10)) {
                            ToastUtil.showToast("补助金额不能为空");
                            return;
                        }
                        // Amounts below 1 are refused. For example, "0.5" is rejected and "1" is
                        // accepted.
                        if (Double.parseDouble(ss10) < 1) {
                            ToastUtil.showToast("请填写补助金额");
                            return;
                        }
                        showDialog(true);
                        mSYNewPresent.fcInputMoney(mId, mOp, makeSureString, ss10, bean);
                    } else {
                        showDialog(true);
                        mJBNewPresent.makeSure(mId, mOp, makeSureString, bean);
                    }
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the transfer popup over the current tResponse list. The search field re-queries
     * candidates on each change, and the replies refresh this list through case 5 of success().
     * The popup is focusable so the search field can take keyboard input.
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
                // Each keystroke sends a new query with the field's full text, not just the
                // changed characters.
                mQSNewPresent.target("fc", mResponse.getData().getFc_id(),ed_search.getText().toString(),"");
            }
        });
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
        View tv_save = view.findViewById(R.id.tv_save);
        tv_save.setVisibility(View.VISIBLE);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop does not break, so if several rows are marked clicked, the last one
                // becomes the reader. With none marked, any earlier zs_uid is kept.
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

                // A request with no transfer record gets a new one. An existing record is edited
                // by its zs_id. "1210" is passed unchanged in both calls.
                if (mResponse.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponse.getData().getFc_number());
                } else {
                    mWXNewPresent.editZS(mResponse.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponse.getData().getFc_number());
                }
                // Switches to the waiting state right away, before the save reply arrives. Case 16
                // or 17 then closes the screen on success.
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
        mPopListView = (ListView) view.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);

        mPopupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Opens FCNewActivity in edit mode, prefilled from the shown car name, number and reason, the
     * ids, both picture lists and the flow list. The length extra tells it how many flow entries
     * are history.
     */
    private void toEditActivity() {
        Intent intent = new Intent(FCDetailActivity.this, FCNewActivity.class);
        intent.putExtra("name", tv6.getText().toString().trim());
        intent.putExtra("number", tv7.getText().toString().trim());
        intent.putExtra("reason", tv9.getText().toString().trim());
        intent.putExtra("fid", mResponse.getData().getFid());
        intent.putExtra("id", mResponse.getData().getFc_id());
        intent.putStringArrayListExtra("pics", mPics);
        intent.putStringArrayListExtra("picsx", mPicsx);
        intent.putExtra("isFromEdit", true);
        intent.putExtra("length", mHistory.size());
        Bundle bundle = new Bundle();
        bundle.putSerializable("flow", mList);
        intent.putExtras(bundle);
        startActivity(intent);
        // The detail screen closes, so returning from the editor does not land on stale data.
        finish();
    }

}
