/*
 * Shows a list of strings in a BaseAdapter, each in the workFlow TextView of an item_pop row. A
 * holder is created once per inflated row and kept in its tag for reuse, and a null list gives
 * zero rows.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;

import java.util.List;

public class CKLYAdapter extends BaseAdapter {
    List<String> workflow;

    public CKLYAdapter(List<String> workflow) {
        this.workflow = workflow;
    }

    @Override
    public int getCount() {
        if (workflow == null)
            return 0;
        return workflow.size();
    }

    @Override
    public Object getItem(int position) {
        return workflow.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the workFlow TextView so recycled rows skip findViewById.
     */
    class QJExtraHolder extends RecyclerView.ViewHolder {
        TextView workFlow;

        public QJExtraHolder(View inflate) {
            super(inflate);

            workFlow = (TextView) inflate.findViewById(R.id.workFlow);


        }
    }

    /**
     * Holder of the row handled by the latest getView call; it is reassigned on every call.
     */
    QJExtraHolder mHolder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new QJExtraHolder(convertView);
            convertView.setTag(mHolder);

        } else {
            mHolder = (QJExtraHolder) convertView.getTag();
        }

        // The text is always overwritten, so recycled rows never show an old string; a position
        // past the end of the list makes get throw.
        mHolder.workFlow.setText(workflow.get(position));

        return convertView;
    }

}
