// Stand-in for BaseRecyclerViewAdapterHelper 2.x: an adapter whose items name their view type
// (MultiItemEntity.getItemType) and each type its layout (addItemType); rows that are
// AbstractExpandableItem open (expand) and close (collapse) their sub items in the list.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        int id = layouts == null ? 0 : layouts.get(viewType, 0);
        if (id == 0) {
            // An unregistered view type throws here; the library instead returns its not-found
            // layout id, so its failure comes later, when that id is inflated.
            throw new IllegalStateException("no layout added for item type " + viewType);
        }
        return id;
    }

    /**
     * Both expand and collapse return nothing here and take positions with no header offset,
     * whereas the library's versions return the number of rows they added or removed.
     */
    public void expand(int position) {
        expand(position, true);
    }

    /** Opens the expandable item at position: its sub items (and theirs, where open) follow it. */
    @SuppressWarnings("unchecked")
    public void expand(int position, boolean animate) {
        AbstractExpandableItem item = expandableAt(position);
        if (item == null || item.isExpanded()) {
            return;
        }
        item.setExpanded(true);
        List<T> shown = new ArrayList<>();
        addShown(item, shown);
        mData.addAll(position + 1, shown);
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, shown.size());
        } else {
            notifyDataSetChanged();
        }
    }

    public void collapse(int position) {
        collapse(position, true);
    }

    /** Closes the expandable item at position: every row shown under it leaves the list. */
    @SuppressWarnings("unchecked")
    public void collapse(int position, boolean animate) {
        AbstractExpandableItem item = expandableAt(position);
        if (item == null || !item.isExpanded()) {
            return;
        }
        int count = removeShownAfter(position, item);
        item.setExpanded(false);
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, count);
        } else {
            notifyDataSetChanged();
        }
    }

    /** Removes the row, the rows shown under it, and the row from its parent's sub items. */
    @Override
    public void remove(int position) {
        T item = mData.get(position);
        if (item instanceof AbstractExpandableItem && ((AbstractExpandableItem) item).isExpanded()) {
            removeShownAfter(position, (AbstractExpandableItem) item);
        }
        for (int i = position - 1; i >= 0; i--) {
            T parent = mData.get(i);
            if (parent instanceof AbstractExpandableItem) {
                List subs = ((AbstractExpandableItem) parent).getSubItems();
                if (subs != null && subs.remove(item)) {
                    break;
                }
            }
        }
        mData.remove(position);
        notifyDataSetChanged();
    }

    private AbstractExpandableItem expandableAt(int position) {
        if (position < 0 || position >= mData.size()) {
            return null;
        }
        T item = mData.get(position);
        return item instanceof AbstractExpandableItem ? (AbstractExpandableItem) item : null;
    }

    @SuppressWarnings("unchecked")
    private void addShown(AbstractExpandableItem item, List<T> out) {
        List subs = item.getSubItems();
        if (subs == null) {
            return;
        }
        for (Object sub : subs) {
            out.add((T) sub);
            if (sub instanceof AbstractExpandableItem && ((AbstractExpandableItem) sub).isExpanded()) {
                addShown((AbstractExpandableItem) sub, out);
            }
        }
    }

    private int removeShownAfter(int position, AbstractExpandableItem item) {
        List<T> shown = new ArrayList<>();
        addShown(item, shown);
        int count = 0;
        while (position + 1 < mData.size() && count < shown.size()
                && shown.contains(mData.get(position + 1))) {
            mData.remove(position + 1);
            count++;
        }
        return count;
    }
}
