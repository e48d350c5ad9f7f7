/*
 * Shows each UserWcBean.DataBean as one text row holding its u_truename inside a RecyclerView.
 * onBindViewHolder stores the position in the row's tag, and the click listener installed once per
 * ViewHolder reads it back, so a recycled row reports the position of its latest bind. Clicks
 * reach the caller through OnKUItemClickListener after setStateClickListener is called; until then
 * they are ignored.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.UserWcBean;

import java.util.List;

public class WcAdapter extends RecyclerView.Adapter<WcAdapter.ViewHolder> {

    List<UserWcBean.DataBean> data;
    OnKUItemClickListener onQSItemClickListener;

    public WcAdapter(List<UserWcBean.DataBean> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so attributes on the layout root that depend on a
        // parent's layout params are not applied.
        return  new ViewHolder(View.inflate(parent.getContext(), R.layout.item_kh_product,null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Forced visible on every bind, whatever visibility the shared item layout gives the name
        // view.
        holder.name.setVisibility(View.VISIBLE);
        holder.name.setText(data.get(position).getU_truename());
        holder.name.setTextSize(16);

        // The click handler casts this tag to Integer, so every bind must set it before a tap can
        // arrive.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Swaps the list reference and redraws all rows; null is accepted because getItemCount maps it
     * to zero.
     */
    public void setData(List<UserWcBean.DataBean> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;


        public ViewHolder(final View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);



            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //根据定义一个tag，根据它的 Integer值来判断单击哪个position
                    int tag = (Integer) v.getTag();
                    // The listener field is read at click time, so a listener set after rows
                    // already exist still receives their clicks.
                    if (onQSItemClickListener != null) {
                        onQSItemClickListener.itemClick(tag);
                    }
                }
            });

        }
    }


    //点击事件
    public void setStateClickListener(OnKUItemClickListener onQSItemClickListener) {
        this.onQSItemClickListener = onQSItemClickListener;
    }

    //自定义点击事件的接口
    public interface OnKUItemClickListener{
        void itemClick(int position);
    }


}
