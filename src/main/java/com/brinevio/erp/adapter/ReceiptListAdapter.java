/*
 * Lists receipt entries with a multi-type quick adapter, and convert handles both registered types
 * the same way. An entry whose id is "-1" shows the ts view and removes the card. Any other entry
 * fills the card with icon, time, name and title, and a tap opens ReceiptDetailActivity with the
 * entry's id in a Bundle under "id". Rows are marked non-recyclable, so each binding starts from a
 * fresh holder.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.admin.detail.ReceiptDetailActivity;
import com.brinevio.erp.mvp.view.fragment.ReceiptItem;

import java.util.List;

/**
 * Multi-type list where TYPE_LEVEL_0 and the header's TYPE_HEAD share one layout, so every item must
 * report one of them.
 */
public class ReceiptListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_PERSONA = 3;
    public static final int TYPE_HEAD = 1;
    public int   type;
    public List<MultiItemEntity> data;
    private Context context;
    private int ty = 0;

    public ReceiptListAdapter(List<MultiItemEntity> data, int type, Context context) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.receipt_list_adapter);
        addItemType(TYPE_HEAD, R.layout.receipt_list_adapter);
        this.type = type;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item){
        switch (holder.getItemViewType()) {
            case TYPE_HEAD:
            case TYPE_LEVEL_0:
                // Without recycling, a row bound for a "-1" item can never keep a click listener
                // from an earlier real item; that branch does not clear the listener.
                holder.setIsRecyclable(false);
                // Every item here must be a ReceiptItem, or this cast throws
                // ClassCastException.
                final ReceiptItem   item1 = (ReceiptItem) item;
                // The id "-1" marks a placeholder entry rather than a real receipt.
                if ("-1".equals(item1.id)){
                    holder.setVisible(R.id.ts,true);
                    holder.setVisible(R.id.cardView,false);
                    // setVisible(false) only hides the card, while setGone(false) then makes it
                    // GONE so it takes no space.
                    holder.setGone(R.id.cardView,false);
                }else {
                    holder.setVisible(R.id.ts,false);
                    // The card branch makes ts GONE as well, so placeholder and card never show
                    // together.
                    holder.setGone(R.id.ts,false);
                    holder.setVisible(R.id.cardView,true);
                    holder.setImageResource(R.id.icon, R.mipmap.mail_icon);
                    holder.setText(R.id.time, item1.time);
                    holder.setText(R.id.name, item1.name);
                    holder.setText(R.id.title, item1.title);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {


                            // Starts the detail screen from the constructor's context; the final
                            // item1 is captured, so the id sent is the one bound to this row.
                            Intent intent = new Intent(context, ReceiptDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("id", item1.id);
                            intent.putExtras(bundle);
                            context.startActivity(intent);


                        }
                    });
                }

                break;
        }
    }


    /**
     * Ids are positions, so they change when items are inserted or removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }


}
