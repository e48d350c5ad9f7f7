/*
 * Shows a fee table: a fixed header row of column labels, then one row per fee in
 * IssueResponse.DataBean, giving type, item, currency, unit price, quantity and sum. getItemCount
 * adds one row for the header. onBindViewHolder shifts every later position back by one to index
 * the fee list.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.flowpath.IssueResponse;

public class CrossAdapter extends RecyclerView.Adapter<CrossAdapter.ViewHolder> {
    IssueResponse.DataBean data;

    public CrossAdapter(IssueResponse.DataBean data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false applies the RecyclerView's layout
        // params to the row without attaching it, because RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cross_item, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // row 0 is the header, fee rows follow
        if (position == 0) {
            // The labels are type, fee item, currency, unit price, quantity and amount, in the
            // same order as the six fee columns filled below.
            holder.mTv1.setText("类型");
            holder.mTv2.setText("费用项目");
            holder.mTv3.setText("币种");
            holder.mTv4.setText("单价");
            holder.mTv5.setText("数量");
            holder.mTv6.setText("金额");
        } else {
            // Position p shows fee p - 1: with 3 fees the adapter has 4 rows, and position 3 shows
            // fee index 2.
            holder.mTv1.setText(data.getFee().get(position - 1).getListfees_type());
            holder.mTv2.setText(data.getFee().get(position - 1).getListfees_item());
            holder.mTv3.setText(data.getFee().get(position - 1).getListfees_currency());
            holder.mTv4.setText(data.getFee().get(position - 1).getListfees_unitprice());
            holder.mTv5.setText(data.getFee().get(position - 1).getListfees_amount());
            holder.mTv6.setText(data.getFee().get(position - 1).getListfees_rssum());
        }
    }

    @Override
    public int getItemCount() {
        // A null data object gives no rows, not even the header; when data is set, getFee() must
        // return non-null.
        return data == null ? 0 : data.getFee().size() + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTv1;
        private TextView mTv2;
        private TextView mTv3;
        private TextView mTv4;
        private TextView mTv5;
        private TextView mTv6;

        public ViewHolder(View itemView) {
            super(itemView);
            mTv1 = itemView.findViewById(R.id.tv1);
            mTv2 = itemView.findViewById(R.id.tv2);
            mTv3 = itemView.findViewById(R.id.tv3);
            mTv4 = itemView.findViewById(R.id.tv4);
            mTv5 = itemView.findViewById(R.id.tv5);
            mTv6 = itemView.findViewById(R.id.tv6);
        }
    }
}
