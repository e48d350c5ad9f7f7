/*
 * Shows the detail screen for one record and lets the viewer act on it: confirm it with two fee
 * rows, reject it back to a chosen step, or forward it to another person and take that forward
 * back. The detail, the forward-target list and each action's outcome all arrive through success
 * and error as a result code plus payload. Result 0 stores mResponse, and the click handlers that
 * read it (phone, take back, reject list, forward save) only work once it is set. The other shared
 * state is tResponse for the forward list, mVal for the reject target, type and type2 for the
 * chosen currencies, and mPopupWindow, which holds whichever single popup is open. In prepare mode
 * the forward record in the response decides which buttons are shown.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.adapter.flowpath.IssueAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.flowpath.IssueResponse;
import com.brinevio.erp.mvp.module.flowpath.ListfeeBean;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.MyGrideView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each widget field is bound once in initViews; the screen's data is filled in later when result 0
 * arrives.
 */
public class IssueActivity extends BaseActivity implements View.OnClickListener {

    private TextView describe;
    private RelativeLayout rl_left, rl_right;
    private TextView right_icon;
    /**
     * Read from the intent extra "isFromFinish" in initDatas.
     */
    private boolean mIsFromFinish;
    private TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10, tv11, tv12, tv13, tv14, tv15, tv16, tv17, tv19, tv21, tv24, tv26,
            tv_count1, tv_count2;
    private ImageView state,iv_tel, iv_go, iv_close;
    private EditText et18, et20, et22, et23, et25, et27;
    /**
     * Detail payload from result 0; phone, take back, reject and forward-save handlers all
     * dereference it.
     */
    private IssueResponse mResponse;
    private RecyclerView recyclerView;
    private TextView name, dept;
    private MyGrideView photo;
    private Button turnDown, makeSure;
    /**
     * Operation string from the intent's "op" extra, sent with the detail request, the reject call
     * and the confirm call.
     */
    private String mOp;
    private ListfeeBean mListfeeBean;
    private TextView neilu, hai;
    private RelativeLayout backto,zhuanyue;
    private TextView backname,zhuanyuename,tv_zhuanyue,tv_zhuangyuename;
    /**
     * Value of the reject target picked in showBackTo; the reject button refuses to send while it
     * is empty or null.
     */
    private String mVal;
    /**
     * Currency code for the first fee row ("RMB", "USD" or "EUR"), set only by the ll21 popup; it
     * stays null until the user picks one.
     */
    private String type;
    /**
     * Currency code for the second fee row, set only by the ll26 popup; it stays null until
     * picked.
     */
    private String type2;
    /**
     * Record id from the intent's "mId" extra, used for the detail, reject and confirm requests.
     */
    private String mId;
    private EditText opinion,zhuanyueopinion;
    /**
     * The one popup reference shared by the currency, forward and reject popups; opening another
     * popup overwrites it, and each dismiss handler sets it back to null.
     */
    private PopupWindow mPopupWindow;
    private LinearLayout bottomButton;
    @Override
    protected void initViews() {
        // Fields bound here that are declared lower in the class (optionll, img_icon, ll21, ll26,
        // ll_zhuanyue, detailInfo, ll_title) are assigned the same way.
        optionll = (LinearLayout) $(R.id.optionll);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        describe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        img_icon = (ImageView) $(R.id.img_icon);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        state = (ImageView) $(R.id.state);
        recyclerView = (RecyclerView) $(R.id.recyclerView);
        tv1 = (TextView) $(R.id.tv1);
        tv2 = (TextView) $(R.id.tv2);
        tv3 = (TextView) $(R.id.tv3);
        tv4 = (TextView) $(R.id.tv4);
        tv5 = (TextView) $(R.id.tv5);
        tv6 = (TextView) $(R.id.tv6);
        tv7 = (TextView) $(R.id.tv7);
        tv8 = (TextView) $(R.id.tv8);
        tv9 = (TextView) $(R.id.tv9);
        tv10 = (TextView) $(R.id.tv10);
        tv11 = (TextView) $(R.id.tv11);
        tv12 = (TextView) $(R.id.tv12);
        tv13 = (TextView) $(R.id.tv13);
        tv14 = (TextView) $(R.id.tv14);
        tv15 = (TextView) $(R.id.tv15);
        tv16 = (TextView) $(R.id.tv16);
        tv17 = (TextView) $(R.id.tv17);
        et18 = (EditText) $(R.id.et18);
        tv19 = (TextView) $(R.id.tv19);
        et20 = (EditText) $(R.id.et20);
        tv21 = (TextView) $(R.id.tv21);
        ll21 = (LinearLayout) $(R.id.ll21);
        et22 = (EditText) $(R.id.et22);
        tv_count1 = (TextView) $(R.id.tv_count1);
        et23 = (EditText) $(R.id.et23);
        tv24 = (TextView) $(R.id.tv24);
        et25 = (EditText) $(R.id.et25);
        tv26 = (TextView) $(R.id.tv26);
        ll26 = (LinearLayout) $(R.id.ll26);
        et27 = (EditText) $(R.id.et27);
        tv_count2 = (TextView) $(R.id.tv_count2);
        photo = (MyGrideView) $(R.id.phone);
        backto = (RelativeLayout) $(R.id.backto);
        backname = (TextView) $(R.id.backname);
        opinion = (EditText) $(R.id.opinion);
        zhuanyue = (RelativeLayout) $(R.id.zhuanyue);
        zhuanyuename = (TextView) $(R.id.zhuanyuename);
        ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
        zhuanyueopinion = (EditText) $(R.id.zhuanyueopinion);
        tv_zhuanyue = (TextView) $(R.id.tv_zhuanyue);
        tv_zhuangyuename = (TextView) $(R.id.tv_zhuangyuename);
        iv_tel = (ImageView) $(R.id.iv_tel);
        iv_go = (ImageView) $(R.id.iv_go);
        iv_close = (ImageView) $(R.id.iv_close);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // A one-column grid, so each approval step in the timeline takes a full row.
        detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        neilu = (TextView) $(R.id.neilu);
        hai = (TextView) $(R.id.hai);
        // The reject row, bottom buttons and opinion area start visible; initDatas hides the
        // bottom buttons again unless the screen was opened in prepare mode.
        backto.setVisibility(View.VISIBLE);
        bottomButton.setVisibility(View.VISIBLE);
        optionll.setVisibility(View.VISIBLE);
        ll_title = (LinearLayout) $(R.id.ll_title);
    }


