/*
 * Shows each person's true name as one item_pop row in the workFlow text view; a null list yields
 * no rows.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.maoyi.ErptradeInspectorIndex;

import java.util.List;

public class CheckUponTradeCusInfoAdapter extends BaseAdapter {

    List<ErptradeInspectorIndex.DataBean.ListBean> bailor;

    /**
     * Keeps the given list itself, so later changes to it appear once notifyDataSetChanged is
     * called.
     */
    public CheckUponTradeCusInfoAdapter(List<ErptradeInspectorIndex.DataBean.ListBean> bailor) {
        this.bailor = bailor;
    }


    @Override
    public int getCount() {
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns no record, so callers must look up the entry in bailor by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    CustomerInfoHolder mHolder;

    /**
     * Reuses the holder stored as the recycled view's tag; after each call, mHolder refers to the
     * last row bound.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new CustomerInfoHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (CustomerInfoHolder) convertView.getTag();
        }
        mHolder.workFlow.setText(bailor.get(position).getU_truename());
        return convertView;
    }

    class CustomerInfoHolder extends RecyclerView.ViewHolder {
        TextView workFlow;

        public CustomerInfoHolder(View itemView) {
            super(itemView);
            workFlow = itemView.findViewById(R.id.workFlow);
        }
    }


}
