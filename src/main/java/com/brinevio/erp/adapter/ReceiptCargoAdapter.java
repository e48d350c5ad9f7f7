/*
 * Binds cargo position beans through BaseQuickAdapter. The library calls convert for each row to
 * write the position name, the piece count and the quantity into three text views of the layout
 * the caller chooses.
 */
package com.brinevio.erp.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.ReceiptCargoBean;

import java.util.List;

public class ReceiptCargoAdapter extends BaseQuickAdapter<ReceiptCargoBean.DataBean.ReceiptCargoPositionBean, BaseViewHolder> {

    /**
     * The layout passed here must contain tv_bh, tv_js and tv_num, which convert writes into.
     */
    public ReceiptCargoAdapter(int layoutResId, @Nullable List<ReceiptCargoBean.DataBean.ReceiptCargoPositionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptCargoBean.DataBean.ReceiptCargoPositionBean item) {
        helper.setText(R.id.tv_bh, item.getPosition_name());//编号
        helper.setText(R.id.tv_js, item.getPieces());//件数
        helper.setText(R.id.tv_num, item.getNumber());//数量
    }
}
