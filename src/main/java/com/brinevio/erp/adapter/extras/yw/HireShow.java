/*
 * Builds item_pop rows from position beans, each showing getPname. A row and its holder are made
 * once and then reused through the view tag.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.HireBean;

import java.util.List;

/**
 * Positions a new hire can take, shown by position name. The caller's list view handles the row clicks.
 */
public class HireShow extends BaseAdapter {
    /**
     * By reference; null gives zero rows through getCount.
     */
    List<HireBean.DataBean> bailor;
    HireShowHolder mHolder;

    public HireShow(List<HireBean.DataBean> bailor) {
        this.bailor = bailor;
    }

    @Override
    public int getCount() {
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public Object getItem(int position) {
        // The bean is returned, so a click handler gets the whole entry.
        return bailor.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and shift if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fresh row: inflate with no parent and cache its text view in the tag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new HireShowHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (HireShowHolder) convertView.getTag();
        }
        // Set each call, because a recycled row still shows its last text.
        mHolder.workFlow.setText(bailor.get(position).getPname());
        return convertView;
    }

    class HireShowHolder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public HireShowHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
        }
    }
}
