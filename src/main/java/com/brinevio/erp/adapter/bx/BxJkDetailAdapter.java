/*
 * Shows one read-only card per JkBean record in a RecyclerView, with each card inflated from
 * R.layout.item_bxjk_detail. The list starts null, giving zero rows until setData supplies a list
 * and refreshes everything.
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

public class BxJkDetailAdapter extends RecyclerView.Adapter<BxJkDetailAdapter.BxJkHolder> {
    private List<BxResponse_new.DataBean.JkBean> mData;
    @Override
    public BxJkDetailAdapter.BxJkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bxjk_detail,null);
        return new BxJkHolder(view);
    }

    @Override
    public void onBindViewHolder(BxJkDetailAdapter.BxJkHolder holder, int position) {
        // Every card gets the same fixed title with no index, unlike the other detail adapters
        // here, which append position + 1.
        holder.title.setText("借款凭证" );
        BxResponse_new.DataBean.JkBean mJkBean = mData.get(position);
        holder.number.setText(mJkBean.getJk_number());
        // The money view shows the currency field and the destination view shows the applied
        // amount, so the view IDs do not match the data placed in them.
        holder.money.setText(mJkBean.getYk_currency());
        holder.destination.setText(mJkBean.getJk_applymoney());
        holder.totalDay.setText(mJkBean.getJk_detail());

    }

    @Override
    public int getItemCount() {
        // Zero rows while mData is null, so onBindViewHolder never reads a null list.
        return mData == null ? 0 : mData.size();
    }

    public class BxJkHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView number;
        private TextView money;
        private TextView destination;
        private TextView totalDay;
        public BxJkHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            number = (TextView) itemView.findViewById(R.id.number);
            money = (TextView) itemView.findViewById(R.id.money);
            destination = (TextView) itemView.findViewById(R.id.destination);
            totalDay = (TextView) itemView.findViewById(R.id.totalDay);

        }
    }

    /**
     * Replaces the list reference and rebinds every card; null clears the display.
     */
    public void setData(List<BxResponse_new.DataBean.JkBean> data){
        mData = data;
        notifyDataSetChanged();
    }
}
