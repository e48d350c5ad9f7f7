/*
 * Renders the goods lines of one storage record: name, model, price and stock number, then the
 * positions joined into one string, then total volume, scale and price. Only view type 0 is
 * registered, which matches StorageDetailsItem.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.StorageDetailsBean;

import java.util.List;

public class StorageDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;

    public static final int TYPE_PERSONA = 2 + 1;
    String arr="";

    public StorageDetailsAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.layout_storage_details);
    }


    @Override
    protected void convert(BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0://一级入口项处理
                final StorageDetailsItem depotitem = (StorageDetailsItem) item;
                holder.setText(R.id.tv_name, depotitem.name);
                holder.setText(R.id.tv_hh, (depotitem.model));
                holder.setText(R.id.tv_money, (depotitem.price));
                holder.setText(R.id.tv_storage, depotitem.number);

                List<StorageDetailsBean.DataBean.EnterCargoBean.PositionArrBeanX> mList=depotitem.position_arr;

                // The shared arr field is reset on every bind so that a recycled row never keeps
                // the previous row's positions.
                arr="";
                // Names are joined with 、 and the first non-empty result starts the string. For
                // positions A, B and C the text is A、B、C, and for an empty list it is blank. An
                // empty first name is absorbed, so ["", "B"] gives just B.
                for(int i=0;i<mList.size();i++){
                    if("".equals(arr)){
                        arr=mList.get(i).getPosition_name();
                    }else{
                        arr +="、"+mList.get(i).getPosition_name();
                    }
                }
                holder.setText(R.id.tv_cw, arr);

                holder.setText(R.id.tv_total_volume, depotitem.total_volume);
                holder.setText(R.id.tv_total_scal, depotitem.total_scal);
                holder.setText(R.id.tv_total_price, depotitem.total_price);


                break;
        }
    }
}
