/*
 * Shows each YWDetailActivity.PooltotalBean as a row of name and money text, reading the list by
 * reference and treating null as empty.
 */
package com.brinevio.erp.adapter.admintrasaction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.admin.detail.YWDetailActivity;

import java.util.List;

public class YWPoolTotalDetetailAdapter extends RecyclerView.Adapter<YWPoolTotalDetetailAdapter.YkHolder>{
    List<YWDetailActivity.PooltotalBean> detail;
    public YWPoolTotalDetetailAdapter(List<YWDetailActivity.PooltotalBean> detail){
        this.detail = detail;
    }
    @Override
    public YkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(),R.layout.yw_pool_item,null);
        YkHolder mYkHolder = new YkHolder(view);
        return mYkHolder;
    }

    @Override
    public void onBindViewHolder(YkHolder holder, int position) {
        // Both fields are set on every bind, so a recycled row never shows the previous entry's
        // values; money is displayed as the bean returns it, with no formatting.
        YWDetailActivity.PooltotalBean lxBean = detail.get(position);
        holder.name.setText(lxBean.getName());
        holder.money.setText(lxBean.getMoney());
    }


    @Override
    public int getItemCount() {
        return detail== null?0:detail.size();
    }


    public class YkHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView money;


        /**
         * The views are found once here and reused for every later bind of this holder.
         */
        public YkHolder(View view) {
            super(view);

            name = (TextView) view.findViewById(R.id.name);
            money = (TextView) view.findViewById(R.id.money);


        }
    }
}
