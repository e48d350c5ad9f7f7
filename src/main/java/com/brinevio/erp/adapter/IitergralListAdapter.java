/*
 * Lists point currency records, one row each showing date, amount and detail. Rows are read from
 * the list handed to the constructor, and their views are cached in MyViewHolder through the row
 * tag.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.ScoreinfoBean;

import java.util.List;

public class IitergralListAdapter  extends BaseAdapter {
    private Context context;
    private List<ScoreinfoBean.DataBean.CurrencyBean> list;
    public IitergralListAdapter(Context context, List<ScoreinfoBean.DataBean.CurrencyBean> list){
        this.context = context;
        this.list = list;
    }
    @Override
    public int getCount() {
        // A null list shows as empty instead of failing.
        return list == null ? 0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * ViewHolder
     */
    public static class MyViewHolder {
        /** 日期*/
        TextView date;
        /**
         * Shows the record's amount, rendered as a deduction in getView.
         */
        TextView convertnumber;
        TextView detail;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflating with the parent and false applies the parent's layout params without
            // attaching the row, since the ListView attaches it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.integral_list_item, parent,
                    false);
            viewHolder = new MyViewHolder();
            viewHolder.date = (TextView) convertView.findViewById(R.id.date);
            viewHolder.convertnumber = (TextView) convertView.findViewById(R.id.convertnumber);
            viewHolder.detail = (TextView) convertView.findViewById(R.id.detail);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }
        // getItem returns the raw list entry, so the cast matches the list's element type.
        ScoreinfoBean.DataBean.CurrencyBean currencyBean = (ScoreinfoBean.DataBean.CurrencyBean) getItem(position);
        viewHolder.date.setText(currencyBean.getDate());
        // The amount gets a leading minus, so a convertnumber of 50 reads "-50".
        viewHolder.convertnumber.setText("-"+currencyBean.getConvertnumber());
        viewHolder.detail.setText(currencyBean.getDetail());
        return convertView;
    }
}
