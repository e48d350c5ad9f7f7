/*
 * Lists employees for selection in a RecyclerView with a fixed header row on top, so adapter
 * position p maps to data index p - 1. Each row shows department, name and a selected or
 * unselected icon taken from the item's isSelected flag. Taps on employee rows are reported to the
 * registered listener as data indexes, and the caller refreshes the list through setData.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;

import java.util.List;

public class CCEmployeeAdapter extends RecyclerView.Adapter<CCEmployeeAdapter.ViewHolder> {
    List<QsTargetResponse.DataBean> data;
    OnQSItemClickListener onQSItemClickListener;

    public CCEmployeeAdapter(List<QsTargetResponse.DataBean> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(parent.getContext(), R.layout.item_cc_employee, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Row 0 is the header with the column titles 部门 and 姓名. INVISIBLE keeps the icon's space
        // so the columns stay aligned, and the else branch makes the icon visible again on
        // recycled holders.
        if (position == 0) {
            holder.dept.setText("部门");
            holder.name.setText("姓名");
            holder.rl_state.setVisibility(View.INVISIBLE);
        } else {
            holder.dept.setText(data.get(position - 1).getU_dept());
            holder.name.setText(data.get(position - 1).getU_truename());
            holder.rl_state.setVisibility(View.VISIBLE);
            holder.state.setImageResource(data.get(position - 1).isSelected() ? R.drawable.process_passed : R.drawable.choose_unpressed);
        }
        // The click listener set in the holder reads this tag; for example, adapter position 3 is
        // stored here and reported as data index 2.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; a null list still shows the header alone.
        return data != null ? data.size() + 1 : 1;
    }

    public void setData(List<QsTargetResponse.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnQSItemClickListener(OnQSItemClickListener onQSItemClickListener) {
        this.onQSItemClickListener = onQSItemClickListener;
    }

    public interface OnQSItemClickListener {
        void itemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView dept;
        TextView name;
        ImageView state;
        RelativeLayout rl_state;

        public ViewHolder(View inflate) {
            super(inflate);
            rl_state= (RelativeLayout) inflate.findViewById(R.id.rl_state);
            state = (ImageView) inflate.findViewById(R.id.state);
            dept = inflate.findViewById(R.id.dept);
            name = inflate.findViewById(R.id.name);
            // The listener is attached once per holder and reads the position from the tag at
            // click time, so it stays correct after rebinding; header clicks, and clicks with no
            // listener registered, do nothing.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position=(Integer) (v.getTag());
                    if (position==0){
                        return;
                    }
                    if (onQSItemClickListener!=null){
                        onQSItemClickListener.itemClick(position-1);
                    }
                }
            });
        }
    }
}
