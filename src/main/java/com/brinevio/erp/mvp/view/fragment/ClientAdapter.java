/*
 * Binds each user entry of GetuserlistsBean to a client_details_item row showing picture, name,
 * position and phone, with a divider above every row but the first. Taps on the phone field reach
 * the child click listener the owner sets on the adapter.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.GetuserlistsBean;

public class ClientAdapter extends BaseQuickAdapter<GetuserlistsBean.DataBean,BaseViewHolder> {
    private View mView;

    public ClientAdapter() {
        super(R.layout.client_details_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetuserlistsBean.DataBean item) {
        ImageView view = helper.getView(R.id.iv_image);
        // The stored picture path is relative and is appended to a fixed base address.
        Glide.with(ErpApp.getContext()).load("http://erp.vendor.example/"+ item.getU_truepic()).into(view);
        helper.setText(R.id.tv_name,item.getU_truename());
        helper.setText(R.id.tv_position,item.getU_position());
        helper.setText(R.id.tv_phone,item.getU_tel());
        int position = helper.getPosition();
        mView = helper.getView(R.id.view);
        // Row 0 hides its divider so no line sits above the first entry.
        if(position==0){
            mView.setVisibility(View.GONE);
        }else {
            mView.setVisibility(View.VISIBLE);
        }

        helper.addOnClickListener(R.id.tv_phone);
    }
}
