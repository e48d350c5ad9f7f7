/*
 * Shows target staff in a RecyclerView with a fixed header row at position 0 and the data rows
 * shifted down by one. getItemCount adds 1 for the header, and onBindViewHolder fills row p from
 * data.get(p-1). Each row's itemView carries its adapter position as a tag, which the click
 * handler reads; it ignores the header and passes the data index (position-1) to the registered
 * OnQSItemClickListener.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;

import java.util.List;

public class QsTargetAdapter extends RecyclerView.Adapter<QsTargetAdapter.ViewHolder> {
    List<QsTargetResponse.DataBean> data;
    OnQSItemClickListener onQSItemClickListener;

    public QsTargetAdapter(List<QsTargetResponse.DataBean> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_target, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position 0 always shows the fixed column titles instead of a data entry.
        if (position == 0) {
            holder.dept.setText("部门");
            holder.name.setText("姓名");
        } else {
            holder.dept.setText(data.get(position-1).getU_dept());
            holder.name.setText(data.get(position-1).getU_truename());
        }
        // Set on every bind so that a recycled view carries the position it currently shows, and
        // the click handler reads this value.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        int size = 0;
        if (data != null) {
            size = data.size();
        }
        // With 3 entries there are 4 rows, and row 2 binds data.get(1); with null data only the
        // header appears.
        return size + 1;
    }

    public void setData(List<QsTargetResponse.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnQSItemClickListener(OnQSItemClickListener onQSItemClickListener) {
        this.onQSItemClickListener = onQSItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView dept;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            dept = itemView.findViewById(R.id.dept);
            name = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the Integer set in onBindViewHolder, so a click index of 3
                    // reports data index 2.
                    int index = (int) v.getTag();
                    if(index == 0){
                        return;
                    }
                    if (onQSItemClickListener != null) {
                        onQSItemClickListener.itemClick(index-1);
                    }
                }
            });
        }
    }

    public interface OnQSItemClickListener {
        void itemClick(int position);
    }
}
