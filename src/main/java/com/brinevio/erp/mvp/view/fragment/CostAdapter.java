/*
 * Binds each SubmitCostBean into layout_cost and labels it income or expense by its type code. The
 * edit icon iv_is_mod shows only when is_del is not "1", and taps on it reach the adapter's
 * child-click listener.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.SubmitCostBean;

public class CostAdapter extends BaseQuickAdapter<SubmitCostBean , BaseViewHolder> {
    public CostAdapter() {
        super(R.layout.layout_cost,null);
    }
    @Override
    protected void convert(BaseViewHolder helper, SubmitCostBean item) {
        helper.setText(R.id.tv_amount,item.getAmount());
        // Only "0" counts as income; any other value, such as "1", is shown as expense. type must
        // be non-null.
        if(item.getType().equals("0")){
            helper.setText(R.id.tv_name,item.getPayitem_desc()+"(收入)");
            helper.setText(R.id.tv_type,"收入");
        }else{
            helper.setText(R.id.tv_name,item.getPayitem_desc()+"(支出)");
            helper.setText(R.id.tv_type,"支出");
        }
        helper.setText(R.id.tv_company,item.getCompany());
        helper.setText(R.id.tv_payitem_id,item.getPayitem_desc());
        helper.setText(R.id.tv_money,item.getAmount());
        helper.setText(R.id.tv_remark,item.getRemark());
        // setGone hides the view when its flag is false, so is_del "1" removes iv_is_mod from the
        // layout; is_del must be non-null.
        if(item.getIs_del().equals("1")){
            helper.setGone(R.id.iv_is_mod,false);
        }else{
            helper.setGone(R.id.iv_is_mod,true);
        }

        helper.addOnClickListener(R.id.iv_is_mod);
    }
}
