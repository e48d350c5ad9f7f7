/*
 * Binds monthly entries to rows with no header, one row per entry. Each row shows the current and
 * previous period's date and figure plus year-on-year and period-on-period values. The type fixed
 * at construction selects counts with their growth values (0) or profit with its growth values
 * (1).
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
import com.brinevio.erp.mvp.module.other.StatisticlogisticsResponse;

import java.util.List;

public class OtherbaojianAdapter extends RecyclerView.Adapter<OtherbaojianAdapter.OutHolder> {

    private Context mContext;
    private List<StatisticlogisticsResponse.BaojianBean> mData;
    /**
     * Constant for the adapter's life; only 0 and 1 select the figures in onBindViewHolder.
     */
    private int type;

    public OtherbaojianAdapter(List<StatisticlogisticsResponse.BaojianBean> mData, int type) {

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
        // Positions index the list directly because there is no header row.
        StatisticlogisticsResponse.BaojianBean baojianBean = mData.get(position);
        // Set visible on each bind so the previous-period columns appear regardless of what a
        // reused holder held before.
        holder.month1.setVisibility(View.VISIBLE);
        holder.total1.setVisibility(View.VISIBLE);
        holder.month1.setText(baojianBean.getLast_date());

        holder.month.setText(baojianBean.getDate());
        // For a type other than 0 or 1 the four figure columns keep the previous row's text, and
        // only the two dates are refreshed.
        if (type == 0) {

            holder.total.setText(baojianBean.getCount() + "");
            holder.year.setText(baojianBean.getTbzz());
            holder.percent.setText(baojianBean.getHbzz());
            holder.total1.setText(baojianBean.getLast_count());
        } else if (type == 1) {

            holder.total.setText(baojianBean.getProfit());
            holder.year.setText(baojianBean.getPro_tbzz());
            holder.percent.setText(baojianBean.getPro_hbzz());
            // The empty-string concatenation turns the previous profit into text whatever type the
            // getter returns.
            holder.total1.setText(baojianBean.getLast_profit()+"");
        }

    }


    @Override
    public int getItemCount() {
        // Null data is treated as an empty list, giving zero rows.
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
