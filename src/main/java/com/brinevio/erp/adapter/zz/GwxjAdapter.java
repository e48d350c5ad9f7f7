/*
 * Backs an AdapterView with a list of GwjtSalaryBean entries, one row per entry. Each row shows
 * only that entry's getZz_gwjt_dj() text in the workFlow TextView of the item_pop layout. Rows are
 * recycled, and a holder stored in each row's tag saves the findViewById lookup when a row is
 * reused.
 */
package com.brinevio.erp.adapter.zz;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.person.ZZExtrasResponse;

import java.util.List;

/**
 * Post-allowance grades of a regularisation, shown by grade. The caller's list view handles the row clicks.
 */
public class GwxjAdapter extends BaseAdapter {
    /**
     * Kept by reference, not copied, and a null list counts as zero rows in getCount.
     */
    List<ZZExtrasResponse.GwjtSalaryBean> bailor;
    /**
     * Shared slot that every getView call overwrites, so it only ever holds the row being bound.
     */
    GwxjAdapterHolder mHolder;

    public GwxjAdapter(List<ZZExtrasResponse.GwjtSalaryBean> bailor) {
        this.bailor = bailor;
    }

    @Override
    public int getCount() {
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public Object getItem(int position) {
        return bailor.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new GwxjAdapterHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (GwxjAdapterHolder) convertView.getTag();
        }
        mHolder.workFlow.setText(bailor.get(position).getZz_gwjt_dj());
        return convertView;
    }

    class GwxjAdapterHolder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public GwxjAdapterHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
        }
    }
}
