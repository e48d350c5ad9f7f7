/*
 * Builds an income and expense statistics table in a RecyclerView. The first row is a header;
 * every other row shows one data bean. The type string picks the figures: "1" shows amount totals,
 * and any other value shows counts. Each data row shows the month, the total, year-on-year and
 * month-on-month growth, and the previous period's date and total. The header hides those last two
 * fields.
 */
package com.brinevio.erp.adapter.other;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.other.SupportListResponse1;

import java.util.List;

/**
 * 收支统计
 */
public class BalanceCopeAdapter extends RecyclerView.Adapter<BalanceCopeAdapter.OutHolder> {

    /**
     * Set when holders are created and used at bind time to look up colours.
     */
    private Context mContext;
    private List<SupportListResponse1.YfceBean> mData;
    /**
     * Selects amounts when it equals "1" and counts otherwise. It is compared with equals on every
     * bind, so it must be non-null.
     */
    private String type;

    public BalanceCopeAdapter(List<SupportListResponse1.YfceBean> mData, String type) {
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
        // Position 0 is always the header row, so data rows are offset by one.
        if (position == 0) {
            holder.month.setText("月份");
            holder.month.setTextColor(mContext.getResources().getColor(R.color.fbc700));
            // The header label follows the same type switch as the data rows, so the column title
            // matches the figures below it.
            if (type.equals("1")){
                holder.total.setText("金额合计");
            }else {
                holder.total.setText("数量合计");
            }
            holder.total.setTextColor(mContext.getResources().getColor(R.color.fbc700));
            holder.year.setText("同比增长");
            holder.year.setTextColor(mContext.getResources().getColor(R.color.fbc700));
            holder.percent.setText("环比增长");
            holder.percent.setTextColor(mContext.getResources().getColor(R.color.fbc700));
            // Hidden in the header and made visible again for data rows, because holders are
            // recycled between the two kinds of row.
            holder.month1.setVisibility(View.GONE);
            holder.total1.setVisibility(View.GONE);

        } else {
            // Colours are set explicitly on data rows for the same reason: a holder that last
            // showed the header would otherwise keep the header colour.
            holder.month.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.percent.setTextColor(mContext.getResources().getColor(R.color.login_button_bg));
            holder.total.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.year.setTextColor(mContext.getResources().getColor(R.color.login_button_bg));
            holder.month1.setVisibility(View.VISIBLE);
            holder.total1.setVisibility(View.VISIBLE);

            // The header takes position 0, so position 1 shows mData[0], position 2 shows
            // mData[1], and so on.
            SupportListResponse1.YfceBean bean = mData.get(position - 1);
            if (type.equals("1")){
                holder.month.setText(bean.getDate());
                // Concatenation converts the total to a String before it reaches setText.
                holder.total.setText(bean.getTotalfees()+"");
                holder.percent.setText(bean.getHbzz());
                holder.year.setText(bean.getTbzz());
                // month1 and total1 carry the previous period's date and total for comparison with
                // the current month.
                holder.month1.setText(bean.getLast_date());
                holder.total1.setText(bean.getLast_totalfees()+"");
            }else {
                holder.month.setText(bean.getDate());
                holder.total.setText(bean.getCount()+"");
                holder.percent.setText(bean.getHbzz());
                holder.year.setText(bean.getTbzz());
                holder.month1.setText(bean.getLast_date());
                holder.total1.setText(bean.getLast_count()+"");
            }
        }
    }


    @Override
    public int getItemCount() {
        // One extra row for the header, so 12 beans give 13 rows and null data shows only the
        // header.
        return mData != null ? mData.size() + 1 : 1;
    }

    public class OutHolder extends RecyclerView.ViewHolder {
        private TextView month;//月份
        private TextView total;//金额合计
        private TextView percent;//环比增长
        private TextView month1;//月份
        private TextView total1;//金额合计
        private TextView year;//同比增长

        public OutHolder(View itemView) {
            super(itemView);
            month = (TextView) itemView.findViewById(R.id.month);
            total = (TextView) itemView.findViewById(R.id.total);
            percent = (TextView) itemView.findViewById(R.id.percent);
            month1 = (TextView) itemView.findViewById(R.id.month1);
            total1 = (TextView) itemView.findViewById(R.id.total1);
            year = (TextView) itemView.findViewById(R.id.year);
        }
    }
}
