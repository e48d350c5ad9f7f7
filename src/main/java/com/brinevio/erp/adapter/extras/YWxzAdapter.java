/*
 * Shows a list of plain strings as text rows in the item_pop layout, one row per string. Unlike
 * the bean-based adapters, it sets each string directly, and it recycles rows through a holder
 * kept in the row's tag.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;

import java.util.List;

public class YWxzAdapter extends BaseAdapter {
    List<String> workflow;

    public YWxzAdapter(List<String> workflow) {
        this.workflow = workflow;
    }

    @Override
    public int getCount() {
        // Null is treated as an empty list, giving zero rows.
        return workflow == null ? 0 : workflow.size();
    }

    @Override
    public Object getItem(int position) {
        return workflow.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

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
        // The string at this position is shown as is; a null element leaves the TextView empty.
        mHolder.workFlow.setText(workflow.get(position));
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
