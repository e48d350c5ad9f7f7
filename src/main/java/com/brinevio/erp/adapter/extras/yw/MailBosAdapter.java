/*
 * Binds mailbox beans to item_pop rows by name, making each row and its holder once and afterwards
 * only swapping the text.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.MailBosBean;

import java.util.List;

/**
 * List of the mailbox kinds to choose from, shown by name. The caller's list view handles the row
 * clicks.
 */
public class MailBosAdapter extends BaseAdapter {
    /**
     * The caller's list of beans, kept by reference; null gives zero rows.
     */
    List<MailBosBean> date;
    MailBosHolder mHolder;

    public MailBosAdapter(List<MailBosBean> date) {
        this.date = date;
    }

    @Override
    public int getCount() {
        return date == null ? 0 : date.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean, so a click can read its other fields.
        return date.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated with no parent and its text view cached in the tag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new MailBosHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (MailBosHolder) convertView.getTag();
        }
        // Rebound each call so a recycled row drops the previous name.
        mHolder.workFlow.setText(date.get(position).getName());
        return convertView;
    }


    class MailBosHolder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public MailBosHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
        }
    }
}
