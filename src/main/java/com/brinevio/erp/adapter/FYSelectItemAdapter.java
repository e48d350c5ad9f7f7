/*
 * Shows fee items in a RecyclerView and lets the user pick one to hand back to the
 * SelectItemActivity that owns the list. Each bind writes five text fields and attaches a click
 * listener to the row. A tap copies that item's fields as extras onto the activity's own intent,
 * sets it as the result and closes the activity.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.present.activity.admin.FYItemBean;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.SelectItemActivity;

import java.util.List;

public class FYSelectItemAdapter extends RecyclerView.Adapter<FYSelectItemAdapter.HistoryHolder>  {

    List<FYItemBean.ListBean> list;
    SelectItemActivity selectItemActivity;
    Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * The list is held by reference and may be null, which getItemCount reads as zero rows.
     */
    public FYSelectItemAdapter(List<FYItemBean.ListBean> list, SelectItemActivity selectItemActivity) {
        this.selectItemActivity = selectItemActivity;
        this.list = list;
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's layout params are not resolved against the
        // RecyclerView.
        View view = View.inflate(parent.getContext(), R.layout.seclectitem_fy, null);
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryHolder holder, int position) {
        holder.tv1.setText(list.get(position).getListfees_item());
        holder.tv2.setText(list.get(position).getListfees_type());
        holder.tv3.setText(list.get(position).getListfees_company());
        holder.tv4.setText(list.get(position).getListfees_currency());
        holder.tv5.setText(list.get(position).getListfees_rssum());

        // The listener is set again on every bind, so a recycled holder returns the item it shows
        // now rather than the one it was created for.
        onClick(holder,list.get(position));
    }

    private void onClick(final HistoryHolder holder, final FYItemBean.ListBean data) {
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // The activity's launching intent is reused, so any extras it arrived with travel
                // back together with the six fee fields.
                intent = selectItemActivity.getIntent();
                intent.putExtra("listfees_id", data.getListfees_id());
                intent.putExtra("listfees_item", data.getListfees_item());
                intent.putExtra("listfees_type", data.getListfees_type());
                intent.putExtra("listfees_company", data.getListfees_company());
                intent.putExtra("listfees_currency", data.getListfees_currency());
                intent.putExtra("listfees_rssum", data.getListfees_rssum());

                // The opening screen gets result code 2 and reads the chosen fee from these
                // extras; finish closes the picker right after.
                selectItemActivity.setResult(2, intent);
                selectItemActivity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, FYItemBean.ListBean data, int pos);
    }

    class HistoryHolder extends RecyclerView.ViewHolder  {
        TextView  tv1, tv2, tv3, tv4, tv5;
        LinearLayout ll_item;

        public HistoryHolder(View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv1 = (TextView) itemView.findViewById(R.id.tv1);
            tv2 = (TextView) itemView.findViewById(R.id.tv2);
            tv3 = (TextView) itemView.findViewById(R.id.tv3);
            tv4 = (TextView) itemView.findViewById(R.id.tv4);
            tv5= itemView.findViewById(R.id.tv5);

        }
    }

}
