/*
 * Binds a two-level expandable list. Level 0 rows are BankItem headers and level 1 rows are
 * BankTwoItem detail entries, each type with its own layout. convert casts each item by the
 * holder's view type, so an item's reported type must match its class. Tapping a header expands or
 * collapses its children through the base adapter, or shows a toast when its size is zero.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.graphics.Typeface;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

public class SupplierRestAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSONA = 3;

    /**
     * Registers the header and detail layouts under the two type codes that convert handles.
     */
    public SupplierRestAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.bank_item);
        addItemType(TYPE_LEVEL_1, R.layout.client_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
     switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final BankItem lv0 = (BankItem) item;
                holder.setText(R.id.title, lv0.title)
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.second_pull_back : R.mipmap.second_pull);
                // The typeface is set on every bind, so a recycled holder always shows the title
                // in the default face.
                holder.setTypeface(R.id.title, Typeface.DEFAULT);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (lv0.size == 0){
                            ToastUtil.showToast("对不起没有银行信息");
                        }else {
                            // The position is read at click time, not bind time, because expanding
                            // or collapsing other groups shifts adapter positions after this row
                            // was bound.
                            int pos = holder.getAdapterPosition();
                            if (lv0.isExpanded()) {
                                collapse(pos);
                            } else {
                                expand(pos);
                            }
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final BankTwoItem lv1 = (BankTwoItem) item;
                holder.setText(R.id.tv_yh_name,lv1.name);
                holder.setText(R.id.tv_yh_zh,lv1.bank_num);
                holder.setText(R.id.tv_yh_tel,lv1.bank_tel);
                holder.setText(R.id.tv_yh_khh,lv1.bank_deposit);
                holder.setText(R.id.tv_remake,lv1.bank_other);
                break;
        }
    }

}
