/*
 * Binds AddCarItem entries in a BaseMultiItemQuickAdapter list: each item of type TYPE_LEVEL_0 is
 * drawn with layout_add_car_list and labelled with its name and count. Its iv_delete and
 * rl_compile views report taps to the adapter's child-click listener.
 */
package com.brinevio.erp.adapter.extras.yw;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.fragment.AddCarItem;

import java.util.List;

public class AddCarListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_PERSONA = 3;
    private String yx = "有效";
    public AddCarListAdapter(List<MultiItemEntity> data) {
        super(data);
        // Only view type 0 gets a layout here, so data items must report that type.
        addItemType(TYPE_LEVEL_0, R.layout.layout_add_car_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {

            case TYPE_LEVEL_0:
                final AddCarItem lv0 = (AddCarItem) item;
                // Each label is a fixed prefix followed by the value; for example, num 3 shows the
                // count prefix and then 3.
                helper.setText(R.id.tv_name, "名称 :" + lv0.name);
                helper.setText(R.id.tv_num, "件数 :" + lv0.num);
                // Registering both ids lets one child-click callback tell an iv_delete tap from an
                // rl_compile tap by view id.
                helper.addOnClickListener(R.id.iv_delete)
                        .addOnClickListener(R.id.rl_compile);

                break;
        }
    }
}
