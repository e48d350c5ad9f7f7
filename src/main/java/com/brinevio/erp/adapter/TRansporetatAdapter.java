/*
 * Binds TransportationBean records into rows of transporetat_item through BaseQuickAdapter. The
 * adapter starts with null data and calls convert once for each shown item, copying seven fields
 * straight into text views.
 */
package com.brinevio.erp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.TransportationBean;

public class TRansporetatAdapter extends BaseQuickAdapter<TransportationBean.DataBean, BaseViewHolder> {

    public TRansporetatAdapter() {
        super(R.layout.transporetat_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransportationBean.DataBean item) {
        // The fields map in a fixed order from getRiseport to getDate onto name through name_v6,
        // so a layout change must keep these ids.
        helper.setText(R.id.name, item.getRiseport());
        helper.setText(R.id.name_v1, item.getGoalport());
        helper.setText(R.id.name_v2, item.getSaildate());
        helper.setText(R.id.name_v3, item.getOffertype());
        helper.setText(R.id.name_v4, item.getShippinghouse());
        helper.setText(R.id.name_v5,item.getApplyuname());
        helper.setText(R.id.name_v6, item.getDate());



    }
}
