/*
 * Binds StockDataBean entries to admin_ystjexcel rows of three text cells: bill date, company and
 * amount, in that order.
 */
package com.brinevio.erp.adapter.other;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.YstjExcelBean;

import java.util.List;

public class YSTJAdapter extends RecyclerView.Adapter<YSTJAdapter.HistoryHolder> {
    List<YstjExcelBean.DataBean.StockBean.StockDataBean> data;
    /**
     * Used for inflation instead of the parent's context, so rows take the theme of the context
     * handed to the constructor.
     */
    Context context;
    public YSTJAdapter(List<YstjExcelBean.DataBean.StockBean.StockDataBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null root means the layout params on the item layout's root element are not applied.
        View view = View.inflate(context, R.layout.admin_ystjexcel, null);
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(YSTJAdapter.HistoryHolder holder, int position) {
        holder.tv1.setText(data.get(position).getBill_date());
        holder.tv2.setText(data.get(position).getCompany());
        holder.tv3.setText(data.get(position).getAmount());
        // The row view carries the position it was last bound to; the tag is rewritten on every
        // bind because rows are reused.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an entry's id changes whenever the list shifts.
        return position;
    }
    class HistoryHolder extends RecyclerView.ViewHolder {
        TextView tv1, tv2, tv3;

        public HistoryHolder(View inflate) {
            super(inflate);
            tv1 = (TextView) inflate.findViewById(R.id.tv1);
            tv2 = (TextView) inflate.findViewById(R.id.tv2);
            tv3 = (TextView) inflate.findViewById(R.id.tv3);
        }
    }
}
