/*
 * Shows a list of detail rows in a RecyclerView, with each row putting three strings from a
 * Sg_details bean into three text views. The list arrives only through setData, which replaces the
 * reference and redraws every row. Until then the count is zero and no row is bound.
 */
package com.brinevio.erp.adapter.bx;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.BxResponse_new;

import java.util.List;

public class BxSgDetailAdapter_child extends RecyclerView.Adapter<BxSgDetailAdapter_child.BxSgHolder> {

    /**
     * Null until setData is called; getItemCount treats null as an empty list, so onBindViewHolder
     * never runs on it.
     */
    private List<BxResponse_new.DataBean.SgBean.Sg_details> mData;

    @Override
    public BxSgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View view = from.inflate(R.layout.item_bxsg_detail_listitem, null);
        return new BxSgHolder(view);
    }

    @Override
    public void onBindViewHolder(BxSgHolder holder, int position) {
        // The holder fields do not match the values they show: money gets the name, destination
        // the count and totalDay the price.
        holder.money.setText(mData.get(position).getSgdetail_name());
        holder.destination.setText(mData.get(position).getSgdetail_count());
        holder.totalDay.setText(mData.get(position).getSgdetail_price());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<BxResponse_new.DataBean.SgBean.Sg_details> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public class BxSgHolder extends RecyclerView.ViewHolder {
        private TextView money;
        private TextView destination;
        private TextView totalDay;

        public BxSgHolder(View view) {
            super(view);
            money = (TextView) view.findViewById(R.id.money);
            destination = (TextView) view.findViewById(R.id.destination);
            totalDay = (TextView) view.findViewById(R.id.totalDay);
        }
    }
}
