/*
 * Renders a two-level company list: QtCompanyItem group headers that expand and collapse when
 * tapped, and QtCompanyTwoItem detail rows below them. The constructor maps each view type to a
 * layout, and convert chooses its binding from the holder's view type. Detail rows hide every
 * labeled field whose value is an empty string, so each row shows only the fields it has.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.graphics.Typeface;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;

import java.util.List;

public class QtCompanyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = "我是数据";
    /**
     * These ids must match the items' getItemType; QtCompanyTwoItem returns 1, which selects
     * TYPE_LEVEL_1.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;
    public static final int TYPE_PERSONA = 3;


    public QtCompanyAdapter(List<MultiItemEntity> data) {
        super(data);
        // addItemType ties a view type to its layout; the layout is inflated for items reporting
        // that type.
        addItemType(TYPE_LEVEL_0, R.layout.bank_item);
        addItemType(TYPE_LEVEL_1, R.layout.item_compaey);
        addItemType(TYPE_PERSON, R.layout.item_expandable_lv2);

    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                // The cast assumes every type-0 item is a QtCompanyItem.
                final QtCompanyItem lv0 = (QtCompanyItem) item;
                holder.setText(R.id.title, lv0.title)
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.second_pull_back : R.mipmap.second_pull);
                Typeface typeFace = Typeface.DEFAULT;
                holder.setTypeface(R.id.title, typeFace);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than bind time, because
                        // expanding or collapsing groups above shifts it.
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
                QtCompanyTwoItem lv1 = (QtCompanyTwoItem) item;

                // equals is called on each field, so none may be null. Passing false to setGone
                // hides the view; for example, an empty cus_coop_type hides rl_lx.
                if (lv1.cus_coop_type.equals("")) {
                    holder.setGone(R.id.rl_lx, false);
                } else {
                    // A non-empty value is written and its row is set visible again, which matters
                    // when a recycled holder had it hidden.
                    holder.setText(R.id.tv_wl_qt_yw, lv1.cus_coop_type).setGone(R.id.rl_lx, true);
                }
                if (lv1.cooperate_time.equals("")) {
                    holder.setGone(R.id.rl_sj, false);
                } else {
                    holder.setText(R.id.tv_wl_qt_sj, lv1.cooperate_time).setGone(R.id.rl_sj, true);
                }
                if (lv1.cus_final.equals("")) {
                    holder.setGone(R.id.rl_js, false);
                } else {
                    holder.setText(R.id.tv_js, lv1.cus_final).setGone(R.id.rl_js, true);
                }
                if (lv1.name.equals("")) {
                    holder.setGone(R.id.rl_cp, false);
                } else {
                    holder.setText(R.id.tv_wl_qt_zy, lv1.name).setGone(R.id.rl_cp, true);
                }
                if (lv1.cus_first_level.equals("")) {
                    holder.setGone(R.id.rl_cb, false);
                } else {
                    holder.setText(R.id.tv_wl_qt_cb, lv1.cus_first_level).setGone(R.id.rl_cb, true);
                }
                if (lv1.cus_star.equals("")) {
                    holder.setGone(R.id.rl_xj, false);
                } else {
                    holder.setText(R.id.tv_wl_qt_xj, lv1.cus_star).setGone(R.id.rl_xj, true);
                }

                if (lv1.cus_fax.equals("")) {
                    holder.setGone(R.id.rl_cz, false);
                } else {
                    holder.setText(R.id.tv_wl_qt_cz, lv1.cus_fax).setGone(R.id.rl_cz, true);
                }
                if (lv1.cus_postcode.equals("")) {
                    holder.setGone(R.id.rl_yb, false);
                } else {
                    holder.setText(R.id.tv_wl_qt_yb, lv1.cus_postcode).setGone(R.id.rl_yb, true);
                }
                break;



        }
    }
}
