/*
 * Binds customer full names from NewSrtageBean1 entries into new_item rows of a RecyclerView, with
 * 16sp text. The row position is written into the item view's tag at bind time. Each holder's
 * click listener reads that tag, so a recycled row reports the position it now displays. A caller
 * receives those positions through setStateClickListener, and setData swaps in a new list and
 * notifies the RecyclerView.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.NewSrtageBean1;

import java.util.List;

public class NewSupplierAdapter1 extends RecyclerView.Adapter<NewSupplierAdapter1.ViewHolder> {

    List<NewSrtageBean1.DataBean> data;
    OnKUItemClickListener onQSItemClickListener;
    public NewSupplierAdapter1(List<NewSrtageBean1.DataBean> data) {
        this.data = data;
    }


    @Override
    public NewSupplierAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without a parent root, so it takes no layout params from the
        // RecyclerView.
        return new NewSupplierAdapter1.ViewHolder(View.inflate(parent.getContext(), R.layout.new_item,null));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.name.setText(data.get(position).getCus_full_name());
        viewHolder.name.setTextSize(16);
            // Re-tagging on each bind keeps the position current when a holder is reused for
            // another row.
            viewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the RecyclerView shows nothing until data is set.
        return data == null ? 0 : data.size();
    }

    public void setData(List<NewSrtageBean1.DataBean> data) {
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
                    // Reads the position stored by the most recent bind; if no listener is set,
                    // nothing happens.
                    int position = (int) view.getTag();
                    if (onQSItemClickListener != null) {
                        onQSItemClickListener.itemClick(position);
                    }
                }
            });
        }
    }
}
