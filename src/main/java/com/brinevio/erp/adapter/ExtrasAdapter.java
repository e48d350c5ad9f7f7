/*
 * A ListView adapter that shows the getFname text of each NewWorkflowBean in an item_pop row. It
 * keeps the row's TextView in a holder stored as the view tag.
 */
package com.brinevio.erp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;

import java.util.List;

public class ExtrasAdapter  extends BaseAdapter {
    List<NewWorkflowBean> workflow;
    /**
     * Overwritten on every getView call, so it only holds the holder of the row currently being
     * bound.
     */
    QJExtraHolder mHolder;
    public ExtrasAdapter(List<NewWorkflowBean> workflow){
        this.workflow = workflow;
    }

    @Override
  public int getCount() {
        // A null workflow list counts as empty, so the list shows no rows.
        return workflow==null? 0:workflow.size();
    }

    @Override
    public Object getItem(int position) {
        return workflow.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is passed in; the tagged holder lets reused
        // rows skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_pop, null);
            mHolder = new QJExtraHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (QJExtraHolder) convertView.getTag();
        }
        mHolder.workFlow.setText(workflow.get(position).getFname());
        return convertView;
    }

    class QJExtraHolder extends RecyclerView.ViewHolder {
        TextView workFlow;


        public QJExtraHolder(View view) {
            super(view);
            workFlow = (TextView) view.findViewById(R.id.workFlow);

        }

    }
}
