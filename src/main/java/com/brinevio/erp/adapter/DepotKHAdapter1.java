/*
 * Shows the same header-plus-rows customer list, backed by YxClientBean1 records. Position 0 shows
 * 客户名称, position n shows the customer name of record n - 1, and clicks on data rows reach
 * OnKUItemClickListener as a zero-based record index. Each holder keeps its layout text size so
 * the header can be reset after a recycled holder showed a data row.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.YxClientBean1;

import java.util.List;

public class DepotKHAdapter1 extends RecyclerView.Adapter<DepotKHAdapter1.ViewHolder> {

    List<YxClientBean1.DataBeanX.DataBean> data;

    public DepotKHAdapter1(List<YxClientBean1.DataBeanX.DataBean> data) {
        this.data = data;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_kh_product, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position == 0) {
            holder.name.setText("客户名称");
            // A recycled holder may have been set to 16 by a data row, so the header puts back the
            // original pixel size.
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.layoutTextSize);
        } else {
            holder.name.setText(data.get(position - 1).getCustomer_name());
            // Without a unit argument the size is read as scaled pixels, which makes 16sp for
            // every data row.
            holder.name.setTextSize(16);
        }

        holder.itemView.setTag(position);
    }
    @Override
    public int getItemCount() {
        // Adds one row for the header; with a null list only the header appears.
        return data != null ? data.size() + 1 : 1;
    }
    public void setData(List<YxClientBean1.DataBeanX.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private float layoutTextSize;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            // Captured in the constructor before any bind runs, so it holds the layout's size in
            // pixels.
            layoutTextSize = name.getTextSize();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag holds the adapter position; 0 is the header and is skipped, and
                    // position 4 reports itemClick(3).
                    int index = (int) view.getTag();
                    if (index == 0){
                        return;
                    }
                    if (onQSItemClickListener != null) {
                        onQSItemClickListener.itemClick(index - 1);
                    }
                }
            });

        }
    }

    OnKUItemClickListener onQSItemClickListener;

    /**
     * Until a receiver is registered, the null check drops data-row clicks.
     */
    public void setOnLYItemClickListener(OnKUItemClickListener onQSItemClickListener) {
        this.onQSItemClickListener = onQSItemClickListener;
    }

    public interface OnKUItemClickListener {
        void itemClick(int position);
    }
}
