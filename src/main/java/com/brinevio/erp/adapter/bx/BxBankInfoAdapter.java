/*
 * Binds payee beans to select_payee_item_v2 rows, three text views each: payee, bank and account.
 * Row views are recycled, and the holder is found through the view's tag, so the three lookups
 * happen once per inflated view.
 */
package com.brinevio.erp.adapter.bx;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.BxExtrasResponse_new;

import java.util.List;
/**
 * Rows of a pick-list popup: the payees of earlier reimbursements: payee, bank, account.
 */
public class BxBankInfoAdapter extends BaseAdapter {
    List<BxExtrasResponse_new.PayeeBean> list;
    Holder mHolder;

    public BxBankInfoAdapter(List<BxExtrasResponse_new.PayeeBean> list) {
        this.list = list;
    }
    @Override
    public int getCount() {
        // A null list is treated as empty, giving no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; it names a slot, not a payee.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.select_payee_item_v2, null);
            mHolder = new Holder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (Holder) convertView.getTag();
        }
        // All three texts are rewritten on each call, because a recycled view still shows the
        // fields of its earlier payee.
        mHolder.name.setText(list.get(position).getSkr());
        mHolder.bank_name.setText(list.get(position).getSkbank());
        mHolder.bank_account.setText(list.get(position).getSkaccount());
        return convertView;
    }

    /**
     * Caches the three text views found in the inflated row; the base class requires a non-null
     * view.
     */
    class Holder extends RecyclerView.ViewHolder {

        TextView name;
        TextView bank_name;
        TextView bank_account;

        public Holder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            bank_name = (TextView) view.findViewById(R.id.bank_name);
            bank_account = (TextView) view.findViewById(R.id.bank_account);
        }
    }
}
