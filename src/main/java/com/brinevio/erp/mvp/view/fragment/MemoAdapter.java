/*
 * Lists memo entries as single-type rows that show a title and creation time. Tapping a row opens
 * NewMemoActivity with that memo's fields as extras, and the start goes through the application
 * context rather than an activity.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.admin.detail.NewMemoActivity;

import java.util.List;

public class MemoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;

    /**
     * No layout is registered for TYPE_PERSONA. MemoFragment compares against it only when
     * deciding grid span sizes.
     */
    public static final int TYPE_PERSONA = 3;

    public MemoAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.layout_memo);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {

        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final MemoItem fdreleaseitem = (MemoItem) item;
                // An empty title shows a fixed placeholder label instead. A null title throws on
                // equals.
                if(fdreleaseitem.title.equals("")){
                    holder.setText(R.id.tv_bt, "备忘录");
                }else {
                    holder.setText(R.id.tv_bt, fdreleaseitem.title);
                }
                holder.setText(R.id.tv_time, fdreleaseitem.create_time);
                // The listener captures this row's MemoItem, so each tap sends the fields of the
                // memo that was bound into the row.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();

                        // NEW_TASK is needed because the start comes from the application context,
                        // which is not an activity. EXCLUDE_FROM_RECENTS keeps the resulting task
                        // out of the recents list.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        // Type "1" goes together with an existing memo's id, content and times.
                        // MessageFragment's add button sends type "2" with no memo fields.
                        intent.putExtra("type", "1");
                        intent.putExtra("content",fdreleaseitem.content);
                        intent.putExtra("id",fdreleaseitem.id);
                        intent.putExtra("time",fdreleaseitem.reminder_time);
                        intent.putExtra("create_time",fdreleaseitem.create_time);
                        // Uses the application context, so the activity opens even though no
                        // activity reference is held here.
                        intent.setClass(ErpApp.getContext(), NewMemoActivity.class);
                        ErpApp.getContext().startActivity(intent);
                    }
                });
                break;
        }
    }
}
