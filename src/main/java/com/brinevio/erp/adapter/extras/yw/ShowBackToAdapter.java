/*
 * Shows each ArrUsersBean's name in an item_pop row of a ListView, one row per entry. Recycled
 * rows are reused through a holder kept in the view tag.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;

import java.util.List;

/**
 * List of the steps a form can be rejected back to, shown by name. The caller's list view handles
 * the row clicks.
 */
public class ShowBackToAdapter extends BaseAdapter {
    /**
     * The caller's list itself, not a copy; null is allowed and counts as empty.
     */
    List<ArrUsersBean> bailor;
    ShowBackToHolder mHolder;

    public ShowBackToAdapter(List<ArrUsersBean> bailor) {
        this.bailor = bailor;
    }

    @Override
    public int getCount() {
        return bailor == null ? 0 : bailor.size();
    }

    /**
     * Returns the raw entry for a tapped position; it needs a non-null list and a position below
     * getCount.
     */
    @Override
    public Object getItem(int position) {
        return bailor.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Text is set on every call, including for reused rows, so a recycled row does not keep the
     * previous entry's name.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new ShowBackToHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ShowBackToHolder) convertView.getTag();
        }
        mHolder.workFlow.setText(bailor.get(position).getName());
        return convertView;
    }


    class ShowBackToHolder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public ShowBackToHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
        }
    }
}