    @Override
    public void initDatas() {
        super.initDatas();
        // Requests the forward-target list with every filter empty; zhuanyueTo does nothing until
        // tResponse has been filled.
        mQSNewPresent.target("","","","");
        // Placeholder title; result 0 replaces it with the record's own name plus the same suffix.
        describe.setText("出口托单详情");
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // Prepare mode is the only case where the forward row and the reject/confirm buttons are
        // shown.
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
        } else {
            bottomButton.setVisibility(View.GONE);
        }
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        // Asks for the record detail using the op and id taken from the intent just above.
        mFiledDetailPresent.filedDetail(mOp, mId);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        backto.setOnClickListener(this);
        // Pairs each remark box with the counter view beside it.
        EditTextLimitUtil.limit(et22, tv_count1);
        EditTextLimitUtil.limit(et27, tv_count2);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        // The two currency rows open the currency popups in onClick.
        ll21.setOnClickListener(this);
        ll26.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    @Override
    public void success(Object... t) {
        // t[0] is the result code and t[1] is its payload, so each case casts t[1] to the type
        // that its code carries.
        switch ((int) t[0]) {
            case 0:
                // Kept in a field because later clicks read the forward record, the reject list
                // and the record number from it.
                mResponse = (IssueResponse) t[1];
                describe.setText(mResponse.getData().getFname() + "详情");
                IssueResponse.DataBean data = mResponse.getData();
                // The applicant's avatar URL goes to Glide to load the image and to
                // HeadImagePreview with the same view.
                Glide.with(IssueActivity.this).load(data.getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this, data.getUsertruepic(), img_icon);
                // In prepare mode the forward record decides the panel. A null state means no
                // forward exists, and the defaults stay.
                if (mIsFromPrepare){
                    right_icon.setText("");
                    if (mResponse.getZsexist().getZs_state() != null){
                        // Preloading the current forward person means tv_save passes its empty
                        // check even when nobody is ticked in the list.
                        zs_uid = mResponse.getZsexist().getZs_uid();
                        zs_uname = mResponse.getZsexist().getZs_uname();
                        // State "0": the forward person has answered, so their name and opinion
                        // are shown in ll_zhuanyue and the name box is cleared.
                        if (mResponse.getZsexist().getZs_state().equals("0")){
                            //可点击
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mResponse.getZsexist().getZs_uname()+"意见：");
                            zhuanyueopinion.setText(mResponse.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        }else if (mResponse.getZsexist().getZs_state().equals("2")){
                            //不可点击
                            right_icon.setText("取回");
                            zhuanyuename.setText(mResponse.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待"+mResponse.getZsexist().getZs_uname()+"审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        }else {
                            zhuanyuename.setText(mResponse.getZsexist().getZs_uname());
                        }
                    }
                }
                List<HistoryBean> history = mResponse.getHistory();
                List<WorkflowBeanX> workflow = mResponse.getWorkflow();
                ArrayList<FlowBean> list = new ArrayList<>();
                // Each finished history entry becomes one timeline row. Every row gets the
                // record's current td_state as its step.
                for (HistoryBean beans : history) {
                    FlowBean bean = new FlowBean();
                    bean.setPhone(beans.getPhone());
                    bean.setAccepttime(beans.getAs_assessortime());
                    bean.setTruename(beans.getAs_role());
                    bean.setState(beans.getAs_state());
                    bean.setOp(beans.getAs_op());
                    bean.setId(beans.getAs_id());
                    bean.setU_id(beans.getAs_roleid());
                    bean.setStep(mResponse.getData().getTd_state());
                    bean.setZsAssessor(beans.getZsAssessor());
                    list.add(bean);
                }
                // Pending workflow steps are appended only when td_state is a non-empty number
                // other than 0. A null or empty state adds nothing; so does "0".
                String tdState = mResponse.getData().getTd_state();
                    if (!TextUtils.isEmpty(tdState)) {
                        if (Integer.parseInt(tdState) != 0) {
                            if (workflow != null) {
                                // td_state is 1-based and the workflow index is 0-based. For
                                // example, state "3" with five workflow steps starts at index 2
                                // and adds steps 2, 3 and 4, so three pending rows follow the
                                // history rows.
                                int i = Integer.parseInt(tdState) - 1;
                                for (i = i; i < workflow.size(); i++) {
                                    FlowBean bean = new FlowBean();
                                    bean.setPhone(workflow.get(i).getPhone());
                                    bean.setTruename(workflow.get(i).getTruename());
                                    bean.setOp("");
                                    bean.setState(tdState);
                                    bean.setId(workflow.get(i).getId());
                                    bean.setU_id(workflow.get(i).getUid());
                                    bean.setTels(workflow.get(i).getTels());
                                    // Only the first pending step, the one at index td_state − 1,
                                    // is marked as under review; the later steps get no accept
                                    // time.
                                    if (i == (Integer.parseInt(tdState) - 1)) {
                                        bean.setAccepttime("审核中");
                                        String truename = bean.getTruename();
                                    }
                                    list.add(bean);
                                }
                            }
                        }
                    }
                // history.size() tells the adapter how many leading rows came from history rather
                // than from pending workflow steps. With 2 history rows and the example above, the
                // list holds 5 rows and the count passed is 2.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(list, history.size()));
                name.setText(data.getTd_applyuname());
                dept.setText(data.getTd_dept());
                // State "0" gets the not-yet-audited icon; every other state gets the in-audit
                // icon.
                if (data.getTd_state().equals("0")) {
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }
                tv1.setText(data.getBnote_num());
                tv2.setText(data.getBnote_cus());
                tv3.setText(data.getBnote_boxtype());
                tv4.setText(data.getBnote_floaddate());
                tv5.setText(data.getBnote_fsailingdate());
                // The fee table and its header appear only when the fee list is non-null and
                // non-empty; the adapter receives the whole data object.
                if (data.getFee() != null && data.getFee().size() > 0) {
                    ll_title.setVisibility(View.VISIBLE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.setAdapter(new IssueAdapter(data));
                } else {
                    ll_title.setVisibility(View.GONE);
                }
                // The remaining fields are copied as received, with no formatting or arithmetic.
                tv6.setText(data.getBnote_ucharges());
                tv7.setText(data.getBnote_echarges());
                tv8.setText(data.getBnote_rcharges());
                tv9.setText(data.getBnote_upays());
                tv10.setText(data.getBnote_epays());
                tv11.setText(data.getBnote_rpay());
                tv12.setText(data.getBnote_uprofits());
                tv13.setText(data.getBnote_eprofits());
                tv14.setText(data.getBnote_rprofits());
                tv15.setText(data.getBnote_urprofits());
                tv16.setText(data.getBnote_ueprofits());
                tv17.setText(data.getBnote_totalprofit());
                break;
            case 1:
                // Only the exact data "success" closes the screen. Any other result leaves it open
                // and shows the server's data text.
                if (((BaseBean) t[1]).getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(((BaseBean) t[1]).getData());
                }
                break;
            case 4:
                // Take-back success shows a toast but, unlike confirm, reject and forward, never
                // closes the screen. The buttons were already restored when the take back was
                // sent.
                if (((BaseBean) t[1]).getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {
                        return;
                    }
                } else {
                    ToastTestUtil.showToast(((BaseBean) t[1]).getData());
                }
                break;
            case 5:
                // Hides the loading dialog and stores the forward-target list.
                showDialog(false);
                tResponse = (QsTargetResponse) t[1];
                // The adapter exists only after zhuanyueTo has run once. Before that, the list is
                // just stored, and zhuanyueTo builds a fresh adapter from it when the popup opens.
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            case 6:
                // Reject result: exactly "success" closes the screen; any other data text is shown
                // as a toast and the screen stays open.
                BaseBean bean1 = (BaseBean) t[1];
                if (bean1.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                }else {
                    ToastTestUtil.showToast(bean1.getData());
                }
                break;
            case 16:
                //转阅申请
                BaseBean bean = (BaseBean) t[1];
                if (bean.getData().equals("success"))
                {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                }else {
                    ToastTestUtil.showToast(bean.getData());
                }
                break;
            case 17:

                // Forward-edit result, following the same success rule as the new-forward case
                // above.
                BaseBean bean2 = (BaseBean) t[1];
                if (bean2.getData().equals("success"))
                {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                }else {
                    ToastTestUtil.showToast(bean2.getData());
                }
                break;


        }

    }

    @Override
    public void error(Object... t) {
        // The loading dialog is hidden for every failure. Only the action codes show a retry
        // toast; a failed detail load (0) or target-list load (5) shows nothing.
        showDialog(false);
        switch ((int) t[0]) {
            case 1:
            case 4:
            case 6:
            case 16:
            case 17:
                ToastUtil.showToast("操作失败，请重试");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_issue;
    }

    /**
     * Fields grouped here are used the same way as those above, and they are bound in initViews.
     */
    private LinearLayout ll_zhuanyue,optionll;
    private ImageView img_icon;
    /**
     * Name of the chosen forward person. It is preloaded from the existing forward record in
     * result 0 or set by the selection in zhuanyueTo.
     */
    private String zs_uname;
    private ListView mPopListView;
    /**
     * Forward-target list from result 5; zhuanyueTo returns without opening a popup while it is
     * null.
     */
    private QsTargetResponse tResponse;
    /**
     * Id of the chosen forward person, set from the same places as zs_uname; tv_save refuses to
     * send while it is empty or null.
     */
    private String zs_uid;
    /**
     * Set from the intent's "prepare" extra; it gates the action buttons, the forward panel and
     * the right-title take back.
     */
    private boolean mIsFromPrepare;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    private RecyclerView detailInfo;
    /**
     * ll21 and ll26 open the currency popups for the two fee rows; ll_title heads the fee table.
     */
    private LinearLayout ll21, ll26,ll_title;

    @Override
    public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_tel:
                    // The number comes from the forward record, so the phone icon only dials the
                    // current forward person.
                    String tel = mResponse.getZsexist().getTel();
                    if (tel != null && !tel.equals("")) {
                   //隐式
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                        return;
                    }
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel)));
                    } else {
                        ToastUtil.showToast("号码为空！");
                    }
                    break;
                case R.id.zhuanyue:
                    zhuanyueTo();
                    break;
                case R.id.iv_close:

                    // Closing the forward clears the name and right title and sends the take back
                    // for the forward record's id. The buttons are restored at once, without
                    // waiting for result 4.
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
                case R.id.rl_right:
                    // 取回
                if (mIsFromPrepare && right_icon.getText().toString().equals("取回")) {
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
                break;
                case R.id.rl_left:
                    finish();
                    break;

                case R.id.turnDown:
                // The opinion is checked first, so an empty opinion is reported even when no
                // reject target has been chosen yet.
                String strOpinion = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(strOpinion)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                // mVal is filled only by picking an entry in the showBackTo list.
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                } else {
                    mJBNewPresent.turnDown(mId, mOp, strOpinion, mVal);
                }
                break;
                case R.id.makeSure:
                    // The first fee row is read from neilu, et18, tv19, et20 and et22, with its
                    // currency code taken from type.
                    String item = neilu.getText().toString().trim();
                    String unitprice = et18.getText().toString().trim();
                    String amount = tv19.getText().toString().trim();
                    String rssum = et20.getText().toString().trim();
                    String remark = et22.getText().toString().trim();
                    ListfeeBean bean = new ListfeeBean();
                    bean.setListfees_item(item);
                    bean.setListfees_unitprice(unitprice);
                    bean.setListfees_currency(type);
                    // Integer.parseInt throws NumberFormatException when the amount text is empty
                    // or not a whole number, so tv19 must hold plain digits when confirm is
                    // tapped.
                    bean.setListfees_amount(Integer.parseInt(amount));
                    bean.setListfees_rssum(rssum);
                    bean.setListfees_remark(remark);
                    // Gson leaves out null fields by default, so a row whose currency was never
                    // picked is sent without a currency entry.
                    Gson gson = new Gson();
                    String s = gson.toJson(bean);
                    // The second fee row mirrors the first, using hai, et23, tv24, et25, et27 and
                    // type2.
                    String itemHai = hai.getText().toString().trim();
                    String unitpriceHai = et23.getText().toString().trim();
                    String amountHai = tv24.getText().toString().trim();
                    String rssumHai = et25.getText().toString().trim();
                    String remarkHai = et27.getText().toString().trim();
                    ListfeeBean beanHai = new ListfeeBean();
                    beanHai.setListfees_item(itemHai);
                    beanHai.setListfees_unitprice(unitpriceHai);
                    beanHai.setListfees_currency(type2);
                    beanHai.setListfees_amount(Integer.parseInt(amountHai));
                    beanHai.setListfees_rssum(rssumHai);
                    beanHai.setListfees_remark(remarkHai);
                    String js = gson.toJson(beanHai);
                    // The two JSON objects are joined into a two-element array, "[" + first + ","
                    // + second + "]", and sent with op and id.
                    mIssuePresent.issueData("[" + s + "," + js + "]", mOp, mId);
                    break;
                case R.id.ll21:
                    //币种
                    View view21 = View.inflate(this, R.layout.pop_issue_currency, null);
                    TextView pop1 = (TextView) view21.findViewById(R.id.pop1);
                    pop1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tv21.setText("人民币");
                            type = "RMB";
                            if (mPopupWindow.isShowing()) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                            }
                        }
                    });
                    TextView pop2 = (TextView) view21.findViewById(R.id.pop2);
                    pop2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tv21.setText("美元");
                            type = "USD";
                            if (mPopupWindow.isShowing()) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                            }
                        }
                    });
                    TextView pop3 = (TextView) view21.findViewById(R.id.pop3);
                    pop3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tv21.setText("欧元");
                            type = "EUR";
                            if (mPopupWindow.isShowing()) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                            }
                        }
                    });
                    View bg21 = view21.findViewById(R.id.bgview);
                    bg21.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mPopupWindow.isShowing()) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                            }
                        }
                    });
                    // The popup covers the whole screen, so a tap on bgview outside the options
                    // dismisses it.
                    mPopupWindow = new PopupWindow(view21, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    mPopupWindow.setOutsideTouchable(true);
                    mPopupWindow.showAtLocation(view21, Gravity.BOTTOM, 0, 0);
                    break;
                    // Uses the same popup layout as ll21, but it writes tv26 and type2, so the two
                    // rows keep separate currencies.
                    case R.id.ll26:
                    //币种
                    View view26 = View.inflate(this, R.layout.pop_issue_currency, null);
                    TextView pop4 = (TextView) view26.findViewById(R.id.pop1);
                    pop4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tv26.setText("人民币");
                            type2 = "RMB";
                            if (mPopupWindow.isShowing()) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                            }
                        }
                    });
                    view26.findViewById(R.id.pop2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tv26.setText("美元");
                            type2 = "USD";
                            if (mPopupWindow.isShowing()) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                            }
                        }
                    });
                    view26.findViewById(R.id.pop3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tv26.setText("欧元");
                            type2 = "EUR";
                            if (mPopupWindow.isShowing()) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                            }
                        }
                    });
                    view26.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mPopupWindow.isShowing()) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                            }
                        }
                    });
                    mPopupWindow = new PopupWindow(view26, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    mPopupWindow.setOutsideTouchable(true);
                    mPopupWindow.showAtLocation(view26, Gravity.BOTTOM, 0, 0);
                    break;
                case R.id.backto:
                    //驳回
                    showBackTo(mResponse.getArrUsers());
                    break;
            }
    }
    /**
     * Opens the bottom popup for choosing a forward person. The popup's save button sends a new
     * forward or edits the existing one, then switches the screen into the waiting state.
     */
    private void zhuanyueTo() {
        if (tResponse == null) {
            return;
        }
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView tv = (TextView) view.findViewById(R.id.title);
        tv.setText("请选择转阅人");
        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        // Each keystroke asks for the target list again, with the typed name as the third filter;
        // the result refreshes this popup's adapter through result 5.
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //条件查找
                mQSNewPresent.target("","",ed_search.getText().toString(),"");
            }
        });
        View view2 = view.findViewById(R.id.bgview);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
         // Cancel is hidden, so the save button and a tap on the background area are the ways out.
         view.findViewById(R.id.cancel).setVisibility(View.GONE);
        view.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans every entry; if several are ticked, the last one wins. If none is ticked,
                // the preloaded zs_uid and zs_uname are used.
                for (int j=0 ;j < tResponse.getData().size() ;j++){
                    if (tResponse.getData().get(j).isIsclick()) {
                        zs_uname = tResponse.getData().get(j).getU_truename();
                        zs_uid = tResponse.getData().get(j).getU_id();
                    }
                }
                if (TextUtils.isEmpty(zs_uid)) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }

                // With no forward record yet (null state), a new forward is saved. Otherwise the
                // existing forward is edited by its id. Both send the fixed value 1210 with the
                // person and the record number.
                if (mResponse.getZsexist().getZs_state() == null){
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname,mResponse.getData().getTd_number());
                }else {
                    mWXNewPresent.editZS(mResponse.getZsexist().getZs_id(), "1210", zs_uid, zs_uname,mResponse.getData().getTd_number());
                }
                // The screen switches to the waiting state right away, the same state that result
                // 0 shows for forward state "2".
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
        // A new adapter is built over the current list each time the popup opens; result 5 later
        // refreshes this adapter.
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        // This popup sits at the bottom at its natural height.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // Focusable so the search box can take keyboard input inside the popup.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Lists the possible reject targets and stores the chosen entry's value in mVal and its name
     * in backname.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView tv = (TextView) view.findViewById(R.id.title);
        tv.setText("请选择驳回到");
        View view2 = view.findViewById(R.id.cancel);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        // The adapter is built over the same list passed in, so the tapped position indexes bailor
        // directly.
        ListView listview = (ListView) view.findViewById(R.id.pop);
        ShowBackToAdapter adapter = new ShowBackToAdapter(bailor);
        listview.setAdapter(adapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The popup is dismissed before the choice is recorded; choosing again later
                // simply overwrites mVal and backname.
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
