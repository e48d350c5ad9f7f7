/*
 * Lists outgoing staff records in a three-column RecyclerView with a header row of titles at
 * position 0. Each data row at position n shows staff n-1: name, department and bank code.
 * Positions travel through the view tag. The click listener reads the tag, ignores the header and
 * reports n-1 to the listener set through setOnRecycleViewItemClickListener.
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

public class WlOutSelectCustomerAdapter extends RecyclerView.Adapter<WlOutSelectCustomerAdapter.Holder> {
    /**
     * The constructor replaces this empty list with its argument, which must be non-null because
     * getItemCount calls size.
     */
    List<WLExtrasResponse.UnitBean.UnitStaffBean>staff=new ArrayList<>();
    public WlOutSelectCustomerAdapter(List<WLExtrasResponse.UnitBean.UnitStaffBean>staff) {
        this.staff=staff;
    }

    public class Holder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView dept;
        private final TextView card_num;

        /**
         * The listener is bound once per holder, but because it reads the tag refreshed at bind
         * time it always reports the current row.
         */
        public Holder(final View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.name);
            dept = (TextView) itemView.findViewById(R.id.dept);
            card_num = (TextView) itemView.findViewById(R.id.card_num);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the adapter position; 0 is the header, and tag 4 reports staff
                    // index 3.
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
     * Must be registered before a data row is tapped, since the click handler calls it directly.
     */
    OnRecycleViewItemClickListener mOnRecycleViewItemClickListener;

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener onRecycleViewItemClickListener) {
        mOnRecycleViewItemClickListener=onRecycleViewItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_wl_select_out, null);
        Holder holder = new Holder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The tag is written before the header check, so position 0 is also tagged and can be
        // skipped on click.
        holder.itemView.setTag(position);
        if(position==0){
            holder.name.setText("姓名");
            holder.dept.setText("部门");

            holder.card_num.setText("账号");
        }else{
            // The header occupies position 0, so staff n-1 is bound at position n.
            WLExtrasResponse.UnitBean.UnitStaffBean staffBean = staff.get(position-1);
            holder.name.setText(staffBean.getName());
            holder.dept.setText(staffBean.getDept());

            holder.card_num.setText(staffBean.getBankcode());
        }
    }

    @Override
    public int getItemCount() {
        // Header plus one row per staff entry; an empty list shows only the header.
        return staff.size()+1;
    }
}
