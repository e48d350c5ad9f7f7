/*
 * Shows fee items in a table whose first row is a fixed header, so each data row sits one position
 * above its list index. The bound position is stored as the row tag. The click listener created
 * with each holder reads that tag back, ignores the header and passes the list index and the whole
 * list to the registered OnKUItemClickListener. addDatas appends and setData replaces, and each
 * refreshes the whole table.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.PayitemCostBean;

import java.util.ArrayList;
import java.util.List;

public class PayitemCostAdapter extends RecyclerView.Adapter<PayitemCostAdapter.ViewHolder> {
    List<PayitemCostBean.DataBeanX.DataBean> mDatas;
    OnKUItemClickListener onQSItemClickListener;

    public PayitemCostAdapter(List<PayitemCostBean.DataBeanX.DataBean> list) {
        this.mDatas = list;
    }

    public void addDatas(List<PayitemCostBean.DataBeanX.DataBean> datas) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        // Appends into whatever list the adapter holds, which may be the list a caller passed in.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setData(List<PayitemCostBean.DataBeanX.DataBean> list) {
        // The old list is cleared only when a different list arrives; clearing it when the same
        // object is passed would empty the incoming data. The cleared list is the object passed
        // earlier, so a caller still holding it sees it emptied.
        if (mDatas != null && mDatas != list) {
            mDatas.clear();
        }
        mDatas = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView payitem_id, name, payitem_currency, payitem_transport;

        public ViewHolder(View view) {
            super(view);
            payitem_id = (TextView) view.findViewById(R.id.payitem_id);
            name = (TextView) view.findViewById(R.id.name);
            payitem_currency = (TextView) view.findViewById(R.id.payitem_currency);
            payitem_transport = (TextView) view.findViewById(R.id.payitem_transport);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the adapter position set in onBindViewHolder. For example, a
                    // tap on the third row gives 2 and reports item 1.
                    int pos = (int) v.getTag();
                    if (pos == 0) {
                        return;
                    }
                    // Taps are ignored while no listener is registered.
                    if (onQSItemClickListener != null) {
                        onQSItemClickListener.itemClick(pos - 1, mDatas);
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = View.inflate(parent.getContext(), R.layout.item_fy_pay, null);
        ViewHolder holder = new ViewHolder(itemview);
        return holder;
    }

    //头布局不需要加载设置数据,所以position-1
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position == 0) {
            holder.payitem_id.setText("编号");
            holder.name.setText("费用名称");
            holder.payitem_currency.setText("币种");
            holder.payitem_transport.setText("运输");

        } else {
            holder.payitem_id.setText(mDatas.get(position - 1).getPayitem_id());
            holder.name.setText(mDatas.get(position - 1).getPayitem_desc());
            holder.payitem_currency.setText(mDatas.get(position - 1).getPayitem_currency());
            holder.payitem_transport.setText(mDatas.get(position - 1).getPayitem_transport());

        }
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // There is always at least one row, so the header shows even with a null or empty list.
        return mDatas != null ? mDatas.size() + 1 : 1;//头部一条
    }

    public void setOnLYItemClickListener(OnKUItemClickListener onLYItemClickListener) {
        this.onQSItemClickListener = onLYItemClickListener;
    }

    public interface OnKUItemClickListener {
        void itemClick(int position, List<PayitemCostBean.DataBeanX.DataBean> mDatas);
    }


}
