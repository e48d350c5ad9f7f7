/*
 * Shows level-salary beans as item_pop rows, each holding the bean's getZz_level_salary_dj text.
 * Rows are recycled, with the holder kept in the tag so the text view is found once per row.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.HcadditionalBean;

import java.util.List;

/**
 * Level-salary grades of a transfer, shown by grade. The caller's list view handles the row clicks.
 */
public class HCTShow extends BaseAdapter {
    /**
     * Kept by reference; a null list gives no rows.
     */
    List<HcadditionalBean.LevelSalaryBean> bailor;
    HCTShowHolder mHolder;

    public HCTShow(List<HcadditionalBean.LevelSalaryBean> bailor) {
        this.bailor = bailor;
    }

    @Override
    public int getCount() {
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean, so a click can read its other fields.
        return bailor.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only new rows are inflated; recycled rows already carry their holder.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new HCTShowHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (HCTShowHolder) convertView.getTag();
        }
        // Rebound on every call so a reused row drops its old grade.
        mHolder.workFlow.setText(bailor.get(position).getZz_level_salary_dj());
        return convertView;
    }

    class HCTShowHolder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public HCTShowHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
        }
    }
}
