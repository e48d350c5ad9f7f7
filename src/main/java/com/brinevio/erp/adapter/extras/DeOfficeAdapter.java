/*
 * Binds office beans, held in a field named bailor, to item_pop rows that show each office name;
 * recycled rows get their holder back from the view tag.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.DeExtraResponse;

import java.util.List;

/**
 * Offices an external document can come from, shown by name. The caller's list view handles the row clicks.
 */
public class DeOfficeAdapter extends BaseAdapter {
    /**
     * The caller's list, stored as given; a null value yields an empty list view.
     */
    List<DeExtraResponse.ExOfficeBean> bailor;
    DeOfficeAdapterHolder mHolder;

    public DeOfficeAdapter(List<DeExtraResponse.ExOfficeBean> bailor) {
        this.bailor = bailor;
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
        // The id is the position, not anything taken from the office bean.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a fresh view is inflated and tagged; a recycled one already carries its
        // DeOfficeAdapterHolder.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new DeOfficeAdapterHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (DeOfficeAdapterHolder) convertView.getTag();
        }
        // Rewritten on each call, because a recycled row keeps the previous office name.
        mHolder.workFlow.setText(bailor.get(position).getOf_name());
        return convertView;
    }

    class DeOfficeAdapterHolder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public DeOfficeAdapterHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
        }
    }
}
