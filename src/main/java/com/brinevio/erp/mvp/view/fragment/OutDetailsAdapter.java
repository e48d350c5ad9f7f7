/*
 * Lists outbound stock records as rows of layout_product_new and opens a detail screen when a row
 * is tapped. convert fills the row from an OutPutDetailsItem and shows the edit icon, routing its
 * clicks to the adapter's child-click listener. It also sets a row listener that starts
 * RepertoryDetailsActivity with the item's id and type "1".
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.admin.RepertoryDetailsActivity;

import java.util.List;

public class OutDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;

    public static final int TYPE_PERSONA = 3;
    private String mMResult;

    public OutDetailsAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.layout_product_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final OutPutDetailsItem outputitem= (OutPutDetailsItem) item;
                helper.setText(R.id.tv_name,outputitem.name);
                helper.setText(R.id.tv_qd_js,"供应商:"+outputitem.depname);
                helper.setText(R.id.tv_zl,"出库量 :"+outputitem.number);
                // Keeps only the first ten characters of time, so a timestamp with a date and a
                // clock part becomes just its date. A shorter string throws
                // StringIndexOutOfBoundsException and a null throws NullPointerException.
                helper.setText(R.id.tv_car_no,outputitem.time.substring(0,10));
                helper.setText(R.id.tv_ck_id,"体积 :"+outputitem.type+"m");
                helper.setVisible(R.id.iv_alter,true);
                helper.addOnClickListener(R.id.iv_alter);
                // The row listener is set again on every bind, so a recycled row always opens the
                // item now bound to it. The final local is what the anonymous class captures.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = helper.getAdapterPosition();
                        Intent intent = new Intent();
                        // The application context is not an Activity, so NEW_TASK is required to
                        // start from it. EXCLUDE_FROM_RECENTS keeps the detail screen out of the
                        // recent-apps list.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        intent.setClass(ErpApp.getContext(), RepertoryDetailsActivity.class);
                        intent.putExtra("id",outputitem.id);
                        intent.putExtra("type","1");
                        ErpApp.getContext().startActivity(intent);
                    }
                });
                break;
        }
    }

}
