/*
 * Binds customer visit records into rows showing the theme, time, visit target, contact name and
 * visit style, and makes the ll_v1 area clickable.
 */
package com.brinevio.erp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.CustomervisitListBean;

public class CustomervisitListAdapter extends BaseQuickAdapter<CustomervisitListBean.DataBeanX.DataBean, BaseViewHolder> {

    public CustomervisitListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomervisitListBean.DataBeanX.DataBean item) {
        holder.setText(R.id.tv_name, item.getCvisit_name());//客户拜访主题
        holder.setText(R.id.tv_time, item.getCvisit_visittime());//客户拜访时间
        holder.setText(R.id.tv_dx, "拜访对象 :  " + item.getCvisit_customer());//拜访对象;
        holder.setText(R.id.tv_lx_name, item.getCvisit_admin());//联系人姓名
        holder.setText(R.id.tv_fs, item.getCvisit_style());//拜访方式

        // Clicks on ll_v1 are delivered through the adapter's item-child click callback rather
        // than a listener set here.
        holder.addOnClickListener(R.id.ll_v1);  //设置点击事件


    }
}
