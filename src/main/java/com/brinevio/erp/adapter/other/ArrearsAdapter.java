/*
 * Shows a ranked list of customers with outstanding amounts. Each row holds a 1-based rank, the
 * customer name, and the converted amount prefixed with a yuan sign. The first three ranks get
 * larger, slanted, bold numbers, each in its own colour. Every later rank goes back to the plain
 * style.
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

/**拖欠账款页面*/
public class ArrearsAdapter extends RecyclerView.Adapter<ArrearsAdapter.Holder> {

    List<SupportListResponse.QkBean.CustomerBean> ystj;

    public ArrearsAdapter(List<SupportListResponse.QkBean.CustomerBean> ystj) {
        this.ystj = ystj;
    }

    /**
     * Taken from the parent when a holder is created and used during binding to resolve colours.
     * RecyclerView creates a holder before binding it, so this is set before onBindViewHolder
     * needs it.
     */
    private Context mContext;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = View.inflate(mContext, R.layout.item_receivable_statisc, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SupportListResponse.QkBean.CustomerBean bean = ystj.get(position);
        // Rank is position plus one, so position 0 prints "1". The addition happens first, then
        // concatenation turns the result into text.
        holder.number.setText(position + 1 + "");
        holder.name.setText(bean.getListfees_cusname());
        holder.money.setText("￥"+bean.getConvert());

        // Every branch sets size, skew, boldness and colour, because a recycled holder keeps the
        // previous row's paint settings. The else branch undoes the top-three styling.
        if (position==0){
            holder.number.setTextColor(mContext.getResources().getColor(R.color.out));
            holder.number.setTextSize(30);
            holder.number.getPaint().setFakeBoldText(true);
            // A skew of -0.2 slants the glyphs to the right, giving an italic look.
            holder.number.getPaint().setTextSkewX(-0.2f);
        }else if (position==1){
            holder.number.setTextSize(30);
            holder.number.getPaint().setTextSkewX(-0.2f);
            holder.number.getPaint().setFakeBoldText(true);
            holder.number.setTextColor(mContext.getResources().getColor(R.color.fbc700));
        }else if (position==2){
            holder.number.setTextSize(30);
            holder.number.getPaint().setTextSkewX(-0.2f);
            holder.number.getPaint().setFakeBoldText(true);
            holder.number.setTextColor(mContext.getResources().getColor(R.color.sick));
        }else {
            holder.number.setTextSize(26);
            holder.number.getPaint().setTextSkewX(0);
            holder.number.getPaint().setFakeBoldText(false);
            holder.number.setTextColor(mContext.getResources().getColor(R.color.login_button_bg));
        }
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return ystj == null ? 0 : ystj.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView number;//编号
        private TextView name;//单位名称
        private TextView money;//金额

        public Holder(View itemView) {
            super(itemView);
            number = (TextView) itemView.findViewById(R.id.number);
            name = (TextView) itemView.findViewById(R.id.name);
            money = (TextView) itemView.findViewById(R.id.money);
        }
    }
}
