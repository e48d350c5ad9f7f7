/*
 * Binds a tree of rows for a RecyclerView: top-level groups, second-level rows and person rows,
 * each with its own layout. Top-level groups and second-level sub-groups expand or collapse their
 * children on click, and the arrow icon follows the expanded state. A sub-group can also be
 * deleted with a long press. Second-level rows whose one field is "two", and all person rows, open
 * a PopuWindow with the entry's details instead. The BaseMultiItemQuickAdapter base class carries
 * out expansion, removal and position tracking, driven from the click handlers set in convert.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;

import java.util.List;

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type codes reported by the items; only 0, 1 and 2 get a layout in the constructor.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;
    public static final int TYPE_PERSONA = 3;
    private static final String TAG = "我是数据";

    /**
     * Each registered type is tied to its own row layout, which the base class inflates for rows
     * of that type.
     */
    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv1);
        addItemType(TYPE_PERSON, R.layout.item_expandable_lv2);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        // Holders are recycled between rows and states, so each branch sets visibility, icons and
        // listeners again rather than keeping what an earlier row left behind.
        switch (holder.getItemViewType()) {
            case 0:
                // The cast relies on type 0 rows being Level0Item objects; any other item would
                // throw ClassCastException.
                final Level0Item lv0 = (Level0Item) item;
                holder.setText(R.id.title, lv0.title);
                holder.setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.second_pull_back : R.mipmap.second_pull);
                holder.setTypeface(R.id.title, Typeface.DEFAULT);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read at click time because expanding or collapsing other
                        // groups shifts rows after this one was bound.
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
                final Level1Item lv1 = (Level1Item) item;
                // The one field decides the row's role: "two" marks a leaf entry that opens
                // details, and anything else marks a sub-group. The field must not be null.
                if (lv1.one.equals("two")) {
                    // setGone with false hides a view and with true shows it, so leaves show
                    // title, hide title1 and, below, hide the arrow.
                    holder.setGone(R.id.title1, false);
                    holder.setGone(R.id.title, true);
                    holder.setBackgroundColor(R.id.two_io, Color.WHITE);

                    holder.setText(R.id.title, lv1.title)
                            .setText(R.id.sub_title, lv1.subTitle)
                            .setTextColor(R.id.sub_title, Color.parseColor("#fbc700")).setImageResource(R.id.iv, lv1.isExpanded() ? R.mipmap.bg : R.mipmap.bg);
                    holder.setGone(R.id.iv, false);
                    holder.setTypeface(R.id.title, Typeface.DEFAULT);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e(TAG, "我点击了" + lv1.title);
                            // Builds a detail popup from the entry's own fields, using the context
                            // stored on the item.
                            new PopuWindow(lv1.context, lv1.dept_name, lv1.title,
                                    lv1.u_sexu_sex, lv1.u_position,
                                    lv1.subTitle, lv1.u_cornet,
                                    lv1.u_center, lv1.staffBean).showPopupWindow();
                        }
                    });
                    // Clears a long-press handler that a sub-group row may have left on this
                    // recycled holder, so a leaf cannot be removed by long press.
                    holder.itemView.setOnLongClickListener(null);
                } else {

                    holder.setGone(R.id.title1, true);
                    holder.setGone(R.id.title, false);
                    // Sub-groups get a grey background, show title1 with an empty subtitle, and
                    // show an arrow that reflects the expanded state.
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
                                // false turns off animation for sub-groups, while top-level groups
                                // call the one-argument form.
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
                            // Deletes the sub-group row at its current position; returning true
                            // consumes the event so no click follows.
                            remove(pos);
                            return true;
                        }
                    });
                }
                break;
            case TYPE_PERSON:
                // Person rows have no expand state, and a click opens the same kind of detail
                // popup as leaf entries.
                final Person person = (Person) item;
                holder.setText(R.id.tv, person.title)
                        .setTextColor(R.id.sub_title, Color.parseColor("#fbc700"))
                        .setText(R.id.sub_title, person.subTitle);

                holder.setTypeface(R.id.tv, Typeface.DEFAULT);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new PopuWindow(person.context, person.dept_name, person.title,
                                person.u_sexu_sex, person.u_position,
                                person.subTitle, person.u_cornet,
                                person.u_center, person.staffBean).showPopupWindow();
                    }
                });
                break;
        }
    }
}
