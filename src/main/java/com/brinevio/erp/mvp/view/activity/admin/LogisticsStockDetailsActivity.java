/*
 * Supplies the activity_logistics_stock_details layout to BaseActivity through getLayoutId;
 * initViews and the success and error callbacks do nothing.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;

/**
 * 物流进货明细
 */

public class LogisticsStockDetailsActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_stock_details;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void success(Object... objects) {

    }

    @Override
    public void error(Object... objects) {

    }
}
