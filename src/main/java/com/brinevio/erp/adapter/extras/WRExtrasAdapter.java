/*
 * Adapts workflow beans to a ListView. getView inflates or reuses an item_pop row and sets its
 * workFlow text to getFname of the bean at that position. The list passed to the constructor is
 * held as is, so the adapter shows whatever that list holds.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.WRExtrasResponse;

import java.util.List;

/**
 * Approval flows of the work summary, shown by flow name. The caller's list view handles the row clicks.
 */
public class WRExtrasAdapter extends BaseAdapter {
    List<WRExtrasResponse.NewWorkflowBean> bailor;
    /**
     * Holds the holder of the row bound last; each getView call overwrites it.
     */
    WRExtrasAdapterHolder mHolder;

    public WRExtrasAdapter(List<WRExtrasResponse.NewWorkflowBean> bailor) {
        this.bailor = bailor;
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows instead of throwing.
        return bailor == null ? 0 : bailor.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean so a click handler can cast it to WRExtrasResponse.NewWorkflowBean.
        return bailor.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated and tagged with its holder. A recycled row gets its holder back
        // from the tag, so findViewById runs once per inflated row.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new WRExtrasAdapterHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (WRExtrasAdapterHolder) convertView.getTag();
        }
        mHolder.workFlow.setText(bailor.get(position).getFname());
        return convertView;
    }

    class WRExtrasAdapterHolder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public WRExtrasAdapterHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);
        }
    }
}
