/*
 * Binds the booking list to item_pop rows, each row's workFlow text built from the booking number
 * and customer name. A null list yields no rows; otherwise positions run from 0 to size minus 1.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.OutsubscribeBean;

import java.util.List;

/**
 * ListView adapter of the outbound bookings to pick for a new out note: booking number and customer in one item_pop row.
 */
public class OutsubscribePutAdapter extends BaseAdapter {

    List<OutsubscribeBean.DataBeanX.DataBean> data;
    /**
     * Holder of the row bound most recently; every getView call overwrites it, so it holds nothing
     * useful between calls.
     */
    SelectHolder mHolder;

    public OutsubscribePutAdapter(List<OutsubscribeBean.DataBeanX.DataBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new SelectHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (SelectHolder) convertView.getTag();
        }
        // String concatenation joins the two values with two spaces, so number A7 and customer X
        // show as "A7  X"; a null value prints as the word null.
        mHolder.workFlow.setText(data.get(position).getReserve_id() + "  " + data.get(position).getCustomer_name());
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
        return data.get(position);
    }

    /**
     * Ids are the positions themselves, so they shift whenever the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
