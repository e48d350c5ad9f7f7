/*
 * Shows a two-level expandable list. HttpItem headers, of type TYPE_LEVEL_0, expand to reveal
 * HttpTwoItem rows, of type TYPE_LEVEL_1, each showing a name and an address. Tapping a header
 * toggles its children through the base adapter's expand and collapse. If the header's size count
 * is 0, only a toast is shown.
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

public class HttpAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;
    public static final int TYPE_PERSONA = 3;

    public HttpAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.bank_item);
        addItemType(TYPE_LEVEL_1, R.layout.item_http);
        addItemType(TYPE_PERSON, R.layout.item_expandable_lv2);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final HttpItem lv0 = (HttpItem) item;
                // The arrow icon follows the expanded state, so a recycled header shows the right
                // direction.
                holder.setText(R.id.title, lv0.title)
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.second_pull_back : R.mipmap.second_pull);
                // Resets the title to the default typeface on every bind.
                holder.setTypeface(R.id.title, Typeface.DEFAULT);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The check uses the size value given to HttpItem, not the number of
                        // children actually attached; for example, HttpItem("x", 0) never expands.
                        if (lv0.size == 0) {
                            ToastUtil.showToast("对不起没有网站信息");
                        } else {
                            // The position is read at click time because expanding or collapsing
                            // earlier headers shifts the rows below them.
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
                final HttpTwoItem httpItem2 = (HttpTwoItem) item;

                // Text takes the form name + " :" + url; for example, name "a" and url "b" show as
                // "a :b".
                holder.setText(R.id.tv_http, httpItem2.httpname+" :"+httpItem2.httpurl);
                break;

            default:
                    break;
        }
    }
}
