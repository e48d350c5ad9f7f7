/*
 * Puts each CkClientBean1 entry's depot name into an item_pop row, one row per entry. A null list
 * shows no rows.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.CkClientBean1;

import java.util.List;

/**
 * Same as WarehouseAdapter, over CkClientBean1 rows: the depots of the supplier car release, by depot name.
 */
public class WarehouseAdapter1 extends BaseAdapter {

    List<CkClientBean1.DataBean> data;
    /**
     * Last holder used by getView; its value changes on each call.
     */
    SelectHolder mHolder;

    public WarehouseAdapter1(List<CkClientBean1.DataBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * A reused row is rebound from the holder in its tag; a new row is inflated from item_pop with
     * only parent's context, then tagged.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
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

    /**
     * Hands back the depot entry itself, so the caller can read more than the shown name; it needs
     * a non-null list.
     */
    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    /**
     * Returns the position as the id, so ids are not tied to particular depots.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
