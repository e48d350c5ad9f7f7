/*
 * Shows one customer full name per RecyclerView row at size 16 and reports taps as row positions
 * to an OnKUItemClickListener. The click listener is attached once per holder, in its constructor.
 * It reads the row's position from the itemView tag, which onBindViewHolder refreshes on every
 * bind.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.ErptradeBean;

import java.util.List;

public class AddProductAdapter extends RecyclerView.Adapter<AddProductAdapter.ViewHolder> {
    List<ErptradeBean.DataBeanX.DataBean> mDatas;
    private OnKUItemClickListener onQSItemClickListener;

    public AddProductAdapter(List<ErptradeBean.DataBeanX.DataBean> list){
        mDatas = list;
    }
    /**
     * Appends to the list already held, which is the caller's own list object, so that list must
     * accept addAll and the caller sees the added items too.
     */
    public void addDatas(List<ErptradeBean.DataBeanX.DataBean> list){
        mDatas.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public AddProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddProductAdapter.ViewHolder vh = new AddProductAdapter.ViewHolder(View.inflate(parent.getContext(), R.layout.item_kh_product,null));
        return vh;
    }

    @Override
    public void onBindViewHolder(AddProductAdapter.ViewHolder holder, int position) {
        holder.name.setText(mDatas.get(position).getCus_full_name());
        holder.name.setTextSize(16);
        // The tag is the only link from a recycled view back to its current position; without
        // refreshing it here, a tap would report the row this view showed before.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Replaces the held list outright, unlike addDatas, which grows it.
     */
    public void setData(List<ErptradeBean.DataBeanX.DataBean> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    // Taps that happen before a listener is set are ignored.
                    if (onQSItemClickListener != null) {
                        onQSItemClickListener.itemClick(position);
                    }
                }
            });
        }
    }
    public void setOnLYItemClickListener(OnKUItemClickListener onItemClickListener) {
        this.onQSItemClickListener = onItemClickListener;
    }
    public interface OnKUItemClickListener {
        void itemClick(int position);
    }
}
