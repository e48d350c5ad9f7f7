/*
 * Feeds a sticky-header list with one row per CktdBean and builds the header for a row from that
 * same bean. getHeaderView writes the bean's title into the header and picks a bar icon and text
 * colour for two particular titles. getHeaderId passes through the bean's own header id, so how
 * rows are grouped depends only on the ids the data carries. getView fills the item_out1 row
 * layout with the current and previous values of that bean. The list is kept by reference as
 * given, and a null list yields no rows.
 */
package com.brinevio.erp.adapter.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.other.StatisticlogisticsResponse;
import com.brinevio.erp.widget.sticky.StickyListHeadersAdapter;

import java.util.List;

public class ProfitStatisticAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * Held by reference as given; getCount reports 0 rows when it is null.
     */
    List<StatisticlogisticsResponse.CktdBean> datas;
    /**
     * Holds the holder of the row bound most recently; each getView call reassigns it at the start
     * and reads it only within that call.
     */
    ProfitStatisHolder mHolder;
    HeaderHolder mHeaderHolder;
    private String mTitle;

    public ProfitStatisticAdapter(List<StatisticlogisticsResponse.CktdBean> cktd) {
        this.datas = cktd;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // A header view is inflated only when no recycled one is offered, and its holder rides
        // along in the view tag so reuse skips the findViewById lookups.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_header, null);
            mHeaderHolder = new HeaderHolder(convertView);
            convertView.setTag(mHeaderHolder);
        } else {
            mHeaderHolder = (HeaderHolder) convertView.getTag();
        }
        mTitle = datas.get(position).getTitle();
        mHeaderHolder.header.setText(mTitle);
        // Icon and colour are set only for these two literal titles: a green bar with the sick
        // colour for the first, an orange bar with the out colour for the second.
        if (mTitle.equals("进口")){
            mHeaderHolder.icon.setImageResource(R.mipmap.green_bar);
            mHeaderHolder.header.setTextColor(parent.getResources().getColor(R.color.sick));
        }else if (mTitle.equals("出口")){
            mHeaderHolder.icon.setImageResource(R.mipmap.orange_bar);
            mHeaderHolder.header.setTextColor(parent.getResources().getColor(R.color.out));
        }
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        return datas.get(position).getHeaderId();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_out1, null);
            mHolder = new ProfitStatisHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ProfitStatisHolder) convertView.getTag();
        }

        // Colours and visibility are set on every bind because rows are recycled, so every row
        // shows the pro colour and both previous-period cells, whatever the reused view displayed
        // before.
        mHolder.total1.setTextColor(parent.getResources().getColor(R.color.pro));
        mHolder.percent.setTextColor(parent.getResources().getColor(R.color.pro));
        mHolder.year.setTextColor(parent.getResources().getColor(R.color.pro));
        mHolder.month1.setVisibility(View.VISIBLE);
        mHolder.total1.setVisibility(View.VISIBLE);
        StatisticlogisticsResponse.CktdBean cktdBean = datas.get(position);
        mHolder.month.setText(cktdBean.getDate());
        // String concatenation hands setText the text form of the profit; the last profit below is
        // converted the same way.
        mHolder.total.setText(cktdBean.getProfit() + "");
        mHolder.percent.setText(cktdBean.getHbzz());
        mHolder.year.setText(cktdBean.getTbzz());
        mHolder.month1.setText(cktdBean.getLast_date());
        mHolder.total1.setText(cktdBean.getLast_profit() + "");
        return convertView;
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        private TextView header;
        private ImageView icon;

        public HeaderHolder(View inflate) {
            super(inflate);
            header = (TextView) inflate.findViewById(R.id.header);
            icon = (ImageView) inflate.findViewById(R.id.icon);
        }
    }

    public class ProfitStatisHolder extends RecyclerView.ViewHolder {
        private TextView month, total, percent, month1, total1, year;

        public ProfitStatisHolder(View inflate) {
            super(inflate);
            month = (TextView) inflate.findViewById(R.id.month);
            total = (TextView) inflate.findViewById(R.id.total);
            percent = (TextView) inflate.findViewById(R.id.percent);
            total1 = (TextView) inflate.findViewById(R.id.total1);
            year = (TextView) inflate.findViewById(R.id.year);
            month1 = (TextView) inflate.findViewById(R.id.month1);
        }
    }
}
