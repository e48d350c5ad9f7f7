/*
 * Binds bill rows to select_payee_item views, two text views per row, and reuses recycled views
 * through a holder kept in the tag. addData grows the shared list in place and triggers a redraw,
 * so rows added later appear after those already shown.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.present.activity.admin.FYCusBean;

import java.util.List;

/**
 * List adapter for the bills an expense correction can refer to (fyselect): the customer and the
 * bill number of each row.
 */
public class SelectCusAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Public, and the same object the caller passed in, so both sides see additions made through
     * addData.
     */
    public List<FYCusBean.ListBean.DataBean> list;
    ViewHolder holder;
    private Context context;

    public SelectCusAdapter(Context context, List<FYCusBean.ListBean.DataBean> list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * Appends to the list passed at construction and redraws.
     */
    public void addData(List<FYCusBean.ListBean.DataBean> list) {
        this.list.addAll(list);
        // Makes the list view ask for getCount and getView again, so the appended rows get drawn.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with false gives the row layout params from the list without
            // attaching it; the list view attaches it itself.
            convertView = mInflater.inflate(R.layout.select_payee_item, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            holder.bank_number = convertView.findViewById(R.id.bank_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every call because a recycled row still holds the previous bill's
        // customer and number.
        holder.name.setText(list.get(position).getBnote_cus());
        holder.bank_number.setText(list.get(position).getBnote_num());
        return convertView;
    }

    public static class ViewHolder {
        TextView name, bank_number;
    }
}
