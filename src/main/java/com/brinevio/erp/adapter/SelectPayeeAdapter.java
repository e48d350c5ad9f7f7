/*
 * Fills a list of payee entries for selection, choosing one of four row layouts by the mode number
 * given to the constructor. The mode is fixed for the adapter's life, so every recycled row
 * carries the holder type that getView expects to cast from its tag. Rows are built from the
 * shared list, which addData extends in place before asking the list view to redraw.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.present.activity.admin.BxskrenBean;

import java.util.List;

public class SelectPayeeAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Kept as the caller's own list rather than a copy; addData appends to it, so it must be
     * non-null and modifiable before more entries are added.
     */
    public List<BxskrenBean.ListBean.DataBean> list;
    /**
     * Layout mode: 0 through 6 share the v1 row, 7 uses v2, 8 uses v3, and any other value falls
     * to the default row.
     */
    private int selectVal;
    /**
     * Holder fields are reassigned on every getView call and only refer to the row currently being
     * bound.
     */
    ViewHolder holder;
    private Context context;

    public SelectPayeeAdapter(Context context, List<BxskrenBean.ListBean.DataBean> list, int selectVal) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
        this.selectVal = selectVal;
    }

    /**
     * Appends a further page of entries and redraws; getCount grows by the page size, so 20 rows
     * plus 10 added gives 30.
     */
    public void addData(List<BxskrenBean.ListBean.DataBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    ViewHolder_v1 holder_v1;
    ViewHolder_v2 holder_v2;
    ViewHolder_v3 holder_v3;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Modes 0 to 6 all reach this branch; because selectVal never changes after construction,
        // a recycled convertView was also inflated here and its tag is a ViewHolder_v1.
        if (selectVal == 0||selectVal == 1||selectVal == 2||selectVal == 3||selectVal == 4||selectVal == 5||selectVal == 6) {
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.select_payee_item_v1, null);
                holder_v1 = new ViewHolder_v1();
                holder_v1.rec_comp_name = convertView.findViewById(R.id.rec_comp_name);
                holder_v1.name = convertView.findViewById(R.id.name);
                holder_v1.bank_name = convertView.findViewById(R.id.bank_name);
                holder_v1.bank_account = convertView.findViewById(R.id.bank_account);
                convertView.setTag(holder_v1);

            } else {
                holder_v1 = (ViewHolder_v1) convertView.getTag();
            }

            holder_v1.rec_comp_name.setText(list.get(position).getCus_full_name());
            holder_v1.name.setText(list.get(position).getCus_boss());
            holder_v1.bank_name.setText(list.get(position).getCus_bank());
            // An empty account number is replaced by a fixed placeholder text so the account cell
            // is never left blank.
            if (list.get(position).getBank_number().equals("")){
                holder_v1.bank_account.setText("暂无账号信息");
            }else {
                holder_v1.bank_account.setText(list.get(position).getBank_number());
            }
            return convertView;
        }else if (selectVal == 7) {
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.select_payee_item_v2, null);
                holder_v2 = new ViewHolder_v2();
                holder_v2.name = convertView.findViewById(R.id.name);
                holder_v2.bank_name = convertView.findViewById(R.id.bank_name);
                holder_v2.bank_account = convertView.findViewById(R.id.bank_account);
                convertView.setTag(holder_v2);

            } else {
                holder_v2 = (ViewHolder_v2) convertView.getTag();
            }

            // In mode 7 the name cell shows the full name and the bank cell shows the deposit
            // bank, not the bank field used by the v1 row.
            holder_v2.name.setText(list.get(position).getCus_full_name());
            holder_v2.bank_name.setText(list.get(position).getBank_deposit());
            if (list.get(position).getBank_number().equals("")){
                holder_v2.bank_account.setText("暂无账号信息");
            }else {
                holder_v2.bank_account.setText(list.get(position).getBank_number());
            }
            return convertView;
        }else if (selectVal == 8) {
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.select_payee_item_v3, null);
                holder_v3 = new ViewHolder_v3();
                holder_v3.name_bargain = convertView.findViewById(R.id.name_bargain);
                holder_v3.bargain_num = convertView.findViewById(R.id.bargain_num);
                holder_v3.name = convertView.findViewById(R.id.name);
                holder_v3.bank_name = convertView.findViewById(R.id.bank_name);
                holder_v3.bank_account = convertView.findViewById(R.id.bank_account);
                convertView.setTag(holder_v3);

            } else {
                holder_v3 = (ViewHolder_v3) convertView.getTag();
            }

            // The cells are filled from fields whose names differ from the cells: bargain_num gets
            // the bank field, name gets the account field and bank_name gets the deposit bank.
            holder_v3.name_bargain.setText(list.get(position).getCus_full_name());
            holder_v3.bargain_num.setText(list.get(position).getCus_bank());
            holder_v3.name.setText(list.get(position).getBank_account());
            holder_v3.bank_name.setText(list.get(position).getBank_deposit());
            if (list.get(position).getBank_number().equals("")){
                holder_v3.bank_account.setText("暂无账号信息");
            }else {
                holder_v3.bank_account.setText(list.get(position).getBank_number());
            }
            return convertView;
        }else {
            if (convertView == null) {
                // Unlike the other branches this one inflates against the parent without
                // attaching, so the row takes its layout parameters from the list view.
                convertView = mInflater.inflate(R.layout.select_payee_item, parent, false);
                holder = new ViewHolder();
                holder.name = convertView.findViewById(R.id.name);
                holder.bank_number = convertView.findViewById(R.id.bank_number);
                holder.idname = convertView.findViewById(R.id.idname);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The default row shows only the full name and the account number, with the same
            // empty-number placeholder as the other layouts.
            holder.name.setText(list.get(position).getCus_full_name());
            if (list.get(position).getBank_number().equals("")){
                holder.bank_number.setText("暂无账号信息");
            }else {
                holder.bank_number.setText(list.get(position).getBank_number());
            }

            if (selectVal == 8) {
                holder.idname.setText(list.get(position).getCus_bank());
            }
            return convertView;
        }

    }

    public static class ViewHolder {
        TextView name, bank_number, bank_name, bank_account, rec_comp_name,idname;

    }

    public static class ViewHolder_v1 {
        TextView  name, rec_comp_name, bank_name, bank_account,idname,bank_number;

    }
    public static class ViewHolder_v2 {
        TextView  name,  bank_name, bank_account;

    }
    public static class ViewHolder_v3 {
        TextView  name,  bank_name, bank_account,name_bargain,bargain_num;

    }
}
