/*
 * Binds each subscription detail to a row of five text fields and a numbered heading, and routes
 * taps on tv3 to the adapter's child-click listener.
 */
package com.brinevio.erp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.SGBean;

public class SGAdapter extends BaseQuickAdapter<SGBean,BaseViewHolder>{

    public SGAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SGBean item) {
        // getPosition is zero-based, so the first row is labelled (1).
        int position = helper.getPosition() + 1;
        helper.setText(R.id.tv1,"申购明细:("+position+")");
        helper.setText(R.id.et1,item.getSgdetail_name());
        helper.setText(R.id.et2,item.getSgdetail_guige());
        helper.setText(R.id.et3,item.getSgdetail_count());
        helper.setText(R.id.et4,item.getSgdetail_useplace());
        helper.setText(R.id.et5,item.getSgdetail_price());
        helper.addOnClickListener(R.id.tv3);
    }
}
