/*
 * Lists staff records in a RecyclerView with position 0 reserved for a header row of column
 * titles, so position n shows staff element n-1. onBindViewHolder writes each row's adapter
 * position into its view tag. The click listener, created once per Holder, reads that tag back,
 * ignores the header and reports the staff index to the listener registered through
 * setOnRecycleViewItemClickListener. That listener has to be set before any data row is clicked.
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

public class WlCustomerSelectAdapter extends RecyclerView.Adapter<WlCustomerSelectAdapter.Holder> {
    /**
     * The constructor replaces this empty list with its argument, which must be non-null because
     * getItemCount calls size on it.
     */
    List<WLExtrasResponse.CustomerBean.StaffBean>staff=new ArrayList<>();
    public WlCustomerSelectAdapter(List<WLExtrasResponse.CustomerBean.StaffBean>staff) {
        this.staff=staff;
    }

    public class Holder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView dept;
        private final TextView company;

        /**
         * The click listener is attached once per holder, but it reads the position from the tag
         * that each rebind rewrites, so a recycled holder reports the row it currently shows.
         */
        public Holder(final View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            dept = (TextView) itemView.findViewById(R.id.dept);


            company = (TextView) itemView.findViewById(R.id.company);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: a tap on position 3 reports staff index 2, and a tap on the header
                    // at position 0 reports nothing.
                    int position = (int) itemView.getTag();
                    if(position==0){
                        return;
                    }
                    mOnRecycleViewItemClickListener.onItemClick(position-1);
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
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_wl_select_customer, null);
        Holder holder = new Holder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The tag is set before the branch so that the header row also carries 0, which the click
        // handler uses to skip it.
        holder.itemView.setTag(position);
        if(position==0){
            holder.name.setText("姓名");
            holder.dept.setText("部门");

            holder.company.setText("所属公司");
        }else{
            // Subtracting one offsets the header row, so position 1 shows the first staff entry.
            WLExtrasResponse.CustomerBean.StaffBean staffBean = staff.get(position-1);
            holder.name.setText(staffBean.getU_truename());
            holder.dept.setText(staffBean.getU_dept());

            holder.company.setText(staffBean.getU_center());
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows one row holding only the
        // titles.
        return staff.size()+1;
    }
}
