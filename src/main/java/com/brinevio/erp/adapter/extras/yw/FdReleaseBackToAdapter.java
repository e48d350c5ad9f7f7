/*
 * Turns the reject-target beans into one-line item_pop rows showing each name. Rows are reused
 * through a holder in the tag, so only the text is set again on scroll.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.FdReleaseBean;

import java.util.List;

/**
 * Steps a goods release can be rejected back to, shown by name. The caller's list view handles the row clicks.
 */
public class FdReleaseBackToAdapter extends BaseAdapter {
    /**
     * Held by reference; null means zero rows.
     */
    List<FdReleaseBean.ArrUsersBean> bailor;
    FdReleaseBackToAdapterHolder mHolder;

    public FdReleaseBackToAdapter(List<FdReleaseBean.ArrUsersBean> bailor) {
        this.bailor = bailor;
    }

    @Override
    public int getCount() {
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public Object getItem(int position) {
        // Gives the bean itself, so a click handler gets the chosen step and not only its label.
        return bailor.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New row: inflate with no parent and store the holder in the tag for reuse.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new FdReleaseBackToAdapterHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (FdReleaseBackToAdapterHolder) convertView.getTag();
        }
        // Reset on each call, since a reused row keeps the previous name.
        mHolder.workFlow.setText(bailor.get(position).getName());
        return convertView;
    }

    class FdReleaseBackToAdapterHolder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public FdReleaseBackToAdapterHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
        }
    }
}
