/*
 * Lists department names from YWBXgsBean entries below a fixed first row, so a list of n entries
 * shows n+1 rows. Row 0 always shows the fixed text, and row p (p ≥ 1) shows entry p-1. A caller
 * mapping a clicked position back to the data must subtract one in the same way. setData swaps the
 * list and redraws, and getData returns the list currently shown.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.YWBXgsBean;

import java.util.List;

public class YWBxCompanyAdapter extends BaseAdapter {

    List<YWBXgsBean.DataBean> bailor;
    QJExtraSelectHolder mHolder;

    public YWBxCompanyAdapter(List<YWBXgsBean.DataBean> bailor) {
        this.bailor = bailor;
    }

    public void setData(List<YWBXgsBean.DataBean> bailor){
        this.bailor = bailor;
        notifyDataSetChanged();
    }
    public List<YWBXgsBean.DataBean> getData(){
        return bailor;
    }

    // the first row is the fixed "个人" entry
    @Override
    public int getCount() {
        // A null list still yields the one fixed row; three entries give a count of 4.
        return bailor == null ? 1 : bailor.size()+1;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new QJExtraSelectHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (QJExtraSelectHolder) convertView.getTag();
        }
        // Position 0 never reads the list, so it works even when the list is null.
        if (position == 0) {
            mHolder.workFlow.setText("个人");
        } else {
            // Offset by one: position 1 reads entry 0 and position 3 reads entry 2.
            mHolder.workFlow.setText(bailor.get(position - 1).getDept_name());
        }

        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the displayed position, which includes the fixed first row.
        return position;
    }

    class QJExtraSelectHolder extends RecyclerView.ViewHolder {
        TextView workFlow;

        public QJExtraSelectHolder(View view) {
            super(view);
            workFlow = view.findViewById(R.id.workFlow);
        }
    }
}
