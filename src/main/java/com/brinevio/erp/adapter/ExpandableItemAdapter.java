/*
 * Renders a three-level contact tree on BaseMultiItemQuickAdapter: level-0 groups, level-1 rows
 * and level-2 people. A level-1 row acts either as a person (when its one field is "two") or as a
 * sub-group. convert dispatches on the view type and casts the item to the matching bean. Group
 * rows expand or collapse at their current position; person rows open a PopuWindow built from the
 * bean's fields. Long-pressing a sub-group row removes it from the list.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.Bean.Level0Item;
import com.brinevio.erp.Bean.Level1Item;
import com.brinevio.erp.Bean.Person;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.fragment.PopuWindow;

import java.util.List;

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final  String TAG="我是数据";
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;
    public static final int TYPE_PERSONA= 3;
    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each entity reports its type through MultiItemEntity.getItemType, and these calls bind
        // each type to the row layout inflated for it.
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv1);
        addItemType(TYPE_PERSON, R.layout.item_expandable_lv2);
    }

    @Override
    protected void convert( final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item lv0 = (Level0Item) item;
                // The arrow icon mirrors the expanded state, so it updates whenever the row is
                // rebound after a toggle.
                holder.setText(R.id.title, lv0.title)
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.second_pull_back : R.mipmap.second_pull);
                holder.setTypeface(R.id.title, Typeface.DEFAULT);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time because expanding or collapsing
                        // inserts or removes rows after binding, which can leave the bound
                        // position stale.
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
                final   Level1Item lv1 = (Level1Item) item;
                // For the person form of a level-1 row: BaseViewHolder.setGone hides a view when
                // passed false, so title is shown while title1 and the arrow are hidden, on a
                // white background with a yellow phone subtitle.
                if (lv1.one.equals("two")){
                    holder.setGone(R.id.title1,false);
                    holder.setGone(R.id.title, true);
                    holder.setBackgroundColor(R.id.two_io, Color.WHITE);
                    holder.setText(R.id.title, lv1.title)
                            .setText(R.id.sub_title, lv1.subTitle)
                            .setTextColor(R.id.sub_title, Color.parseColor("#fbc700"))
                            .setImageResource(R.id.iv,  lv1.isExpanded() ? R.mipmap.bg : R.mipmap.bg);
                    holder.setGone(R.id.iv, false); // 设置为false则为隐藏
                    holder.setTypeface(R.id.title, Typeface.DEFAULT);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e(TAG, "我点击了" + lv1.title);
                            // The popup receives the row's own context, department, sex, position,
                            // phone, short number, center and staff bean, so every value shown
                            // comes from the Level1Item.
                            new PopuWindow(lv1.context, lv1.dept_name, lv1.title, lv1.u_sexu_sex,
                                    lv1.u_position, lv1.subTitle, lv1.u_cornet, lv1.u_center
                                    ,lv1.staffBean).showPopupWindow();
                        }
                    });
                    // Holders are reused between the two level-1 forms, so the long-click listener
                    // is cleared here; without this, a holder that last showed a sub-group would
                    // keep its remove-on-long-press listener on a person row.
                    holder.itemView.setOnLongClickListener(null);
                }else {
                    // For the sub-group form: title1 is shown and title hidden, the background is
                    // grey, the subtitle is emptied and the expand arrow is shown.
                    holder.setGone(R.id.title1,true);
                    holder.setGone(R.id.title, false);
                    holder.setBackgroundColor(R.id.two_io, Color.parseColor("#f7f7f7"));
                    holder.setText(R.id.title1, lv1.title)
                            .setText(R.id.sub_title, "")
                            .setImageResource(R.id.iv, lv1.isExpanded() ? R.mipmap.second_pull_back : R.mipmap.second_pull);
                    holder.setGone(R.id.iv, true);
                    holder.setTypeface(R.id.title1, Typeface.DEFAULT);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int pos = holder.getAdapterPosition();
                            if (lv1.isExpanded()) {
                                // The false argument toggles this sub-group without animation,
                                // unlike the level-0 rows.
                                collapse(pos, false);
                            } else {
                                expand(pos, false);
                            }
                        }
                    });
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int pos = holder.getAdapterPosition();
                            // Removes the row at its current position; returning true consumes the
                            // long press, so no click fires after it.
                            remove(pos);
                            return true;
                        }
                    });

                }
                break;
            case TYPE_PERSON:
                final Person person = (Person) item;
                // Person rows show the name in tv and a yellow subtitle, and open the same detail
                // popup as level-1 person rows.
                holder.setText(R.id.tv, person.title).
                        setTextColor(R.id.sub_title, Color.parseColor("#fbc700"))
                        .setText(R.id.sub_title, person.subTitle);
                holder.setTypeface(R.id.tv, Typeface.DEFAULT);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new PopuWindow(person.context, person.dept_name, person.title,
                                person.u_sexu_sex,person.u_position, person.subTitle, person.u_cornet,
                                person.u_center, person.staffBean).showPopupWindow();
                    }
                });
                break;
        }
    }


}
