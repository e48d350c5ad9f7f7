/*
 * Binds storage records to list rows. Items whose view type is 0 are drawn with the layout_storage
 * row, and convert copies each field of the StorageItem onto its own TextView.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;

import java.util.List;

public class NewStorageAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;

    public static final int TYPE_PERSONA = 3;

    private String yx = "有效";

    /**
     * Only view type 0 is given a layout here, so every item placed in data is expected to report
     * item type 0.
     */
    public NewStorageAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.layout_storage);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // Items of type 0 must be StorageItem instances, or this cast throws. Supplier and
                // warehouse get a label prefix; the other fields are shown as given, with
                // total_weight going into tv_quantity.
                StorageItem lv0 = (StorageItem) item;
                helper.setText(R.id.name,lv0.name);
                helper.setText(R.id.tv_num,lv0.entry_number);
                helper.setText(R.id.tv_full_name, "供应商 :"+lv0.full_name);
                helper.setText(R.id.tv_depot_name, "仓库 :"+lv0.depot_name);
                helper.setText(R.id.tv_bill_date,lv0.bill_date);
                helper.setText(R.id.tv_number,lv0.total_num);
                helper.setText(R.id.tv_volume,lv0.total_volume);
                helper.setText(R.id.tv_quantity,lv0.total_weight);
                break;
        }
    }

}
