/*
 * Shows one cross-border logistics consignment order, loaded with filedDetail("td", mId), and lets
 * a reviewer act on it. The reviewer can confirm it with one fee line, turn it back to an earlier
 * step, push a message to chosen people, or hand it to another person for review and later take it
 * back. success() is the single callback for every request and dispatches on the integer code in
 * o[0]. It stores mResponse (code 0) and tResponse (code 5), which the click handlers read later.
 * Popups store their choices in mVal, makesureName/makesureId, zs_uid/zs_uname and type, and the
 * buttons in onClick send those values. Only one popup is tracked at a time, in mPopupWindow.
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
import com.brinevio.erp.adapter.CrossAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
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
import com.brinevio.erp.mvp.module.flowpath.IssueResponse;
import com.brinevio.erp.mvp.module.flowpath.ListfeeBean;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One onClick serves every view registered in initListeners and branches on the view id.
 */
public class CrossBorderLogisticDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds whichever popup is open: currency, turn-back target, push recipients or review person.
     * Every dismiss path nulls it, so each opening builds a new window.
     */
    private PopupWindow mPopupWindow;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView describe;
    private RelativeLayout backto;
    private TextView tv_zhuanyue;
    private TextView tv_zhuangyuename;
    /**
     * The list of people the order can be handed to for review. It is filled by success code 5 and
     * refreshed by each search in zhuanyueTo, and onClick won't open that picker while it is still
     * null.
     */
    private QsTargetResponse tResponse;
    private TextView right_icon;
    private ImageView img_icon;
    private TextView name;
    private TextView dept;
    private ImageView iv_tel;
    private ImageView state;
    private String mOp;
    private String mId;
    private List<MakeBean> select = new ArrayList<>();//选定人
    /**
     * showMakeSure joins both values with commas in list order; checking A and B gives "A,B" and
     * their vals "a,b". Until that popup is confirmed they stay null and are sent as null.
     */
    private String makesureName;//接收人名字
    private String makesureId;//接收人id
    private TextView receiver;//接收人
    private String type2;

    /**
     * Read from the "prepare" intent extra. Only when it is true does success code 0 restore the
     * review state and rl_right act as the take-back button.
     */
    private boolean mIsFromPrepare;
    private boolean mIsFromFinish;
    /**
     * The val of the step picked in showBackTo. The turnDown case refuses to submit while it is
     * empty.
     */
    private String mVal;
    private RecyclerView detailInfo;
    private RecyclerView recyclerView;
    /**
     * The detail response from success code 0. Almost every click handler dereferences it, so they
     * rely on that response having arrived.
     */
    private IssueResponse mResponse;
    /**
     * tv1 to tv17 are read-only order figures filled in success code 0. et18, et20 and et22 are
     * the editable unit price, amount and remark that makeSure sends.
     */
    private TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10, tv11, tv12, tv13, tv14, tv15, tv16, tv17;
    private EditText et18, et20, et22;
    private ListfeeBean mListfeeBean;
    private ListView mPopListView;
    private TextView backname;
    private EditText opinion;
    private Button turnDown;
    private Button makeSure;
    private RelativeLayout zhuanyue;
    private TextView zhuanyuename;
    private LinearLayout ll21;


    private EditText zhuanyueopinion;
    private LinearLayout ll_zhuanyue;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * The person chosen for review. It is seeded from the existing record in success code 0 and
     * overwritten when zhuanyueTo's save finds a clicked entry.
     */
    private String zs_uid;
    private String zs_uname;
    private LinearLayout optionll;
    private LinearLayout bottomButton;
    private ImageView iv_close;
    private ImageView iv_go;
    private RelativeLayout receiveMessage;


    @Override
    public int getLayoutId() {

        return R.layout.activity_cross_border_logistic_order_detail;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhuanyue:
                // tResponse comes from the target request made in initDatas. Until its code 5
                // result arrives there is no list to show, so the tap only shows a toast.
                if (tResponse == null) {
                    ToastUtil.showToast("转阅人加载中，请稍后");
                    return;
                }
                zhuanyueTo();
                break;
            case R.id.backto:
                // Lists mResponse.getArrUsers(); picking one fills backname and mVal for the
                // turnDown case.
                showBackTo(mResponse.getArrUsers());
                break;
            case R.id.ll21:
                // Currency picker. Each option writes a display label to tv21 and a code to type,
                // for example 美元 and "USD", and makeSure sends type as the fee currency. Tapping
                // bgview closes the popup and leaves both unchanged.
                View view21 = View.inflate(this, R.layout.pop_issue_currency, null);
                TextView pop121 = (TextView) view21.findViewById(R.id.pop1);
                pop121.setOnClickListener(new View.OnClickListener() {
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
                TextView pop221 = (TextView) view21.findViewById(R.id.pop2);
                pop221.setOnClickListener(new View.OnClickListener() {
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
                TextView pop321 = (TextView) view21.findViewById(R.id.pop3);
                pop321.setOnClickListener(new View.OnClickListener() {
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
                view21.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }
                    }
                });
                // The popup fills the screen, so bgview covers everything outside the three
                // options and tapping it dismisses.
                mPopupWindow = new PopupWindow(view21, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.showAtLocation(view21, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.receiveMessage:
                // The opinion is required here because makeSure formats it into the pushed
                // content.
                String s = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                } else {
                    showMakeSure(mResponse.getArrUsers_jpush());
                }

                break;
            case R.id.makeSure:
                // Builds the single fee line. neilu supplies the item and type the currency, which
                // is null if no currency was picked. tv19 must hold a whole number such as 3
                // because it goes through Integer.parseInt.
                String item = neilu.getText().toString().trim();
                String unitPrice = et18.getText().toString().trim();
                String tvamount = tv19.getText().toString().trim();
                String amount = et20.getText().toString().trim();
                String desc = et22.getText().toString().trim();


                ListfeeBean listfeeBean = new ListfeeBean();
                listfeeBean.setListfees_item(item);
                listfeeBean.setListfees_unitprice(unitPrice);
                listfeeBean.setListfees_currency(type);
                listfeeBean.setListfees_amount(Integer.parseInt(tvamount));
                listfeeBean.setListfees_rssum(amount);
                listfeeBean.setListfees_remark(desc);
                Gson gson1 = new Gson();
                String s1 = gson1.toJson(listfeeBean);
                // The bean is wrapped in brackets so the server receives a JSON array with one
                // element, for example [{...}]. The push recipients picked in showMakeSure go with
                // it, with the opinion as the pushed text.
                ClickMakeSureBean clickMakeSureBean = new ClickMakeSureBean();
                // Fills R.string.makesure with, in order, the applicant's name, the fixed label
                // 跨境物流, the signed-in user's u_truename read from SharedPreferenceUtils, and the
                // trimmed opinion.
                clickMakeSureBean.setContent(String.format(getResources().getString(R.string.makesure), mResponse.getData().getTd_applyuname(), "跨境物流", SharedPreferenceUtils.getStringData("u_truename", null), opinion.getText().toString().trim()));
                clickMakeSureBean.setName(makesureName);
                clickMakeSureBean.setUid(makesureId);
                // "td" and mId are the same form key and record id that initDatas uses to load the
                // detail.
                mIssuePresent.crossDate("[" + s1 + "]", "td", mId, clickMakeSureBean);
                break;
            case R.id.rl_left:

                finish();
                break;

            case R.id.rl_right:
                // rl_right acts only in prepare mode and only while right_icon reads 取回. Success
                // code 0 sets that label when the review record's state is "2". This path clears
                // the label, cancels the pending review via takeBack and restores the approve and
                // reject buttons.
                if (mIsFromPrepare) {
                    String s2 = right_icon.getText().toString();
                    if (s2.equals("取回")){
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

                }
                break;
            //退回
            case R.id.turnDown:
                // A turn-back needs both an opinion and a target step chosen in showBackTo. Either
                // one missing stops the request with a toast.
                String op = opinion.getText().toString().trim();

                if (TextUtils.isEmpty(op)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }

                mJBNewPresent.turnDown(mId, "td", op, mVal);
                break;
            case R.id.iv_tel:
                // Calls the review person whose phone is in mResponse's review record. An empty or
                // null number stops with a toast.
                String phone = mResponse.getZsexist().getTel();
                if (phone == null || phone.equals("")) {
                    ToastUtil.showToast("号码为空！");
                    return;
                }
                // Without CALL_PHONE the tap only requests the permission and returns, so no call
                // is placed on this tap. A later tap once the permission is granted starts
                // ACTION_CALL.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE,
                            0);
                    return;
                } else {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
                break;
            // Same take-back as the rl_right path, but it also clears zhuanyuename and does not
            // check the 取回 label first.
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
        }
    }

    @Override
    protected void initViews() {
        // Binds every view used elsewhere. initListeners and success read these fields, so they
        // must be set before either runs.
        optionll = (LinearLayout) $(R.id.optionll);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        describe = (TextView) $(R.id.describe);
        describe.setText("跨境物流托单详情");
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("");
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
        // A one-column grid, so the step list reads as a vertical list.
        detailInfo.setLayoutManager(new GridLayoutManager(this, 1));

        bottomButton = (LinearLayout) $(R.id.bottomButton);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        neilu = (TextView) $(R.id.neilu);
        hai = (TextView) $(R.id.hai);
        // These are shown by default. initDatas hides bottomButton and optionll again unless the
        // order was opened with prepare.
        backto.setVisibility(View.VISIBLE);
        bottomButton.setVisibility(View.VISIBLE);
        optionll.setVisibility(View.VISIBLE);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        backto.setOnClickListener(this);
        // Ties the remark field et22 to its counter view tv_count1.
        EditTextLimitUtil.limit(et22, tv_count1);
        rl_right.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        ll21.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }


    @Override
    public void success(Object... o) {
        BaseBean response;
        switch ((int) o[0]) {
            case 0:
                mResponse = (IssueResponse) o[1];
                describe.setText(mResponse.getData().getFname() + "详情");
                IssueResponse.DataBean data = mResponse.getData();
                // In prepare mode the review record's zs_state decides the layout. A null state
                // means no record, and nothing is changed. "0" means the reviewer sent it back:
                // their opinion is shown and the name cleared. "2" means a review is pending:
                // approve and reject are hidden, a waiting text, the call icon and the close icon
                // appear, and right_icon reads 取回. Any other state only shows the name.
                if (mIsFromPrepare) {
                    right_icon.setText("");
                    if(mResponse.getZsexist().getZs_state() != null){
                        // Keeping the existing reviewer lets zhuanyueTo's save go through even
                        // when nobody is clicked in the picker.
                        zs_uid = mResponse.getZsexist().getZs_uid();
                        zs_uname = mResponse.getZsexist().getZs_uname();
                    if (mResponse.getZsexist().getZs_state().equals("0")) {//打回
                        zhuanyuename.setText("");
                        tv_zhuangyuename.setText(mResponse.getZsexist().getZs_uname() + "意见：");
                        zhuanyueopinion.setText(mResponse.getZsexist().getZs_explain());
                        ll_zhuanyue.setVisibility(View.VISIBLE);
                    } else if (mResponse.getZsexist().getZs_state().equals("2")) {//转阅中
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
                }

                Glide.with(this).load(data.getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this,data.getUsertruepic(),img_icon);
                name.setText(data.getTd_applyuname());
                dept.setText(data.getTd_dept());
                // Order state "0" shows the unauditting icon, and any other value shows the
                // auditting one.
                if (data.getTd_state().equals("0")) {
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }
                //历史记录
                List<HistoryBean> history = mResponse.getHistory();
                List<WorkflowBeanX> workflow = mResponse.getWorkflow();
                ArrayList<FlowBean> flowbeanData = new ArrayList<>();
                for (HistoryBean h : history) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(h.getPhone());
                    flowBean.setAccepttime(h.getAs_assessortime());
                    flowBean.setTruename(h.getAs_role());
                    flowBean.setState(h.getAs_state());
                    flowBean.setOp(h.getAs_op());
                    flowBean.setId(h.getAs_id());
                    flowBean.setU_id(h.getAs_roleid());
                    flowBean.setStep(mResponse.getData().getTd_state());
                    flowBean.setZsAssessor(h.getZsAssessor());
                    flowbeanData.add(flowBean);
                }
                // A non-empty, non-zero td_state is read as the 1-based position of the current
                // step in workflow. With state "2" and four workflow entries, index is 1, so
                // entries 1, 2 and 3 are appended and entry 1 is marked 审核中. With state "0" or an
                // empty state no pending steps are added.
                String state = mResponse.getData().getTd_state();
                if(!TextUtils.isEmpty(state) && Integer.parseInt(state) != 0){
                    if(workflow != null){
                        int index = Integer.parseInt(state) - 1;
                        for( int i = index;i < workflow.size();i++){
                            FlowBean flowBean =new FlowBean();
                            flowBean.setPhone(workflow.get(i).getPhone());
                            flowBean.setId(workflow.get(i).getId());
                            flowBean.setU_id(workflow.get(i).getUid());
                            String a = workflow.get(i).getTruename();
                            flowBean.setTruename(a);
                            flowBean.setOp("");
                            flowBean.setState(state);
                            if( i == index){
                                flowBean.setAccepttime("审核中");
                                String name = flowBean.getTruename();

                            }
                            flowbeanData.add(flowBean);
                        }
                    }
                }
                // flowbeanData holds the history entries first, then the pending steps, and
                // history.size() is where the first group ends.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(flowbeanData, history.size()));
                tv1.setText(data.getBnote_num());
                tv2.setText(data.getBnote_cus());
                tv3.setText(data.getBnote_boxtype());
                tv4.setText(data.getBnote_floaddate());
                tv5.setText(data.getBnote_fsailingdate());
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                // The cargo rows come from CrossAdapter, which is given the whole data bean.
                recyclerView.setAdapter(new CrossAdapter(data));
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
            // Code 1 closes the screen only when the server answers "success"; any other answer is
            // silently ignored.
            case 1:
                response = (BaseBean) o[1];
                if (response.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                }
                break;
            case 4:
                response = (BaseBean) o[1];
                if (response.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {
                        return;
                    }
                }
                break;
            // Code 5 answers both the initial target request and every search typed in zhuanyueTo.
            // If the picker has been built, the new list replaces the adapter's data so results
            // show in the open popup.
            case 5:
                showDialog(false);
                tResponse = (QsTargetResponse) o[1];
                if (zhuanYueToAdapter != null && mPopListView != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            // Codes 6, 16 and 17 share one rule: "success" shows a toast and closes the screen,
            // and any other text is shown as the server returned it.
            case 6:
                response = (BaseBean) o[1];
                if (response.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else
                    ToastTestUtil.showToast(response.getData());

                break;
            case 16:
                response = (BaseBean) o[1];
                if (response.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else
                    ToastTestUtil.showToast(response.getData());

                break;
            case 17:
                response = (BaseBean) o[1];
                if (response.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else
                    ToastTestUtil.showToast(response.getData());

                break;
        }
    }

    @Override
    public void error(Object... o) {

    }


    @Override
    public void initDatas() {
        super.initDatas();
        // Loads the review candidates with empty filters. The result arrives as success code 5 and
        // unlocks the zhuanyue picker.
        mQSNewPresent.target("", "", "", "");
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // Without prepare the opinion area and the action buttons are hidden, so the screen is
        // read-only.
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
        }
        // An intent with message == 1 hides the action buttons even in prepare mode, because this
        // check runs after the one above.
        if (getIntent().getIntExtra("message", 0) == 1) {
            bottomButton.setVisibility(View.GONE);
        }
        // mId identifies the order for the detail request below and for every confirm, turn-back
        // and take-back call.
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        mFiledDetailPresent.filedDetail("td", mId);
    }

    /**
     * Lists the steps the order can be turned back to. A tap closes the popup and records the
     * step's name in backname and its val in mVal, which the turnDown case checks before sending.
     */
    private void showBackTo(final List<ArrUsersBean> beans) {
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
        ListView listView = (ListView) view.findViewById(R.id.pop);
        listView.setAdapter(new ShowBackToAdapter(beans));
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // The listener is attached after showAtLocation. It works because it is set on the same
        // ListView the popup shows.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                backname.setText(beans.get(position).getName());
                mVal = beans.get(position).getVal();
            }
        });


    }

    /**
     * Lets the user tick push recipients. The check marks live on the MakeBean objects themselves,
     * so reopening the popup with the same list keeps earlier ticks.
     */
    private void showMakeSure(final List<MakeBean> beans) {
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
                // select is rebuilt from the ticked beans on every confirm. If nothing is ticked,
                // makesureName and makesureId become empty strings rather than null.
                select.clear();
                StringBuffer stringBuffer = new StringBuffer();
                StringBuffer stringBuffer1 = new StringBuffer();
                for (MakeBean bean : beans) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }
                // The last item gets no trailing comma, so ticking A, B and C yields "A,B,C".
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        stringBuffer.append(select.get(i).getName());
                        stringBuffer1.append(select.get(i).getVal());
                    } else {
                        stringBuffer.append(select.get(i).getName() + ",");
                        stringBuffer1.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = stringBuffer.toString();
                makesureId = stringBuffer1.toString();
                receiver.setText(makesureName);

            }
        });
        ListView listView = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter makeSureAdapter = new MakeSureAdapter(beans);
        listView.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MakeBean makeBean = beans.get(position);
                // Toggles the tapped row in place and redraws the list so its check mark follows
                // the flag.
                makeBean.setCheck(!makeBean.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Lets the user pick someone to review the order. The typed name re-queries the candidates,
     * and saving either creates or edits the review record.
     */
    private void zhuanyueTo() {
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择转阅人");
        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        // Each keystroke sends a new target request filtered by the typed name. success code 5
        // then reloads this popup's list.
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("", "", ed_search.getText().toString(), "");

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
        view.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans for clicked candidates; if several are marked, the last one wins. If none
                // is clicked, zs_uid and zs_uname keep the values loaded from the existing record.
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
                // With no review record (a null state) a new one is saved; otherwise the existing
                // record, found by its zs_id, is edited. "1210" and the order's td_number go along
                // unchanged in both calls.
                if(mResponse.getZsexist().getZs_state() == null){
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname,mResponse.getData().getTd_number());
                }else {
                    mWXNewPresent.editZS(mResponse.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponse.getData().getTd_number());
                }
                // The screen switches to the waiting layout right away, without waiting for the
                // save result in success code 16 or 17.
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
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // The popup must be focusable so the search EditText can take keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Currency code chosen in the ll21 popup, sent by makeSure; null until a currency is picked.
     */
    private String type;
    private TextView hai;
    /**
     * neilu supplies the fee item text sent by makeSure.
     */
    private TextView neilu;
    private TextView tv_count1;
    private TextView tv21;
    /**
     * tv19 holds the quantity that makeSure parses as an integer.
     */
    private TextView tv19;
}
