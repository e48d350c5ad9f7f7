/*
 * Binds FBA records into rows of a BaseQuickAdapter list: the layout id comes from the
 * constructor, and convert fills each row with four text fields.
 */
package com.brinevio.erp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.FBABean;

public class FBAAdapter extends BaseQuickAdapter<FBABean.DataBean, BaseViewHolder> {

    public FBAAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FBABean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_name1, item.getTitle());
        helper.setText(R.id.tv_detail, item.getDetail());
        helper.setText(R.id.tv_time, item.getAddtime());
        // Registers both views for the library's item child click callback, so the screen learns
        // which of the two was tapped.
        helper.addOnClickListener(R.id.tv_image_fba);
        helper.addOnClickListener(R.id.rl_redact);
    }
}
