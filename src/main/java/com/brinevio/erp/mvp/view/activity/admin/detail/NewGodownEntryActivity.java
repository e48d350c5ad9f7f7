/*
 * Runs a form that creates a reservation or, when the intent extra TYPE is "1", edits or deletes
 * an existing one. Each field is filled from a popup or picker: client, start and end dates,
 * warehouse, positions, country and port. Each pick is kept as a label plus ids in fields, and the
 * save button checks them before handing them to the presenter. Every server reply comes back
 * through success, whose first argument names the reply: 1 warehouses, 2 client page, 3 positions,
 * 4 save result, 5 countries, 6 ports, 7 loaded entry, 8 delete result. Positions need the picked
 * warehouse's case 3 reply and ports need the country's case 6 reply, so the click handlers check
 * labels and fields before opening those lists.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JcKHProductAdapter;
import com.brinevio.erp.adapter.StateAdapter;
import com.brinevio.erp.adapter.extras.yw.PurposeAdapter;
import com.brinevio.erp.adapter.extras.yw.WarehouseAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.EntryDetailsBean;
import com.brinevio.erp.mvp.module.activity.CkClientBean;
import com.brinevio.erp.mvp.module.activity.JcClientBean;
import com.brinevio.erp.mvp.module.activity.KwClientBean;
import com.brinevio.erp.mvp.module.activity.PurposeBean;
import com.brinevio.erp.mvp.module.activity.StateBean;
import com.brinevio.erp.mvp.view.fragment.GodownAdapter1;
import com.brinevio.erp.utils.DateTeimUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/*
*仓管
* 新建进仓预约单
* */
public class NewGodownEntryActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private TextView mRight_icon;
    private TextView mDescribe;
    private RelativeLayout mRl_yw;
    private TextView mTv_kehu;
    private RelativeLayout mRl_ks_time;
    private TextView mTv_ks_time;
    private RelativeLayout mRl_js_time;
    private TextView mTv_js_time;
    private RelativeLayout mRl_warehouse;
    private TextView mTv_warehouse;
    private RelativeLayout mRl_cangwei;
    private TextView mTv_kuwei;
    private RelativeLayout mRl_state;
    private TextView mTv_state;
    private RelativeLayout mRl_purpose;
    private TextView mTv_purpose;
    private EditText mEt_kehu_phone;
    private EditText mEt_remark;
    /**
     * Country code of the picked or loaded country. A null value is turned into "" at save time.
     */
    private String mPort_count;
    /**
     * Port code of the picked or loaded port. Like mPort_count, it is sent as "" if none was
     * chosen.
     */
    private String mPort_code;
    /**
     * Shared by the warehouse, position and port popups. Each close sets it to null, so it tracks
     * only the popup opened most recently.
     */
    private PopupWindow mPopupWindow;
    private CkClientBean mCkclientbean;
    private JcClientBean mClientbean;
    private KwClientBean mKwclientbean;
    /**
     * Shared by the client and country list popups, which fill the screen and take focus for their
     * search box.
     */
    private PopupWindow mLyPop;
    private JcKHProductAdapter mProductAdapter;
    private TwinklingRefreshLayout mRefresh;
    /**
     * Set by the first keystroke in the client search and never cleared here. From then on, every
     * client reply also resets the adapter rows in success.
     */
    private boolean isSearch;
    /**
     * Rows of the latest client reply. The client popup's adapter starts from this list.
     */
    private List<JcClientBean.DataBeanX.DataBean> mData;
    private StateBean mStatebean;
    private StateAdapter mStateAdapter;
    /**
     * Latest country list. The country popup indexes picks into it, so it must be the list the
     * adapter shows.
     */
    private List<StateBean.DataBean> mData1;
    /**
     * Same role as isSearch, for the country search.
     */
    private boolean isSearch1;

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mDescribe = (TextView) $(R.id.describe);
        mRight_icon.setText("保存");
        mDescribe.setText("进仓预约单");
        mRl_yw = (RelativeLayout) $(R.id.rl_yw);
        mTv_kehu = (TextView) $(R.id.tv_kehu);
        mRl_ks_time = (RelativeLayout) $(R.id.rl_ks_time);
        mTv_ks_time = (TextView) $(R.id.tv_ks_time);
        mRl_js_time = (RelativeLayout) $(R.id.rl_js_time);
        mTv_js_time = (TextView) $(R.id.tv_js_time);
        mRl_warehouse = (RelativeLayout) $(R.id.rl_warehouse);
        mTv_warehouse = (TextView) $(R.id.tv_warehouse);
        mRl_cangwei = (RelativeLayout) $(R.id.rl_cangwei);
        mTv_kuwei = (TextView) $(R.id.tv_kuwei);
        mRl_state = (RelativeLayout) $(R.id.rl_state);
        mTv_state = (TextView) $(R.id.tv_state);
        mRl_purpose = (RelativeLayout) $(R.id.rl_purpose);
        mTv_purpose = (TextView) $(R.id.tv_purpose);
        mEt_kehu_phone = (EditText) $(R.id.et_kehu_phone);
        mEt_remark = (EditText) $(R.id.et_remark);
        // The delete button becomes visible only in initDatas, for TYPE "1".
        mBt_delete = (Button) $(R.id.bt_delete);
        mTv_dh = (TextView) $(R.id.tv_dh);

        // All rows, the header buttons and delete share onClick, which switches on the view id.
        mRl_left.setOnClickListener(this);
        mRl_yw.setOnClickListener(this);
        mRl_ks_time.setOnClickListener(this);
        mRl_js_time.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRl_warehouse.setOnClickListener(this);
        mRl_cangwei.setOnClickListener(this);
        mRl_state.setOnClickListener(this);
        mRl_purpose.setOnClickListener(this);
        mBt_delete.setOnClickListener(this);
    }

    private PurposeBean mPurposebean;
    private String mTYPE;
    /**
     * Id from the intent. It is used to load the entry and to delete it.
     */
    private String mId1;
    private Button mBt_delete;
    private EntryDetailsBean mEntrydetailsbean;
    /**
     * Reservation id from the loaded entry. It is passed first to amendSave.
     */
    private String mIdYY;
    /**
     * Customer id, from a client pick or the loaded entry. Both save paths send it.
     */
    private String mId;
    private TextView mTv_dh;

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        mId1 = intent.getStringExtra("id");
        mTYPE = intent.getStringExtra("TYPE");
        // TYPE "1" loads the existing entry, which arrives as case 7, and reveals the delete
        // button.
        if ("1".equals(mTYPE)) {
            mGodownEntryPresent.entryDetails(mId1);
            mBt_delete.setVisibility(View.VISIBLE);
        }
        // These are requested in both modes so the warehouse, client and country popups can open
        // from stored replies. Positions and ports are requested later, after a pick.
        mGodownEntryPresent.CkLIst();
        mGodownEntryPresent.jcLIst();
        mGodownEntryPresent.state();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_right:
                String tv_ks = mTv_kehu.getText().toString();
                String et_kehu = mEt_kehu_phone.getText().toString();
                String tv_ks_time = mTv_ks_time.getText().toString();
                String tv_js_time = mTv_js_time.getText().toString();
                // Checks run in order and stop at the first failure: customer label still its
                // placeholder, empty phone, either date still its placeholder, then a date pair
                // rejected by DateTeimUtils.isDate2Bigger.
                if (tv_ks.equals(tv_kehu)) {
                    ToastUtil.showToast("请选择客户");
                    return;
                } else if (et_kehu.equals("")) {
                    ToastUtil.showToast("请输入手机号码");
                    return;
                } else if (tv_ks_time.equals(ks)) {
                    ToastUtil.showToast("选择开始日期");
                    return;
                } else if (tv_js_time.equals(js)) {
                    ToastUtil.showToast("选择结束日期");
                    return;
                } else if (!DateTeimUtils.isDate2Bigger(tv_ks_time, tv_js_time)) {
                    ToastUtil.showToast("结束日期不能小于开始日期");
                    return;
                }
                // Country and port are optional. A missing one is sent as an empty string.
                if (mPort_count == null) {
                    mPort_count = "";
                }
                if (mPort_code == null) {
                    mPort_code = "";
                }
                // Both ids start as "". The warehouse list and the position list clear mKuweiid
                // when opened, so an empty value here means nothing is chosen.
                if (mCangkuid.equals("")) {
                    ToastUtil.showToast("请选择仓库");
                    return;
                }
                if (mKuweiid.equals("")) {
                    ToastUtil.showToast("请选择库位");
                    return;
                }
                String et_remark = mEt_remark.getText().toString();
                if (et_remark.equals("")) {
                    et_remark = "";
                }
                // The progress dialog stays up until the case 4 reply arrives.
                showDialog(true);
                // Edit mode also sends the reservation id. A new entry sends enter_car instead,
                // which no code here changes from "".
                if ("1".equals(mTYPE)) {
                    mGodownEntryPresent.amendSave(mIdYY, mId, et_kehu, tv_ks_time, tv_js_time, mPort_count, mPort_code, mCangkuid, mKuweiid, et_remark);
                } else {
                    mGodownEntryPresent.save(mId, et_kehu, tv_ks_time, tv_js_time, mPort_count, mPort_code, mCangkuid, mKuweiid, et_remark, enter_car);
                }
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_yw:
                showProductList();
                break;
            case R.id.rl_ks_time:
                et_tongyi_time();
                break;
            case R.id.rl_js_time:
                js_time();
                break;
            case R.id.rl_warehouse:
                // Needs the case 1 warehouse reply. Positions belong to a warehouse, so opening
                // this list resets the position label and the chosen position ids.
                List<CkClientBean.DataBeanX.DataBean> data = mCkclientbean.getData().getData();
                if (data!=null){

                    showCcEmployee(data);
                    mTv_kuwei.setText("请选择库位");
                    mKuweiid = "";
                }
                break;
            case R.id.rl_cangwei:
                // In edit mode the warehouse label is filled from the loaded entry, so the
                // placeholder check cannot show whether positions are loaded. mKwclientbean is set
                // only by a case 3 reply, which follows a pick in the warehouse list; a pick clears
                // it, so in either mode it is null until the picked warehouse's positions arrive.
                if ("1".equals(mTYPE)) {
                    if (mKwclientbean==null){
                        ToastUtil.showToast("请选择仓库");
                        return;
                    }
                    List<KwClientBean.DataBeanX.DataBean> data1 = mKwclientbean.getData().getData();
                    mKuweiid = "";
                    showFreight(data1);
                } else {
                    if (mTv_warehouse.getText().toString().equals(warehouses) || mKwclientbean == null) {
                        ToastUtil.showToast("请选择仓库");
                        return;
                    }
                    mKuweiid = "";
                    showFreight(mKwclientbean.getData().getData());
                }

                break;
            case R.id.rl_state:
                showStateList();
                break;
            case R.id.rl_purpose:
                // The port list depends on the country. mPurposebean is filled by the case 6 reply
                // to the request sent when a country is picked or an entry is loaded.
                if (mTv_state.getText().toString().equals(states)) {
                    ToastUtil.showToast("请选择国家");
                    return;
                }
                showPurposeList(mPurposebean.getData());
                break;
            case R.id.bt_delete:
                // Deletes by the intent id. The result arrives as case 8.
                mGodownEntryPresent.deleteYy(mId1);
                break;
            default:
                break;
        }
    }

    @Override
    public void success(Object... object) {
        // object[0] is an int tag naming the reply, and object[1] is its bean.
        switch ((int) object[0]) {
            case 1:
                // Only stored here. The warehouse row reads it when clicked.
                mCkclientbean = (CkClientBean) object[1];
                break;
            case 2:
                mClientbean = (JcClientBean) object[1];
                mData = mClientbean.getData().getData();
                isHaseMore = mClientbean.isHasmore();
                // A pull-to-refresh reply replaces the rows. The adapter gets a copy, mAllData
                // takes the reply list itself, and paging restarts at page 1.
                if (isRefresh) {
                    isRefresh = false;
                    mProductAdapter.setData(new ArrayList<JcClientBean.DataBeanX.DataBean>(mData));
                    mAllData = mData;
                    currentPage = 1;
                    mRefresh.finishRefreshing();
                } else if (isLoadMore) {
                    isLoadMore = false;
                    mProductAdapter.addDatas(mData);
                    mAllData.addAll(mData);
                    mRefresh.finishLoadmore();
                } else {
                    mAllData = mData;
                }
                // Once a search has been typed, every later client reply also gives the adapter a
                // copy of mAllData, so the rows on screen match mAllData.
                if (isSearch) {
                    mData = mClientbean.getData().getData();
                    mProductAdapter.setData(new ArrayList<JcClientBean.DataBeanX.DataBean>(mAllData));
                    mProductAdapter.notifyDataSetChanged();
                }
                break;
            case 3:
                mKwclientbean = (KwClientBean) object[1];
                break;
            case 4:
                BaseBean bean4 = (BaseBean) object[1];
                // A 200 code means saved and closes the screen. A 401 hides the progress dialog
                // and shows the server's message.
                if ("200".equals(bean4.getCode())) {
                    ToastUtil.showToast("保存成功");
                    finish();
                } else if ("401".equals(bean4.getCode())) {
                    showDialog(false);
                    ToastUtil.showToast(bean4.getMsg());
                }
                break;
            case 5:
                mStatebean = (StateBean) object[1];
                mData1 = mStatebean.getData();
                // During a country search, the adapter is given the new list itself, not a copy,
                // so mData1 and the shown rows stay one list for the item click.
                if (isSearch1) {
                    mData1 = mStatebean.getData();
                    mStateAdapter.setData(mData1);
                    mStateAdapter.notifyDataSetChanged();
                }
                break;
            case 6:
                mPurposebean = (PurposeBean) object[1];
                break;
            case 7:
                mEntrydetailsbean = (EntryDetailsBean) object[1];
                // Fills the labels and also the ids that amendSave reads, so saving without
                // changes sends the loaded values back.
                EntryDetailsBean.DataBean data = mEntrydetailsbean.getData();
                mTv_kehu.setText(data.getCustomer_name());
                mEt_kehu_phone.setText(data.getTelephone());
                mTv_ks_time.setText(data.getStart_time());
                mTv_js_time.setText(data.getEnd_time());
                mTv_dh.setText(data.getReserve_id());
                mIdYY = data.getId();
                mId = data.getCustomer_id();
                mPort_count = data.getCountries().getCountry_co();
                mPort_code = data.getPort().getPort_code();
                // The loaded country fills its label, so its ports are requested (case 6) as a
                // pick in the country list would.
                mSubscribPresent.purpose(mPort_count);
                mCangkuid = data.getDepot().getId();
                // Position ids are joined with commas, the same format showFreight produces. For
                // example, positions with ids 4 and 9 give "4,9". This relies on mKuweiid still
                // being "", which holds because this reply comes once, from initDatas.
                for (int i=0;i<data.getPosition_arr().size();i++){
                    if ("".equals(mKuweiid)){
                        mKuweiid = data.getPosition_arr().get(i).getId();
                    }else {
                        mKuweiid = mKuweiid +","+data.getPosition_arr().get(i).getId();
                    }
                }
                mTv_warehouse.setText(data.getDepot().getDepot_name());
                String name = "";
                // Names are joined the same way for the label. The label is set on every pass, so
                // it ends with the full list; an empty position list leaves the label unchanged.
                for (int i=0;i<data.getPosition_arr().size();i++){
                    if ("".equals(name)){
                        name = data.getPosition_arr().get(i).getPosition_name();
                    }else {
                        name = name +","+data.getPosition_arr().get(i).getPosition_name();
                    }
                    mTv_kuwei.setText(name);
                }


                // The loaded country shows only its name. A pick from the list also appends the
                // English name in brackets.
                mTv_state.setText(data.getCountries().getCountry_na());
                mTv_purpose.setText(data.getPort().getPort_c_cod());
                mEt_remark.setText(data.getRemark());
                break;
            case 8:
                BaseBean bean8 = (BaseBean) object[1];
                if (bean8.getCode().equals("200")) {
                    ToastUtil.showToast("删除成功");
                    finish();
                } else if ("401".equals(bean8.getCode())) {
                    ToastUtil.showToast(bean8.getMsg());
                }
                break;
        }
    }

    /**
     * Bottom popup over the chosen country's ports. A pick shows the port's getPort_c_cod text and
     * keeps its code in mPort_code for saving.
     */
    private void showPurposeList(final List<PurposeBean.DataBean> date) {
        View view = View.inflate(this, R.layout.subscribe_item, null);
        RelativeLayout rl_jz = (RelativeLayout) view.findViewById(R.id.rl_jz);
        rl_jz.setVisibility(View.GONE);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择目的港");
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        PurposeAdapter adapter = new PurposeAdapter(date);
        pop.setAdapter(adapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mTv_purpose.setText(date.get(position).getPort_c_cod());
                mPort_code = date.get(position).getPort_code();
            }
        });
    }

    /**
     * Full-screen country list with a search box. The replies, as case 5, replace the rows shown.
     */
    private void showStateList() {
        View view = View.inflate(this, R.layout.pop_ly_product, null);

        TextView pro_cancel = (TextView) view.findViewById(R.id.close);
        pro_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name.setText("城市列表");
        EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setHint("请输入城市名称");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                isSearch1 = true;
                // The whole current text is sent on each change, so every keystroke is its own
                // request.
                mSubscribPresent.statename(arg0.toString());
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter starts on mData1 from the case 5 reply requested in initDatas.
        mStateAdapter = new StateAdapter(mData1);
        recyclerView.setAdapter(mStateAdapter);
        mLyPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(view, Gravity.CENTER, 0, 0);
        mStateAdapter.setStateClickListener(new StateAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int position) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                // Picking a country resets the port label, because ports belong to a country. It
                // stores the country code and requests that country's ports, which arrive as case
                // 6.
                StateBean.DataBean dataBean = mData1.get(position);
                String country_na = dataBean.getCountry_na();
                String country_en = dataBean.getCountry_en();
                mTv_state.setText(country_na + "(" + country_en + ")");
                mTv_purpose.setText("请选择目的港");
                mPort_count = dataBean.getCountry_co();
                mSubscribPresent.purpose(dataBean.getCountry_co());
            }
        });
    }

    private GodownAdapter1 mAdapter;
    private RelativeLayout mEl_1;

    /**
     * Multi-select list of the picked warehouse's positions. Confirm joins the selected rows'
     * names into the label and their ids into mKuweiid, comma-separated; for example, rows 0 and 2
     * with ids 5 and 8 give "5,8". The caller clears mKuweiid first, so cancel leaves no position
     * chosen.
     */
    private void showFreight(final List<KwClientBean.DataBeanX.DataBean> date) {
        View view = View.inflate(this, R.layout.subscribe_item1, null);
        mEl_1 = (RelativeLayout) view.findViewById(R.id.el_1);
        mEl_1.setVisibility(View.GONE);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择库位");
        View tv_yes = view.findViewById(R.id.tv_yes);
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                    String state = "";
                    // Selection flags come from GodownAdapter1.getIsSelected() and are read by row
                    // index, so they line up with date by position.
                    for (int i = 0; i < GodownAdapter1.getIsSelected().size(); i++) {
                        if (GodownAdapter1.getIsSelected().get(i)) {
                            if ("".equals(state)) {
                                state = date.get(i).getPosition_name();
                            } else {
                                state = state + "," + date.get(i).getPosition_name();
                            }
                            if ("".equals(mKuweiid)) {
                                mKuweiid = date.get(i).getId();
                            } else {
                                mKuweiid = mKuweiid + "," + date.get(i).getId();
                            }
                            // The label is written only when a row is selected. With nothing
                            // selected it keeps its earlier text, while mKuweiid stays empty and
                            // save will ask for a position.
                            mTv_kuwei.setText(state);
                        }
                    }
                }
            }
        });
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        mAdapter = new GodownAdapter1(this, date);
        pop.setAdapter(mAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // Dims the activity window to alpha 0.2 while this popup shows. The dismiss listener
        // restores 1.0 through darkenBackground, whichever way the popup closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.2f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1.0f);
            }
        });

    }

    /**
     * Sets the window's alpha. Passing 1.0 undoes the dimming applied in showFreight.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public void error(Object... object) {
        if (isRefresh) {
            isRefresh = false;
            mRefresh.finishRefreshing();
        }
        if (isLoadMore) {
            isLoadMore = false;
            currentPage--;
            mRefresh.finishLoadmore();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_godown;
    }

    /**
     * Bottom list of warehouses. A pick shows the name, stores the id, clears mKwclientbean and
     * requests that warehouse's positions, which arrive as case 3.
     */
    private void showCcEmployee(final List<CkClientBean.DataBeanX.DataBean> date) {
        View view = View.inflate(this, R.layout.subscribe_item, null);

        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择仓库");
        RelativeLayout rl_jz = (RelativeLayout) view.findViewById(R.id.rl_jz);
        rl_jz.setVisibility(View.GONE);
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        WarehouseAdapter adapter = new WarehouseAdapter(date);
        pop.setAdapter(adapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mTv_warehouse.setText(date.get(position).getDepot_name());
                mCangkuid = date.get(position).getId();
                mKwclientbean = null;
                mGodownEntryPresent.KwLIst(mCangkuid);
            }
        });

    }

    /**
     * Full-screen client list with pull-to-refresh, load-more paging and search. All three call
     * jcKhProduct(text, page, size), and the replies arrive as case 2.
     */
    private void showProductList() {
        View view = View.inflate(this, R.layout.pop_ly_product, null);

        TextView pro_cancel = (TextView) view.findViewById(R.id.close);
        mRefresh = (TwinklingRefreshLayout) view.findViewById(R.id.refresh);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout pro_refresh) {
                // A refresh is ignored while a refresh or load-more is in flight. Otherwise it
                // asks for page 1 with 10 rows.
                if (!isRefresh && !isLoadMore) {
                    isRefresh = true;
                    mGodownEntryPresent.jcKhProduct("", 1, 10);

                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout pro_refresh) {
                isLoadMore = true;
                // The page number goes up before the request. error() takes it back down if the
                // request fails.
                currentPage++;
                mGodownEntryPresent.jcKhProduct("", currentPage, 10);
            }
        });
        pro_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name.setText("客户列表");
        EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setHint("请输入客户名称");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                isSearch = true;
                // Search always asks for page 1, with 15 rows rather than the 10 used by refresh
                // and load-more.
                mGodownEntryPresent.jcKhProduct(arg0.toString(), 1, 15);
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mProductAdapter = new JcKHProductAdapter(mData);
        recyclerView.setAdapter(mProductAdapter);
        mLyPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(view, Gravity.CENTER, 0, 0);
        mProductAdapter.setOnLYItemClickListener(new JcKHProductAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int position) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                // Reads mAllData rather than mData, because after load-more the adapter rows span
                // several replies and mAllData holds them all in the same order.
                String cus_full_name = mAllData.get(position).getCus_full_name();
                mTv_kehu.setText(cus_full_name);
                mId = mAllData.get(position).getCus_id();
            }
        });
    }

    private String enter_car = "";

    /**
     * Chosen warehouse id. An empty string means none.
     */
    private String mCangkuid = "";
    /**
     * Comma-joined ids of the chosen positions. An empty string means none.
     */
    private String mKuweiid = "";
    /**
     * Placeholder texts. In onClick, a label equal to one of these counts as nothing chosen.
     */
    private String states = "请选择国家";
    private String warehouses = "请选择仓库";
    private String tv_kehu = "请选择客户名称";
    private String ks = "选择开始日期";
    private String js = "选择结束日期";
    /**
     * success and error read these flags to tell a refresh reply from a load-more reply, then
     * clear them.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Every client row currently listed, in adapter order. Item clicks index into it.
     */
    private List<JcClientBean.DataBeanX.DataBean> mAllData = new ArrayList<>();
    /**
     * Last page number requested by load-more.
     */
    int currentPage = 1;
    private boolean isHaseMore = false;
    /**
     * Today's date, taken when the activity object is created. Calendar.MONTH is zero-based, so
     * the +1 gives months 1 to 12.
     */
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH) + 1;
    int day = calendar.get(Calendar.DATE);

    /**
     * Date the pickers open on. It starts at today and then follows the last date picked in either
     * picker.
     */
    private int year_new = year;
    private int month_new = month;
    private int day1 = day;

    /**
     * Start-date picker over a fixed range. The picked parts are stored and shown as year, month
     * and day joined by hyphens; onClick passes that text to DateTeimUtils and to save.
     */
    private void et_tongyi_time() {
        DatePicker picker = new DatePicker(this, 0);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2222, 1, 11);
        picker.setRangeStart(2016, 8, 29);
        picker.setSelectedItem(year_new, month_new, day1);
        picker.setResetWhileWheel(false);
        picker.setContentPadding(30, 50);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                year_new = Integer.parseInt(year);
                month_new = Integer.parseInt(month);
                day1 = Integer.parseInt(day);
                mTv_ks_time.setText(year + "-" + month + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * End-date picker, built the same way. It shares year_new, month_new and day1 with the start
     * picker, so it opens on the start date just chosen.
     */
    private void js_time() {
        DatePicker picker = new DatePicker(this, 0);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2222, 1, 11);
        picker.setRangeStart(2016, 8, 29);
        picker.setSelectedItem(year_new, month_new, day1);
        picker.setResetWhileWheel(false);
        picker.setContentPadding(30, 50);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                year_new = Integer.parseInt(year);
                month_new = Integer.parseInt(month);
                day1 = Integer.parseInt(day);
                mTv_js_time.setText(year + "-" + month + "-" + day);
            }
        });
        picker.show();
    }
}
