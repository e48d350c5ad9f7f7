/*
 * Renders monthly gross-profit statistics as a table: the first row is a header and each later row
 * shows one bean. type 0, the default from the one-argument constructor, shows profit in yuan with
 * profit month-on-month growth. Any other type shows order counts with count month-on-month
 * growth. Data rows restore each text view's original colours, captured when its holder was built.
 * A holder recycled from the header therefore loses the header colour.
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

/**
 * 月毛利更新情况
 */
public class LogisticsProfitAdapter extends RecyclerView.Adapter<LogisticsProfitAdapter.OutHolder> {

    private Context mContext;
    private List<StatisticlogisticsResponse.BaojianBean> mData;
    /**
     * 0 selects profit figures; any other value selects counts.
     */
    private int type = 0 ;

    public LogisticsProfitAdapter(List<StatisticlogisticsResponse.BaojianBean> mData) {
        this.mData = mData;
    }

    /**
     * Passing 1, for example, switches the header label to orders and the data rows to counts.
     */
    public LogisticsProfitAdapter(List<StatisticlogisticsResponse.BaojianBean> mData, int type) {
        this.mData = mData;
        this.type = type;
    }

    @Override
    public OutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = View.inflate(mContext, R.layout.item_out1, null);
        return new OutHolder(view);
    }

    @Override
    public void onBindViewHolder(OutHolder holder, int position) {
        if (position == 0) {
            holder.month.setText("月份");
            holder.month.setTextColor(mContext.getResources().getColor(R.color.fbc700));
            // Hidden in the header, which has no previous-period column. Data rows show them again
            // because holders are reused.
            holder.month1.setVisibility(View.GONE);
            holder.total1.setVisibility(View.GONE);
            if(type == 0){
                holder.total.setText("合计(元)");
            }else{
                holder.total.setText("合计(单)");
            }
            holder.total.setTextColor(mContext.getResources().getColor(R.color.fbc700));
            holder.year.setText("同比增长");
            holder.year.setTextColor(mContext.getResources().getColor(R.color.fbc700));
            holder.percent.setText("环比增长");
            holder.percent.setTextColor(mContext.getResources().getColor(R.color.fbc700));
        } else {
            // Shifted by one for the header, so position 1 reads mData[0].
            StatisticlogisticsResponse.BaojianBean bean = mData.get(position-1);
            holder.month1.setVisibility(View.VISIBLE);
            holder.total1.setVisibility(View.VISIBLE);
            // Restores the colours saved in the holder, undoing the header colour that a recycled
            // holder may carry.
            holder.month.setTextColor(holder.monthColors);
            holder.total.setTextColor(holder.totalColors);
            holder.year.setTextColor(holder.yearColors);
            holder.percent.setTextColor(holder.percentColors);
            if(type == 0) {
                holder.month.setText(bean.getDate());
                holder.total.setText(bean.getProfit() + "");
                // Profit mode uses the profit-specific month-on-month figure and count mode the
                // general one. The previous-period fields and year-on-year growth come from the
                // same getters in both modes.
                holder.percent.setText(bean.getPro_hbzz());
                holder.month1.setText(bean.getLast_date());
                holder.total1.setText(bean.getLast_count());
                holder.year.setText(bean.getTbzz());
            }else{
                holder.month.setText(bean.getDate());
                holder.total.setText(bean.getCount() + "");
                holder.percent.setText(bean.getHbzz());
                holder.month1.setText(bean.getLast_date());
                holder.total1.setText(bean.getLast_count());
                holder.year.setText(bean.getTbzz());
            }

        }
    }


    @Override
    public int getItemCount() {
        // The header plus one row per bean; null data gives the header alone.
        return mData != null ? mData.size() + 1 : 1;
    }

    public class OutHolder extends RecyclerView.ViewHolder {
        private TextView month;//月份
        private TextView total;//金额合计
        private TextView percent;//环比增长
        private TextView month1;//月份
        private TextView total1;//金额合计
        private TextView year;//同比增长
        /**
         * Captured in the constructor, before any bind, so these hold the layout's own colours
         * rather than the header colour.
         */
        private ColorStateList monthColors;
        private ColorStateList totalColors;
        private ColorStateList yearColors;
        private ColorStateList percentColors;

        public OutHolder(View itemView) {
            super(itemView);
            month = (TextView) itemView.findViewById(R.id.month);
            total = (TextView) itemView.findViewById(R.id.total);
            percent = (TextView) itemView.findViewById(R.id.percent);
            month1 = (TextView) itemView.findViewById(R.id.month1);
            total1 = (TextView) itemView.findViewById(R.id.total1);
            year = (TextView) itemView.findViewById(R.id.year);
            monthColors = month.getTextColors();
            totalColors = total.getTextColors();
            yearColors = year.getTextColors();
            percentColors = percent.getTextColors();
        }
    }
}
