/*
 * Shows one text row per company bean, filled from its dept name, in item_pop rows that are reused
 * through a holder in the tag.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.QuartersBean;

import java.util.List;

/**
 * Companies to pick from, shown by name. The caller's list view handles the row clicks.
 */
public class CompanyShow extends BaseAdapter {
    /**
     * Kept by reference; null means zero rows.
     */
    List<QuartersBean.DataBean> bailor;
    CompanyShowHolder mHolder;

    public CompanyShow(List<QuartersBean.DataBean> bailor) {
        this.bailor = bailor;
    }

    @Override
    public int getCount() {
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean, so a click can read more than the name shown.
        return bailor.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate and look up the text view once per new row; reuse skips both.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new CompanyShowHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (CompanyShowHolder) convertView.getTag();
        }
        // Set on each call so a reused row drops the previous company's name.
        mHolder.workFlow.setText(bailor.get(position).getDept_name());
        return convertView;
    }

    /**
     * Holds the single text view and is stored in the row's tag.
     */
    class CompanyShowHolder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public CompanyShowHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
        }
    }
}
