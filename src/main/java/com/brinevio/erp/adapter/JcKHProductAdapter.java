/*
 * Lists customer names under a fixed header row and reports taps on data rows by their index in
 * the data list. Adapter positions are shifted by one: position 0 is the header "客户名称", and
 * position n shows mDatas[n-1]. The click handler subtracts one again before calling the listener
 * set through setOnLYItemClickListener.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.JcClientBean;

import java.util.List;

public class JcKHProductAdapter extends RecyclerView.Adapter<JcKHProductAdapter.ViewHolder> {

    OnKUItemClickListener onQSItemClickListener;
    List<JcClientBean.DataBeanX.DataBean> mDatas;


    public JcKHProductAdapter(List<JcClientBean.DataBeanX.DataBean> data) {
        mDatas = data;
    }

    public void addDatas(List<JcClientBean.DataBeanX.DataBean> data){
        // Appends to the current list, so mDatas must be non-null here and the list passed in
        // earlier must be mutable.
        mDatas.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), R.layout.item_kh_product, null);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position==0){
            holder.name.setText("客户名称");
            // The header restores the layout's original size in pixels and data rows set 16sp,
            // because a recycled holder may have been either kind.
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.layoutTextSize);
        }else{
            holder.name.setText(mDatas.get(position-1).getCus_full_name());
            holder.name.setTextSize(16);
        }
        // Stores the adapter position for the click listener, which is created once per holder.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The header is always counted, so a null list still shows one row.
        return mDatas!=null ? 1+mDatas.size() : 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private float layoutTextSize;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            layoutTextSize = name.getTextSize();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    // Header taps are ignored; for example, tapping position 3 reports index 2.
                    if (position==0) return;
                    if (onQSItemClickListener != null) {
                        onQSItemClickListener.itemClick(position-1);
                    }
                }
            });
        }
    }


    public void setData(List<JcClientBean.DataBeanX.DataBean> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnLYItemClickListener(OnKUItemClickListener onQSItemClickListener) {
        this.onQSItemClickListener = onQSItemClickListener;
    }

    public interface OnKUItemClickListener {
        void itemClick(int position);
    }
}
