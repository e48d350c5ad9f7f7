/*
 * Turns a list of EntryApplicatBean.ArrUsersBean entries into item_pop rows showing each name.
 * Count, item and id all follow list position; only getCount checks for a null list.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.EntryApplicatBean;

import java.util.List;

/**
 * Steps a hiring form can be rejected back to, shown by name. The caller's list view handles the row clicks.
 */
public class ShowBackToAdapter1 extends BaseAdapter {
    List<EntryApplicatBean.ArrUsersBean> bailor;
    /**
     * Overwritten by each getView call with the holder of the row being bound.
     */
    ShowBackToAdapter1Holder mHolder;

    public ShowBackToAdapter1(List<EntryApplicatBean.ArrUsersBean> bailor) {
        this.bailor = bailor;
    }

    /**
     * A null list shows as empty instead of throwing, so the adapter can be built before data
     * arrives.
     */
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

    /**
     * A fresh row is inflated and tagged with its holder; a recycled row gets its holder back from
     * the tag before the name is written.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new ShowBackToAdapter1Holder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ShowBackToAdapter1Holder) convertView.getTag();
        }
        mHolder.workFlow.setText(bailor.get(position).getName());
        return convertView;
    }

    class ShowBackToAdapter1Holder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public ShowBackToAdapter1Holder(View view) {
            // The RecyclerView.ViewHolder constructor rejects a null view, so the holder is built
            // only from the inflated row.
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
        }
    }
}
