/*
 * Adapts a list of receiving-depot beans to a ListView. getCount sizes the list. getView inflates
 * an item_pop row, or reuses a recycled one, and writes the depot name at that position into the
 * row's workFlow text view.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.ReceivingDepotBean;

import java.util.List;

/**
 * ListView adapter of the user's depots in the receiving depot chooser, by depot name.
 */
public class ReceivingAdapter extends BaseAdapter {

    List<ReceivingDepotBean.DataBean> data;
    /**
     * Holder of the row bound most recently. It is reassigned on every getView call, so it carries
     * nothing from one row to the next.
     */
    SelectHolder mHolder;

    public ReceivingAdapter(List<ReceivingDepotBean.DataBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no recycled row, so a new row is inflated and its
        // holder kept as the view tag. A recycled row gives its holder back from that tag, which
        // saves a findViewById on each bind.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new SelectHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (SelectHolder) convertView.getTag();
        }
        mHolder.workFlow.setText(data.get(position).getDepot_name());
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

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so an id stays tied to a row only while the list
        // order is unchanged.
        return position;
    }
}
