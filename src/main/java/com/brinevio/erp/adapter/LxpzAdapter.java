/*
 * Shows the detail text of LxpzBean entries in a simple list. Entries are added one at a time
 * through addDatas, and each addition redraws the whole list.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.mvp.module.extras.admin.YWExtrasResponse;

import java.util.ArrayList;
import java.util.List;

public class LxpzAdapter extends RecyclerView.Adapter<LxpzAdapter.LxpzHolder> {
    /**
     * Starts empty and only grows, since the adapter offers no way to remove or replace entries.
     */
    List<YWExtrasResponse.LxpzBean> lxpzBeans = new ArrayList<>();

    @Override
    public LxpzHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_pop, null);
        return new LxpzHolder(view);
    }

    @Override
    public void onBindViewHolder(LxpzHolder holder, int position) {
        holder.workFlow.setText(lxpzBeans.get(position).getYk_detail());
    }

    @Override
    public int getItemCount() {
        return lxpzBeans.size();
    }

    public void addDatas(YWExtrasResponse.LxpzBean lxpzBean) {
        lxpzBeans.add(lxpzBean);
        notifyDataSetChanged();
    }

    public class LxpzHolder extends RecyclerView.ViewHolder {

        TextView workFlow;

        public LxpzHolder(View itemView) {
            super(itemView);
            workFlow = itemView.findViewById(R.id.workFlow);
        }
    }
}
