/*
 * Renders one read-only card per BxDetailBean in a RecyclerView, showing its project name, price
 * and comment under a numbered title. The list starts null, which gives zero rows until setData
 * supplies a list and triggers a full refresh.
 */
package com.brinevio.erp.adapter.bx;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.BxDetailBean;

import java.util.List;

public class BxDetailAdapter extends RecyclerView.Adapter<BxDetailAdapter.BxHolder> {
    private List<BxDetailBean> mData;
    @Override
    public BxDetailAdapter.BxHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bx_detail,null);
        return new BxHolder(view);
    }

    @Override
    public void onBindViewHolder(BxDetailAdapter.BxHolder holder, int position) {
        // Numbering is 1-based: the row at position 2 gets the suffix "3".
        holder.title.setText("报销明细" + (position + 1));
        BxDetailBean mYKBean = mData.get(position);
        holder.number.setText(mYKBean.getBxdet_proname());
        holder.money.setText(mYKBean.getBxdet_price());
        holder.destination.setText(mYKBean.getBxdet_comment());
    }

    @Override
    public int getItemCount() {
        // Zero rows while mData is null, so the get call in onBindViewHolder is never reached
        // without a list.
        return mData == null ? 0 : mData.size();
    }

    public class BxHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView number;
        private TextView money;
        private TextView destination;
        public BxHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            number = (TextView) itemView.findViewById(R.id.number);
            money = (TextView) itemView.findViewById(R.id.money);
            destination = (TextView) itemView.findViewById(R.id.destination);
        }
    }

    /**
     * Replaces the list reference and rebinds every row; passing null clears the display.
     */
    public void setData(List<BxDetailBean> data){
        mData = data;
        notifyDataSetChanged();
    }
}
