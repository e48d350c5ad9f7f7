/*
 * Lists outgoing company account records in a four-column RecyclerView, with a header row of
 * titles at position 0. Each data row at position n shows account n-1: account name, account
 * number, account type flag and bank. onBindViewHolder stores the position in the view tag. The
 * holder's click listener reads it back, skips the header and passes n-1 to the listener
 * registered through setOnRecycleViewItemClickListener, so that listener must be set before data
 * rows are tapped.
 */
package com.brinevio.erp.adapter.wl;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.listener.OnRecycleViewItemClickListener;
import com.brinevio.erp.mvp.module.extras.financial.WLExtrasResponse;

import java.util.ArrayList;
import java.util.List;

public class WlOutSelectConmanyAdapter extends RecyclerView.Adapter<WlOutSelectConmanyAdapter.Holder> {
    /**
     * The constructor replaces this empty list with its argument, which must be non-null for
     * getItemCount.
     */
    List<WLExtrasResponse.UnitBean.UnitCompanyBean>staff=new ArrayList<>();
    public WlOutSelectConmanyAdapter(List<WLExtrasResponse.UnitBean.UnitCompanyBean>staff) {
        this.staff=staff;
    }

    public class Holder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView dept;
        private final TextView card_num;
        private final TextView bank;

        /**
         * All four TextViews are looked up once per holder and reused on every rebind.
         */
        public Holder(final View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.name);
            dept = (TextView) itemView.findViewById(R.id.dept);
            card_num = (TextView) itemView.findViewById(R.id.card_num);

            bank = (TextView) itemView.findViewById(R.id.bank);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with three accounts, taps on positions 1 to 3 report indexes 0 to
                    // 2, and position 0 is the header and reports nothing.
                    int tag = (int) itemView.getTag();
                    if(tag==0){
                        return;
                    }
                    mOnRecycleViewItemClickListener.onItemClick(tag-1);
                }
            });
        }

    }
    OnRecycleViewItemClickListener mOnRecycleViewItemClickListener;

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener onRecycleViewItemClickListener) {
        mOnRecycleViewItemClickListener=onRecycleViewItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This row layout is shared with the outgoing person selector, which binds the same four
        // fields.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_wl_select_out_company, null);
        Holder holder = new Holder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Set on every bind, so a recycled holder's tag always matches the row it currently
        // displays.
        holder.itemView.setTag(position);
        if(position==0){
            holder.name.setText("公司");
            holder.dept.setText("账号");
            holder.card_num.setText("账户类型");

            holder.bank.setText("开户行");
        }else{
            // Position minus one skips the header.
            WLExtrasResponse.UnitBean.UnitCompanyBean staffBean = staff.get(position-1);
            holder.name.setText(staffBean.getEa_accountname());
            holder.dept.setText(staffBean.getEa_account());
            holder.card_num.setText(staffBean.getEa_isbasicaccount());

            holder.bank.setText(staffBean.getEa_bankaccount());
        }
    }

    @Override
    public int getItemCount() {
        // Header plus one row per account, so the count is never below one.
        return staff.size()+1;
    }
}
