/*
 * RecyclerView adapter that lists exchange detail entries, showing each entry's name, its
 * quantity, and a line total worked out from quantity times price. Rows are inflated in
 * onCreateViewHolder, their text views are looked up once in YkHolder, and onBindViewHolder fills
 * them from the list entry at that position.
 */
package com.brinevio.erp.adapter.admintrasaction.yk;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.Bean.JFDHDetailBean;

import java.util.List;

public class JFDHDetetailAdapter extends RecyclerView.Adapter<JFDHDetetailAdapter.YkHolder> {

    List<JFDHDetailBean.DataBean.GfapplyDetailBean> detail;

    public JFDHDetetailAdapter(List<JFDHDetailBean.DataBean.GfapplyDetailBean> detail){
        this.detail=detail;
    }

    @Override
    public YkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root the row's layout_* attributes have no parent to build LayoutParams
        // from, so RecyclerView gives the row default layout params.
        View view = View.inflate(parent.getContext(), R.layout.item_jfdh_detail, null);

        return new YkHolder(view);
    }

    @Override
    public void onBindViewHolder(YkHolder holder, int position) {

        holder.jf_name.setText(detail.get(position).getName());
        holder.jf_num.setText(detail.get(position).getSum());
        // Both getSum and getPrice are parsed as whole numbers and multiplied. For example sum "3"
        // and price "25" gives "75". A value that is not a plain integer makes Integer.parseInt
        // throw NumberFormatException while the row binds.
        String total = String.valueOf(Integer.parseInt(detail.get(position).getSum()) * Integer.parseInt(detail.get(position).getPrice()));

        holder.jf_total.setText(total);

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return detail == null ? 0 : detail.size();
    }


    public class YkHolder extends RecyclerView.ViewHolder {

        private TextView jf_name;
        private TextView jf_num;
        private TextView jf_total;

        public YkHolder(View view) {
            super(view);
            jf_name = (TextView) view.findViewById(R.id.jf_name);
            jf_num = (TextView) view.findViewById(R.id.jf_num);
            jf_total = (TextView) view.findViewById(R.id.jf_total);


        }

    }

}
