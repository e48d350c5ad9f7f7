/*
 * Renders YfceBean entries as a table in item_out1 rows. Row 0 carries fixed column labels with
 * the previous-period cells hidden. Row n shows bean n-1 with its count, the two growth texts, and
 * the previous date and count. The item count is the data size plus one, so a null or empty list
 * still shows the header.
 */
package com.brinevio.erp.adapter.other;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.other.SupportListResponse;

import java.util.List;

public class Receivedapter extends RecyclerView.Adapter<Receivedapter.OutHolder> {
    private Context mContext;
    private List<SupportListResponse.YfceBean> mData;

    public Receivedapter(List<SupportListResponse.YfceBean> yfce) {
        this.mData = yfce;
    }



    @Override
    public OutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here so onBindViewHolder can resolve colours; creating a holder always comes
        // before binding it.
        mContext = parent.getContext();
        View inflate = View.inflate(mContext, R.layout.item_out1, null);
        return new OutHolder(inflate);
    }

    @Override
    public void onBindViewHolder(OutHolder holder, int position) {
        // Header row: the labels are literal, and month1 and total1 are hidden so the label row
        // has only the four current columns.
        if (position == 0) {
            holder.month.setText("月份");
            holder.month.setTextColor(mContext.getResources().getColor(R.color.fbc700));
            holder.total.setText("合计");
            holder.total.setTextColor(mContext.getResources().getColor(R.color.fbc700));
            holder.year.setText("同比增长");
            holder.year.setTextColor(mContext.getResources().getColor(R.color.fbc700));
            holder.percent.setText("环比增长");
            holder.percent.setTextColor(mContext.getResources().getColor(R.color.fbc700));
            holder.month1.setVisibility(View.GONE);
            holder.total1.setVisibility(View.GONE);
        } else {
            // A recycled header holder arrives with the header colour and hidden cells, so both
            // are restored before data is written.
            holder.month.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.percent.setTextColor(mContext.getResources().getColor(R.color.login_button_bg));
            holder.total.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.year.setTextColor(mContext.getResources().getColor(R.color.login_button_bg));
            // Offset by one for the header, so position 1 reads mData.get(0).
            SupportListResponse.YfceBean sysceBean = mData.get(position - 1);
            holder.month1.setVisibility(View.VISIBLE);
            holder.total1.setVisibility(View.VISIBLE);
            holder.month.setText(sysceBean.getDate());
            // Counts are turned into strings through concatenation before they reach setText.
            holder.total.setText(sysceBean.getCount() + "");
            holder.percent.setText(sysceBean.getHbzz());
            holder.year.setText(sysceBean.getTbzz());
            holder.month1.setText(sysceBean.getLast_date());
            holder.total1.setText(sysceBean.getLast_count() + "");
        }
    }

    @Override
    public int getItemCount() {
        // With five beans this returns six; a null list returns 1, for the header alone.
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
