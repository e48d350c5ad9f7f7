/*
 * Renders each stock movement record as a row that shows its date, a direction icon and label
 * chosen by the type code, and the balance after the movement.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.InvenoryInventoriesBean;

public class InventtoryRunningAdapter extends BaseQuickAdapter<InvenoryInventoriesBean.DataBean.EnterBean.EnterCargoBean,BaseViewHolder>{

    public InventtoryRunningAdapter() {
        super(R.layout.layout_running,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvenoryInventoriesBean.DataBean.EnterBean.EnterCargoBean item) {

        helper.setText(R.id.time,item.getDate());
        // Only a type of "1" shows iv_j, hides iv_c and uses the first label. Any other value,
        // such as "2", takes the else branch, which swaps the icons and the label. A null type
        // throws here.
        if (item.getType().equals("1")){
            helper.setGone(R.id.iv_j,true);
            helper.setGone(R.id.iv_c,false);
            helper.setText(R.id.tv_r_name,"入库 :"+item.getNumber());
        }else {
            helper.setGone(R.id.iv_c,true);
            helper.setGone(R.id.iv_j,false);
            helper.setText(R.id.tv_r_name,"出库 :"+item.getNumber());
        }
        // The balance line is written on every branch, so each row shows it whatever the
        // direction.
        helper.setText(R.id.tv_jc,"结存 :"+item.getCurrent_num());
    }
}
