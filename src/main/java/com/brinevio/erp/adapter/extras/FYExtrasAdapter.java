/*
 * Lists FY workflow beans as text rows, one per bean, each showing its fname. The constructor's
 * list is the only data source, read on every call, and rows are recycled through a holder saved
 * in the view tag.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.FYExtrasRespons;

import java.util.List;

/**
 * 流程选择适配器
 */

public class FYExtrasAdapter extends BaseAdapter {

    /**
     * Same list object the caller passed in.
     */
    List<FYExtrasRespons.NewWorkflowBean> workflow;
    QJExtraHolder mHolder;

    public FYExtrasAdapter(List<FYExtrasRespons.NewWorkflowBean> workflow) {
        this.workflow = workflow;
    }

    @Override
    public int getCount() {
        // Treats a null list as empty, so the list shows no rows.
        return workflow==null?0:workflow.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the bean at that index, so a tapped row can be mapped back to its workflow.
        return workflow.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Builds a row only when none is offered for recycling; a reused row already has its
        // holder in the tag.
        if(view==null){
            // 加载条目布局
            view = View.inflate(viewGroup.getContext(), R.layout.item_pop,null);
            mHolder = new QJExtraHolder(view);
            view.setTag(mHolder);
        }else{
            mHolder= (QJExtraHolder) view.getTag();
        }
        //显示绑定数据
        mHolder.workFlow.setText(workflow.get(i).getFname());
        // The name is written on every bind, so recycled rows never show stale text.
        return view;
    }

    class QJExtraHolder extends RecyclerView.ViewHolder{
        TextView workFlow;

        public QJExtraHolder(View view) {
            super(view);
            workFlow=view.findViewById(R.id.workFlow);
        }
    }
}
