/*
 * Renders StorItem entries as month labels through BaseMultiItemQuickAdapter, with one registered
 * item type mapped to sto_item. A selected position, set by the caller through setThisPosition,
 * decides which row is drawn in red; every other row is dark grey. Clicks on the rl_name child are
 * registered so the library's child-click callback can report them.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.fragment.StorItem;

import java.util.List;

public class StoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public StoAdapter(List<MultiItemEntity> data) {
        super(data);
        // Registering TYPE_LEVEL_0 with its layout lets convert receive rows of that type.
        addItemType(TYPE_LEVEL_0, R.layout.sto_item);

    }

    /**
     * Starts at 0, so the first row is highlighted until a caller sets another position. Setting
     * it does not redraw the rows on its own.
     */
    private int thisPosition;
    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public static final int TYPE_LEVEL_0 = 0;

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity entity) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final StorItem item = (StorItem) entity;
                // highlight the currently selected month
                if(helper.getPosition()==getthisPosition()){
                    helper.setTextColor(R.id.tv_name, Color.parseColor("#FFF50B0B"));
                }else {
                    helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
                }
                // Appends the month character to the item's name, so a name of "3" shows as "3月".
                helper.setText(R.id.tv_name, item.name+"月");
                helper.addOnClickListener(R.id.rl_name);
                break;
        }
    }
}
