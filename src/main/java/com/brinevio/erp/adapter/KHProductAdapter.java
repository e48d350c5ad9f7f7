/*
 * Lists customer full names from ClientBean data in a RecyclerView, with one fixed header row in
 * front. Adapter position 0 is the header, so the data index is the position minus one, both when
 * binding and when reporting clicks. setData swaps the list and redraws, and clicks on data rows
 * go to the listener set through setOnLYItemClickListener.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.ClientBean;

import java.util.List;

public class KHProductAdapter extends RecyclerView.Adapter<KHProductAdapter.ViewHolder> {
    List<ClientBean.DataBeanX.DataBean> data;
    @Override
    public KHProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_kh_product, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }
    public KHProductAdapter(List<ClientBean.DataBeanX.DataBean> data) {
        this.data=data;
    }
    @Override
    public void onBindViewHolder(KHProductAdapter.ViewHolder holder, int position) {
        // Example: with three customers getItemCount returns 4; position 0 shows the header and
        // positions 1 to 3 show data items 0 to 2.
        if (position==0){
            holder.name.setText("客户名称");
            // headerTextSize was read in pixels from the layout, so it is applied back with
            // COMPLEX_UNIT_PX.
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.headerTextSize);
        }else {
            holder.name.setText(data.get(position-1).getCus_full_name());
            // Data rows use size 16. Row 0 restores the layout's own size, so a recycled holder
            // does not keep size 16.
            holder.name.setTextSize(16);
        }

        // The click handler in ViewHolder reads this tag, so it must be refreshed on every bind of
        // a recycled holder.
        holder.itemView.setTag(position);
    }
    @Override
    public int getItemCount() {
        // A null list still gives one row, the header.
        return data != null ? data.size() + 1 : 1;
    }
    public void setData(List<ClientBean.DataBeanX.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private float headerTextSize;
        public ViewHolder(View itemView) {
            super(itemView);
            name= (TextView) itemView.findViewById(R.id.name);
            // Read before any bind changes the size, so it keeps the size the layout defines.
            headerTextSize = name.getTextSize();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = (int) view.getTag();
                    if (pos == 0) {
                        // The header row reports no click.
                        return;
                    }
                    if (onQSItemClickListener != null) {
                        // Converts back to a data index, so tapping position 3 reports 2.
                        onQSItemClickListener.itemClick(pos - 1);
                    }
                }
            });
        }
    }
    OnKUItemClickListener onQSItemClickListener;

    public void setOnLYItemClickListener(OnKUItemClickListener onQSItemClickListener) {
        this.onQSItemClickListener = onQSItemClickListener;
    }

    public interface OnKUItemClickListener {
        void itemClick(int pos);
    }
}
