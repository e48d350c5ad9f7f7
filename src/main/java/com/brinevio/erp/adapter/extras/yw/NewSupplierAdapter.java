/*
 * Shows a list of customer full names in a RecyclerView, one row per entry, using the new_item
 * layout with 16sp text. Each bind stores the row's position as the item view's tag. The click
 * listener, attached once per ViewHolder, reads that tag back, so a recycled view reports the
 * position it currently shows. Clicks go to the listener set with setStateClickListener, and
 * setData replaces the list and redraws every row.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.NewSrtageBean;

import java.util.List;

public class NewSupplierAdapter extends RecyclerView.Adapter<NewSupplierAdapter.ViewHolder> {

    List<NewSrtageBean.DataBeanX.DataBean> data;
    OnKUItemClickListener onQSItemClickListener;
    public NewSupplierAdapter(List<NewSrtageBean.DataBeanX.DataBean> data) {
        this.data = data;
    }


    @Override
    public NewSupplierAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the inflated row gets no layout params from the parent RecyclerView.
        return new NewSupplierAdapter.ViewHolder(View.inflate(parent.getContext(), R.layout.new_item,null));
    }

    @Override
    public void onBindViewHolder(NewSupplierAdapter.ViewHolder holder, int position) {
            holder.name.setText(data.get(position).getCus_full_name());
            holder.name.setTextSize(16);
            // The tag is refreshed on every bind because holders are recycled; the click handler
            // casts it back to an int.
            holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return data == null ? 0 : data.size();
    }

    public void setData(List<NewSrtageBean.DataBeanX.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    public void setStateClickListener(OnKUItemClickListener onQSItemClickListener) {
        this.onQSItemClickListener = onQSItemClickListener;
    }
    public interface OnKUItemClickListener {
        void itemClick(int position);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private CheckBox checkbox;
        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position comes from the latest onBindViewHolder; with no listener
                    // registered the click is simply ignored.
                    int position = (int) view.getTag();
                    if (onQSItemClickListener != null) {
                        onQSItemClickListener.itemClick(position);
                    }
                }
            });
        }
    }
}
