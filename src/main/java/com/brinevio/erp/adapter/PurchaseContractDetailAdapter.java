/*
 * Binds purchase-contract product rows to a ListView, each row showing product number, name,
 * quantity and supplier from the shared list. A recycled row brings its holder along in the view
 * tag, and addData appends a page and redraws.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractProductBean;

import java.util.List;

/**
 * List adapter for the product rows of one purchase contract. It keeps the caller's list by reference,
 * so addData also grows the list the caller passed in.
 */
public class PurchaseContractDetailAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's own list; getCount treats null as empty, but addData needs it to be non-null.
     */
    private List<PurchaseContractProductBean.DataBeanX.DataBean> data1;
    /**
     * Holder of the row bound most recently; it only means something during getView.
     */
    ProductHolder mHolder;

    public PurchaseContractDetailAdapter(List<PurchaseContractProductBean.DataBeanX.DataBean> data, Context context) {
        this.data1 = data;
        this.context = context;
    }

    /**
     * Appends to the same list object and redraws; the list must be non-null.
     */
    public void addData(List<PurchaseContractProductBean.DataBeanX.DataBean> list) {
        data1.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data1 == null ? 0 : data1.size();
    }

    @Override
    public Object getItem(int position) {
        return data1.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With no recycled row, the layout is inflated and its four text views are cached in a
        // holder. Otherwise the holder stored in the tag is reused, so findViewById runs once for
        // each row view.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.purchase_contract_detail_adapter, null);
            mHolder = new ProductHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ProductHolder) convertView.getTag();
        }
        mHolder.pro_number.setText(data1.get(position).getPro_number());
        mHolder.name.setText(data1.get(position).getName());
        mHolder.quantity.setText(data1.get(position).getQuantity());
        mHolder.supplier.setText(data1.get(position).getSupplier());
        return convertView;
    }

    /**
     * Extends RecyclerView.ViewHolder only to keep the item view; here it serves as the view tag
     * that carries the four text views.
     */
    public class ProductHolder extends RecyclerView.ViewHolder {
        TextView pro_number, name, quantity, supplier;

        public ProductHolder(View view) {
            super(view);
            pro_number = (TextView) view.findViewById(R.id.pro_number);
            name = (TextView) view.findViewById(R.id.name);
            quantity = (TextView) view.findViewById(R.id.quantity);
            supplier = (TextView) view.findViewById(R.id.supplier);
        }
    }
}
