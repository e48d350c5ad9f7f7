/*
 * Presents NewWorkflowBean entries as text-only rows, each showing the entry's fname. Every method
 * reads the list given to the constructor, and rows are recycled using a holder saved as each
 * view's tag.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;

import java.util.List;

/**
 * 流程选择适配器
 */

public class ExtrasAdapter extends BaseAdapter {

    /**
     * The caller's list, used as is.
     */
    List<NewWorkflowBean> workflow;
    QJExtraHolder mHolder;

    public ExtrasAdapter(List<NewWorkflowBean> workflow) {
        this.workflow = workflow;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows rather than an exception.
        return workflow==null?0:workflow.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the bean at that index, so the chosen workflow can be looked up from a position.
        return workflow.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A row is created and tagged only when none can be recycled.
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
        // The text is reset for each position, so recycled rows stay correct.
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
