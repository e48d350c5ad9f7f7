/*
 * Works like WorkFlowAdapter: each entry's name sits between left and right images, and the images
 * are hidden at the two ends of the list. The entry whose getId equals "500" shows its name only
 * while mVal is 1 and shows blank text otherwise. setVal and setDatas replace that state and
 * redraw every item, so a screen can reuse one adapter instance.
 */
package com.brinevio.erp.adapter.workflow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;

import java.util.List;

public class YWWorkFlowAdapter extends RecyclerView.Adapter<YWWorkFlowAdapter.WorkFlowHolder> {
    List<RulelistBeanX> new_workflow;

    /**
     * Holds only the most recently inflated item view; each holder keeps its own reference.
     */
    private View mInflate;

    private int mVal;    //为1时显示id为"500"的节点名字，其余情况不显示

    public YWWorkFlowAdapter(List<RulelistBeanX> new_workflow, int val) {

        this.new_workflow = new_workflow;
        mVal=val;
    }

    @Override
    public WorkFlowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mInflate = View.inflate(parent.getContext(), R.layout.item_work_flow, null);
        return new WorkFlowHolder(mInflate);
    }

    @Override
    public void onBindViewHolder(WorkFlowHolder holder, int position) {
        // For example, with one entry both images are hidden, because that entry is both first and
        // last.
        if (position == 0) {
            holder.work_left.setVisibility(View.INVISIBLE);
        } else {
            holder.work_left.setVisibility(View.VISIBLE);
        }
        if (position == new_workflow.size() - 1) {
            holder.work_right.setVisibility(View.INVISIBLE);
        } else {
            holder.work_right.setVisibility(View.VISIBLE);
        }
        holder.name.setText(new_workflow.get(position).getTruename());

        // The text written just above is overwritten here, so this branch decides what each item
        // finally shows. Example: with mVal 0, the "500" entry shows empty text but still keeps
        // its side images.
        if(new_workflow.get(position).getId().equals("500")){
            //id为"500"的节点：mVal为1时显示名字，否则清空
            if (mVal==1){
                holder.name.setText(new_workflow.get(position).getTruename());
            }else {
                holder.name.setText("");
            }

        }else {
            //其他节点直接显示名字
            holder.name.setText(new_workflow.get(position).getTruename());
        }


    }

    @Override
    public int getItemCount() {
        return new_workflow == null ? 0 : new_workflow.size();
    }

    class WorkFlowHolder extends RecyclerView.ViewHolder {
        private TextView name;

        private ImageView work_left;
        private ImageView work_right;

        public WorkFlowHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv);
            work_left = view.findViewById(R.id.work_left);
            work_right = view.findViewById(R.id.work_right);
        }
    }

    /**
     * 设置Val
     * @param mVal
     */
    public void setVal(int mVal) {
        // Any value other than 1, such as 0 or 2, blanks the "500" entry's name.
        this.mVal = mVal;
        // A full refresh is needed because the "500" entry can sit at any position, and this
        // rebinds it with the new mVal.
        notifyDataSetChanged();
    }

    /**
     * 设置数据源
     * @param new_workflow
     */
    public void setDatas(List<RulelistBeanX> new_workflow) {

        // The list is kept by reference, not copied. Passing null makes the adapter report zero
        // items.
        this.new_workflow = new_workflow;
        notifyDataSetChanged();

    }
}
