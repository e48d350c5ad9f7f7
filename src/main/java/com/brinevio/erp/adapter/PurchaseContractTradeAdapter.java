/*
 * Lists purchase-contract beans as ListView rows, writing six contract fields into TextViews
 * cached by a holder kept in the row's tag. setDatas swaps in a new list, and addData appends to
 * the current one. Both then call notifyDataSetChanged, and getData exposes the list the adapter
 * is reading. Item ids are positions.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractBean;

import java.util.List;

public class PurchaseContractTradeAdapter extends BaseAdapter {
    private List<PurchaseContractBean.DataBeanX.DataBean> data1;
    private ExportContractTradeAdapter.UpdateList mListener;
    PrepareHolder mHolder;
    private Context context;
    private String mOp;

    public PurchaseContractTradeAdapter(List<PurchaseContractBean.DataBeanX.DataBean> data1, Context context) {
        this.data1 = data1;
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * Empties the old list object before switching to the new one. Any caller still holding the
     * old list sees it cleared, and passing the list already held, for example the one from
     * getData, leaves the adapter empty. The current list must be non-null, or clear throws.
     */
    public void setDatas(List<PurchaseContractBean.DataBeanX.DataBean> data1) {
        this.data1.clear();
        this.data1 = data1;
        notifyDataSetChanged();
    }

    /**
     * Adds in place to the current list, which therefore must be mutable; the context argument
     * replaces the stored one.
     */
    public void addData(List<PurchaseContractBean.DataBeanX.DataBean> list, Context context) {
        data1.addAll(list);
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, so edits to it appear after the next
     * notifyDataSetChanged.
     */
    public List<PurchaseContractBean.DataBeanX.DataBean> getData() {
        return this.data1;
    }

    @Override
    public int getCount() {
        return data1.size();
    }

    @Override
    public Object getItem(int position) {
        return data1.get(position);
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates and caches views only for new rows; recycled rows take their holder back from
        // the tag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.purchase_contract_trade_adapter, null);
            mHolder = new PrepareHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (PrepareHolder) convertView.getTag();
        }
        // Each field is read from data1.get(position), so position must index the list that
        // getCount reported.
        mHolder.purchase_code.setText(data1.get(position).getPurchase_code());
        mHolder.cus_name.setText(data1.get(position).getCus_name());
        mHolder.buyer.setText(data1.get(position).getBuyer());
        mHolder.salesman.setText(data1.get(position).getSalesman());
        mHolder.supplier.setText(data1.get(position).getSupplier());
        mHolder.sum_price.setText(data1.get(position).getSum_price());

        return convertView;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the six TextViews found once per inflated row.
     */
    public class PrepareHolder extends RecyclerView.ViewHolder {
        TextView purchase_code,cus_name,buyer,salesman,supplier,sum_price;
        public PrepareHolder(View itemView) {
            super(itemView);
            purchase_code = (TextView) itemView.findViewById(R.id.purchase_code);
            cus_name = (TextView) itemView.findViewById(R.id.cus_name);
            buyer = (TextView) itemView.findViewById(R.id.buyer);
            salesman = (TextView) itemView.findViewById(R.id.salesman);
            supplier = (TextView) itemView.findViewById(R.id.supplier);
            sum_price = (TextView) itemView.findViewById(R.id.sum_price);

        }
    }

}
