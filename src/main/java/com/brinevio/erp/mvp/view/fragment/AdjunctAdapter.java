/*
 * Lists attachments as AdjunctItem rows, each labelled with its file type and showing its file as
 * an image; only view type 0 is registered, matching AdjunctItem.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;

import java.util.List;

public class AdjunctAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;

    public AdjunctAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_LEVEL_0, R.layout.adjunct_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                AdjunctItem adjunctItem = (AdjunctItem) item;
                holder.setText(R.id.tv_name, adjunctItem.cus_file_type);
                ImageView imageView = holder.getView(R.id.iv_image);
                // cus_file is treated as a path relative to a fixed server prefix and loaded into
                // iv_image through the application context.
                Glide.with(ErpApp.getContext())
                        .load("http://erp.example/" + adjunctItem.cus_file)
                        .into(imageView);
                break;
        }
    }
}
