/*
 * Lists countries in a recycler view behind one leading placeholder row at position 0, which is
 * hidden and ignores clicks. Each data row sits one place after its list index, so binding reads
 * index position - 1 and a click reports that index to the registered listener.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.StateBean;

import java.util.List;

public class StateAdapter extends RecyclerView.Adapter<StateAdapter.ViewHolder> {

    List<StateBean.DataBean> data;
    OnKUItemClickListener onQSItemClickListener;

    public StateAdapter(List<StateBean.DataBean> data) {
        this.data = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_kh_product, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position 0 is the placeholder; position 3 shows entry 2 as its native name followed by
        // the English name in brackets.
        if (position == 0) {
            holder.name.setVisibility(View.GONE);
        } else {
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(data.get(position - 1).getCountry_na() + "(" + data.get(position - 1).getCountry_en() + ")");
            holder.name.setTextSize(16);
        }
        // The click handler reads this tag, so a tapped row reports the position it was last bound
        // to.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // One more than the data size for the placeholder, and 1 when data is null, leaving only
        // the hidden row.
        return data == null ? 1 : 1 + data.size();
    }

    public void setData(List<StateBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);

            //点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    if (position == 0) {
                        return;
                    }
                    if (onQSItemClickListener != null) {
                        // Decrementing turns the adapter position back into a data index, so
                        // tapping position 3 reports 2.
                        onQSItemClickListener.itemClick(--position);
                    }
                }
            });
        }
    }

    public void setStateClickListener(StateAdapter.OnKUItemClickListener onQSItemClickListener) {
        this.onQSItemClickListener = onQSItemClickListener;
    }

    public interface OnKUItemClickListener {
        void itemClick(int position);
    }
}
