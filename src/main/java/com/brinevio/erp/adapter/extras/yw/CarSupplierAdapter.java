/*
 * Shows cars from CarListBean as a RecyclerView list of new_item rows, each displaying
 * getCar_number() at text size 16. Each row stores its bound position in the item view's tag. The
 * click listener set once in the ViewHolder reads that tag and forwards the position to the
 * OnKUItemClickListener registered through setStateClickListener.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.CarListBean;

import java.util.List;

public class CarSupplierAdapter extends RecyclerView.Adapter<CarSupplierAdapter.ViewHolder> {
    List<CarListBean.DataBean> data;

    public CarSupplierAdapter(List<CarListBean.DataBean> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.new_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(data.get(position).getCar_number());
        holder.name.setTextSize(16);
        // The tag is refreshed on every bind, so a recycled holder reports its current position,
        // not the one it was created for.
        holder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Replaces the list reference and redraws every row; passing null empties the list.
     */
    public void setData(List<CarListBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private CheckBox checkbox;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = (int) view.getTag();
                    // Without a registered listener the tap is ignored.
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
