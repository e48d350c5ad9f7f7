/*
 * Binds LyResponse detail entries to numbered rows that show a name, counts with units, a price
 * and a computed line total. For each row, onBindViewHolder decides what the last line shows: the
 * customer, or the remarks under a reason label when the customer is empty. The list is held by
 * reference and only read, and getItemCount treats null as empty.
 */
package com.brinevio.erp.adapter.admintrasaction;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.LyResponse;

import java.util.List;

public class LyDetailAdapter extends RecyclerView.Adapter<LyDetailAdapter.ViewHolder>{
    List<LyResponse.DataBean.DetailBean> detail;
    /**
     * A scratch value reused by every bind; it only carries the current row's customer between two
     * lines of onBindViewHolder.
     */
    private String mLy_customer;
    public LyDetailAdapter(List<LyResponse.DataBean.DetailBean> detail){
        this.detail = detail;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder mViewHolder = new ViewHolder(View.inflate(parent.getContext(),R.layout.item_ly_detail,null));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTv1.setText("("+(position+1)+")");
        holder.mTv2.setText(detail.get(position).getLy_name());
        holder.mTv3.setText(detail.get(position).getLy_mnumber());
        // Amount and unit strings are joined with no separator, so "5" and "kg" give "5kg".
        holder.mTv4.setText(detail.get(position).getLy_num()+detail.get(position).getLy_unit());
        holder.mTv5.setText(detail.get(position).getLy_type()+detail.get(position).getLy_unit());
        holder.price.setText(detail.get(position).getPm_price());
        // The total is price times ly_num as floats, so "1.5" and "4" show "6.0"; a non-numeric or
        // null string makes Float.valueOf throw.
        holder.zprice.setText((Float.valueOf(detail.get(position).getPm_price())*Float.valueOf(detail.get(position).getLy_num()))+"");

        mLy_customer = detail.get(position).getLy_customer();
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the
        // remarks. Both branches set the label and the text, so a recycled row never keeps the
        // other case's text.
        if(TextUtils.isEmpty(mLy_customer)){
            holder.infotv.setText("原        因:");
            holder.mTv6.setText(detail.get(position).getLy_remarks());
        }else {
            holder.infotv.setText("客        户:");
            holder.mTv6.setText(mLy_customer);
        }

    }

    @Override
    public int getItemCount() {
        return detail == null?0:detail.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTv1;
        private TextView mTv2;
        private TextView mTv3;
        private TextView mTv4;
        private TextView mTv5;
        private TextView mTv6;
        private TextView price;
        private TextView zprice;
        private TextView infotv;

        public ViewHolder(View view) {
            super(view);
            mTv1 = (TextView) view.findViewById(R.id.tv1);
            infotv = (TextView) view.findViewById(R.id.infotv);
            mTv2 = (TextView) view.findViewById(R.id.tv2);
            mTv3 = (TextView) view.findViewById(R.id.tv3);
            mTv4 = (TextView) view.findViewById(R.id.tv4);
            mTv5 = (TextView) view.findViewById(R.id.tv5);
            mTv6 = (TextView) view.findViewById(R.id.tv6);
            price = (TextView) view.findViewById(R.id.price);
            zprice = (TextView) view.findViewById(R.id.zprice);
        }
    }

}
