/*
 * Binds ProjectBean entries to item_project rows showing project details and a customer selector.
 * The selector and delete views are child-click targets for the host screen.
 */
package com.brinevio.erp.adapter.Module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.ProjectBean;

public class ProjectAdapter  extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {

    public ProjectAdapter(){
        super(R.layout.item_project,null);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProjectBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // While no customer number is set, the selector shows the prompt "please select a
        // customer" instead of being blank.
        if(item.getNum() == null){
            helper.setText(R.id.tv_select,"请选择客户");
        }else {
            helper.setText(R.id.tv_select,item.getNum());
        }
        helper.setText(R.id.tv_operation,item.getOperation());
        helper.setText(R.id.tv_client,item.getClient());
        helper.setText(R.id.tv_outwarnum,item.getOutwardNum());
        helper.setText(R.id.tv_start_time,item.getStartTime());
        helper.setText(R.id.tv_arrivalTime,item.getArrivalTime());
        helper.setText(R.id.tv_principal,item.getPrincipal());

        // Both taps reach the host through the base adapter's child-click listener, which tells
        // select from delete by view id.
        helper.addOnClickListener(R.id.tv_select);
        helper.addOnClickListener(R.id.tv_delete);

    }
}
