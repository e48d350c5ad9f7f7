/*
 * Binds each BreakbulkBean.DataBean to an item_breakbulk row, copying its name, apply date and
 * next-step text into three text views.
 */
package com.brinevio.erp.adapter.Module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.BreakbulkBean;

public class BreakbulkApplyAdapter extends BaseQuickAdapter<BreakbulkBean.DataBean, BaseViewHolder> {
    public BreakbulkApplyAdapter(){
        // The null initial list leaves the adapter empty until data is handed to the base adapter
        // later.
        super(R.layout.item_breakbulk,null);
    }


    @Override
    protected void convert(BaseViewHolder helper, BreakbulkBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.time,item.getApplydate());
        helper.setText(R.id.tv_mark,item.getNext());
    }
}
