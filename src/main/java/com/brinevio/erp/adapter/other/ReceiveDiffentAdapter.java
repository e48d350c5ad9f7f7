/*
 * Shows a table in item_out1 rows: the first row is a fixed header of column labels, and each
 * remaining row comes from one YsceBean. The type string chooses the figures. "1" shows the
 * totalfees values and any other value shows the count values, both in the header label and in the
 * current and previous columns. The header row hides the previous-period cells, and each data row
 * shows them again.
 */
package com.brinevio.erp.adapter.other;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.other.StatisticlogisticsResponse1;

import java.util.List;

public class ReceiveDiffentAdapter extends RecyclerView.Adapter<ReceiveDiffentAdapter.OutHolder> {
    private Context mContext;
    private List<StatisticlogisticsResponse1.YsceBean> mData;
    /**
     * Compared with "1" on every bind, so it must be non-null.
     */
    private String type;

    public ReceiveDiffentAdapter(List<StatisticlogisticsResponse1.YsceBean> sysce, String type) {
        this.mData = sysce;
        this.type=type;
    }



    @Override
    public OutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept for the colour lookups in onBindViewHolder, which runs only
        // after a holder has been created.
        mContext = parent.getContext();
        View inflate = View.inflate(mContext, R.layout.item_out1, null);
        return new OutHolder(inflate);
    }

    @Override
    public void onBindViewHolder(OutHolder holder, int position) {
        // Row 0 is the header and data rows are shifted by one. With three beans there are four
        // rows, and row 2 shows mData.get(1).
        if (position == 0) {
            holder.month.setText("月份");
            holder.month1.setVisibility(View.GONE);
            holder.total1.setVisibility(View.GONE);
            holder.month.setTextColor(mContext.getResources().getColor(R.color.fbc700));
            if (type.equals("1")){
                holder.total.setText("金额合计");
            }else{
                holder.total.setText("数量合计");
            }
            holder.total.setTextColor(mContext.getResources().getColor(R.color.fbc700));
            holder.year.setText("同比增长");
            holder.year.setTextColor(mContext.getResources().getColor(R.color.fbc700));
            holder.percent.setText("环比增长");
            holder.percent.setTextColor(mContext.getResources().getColor(R.color.fbc700));
        } else {
            // Colours and visibility are reset here because a holder that last showed the header
            // row comes back with the header colours and its previous-period cells gone.
            holder.month.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.percent.setTextColor(mContext.getResources().getColor(R.color.login_button_bg));
            holder.total.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.year.setTextColor(mContext.getResources().getColor(R.color.login_button_bg));
            StatisticlogisticsResponse1.YsceBean sysceBean = mData.get(position - 1);
            holder.month1.setVisibility(View.VISIBLE);
            holder.total1.setVisibility(View.VISIBLE);
            if (type.equals("1")){
                holder.month.setText(sysceBean.getDate());
                holder.total.setText(sysceBean.getTotalfees() + "");}else{
                holder.month.setText(sysceBean.getDate());
                holder.total.setText(sysceBean.getCount() + "");
            }
            holder.percent.setText(sysceBean.getHbzz());
            holder.year.setText(sysceBean.getTbzz());
            holder.month1.setText(sysceBean.getLast_date());
            if (type.equals("1")){
                holder.total1.setText(sysceBean.getLast_totalfees() + "");
            }else {
                holder.total1.setText(sysceBean.getLast_count() + "");
            }
        }
    }

    /**
     * One more than the data size to make room for the header; a null list still yields the header
     * row alone.
     */
    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size() + 1;
        }
        return 1;
    }

    public class OutHolder extends RecyclerView.ViewHolder {
        private TextView month,total,percent,month1,total1,year;
        public OutHolder(View inflate) {
            super(inflate);
            month = (TextView) inflate.findViewById(R.id.month);
            total = (TextView) inflate.findViewById(R.id.total);
            percent = (TextView) inflate.findViewById(R.id.percent);
            month1 = (TextView) inflate.findViewById(R.id.month1);
            total1 = (TextView) inflate.findViewById(R.id.total1);
            year = (TextView) inflate.findViewById(R.id.year);

        }


    }
}
