/*
 * Shows one name per CkClientBean entry in item_pop rows, read through each entry's getDepot_name.
 * Rows are recycled through convertView. The holder stored in the view's tag avoids repeating
 * findViewById, and only the text changes per position. The list comes from the constructor and is
 * not replaced afterwards.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.CkClientBean;

import java.util.List;

public class WarehouseAdapter extends BaseAdapter {

    List<CkClientBean.DataBeanX.DataBean> bailor;
    QJExtraSelectHolder mHolder;

    public WarehouseAdapter(List<CkClientBean.DataBeanX.DataBean> bailor) {
        this.bailor = bailor;
    }

    @Override
    public int getCount() {
        // Returns 0 rows when the list is null.
        return bailor == null ? 0 : bailor.size();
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
        // Rebinding the text for each position overwrites what a recycled row showed before.
        mHolder.workFlow.setText(bailor.get(position).getDepot_name());
        return convertView;
    }

    class QJExtraSelectHolder extends RecyclerView.ViewHolder {
        TextView workFlow;

        public QJExtraSelectHolder(View view) {
            super(view);
            workFlow = view.findViewById(R.id.workFlow);
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its position.
        return position;
    }
}
