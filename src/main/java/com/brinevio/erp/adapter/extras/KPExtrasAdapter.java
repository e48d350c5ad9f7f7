package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.KPExtrasRespons;

import java.util.List;

public class KPExtrasAdapter extends BaseAdapter {
    List<KPExtrasRespons.NewWorkflowBean> workflow;
    QJExtraHolder mHolder;
    public KPExtrasAdapter(List<KPExtrasRespons.NewWorkflowBean> workflow) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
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
