/*
 * Binds supplier contact cards. Each SupplierItem row shows an avatar loaded with Glide, the
 * contact's name with the position in parentheses, and a phone icon whose click is forwarded to
 * the hosting fragment through the child-click listener. Tapping the card itself opens
 * ProviderLinkmanActivity with the contact's id.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.admin.detail.ProviderLinkmanActivity;

import java.util.List;

public class SupplierAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_PERSONA = 3;    //供应商的联系人

    public SupplierAdapter(List<MultiItemEntity> data) {
        super(data);
        // 绑定item类型

        addItemType(TYPE_LEVEL_0, R.layout.contact_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        if (holder.getItemViewType() == TYPE_LEVEL_0) {
            final SupplierItem balanceitem = (SupplierItem) item;
            ImageView iv_business = holder.getView(R.id.iv_business);    //联系人头像
            // When link_head holds several paths joined by "|", only the part before the first one
            // is loaded; for example "a.jpg|b.jpg" loads "a.jpg".
            if (balanceitem.link_head.contains("|")) {
                String substring = balanceitem.link_head.substring(0, balanceitem.link_head.indexOf("|"));
                Glide.with(ErpApp.getContext()).load("http://erp.example/" + substring).into(iv_business);
            } else {
                Glide.with(ErpApp.getContext()).load("http://erp.example/" + balanceitem.link_head).into(iv_business);
            }
            // Produces text in the form name(position).
            holder.setText(R.id.tv_name, balanceitem.name + "(" + balanceitem.link_position + ")");  //联系人名字
            // Registering the child click lets the fragment's OnItemChildClickListener dial the
            // number.
            holder.addOnClickListener(R.id.iv_phone);       //联系人电话
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getAdapterPosition();
                    Intent intent = new Intent();
                    // The activity is started from the application context, and starting an
                    // activity outside an Activity requires FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    intent.setClass(ErpApp.getContext(), ProviderLinkmanActivity.class);
                    intent.putExtra("id", balanceitem.id);
                    ErpApp.getContext().startActivity(intent);
                }
            });
        }

    }
}
