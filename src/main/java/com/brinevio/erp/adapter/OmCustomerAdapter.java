/*
 * Lists customers by full name from the held data list, which setData replaces and addDatas or
 * addData extend. Each bind stores the row position in the item view's tag. The click listener,
 * set once per ViewHolder, reads that tag and passes the position to an optional
 * OnKUItemClickListener.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.OmCustomerBean;

import java.util.List;

public class OmCustomerAdapter extends RecyclerView.Adapter<OmCustomerAdapter.ViewHolder> {

    List<OmCustomerBean.DataBeanX.DataBean> mDatas;

    public void addDatas(List<OmCustomerBean.DataBeanX.DataBean> list) {
        // Appends to the held list object itself, so it needs a non-null list and also changes the
        // list the caller passed in.
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public OmCustomerAdapter(List<OmCustomerBean.DataBeanX.DataBean> datas) {
        mDatas = datas;
    }
    public List<OmCustomerBean.DataBeanX.DataBean> getDatas() {
   return mDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = View.inflate(parent.getContext(), R.layout.item_cost, null);
        ViewHolder holder = new ViewHolder(item);
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(mDatas.get(position).getCus_full_name());
        // Refreshed on every bind so that a recycled item view reports its current row when
        // clicked.
        holder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }


    public void setData(List<OmCustomerBean.DataBeanX.DataBean> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void addData(List<OmCustomerBean.DataBeanX.DataBean> list) {
        // Has the same effect as addDatas.
        mDatas.addAll(list);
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
                    int pos = (int) v.getTag();
                    if (onQSItemClickListener != null) {
                        onQSItemClickListener.itemClick(pos);
                    }
                }
            });
        }
    }

    public interface OnKUItemClickListener {
        public void itemClick(int position);
    }

    /**
     * Optional: clicks are ignored while it is null.
     */
    OnKUItemClickListener onQSItemClickListener;

    public void setOnLYItemClickListener(OnKUItemClickListener listener) {
        this.onQSItemClickListener = listener;

    }

}
