/*
 * Lists trade inspection entries for the host CheckUponTrade activity and lets the user assign the
 * checked entries to an inspector. The filter, id and log mode are copied from the activity when
 * the layout is chosen. Every load goes through mTradePresent, and its answers come back to
 * success() or error() with a code in args[0]. Code 1 carries a list page, code 2 the inspectors
 * for the assignment popup, and code 3 the result of an assignment, after which page 1 is reloaded
 * and the activity recounts. The isRefresh and isLoadMore flags tell success() how to treat a page
 * and keep requests from overlapping.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.CheckUponTradeAdapter;
import com.brinevio.erp.adapter.CheckUponTradeCusInfoAdapter;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.InfocusBean;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptIndex;
import com.brinevio.erp.mvp.module.maoyi.ErptradeInspectorIndex;
import com.brinevio.erp.mvp.view.activity.Maoyi.CheckUponTrade;
import com.brinevio.erp.mvp.view.activity.Maoyi.CheckUponTradeDetailActivity;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CheckUponTradeFragment extends BaseFragment implements View.OnClickListener {

    private CheckUponTradeAdapter radapter;
    private RelativeLayout toolbar;
    private ListView mRv_trade;
    private LinearLayout botton_check;
    private CheckBox check_all;
    private LinearLayout assigned;
    private PopupWindow mPopupWindow;
    /**
     * Rows of the latest page, or the adapter's full list when read back through
     * radapter.getData() before checking or assigning.
     */
    private List<ErptradeAcceptIndex.DataBeanX.DataBean> mData1;
    private InfocusBean mCarthrougbean;
    private String mCondition;
    /**
     * Copied from the activity; the value 1 picks the layout with the bottom bar for select-all
     * and assignment, and any other value hides that bar.
     */
    private int mCid;
    /**
     * When true, every load calls accept_record_log instead of accept_index, and the flag is
     * passed on to the detail screen.
     */
    private boolean isLog = false;
    private ErptradeInspectorIndex erptradeInspectorIndex;
    /**
     * Inspectors whose names match the popup's search text; null until the text changes, and reset
     * to null each time the popup opens.
     */
    private List<ErptradeInspectorIndex.DataBean.ListBean> bailorChild;
    private LinearLayout rl_img;
    /**
     * Last list response, checked by load-more for whether the server reports further pages.
     */
    private ErptradeAcceptIndex mTradebean;
    private String mCus_full_name;
    private String mCus_id;
    private int mPosition;
    private ErptradeAcceptIndex.DataBeanX.DataBean mDataBean;

    @Override
    public int getLayoutId() {
        // Called before the views exist, so the activity's filter, id and log flag are read here;
        // the cast requires the host to be CheckUponTrade or it throws ClassCastException.
        CheckUponTrade activity = (CheckUponTrade)getActivity();
        mCondition = activity.mCondition;
        mCid = activity.mCid;
        isLog = activity.isLog;

        if(mCid == 1){
            return R.layout.activity_admin_tradefo1;
        }
        return R.layout.activity_admin_tradefo;
    }


    TwinklingRefreshLayout refresh;

    @Override
    public void initViews() {
        toolbar = $(R.id.toolbarR);
        toolbar.setVisibility(View.GONE);
        refresh = $(R.id.refresh);
        mRv_trade = $(R.id.rv_trade);
        botton_check = $(R.id.botton_check);
        check_all = $(R.id.check_all);
        // Select-all writes the checked state into every row the adapter currently holds,
        // including rows appended by load-more.
        check_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mData1 = radapter.getData();
                if (isChecked) {
                    for (int i = 0; i < mData1.size(); i++) {
                        mData1.get(i).setIschecked(true);
                    }
                } else {
                    for (int i = 0; i < mData1.size(); i++) {
                        mData1.get(i).setIschecked(false);
                    }
                }
                // A new adapter over the same list makes the ListView redraw every row with its
                // new checkbox state.
                radapter = new CheckUponTradeAdapter(mData1, getActivity(), updateState);
                mRv_trade.setAdapter(radapter);
            }
        });
        assigned = $(R.id.assigned);
        assigned.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //指派
                mTradePresent.inspector_index();
            }
        });
        rl_img = $(R.id.rl_img);

    }

    @Override
    public void initDatas() {
        super.initDatas();
        if (mCid == 1) {
            botton_check.setVisibility(View.VISIBLE);
        } else {
            botton_check.setVisibility(View.GONE);
        }
        initListeners();
    }

    /**
     * Reloads page 1 each time the fragment resumes, for example after returning from the detail
     * screen; neither flag is set, so success() takes its plain branch.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isLog) {
            //记录
            mTradePresent.accept_record_log();
        } else {
            mTradePresent.accept_index(mCid, 1,mCondition);
        }

    }

    /**
     * Page last requested with accept_index; load-more advances it before the call and error()
     * steps it back.
     */
    int currentPage = 1;

    public void initListeners() {

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Only one request runs at a time. Both flags are cleared in success(), case
                // 1, and in error().
                if (isRefresh || isLoadMore) {
                    return;
                }
                // Marks the coming case 1 answer as a refresh, so success() rebuilds the adapter
                // and closes the refresh header.
                isRefresh = true;
                if (isLog) {
                    //记录
                    mTradePresent.accept_record_log();
                } else {
                    mTradePresent.accept_index(mCid, 1,mCondition);
                }

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (isRefresh || isLoadMore) {
                    refresh.finishLoadmore();
                    return;
                }
                // With no response yet, or hasmore false, the footer is closed and no request is
                // made.
                if (mTradebean == null || !mTradebean.getData().isHasmore()) {
                    ToastUtil.showToast("没有更多数据了");
                    refresh.finishLoadmore();
                } else {
                    isLoadMore = true;
                    // Incremented before the request; if it fails, error() decrements it, so a
                    // failed page 3 leaves currentPage at 2 for the next try.
                    currentPage++;
                    if (isLog) {
                        mTradePresent.accept_record_log();
                    } else {
                        mTradePresent.accept_index(mCid, currentPage,mCondition);
                    }
                }

            }
        });

    }


    private boolean isRefresh = false;
    private boolean isLoadMore = false;

    @Override
    public void success(Object... args) {
        // args[0] is the request code set by the presenter and args[1] the parsed response for it.
        switch ((int) args[0]) {
            case 1:
                mTradebean = (ErptradeAcceptIndex) args[1];
                mData1 = mTradebean.getData().getData();
                // Rows of each new page start unchecked; on load-more, rows already in the adapter
                // keep their state.
                for (int i = 0; i < mData1.size(); i++) {
                    mData1.get(i).setIschecked(false);
                }
                if (isRefresh) {
                    // An empty page swaps the list for the rl_img placeholder, and any rows bring
                    // the list back.
                    if (mData1.size() <= 0) {
                        rl_img.setVisibility(View.VISIBLE);
                        refresh.setVisibility(View.GONE);
                    } else {
                        rl_img.setVisibility(View.GONE);
                        refresh.setVisibility(View.VISIBLE);
                    }
                    isRefresh = false;
                    radapter = new CheckUponTradeAdapter(mData1, getActivity(), updateState);
                    mRv_trade.setAdapter(radapter);
                    refresh.finishRefreshing();
                    // A refreshed list is page 1 again, so the next load-more asks for page 2.
                    currentPage = 1;
                } else if (isLoadMore) {
                    isLoadMore = false;
                    // Appends the page to the existing adapter instead of replacing it, so earlier
                    // rows and their checks remain.
                    radapter.addData(mData1, getActivity(), updateState);
                    refresh.finishLoadmore();
                } else {
                    if (mData1.size() <= 0) {
                        rl_img.setVisibility(View.VISIBLE);
                        refresh.setVisibility(View.GONE);
                    } else {
                        rl_img.setVisibility(View.GONE);
                        refresh.setVisibility(View.VISIBLE);
                    }
                    radapter = new CheckUponTradeAdapter(mData1, getActivity(), updateState);
                    mRv_trade.setAdapter(radapter);
                    currentPage = 1;
                }
                // Set again after each load; it reads the clicked row from radapter.data1, so it
                // follows whichever adapter is current, appended rows included.
                mRv_trade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                        Intent intent = new Intent(getContext(), CheckUponTradeDetailActivity.class);
                        intent.putExtra("cus_name", radapter.data1.get(i).getCus_name());
                        intent.putExtra("cabinet_code", radapter.data1.get(i).getCabinet_code());
                        intent.putExtra("inspector", radapter.data1.get(i).getInspector());
                        intent.putExtra("inspector_id", radapter.data1.get(i).getInspector_id());
                        intent.putExtra("manager", radapter.data1.get(i).getManager());
                        intent.putExtra("prepackage_date", radapter.data1.get(i).getPrepackage_date());
                        intent.putExtra("delivery_date", radapter.data1.get(i).getDelivery_date());
                        intent.putExtra("warehouse_code", radapter.data1.get(i).getWarehouse_code());
                        intent.putExtra("id", radapter.data1.get(i).getId());
                        intent.putExtra("isLog", isLog);
                        startActivity(intent);

                    }
                });

                break;
            case 2:
                erptradeInspectorIndex = (ErptradeInspectorIndex) args[1];
                showCustomerInfo(erptradeInspectorIndex.getData().getList());
                break;
            case 3:

                // Shows the server's message, then reloads page 1 without a flag so the plain
                // branch rebuilds the list, and asks the activity to update its count.
                ToastUtil.showToast(((BaseBean)args[1]).getMsg());
                mTradePresent.accept_index(mCid,1,mCondition);
                //通知页面更新数量
                ((CheckUponTrade)getActivity()).upDateCount();

                break;
        }
    }

    @Override
    public void error(Object... args) {
        // Clears whichever flag was set so the next pull can start, and closes the matching header
        // or footer.
        if (isRefresh) {
            isRefresh = false;
            refresh.finishRefreshing();
        }
        if (isLoadMore) {
            isLoadMore = false;
            currentPage--;
            refresh.finishLoadmore();
        }

    }

    @Override
    public void onClick(View v) {

    }
    /**
     * 显示可指派的控品员列表
     */
    private void showCustomerInfo(final List<ErptradeInspectorIndex.DataBean.ListBean> bailor) {
        // Clears any filter from an earlier popup, so the pick handler falls back to the full
        // bailor list until new text is typed.
        bailorChild = null;
        View view = View.inflate(getContext(), R.layout.pop_bank_info, null);
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    // Nulling the window lets the next code 2 answer build a fresh popup.
                    mPopupWindow = null;
                }
            }
        });
        final ListView mPopListView = (ListView) view.findViewById(R.id.pop);
        final EditText text = (EditText) view.findViewById(R.id.inputInfo);
        //设置标题

        ((TextView) view.findViewById(R.id.title)).setText("指派控品员");
        ((TextView) view.findViewById(R.id.makeSure)).setVisibility(View.GONE);
        final TextView inputInfo = (TextView) view.findViewById(R.id.inputInfo);

        inputInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Matches are rebuilt on each edit from the stored response; trimmed empty text
                // matches every name.
                bailorChild = new ArrayList<>();
                for (int i = 0; i < erptradeInspectorIndex.getData().getList().size(); i++) {

                    if (erptradeInspectorIndex.getData().getList().get(i).getU_truename().contains(inputInfo.getText().toString().trim())) {
                        bailorChild.add(erptradeInspectorIndex.getData().getList().get(i));
                    }

                }
                // When no name contains the text, the full list is shown rather than an empty one.
                if (bailorChild.size() == 0) {

                    mPopListView.setAdapter(new CheckUponTradeCusInfoAdapter(erptradeInspectorIndex.getData().getList()));
                } else {

                    mPopListView.setAdapter(new CheckUponTradeCusInfoAdapter(bailorChild));
                }
            }
        });
        mPopListView.setAdapter(new CheckUponTradeCusInfoAdapter(bailor));
        // The popup is full-screen and focusable so the search field can take keyboard input, and
        // a touch outside it dismisses it.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (mPopupWindow.isShowing()) {

                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                //收集已勾选项的id，以逗号分隔
                mData1 = radapter.getData();
                String ids = "";
                for(int i = 0;i<mData1.size();i++){
                    // Checked row ids are joined with commas, so checked rows with ids 12 and 15
                    // give "12,15".
                    if(mData1.get(i).isIschecked()){
                        if("".equals(ids)){
                            ids = mData1.get(i).getId();
                        }else{
                            ids = ids+","+mData1.get(i).getId();
                        }
                    }

                }
                // With nothing checked, no request is made and the user is told to select first.
                if(!"".equals(ids)){
                    //列表可能已按输入过滤
                    List<ErptradeInspectorIndex.DataBean.ListBean> shown =
                            (bailorChild == null || bailorChild.size() == 0) ? bailor : bailorChild;
                    // u_id must be a decimal integer string, since Integer.parseInt throws
                    // NumberFormatException otherwise; the answer returns as code 3.
                    mTradePresent.assign_inspector(Integer.parseInt(shown.get(position).getU_id()),ids);

                }else{
                    ToastUtil.showToast("请先选择入库计划");
                }
            }
        });
    }
    /**
     * Callback handed to every CheckUponTradeAdapter built here; a row action reports through
     * myOnClick, which only shows a toast.
     */
    private CheckUponTradeAdapter.UpdateList updateState = new CheckUponTradeAdapter.UpdateList() {
        @Override
        public void myOnClick(int position, View view) {
            ToastUtil.showToast("1");
        }
    };
}
