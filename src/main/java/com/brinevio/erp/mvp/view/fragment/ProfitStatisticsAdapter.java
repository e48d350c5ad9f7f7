/*
 * Binds each CktdBean into an item_profit row showing the current and previous date, the current
 * and previous profit, and two growth-rate strings.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.other.StatisticlogisticsResponse;

public class ProfitStatisticsAdapter extends BaseQuickAdapter<StatisticlogisticsResponse.CktdBean, BaseViewHolder> {
    public ProfitStatisticsAdapter() {
        // The adapter starts with null as its initial data.
        super(R.layout.item_profit, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticlogisticsResponse.CktdBean item) {
        helper.setText(R.id.month, item.getDate());
        helper.setText(R.id.month1, item.getLast_date());
        // Concatenating with an empty string turns whatever getProfit returns into its string
        // form.
        helper.setText(R.id.total, "" + (item.getProfit()));
        helper.setText(R.id.total1, "" + (item.getLast_profit()));
        helper.setText(R.id.year, item.getPro_tbzz());
        // getPro_hbzz must not return null, since indexOf is called on it.
        String s = item.getPro_hbzz();
        if (s.indexOf("-") != -1) {
            helper.setText(R.id.percent, s);
        } else {
            helper.setText(R.id.percent, s);
        }

    }
}
