/*
 * Binds a list of plain strings to item_pop rows, one string per row. A row is inflated only when
 * the list view has none to reuse.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;


import java.util.List;

/**
 * ListView adapter of the FBA markup types (横向/纵向/全局加价) in item_pop rows, one name per row.
 */
public class AddFbaAdapter extends BaseAdapter {

    /**
     * Null gives an empty list view through getCount.
     */
    List<String> data;
    SelectHolder mHolder;

    public AddFbaAdapter(List<String> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The tag set here is what the else branch reads back, so each row this adapter hands out
        // carries a SelectHolder.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new SelectHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (SelectHolder) convertView.getTag();
        }
        // Text is reset on each call, since reused rows keep their last string.
        mHolder.workFlow.setText(data.get(position));
        return convertView;
    }

    class SelectHolder extends RecyclerView.ViewHolder {
        TextView workFlow;

        public SelectHolder(View view) {
            super(view);
            workFlow = view.findViewById(R.id.workFlow);
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the string shown in that row.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids equal positions, so changing the list changes them.
        return position;
    }
}
