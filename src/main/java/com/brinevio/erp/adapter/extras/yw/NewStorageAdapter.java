/*
 * Shows depot orders from DepotOrderBean as a RecyclerView list of new_item rows, each labelled
 * with the customer name and, in brackets, the reserve id. Every bind writes the row's position
 * into its tag. The click listener attached once in the ViewHolder reads that position back and
 * passes it to the OnKUItemClickListener set through setStateClickListener. setData swaps in a new
 * list and redraws all rows.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.DepotOrderBean;

import java.util.List;

public class NewStorageAdapter extends RecyclerView.Adapter<NewStorageAdapter.ViewHolder> {
    List<DepotOrderBean.DataBeanX.DataBean> data;

    public NewStorageAdapter(List<DepotOrderBean.DataBeanX.DataBean> data) {
        this.data = data;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.new_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For example, customer name A and reserve id 12 give the label A(12).
        holder.name.setText(data.get(position).getCustomer_name() + "(" + data.get(position).getReserve_id() + ")");
        holder.name.setTextSize(16);
        // A non-clickable checkbox does not consume the touch, so a tap on it reaches the row's
        // click listener instead of toggling it.
        holder.checkbox.setClickable(false);
        holder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<DepotOrderBean.DataBeanX.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private CheckBox checkbox;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unboxes the Integer tag set in onBindViewHolder; it is the position as of
                    // the last bind.
                    int pos = (int) view.getTag();
                    if (onQSItemClickListener != null) {
                        onQSItemClickListener.itemClick(pos);
                    }
                }
            });
        }
    }

    OnKUItemClickListener onQSItemClickListener;

    public void setStateClickListener(OnKUItemClickListener onQSItemClickListener) {
        this.onQSItemClickListener = onQSItemClickListener;
    }

    public interface OnKUItemClickListener {
        public void itemClick(int position);
    }
}
