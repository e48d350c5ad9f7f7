/*
 * Shows DG workflow beans as single text rows, one per bean, each displaying that bean's fname.
 * The list supplied to the constructor is read directly on every call, and rows are reused through
 * a holder stored in each view's tag.
 */
package com.brinevio.erp.adapter.extras;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.DGExtrasRespons;

import java.util.List;

/**
 * 流程选择适配器
 */

public class DGExtrasAdapter extends BaseAdapter {

    /**
     * Not copied; the caller's list drives the rows.
     */
    List<DGExtrasRespons.NewWorkflowBean> workflow;
    QJExtraHolder mHolder;

    public DGExtrasAdapter(List<DGExtrasRespons.NewWorkflowBean> workflow) {
        this.workflow = workflow;
    }

    @Override
    public int getCount() {
        // Returns 0 for a null list, so the view shows nothing instead of indexing into null.
        return workflow==null?0:workflow.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the bean at that index, so a caller can recover the chosen workflow from a
        // tapped position.
        return workflow.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // New rows are built only when the list view has none to recycle; reused rows get their
        // holder back from the tag.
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
        // Every bind overwrites the text, so recycled rows show the current bean.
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
