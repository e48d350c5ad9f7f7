/*
 * Fills a three-field row from each bank bean, sending the company name, the bank name and the
 * account each to its own text view. Rows come from select_payee_item_v1 and are reused through a
 * holder in the tag, so the three lookups happen once per row.
 */
package com.brinevio.erp.adapter.extras.yw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.YWExtrasResponse;

import java.util.List;
/**
 * Rows of a pick-list popup: the receiving companies with their bank and account.
 */
public class BankInfoAdapter extends BaseAdapter {
    /**
     * Held by reference; a null list shows no rows.
     */
    List<YWExtrasResponse.SpbankBean> list;
    Holder mHolder;

    public BankInfoAdapter(List<YWExtrasResponse.SpbankBean> list) {
        this.list = list;
    }
    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Gives the whole bean, so a click can read all three fields of the chosen entry.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only for new rows; this layout has three text views, unlike the one-line item_pop.
            convertView = View.inflate(parent.getContext(), R.layout.select_payee_item_v1, null);
            mHolder = new Holder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (Holder) convertView.getTag();
        }
        // All three fields are set on each call, so a reused row keeps none of its last bean's
        // values.
        mHolder.rec_comp_name.setText(list.get(position).getRec_comp_name());
        mHolder.bank_name.setText(list.get(position).getBank_name());
        mHolder.bank_account.setText(list.get(position).getBank_account());
        return convertView;
    }

    /**
     * Caches the three text views by their ids in the row layout.
     */
    class Holder extends RecyclerView.ViewHolder {

        TextView rec_comp_name;
        TextView bank_name;
        TextView bank_account;

        public Holder(View view) {
            super(view);
            rec_comp_name = (TextView) view.findViewById(R.id.rec_comp_name);
            bank_name = (TextView) view.findViewById(R.id.bank_name);
            bank_account = (TextView) view.findViewById(R.id.bank_account);
        }
    }
}
