/*
 * Binds NewOutputItem rows into the out_put_new layout, showing each row's name, outgoing
 * quantity, total volume and total weight with their units. It also hides one label, shows the
 * alter icon as a child click target, and reports changes from an add/subtract counter.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.widget.Toast;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.utils.AddSubView;

import java.util.List;

public class NewOutPutAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private String yx = "有效";
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_PERSONA = 3;
    private String revampType = "2";
    private String mMResult;

    public NewOutPutAdapter(List<MultiItemEntity> data) {
        super(data);
        // Only TYPE_LEVEL_0 has a layout registered here.
        addItemType(TYPE_LEVEL_0, R.layout.out_put_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Only TYPE_LEVEL_0 is bound, and the cast assumes every item of that type is a
        // NewOutputItem.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final NewOutputItem outputItem = (NewOutputItem) item;
                helper.setVisible(R.id.tv_qd_tj, false);
                helper.setVisible(R.id.iv_alter, true);

                helper.setText(R.id.tv_name, outputItem.name);
                // Values are shown as the stored strings; by Java string concatenation, a null
                // field prints as "null".
                helper.setText(R.id.tv_qd_js, "出库量 :" + outputItem.num);
                helper.setText(R.id.tv_zl, "总体积 :" + outputItem.volume + "cm³");
                helper.setText(R.id.tv_ck_id, "总重量 :" + outputItem.weight + "KG");

                //加减
                helper.addOnClickListener(R.id.iv_alter);
                //addOnClickListener用id来进行点击事件的添加
                AddSubView addSubView = helper.getView(R.id.add_sub_view);

                // Each counter change shows a short toast with the new value; nothing is written
                // back to the item.
                addSubView.setOnAddSubClickListener(new AddSubView.OnAddSubClickListener() {
                    @Override
                    public void onNumberChange(int value) {

                        Toast.makeText(ErpApp.getContext(), "当前value===" + value, Toast.LENGTH_SHORT).show();
                    }
                });
                break;

        }
    }
}
