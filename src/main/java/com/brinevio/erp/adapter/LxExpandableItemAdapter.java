/*
 * Renders a two-level department tree whose level-0 and level-1 rows are bound from Level0Item and
 * Level1Item entries. While binding, each row's department id, name and selected flag are recorded
 * in three maps keyed by adapter position, which callers can read after a check-area click.
 * Tapping a row's check area reports its position and level, 0 or 1, to the listener set through
 * setOnQSItemClickListener. A level-0 row whose marker is "one" also expands or collapses its
 * children when tapped, but only while it is not selected. How a row is drawn depends on its level
 * and on its marker string.
 */
package com.brinevio.erp.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.fragment.Level0Item;
import com.brinevio.erp.mvp.view.fragment.Level1Item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LxExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = "我是数据";
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;
    public static final int TYPE_PERSONA = 3;
    /**
     * These three maps are written only when a row binds, so each entry reflects the row that held
     * that adapter position at its last bind, and it stays there until another row binds at the
     * same position.
     */
    public Map<Integer, String> hashMap_dept_id = new HashMap<>();
    public Map<Integer, String> hashMap_dept_name = new HashMap<>();
    public Map<Integer, Boolean> hashMap_select = new HashMap<>();

    public LxExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        // Only levels 0 and 1 are given layouts here, and convert handles only those two view
        // types.
        this.addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        this.addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv1);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item lv0 = (Level0Item) item;
                hashMap_dept_id.put(holder.getAdapterPosition(), lv0.dept_id);
                hashMap_dept_name.put(holder.getAdapterPosition(), lv0.title);
                hashMap_select.put(holder.getAdapterPosition(), lv0.isSelected);
                // The constant comes first, so a null marker falls through to the else branch
                // instead of throwing.
                if ("one".equals(lv0.one)) {
                    // setGone with true makes the view visible, so the check area is shown here;
                    // with false it would be GONE.
                    holder.setGone(R.id.rl_state, true);
                    holder.setImageResource(R.id.state, lv0.isSelected ? R.drawable.process_passed : R.drawable.choose_unpressed);
                    holder.setText(R.id.title, lv0.title)
                            .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.second_pull_back : R.mipmap.second_pull);
                    holder.setTypeface(R.id.title, Typeface.DEFAULT);
                    // Only "one" rows show the expand arrow, whose image follows the current
                    // expanded state.
                    holder.setGone(R.id.iv, true);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A selected row ignores taps, so its children cannot be expanded or
                            // collapsed until it is deselected. The position is read at click time
                            // because expanding or collapsing earlier rows shifts adapter
                            // positions.
                            if (!lv0.isSelected) {
                                int pos = holder.getAdapterPosition();
                                if (lv0.isExpanded()) {
                                    collapse(pos);
                                } else {
                                    expand(pos);
                                }
                            }
                        }
                    });
                } else {
                    holder.setGone(R.id.rl_state, true);
                    holder.setImageResource(R.id.state, lv0.isSelected ? R.drawable.process_passed : R.drawable.choose_unpressed);
                    holder.setText(R.id.title, lv0.title)
                            .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.second_pull_back : R.mipmap.second_pull);
                    // Rows with any other marker hide the arrow, and tapping their body only
                    // writes a log line.
                    holder.setGone(R.id.iv, false);
                    holder.setTypeface(R.id.title, Typeface.DEFAULT);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int pos = holder.getAdapterPosition();
                            Log.e(TAG, "我点击了" + lv0.title);
                            String title = lv0.title;
                            String dept_id = lv0.dept_id;
                        }
                    });
                }
                // Set for every level-0 row, whatever its marker; the listener receives the
                // current adapter position and type 0, and can look the row up in the three maps.
                holder.setOnClickListener(R.id.rl_state, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = holder.getAdapterPosition();
                        if (onQSItemClickListener != null) {
                            onQSItemClickListener.itemClick(pos, 0);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final Level1Item lv1 = (Level1Item) item;
                hashMap_dept_id.put(holder.getAdapterPosition(), lv1.dept_id);
                hashMap_dept_name.put(holder.getAdapterPosition(), lv1.dept_name);
                hashMap_select.put(holder.getAdapterPosition(), lv1.isSelected);
                // Unlike level 0, this compares on lv1.one itself, so a level-1 item must have a
                // non-null marker or binding throws.
                if (lv1.one.equals("two")) {
                    // title1 is removed and title is shown, and title carries the department name.
                    holder.setGone(R.id.title1, false);
                    holder.setGone(R.id.title, true);
                    holder.setGone(R.id.rl_state, true);
                    holder.setImageResource(R.id.state, lv1.isSelected ? R.drawable.process_passed : R.drawable.choose_unpressed);
                    holder.setBackgroundColor(R.id.two_io, Color.WHITE);
                    holder.setText(R.id.title, lv1.dept_name)
                            .setText(R.id.sub_title, lv1.subTitle)
                            .setTextColor(R.id.sub_title, Color.parseColor("#fbc700"))
                            .setImageResource(R.id.iv, lv1.isExpanded() ? R.mipmap.bg : R.mipmap.bg);
                    holder.setGone(R.id.iv, false);
                    holder.setTypeface(R.id.title, Typeface.DEFAULT);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e(TAG, "我点击了" + lv1.title);
                            String title = lv1.dept_name;
                            String dept_id = lv1.dept_id;
                        }
                    });
                    // The check-area click for level-1 rows is attached only for "two" rows and
                    // reports type 1.
                    holder.setOnClickListener(R.id.rl_state, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int pos = holder.getAdapterPosition();
                            if (onQSItemClickListener != null) {
                                onQSItemClickListener.itemClick(pos, 1);
                            }
                        }
                    });
                }
                break;
        }
    }

    OnQSItemClickListener onQSItemClickListener;

    public void setOnQSItemClickListener(OnQSItemClickListener onQSItemClickListener) {
        this.onQSItemClickListener = onQSItemClickListener;
    }

    public interface OnQSItemClickListener {
        void itemClick(int position, int type);
    }
}
