/*
 * Binds a two-level expandable list of supplier details. SupplierDetailsItem header rows show a
 * name and an arrow, and they toggle their children on tap. SupplierDetailsTwoItem child rows copy
 * their text fields straight into the rests_item layout's text views. Layouts are registered for
 * types 0 and 1 only.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.graphics.Typeface;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;

import java.util.List;

public class Supplier1Adapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_PERSONA = 3;
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public Supplier1Adapter(List<MultiItemEntity> data) {
        super(data);
        // 绑定item类型
        addItemType(TYPE_LEVEL_0, R.layout.bank_item);
        addItemType(TYPE_LEVEL_1, R.layout.rests_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                //一级布局
                final SupplierDetailsItem lv0 = (SupplierDetailsItem) item;
                // The arrow icon reflects the current expansion state: second_pull_back when
                // expanded and second_pull when collapsed.
                holder.setText(R.id.title, lv0.name)
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.second_pull_back : R.mipmap.second_pull);
                holder.setTypeface(R.id.title, Typeface.DEFAULT);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Read at click time because expanding or collapsing rows above shifts
                        // this header's position; unlike the storefront headers, nothing is
                        // checked before expanding.
                        int pos = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);

                        } else {
                            expand(pos);

                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                //二级布局
                SupplierDetailsTwoItem lv1 = (SupplierDetailsTwoItem) item;
                // Every field is shown as-is with no formatting, so the model strings must already
                // be in display form.
                holder.setText(R.id.tv_zx_id, lv1.title);
                holder.setText(R.id.tv_yx, lv1.cus_email);  //邮箱号
                holder.setText(R.id.tv_bh, lv1.cus_no);     //编号
                holder.setText(R.id.tv_english_name, lv1.cus_en_name);      //英文名
                holder.setText(R.id.tv_native, lv1.cus_recruitment);        //籍贯
                holder.setText(R.id.tv_birthday, lv1.cus_boss_birthday);    //生日
                holder.setText(R.id.tv_phone, lv1.cus_tel);                 //电话
                holder.setText(R.id.tv_cus_passport, lv1.cus_passport);     //护照号

                // tv_zp shows cus_class and tv_js shows cus_final, so these view ids do not match
                // their field names.
                holder.setText(R.id.tv_cus_type, lv1.cus_type);
                holder.setText(R.id.tv_cus_finance, lv1.cus_finance);
                holder.setText(R.id.tv_cus_bank, lv1.cus_bank);
                holder.setText(R.id.tv_zp, lv1.cus_class);
                holder.setText(R.id.tv_js, lv1.cus_final);
                holder.setText(R.id.tv_cus_level, lv1.cus_level);

                // Star, first-level, notice and cooperation-type values fill the last four views.
                holder.setText(R.id.tv_cus_star, lv1.cus_star);
                holder.setText(R.id.tv_cus_first_level, lv1.cus_first_level);
                holder.setText(R.id.tv_cus_notice, lv1.cus_notice);
                holder.setText(R.id.tv_cus_coop_type, lv1.cus_coop_type);       //合作类型
                break;


        }
    }
}
