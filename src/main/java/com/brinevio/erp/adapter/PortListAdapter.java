/*
 * Binds BasePortsBean items to the port_list row layout, showing each name and routing taps on the
 * rl view to the adapter's child-click listener; the adapter starts with no data.
 */
package com.brinevio.erp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.BasePortsBean;

public class PortListAdapter extends BaseQuickAdapter<BasePortsBean, BaseViewHolder> {

    public PortListAdapter() {
        super(R.layout.port_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BasePortsBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.addOnClickListener(R.id.rl);
    }
}
