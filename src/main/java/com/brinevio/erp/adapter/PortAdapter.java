/*
 * Shows port codes as a RecyclerView list of text rows and reports taps by position.
 * onBindViewHolder writes the code, fixes the text size at 16 sp and stores the position in the
 * row's tag. The click listener, attached once in the ViewHolder constructor, reads that tag back
 * and passes it to the OnKUItemClickListener, if one is set.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.present.activity.admin.PortListBean;

import java.util.List;

public class PortAdapter extends RecyclerView.Adapter<PortAdapter.ViewHolder> {
    List<PortListBean.DataBean> data;
    OnKUItemClickListener onQSItemClickListener;

    public PortAdapter(List<PortListBean.DataBean> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root layout parameters of the item layout are not
        // applied.
        View view = View.inflate(parent.getContext(), R.layout.item_kh_product, null);
        ViewHolder mHolder = new ViewHolder(view);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setVisibility(View.VISIBLE);
        holder.name.setText(data.get(position).getPort_c_cod());
        holder.name.setTextSize(16);
        // The tag must be refreshed on every bind because holders are reused; the click handler
        // reads it as the row's current position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    public void setData(List<PortListBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setStateClickListener(OnKUItemClickListener onQSItemClickListener) {
        this.onQSItemClickListener = onQSItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    // A tap before any listener is set is ignored.
                    if (onQSItemClickListener != null) {
                        onQSItemClickListener.itemClick(position);
                    }

                }
            });
        }

    }

    public interface OnKUItemClickListener {
        void itemClick(int position);
    }
}
