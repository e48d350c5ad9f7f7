/*
 * Shows a two-level expandable list: OverstockItem headers of type 0 that open and close on tap,
 * and OverstockTwoItem children of type 1 shown beneath an open header. convert picks the binding
 * by the view type registered in the constructor. A child is either a detail row or, when its name
 * is null, a summary row that reads its totals from the header above it. findHeader finds that
 * header by walking the flat data list backward. mLv0 is set on each header bind and is
 * findHeader's fallback.
 */
package com.brinevio.erp.adapter.Module;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;

import java.util.List;

public class OverstockAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These codes must equal OverstockItem.getItemType (0) and OverstockTwoItem.getItemType (1),
     * or an entity gets no layout.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Holds the header bound most recently.
     */
    private OverstockItem mLv0;


    public OverstockAdapter(List<MultiItemEntity> data) {
        super(data);
        //绑定item的布局
        addItemType(TYPE_LEVEL_0, R.layout.overstoc_item1);
        addItemType(TYPE_LEVEL_1, R.layout.overstock_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                mLv0 = (OverstockItem) item;
                holder.setText(R.id.title, mLv0.name)
                        //根据展开状态设置向上或向下的箭头
                        .setImageResource(R.id.iv, mLv0.isExpanded() ? R.mipmap.arrow_upone : R.mipmap.arrow_downon)
                        .setBackgroundColor(R.id.ll_one, mLv0.isExpanded() ?  Color.parseColor("#E5E5E5"):Color.WHITE);


                holder.setTypeface(R.id.title, Typeface.DEFAULT);
                holder.setText(R.id.tv_tiji,mLv0.num);
                // A final local pins this row's header, because mLv0 is overwritten by later binds
                // and the click must toggle this group, not the last one bound.
                final OverstockItem header = mLv0;

                //绑定点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, since expanding or collapsing other
                        // groups shifts rows after this one was bound.
                        int pos = holder.getAdapterPosition();
                        if (header.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                //实现子部分的逻辑
                OverstockTwoItem one = (OverstockTwoItem) item;
                // A child with a null name is a summary row. It hides the detail block, shows the
                // total block, and takes num and tourplus from its own group header.
                if(one.name == null){
                    // indexOf gives the child's index in the flat list, and findHeader walks back
                    // from there to the group it belongs to. Example: in [H1, c, c, H2, s], s at
                    // index 4 resolves to H2.
                    OverstockItem parent = findHeader(getData().indexOf(item));
                    holder.setGone(R.id.ll_particular,false);
                    holder.setGone(R.id.ll_total,true);
                    holder.setText(R.id.tv_over,parent.num);
                    holder.setText(R.id.tv_surplus,parent.tourplus);

                } else {
                    holder.setGone(R.id.ll_particular,true);
                    holder.setGone(R.id.ll_total,false);
                    holder.setText(R.id.tv_name,one.name);
                    holder.setText(R.id.tv_model,"货号："+one.model);
                    holder.setText(R.id.tv_bill_date,"入库时间 ："+one.bill_date);
                    holder.setText(R.id.tv_days,"超期 ："+one.days);
                    holder.setText(R.id.tv_numJs,"件数 ："+one.numJs);
                    holder.setText(R.id.tv_sing_volume,"单件体积 ："+one.sing_volume);
                    holder.setText(R.id.tv_volume,one.volume);
                    holder.setText(R.id.tv_surplus,one.surplus);
                 }
                break;
        }
    }

    /**
     * Scans from pos down to 0 and returns the first OverstockItem met. With pos -1, as when
     * indexOf finds nothing, the loop never runs and the last bound header is returned.
     */
    private OverstockItem findHeader(int pos) {
        for (int i = pos; i >= 0; i--) {
            MultiItemEntity e = getData().get(i);
            if (e instanceof OverstockItem) {
                return (OverstockItem) e;
            }
        }
        return mLv0;
    }
}
