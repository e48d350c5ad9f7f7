/*
 * Shows the product rows of one export contract as a paged list, with links to its basic
 * information and statistics screens. initDatas parses the export_id extra, puts export_code in
 * the title and requests page 1. Pull-down and pull-up on the TwinklingRefreshLayout set isRefresh
 * or isLoadMore before calling mTradePresent.export_contract_product. success and error read those
 * flags to replace or append rows, close the matching spinner and clear the flag. mData1 mirrors
 * the shown rows so a tapped position can be turned into a product id.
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
import com.brinevio.erp.adapter.ExportContractDetailAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.maoyi.ExportContractProductBean;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ExportContractDetailActivity extends BaseActivity implements View.OnClickListener{


    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView right_icon;
    private ListView product_list;
    private LinearLayout basic_information;
    private LinearLayout contract_statistics;
    /**
     * Latest page response; load-more reads its hasmore flag, and while it is null (before any
     * reply) load-more is refused.
     */
    private ExportContractProductBean exportContractProductBean;
    /**
     * Grows in step with the adapter so list positions map to product ids for item clicks.
     */
    private List<ExportContractProductBean.DataBeanX.DataBean> mData1;
    private ExportContractDetailAdapter radapter;
    private TwinklingRefreshLayout refresh;
    /**
     * These two flags keep at most one pull-driven request pending; both false means the initial
     * load from initDatas.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    int currentPage = 1;
    /**
     * Parsed from the string extra export_id and passed on to both child screens as an int extra
     * named id.
     */
    private int mId;

    @Override
    public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_left:
                    finish();
                    break;
                case R.id.basic_information:
                    Intent intent1 = new Intent(ExportContractDetailActivity.this,ExportContractDetailBasicInformationActivity.class);
                    intent1.putExtra("id",mId);
                    startActivity(intent1);

                    break;
                case R.id.contract_statistics:
                    Intent intent = new Intent(ExportContractDetailActivity.this,ExportContractProductStatisticActivity.class);
                    intent.putExtra("id",mId);
                    startActivity(intent);
                    break;
            }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_export_contract_detail;
    }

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
        initListeners();
    }
    @Override
    public void initListeners() {
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull while another request is pending is dropped without sending anything.
                if(isRefresh || isLoadMore ){
                    return;
                }
                isRefresh = true;
                currentPage = 1;
                mTradePresent.export_contract_product(mId,currentPage);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if(isRefresh || isLoadMore || exportContractProductBean == null){
                    // The load-more spinner is closed at once because another request is already
                    // pending or no page has arrived yet.
                    refresh.finishLoadmore();
                }else {
                    // Example: page 1 reports hasmore, so currentPage becomes 2 and page 2 is
                    // requested; without hasmore a toast is shown and the spinner closes.
                    if(exportContractProductBean.getData().isHasmore()){
                        isLoadMore = true;
                        currentPage = currentPage+1;
                        mTradePresent.export_contract_product(mId,currentPage);
                    }else {
                        ToastUtil.showToast("没有更多数据了");
                        refresh.finishLoadmore();
                    }
                }
            }
        });
    }

    @Override
    public void success(Object... object) {
        // Only code 0 is handled; every row's checked flag is reset before display.
        if ((int)object[0] == 0 ){
            exportContractProductBean = (ExportContractProductBean) object[1];
            List<ExportContractProductBean.DataBeanX.DataBean> page = exportContractProductBean.getData().getData();
            for (int i = 0; i < page.size(); i++) {
                page.get(i).setIschecked(false);
            }
            if(isRefresh){
                isRefresh = false;

                // mData1 is a separate list from the one handed to the adapter, and both are
                // appended on load-more so their positions match.
                mData1 = new ArrayList<>(page);
                radapter = new ExportContractDetailAdapter(page,this);
                product_list.setAdapter(radapter);
                refresh.finishRefreshing();
                currentPage = 1;
            }else if(isLoadMore){
                isLoadMore = false;
                mData1.addAll(page);
                radapter.addData(page);
                refresh.finishLoadmore();
            }else {
                mData1 = new ArrayList<>(page);
                radapter = new ExportContractDetailAdapter(page,this);
                product_list.setAdapter(radapter);
            }
            // Reset after every response; the click reads the id through mData1 at the tapped
            // position.
            product_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(ExportContractDetailActivity.this,ExportContractProductDetailActivity.class);
                    intent.putExtra("id",mData1.get(position).getId());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void error(Object... object) {
        // Both flags are cleared so later pulls are accepted again. A failed load-more rolls the
        // page back, e.g. page 3 fails, currentPage returns to 2, and the next pull asks for 3
        // again.
        if(isRefresh){
            isRefresh = false;
            refresh.finishRefreshing();
        }
        if(isLoadMore){
            isLoadMore = false;
            currentPage = currentPage-1;
            refresh.finishLoadmore();
        }
    }


    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        // export_id must be a decimal integer string; a missing or non-numeric extra makes
        // parseInt throw NumberFormatException.
        mId = Integer.parseInt(intent.getStringExtra("export_id"));

        mDescribe.setText(intent.getStringExtra("export_code"));

        // Sent with neither flag set, so success takes its plain branch.
        mTradePresent.export_contract_product(mId,1);
    }
}
