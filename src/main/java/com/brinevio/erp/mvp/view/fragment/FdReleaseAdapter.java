/*
 * Shows FdReleaseItem rows in one layout, copying each item's text fields into the matching views;
 * it registers a single view type.
 */
package com.brinevio.erp.mvp.view.fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;

import java.util.List;

public class FdReleaseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_PERSONA = 3;


    public FdReleaseAdapter(List<MultiItemEntity> data) {
        super(data);
        // Only type 0 has a layout, so each item must report item type 0, as FdReleaseItem does.
        addItemType(TYPE_LEVEL_0, R.layout.layout_animation);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // The eight strings are shown exactly as stored on the item.
                FdReleaseItem lv0 = (FdReleaseItem) item;
                helper.setText(R.id.tv_title, lv0.title);
                helper.setText(R.id.applyTime, lv0.subTitle);
                helper.setText(R.id.tv_name, lv0.lading);
                helper.setText(R.id.payType, lv0.operatio);
                helper.setText(R.id.paybank, lv0.wnumber);
                helper.setText(R.id.bxcompany, lv0.sail);
                helper.setText(R.id.mtsite, lv0.arrival);
                helper.setText(R.id.tv_principal, lv0.principal);
                break;
        }
    }

}
