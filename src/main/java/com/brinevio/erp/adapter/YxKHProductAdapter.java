/*
 * Lists customer full names under a fixed header row, so adapter position 0 is the header and
 * position n shows data element n-1. onBindViewHolder stores the position in each item view's tag.
 * The click listener, set once per ViewHolder, reads it back, ignores the header and reports the
 * data index to the registered listener.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.YxClientBean;

import java.util.List;

public class YxKHProductAdapter extends RecyclerView.Adapter<YxKHProductAdapter.ViewHolder>{

    List<YxClientBean.DataBeanX.DataBean> data;
    OnKUItemClickListener onQSItemClickListener;

    public YxKHProductAdapter(List<YxClientBean.DataBeanX.DataBean> list) {
        this.data = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_kh_product, null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The header restores the pixel size read from the layout, because a recycled view may
        // still carry the 16sp set for data rows.
        if(position == 0){
            holder.name.setText("客户名称");
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.layoutTextSize);
        }else{
            holder.name.setText(data.get(position - 1).getCustomer().getCus_full_name());
            holder.name.setTextSize(16);
        }
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header; a null list still shows the header alone.
        return data != null ? data.size() + 1: 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private float layoutTextSize;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            // Read before any bind changes it, in pixels, which is why the header restores it with
            // COMPLEX_UNIT_PX.
            layoutTextSize = name.getTextSize();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    if(position == 0){
                        return;
                    }
                    if (onQSItemClickListener != null) {
                        // Shifts back by one so the listener gets an index into data; tapping
                        // position 3 reports 2.
                        onQSItemClickListener.itemClick(position - 1);
                    }
                }
            });
        }
    }

    /**
     * Swaps the list reference and rebinds every row; the header stays at position 0.
     */
    public void setData(List<YxClientBean.DataBeanX.DataBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    public interface OnKUItemClickListener {
        public void itemClick(int position);
    }

    public void setOnLYItemClickListener(OnKUItemClickListener listener) {
        this.onQSItemClickListener = listener;
    }
}
