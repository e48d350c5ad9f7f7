/*
 * Lists ClientCountryBran.DataBean entries as single text rows reading "native name(English name)"
 * inside a RecyclerView. Each bind stores its position as the row's tag, and the click listener
 * set up once in the ViewHolder reads that tag back and forwards it to OnKUItemClickListener.
 * setData replaces the whole list and redraws the rows, and a null list yields no rows.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.ClientCountryBran;

import java.util.List;

public class YWbxgsAdapter extends RecyclerView.Adapter<YWbxgsAdapter.ViewHolder> {

    List<ClientCountryBran.DataBean> data;
    OnKUItemClickListener onQSItemClickListener;

    public YWbxgsAdapter(List<ClientCountryBran.DataBean> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout-param attributes on the item root are not applied.
        return  new ViewHolder(View.inflate(parent.getContext(), R.layout.item_kh_product,null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setVisibility(View.VISIBLE);
        // For country_na "A" and country_en "B" the row reads "A(B)"; a null field appears as the
        // text "null" through string concatenation.
        holder.name.setText(data.get(position).getCountry_na()+"("+data.get(position).getCountry_en()+")");
        holder.name.setTextSize(16);

        // Needed by the click handler, which unboxes this tag as an Integer.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Null means an empty list rather than a crash.
        return data == null ? 0 : data.size();
    }

    public void setData(List<ClientCountryBran.DataBean> data) {
        // Replaces the reference without copying it, then refreshes every row.
        this.data = data;
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;

        public ViewHolder(final View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //根据定义一个tag，根据它的 Integer值来判断单击哪个position
                    int tag = (Integer) v.getTag();
                    // Read when the click happens, so the listener can be set at any time.
                    if (onQSItemClickListener != null) {
                        onQSItemClickListener.itemClick(tag);
                    }
                }
            });

        }
    }
    //点击事件
    public void setStateClickListener(OnKUItemClickListener onQSItemClickListener) {
        this.onQSItemClickListener = onQSItemClickListener;
    }

    //自定义点击事件的接口
    public interface OnKUItemClickListener {
        void itemClick(int position);
    }

}
