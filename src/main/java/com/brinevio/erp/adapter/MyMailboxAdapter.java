/*
 * Shows multi-type items through the BaseQuickAdapter library, with only type 0 registered. Each
 * type-0 item is cast to ReceiptItem and its name is shown, and tapping the name opens
 * ReceiptActivity.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.admin.ReceiptActivity;
import com.brinevio.erp.mvp.view.fragment.ReceiptItem;

import java.util.List;

public class MyMailboxAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;

    public List<MultiItemEntity> data;
    private Context context;

    public int type;

    /**
     * 初始化
     */
    public MyMailboxAdapter(List<MultiItemEntity> data, int type, Context context) {
        super(data);
        // Binds view type 0 to its row layout; convert handles only this type.
        addItemType(TYPE_LEVEL_0, R.layout.layout_mymailbox_adapter);
        this.type = type;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                helper.setIsRecyclable(false);
                // Every item that reports type 0 must be a ReceiptItem, or this cast throws
                // ClassCastException.
                ReceiptItem lv0 = (ReceiptItem) item;
                helper.setText(R.id.textName, lv0.name);

                helper.setOnClickListener(R.id.textName, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The intent carries no extras, so every row opens the same screen.
                        Intent intent = new Intent(context, ReceiptActivity.class);
                        context.startActivity(intent);
                    }
                });

                break;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }
}
