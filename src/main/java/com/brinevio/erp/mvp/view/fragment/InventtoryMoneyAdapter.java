/*
 * Binds each inventory detail record into a layout_money row with the same field-to-view mapping
 * as InventtoryAdapter; only the inflated layout is different.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.InventoryParticularBean;

public class InventtoryMoneyAdapter extends BaseQuickAdapter<InventoryParticularBean.DataBeanX.DetailBean.DataBean,BaseViewHolder>{

    public InventtoryMoneyAdapter() {
        // A null list gives an empty adapter until data is supplied.
        super(R.layout.layout_money,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryParticularBean.DataBeanX.DetailBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_1,item.getInit());
        helper.setText(R.id.tv_2,item.getEnter_total());
        // tv_4 gets the last value while tv_3 below gets the outgoing total, so the id numbers do
        // not follow the order of the setters.
        helper.setText(R.id.tv_4,item.getLast());
        helper.setText(R.id.tv_3,item.getOuter_total());
        helper.setText(R.id.tv_model,"货号 :"+item.getCargo_no());
        // Taps on ll_running are reported through the child-click listener, not the item click.
        helper.addOnClickListener(R.id.ll_running);
    }
}
