/*
 * Shows receiving records in the fixed item_receiving layout: each row has the customer name and
 * its received and stored product counts. The adapter starts with no data. Taps on rl_click go to
 * the adapter's child-click listener.
 */
package com.brinevio.erp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.ReceivingListBean;

public class ReceivingDapotAdapter extends BaseQuickAdapter<ReceivingListBean.DataBeanX.DataBean,BaseViewHolder> {

    public ReceivingDapotAdapter() {
        super(R.layout.item_receiving, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivingListBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name,item.getCustomer_name());//名称
        helper.setText(R.id.tv_mark,"已收货 :"+item.getReceipt_num()+"个产品");//已收货
        helper.setText(R.id.tv_storage,"已入库 :"+item.getStorage_num()+"个产品");//已入库
        // Registers rl_click for child clicks, so the screen's OnItemChildClickListener receives
        // the tap and its position.
        helper.addOnClickListener(R.id.rl_click);
    }
}
