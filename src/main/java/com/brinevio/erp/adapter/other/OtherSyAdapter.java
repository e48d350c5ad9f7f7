/*
 * Binds monthly entries to rows, one per entry and no header row. Each row shows the current and
 * previous period's date and figure together with year-on-year and period-on-period values. The
 * type set at construction picks counts (0) or fee totals (1) as the figures.
 */
package com.brinevio.erp.adapter.other;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.other.LogisticSYQKResponse;

import java.util.List;

public class OtherSyAdapter extends RecyclerView.Adapter<OtherSyAdapter.OutHolder> {

    private Context mContext;
    private List<LogisticSYQKResponse.SyBean> mData;
    /**
     * Set once in the constructor; only 0 and 1 lead to a branch when binding.
     */
    private int type;

    public OtherSyAdapter(List<LogisticSYQKResponse.SyBean> mData, int type) {

        this.mData = mData;
        this.type = type;
    }

    @Override
    public OutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = View.inflate(mContext, R.layout.item_out1, null);
        return new OutHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(OutHolder holder, int position) {
        // Position p shows entry p, since the list has no header.
        LogisticSYQKResponse.SyBean syBean = mData.get(position);
        // Visibility is set on every bind so the previous-period columns appear whatever state a
        // reused holder had.
        holder.month1.setVisibility(View.VISIBLE);
        holder.total1.setVisibility(View.VISIBLE);
        holder.month1.setText(syBean.getLast_date());

        holder.month.setText(syBean.getDate());
        // Any type other than 0 or 1 leaves total, year, percent and total1 showing what the
        // holder last held; only the dates update.
        if (type == 0) {

            holder.total.setText(syBean.getCount() + "");
            holder.year.setText(syBean.getTbzz());
            holder.percent.setText(syBean.getHbzz());
            holder.total1.setText(syBean.getLast_count() + "");
        } else if (type == 1) {

            // Concatenation with an empty string turns the fee totals into text, whatever type the
            // getters return.
            holder.total.setText(syBean.getTotalfees()+ "");
            holder.year.setText(syBean.getFee_tbzz());
            holder.percent.setText(syBean.getFee_hbzz());
            holder.total1.setText(syBean.getLast_totalfees()+"");
        }

    }


    @Override
    public int getItemCount() {
        // Null data counts as empty, so no position is bound.
        return mData == null ? 0 : mData.size();
    }

    /**
     * ViewHolder
     */
    public class OutHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_all;
        private TextView month;
        private TextView month1;
        private TextView total;
        private TextView total1;
        private TextView year;
        private TextView percent;


        public OutHolder(View itemView) {
            super(itemView);
            ll_all = itemView.findViewById(R.id.ll_all);
            month = (TextView) itemView.findViewById(R.id.month);
            month1 = (TextView) itemView.findViewById(R.id.month1);
            total = (TextView) itemView.findViewById(R.id.total);
            year = (TextView) itemView.findViewById(R.id.year);
            percent = (TextView) itemView.findViewById(R.id.percent);
            total1 = (TextView) itemView.findViewById(R.id.total1);
        }
    }


}
