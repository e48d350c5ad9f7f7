/*
 * Shows customer contacts as ContactItem rows. Each row loads the contact's picture and shows the
 * name and job. A tap on the phone icon goes to the owner's child click listener, and a tap on the
 * row opens ContactDetailsActivity. Only TYPE_LEVEL_0 has a layout registered, so only items of
 * that type can be bound.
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
import com.brinevio.erp.mvp.view.activity.admin.detail.ContactDetailsActivity;

import java.util.List;

public class ContactAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    /**
     * Checked by ContactFragment's span lookup, which gives items of this type one grid cell; no
     * layout is registered for it here.
     */
    public static final int TYPE_PERSONA = 3;


    public ContactAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.contact_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final ContactItem balanceitem = (ContactItem) item;
                ImageView view = (ImageView) holder.getView(R.id.iv_business);
                // The picture field may list several addresses split by "|", and only the first is
                // loaded, so "a.jpg|b.jpg" loads "a.jpg".
                if(balanceitem.cusl_defaultpic.contains("|")){
                    String substring = balanceitem.cusl_defaultpic.substring(0, balanceitem.cusl_defaultpic.indexOf("|"));
                    Glide.with(ErpApp.getContext()).load(substring).into(view);
                }else {
                    Glide.with(ErpApp.getContext()).load(balanceitem.cusl_defaultpic).into(view);
                }
                holder.setText(R.id.tv_name, balanceitem.name+"("+balanceitem.cusl_job+")");
                holder.addOnClickListener(R.id.iv_phone);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        Intent it = new Intent();
                        // The activity is started from the application context rather than an
                        // activity, which requires FLAG_ACTIVITY_NEW_TASK.
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        it.setClass(ErpApp.getContext(), ContactDetailsActivity.class);
                        it.putExtra("type","0");
                        it.putExtra("cusl_id",balanceitem.cusl_id);
                        ErpApp.getContext().startActivity(it);
                    }
                });
                break;

        }
    }

}
