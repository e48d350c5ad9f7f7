/*
 * Binds a single-type grid of thumbnails, loading each StorefrontPictureItem's path, appended to a
 * fixed base URL, into the row's image view with Glide.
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

public class StorefrontPictureAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public static final int TYPE_LEVEL_0 = 0;

    public StorefrontPictureAdapter(List<MultiItemEntity> data) {
        super(data);
        // 绑定item类型
        addItemType(TYPE_LEVEL_0, R.layout.picture_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        // Only type 0 is registered, matching what StorefrontPictureItem reports.
        if (holder.getItemViewType() == TYPE_LEVEL_0) {
            StorefrontPictureItem complaintitem = (StorefrontPictureItem) item;
            ImageView iv_image = holder.getView(R.id.iv_image);
            // Glide is given the application context, so loads are not bound to the hosting
            // fragment's lifecycle.
            Glide.with(ErpApp.getContext()).load("http://erp.example/"+complaintitem.cus_file_type).into(iv_image);

        }
    }
}
