/*
 * Lists individual customer records in a two-column RecyclerView with a header row of titles at
 * position 0. Data rows start at position 1 and map to list index position-1. A tap on a data row
 * reports that index to the listener set through setOnRecycleViewItemClickListener, and a tap on
 * the header does nothing.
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

public class WlCustomerSelectPersonAdapter extends RecyclerView.Adapter<WlCustomerSelectPersonAdapter.Holder> {
    /**
     * The constructor replaces this empty list with its argument, which must be non-null because
     * getItemCount reads its size.
     */
    List<WLExtrasResponse.CustomerBean.PersonBean>staff=new ArrayList<>();
    public WlCustomerSelectPersonAdapter(List<WLExtrasResponse.CustomerBean.PersonBean>staff) {
        this.staff=staff;
    }

    public class Holder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView dept;

        /**
         * The listener is created once, but it reads the position from the tag refreshed on each
         * bind, which keeps it correct after recycling.
         */
        public Holder(final View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            dept = (TextView) itemView.findViewById(R.id.dept);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: tag 1 reports index 0, the first person; tag 0 is the header and is
                    // ignored.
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
        // This adapter uses its own row layout with only the name and dept fields looked up in the
        // holder.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_wl_person_customer, null);
        Holder holder = new Holder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The tag is written before branching, so the header also carries 0 for the click check.
        holder.itemView.setTag(position);
        if(position==0){
            holder.name.setText("姓名");
            holder.dept.setText("身份证");

        }else{
            // The header takes position 0, so person n-1 is bound at position n.
            WLExtrasResponse.CustomerBean.PersonBean personBean = staff.get(position-1);
            holder.name.setText(personBean.getZj_name());
            holder.dept.setText(personBean.getZj_type());

        }
    }

    @Override
    public int getItemCount() {
        // The header row is counted as well, so an empty list still shows one row.
        return staff.size()+1;
    }
}
