/*
 * Lists plain strings in a BaseAdapter, one item_pop row per string with the text in its workFlow
 * view. Recycled rows reuse the holder stored in their tag, and a null list reports zero rows.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;

import java.util.List;

public class BkExtrasJBAdapter extends BaseAdapter {
    List<String> type;


    public BkExtrasJBAdapter(List<String> type) {
        this.type = type;
    }

    @Override
    public int getCount() {
        if (type == null)
            return 0;
        return type.size();
    }

    @Override
    public Object getItem(int position) {
        return type.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds only the workFlow TextView and travels in the row's tag.
     */
    class BKExtraJBHolder extends RecyclerView.ViewHolder {
        TextView workFlow;

        public BKExtraJBHolder(View inflate) {
            super(inflate);

            workFlow = (TextView) inflate.findViewById(R.id.workFlow);


        }
    }

    BKExtraJBHolder mHolder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The first use inflates item_pop and caches the holder; later calls for a recycled row
        // fetch it from the tag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new BKExtraJBHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (BKExtraJBHolder) convertView.getTag();
        }

        // Every bind overwrites the text, so no string from a recycled row survives.
        mHolder.workFlow.setText(type.get(position));

        return convertView;
    }

}
