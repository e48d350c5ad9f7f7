/*
 * Shows one read-only card per CcBean record in a RecyclerView, with each card inflated from
 * R.layout.item_bxcc_detail. The list starts null, which gives zero rows. setData swaps in a new
 * list reference and calls notifyDataSetChanged, so every card is rebound from that list.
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

public class BxCcDetailAdapter extends RecyclerView.Adapter<BxCcDetailAdapter.BxCcHolder> {
    private List<BxResponse_new.DataBean.CcBean> mData;
    /**
     * Only the bean from the latest bind is kept here. It is overwritten on each call and read
     * only inside onBindViewHolder.
     */
    private  BxResponse_new.DataBean.CcBean mCcBean;
    @Override
    public BxCcDetailAdapter.BxCcHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bxcc_detail,null);
        return new BxCcHolder(view);
    }

    @Override
    public void onBindViewHolder(BxCcDetailAdapter.BxCcHolder holder, int position) {
        // The title is a fixed label followed by a 1-based index, so the card at position 0 ends
        // in "1" and the card at position 4 ends in "5".
        holder.title.setText("出差凭证" + (position + 1));
        mCcBean = mData.get(position);
        holder.number.setText(mCcBean.getCc_number());
        holder.money.setText(mCcBean.getCc_estimcost());
        holder.destination.setText(mCcBean.getCc_dourn());
        holder.totalDay.setText(mCcBean.getCc_alldate());
        holder.creason.setText(mCcBean.getCc_reasons());

    }

    @Override
    public int getItemCount() {
        // Returns zero while no list has been set, so onBindViewHolder never reads from a null
        // mData.
        return mData == null ? 0 : mData.size();
    }

    public class BxCcHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView number;
        private TextView money;
        private TextView destination;
        private TextView totalDay;
        private TextView creason;
        public BxCcHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            number = (TextView) itemView.findViewById(R.id.number);
            money = (TextView) itemView.findViewById(R.id.money);
            destination = (TextView) itemView.findViewById(R.id.destination);
            totalDay = (TextView) itemView.findViewById(R.id.totalDay);
            creason = (TextView) itemView.findViewById(R.id.creason);

        }
    }

    /**
     * Replaces the list by reference and redraws every row; passing null empties the view.
     */
    public void setData(List<BxResponse_new.DataBean.CcBean> data){
        mData = data;
        notifyDataSetChanged();
    }
}
