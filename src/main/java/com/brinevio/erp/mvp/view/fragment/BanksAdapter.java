/*
 * Renders an expandable bank list: type 0 rows are BankItem headers in bank_item, and type 1 rows
 * are BankTwoItem details in client_item. Tapping a header toggles its sub-items through the base
 * adapter's expand and collapse. If the header's size is zero, only a toast is shown.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.graphics.Typeface;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

public class BanksAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSONA = 3;

    public BanksAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.bank_item);
        addItemType(TYPE_LEVEL_1, R.layout.client_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // Declared final so the anonymous click listener below can capture it.
                final BankItem lv0 = (BankItem) item;
                helper.setText(R.id.title, lv0.title)
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.second_pull_back : R.mipmap.second_pull);
                helper.setTypeface(R.id.title, Typeface.DEFAULT);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // size is set only by BankItem's constructor and is not derived from the
                        // sub-item list, so the caller must keep it consistent with the children
                        // for the toast to appear exactly when there is nothing to expand.
                        if (lv0.size==0){
                            ToastUtil.showToast("对不起没有银行信息");
                        }else {


                                // Read at click time because other headers expanding or collapsing
                                // above this row move it.
                                int pos = helper.getAdapterPosition();
                                if (lv0.isExpanded()) {
                                    collapse(pos);
                                } else {
                                    expand(pos);
                                }
                        }
                    }
                });

                break;

            case TYPE_LEVEL_1:
                BankTwoItem bankTwoItem = (BankTwoItem) item;
                helper.setText(R.id.tv_yh_name,bankTwoItem.name);
                helper.setText(R.id.tv_yh_zh,bankTwoItem.bank_num);
                helper.setText(R.id.tv_yh_tel,bankTwoItem.bank_tel);
                helper.setText(R.id.tv_yh_khh,bankTwoItem.bank_deposit);
                helper.setText(R.id.tv_remake,bankTwoItem.bank_other);

                break;
        }
    }
}
