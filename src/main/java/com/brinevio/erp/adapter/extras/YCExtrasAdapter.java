/*
 * Lists workflow entries from the YCExtrasResponse model as plain text rows, one per entry,
 * writing getFname() into the workFlow TextView of item_pop. Rows are recycled: getView reuses the
 * holder kept in a returned row's tag instead of inflating again.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.YCExtrasResponse;

import java.util.List;

public class YCExtrasAdapter extends BaseAdapter {
    List<YCExtrasResponse.NewWorkflowBean> workflow;

    public YCExtrasAdapter(List<YCExtrasResponse.NewWorkflowBean> workflow) {
        this.workflow = workflow;
    }

    @Override
    public int getCount() {
        return workflow == null ? 0 : workflow.size();
    }

    @Override
    public Object getItem(int position) {
        return workflow.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with an entry if the list is changed.
        return position;
    }

    /**
     * Scratch field overwritten on every getView call; it only refers to the row being bound at
     * that moment.
     */
    QJExtraHolder mHolder;

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_pop, null);
            mHolder = new QJExtraHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (QJExtraHolder) view.getTag();
        }
        mHolder.workFlow.setText(workflow.get(position).getFname());
        return view;
    }

    class QJExtraHolder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public QJExtraHolder(View itemView) {
            super(itemView);
            workFlow = (TextView) itemView.findViewById(R.id.workFlow);

        }
    }

}
