/*
 * RecyclerView adapter that shows each RulelistBeanX entry's getTruename text in the
 * item_work_flow layout, between a left and a right image. The first item hides its left image and
 * the last item hides its right one, so the images appear only on the inner sides of the row of
 * entries.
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

public class WorkFlowAdapter extends RecyclerView.Adapter<WorkFlowAdapter.WorkFlowHolder> {
    /**
     * May be null, in which case getItemCount reports 0 and onBindViewHolder is never called.
     */
    List<RulelistBeanX> new_workflow;

    private View mInflate;

    public WorkFlowAdapter(List<RulelistBeanX> new_workflow) {

        this.new_workflow = new_workflow;
    }

    @Override
    public WorkFlowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the layout's own root layout_* attributes are not applied
        // and RecyclerView supplies default layout params.
        mInflate = View.inflate(parent.getContext(), R.layout.item_work_flow, null);
        return new WorkFlowHolder(mInflate);
    }

    @Override
    public void onBindViewHolder(WorkFlowHolder holder, int position) {
       // Example with three entries: position 0 hides only its left image, position 2 hides only
       // its right one, and position 1 shows both. A single entry hides both.
       if (position==0){
           holder.work_left.setVisibility(View.INVISIBLE);
       } else {
           holder.work_left.setVisibility(View.VISIBLE);
       }
        if (position==new_workflow.size()-1){
            holder.work_right.setVisibility(View.INVISIBLE);
        } else {
            holder.work_right.setVisibility(View.VISIBLE);
        }
        holder.name.setText(new_workflow.get(position).getTruename()) ;
    }

    @Override
    public int getItemCount() {
        return new_workflow == null ? 0 : new_workflow.size();
    }

    class WorkFlowHolder extends RecyclerView.ViewHolder {
        private  TextView name;

        private ImageView work_left;
        private ImageView work_right;
        public WorkFlowHolder(View view) {
            super(view);
            name=view.findViewById(R.id.tv);
            work_left=view.findViewById( R.id.work_left );
            work_right = view.findViewById( R.id.work_right );
        }
    }
}
