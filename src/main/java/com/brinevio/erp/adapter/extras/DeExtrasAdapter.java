/*
 * Shows De workflow beans as single text rows, one per bean, each displaying that bean's fname.
 * The constructor's list is read on every call, and row views are recycled by storing their holder
 * in the view tag.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.DeExtraResponse;

import java.util.List;

/**
 * 流程选择适配器
 */

public class DeExtrasAdapter extends BaseAdapter {

    /**
     * Held by reference; changes made by the caller show up after a data-set change notice.
     */
    List<DeExtraResponse.NewWorkflowBean> workflow;
    QJExtraHolder mHolder;

    public DeExtrasAdapter(List<DeExtraResponse.NewWorkflowBean> workflow) {
        this.workflow = workflow;
    }

    @Override
    public int getCount() {
        // Treats a null list as having no rows.
        return workflow==null?0:workflow.size();
    }

    @Override
    public Object getItem(int i) {
        // Gives back the bean itself, letting a caller map a tapped position to its workflow.
        return workflow.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflate only when no row is available to reuse; otherwise take the holder saved in the
        // tag.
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
        // The text has just been replaced for this position, so reuse never leaks old content.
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
