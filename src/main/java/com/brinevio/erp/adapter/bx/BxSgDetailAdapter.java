/*
 * Shows one card per SgBean record in a RecyclerView, with each card inflated from
 * R.layout.item_bxsg_detail and titled with a 1-based index and the record number. Each card
 * contains its own nested RecyclerView, which lists that record's sg_details through a
 * BxSgDetailAdapter_child. The outer list starts null, giving zero cards until setData supplies a
 * list and refreshes everything.
 */
package com.brinevio.erp.adapter.bx;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.BxResponse_new;

import java.util.List;

public class BxSgDetailAdapter extends RecyclerView.Adapter<BxSgDetailAdapter.BxSgHolder> {
    private List<BxResponse_new.DataBean.SgBean> mData;
    @Override
    public BxSgDetailAdapter.BxSgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bxsg_detail,null);
        return new BxSgHolder(view);
    }

    @Override
    public void onBindViewHolder(BxSgDetailAdapter.BxSgHolder holder, int position) {
        // The index is 1-based, so the card at position 2 ends in "3".
        holder.title.setText("资产申购" + (position + 1));
        BxResponse_new.DataBean.SgBean mSgBean = mData.get(position);
        holder.number.setText(mSgBean.getSg_number());
        // A new single-column GridLayoutManager and a new child adapter are built on every bind
        // and replace whatever the recycled holder had. This is needed because a reused card would
        // otherwise still show the previous record's details.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(ErpApp.getContext(), 1);
        holder.lists.setLayoutManager(mGridLayoutManager);
        BxSgDetailAdapter_child mBxSgDetailAdapter_child = new BxSgDetailAdapter_child();
        holder.lists.setAdapter(mBxSgDetailAdapter_child);
        // Passes this record's detail list to the child adapter, which then fills the nested
        // RecyclerView.
        mBxSgDetailAdapter_child.setData(mData.get(position).getSg_details());

    }

    @Override
    public int getItemCount() {
        // Zero cards while mData is null, so onBindViewHolder never reads a null list.
        return mData == null ? 0 : mData.size();
    }

    public class BxSgHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView number;
        private TextView money;
        private TextView destination;
        private TextView totalDay;
        private RecyclerView lists;
        public BxSgHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            number = (TextView) itemView.findViewById(R.id.number);
            money = (TextView) itemView.findViewById(R.id.money);
            destination = (TextView) itemView.findViewById(R.id.destination);
            totalDay = (TextView) itemView.findViewById(R.id.totalDay);
            lists = (RecyclerView) itemView.findViewById(R.id.lists);
        }
    }

    /**
     * Replaces the outer list reference and rebinds every card, which rebuilds each nested child
     * list too.
     */
    public void setData(List<BxResponse_new.DataBean.SgBean> data){
        mData = data;
        notifyDataSetChanged();
    }
}
