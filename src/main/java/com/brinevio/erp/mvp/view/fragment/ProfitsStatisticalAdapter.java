/*
 * Binds each ProfitBean1 into an overstock_statistics_item row: customer name, profit, profit rate
 * and a colored swatch taken from the bean.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.ProfitBean1;

public class ProfitsStatisticalAdapter extends BaseQuickAdapter<ProfitBean1, BaseViewHolder> {
    public ProfitsStatisticalAdapter() {
        super(R.layout.overstock_statistics_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitBean1 item) {
        helper.setText(R.id.tv_name, item.getCustomer_name());
        helper.setText(R.id.tv_total_volume, item.getProfit());
        helper.setText(R.id.tv_total_surplus, item.getProfitrate());
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; a value
        // such as "#FF8800" gives an opaque orange swatch.
        helper.setBackgroundColor(R.id.tv_back, Color.parseColor(item.getColor()));
    }
}
