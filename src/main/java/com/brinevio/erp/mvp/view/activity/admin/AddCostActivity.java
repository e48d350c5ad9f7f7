/*
 * Screen for adding a cost line or editing an existing one, chosen by the hint intent extra: a new
 * entry is posted over EventBus without a server call, while an edit goes through the presenter's
 * amendcost and the screen closes only on a 200 reply. Two checkboxes act as a radio pair that
 * sets the cost type and clears the form. The company and cost-item fields are filled from
 * full-screen popup lists whose data arrives in success, keyed by the integer in obj[0]. Paging
 * flags and currentPage match the cost list's refresh, load-more and keyword search to the
 * responses that answer them.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.CompanyCostAdapter;
import com.brinevio.erp.adapter.PayitemCostAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.GetCompanyBean;
import com.brinevio.erp.mvp.module.Bean.PayitemCostBean;
import com.brinevio.erp.mvp.module.Bean.SubmitCostBean;
import com.brinevio.erp.receiver.MessageEvent;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//新增费用
public class AddCostActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned only when the cost popup is built; success touches it only when isRefresh or
     * isLoadMore is set, and only this popup's listeners set those.
     */
    private TwinklingRefreshLayout mRefresh;
    private TextView mDescribe;
    private TextView mRight_icon;
    private PayitemCostAdapter mProductAdapter;
    private RelativeLayout mRl_left;
    /**
     * Shared by both popups; each close or item click dismisses it and nulls it, so the isShowing
     * checks never act on a stale window.
     */
    private PopupWindow mLyPop;
    /**
     * Latest cost-item page, replaced by each case 1 response; it seeds the adapter whenever the
     * cost popup is built, so the list loaded in initDatas is what the first popup shows.
     */
    private List<PayitemCostBean.DataBeanX.DataBean> mPayitemData;
    /**
     * These two flags record which pull gesture the next cost-item response answers; success
     * clears whichever is set, and onRefresh refuses to start while either is set.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Page last asked for by load-more; reset to 1 only when a refresh response arrives.
     */
    int currentPage = 1;
    private boolean isSearch;
    /**
     * True while the cost popup's search box holds text; load-more is skipped then.
     */
    private boolean isPayitemSearch;
    private PayitemCostBean mPayitemcostbean;//费用
    private CompanyCostAdapter mCompanyCostAdapter;
    private GetCompanyBean mGetcompanybean;//公司
    private List<GetCompanyBean.DataBeanX.DataBean> mGetData;
    private EditText mEt_gs;
    private EditText mEt_fy;
    private EditText mEt_je;
    private EditText mEt_je_remark;//金额备注
    /**
     * The id, description, currency and transport values are set only by a cost-popup item click,
     * except the id, which starts from the intent's payitem_id.
     */
    private String mFy, mFy_id, mFy_desc, mFy_transport, mFy_currency;//费用
    private String mCompany;//公司
    /**
     * "1" means a new cost; any other value means editing.
     */
    private String mHint;
    /**
     * Cost type sent with the entry: "0" for the first checkbox, "1" for the second.
     */
    private String type = "0";
    private String mCustomer_id;
    private String mSub_id, mId;
    private String mType;
    private CheckBox mCb_one;
    private CheckBox mCb_two;

    @Override
    protected void initViews() {

        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mRight_icon = (TextView) $(R.id.right_icon);
        mEt_gs = (EditText) $(R.id.et_gs);//公司
        mEt_fy = (EditText) $(R.id.et_fy);//费用
        mEt_je = (EditText) $(R.id.et_je);//金额
        mEt_je_remark = (EditText) $(R.id.et_remark);//金额备注
        mEt_gs.setFocusableInTouchMode(true);
        mCb_one = (CheckBox) $(R.id.cb_one);
        mCb_two = (CheckBox) $(R.id.cb_two);
        // Checking one box unchecks the other, and the other's listener ignores unchecking because
        // it acts only when b is true, so the pair cannot loop. Re-checking a box that is already
        // checked fires no change, so the fields are not cleared again.
        mCb_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            mEt_gs.setFocusableInTouchMode(true);
                            // Switching to the first type reloads companies with "0", and the
                            // latest company response replaces mGetData.
                            mOutputPresent.getcompany("0", "");
                            mCb_one.setChecked(true);
                            mCb_two.setChecked(false);
                            type = "0";
                            mEt_fy.setText("");
                            mEt_je.setText("");
                            mEt_je_remark.setText("");

                        }
                    }
                }
        );
        mCb_two.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    type = "1";
                    mEt_gs.setFocusableInTouchMode(true);
                    mCb_two.setChecked(true);
                    mCb_one.setChecked(false);
                    // Unlike the first type, the second also clears the company.
                    mEt_gs.setText("");
                    mEt_fy.setText("");
                    mEt_je.setText("");
                    mEt_je_remark.setText("");

                }
            }
        });
        // Turned off after the touch-mode call above, so both fields start as tap targets that
        // open the pickers in onClick instead of raising the keyboard; the cost field is never
        // made focusable again.
        mEt_gs.setFocusable(false);
        mEt_fy.setFocusable(false);

        mEt_fy.setOnClickListener(this);
        mEt_gs.setOnClickListener(this);
        mRl_left.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_cost;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        mHint = intent.getStringExtra("hint");
        mType = intent.getStringExtra("type");
        mSub_id = intent.getStringExtra("mSub_id");
        mCustomer_id = intent.getStringExtra("mCustomer_id");
        mFy_id = intent.getStringExtra("payitem_id");
        mId = intent.getStringExtra("id");
        // Both hint and type extras must be present, since equals is called on them directly.
        if (mHint.equals("1")) {//为1新增
            mDescribe.setText("新增费用");
            mRight_icon.setText("确认");
            // Setting a checkbox here fires its listener, which clears the text fields and may
            // reset type.
            if (mType.equals("1")) {
                mCb_one.setChecked(false);
                mCb_two.setChecked(true);
            } else {
                mCb_one.setChecked(true);
                mCb_two.setChecked(false);
            }
        } else {//否则为修改
            //获取type 确定cb按钮的状态
            if (mType.equals("0")) {
                mCb_one.setChecked(true);
                mCb_two.setChecked(false);
            } else {
                mCb_one.setChecked(false);
                mCb_two.setChecked(true);
            }
            mDescribe.setText("修改费用");
            mRight_icon.setText("确认");
            //获取修改会有的数据
            String company = intent.getStringExtra("company");//公司名称
            String payitem_desc = intent.getStringExtra("payitem_desc");//费用名称
            String amount = intent.getStringExtra("amount");//金额
            String remark = intent.getStringExtra("remark");//备注
            mEt_gs.setText(company);
            mEt_fy.setText(payitem_desc);
            mEt_je.setText(amount);
            mEt_je_remark.setText(remark);
        }
        // Both lists are loaded up front, so the company picker has data and the cost popup opens
        // with page 1 of 10 items.
        mOutputPresent.getcompany("1", "");
        mOutputPresent.payitem("", 1, 10);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                // The List field is never added to in this class, so back posts an empty list
                // before closing.
                EventBus.getDefault().post(new MessageEvent(List));
                finish();
                break;
            case R.id.right_icon:
                //确认
                submit();
                break;
            case R.id.et_gs://公司
                // The company popup is built from mGetData, so it opens only once a non-empty
                // company response has arrived.
                if (mGetData == null || mGetData.size() == 0) {
                    ToastUtil.showToast("没有相关公司数据");
                } else {
                    showGetCompany();
                }
                break;
            case R.id.et_fy://费用
                showProductList();
                break;
        }
    }

    private ArrayList<SubmitCostBean> mArrayList = new ArrayList<>();
    private ArrayList<SubmitCostBean> List = new ArrayList<>();

    private void submit() {
        // The checks run in order company, cost item, amount, and the first empty one shows its
        // toast and stops the submit. The amount is only checked for emptiness and is passed on as
        // typed.
        mCompany = mEt_gs.getText().toString();
        if (mCompany.equals("")) {
            ToastUtil.showToast("请选择相关公司");
            return;
        }
        mFy = mEt_fy.getText().toString();
        if (mFy.equals("")) {
            ToastUtil.showToast("请输入费用项目");
            return;
        }
        String amount = mEt_je.getText().toString();
        if (amount.equals("")) {
            ToastUtil.showToast("请填写金额");
            return;
        }
        String remark = mEt_je_remark.getText().toString();
        if (remark.equals("")) {
            remark = "";
        }
        // A new entry gets an empty id and is_del "1", and is wrapped alone in a fresh list for
        // the EventBus receiver. The screen then closes at once.
        if (mHint.equals("1")) {
            mArrayList = new ArrayList<>();
            SubmitCostBean submitCostBean = new SubmitCostBean();
            submitCostBean.setId("");
            submitCostBean.setType(type);
            submitCostBean.setStock_id(mSub_id);
            submitCostBean.setCustomer_id(mCustomer_id);
            submitCostBean.setCompany(mCompany);
            submitCostBean.setPayitem_id(mFy_id);
            submitCostBean.setPayitem_desc(mFy_desc);
            submitCostBean.setPayitem_currency(mFy_currency);
            submitCostBean.setPayitem_transport(mFy_transport);
            submitCostBean.setAmount(amount);
            submitCostBean.setRemark(remark);
            submitCostBean.setIs_del("1");
            mArrayList.add(submitCostBean);
            EventBus.getDefault().post(new MessageEvent(mArrayList));
            finish();
        } else {//修改状态
            // The edit sends mFy, the field text, as the item description, and mFy_id, which stays
            // the intent's payitem_id unless a new item was picked. The reply arrives in success
            // as case 3.
            mOutputPresent.amendcost(mId, mSub_id, type, mCustomer_id, mCompany, mFy_id, mFy, amount, remark);
        }
    }

    @Override
    public void success(Object... obj) {
        // obj[0] selects the response: 1 is a cost-item page, 2 a company list, 3 the edit result.
        switch ((int) obj[0]) {
            case 1://费用
                mPayitemcostbean = (PayitemCostBean) obj[1];
                mPayitemData = mPayitemcostbean.getData().getData();
                // A refresh replaces the list and resets paging, while a load-more appends. Any
                // other response, such as a search or the initial load, replaces the adapter's
                // rows if the popup has been built; otherwise it is only kept in mPayitemData.
                if (isRefresh) {
                    isRefresh = false;
                    mProductAdapter.setData(mPayitemData);
                    mRefresh.finishRefreshing();
                    currentPage = 1;
                } else if (isLoadMore) {
                    isLoadMore = false;
                    mProductAdapter.addDatas(mPayitemData);
                    mRefresh.finishLoadmore();
                } else if (mProductAdapter != null) {
                    mProductAdapter.setData(mPayitemData);
                }
                break;
            case 2://公司
                mGetcompanybean = (GetCompanyBean) obj[1];
                mGetData = mGetcompanybean.getData().getData();
                break;
            case 3:
                BaseBean basebean = (BaseBean) obj[1];
                // Only code "200" closes the screen; any other code shows the server message and
                // keeps the form for another try.
                if (basebean.getCode().equals("200")) {
                    ToastUtil.showToast(basebean.getMsg());
                    EventBus.getDefault().post(new MessageEvent(List));
                    finish();
                } else {
                    ToastUtil.showToast(basebean.getMsg());
                }
                break;
        }
    }

    private void showGetCompany() {
        View view = View.inflate(this, R.layout.pop_cost, null);
        TextView viewById = (TextView) view.findViewById(R.id.close);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                    // Closing reloads the company list with an empty keyword, which drops any
                    // search filter before the next popup.
                    mOutputPresent.getcompany("1", "");
                }
            }
        });
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name.setText("相关公司列表");
        EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setHint("请输入关键字");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSearch = true;
                // Each keystroke sends a new company request with the box's full text.
                mOutputPresent.getcompany("1", s.toString());
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        final List<GetCompanyBean.DataBeanX.DataBean> companyData = mGetData;
        mCompanyCostAdapter = new CompanyCostAdapter(companyData);
        recyclerView.setAdapter(mCompanyCostAdapter);
        // Full-screen and focusable so the search box can take input. ADJUST_RESIZE shrinks the
        // window for the keyboard, and the background drawable lets outside touches dismiss it.
        mLyPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(view, Gravity.CENTER, 0, 0);
        mCompanyCostAdapter.setOnLYItemClickListener(new CompanyCostAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int position) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                try {
                    // Indexes the list the adapter was created with, which company responses do
                    // not replace. An out-of-range index ends in the toast.
                    String company = companyData.get(position).getCompany();
                    mEt_gs.setText(company);
                } catch (Exception e) {
                    ToastUtil.showToast("选择无效,请重新选择");
                }
            }
        });
    }

    private void showProductList() {
        View view = View.inflate(this, R.layout.pop_ly_product, null);
        TextView viewById = (TextView) view.findViewById(R.id.close);
        mRefresh = (TwinklingRefreshLayout) view.findViewById(R.id.refresh);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Ignored while a page request is still unanswered, so two responses cannot mix up
                // the flags.
                if (isRefresh || isLoadMore) {
                    return;
                }
                isRefresh = true;
                // A refresh leaves search mode and asks for page 1 of 10; when it is answered,
                // currentPage goes back to 1.
                isPayitemSearch = false;
                mOutputPresent.payitem("", 1, 10);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Search results are shown as a single page, so nothing is appended to them.
                if (isPayitemSearch) {
                    refreshLayout.finishLoadmore();
                    return;
                }
                isLoadMore = true;
                // The page number rises before the reply, for example from 1 to 2, so payitem asks
                // for page 2 of 10 and the rows are appended.
                currentPage = currentPage + 1;
                mOutputPresent.payitem("", currentPage, 10);
            }
        });
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                    // Closing clears search mode and reloads the unfiltered first page, so the
                    // next popup opens on the full list.
                    isPayitemSearch = false;
                    mOutputPresent.payitem("", 1, 10);
                }
            }
        });
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name.setText("费用列表");
        EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setHint("请输入关键字");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSearch = true;
                // Search mode holds only while the text is non-empty. For example, typing "ab"
                // requests ("ab", 1, 15), and clearing the box requests ("", 1, 15) and allows
                // load-more again.
                isPayitemSearch = s.length() > 0;
                mOutputPresent.payitem(s.toString(), 1, 15);
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // A new adapter is made on each opening, from whatever mPayitemData holds at that moment.
        mProductAdapter = new PayitemCostAdapter(mPayitemData);
        recyclerView.setAdapter(mProductAdapter);
        mLyPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(view, Gravity.CENTER, 0, 0);
        mProductAdapter.setOnLYItemClickListener(new PayitemCostAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int position, List<PayitemCostBean.DataBeanX.DataBean> data) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;

                }
                // Each value is read in its own try, so a failure on one does not stop the others.
                // Only a failed description read shows a toast.
                try {
                    mEt_fy.setText(data.get(position).getPayitem_desc());
                } catch (Exception e) {
                    ToastUtil.showToast("选择失败,请下拉重新选择");
                }
                try {
                    mFy_id = data.get(position).getPayitem_id();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mFy_desc = data.get(position).getPayitem_desc();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mFy_currency = data.get(position).getPayitem_currency();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mFy_transport = data.get(position).getPayitem_transport();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void error(Object... obj) {

    }
}
