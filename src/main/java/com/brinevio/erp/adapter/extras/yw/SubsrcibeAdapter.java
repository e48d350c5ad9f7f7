/*
 * Lists depot names from DepotBean entries in item_pop rows, with one text view per row. Each new
 * row gets a holder stored in its tag. When Android hands back a convertView, the holder is taken
 * from that tag and only the depot name is rebound. The data list is set once in the constructor.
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

public class SubsrcibeAdapter extends BaseAdapter {

    List<DepotBean.DataBeanX.DataBean> bailor;
    QJExtraSelectHolder mHolder;

    public SubsrcibeAdapter(List<DepotBean.DataBeanX.DataBean> bailor) {
        this.bailor = bailor;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so nothing is drawn.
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
        // The text is set on every call, so a reused row shows the depot at its new position.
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
        // The position is used directly as the row id.
        return position;
    }
}
