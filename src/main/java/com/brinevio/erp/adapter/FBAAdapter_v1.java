/*
 * Binds each FBANewBean record to a row that shows only its name, with ll_fba registered for the
 * library's item child click callback.
 */
package com.brinevio.erp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.FBANewBean;

public class FBAAdapter_v1 extends BaseQuickAdapter<FBANewBean.DataBean, BaseViewHolder> {

    public FBAAdapter_v1(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FBANewBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.addOnClickListener(R.id.ll_fba);
    }
}
