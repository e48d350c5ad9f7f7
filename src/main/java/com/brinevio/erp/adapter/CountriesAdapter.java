/*
 * Shows each country as "local name(English name)" in a tappable RecyclerView row and hands the
 * tapped position to a listener set through setStateClickListener. The position is stored as the
 * item view's tag at bind time and read back in the click handler.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.ClientCountryBran;

import java.util.List;

public class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.ViewHolder> {
    List<ClientCountryBran.DataBean> data;

    public CountriesAdapter(List<ClientCountryBran.DataBean> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_kh_product, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Set on every bind, so a reused row is always shown.
        holder.name.setVisibility(View.VISIBLE);
        // For a record with country_na "A" and country_en "B", the row reads "A(B)"; a null part
        // prints as "null" through string concatenation.
        holder.name.setText(data.get(position).getCountry_na() + "(" + data.get(position).getCountry_en() + ")");
        holder.name.setTextSize(16);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return data == null ? 0 : data.size();
    }

    public void setData(List<ClientCountryBran.DataBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    // Taps made before a listener is set are dropped.
                    if (null != onQSItemClickListener) {
                        onQSItemClickListener.itemClick(position);
                    }
                }
            });
        }
    }

    OnKUItemClickListener onQSItemClickListener;

    /**
     * This is the only place the listener is set; the constructor leaves it null.
     */
    public void setStateClickListener(OnKUItemClickListener onKUItemClickListener) {
        this.onQSItemClickListener = onKUItemClickListener;
    }

    public interface OnKUItemClickListener {
        void itemClick(int position);
    }

}
