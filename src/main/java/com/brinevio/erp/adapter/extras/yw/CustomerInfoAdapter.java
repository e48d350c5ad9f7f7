/*
 * Turns customer beans into one-line item_pop rows that show the customer's full name. Rows are
 * reused through a tag-stored holder, so scrolling only swaps the text.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.YWExtrasResponse;

import java.util.List;

/**
 * Rows of a pick-list popup: the customers, by full name.
 */
public class CustomerInfoAdapter extends BaseAdapter {
    /**
     * Held as given; null gives zero rows through getCount.
     */
    List<YWExtrasResponse.CustomerBean> list;
    Holder mHolder;

    public CustomerInfoAdapter(List<YWExtrasResponse.CustomerBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // The bean itself, so a click can use fields beyond the name shown.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions act as ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New row: inflate with no parent and cache the text view in the tag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new Holder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (Holder) convertView.getTag();
        }
        // Set on each call so a recycled row shows this customer, not the last one.
        mHolder.workFlow.setText(list.get(position).getCus_full_name());
        return convertView;
    }

    class Holder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public Holder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
        }
    }
}
