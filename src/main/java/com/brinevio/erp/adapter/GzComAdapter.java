/*
 * Lists company departments in a RecyclerView and reports the position of a tapped row to one
 * optional listener. onBindViewHolder stores the position as the item view's tag. The click
 * listener, made once per holder, reads that tag at tap time, so it always gets the row shown now.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.CompanyDataBean;

import java.util.List;

public class GzComAdapter extends RecyclerView.Adapter<GzComAdapter.ViewHolder> {
    List<CompanyDataBean.DataBean> mDatas;
    OnKUItemClickListener onQSItemClickListener;

    public GzComAdapter(List<CompanyDataBean.DataBean> data) {
        this.mDatas = data;
    }

    /**
     * Appends into the list object given earlier, so mDatas must not be null here, though
     * getItemCount accepts null.
     */
    public void addDatas(List<CompanyDataBean.DataBean> list) {
        mDatas.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public GzComAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_kh_product, null);
        GzComAdapter.ViewHolder viewHolder = new GzComAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GzComAdapter.ViewHolder holder, int position) {
        holder.name.setText(mDatas.get(position).getFd_deptName());
        // The size is in scaled pixels, the TextView default unit.
        holder.name.setTextSize(16);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setData(List<CompanyDataBean.DataBean> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the Integer tag from the last bind; a view tapped before any bind has
                    // no tag and fails on unboxing.
                    int position2 = (int) v.getTag();
                    // With no listener set, taps are ignored.
                    if (onQSItemClickListener != null) {
                        onQSItemClickListener.itemClick(position2);
                    }
                }
            });
        }
    }

    public void setOnLYItemClickListener(OnKUItemClickListener onQSItemClickListener) {
        this.onQSItemClickListener = onQSItemClickListener;

    }

    public interface OnKUItemClickListener {
        void itemClick(int position2);
    }
}
