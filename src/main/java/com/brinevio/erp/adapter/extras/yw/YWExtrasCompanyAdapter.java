/*
 * Shows a fixed first row followed by the department names of BxgsBean entries, one item_pop row
 * each. Data entry i is drawn at row i+1. Any code that turns a clicked row back into an entry
 * needs the same minus-one shift, and row 0 has no entry. Rows are recycled through convertView,
 * with the holder kept in its tag.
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

public class YWExtrasCompanyAdapter extends BaseAdapter {

    List<YWExtrasResponse.BxgsBean> bailor;
    QJExtraSelectHolder mHolder;

    public YWExtrasCompanyAdapter(List<YWExtrasResponse.BxgsBean> bailor) {
        this.bailor = bailor;
    }


    // the first row is the fixed "个人" entry
    @Override
    public int getCount() {
        // With a null list only the fixed row appears; two entries give 3 rows.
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
        // Row 0 is filled from the constant and does not touch the list.
        if (position == 0) {
            mHolder.workFlow.setText("个人");
        } else {
            // Subtracts one to skip the fixed row, so position 2 reads entry 1.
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
