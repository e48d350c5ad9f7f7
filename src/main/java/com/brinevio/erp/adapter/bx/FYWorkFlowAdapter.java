/*
 * Lays out workflow approvers from an FY extras response as a RecyclerView row of names separated
 * by connector images. The constructor and setData store the given list as is, and setData redraws
 * all rows; a null list yields no rows. Each bind compares its position with the list size to
 * choose which end connectors to hide.
 */
package com.brinevio.erp.adapter.bx;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.FYExtrasRespons;

import java.util.List;

public class FYWorkFlowAdapter extends RecyclerView.Adapter<FYWorkFlowAdapter.WorkFlowHolder> {
    List<FYExtrasRespons.NewWorkflowBean.RulelistBeanX> new_workflow;
    /**
     * Set again by every onCreateViewHolder call, so it holds only the last inflated row view;
     * each holder keeps its own views.
     */
    private View mInflate;

    public FYWorkFlowAdapter(List<FYExtrasRespons.NewWorkflowBean.RulelistBeanX> new_workflow) {
        this.new_workflow = new_workflow;
    }

    @Override
    public WorkFlowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mInflate = View.inflate(parent.getContext(), R.layout.item_work_flow, null);
        return new WorkFlowHolder(mInflate);
    }

    @Override
    public void onBindViewHolder(WorkFlowHolder holder, int position) {
        // The left image is hidden only at position 0 and the right image only at the last
        // position, so no connector points past the ends. With two names, row 0 shows just its
        // right image and row 1 just its left; with one name, both are hidden.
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

    public void setData(List<FYExtrasRespons.NewWorkflowBean.RulelistBeanX> beans) {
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
