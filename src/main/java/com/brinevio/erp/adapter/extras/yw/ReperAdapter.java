/*
 * Lists depot names from DepotBean entries, one TextView per item_pop row. getView reuses
 * convertView and the holder kept in its tag, and only the text is rebound for the new position.
 * The list is fixed at construction, since this class offers no setter to replace it.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.DepotBean;

import java.util.List;

public class ReperAdapter extends BaseAdapter {

    List<DepotBean.DataBeanX.DataBean> bailor;
    QJExtraSelectHolder mHolder;

    public ReperAdapter(List<DepotBean.DataBeanX.DataBean> bailor) {
        this.bailor = bailor;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself.
        return position;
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
        // Rebinding the text here replaces the old depot name when a row is recycled.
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
}
