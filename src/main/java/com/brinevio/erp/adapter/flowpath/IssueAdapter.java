/*
 * Renders the fee list of one issue-response payload in a RecyclerView, one row per fee with five
 * text columns. The adapter holds the whole data bean and indexes its fee list by position on each
 * bind.
 */
package com.brinevio.erp.adapter.flowpath;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.flowpath.IssueResponse;

/**发放信息*/
public class IssueAdapter extends RecyclerView.Adapter<IssueAdapter.ViewHolder> {

    /**
     * May be null, which gives an empty list. When it is non-null, its fee list is read without a
     * null check.
     */
    IssueResponse.DataBean data;

    public IssueAdapter(IssueResponse.DataBean data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_issue, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Columns map in order to fee type, company type, item, currency and sum. The layout's tv1
        // to tv5 must follow this order.
        holder.mTv1.setText(data.getFee().get(position).getListfees_type());
        holder.mTv2.setText(data.getFee().get(position).getListfees_companytype());
        holder.mTv3.setText(data.getFee().get(position).getListfees_item());
        holder.mTv4.setText(data.getFee().get(position).getListfees_currency());
        holder.mTv5.setText(data.getFee().get(position).getListfees_rssum());
    }

    @Override
    public int getItemCount() {
        // Row count follows the fee list, so a bean with three fees shows three rows.
        return data==null?0:data.getFee().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTv1;
        private TextView mTv2;
        private TextView mTv3;
        private TextView mTv4;
        private TextView mTv5;

        public ViewHolder(View itemView) {
            super(itemView);

            mTv1 = (TextView) itemView.findViewById(R.id.tv1);
            mTv2 = (TextView) itemView.findViewById(R.id.tv2);
            mTv3 = (TextView) itemView.findViewById(R.id.tv3);
            mTv4 = (TextView) itemView.findViewById(R.id.tv4);
            mTv5 = (TextView) itemView.findViewById(R.id.tv5);

        }
    }
}
