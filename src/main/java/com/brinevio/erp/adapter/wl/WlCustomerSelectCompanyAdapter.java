/*
 * Lists company records under a header row of column titles. It follows the staff selector's
 * scheme: position 0 is the header, position n shows company n-1, and a click reports n-1 to the
 * registered listener. The three text fields show the corporate name, code and legal
 * representative, and it reuses the same row layout as the staff selector.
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

public class WlCustomerSelectCompanyAdapter extends RecyclerView.Adapter<WlCustomerSelectCompanyAdapter.Holder> {
    /**
     * The constructor replaces this empty list with its argument, which getItemCount requires to
     * be non-null.
     */
    List<WLExtrasResponse.CustomerBean.CompanyBean>staff=new ArrayList<>();
    public WlCustomerSelectCompanyAdapter(List<WLExtrasResponse.CustomerBean.CompanyBean>staff) {
        this.staff=staff;
    }

    public class Holder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView dept;
        private final TextView company;

        /**
         * One click listener per holder; it takes the row from the tag set at bind time, so it
         * stays correct after the holder is recycled.
         */
        public Holder(final View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            dept = (TextView) itemView.findViewById(R.id.dept);


            company = (TextView) itemView.findViewById(R.id.company);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the adapter position, so the header (tag 0) is ignored and tag 2
                    // reports company index 1.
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
     * Must be set before a data row is clicked, since the click handler calls it without a null
     * check.
     */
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
        // The tag is stored on every bind, the header included, so the click handler can tell the
        // header apart.
        holder.itemView.setTag(position);
        if(position==0){
            holder.name.setText("公司名称");
            holder.dept.setText("机构代码");
            holder.company.setText("法人代表");
        }else{
            // Position minus one skips the header, so position 1 binds the first company.
            WLExtrasResponse.CustomerBean.CompanyBean staffBean = staff.get(position-1);
            holder.name.setText(staffBean.getBi_corporatename());
            holder.dept.setText(staffBean.getBi_code());
            holder.company.setText(staffBean.getBi_lawperson());//法人代表
        }
    }

    @Override
    public int getItemCount() {
        // Header plus one row per company; an empty list shows only the header.
        return staff.size()+1;
    }
}
