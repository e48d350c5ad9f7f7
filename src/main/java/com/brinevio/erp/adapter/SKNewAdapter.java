/*
 * Adapts a list of account beans to item_pop rows; each row view carries its holder in its tag, so
 * recycled rows skip the text view lookup.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.SKPaycodeBean;

import java.util.List;

/**
 * Rows of a pick-list popup: the company accounts money is received on, by account name.
 */
public class SKNewAdapter extends BaseAdapter {
    List<SKPaycodeBean.DataBean> list;
    /**
     * A scratch reference, reassigned on each getView call; it holds no state between rows.
     */
    Holder mHolder;

    public SKNewAdapter(List<SKPaycodeBean.DataBean> list) {
        this.list = list;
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
        // The id is the position itself, so it does not stay with a bean if the list changes
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new Holder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (Holder) convertView.getTag();
        }
        // Overwrites the name a recycled row kept from its earlier position.
        mHolder.workFlow.setText(list.get(position).getEa_accountname());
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
