/*
 * Shows position names as tiles whose background marks each item's isShow flag, and reports taps
 * by adapter position to one registered listener. add grows the current list in place while
 * refresh swaps in another list; both notify the view.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.ReceiptPositionBean;

import java.util.List;

public class ReceivingPositionAdapter extends RecyclerView.Adapter<ReceivingPositionAdapter.ViewHolder>{

    List<ReceiptPositionBean.DataBean> mList;

    public ReceivingPositionAdapter(List<ReceiptPositionBean.DataBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_position, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReceiptPositionBean.DataBean bean = mList.get(position);
        holder.tv_name.setText(bean.getPosition_name());
        // Read back by the click handler in ViewHolder. It is rewritten on every bind, so a reused
        // holder reports its current row.
        holder.itemView.setTag(position);
        if(mList.get(position).isShow()){
            holder.tv_name.setBackgroundResource(R.drawable.shape_workitem_v2);
        }else{
            holder.tv_name.setBackgroundResource(R.drawable.shape_workitem_v1);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Appends to the list object the adapter holds, so the caller's list grows too. With 5 items
     * and 3 added, positions 5 to 7 are announced as inserted.
     */
    public void add(List<ReceiptPositionBean.DataBean> data) {
        int position = mList.size();
        mList.addAll(position, data);
        notifyItemRangeInserted(position, data.size());
    }
    /**
     * Keeps the given list by reference; later add calls append to it.
     */
    public void refresh(List<ReceiptPositionBean.DataBean> data) {
        mList = data;
        notifyDataSetChanged();
    }

    /**
     * Null until set, in which case taps do nothing.
     */
    OnKUItemClickListener onQSItemClickListener;
    public void setStateClickListener(OnKUItemClickListener listener) {
        onQSItemClickListener = listener;
    }

    public interface OnKUItemClickListener {
        void itemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);

            // One click listener per holder, created once; the position comes from the tag, not
            // from the holder.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    if (onQSItemClickListener != null) {
                        onQSItemClickListener.itemClick(position);
                    }
                }
            });
        }
    }
}
