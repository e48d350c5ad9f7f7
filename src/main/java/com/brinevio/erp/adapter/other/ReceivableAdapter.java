/*
 * Shows a ranked list of YstjBean entries in item_receivable_statisc rows: a 1-based rank, the
 * company, and the amount prefixed with the ￥ sign. The first three ranks get a larger, bold,
 * slanted number, each in its own colour. Every other rank is drawn plain.
 */
package com.brinevio.erp.adapter.other;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.other.LogisticbaojianResponse;

import java.util.List;

public class ReceivableAdapter extends RecyclerView.Adapter<ReceivableAdapter.Holder>{

    List<LogisticbaojianResponse.YstjBean> ystj;
    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any bind reads it for
     * colours.
     */
    private Context mContext;

    public ReceivableAdapter(List<LogisticbaojianResponse.YstjBean> ystj) {
        this.ystj = ystj;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View inflate = View.inflate(mContext, R.layout.item_receivable_statisc, null);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LogisticbaojianResponse.YstjBean ystjBean = ystj.get(position);
        // Evaluated left to right, position+1 is added first and only then made a string, so
        // position 0 shows 1, not 01.
        holder.number.setText(position+1+"");
        holder.name.setText(ystjBean.getListfees_company());
        holder.money.setText("￥"+ystjBean.getCountsT());
        // Every branch sets size, skew, boldness and colour, because recycled holders keep the
        // paint of the row they showed before. Dropping any setting from the last branch would let
        // a top-three style leak into lower ranks. Sizes 30 and 26 are in scaled pixels, and a
        // skew of -0.2 slants the glyphs.
        if (position == 0){
            holder.number.setTextColor(mContext.getResources().getColor(R.color.out));
            holder.number.setTextSize(30);
            holder.number.getPaint().setFakeBoldText(true);
            holder.number.getPaint().setTextSkewX((float)-0.2);// 倾斜
        }else if (position == 1){
            holder.number.setTextSize(30);
            holder.number.getPaint().setTextSkewX((float)-0.2);// 倾斜
            holder.number.getPaint().setFakeBoldText(true);
            holder.number.setTextColor(mContext.getResources().getColor(R.color.fbc700));
        }else if (position == 2){
            holder.number.setTextSize(30);
            holder.number.getPaint().setTextSkewX((float)-0.2);// 倾斜
            holder.number.getPaint().setFakeBoldText(true);
            holder.number.setTextColor(mContext.getResources().getColor(R.color.sick));
        }else {
            holder.number.setTextSize(26);
            holder.number.getPaint().setTextSkewX((float)0);// 倾斜
            holder.number.getPaint().setFakeBoldText(false);
            holder.number.setTextColor(mContext.getResources().getColor(R.color.login_button_bg));
        }
    }

    @Override
    public int getItemCount() {
        return ystj == null ? 0 : ystj.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView number,name,money;

        public Holder(View inflate) {
            super(inflate);
            number = (TextView) inflate.findViewById(R.id.number);
            name = (TextView) inflate.findViewById(R.id.name);
            money = (TextView) inflate.findViewById(R.id.money);
        }
    }
}
