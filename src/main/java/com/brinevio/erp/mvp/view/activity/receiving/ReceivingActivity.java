/*
 * Lists the customers who have received cargo in one of the user's depots, with swipe refresh, a
 * text search and a depot picker. initDatas asks for the user's depots; op 0 in success picks the
 * first one, stores its id in mId, shows its name and asks for that depot's customer list. Op 1
 * puts that list into the adapter through setData. The picker popup and the search box both send
 * the list request again with the current mId. Tapping a row opens InventoryDetailActivity for
 * that depot and customer, and the right button opens ReceivingDetailsActivity with type "0".
 */
package com.brinevio.erp.mvp.view.activity.receiving;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.ReceivingDapotAdapter;
import com.brinevio.erp.adapter.extras.ReceivingAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.ReceivingDepotBean;
import com.brinevio.erp.mvp.module.Bean.ReceivingListBean;
import com.brinevio.erp.widget.SearchView;

import java.util.List;

public class ReceivingActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private ImageView mIv_time;
    private TextView mTv_sx;
    private RecyclerView mRv_view;
    private SearchView mEt_salesman;
    private ReceivingDapotAdapter mAdapter;
    private SwipeRefreshLayout mSw_clientele;
    /**
     * The depots from the op-0 reply; the picker shows them and reads from them.
     */
    private List<ReceivingDepotBean.DataBean> mData;
    private RelativeLayout mRl_statement;
    private ReceivingDepotBean mReceivingDepotBean;
    private PopupWindow mPopupWindow;
    private ReceivingListBean mReceivingListBean;
    /**
     * Customer rows from the latest op-1 reply; row clicks index into this list.
     */
    private List<ReceivingListBean.DataBeanX.DataBean> mData1;
    /**
     * Starts true, and the refresh listener sets it true again; it tells setData whether to
     * replace or append rows.
     */
    private boolean isRefresh = true;
    /**
     * Page number sent with every list request; swipe refresh sets it back to 1.
     */
    private int mNextRequestPage = 1;
    /**
     * Id of the depot now selected, set by op 0 or by the picker, and sent with every list request
     * and both intents.
     */
    private String mId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_receiving;
    }


    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mIv_time = (ImageView) $(R.id.iv_time);
        mTv_sx = (TextView) $(R.id.tv_sx);
        $(R.id.rl_right).setOnClickListener(this);
        mIv_time.setVisibility(View.GONE);
        mTv_sx.setVisibility(View.VISIBLE);
        mTv_sx.setText("收货");
        mRl_statement = (RelativeLayout) $(R.id.rl_statement);
        mRv_view = (RecyclerView) $(R.id.rv_view);
        mSw_clientele = (SwipeRefreshLayout) $(R.id.sw_clientele);
        mEt_salesman = (SearchView) $(R.id.et_salesman);
        mAdapter = new ReceivingDapotAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRv_view.setAdapter(mAdapter);
        mRv_view.setLayoutManager(new LinearLayoutManager(this));
        mSw_clientele.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSw_clientele.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Goes back to page 1 and turns off load-more while the first page reloads;
                // success or error stops the spinner.
                mNextRequestPage = 1;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);
                mReceivingPresent.receipt_cargo_group_customer(mId, "", mNextRequestPage);
            }
        });

        mEt_salesman.setSearchViewListener(new SearchView.onSearchViewListener() {
            @Override
            public boolean onQueryTextChange(String newText) {

                // Each text change sends a request right away with the current depot and page; the
                // reply goes through op 1 like any other.
                mReceivingPresent.receipt_cargo_group_customer(mId, newText, mNextRequestPage);
                return false;
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_click:
                        Intent intent = new Intent(ReceivingActivity.this, InventoryDetailActivity.class);
                        intent.putExtra("depot_id", mId);
                        // The position is taken as an index into mData1, which matches the
                        // adapter's rows as long as setData has replaced them with that same list.
                        intent.putExtra("customer_id", mData1.get(position).getCustomer_id());
                        startActivity(intent);
                        break;
                }
            }
        });

        mRl_left.setOnClickListener(this);
        mRl_statement.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mReceivingPresent.user_depot_select();
    }

    @Override
    public void success(Object... args) {
        int op = (int) args[0];
        switch (op) {
            case 0:
                mReceivingDepotBean = (ReceivingDepotBean) args[1];
                mData = mReceivingDepotBean.getData();
                // With no depots, mId and the title stay unset and no customer list is requested.
                if (mData.size() != 0) {
                    mDescribe.setText(mData.get(0).getDepot_name());
                    mId = mData.get(0).getId();
                    mReceivingPresent.receipt_cargo_group_customer(mData.get(0).getId(), "", mNextRequestPage);

                }
                break;
            case 1:
                mSw_clientele.setRefreshing(false);
                mReceivingListBean = (ReceivingListBean) args[1];
                mData1 = mReceivingListBean.getData().getData();
                // With isRefresh true, setData replaces the rows, so the adapter holds exactly
                // mData1.
                setData(isRefresh, mData1);
                break;
        }
    }

    @Override
    public void error(Object... args) {
        // Any failed request stops the refresh spinner and shows a short toast; the data shown
        // stays as it was.
        mSw_clientele.setRefreshing(false);
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                Intent intent = new Intent(this, ReceivingDetailsActivity.class);
                intent.putExtra("id", mId);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.rl_statement:
                // Opens the depot picker on the list from the op-0 reply.
                showWorkFlow(mData);
                break;
        }

    }

    /**
     * A null list counts as size 0. For example, a refresh with 7 rows replaces the data and calls
     * loadMoreEnd(true), which hides the load-more footer; a 10-row page calls loadMoreComplete,
     * so more can be loaded. An empty non-refresh page appends nothing.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }

        // fewer than a full page of 10 means there is nothing more to load
        if (size < 10) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    /**
     * Shows a full-screen popup listing the given depots; cancel, a tap on the background and
     * choosing an item each dismiss it and set mPopupWindow back to null.
     */
    private void showWorkFlow(List<ReceivingDepotBean.DataBean> mData) {

        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择仓库");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView mPop = (ListView) view.findViewById(R.id.pop);

        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        // A local adapter for the picker, apart from the mAdapter field that backs the customer
        // list.
        ReceivingAdapter mAdapter = new ReceivingAdapter(mData);
        mPop.setAdapter(mAdapter);
        mPopupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        mPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

                // Reads the activity's mData field rather than the parameter; the only caller
                // passes that same list.
                mDescribe.setText(ReceivingActivity.this.mData.get(position).getDepot_name());
                mId = ReceivingActivity.this.mData.get(position).getId();

                // Asks for the chosen depot's customers with the current page; the reply replaces
                // the list through op 1.
                mReceivingPresent.receipt_cargo_group_customer(mId,"",mNextRequestPage);

            }
        });

    }
}
