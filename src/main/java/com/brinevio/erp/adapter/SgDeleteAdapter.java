/*
 * Binds each detail entry to a row built from the layout given to the constructor, copying its
 * name, size, count, place of use and price into five text views by id.
 */
package com.brinevio.erp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.SgResponse;

public class SgDeleteAdapter extends BaseQuickAdapter<SgResponse.DataBean.SgDetailsBean,BaseViewHolder> {

    public SgDeleteAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SgResponse.DataBean.SgDetailsBean item) {
        helper.setText(R.id.sg_name,item.getSgdetail_name());
        helper.setText(R.id.sg_size,item.getSgdetail_guige());
        helper.setText(R.id.sg_number,item.getSgdetail_count());
        helper.setText(R.id.sg_use_position,item.getSgdetail_useplace());
        helper.setText(R.id.sg_most_price,item.getSgdetail_price());
    }
}
