/*
 * Shows one read-only card per LxBean record in a RecyclerView, with each card inflated from
 * R.layout.item_bxlx_detail. Besides copying four string fields, binding turns the recycling field
 * into one of two fixed labels. The list starts null, giving zero rows until setData supplies a
 * list and calls notifyDataSetChanged.
 */
package com.brinevio.erp.adapter.bx;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.detail.admin.BxResponse_new;

import java.util.List;

public class BxLxDetailAdapter extends RecyclerView.Adapter<BxLxDetailAdapter.BxLxHolder> {
    private List<BxResponse_new.DataBean.LxBean> mData;
    @Override
    public BxLxHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bxlx_detail,null);
        return new BxLxHolder(view);
    }

    @Override
    public void onBindViewHolder(BxLxHolder holder, int position) {
        // Numbering is 1-based, so position 0 ends in "1".
        holder.title.setText("立项凭证" + (position + 1));
        BxResponse_new.DataBean.LxBean mLxBean = mData.get(position);
        holder.number.setText(mLxBean.getYk_number());
        holder.money.setText(mLxBean.getYk_currency());
        holder.destination.setText(mLxBean.getYk_total());
        holder.totalDay.setText(mLxBean.getYk_detail());
        // TextUtils.equals returns false when the field is null, so only the exact string "2"
        // selects the first label. A value of "1", "", null or " 2" all show the second label.
        if (TextUtils.equals(mLxBean.getYk_recycling(),"2")){
            holder.isStag.setText("分期");
        }else {
            holder.isStag.setText("不分期");
        }

    }

    @Override
    public int getItemCount() {
        // Zero rows while mData is null, which keeps the get call in onBindViewHolder from running
        // without a list.
        return mData == null ? 0 : mData.size();
    }

    public class BxLxHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView number;
        private TextView money;
        private TextView destination;
        private TextView totalDay;
        private TextView isStag;
        public BxLxHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            number = (TextView) itemView.findViewById(R.id.number);
            money = (TextView) itemView.findViewById(R.id.money);
            destination = (TextView) itemView.findViewById(R.id.destination);
            isStag = (TextView) itemView.findViewById(R.id.isStag);
            totalDay = (TextView) itemView.findViewById(R.id.totalDay);

        }
    }

    /**
     * Replaces the list reference and rebinds every card; passing null empties the view.
     */
    public void setData(List<BxResponse_new.DataBean.LxBean> data){
        mData = data;
        notifyDataSetChanged();
    }
}
