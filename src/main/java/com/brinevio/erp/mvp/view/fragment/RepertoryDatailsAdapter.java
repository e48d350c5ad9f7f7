/*
 * Binds stock movement rows from a list of RepertoryDetailsItem entries into
 * layout_repertory_details through the multi-item adapter. Each row shows the date, serial number,
 * current quantity and depot name, plus a signed amount. The type string picks one of two
 * stylings: the inbound one adds a plus sign and opens NewStorageActivity1 on tap, and the
 * outbound one adds a minus sign and ignores taps.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.admin.detail.NewStorageActivity1;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

public class RepertoryDatailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_PERSONA = 3;
    private String validStatus="有效";

    /**
     * Only view type 0 is registered. Every entry passed in must report item type 0 and, because
     * convert casts it, must be a RepertoryDetailsItem. A RepertoryItem also reports 0 and would
     * throw ClassCastException in convert.
     */
    public RepertoryDatailsAdapter(List<MultiItemEntity> data) {
        super(data);
        //第一个参数为条目类型，第二个参数为布局
        addItemType(TYPE_LEVEL_0, R.layout.layout_repertory_details);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        // Any other view type falls through without binding anything.
        switch (holder.getItemViewType()) {
            case 0:
                final RepertoryDetailsItem   repertoryitem = (RepertoryDetailsItem)item;
                String type_str = repertoryitem.type_str;

                holder.setText(R.id.tv_date,repertoryitem.date);
                holder.setText(R.id.tv_serial_number,repertoryitem.serial_number);
                holder.setText(R.id.tv_current_num,repertoryitem.current_num);
                holder.setText(R.id.tv_depot_name,repertoryitem.mDepot_name);
                // Only the exact string "入" selects the inbound styling, and null or any other
                // value takes the outbound branch.
                if ("入".equals(type_str)){
                    holder.setImageResource(R.id.iv_come, R.mipmap.export_icon);
                    holder.setText(R.id.tv_num, "+"+repertoryitem.number);
                    holder.setText(R.id.tv_1, "入库数量");
                    holder. itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            holder.getAdapterPosition();
                            Intent intent = new Intent();
                            // 从 Application 的 Context 启动 Activity 需要 NEW_TASK
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            // The detail screen receives TYPE "2" together with this row's id.
                            intent.putExtra("TYPE","2");
                            intent.putExtra("id",repertoryitem.id);
                            intent.setClass(ErpApp.getContext(), NewStorageActivity1.class);
                            ErpApp.getContext().startActivity(intent);

                            ToastUtil.showToast("点击了");

                        }
                    });
                }else {
                    holder.setImageResource(R.id.iv_come, R.mipmap.import_icon);
                    holder.setText(R.id.tv_1, "出库数量");
                    holder.setText(R.id.tv_num, "-"+repertoryitem.number);
                    // Rows are recycled, so the outbound branch must replace the listener.
                    // Otherwise a view last bound as an inbound row would still open that row's
                    // detail screen.
                    holder.  itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }
                break;

        }

    }


}
