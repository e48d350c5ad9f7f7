/*
 * Fills one row per SurpluBean1 with the customer name, total volume and total surplus, and paints
 * tv_back with the bean's color string.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.SurpluBean1;

public class    OverstockStatisticsAdapter extends BaseQuickAdapter<SurpluBean1, BaseViewHolder> {

    public OverstockStatisticsAdapter(){
        // Starts with no data; rows are supplied later through the adapter's data methods.
        super(R.layout.overstock_statistics_item,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SurpluBean1 item) {
        helper.setText(R.id.tv_name,item.getCustomer_name());//客户名
        helper.setText(R.id.tv_total_volume,item.getTotal_volume());//材积总计
        helper.setText(R.id.tv_total_surplus,item.getTotal_surplus());
        String color = item.getColor();
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on other strings, which fails the bind.
        helper.setBackgroundColor(R.id.tv_back, Color.parseColor(item.getColor()));

    }
}
