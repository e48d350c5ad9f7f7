/*
 * Lists suppliers by full name in a RecyclerView under a header row, so adapter position p shows
 * data entry p - 1 and the count is the list size plus one. Supplier rows use a fixed text size
 * while the header keeps the layout's own size. Taps on supplier rows reach the registered
 * listener as data indexes.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.SuppliersBean;

import java.util.List;

public class CarSuppliersAdapter extends RecyclerView.Adapter<CarSuppliersAdapter.ViewHolder> {
    OnKUItemClickListener onQSItemClickListener;
    List<SuppliersBean.DataBeanX.DataBean> data;

    public CarSuppliersAdapter(List<SuppliersBean.DataBeanX.DataBean> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(parent.getContext(), R.layout.item_kh_product, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position == 0) {
            holder.name.setText("供应商名称");
            // layoutTextSize is in pixels, hence COMPLEX_UNIT_PX; setting it with the default unit
            // would scale it a second time.
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.layoutTextSize);
        } else {
            holder.name.setText(data.get(position - 1).getCus_full_name());
            // Supplier rows use size 16. The header restores the layout's size, so a recycled
            // holder does not keep size 16.
            holder.name.setTextSize(16);
        }
        // Read by the holder's click listener, so the index it reports matches what the row
        // currently shows.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A header plus one row per supplier; with a null list only the header shows.
        return data != null ? data.size() + 1 : 1;
    }

    public void setData(List<SuppliersBean.DataBeanX.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnLYItemClickListener(OnKUItemClickListener onQSItemClickListener) {
        this.onQSItemClickListener = onQSItemClickListener;
    }

    public interface OnKUItemClickListener {
        void itemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private float layoutTextSize;

        public ViewHolder(View inflate) {
            super(inflate);
            name = (TextView) inflate.findViewById(R.id.name);
            // Read right after lookup, before any bind can change it, so it records the size from
            // item_kh_product.
            layoutTextSize = name.getTextSize();
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (Integer) (v.getTag());
                    // Header taps are ignored; a tap on position 4 gives the listener data index
                    // 3.
                    if (position == 0) {
                        return;
                    }
                    if (onQSItemClickListener != null) {
                        onQSItemClickListener.itemClick(position - 1);
                    }
                }
            });
        }
    }
}
