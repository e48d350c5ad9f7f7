/*
 * RecyclerView adapter for the project detail rows being entered, backed by a mutable ArrayList of
 * YKBean. setData appends a bean and refreshes the list. Each row's delete area reports the row's
 * position to the listener registered through setOnItemClickDeleteListener. Deleting the entry and
 * refreshing the list are left to that listener. The position reaches the click handler through
 * the item view's tag, which onBindViewHolder writes on every bind.
 */
package com.brinevio.erp.adapter.admintrasaction.yk;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.activity.YKBean;

import java.util.ArrayList;

public class YKLxAdapter extends RecyclerView.Adapter<YKLxAdapter.YKHolder> {

    ArrayList<YKBean> datas;
    /**
     * Scratch field that holds only the bean of the most recently bound row.
     */
    private YKBean mYKBean;


    public YKLxAdapter(ArrayList<YKBean> datas) {
        this.datas = datas;
    }

    /**
     * 创建holder
     */
    @Override
    public YKHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_yk, null);
        return new YKHolder(view);
    }

    /**
     * 绑定
     */
    @Override
    public void onBindViewHolder(YKHolder holder, int position) {
        // The click listener is created once in the holder, so the current position is stored in
        // the tag. Rebinding a recycled view overwrites it.
        holder.itemView.setTag(position);
        mYKBean = datas.get(position);
        // The title counts from 1 in parentheses, so position 0 shows "立项明细(1)".
        holder.tv1.setText("立项明细(" + (position + 1) + ")");
        holder.name.setText(mYKBean.getYkdet_proname());
        holder.num.setText(mYKBean.getYkdet_count());
        holder.info.setText(mYKBean.getYkdet_comment());
        holder.per_money.setText(mYKBean.getYkdet_unitprice());
        holder.totalMoney.setText(mYKBean.getYkdet_price());
    }

    /**
     * item的个数
     */
    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Appends to the same list object given to the constructor, so the caller's list grows as
     * well. That list must not be null. The whole list is then redrawn.
     */
    public void setData(YKBean bean) {
        datas.add(bean);
        notifyDataSetChanged();
    }

    public class YKHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView per_money;
        private TextView num;
        private TextView totalMoney;
        private TextView info;
        private TextView tv1;
        private RelativeLayout rldelete;

        public YKHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            per_money = (TextView) itemView.findViewById(R.id.per_money);
            num = (TextView) itemView.findViewById(R.id.num);
            totalMoney = (TextView) itemView.findViewById(R.id.totalMoney);
            info = (TextView) itemView.findViewById(R.id.info);
            tv1 = (TextView) itemView.findViewById(R.id.tv1);
            rldelete = (RelativeLayout) itemView.findViewById(R.id.rldelete);
            // Tapping the delete area of a row asks the registered listener to remove that row.
            rldelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position comes from the last bind of this view, not from the adapter's
                    // current state.
                    int position = (int) itemView.getTag();
                    // If no listener is registered, the tap is ignored.
                    if (null != mOnItemClickDeleteListener) {
                        mOnItemClickDeleteListener.itemClickDelete(position);
                    }

                }
            });
        }

    }

    /**
     * 删除item--接口回调
     */
    OnItemClickDeleteListener mOnItemClickDeleteListener;

    /**
     * 删除
     */
    public interface OnItemClickDeleteListener {
        void itemClickDelete(int position);
    }

    /**
     * 删除
     */
    public void setOnItemClickDeleteListener(OnItemClickDeleteListener onItemClickListener) {
        this.mOnItemClickDeleteListener = onItemClickListener;
    }


}
