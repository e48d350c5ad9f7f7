/*
 * Lists outgoing personal account records in a four-column RecyclerView, with position 0 holding a
 * header row of titles. A data row at position n binds account n-1, filling the name, account
 * number and two bank fields. It uses the same row layout as the outgoing company selector. Clicks
 * are routed through the view tag: the header is skipped and n-1 goes to the listener registered
 * through setOnRecycleViewItemClickListener.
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

public class WlOutSelectPersonAdapter extends RecyclerView.Adapter<WlOutSelectPersonAdapter.Holder> {
    /**
     * The constructor replaces this empty list with its argument, which getItemCount requires to
     * be non-null.
     */
    List<WLExtrasResponse.UnitBean.UnitPersonBean>staff=new ArrayList<>();
    public WlOutSelectPersonAdapter(List<WLExtrasResponse.UnitBean.UnitPersonBean>staff) {
        this.staff=staff;
    }

    public class Holder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView dept;
        private final TextView card_num;
        private final TextView bank;

        /**
         * The four TextViews are looked up once; the click listener reads the row from the tag set
         * at bind time, so it follows recycling.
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
                    // Example: tag 2 reports index 1, the second account; tag 0 belongs to the
                    // header and is ignored.
                    int tag = (int) itemView.getTag();
                    if(tag==0){
                        return;
                    }
                    mOnRecycleViewItemClickListener.onItemClick(tag-1);
                }
            });
        }

    }
    /**
     * Called without a null check, so it must be set before data rows are clicked.
     */
    OnRecycleViewItemClickListener mOnRecycleViewItemClickListener;

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener onRecycleViewItemClickListener) {
        mOnRecycleViewItemClickListener=onRecycleViewItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_wl_select_out_company, null);
        Holder holder = new Holder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Stored on every bind so the click handler can separate the header from data rows.
        holder.itemView.setTag(position);
        if(position==0){
            holder.name.setText("姓名");
            holder.dept.setText("账号");
            holder.card_num.setText("开户行");

            holder.bank.setText("分行");
        }else{
            // Subtracting one offsets the header row, so position 1 binds the first account.
            WLExtrasResponse.UnitBean.UnitPersonBean staffBean = staff.get(position-1);
            holder.name.setText(staffBean.getEa_accountname());
            holder.dept.setText(staffBean.getEa_account());
            holder.card_num.setText(staffBean.getEa_bankaccount());

            holder.bank.setText(staffBean.getEa_bankaccount());
        }
    }

    @Override
    public int getItemCount() {
        // One row for the header plus one per account, so an empty list still shows the header.
        return staff.size()+1;
    }
}
