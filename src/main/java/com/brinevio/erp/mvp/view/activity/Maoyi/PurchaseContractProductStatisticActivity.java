/*
 * Loads and shows the totals of a purchase contract's products. initDatas reads an int id from the
 * intent and passes it to mTradePresent. In success, case 0 writes the four sums from the bean
 * into the text views bound in initViews.
 */
package com.brinevio.erp.mvp.view.activity.Maoyi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractProductStatisticBean;

/*
 *采购合同产品统计
 */
public class PurchaseContractProductStatisticActivity extends BaseActivity implements View.OnClickListener {

    private TextView mDescribe;
    private RelativeLayout mRl_left;
    private TextView right_icon;
    PurchaseContractProductStatisticBean purchaseContractProductStatisticBean;
    private int mId;
    private TextView sum_quantity;
    private TextView sum_price;
    private TextView sum_volume;
    private TextView sum_weight;

    @Override
    public int getLayoutId() {
        // The layout must provide the rl_left, describe and right_icon ids plus the four sum ids
        // looked up in initViews.
        return R.layout.activity_export_contract_product_statistic;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    protected void initViews() {

        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("采购合同统计");
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("");
        mRl_left.setOnClickListener(this);

        sum_quantity = (TextView) $(R.id.sum_quantity);
        sum_price = (TextView) $(R.id.sum_price);
        sum_volume = (TextView) $(R.id.sum_volume);
        sum_weight = (TextView) $(R.id.sum_weight);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The id is read here as an int extra, while the product detail screen parses a string. If
        // the extra is absent or not an int, the default 0 is used and 0 is requested.
        mId = getIntent().getIntExtra("id", 0);
        mTradePresent.purchase_contract_product_statistic_id(mId);
    }

    @Override
    public void success(Object... data) {
        // Only result code 0 is handled, with data[1] as the statistic bean. Any other code leaves
        // the views unchanged.
        switch ((Integer) data[0]) {
            case 0:
                purchaseContractProductStatisticBean = (PurchaseContractProductStatisticBean) data[1];
                sum_quantity.setText(purchaseContractProductStatisticBean.getData().getSum_quantity());
                sum_price.setText(purchaseContractProductStatisticBean.getData().getSum_price());
                sum_volume.setText(purchaseContractProductStatisticBean.getData().getSum_volume());
                sum_weight.setText(purchaseContractProductStatisticBean.getData().getSum_weight());
                break;
        }
    }

    @Override
    public void error(Object... data) {

    }


}
