/*
 * Lists customers as TradeItem rows showing a title, a subtitle and a fixed icon. Tapping a row
 * opens CustomerDetailActivity for that row's customer. Only view type 0 has a layout registered.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.admin.detail.CustomerDetailActivity;

import java.util.List;

public class AdminTradeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_PERSONA = 3;

    public AdminTradeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.layout_admintrade);

    }
    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                // Final so the click listener reads the item bound to this row at bind time.
                final TradeItem fdreleaseitem = (TradeItem) item;
                holder.setText(R.id.time, fdreleaseitem.title);
                holder.setText(R.id.detail, fdreleaseitem.subTitle );
                // The icon is the same drawable for every row; no per-customer image is loaded
                // here.
                holder.setImageResource(R.id.icon, R.drawable.customer_icom);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.getAdapterPosition();
                        // mContext is the base adapter's context, and the customer is identified
                        // by cusId passed under cus_id.
                        Intent intent = new Intent(mContext, CustomerDetailActivity.class);
                        intent.putExtra("cus_id", fdreleaseitem.cusId);
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
    }

}
