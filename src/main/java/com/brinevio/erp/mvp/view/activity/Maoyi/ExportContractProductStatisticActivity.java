/*
 * Shows the totals of one export contract. initDatas takes the contract id from the intent and
 * asks the trade presenter for its statistics. When the reply arrives under code 0, success writes
 * the summed quantity, price, volume and weight into four text views. The back area finishes the
 * screen, and error does nothing.
 */
package com.brinevio.erp.mvp.view.activity.Maoyi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.maoyi.ExportContractProductStatisticBean;

public class ExportContractProductStatisticActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private TextView right_icon;
    private TextView mDescribe;
    /**
     * Last statistics reply, kept after success.
     */
    ExportContractProductStatisticBean exportContractProductStatisticBean;
    private TextView sum_quantity;
    private TextView sum_price;
    private TextView sum_volume;
    private TextView sum_weight;
    private int mId;

    @Override
    public void success(Object... o) {
        // o[0] selects the request and o[1] is the parsed bean; only code 0 is handled.
        switch ((int) o[0]) {
            case 0:
                exportContractProductStatisticBean = (ExportContractProductStatisticBean) o[1];
                sum_quantity.setText(exportContractProductStatisticBean.getData().getSum_quantity());
                sum_price.setText(exportContractProductStatisticBean.getData().getSum_price());
                sum_volume.setText(exportContractProductStatisticBean.getData().getSum_volume());
                sum_weight.setText(exportContractProductStatisticBean.getData().getSum_weight());
                break;
        }
    }

    @Override
    public void error(Object... o) {

    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("外销合同统计");
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("");
        mRl_left.setOnClickListener(this);
        sum_quantity = (TextView) $(R.id.sum_quantity);
        sum_price = (TextView) $(R.id.sum_price);
        sum_volume = (TextView) $(R.id.sum_volume);
        sum_weight = (TextView) $(R.id.sum_weight);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_export_contract_product_statistic;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Unlike the detail screen, the id is read as an int extra, so a missing extra gives 0
        // rather than an exception.
        mId = getIntent().getIntExtra("id", 0);
        mTradePresent.export_contract_product_statistic_id(mId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;

        }
    }
}
