/*
 * Displays a workflow's entries in order, each item labelled with the entry's truename and with
 * left and right images that are hidden at the two ends of the sequence. The adapter keeps the
 * list it was given and reads it on every bind and count, so a null list shows no items.
 */
package com.brinevio.erp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;

import java.util.List;

public class WorkFlowAdapter extends RecyclerView.Adapter<WorkFlowAdapter.WorkFlowHolder> {
    List<RulelistBeanX> new_workflow;
    /**
     * Reassigned on every onCreateViewHolder call, so it refers only to the most recently inflated
     * item view.
     */
    private View mInflate;

    public WorkFlowAdapter(List<RulelistBeanX> new_workflow) {
        this.new_workflow = new_workflow;
    }

    @NonNull
    @Override
    public WorkFlowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mInflate = View.inflate(parent.getContext(), R.layout.item_work_flow, null);
        return new WorkFlowHolder(mInflate);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkFlowHolder holder, int position) {
        // Visibility is set in both branches because recycled holders keep their earlier state; a
        // single-item list hides both images.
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
        // A null list counts as zero items, so onBindViewHolder is never reached with a null list.
        return new_workflow == null ? 0 : new_workflow.size();
    }

    /**
     * Looks up the three views once per inflated item so each bind reuses them.
     */
    class WorkFlowHolder extends RecyclerView.ViewHolder {
        private ImageView work_left;
        private TextView name;
        private ImageView work_right;

        public WorkFlowHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv);
            work_left = itemView.findViewById(R.id.work_left);
            work_right = itemView.findViewById(R.id.work_right);
        }
    }
}
