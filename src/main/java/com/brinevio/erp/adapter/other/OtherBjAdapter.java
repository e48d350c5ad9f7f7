/*
 * Shows monthly figures as a table whose first row is a fixed header drawn in a highlight colour,
 * followed by one row per entry with its date, total and growth value. Positions are shifted by
 * one to make room for the header. Data rows restore the text colours the layout started with,
 * because any holder may be reused for either kind of row.
 */
package com.brinevio.erp.adapter.other;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.other.StatisticlogisticsResponse;

import java.util.List;

public class OtherBjAdapter extends RecyclerView.Adapter<OtherBjAdapter.OutHolder> {

    /**
     * Set in onCreateViewHolder, which runs before a newly created holder is bound, so
     * onBindViewHolder can rely on it.
     */
    private Context mContext;
    private List<StatisticlogisticsResponse.BaojianBean> mData;

    public OtherBjAdapter(List<StatisticlogisticsResponse.BaojianBean> mData) {

        this.mData = mData;
    }

    @Override
    public OutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = View.inflate(mContext, R.layout.item_out, null);
        return new OutHolder(view);
    }

    @Override
    public void onBindViewHolder(OutHolder holder, int position) {

        // Position 0 is the header and position p shows entry p - 1; with three entries there are
        // four rows, and row 2 shows mData.get(1).
        if (position == 0) {

            holder.month.setText("月份");
            holder.month.setTextColor(mContext.getResources().getColor(R.color.fbc700));
            holder.total.setText("合计");
            holder.total.setTextColor(mContext.getResources().getColor(R.color.fbc700));
            holder.percent.setText("环比增长");
            holder.percent.setTextColor(mContext.getResources().getColor(R.color.fbc700));

        } else {
            StatisticlogisticsResponse.BaojianBean baojianBean = mData.get(position - 1);
            holder.month.setText(baojianBean.getDate());
            // A recycled holder may have shown the header, so the default colours saved in its
            // constructor are put back; without this a data row could keep the header colour.
            holder.month.setTextColor(holder.monthColors);
            // Concatenating with an empty string makes the value a String, so setText shows it as
            // text whatever type getCount returns.
            holder.total.setText(baojianBean.getCount() + "");
            holder.total.setTextColor(holder.totalColors);
            holder.percent.setText(baojianBean.getHbzz());
            holder.percent.setTextColor(holder.percentColors);

        }



    }

    @Override
    public int getItemCount() {
        // One extra row for the header; with null data only the header is shown.
        return mData != null ? mData.size() + 1 : 1;
    }


    /**
     * ViewHolder
     */
    public class OutHolder extends RecyclerView.ViewHolder {

        private TextView month;
        private TextView total;
        private TextView percent;
        private ColorStateList monthColors;
        private ColorStateList totalColors;
        private ColorStateList percentColors;


        public OutHolder(View itemView) {
            super(itemView);
            month = (TextView) itemView.findViewById(R.id.month);
            total = (TextView) itemView.findViewById(R.id.total);
            percent = (TextView) itemView.findViewById(R.id.percent);
            // Captures each column's layout colours once per holder, before any bind changes them.
            monthColors = month.getTextColors();
            totalColors = total.getTextColors();
            percentColors = percent.getTextColors();

        }
    }


}
