/*
 * Lays out workflow approvers from a DG extras response as a RecyclerView row of names joined by
 * connector images. The constructor and setData both only store the list reference, and setData
 * then redraws every row; a null list counts as empty. Each bind reads the list size to decide
 * which connectors to hide at the ends.
 */
package com.brinevio.erp.adapter.bx;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.DGExtrasRespons;

import java.util.List;

public class DGWorkFlowAdapter extends RecyclerView.Adapter<DGWorkFlowAdapter.WorkFlowHolder> {
    List<DGExtrasRespons.NewWorkflowBean.RulelistBeanX> new_workflow;
    /**
     * Replaced on every onCreateViewHolder, so it points only at the newest row view; each holder
     * keeps its own views.
     */
    private View mInflate;

    public DGWorkFlowAdapter(List<DGExtrasRespons.NewWorkflowBean.RulelistBeanX> new_workflow) {
        this.new_workflow = new_workflow;
    }

    @Override
    public WorkFlowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mInflate = View.inflate(parent.getContext(), R.layout.item_work_flow, null);
        return new WorkFlowHolder(mInflate);
    }

    @Override
    public void onBindViewHolder(WorkFlowHolder holder, int position) {
        // Hiding the left image on the first row and the right image on the last closes the chain
        // at both ends. For four names, positions 1 and 2 show both images, 0 shows only the right
        // and 3 only the left; one name shows neither.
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
    }

    @Override
    public int getItemCount() {
        return new_workflow == null ? 0 : new_workflow.size();
    }

    public void setData(List<DGExtrasRespons.NewWorkflowBean.RulelistBeanX> beans) {
        this.new_workflow = beans;
        notifyDataSetChanged();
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
}
