/*
 * Adapts reviewer beans to a ListView. getView inflates the item_pop row or reuses a recycled one,
 * then writes the reviewer name at that position into the row's workFlow text view. The list
 * passed to the constructor is held as is, not copied.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.GzExtrasResponse;

import java.util.List;

/**
 * Reviewers of an urgent seal request, shown by name. The caller's list view handles the row clicks.
 */
public class UrgentAdapter extends BaseAdapter {
    List<GzExtrasResponse.UrgentBean> bailor;
    /**
     * Reassigned on each getView call to the holder of the row being bound; it keeps no per-row
     * state.
     */
    UrgentAdapterHolder mHolder;

    public UrgentAdapter(List<GzExtrasResponse.UrgentBean> bailor) {
        this.bailor = bailor;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView and getItem are not called for it.
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public Object getItem(int position) {
        // Hands back the UrgentAdapter's own bean so a click handler can read its fields.
        return bailor.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated and tagged with a new holder. A recycled row reuses the holder
        // found in its tag, which avoids looking up the TextView again.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new UrgentAdapterHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (UrgentAdapterHolder) convertView.getTag();
        }
        mHolder.workFlow.setText(bailor.get(position).getName());
        return convertView;
    }

    class UrgentAdapterHolder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public UrgentAdapterHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
        }
    }
}
