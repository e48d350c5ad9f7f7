/*
 * Shows a chain of workflow rule entries from the create-apply response, each as a person's true
 * name between a left and a right connector image. Binding hides the left connector on the first
 * entry and the right connector on the last, so connectors appear only between entries. setData
 * swaps in a new list and rebinds everything.
 */
package com.brinevio.erp.adapter.bx;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.CreateapplysWcBean;

import java.util.List;

public class WCWorkFlowAdapter extends RecyclerView.Adapter<WCWorkFlowAdapter.WorkFlowHolder> {
    List<CreateapplysWcBean.NewWorkflowBean.RulelistBeanX> new_workflow;
    /**
     * Holds only the most recently inflated row view.
     */
    private View mInflate;

    public WCWorkFlowAdapter(List<CreateapplysWcBean.NewWorkflowBean.RulelistBeanX> new_workflow) {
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
        // INVISIBLE rather than GONE keeps the image's space, so every item keeps the same size.
        // With three entries, position 0 hides left, 1 shows both, and 2 hides right. A single
        // entry hides both.
        holder.work_left.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.work_right.setVisibility(position == new_workflow.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        holder.name.setText(new_workflow.get(position).getTruename());

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero entries.
        return new_workflow == null ? 0 : new_workflow.size();
    }

    /**
     * Replaces the list reference instead of copying it into the old list, then refreshes all
     * rows. A null list shows nothing.
     */
    public void setData(List<CreateapplysWcBean.NewWorkflowBean.RulelistBeanX> new_workflow) {
        this.new_workflow = new_workflow;
        notifyDataSetChanged();
    }

    class WorkFlowHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView work_left, work_right;

        public WorkFlowHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv);
            work_left = view.findViewById(R.id.work_left);
            work_right = view.findViewById(R.id.work_right);
        }
    }
}
