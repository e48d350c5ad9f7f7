/*
 * Binds workflow beans to item_pop rows, one flow name each; row views are recycled and carry
 * their GZExtrasFlowAdapterHolder in the tag, so findViewById runs once per inflated view.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.GzExtrasResponse;

import java.util.List;

/**
 * Approval flows of the seal request, shown by flow name. The caller's list view handles the row clicks.
 */
public class GZExtrasFlowAdapter extends BaseAdapter {
    List<GzExtrasResponse.NewWorkflowBean> bailor;
    /**
     * Reassigned on every getView call; it points at the holder of whichever row is being bound.
     */
    GZExtrasFlowAdapterHolder mHolder;

    public GZExtrasFlowAdapter(List<GzExtrasResponse.NewWorkflowBean> bailor) {
        this.bailor = bailor;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no flow rows appear.
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public Object getItem(int position) {
        return bailor.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is returned as the id, so ids track slots rather than flows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new GZExtrasFlowAdapterHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (GZExtrasFlowAdapterHolder) convertView.getTag();
        }
        // Set on every call, so a recycled row never shows another flow's name.
        mHolder.workFlow.setText(bailor.get(position).getFname());
        return convertView;
    }

    class GZExtrasFlowAdapterHolder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public GZExtrasFlowAdapterHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
        }
    }
}
