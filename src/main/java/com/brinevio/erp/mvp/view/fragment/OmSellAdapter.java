/*
 * Draws OMSellItem rows with the layout_om_sell row, copying each string field into one TextView.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;

import java.util.List;

public class OmSellAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;

    public static final int TYPE_PERSONA = 3;

    public OmSellAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.layout_om_sell);
    }

    /**
     * Field and view names do not line up: lading goes to tv_name, operatio to payType, wnumber to
     * paybank and sail to bxcompany. Check this mapping before renaming either side. Items of view
     * type 0 must be OMSellItem, and other view types are left unbound.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                OMSellItem lv0 = (OMSellItem) item;
                helper.setText(R.id.tv_title,lv0.title);
                helper.setText(R.id.applyTime,lv0.subTitle);
                helper.setText(R.id.tv_name,lv0.lading);
                helper.setText(R.id.payType,lv0.operatio);
                helper.setText(R.id.paybank,lv0.wnumber);
                helper.setText(R.id.bxcompany,lv0.sail);
                helper.setText(R.id.tv_money,lv0.tv_money);
                helper.setText(R.id.tv_ping,lv0.ping);
                helper.setText(R.id.tv_date,lv0.tv_date);
                helper.setText(R.id.tv_remark,lv0.tv_remark);
                break;
        }
    }

}
