/*
 * Renders FDClienteleBean.DataBean entries as item_clientele rows showing customer, bill number
 * and count, and makes the ll_project area a child-click target.
 */
package com.brinevio.erp.adapter.Module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.FDClienteleBean;

public class ClienteleAdapter extends BaseQuickAdapter<FDClienteleBean.DataBean, BaseViewHolder> {

    public ClienteleAdapter(){
        super(R.layout.item_clientele,null);
    }


    @Override
    protected void convert(BaseViewHolder helper, FDClienteleBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getBnote_cus());
        helper.setText(R.id.tv_bnote_billnum,item.getBnote_billnum());
        helper.setText(R.id.tv_bnote_num,item.getBnote_num());
        // Registering ll_project routes taps on it through the base adapter's child-click
        // listener, so the host screen can tell them apart from whole-row clicks.
        helper.addOnClickListener(R.id.ll_project);
    }
}
