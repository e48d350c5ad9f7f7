/*
 * Fills a selection list whose first row is always a fixed entry, followed by one row for each
 * CompanyBean showing its dept_name. Because of that leading row, every company index is shifted
 * by one: row n shows bailor.get(n - 1).
 */
package com.brinevio.erp.adapter.bx;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.BxExtrasResponse_new;

import java.util.List;

/**
 * 流程部门选择Adapter
 */
public class BxCompanyAdapter extends BaseAdapter {
    List<BxExtrasResponse_new.CompanyBean> bailor;
    QJExtraSelectHolder mHolder;

    public BxCompanyAdapter(List<BxExtrasResponse_new.CompanyBean> bailor){
        this.bailor = bailor;
    }
    @Override
    public int getCount() {
        // Adds one to the list size to make room for the fixed first row. Three companies give
        // four rows, and a null list still shows the single fixed row.
        return bailor != null?bailor.size()+1:1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop,null);
            mHolder = new QJExtraSelectHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (QJExtraSelectHolder) convertView.getTag();
        }
        // Position 0 is the fixed entry; any other position maps to the previous index, so
        // position 2 shows bailor.get(1).
        if(position == 0){
            mHolder.workFlow.setText("个人");
        }else {
            mHolder.workFlow.setText(bailor.get(position - 1).getDept_name());
        }
        return convertView;
    }

    class QJExtraSelectHolder extends RecyclerView.ViewHolder {
        TextView workFlow;
        public QJExtraSelectHolder(View itemView) {
            super(itemView);
            workFlow = (TextView) itemView.findViewById(R.id.workFlow);
        }
    }
}
