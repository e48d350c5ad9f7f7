/*
 * Feeds a RecyclerView of item_cost rows from a company list and reports taps by position through
 * an optional listener. The adapter always shows one more row than the list holds, and only row 0
 * carries text. The position reaches the click handler through the item view's tag, which
 * onBindViewHolder writes.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.GetCompanyBean;

import java.util.List;

public class CompanyCostAdapter extends RecyclerView.Adapter<CompanyCostAdapter.ViewHolder> {
    List<GetCompanyBean.DataBeanX.DataBean> mDatas;
    OnKUItemClickListener onQSItemClickListener;

    public CompanyCostAdapter(List<GetCompanyBean.DataBeanX.DataBean> mDatas) {
        this.mDatas = mDatas;
    }
    /**
     * Appends in place, so mDatas must not be null here.
     */
    public void addDatas(List<GetCompanyBean.DataBeanX.DataBean> datas){
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_cost, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With 3 companies the view has 4 rows: row 0 shows the first entry's company and rows 1
        // to 3 are blanked. The empty check stops get(0) from failing on an empty list.
        if (position == 0 && mDatas != null && !mDatas.isEmpty()){
            holder.name.setText(mDatas.get(position).getCompany());
        } else {
            // Clearing the text matters because row views are reused; without it, a reused view
            // would keep the company name it showed before.
            holder.name.setText("");
        }
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list still gives one row, which binds as blank.
        return mDatas == null ? 1 : 1+mDatas.size();
    }

    public void setData(List<GetCompanyBean.DataBeanX.DataBean> list) {
        this.mDatas = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the position written in onBindViewHolder; with no listener set,
                    // taps are ignored.
                    int position = (int) v.getTag();
                    if (null != onQSItemClickListener) {
                        onQSItemClickListener.itemClick(position);
                    }
                }
            });
        }
    }

    public void setOnLYItemClickListener(OnKUItemClickListener onQSItemClickListener) {
        this.onQSItemClickListener = onQSItemClickListener;
    }

    public interface OnKUItemClickListener {
        void itemClick(int position);
    }

}
