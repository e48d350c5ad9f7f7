/*
 * Builds an invoicing application, new or edited, from a billing company, an approval workflow, a
 * remark and a list of invoice detail rows, then submits the rows as JSON. Workflows, billing
 * companies, invoice types and invoice contents come from one kpextras response kept in mResponse,
 * which feeds the bottom-sheet pickers. Customers are fetched ten per page into a searchable
 * popup. Presenter replies arrive in success, keyed by an integer tag in the first argument. Rows
 * reach listdata from the inline form popup or as EventBus events, and every change rebuilds the
 * KPInfoAdapter over listdata. The isFromEdit intent extra prefills the screen and routes
 * submission to the edit call with the record id.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.ClientAdapter;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.bx.KPInfoAdapter;
import com.brinevio.erp.adapter.bx.KPSelectAdapter;
import com.brinevio.erp.adapter.bx.KPSelectAdapter2;
import com.brinevio.erp.adapter.bx.KPSelectAdapter3;
import com.brinevio.erp.adapter.bx.KPWorkFlowAdapter;
import com.brinevio.erp.adapter.extras.KPExtrasAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.ClientCustomerBean;
import com.brinevio.erp.mvp.module.activity.KPDetailBean;
import com.brinevio.erp.mvp.module.extras.admin.KPExtrasRespons;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.Utility;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each clickable view listed in initViews and initListeners routes through the single onClick
 * switch below. Several popups can be open at once, so each keeps its own field: mPopupWindow
 * holds the detail form, mPopupWindow1 a picker opened from it, mPopupWindow2 the workflow list
 * and mLyPop the customer list.
 */
