/*
 * Shows monthly counts as a table with a fixed header row in a highlight colour, then one row per
 * entry. Each data row shows the current date, total, year-on-year and period-on-period growth,
 * plus the previous period's date and count in two extra columns. Positions are shifted by one for
 * the header. Data rows restore the layout's original colours so a holder reused from the header
 * row does not keep its highlight.
 */
package com.brinevio.erp.adapter.other;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.other.StatisticlogisticsResponse;

import java.util.List;

public class OtherCkAdapter extends RecyclerView.Adapter<OtherCkAdapter.OutHolder> {

    /**
     * Assigned in onCreateViewHolder, which runs before a newly created holder is bound;
     * onBindViewHolder reads it for the header colour.
     */
    private Context mContext;
    private List<StatisticlogisticsResponse.CktdBean> mData;
    /**
     * 构造方法
     *
     * @param mData
     */
    public OtherCkAdapter(List<StatisticlogisticsResponse.CktdBean> mData) {

        this.mData = mData;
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

        // Position 0 is the header and position p shows entry p - 1; with five entries
        // getItemCount is 6 and row 5 shows mData.get(4).
        if (position == 0) {

            holder.month.setText("月份");
            holder.month.setTextColor(mContext.getResources().getColor(R.color.fbc700));
            holder.total.setText("合计");
            holder.total.setTextColor(mContext.getResources().getColor(R.color.fbc700));
            holder.year.setText("同比增长");
            holder.year.setTextColor(mContext.getResources().getColor(R.color.fbc700));
            holder.percent.setText("环比增长");
            holder.percent.setTextColor(mContext.getResources().getColor(R.color.fbc700));
            // The header clears the text of the two previous-period columns but leaves their
            // visibility alone; data rows set them visible again below.
            holder.month1.setText("");
            holder.total1.setText("");

        } else {
            StatisticlogisticsResponse.CktdBean cktdBean = mData.get(position - 1);

            // Visibility is set on every bind so these columns show even in a holder whose state
            // came from an earlier use.
            holder.month1.setVisibility(View.VISIBLE);
            holder.total1.setVisibility(View.VISIBLE);
            holder.month1.setText(cktdBean.getLast_date());
            // Only these four columns get the header colour, so only they need their saved colours
            // restored; month1 and total1 keep the layout's colour throughout.
            holder.month.setTextColor(holder.monthColors);
            holder.total.setTextColor(holder.totalColors);
            holder.year.setTextColor(holder.yearColors);
            holder.percent.setTextColor(holder.percentColors);

            holder.month.setText(cktdBean.getDate());
            // The empty-string concatenation turns the count into text, whatever type getCount
            // returns.
            holder.total.setText(cktdBean.getCount() + "");
            holder.year.setText(cktdBean.getTbzz());
            holder.percent.setText(cktdBean.getHbzz());
            holder.total1.setText(cktdBean.getLast_count());

        }



    }

    @Override
    public int getItemCount() {
        // The header adds one row; with null data the table shows the header alone.
        return mData != null ? mData.size() + 1: 1;
    }

    /**
     * ViewHolder
     */
    public class OutHolder extends RecyclerView.ViewHolder {

        private TextView month;
        private TextView month1;
        private TextView total;
        private TextView total1;
        private TextView percent;
        private TextView year;
        private ColorStateList monthColors;
        private ColorStateList totalColors;
        private ColorStateList percentColors;
        private ColorStateList yearColors;

        public OutHolder(View itemView) {
            super(itemView);
            month = (TextView) itemView.findViewById(R.id.month);
            month1 = (TextView) itemView.findViewById(R.id.month1);
            total = (TextView) itemView.findViewById(R.id.total);
            percent = (TextView) itemView.findViewById(R.id.percent);
            year = (TextView) itemView.findViewById(R.id.year);
            total1 = (TextView) itemView.findViewById(R.id.total1);
            // Saved once per holder from the inflated layout, before any bind recolours the views.
            monthColors = month.getTextColors();
            totalColors = total.getTextColors();
            percentColors = percent.getTextColors();
            yearColors = year.getTextColors();

        }
    }


}
