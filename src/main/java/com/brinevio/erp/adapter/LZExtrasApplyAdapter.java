/*
 * Lists hand-over candidates by real name in a ListView, using the item_pop row layout. reflash
 * swaps the whole list for a search result and redraws, and recycled rows carry their holder in
 * the view tag.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.person.LZExtrasResponse;

import java.util.List;

/**
 * People a resigning employee can hand the work over to, shown by name. The caller's list view
 * handles the row clicks.
 */
public class LZExtrasApplyAdapter extends BaseAdapter {
    /**
     * Held by reference; null counts as an empty list.
     */
    List<LZExtrasResponse.TransferBean> bailor;
    LZExtrasHolder mHolder;

    public LZExtrasApplyAdapter(List<LZExtrasResponse.TransferBean> bailor) {
        this.bailor = bailor;
    }

    /**
     * Shows another list (a search result) in place of the current one.
     */
    public void reflash(List<LZExtrasResponse.TransferBean> bailor) {
        // Replaces rather than merges, so a later reflash with the full list brings it back;
        // passing null empties the view.
        this.bailor = bailor;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public Object getItem(int position) {
        return bailor.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates once for each new row and stores the holder in the tag; a recycled row only
        // gets its text changed.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new LZExtrasHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (LZExtrasHolder) convertView.getTag();
        }
        mHolder.workFlow.setText(bailor.get(position).getU_truename());
        return convertView;
    }

    /**
     * Holds just the single name text view.
     */
    class LZExtrasHolder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public LZExtrasHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
        }
    }
}