public class KPNewActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView descripe;
    private TextView right_icon;
    private LinearLayout ll1;
    private TextView tv1;
    private LinearLayout ll7;
    private TextView tv7;
    private TextView tv_count;
    private EditText et_remark;
    private RecyclerView fyinfo;
    private LinearLayout addBx;
    private RecyclerView detailInfo;
    private Button addKp;
    private Button copyKp;
    private Button delKp;
    private PopupWindow mPopupWindow;
    private TextView tv_kp_date;
    private TextView tv_kp_custumer;
    private TextView tv_kp_billtype;
    private TextView tv_billdetail;
    private EditText tv_kp_rise;
    private EditText tv_kp_number;
    private EditText tv_kp_addrss;
    private EditText tv_kp_tel;
    private EditText tv_kp_openbank;
    private EditText tv_kp_bank;
    private EditText tv_kp_rmbmoney;
    private EditText tv_kp_usdmoney;
    private EditText tv_kp_detail;
    private PopupWindow mPopupWindow1;
    private PopupWindow mPopupWindow2;
    private PopupWindow mLyPop;

    /**
     * The pull layout lives inside the customer popup, so this is null until showStateList first
     * runs.
     */
    private TwinklingRefreshLayout mRefresh;
    private KPInfoAdapter fyInfoAdapter;
    private ClientAdapter mClientAdapter;
    private ClientCustomerBean mClientcustomer;
    private List<ClientCustomerBean.DataBeanX.DataBean> mClientcusData;
    /**
     * 1-based page of the customer list, shared by the initial load, search, pull-to-refresh and
     * load-more.
     */
    private int currentPage = 1;
    private String keyword = "";
    private boolean isSearch;
    /**
     * At most one of isRefresh and isLoadMore is expected to be set while a customer request is
     * pending; success and error clear them.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Backing list of the customer adapter, and the list that item clicks index into.
     */
    private List<ClientCustomerBean.DataBeanX.DataBean> mAllData = new ArrayList<>();
    private KPExtrasRespons mResponse;
    /**
     * The ids below are set by the pickers together with the visible text and are copied into each
     * new detail row.
     */
    private String billdetailid;
    private Button new_commit;
    private String bl_company;
    private String bl_detail;
    private String detailList;
    /**
     * mFid is the chosen workflow id; bl_company and bl_companyid are the billing company name and
     * id sent on submit.
     */
    private String mFid, bl_companyid;
    private String cusid;
    private String billtypeid;
    private String new_name;
    private String new_op;
    private String new_id;
    /**
     * mId is the record id used only when editing.
     */
    private String mId;
    private boolean mIsFromEdit;
    private String ucenterid;
    private DividerItemDecoration mFyDivider;

    /**
     * Registration happens here because the base class asks for the layout before the views exist,
     * so events can arrive from the start; onDestroy holds the matching unregister call.
     */
    @Override
    public int getLayoutId() {
        isNeedEventBus = true;
        EventBus.getDefault().register(this);
        return R.layout.activity_kpnew;
    }

    /**
     * Tag 1 is a customer page, 10 the kpextras options, 3 the edit-submit reply and 9 the
     * new-submit reply.
     */
    @Override
    public void success(Object... objects) {
        // Refresh replaces the list and resets the page counter, load-more appends, and a plain
        // reply replaces the list without touching the adapter. The adapter is created later in
        // showStateList over mAllData, and only the branches above and the search branch below
        // notify it.
        int objectType = (int) objects[0];
        switch (objectType) {
            case 1:
                mClientcustomer = (ClientCustomerBean) objects[1];
                mClientcusData = mClientcustomer.getData().getData();
                if (isRefresh) {
                    isRefresh = false;
                    // mAllData now refers to the reply's own list, so a later load-more appends
                    // into that same list object.
                    mAllData = mClientcusData;
                    mClientAdapter.setData(mAllData);
                    mClientAdapter.notifyDataSetChanged();
                    currentPage = 1;
                    mRefresh.finishRefreshing();
                } else if (isLoadMore) {
                    isLoadMore = false;
                    mAllData.addAll(mClientcusData);
                    mClientAdapter.setData(mAllData);
                    mClientAdapter.notifyDataSetChanged();
                    mRefresh.finishLoadmore();
                } else {
                    mAllData = mClientcusData;
                }

                // After a search mAllData holds the matching page, and this branch pushes it to
                // the adapter even when neither pull flag was set.
                if (isSearch) {
                    mClientcusData = mClientcustomer.getData().getData();
                    mClientAdapter.setData(mAllData);
                    mClientAdapter.notifyDataSetChanged();
                }
                break;
            case 10:
                // The options reply is cached, so later picker taps reuse it without another
                // request.
                mResponse = (KPExtrasRespons) objects[1];
                // isWorkFlow is set only when the user tapped the workflow row before the options
                // had loaded, so the chooser opens as soon as they arrive.
                if (isWorkFlow) {
                    isWorkFlow = false;
                    showWorkFlow(mResponse.getNew_workflow());
                } else {
                    // The first workflow becomes the default: its name goes to tv1, its id to
                    // mFid, and its rule list replaces whatever adapter initDatas put on
                    // detailInfo.
                    tv1.setText(mResponse.getNew_workflow().get(0).getFname());
                    mFid = mResponse.getNew_workflow().get(0).getFid();
                    if (mIsFromEdit) {
                        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(KPNewActivity.this);
                        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                        detailInfo.setLayoutManager(linearLayoutManager1);
                    }
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(KPNewActivity.this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(linearLayoutManager);
                    detailInfo.setAdapter(new KPWorkFlowAdapter(mResponse.getNew_workflow().get(0).getRulelist()));
                }
                break;
            case 3:
                // Hides the progress dialog shown while the request ran. The literal "success" in
                // the reply data means the server accepted it, and any other text is shown to the
                // user as the reason.
                showDialog(false);
                BaseBean baseBean2 = (BaseBean) objects[1];
                if (baseBean2.getData().equals("success")) {
                    ToastUtil.showToast("编辑成功，等待审核");
                    finish();
                } else {
                    ToastUtil.showToast(baseBean2.getData());
                }
                break;
            case 9:
                showDialog(false);
                BaseBean baseBean = (BaseBean) objects[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("申请成功，等待审核");
                    finish();
                } else {
                    ToastUtil.showToast(baseBean.getData());
                }

                break;
        }
    }

    /**
     * Only the pull state is reset: the flags are cleared and the spinner stopped, so the
     * onRefresh guard lets the next pull start a new request.
     */
    @Override
    public void error(Object... objects) {
        if (isRefresh) {
            isRefresh = false;
            mRefresh.finishRefreshing();
        }
        if (isLoadMore) {
            isLoadMore = false;
            mRefresh.finishLoadmore();
        }
    }

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        descripe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        ll1 = (LinearLayout) $(R.id.ll1);
        tv1 = (TextView) $(R.id.tv1);
        ll7 = (LinearLayout) $(R.id.ll7);
        tv7 = (TextView) $(R.id.tv7);
        et_remark = (EditText) $(R.id.et_remark);
        tv_count = (TextView) $(R.id.tv_count);
        fyinfo = (RecyclerView) $(R.id.fyinfo);
        addBx = (LinearLayout) $(R.id.addBx);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        addKp = (Button) $(R.id.add_kp);
        copyKp = (Button) $(R.id.copy_kp);
        delKp = (Button) $(R.id.del_kp);
        new_commit = (Button) $(R.id.new_commit);
        // The submit button gets its listener here, while the other clickable views get theirs in
        // initListeners.
        new_commit.setOnClickListener(this);
        right_icon.setTextSize(12);
    }


    @Override
    public void initListeners() {
        // The remark field and its counter view are handed over with a limit of 200.
        EditTextLimitUtil.limitMax(et_remark, tv_count, 200);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        ll1.setOnClickListener(this);
        ll7.setOnClickListener(this);
        addBx.setOnClickListener(this);
        addKp.setOnClickListener(this);
        copyKp.setOnClickListener(this);
        delKp.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // Opens the history screen with the name, op and id extras this screen was started
                // with.
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll1:
                // When the options have not loaded yet, the flag tells case 10 in success to open
                // the chooser once they arrive.
                if (null == mResponse) {
                    isWorkFlow = true;
                    mShowItemInfoPresent.kpextras();
                } else {
                    showWorkFlow(mResponse.getNew_workflow());
                }
                break;
            case R.id.ll7:
                // Here no flag is set, so a tap before the options load only triggers the fetch,
                // and the user taps again to see the company list.
                if (null == mResponse) {
                    mShowItemInfoPresent.kpextras();
                } else {
                    showitem(mResponse, tv7, "1");
                }
                break;
            case R.id.addBx:
                // A billing company has to be chosen before any detail row can be added.
                if (TextUtils.isEmpty(tv7.getText().toString().trim())) {
                    ToastUtil.showToast("请先选择开票公司");
                } else {
                    showInPut();
                }

                break;
            case R.id.add_kp:
                // Rows created on that screen come back through onShowMessageEvent instead of an
                // activity result.
                startActivity(new Intent(KPNewActivity.this, AddKPDetailActivity.class));
                break;
            case R.id.copy_kp:
                // Only the first checked row is copied, however many are checked.
                ArrayList<KPDetailBean.DataBean.DetailListBean> listdata2 = new ArrayList<>();
                for (int i = 0; i < listdata.size(); i++) {
                    if (listdata.get(i).isCheck()) {
                        listdata2.add(listdata.get(i));
                    }
                }
                if (listdata2.size() != 0) {
                    Intent intent1 = new Intent();
                    intent1.setClass(KPNewActivity.this, AddKPDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", listdata2.get(0));
                    intent1.putExtras(bundle);
                    intent1.putExtra("isCopy", true);
                    startActivity(intent1);
                } else {
                    ToastUtil.showToast("清选择需要复制的详情");
                }
                break;
            case R.id.del_kp:
                // Every checked row is removed in a single removeAll, and the existing adapter is
                // then notified.
                ArrayList<KPDetailBean.DataBean.DetailListBean> listdata1 = new ArrayList<>();
                for (int i = 0; i < listdata.size(); i++) {
                    if (listdata.get(i).isCheck()) {
                        listdata1.add(listdata.get(i));
                    }
                }
                if (listdata1.size() > 0) {
                    listdata.removeAll(listdata1);
                    fyInfoAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast("清选择需要删除的内容");
                }
                break;
            case R.id.new_commit:
                if (TextUtils.isEmpty(tv7.getText().toString().trim())) {
                    ToastUtil.showToast("请先选择开票公司");
                } else {
                    // Submission needs a billing company and at least one row. The rows go out as
                    // JSON, with the edit call also taking mId.
                    if (listdata.size() == 0) {
                        ToastUtil.showToast("请至少新增一条开票详情");
                    } else {
                        detailList = toJson(listdata);
                        bl_detail = et_remark.getText().toString().trim();
                        if (mIsFromEdit) {
                            mBxNewPresent.createapplys_kpedit(mId, bl_company, bl_companyid, bl_detail, detailList, "1904");
                        } else {
                            mBxNewPresent.createapplys_kpsave(bl_company, bl_companyid, bl_detail, detailList, "1904");
                        }
                    }
                }
                break;
        }

    }

    /**
     * Bottom-sheet form for one detail row. A fresh layout is inflated on each call, so every
     * field starts empty. Date, customer, type and content are filled by pickers; the rest are
     * typed.
     */
    private void showInPut() {
        View popupWindow_view = View.inflate(this, R.layout.add_kp_info, null);
        popupWindow_view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        tv_kp_date = (TextView) popupWindow_view.findViewById(R.id.tv_kp_date);
        tv_kp_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_tongyi_time();
            }
        });
        tv_kp_custumer = (TextView) popupWindow_view.findViewById(R.id.tv_kp_custumer);
        tv_kp_custumer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStateList(tv_kp_custumer);

            }
        });
        tv_kp_billtype = (TextView) popupWindow_view.findViewById(R.id.tv_kp_billtype);
        tv_kp_billtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showitem(mResponse, tv_kp_billtype, "2");
            }
        });
        tv_billdetail = (TextView) popupWindow_view.findViewById(R.id.tv_billdetail);
        tv_billdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showitem(mResponse, tv_billdetail, "3");
            }
        });
        tv_kp_rise = (EditText) popupWindow_view.findViewById(R.id.tv_kp_rise);
        tv_kp_number = (EditText) popupWindow_view.findViewById(R.id.tv_kp_number);
        tv_kp_addrss = (EditText) popupWindow_view.findViewById(R.id.tv_kp_addrss);
        tv_kp_tel = (EditText) popupWindow_view.findViewById(R.id.tv_kp_tel);
        tv_kp_openbank = (EditText) popupWindow_view.findViewById(R.id.tv_kp_openbank);
        tv_kp_bank = (EditText) popupWindow_view.findViewById(R.id.tv_kp_bank);
        tv_kp_rmbmoney = (EditText) popupWindow_view.findViewById(R.id.tv_kp_rmbmoney);
        tv_kp_usdmoney = (EditText) popupWindow_view.findViewById(R.id.tv_kp_usdmoney);
        tv_kp_detail = (EditText) popupWindow_view.findViewById(R.id.tv_kp_detail);
        // The form fills the width and sizes to its content. Focusable lets its EditTexts take
        // keyboard input.
        mPopupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(popupWindow_view, Gravity.BOTTOM, 0, 0);
        Button cancel = (Button) popupWindow_view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        Button makeSure = (Button) popupWindow_view.findViewById(R.id.makeSure);
        makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is filled before validation and simply dropped if any check fails.
                // Checks run in order and stop at the first failure, each with its own toast.
                KPDetailBean.DataBean.DetailListBean detailListBean = new KPDetailBean.DataBean.DetailListBean();
                detailListBean.setDate(tv_kp_date.getText().toString().trim());
                detailListBean.setCusname(tv_kp_custumer.getText().toString().trim());
                detailListBean.setCusid(cusid);
                detailListBean.setBilltype(tv_kp_billtype.getText().toString().trim());
                detailListBean.setBilltypeid(billtypeid);
                detailListBean.setBilldetail(tv_billdetail.getText().toString().trim());
                detailListBean.setBilldetailid(billdetailid);
                detailListBean.setRise(tv_kp_rise.getText().toString().trim());
                detailListBean.setNumber(tv_kp_number.getText().toString().trim());
                detailListBean.setAddrss(tv_kp_addrss.getText().toString().trim());
                detailListBean.setTel(tv_kp_tel.getText().toString().trim());
                detailListBean.setOpenbank(tv_kp_openbank.getText().toString().trim());
                detailListBean.setBank(tv_kp_bank.getText().toString().trim());
                detailListBean.setRmbmoney(tv_kp_rmbmoney.getText().toString().trim());
                detailListBean.setUsdmoney(tv_kp_usdmoney.getText().toString().trim());
                detailListBean.setDetail(tv_kp_detail.getText().toString().trim());
                if (TextUtils.isEmpty(tv_kp_date.getText().toString().trim())) {
                    ToastUtil.showToast("请先选择开票时间");
                } else if (TextUtils.isEmpty(tv_kp_custumer.getText().toString().trim())) {
                    ToastUtil.showToast("请先选择客户");
                } else if (TextUtils.isEmpty(tv_kp_billtype.getText().toString().trim())) {
                    ToastUtil.showToast("请先选择种类");
                } else if (TextUtils.isEmpty(tv_billdetail.getText().toString().trim())) {
                    ToastUtil.showToast("请先选择开票内容");
                } else if (TextUtils.isEmpty(tv_kp_rise.getText().toString().trim())) {
                    ToastUtil.showToast("请先填写开票抬头");
                } else if (tv_kp_billtype.getText().toString().trim().equals("增值税专用发票")) {
                    if (TextUtils.isEmpty(tv_kp_number.getText().toString().trim())) {
                        ToastUtil.showToast("请先填写纳税人识别号");
                    } else if (TextUtils.isEmpty(tv_kp_addrss.getText().toString().trim())) {
                        ToastUtil.showToast("请先填写地址");
                    } else if (TextUtils.isEmpty(tv_kp_tel.getText().toString().trim())) {
                        ToastUtil.showToast("请先填写电话");
                    } else if (TextUtils.isEmpty(tv_kp_openbank.getText().toString().trim())) {
                        ToastUtil.showToast("请先填写开户银行");
                    } else if (TextUtils.isEmpty(tv_kp_bank.getText().toString().trim())) {
                        ToastUtil.showToast("请先填写账号");
                    } else if (TextUtils.isEmpty(tv_kp_rmbmoney.getText().toString().trim()) && TextUtils.isEmpty(tv_kp_usdmoney.getText().toString().trim())) {
                        ToastUtil.showToast("请先填写金额");
                    } else if (!TextUtils.isEmpty(tv_kp_rmbmoney.getText().toString().trim()) && !TextUtils.isEmpty(tv_kp_usdmoney.getText().toString().trim())) {
                        ToastUtil.showToast("请选择填写人民币或美元");
                    } else {
                        // The row is appended and the adapter rebuilt over listdata before the
                        // form closes.
                        listdata.add(detailListBean);
                        fyinfo.setLayoutManager(new GridLayoutManager(KPNewActivity.this, 1));
                        fyInfoAdapter = new KPInfoAdapter(listdata, KPNewActivity.this, KPNewActivity.this);
                        fyinfo.setAdapter(fyInfoAdapter);
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }
                    }
                } else if (TextUtils.isEmpty(tv_kp_rmbmoney.getText().toString().trim()) && TextUtils.isEmpty(tv_kp_usdmoney.getText().toString().trim())) {
                    ToastUtil.showToast("请先填写金额");
                } else if (!TextUtils.isEmpty(tv_kp_rmbmoney.getText().toString().trim()) && !TextUtils.isEmpty(tv_kp_usdmoney.getText().toString().trim())) {
                    ToastUtil.showToast("请选择填写人民币或美元");
                } else {
                    listdata.add(detailListBean);
                    fyinfo.setLayoutManager(new GridLayoutManager(KPNewActivity.this, 1));
                    fyInfoAdapter = new KPInfoAdapter(listdata, KPNewActivity.this, KPNewActivity.this);
                    fyinfo.setAdapter(fyInfoAdapter);
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }
            }
        });
    }

    /**
     * Date picker for the row date. The range starts at the current moment and ends with next
     * year. Only year, month and day are written back; the hour and minute are dropped.
     */
    private void et_tongyi_time() {
        Calendar c = Calendar.getInstance();
        int startYear = c.get(Calendar.YEAR);
        // Calendar months are zero-based, so January gives 0 and is passed as 1.
        int startMonth = c.get(Calendar.MONTH) + 1;
        int startDay = c.get(Calendar.DAY_OF_MONTH);
        int startHour = c.get(Calendar.HOUR_OF_DAY);
        int startMinute = c.get(Calendar.MINUTE);

        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(startYear, startMonth, startDay);//日期范围开始
        picker.setTimeRangeStart(startHour, startMinute);//时间范围开始
        picker.setDateRangeEnd(startYear + 1, 12, 31);//日期范围结束
        picker.setTimeRangeEnd(23, 59);//时间范围结束
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFFFF0000);
        picker.setDividerColor(0xFFFF0000);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                tv_kp_date.setText(year + "-" + month + "-" + day);

            }
        });

        picker.show();
    }

    /**
     * Shared list picker: type "1" lists billing companies, "2" invoice types and "3" invoice
     * contents, all taken from the cached options. The choice is written into v and its id stored
     * by onItemClickListener.
     */
    private void showitem(KPExtrasRespons bailor, TextView v, String type) {
        View popupWindow_view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        if (type.equals("1")) {
            ((TextView) popupWindow_view.findViewById(R.id.title)).setText("请选择开票公司");
        } else if (type.equals("2")) {
            ((TextView) popupWindow_view.findViewById(R.id.title)).setText("请选择发票种类");
        } else if (type.equals("3")) {
            ((TextView) popupWindow_view.findViewById(R.id.title)).setText("请选择发票内容");
        }
        // The dim background and the cancel button both just close the picker without changing the
        // current choice.
        popupWindow_view.findViewById(R.id.bgview).setOnClickListener(v1 -> {
            if (mPopupWindow1.isShowing()) {
                mPopupWindow1.dismiss();
                mPopupWindow1 = null;
            }
        });

        popupWindow_view.findViewById(R.id.cancel).setOnClickListener(v1 -> {
            if (mPopupWindow1.isShowing()) {
                mPopupWindow1.dismiss();
                mPopupWindow1 = null;
            }
        });
        ListView listview = (ListView) popupWindow_view.findViewById(R.id.pop);
        Utility.setListViewHeightBasedOnChildren(listview);
        if (type.equals("1")) {
            listview.setAdapter(new KPSelectAdapter(bailor.getBillCompany(), type));
        } else if (type.equals("2")) {
            listview.setAdapter(new KPSelectAdapter2(bailor.getBillType(), type));
        } else if (type.equals("3")) {
            KPSelectAdapter3 bxSelectAdapter3 = new KPSelectAdapter3(bailor.getBillDetail(), type);
            listview.setAdapter(bxSelectAdapter3);
        }
        // Kept in mPopupWindow1 rather than mPopupWindow, so a picker opened from the detail form
        // leaves the form open underneath.
        mPopupWindow1 = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setFocusable(true);
        mPopupWindow1.showAtLocation(popupWindow_view, Gravity.BOTTOM, 0, 0);
        listview.setOnItemClickListener(new onItemClickListener(type, bailor, v));
    }

    /**
     * Set by the workflow row tap when options are missing and cleared in success case 10.
     */
    boolean isWorkFlow;
    /**
     * Rows that submit serializes. In edit mode initDatas replaces this list with the one passed
     * in the intent.
     */
    public ArrayList<KPDetailBean.DataBean.DetailListBean> listdata = new ArrayList<>();
    int step = 0;

    /**
     * Full-screen customer chooser. Its adapter is bound to mAllData, and picking a row writes the
     * full customer name into v and the id into cusid.
     */
    private void showStateList(TextView v) {

        View popupWindow_view = View.inflate(this, R.layout.pop_ly_client, null);
        ((TextView) popupWindow_view.findViewById(R.id.tv_name)).setText("客户列表");
        EditText ly_search = (EditText) popupWindow_view.findViewById(R.id.ed_search);
        ly_search.setHint("请输入客户名称");
        // Each keystroke asks for page 1, size 10, of customers matching the typed text. Refresh
        // and load more page through keyword, which this watcher keeps equal to the typed text.
        ly_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSearch = true;
                keyword = s.toString();
                currentPage = 1;
                mStorageStatisticsPresent.customer(keyword, 1, 10);
            }
        });
        TextView close = (TextView) popupWindow_view.findViewById(R.id.close);
        mRefresh = (TwinklingRefreshLayout) popupWindow_view.findViewById(R.id.refresh);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull is ignored while a refresh or load-more request is still pending.
                // currentPage is not reset here; success resets it to 1 when the refresh reply
                // arrives. For example, after pages 1 to 3 a refresh asks for page 1, and the next
                // load-more then asks for page 2.
                if (isRefresh || isLoadMore) return;
                isRefresh = true;
                mStorageStatisticsPresent.customer(keyword, 1, 10);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more has no pending-request guard. It advances the page before asking,
                // using the keyword last typed.
                isLoadMore = true;
                currentPage += 1;
                mStorageStatisticsPresent.customer(keyword, currentPage, 10);
            }

        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        RecyclerView recyclerView = (RecyclerView) popupWindow_view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mClientAdapter = new ClientAdapter(mAllData);
        recyclerView.setAdapter(mClientAdapter);
        mLyPop = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(popupWindow_view, Gravity.CENTER, 0, 0);
        mClientAdapter.setOnLYItemClickListener(new ClientAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int position) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                // position indexes mAllData, the same list the adapter was given.
                v.setText(mAllData.get(position).getCus_full_name());
                cusid = mAllData.get(position).getCus_id();
            }
        });
    }

    /**
     * Item listener for showitem. It captures the picker type, the options reply and the target
     * view, so one class handles all three lists.
     */
    private class onItemClickListener implements AdapterView.OnItemClickListener {

        private KPExtrasRespons bailor;
        private TextView v;
        private String type;

        onItemClickListener(String type, KPExtrasRespons bailor, TextView v) {
            this.type = type;
            this.bailor = bailor;
            this.v = v;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (mPopupWindow1.isShowing()) {
                mPopupWindow1.dismiss();
                mPopupWindow1 = null;
            }
            // Only the company choice ("1") also sets the name and id that submit sends. Type and
            // content choices store only their ids for the next row.
            if (type.equals("1")) {
                v.setText(bailor.getBillCompany().get(position).getCompayname());
                bl_company = bailor.getBillCompany().get(position).getCompayname();
                bl_companyid = bailor.getBillCompany().get(position).getCompayid();
            } else if (type.equals("2")) {
                v.setText(bailor.getBillType().get(position).getName());
                billtypeid = bailor.getBillType().get(position).getId();
            } else if (type.equals("3")) {
                v.setText(bailor.getBillDetail().get(position).getName());
                billdetailid = bailor.getBillDetail().get(position).getId();
            }
        }
    }

    /**
     * Workflow chooser. Choosing an entry sets tv1, mFid and the horizontal rule list in
     * detailInfo, the same way success sets the default.
     */
    private void showWorkFlow(List<KPExtrasRespons.NewWorkflowBean> rulelist) {

        View popupWindow_view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        ((TextView) popupWindow_view.findViewById(R.id.title)).setText("请选择申请方式");
        popupWindow_view.findViewById(R.id.cancel).setOnClickListener(v -> {
            if (mPopupWindow2.isShowing()) {
                mPopupWindow2.dismiss();
                mPopupWindow2 = null;
            }
        });
        ListView listview = (ListView) popupWindow_view.findViewById(R.id.pop);
        popupWindow_view.findViewById(R.id.bgview).setOnClickListener(v -> {
            if (mPopupWindow2.isShowing()) {
                mPopupWindow2.dismiss();
                mPopupWindow2 = null;
            }
        });
        listview.setAdapter(new KPExtrasAdapter(rulelist));
        mPopupWindow2 = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow2.setOutsideTouchable(true);
        mPopupWindow2.showAtLocation(popupWindow_view, Gravity.CENTER, 0, 0);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow2.isShowing()) {
                    mPopupWindow2.dismiss();
                    mPopupWindow2 = null;
                }
                // Lookup goes through mResponse rather than the rulelist parameter. Both callers
                // pass mResponse.getNew_workflow(), so the position matches the list shown.
                tv1.setText(mResponse.getNew_workflow().get(position).getFname());
                mFid = mResponse.getNew_workflow().get(position).getFid();
                if (mIsFromEdit) {
                    LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(KPNewActivity.this);
                    linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(linearLayoutManager1);
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(KPNewActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                detailInfo.setLayoutManager(linearLayoutManager);
                detailInfo.setAdapter(new KPWorkFlowAdapter(mResponse.getNew_workflow().get(position).getRulelist()));
            }
        });

    }

    @Override
    public void initDatas() {
        // Starts both fetches before reading the intent: the options, and the first customer page
        // with an empty keyword, page 1 and 10 per page.
        mShowItemInfoPresent.kpextras();
        mStorageStatisticsPresent.customer(keyword, currentPage, 10);
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");

        mId = getIntent().getStringExtra("id");
        mFid = intent.getStringExtra("fid");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        bl_company = intent.getStringExtra("bl_company");
        bl_companyid = intent.getStringExtra("bl_companyid");
        bl_detail = intent.getStringExtra("bl_detail");

        // "flow" and "length" feed the history adapter placed on detailInfo below.
        ArrayList alldata = (ArrayList) (intent.getSerializableExtra("flow"));
        final int jbfyPopupHeight = intent.getIntExtra("length", 0);
        // Edit mode fills the company, remark and rows from the intent, and replaces listdata with
        // the passed list.
        if (mIsFromEdit) {
            right_icon.setText("");
            descripe.setText("开票申请编辑");
            tv1.setText("开票申请");
            tv7.setText(bl_company);
            et_remark.setText(bl_detail);
            listdata = (ArrayList<KPDetailBean.DataBean.DetailListBean>) intent.getSerializableExtra("strdata");
            fyinfo.setLayoutManager(new GridLayoutManager(this, 1));
            fyInfoAdapter = new KPInfoAdapter(listdata, this, this);
            fyinfo.setAdapter(fyInfoAdapter);
        } else {
            right_icon.setText("历史记录");
            //水平方向排布
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
            linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(linearLayoutManager2);
            descripe.setText("新建开票申请");
        }
        // This grid manager replaces the one set in either branch above, so detailInfo shows the
        // history in one column until a workflow's rule list replaces it.
        detailInfo.setLayoutManager(new GridLayoutManager(KPNewActivity.this, 1));
        JbHistoryRecycleAdapter recycleAdapter = new JbHistoryRecycleAdapter(alldata, jbfyPopupHeight);
        detailInfo.setAdapter(recycleAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives a row on the main thread. Rows flagged as edits replace the entry at their
     * position; others are appended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(KPDetailBean.DataBean.DetailListBean event) {
        if (event.isEdit()) {
            listdata.set(event.getPos(), event);
        } else {
            listdata.add(event);
        }
        fyinfo.setLayoutManager(new GridLayoutManager(this, 1));
        // The divider is added only once; adding it on every event would stack repeated
        // decorations.
        if (mFyDivider == null) {
            mFyDivider = new DividerItemDecoration(KPNewActivity.this, DividerItemDecoration.VERTICAL);
            fyinfo.addItemDecoration(mFyDivider);
        }
        fyInfoAdapter = new KPInfoAdapter(listdata, this, this);
        fyinfo.setAdapter(fyInfoAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 carries a billing company as "name" and "cus_id", which replace the
        // current company name and id.
        if (resultCode == 1) {
            tv7.setText(data.getStringExtra("name"));
            bl_company = data.getStringExtra("name");
            bl_companyid = data.getStringExtra("cus_id");
        }

    }
}
