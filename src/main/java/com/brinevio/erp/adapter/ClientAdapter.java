/*
 * Lists customers by full name in a RecyclerView, one item_kh_product row each, and reports taps
 * as a row position through an optional listener. The position travels through the item view's
 * tag: onBindViewHolder writes it and the click handler in ViewHolder reads it. A tap therefore
 * reports the index from that view's latest bind.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.ClientCustomerBean;

import java.util.List;

public class ClientAdapter extends RecyclerView.Adapter<ClientAdapter.ViewHolder> {
    List<ClientCustomerBean.DataBeanX.DataBean> mDatas;
    OnKUItemClickListener onQSItemClickListener;

    public ClientAdapter(List<ClientCustomerBean.DataBeanX.DataBean> mDatas) {

        this.mDatas = mDatas;
    }
    /**
     * Appends to the current list in place, so mDatas must be non-null, then redraws every row.
     */
    public void addDatas(List<ClientCustomerBean.DataBeanX.DataBean> datas){
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null root ignores the layout_* attributes on the item layout's root
        // view.
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_kh_product, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(mDatas.get(position).getCus_full_name());
        // TextView.setTextSize takes scaled pixels by default, so 16 means 16sp.
        holder.name.setTextSize(16);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty view instead of an exception.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setData(List<ClientCustomerBean.DataBeanX.DataBean> list) {
        this.mDatas = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    // Taps are ignored until setOnLYItemClickListener supplies a listener.
                    if (null != onQSItemClickListener) {
                        onQSItemClickListener.itemClick(position);
                    }
                }
            });
        }
    }

    public void setOnLYItemClickListener(OnKUItemClickListener onQSItemClickListener) {
        this.onQSItemClickListener = onQSItemClickListener;
    }

    public interface OnKUItemClickListener {
        void itemClick(int position);
    }

}
