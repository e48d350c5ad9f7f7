/*
 * Shows a grid or list of images in which each item is a relative path loaded through Glide.
 */
package com.brinevio.erp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;

public class CustomervisitListDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CustomervisitListDetailAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.iv_image);

        // A fixed server address is prepended to the relative path. Using the application context
        // ties the load to the application lifetime rather than to a screen.
        Glide.with(ErpApp.getContext()).load("http://erp.example/" + item).into(imageView);
        holder.addOnClickListener(R.id.iv_image);

    }


}
