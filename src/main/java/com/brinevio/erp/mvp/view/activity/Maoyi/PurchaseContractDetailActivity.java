/*
 * Lists the products of one purchase contract, with pull-to-refresh and paging. initDatas reads
 * purchase_id and purchase_code from the launching Intent, shows the code as the title and asks
 * mTradePresent for page 1. success either replaces the list (first load or refresh) or appends a
 * page, depending on which of the isRefresh and isLoadMore flags the refresh listener set. error
 * clears whichever flag was set and stops the matching animation. Tapping a product opens its
 * detail screen, and the two header sections open the basic information and statistics screens,
 * each passed the contract id.
 */
package com.brinevio.erp.mvp.view.activity.Maoyi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PurchaseContractDetailAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractProductBean;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PurchaseContractDetailActivity extends BaseActivity implements View.OnClickListener {


    private RelativeLayout mRl_left;
    private TextView mDescribe, base_name, hetong_name;
    private TextView right_icon;
    private LinearLayout basic_information, contract_statistics;
    private ListView product_list;
    private PurchaseContractDetailAdapter radapter;
    private PurchaseContractProductBean purchaseContractProductBean;
    /**
     * Own copy of the rows shown, kept in step with the adapter so a tapped position maps to a
     * product id.
     */
    private List<PurchaseContractProductBean.DataBeanX.DataBean> mData1;
    private int mId;
    /**
     * isRefresh and isLoadMore are never both true, because the listener starts a request only
     * when both are false.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Page last requested; it is raised before a load-more request and lowered again if that
     * request fails.
     */
    int currentPage = 1;
    private TwinklingRefreshLayout refresh;

    @Override
    protected void initViews() {

        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("");
        basic_information = (LinearLayout) $(R.id.basic_information);
        contract_statistics = (LinearLayout) $(R.id.contract_statistics);
        product_list = (ListView) $(R.id.product_list);

        mRl_left.setOnClickListener(this);
        basic_information.setOnClickListener(this);
        contract_statistics.setOnClickListener(this);
        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        // refresh must be assigned above before this call, since initListeners registers its
        // listener on it.
        initListeners();
        base_name = (TextView) $(R.id.base_name);
        base_name.setText("采购合同基本信息");
        hetong_name = (TextView) $(R.id.hetong_name);
        hetong_name.setText("采购合同统计");

    }

    @Override
    public void success(Object... args) {
        if ((Integer) args[0] == 0) {
            purchaseContractProductBean = (PurchaseContractProductBean) args[1];
            // The product rows sit inside a nested data object; the outer object also carries the
            // has-more flag read in onLoadMore.
            List<PurchaseContractProductBean.DataBeanX.DataBean> page = purchaseContractProductBean.getData().getData();

            if (isRefresh) {
                isRefresh = false;

                mData1 = new ArrayList<>(page);
                radapter = new PurchaseContractDetailAdapter(page, this);
                product_list.setAdapter(radapter);
                refresh.finishRefreshing();
                // Resets paging so the next load-more asks for page 2.
                currentPage = 1;

            } else if (isLoadMore) {

                isLoadMore = false;
                // Appends to both mData1 and the adapter so that list positions and mData1 indices
                // stay aligned.
                mData1.addAll(page);
                radapter.addData(page);
                refresh.finishLoadmore();

            } else {
                // First load from initDatas, when neither flag is set.
                mData1 = new ArrayList<>(page);
                radapter = new PurchaseContractDetailAdapter(page, this);
                product_list.setAdapter(radapter);
            }

            // The listener is set again on each success; it reads mData1 when clicked, so it sees
            // rows from later pages.
            product_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(PurchaseContractDetailActivity.this, PurchaseContractProductDetailActivity.class);
                    intent.putExtra("id", mData1.get(position).getId());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        // purchase_id arrives as a String extra; a missing or non-numeric value makes parseInt
        // throw NumberFormatException.
        mId = Integer.parseInt(intent.getStringExtra("purchase_id"));
        String purchase_code = intent.getStringExtra("purchase_code");
        mDescribe.setText(purchase_code);
        // 请求采购合同产品
        mTradePresent.purchase_contract_product(mId, 1);

    }

    @Override
    public void error(Object... args) {
        if (isRefresh) {
            isRefresh = false;
            refresh.finishRefreshing();
        }
        if (isLoadMore) {
            isLoadMore = false;
            // Undoes the increment made before the request; if page 3 fails, currentPage returns
            // to 2, so the next load-more asks for 3 again.
            currentPage--;
            refresh.finishLoadmore();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_export_contract_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.basic_information:
                Intent intent = new Intent(this, PurchaseContractDetailBasicInformationActivity.class);
                // Passed as an int; the basic-information screen reads it with getIntExtra.
                intent.putExtra("id", mId);
                startActivity(intent);
                break;
            case R.id.contract_statistics:
                Intent intent1 = new Intent(this, PurchaseContractProductStatisticActivity.class);
                intent1.putExtra("id", mId);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public void initListeners() {
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                //下拉刷新的时候调用
                // 下拉刷新的时候,要把原有的数据给清空掉
                if (!isRefresh && !isLoadMore) {
                    // A pull that arrives while another request is in flight falls to the else
                    // branch and is ignored.
                    isRefresh = true;
                    currentPage = 1;
                    mTradePresent.purchase_contract_product(mId, currentPage);
                } else {
                    return;
                }

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                // Load-more is refused until the first response arrives, because the has-more flag
                // comes from the latest stored response.
                if (isRefresh || isLoadMore || purchaseContractProductBean == null) {
                    refresh.finishLoadmore();
                } else {
                    //还有更多数据
                    if (purchaseContractProductBean.getData().isHasmore()) {
                        // The flag is set before the request so that success takes the append
                        // branch.
                        isLoadMore = true;
                        currentPage++;
                        mTradePresent.purchase_contract_product(mId, currentPage);
                    } else {
                        //没有更多数据
                        ToastUtil.showToast("没有更多数据了");
                        refresh.finishLoadmore();
                    }
                }

            }
        });
    }
}
